/*
 * Reads and writes the app's settings in a single private SharedPreferences file. The file is
 * opened through the application context, so every screen sees the same values. Writes use apply,
 * which updates the in-memory values at once and saves to disk in the background.
 */
package com.pridevia.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings: one SharedPreferences file shared by every screen, whatever context reads it.
 */
public class PreferenceManager {
    private static final String PREFS_NAME = "pridevia_prefs";

    private static SharedPreferences prefs(Context context) {
        // With MODE_PRIVATE, only this app can read the file.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String readString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void writeString(Context context, String key, String value) {
        // A read right after apply already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean readBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void writeBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
