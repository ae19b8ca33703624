/*
 * Builds an AdMob banner for a given unit id and puts it into a container, and if that banner
 * fails, hands the same container to FacebookNativeBannerLoader with the Facebook id. The banner
 * stays hidden and detached until it loads, so the container only changes on success. Each
 * fallback call passes null for the other id, so a failed chain stops after one switch between
 * networks.
 */
package org.gs.customlist.module.ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdMobBannerLoader {
    Activity activity;

    public AdMobBannerLoader(Activity activity) {
        this.activity = activity;
    }


    /**
     * Does nothing when the activity is null or adMobId is null or empty; any exception is
     * swallowed, so callers get no signal of failure.
     */
    public void loadBanner(String adMobId, final String fbId, final RelativeLayout layout) {
        try {
            if (activity != null) {
                if (adMobId != null && adMobId.length() > 0) {
                    final AdView adView = new AdView(activity);
                    adView.setAdSize(AdSize.BANNER);
                    adView.setAdUnitId(adMobId);
                    adView.setVisibility(View.GONE);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            // Clears whatever the container held before, so only this banner is
                            // shown in it.
                            layout.removeAllViews();
                            layout.addView(adView);
                            adView.setVisibility(View.VISIBLE);
                            layout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            try {
                                if (activity != null) {
                                    if (fbId != null && fbId.length() > 0) {
                                        new FacebookNativeBannerLoader(activity).loadNativeBanner(fbId,null, layout);
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    });

                }
            }
        } catch (Exception ignored) {

        }

    }


}
