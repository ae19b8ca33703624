/*
 * Robolectric tests of AdManager's interstitial flow across both networks. setUp builds a new
 * activity, drops the Google manager's interstitial so no ad loaded earlier survives into a test,
 * and records each listener event as a string. Each test can then compare the whole event list at
 * once. Loads are answered only when the paused main looper runs, so a test can check a state both
 * before and after the answer.
 */
package org.gs.customlist.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import org.gs.customlist.module.ads.FacebookInterstitialManager;
import org.gs.customlist.module.ads.GoogleInterstitialManager;
import org.gs.customlist.module.classess.AppConfig;
import org.gs.customlist.module.classess.SharedPrefsHelper;
import org.gs.customlist.module.listeners.AdEventListener;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** AdManager.init, loading an interstitial and showing it. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /**
     * The ids have each network's form. "bad" and other ids of another form are how tests make a
     * load fail.
     */
    static final String GOOGLE = "ca-app-pub-1/2";
    static final String FACEBOOK = "3_4";

    Activity activity;
    AdManager manager = AdManager.getInstance();
    ShadowLooper looper = shadowOf(Looper.getMainLooper());
    List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Without this, a test could find an interstitial that an earlier test had loaded.
        GoogleInterstitialManager.getInstance().interstitial = null;
        manager.setTargetActivity(activity);
        manager.setAdEventListener(new AdEventListener() {
            public void onAdClosed() { events.add("closed"); }
            public void onAdNotReady() { events.add("notReady"); }
            public void onAdError() { events.add("error"); }
        });
    }

    /**
     * Stores activeId before init, which reads it: 1 starts with AdMob and 2 with Facebook, per
     * the tests below.
     */
    void init(int activeId, String googleId, String fbId) {
        SharedPrefsHelper.putInt(activity, AppConfig.activeId, activeId);
        manager.init(activity, googleId, fbId);
    }

    InterstitialAd google() {
        return GoogleInterstitialManager.getInstance().getInterstitial();
    }

    com.facebook.ads.InterstitialAd facebook() {
        return FacebookInterstitialManager.getInstance().getInterstitialAd();
    }

    @Test
    public void initTakesStoredIdsOverArgumentsAndReadsActiveNetwork() {
        // A stored googleAd id wins over the argument, so googleAdUnitId becomes GOOGLE, not
        // ca-app-pub-9/9. No fbAd is stored yet, so the Facebook argument is kept.
        SharedPrefsHelper.putString(activity, AppConfig.googleAd, GOOGLE);
        init(2, "ca-app-pub-9/9", FACEBOOK);
        assertEquals(GOOGLE, manager.googleAdUnitId);
        assertEquals(FACEBOOK, manager.facebookPlacementId);
        assertEquals(2, AdManager.currentAdType);

        // An empty stored fbAd still replaces the argument, giving "". With activeId removed,
        // currentAdType falls back to 1.
        SharedPrefsHelper.putString(activity, AppConfig.fbAd, "");
        // Removes only activeId from the file that SharedPrefsHelper writes to.
        activity.getSharedPreferences("Adtimeday", 0).edit().remove(AppConfig.activeId).commit();
        manager.init(activity, GOOGLE, FACEBOOK);
        assertEquals("", manager.facebookPlacementId);
        assertEquals(1, AdManager.currentAdType);
    }

    @Test
    public void showInterstitialLoadsOnTheActiveNetwork() {
        init(1, GOOGLE, FACEBOOK);
        manager.showInterstitial();
        // The load has started but is answered only when the looper runs.
        assertFalse(google().isLoaded());
        looper.idle();
        assertTrue(google().isLoaded());
    }

    @Test
    public void failedAdMobLoadFallsBackToFacebook() {
        init(1, "bad", FACEBOOK);
        manager.showInterstitial();
        looper.idle();
        // The failed AdMob load switches currentAdType to 2 and starts a Facebook load, answered
        // in the same looper pass.
        assertEquals(2, AdManager.currentAdType);
        assertTrue(facebook().isAdLoaded());
    }

    @Test
    public void failedFacebookLoadFallsBackToAdMob() {
        init(2, GOOGLE, "bad");
        manager.showInterstitial();
        looper.idle();
        assertEquals(1, AdManager.currentAdType);
        assertTrue(google().isLoaded());
    }

    @Test
    public void fallbackHappensOnceWhenBothNetworksFail() {
        init(1, "bad", "also bad");
        manager.showInterstitial();
        InterstitialAd first = google();
        looper.idle();
        // With both failing, the manager switches once and stops. The Google interstitial is still
        // the first, failed object, so no new AdMob load followed.
        assertEquals(2, AdManager.currentAdType);
        assertFalse(facebook().isAdLoaded());
        assertSame(first, google());
        assertFalse(first.isLoaded());
    }

    @Test
    public void loadedAdShowsAfterLoadingDialogAndOneTimeAdIsNotReloaded() {
        SharedPrefsHelper.putBoolean(activity, AppConfig.isAdShowOneTime, true);
        init(1, GOOGLE, FACEBOOK);
        manager.showInterstitial();
        looper.idle();
        // Traced: at 0 ms showAdWithDelay starts; at 500 ms the loading dialog is up and nothing
        // has shown; at 1500 ms the dialog is gone and the ad has shown and closed.
        manager.showAdWithDelay();

        looper.idleFor(Duration.ofMillis(500));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertTrue(google().isLoaded());
        assertTrue(events.isEmpty());
        looper.idleFor(Duration.ofMillis(1000));
        assertFalse(loading.isShowing());
        assertEquals("[closed]", events.toString());
        // Because isAdShowOneTime is set, no new load follows the close.
        assertFalse(google().isLoaded());
    }

    @Test
    public void noDelayShowsAtOnceAndDismissedAdReloads() {
        // A zero duration skips the loading dialog, so closed is reported inside showAdWithDelay
        // itself.
        SharedPrefsHelper.putInt(activity, AppConfig.fbAdInsideDuration, 0);
        init(2, GOOGLE, FACEBOOK);
        manager.showInterstitial();
        looper.idle();
        manager.showAdWithDelay();
        assertEquals("[closed]", events.toString());
        assertFalse(facebook().isAdLoaded());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        // Without the one-time flag, the closed ad starts a new load, answered here.
        looper.idle();
        assertTrue(facebook().isAdLoaded());
    }

    @Test
    public void adNotLoadedIsNotReadyAndNoAdStartsALoad() {
        init(1, GOOGLE, FACEBOOK);
        // Nothing has loaded, so this reports notReady and starts a load itself.
        manager.showAdWithDelay();
        assertEquals("[notReady]", events.toString());
        InterstitialAd started = google();
        assertNotNull(started);
        looper.idle();
        assertTrue(started.isLoaded());

        manager.showInterstitial();
        // showInterstitial replaced the loaded interstitial with a new one that has not been
        // answered yet, so notReady comes again.
        manager.showAdWithDelay();
        assertNotSame(started, google());
        assertEquals("[notReady, notReady]", events.toString());
    }

    @Test
    public void managersWithoutListenerStillLoad() {
        // With no listener set, a load's answer must still be handled without failing.
        GoogleInterstitialManager.getInstance().setListener(null);
        FacebookInterstitialManager.getInstance().setListener(null);
        GoogleInterstitialManager.getInstance().loadInterstitial(activity, "bad");
        InterstitialAd failed = google();
        // A second load replaces the first object; the failed one stays unloaded.
        GoogleInterstitialManager.getInstance().loadInterstitial(activity, GOOGLE);
        FacebookInterstitialManager.getInstance().loadInterstitial(activity, "bad");
        FacebookInterstitialManager.getInstance().loadInterstitial(activity, FACEBOOK);
        looper.idle();
        assertFalse(failed.isLoaded());
        assertTrue(google().isLoaded());
        assertTrue(facebook().isAdLoaded());
    }
}
