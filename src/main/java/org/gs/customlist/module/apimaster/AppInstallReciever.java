/*
 * On any broadcast it receives, checks whether the stored promoted package is installed and, if
 * so, stores appInstalled as true. A missing package leaves the flag as it was; nothing here ever
 * clears it.
 */
package org.gs.customlist.module.apimaster;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.gs.customlist.module.classess.AppConfig;
import org.gs.customlist.module.classess.SharedPrefsHelper;

/**
 * Started by AdManager.startInstallTracking(). Stores appinstalled once the promoted app is on
 * the device.
 */
public class AppInstallReciever extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String packageName = SharedPrefsHelper.getString2(context, AppConfig.customPackageName);
        if (packageName == null || packageName.length() == 0) {
            return;
        }
        try {
            // Throws NameNotFoundException when the package is absent, which skips the put.
            context.getPackageManager().getPackageInfo(packageName, 0);
            SharedPrefsHelper.putBoolean(context, AppConfig.appInstalled, true);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }
}
