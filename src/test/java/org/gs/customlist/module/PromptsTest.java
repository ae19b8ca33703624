/*
 * Robolectric tests of AdManager's rate-us dialog, update dialog, install tracking and stored
 * settings. setUp runs AsyncTask work inline, clears the static preloaded bitmap and stores the
 * promoted package, so each test starts with no image and a known package. Tests then vary the
 * stored flags and call handleStartup, showRateUsDialog or showUpdateDialog. They read back the
 * dialogs shown, the listener events and the activity's next started intent.
 */
package org.gs.customlist.module;

import static org.gs.customlist.module.AdManagerTest.FACEBOOK;
import static org.gs.customlist.module.AdManagerTest.GOOGLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import org.gs.customlist.R;
import org.gs.customlist.module.ads.PreloadBitmapTask;
import org.gs.customlist.module.classess.AppConfig;
import org.gs.customlist.module.classess.SharedPrefsHelper;
import org.gs.customlist.module.listeners.RateUsListener;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The rate-us dialog, update prompts, install tracking and the stored settings. */
@RunWith(RobolectricTestRunner.class)
public class PromptsTest {

    static final String PROMOTED = "com.example.promoted";
    /**
     * The package name is appended after this prefix to form the expected store page.
     */
    static final String STORE = "https://play.google.com/store/apps/details?referrer=utm_source%3DcustomAd&id=";

    Activity activity;
    AdManager manager = AdManager.getInstance();
    List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        // Runs each AsyncTask's work in the calling thread, so it has finished when the starting
        // call returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The field is static, so a bitmap from an earlier test would otherwise remain.
        PreloadBitmapTask.preloadedBitmap = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        SharedPrefsHelper.putString(activity, AppConfig.customPackageName, PROMOTED);
        manager.setRateUsListener(new RateUsListener() {
            public void onRateUsShown() { events.add("shown"); }
            public void onRateUsDone() { events.add("done"); }
            public void onRateUsSkipped() { events.add("skipped"); }
        });
    }

    void init() {
        manager.init(activity, GOOGLE, FACEBOOK);
        // Runs the work that init posts to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes a real 60x30 PNG, stores its path and marks it complete. The tests call this before
     * init.
     */
    void downloadImage() throws Exception {
        File image = new File(activity.getFilesDir(), "promoted.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SharedPrefsHelper.putString(activity, AppConfig.saveImage, image.getPath());
        SharedPrefsHelper.putBoolean(activity, AppConfig.isDownloadComplete, true);
    }

    @Test
    public void rateUsDialogShowsImageAndOpensStorePage() throws Exception {
        downloadImage();
        init();
        manager.handleStartup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("[shown]", events.toString());
        // The dialog shows the stored image as the background of img_appinstall.
        assertTrue(dialog.findViewById(R.id.img_appinstall).getBackground() instanceof BitmapDrawable);
        TextView rateUs = dialog.findViewById(R.id.btnRateUs);
        assertEquals("Rate Us", rateUs.getText().toString());
        // Traced: the data is STORE followed by com.example.promoted, and the activity finishes.
        rateUs.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE + PROMOTED, store.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitFinishesWithoutStorePage() throws Exception {
        downloadImage();
        init();
        manager.showRateUsDialog(PROMOTED);
        TextView exit = ShadowDialog.getLatestDialog().findViewById(R.id.btnExit);
        assertEquals("Exit", exit.getText().toString());
        // Exit finishes the activity without starting the store page.
        exit.performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void startupSkipsOfflineWithoutImageAndIsDoneOnceInstalled() {
        init();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // Keeps the default network and restores it, so only the first call runs offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Traced over four calls: offline gives skipped; online with no image gives skipped; the
        // complete flag alone, with no image loaded at init, still gives skipped; once
        // appInstalled is set the result is done, and no dialog ever shows.
        manager.handleStartup();
        shadowOf(cm).setActiveNetworkInfo(network);
        manager.handleStartup();
        SharedPrefsHelper.putBoolean(activity, AppConfig.isDownloadComplete, true);
        manager.handleStartup();
        SharedPrefsHelper.putBoolean(activity, AppConfig.appInstalled, true);
        manager.handleStartup();
        assertEquals("[skipped, skipped, skipped, done]", events.toString());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void optionalUpdateShowsOnceOnlyForOlderVersion() {
        init();
        SharedPrefsHelper.putBoolean(activity, AppConfig.isUpdate, true);
        SharedPrefsHelper.putString(activity, AppConfig.updateMessage, "Version 2 is out");
        manager.showUpdateDialog(activity.getPackageName());
        // No newVersionCode is stored, so no dialog shows.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        SharedPrefsHelper.putInt(activity, AppConfig.newVersionCode, 2);
        // With newVersionCode 2 the prompt shows the stored message and can be cancelled.
        manager.showUpdateDialog(activity.getPackageName());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Version 2 is out", shadowOf(dialog).getMessage().toString());
        assertTrue(shadowOf(dialog).isCancelable());
        manager.showUpdateDialog(activity.getPackageName());
        // A second call adds no dialog: the optional prompt shows once.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void forcedUpdateIsNotCancelableAndShowsAgain() {
        init();
        SharedPrefsHelper.putInt(activity, AppConfig.newVersionCode, 2);
        SharedPrefsHelper.putBoolean(activity, AppConfig.isForcefully, true);
        // Forced: each call shows the prompt again, and it cannot be cancelled.
        manager.showUpdateDialog(PROMOTED);
        manager.showUpdateDialog(PROMOTED);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // An AlertDialog button's click is delivered through a Handler, so the looper must run
        // before the intent is started.
        shadowOf(Looper.getMainLooper()).idle();
        // The store page is for the package passed to showUpdateDialog.
        assertEquals(STORE + PROMOTED, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void installTrackingSetsAppInstalledOnlyOncePromotedAppIsInstalled() {
        // Before the install, the first init leaves appInstalled false.
        init();
        assertFalse(SharedPrefsHelper.getBoolean2(activity, AppConfig.appInstalled));
        PackageInfo promoted = new PackageInfo();
        promoted.packageName = PROMOTED;
        shadowOf(activity.getPackageManager()).installPackage(promoted);
        // After the install, a second init leaves appInstalled true.
        init();
        assertTrue(SharedPrefsHelper.getBoolean2(activity, AppConfig.appInstalled));
    }

    @Test
    public void settingsLiveInAdtimedayWithDefaultsForMissingKeys() {
        SharedPrefsHelper.putInt(activity, AppConfig.activeId, 2);
        // SharedPrefsHelper writes to the "Adtimeday" file under the key activeid.
        assertEquals(2, activity.getSharedPreferences("Adtimeday", Context.MODE_PRIVATE).getInt("activeid", 0));
        assertNull(SharedPrefsHelper.getString2(activity, AppConfig.googleAd));
        assertFalse(SharedPrefsHelper.getBoolean2(activity, AppConfig.isUpdate));
        // Missing keys read as null for strings, false for booleans and the given default for
        // ints.
        assertEquals(500, SharedPrefsHelper.getInt2(activity, AppConfig.fbAdInsideDuration, 500));
    }
}
