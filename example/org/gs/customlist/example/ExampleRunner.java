/*
 * Runs ExampleActivity as a Robolectric JUnit test and prints what each stage puts on screen.
 * main() runs that test through JUnitCore so it can start as a plain program, printing each
 * failure's trace and exiting with 1 on failure. The test stores the host's settings and a
 * promoted image, starts the activity and waits for the static preloaded bitmap. It then advances
 * the paused main looper by fixed amounts so the banner, the dialogs, the delayed interstitial and
 * the rate-us flow happen in that order.
 */
package org.gs.customlist.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.gs.customlist.R;
import org.gs.customlist.module.ads.PreloadBitmapTask;
import org.gs.customlist.module.classess.AppConfig;
import org.gs.customlist.module.classess.SharedPrefsHelper;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts ExampleActivity under Robolectric and prints what its screen holds. Run it with the
 * README's command.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRunner {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(ExampleRunner.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // Sends android.util.Log output to stdout so library logging appears between the printed
        // stages.
        ShadowLog.stream = System.out;
        // Must come first: init and the prompts read these stored values when the activity starts.
        hostSettings();
        System.out.println("\n== Start");
        // setup() takes the activity through create, start and resume, so every call in onCreate
        // has been made.
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        // Polls at most 100 times 50 ms, about 5 s, and then carries on even if the field is still
        // null.
        for (int i = 0; i < 100 && PreloadBitmapTask.preloadedBitmap == null; i++) {
            Thread.sleep(50);
        }
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Posted work runs only when the looper is advanced. The show posted for 1000 ms runs at
        // 1000; AdManagerTest finds its loading dialog up 500 ms later and gone after 1500, so at
        // 1600 it is still showing and is printed below.
        looper.idleFor(Duration.ofMillis(1600));
        System.out.println("\n== Banner");
        print(activity.banner);
        // Dialogs stay in this list after dismissal. With isUpdate and newVersionCode 2 stored,
        // the update prompt is among them.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            printDialog(dialog);
        }
        System.out.println("\n== Interstitial");
        // Two more seconds let the loading dialog close and the interstitial show and close, whose
        // events the activity's listener prints.
        looper.idleFor(Duration.ofSeconds(2));

        System.out.println("\n== Back pressed");
        // With a network, an image marked complete and no install recorded, this shows the rate-us
        // dialog, as PromptsTest checks.
        activity.onBackPressed();
        Dialog rateUs = ShadowDialog.getLatestDialog();
        printDialog(rateUs);
        System.out.println("\n== Rate Us clicked");
        // Rate Us starts a VIEW intent for the promoted package's store page and finishes the
        // activity; the next lines print both.
        rateUs.findViewById(R.id.btnRateUs).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        System.out.println("started " + store.getAction() + " " + store.getDataString());
        System.out.println("activity finishing: " + activity.isFinishing());
    }

    /** What the host holds before it starts: its remote settings and the promoted app's image. */
    static void hostSettings() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A real PNG is needed because the image is decoded from the stored path; print then
        // reports it as 300x200.
        File image = new File(context.getFilesDir(), "promoted.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // 1 puts AdMob first for interstitials and banners, as AdManagerTest and BannerTest show.
        SharedPrefsHelper.putInt(context, AppConfig.activeId, 1);
        SharedPrefsHelper.putInt(context, AppConfig.activeBannerAd, 1);
        SharedPrefsHelper.putInt(context, AppConfig.newVersionCode, 2);
        SharedPrefsHelper.putBoolean(context, AppConfig.isUpdate, true);
        SharedPrefsHelper.putString(context, AppConfig.updateMessage, "Version 2 brings new lists.");
        SharedPrefsHelper.putString(context, AppConfig.customPackageName, "com.example.promoted");
        SharedPrefsHelper.putString(context, AppConfig.saveImage, image.getPath());
        // Without this flag handleStartup reports skipped instead of showing the rate-us dialog,
        // per PromptsTest.
        SharedPrefsHelper.putBoolean(context, AppConfig.isDownloadComplete, true);
    }

    static void printDialog(Dialog dialog) {
        // Labelled with the current state because shown dialogs remain listed after dismissal.
        System.out.println("\n== " + dialog.getClass().getSimpleName() + (dialog.isShowing() ? " showing" : " dismissed"));
        print(dialog.getWindow().getDecorView());
    }

    /** The views that show something: texts, and images set as a background. */
    static void print(View view) {
        // A hidden view's whole subtree is skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = view.getClass().getSimpleName();
        // An empty text falls through to the background check, so a text view that shows only an
        // image is still printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(name + " \"" + ((TextView) view).getText() + "\"");
        } else if (view.getBackground() instanceof BitmapDrawable) {
            Bitmap image = ((BitmapDrawable) view.getBackground()).getBitmap();
            System.out.println(name + " with a " + image.getWidth() + "x" + image.getHeight() + " image");
        }
        // Depth-first, so views print in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
