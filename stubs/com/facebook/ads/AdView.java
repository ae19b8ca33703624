// Stand-in for the Facebook Audience Network SDK, which cannot be had here: only the members this module calls.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** A banner. Once loaded it shows a plain test ad naming its placement id. */
public class AdView extends TextView implements Ad {

    private final String placementId;
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setMinimumHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Shows only text decided by the id's form; the SDK's loadAd fetches a real ad over the
     * network.
     */
    public void loadAd() {
        AdSettings.answer(this, placementId, new AdSettings.Loading() {
            @Override
            public void served(boolean served) {
                if (served) {
                    setText("Test ad: " + placementId);
                }
            }

            @Override
            public AdListener listener() {
                return adListener;
            }
        });
    }
}
