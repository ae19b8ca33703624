/*
 * Loads, on a background thread, the bitmap whose path is stored under the saveImage preference
 * and keeps it in a static field for other code to read. Loading happens only when the
 * appInstalled flag is false and the isDownloadComplete flag is true.
 */
package org.gs.customlist.module.ads;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import org.gs.customlist.module.classess.AppConfig;
import org.gs.customlist.module.classess.BitmapHelper;
import org.gs.customlist.module.classess.SharedPrefsHelper;

public class PreloadBitmapTask extends AsyncTask<Void, Void, Bitmap> {
    /**
     * Shared across all tasks; when the preference check fails, it keeps whatever a previous run
     * stored.
     */
    public static Bitmap preloadedBitmap;
    Activity activity;

    public PreloadBitmapTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        try {
            if (!SharedPrefsHelper.getBoolean2(activity, AppConfig.appInstalled)) {
                if (SharedPrefsHelper.getBoolean2(activity, AppConfig.isDownloadComplete)) {
                    preloadedBitmap = BitmapHelper.loadBitmap(SharedPrefsHelper.getString2(activity, AppConfig.saveImage));
                }
            }
            return preloadedBitmap;

        } catch (Exception ignored) {
            // Any error while reading the preferences or loading the bitmap clears the shared
            // bitmap to null.
            preloadedBitmap = null;
        }

        return preloadedBitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        if (bitmap != null) {
            try {
                Log.e("Success Preloard", "");

            } catch (Exception ignored) {

            }
        }

    }
}
