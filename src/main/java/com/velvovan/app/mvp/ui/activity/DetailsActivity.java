/*
 * Runs one timed focus session for the AbsorbedBean passed in the launching intent. It shows the
 * item's name and length, picks a background from its id and starts a one-second timer that either
 * counts down from the length or counts the elapsed time up to it. When the timer finishes, a
 * FocusTimesBean goes to the presenter, the pause button gives way to the complete button and the
 * shared refresh flags in AppContext are raised. onClick drives pausing, resuming, stopping and
 * leaving, and deletion goes through a confirmation popup whose buttons are wired in onShow.
 */
package com.velvovan.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.app.R;
import com.velvovan.app.app.AppContext;
import com.velvovan.app.app.utils.CommonUtils;
import com.velvovan.app.app.utils.TimeFormatUtils;
import com.velvovan.app.contract.DetailsView;
import com.velvovan.app.popup.CustomPopupWindow;
import com.velvovan.app.di.DaggerDetailsComponent;
import com.velvovan.app.mvp.model.entity.AbsorbedBean;
import com.velvovan.app.mvp.model.entity.FocusTimesBean;
import com.velvovan.app.mvp.presenter.DetailsPresenter;

import java.util.Date;

public class DetailsActivity extends BaseActivity<DetailsPresenter> implements DetailsView, CustomPopupWindow.OnShowListener {
    @BindView(R.id.cancel)
    ImageView cancel;
    @BindView(R.id.btn_delete)
    ImageView btn_delete;
    @BindView(R.id.text_title_Details)
    TextView text_title_Details;
    @BindView(R.id.circ)
    TextView circ;
    @BindView(R.id.rl_visibility)
    RelativeLayout rl_visibility;
    @BindView(R.id.btn_over)
    Button btn_over;
    @BindView(R.id.btn_continue)
    Button btn_continue;
    @BindView(R.id.btn_suspend)
    Button btn_suspend;
    @BindView(R.id.img_Details_background)
    ImageView img_Details_background;
    @BindView(R.id.btn_complete)
    Button btn_complete;
    /**
     * Session record read from the intent; its name, length in minutes and id feed the display,
     * the saved FocusTimesBean and the delete.
     */
    AbsorbedBean absorbedBean;
    /**
     * Created by startCountdown or startCountUp in initData; the click handlers and onDestroy
     * pause, resume and stop this instance.
     */
    in.xiandan.countdowntimer.CountDownTimerSupport countDownTimer;
    /**
     * Kept so the cancel button wired in onShow can dismiss it.
     */
    CustomPopupWindow popupWindow;
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The record arrives serialised under the "absorbedBean" extra.
            absorbedBean = (AbsorbedBean) getIntent().getSerializableExtra("absorbedBean");
            text_title_Details.setText(absorbedBean.getItem_name());
            // Initial text before the first tick: a length of 25 gives "25:00".
            circ.setText(absorbedBean.getTiming_time()+":00");
            // Reduces the id modulo the image count to choose an image: with 5 images, id 7 takes
            // index 2.
            img_Details_background.setImageResource(CommonUtils.imageIds[(int) (absorbedBean.getId() % CommonUtils.imageIds.length)]);
            int timing_time = absorbedBean.getTiming_time();
            Log.d(TAG, "initData: "+timing_time);
            // A method string equal to "倒计时" selects counting down; any other value counts up.
            if (absorbedBean.getTiming_method().equals("倒计时")){
                // Minutes become seconds here and milliseconds in the start method: 25 minutes
                // gives 1500 s, then 1,500,000 ms.
                startCountdown(timing_time * 60L);
            }else {
                startCountUp(timing_time * 60L);
            }
            // Both branches only configure the timer; nothing ticks until this call.
            countDownTimer.start();
        }

    }


    /**
     * The timer still runs downward, and each tick shows the total minus the remaining time. With
     * 1,500,000 ms in total and 1,440,000 ms left, it shows 60,000 ms. It finishes at the set
     * length, just like the countdown.
     */
    public void startCountUp(Long timing_time) {
        long millisInFuture = timing_time * 1000;
        long countDownInterval = 1000; // 设置倒计时间隔为1秒
        countDownTimer = new in.xiandan.countdowntimer.CountDownTimerSupport(millisInFuture, countDownInterval);
        countDownTimer.setOnCountDownTimerListener(new in.xiandan.countdowntimer.OnCountDownTimerListener() {
            @Override
            public void onTick( long millisUntilFinished) {
                // circ is null once the bindings are cleared, so a late tick skips the update
                // instead of failing.
                if (circ != null) {
                    circ.setText(TimeFormatUtils.formatMinutesSeconds(millisInFuture - millisUntilFinished));
                }
            }

            @Override
            public void onFinish() {
                if (circ != null) {
                    circ.setText("完成");
                }
                // Only the finish paths save, so a session stopped with btn_over or by leaving the
                // screen stores no record.
                saveFocusRecord();
                // Vibrates for 3,000 ms only while the screen is off.
                if (!isScreenOn()){
                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    vibrator.vibrate(3000);
                }

            }

            @Override
            public void onCancel() {

            }
        });
    }
    /**
     * Same setup as startCountUp, but each tick shows the remaining time itself, running from the
     * full length down toward zero.
     */
    public  void startCountdown(Long timing_time) {
        Log.d(TAG, "initCountDownTimerSupport: "+timing_time);
        long countDownInterval = 1000; // 设置倒计时间隔为1秒
        countDownTimer = new in.xiandan.countdowntimer.CountDownTimerSupport(timing_time*1000, countDownInterval);
        countDownTimer.setOnCountDownTimerListener(new in.xiandan.countdowntimer.OnCountDownTimerListener() {
            @Override
            public void onTick( long millisUntilFinished) {
                if (circ != null) {
                    circ.setText(TimeFormatUtils.formatMinutesSeconds(millisUntilFinished));
                }
            }

            @Override
            public void onFinish() {
                if (circ != null) {
                    circ.setText("完成");
                }
                saveFocusRecord();
                if (!isScreenOn()){
                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    vibrator.vibrate(3000);
                }
            }

            @Override
            public void onCancel() {

            }

        });
    }
    /**
     * Reports whether the screen is on, through PowerManager.
     */
    private boolean isScreenOn() {
        PowerManager pw = (PowerManager) getSystemService(Context.POWER_SERVICE);
        return pw.isScreenOn();
    }

    /**
     * Records the session under the item's name and id, with the current time and the planned
     * length in minutes rather than a measured time. It passes this with the source record to the
     * presenter, swaps btn_suspend for btn_complete and raises both AppContext refresh flags.
     */
    public void saveFocusRecord() {
        FocusTimesBean focusTimesBean = new FocusTimesBean();
        focusTimesBean.setFocus_name(absorbedBean.getItem_name());
        focusTimesBean.setCompletion_time(new Date(System.currentTimeMillis()));
        focusTimesBean.setAbsorbedBenaID(absorbedBean.getId());
        focusTimesBean.setFocus_time(absorbedBean.getTiming_time());
        mPresenter.saveFocusRecord(focusTimesBean, absorbedBean);
        btn_suspend.setVisibility(View.GONE);
        btn_complete.setVisibility(View.VISIBLE);
        AppContext.absorbedRefresh=AppContext.myRefresh=true;
    }


    /**
     * btn_suspend and btn_continue toggle each other: pausing hides btn_suspend and shows the
     * rl_visibility panel, and resuming hides the panel and shows btn_suspend again. btn_over
     * stops the timer before closing, while cancel and btn_complete just close and leave the stop
     * to onDestroy.
     */
    @OnClick({R.id.btn_delete, R.id.btn_over, R.id.btn_continue, R.id.btn_suspend, R.id.cancel, R.id.btn_complete})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                // Nothing is deleted here; that waits for the popup's confirm button, wired in
                // onShow.
                showConfirmDialog(R.layout.dialog_confirm);
                break;
            case R.id.btn_over:
                countDownTimer.stop();
                finish();
                break;
            case R.id.btn_continue:
                countDownTimer.resume();
                rl_visibility.setVisibility(View.GONE);
                btn_suspend.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_suspend:
                countDownTimer.pause();
                btn_suspend.setVisibility(View.GONE);
                rl_visibility.setVisibility(View.VISIBLE);
                break;
            case R.id.cancel:
                finish();
                break;
            case R.id.btn_complete:
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // A closed screen's session ends with it: no tick or finish reaches it afterwards.
        countDownTimer.stop();
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDetailsComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Builds a full-width popup from the given layout over a half-transparent background;
     * registering this activity as the OnShowListener makes onShow wire its buttons.
     */
    public void showConfirmDialog(int res) {
        CustomPopupWindow.Builder builder = new CustomPopupWindow.Builder(getActivity());
        builder.setContentView(res);
        //设置弹窗背景透明度
        builder.setBackgroundAlpha(0.5f);
        //设置焦点
        builder.setFocusable(true);
        //设置动画
        builder.setAnimationStyle(-1);
        builder.setOnShowListener(this);
        builder.setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow = builder.build();
        // Anchored to the window's decor view, centred with no offset.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onShow(View view, int layoutRes) {
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_determine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the record by its id through the DAO, raises both refresh flags and
                // closes the screen, after which onDestroy stops the timer.
                AppContext.getDaoSession().getAbsorbedBeanDao().deleteByKey(absorbedBean.getId());
                AppContext.absorbedRefresh=true;
                AppContext.myRefresh=true;
                finish();
            }
        });
    }
}
