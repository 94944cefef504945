/*
 * Shows one saved entry (a TimeBean) with its background, name, target date in the entry's font
 * colour, and a live timer that counts down to the event or up from it. The entry comes from the
 * launching intent and again from UpdateActivity results, both through loadTimeBean.
 * WallpaperActivity results replace only the background. Edits, deletions and timer rollovers are
 * written through the greenDAO DAO, and each sets AppContext's need-refresh flag. The one
 * countDownTimer field is shared: startCountdown cancels the previous timer before creating a new
 * one, and onDestroy cancels the last. Sharing captures the window as a bitmap, inserts it into
 * MediaStore and opens a chooser.
 */
package com.velvovan.app.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.app.R;
import com.velvovan.app.app.AppContext;
import com.velvovan.app.app.utils.CalendarHelper;
import com.velvovan.app.app.utils.CommonUtils;
import com.velvovan.app.app.utils.LunarCalendar;
import com.velvovan.app.app.utils.TimeFormatUtils;
import com.velvovan.app.app.utils.ToastUtils;
import com.velvovan.app.di.DaggerCommemorationComponent;
import com.velvovan.app.mvp.model.entity.TimeBean;
import com.velvovan.app.mvp.presenter.CommemorationPresenter;
import com.velvovan.app.contract.LoadingView;
import com.velvovan.app.popup.CustomPopupWindow;

import org.greenrobot.greendao.AbstractDao;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CommemorationActivity extends BaseActivity<CommemorationPresenter> implements LoadingView, CustomPopupWindow.OnShowListener {
    @BindView(R.id.text_name_commemoration)
    TextView text_name_commemoration;
    @BindView(R.id.text_target_commemoration)
    TextView text_target_commemoration;
    @BindView(R.id.update_img)
    ImageView update_img;
    @BindView(R.id.delete_img)
    ImageView delete_img;
    @BindView(R.id.share_img)
    ImageView share_img;
    @BindView(R.id.img_background)
    ImageView imgBackground;
    @BindView(R.id.text_date_commemoration)
    TextView text_date_commemoration;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.ll_botton)
    LinearLayout ll_botton;
    /**
     * This is the entry on screen; the result handlers and timer callbacks change it in place
     * before saving it through the DAO.
     */
    private TimeBean timeBean;
    /**
     * Only one timer is meant to be running; each startCountdown call replaces it.
     */
    CountDownTimer countDownTimer;
    /**
     * The delete-confirmation popup; the cancel button wired in onShow dismisses it.
     */
    CustomPopupWindow confirmDialog;

    // 返回 true 表示尚未获得写权限
    public boolean checkStoragePermission(Activity activity) {
        String[] PERMISSIONS_STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        // It starts as denied, so an exception from the check still reports "not granted".
        int permission = PackageManager.PERMISSION_DENIED;
        try {
            //检测是否有写的权限
            permission = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The result reflects the state at call time; a grant made in the dialog counts only on
        // the next call.
        return permission == PackageManager.PERMISSION_GRANTED ? false : true;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Everything the screen shows starts from the TimeBean in the launching intent.
        setupListeners();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_commemoration;
    }

    @Override
    protected void onDestroy() {
        // A closed screen's timer ends with it: no tick or finish reaches it afterwards.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommemorationComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is UpdateActivity, started from onClick; it must answer with result code 1 and
        // the edited TimeBean under "TimeBean", which replaces the entry and restarts the timer.
        if (requestCode == 1 && resultCode == 1) {
            loadTimeBean(data);
        }
        // Request 2 is WallpaperActivity, started by update_img; result code 2 carries the new
        // background under "img".
        if (requestCode == 2 && resultCode == 2) {
            Log.d(TAG, "onActivityResult: img");
            AbstractDao timeBeanDao = AppContext.getInstance().getTimeBeanDao();
            String imgPath = data.getStringExtra("img");
            timeBean.setBackground(imgPath);
            Log.d(TAG, "onActivityResult: " + imgPath);
            // A numeric background is an index into CommonUtils.styleBackgrounds, so "3" loads
            // styleBackgrounds[3]; any other value is decoded as an image file path.
            if (CommonUtils.isNumeric(imgPath)) {
                Glide.with(this)
                        .load(CommonUtils.styleBackgrounds[Integer.parseInt(timeBean.getBackground())])
                        .into(imgBackground);
            } else {
                Bitmap bm = BitmapFactory.decodeFile(imgPath);
                imgBackground.setImageBitmap(bm);
            }
            Log.d(TAG, "onActivityResult: " + new Gson().toJson(timeBean));
            // The new background is saved and the list is flagged to refresh.
            timeBeanDao.update(timeBean);
            AppContext.setNeedRefresh(true);
        }
    }

    @OnClick({R.id.img_right})
    protected void onClick(View v) {
        Log.d(TAG, "onClick:img_right ");
        switch (v.getId()) {
            case R.id.img_right:
                // No editor opens while no entry is loaded.
                if (timeBean != null) {
                    Intent intent = new Intent(this, UpdateActivity.class);
                    intent.putExtra("TimeBean", timeBean);
                    startActivityForResult(intent, 1);
                }
                break;
        }

    }

    public void setupListeners() {

        loadTimeBean(getIntent());

        delete_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AbstractDao timeBeanDao = AppContext.getInstance().getTimeBeanDao();


                // When the DAO holds a single entry, deletion is refused with a toast; otherwise
                // the confirmation popup decides.
                if (timeBeanDao.queryBuilder().count() == 1) {
                    Toast.makeText(getActivity(), "这是我的底线。。。。", Toast.LENGTH_LONG).show();

                } else {
                    showConfirmDialog(R.layout.dialog_confirm);
                }

            }
        });

        update_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current background is passed along so the picker can start from it; its
                // answer arrives as request 2.
                Intent intent = new Intent(getActivity(), WallpaperActivity.class);
                intent.putExtra("background",timeBean.getBackground());

                startActivityForResult(intent, 2);

            }
        });

        share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the permission the request is shown and nothing is shared this time.
                if (checkStoragePermission(getActivity())) {
                    ToastUtils.showToast(getActivity(), "未授权");
                    return;
                }
                // The title and bottom bars are hidden around the capture and shown again after
                // the chooser has started.
                ll_title.setVisibility(View.GONE);
                ll_botton.setVisibility(View.GONE);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                //此方法将页面转为bitmap
                Bitmap bitmap = captureScreen(getActivity());
                //把bitmap转成uri
                Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null));


                //把图片插入到系统共享
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                // The chooser is started with a new-task flag set on the share intent.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intent chooser = Intent.createChooser(shareIntent, "分享到:");
                startActivity(chooser);
                ll_title.setVisibility(View.VISIBLE);
                ll_botton.setVisibility(View.VISIBLE);


            }
        });

    }

    /**
     * Builds a snapshot of the whole decor view from its drawing cache, cut to its measured width
     * and height.
     */
    public Bitmap captureScreen(Activity activity) {
        View cv = activity.getWindow().getDecorView();//获取屏幕截图
        cv.setDrawingCacheEnabled(true);//允许当前的view缓存
        cv.buildDrawingCache();//创建缓存,需要获取cache前调用
        Bitmap bmp = Bitmap.createBitmap(cv.getDrawingCache(), 0, 0, cv.getMeasuredWidth(),
                cv.getMeasuredHeight());//根据view cache创建一个bitmap对象
        cv.setDrawingCacheEnabled(false);//生成完bitmap再关闭view cache，防止下次获取的又是cache
        cv.destroyDrawingCache();//销毁已经用不到的cache
        return bmp;
    }

    /**
     * Makes the intent's TimeBean the current entry, draws the background and texts, colours them,
     * and restarts the timer. The extra must be present, because data is used without a check.
     */
    public void loadTimeBean(Intent intent) {
        TimeBean data = (TimeBean) intent.getSerializableExtra("TimeBean");
        Log.d(TAG, "loadTimeBean: " + new Gson().toJson(data));

        timeBean = data;

        if (CommonUtils.isNumeric(data.getBackground())) {
            Glide.with(CommemorationActivity.this)
                    .load(CommonUtils.styleBackgrounds[Integer.parseInt(data.getBackground())])
                    .into(imgBackground);

        } else {
            Bitmap bm = BitmapFactory.decodeFile(timeBean.getBackground());

            imgBackground.setImageBitmap(bm);

        }
        // The name line reads "距离" followed by the event name.
        text_name_commemoration.setText("距离" + data.getEvent_name());
        Calendar cal = Calendar.getInstance();
        cal.setTime(data.getEvent_time());
        // "公历" selects the solar date; any other calendar type is shown as a lunar date.
        if (data.getCalendar_type().equals("公历")) {
            // weekNames is indexed by DAY_OF_WEEK − 1, so Sunday (1) maps to index 0 and Saturday
            // (7) maps to index 6.
            text_target_commemoration.setText("公历:" + CommonUtils.dateFormat.format(data.getEvent_time()) + CommonUtils.weekNames[cal.get(Calendar.DAY_OF_WEEK) - 1]);
        } else {
            // The event date passes through a yyyy-MM-dd string, dropping the time of day, before
            // the LunarCalendar is built.
            String dateString = new SimpleDateFormat("yyyy-MM-dd").format(data.getEvent_time());//将Date类型转换为String
            Calendar calendar = Calendar.getInstance();//获得一个日历的实例
            try {
                // If parsing fails, calendar keeps the current time, so the lunar date shown is
                // today's.
                calendar.setTime(LunarCalendar.solarDateFormat.parse(dateString));//Date类型
            } catch (ParseException e) {
                e.printStackTrace();
            }
            LunarCalendar lunarCalendar = new LunarCalendar(calendar);
            text_target_commemoration.setText("农历：a" + lunarCalendar + "  " + CommonUtils.weekNames[cal.get(Calendar.DAY_OF_WEEK) - 1]);

        }

        SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // This replaces the text set by either branch above, so the target view ends up showing
        // the full date and time.
        text_target_commemoration.setText("目标：" + targetFormat.format(data.getEvent_time()));

        // font_color is an index into CommonUtils.colorIds, and the same colour is applied to all
        // three texts.
        text_target_commemoration.setTextColor(getResources().getColor(CommonUtils.colorIds[data.getFont_color()]));
        text_name_commemoration.setTextColor(getResources().getColor(CommonUtils.colorIds[data.getFont_color()]));
        text_date_commemoration.setTextColor(getResources().getColor(CommonUtils.colorIds[data.getFont_color()]));

        startCountdown(data);
    }

    public void startCountdown(TimeBean timeBean) {
        // Milliseconds left until the event: positive means the event is still ahead, zero or
        // negative means it has passed.
        long timeUntilEvent = (timeBean.getEvent_time().getTime() - System.currentTimeMillis());
        // Cancelling first keeps a single timer alive, because loadTimeBean and the callbacks
        // below call this method again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // For example, an event 90 s ahead gives timeUntilEvent = 90000, which runs a 90-second
        // countdown with one tick per second; zero or less switches to counting up.
        if (timeUntilEvent > 0) {
            countDownTimer = new CountDownTimer(timeUntilEvent, 1000) {
                public void onTick(long millisUntilFinished) {
                    // A null view means the bindings were cleared, so the screen closes instead of
                    // updating.
                    if (text_date_commemoration != null) {
                        text_date_commemoration.setText(TimeFormatUtils.formatDuration(millisUntilFinished));
                    } else {
                        finish();
                    }
                }

                public void onFinish() {
                    AbstractDao timeBeanDao = AppContext.getInstance().getTimeBeanDao();
                    AppContext.setNeedRefresh(true);
                    Calendar calendar = Calendar.getInstance();
                    // For a repeating entry, the event time gains one calendar year, is saved, and
                    // the countdown restarts toward the new time.
                    if (CommemorationActivity.this.timeBean.getTurn_repeat()) {
                        calendar.setTime(CommemorationActivity.this.timeBean.getEvent_time());
                        calendar.add(Calendar.YEAR, 1);
                        CommemorationActivity.this.timeBean.setEvent_time(calendar.getTime());
                        timeBeanDao.update(CommemorationActivity.this.timeBean);
                        startCountdown(timeBean);
                    } else {
                        // After the target has passed, the timing method becomes "正计时". The restart
                        // takes the count-up branch because the time is no longer in the future.
                        CommemorationActivity.this.timeBean.setTiming_method("正计时");
                        timeBeanDao.update(CommemorationActivity.this.timeBean);
                        startCountdown(timeBean);
                    }
                }
            }.start();
        } else {


            // Count-up branch: elapsedMillis is frozen at start, and the displayed value grows
            // from it with each tick.
            long elapsedMillis = Math.abs(timeUntilEvent);
            // 已过去的时间再加 72 天
            long timerMillis = Math.abs(timeUntilEvent) + 6220800000L;

            // This timer runs for the elapsed time plus 72 days before onFinish restarts it.
            countDownTimer = new CountDownTimer(timerMillis, 1000) {
                public void onTick(long millisUntilFinished) {

                    if (text_date_commemoration != null) {

                        // Shown value = elapsed at start + ticks so far. Example: with elapsedMillis = 5000,
                        // the first tick at remaining = timerMillis shows 5000, and one second later it
                        // shows 6000.
                        text_date_commemoration.setText(TimeFormatUtils.formatDuration(elapsedMillis + timerMillis - millisUntilFinished));
                    } else {
                        finish();
                    }
                }

                public void onFinish() {
                    // Restarting recomputes the elapsed time from the clock, so the display
                    // continues from the true value.
                    startCountdown(timeBean);
                }
            }.start();
        }
    }


    /**
     * Builds a full-width popup from the given layout, centred, with the background at half alpha.
     * This activity is the OnShowListener, so onShow wires the buttons once the view is loaded.
     */
    public void showConfirmDialog(int resId) {
        CustomPopupWindow.Builder builder = new CustomPopupWindow.Builder(getActivity());
        builder.setContentView(resId)//设置弹窗布局
                .setBackgroundAlpha(0.5f)//背影透明度
                .setFocusable(true)//点击外部关闭
                .setAnimationStyle(-1)//设置显示和消失的动画
                .setOnShowListener(this)//加载view后的回调
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//设置宽高

        // The popup is kept in a field so the buttons wired in onShow can dismiss it.
        confirmDialog = builder.build();
        confirmDialog.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onShow(View view, int layoutResId) {
        // The popup layout must contain tv_cancel and tv_determine, because both are used without
        // a null check.
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
            }
        });
        //确定
        view.findViewById(R.id.tv_determine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AbstractDao timeBeanDao = AppContext.getInstance().getTimeBeanDao();

                // Confirming deletes the entry by id, closes the screen, flags the list to
                // refresh, and removes the calendar event that has the entry's name.
                timeBeanDao.deleteByKey(timeBean.getId());
                finish();
                AppContext.setNeedRefresh(true);

                CalendarHelper.removeEvent(getActivity(), timeBean.getEvent_name());


            }
        });

    }
}
