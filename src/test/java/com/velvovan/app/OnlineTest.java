/*
 * Robolectric tests run the screens that call the HTTP API against a stub ApiServer started for
 * each test. They check what the server recorded (stats, accounts, feedback, orders) and what the
 * app shows. Replies arrive asynchronously, so every wait goes through TestSupport.idleUntil with
 * the WAIT bound. An idleUntil whose condition is always false serves as a fixed pause, to show
 * that nothing more happens. Sign-in tests set system properties that the app reads for the
 * signed-in user, and tearDown clears them so they cannot leak into later tests.
 */
package com.velvovan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.velvovan.app.TestSupport.tap;
import static com.velvovan.app.TestSupport.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.jess.arms.integration.RepositoryManager;
import com.velvovan.app.app.utils.UserPrefs;
import com.velvovan.app.mvp.ui.activity.FeedbackActivity;
import com.velvovan.app.mvp.ui.activity.GuideActivity;
import com.velvovan.app.mvp.ui.activity.HistoricalTimeActivity;
import com.velvovan.app.mvp.ui.activity.LoginActivity;
import com.velvovan.app.mvp.ui.activity.MainActivity;
import com.velvovan.app.mvp.ui.activity.OpeningRecordActivity;
import com.velvovan.app.mvp.ui.activity.SMSopeningActivity;
import com.velvovan.app.mvp.ui.activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.Map;

import stubserver.ApiServer;

/** Issue 7: the jobs that talk to the servers (J3 reports, J15-J20), against the servers' replacement. */
@RunWith(RobolectricTestRunner.class)
public class OnlineTest {
    /**
     * The bound passed to idleUntil for every async wait. Only the payment-answer wait uses the
     * larger 30_000.
     */
    private static final long WAIT = 10_000;
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Runs work still queued on the main looper before the server stops, so it does not run
        // against a stopped server in a later test.
        shadowOf(Looper.getMainLooper()).idle();
        // Clears every sign-in property that any test here sets, whether or not this test set it.
        for (String key : new String[] {"wechat.userId", "wechat.userName", "wechat.userIcon", "qq.userId", "qq.userName"}) {
            System.clearProperty("sharesdk." + key);
        }
        TestSupport.stopServer(server);
    }

    private long stats(String api) {
        // Counts the server's stat entries for one api name, so a repeated report shows up as a
        // count above one.
        return server.stats().stream().filter(s -> api.equals(s.get("api"))).count();
    }

    private static boolean toasted(String text) {
        // Compares only the latest toast. text.equals(null) is false, so a test with no toast yet
        // just reads false.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** On the main screen's "my" tab, taps the row rowId and returns the screen it opens. */
    private <T extends Activity> T fromMyTab(ActivityController<MainActivity> main, int rowId, Class<T> type) {
        ((RadioButton) main.get().findViewById(R.id.rb_my)).setChecked(true);
        // The row view exists only after the tab's content has been created, so the tap waits for
        // it.
        TestSupport.idleUntil(() -> main.get().findViewById(rowId) != null, WAIT);
        tap(main.get().findViewById(rowId));
        return TestSupport.follow(type).get();
    }

    /** An account already on the server. */
    private void register(String phone) throws Exception {
        // Creates the account by posting straight to the server without going through the app, so
        // it exists before any sign-in.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/UserCreate/Create.aspx?APP_Name=app").openConnection();
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            os.write(("{\"User_Name\":\"n\",\"User_Phone\":\"" + phone + "\",\"User_Pwd\":\"i\"}").getBytes(StandardCharsets.UTF_8));
        }
        // A non-200 reply fails the test at setup rather than in a later, less clear assert.
        assertEquals(200, c.getResponseCode());
    }

    /** What Alipay answered, as SMSopeningPresenter logs it; null before the answer. */
    private static String payAnswer() {
        // Returns the first matching message. Tests clear the log before paying so that only this
        // payment's answer counts.
        return ShadowLog.getLogsForTag("SMSopeningPresenter").stream().map(l -> l.msg)
                .filter(m -> m.matches("on(Success|Dealing|Cancel|Error).*")).findFirst().orElse(null);
    }

    // J3: from the launcher, agreeing opens the main screen; both reports reach the server, first-open only once.
    @Test
    public void startReportsDeviceAndFirstOpenOnce() {
        TestSupport.start(GuideActivity.class);
        // The privacy dialog can appear after start returns, so the test waits for it before
        // tapping.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null, WAIT);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_box));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_determine));
        assertNotNull(TestSupport.follow(MainActivity.class));
        // After agreeing, each report must reach the server exactly once.
        assertTrue(TestSupport.idleUntil(() -> stats("setStatics") == 1 && stats("firstOpenStatics") == 1, WAIT));
        // A fixed pause lets any late duplicate arrive. The first stat entry must carry the app
        // name 计时器.
        TestSupport.idleUntil(() -> false, 300);
        assertEquals("计时器", server.stats().get(0).get("AppName"));

        TestSupport.start(MainActivity.class);
        // A later start reports the device again (count 2), but the first-open count stays at 1.
        assertTrue(TestSupport.idleUntil(() -> stats("setStatics") == 2, WAIT));
        TestSupport.idleUntil(() -> false, 300);
        assertEquals(1, stats("firstOpenStatics"));
    }

    // J16: WeChat sign-in from the my tab registers the account, stores the user and closes; the tab shows the user.
    @Test
    public void signInRegistersAndShowsUser() {
        // The icon URI points at a platform drawable so it resolves without the network.
        String icon = "android.resource://android/" + android.R.drawable.sym_def_app_icon;
        System.setProperty("sharesdk.wechat.userId", "wx-42");
        System.setProperty("sharesdk.wechat.userName", "小明");
        System.setProperty("sharesdk.wechat.userIcon", icon);
        ActivityController<MainActivity> main = TestSupport.start(MainActivity.class);
        LoginActivity login = fromMyTab(main, R.id.img_my, LoginActivity.class);
        tap(login.findViewById(R.id.ll_wxlogin));
        assertTrue(TestSupport.idleUntil(login::isFinishing, WAIT));
        // The server stores the new account under the signed-in user id.
        assertEquals("小明", server.accounts().get("wx-42").get("User_Name"));
        assertEquals("wx-42", UserPrefs.getUserId());
        assertEquals(icon, UserPrefs.getUserIcon());

        // Pausing and resuming makes the my tab reload the stored user.
        main.pause().resume();
        assertEquals("小明", text(main.get(), R.id.text_name));
        assertEquals("登录时间：" + new SimpleDateFormat("yyyy.MM.dd").format(new Date()), text(main.get(), R.id.text_time));
    }

    // J16 rules: an account that exists still signs in (QQ); signing in while logged in only toasts.
    @Test
    public void signInWithExistingAccountAndWhileLoggedIn() throws Exception {
        // Registering first means the QQ sign-in meets an account that already exists and still
        // has to succeed.
        register("qq-7");
        System.setProperty("sharesdk.qq.userId", "qq-7");
        System.setProperty("sharesdk.qq.userName", "老王");
        LoginActivity login = TestSupport.start(LoginActivity.class).get();
        tap(login.findViewById(R.id.ll_qqLogin));
        assertTrue(TestSupport.idleUntil(login::isFinishing, WAIT));
        assertEquals("老王", UserPrefs.getUserName());
        assertEquals("qq-7", UserPrefs.getUserId());

        LoginActivity again = TestSupport.start(LoginActivity.class).get();
        tap(again.findViewById(R.id.ll_wxlogin));
        // While logged in, WeChat sign-in only toasts 请先退出登录.
        assertTrue(toasted("请先退出登录"));
        tap(again.findViewById(R.id.ll_qqLogin));
        // A fixed pause shows the QQ tap neither closes the screen nor adds a second server
        // account.
        TestSupport.idleUntil(() -> false, 500);
        assertFalse(again.isFinishing());
        assertEquals(1, server.accounts().size());
    }

    // J17: logged-in feedback from the my tab reaches the server, toasts 反馈成功 and closes.
    @Test
    public void feedbackIsSent() {
        TestSupport.login("13800000001", "name");
        FeedbackActivity feedback = fromMyTab(TestSupport.start(MainActivity.class), R.id.ll_my_opinion, FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.edit_feedback)).setText("希望增加提醒");
        tap(feedback.findViewById(R.id.btn_Submit));
        assertTrue(TestSupport.idleUntil(feedback::isFinishing, WAIT));
        assertTrue(toasted("反馈成功"));
        // The first feedback entry must carry the text, the logged-in user id and the app name.
        Map<String, String> sent = server.feedback().get(0);
        assertEquals("希望增加提醒", sent.get("FeedbackText"));
        assertEquals("13800000001", sent.get("UserID"));
        assertEquals("计时器", sent.get("APPName"));
    }

    // J17 rules: logged out or empty text only toasts; text the server refuses toasts 反馈失败 and closes.
    @Test
    public void feedbackRefusedCases() {
        FeedbackActivity feedback = TestSupport.start(FeedbackActivity.class).get();
        EditText edit = feedback.findViewById(R.id.edit_feedback);
        edit.setText("内容");
        tap(feedback.findViewById(R.id.btn_Submit));
        // The logged-out check comes before the text check.
        assertTrue(toasted("请先登录"));

        TestSupport.login("13800000002", "name");
        edit.setText("");
        tap(feedback.findViewById(R.id.btn_Submit));
        // Empty text is refused locally, and the screen stays open.
        assertTrue(toasted("请输入内容再继续"));
        assertFalse(feedback.isFinishing());

        // Whitespace gets past the local empty check, but the server refuses it, so the screen
        // shows the failure toast, closes, and no feedback is stored.
        edit.setText("   ");
        tap(feedback.findViewById(R.id.btn_Submit));
        assertTrue(TestSupport.idleUntil(feedback::isFinishing, WAIT));
        assertTrue(toasted("反馈失败,检查网络状态"));
        assertTrue(server.feedback().isEmpty());
    }

    // J18: settings from the my tab: version label, update check, confirmed cancellation removes the account.
    @Test
    public void settingsCancelAccount() throws Exception {
        register("wx-9");
        TestSupport.login("wx-9", "name");
        ActivityController<MainActivity> main = TestSupport.start(MainActivity.class);
        SettingActivity setting = fromMyTab(main, R.id.ll_my_set, SettingActivity.class);
        assertEquals("V1.0.0", text(setting, R.id.tv_LocalVersion));
        // The update check is only tapped. The test asserts nothing from it before going on.
        tap(setting.findViewById(R.id.ll_set_update));

        tap(setting.findViewById(R.id.ll_set_logout));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("确定要注销账户吗？", text(popup, R.id.tv_title));
        // Confirming removes the server account and clears the local user, and the my tab shows
        // 未登录 after a resume.
        tap(popup.findViewById(R.id.tv_determine));
        assertTrue(TestSupport.idleUntil(() -> toasted("注销成功"), WAIT));
        assertTrue(server.accounts().isEmpty());
        assertNull(UserPrefs.getUserId());
        main.pause().resume();
        assertEquals("未登录", text(main.get(), R.id.text_name));
    }

    // J18 rules: cancelling an unknown account keeps the server's accounts, no success toast; cancelling
    // logged out only toasts; sign out clears the user and closes, or toasts when nobody is logged in.
    @Test
    public void settingsUnknownAccountAndSignOut() throws Exception {
        // The server holds one other account, while the local user's id is unknown to it.
        register("other");
        TestSupport.login("nobody", "name");
        SettingActivity setting = TestSupport.start(SettingActivity.class).get();
        tap(setting.findViewById(R.id.ll_set_logout));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_determine));
        // A fixed pause shows that no toast at all appears and the server keeps its single
        // account.
        TestSupport.idleUntil(() -> false, 1500);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.accounts().size());
        // The second logout tap toasts 请先登录, so the failed cancellation has left nobody logged in
        // locally.
        tap(setting.findViewById(R.id.ll_set_logout));
        assertTrue(toasted("请先登录"));

        tap(setting.findViewById(R.id.set_signOut));
        // Sign-out with no user only toasts and keeps the screen open. After a login it closes the
        // screen and clears the name.
        assertTrue(toasted("请先登录账户"));
        assertFalse(setting.isFinishing());
        TestSupport.login("wx-1", "name");
        tap(setting.findViewById(R.id.set_signOut));
        assertTrue(setting.isFinishing());
        assertNull(UserPrefs.getUserName());
    }

    // J15: today in history from the countdown tab lists the server's events of today with today's text.
    @Test
    public void historyOfToday() throws Exception {
        ActivityController<MainActivity> main = TestSupport.start(MainActivity.class);
        // The test waits until the countdown tab's history entry exists before tapping it.
        TestSupport.idleUntil(() -> main.get().findViewById(R.id.tv_HistoricalTime) != null, WAIT);
        tap(main.get().findViewById(R.id.tv_HistoricalTime));
        HistoricalTimeActivity history = TestSupport.follow(HistoricalTimeActivity.class).get();
        RecyclerView rv = history.findViewById(R.id.rv_HistoricalTime);
        // The adapter is set only once the server's answer arrives.
        assertTrue(TestSupport.idleUntil(() -> rv.getAdapter() != null, WAIT));

        LocalDate today = LocalDate.now();
        // Reads the stub's own data for today's key, with month and day each padded to two digits.
        // Each event is an array of year then text.
        JsonArray events = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data/history.json")),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray(String.format("%02d-%02d", today.getMonthValue(), today.getDayOfMonth()));
        // The heading uses year, month and day without padding, followed by 年, 月 and 日.
        assertEquals(today.getYear() + "年" + today.getMonthValue() + "月" + today.getDayOfMonth() + "日", text(history, R.id.tv_current_Time));
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_current_Time).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.pb_historical_Time).getVisibility());
        assertEquals(events.size(), rv.getAdapter().getItemCount());
        TestSupport.layout(rv);
        assertEquals(events.get(0).getAsJsonArray().get(0).getAsString() + "年", text(rv.getChildAt(0), R.id.tv_HistoricalTime_year));
        assertEquals(events.get(0).getAsJsonArray().get(1).getAsString(), text(rv.getChildAt(0), R.id.item_historical_event));
    }

    // J19, J20: plans fill the list, picking one prices btn_money, Alipay gets an order and ends unpaid; records list.
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void buySmsReminderWithAlipay() {
        TestSupport.login("13900000009", "name");
        SMSopeningActivity sms = TestSupport.start(SMSopeningActivity.class).get();
        RecyclerView rv = sms.findViewById(R.id.rv_payment);
        assertTrue(TestSupport.idleUntil(() -> rv.getAdapter() != null, WAIT));
        assertEquals(4, rv.getAdapter().getItemCount());
        // Four plans load, and before any choice the button shows the ￥6.0 price.
        assertEquals("立即支付 ￥6.0", text(sms, R.id.btn_money));
        assertEquals(View.GONE, sms.findViewById(R.id.pb_payment).getVisibility());
        // On a phone the pay button keeps its full height: the content scrolls.
        TestSupport.idleUntil(() -> sms.findViewById(R.id.btn_determine).getHeight() > 0, WAIT);
        // 48 dp converted to pixels with the screen density is the least height accepted.
        assertTrue(sms.findViewById(R.id.btn_money).getHeight() >= 48 * sms.getResources().getDisplayMetrics().density);
        TestSupport.layout(rv);
        assertEquals("一年会员 (365天)", text(rv.getChildAt(2), R.id.tv_day));
        tap(rv.getChildAt(2).findViewById(R.id.ll_item_payment));
        // Picking the third plan, the 365-day one, changes the price to ￥18.0.
        assertEquals("立即支付 ￥18.0", text(sms, R.id.btn_money));

        // Clearing the log makes payAnswer see only the answer to this payment.
        ShadowLog.clear();
        tap(sms.findViewById(R.id.ll_Alipay));
        tap(sms.findViewById(R.id.btn_money));
        assertTrue(TestSupport.idleUntil(() -> server.orders().size() == 1, WAIT));
        Map<String, String> order = server.orders().get(0);
        assertEquals("alipay", order.get("pay"));
        assertEquals("13900000009", order.get("user_phone"));
        assertEquals("计时器", order.get("app_name"));
        // The payment answer can take far longer than other replies, so the wait bound is raised
        // to 30_000.
        assertTrue(TestSupport.idleUntil(() -> payAnswer() != null, 30_000));
        assertFalse(payAnswer(), payAnswer().startsWith("onSuccess"));

        tap(sms.findViewById(R.id.btn_determine));
        OpeningRecordActivity records = TestSupport.follow(OpeningRecordActivity.class).get();
        RecyclerView list = records.findViewById(R.id.rv_Record);
        assertTrue(TestSupport.idleUntil(() -> list.getAdapter() != null, WAIT));
        // The records screen shows the server's four records and then hides its progress bar.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(View.GONE, records.findViewById(R.id.pb).getVisibility());
    }

    // J19 rule: choosing WeChat creates a WeChat order, nothing goes to Alipay. J20 rule: the records list
    // only after the server's answer (none when the server can't be reached).
    @Test
    public void purchaseWithWechatAndRecordsWithoutServer() {
        TestSupport.login("13900000010", "name");
        SMSopeningActivity sms = TestSupport.start(SMSopeningActivity.class).get();
        ShadowLog.clear();
        tap(sms.findViewById(R.id.ll_wechat));
        tap(sms.findViewById(R.id.btn_money));
        assertTrue(TestSupport.idleUntil(() -> server.orders().size() == 1, WAIT));
        // Choosing WeChat makes a wechat order. The pause that follows shows no Alipay answer is
        // logged.
        assertEquals("wechat", server.orders().get(0).get("pay"));
        TestSupport.idleUntil(() -> false, 500);
        assertNull(payAnswer());

        // Nothing listens on port 1 at the loopback address, so the records request fails.
        System.setProperty(RepositoryManager.API_BASE_PROPERTY, "http://127.0.0.1:1");
        OpeningRecordActivity records = TestSupport.start(OpeningRecordActivity.class).get();
        View pb = records.findViewById(R.id.pb);
        assertTrue(TestSupport.idleUntil(() -> pb.getVisibility() == View.VISIBLE, WAIT));
        // The progress bar appears and then hides after the failure, and the list never gets an
        // adapter.
        assertTrue(TestSupport.idleUntil(() -> pb.getVisibility() == View.GONE, WAIT));
        assertNull(((RecyclerView) records.findViewById(R.id.rv_Record)).getAdapter());
    }
}
