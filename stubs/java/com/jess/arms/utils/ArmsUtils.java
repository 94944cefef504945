// Stand-in for the MVP base library's helpers (com.jess.arms, not served by any registry).
package com.jess.arms.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private static Application application;
    private static AppManager appManager;

    private ArmsUtils() {
    }

    public static void init(Application app, AppManager manager) {
        application = app;
        appManager = manager;
    }

    /** Shows the message to the user (a toast here). */
    public static void snackbarText(String text) {
        Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
    }

    /** Opens the screen from the activity on top, so no context is needed at the call site. */
    public static void startActivity(Class<? extends Activity> activityClass) {
        startActivity(new Intent(application, activityClass));
    }

    public static void startActivity(Intent intent) {
        appManager.startActivity(intent);
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
}
