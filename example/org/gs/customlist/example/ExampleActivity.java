/*
 * Builds a screen holding only an empty RelativeLayout pinned to the bottom, then drives the
 * AdManager singleton. It first passes both network ids to init, sets the target activity and two
 * listeners that only print each event. It then asks for the banner in that layout, an
 * interstitial load, a show one second later and the update prompt. Back goes to handleStartup()
 * without calling super, so the activity finishes only if AdManager finishes it, as the rate-us
 * buttons do in PromptsTest.
 */
package org.gs.customlist.example;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import org.gs.customlist.module.AdManager;
import org.gs.customlist.module.listeners.AdEventListener;
import org.gs.customlist.module.listeners.RateUsListener;

/**
 * A host app's activity, as a host would write it: a banner at the bottom, an interstitial shown
 * a moment after start, the update prompt, and the rate-us dialog when the user leaves.
 */
public class ExampleActivity extends Activity {

    static final String ADMOB_ID = "ca-app-pub-1234567890123456/1234567890";
    static final String FACEBOOK_ID = "1234567890_9876543210";

    /**
     * Package-visible so ExampleRunner can walk the views the banner receives.
     */
    RelativeLayout banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout root = new RelativeLayout(this);
        banner = new RelativeLayout(this);
        RelativeLayout.LayoutParams bottom = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        root.addView(banner, bottom);
        setContentView(root);

        final AdManager ads = AdManager.getInstance();
        ads.init(this, ADMOB_ID, FACEBOOK_ID);
        ads.setTargetActivity(this);
        ads.setAdEventListener(new AdEventListener() {
            public void onAdClosed() { System.out.println("AdEventListener.onAdClosed"); }
            public void onAdNotReady() { System.out.println("AdEventListener.onAdNotReady"); }
            public void onAdError() { System.out.println("AdEventListener.onAdError"); }
        });
        ads.setRateUsListener(new RateUsListener() {
            public void onRateUsShown() { System.out.println("RateUsListener.onRateUsShown"); }
            public void onRateUsDone() { System.out.println("RateUsListener.onRateUsDone"); }
            public void onRateUsSkipped() { System.out.println("RateUsListener.onRateUsSkipped"); }
        });
        // BannerTest shows a stored banner id winning over the id passed here.
        ads.showBanner(ADMOB_ID, FACEBOOK_ID, banner);
        ads.showInterstitial();
        // By then the interstitial has loaded.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If nothing has loaded by then, AdManagerTest shows the listener gets
                // onAdNotReady and a new load starts.
                ads.showAdWithDelay();
            }
        }, 1000);
        ads.showUpdateDialog(getPackageName());
    }

    @Override
    public void onBackPressed() {
        AdManager.getInstance().handleStartup();
    }
}
