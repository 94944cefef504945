// Stand-in for the MVP base library's logger (com.jess.arms, not served by any registry).
package com.jess.arms.utils;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void debugInfo(String msg) {
        Log.d("LogUtils", msg);
    }

    public static void debugInfo(String tag, String msg) {
        Log.d(tag, msg);
    }
}
