/*
 * Device helpers: two fixed label strings, the Settings.Secure ANDROID_ID lookup, and a hand-built
 * flat JSON object of string pairs.
 */
package com.velvovan.app.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

public class DeviceUtils {
    public static String getPrimaryLabel() {
        return "计时器";
    }
    public static String getSecondaryLabel() {
        return "安卓";
    }
    /**
     * 获取AndroidID，设备唯一标识
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        // Stays "" if the lookup throws, so callers get an empty string rather than an exception.
        String androidID = "";
        try {
            androidID = Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.ANDROID_ID
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        return androidID;
    }

    /**
     * Pairs keys[i] with values[i] for each index of values, so keys must be at least as long;
     * every value is written as a JSON string with no escaping. Example: keys {"a","b"}, values
     * {"1","2"} gives {"a":"1","b":"2"}.
     */
    public static String  toJson (String[] keys,String[] values){
        StringBuilder jsonStr = new StringBuilder();
        jsonStr.append("{\"");
        for (int i = 0; i < values.length; i++) {
            jsonStr.append(keys[i] + "\"");
            jsonStr.append(":\"");
            jsonStr.append(values[i] + "\"");
            if (i < values.length - 1) {
                jsonStr.append(",\"");
            }
        }
        jsonStr.append("}");
        return jsonStr.toString();
    }

}
