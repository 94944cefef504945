/*
 * Date arithmetic helpers: a time-to-deadline split into days, hours and minutes, a calendar-day
 * difference between two dates, and a same-day check against now. formatTimeLeft also leaves its
 * parts in public static fields that any reader shares.
 */
package com.velvovan.app.app.utils;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    /**
     * Written by each formatTimeLeft call and left holding its last, non-negative result.
     */
    public static long days,hours,minutes;
    public static String formatTimeLeft(Date endDate) {
        Date nowDate =new Date();
        // Negative when endDate is past; integer division truncates toward zero, so every part
        // below keeps that sign, and the Math.abs calls make a past and a future gap of the same
        // size print alike, e.g. 26.5 hours either way gives "1天2时30分".
        long diff = endDate.getTime() -nowDate.getTime();
        //计算差多少天
        days = diff / (1000 * 60 * 60 * 24);
        //计算差多少小时
        hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000* 60 * 60);
        //计算差多少分钟
        minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000* 60 * 60)) / (1000* 60);
        Log.d("time", "getTime: "+days);
        days = Math.abs(days);
        hours = Math.abs(hours);
        minutes = Math.abs(minutes);
        return days+"天"+hours+"时"+minutes+"分";
    }
    public  static int daysBetween(Date startDate, Date nowDate) {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        Date now = null,afterTimeDate = null;
        try {
            // Formatting to yyyy-MM-dd and parsing back drops the time of day, so only calendar
            // dates are compared, and rounding the millisecond gap absorbs 23- or 25-hour days
            // around daylight-saving changes. Example: start tomorrow 08:00, now today 23:00 gives
            // 1; the result is negative when startDate is the earlier day.
            afterTimeDate = sd.parse(sd.format(startDate));
            now = sd.parse(sd.format(nowDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long between_days=Math.round((afterTimeDate.getTime()-now.getTime())/(1000*3600*24.0));
        return (int) between_days;//转化成天数
    }
    public static boolean isToday(long when) {
        // 判断要显示的时间是不是今天
        return isSameDay(when, "yyyy-MM-dd");
    }
    /**
     * 比较two 与 one 是否是同一天
     * @param pattern 格式化时间的模式
     */
    private static boolean isSameDay(long when, String pattern) {
        Date one = new Date(when);
        SimpleDateFormat sf = new SimpleDateFormat(pattern);
        Date two = new Date();
        // Both dates are formatted in the default time zone, so "today" means the device's local
        // calendar day.
        return sf.format(one).equals(sf.format(two)) ;
    }
}
