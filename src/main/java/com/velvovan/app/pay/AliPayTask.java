/*
 * Wraps one Alipay payment. pay() starts a new background thread for the blocking PayTask.payV2
 * call, reads the resultStatus entry of the returned map, and posts the matching outcome to the
 * main looper, so every AliPayCallback method runs on the main thread. The activity, order string
 * and callback are fixed at construction, and each pay() call starts its own thread and payment.
 */
package com.velvovan.app.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Hands a signed order string to Alipay off the main thread and answers on the main thread:
 * resultStatus 9000 paid, 8000 being processed, 6001 cancelled by the user, any other an error.
 */
public class AliPayTask {
    private final Activity activity;
    private final String orderInfo;
    private final AliPayCallback callback;

    public AliPayTask(Activity activity, String orderInfo, AliPayCallback callback) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.callback = callback;
    }

    public void pay() {
        // The handler is bound to the main looper rather than to the calling thread, so callbacks
        // reach the main thread wherever pay() is called from.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // A null map leaves status null, which matches none of the three codes and so ends
                // in onError.
                final String status = result == null ? null : result.get("resultStatus");
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if ("9000".equals(status)) {
                            callback.onSuccess();
                        } else if ("8000".equals(status)) {
                            callback.onDealing();
                        } else if ("6001".equals(status)) {
                            callback.onCancel();
                        } else {
                            int code;
                            try {
                                // For example, "4000" gives onError(4000); parseInt throws
                                // NumberFormatException for null or non-numeric text, and that
                                // becomes -1.
                                code = Integer.parseInt(status);
                            } catch (NumberFormatException e) {
                                code = -1;
                            }
                            callback.onError(code);
                        }
                    }
                });
            }
        }).start();
    }

    public interface AliPayCallback {
        void onSuccess();

        void onDealing();

        void onCancel();

        void onError(int errorCode);
    }
}
