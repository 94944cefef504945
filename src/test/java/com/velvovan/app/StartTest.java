/*
 * Drives the app's first screens under Robolectric: the consent dialog on a first start, the
 * delayed hand-over to the main screen on later starts, the agreement pages reached from three
 * screens, and the main screen's four tabs. Screens are started and followed through TestSupport,
 * and seeded rows are counted through the DAO session of AppContext. The "firststart" flag in the
 * "phone" preferences decides which path the guide screen takes. Each test starts from
 * Robolectric's fresh application, so a first start and empty tables are the default unless a test
 * stores otherwise.
 */
package com.velvovan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.velvovan.app.app.AppContext;
import com.velvovan.app.mvp.ui.activity.AgreementActivity;
import com.velvovan.app.mvp.ui.activity.GuideActivity;
import com.velvovan.app.mvp.ui.activity.LoginActivity;
import com.velvovan.app.mvp.ui.activity.MainActivity;
import com.velvovan.app.mvp.ui.activity.SettingActivity;
import com.velvovan.app.mvp.ui.fragment.absorbedFragment;
import com.velvovan.app.mvp.ui.fragment.countdownFragment;
import com.velvovan.app.mvp.ui.fragment.myFragment;
import com.velvovan.app.mvp.ui.fragment.timeaxisFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J1 start, J2 agreement pages, J3 main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Counts rows in the TimeBean table; the consent path seeds 17 of them.
     */
    private static long events() {
        return AppContext.getDaoSession().getTimeBeanDao().count();
    }

    /**
     * Counts rows in the AbsorbedBean table; the consent path seeds 2 of them.
     */
    private static long focusItems() {
        return AppContext.getDaoSession().getAbsorbedBeanDao().count();
    }

    @Test
    public void firstStartAsksConsentThenSeedsOnceAndOpensMain() {
        GuideActivity guide = TestSupport.start(GuideActivity.class).get();
        // The consent dialog is shown during setup, so it is the latest dialog Robolectric
        // recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        // Agree with the box unticked: a toast, nothing seeded, no main screen.
        dialog.findViewById(R.id.btn_determine).performClick();
        // The toast text is compared exactly, so any rewording in the app breaks this line.
        assertEquals("已阅读并接受，请勾选用户协议与隐私政策", ShadowToast.getTextOfLatestToast());
        assertEquals(0, events());
        assertEquals(0, focusItems());
        // The guide started no screen, so the main screen was not opened.
        assertNull(shadowOf(guide).getNextStartedActivity());

        // Tapping the row ticks the box; agreeing now seeds the defaults and opens the main screen.
        dialog.findViewById(R.id.ll_box).performClick();
        assertTrue(((CheckBox) dialog.findViewById(R.id.box)).isChecked());
        dialog.findViewById(R.id.btn_determine).performClick();
        assertEquals(17, events());
        assertEquals(2, focusItems());
        assertTrue(guide.isFinishing());
        // follow drains the application's started-activity queue until an intent for MainActivity
        // appears, then sets that screen up, which makes it ask for the permissions checked next.
        MainActivity main = TestSupport.follow(MainActivity.class).get();

        // The main screen asked for the permissions once and remembered the first start.
        assertEquals(Manifest.permission.READ_CALENDAR,
                shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // getBoolean defaults to true, so a missing key still counts as a first start; only a
        // stored false passes.
        assertFalse(main.getSharedPreferences("phone", Context.MODE_PRIVATE).getBoolean("firststart", true));

        // A later start seeds nothing again and shows no dialog.
        ShadowDialog.reset();
        TestSupport.start(GuideActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        // Still 17, not 34: the defaults were seeded once.
        assertEquals(17, events());
    }

    @Test
    public void laterStartOpensMainAfterTwoSeconds() {
        // commit writes at once, so the flag is stored before the guide screen reads it during
        // setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("phone", Context.MODE_PRIVATE).edit().putBoolean("firststart", false).commit();
        GuideActivity guide = TestSupport.start(GuideActivity.class).get();
        assertNull(ShadowDialog.getLatestDialog());
        // Right after setup nothing has been started; the hand-over waits on a delayed task on the
        // main looper.
        assertNull(shadowOf(guide).getNextStartedActivity());
        // Moves the main looper's clock forward by 2000 ms, running every task posted with up to
        // that delay, including the hand-over to MainActivity.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2000));
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // A later start seeds nothing, so the fresh tables stay empty.
        assertEquals(0, events());
    }

    @Test
    public void agreementPagesOpenFromDialogLoginAndSettings() {
        // A first start again, so the consent dialog is up with its two agreement links.
        GuideActivity guide = TestSupport.start(GuideActivity.class).get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_user).performClick();
        // Each page is opened from the very intent the screen fired, so that intent alone must
        // choose the title and the text.
        assertAgreement(shadowOf(guide).getNextStartedActivity(), "用户协议", R.string.Useragreement);
        dialog.findViewById(R.id.tv_private).performClick();
        assertAgreement(shadowOf(guide).getNextStartedActivity(), "隐私政策", R.string.Privacypolicy);

        // LoginActivity and SettingActivity are started directly, not reached by navigating.
        LoginActivity login = TestSupport.start(LoginActivity.class).get();
        login.findViewById(R.id.text_Useragreement).performClick();
        assertAgreement(shadowOf(login).getNextStartedActivity(), "用户协议", R.string.Useragreement);
        login.findViewById(R.id.text_Privacypolicy).performClick();
        assertAgreement(shadowOf(login).getNextStartedActivity(), "隐私政策", R.string.Privacypolicy);

        SettingActivity setting = TestSupport.start(SettingActivity.class).get();
        setting.findViewById(R.id.ll_set_agreement).performClick();
        assertAgreement(shadowOf(setting).getNextStartedActivity(), "用户协议", R.string.Useragreement);
        setting.findViewById(R.id.ll_set_privacy).performClick();
        assertAgreement(shadowOf(setting).getNextStartedActivity(), "隐私政策", R.string.Privacypolicy);
    }

    /**
     * Fails on a null intent, else opens AgreementActivity with it and compares its title and
     * shown text; the expected text goes through the page's getText and toString, so a styled
     * resource compares as its plain characters.
     */
    private static void assertAgreement(Intent intent, String title, int text) {
        assertNotNull(intent);
        Activity page = TestSupport.start(AgreementActivity.class, intent).get();
        assertEquals(title, page.getTitle().toString());
        TextView shown = page.findViewById(R.id.text_agreement);
        assertEquals(page.getText(text).toString(), shown.getText().toString());
    }

    @Test
    public void mainScreenSwitchesItsFourTabs() {
        MainActivity main = TestSupport.start(MainActivity.class).get();
        ViewPager pager = main.findViewById(R.id.vp_main);
        assertEquals(4, pager.getAdapter().getCount());
        int[] buttons = {R.id.rb_countdown, R.id.rb_timeaxis, R.id.rb_absorbed, R.id.rb_my};
        Class<?>[] pages = {countdownFragment.class, timeaxisFragment.class, absorbedFragment.class, myFragment.class};
        // Walks from the last tab back to the first so that each click moves the pager off its
        // current page; starting at tab 0 would first click the page already shown.
        for (int i = buttons.length - 1; i >= 0; i--) {
            main.findViewById(buttons[i]).performClick();
            // A condition that is already true makes idleUntil run the main looper exactly once,
            // letting the page switch and its fragment transactions finish.
            TestSupport.idleUntil(() -> true, 0);
            assertEquals(i, pager.getCurrentItem());
            Fragment page = main.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.vp_main + ":" + i);
            assertTrue(pages[i].isInstance(page));
            // A non-null view shows the fragment got through onCreateView, not merely added.
            assertNotNull(page.getView());
        }
    }
}
