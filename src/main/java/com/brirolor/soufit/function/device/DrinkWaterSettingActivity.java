/*
 * Lets the user edit a drink-water reminder and send it to the connected band. init copies the
 * stored reminder into the working drinkBean, shows it through initShow and fills the 24 hour
 * labels. After that, the checkbox listeners, the chooser dialogs (which answer through handler)
 * and the repeat screen (which answers through onActivityResult) all edit drinkBean in place. The
 * save button runs confirm, which writes the setting command. Only a later DeviceSettingEvent with
 * key 33 that reports success stores drinkBean in AppConfig and closes the screen, so a failed or
 * unanswered write leaves the stored reminder unchanged.
 */
package com.brirolor.soufit.function.device;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.bean.DrinkWaterBean;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.ble.utils.RepeatUtils;
import com.brirolor.soufit.event.DeviceSettingEvent;
import com.brirolor.soufit.utils.ChooserUtils;
import com.brirolor.soufit.utils.StringUtils;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrinkWaterSettingActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.cb_no_disturbing)
    CheckBox cb_no_disturbing;
    @BindView(R.id.cb_sedentary_switch)
    CheckBox cb_sedentary_switch;
    @BindView(R.id.item_tv_sedentary_time)
    TextView item_tv_sedentary_time;
    @BindView(R.id.item_tv_sedentary_start_time)
    TextView item_tv_sedentary_start_time;
    @BindView(R.id.item_tv_sedentary_end_time)
    TextView item_tv_sedentary_end_time;
    @BindView(R.id.tv_report_value)
    TextView tv_report_value;


    /**
     * Message what codes passed to ChooserUtils and matched again in handler; the three only need
     * to differ from each other.
     */
    private static final int SELECT_DRINK_WATER_TIME_CODE = 0x03E9 + 1;
    private static final int SELECT_SEDENTARY_START_TIME_CODE = 0x03E9 + 2;//起始时间
    private static final int SELECT_SEDENTARY_END_TIME_CODE = 0x03E9 + 3;//结束时间

    /**
     * Interval choices in minutes, held as strings and rebuilt on each tap of the interval row;
     * handler reads the chosen entry back by its position.
     */
    private List<String> itemSedentaryDatas = new ArrayList<>();
    /**
     * Hour labels for the start and end choosers, filled once in init. The index equals the hour,
     * so entry 0 is midnight and a chosen position can be stored directly as the hour.
     */
    private List<String> itemSedentaryTime = new ArrayList<>();
    /**
     * Working copy that this screen edits; it is written to AppConfig only after the band reports
     * a successful save.
     */
    private DrinkWaterBean drinkBean = new DrinkWaterBean();
    /**
     * Read before the content is set so init can pick the status-bar style; it is also passed to
     * every chooser dialog.
     */
    private int skinType;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_drink_water_remind_setting;
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
    }

    @Override
    protected void init() {
        // Skin 0 asks for dark status-bar icons over a full-screen layout. The light-status-bar
        // flag exists only from API 23, so older devices keep the default look.
        if (skinType == 0) {
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= 23) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        tb_title.setTitle(R.string.tv_drink_water_remind, ContextCompat.getColor(this, R.color.black));
        tb_title.setLeftImage(R.mipmap.icon_back_arrow);
        tb_title.setTitleBg(R.color.trans);
        tb_title.setRightImage(R.mipmap.icon_diy_save);
        tb_title.setRightCallback(new TitleBar.RightCallback() {
            @Override
            public void rightClick(View baseHeadView) {
                confirm();
            }
        });

        // Registered here and unregistered in onDestroy, so settingResult receives the band's
        // reply while the screen is open.
        EventBus.getDefault().register(this);

        // The fields are copied one by one into drinkBean, a separate object, so edits made here
        // reach the stored bean only through setWaterBean in settingResult.
        DrinkWaterBean bean = AppConfig.getInstance().getWaterBean();
        drinkBean.setSwitchCtr(bean.getSwitchCtr());
        drinkBean.setLunchBreak(bean.getLunchBreak());
        drinkBean.setTime(bean.getTime());
        drinkBean.setStartTime(bean.getStartTime());
        drinkBean.setEndTime(bean.getEndTime());
        drinkBean.setRepeat(bean.getRepeat());
        // initShow runs before initClick, so the setChecked calls on first display do not go
        // through the listeners.
        initShow();
        initClick();

        // Builds the 24 labels in the current clock format. For example, hour 0 gives "12:00 AM",
        // hour 12 gives "12:00 PM" and hour 13 gives "01:00 PM", which is the same text
        // convert24To12 produces for the value the choosers receive as current.
        for (int hour = 0; hour < 24; hour++) {
            if (isHour24) {
                itemSedentaryTime.add(StringUtils.formatStr("%02d:00", hour));
            } else {
                if (hour == 0) {
                    itemSedentaryTime.add(StringUtils.formatStr("%02d:00 AM", hour + 12));
                } else {
                    if (hour < 12) {
                        itemSedentaryTime.add(StringUtils.formatStr("%02d:00 AM", hour));
                    } else {
                        if (hour == 12) {
                            itemSedentaryTime.add(StringUtils.formatStr("%02d:00 PM", hour));
                        } else {
                            itemSedentaryTime.add(StringUtils.formatStr("%02d:00 PM", hour - 12));
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps drinkBean in step with the two switches as the flags 1 or 0; confirm reads both boxes
     * again anyway before sending.
     */
    private void initClick() {
        cb_no_disturbing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                drinkBean.setLunchBreak(isChecked ? 1 : 0);
            }
        });
        cb_sedentary_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                drinkBean.setSwitchCtr(isChecked ? 1 : 0);
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Pairs with the register call in init, so no event reaches this screen once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Redraws every field from drinkBean. It is called after each start or end change so that both
     * times refresh together when one of them has been shifted.
     */
    private void initShow() {
        cb_no_disturbing.setChecked(drinkBean.getLunchBreak() == 1);
        cb_sedentary_switch.setChecked(drinkBean.getSwitchCtr() == 1);
        // The interval is shown as the stored minutes followed by the unit text, for example 45
        // followed by the minutes string.
        item_tv_sedentary_time.setText(drinkBean.getTime() + getString(R.string.minutes_text));
        item_tv_sedentary_start_time.setText(isHour24 ? StringUtils.formatStr("%02d:00", drinkBean.getStartTime()) : convert24To12(drinkBean.getStartTime()));
        item_tv_sedentary_end_time.setText(isHour24 ? StringUtils.formatStr("%02d:00", drinkBean.getEndTime()) : convert24To12(drinkBean.getEndTime()));
        initReport();
    }

    /**
     * Turns an hour from 0 to 23 into 12-hour text, with a leading zero below 10. For example, 0
     * gives "12:00 AM", 9 gives "09:00 AM", 12 gives "12:00 PM" and 15 gives "03:00 PM". End times
     * use it too.
     */
    private String convert24To12(int startTime) {
        String time;
        if (startTime == 0) {
            time = (startTime + 12) + ":00 AM";
        } else {
            if (startTime < 12) {
                time = (startTime < 10 ? "0" + startTime : startTime) + ":00 AM";
            } else {
                if (startTime == 12) {
                    time = startTime + ":00 PM";
                } else {
                    time = (startTime - 12 < 10 ? "0" + (startTime - 12) : (startTime - 12)) + ":00 PM";
                }
            }
        }
        return time;
    }

    /**
     * 周期
     */
    private void initReport() {
        String repetition;
        // Device type 1 formats the repeat value with getHryRepeat; every other type uses
        // getRepeat.
        if (MBleManager.getInstance().getDeviceType() == 1) {
            repetition = RepeatUtils.getHryRepeat(DrinkWaterSettingActivity.this, drinkBean.getRepeat());
        } else {
            repetition = RepeatUtils.getRepeat(DrinkWaterSettingActivity.this, drinkBean.getRepeat());
        }
        tv_report_value.setText(repetition);
    }


    /**
     * 确认保存
     */
    private void confirm() {
        // The checkbox states are read again so the sent command matches what is on screen.
        drinkBean.setLunchBreak(cb_no_disturbing.isChecked() ? 1 : 0);
        drinkBean.setSwitchCtr(cb_sedentary_switch.isChecked() ? 1 : 0);
        // With no connection nothing is written and no progress dialog appears; when connected,
        // the dialog stays up until settingResult cancels it.
        if (isConnect()) {
            dialog.show("");
            NotifyWriteUtils.getInstance().write(CommandUtils.settingDrinkWater(drinkBean));

        }
        // Sends the drink-reminder request command after the setting write, behind its own
        // connection check.
        if (isConnectForNull()) {
            NotifyWriteUtils.getInstance().write(CommandUtils.requestDrinkReminder());
        }

    }

    /**
     * Runs on the main looper, so chooser results can update views directly. msg.obj carries the
     * chosen list position as an Integer.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SELECT_DRINK_WATER_TIME_CODE:
                    int position = (int) msg.obj;
                    // The position indexes itemSedentaryDatas, so position 2 gives "45", which is
                    // stored as 45 minutes.
                    drinkBean.setTime(Integer.parseInt(itemSedentaryDatas.get(position)));
                    item_tv_sedentary_time.setText(itemSedentaryDatas.get(position) + getString(R.string.minutes_text));
                    break;
                case SELECT_SEDENTARY_START_TIME_CODE:
                    int startPosition = (int) msg.obj;
                    // A start equal to the end is refused, and the start moves one hour later,
                    // wrapping 23 to 0. For example, with end 8 and a chosen start of 8, start 9
                    // is stored.
                    if (startPosition == drinkBean.getEndTime()) {
                        ToastTool.showNormalLong(DrinkWaterSettingActivity.this, getString(R.string.same_start_end_time));
                        drinkBean.setStartTime(startPosition + 1 == 24 ? 0 : startPosition + 1);
                    } else {
                        drinkBean.setStartTime(startPosition);
                    }
                    initShow();
                    break;
                case SELECT_SEDENTARY_END_TIME_CODE:
                    int endPosition = (int) msg.obj;
                    // The mirror case: an end equal to the start moves one hour earlier, wrapping
                    // 0 to 23. For example, with start 0 and a chosen end of 0, end 23 is stored.
                    if (endPosition == drinkBean.getStartTime()) {
                        ToastTool.showNormalLong(DrinkWaterSettingActivity.this, getString(R.string.same_start_end_time));
                        drinkBean.setEndTime(endPosition - 1 == -1 ? 23 : endPosition - 1);
                    } else {
                        drinkBean.setEndTime(endPosition);
                    }
                    initShow();
                    break;
            }
        }
    };

    @OnClick({R.id.rl_sedentary_time,
            R.id.rl_sedentary_start_time,
            R.id.rl_sedentary_end_time,
            R.id.rl_sedentary_repeat_time
    })
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_sedentary_time:
                // Cleared first so repeated taps do not append a second set; the loop yields 15,
                // 30 and so on up to 180, in steps of 15.
                itemSedentaryDatas.clear();
                for (int step = 1; step <= 12; step++) {
                    itemSedentaryDatas.add((step * 15) + "");
                }
                ChooserUtils.showSingleDialog(this, getString(R.string.tv_drink_water_time),
                        SELECT_DRINK_WATER_TIME_CODE, handler,
                        drinkBean.getTime() + "", itemSedentaryDatas, skinType);
                break;
            case R.id.rl_sedentary_start_time:
                // The current start is passed as text in the same format as the itemSedentaryTime
                // entries.
                ChooserUtils.showSingleDialog(this, getString(R.string.date_select_text),
                        SELECT_SEDENTARY_START_TIME_CODE, handler,
                        isHour24 ? StringUtils.formatStr("%02d:00", drinkBean.getStartTime()) : convert24To12(drinkBean.getStartTime()), itemSedentaryTime, skinType);
                break;
            case R.id.rl_sedentary_end_time:
                ChooserUtils.showSingleDialog(this, getString(R.string.date_select_text),
                        SELECT_SEDENTARY_END_TIME_CODE, handler,
                        isHour24 ? StringUtils.formatStr("%02d:00", drinkBean.getEndTime()) : convert24To12(drinkBean.getEndTime()), itemSedentaryTime, skinType);
                break;
            case R.id.rl_sedentary_repeat_time:
                // Opens the repeat picker with the current repeat byte; its result comes back
                // under request code 1000.
                showActivityForResult(BasicRepetitionPeriodActivity.class, 1000, (byte) drinkBean.getRepeat());

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (data != null) {
                // A result without a repeat extra falls back to 0x7f, while a null intent leaves
                // the repeat unchanged.
                drinkBean.setRepeat(data.getByteExtra("repeat", (byte) 0x7f));
                initReport();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent event) {
        // Only events with key 33 are handled here; any others are ignored and leave the progress
        // dialog showing.
        if (event.getKey() == 33) {
            dialog.cancel();
            // On success, drinkBean is saved as the stored reminder, the reminder is requested
            // again if connected, and the screen closes. On failure, only a message is shown and
            // the screen stays open for another try.
            if (event.isSuccess()) {
                AppConfig.getInstance().setWaterBean(drinkBean);
                ToastTool.showNormalShort(this, R.string.setting_success_text);
                if (isConnectForNull()) {
                    NotifyWriteUtils.getInstance().write(CommandUtils.requestDrinkReminder());
                }
                finish();
            } else {
                ToastTool.showNormalShort(this, R.string.setting_fail_text);
            }
        }
    }
}
