/*
 * Checks the encoding rules behind the watch settings screens directly, with no watch connected.
 * The first test round-trips a repeat mask through BasicRepetitionPeriodActivity and the
 * repeat-text utilities. The second drives DrinkWaterSettingActivity's hour pickers through pick
 * and then encodes a sleep window with CommandUtils. The third sets a device platform in AppConfig
 * to see how a long message title is cut, and puts the previous value back.
 */
package com.brirolor.soufit.watchset;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.ble.bean.SleepSettingBean;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.RepeatUtils;
import com.brirolor.soufit.event.DeviceFunEvent;
import com.brirolor.soufit.function.device.BasicRepetitionPeriodActivity;
import com.brirolor.soufit.function.device.DrinkWaterSettingActivity;
import com.brirolor.soufit.function.device.utils.AlarmRepeatUtils;
import com.weigan.loopview.LoopView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the watch settings rest on: repeat-day bit masks, time ranges and their encoding. */
@RunWith(RobolectricTestRunner.class)
public class WatchSettingRulesTest {

    @Test
    public void repeatDaysAreBitsMondayToSunday() {
        // Mask 0x05 has bits 0 and 2 set, which the screen shows as the first and third boxes
        // checked, with bit 0 standing for Monday.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), BasicRepetitionPeriodActivity.class).putExtra("value", (byte) 0x05);
        ActivityController<BasicRepetitionPeriodActivity> controller = Robolectric.buildActivity(BasicRepetitionPeriodActivity.class, start).setup();
        Activity repeat = controller.get();
        assertTrue(((CheckBox) repeat.findViewById(R.id.cb_one)).isChecked());
        assertFalse(((CheckBox) repeat.findViewById(R.id.cb_two)).isChecked());
        assertTrue(((CheckBox) repeat.findViewById(R.id.cb_three)).isChecked());
        ((CheckBox) repeat.findViewById(R.id.cb_one)).setChecked(false);
        ((CheckBox) repeat.findViewById(R.id.cb_seven)).setChecked(true);
        ViewGroup bar = repeat.findViewById(R.id.tb_title);
        // The title bar's last child confirms. Unchecking box one and checking box seven leaves
        // bits 2 and 6, so the result is 0x04 | 0x40 = 0x44, returned with result code 2000.
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        assertEquals(2000, shadowOf(repeat).getResultCode());
        assertEquals(0x44, shadowOf(repeat).getResultIntent().getByteExtra("repeat", (byte) 0));
        controller.destroy();

        Context context = RuntimeEnvironment.getApplication();
        // Mask 0 reads as a one-off and 0x7F, all seven day bits, as every day. 0x41 is bit 0 plus
        // bit 6, Monday and Sunday, joined by the "、" separator.
        assertEquals(context.getString(R.string.only_one_text), AlarmRepeatUtils.getRepeatStr(context, 0));
        assertEquals(context.getString(R.string.every_day_text), AlarmRepeatUtils.getRepeatStr(context, 0x7F));
        assertEquals("Monday、Sunday", AlarmRepeatUtils.getRepeatStr(context, 0x41));
        // RepeatUtils also reads 0xFF, with an eighth bit above the seven days, as every day.
        assertEquals(context.getString(R.string.every_day_text), RepeatUtils.getRepeat(context, 0xFF));
        // reminders shift the days up by one bit
        assertEquals(context.getString(R.string.every_day_text), AlarmRepeatUtils.getReminderRepeatStr(context, 0xFE));
        // With the shift, 0xFE covers bits 1 to 7, every day, and 0x06 covers bits 1 and 2, Monday
        // and Tuesday.
        assertEquals("Monday、Tuesday", AlarmRepeatUtils.getReminderRepeatStr(context, 0x06));
    }

    @Test
    public void reminderHoursNeverStartAndEndAlike() {
        ActivityController<DrinkWaterSettingActivity> controller = Robolectric.buildActivity(DrinkWaterSettingActivity.class).setup();
        Activity drink = controller.get();
        // The chooser's position is the hour, so 23 is 11 PM. Picking the same hour for the start
        // then pushes the start forward to hour 0, shown as 12:00 AM.
        pick(drink, R.id.rl_sedentary_end_time, 23);
        pick(drink, R.id.rl_sedentary_start_time, 23); // the start moves on, past midnight
        assertEquals("12:00 AM", ((TextView) drink.findViewById(R.id.item_tv_sedentary_start_time)).getText().toString());
        pick(drink, R.id.rl_sedentary_end_time, 0); // the end moves back, before midnight
        assertEquals("11:00 PM", ((TextView) drink.findViewById(R.id.item_tv_sedentary_end_time)).getText().toString());
        // With the start at hour 0, hour 13 causes no clash and is kept, shown as 01:00 PM.
        pick(drink, R.id.rl_sedentary_end_time, 13);
        assertEquals("01:00 PM", ((TextView) drink.findViewById(R.id.item_tv_sedentary_end_time)).getText().toString());
        controller.destroy();

        // times of day travel as minutes since midnight, high byte first
        SleepSettingBean sleep = new SleepSettingBean();
        sleep.setPowerSwitch(1);
        sleep.setStartHour(22);
        sleep.setStartMinute(30);
        sleep.setEndHour(7);
        sleep.setEndMinute(5);
        // 22:30 is 1350 minutes, 0x0546, and 07:05 is 425 minutes, 0x01A9. They follow the switch
        // byte 1, high byte first, starting at position 8 of the frame.
        byte[] frame = CommandUtils.sendSleepSetting(sleep);
        assertArrayEquals(new byte[]{1, 0x05, 0x46, 0x01, (byte) 0xA9}, Arrays.copyOfRange(frame, 8, frame.length));
    }

    @Test
    public void longMessageTitleIsCutToTheWatchLimit() {
        // AppConfig is a process-wide singleton, so the current device fun is saved here and put
        // back in finally for the other tests.
        DeviceFunEvent before = AppConfig.getInstance().getDeviceFun();
        DeviceFunEvent fun = new DeviceFunEvent();
        fun.setPlatform(10);
        AppConfig.getInstance().setDeviceFun(fun);
        try {
            char[] title = new char[200];
            Arrays.fill(title, 'T');
            // A 200-character title forces the cut. The frame stops at 8 + 199 bytes, and the
            // title's length byte reads 199 - 11 - 4 = 184, fewer than the 200 characters passed
            // in.
            byte[] frame = CommandUtils.sendMsgNewProtocol(1, 2, 0, "chat", new String(title), "hello");
            assertEquals(8 + 199, frame.length);
            assertEquals(199 - 11 - 4, frame[8 + 8 + 4] & 0xFF); // the title's length byte
        } finally {
            AppConfig.getInstance().setDeviceFun(before);
        }
    }

    /**
     * Clicks a time row and sets the hour wheel of the newest dialog to position. It then confirms
     * and idles the main looper, so the row's text is updated before the caller reads it.
     */
    private static void pick(Activity activity, int row, int position) {
        activity.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((LoopView) dialog.findViewById(R.id.hour_loop_view)).setCurrentPosition(position);
        dialog.findViewById(R.id.confirm_btn).performClick();
        ShadowLooper.idleMainLooper();
    }
}
