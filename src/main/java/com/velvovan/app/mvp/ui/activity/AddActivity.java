/*
 * Builds the screen for creating a timed event: a name field, category and time-unit popups, a
 * timing-method radio group, a Gregorian or lunar calendar choice, a date-time picker, reminder
 * and repeat switches, and horizontal lists of backgrounds and text colours. initData runs
 * initViews, which fills both lists with their first item selected and attaches the listeners. The
 * chosen date is held in eventTime and shown in text_EventTime. The placeholder text in that view
 * also serves as the "no time chosen" flag. saveEvent reads the controls into a TimeBean, may add
 * a calendar entry, and passes the bean to the presenter.
 */
package com.velvovan.app.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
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
import com.velvovan.app.contract.EmptyView;
import com.velvovan.app.popup.CustomPopupWindow;
import com.velvovan.app.di.AddComponent;
import com.velvovan.app.di.DaggerAddComponent;
import com.velvovan.app.mvp.model.entity.ColorBean;
import com.velvovan.app.mvp.model.entity.ImageBean;
import com.velvovan.app.mvp.model.entity.TimeBean;
import com.velvovan.app.mvp.presenter.AddPresenter;
import com.velvovan.app.mvp.ui.adapter.AddBgadapter;
import com.velvovan.app.mvp.ui.adapter.Add_TextColorcAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements CustomPopupWindow.OnShowListener so that each popup built in showPopupWindow calls
 * onShow with its inflated content view, which is where the option listeners are attached.
 */
public class AddActivity  extends BaseActivity<AddPresenter> implements EmptyView, CustomPopupWindow.OnShowListener {

    @BindView(R.id.rl_add_category)
    RelativeLayout rl_add_category;
    @BindView(R.id.rl_add_imgview)
    RecyclerView rl_add_imgview;
    @BindView(R.id.rl_add_color)
    RecyclerView rl_add_color;
    @BindView(R.id.btn_finish_adding)
    ImageView btn_finish_adding;
    @BindView(R.id.rg_TimingMethod)
    RadioGroup rg_TimingMethod;
    @BindView(R.id.ed_add_name)
    EditText ed_add_name;
    @BindView(R.id.sb_Remind)
    SwitchButton sb_Remind;
    @BindView(R.id.sb_Repeat)
    SwitchButton sb_Repeat;
    @BindView(R.id.Text_category)
    TextView Text_category;
    @BindView(R.id.time_unit)
    TextView time_unit;
    @BindView(R.id.rg_calendar)
    RadioGroup rg_calendar;
    @BindView(R.id.rb_Gregorian_calendar)
    RadioButton rb_Gregorian_calendar;
    @BindView(R.id.rb_lunar_calendar)
    RadioButton rb_lunar_calendar;
    @BindView(R.id.rl_add_time)
    RelativeLayout rl_add_time;
    @BindView(R.id.text_EventTime)
    TextView text_EventTime;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.btn_countdown)
    RadioButton btn_countdown;
    @BindView(R.id.btn_PositiveTiming)
    RadioButton btn_PositiveTiming;
    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.rl_repeat)
    RelativeLayout rl_repeat;
    @BindView(R.id.rl_add_date)
    RelativeLayout rl_add_date;
    /**
     * Latest popup built by showPopupWindow; the option listeners null-check it because it is
     * unset until the first popup is shown.
     */
    private CustomPopupWindow popupWindow;
    /**
     * Starts as the current moment in initViews, becomes null whenever the timing method changes,
     * and is replaced by each picker selection; read for lunar conversion and by saveEvent.
     */
    private Date eventTime;
    /**
     * When non-null, saveEvent copies its id into the bean it saves.
     */
    private TimeBean editingEvent;
    private AddBgadapter bgAdapter;
    private Add_TextColorcAdapter textColorAdapter;
    /**
     * Text of the last chosen category option, also shown in Text_category.
     */
    private  String categoryName;
    /**
     * Text of the last chosen time-unit option, also shown in time_unit.
     */
    private String timeCategory;
    /**
     * Compared by value in showTimePicker and saveEvent. The initial value takes the countdown
     * branches until the timing group first fires, and afterwards it holds the checked button's
     * label.
     */
    private String timingMethod ="倒计时";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Delegates to initViews, which sets up both lists and every listener.
        initViews();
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
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this activity as the view,
        // then injects this activity's dependencies.
        AddComponent.Builder builder = DaggerAddComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setView(this);
        builder.build().inject(this);
    }

    protected void initViews() {
        // Starts at "now" so that a calendar switch has a date to convert before any pick.
        eventTime = new Date();
        ed_add_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hides the soft keyboard once the name field loses focus.
                if(!hasFocus){
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ed_add_name.getWindowToken(), 0);
                }
            }
        });
        List<ImageBean> imageBeans = new ArrayList<>();
        // One ImageBean per styleBackgrounds entry, with that entry as a string for its id; only
        // index 0 starts selected.
        for (int i = 0; i < CommonUtils.styleBackgrounds.length; i++){
            ImageBean imageBean = new ImageBean();
            imageBean.setId(String.valueOf(CommonUtils.styleBackgrounds[i]));
            if (i == 0){
                imageBean.setSelect(true);
            }
            imageBeans.add(imageBean);
        }
        bgAdapter = new AddBgadapter(imageBeans,this);
        // A zero change duration removes the cross-fade when an item's selection state is redrawn.
        rl_add_imgview.getItemAnimator().setChangeDuration(0L);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
        rl_add_imgview.setLayoutManager(layoutManager);
        rl_add_imgview.setAdapter(bgAdapter);

        List<ColorBean> colorList = new ArrayList<>();
        // Same scheme for text colours: one ColorBean per colorIds entry, and the first starts
        // selected.
        for (int i = 0; i < CommonUtils.colorIds.length; i++){
            ColorBean colorBean = new ColorBean();
            colorBean.setColor(CommonUtils.colorIds[i]);
            if (i == 0){
                colorBean.setSelect(true);
            }
            colorList.add(colorBean);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
        rl_add_color.setLayoutManager(linearLayoutManager);
        textColorAdapter = new Add_TextColorcAdapter(colorList);
        rl_add_color.setAdapter(textColorAdapter);
        rl_add_color.getItemAnimator().setChangeDuration(0L);
        rg_TimingMethod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Stores the checked button's label and discards the previous date, resetting the
                // field to the placeholder, because showTimePicker allows a different date range
                // for each method.
                RadioButton radioButton =  findViewById(checkedId);
                timingMethod = radioButton.getText().toString();
                eventTime = null;
                text_EventTime.setText("请选择时间");

                // Only the countdown button shows the repeat row; saveEvent also forces repeat off
                // for any other method.
                if (checkedId == R.id.btn_countdown) {
                    rl_repeat.setVisibility(View.VISIBLE);
                } else {
                    rl_repeat.setVisibility(View.GONE);
                }
            }
        });
        rg_calendar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The placeholder means no date is set, and eventTime may have just been cleared
                // to null, so conversion is refused rather than formatting a null date.
                if (text_EventTime.getText().toString().equals("请选择时间")){
                    ToastUtils.showToast(getActivity(),"请先选择时间");
                } else {
                    if (checkedId == R.id.rb_Gregorian_calendar) {
                        text_EventTime.setText(CommonUtils.dateTimeFormat.format(eventTime));
                    } else if (checkedId == R.id.rb_lunar_calendar) {
                        try {
                            // Only year, month and day go through the lunar conversion: the date
                            // is formatted, reparsed with LunarCalendar.dateParser, and the
                            // resulting Calendar builds the lunar text; the time of day is
                            // formatted separately and appended.
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            SimpleDateFormat timeFormat= new SimpleDateFormat(" HH:mm:ss");
                            String date=dateFormat.format(eventTime);
                        Calendar calendar = Calendar.getInstance();
                        calendar .setTime(LunarCalendar.dateParser.parse(date));
                        LunarCalendar lunarCalendar = new LunarCalendar(calendar);
                            text_EventTime.setText("农历" + lunarCalendar +timeFormat.format(eventTime));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        });
        sb_Remind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Switching the reminder on only shows a notice; the switch stays on, and
                // saveEvent still reads it.
                if(isChecked){
                    ToastUtils.showToast(getActivity(),"该功能未开通");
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

    public void setCategory(String categoryName){
        Text_category.setText(categoryName);
    }
    /**
     * Attaches one shared listener to the five category options in the popup view. A tap copies
     * the option's text into categoryName and Text_category, then closes the popup.
     */
    public void initCategory(View view) {
            TextView life = view.findViewById(R.id.category_life);
            TextView work = view.findViewById(R.id.category_jop);
            TextView study = view.findViewById(R.id.category_student);
            TextView anniversary = view.findViewById(R.id.category_day);
            TextView birthday = view.findViewById(R.id.category_birthday);
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped view is looked up again by its id inside the popup view so that
                    // it is typed as a TextView.
                    TextView textView = view.findViewById(v.getId());
                    categoryName = textView.getText().toString();
                    setCategory(categoryName);
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            };
            life.setOnClickListener(clickListener);
            work.setOnClickListener(clickListener);
            study.setOnClickListener(clickListener);
            anniversary.setOnClickListener(clickListener);
            birthday.setOnClickListener(clickListener);
    }
    /**
     * Same scheme as initCategory for the five time-unit options, writing to timeCategory and
     * time_unit.
     */
    public void initCategoryTime(View view) {
        TextView day = view.findViewById(R.id.category_day);
        TextView hour = view.findViewById(R.id.category_hour);
        TextView minute = view.findViewById(R.id.category_minute);
        TextView second = view.findViewById(R.id.category_second);
        TextView all = view.findViewById(R.id.category_whole);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView textView = view.findViewById(v.getId());
                timeCategory = textView.getText().toString();
                setTimeUnit(timeCategory );
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        };
        day.setOnClickListener(clickListener);
        hour.setOnClickListener(clickListener);
        minute.setOnClickListener(clickListener);
        second.setOnClickListener(clickListener);
        all.setOnClickListener(clickListener);
    }
    public void setTimeUnit(String timeCategory){
        time_unit.setText(timeCategory);
    }


    /**
     * Handles the three click targets that AddActivity_ViewBinding routes here.
     */
    @OnClick({R.id.rl_add_category, R.id.btn_finish_adding,R.id.text_EventTime})
    protected void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_add_category){
           TextView popuptext = findViewById(R.id.Text_category);
            // The choice is made later, when the user taps an option, so categoryName takes
            // Text_category's current text here; the option listener overwrites it after the tap.
            showPopupWindow(R.layout.category_dialog);
            categoryName = popuptext.getText().toString();
        } else if (id == R.id.btn_finish_adding){
            saveEvent();
        } else  if (id == R.id.text_EventTime){

                // The picker is only opened here. Its listener sets eventTime when a date is
                // picked, so the value assigned now is eventTime as it already stood.
                eventTime = showTimePicker(timingMethod);
            Log.d(TAG, "onClick: " + eventTime);
        }
    }
    /**
     * Opens a six-column picker whose range depends on the timing method: countdown runs from now
     * to a fixed date in 2200, and any other method from a fixed date in 1800 to now. A pick
     * reaches the listener below, which stores it in eventTime and writes it to text_EventTime in
     * the chosen calendar style.
     */
    public Date showTimePicker(String timingMethod) {
        Calendar minDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();

        if (timingMethod.equals("倒计时")) {
            long currentTime = System.currentTimeMillis();
            minDate.setTime(new Date(currentTime));
            maxDate.set(2200,  1,1); // 这里可以设置为未来的某个最大日期
        } else {
            minDate.set(1800,  1,1);
            long currentTime = System.currentTimeMillis();
            maxDate.setTime(new Date(currentTime));
        }

         // In lunar mode the upper bound moves one year later; for a countdown that takes the cap
         // from 2200 to 2201, otherwise from today to a year from today.
         if (rg_calendar.getCheckedRadioButtonId() == R.id.rb_lunar_calendar){
             maxDate.add(Calendar.YEAR, 1);
         }

        // 时间选择器
        OnTimeSelectListener timeSelectListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                 // Stored first so that a later calendar switch reconverts this pick.
                 eventTime = date;
                if(rg_calendar.getCheckedRadioButtonId() == R.id.rb_Gregorian_calendar) {
                    text_EventTime.setText(CommonUtils.dateTimeFormat.format(date));
                }
                else {
                    String dateStr=new SimpleDateFormat("yyyy-MM-dd").format(eventTime);
                    Calendar calendar = Calendar.getInstance();
                    try{
                        // 只按年月日解析，时分秒不参与农历转换
                        calendar .setTime(LunarCalendar.dateParser.parse(dateStr));
                    }catch(ParseException ex){

                        // If parsing fails, the Calendar keeps the current moment, so the label
                        // shows today's lunar date.
                        ex.printStackTrace();
                    }

                    LunarCalendar lunarCalendar = new LunarCalendar(calendar);
                    // Unlike the calendar-switch listener, this lunar text has no time of day
                    // appended.
                    text_EventTime.setText("农历" +lunarCalendar);

                }
            }
        };

        com.bigkoo.pickerview.builder.TimePickerBuilder pickerBuilder = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, timeSelectListener);
        pickerBuilder.setType(new boolean[]{true, true, true, true, true, true}); // 是否显示年, 月, 日, 时, 分, 秒
        pickerBuilder.setRangDate(minDate, maxDate);
        com.bigkoo.pickerview.view.TimePickerView pvTime = pickerBuilder.build();
        // Both branches start the wheels at the current moment, the lower end of the countdown
        // range and the upper end of the other.
        if (timingMethod.equals("倒计时")) {
            pvTime.setDate(Calendar.getInstance());

        } else {
            pvTime.setDate(Calendar.getInstance());
        }
            // The picker's own lunar display follows the calendar radio group.
            if ( rg_calendar.getCheckedRadioButtonId() == R.id.rb_Gregorian_calendar){
                pvTime.setLunarCalendar(false);
            } else {
                pvTime.setLunarCalendar(true);
            }
        pvTime.show();
        return eventTime;
    }

    /**
     * An empty name or the placeholder time text stops with a toast and saves nothing; otherwise
     * the controls are mapped onto a TimeBean for mPresenter.saveTime.
     */
    public void saveEvent() {
        String eventName = ed_add_name.getText().toString();
        if (eventName.equals("")){
            Toast.makeText(getActivity(), "请输入事件名", Toast.LENGTH_SHORT).show();
            return;
        }
        if(text_EventTime.getText().toString().equals("请选择时间")){
            Toast.makeText(getActivity(),"请选择时间",Toast.LENGTH_SHORT).show();
            return;
        }
        TimeBean timeBean = new TimeBean();
        if (editingEvent != null) {
            timeBean.setId(editingEvent.getId());
        }
         timeBean.setEvent_name(ed_add_name.getText().toString());
         timeBean.setEvent_time(eventTime);
        // Reads the checked button's label directly rather than timingMethod, though both hold the
        // same label once the group has fired.
        RadioButton checkedRadioButton = (RadioButton) findViewById(rg_TimingMethod.getCheckedRadioButtonId());
        timeBean.setTiming_method(checkedRadioButton.getText().toString());
        timeBean.setClassification(Text_category.getText().toString());
        if ( rg_calendar.getCheckedRadioButtonId() == R.id.rb_Gregorian_calendar){
            timeBean.setCalendar_type("公历");
        } else {
            timeBean.setCalendar_type("农历");
        }
        timeBean.setEvent_reminder(sb_Remind.isChecked());
        // Repeat is stored only for countdown; any other method saves false whatever the switch
        // shows.
        if(timingMethod.equals("倒计时")){
            timeBean.setTurn_repeat(sb_Repeat.isChecked());
        } else{
            timeBean.setTurn_repeat(false);
        }
        // The last background is stored by its id (its styleBackgrounds entry as text), and any
        // other by its index as text. With five backgrounds, index 2 stores "2", while index 4
        // stores item 4's id.
        if (bgAdapter.getSelectedIndex() == CommonUtils.styleBackgrounds.length-1){
            timeBean.setBackground(""+bgAdapter.getInfos().get(CommonUtils.styleBackgrounds.length-1).getId());
        } else {
            timeBean.setBackground("" + bgAdapter.getSelectedIndex());
        }
        // Stores the colour adapter's selected index, not a colour value.
        timeBean.setFont_color(textColorAdapter.selectedIndex);
        if(timeBean.getEvent_reminder()) {
            // True means WRITE_CALENDAR is not yet granted and a request has been sent; the
            // reminder is switched off and nothing is saved, so the user must save again.
            if (checkCalendarPermission(getActivity())) {
                sb_Remind.setChecked(false);
                return;
            }
            // With permission held, the calendar entry is added before the presenter save.
            addToCalendar(timeBean);
        }
        mPresenter.saveTime(timeBean);
    }
    /**
     * Passes the name, a fixed string, the event time in epoch milliseconds and the value 10 to
     * CalendarHelper.addEvent.
     */
    public void addToCalendar(TimeBean event) {
        CalendarHelper.addEvent(getActivity(),
                event.getEvent_name(),
                "倒计时",
                event.getEvent_time().getTime(),
                10);
    }
    /**
     * Checks only WRITE_CALENDAR but requests both read and write under request code 1. Returns
     * true when permission is missing, including when the check throws and the value stays
     * PERMISSION_DENIED, and false when granted.
     */
    public boolean checkCalendarPermission(Activity activity) {
        String[] permissions = {
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
        };
        int permission = PackageManager.PERMISSION_DENIED;
        try {
            permission = androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return permission == PackageManager.PERMISSION_GRANTED ? false : true;
    }
    /**
     * The category layout gets the category listeners; any other layout gets the time-unit
     * listeners.
     */
    @Override
    public void onShow(View view, int layoutId) {
        if (layoutId == R.layout.category_dialog) {
            initCategory(view);
        } else {
            initCategoryTime(view);
        }
    }
    /**
     * Builds a full-width, content-height, focusable popup with the background dimmed to half
     * alpha, and shows it at the bottom of the window. The new popup replaces popupWindow, and
     * this activity receives its show callback.
     */
    public void showPopupWindow(@LayoutRes int layoutId) {
        CustomPopupWindow.Builder builder = new CustomPopupWindow.Builder(this);
        builder.setContentView(layoutId);
        builder.setBackgroundAlpha(0.5f);
        builder.setFocusable(true);
        builder.setAnimationStyle(-1);
        builder.setOnShowListener(this);
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow = builder.build();
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
    /**
     * Returns this activity, for anonymous listeners that need an Activity or Context.
     */
    public Activity getActivity() {
        return this;
    }
}
