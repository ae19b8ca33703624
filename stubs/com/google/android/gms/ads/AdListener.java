// Stand-in for the Google Mobile Ads SDK, which cannot be had here: only the members this module calls.
package com.google.android.gms.ads;

/**
 * Receives what an ad reports. The members are named as the module calls them: d() loaded,
 * a() closed.
 */
public abstract class AdListener {

    public void a() {
    }

    public void d() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
