/*
 * Keeps one process-wide Facebook interstitial and forwards its load, error and dismiss events to
 * a single SecondaryAdCallback. Callers set the listener, call loadInterstitial, then take the ad
 * from getInterstitialAd to show it. After each dismissal the ad held in the field may be
 * reloaded, depending on two stored preferences.
 */
package org.gs.customlist.module.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import org.gs.customlist.module.listeners.SecondaryAdCallback;
import org.gs.customlist.module.classess.AppConfig;
import org.gs.customlist.module.classess.SharedPrefsHelper;

public class FacebookInterstitialManager {

    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static FacebookInterstitialManager instance;
    /**
     * Only one listener is kept; setting a new one replaces the old for every later event,
     * including events from an ad that is already loading.
     */
    SecondaryAdCallback listener;
    InterstitialAd interstitialAd = null;

    public static FacebookInterstitialManager getInstance() {

        if (instance == null) {
            instance = new FacebookInterstitialManager();
        }
        return instance;
    }

    public void setListener(SecondaryAdCallback listener) {
        this.listener = listener;
    }

    public void loadInterstitial(final Context context, String placementId) {
        try {
            // Each call replaces the previous ad, and the dismiss handler below reloads whichever
            // ad the field holds at that moment.
            interstitialAd = new InterstitialAd(context, placementId);
            AdSettings.addTestDevice("TEST_DEVICE_HASH_2");
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                    // Request a new ad unless it is shown only once and while the active ad id is 2
                    if (context != null) {
                        if (!SharedPrefsHelper.getBoolean2(context, AppConfig.isAdShowOneTime)) {
                            // The default of 1 means that with no stored active id this check
                            // fails and no reload happens here.
                            if (SharedPrefsHelper.getInt2(context, AppConfig.activeId, 1) == 2) {
                                interstitialAd.loadAd();
                            }
                        }
                    }
                }

                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {

                    if (listener != null) {
                        listener.onAdFailed();
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {

                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });

            interstitialAd.loadAd();

        } catch (Exception ignored) {

        }


    }


    /**
     * Returns null before the first loadInterstitial call.
     */
    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

}
