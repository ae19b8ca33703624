/*
 * Places a Facebook banner of 50dp height into a container and requests an ad for it; on error it
 * retries the same container with AdMobBannerLoader using the AdMob id. Unlike the AdMob path, the
 * view is added to the layout before any ad arrives.
 */
package org.gs.customlist.module.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class FacebookBannerLoader {
    Activity activity;
    /**
     * Holds the view from the latest loadBanner call; each call replaces it.
     */
    private AdView adView;

    public FacebookBannerLoader(Activity activity) {
        this.activity = activity;
    }


    /**
     * fbId is not checked for null or empty here; only a null activity skips the work, and
     * exceptions are swallowed.
     */
    public void loadBanner(final String adMobId, String fbId, final RelativeLayout layout) {
        try {
            if (activity != null) {
                adView= new AdView(activity, fbId, AdSize.BANNER_HEIGHT_50);
                // Registers this device hash with the Facebook SDK so that it is served test ads.
                AdSettings.addTestDevice("TEST_DEVICE_HASH_1");

                adView.setAdListener(new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        try {
                            if (activity != null) {
                                if (adMobId != null && adMobId.length() > 0) {
                                    // Passing null as the Facebook id means AdMobBannerLoader
                                    // cannot fall back again, which ends the chain after one
                                    // retry.
                                    new AdMobBannerLoader(activity).loadBanner(adMobId,null, layout);
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Ad loaded callback
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }
                });


                // Add the ad view to the layout
                layout.addView(adView);

                // Request an ad
                adView.loadAd();
            }
        } catch (Exception ignored) {

        }

    }

}
