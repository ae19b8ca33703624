/*
 * Checks which view showBanner adds for each stored active_banner_ad and isFbBannerAdShow value
 * and for each id, stored or passed. The helper stores both values, re-runs init, shows into a new
 * parent and runs the main looper. It then names the last child and its text. Served ads show
 * "Test ad: " followed by their id, so the text tells which id won.
 */
package org.gs.customlist.module;

import static org.gs.customlist.module.AdManagerTest.FACEBOOK;
import static org.gs.customlist.module.AdManagerTest.GOOGLE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.gs.customlist.R;
import org.gs.customlist.module.classess.AppConfig;
import org.gs.customlist.module.classess.SharedPrefsHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** showBanner picks the network from active_banner_ad and falls back once. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** What the banner shows once the main looper has run: its class and its text. */
    String banner(int activeBannerAd, int fbBannerType, String googleId, String fbId) {
        SharedPrefsHelper.putInt(activity, AppConfig.activeBannerAd, activeBannerAd);
        SharedPrefsHelper.putInt(activity, AppConfig.isFbBannerAdShow, fbBannerType);
        AdManager.getInstance().init(activity, GOOGLE, FACEBOOK);
        RelativeLayout parent = new RelativeLayout(activity);
        AdManager.getInstance().showBanner(googleId, fbId, parent);
        shadowOf(Looper.getMainLooper()).idle();
        // No child means no banner was added, as with Facebook first and type 0.
        if (parent.getChildCount() == 0) {
            return "none";
        }
        View view = parent.getChildAt(parent.getChildCount() - 1);
        // A native banner is a layout whose title view holds the text; a plain AdView is itself
        // the text view.
        TextView title = view.findViewById(R.id.native_ad_title);
        TextView text = title != null ? title : (TextView) view;
        return view.getClass().getName() + " " + text.getText();
    }

    @Test
    public void adMobFirstWithStoredIdAndFacebookNativeFallback() {
        // AdMob first, given as 1: the argument id serves.
        assertEquals("com.google.android.gms.ads.AdView Test ad: " + GOOGLE, banner(1, 0, GOOGLE, FACEBOOK));
        SharedPrefsHelper.putString(activity, AppConfig.googleBanner, "ca-app-pub-5/6");
        // A stored googleBanner id beats the bad argument.
        assertEquals("com.google.android.gms.ads.AdView Test ad: ca-app-pub-5/6", banner(1, 0, "bad", FACEBOOK));
        SharedPrefsHelper.putString(activity, AppConfig.googleBanner, "bad");
        // A bad stored id fails even with a good argument, and the fallback is Facebook's native
        // banner, a LinearLayout.
        assertEquals("android.widget.LinearLayout Test ad: " + FACEBOOK, banner(1, 0, GOOGLE, FACEBOOK));
    }

    @Test
    public void facebookFirstByBannerTypeWithStoredId() {
        SharedPrefsHelper.putString(activity, AppConfig.fbNativeBanner, "7_8");
        // The stored 7_8 beats the FACEBOOK argument. Type 1 gives Facebook's AdView, 2 its native
        // LinearLayout and 0 no banner at all, with no AdMob attempt.
        assertEquals("com.facebook.ads.AdView Test ad: 7_8", banner(2, 1, GOOGLE, FACEBOOK));
        assertEquals("android.widget.LinearLayout Test ad: 7_8", banner(2, 2, GOOGLE, FACEBOOK));
        assertEquals("none", banner(2, 0, GOOGLE, FACEBOOK));
    }

    @Test
    public void failedFacebookBannerFallsBackToAdMob() {
        // A bad Facebook id falls back to AdMob with either banner type.
        assertEquals("com.google.android.gms.ads.AdView Test ad: " + GOOGLE, banner(2, 1, GOOGLE, "bad"));
        assertEquals("com.google.android.gms.ads.AdView Test ad: " + GOOGLE, banner(2, 2, GOOGLE, "bad"));
    }
}
