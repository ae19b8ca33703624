/*
 * AdManagerTest sees onAdNotReady when a show is asked for before any load finishes.
 */
package org.gs.customlist.module.listeners;

/**
 * What AdManager reports to the host about an interstitial it was asked to show.
 */
public interface AdEventListener {

    void onAdClosed();

    void onAdNotReady();

    void onAdError();
}
