/*
 * Load results and close events; onAdClosed has an empty default, so implementers may omit it.
 */
package org.gs.customlist.module.listeners;

/**
 * How GoogleInterstitialManager reports its interstitial to AdManager.
 */
public interface PrimaryAdCallback {

    void onAdLoaded();

    void onAdFailed();

    void onAdError();

    default void onAdClosed() {
    }
}
