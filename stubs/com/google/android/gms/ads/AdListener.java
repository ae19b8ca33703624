// Stand-in for the Google Mobile Ads SDK, which cannot be had here: only the members this module calls.
package com.google.android.gms.ads;

/**
 * Receives what an ad reports.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
