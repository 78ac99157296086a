/*
 * Edits one alarm for the band, either a new one or one from the shared alarm list in
 * HryDeviceInfo. The alarm starts from a bean passed in the intent, or from the current time. The
 * time comes back from a chooser dialog through a main-thread Handler, and the repeat value comes
 * back as an activity result; both change the same bean in place. On confirm, the bean is checked
 * against the shared list, put into it, and the whole list is written over BLE. A
 * DeviceSettingEvent closes the screen. The EventBus and BLE listener registrations made at the
 * end of init are undone in onDestroy.
 */
package com.brirolor.soufit.function.device;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.hry.HryDeviceInfo;
import com.brirolor.soufit.ble.hry.HryWriteCommandToBle;
import com.brirolor.soufit.ble.hry.bean.AlarmClockBean;
import com.brirolor.soufit.ble.listener.BleStateListener;
import com.brirolor.soufit.ble.utils.DateShowUtils;
import com.brirolor.soufit.ble.utils.RepeatUtils;
import com.brirolor.soufit.event.DeviceSettingEvent;
import com.brirolor.soufit.utils.ChooserUtils;
import com.brirolor.soufit.utils.TimeSelectBean;
import com.ys.module.toast.ToastTool;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlarmClockTimeSettingActivity extends BaseActivity implements BleStateListener {


    /**
     * Edited in place by the time handler and onActivityResult, so the confirm callback always
     * reads the latest values; init replaces it with the intent's bean when one is passed.
     */
    private AlarmClockBean alarmClockBean = new AlarmClockBean();

    /**
     * 闹钟下标，为-1时标识是新建的闹钟
     */
    private int position = -1;

    @BindView(R.id.tv_alarmset_warn_time)
    TextView tv_alarmset_warn_time;

    @BindView(R.id.tv_report_value)
    TextView tv_report_value;

    @BindView(R.id.tb_title)
    TitleBar tb_title;

    /**
     * Sent to the time chooser and echoed back as Message.what, which is how the handler
     * recognises the result.
     */
    private final static int SELECT_SEDENTARY_START_TIME_CODE=0x03eb;

    /**
     * Read from the intent but only logged here.
     */
    private int listSize=0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_alarmclocktime_seting;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 内容延伸到状态栏下方，并使用浅色状态栏样式
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        tb_title.setTitle(R.string.tv_alarm_remind, ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.trans);

        // Any value other than -1 is used directly as an index into the shared list by the update
        // branch.
        position = getIntent().getIntExtra("position", -1);

        listSize = getIntent().getIntExtra("size", 0);

        Log.e("闹钟数量", "======1===="+listSize);



        // Without a passed bean, setTime fills the default bean with today's date, the current
        // time and a repeat of 0x7F.
        if (getIntent().hasExtra("value")) {
            alarmClockBean = (AlarmClockBean) getIntent().getSerializableExtra("value");
        } else {
            setTime();
        }
        tb_title.setRightBtnText(R.string.text_confirm, ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setRightCallback(new TitleBar.RightCallback() {
            @Override
            public void rightClick(View v) {
                if (isConnect()) {
                    if (position == -1) {  // 新建
                        // A new alarm with the same hour and minute as any stored one is refused;
                        // e.g. with 07:30 stored, picking 07:30 shows a toast and keeps the screen
                        // open.
                        for (AlarmClockBean alarmClockBean2 : HryDeviceInfo.getInstance().getAlarmClockBeanList()) {
                            if (alarmClockBean2.getHour() == alarmClockBean.getHour()
                                    && alarmClockBean2.getMinute() == alarmClockBean.getMinute()) {
                                ToastTool.showNormalShort(AlarmClockTimeSettingActivity.this, R.string.repeat_alarm_clock_text);
                                return;
                            }
                        }

                        // Checked before adding, so a list of four still accepts a fifth, while a
                        // list of five or more shows a toast and closes the screen.
                        if (HryDeviceInfo.getInstance().getAlarmClockBeanList().size() > 4) {
                            dialog.cancel();
                            ToastTool.showNormalShort(AlarmClockTimeSettingActivity.this, R.string.max_alarm_clock_text);
                            finish();
                            return;
                        }

                        // Added to the shared list before the write succeeds; onDisConnected
                        // relies on this to take it back out.
                        HryDeviceInfo.getInstance().addAlarmClockBean(alarmClockBean);
                    } else {  // 更新
                        for (int i = 0; i < HryDeviceInfo.getInstance().getAlarmClockBeanList().size(); i++) {
                            AlarmClockBean alarmClockBean2 = HryDeviceInfo.getInstance().getAlarmClockBeanList().get(i);
                            // Skipping index position lets an alarm be saved again at its own
                            // unchanged time without counting as a duplicate.
                            if (i != position
                                    && alarmClockBean2.getHour() == alarmClockBean.getHour()
                                    && alarmClockBean2.getMinute() == alarmClockBean.getMinute()) {
                                ToastTool.showNormalShort(AlarmClockTimeSettingActivity.this, R.string.repeat_alarm_clock_text);
                                return;
                            }
                        }

                        // Replaces the entry in place, so a disconnect leaves the edited values in
                        // the shared list.
                        HryDeviceInfo.getInstance().getAlarmClockBeanList().set(position, alarmClockBean);
                    }

                    // The whole list is written, not just this alarm; the dialog stays up until
                    // the settings event or a disconnect cancels it.
                    dialog.show("");
                    HryWriteCommandToBle.setAlarmClock(HryDeviceInfo.getInstance().getAlarmClockBeanList());
                }
            }
        });
        // Stops the user dismissing the wait dialog while a write is pending.
        dialog.setCancelable(false);
        initShow();

        // Registered last, after the views and bean are ready, since events and BLE callbacks
        // touch both.
        EventBus.getDefault().register(this);
        MBleManager.getInstance().addConnectStateListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        MBleManager.getInstance().removeConnectStateListener(this);
    }

    private void initShow() {
        // Shows the bean's time as 24-hour text; called again after each time change.
        tv_alarmset_warn_time.setText(DateShowUtils.show24Time(alarmClockBean.getHour(), alarmClockBean.getMinute()));

        initReport();
    }


    @OnClick({R.id.rl_alarmset_repeat_time, R.id.rl_alarmset_warn_time})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_alarmset_warn_time:
                // The chooser is seeded with the bean's current hour and minute; its answer
                // arrives later in handler, not as a return value.
                ChooserUtils.showDialog(this,getString(R.string.date_select_text),SELECT_SEDENTARY_START_TIME_CODE,handler,
                        new TimeSelectBean(0,alarmClockBean.getHour(),alarmClockBean.getMinute()),false,1);
                break;
            case R.id.rl_alarmset_repeat_time:
                // The current repeat is passed as a byte; the answer comes back in
                // onActivityResult.
                showActivityForResult(BasicRepetitionPeriodActivity.class, 1000, (byte) alarmClockBean.getRepeat());
                break;
            default:
                break;
        }
    }

    private void initReport() {
        tv_report_value.setText(RepeatUtils.getHryRepeat(this, alarmClockBean.getRepeat()));
    }

    /**
     * 接收时间选择结果并刷新显示
     */
    private final Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Ignores messages with any other what value.
            if (msg.what==SELECT_SEDENTARY_START_TIME_CODE){

                TimeSelectBean timeSelectBean= (TimeSelectBean) msg.obj;
                alarmClockBean.setHour(timeSelectBean.getHour());
                alarmClockBean.setMinute(timeSelectBean.getMinutes());

                initShow();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches on the result code, not the request code 1000; a missing extra falls back to
        // 0x7F, the same value setTime gives a new alarm.
        if (resultCode == 2000) {
            byte by = data.getByteExtra("repeat", (byte) 0x7F);
            alarmClockBean.setRepeat(by);
            initReport();
        }
    }

    /**
     * Calendar months are zero-based, hence the +1; e.g. March gives 2, stored as 3.
     */
    private void setTime() {
        Calendar calendar = Calendar.getInstance();
        int currentyear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int mim = calendar.get(Calendar.MINUTE);

        alarmClockBean.setYear(currentyear);
        alarmClockBean.setMonth(currentMonth);
        alarmClockBean.setDay(currentDay);
        alarmClockBean.setMinute(mim);
        alarmClockBean.setHour(hour);
        alarmClockBean.setRepeat(0x7F);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent deviceSettingEvent) {
        // Only events with key -17 end the wait; any other key leaves the dialog up.
        if (deviceSettingEvent.getKey() == -17) {
            dialog.cancel();
            ToastTool.showNormalShort(this, R.string.setting_success_text);
            // Asks the device for its alarm list again before closing, when a connection is still
            // there.
            if (isConnectForNull()) {
                HryWriteCommandToBle.requestAlarmClock();
            }
            finish();
        }
    }

    /**
     * Empty connection callbacks exist only to satisfy BleStateListener; only the disconnect case
     * is handled.
     */
    @Override
    public void onStartConnect() {

    }

    @Override
    public void onConnectFail() {

    }

    @Override
    public void onConnectSuccess() {

    }

    @Override
    public void onDisConnected() {
        // A disconnect hides the wait dialog and takes an unwritten new alarm back out of the
        // shared list. The screen stays open.
        dialog.cancel();
        if (position == -1) {
            HryDeviceInfo.getInstance().getAlarmClockBeanList().remove(alarmClockBean);
        }
    }

    @Override
    public void onNotifySuccess(String uuid) {

    }

    @Override
    public void onNotifyFail(String error) {

    }
}
