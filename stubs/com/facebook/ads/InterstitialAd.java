// Stand-in for the Facebook Audience Network SDK, which cannot be had here: only the members this module calls.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * A full-screen ad. Having no screen to show it on, show() reports it displayed, then dismissed on
 * the next turn of the main looper.
 */
public class InterstitialAd implements Ad {

    private final String placementId;
    private InterstitialAdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        loaded = false;
        // Here AdSettings.answer alone decides whether the load succeeds; the real SDK requests
        // the ad from its servers over the network.
        AdSettings.answer(this, placementId, new AdSettings.Loading() {
            @Override
            public void served(boolean served) {
                loaded = served;
            }

            @Override
            public AdListener listener() {
                return adListener;
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        Log.i("InterstitialAd", "showing test ad " + placementId);
        if (adListener != null) {
            adListener.onInterstitialDisplayed(this);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onInterstitialDismissed(InterstitialAd.this);
                }
            }
        });
        return true;
    }
}
