/*
 * Holds preference key names used with SharedPrefsHelper across the ad code, and the screen size
 * used for percentage-based sizing. The screen size lives in static fields that updateScreenSize
 * fills; the percent helpers read them, so they return 0 until it has run.
 */
package org.gs.customlist.module.classess;

import android.content.Context;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

public class AppConfig {

    private static String mstorage_directory = Environment.getExternalStorageDirectory().toString() + "/imagespath/";
    /**
     * These strings are preference keys rather than values, used with SharedPrefsHelper; activeId
     * and isAdShowOneTime, for example, are read by both interstitial managers.
     */
    public static String dateChanged = "isdatechnage";
    public static String packageName = "packagename";
    public static String activeId = "activeid";
    public static String activeBannerAd = "active_banner_ad";
    public static String randomNo = "randomno";
    public static String isAdShowOneTime = "isadshowonetime";
    public static String googleAd = "googlead";
    public static String googleBanner = "google_banner";
    public static String fbAd = "fbad";
    public static String fbAdInsideDuration = "fbadinsideadduration";
    public static String fbNativeBanner = "fb_nativebanner";
    public static String isDownloadComplete = "isdownloadcomplete";
    public static String customAdUrl = "cstomadurl";
    public static String customAdIsShow = "customadisshow";
    public static String saveImage = "saveimage";
    public static String isUpdate = "is_update";
    public static String isForcefully = "is_forcefully";
    public static String versionCode = "version_code";
    public static String newVersionCode = "newversioncode";
    public static String updateMessage = "updatemessage";
    public static String firstPageFbAdId = "firstpafefbadid";
    public static String firstPageFbAdIdRandomNo = "firstpafefbadidrandomno";
    public static String firstPageFbDuration = "firstpafefbadduration";
    public static String isFbBannerAdShow = "isfbbanneradshow";
    public static String customAppName = "customappname";
    public static String customPackageName = "custompackagename";
    public static String appInstalled="appinstalled";


    /**
     * Pixel size from the last updateScreenSize call, or 0 before any call.
     */
    public static int screenHeight = 0;
    public static int screenWidth = 0;


    public static int percentOfHeight(float per) {
        // Multiplies before dividing and truncates toward zero: per 30 with a height of 1920 gives
        // 576, and 33.3 gives 639.
        return (int) (per * screenHeight / 100);
    }

    public static int percentOfWidth(float per) {
        return (int) (per * screenWidth / 100);
    }


    public static void updateScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // The metrics follow the current orientation, so calling this again after rotation swaps
        // width and height.
        display.getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;


        Log.e("=>Device Width=>", screenWidth + "=> Device Hieght=>" + screenHeight);
    }
}
