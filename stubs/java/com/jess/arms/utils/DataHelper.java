// Stand-in for the MVP base library's preference helper (com.jess.arms, not served by any registry).
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class DataHelper {
    public static final String SP_NAME = "config";

    private DataHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setStringSF(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** The stored string, or null when the key was never set. */
    public static String getStringSF(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void removeSF(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
