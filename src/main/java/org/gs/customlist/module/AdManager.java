/*
 * Shows interstitial and banner ads from either Google AdMob or Facebook Audience Network, and
 * shows rate-us and update dialogs, all driven by values stored in shared preferences. Callers get
 * the singleton from getInstance and must call init with an activity first. init fills the ad IDs,
 * preferring stored overrides, and sets the static type selectors, where 1 means AdMob and 2 means
 * Facebook. showInterstitial starts a load on the current network, and a failure switches once to
 * the other network. showAdWithDelay later shows whatever ad the matching manager holds and
 * reports the outcome to the AdEventListener.
 */
package org.gs.customlist.module;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;

import org.gs.customlist.R;
import org.gs.customlist.module.ads.AdMobBannerLoader;
import org.gs.customlist.module.ads.FacebookBannerLoader;
import org.gs.customlist.module.ads.FacebookInterstitialManager;
import org.gs.customlist.module.ads.FacebookNativeBannerLoader;
import org.gs.customlist.module.ads.GoogleInterstitialManager;
import org.gs.customlist.module.ads.PreloadBitmapTask;
import org.gs.customlist.module.apimaster.AppInstallReciever;
import org.gs.customlist.module.classess.AdLoadingDialog;
import org.gs.customlist.module.classess.AppConfig;
import org.gs.customlist.module.classess.NetworkChecker;
import org.gs.customlist.module.classess.SharedPrefsHelper;
import org.gs.customlist.module.listeners.AdEventListener;
import org.gs.customlist.module.listeners.PrimaryAdCallback;
import org.gs.customlist.module.listeners.RateUsListener;
import org.gs.customlist.module.listeners.SecondaryAdCallback;

/**
 * Nearly every method wraps its work in a catch-all block that does nothing, so failures are
 * dropped silently instead of reaching the caller.
 */
public class AdManager {

    private static AdManager instance;
    /**
     * A null or empty interstitial ID turns that network off: showInterstitial skips it, and the
     * fallback callbacks will not switch to it.
     */
    public String googleAdUnitId = null;
    public String facebookPlacementId = null;



    /**
     * May be null; every call site checks it before calling onAdError, onAdClosed or onAdNotReady.
     */
    AdEventListener adEventListener;
    /**
     * Set only in init. It is the context for every preferences read, ad load and dialog, so calls
     * made before init have no activity to work with.
     */
    Activity activity;
    /**
     * When set, the loading dialog of a delayed show is built on this activity; when null, no new
     * dialog is built.
     */
    Activity targetActivity = null;

    /**
     * Replaced on each delayed show. The posted runnables read this field when they run, not when
     * they are posted, so a second overlapping call makes both sets of runnables act on the newer
     * dialog.
     */
    AdLoadingDialog loadingDialog = null;


    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * If any step throws, the catch sets both selectors to 2 (Facebook). Any ID fields already
     * assigned keep their values.
     */
    public void init(Activity activity, String googleAdUnitId, String facebookPlacementId) {

        try {

            this.activity=activity;
            this.googleAdUnitId = googleAdUnitId;
            this.facebookPlacementId = facebookPlacementId;
            // Any non-null stored value replaces the ID the caller passed in.
            if(SharedPrefsHelper.getString2(activity, AppConfig.googleAd)!=null)
            {
                this.googleAdUnitId=SharedPrefsHelper.getString2(activity, AppConfig.googleAd);
            }
            if(SharedPrefsHelper.getString2(activity, AppConfig.fbAd)!=null)
            {
                this.facebookPlacementId=SharedPrefsHelper.getString2(activity, AppConfig.fbAd);
            }
            // Runs before the ad type is read, so an exception here lands in the catch and forces
            // type 2 even when a type 1 is stored.
            startInstallTracking();
            // Defaults to 1 (AdMob) when no value is stored. For example, a stored activeId of 2
            // makes both selectors 2.
            configuredAdType = SharedPrefsHelper.getInt2(activity,AppConfig.activeId,1);
            // Only currentAdType is changed later by the fallback callbacks; configuredAdType
            // keeps the value from init.
            currentAdType=configuredAdType;
        }catch (Exception ex)
        {
            configuredAdType=2;
            currentAdType=2;
        }

    }

    /**
     * Builds a new AdMob listener on every call and replaces the field. Each load therefore gets
     * its own fallback handler.
     */
    public void createPrimaryCallback()
    {
        this.primaryCallback = new PrimaryAdCallback() {
            @Override
            public void onAdLoaded() {


            }

            @Override
            public void onAdFailed() {
                try {
                    // The fallback only happens when the configured network is AdMob, so there is
                    // at most one hop. With configured 1, an AdMob failure sets type 2 and loads
                    // Facebook. If Facebook then fails, it checks configuredAdType == 2, which is
                    // false, and stops.
                    if (configuredAdType == 1 && facebookPlacementId != null && facebookPlacementId.length() > 0) { // Admob to Fb
                        // Changing currentAdType sends later showAdWithDelay and showInterstitial
                        // calls to the Facebook manager until init runs again.
                        currentAdType = 2;
                        createSecondaryCallback();
                        FacebookInterstitialManager facebookManager = FacebookInterstitialManager.getInstance();
                        facebookManager.setListener(secondaryCallback);
                        facebookManager.loadInterstitial(activity, facebookPlacementId);
                    }
                }catch (Exception ex)
                {

                }
            }
            // Errors are passed to the caller without any fallback attempt.
            @Override
            public void onAdError() {
                if (adEventListener != null) {
                    adEventListener.onAdError();
                }
            }
        };
    }
    /**
     * Mirrors createPrimaryCallback for the Facebook manager, with AdMob as the fallback.
     */
    public void createSecondaryCallback()
    {
        this.secondaryCallback = new SecondaryAdCallback() {

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailed() {
                try {
                    // The fallback only happens when the configured network is Facebook. With
                    // configured 2, a Facebook failure sets type 1 and loads AdMob, and an AdMob
                    // failure after that stops because configuredAdType is not 1.
                    if (configuredAdType == 2 && googleAdUnitId != null && googleAdUnitId.length() > 0) { // Fb to Admob
                        currentAdType = 1;
                        createPrimaryCallback();
                        GoogleInterstitialManager googleManager = GoogleInterstitialManager.getInstance();
                        googleManager.setListener(primaryCallback);
                        googleManager.loadInterstitial(activity, googleAdUnitId);
                    }
                }catch (Exception ex)
                {

                }
            }
            @Override
            public void onAdError() {
                if (adEventListener != null) {
                    adEventListener.onAdError();
                }
            }
        };
    }
    PrimaryAdCallback primaryCallback;
    SecondaryAdCallback secondaryCallback;
    /**
     * Starts the background bitmap preload whose static preloadedBitmap is later read by
     * handleStartup and showRateUsDialog. It then sends an explicit broadcast to
     * AppInstallReciever inside this app.
     */
    public void   startInstallTracking() {
        new PreloadBitmapTask(activity).execute();
        activity.sendBroadcast(new Intent(activity, AppInstallReciever.class));
    }



    /**
     * Only loads an ad; showing it is left to showAdWithDelay. With no network, an unknown type or
     * an empty ID, nothing happens and no listener is called.
     */
    public void showInterstitial() {
       try {
           if (new NetworkChecker(activity).isNetworkAvailable()) {
               // Determine which ad to load first
               if (currentAdType == 1) {
                   if (googleAdUnitId != null && googleAdUnitId.length() > 0) {
                       createPrimaryCallback();
                       GoogleInterstitialManager manager = GoogleInterstitialManager.getInstance();
                       manager.setListener(primaryCallback);
                       manager.loadInterstitial(activity, googleAdUnitId);
                   }
               } else if (currentAdType == 2) {
                   if (facebookPlacementId != null && facebookPlacementId.length() > 0) {
                       createSecondaryCallback();
                       FacebookInterstitialManager manager = FacebookInterstitialManager.getInstance();
                       manager.setListener(secondaryCallback);
                       manager.loadInterstitial(activity, facebookPlacementId);
                   }
               }
           }
       }catch (Exception ex)
       {

       }
    }

    public void setTargetActivity(Activity target) {
        this.targetActivity = target;
    }
    /**
     * Shows the ad already held by the manager for currentAdType. A loaded ad is shown, possibly
     * after a delay. An ad that exists but is not loaded reports onAdNotReady. A missing ad starts
     * a load and also reports onAdNotReady.
     */
    public void showAdWithDelay() {

        try {
        if (currentAdType == 1) {
            if (googleAdUnitId != null && googleAdUnitId.length() > 0) {
                GoogleInterstitialManager manager = GoogleInterstitialManager.getInstance();
                com.google.android.gms.ads.InterstitialAd ad = manager.getInterstitial();

                if (ad != null) {
                    if (ad.isLoaded()) {

                        // Both networks read the delay from fbAdInsideDuration. The default is
                        // 500, and a failed read keeps 500.
                        int delay=500;
                        try {
                            delay = SharedPrefsHelper.getInt2(activity, AppConfig.fbAdInsideDuration, 500);
                        }catch (Exception ex){}
                        // The dialog is posted at a fixed 500 ms and the ad at delay + 1000 ms, so
                        // any positive delay puts the dialog first. For example, with a delay of
                        // 500 the dialog appears at 500 ms and the ad shows and the dialog closes
                        // at 1500 ms. Zero or a negative value shows the ad at once with no
                        // dialog.
                        if (delay > 0) {
                            if (targetActivity != null) {
                                // When no target activity is set, the field keeps the dialog from
                                // any earlier call, and that old dialog is what gets shown.
                                loadingDialog = new AdLoadingDialog(targetActivity);
                            }

                            // The no-argument Handler binds to the calling thread's Looper, so
                            // this must run on a thread that has one, such as the main thread.
                            // Otherwise the constructor throws into the outer catch.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (loadingDialog != null) {
                                        loadingDialog.show();
                                    }
                                }
                            }, 500);


                            // After the delay, show the ad and close the timer dialog
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // When the activity is finishing, the show is skipped, but
                                        // the dialog is still dismissed and onAdClosed still fires
                                        // so the caller can move on.
                                        if (activity != null && !activity.isFinishing()) {
                                            try {
                                                ad.show();
                                            } catch (Exception ex) {
                                                // A failed show still closes the dialog and reports onAdClosed.
                                            }
                                        }
                                        if (loadingDialog != null) {
                                            loadingDialog.dismiss();
                                        }
                                        if (adEventListener != null) {
                                            // Fires right after show() returns, not on a close
                                            // event from the ad SDK.
                                            adEventListener.onAdClosed();
                                        }
                                    }catch (Exception ex)
                                    {

                                    }
                                }
                            }, delay + 1000);
                        } else {
                            // Show immediately
                            if (activity != null && !activity.isFinishing()) {
                                try {
                                    ad.show();
                                } catch (Exception ex) {
                                    // A failed show still reports onAdClosed.
                                }
                            }
                            if (adEventListener != null) {
                                adEventListener.onAdClosed();
                            }
                        }
                    } else {
                        // Ad NOT ready
                        if (adEventListener != null) {
                            adEventListener.onAdNotReady();
                        }
                    }
                } else {
                    // No ad yet: trigger load explicitly and report it not ready
                    if (primaryCallback == null) {
                        createPrimaryCallback();
                        manager.setListener(primaryCallback);
                    }
                    // Starts the load and tells the caller the ad is not ready, so a later call
                    // can show the ad once it has loaded.
                    manager.loadInterstitial(activity, googleAdUnitId);
                    if (adEventListener != null) {
                        adEventListener.onAdNotReady();
                    }
                }
            } else {
                // An empty AdMob ID reports not ready without trying to load.
                if (adEventListener != null) {
                    adEventListener.onAdNotReady();
                }
            }
        } else if (currentAdType == 2) {
            // Follows the same flow as the AdMob branch, using the Facebook manager, its
            // isAdLoaded check and the same fbAdInsideDuration delay.
            if (facebookPlacementId != null && facebookPlacementId.length() > 0) {
                FacebookInterstitialManager manager = FacebookInterstitialManager.getInstance();
                InterstitialAd ad = manager.getInterstitialAd();

                if (ad != null) {
                    if (ad.isAdLoaded()) {

                        int delay=500;
                        try {
                            delay = SharedPrefsHelper.getInt2(activity, AppConfig.fbAdInsideDuration, 500);
                        }catch (Exception ex){}
                        if (delay > 0) {
                            if (targetActivity != null) {
                                loadingDialog = new AdLoadingDialog(targetActivity);
                            }
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (loadingDialog != null) {
                                        loadingDialog.show();
                                    }
                                }
                            }, 500);



                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (activity != null && !activity.isFinishing()) {
                                            try {
                                                ad.show();
                                            } catch (Exception ex) {
                                                // A failed show still closes the dialog and reports onAdClosed.
                                            }
                                        }
                                        if (loadingDialog != null) {
                                            loadingDialog.dismiss();
                                        }
                                        if (adEventListener != null) {
                                            adEventListener.onAdClosed();
                                        }
                                    }catch (Exception ex)
                                    {

                                    }
                                }
                            }, delay + 1000);
                        } else {
                            if (activity != null && !activity.isFinishing()) {
                                try {
                                    ad.show();
                                } catch (Exception ex) {
                                    // A failed show still reports onAdClosed.
                                }
                            }
                            if (adEventListener != null) {
                                adEventListener.onAdClosed();
                            }
                        }
                    } else {
                        if (adEventListener != null) {
                            adEventListener.onAdNotReady();
                        }
                    }
                } else {
                    // As in the AdMob branch, an existing secondaryCallback is not attached again
                    // before the load.
                    if (secondaryCallback == null) {
                        createSecondaryCallback();
                        manager.setListener(secondaryCallback);
                    }
                    manager.loadInterstitial(activity, facebookPlacementId);
                    if (adEventListener != null) {
                        adEventListener.onAdNotReady();
                    }
                }
            } else {
                if (adEventListener != null) {
                    adEventListener.onAdNotReady();
                }
            }
        }
        else {
            // Any type other than 1 or 2 reports closed, so the caller continues as if an ad had
            // finished.
            if (adEventListener != null) {
                adEventListener.onAdClosed();
            }

        }
        }catch (Exception ex)
        {

        }
    }

    /**
     * Static, so both values are shared process-wide. They hold 2 until init runs. Only
     * currentAdType is changed by the fallbacks.
     */
    public static int currentAdType = 2;
    public static int configuredAdType = 2;

    /**
     * Decides the startup rate-us flow. No network, a download that has not finished or a missing
     * bitmap each report onRateUsSkipped. A set appInstalled flag reports onRateUsDone. Otherwise
     * showRateUsDialog runs.
     */
    public void handleStartup() {

        try {
            if (!new NetworkChecker(activity).isNetworkAvailable()) {
                if (rateUsListener != null) rateUsListener.onRateUsSkipped();
                return;
            }

            // appInstalled is checked first, so once it is set the rate-us dialog is never offered
            // from here.
            if (SharedPrefsHelper.getBoolean2(activity, AppConfig.appInstalled)) {

                        if(rateUsListener==null)
                        {
                            return;
                        }
                        rateUsListener.onRateUsDone();


            } else {

                if (SharedPrefsHelper.getBoolean2(activity, AppConfig.isDownloadComplete)) {
                    // The bitmap comes from the asynchronous preload that init starts, so calling
                    // this too soon after init can find it null and skip the dialog.
                    if(PreloadBitmapTask.preloadedBitmap!=null)
                {
                    // The package sent to the store comes from preferences, not from this app's
                    // own package.
                    String packageName=SharedPrefsHelper.getString2(activity, AppConfig.customPackageName);
                    showRateUsDialog(packageName);
                }else
                    {
                        if (rateUsListener != null) rateUsListener.onRateUsSkipped();

                    }

                }else {
                    if (rateUsListener != null) rateUsListener.onRateUsSkipped();

                }
            }
        } catch (Exception ex) {
            // Appending "" turns a null exception message into the text "null", so the logged
            // string is never null.
            Log.e("=>>>>",ex.getMessage()+"");
            if (rateUsListener != null) rateUsListener.onRateUsSkipped();

        }

    }

    /**
     * Stored fbNativeBanner and googleBanner IDs replace the arguments. The fbNativeBanner value
     * is used by both the standard and the native Facebook loader.
     */
    private void showFacebookBannerFirst(String fbPlacementId, String googlePlacementId, RelativeLayout parent) {
        try {
            if (activity != null) {
                String fbId = fbPlacementId;
                String googleId = googlePlacementId;


                if (SharedPrefsHelper.getString2(activity, AppConfig.fbNativeBanner) != null) {
                    fbId = SharedPrefsHelper.getString2(activity, AppConfig.fbNativeBanner);
                }

                if (SharedPrefsHelper.getString2(activity, AppConfig.googleBanner) != null) {
                    googleId = SharedPrefsHelper.getString2(activity, AppConfig.googleBanner);
                }

                if (activity != null && fbId != null && fbId.length() > 0) {
                    // isFbBannerAdShow selects 1 for the standard banner and 2 for the native
                    // banner. The default 0, or any other value, loads nothing, and AdMob is not
                    // tried even when a Google ID exists.
                    int fbType=  SharedPrefsHelper.getInt2(activity, AppConfig.isFbBannerAdShow,0);
                    if(fbType==1)
                    {
                        new FacebookBannerLoader(activity).loadBanner(googleId, fbId, parent);
                    }else if(fbType==2)
                    {
                        new FacebookNativeBannerLoader(activity).loadNativeBanner(fbId,googleId,parent);
                    }

                } else if (activity!= null && googleId != null && googleId.length()>0) {
                    // AdMob is used here only when the Facebook ID is empty, and it gets null in
                    // place of a Facebook ID.
                    new AdMobBannerLoader(activity).loadBanner(googleId, null, parent);
                }
            }
        }catch (Exception ex)
        {

        }
    }
    /**
     * Uses the same preference overrides as showFacebookBannerFirst. The AdMob loader receives the
     * Facebook ID as its second argument whenever a Google ID exists.
     */
    private void showAdMobBannerFirst(String googlePlacementId, String fbPlacementId,RelativeLayout parent) {

        try {
            if (activity != null) {
                String googleId = googlePlacementId;
                String fbId = fbPlacementId;
                if (SharedPrefsHelper.getString2(activity, AppConfig.fbNativeBanner) != null) {
                    fbId = SharedPrefsHelper.getString2(activity, AppConfig.fbNativeBanner);
                }

                if (SharedPrefsHelper.getString2(activity, AppConfig.googleBanner) != null) {
                    googleId = SharedPrefsHelper.getString2(activity, AppConfig.googleBanner);
                }
                if (activity != null && googleId != null && googleId.length()>0) {

                    new AdMobBannerLoader(activity).loadBanner(googleId, fbId, parent);

                }else if (activity != null && fbId!= null && fbId.length()>0) {
                    // Reached only when the Google ID is empty; a fbType other than 1 or 2 then
                    // shows no banner.
                    int fbType=  SharedPrefsHelper.getInt2(activity, AppConfig.isFbBannerAdShow,0);

                    if(fbType==1)
                    {
                    new FacebookBannerLoader(activity).loadBanner(googleId,fbId,parent);
                    }else if(fbType==2)
                    {
                        new FacebookNativeBannerLoader(activity).loadNativeBanner(fbId,googleId,parent);
                    }
                }
            }
        }catch (Exception ex)
        {

        }
    }


    public void setAdEventListener(AdEventListener listener) {
        this.adEventListener = listener;
    }

    RateUsListener rateUsListener;

    public void setRateUsListener(RateUsListener listener) {
        this.rateUsListener = listener;
    }


    /**
     * Replaced on every showRateUsDialog call.
     */
    Dialog rateUsDialog;

    /**
     * Builds a custom dialog with no title, sized to 89% of the width and 46% of the height and
     * using the preloaded bitmap as its image. Both buttons finish the activity, so the dialog
     * ends the current screen either way.
     */
    public void showRateUsDialog(String packageName) {
        try {
            // Runs before the percentOfWidth and percentOfHeight calls below, which size the
            // window.
            AppConfig.updateScreenSize(activity);
            rateUsDialog = new Dialog(activity, R.style.MyAlertDialogStyle);
            rateUsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            rateUsDialog.setContentView(R.layout.layout_rate_us);
            rateUsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            Window window = rateUsDialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.CENTER;
            // Clears blur-behind so the content behind the transparent background is not blurred.
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
            window.setAttributes(wlp);

            rateUsDialog.getWindow().setLayout(AppConfig.percentOfWidth(89.0F),  AppConfig.percentOfHeight(46.0F));
            RelativeLayout imgappinstall = rateUsDialog.findViewById(R.id.img_appinstall);
            TextView btnRateUs = rateUsDialog.findViewById(R.id.btnRateUs);
            TextView btnExit = rateUsDialog.findViewById(R.id.btnExit);

            
            // Without a bitmap, the layout's own background is left in place.
            if(PreloadBitmapTask.preloadedBitmap != null) {
                BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), PreloadBitmapTask.preloadedBitmap);
                // setBackground exists only from API 16; older devices use setBackgroundDrawable.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                {
                    imgappinstall.setBackground(drawable);

                }else
                {
                    imgappinstall.setBackgroundDrawable(drawable);

                }
            }

            // Opens the Play Store details page for packageName with a referrer parameter, then
            // finishes the activity. The dialog is never dismissed directly.
            btnRateUs.setOnClickListener(v -> {
                String url="https://play.google.com/store/apps/details?referrer=utm_source%3DcustomAd&id="+packageName;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
                activity.finish();

            });

            btnExit.setOnClickListener(v -> {
                activity.finish();
            });
            // Called before show(), so if show() throws, the listener receives both onRateUsShown
            // and onRateUsSkipped.
            if (rateUsListener != null) rateUsListener.onRateUsShown();
            rateUsDialog.show();
        } catch (Exception e) {
            if (rateUsListener != null) rateUsListener.onRateUsSkipped();
        }
    }


    /**
     * Acts only when the installed version code is lower than the stored newVersionCode, which
     * defaults to 0 so nothing happens when it is unset. For example, installed 5, stored 7 and
     * isUpdate true gives a cancelable dialog once, after which isUpdate is cleared. A later call
     * with isForcefully true then gives the forced dialog on every call.
     */
    public void showUpdateDialog(String packageName)
    {
        try {
            if (activity != null && new NetworkChecker(activity).isNetworkAvailable()) {
                if (getAppVersionCode() < SharedPrefsHelper.getInt2(activity, AppConfig.newVersionCode,0)) {

                    if (SharedPrefsHelper.getBoolean2(activity, AppConfig.isUpdate)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
                        builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                String url="https://play.google.com/store/apps/details?referrer=utm_source%3DcustomAd&id="+packageName;
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                activity.startActivity(intent);
                                activity.finish();
                            }
                        });
                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                        builder.setCancelable(true);
                        AlertDialog updateDialog = builder.create();
                        updateDialog.setTitle("New Update Available");
                        updateDialog.setMessage(SharedPrefsHelper.getString2(activity, AppConfig.updateMessage));
                        updateDialog.show();
                        // The flag is cleared only after show() returns, so a failure before this
                        // point leaves the optional dialog pending for next time.
                        SharedPrefsHelper.putBoolean(activity, AppConfig.isUpdate,false);
                    }else if (SharedPrefsHelper.getBoolean2(activity, AppConfig.isForcefully)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
                        builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                String url="https://play.google.com/store/apps/details?referrer=utm_source%3DcustomAd&id="+packageName;
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                activity.startActivity(intent);
                                activity.finish();
                            }
                        });
                        // Back and outside touches cannot dismiss this dialog. Its only button
                        // opens the store and finishes the activity.
                        builder.setCancelable(false);
                        AlertDialog forceUpdateAlertDialog = builder.create();
                        forceUpdateAlertDialog.setTitle("New Update Available");
                        forceUpdateAlertDialog.setMessage(SharedPrefsHelper.getString2(activity, AppConfig.updateMessage));
                        forceUpdateAlertDialog.show();
                    }
                }
            }
        }catch (Exception ex){Log.e("=>>>>",ex.getMessage()+"");}
    }
    /**
     * Returns 0 when there is no activity or the lookup fails, which makes any positive stored
     * newVersionCode count as newer.
     */
    public int getAppVersionCode() {
        int versionCode = 0;
        if (activity != null) {
            PackageManager packageManager = activity.getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(activity.getPackageName(), 0);
                versionCode = packageInfo.versionCode;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return versionCode;
    }
    /**
     * Does nothing without an activity or a network. An activeBannerAd value other than 1 or 2
     * shows no banner.
     */
    public void showBanner(String googlePlacementId, String fbPlacementId,RelativeLayout parent) {
        try {
            if(activity!=null) {
                if (new NetworkChecker(activity).isNetworkAvailable()) {
                    // The default value 1 tries AdMob first, the value 2 Facebook first. Note that
                    // the argument order differs between the two calls.
                    if (SharedPrefsHelper.getInt2(activity, AppConfig.activeBannerAd,1) == 1) {
                        showAdMobBannerFirst(googlePlacementId, fbPlacementId, parent);
                    } else if (SharedPrefsHelper.getInt2(activity, AppConfig.activeBannerAd, 1) == 2) {
                        showFacebookBannerFirst(fbPlacementId, googlePlacementId, parent);
                    }
                }
            }
        }catch (Exception ex)
        {

        }
    }

}
