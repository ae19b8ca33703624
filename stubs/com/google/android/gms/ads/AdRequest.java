// Stand-in for the Google Mobile Ads SDK, which cannot be had here: only the members this module calls.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.regex.Pattern;

/**
 * A request for an ad. The stand-in serves every ad unit id of AdMob's form,
 * "ca-app-pub-&lt;digits&gt;/&lt;digits&gt;", and refuses any other.
 */
public class AdRequest {

    private static final int ERROR_CODE_INVALID_REQUEST = 1;
    private static final Pattern AD_UNIT_ID = Pattern.compile("ca-app-pub-\\d+/\\d+");

    private AdRequest() {
    }

    /**
     * Answers a load on the main looper, never inside the caller's loadAd(), to the listener the ad
     * has by then.
     */
    void answer(final String adUnitId, final Loading loading) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Here the form of the id alone decides; the real SDK asks the ad servers, so a
                // valid id can still fail, for example with no fill or a network error.
                boolean served = adUnitId != null && AD_UNIT_ID.matcher(adUnitId).matches();
                loading.served(served);
                AdListener listener = loading.listener();
                if (listener == null) {
                    return;
                }
                if (served) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
                }
            }
        });
    }

    interface Loading {
        void served(boolean loaded);

        AdListener listener();
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
