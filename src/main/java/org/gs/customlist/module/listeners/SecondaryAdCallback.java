/*
 * Load results and close events for the second network; onAdClosed has an empty default.
 */
package org.gs.customlist.module.listeners;

/**
 * How FacebookInterstitialManager reports its interstitial to AdManager.
 */
public interface SecondaryAdCallback {

    void onAdLoaded();

    void onAdFailed();

    void onAdError();

    default void onAdClosed() {
    }
}
