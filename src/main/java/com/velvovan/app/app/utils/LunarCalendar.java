/*
 * Converts a Gregorian date to a Chinese lunar date and formats it as cycle-year, month and day
 * names. The constructor turns the given calendar's date into a day count from the first lunar new
 * year in the table. fromTable walks the table's years, months and leap months, subtracting month
 * lengths until the count falls inside one, and the indices it reaches fill the four fields. Dates
 * outside the table are handed to ICU's ChineseCalendar instead. toString reads only those fields.
 */
package com.velvovan.app.app.utils;

import android.icu.util.ChineseCalendar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * The Chinese lunar date of a Gregorian day, e.g. 2024-02-10 gives "甲辰年正月初一". Lunar years
 * 1900-2100 come from the public lunar year table; days outside it use the platform's ChineseCalendar.
 */
public class LunarCalendar {
    public static SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat solarDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");

    private static final String[] stems = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] branches = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] monthNames = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    /**
     * Indexed by day / 10 for days 1 to 29; days 10, 20 and 30 are named separately in toString.
     */
    private static final String[] dayTens = {"初", "十", "廿", "三"};
    private static final String[] dayUnits = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    // Lunar years 1900-2100: bits 15..4 = months 1..12 (1 = 30 days, 0 = 29), bits 3..0 = leap month
    // (0 = none), bit 16 = leap month has 30 days. Lunar 1900 正月初一 is 1900-01-31.
    private static final int[] lunarInfo = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2, // 1900
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977, // 1910
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970, // 1920
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950, // 1930
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557, // 1940
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0, // 1950
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0, // 1960
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6, // 1970
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570, // 1980
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0, // 1990
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5, // 2000
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930, // 2010
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530, // 2020
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45, // 2030
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0, // 2040
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0, // 2050
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4, // 2060
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0, // 2070
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160, // 2080
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252, // 2090
            0x0d520 // 2100
    };

    private int cycleYear;   // 1..60 in the sexagenary cycle, 1 = 甲子
    private int month;       // 0..11
    /**
     * True when month is the intercalary month that follows the regular month with the same
     * number.
     */
    private boolean leapMonth;
    private int day;         // 1..30

    public LunarCalendar(Calendar calendar) {
        // The calendar's own year/month/day, counted as days since 1900-01-31 (1970-01-01 is day 25537).
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear() zeroes the time fields, so the result is midnight UTC and an exact multiple of
        // 86,400,000 ms. Dividing then gives a whole day number even for dates before 1970.
        utc.clear();
        // The era is copied so the year is read in the same era as in the source calendar.
        utc.set(Calendar.ERA, calendar.get(Calendar.ERA));
        utc.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // 1970-01-01 gives 0 / 86400000 + 25537 = 25537 days after lunar new year 1900. A date
        // before 1900-01-31 gives a negative count, which fromTable rejects.
        if (!fromTable(utc.getTimeInMillis() / 86400000L + 25537)) {
            // This handles days outside the table. ICU reports YEAR as the position in the 60-year
            // cycle, MONTH 0-based and IS_LEAP_MONTH as 0 or 1, which matches the fields the table
            // path fills.
            ChineseCalendar chinese = new ChineseCalendar();
            chinese.setTimeInMillis(calendar.getTimeInMillis());
            cycleYear = chinese.get(ChineseCalendar.YEAR);
            month = chinese.get(ChineseCalendar.MONTH);
            leapMonth = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
            day = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        }
    }

    /** Walks the table month by month; false if the day is outside it. */
    private boolean fromTable(long days) {
        // Each outer step is one lunar year, starting at index 0 for 1900. The days >= 0 test
        // stops at once on a negative count, and running off the end of the table means a date
        // past its last year.
        for (int year = 0; year < lunarInfo.length && days >= 0; year++) {
            int info = lunarInfo[year];
            for (int m = 0; m < 12; m++) {
                // The inner loop runs twice only for the month whose number sits in bits 3..0, so
                // the leap month is counted right after its regular month. That number is 1-based
                // while m is 0-based, hence m + 1.
                for (int leap = 0; leap <= (m + 1 == (info & 0xf) ? 1 : 0); leap++) {
                    // Shift binds tighter than ?:, so a regular month tests bit 15 - m through
                    // 0x8000 >> m, while the leap month tests bit 16.
                    int length = (info & (leap == 1 ? 0x10000 : 0x8000 >> m)) != 0 ? 30 : 29;
                    // days is now the 0-based offset inside this month, so the day of the month is
                    // days + 1.
                    if (days < length) {
                        // For 1900 at index 0, 1896 % 60 + 1 = 37, which toString renders as 庚子.
                        // For 2024 at index 124, 2020 % 60 + 1 = 41, rendered 甲辰.
                        cycleYear = (year + 1896) % 60 + 1;
                        month = m;
                        leapMonth = leap == 1;
                        day = (int) days + 1;
                        return true;
                    }
                    days -= length;
                }
            }
        }
        return false;
    }

    @Override
    public String toString() {
        String dayName;
        // Round days are special-cased because the general formula would index dayUnits at -1 for
        // them. Examples of the general case: 21 gives 廿一, 5 gives 初五 and 15 gives 十五.
        if (day == 10) {
            dayName = "初十";
        } else if (day == 20) {
            dayName = "二十";
        } else if (day == 30) {
            dayName = "三十";
        } else {
            dayName = dayTens[day / 10] + dayUnits[day % 10 - 1];
        }
        // cycleYear 1..60 picks stem (cycleYear - 1) % 10 and branch (cycleYear - 1) % 12, so 41
        // gives stems[0] and branches[4].
        return stems[(cycleYear - 1) % 10] + branches[(cycleYear - 1) % 12] + "年"
                + (leapMonth ? "闰" : "") + monthNames[month] + "月" + dayName;
    }
}
