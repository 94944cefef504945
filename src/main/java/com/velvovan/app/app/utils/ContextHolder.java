package com.velvovan.app.app.utils;

import android.content.Context;

import java.lang.ref.WeakReference;

public class ContextHolder {
    private static WeakReference<Context> context;

    /**
     * Call this before getContext. Only a weak reference is kept, so it does not hold the Context
     * alive.
     */
    public static void init(Context context) {
        ContextHolder.context =  new WeakReference<Context>(context);
    }
    public static Context getContext() {
        if (context == null) {
            throw new IllegalArgumentException("Initialize BaseUtils with invoke init()");
        }
        // Hands out the application context rather than the Context given to init.
        return context.get().getApplicationContext();
    }

}
