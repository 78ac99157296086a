// Stand-in for com.ys.module.utils.DateUtils (the maker's shared library, not served):
// date formats, parsing to milliseconds, age from a birthday and day/month comparisons.
package com.ys.module.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static final SimpleDateFormat YYYY_MM_DD_DATA = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public static final SimpleDateFormat MM_DD_DATA = new SimpleDateFormat("MM-dd", Locale.ENGLISH);

    /** Local midnight of "yyyy-MM-dd" in milliseconds; 0 when the text is no date. */
    public static long strTransTimeInMinlls(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** Local midnight of the given day (month 1-12) in milliseconds. */
    public static long DateTransTimeInMills(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, 0, 0, 0);
        return c.getTimeInMillis();
    }

    /** Age in whole years of a "yyyy-MM-dd" birthday, as text. */
    public static String getAge(String birthday) {
        return String.valueOf(getAge(birthday, "yyyy-MM-dd"));
    }

    /** Age in whole years of a birthday in the given pattern; 0 when it can't be read. */
    public static int getAge(String birthday, String pattern) {
        Date birth;
        try {
            birth = new SimpleDateFormat(pattern, Locale.ENGLISH).parse(birthday);
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
        Calendar b = Calendar.getInstance();
        b.setTime(birth);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        int nowMd = now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH);
        if (nowMd < b.get(Calendar.MONTH) * 100 + b.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        return Math.max(age, 0);
    }

    /** "hh:mm AM/PM" for a 24-hour time. */
    public static String convertTo12(int hour, int minute) {
        int h = hour % 12 == 0 ? 12 : hour % 12;
        return String.format(Locale.ENGLISH, "%02d:%02d %s", h, minute, hour < 12 ? "AM" : "PM");
    }

    /** True when the day of a is the day of b or later. */
    public static boolean isAfterOrSame(Calendar a, Calendar b) {
        int ya = a.get(Calendar.YEAR), yb = b.get(Calendar.YEAR);
        if (ya != yb) return ya > yb;
        return a.get(Calendar.DAY_OF_YEAR) >= b.get(Calendar.DAY_OF_YEAR);
    }

    /** True when the month of a is the month of b or later. */
    public static boolean isAfterOrSameMonth(Calendar a, Calendar b) {
        int ya = a.get(Calendar.YEAR), yb = b.get(Calendar.YEAR);
        if (ya != yb) return ya > yb;
        return a.get(Calendar.MONTH) >= b.get(Calendar.MONTH);
    }
}
