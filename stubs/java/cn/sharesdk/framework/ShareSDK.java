// Stand-in for the ShareSDK sign-in service (cn.sharesdk, not served by any registry): hands out platforms
// whose sign-in answers with an account taken from settings or from this device.
package cn.sharesdk.framework;

import android.app.Activity;
import android.content.Context;

public class ShareSDK {
    static Context context;

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }

    public static void setActivity(Activity activity) {
        context = activity.getApplicationContext();
    }
}
