package com.velvovan.app.app.utils;

import java.util.Calendar;
import java.util.Date;

public class WeekdayUtils {
    /**
     * 星期一..星期日 of the date, in the device's time zone.
     */
    public static String getWeekday(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return CommonUtils.weekNames[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
