/*
 * PromptsTest gets skipped when no dialog can show and done once the app is installed.
 */
package org.gs.customlist.module.listeners;

/**
 * What AdManager reports to the host about the rate-us dialog.
 */
public interface RateUsListener {

    void onRateUsShown();

    void onRateUsDone();

    void onRateUsSkipped();
}
