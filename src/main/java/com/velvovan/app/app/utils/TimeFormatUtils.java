/*
 * Turns a millisecond duration into zero-padded clock text: minutes and seconds as "mm:ss", or
 * days, hours, minutes and seconds with Chinese unit characters. Both drop leftover milliseconds,
 * and a negative duration prints as all zeros.
 */
package com.velvovan.app.app.utils;

public class TimeFormatUtils {

    public static String formatMinutesSeconds(long duration) {
        // Minutes are not wrapped into hours, e.g. 3725000 ms is 3725 s, 62 minutes and 5 seconds,
        // giving "62:05"; padding only adds a zero below 10, so 125 minutes prints as "125".
        int secondsLeft = (int) (duration / 1000);
        int minute = 0;
        int second;
        if (60 <= secondsLeft) {
            minute = secondsLeft / 60;
            secondsLeft -= minute * 60;
        }
        if (0 <= secondsLeft) {
            second = secondsLeft;
        } else {
            second = 0;
        }
        StringBuilder durationBuilder = new StringBuilder();
        if (minute < 10) {
            durationBuilder.append("0");
            durationBuilder.append(minute);
            durationBuilder.append(":");
        } else {
            durationBuilder.append(minute);
            durationBuilder.append(":");
        }
        if (second < 10) {
            durationBuilder.append("0");
            durationBuilder.append(second);
        } else {
            durationBuilder.append(second);
        }
        return durationBuilder.toString();
    }

    public static String formatDuration(long duration) {
        // Example: 90061000 ms is 90061 s, which splits into 1 day (86400 s), 1 hour, 1 minute and
        // 1 second and prints "1天01时01分01秒"; the day part is left out when zero, while hours,
        // minutes and seconds always print.
        long secondsLeft = duration / 1000;
        long day = 0;
        long hour = 0;
        long minute = 0;
        long second;
        if (24 * 60 * 60 <= secondsLeft) {
            day = secondsLeft / 3600 / 24;
            secondsLeft -= day * 24 * 3600;
        }
        if (60 * 60 <= secondsLeft) {
            hour = secondsLeft / 3600;
            secondsLeft -= hour * 3600;
        }
        if (60 <= secondsLeft) {
            minute = secondsLeft / 60;
            secondsLeft -= minute * 60;
        }
        if (0 <= secondsLeft) {
            second = secondsLeft;
        } else {
            second = 0;
        }
        StringBuilder durationBuilder = new StringBuilder();
        if (day > 0) {
            durationBuilder.append(day);
            durationBuilder.append("天");
        }
        if (hour < 10) {
            durationBuilder.append("0");
            durationBuilder.append(hour);
            durationBuilder.append("时");
        } else {
            durationBuilder.append(hour);
            durationBuilder.append("时");
        }
        if (minute < 10) {
            durationBuilder.append("0");
            durationBuilder.append(minute);
            durationBuilder.append("分");
        } else {
            durationBuilder.append(minute);
            durationBuilder.append("分");
        }
        if (second < 10) {
            durationBuilder.append("0");
            durationBuilder.append(second);
            durationBuilder.append("秒");
        } else {
            durationBuilder.append(second);
            durationBuilder.append("秒");
        }
        return durationBuilder.toString();
    }
}
