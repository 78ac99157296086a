/*
 * Turns a weekday bitmask into a localized list of day names joined by "、", for two different bit
 * layouts. It also checks whether an alarm's time is already used by any alarm in a map.
 */
package com.brirolor.soufit.function.device.utils;

import android.content.Context;

import com.brirolor.soufit.R;
import com.brirolor.soufit.ble.bean.AlarmBean;

import java.util.Map;

public class AlarmRepeatUtils {
    //闹钟
    public static String getRepeatStr(Context context, int week) {
        // Layout with bit 0 for Monday through bit 6 for Sunday. 0 means once and 0x7F means every
        // day. For example, 0x15 has bits 0, 2 and 4 set and gives Monday、Wednesday、Friday.
        if (week == 0x00) {
            return context.getString(R.string.only_one_text);
        }
        if (week == 0x7F) {
            return context.getString(R.string.every_day_text);
        }

        StringBuilder stringBuilder = new StringBuilder();
        if ((week & 0x01) != 0)
            stringBuilder.append(context.getString(R.string.tv_time_monday)).append("、");
        if ((week & 0x02) != 0)
            stringBuilder.append(context.getString(R.string.tv_time_tuesday)).append("、");
        if ((week & 0x04) != 0)
            stringBuilder.append(context.getString(R.string.tv_time_wednesday)).append("、");
        if ((week & 0x08) != 0)
            stringBuilder.append(context.getString(R.string.tv_time_thursday)).append("、");
        if ((week & 0x10) != 0)
            stringBuilder.append(context.getString(R.string.tv_time_friday)).append("、");
        if ((week & 0x20) != 0)
            stringBuilder.append(context.getString(R.string.tv_time_saturday)).append("、");
        if ((week & 0x40) != 0)
            stringBuilder.append(context.getString(R.string.tv_time_sunday)).append("、");

        // Empty when none of bits 0 to 6 are set, for example 0x80.
        if (stringBuilder.length() == 0) return "";
        // Removes the trailing one-character separator.
        return stringBuilder.substring(0, stringBuilder.length() - 1);
    }

    //闹钟
    public static String getReminderRepeatStr(Context context, int week) {
        // Layout shifted up by one, with bit 1 for Monday through bit 7 for Sunday. Bit 0 is never
        // read, so 0x01 gives "". 0xFF is not equal to 0xFE and so lists all seven days instead of
        // the every-day text.
        if (week == 0x00) {
            return context.getString(R.string.only_one_text);
        }
        if (week == 0xFE) {//11111110
            return context.getString(R.string.every_day_text);
        }

        StringBuilder stringBuilder = new StringBuilder();
        if ((week & 0x02) != 0)
            stringBuilder.append(context.getString(R.string.tv_time_monday)).append("、");
        if ((week & 0x04) != 0)
            stringBuilder.append(context.getString(R.string.tv_time_tuesday)).append("、");
        if ((week & 0x08) != 0)
            stringBuilder.append(context.getString(R.string.tv_time_wednesday)).append("、");
        if ((week & 0x10) != 0)
            stringBuilder.append(context.getString(R.string.tv_time_thursday)).append("、");
        if ((week & 0x20) != 0)
            stringBuilder.append(context.getString(R.string.tv_time_friday)).append("、");
        if ((week & 0x40) != 0)
            stringBuilder.append(context.getString(R.string.tv_time_saturday)).append("、");
        if ((week & 0x80) != 0)
            stringBuilder.append(context.getString(R.string.tv_time_sunday)).append("、");

        if (stringBuilder.length() == 0) return "";
        return stringBuilder.substring(0, stringBuilder.length() - 1);
    }

    /**
     * Matches on hour and minute only, so if item itself is in changeList it matches itself. An
     * empty map returns false.
     */
    public static boolean isRepeat(AlarmBean.Alarm item, Map<Integer, AlarmBean.Alarm> changeList) {
        for (AlarmBean.Alarm value : changeList.values()) {
            if (item.getHour() == value.getHour() && item.getMinute() == value.getMinute()) {
                return true;
            }
        }
        return false;
    }
}
