/*
 * Reads and writes strings in the private preferences file named "meiban", fetched through the
 * application context on every call.
 */
package com.ellarex.meiban.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** The app's SharedPreferences. */
public class SpUtils {
    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("meiban", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void put(String key, String value) {
        // apply writes to disk asynchronously, while the in-memory value changes at once.
        sp().edit().putString(key, value).apply();
    }
}
