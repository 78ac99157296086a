package com.brirolor.soufit.ble.utils;

import java.util.Locale;

/**
 * Times of day as the settings screens show them, in 24-hour or 12-hour form.
 */
public class DateShowUtils {

    public static String show24Time(int hour, int minute) {
        return String.format(Locale.ENGLISH, "%02d:%02d", hour, minute);
    }

    /**
     * @param amPm 0 AM, 1 PM
     */
    public static String show12Time(int hour, int minute, int amPm) {
        return String.format(Locale.ENGLISH, "%s:%02d %s", hourValue(hour), minute, amPm == 0 ? "AM" : "PM");
    }

    /**
     * A whole hour in 12-hour form, e.g. 13 -> "01:00 PM".
     */
    public static String convert24To12(int hour) {
        return show12Time(hour, 0, hour < 12 ? 0 : 1);
    }

    /**
     * The hour on a 12-hour clock, two digits: 0 -> "12", 13 -> "01".
     */
    public static String hourValue(int hour) {
        int h = hour % 12 == 0 ? 12 : hour % 12;
        return String.format(Locale.ENGLISH, "%02d", h);
    }
}
