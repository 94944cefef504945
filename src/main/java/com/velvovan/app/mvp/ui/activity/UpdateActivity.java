/*
 * Lets the user edit an existing timed event, which arrives as the TimeBean intent extra, and
 * hands the edited copy to the presenter's saveTimeAndReturn. initData must run initViews before
 * loadTimeBean, because loadTimeBean changes the selections in the background and color adapters
 * that initViews creates. Radio-group listeners, a bottom popup for category or time unit, and a
 * date picker all write into the shared eventDate, timingMethod and categoryDialog fields, and
 * saveEvent later reads those fields. saveEvent checks the name and time, builds a new TimeBean
 * that keeps the loaded id, and, when a reminder is on, first requires calendar permission and
 * adds a calendar event.
 */
package com.velvovan.app.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kyleduo.switchbutton.SwitchButton;
import com.velvovan.app.R;
import com.velvovan.app.app.utils.CalendarHelper;
import com.velvovan.app.app.utils.CommonUtils;
import com.velvovan.app.app.utils.LunarCalendar;
import com.velvovan.app.app.utils.ToastUtils;
import com.velvovan.app.di.DaggerUpdateComponent;
import com.velvovan.app.di.UpdateComponent;
import com.velvovan.app.mvp.model.entity.ColorBean;
import com.velvovan.app.mvp.model.entity.ImageBean;
import com.velvovan.app.mvp.model.entity.TimeBean;
import com.velvovan.app.mvp.presenter.UpdatePresenter;
import com.velvovan.app.mvp.ui.adapter.AddBgadapter;
import com.velvovan.app.mvp.ui.adapter.Add_TextColorcAdapter;
import com.velvovan.app.contract.ToastActivityView;
import com.velvovan.app.popup.CustomPopupWindow;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UpdateActivity extends BaseActivity<UpdatePresenter> implements ToastActivityView, CustomPopupWindow.OnShowListener {

    @BindView(R.id.rb_lunar_calendar)
    RadioButton rb_lunar_calendar;
    @BindView(R.id.rg_calendar)
    RadioGroup rg_calendar;
    @BindView(R.id.ed_add_name)
    EditText ed_add_name;
    @BindView(R.id.rg_TimingMethod)
    RadioGroup rg_TimingMethod;
    @BindView(R.id.time_unit)
    TextView time_unit;
    @BindView(R.id.btn_PositiveTiming)
    RadioButton btn_PositiveTiming;
    @BindView(R.id.btn_countdown)
    RadioButton btn_countdown;
    @BindView(R.id.Text_category)
    TextView Text_category;
    @BindView(R.id.text_EventTime)
    TextView text_EventTime;
    @BindView(R.id.btn_finish_adding)
    ImageView btn_finish_adding;

    @BindView(R.id.sb_Repeat)
    SwitchButton sb_Repeat;
    @BindView(R.id.sb_Remind)
    SwitchButton sb_Remind;

    @BindView(R.id.rb_Gregorian_calendar)
    RadioButton rb_Gregorian_calendar;

    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.rl_repeat)
    RelativeLayout rl_repeat;
    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.rl_add_category)
    RelativeLayout rl_add_category;
    @BindView(R.id.rl_add_time)
    RelativeLayout rl_add_time;
    @BindView(R.id.rl_add_imgview)
    RecyclerView rl_add_imgview;
    private AddBgadapter bgAdapter;
    @BindView(R.id.rl_add_color)
    RecyclerView rl_add_color;
    private Add_TextColorcAdapter colorAdapter;

    /**
     * Tracks the checked timing-method button's text; it starts as "倒计时" and is replaced by the
     * rg_TimingMethod listener.
     */
    private String timingMethod="倒计时";
    private String category;
    private String timeUnit;
    /**
     * Cleared to null whenever the timing method changes, and set again only when the picker's
     * select callback fires or loadTimeBean runs.
     */
    private Date eventDate;
    /**
     * Holds the most recently shown popup, so that a click on one of its items can dismiss it.
     */
    private CustomPopupWindow categoryDialog;
    /**
     * The event loaded from the intent; saveEvent copies only its id.
     */
    private TimeBean timeBean;

    /**
     * One shared listener serves all five category labels: it finds the clicked view by id inside
     * the popup's view, copies its text into both the category field and Text_category, and then
     * closes the popup.
     */
    public void initCategory(View view) {
        TextView category_life = (TextView) view.findViewById(R.id.category_life);
        TextView category_work = (TextView) view.findViewById(R.id.category_jop);
        TextView category_study = (TextView) view.findViewById(R.id.category_student);
        TextView category_anniversary = (TextView) view.findViewById(R.id.category_day);
        TextView category_birthday = (TextView) view.findViewById(R.id.category_birthday);

        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TextView textView = (TextView) view.findViewById(v.getId());
                category = textView.getText().toString();
                setCategory(category);
                if (categoryDialog != null) {
                    categoryDialog.dismiss();
                }
            }
        };
        category_life.setOnClickListener(listener);
        category_work.setOnClickListener(listener);
        category_study.setOnClickListener(listener);
        category_anniversary.setOnClickListener(listener);
        category_birthday.setOnClickListener(listener);
    }

    /**
     * Works the same way as initCategory, but writes the chosen unit's text into timeUnit and the
     * time_unit label.
     */
    public void initCategoryTime(View view) {
        TextView day = (TextView) view.findViewById(R.id.category_day);
        TextView hour = (TextView) view.findViewById(R.id.category_hour);
        TextView minute = (TextView)view. findViewById(R.id.category_minute);
        TextView second = (TextView) view.findViewById(R.id.category_second);
        TextView all = (TextView) view.findViewById(R.id.category_whole);

        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TextView textView = (TextView) view.findViewById(v.getId());
                timeUnit = textView.getText().toString();
                setTimeUnit(timeUnit);
                if (categoryDialog != null) {
                    categoryDialog.dismiss();
                }
            }
        };
        day.setOnClickListener(listener);
        hour.setOnClickListener(listener);
        minute.setOnClickListener(listener);
        second.setOnClickListener(listener);
        all.setOnClickListener(listener);
    }
    @Override
    public void onShow(View view, int layoutResId) {
        // Any layout other than category_dialog is treated as the time-unit popup.
        if (layoutResId==R.layout.category_dialog){
            initCategory(view);
        }else {
            initCategoryTime(view);
        }
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_update;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initViews has to run first, because loadTimeBean indexes into the adapters it builds.
        initViews();
        TimeBean timeBean = (TimeBean) getIntent().getSerializableExtra("TimeBean");
        this.timeBean=timeBean;
        // loadTimeBean dereferences this bean without a null check, so the intent must carry a
        // TimeBean extra.
        loadTimeBean(timeBean);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the generated component from the app component and this view, then injects into
        // this activity.
        UpdateComponent.Builder builder = DaggerUpdateComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setView(this);
        builder.build().inject(this);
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    protected void initViews() {
        // Starts as the current time, so a date exists before any pick.
        eventDate = new Date();
        ed_add_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {//隐藏软件盘
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hides the soft keyboard once the name field loses focus.
                if (hasFocus == false) {
                    ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(ed_add_name.getWindowToken(), 0);
                }
            }
        });
        // Creates one background entry per CommonUtils.styleBackgrounds value, using the value's
        // string form as the id, and preselects entry 0; loadTimeBean later clears that default.
        List<ImageBean> bgList = new ArrayList<>();
        for (int i = 0; i < CommonUtils.styleBackgrounds.length; i++) {
            ImageBean imageBean = new ImageBean();
            imageBean.setId(String.valueOf(CommonUtils.styleBackgrounds[i]));
            if (i == 0) {
                imageBean.setSelect(true);
            }
            bgList.add(imageBean);
        }
        bgAdapter = new AddBgadapter(bgList,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rl_add_imgview.setLayoutManager(layoutManager);
        // A zero change duration lets the notifyItemChanged selection toggles redraw without a
        // change animation.
        rl_add_imgview.getItemAnimator().setChangeDuration(0);
        rl_add_imgview.setAdapter(bgAdapter);
        List<ColorBean> colorList = new ArrayList<>();
        // Color entries come from CommonUtils.colorIds in the same way, with entry 0 preselected.
        for (int i = 0; i < CommonUtils.colorIds.length; i++) {
            ColorBean imageBean = new ColorBean();
            imageBean.setColor(CommonUtils.colorIds[i]);
            if (i == 0) {
                imageBean.setSelect(true);
            }
            colorList.add(imageBean);
        }
        LinearLayoutManager imageManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rl_add_color.setLayoutManager(imageManager);
        colorAdapter = new Add_TextColorcAdapter(colorList);
        rl_add_color.setAdapter(colorAdapter);
        rl_add_color.getItemAnimator().setChangeDuration(0);

        rg_TimingMethod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton radioButton = getActivity().findViewById(i);
                timingMethod = radioButton.getText().toString();
                // A time picked under one timing method is discarded when the method changes, and
                // the placeholder text comes back. saveEvent then refuses to save until a new time
                // is picked.
                eventDate = null;
                text_EventTime.setText("请选择时间");
                // Only countdown events show the repeat row, which matches saveEvent forcing
                // repeat off for other methods.
                if (i==R.id.btn_countdown){
                    rl_repeat.setVisibility(View.VISIBLE);
                }else {
                    rl_repeat.setVisibility(View.GONE);
                }
            }
        });


        rg_calendar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // With no time picked, the user only sees a toast, but the radio button still
                // switches. The next pick then follows the new calendar type.
                if (text_EventTime.getText().toString().equals("请选择时间")){
                    ToastUtils.showToast(getActivity(),"请先选择时间");
                }else if (checkedId == R.id.rb_Gregorian_calendar) {
                    text_EventTime.setText(CommonUtils.dateTimeFormat.format(eventDate));
                } else if (checkedId == R.id.rb_lunar_calendar) {
                    try {
                        // Formats only the date part and parses it again with
                        // LunarCalendar.dateFormat to get a midnight Calendar for the lunar
                        // conversion. The " HH:mm:ss" time part is then appended after the "农历"
                        // prefix and the lunar text.
                        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        DateFormat timeFormat = new SimpleDateFormat(" HH:mm:ss");
                        String date = dateFormat.format(eventDate);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(LunarCalendar.dateFormat.parse(date));
                        LunarCalendar lunar = new LunarCalendar(calendar);
                        text_EventTime.setText("农历" + lunar + timeFormat.format(eventDate));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }
        });
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.btn_finish_adding, R.id.rl_add_category, R.id.text_EventTime})
    protected void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_finish_adding:
                // Saving is handled entirely by saveEvent, which may stop early on validation or
                // permission.
                saveEvent();
                break;
            case R.id.rl_add_category:
                TextView categoryLabel = (TextView) (getActivity().findViewById(R.id.Text_category));
                // The popup does not block, so the next line reads the label before any choice;
                // the popup's item listener overwrites category later.
                showCategoryDialog(R.layout.category_dialog);
                category = categoryLabel.getText().toString();
                break;
            case R.id.text_EventTime:
                // pickEventDate returns as soon as the picker is shown, so this assignment keeps
                // the current eventDate. The new date arrives later through the picker's select
                // callback.
                eventDate = pickEventDate(timingMethod);
                Log.d(TAG, "onClick: "+eventDate);
                break;
            default:
                break;
        }
    }
    public void setCategory(String category) {
        Text_category.setText(category);
    }
    public Date pickEventDate(String TimingMethod) {
        // Countdown times run from now to 2200-02-01 (Calendar months are zero-based, so 1 is
        // February). Other methods run from 1800-02-01 to now.
        Calendar rangeStart = Calendar.getInstance();
        Calendar rangeEnd = Calendar.getInstance();
        if (TimingMethod.equals("倒计时")) {
            long startTime = System.currentTimeMillis();
            rangeStart.setTime(new Date(startTime));
            rangeEnd.set(2200, 1, 1);
        } else {
            rangeStart.set(1800, 1, 1);
            long endTime = System.currentTimeMillis();
            rangeEnd.setTime(new Date(endTime));
        }

        // In lunar mode the upper bound moves one year later, for example from 2200 to 2201 for a
        // countdown, or to a year from now otherwise.
        if (rg_calendar.getCheckedRadioButtonId() == R.id.rb_lunar_calendar)
            rangeEnd.add(Calendar.YEAR, 1);
        TimePickerView pickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // This callback fires only on confirmation, and it both stores the date and
                // refreshes the label.
                eventDate = date;
                if (rg_calendar.getCheckedRadioButtonId() == R.id.rb_Gregorian_calendar) {
                    text_EventTime.setText(CommonUtils.dateTimeFormat.format(date));
                } else {
                    // Lunar display shows the date only, with no time part. This differs from the
                    // rg_calendar listener, which appends HH:mm:ss.
                    String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(eventDate);
                    Calendar calendar = Calendar.getInstance();
                    try {
                        calendar.setTime(LunarCalendar.dateFormat.parse(dateStr));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    LunarCalendar lunarCalendar = new LunarCalendar(calendar);

                    text_EventTime.setText("农历" + lunarCalendar);
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})
                .setRangDate(rangeStart, rangeEnd)
                .build();
        if (TimingMethod.equals("倒计时")) {
            pickerView.setDate(Calendar.getInstance());
        } else {
            pickerView.setDate(Calendar.getInstance());
        }
        // The picker's own display mode follows the calendar radio group.
        if (rg_calendar.getCheckedRadioButtonId() == R.id.rb_Gregorian_calendar) {

            pickerView.setLunarCalendar(false);
        } else {
            pickerView.setLunarCalendar(true);
        }
        pickerView.show();
        return eventDate;
    }
    public void saveEvent() {
        // Validation runs in a fixed order: an empty name is reported first, then the unchanged
        // time placeholder.
        if (ed_add_name.getText().toString().equals("")) {
            Toast.makeText(getActivity(), "请输入事件名", Toast.LENGTH_SHORT).show();
        } else if (text_EventTime.getText().toString().equals("请选择时间")) {
            Toast.makeText(getActivity(), "请选择时间", Toast.LENGTH_SHORT).show();
        }else {

            TimeBean timeBean=new TimeBean();
            // Carrying the loaded record's id over is what ties this new bean to the event being
            // edited.
            if (this.timeBean!=null)
                timeBean.setId(this.timeBean.getId());
            timeBean.setEvent_name(ed_add_name.getText().toString());
            timeBean.setEvent_time(eventDate);
            // The stored timing method comes from the checked button's text rather than from the
            // timingMethod field.
            RadioButton radioButton = findViewById(rg_TimingMethod.getCheckedRadioButtonId());
            String timing_method = radioButton.getText().toString();
            timeBean.setTiming_method(timing_method);
            timeBean.setClassification(Text_category.getText().toString());
            if (rg_calendar.getCheckedRadioButtonId() == R.id.rb_Gregorian_calendar) {
                timeBean.setCalendar_type("公历");
            } else {
                timeBean.setCalendar_type("农历");
            }
            timeBean.setEvent_reminder(sb_Remind.isChecked());
            // Repeat is kept only for countdown events and is forced off for every other method.
            if (timingMethod.equals("倒计时")) {
                timeBean.setTurn_repeat(sb_Repeat.isChecked());
            } else {
                timeBean.setTurn_repeat(false);
            }
            // The last background slot, once a picture was picked for it, holds that picture's path,
            // so the path is stored. Any other choice, the last slot's own built-in one included, is
            // stored as its index in string form, for example "3".
            if (bgAdapter.getSelectedIndex() == CommonUtils.styleBackgrounds.length - 1
                    && !CommonUtils.isNumeric(bgAdapter.getInfos().get(CommonUtils.styleBackgrounds.length-1).getId()))
                timeBean.setBackground(bgAdapter.getInfos().get(CommonUtils.styleBackgrounds.length-1).getId()+"");
            else
                timeBean.setBackground(bgAdapter.getSelectedIndex()+"");
            // The font color is stored as the selected index into CommonUtils.colorIds.
            timeBean.setFont_color(colorAdapter.selectedIndex);
            if (timeBean.getEvent_reminder()) {//添加提醒/
                // A true result means permission is not yet granted: a request has been sent, the
                // reminder switch is turned off and nothing is saved. The user has to press save
                // again.
                if (checkCalendarPermission(getActivity())) {
                    sb_Remind.setChecked(false);
                    return;
                }
                addToCalendar(timeBean);//添加提醒事件
            }
            // When the reminder is off, or permission is already granted and the calendar event
            // has been added, the bean goes to the presenter.
            mPresenter.saveTimeAndReturn(timeBean);

        }

    }
    public void loadTimeBean(TimeBean timeBean){
        // The method sets every widget from the given bean; the order of the steps matters for the
        // radio listeners described below.
        text_title.setText("修改");
        if (timeBean.getTiming_method().equals(btn_countdown.getText().toString())){
            btn_countdown.setChecked(true);
        }else {
            btn_PositiveTiming.setChecked(false);
        }
        ed_add_name.setText(timeBean.getEvent_name());
        ed_add_name.setSelection(timeBean.getEvent_name().length());
        Text_category.setText(timeBean.getClassification());
        sb_Remind.setChecked(timeBean.getEvent_reminder());
        sb_Repeat.setChecked(timeBean.getTurn_repeat());
        // Checking a timing button fires the rg_TimingMethod listener, which clears eventDate and
        // resets the time text. For that reason the date is restored only further down.
        if (timeBean.getTiming_method().equals("倒计时")){
            btn_countdown.setChecked(true);
        }else {
            btn_PositiveTiming.setChecked(true);
        }
        // Removes the default selection at entry 0 before the stored choice is marked.
        bgAdapter.getInfos().get(0).setSelect(false);
        bgAdapter.notifyItemChanged(0);
        // A numeric background is an index, so "3" selects slot 3. Anything else is a picture
        // path, which is placed as the id of the last slot, the slot that saveEvent reads back as
        // a path.
        if (CommonUtils.isNumeric(timeBean.getBackground())){
            bgAdapter.getInfos().get(Integer.parseInt(timeBean.getBackground())).setSelect(true);
            bgAdapter.setSelectedIndex(Integer.parseInt(timeBean.getBackground()));
            bgAdapter.notifyItemChanged(Integer.parseInt(timeBean.getBackground()));
            bgAdapter.setSelectedIndex(Integer.parseInt(timeBean.getBackground()));
        }else {
            bgAdapter.getInfos().get(bgAdapter.getInfos().size()-1).setSelect(true);
            bgAdapter.setSelectedIndex(bgAdapter.getInfos().size()-1);
            bgAdapter.getInfos().get(bgAdapter.getInfos().size() - 1).setId(timeBean.getBackground());
            bgAdapter.notifyItemChanged(bgAdapter.getInfos().size()-1);
        }
        // Font color is restored the same way: the default index 0 is cleared and the stored index
        // is selected.
        colorAdapter.getInfos().get(0).setSelect(false);
        colorAdapter.notifyItemChanged(0);
        colorAdapter.getInfos().get(timeBean.getFont_color()).setSelect(true);
        colorAdapter.setSelectedIndex(timeBean.getFont_color());
        colorAdapter.notifyItemChanged(timeBean.getFont_color());
        eventDate=timeBean.getEvent_time();
        // This must come after the timing-button changes above, or the listener would reset the
        // text to the placeholder.
        text_EventTime.setText(CommonUtils.dateTimeFormat.format(eventDate));
        // Checking lunar fires the rg_calendar listener, which turns the Gregorian text set just
        // above into its lunar form. It works only because the text is no longer the placeholder.
        if (timeBean.getCalendar_type().equals("农历")) {
            rb_lunar_calendar.setChecked(true);
        }
    }
    public void addToCalendar(TimeBean timeBean){
        // Adds a calendar event at the event's time in milliseconds, using the event name and the
        // fixed extra arguments shown.
        CalendarHelper.addEvent(getActivity(), timeBean.getEvent_name(),"倒计时",
                timeBean.getEvent_time().getTime(), 10);
    }
    //动态申请日历权限
    public boolean checkCalendarPermission(Activity activity) {
        // Starts as denied, so an exception before the check makes the method report that
        // permission is missing.
        int permissionCheck = PackageManager.PERMISSION_DENIED;
        try {
            String[] permissions = {
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR
            };

            //判断app需要的权限是否被授予，没有被授予的话返回PackageManager.PERMISSION_DENIED
            permissionCheck = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_CALENDAR);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                // Both calendar permissions are requested with request code 1, although only
                // WRITE_CALENDAR is checked.
                ActivityCompat.requestPermissions(activity, permissions, 1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        //若已被授权返回false,若被拒绝则返回true
        return permissionCheck == PackageManager.PERMISSION_GRANTED ? false : true;


    }
    public void showCategoryDialog(int layoutResID) {
        // The popup dims the background to half opacity, takes focus, spans the full width and
        // wraps its height. Registering this activity as OnShowListener is what lets onShow wire
        // the item clicks.
        CustomPopupWindow.Builder builder = new CustomPopupWindow.Builder(getActivity());
        builder.setContentView(layoutResID);
        builder.setBackgroundAlpha(0.5f);
        builder.setFocusable(true);
        builder.setAnimationStyle(-1);
        builder.setOnShowListener(this);
        builder.setSize(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        categoryDialog = builder.build();
        // Shows the popup anchored to the bottom of the window's decor view, and keeps it in
        // categoryDialog so the item listeners can dismiss it.
        categoryDialog.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0,0);


    }
    public void setTimeUnit(String timeUnit) {
        time_unit.setText(timeUnit);
    }
}
