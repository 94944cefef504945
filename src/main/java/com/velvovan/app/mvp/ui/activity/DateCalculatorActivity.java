/*
 * Lets the user pick dates and see dates derived from them. The base date in Text_date combines
 * with the day counts typed into two fields to give one date that many days later and one that
 * many days earlier. Two more picked dates give the day difference between them. Every pick goes
 * through showDatePicker, whose callback stores the result in selectedDate, startDate or endDate
 * depending on which TextView it was opened for, then recomputes. The base date starts as today,
 * and the difference text stays unchanged until both startDate and endDate have been picked.
 */
package com.velvovan.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.app.R;
import com.velvovan.app.app.utils.CommonUtils;
import com.velvovan.app.contract.BaseListView;
import com.velvovan.app.di.DaggerDateCalculatorComponent;
import com.velvovan.app.mvp.presenter.DateCalculatorPresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateCalculatorActivity extends BaseActivity<DateCalculatorPresenter> implements BaseListView {
    @BindView(R.id.Text_date)
    TextView Text_date;
    @BindView(R.id.rl_date)
    RelativeLayout rl_date;
    @BindView(R.id.text_Date_over)
    TextView text_Date_over;
    @BindView(R.id.rl_date_over)
    RelativeLayout rl_date_over;
    @BindView(R.id.edit_number_Front)
    EditText edit_number_Front;
    @BindView(R.id.edit_number_after)
    EditText edit_number_after;
    @BindView(R.id.text_after)
    TextView text_after;
    @BindView(R.id.text_Front)
    TextView text_Front;
    @BindView(R.id.text_Date_start)
    TextView text_Date_start;
    @BindView(R.id.Rl_Date_start)
    RelativeLayout Rl_Date_start;
    @BindView(R.id.text_difference)
    TextView text_difference;
    /**
     * Both stay null until picked through text_Date_start and text_Date_over; updateDayDifference
     * does nothing while either is null.
     */
    private Calendar startDate;
    private Calendar endDate;

    // 日期格式化器
    private SimpleDateFormat dateFormat;

    /**
     * Base date for both offset fields; set to the current moment in initData and replaced
     * whenever a date is picked for Text_date.
     */
    private Calendar selectedDate;
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_date_calculator;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("日期计算器");

        selectedDate = Calendar.getInstance();

        // Created before any listener is registered, since every update method and the picker
        // callback format through it.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives an index 0 to 6
        // into weekNames; the same indexing recurs wherever a date is shown.
        Text_date.setText(dateFormat.format(selectedDate.getTime())+" "+CommonUtils.weekNames[selectedDate.get(Calendar.DAY_OF_WEEK)-1]);
        // All three rows open the same picker, and the TextView passed in decides in the callback
        // which date field is replaced.
        rl_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(Text_date);
            }
        });
        Rl_Date_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(text_Date_start);
            }
        });
        rl_date_over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(text_Date_over);
            }
        });
        // 监听 EditText
        edit_number_Front.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, deletions included, so the result follows the field's
                // current text and falls back to the prompt once it is emptied.
                updateFrontDate();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        edit_number_after.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateAfterDate();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    // 更新后几天
    public void updateAfterDate() {

        // An empty field, or a number too long for an int, shows the prompt instead of being parsed.
        if (edit_number_after.getText().toString().matches("\\d{1,9}")){
            int daysToAdd = Integer.parseInt(edit_number_after.getText().toString());
            Calendar afterDate = Calendar.getInstance();

            // Copies the base date into a fresh Calendar so adding days never changes selectedDate
            // itself.
            afterDate.setTime(selectedDate.getTime());
            // Adding to DAY_OF_MONTH carries into month and year: 2024-01-30 plus 3 gives
            // 2024-02-02.
            afterDate.add(Calendar.DAY_OF_MONTH, daysToAdd);
            text_after.setText(dateFormat.format(afterDate.getTime())+" "+CommonUtils.weekNames[afterDate.get(Calendar.DAY_OF_WEEK)-1]);
        }else {
            text_after.setText("输入数字开始计算");
        }
    }

    // 更新前几天
    public void updateFrontDate() {
        // Same digit check as updateAfterDate; the minus sign is applied only after parsing, so
        // the result always lies on or before the base date.
        if (edit_number_Front.getText().toString().matches("\\d{1,9}")){
            int daysToSubtract = Integer.parseInt(edit_number_Front.getText().toString());
            Calendar FrontDate = Calendar.getInstance();
            FrontDate.setTime(selectedDate.getTime());
            // Subtracting carries backward across months: 2024-03-01 minus 1 gives 2024-02-29.
            FrontDate.add(Calendar.DAY_OF_MONTH, -daysToSubtract);
            text_Front.setText(dateFormat.format(FrontDate.getTime())+" "+CommonUtils.weekNames[FrontDate.get(Calendar.DAY_OF_WEEK)-1]);
        }else {
            text_Front.setText("输入数字开始计算");

        }
    }

    /**
     * Opens a year-month-day picker that starts at today's date, whatever the view currently
     * shows; any view other than Text_date or text_Date_start is treated as the end date.
     */
    public void showDatePicker(final TextView dateView) {
        Calendar currentDate = Calendar.getInstance();
        // 获取当前时间戳
        long currentTimestamp = System.currentTimeMillis();
        // 设置 Calendar 的时间为当前时间戳
        currentDate.setTime(new Date(currentTimestamp));


        Calendar rangeEnd = Calendar.getInstance();
        Log.d(TAG, "SelectTime: "+currentDate.get(Calendar.YEAR)+"200");
        // Calendar months are zero-based, so month 1 is February: for a current year of 2024 the
        // range runs from 1 February 1824 to 1 February 2224.
        rangeEnd.set(currentDate.get(Calendar.YEAR) + 200, 1, 1);

        Calendar rangeStart = Calendar.getInstance();
        rangeStart.set(currentDate.get(Calendar.YEAR) - 200, 1, 1);

        OnTimeSelectListener listener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // 处理选中的日期

                Calendar selectedCalendar = Calendar.getInstance();
                selectedCalendar.setTime(date);
                // Compared by reference, since the click listeners pass in these same TextView
                // objects.
                if (dateView==Text_date){
                    // Recomputes both offset results at once so they follow the new base date
                    // without the counts being retyped.
                    selectedDate=selectedCalendar;
                    updateAfterDate();
                    updateFrontDate();
                }else if (dateView==text_Date_start){
                    startDate = selectedCalendar;
                } else {
                    endDate = selectedCalendar;
                }
                // Called on every pick, base-date picks included; it has no effect until both ends
                // are chosen.
                updateDayDifference(startDate, endDate);
                dateView.setText(dateFormat.format(date) + CommonUtils.weekNames[selectedCalendar.get(Calendar.DAY_OF_WEEK)-1]);
            }
        };
        TimePickerBuilder builder = new TimePickerBuilder(this, listener);

        // 控制时间选择器显示的范围（这里只显示年、月和日）
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setRangDate(rangeStart, rangeEnd);
        // Preselects today's date in the wheels.
        builder.setDate(currentDate);
        builder.build().show();
    }
    /**
     * Turns each timestamp into whole days since the epoch by integer division by 86,400,000 ms,
     * then subtracts end from start. For two dates at the same time of day, start 2024-05-10 and
     * end 2024-05-01 give 9, shown as "过去9天"; swapped, they give -9, shown as "还有9天". Equal days
     * give 0 and take the first wording.
     */
    public void updateDayDifference(Calendar startDate, Calendar endDate) {
        if (startDate != null && endDate != null) {
            long startMillis = startDate.getTimeInMillis();
            long endMillis = endDate.getTimeInMillis();
            long diffInDays = (startMillis / (24 * 60 * 60 * 1000) - endMillis / (24 * 60 * 60 * 1000));

            // 格式化差异为 "过去天" 或 "还有天"
            String diffText = diffInDays >= 0 ? "过去" + diffInDays + "天" : "还有" +  Math.abs(diffInDays) + "天";
            text_difference.setText(diffText);
        }
    }

    /**
     * Builds this screen's Dagger component from the app-wide component and this view, then
     * injects this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDateCalculatorComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    public Activity getActivity() {
        return this;
    }
}
