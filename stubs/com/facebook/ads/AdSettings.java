// Stand-in for the Facebook Audience Network SDK, which cannot be had here: only the members this module calls.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.regex.Pattern;

/**
 * The stand-in serves every placement id of the network's form, "&lt;digits&gt;_&lt;digits&gt;", and
 * refuses any other.
 */
public class AdSettings {

    private static final Pattern PLACEMENT_ID = Pattern.compile("\\d+_\\d+");

    /** Every ad of the stand-in is a test ad, so there is no device to mark. */
    public static void addTestDevice(String deviceIdHash) {
    }

    /**
     * Answers a load on the main looper, never inside the caller's loadAd(), to the listener the ad
     * has by then.
     */
    static void answer(final Ad ad, final String placementId, final Loading loading) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Decided by the id's form alone; the SDK asks the network, which can fail a
                // well-formed id.
                boolean served = placementId != null && PLACEMENT_ID.matcher(placementId).matches();
                loading.served(served);
                AdListener listener = loading.listener();
                if (listener == null) {
                    return;
                }
                if (served) {
                    listener.onAdLoaded(ad);
                } else {
                    listener.onError(ad, new AdError());
                }
            }
        });
    }

    interface Loading {
        void served(boolean loaded);

        AdListener listener();
    }
}
