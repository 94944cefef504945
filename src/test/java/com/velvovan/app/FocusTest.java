/*
 * Robolectric tests drive the focus-item tab, the focus session screen, the my tab and the records
 * screens through taps, then check view text and the DAO tables behind them. Before each test a
 * stub API server starts and the stored user is cleared. The first openTab call in a test runs the
 * first-start flow once and keeps the MainActivity controller in main, which later helpers and
 * tests reuse. Session timers run by idling the paused main looper for virtual durations, so
 * minutes pass without real waiting.
 */
package com.velvovan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static com.velvovan.app.TestSupport.tap;
import static com.velvovan.app.TestSupport.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.app.app.AppContext;
import com.velvovan.app.app.utils.UserPrefs;
import com.velvovan.app.db.AbsorbedBeanDao;
import com.velvovan.app.mvp.model.entity.AbsorbedBean;
import com.velvovan.app.mvp.model.entity.FocusTimesBean;
import com.velvovan.app.mvp.ui.activity.DateCalculatorActivity;
import com.velvovan.app.mvp.ui.activity.DetailsActivity;
import com.velvovan.app.mvp.ui.activity.FeedbackActivity;
import com.velvovan.app.mvp.ui.activity.FocusTimesActivity;
import com.velvovan.app.mvp.ui.activity.GuideActivity;
import com.velvovan.app.mvp.ui.activity.LoginActivity;
import com.velvovan.app.mvp.ui.activity.MainActivity;
import com.velvovan.app.mvp.ui.activity.SettingActivity;
import com.velvovan.app.mvp.ui.fragment.absorbedFragment;
import com.velvovan.app.mvp.ui.fragment.myFragment;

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

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import stubserver.ApiServer;

/** J10 focus items, J11 focus session, J12 my tab, J13 focus records. */
@RunWith(RobolectricTestRunner.class)
public class FocusTest {
    /**
     * Started fresh for every test in setUp and stopped in tearDown.
     */
    private ApiServer server;
    /**
     * Null at the start of each test, because JUnit makes a new instance per test. openTab fills
     * it on its first call, and later calls reuse the same activity to switch tabs, pause it or
     * resume it.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Each test starts logged out, and tests that need a user call TestSupport.login
        // themselves.
        UserPrefs.clearUserInfo();
        // These flags are static, so they outlive a test instance and are reset here so one test
        // cannot affect the next.
        AppContext.absorbedRefresh = AppContext.myRefresh = false;
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    private static void idleFor(Duration d) {
        // Moves the paused looper's clock forward by d and runs every delayed message that falls
        // due, so a 25-minute countdown finishes at once.
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    /**
     * Joins the my tab's three counters with spaces. For example, two seeded items, one record
     * made today and three records in all read "2 1 3".
     */
    private static String stats(View my) {
        return text(my, R.id.Text_category_count) + " " + text(my, R.id.text_completed) + " " + text(my, R.id.text_focus);
    }

    private static List<AbsorbedBean> items() {
        // Newest first by id, so get(0) is the most recently inserted item.
        return AppContext.getDaoSession().getAbsorbedBeanDao().queryBuilder().orderDesc(AbsorbedBeanDao.Properties.Id).list();
    }

    private static long records() {
        // Counts every stored focus record, whatever its date.
        return AppContext.getDaoSession().getFocusTimesBeanDao().count();
    }

    private static void storeRecord(Date when) {
        // A null id lets the DAO assign one. Every field except the date is fixed, so the
        // today-only tests differ only in when.
        AppContext.getDaoSession().getFocusTimesBeanDao().insert(new FocusTimesBean(null, 25, "跑步", when, 2L));
    }

    private static Intent next() {
        // Each call takes the next recorded start intent, so calls must follow the order in which
        // taps started activities.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** First start as a user does it (the privacy dialog's agree seeds two focus items), then a tab's view. */
    private View openTab(int radio, Class<? extends Fragment> type) {
        // Runs only on the first call. It taps the box and then the confirm button of the latest
        // dialog, and follows the resulting start into MainActivity.
        if (main == null) {
            TestSupport.start(GuideActivity.class);
            Dialog dialog = ShadowDialog.getLatestDialog();
            tap(dialog.findViewById(R.id.ll_box));
            tap(dialog.findViewById(R.id.btn_determine));
            main = TestSupport.follow(MainActivity.class);
        }
        // The radio switches tabs, and the tab's fragment is then found by type among the attached
        // fragments.
        tap(main.get().findViewById(radio));
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        // Reached when no attached fragment matches the type, for example if the radio id and the
        // class belong to different tabs.
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    private static View popupView() {
        // Used for both the add-item popup and the delete confirmation, whichever was shown last.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static View row(View root, int position) {
        RecyclerView rv = root.findViewById(R.id.rl_absorbed);
        // Forces measure and layout so view holders exist. Without it,
        // findViewHolderForAdapterPosition returns null and the next line throws.
        TestSupport.layout(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rows(View root) {
        RecyclerView rv = root.findViewById(R.id.rl_absorbed);
        // Counts adapter items rather than laid-out children, and treats a list whose adapter is
        // not set yet as empty.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Taps 开始专注 on the first row of the focus tab and opens the session. */
    private static ActivityController<DetailsActivity> startFirstRow(View tab) {
        tap(row(tab, 0).findViewById(R.id.btn_StartAttention));
        return TestSupport.follow(DetailsActivity.class);
    }

    /** Taps a statistic on the my tab and returns the records screen it opens. */
    private static View openRecords(View my, int id, String title) {
        tap(my.findViewById(id));
        // Consumes the intent that the tap started. The title check shows which statistic opened
        // the screen.
        FocusTimesActivity records = TestSupport.follow(FocusTimesActivity.class).get();
        assertEquals(title, records.getTitle().toString());
        // The decor view lets rows() and row() find rl_absorbed on this screen as well.
        return records.getWindow().getDecorView();
    }

    @Test
    public void j10_addedItemAppearsInList() {
        View tab = openTab(R.id.rb_absorbed, absorbedFragment.class);
        // The two rows come from the items seeded by the agree step, and the newest shows 跑步 at
        // 25:00.
        assertEquals(2, rows(tab));
        assertEquals("跑步", text(row(tab, 0), R.id.text_title));
        assertEquals("25:00", text(row(tab, 0), R.id.circ));
        // Login comes before the add tap because adding refuses a logged-out user, as the next
        // test shows.
        TestSupport.login("u1", "小明");
        tap(tab.findViewById(R.id.img_btn_add));
        View popup = popupView();
        ((EditText) popup.findViewById(R.id.edit_item_name)).setText("读书");
        ((RadioButton) popup.findViewById(R.id.rb_m30)).setChecked(true);
        tap(popup.findViewById(R.id.btn_determine));

        AbsorbedBean added = items().get(0);
        // One string checks the name, the default 倒计时 method, 30 minutes from rb_m30, and a count
        // of 0.
        assertEquals("读书 倒计时 30 0", added.getItem_name() + " " + added.getTiming_method() + " " + added.getTiming_time() + " " + added.getCount());
        assertEquals(3, rows(tab));
        assertEquals("读书", text(row(tab, 0), R.id.text_title));
        // The category count follows the item count (3), and no sessions have been recorded.
        assertEquals("3 0 0", stats(openTab(R.id.rb_my, myFragment.class)));
    }

    @Test
    public void addNeedsLoginANameAndACustomTime() {
        View tab = openTab(R.id.rb_absorbed, absorbedFragment.class);
        tap(tab.findViewById(R.id.img_btn_add));
        // A logged-out add only toasts and starts LoginActivity. follow consumes that start so
        // later intents line up.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        TestSupport.follow(LoginActivity.class);

        TestSupport.login("u1", "小明");
        tap(tab.findViewById(R.id.img_btn_add));
        View popup = popupView();
        // An empty name is refused before the time is checked.
        tap(popup.findViewById(R.id.btn_determine));
        assertEquals("请输入项目名", ShadowToast.getTextOfLatestToast());
        ((EditText) popup.findViewById(R.id.edit_item_name)).setText("冥想");
        ((RadioButton) popup.findViewById(R.id.rb_custom)).setChecked(true);
        tap(popup.findViewById(R.id.btn_determine));
        assertEquals("请输入时间", ShadowToast.getTextOfLatestToast());
        assertEquals(2, items().size());

        ((EditText) popup.findViewById(R.id.edit_custom)).setText("45");
        ((RadioButton) popup.findViewById(R.id.rb_method_countup)).setChecked(true);
        tap(popup.findViewById(R.id.btn_determine));
        AbsorbedBean added = items().get(0);
        // With 45 typed in and the count-up option chosen, the item is stored as 正计时 45.
        assertEquals("冥想 正计时 45", added.getItem_name() + " " + added.getTiming_method() + " " + added.getTiming_time());
    }

    @Test
    public void j11_sessionRunsToEndAndIsRecorded() {
        View tab = openTab(R.id.rb_absorbed, absorbedFragment.class);
        AbsorbedBean item = items().get(0);
        // get(0) is the newest item, and the first row also shows the newest, so the session opens
        // for this item.
        DetailsActivity details = startFirstRow(tab).get();
        assertEquals(item.getItem_name(), text(details, R.id.text_title_Details));
        // The display has already ticked below 25:00 when checked, so it reads 24:5x.
        assertTrue(text(details, R.id.circ).startsWith("24:5"));
        // 25:00 minus 24:58 leaves about two seconds, so the display shows 00:0x and nothing is
        // recorded yet.
        idleFor(Duration.ofMinutes(24).plusSeconds(58));
        assertTrue(text(details, R.id.circ).startsWith("00:0"));
        assertEquals(0, records());
        // Two more seconds reach zero, which shows 完成, shows the complete button and stores the
        // record.
        idleFor(Duration.ofSeconds(2));
        assertEquals("完成", text(details, R.id.circ));
        assertEquals(View.VISIBLE, details.findViewById(R.id.btn_complete).getVisibility());
        FocusTimesBean record = AppContext.getDaoSession().getFocusTimesBeanDao().loadAll().get(0);
        assertEquals(item.getId(), record.getAbsorbedBenaID());
        // Joining the name and minutes checks both fields in one assert, for example 跑步25.
        assertEquals(item.getItem_name() + 25, record.getFocus_name() + record.getFocus_time());
        assertEquals(1, records());
        // the item's count rises by exactly one per finished session
        AppContext.getDaoSession().getAbsorbedBeanDao().detachAll();
        assertEquals(1, AppContext.getDaoSession().getAbsorbedBeanDao().load(item.getId()).getCount());
        tap(details.findViewById(R.id.btn_complete));
        assertTrue(details.isFinishing());
    }

    @Test
    public void pauseKeepsTheTimeLeftAndCountUpShowsElapsed() {
        openTab(R.id.rb_absorbed, absorbedFragment.class);
        // A one-minute count-up item is inserted directly and handed to the session as the
        // absorbedBean extra, skipping the list.
        AbsorbedBean up = new AbsorbedBean(null, "写作", "正计时", 1, 0);
        AppContext.getDaoSession().getAbsorbedBeanDao().insert(up);
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class,
                new Intent(main.get(), DetailsActivity.class).putExtra("absorbedBean", up)).setup().get();
        idleFor(Duration.ofSeconds(10));
        String shown = text(details, R.id.circ);
        // Depending on where the ticks fall, ten seconds of counting up show as 00:09 or 00:10.
        assertTrue(shown, shown.matches("00:(09|10)"));
        tap(details.findViewById(R.id.btn_suspend));
        assertEquals(View.VISIBLE, details.findViewById(R.id.rl_visibility).getVisibility());
        // Five paused minutes must leave the display unchanged.
        idleFor(Duration.ofMinutes(5));
        assertEquals(shown, text(details, R.id.circ));
        tap(details.findViewById(R.id.btn_continue));
        assertEquals(View.VISIBLE, details.findViewById(R.id.btn_suspend).getVisibility());
        // the 50 s left at the pause still have to run
        idleFor(Duration.ofSeconds(48));
        // 10 s plus 48 s is 58 s of the 60, so the display still reads 00:5x and nothing is
        // recorded.
        assertTrue(text(details, R.id.circ).startsWith("00:5"));
        assertEquals(0, records());
        // Three more seconds pass 60 s, so the session finishes and one record is stored.
        idleFor(Duration.ofSeconds(3));
        assertEquals("完成", text(details, R.id.circ));
        assertEquals(1, records());
    }

    @Test
    public void overStopsWithoutRecordAndDeleteAsksThenRemovesItem() {
        View tab = openTab(R.id.rb_absorbed, absorbedFragment.class);
        long id = items().get(0).getId();
        DetailsActivity details = startFirstRow(tab).get();
        tap(details.findViewById(R.id.btn_suspend));
        // Ending a paused session with btn_over closes the screen. The 30 idle minutes that follow
        // prove no timer stores a record later.
        tap(details.findViewById(R.id.btn_over));
        assertTrue(details.isFinishing());
        idleFor(Duration.ofMinutes(30));
        assertEquals(0, records());

        // Closed with X while running: the session's timer ends with the screen.
        ActivityController<DetailsActivity> closed = startFirstRow(tab);
        tap(closed.get().findViewById(R.id.cancel));
        // The controller is taken through destroy so any timer tied to the screen stops before the
        // clock is advanced.
        closed.pause().stop().destroy();
        idleFor(Duration.ofMinutes(30));
        assertEquals(0, records());

        details = startFirstRow(tab).get();
        tap(details.findViewById(R.id.btn_delete));
        // Cancelling the confirmation keeps both items, and only the second tap's confirm deletes
        // one.
        tap(popupView().findViewById(R.id.tv_cancel));
        assertEquals(2, items().size());
        tap(details.findViewById(R.id.btn_delete));
        tap(popupView().findViewById(R.id.tv_determine));
        assertTrue(details.isFinishing());
        assertEquals(1, items().size());
        // The deleted item was the newest, the one shown in the first row, so the remaining item
        // has a different id.
        assertNotEquals(id, (long) items().get(0).getId());
        // Pausing and resuming the main screen makes the tab reload its list, which now has one
        // row.
        main.pause().resume();
        assertEquals(1, rows(tab));
    }

    @Test
    public void j12_myTabShowsUserAndStatisticsAndRefreshesAfterSession() {
        // Logging in before opening the tab lets the tab show the name and today's login date.
        TestSupport.login("u1", "小明");
        View my = openTab(R.id.rb_my, myFragment.class);
        assertEquals("小明", text(my, R.id.text_name));
        assertEquals("登录时间：" + new SimpleDateFormat("yyyy.MM.dd").format(new Date()), text(my, R.id.text_time));
        assertEquals("2 0 0", stats(my));

        View tab = openTab(R.id.rb_absorbed, absorbedFragment.class);
        // main is paused first, so its resume after the session makes the my tab reload its
        // counters.
        main.pause();
        ActivityController<DetailsActivity> details = startFirstRow(tab);
        // 26 minutes is more than the 25-minute countdown, so the session has finished before
        // complete is tapped.
        idleFor(Duration.ofMinutes(26));
        tap(details.get().findViewById(R.id.btn_complete));
        details.pause().stop().destroy();
        main.resume();
        // Two items, one session completed today, and one focus record in all.
        assertEquals("2 1 1", stats(openTab(R.id.rb_my, myFragment.class)));
    }

    @Test
    public void myTabLoggedOutAndItsRows() {
        View my = openTab(R.id.rb_my, myFragment.class);
        assertEquals("未登录", text(my, R.id.text_name));
        // Logged out, the login-time line is empty.
        assertEquals("", text(my, R.id.text_time));

        tap(my.findViewById(R.id.ll_my_service));
        // The service row copies the fixed number to the clipboard and toasts it, and both are
        // checked.
        assertEquals("123456789 已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) main.get().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("123456789", cm.getPrimaryClip().getItemAt(0).getText().toString());

        tap(my.findViewById(R.id.ll_my_evaluate));
        // With nothing able to handle the store intent, only a toast appears. A ResolveInfo is
        // then registered for that exact VIEW intent so the second tap starts it.
        assertEquals("无法打开应用市场", ShadowToast.getTextOfLatestToast());
        Uri market = Uri.parse("market://details?id=com.velvovan.app");
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        shadowOf(main.get().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, market), store);
        tap(my.findViewById(R.id.ll_my_evaluate));
        assertEquals(market, next().getData());

        tap(my.findViewById(R.id.ll_my_recommend));
        Intent chooser = next();
        // The recommend row wraps a share intent in a chooser, and the inner intent's text is the
        // app name.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("计时器", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // The two arrays run in parallel: tapping row i must start screen i. Each next() takes the
        // intent from that tap.
        int[] rowIds = {R.id.img_my, R.id.ll_my_opinion, R.id.ll_my_set, R.id.ll_my_calculator};
        Class<?>[] screens = {LoginActivity.class, FeedbackActivity.class, SettingActivity.class, DateCalculatorActivity.class};
        for (int i = 0; i < rowIds.length; i++) {
            tap(my.findViewById(rowIds[i]));
            assertEquals(screens[i].getName(), next().getComponent().getClassName());
        }
    }

    @Test
    public void j13_recordsListCategoriesTodayAndAllSessions() {
        View my = openTab(R.id.rb_my, myFragment.class);
        View none = openRecords(my, R.id.text_focus, "专注次数");
        // With no records the list has no adapter items and the blank view shows.
        assertEquals(0, rows(none));
        assertEquals(View.VISIBLE, none.findViewById(R.id.ll_my_blank).getVisibility());

        AbsorbedBean run = items().get(0);
        // Setting the newest item's count to 2 gives the category screen a value to show.
        run.setCount(2);
        AppContext.getDaoSession().getAbsorbedBeanDao().update(run);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        storeRecord(new Date());
        // One record today and one yesterday, so the all-records list must show both.
        storeRecord(yesterday.getTime());

        View categories = openRecords(my, R.id.Text_category_count, "统计类别");
        assertEquals(2, rows(categories));
        // The updated item is the second of the two category rows, so this screen does not list
        // items newest first.
        View runRow = row(categories, 1);
        assertEquals(run.getItem_name() + 2, text(runRow, R.id.text_category_remarks) + text(runRow, R.id.Text_category_Time));
        View all = openRecords(my, R.id.text_focus, "专注次数");
        assertEquals(2, rows(all));
        assertEquals(View.GONE, all.findViewById(R.id.ll_my_blank).getVisibility());
        // Record times are shown in minutes with a 分钟 suffix.
        assertEquals("25分钟", text(row(all, 0), R.id.text_item_Time));

        // Once the items are gone, the category screen is empty even though both records remain.
        AppContext.getDaoSession().getAbsorbedBeanDao().deleteAll();
        View noItems = openRecords(my, R.id.Text_category_count, "统计类别");
        assertEquals(0, rows(noItems));
        assertEquals(View.VISIBLE, noItems.findViewById(R.id.ll_my_blank).getVisibility());
    }

    @Test
    public void todayOnlyFilterOnTheTabAndTheList() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -1);
        Date yesterday = day.getTime();
        // Adding one day back and then taking a year gives today's month and day in the previous
        // year.
        day.add(Calendar.DATE, 1);
        day.add(Calendar.YEAR, -1);
        storeRecord(yesterday);
        storeRecord(day.getTime());
        storeRecord(new Date());
        View my = openTab(R.id.rb_my, myFragment.class);
        // Two items, one record today (the record from a year ago does not count), and three in
        // all.
        assertEquals("2 1 3", stats(my));
        // The 今日完成 list applies the same today-only rule.
        assertEquals(1, rows(openRecords(my, R.id.completed, "今日完成")));
    }
}
