/*
 * Reads and writes string values in the private "app_settings" shared-preferences file. Each call
 * opens the file anew, so callers keep no state between calls.
 */
package com.quadetec.madaniringtones.components;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsPrefs {

    public static String getString(Context context, String key, String defValue) {

        SharedPreferences prefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        return prefs.getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {

        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // getString straight after sees the new value.
        SharedPreferences.Editor editor = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }
}
