// Stand-in for RxErrorHandler's central handler (me.jessyan:rxerrorhandler, not served by any registry):
// every stream error that a screen does not handle itself ends here and is logged.
package me.jessyan.rxerrorhandler.core;

import android.util.Log;

public class RxErrorHandler {
    private static final String TAG = "RxErrorHandler";

    public void handleError(Throwable t) {
        Log.w(TAG, "request failed: " + t, t);
    }
}
