package com.brirolor.soufit.ble.utils;

import android.content.Context;

import com.brirolor.soufit.function.device.utils.AlarmRepeatUtils;

/**
 * Repeat-day text of reminders. Both protocols use bit 0 Monday to bit 6 Sunday, the layout
 * BasicRepetitionPeriodActivity builds, so both hand on to AlarmRepeatUtils.
 */
public class RepeatUtils {

    public static String getRepeat(Context context, int repeat) {
        return AlarmRepeatUtils.getRepeatStr(context, repeat & 0x7F);
    }

    public static String getHryRepeat(Context context, int repeat) {
        return AlarmRepeatUtils.getRepeatStr(context, repeat & 0x7F);
    }
}
