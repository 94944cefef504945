/*
 * Each test runs against a fresh ApiServer started in setUp and stopped in tearDown. It writes
 * events straight into the TimeBean DAO with seed, then drives the screens either through
 * MainActivity's list via openDetail or by building an activity directly from an Intent that
 * carries the stored bean. Results are read back from views, from the DAO, from toasts and popups,
 * and from the intents and result codes that Robolectric's shadows record.
 */
package com.velvovan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.velvovan.app.TestSupport.text;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.app.app.AppContext;
import com.velvovan.app.app.utils.CalendarHelper;
import com.velvovan.app.app.utils.CommonUtils;
import com.velvovan.app.db.TimeBeanDao;
import com.velvovan.app.mvp.model.entity.ImageBean;
import com.velvovan.app.mvp.model.entity.TimeBean;
import com.velvovan.app.mvp.ui.activity.CommemorationActivity;
import com.velvovan.app.mvp.ui.activity.MainActivity;
import com.velvovan.app.mvp.ui.activity.UpdateActivity;
import com.velvovan.app.mvp.ui.activity.WallpaperActivity;
import com.velvovan.app.mvp.ui.adapter.WallpaperAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stubserver.ApiServer;

/** J6 event detail (values, timer, share, delete), J7 edit, J8 wallpaper; rule: the last event cannot be deleted. */
@RunWith(RobolectricTestRunner.class)
public class EventsDetailTest {
    /**
     * Durations in milliseconds: MIN is 60,000 and DAY is 24 × 60 × 60,000 = 86,400,000; because
     * they are longs, 80 × 365 × DAY = 2,522,880,000,000 stays exact.
     */
    private static final long MIN = 60_000L, DAY = 24 * 60 * MIN;
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    /**
     * Reads the DAO from the application-wide session on every call, so a test's seeds and checks
     * use the same database the screens use.
     */
    private TimeBeanDao dao() {
        return AppContext.getDaoSession().getTimeBeanDao();
    }

    /**
     * Inserts an event whose time is now plus fromNow. A positive offset gets the first
     * timing-method string, zero or a negative offset gets the second, and category and calendar
     * type are fixed, with the given background. Returns the id that dao().load takes later.
     */
    private long seed(String name, long fromNow, String background) {
        return dao().insert(new TimeBean(null, name, new Date(System.currentTimeMillis() + fromNow),
                fromNow > 0 ? "倒计时" : "正计时", "生活", "公历", false, false, background, 0));
    }

    /** Opens the countdown tab and taps the row showing name; returns the detail screen it starts. */
    private CommemorationActivity openDetail(String name) {
        // A new MainActivity is started on each call, and the short idle lets its list lay out
        // before the rows are read.
        MainActivity main = TestSupport.start(MainActivity.class).get();
        TestSupport.idleUntil(() -> false, 200);
        RecyclerView list = main.findViewById(R.id.rl_list);
        View row = null;
        // Only rows currently attached to the list are searched, and a later match replaces an
        // earlier one, so the name must be on screen and should be unique.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.text_remarks_countdown);
            if (name.equals(t.getText().toString())) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull("row " + name, row);
        // The click goes to the row's rl_CountDown view, and follow returns the
        // CommemorationActivity that the click started.
        row.findViewById(R.id.rl_CountDown).performClick();
        return TestSupport.follow(CommemorationActivity.class).get();
    }

    @Test
    public void rowOpensDetailWithValuesAndLiveTimer() {
        // An event 3 days 30 minutes ahead should show 3天00时 first, with the 30 minutes in the
        // later fields.
        long ahead = 3 * DAY + 30 * MIN;
        long id = seed("旅行", ahead, "2");
        seed("入职", -(2 * DAY + 30 * MIN), "1");
        CommemorationActivity detail = openDetail("旅行");
        assertEquals("距离旅行", text(detail, R.id.text_name_commemoration));
        // The expected target is the stored event time formatted to the second, read back from the
        // DAO rather than recomputed from the seed offset.
        assertEquals("目标：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dao().load(id).getEvent_time()),
                text(detail, R.id.text_target_commemoration));
        ImageView bg = detail.findViewById(R.id.img_background);
        // The background image arrives asynchronously, so the test waits for a drawable before
        // reading the timer.
        assertTrue(TestSupport.idleUntil(() -> bg.getDrawable() != null, 5000));
        String first = text(detail, R.id.text_date_commemoration);
        assertTrue(first, first.startsWith("3天00时"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Over three seconds only the trailing digits change, so a smaller string means the
        // remaining time went down; the past event below must give a larger one.
        assertTrue(text(detail, R.id.text_date_commemoration).compareTo(first) < 0);   // counts down

        CommemorationActivity past = openDetail("入职");
        String up = text(past, R.id.text_date_commemoration);
        // An event 2 days 30 minutes in the past gives 2天00时, followed by a minutes field that
        // starts with 3.
        assertTrue(up, up.startsWith("2天00时3"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(text(past, R.id.text_date_commemoration).compareTo(up) > 0);        // counts up

        // More than 68 years of seconds still fit.
        seed("老照片", -(80 * 365 * DAY + 30 * MIN), "3");
        // 80 × 365 = 29,200 days plus 30 minutes is 2,522,881,800 seconds, above Integer.MAX_VALUE
        // (2,147,483,647), yet the day count must still read 29200 in full.
        String old = text(openDetail("老照片"), R.id.text_date_commemoration);
        assertTrue(old, old.startsWith((80 * 365) + "天00时3"));
    }

    @Test
    public void oneOffCountdownReachingZeroCountsUp() {
        // Two seconds ahead; the activity is built straight from an Intent holding the stored
        // bean, without going through the list.
        long id = seed("开考", 2000, "2");
        CommemorationActivity detail = Robolectric.buildActivity(CommemorationActivity.class,
                new Intent().putExtra("TimeBean", dao().load(id))).setup().get();
        // Three seconds of main-looper time carry the clock past the target while the screen is
        // open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TimeBean stored = dao().load(id);
        // Reaching zero rewrites the stored event as counting up with the 公历 calendar type, and
        // the display restarts at 00时00分 with a seconds field that begins with 0.
        assertEquals("正计时 公历", stored.getTiming_method() + " " + stored.getCalendar_type());
        assertTrue(text(detail, R.id.text_date_commemoration).startsWith("00时00分0"));

        // Closed before its target, the screen's timer ends with it: nothing is written afterwards.
        long closed = seed("散会", 2000, "2");
        // This second screen goes through pause, stop and destroy before its two seconds are up.
        Robolectric.buildActivity(CommemorationActivity.class,
                new Intent().putExtra("TimeBean", dao().load(closed))).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The stored method must still be the countdown string, which shows that nothing was
        // written after destroy.
        assertEquals("倒计时", dao().load(closed).getTiming_method());
    }

    @Test
    public void editSavesAndDetailShowsNewValues() {
        long id = seed("旅行", 3 * DAY, "2");
        seed("入职", 9 * DAY, "1");
        TimeBean lunar = dao().load(id);
        // The event is switched to the lunar type before it is opened, so the edit screen has to
        // keep that type rather than reset it.
        lunar.setCalendar_type("农历");
        dao().update(lunar);
        CommemorationActivity detail = openDetail("旅行");
        detail.findViewById(R.id.img_right).performClick();
        // img_right starts the editor for a result with request code 1, and that intent is reused
        // to build UpdateActivity exactly as it was sent.
        ShadowActivity.IntentForResult req = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(1, req.requestCode);
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, req.intent).setup().get();
        EditText name = update.findViewById(R.id.ed_add_name);
        assertEquals("旅行", name.getText().toString());
        assertEquals("生活", text(update, R.id.Text_category));
        // Captured before editing so the test can show that saving leaves the event time
        // untouched.
        Date when = dao().load(id).getEvent_time();
        assertTrue(((RadioButton) update.findViewById(R.id.rb_lunar_calendar)).isChecked());
        assertTrue(text(update, R.id.text_EventTime).startsWith("农历"));

        name.setText("出国旅行");
        update.findViewById(R.id.rl_add_category).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView birthday = popup.getContentView().findViewById(R.id.category_birthday);
        birthday.performClick();
        // Idling lets any work posted by the popup's click run before the save.
        shadowOf(Looper.getMainLooper()).idle();
        update.findViewById(R.id.btn_finish_adding).performClick();
        // Saving finishes the editor with result code 1.
        assertEquals(1, shadowOf(update).getResultCode());
        assertTrue(update.isFinishing());
        TimeBean stored = dao().load(id);
        assertEquals("出国旅行", stored.getEvent_name());
        // The stored category is whatever label the birthday item shows, not a fixed string.
        assertEquals(birthday.getText().toString(), stored.getClassification());
        assertEquals(when, stored.getEvent_time());
        assertEquals("农历", stored.getCalendar_type());
        assertEquals("2", stored.getBackground());
        // Still two rows: saving updated the existing event instead of inserting a new one.
        assertEquals(2, dao().count());

        // Delivering the editor's result to the detail screen with code 1 makes it show the new
        // name in its title.
        shadowOf(detail).receiveResult(req.intent, 1, shadowOf(update).getResultIntent());
        assertEquals("距离出国旅行", text(detail, R.id.text_name_commemoration));
    }

    @Test
    public void editKeepsTheLastBuiltInBackgroundAsItsIndex() {
        // The index of the last built-in background as a string, for example "9" when there are
        // ten entries.
        String last = String.valueOf(CommonUtils.styleBackgrounds.length - 1);
        long id = seed("看海", 3 * DAY, last);
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class,
                new Intent().putExtra("TimeBean", dao().load(id))).setup().get();
        // Saving without changes must write the same index back.
        update.findViewById(R.id.btn_finish_adding).performClick();
        assertEquals(last, dao().load(id).getBackground());
        // Reopening with the saved value has no assertion; the test fails only if setting up the
        // screen throws.
        Robolectric.buildActivity(UpdateActivity.class, new Intent().putExtra("TimeBean", dao().load(id))).setup();
    }

    @Test
    public void wallpaperChoiceIsReturnedStoredAndShown() {
        long id = seed("生日", 5 * DAY, "3");
        seed("入职", 9 * DAY, "1");
        CommemorationActivity detail = openDetail("生日");
        ImageView bg = detail.findViewById(R.id.img_background);
        assertTrue(TestSupport.idleUntil(() -> bg.getDrawable() != null, 5000));
        Drawable before = bg.getDrawable();
        detail.findViewById(R.id.update_img).performClick();
        ShadowActivity.IntentForResult req = shadowOf(detail).getNextStartedActivityForResult();
        // The detail screen passes its current background to the picker under the key background.
        assertEquals("3", req.intent.getStringExtra("background"));

        WallpaperActivity wp = Robolectric.buildActivity(WallpaperActivity.class, req.intent).setup().get();
        TestSupport.idleUntil(() -> false, 200);
        RecyclerView grid = wp.findViewById(R.id.Wallpaper_bg);
        WallpaperAdapter adapter = (WallpaperAdapter) grid.getAdapter();
        // There is one tile per built-in background, and only the current index 3 starts out
        // marked.
        assertEquals(CommonUtils.styleBackgrounds.length, adapter.getItemCount());
        assertEquals(List.of(3), marked(adapter));
        // Tapping tile 4 moves the single mark from 3 to 4.
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals(List.of(4), marked(adapter));
        // Scrolled to the end, the blank last tile (a reused row) shows no picture and picks nothing.
        for (int i = 0; i < 20; i++) {
            // Twenty steps of 100 px scroll the grid by up to 2,000 px, which must bring the last
            // tile into view for the lookup below to find its holder.
            grid.scrollBy(0, 100);
            TestSupport.idleUntil(() -> true, 0);
        }
        TestSupport.idleUntil(() -> false, 200);
        View lastTile = grid.findViewHolderForAdapterPosition(adapter.getItemCount() - 1).itemView;
        assertNull(((ImageView) lastTile.findViewById(R.id.img_item_wallpaperbg)).getDrawable());
        lastTile.performClick();
        assertEquals(List.of(4), marked(adapter));
        wp.findViewById(R.id.btn_determine).performClick();
        // Confirming finishes the picker with result code 2 and the chosen index in the img extra.
        assertEquals(2, shadowOf(wp).getResultCode());
        Intent result = shadowOf(wp).getResultIntent();
        assertEquals("4", result.getStringExtra("img"));

        // Code 2 from the picker makes the detail screen store the new background and reload the
        // image; the check waits for a drawable other than the earlier one.
        shadowOf(detail).receiveResult(req.intent, 2, result);
        assertEquals("4", dao().load(id).getBackground());
        assertTrue(TestSupport.idleUntil(() -> bg.getDrawable() != null && bg.getDrawable() != before, 5000));

        // A gallery picture comes back unchanged when nothing else is picked.
        WallpaperActivity gallery = Robolectric.buildActivity(WallpaperActivity.class,
                new Intent().putExtra("background", "/sdcard/bg.png")).setup().get();
        gallery.findViewById(R.id.btn_determine).performClick();
        assertEquals("/sdcard/bg.png", shadowOf(gallery).getResultIntent().getStringExtra("img"));
    }

    /**
     * Collects the positions whose ImageBean is selected, in ascending order; an empty list means
     * nothing is marked.
     */
    private static List<Integer> marked(WallpaperAdapter adapter) {
        List<Integer> out = new ArrayList<>();
        List<ImageBean> infos = adapter.getInfos();
        for (int i = 0; i < infos.size(); i++) {
            if (infos.get(i).isSelect()) {
                out.add(i);
            }
        }
        return out;
    }

    @Test
    public void shareHandsScreenshotToChooser() {
        seed("旅行", 3 * DAY, "2");
        seed("入职", 9 * DAY, "1");
        CommemorationActivity detail = openDetail("旅行");
        // Without storage permission it is asked for and nothing is shared yet.
        detail.findViewById(R.id.share_img).performClick();
        // The first tap only reports the missing permission; the storage permission sits at index
        // 1 of the requested array.
        assertEquals("未授权", ShadowToast.getTextOfLatestToast());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(detail).getLastRequestedPermission().requestedPermissions[1]);
        // Drains every started activity and requires each to be the permission request, so no
        // share chooser was started before the grant.
        for (Intent next; (next = shadowOf(detail).getNextStartedActivity()) != null; ) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next.getAction());
        }
        // Once the permission is granted, the same tap starts the chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        detail.findViewById(R.id.share_img).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(String.valueOf(stream), stream.toString().startsWith("content://media/"));
        // Both bars must be visible once the share has been started.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_title).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_botton).getVisibility());
    }

    @Test
    public void deleteAsksThenRemovesEventAndCalendarEntry() {
        // FakeCalendar is registered under the CalendarContract authority, so CalendarHelper's
        // inserts and the deletion's removal land in it and can be listed by title.
        TestSupport.FakeCalendar calendar = Robolectric.setupContentProvider(TestSupport.FakeCalendar.class, CalendarContract.AUTHORITY);
        long keep = seed("出差", 9 * DAY, "4");
        long gone = seed("旅行", 3 * DAY, "2");
        // Both events get a calendar entry, and the titles come back in insertion order, as the
        // next assertion checks.
        CalendarHelper.addEvent(RuntimeEnvironment.getApplication(), "出差", "倒计时", dao().load(keep).getEvent_time().getTime(), 10);
        CalendarHelper.addEvent(RuntimeEnvironment.getApplication(), "旅行", "倒计时", dao().load(gone).getEvent_time().getTime(), 10);
        assertEquals(List.of("出差", "旅行"), calendar.titles());

        CommemorationActivity detail = openDetail("旅行");
        detail.findViewById(R.id.delete_img).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Confirming removes only the shown event's row and its calendar entry, and closes the
        // detail screen.
        popup.getContentView().findViewById(R.id.tv_determine).performClick();
        assertNull(dao().load(gone));
        assertNotNull(dao().load(keep));
        assertTrue(detail.isFinishing());
        assertEquals(List.of("出差"), calendar.titles());
    }

    @Test
    public void deleteRefusedForLastEventAndCancelKeepsIt() {
        // With a single event in the database, delete must refuse with a toast and show no popup.
        long only = seed("唯一", 2 * DAY, "1");
        CommemorationActivity detail = openDetail("唯一");
        detail.findViewById(R.id.delete_img).performClick();
        assertEquals("这是我的底线。。。。", ShadowToast.getTextOfLatestToast());
        // No popup has been shown at any point in this test.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertEquals(1, dao().count());
        assertFalse(detail.isFinishing());

        // A second event added while the screen is open makes the next tap show the confirm popup,
        // so the event count is read at tap time.
        seed("第二", 4 * DAY, "2");
        detail.findViewById(R.id.delete_img).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Cancel dismisses the popup and leaves both events and the screen in place.
        popup.getContentView().findViewById(R.id.tv_cancel).performClick();
        assertFalse(popup.isShowing());
        assertNotNull(dao().load(only));
        assertEquals(2, dao().count());
        assertFalse(detail.isFinishing());
    }
}
