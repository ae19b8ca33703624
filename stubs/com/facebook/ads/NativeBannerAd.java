// Stand-in for the Facebook Audience Network SDK, which cannot be had here: only the members this module calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A native banner whose text, once loaded, is a plain test ad naming its placement id. */
public class NativeBannerAd implements Ad {

    private final String placementId;
    private NativeAdListener adListener;
    private boolean loaded;
    private final List<View> clickableViews = new ArrayList<>();

    public NativeBannerAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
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

    public String getAdvertiserName() {
        return loaded ? "Test ad: " + placementId : null;
    }

    public String getAdSocialContext() {
        return loaded ? "Test ad" : null;
    }

    /**
     * This stub always gives this fixed English word, even before a load; the real ad gives the
     * label in the device's language.
     */
    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public boolean hasCallToAction() {
        return loaded;
    }

    public String getAdCallToAction() {
        return loaded ? "Open" : null;
    }

    /** The clickable views report their clicks as clicks on this ad. */
    public void registerViewForInteraction(View adView, AdIconView iconView, List<View> views) {
        // This stub ignores adView and iconView; the real SDK draws the ad's icon into the icon
        // view and tracks impressions on the ad view.
        unregisterView();
        for (View view : views) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adListener != null) {
                        adListener.onAdClicked(NativeBannerAd.this);
                    }
                }
            });
            clickableViews.add(view);
        }
    }

    public void unregisterView() {
        for (View view : clickableViews) {
            view.setOnClickListener(null);
        }
        clickableViews.clear();
    }
}
