/*
 * Drives the app's event screens end to end under Robolectric: the countdown list, the add-event
 * form, the time axis, the lunar date conversion and the date calculator. setUp gives each test a
 * stub API server and a logged-in user id. Each test then either walks the guide's privacy dialog
 * to reach a seeded main screen, or inserts events straight through the TimeBean DAO and opens the
 * main screen directly. Helpers find fragments, bind a RecyclerView row by scrolling and laying it
 * out, build calendars and answer the platform date and time pickers. Lists are reloaded by
 * pausing and resuming the stored main activity controller, after setting the refresh flag where a
 * test needs it.
 */
package com.velvovan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.velvovan.app.TestSupport.tap;
import static com.velvovan.app.TestSupport.text;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.*;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvovan.app.app.AppContext;
import com.velvovan.app.app.utils.LunarCalendar;
import com.velvovan.app.app.utils.UserPrefs;
import com.velvovan.app.db.TimeBeanDao;
import com.velvovan.app.mvp.model.entity.TimeBean;
import com.velvovan.app.mvp.ui.activity.*;
import com.velvovan.app.mvp.ui.adapter.CountDownAdapter;
import com.velvovan.app.mvp.ui.fragment.countdownFragment;
import com.velvovan.app.mvp.ui.fragment.timeaxisFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.*;

import stubserver.ApiServer;

/** J4 countdown list, J5 add event, J9 time axis, J14 date calculator, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class EventsListTest {
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (value 1) maps to index 0. The text
     * must match the app's weekday suffixes exactly, because day(Calendar, String) rebuilds the
     * app's expected strings from it.
     */
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    /**
     * Started fresh in setUp and stopped in tearDown, so no test sees another test's server.
     */
    private ApiServer server;
    /**
     * Set by start; tests call pause().resume() on it to make the list fragments reload. It stays
     * null until start runs.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Resets the shared refresh flag so a value left by an earlier test cannot force a reload.
        // Tests that need a reload set it back to true themselves.
        AppContext.setNeedRefresh(false);
        // A user id must be present for bt_add to open the add screen; with it cleared, the list
        // shows a login toast and starts the login screen instead.
        UserPrefs.setUserId("7");
    }

    @After
    public void tearDown() {
        TestSupport.idleUntil(() -> true, 0); // runs ButterKnife's re-enable of clicks before the looper is reset
        TestSupport.stopServer(server);
    }

    /** First start as a user does it (agree in the privacy dialog), or the main screen on an empty database. */
    private MainActivity start(boolean seeded) {
        // Seeded path: ticking ll_box and confirming btn_determine in the guide's privacy dialog
        // makes the guide start the main screen. The seeded tests expect 17 events after this
        // path.
        if (seeded) {
            TestSupport.start(GuideActivity.class);
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.ll_box).performClick();
            dialog.findViewById(R.id.btn_determine).performClick();
            // Builds the controller from the exact intent the guide started, so the main screen
            // receives whatever extras the guide put on it.
            main = Robolectric.buildActivity(MainActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        } else {
            // Unseeded path: the database holds only the rows a test inserted before calling
            // start.
            main = TestSupport.start(MainActivity.class);
        }
        return main.get();
    }

    /**
     * Returns the first attached fragment that is an instance of the class. When none matches, it
     * throws an AssertionError naming the class, so the test fails with a clear message rather
     * than a null pointer.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(MainActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError(type);
    }

    /**
     * A view holder exists only for laid-out positions. So the row is scrolled into view, the main
     * looper runs its posted work, and layout is forced before the holder is read. A position that
     * was never laid out gives a null holder here.
     */
    private static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        TestSupport.idleUntil(() -> true, 0);
        TestSupport.layout(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Formats the date with the pattern and appends the weekday with no separator. For example, 10
     * February 2024 with "yyyy-MM-dd" gives "2024-02-10星期六". Any space before the weekday has to
     * be part of the pattern.
     */
    private static String day(Calendar c, String pattern) {
        return new SimpleDateFormat(pattern).format(c.getTime()) + WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Month is the zero-based Calendar constant. clear() zeroes minutes' seconds and milliseconds,
     * so two calls with the same arguments give equal Dates; tests compare these exactly against
     * stored event times.
     */
    private static Calendar day(int year, int month, int dayOfMonth, int hour) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, dayOfMonth, hour, 0);
        return c;
    }

    /**
     * Only the date moves; the current hour, minute and second are kept. This is why callers
     * compare such times at minute precision or set the fields they need.
     */
    private static Calendar fromNow(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return c;
    }

    /**
     * Writes the row straight through the DAO, with a null id so the DAO assigns the key. The
     * returned bean is later used for delete and deleteByKey. The timing method, calendar type and
     * other fields are fixed, so only name, time, category and repeat vary.
     */
    private static TimeBean event(String name, Calendar time, String classification, boolean repeat) {
        TimeBean bean = new TimeBean(null, name, time.getTime(), "倒计时", classification, "公历", false, repeat, "1", 0);
        AppContext.getInstance().getTimeBeanDao().insert(bean);
        return bean;
    }

    /**
     * unique() gives null when no row has the name, which tests use to check that nothing was
     * saved. Names must therefore be distinct within a test.
     */
    private static TimeBean stored(String name) {
        return AppContext.getInstance().getTimeBeanDao().queryBuilder().where(TimeBeanDao.Properties.Event_name.eq(name)).unique();
    }

    /** Picks a date (then a time, when asked) in the platform dialogs the date-time picker opens. */
    private static void pick(Calendar when, boolean withTime) {
        // Assumes the tap just before opened a DatePickerDialog; the cast fails if another dialog
        // is the latest one.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar's month is already zero-based, which is what DatePickerDialog expects, so no
        // adjustment is made.
        date.updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the positive button's listener, so a following time dialog is shown before
        // getLatestDialog is read again.
        TestSupport.idleUntil(() -> true, 0);
        // withTime must match the screen: the add screen follows the date with a time dialog,
        // while the date calculator's pickers ask only for a date.
        if (withTime) {
            TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
            time.updateTime(when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE));
            time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestSupport.idleUntil(() -> true, 0);
        }
    }

    /** The add screen from bt_add of the countdown list, with a name typed. */
    private AddActivity openAdd(MainActivity activity, String name) {
        // Goes through the list's own add button, so the login check that guards it runs as well.
        tap(fragment(activity, countdownFragment.class).getView().findViewById(R.id.bt_add));
        AddActivity add = TestSupport.follow(AddActivity.class).get();
        ((TextView) add.findViewById(R.id.ed_add_name)).setText(name);
        return add;
    }

    @Test
    public void countdownListShowsSeededEventsWithLiveTimersAndFilters() {
        // The seeded first start fills the database with 17 events, all shown under the default 全部
        // filter.
        countdownFragment list = fragment(start(true), countdownFragment.class);
        RecyclerView rv = list.getRecyclerView();
        assertEquals(17, rv.getAdapter().getItemCount());
        // The header shows today's date as yyyy/MM/dd.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()), text(list.getView(), R.id.tv_date));

        // Newest first: 情人节 (7 July, every year) counts down to next year's date, second by second.
        View first = row(rv, 0);
        // The countdown text is filled by a ticking timer rather than at bind time, so the test
        // waits for the first tick.
        TestSupport.idleUntil(() -> !text(first, R.id.text_countdown_day).isEmpty(), 2000);
        assertEquals("情人节", text(first, R.id.text_remarks_countdown));
        assertEquals("还有", text(first, R.id.text_also));
        // Midnight of 7 July next year, the date the row's Gregorian line is expected to show.
        Calendar valentine = day(Calendar.getInstance().get(Calendar.YEAR) + 1, Calendar.JULY, 7, 0);
        assertEquals("公历:" + day(valentine, "yyyy年MM月dd日"), text(first, R.id.text_Gregorian));
        String left = text(first, R.id.text_countdown_day);
        // Whole days, then two-digit hours, minutes and seconds, for example "123天04时05分06秒".
        assertTrue(left, left.matches("\\d+天\\d\\d时\\d\\d分\\d\\d秒"));
        // Advancing the main looper two seconds lets the per-second ticker change the text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(left, text(first, R.id.text_countdown_day));

        // Scrolled down and back up, each row shows the time of its own event.
        for (int step : new int[] {100, -100}) {
            for (int i = 0; i < 20; i++) {
                rv.scrollBy(0, step);
                TestSupport.idleUntil(() -> true, 0);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        List<TimeBean> shown = ((CountDownAdapter) rv.getAdapter()).getInfos();
        // Each visible child is mapped back to its bean through its adapter position, not through
        // its child index.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TimeBean bean = shown.get(rv.getChildAdapterPosition(rv.getChildAt(i)));
            String time = text(rv.getChildAt(i), R.id.text_countdown_day);
            // Absolute whole days between event and now, so rows that count up for past events
            // compare too. Integer division truncates: an event 3.5 days away gives 3.
            long days = Math.abs(bean.getEvent_time().getTime() - System.currentTimeMillis()) / 86_400_000L;
            // A row less than a day away has no 天 part, so 0 days is expected for it.
            assertEquals(bean.getEvent_name() + " " + time, days, time.contains("天") ? Long.parseLong(time.split("天")[0]) : 0);
        }

        // A category button shows just its events; 全部 shows them all. 纪念日 holds the moment of the
        // first start: it counts up.
        List<TimeBean> all = AppContext.getInstance().getTimeBeanDao().loadAll();
        RadioGroup group = list.getRadioGroup();
        tap(group.findViewById(R.id.rb_anniversary));
        // After tapping 纪念日, the adapter holds exactly the rows classified 纪念日.
        assertEquals(all.stream().filter(b -> b.getClassification().equals("纪念日")).count(), rv.getAdapter().getItemCount());
        View since = row(rv, 0);
        assertEquals("您使用计时器", text(since, R.id.text_remarks_countdown));
        assertEquals("已经", text(since, R.id.text_also));
        tap(group.findViewById(R.id.rb_all));
        // 全部 restores all 17 rows.
        assertEquals(17, rv.getAdapter().getItemCount());
    }

    @Test
    public void addEventStoresExactlyThePickedValuesAndTheListShowsIt() {
        MainActivity activity = start(true);
        AddActivity add = openAdd(activity, "答辩");
        // Ten days ahead at 09:30. Seconds are inherited from now, which is why the comparisons
        // use the minute-precision format.
        Calendar when = fromNow(10);
        when.set(Calendar.HOUR_OF_DAY, 9);
        when.set(Calendar.MINUTE, 30);
        tap(add.findViewById(R.id.text_EventTime));
        pick(when, true);
        SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Only the start is compared, because the field shows more after the minutes.
        assertTrue(text(add, R.id.text_EventTime).startsWith(minute.format(when.getTime())));
        tap(add.findViewById(R.id.rl_add_category));
        // The category menu is a popup window; choosing category_student sets the label to 学习.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.category_student).performClick();
        assertEquals("学习", text(add, R.id.Text_category));
        // Background tile 2 and font colour 3 are picked; they are stored as "2" and "3", as the
        // assertion below expects.
        tap(row(add.findViewById(R.id.rl_add_imgview), 2).findViewById(R.id.item_rl));
        tap(row(add.findViewById(R.id.rl_add_color), 3).findViewById(R.id.text_fondcolor));
        tap(add.findViewById(R.id.btn_finish_adding));

        // The 17 seeded events plus the new one.
        assertEquals(18, AppContext.getInstance().getTimeBeanDao().count());
        TimeBean bean = stored("答辩");
        assertEquals(minute.format(when.getTime()), minute.format(bean.getEvent_time()));
        // Joined into one string so a mismatch shows every field at once. Reminder and repeat stay
        // false because their switches were never touched.
        assertEquals("倒计时 学习 公历 2 3 false false", bean.getTiming_method() + " " + bean.getClassification() + " "
                + bean.getCalendar_type() + " " + bean.getBackground() + " " + bean.getFont_color() + " "
                + bean.getEvent_reminder() + " " + bean.getTurn_repeat());
        // Saving finishes the add screen.
        assertTrue(add.isFinishing());

        // Back on the list: it reloads and shows the new event first.
        main.pause().resume();
        RecyclerView rv = fragment(activity, countdownFragment.class).getRecyclerView();
        assertEquals(18, rv.getAdapter().getItemCount());
        assertEquals("答辩", text(row(rv, 0), R.id.text_remarks_countdown));
        // The time axis lists the same 18 events.
        tap(activity.findViewById(R.id.rb_timeaxis));
        assertEquals(18, fragment(activity, timeaxisFragment.class).getRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void addRefusesIncompleteEventsAsksForTheCalendarAndTakesAGalleryBackground() throws Exception {
        MainActivity activity = start(false);
        // With no user, bt_add shows 请先登录 and starts the login screen instead of the add screen.
        UserPrefs.clearUserInfo();
        tap(fragment(activity, countdownFragment.class).getView().findViewById(R.id.bt_add));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The user id is restored before the add screen is opened for real.
        UserPrefs.setUserId("7");
        AddActivity add = openAdd(activity, "");
        // Validation checks the name before the time, so the empty name is reported first.
        tap(add.findViewById(R.id.btn_finish_adding));
        assertEquals("请输入事件名", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.ed_add_name)).setText("体检");
        tap(add.findViewById(R.id.btn_finish_adding));
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        tap(add.findViewById(R.id.text_EventTime));
        pick(fromNow(3), true);
        // Another timing method forgets the picked time.
        tap(add.findViewById(R.id.btn_PositiveTiming));
        assertEquals("请选择时间", text(add, R.id.text_EventTime));
        tap(add.findViewById(R.id.btn_countdown));
        tap(add.findViewById(R.id.text_EventTime));
        pick(fromNow(3), true);

        // Reminder without the calendar permission: it is asked for, nothing is stored.
        tap(add.findViewById(R.id.sb_Remind));
        tap(add.findViewById(R.id.btn_finish_adding));
        assertTrue(Arrays.asList(shadowOf(add).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.WRITE_CALENDAR));
        assertNull(stored("体检"));

        // The last background tile opens the gallery; the picked image becomes the background.
        RecyclerView tiles = add.findViewById(R.id.rl_add_imgview);
        // The last tile, at count minus one, is the gallery entry rather than a built-in
        // background.
        tap(row(tiles, tiles.getAdapter().getItemCount() - 1).findViewById(R.id.item_rl));
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        // A real 8 by 8 PNG is written to the cache so the picked path points at an existing image
        // file.
        File image = new File(add.getCacheDir(), "bg.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setAndroidQToPath(image.getPath());
        // Hands the picked item to the add screen through the selector library's static result
        // listener, without running the selector activity.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));

        // Permission granted: stored with the reminder, and a calendar event is added.
        TestSupport.FakeCalendar calendar = Robolectric.setupContentProvider(TestSupport.FakeCalendar.class, CalendarContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        tap(add.findViewById(R.id.sb_Remind));
        tap(add.findViewById(R.id.btn_finish_adding));
        TimeBean bean = stored("体检");
        assertTrue(bean.getEvent_reminder());
        assertEquals(image.getPath(), bean.getBackground());
        assertEquals(List.of("体检"), calendar.titles());
        // The calendar event starts at the stored event time, in epoch milliseconds.
        assertEquals(bean.getEvent_time().getTime(), (long) calendar.events().get(0).getAsLong(CalendarContract.Events.DTSTART));
    }

    @Test
    public void lunarCalendarKnownDatesAndLunarEvents() {
        // Known dates checked against their expected lunar strings: year name, month, day. 闰 marks
        // a leap month, as on 22 March 2023.
        assertEquals("甲辰年正月初一", new LunarCalendar(day(2024, Calendar.FEBRUARY, 10, 0)).toString());
        assertEquals("癸卯年五月初五", new LunarCalendar(day(2023, Calendar.JUNE, 22, 0)).toString());
        assertEquals("癸卯年闰二月初一", new LunarCalendar(day(2023, Calendar.MARCH, 22, 0)).toString());
        assertEquals("丁未年正月初一", new LunarCalendar(day(2027, Calendar.FEBRUARY, 6, 0)).toString());
        assertEquals("丁未年正月十五", new LunarCalendar(day(2027, Calendar.FEBRUARY, 20, 0)).toString());
        assertEquals("庚戌年正月初一", new LunarCalendar(day(2030, Calendar.FEBRUARY, 3, 0)).toString());
        MainActivity activity = start(false);
        AddActivity add = openAdd(activity, "春节");
        // Switching to lunar before any time is chosen only shows 请先选择时间.
        tap(add.findViewById(R.id.btn_PositiveTiming));
        tap(add.findViewById(R.id.rb_lunar_calendar));
        assertEquals("请先选择时间", ShadowToast.getTextOfLatestToast());
        tap(add.findViewById(R.id.text_EventTime));
        // 10:00 on 10 February 2024, the first day of the lunar year 甲辰.
        pick(day(2024, Calendar.FEBRUARY, 10, 10), true);
        // Right after picking in lunar mode, the field shows the lunar date without a time.
        // Toggling to Gregorian and back, as below, adds the time.
        assertEquals("农历甲辰年正月初一", text(add, R.id.text_EventTime));
        tap(add.findViewById(R.id.rb_Gregorian_calendar));
        assertTrue(text(add, R.id.text_EventTime).startsWith("2024-02-10 10:00:"));
        tap(add.findViewById(R.id.rb_lunar_calendar));
        assertTrue(text(add, R.id.text_EventTime).startsWith("农历甲辰年正月初一 10:00:"));
        tap(add.findViewById(R.id.btn_finish_adding));
        // Saved with the lunar calendar type and the 正计时 timing method chosen earlier.
        assertEquals("农历 正计时", stored("春节").getCalendar_type() + " " + stored("春节").getTiming_method());

        main.pause().resume();
        View row = row(fragment(activity, countdownFragment.class).getRecyclerView(), 0);
        // The list row shows the lunar date, two spaces and the weekday; 10 February 2024 is a
        // Saturday. The date is past, so the row counts up with 已经.
        assertEquals("农历：甲辰年正月初一  星期六", text(row, R.id.text_Gregorian));
        assertEquals("已经", text(row, R.id.text_also));
    }

    @Test
    public void pastRepeatingEventsMoveToTheirNextDateAndTimingFollowsTheClock() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // 08:00 on 3 March, three years ago. It is shared by a repeating and a non-repeating event
        // so only the repeat flag differs.
        Calendar past = day(year - 3, Calendar.MARCH, 3, 8);
        event("周年", past, "纪念日", true);
        event("旧事", past, "生活", false);
        Calendar soon = fromNow(5);
        event("将来", soon, "生活", true);
        Calendar lastYear = (Calendar) soon.clone();
        lastYear.add(Calendar.YEAR, -1);
        event("生日", lastYear, "生日", true); // its day is still ahead this year
        // Due two seconds after insertion; the three seconds idled below carry it past zero.
        Calendar zero = Calendar.getInstance();
        zero.add(Calendar.SECOND, 2);
        event("到点", zero, "生活", false);
        start(false);
        // Lets start-up processing and the timers run past the zero moment of 到点.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("正计时 公历", stored("到点").getTiming_method() + " " + stored("到点").getCalendar_type());
        TimeBean rolled = stored("周年"), old = stored("旧事"), coming = stored("将来");
        // The repeating past event is moved to 3 March 08:00 of next year (year minus 3 becomes
        // year plus 1). The non-repeating one keeps its old time.
        assertEquals(day(year + 1, Calendar.MARCH, 3, 8).getTime(), rolled.getEvent_time());
        assertEquals(past.getTime(), old.getEvent_time());
        assertEquals(soon.getTime(), coming.getEvent_time());
        // A repeating event from last year whose day is still ahead moves forward exactly one
        // year, landing on soon.
        assertEquals(soon.getTime(), stored("生日").getEvent_time());
        // A moved repeating event keeps 倒计时. A past non-repeating one switches to 正计时. A future
        // one is unchanged.
        assertEquals("倒计时 正计时 倒计时", rolled.getTiming_method() + " " + old.getTiming_method() + " " + coming.getTiming_method());
    }

    @Test
    public void reloadKeepsTheFilterAndEmptyListsShowTheBlankLayout() {
        MainActivity activity = start(false);
        countdownFragment list = fragment(activity, countdownFragment.class);
        RecyclerView rv = list.getRecyclerView();
        // On an empty database both fragments show their blank layout and hide the list.
        assertEquals(View.VISIBLE, fragment(activity, timeaxisFragment.class).getLinearLayout().getVisibility());
        assertEquals(View.VISIBLE, list.getLinearLayout().getVisibility());
        assertEquals(View.GONE, rv.getVisibility());

        TimeBean walk = event("散步", fromNow(2), "生活", false);
        event("做饭", fromNow(2), "生活", false);
        event("开会", fromNow(2), "工作", false);
        AppContext.setNeedRefresh(true); // as a screen that changed an event does
        main.pause().resume();
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, rv.getVisibility());
        // A filter with no matching events brings back the blank layout.
        tap(list.getView().findViewById(R.id.rb_birthday));
        assertEquals(View.VISIBLE, list.getLinearLayout().getVisibility());
        tap(list.getView().findViewById(R.id.rb_life));
        // Two of the three inserted events are 生活.
        assertEquals(2, rv.getAdapter().getItemCount());

        // Deleted elsewhere: the list reloads on return and keeps showing 生活.
        AppContext.getInstance().getTimeBeanDao().deleteByKey(walk.getId());
        AppContext.setNeedRefresh(true);
        main.pause().resume();
        // The 生活 filter survives the reload, leaving one row.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("做饭", text(row(rv, 0), R.id.text_remarks_countdown));
        // The countdown refresh flag is cleared once the reload has run.
        assertFalse(AppContext.countdownRefresh);
        // The time axis, empty when it was first shown, lists the events once they exist.
        tap(activity.findViewById(R.id.rb_timeaxis));
        // The time axis hides its blank layout now that events exist, although it was blank when
        // first created.
        assertEquals(View.GONE, fragment(activity, timeaxisFragment.class).getLinearLayout().getVisibility());
        assertEquals(View.VISIBLE, fragment(activity, timeaxisFragment.class).getRecyclerView().getVisibility());
    }

    @Test
    public void timeAxisOrdersEventsWithYearHeadersDayCirclesAndDaysLeft() {
        Calendar now = Calendar.getInstance();
        // Midnight today; later sits one minute after it on the same day.
        Calendar today = day(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), 0);
        Calendar later = (Calendar) today.clone();
        later.add(Calendar.MINUTE, 1);
        Calendar future = (Calendar) today.clone();
        // 400 days ahead, so its row shows a different year header and 还有 400 天.
        future.add(Calendar.DAY_OF_MONTH, 400);
        Calendar past = day(now.get(Calendar.YEAR) - 1, Calendar.JANUARY, 15, 0);
        // Inserted out of order; the axis is expected to sort them by event time, oldest first.
        TimeBean far = event("远行", future, "生活", false);
        event("今日二", later, "生活", false);
        TimeBean lastYear = event("去年", past, "生活", false);
        event("今日", today, "生活", false);
        MainActivity activity = start(false);
        tap(activity.findViewById(R.id.rb_timeaxis));
        RecyclerView rv = fragment(activity, timeaxisFragment.class).getRecyclerView();
        assertEquals(4, rv.getAdapter().getItemCount());

        View first = row(rv, 0);
        assertEquals("去年", text(first, R.id.text_remarks));
        assertEquals(String.valueOf(now.get(Calendar.YEAR) - 1), text(first, R.id.text_TimeYear));
        // Month and day sit in separate views, joined here as "01" plus "15".
        assertEquals("01月15", text(first, R.id.text_item_month) + text(first, R.id.text_item_day));
        // The item date pattern ends with two spaces before the weekday.
        assertEquals(day(past, "yyyy年MM月dd日  "), text(first, R.id.item_text));
        // Days elapsed since 15 January last year, counted on dates only, matching the app's 已过
        // text.
        long ago = ChronoUnit.DAYS.between(LocalDate.of(now.get(Calendar.YEAR) - 1, 1, 15), LocalDate.now());
        assertEquals("已过 " + ago + " 天", text(first, R.id.text_DaysLeft));
        View second = row(rv, 1);
        // Today's row shows 今天 instead of a count; trim drops padding around it.
        assertEquals("今日 今天", text(second, R.id.text_remarks) + " " + text(second, R.id.text_DaysLeft).trim());
        // The first row of a new year gets the year header.
        assertEquals(View.VISIBLE, second.findViewById(R.id.text_TimeYear).getVisibility());
        View third = row(rv, 2); // same day: no year header, no day circle
        assertEquals("今日二", text(third, R.id.text_remarks));
        assertEquals(View.GONE, third.findViewById(R.id.text_TimeYear).getVisibility());
        assertEquals(View.GONE, third.findViewById(R.id.Circ_img).getVisibility());
        View last = row(rv, 3);
        assertEquals(future.get(Calendar.YEAR) + "还有 400 天", text(last, R.id.text_TimeYear) + text(last, R.id.text_DaysLeft));

        // Tapping the oldest row opens CommemorationActivity with the bean serialized under
        // "TimeBean".
        tap(row(rv, 0).findViewById(R.id.relative));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommemorationActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("去年", ((TimeBean) detail.getSerializableExtra("TimeBean")).getEvent_name());

        // Reloaded after each deletion, the list starts on today's rows: a year header and a day
        // circle on the first, neither on the second.
        for (TimeBean gone : new TimeBean[] {far, lastYear}) {
            AppContext.getInstance().getTimeBeanDao().delete(gone);
            AppContext.setNeedRefresh(true);
            main.pause().resume();
        }
        assertEquals(2, rv.getAdapter().getItemCount());
        View top = row(rv, 0), next = row(rv, 1);
        // The first of today's rows now heads the list, so it gains the year header and day circle
        // even though the axis was rebuilt.
        assertEquals(View.VISIBLE, top.findViewById(R.id.text_TimeYear).getVisibility());
        assertEquals(View.VISIBLE, top.findViewById(R.id.Circ_img).getVisibility());
        assertEquals(View.GONE, next.findViewById(R.id.text_TimeYear).getVisibility());
    }

    @Test
    public void dateCalculatorCountsDaysBeforeAfterAndBetweenDates() {
        tap(fragment(start(false), countdownFragment.class).getView().findViewById(R.id.tv_Calculator));
        DateCalculatorActivity calc = TestSupport.follow(DateCalculatorActivity.class).get();
        // The base date defaults to today, shown with a space before the weekday.
        assertEquals(day(fromNow(0), "yyyy-MM-dd "), text(calc, R.id.Text_date));
        ((TextView) calc.findViewById(R.id.edit_number_after)).setText("10");
        // Typing 10 updates the after-result at once: ten days after the base date.
        assertEquals(day(fromNow(10), "yyyy-MM-dd "), text(calc, R.id.text_after));
        ((TextView) calc.findViewById(R.id.edit_number_after)).setText("");
        // Clearing the number brings back the prompt text.
        assertEquals("输入数字开始计算", text(calc, R.id.text_after));
        // A picked base date moves the result of the number already typed.
        ((TextView) calc.findViewById(R.id.edit_number_Front)).setText("3");
        tap(calc.findViewById(R.id.rl_date));
        pick(day(2024, Calendar.FEBRUARY, 10, 0), false);
        // A picked base date is shown without the space before the weekday.
        assertEquals("2024-02-10星期六", text(calc, R.id.Text_date));
        // The typed 3 is recomputed from the new base: 10 February minus 3 days is 7 February
        // 2024, a Wednesday.
        assertEquals("2024-02-07 星期三", text(calc, R.id.text_Front));

        // Days between start and end: 过去 when the start is later (or the same day), else 还有.
        tap(calc.findViewById(R.id.Rl_Date_start));
        pick(day(2024, Calendar.MARCH, 1, 0), false);
        // The difference stays empty until an end date is picked.
        assertEquals("", text(calc, R.id.text_difference));
        // From a 1 March 2024 start: 10 February is earlier, and 2024 is a leap year, so 19 + 1 =
        // 20 days have passed. 1 March 2025 lies 365 days ahead, with no 29 February in between.
        // The same day counts as 过去0天.
        String[][] ends = {{"2024-02-10", "过去20天"}, {"2025-03-01", "还有365天"}, {"2024-03-01", "过去0天"}};
        for (String[] end : ends) {
            LocalDate d = LocalDate.parse(end[0]);
            tap(calc.findViewById(R.id.rl_date_over));
            // LocalDate months are one-based, so one is subtracted for Calendar.
            pick(day(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth(), 0), false);
            assertEquals(end[1], text(calc, R.id.text_difference));
        }
    }
}
