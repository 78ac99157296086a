package com.brirolor.soufit.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date formats and day/week/month/year arithmetic for the history screens. Weeks start on Sunday.
 */
public class DateUtil {

    public static final SimpleDateFormat yyyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /** The date form records are stored under. */
    public static final SimpleDateFormat yyyy_MM_ddData = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public static final SimpleDateFormat yyyyMMddSmp = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
    public static final SimpleDateFormat yyyyMMddHHmmSmp = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH);
    public static final SimpleDateFormat yyyyMMSmp = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
    public static final SimpleDateFormat yyyySmp = new SimpleDateFormat("yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat MMddSmp = new SimpleDateFormat("MM/dd", Locale.ENGLISH);
    public static final SimpleDateFormat MMddHHmmSmp = new SimpleDateFormat("MM/dd HH:mm", Locale.ENGLISH);
    public static final SimpleDateFormat MMddhhmmSmp = new SimpleDateFormat("MM/dd hh:mm a", Locale.ENGLISH);
    public static final SimpleDateFormat HHmmSmp = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
    public static final SimpleDateFormat M = new SimpleDateFormat("M", Locale.ENGLISH);

    public static String formatLongTime(long time, SimpleDateFormat format) {
        return format.format(new Date(time));
    }

    /**
     * A "yyyy-MM-dd" date plus seconds of the day, in the given format.
     */
    public static String getStringTime(String date, int timeSeconds, SimpleDateFormat format) {
        return format.format(new Date(stringTimeToLong(date, "yyyy-MM-dd") + timeSeconds * 1000L));
    }

    public static long stringTimeToLong(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Whether a "yyyy-MM-dd" date is today.
     */
    public static boolean isToday(String date) {
        return yyyy_MM_dd.format(new Date()).equals(date);
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Whole hours of the local zone's offset from UTC (daylight saving included).
     */
    public static int getCurrentTimeZone() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000;
    }

    public static Date getTheDayAfter(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /**
     * Days from start to end, counted between their midnights.
     */
    public static int getDiffDays(Date start, Date end) {
        return (int) Math.round((long2NoHMS(end.getTime()) - long2NoHMS(start.getTime())) / 86400000.0);
    }

    /**
     * "HH:mm" in 12-hour form with AM/PM, e.g. 13:05 -> "01:05 PM".
     */
    public static String convertTo12(int hour, int minute) {
        int h = hour % 12 == 0 ? 12 : hour % 12;
        return String.format(Locale.ENGLISH, "%02d:%02d %s", h, minute, hour < 12 ? "AM" : "PM");
    }

    public static String HourMinTo12(Context context, int hour, int minute) {
        return convertTo12(hour, minute);
    }

    /**
     * Midnight of the day that contains time.
     */
    public static long long2NoHMS(long time) {
        return startOf(time).getTimeInMillis();
    }

    /**
     * Midnight of the Sunday that starts the week containing time.
     */
    public static long long2WeekStart(long time) {
        Calendar calendar = startOf(time);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        if (calendar.getTimeInMillis() > time) {
            calendar.add(Calendar.WEEK_OF_YEAR, -1);
        }
        return calendar.getTimeInMillis();
    }

    /**
     * The seven "yyyy-MM-dd" dates of the current week, Sunday first.
     */
    public static List<String> getThisWeekDate() {
        List<String> list = new ArrayList<>();
        long start = long2WeekStart(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(start);
        for (int i = 0; i < 7; i++) {
            list.add(yyyy_MM_dd.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    public static int getDaysOfMonth(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Start of the month that contains time. */
    public static long getCurMonthTime(long time) {
        return monthStart(time, 0);
    }

    /** Start of the month before the one that contains time. */
    public static long getLastMonthTime(long time) {
        return monthStart(time, -1);
    }

    /** Start of the month after the one that contains time. */
    public static long getNextMonthTime(long time) {
        return monthStart(time, 1);
    }

    /** January 1 of the year that contains time. */
    public static long getCurrentYearTime(long time) {
        return yearStart(time, 0);
    }

    public static long getLastYearTime(long time) {
        return yearStart(time, -1);
    }

    public static long getNextYearTime(long time) {
        return yearStart(time, 1);
    }

    private static Calendar startOf(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static long monthStart(long time, int months) {
        Calendar calendar = startOf(time);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, months);
        return calendar.getTimeInMillis();
    }

    private static long yearStart(long time, int years) {
        Calendar calendar = startOf(time);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        calendar.add(Calendar.YEAR, years);
        return calendar.getTimeInMillis();
    }
}
