// Stand-in for the Facebook Audience Network SDK, which cannot be had here: only the members this module calls.
package com.facebook.ads;

public final class AdSize {

    /** As wide as its parent, 50dp high. */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    /**
     * No width is kept, unlike the SDK's AdSize.
     */
    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
