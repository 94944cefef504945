package com.velvovan.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.integration.RepositoryManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/** Shared steps of the tests: driving the main looper, following started screens, the servers' replacement. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper (and lets background threads post to it) until cond holds or the time is up. */
    public static boolean idleUntil(BooleanSupplier cond, long timeoutMs) {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** A user's tap: the click, then the main looper runs (where ButterKnife's click debounce re-arms). */
    public static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static <T extends Activity> ActivityController<T> start(Class<T> type) {
        return start(type, null);
    }

    public static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        clickable();
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * ButterKnife's click debouncing is a static switch turned back on by a task on the main looper; a test
     * that ended right after a click (its looper tasks dropped) would leave every later click dead.
     */
    private static void clickable() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen the app asked to open last, started as the system would; null when none was asked for. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T followStarted(Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            return null;
        }
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Starts the servers' replacement on a free loopback port and points the app's requests at it. */
    public static ApiServer startServer() throws IOException {
        ApiServer server = ApiServer.start(0);
        System.setProperty(RepositoryManager.API_BASE_PROPERTY, server.baseUrl());
        return server;
    }

    public static void stopServer(ApiServer server) {
        System.clearProperty(RepositoryManager.API_BASE_PROPERTY);
        if (server != null) {
            server.stop();
        }
    }
}
