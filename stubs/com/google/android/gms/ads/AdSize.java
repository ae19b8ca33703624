// Stand-in for the Google Mobile Ads SDK, which cannot be had here: only the members this module calls.
package com.google.android.gms.ads;

public final class AdSize {

    /** The standard 320x50 banner. */
    public static final AdSize BANNER = new AdSize(320, 50);

    final int width;
    final int height;

    /**
     * This constructor is private here, unlike in the real SDK, where any width and height can be
     * given.
     */
    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
