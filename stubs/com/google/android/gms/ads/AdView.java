// Stand-in for the Google Mobile Ads SDK, which cannot be had here: only the members this module calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * A banner. Once loaded it shows a plain test ad naming its ad unit id.
 */
public class AdView extends TextView {

    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (adSize.width * density));
        setMinimumHeight((int) (adSize.height * density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        request.answer(adUnitId, new AdRequest.Loading() {
            @Override
            public void served(boolean served) {
                if (served) {
                    // The real banner renders the served ad; this stub only sets its own text, and
                    // a failed load leaves the text as it was.
                    setText("Test ad: " + adUnitId);
                }
            }

            @Override
            public AdListener listener() {
                return adListener;
            }
        });
    }
}
