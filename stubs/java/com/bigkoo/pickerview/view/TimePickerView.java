// Stand-in for Android-PickerView's TimePickerView (com.contrarywind, not served by any registry), shown
// with the platform's DatePickerDialog and then, when hours or minutes are picked, TimePickerDialog.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.icu.text.DateFormat;
import android.icu.util.ChineseCalendar;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Locale;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar startDate;
    private final Calendar endDate;
    private Calendar date;
    private boolean lunar;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar startDate, Calendar endDate) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /** The date the picker opens at; fields that are not picked keep its values. */
    public void setDate(Calendar date) {
        this.date = date;
    }

    /** Lunar mode titles the date dialog with the lunar date of the current choice. */
    public void setLunarCalendar(boolean lunar) {
        this.lunar = lunar;
    }

    public void show() {
        final Calendar picked = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        // Any of the first three flags brings up the full date dialog, so year, month and day can
        // all change even when only some flags are set, unlike Android-PickerView, which shows a
        // wheel only for each set flag.
        if (!(type[0] || type[1] || type[2])) {
            pickTime(picked);
            return;
        }
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            picked.set(year, month, day);
            pickTime(picked);
        }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH)) {
            @Override
            public void onDateChanged(DatePicker view, int year, int month, int day) {
                super.onDateChanged(view, year, month, day);
                showLunarTitle(this, year, month, day);
            }
        };
        if (startDate != null) {
            dialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            dialog.getDatePicker().setMaxDate(endDate.getTimeInMillis());
        }
        DatePicker datePicker = dialog.getDatePicker();
        showLunarTitle(dialog, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        dialog.show();
    }

    private void showLunarTitle(DatePickerDialog dialog, int year, int month, int day) {
        if (lunar) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, day);
            dialog.setTitle(DateFormat.getDateInstance(new ChineseCalendar(), DateFormat.LONG, Locale.CHINA).format(calendar.getTime()));
        }
    }

    private void pickTime(final Calendar picked) {
        // The sixth flag, seconds, is never read: unlike Android-PickerView, which adds a seconds
        // wheel when it is set, this stub keeps the seconds of the opening date.
        if (!(type[3] || type[4])) {
            select(picked);
            return;
        }
        new TimePickerDialog(context, (view, hour, minute) -> {
            picked.set(Calendar.HOUR_OF_DAY, hour);
            picked.set(Calendar.MINUTE, minute);
            select(picked);
        }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), true).show();
    }

    private void select(Calendar picked) {
        // The time is kept inside the range, as the wheels of the picker do.
        if (startDate != null && picked.before(startDate)) {
            picked.setTimeInMillis(startDate.getTimeInMillis());
        } else if (endDate != null && picked.after(endDate)) {
            picked.setTimeInMillis(endDate.getTimeInMillis());
        }
        listener.onTimeSelect(picked.getTime(), null);
    }
}
