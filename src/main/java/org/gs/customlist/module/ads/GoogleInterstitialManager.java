/*
 * Keeps one process-wide AdMob interstitial and reports its loaded, failed and closed events to a
 * single PrimaryAdCallback. It mirrors FacebookInterstitialManager, but its reload after closing
 * runs when the stored active id is 1, which is also the default when none is stored.
 */
package org.gs.customlist.module.ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.gs.customlist.module.listeners.PrimaryAdCallback;
import org.gs.customlist.module.classess.AppConfig;
import org.gs.customlist.module.classess.SharedPrefsHelper;

public class GoogleInterstitialManager {

    private static GoogleInterstitialManager instance;
    /**
     * Public as well as exposed through getInterstitial; each loadInterstitial call replaces it.
     */
    public InterstitialAd interstitial;
    PrimaryAdCallback listener;

    public static GoogleInterstitialManager getInstance() {

        if (instance == null) {
            instance = new GoogleInterstitialManager();
        }
        return instance;
    }

    public void setListener(PrimaryAdCallback listener) {
        this.listener = listener;
    }

    public void loadInterstitial(final Context context, String adMobId) {
        try {
            interstitial = new InterstitialAd(context);
            interstitial.setAdUnitId(adMobId);
            interstitial.loadAd(new AdRequest.Builder().build());

            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                    // Request a new ad unless it is shown only once and while the active ad id is 1
                    if (context != null) {
                        if (!SharedPrefsHelper.getBoolean2(context, AppConfig.isAdShowOneTime)) {
                            // With no stored active id the default of 1 matches, so by default
                            // this manager reloads after close while the Facebook manager does
                            // not.
                            if (SharedPrefsHelper.getInt2(context, AppConfig.activeId, 1) == 1) {
                                // Reuses the same object, so callers holding the reference from
                                // getInterstitial see the new ad once it loads.
                                interstitial.loadAd(new AdRequest.Builder().build());
                            }
                        }
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    if (listener != null) {
                        listener.onAdFailed();
                    }
                }
            });
        } catch (Exception ignored) {

        }


    }


    /**
     * Returns null before the first loadInterstitial call.
     */
    public InterstitialAd getInterstitial() {
        return interstitial;
    }

}
