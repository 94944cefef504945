// Stand-in for the ShareSDK sign-in service's platform (cn.sharesdk, not served by any registry). authorize()
// answers on the main looper: the account comes from the system properties sharesdk.<platform>.userId /
// userName / userIcon, else from this device; sharesdk.fail=true answers with an error.
package cn.sharesdk.framework;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.HashMap;
import java.util.Locale;

public class Platform {
    private static final int ACTION_AUTHORIZING = 1;
    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void authorize() {
        // Answers by itself with no sign-in page or client app, unlike ShareSDK, whose authorize
        // hands the user to the platform's own sign-in before answering.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (Boolean.getBoolean("sharesdk.fail")) {
                listener.onError(this, ACTION_AUTHORIZING, new IllegalStateException(name + " sign-in failed"));
                return;
            }
            String device = ShareSDK.context == null ? null
                    : Settings.Secure.getString(ShareSDK.context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (device == null) {
                device = Integer.toHexString((Build.MODEL + Build.FINGERPRINT).hashCode());
            }
            String key = "sharesdk." + name.toLowerCase(Locale.ROOT) + ".";
            db.userId = System.getProperty(key + "userId", name.toLowerCase(Locale.ROOT) + "_" + device);
            db.userName = System.getProperty(key + "userName", name + " " + Build.MODEL);
            db.userIcon = System.getProperty(key + "userIcon", "android.resource://android/" + android.R.drawable.sym_def_app_icon);
            listener.onComplete(this, ACTION_AUTHORIZING, new HashMap<>());
        });
    }
}
