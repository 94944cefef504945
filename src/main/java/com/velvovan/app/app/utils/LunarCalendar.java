package com.velvovan.app.app.utils;

import android.icu.util.ChineseCalendar;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The Chinese lunar date of a Gregorian day, e.g. 2024-02-10 gives "甲辰年正月初一". The platform's
 * ChineseCalendar does the conversion.
 */
public class LunarCalendar {
    public static SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat solarDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");

    private static final String[] stems = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] branches = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] monthNames = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] dayTens = {"初", "十", "廿", "三"};
    private static final String[] dayUnits = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private int cycleYear;   // 1..60 in the sexagenary cycle, 1 = 甲子
    private int month;       // 0..11
    private boolean leapMonth;
    private int day;         // 1..30

    public LunarCalendar(Calendar calendar) {
        ChineseCalendar chinese = new ChineseCalendar();
        chinese.setTimeInMillis(calendar.getTimeInMillis());
        cycleYear = chinese.get(ChineseCalendar.YEAR);
        month = chinese.get(ChineseCalendar.MONTH);
        leapMonth = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        day = chinese.get(ChineseCalendar.DAY_OF_MONTH);
    }

    @Override
    public String toString() {
        String dayName;
        if (day == 10) {
            dayName = "初十";
        } else if (day == 20) {
            dayName = "二十";
        } else if (day == 30) {
            dayName = "三十";
        } else {
            dayName = dayTens[day / 10] + dayUnits[day % 10 - 1];
        }
        return stems[(cycleYear - 1) % 10] + branches[(cycleYear - 1) % 12] + "年"
                + (leapMonth ? "闰" : "") + monthNames[month] + "月" + dayName;
    }
}
