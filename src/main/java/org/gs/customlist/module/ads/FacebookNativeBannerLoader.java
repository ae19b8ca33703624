/*
 * Loads a Facebook native banner ad for an id and, once it arrives, inflates
 * native_banner_ad_layout into a container and fills it with the ad's advertiser name, social
 * context, sponsored label, call-to-action and icon. If loading fails, it hands the container to
 * AdMobBannerLoader with the AdMob id. Each fallback call passes null for the id of the network
 * just tried, so AdMob and Facebook never bounce back and forth more than once. The public
 * nativeBannerAd field lets the listener confirm which ad finished loading.
 */
package org.gs.customlist.module.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

import customlist.res.R;

public class FacebookNativeBannerLoader {
    Activity activity;
    /**
     * Replaced on each loadNativeBanner call on this instance; the load listener compares against
     * it, so only the ad from the most recent request is displayed.
     */
    public NativeBannerAd nativeBannerAd;

    public FacebookNativeBannerLoader(Activity activity) {
        this.activity = activity;
    }


    /**
     * Skips everything when the activity is null or fbId is null or empty, and swallows any
     * exception thrown while setting up the request.
     */
    public void loadNativeBanner(String fbId, final String adMobId, final RelativeLayout layout) {
        try {
            if (activity != null) {
                if (fbId != null && fbId.length() > 0) {
                    nativeBannerAd = new NativeBannerAd(activity, fbId);
                    AdSettings.addTestDevice("TEST_DEVICE_HASH_1");
                    nativeBannerAd.setAdListener(new NativeAdListener() {
                        @Override
                        public void onMediaDownloaded(Ad ad) {
                            // Native ad finished downloading all assets
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Native ad failed to load
                            try {
                                if (activity != null) {
                                    if (adMobId != null && adMobId.length() > 0) {
                                        new AdMobBannerLoader(activity).loadBanner(adMobId,null, layout);
                                    }
                                }
                            } catch (Exception ignored) {

                            }

                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Native ad is loaded and ready to be displayed
                            if (nativeBannerAd != null) {
                                // This identity check filters out callbacks for any ad other than
                                // the one this loader last requested.
                                if (nativeBannerAd == ad) {
                                    // Inflate Native Banner Ad into Container
                                    populateAdView(nativeBannerAd, layout);
                                }
                            }
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            // Native ad clicked
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Native ad impression
                        }
                    });

                    // Request an ad
                    nativeBannerAd.loadAd();
                }
            }
        } catch (Exception ignored) {
        }

    }

    private void populateAdView(NativeBannerAd nativeBannerAd, RelativeLayout layout) {
        layout.setVisibility(View.VISIBLE);

        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, layout, false);
        layout.addView(adView);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(activity, nativeBannerAd, true);
        // Index 0 puts the AdChoices icon before any other children of its container.
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift
        // when there is no call-to-action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

}
