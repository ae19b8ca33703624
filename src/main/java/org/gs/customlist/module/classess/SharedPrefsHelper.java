/*
 * Static wrappers over one private SharedPreferences file named "Adtimeday", with string, boolean
 * and int put and get methods keyed by names such as those in AppConfig. Writes use commit, so
 * each put blocks until the value is saved to disk.
 */
package org.gs.customlist.module.classess;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsHelper {



    public static void putString(Context mContext,String key, String value) {
        SharedPreferences pref = mContext.getSharedPreferences("Adtimeday", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(key, value);
        // The success result of commit is ignored.
        edit.commit();
    }

    public static String getString2(Context mContext,String key) {
        SharedPreferences prefs = mContext.getSharedPreferences("Adtimeday", Context.MODE_PRIVATE);
        // Returns null when the key is absent.
        return prefs.getString(key, null);
    }

    public static void putBoolean(Context mContext,String key, boolean value) {
        SharedPreferences pref = mContext.getSharedPreferences("Adtimeday", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    public static boolean getBoolean2(Context mContext,String key) {
        SharedPreferences prefs = mContext.getSharedPreferences("Adtimeday", Context.MODE_PRIVATE);
        // Absent keys read as false.
        return prefs.getBoolean(key, false);
    }


    public static void putInt(Context mContext,String key, int value) {
        SharedPreferences pref = mContext.getSharedPreferences("Adtimeday", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(key, value);
        edit.commit();
    }

    public static int getInt2(Context mContext,String key,int defaultValue) {
        SharedPreferences prefs = mContext.getSharedPreferences("Adtimeday", Context.MODE_PRIVATE);
        // A key stored with one type and read with another makes SharedPreferences throw a
        // ClassCastException.
        return prefs.getInt(key, defaultValue);
    }


}
