package com.velvovan.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.integration.RepositoryManager;
import com.velvovan.app.app.utils.UserPrefs;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/**
 * Shared steps of the tests: driving the main looper, following started screens, signing in, laying out,
 * the servers' replacement and the system calendar's provider.
 */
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

    /** The next screen of the given type the app asked to open, started as the system would; null when none. */
    public static <T extends Activity> ActivityController<T> follow(Class<T> type) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                return Robolectric.buildActivity(type, next).setup();
            }
        }
        return null;
    }

    /** A signed-in user as LoginActivity stores one. */
    public static void login(String id, String name) {
        UserPrefs.setUserId(id);
        UserPrefs.setUserName(name);
        UserPrefs.setUserIcon("icon");
        UserPrefs.setUserDate(String.valueOf(System.currentTimeMillis()));
    }

    /** Lays a view out at 1080 x 1920 px, as a window does, so that a list binds its rows. */
    public static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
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

    /** Stands in for the system calendar provider: tables by first path segment, "a=? AND b=?" selections. */
    public static class FakeCalendar extends ContentProvider {
        private final Map<String, List<ContentValues>> tables = new HashMap<>();

        List<String> titles() {
            List<String> out = new ArrayList<>();
            for (ContentValues v : events()) {
                out.add(v.getAsString(CalendarContract.Events.TITLE));
            }
            return out;
        }

        List<ContentValues> events() {
            return rows(CalendarContract.Events.CONTENT_URI);
        }

        private List<ContentValues> rows(Uri uri) {
            return tables.computeIfAbsent(uri.getPathSegments().get(0), k -> new ArrayList<>());
        }

        private static boolean matches(ContentValues v, String selection, String[] args) {
            String[] cols = selection == null ? new String[0] : selection.split(" AND ");
            for (int i = 0; i < cols.length; i++) {
                if (!args[i].equals(v.getAsString(cols[i].replace("=?", "").trim()))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            for (ContentValues v : rows(uri)) {
                if (matches(v, selection, args)) {
                    Object[] row = new Object[projection.length];
                    for (int i = 0; i < row.length; i++) {
                        row[i] = v.get(projection[i]);
                    }
                    c.addRow(row);
                }
            }
            return c;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            List<ContentValues> t = rows(uri);
            ContentValues v = new ContentValues(values);
            v.put("_id", (long) t.size() + 1);
            t.add(v);
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), t.size());
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            List<ContentValues> t = rows(uri);
            int before = t.size();
            t.removeIf(v -> matches(v, selection, args));
            return before - t.size();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
