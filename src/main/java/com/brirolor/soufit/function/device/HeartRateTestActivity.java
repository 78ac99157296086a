/*
 * Edits one HrAutoTestBean: the auto heart-rate test switch, the start and end times, and the
 * repeat cycle. In init, stored settings replace the bean's defaults, from HryDeviceInfo when the
 * device type is 1 and from AppConfig otherwise. The time and cycle pickers post their choices to
 * a main-looper handler, which updates the bean and refreshes the texts through initShow. The
 * confirm button writes the bean to the watch and starts a 5-second timeout. A successful key-11
 * DeviceSettingEvent stores the bean and closes the screen, while the timeout closes it without
 * storing anything. The skin type is read in beforeContent, before init, and chooses the theme and
 * colours.
 */
package com.brirolor.soufit.function.device;

import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.bean.DeviceSettingInfoBean;
import com.brirolor.soufit.ble.bean.HrAutoTestBean;
import com.brirolor.soufit.ble.hry.HryDeviceInfo;
import com.brirolor.soufit.ble.hry.HryWriteCommandToBle;
import com.brirolor.soufit.ble.utils.BleUtils;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.DateShowUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.event.DeviceSettingEvent;
import com.brirolor.soufit.utils.ChooserUtils;
import com.brirolor.soufit.utils.TimeSelectBean;
import com.weigan.loopview.LoopView;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HeartRateTestActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar tb_title;

    @BindView(R.id.cb_heart_test)
    CheckBox cb_heart_test;
    @BindView(R.id.tv_hearttest_start_time)
    TextView tv_hearttest_start_time;
    @BindView(R.id.tv_hearttest_end_time)
    TextView tv_hearttest_end_time;
    @BindView(R.id.tv_hearttest_repeat_cyc)
    TextView tv_hearttest_repeat_cyc;
    /**
     * Message what codes: each picker is handed one and posts it back, so handleMessage knows
     * which bean field the result belongs to.
     */
    private static final int SELECT_HEARTRATE_START_TIME_CODE = 1003;
    private static final int SELECT_HEARTRATE_END_TIME_CODE = 1004;
    private static final int SELECT_HEARTRATE_REPATE_CYC_CODE = 1005;
    /**
     * The handler turns the picker's position into a value through this list, so it must hold the
     * same items the picker showed.
     */
    private List<String> itemHeartRateDatas = new ArrayList<>();//自动测心率循环周期
    /**
     * The bean being edited. init replaces it with stored settings when present, and this same
     * object is what settingResult stores on success.
     */
    private HrAutoTestBean autoBean = new HrAutoTestBean();
    /**
     * 0 gives the dark theme and colours and any other value the light ones; only 1 also switches
     * the status bar to dark icons.
     */
    private int skinType = 0;
    /**
     * Runs 5000 ms after a send. If the wait dialog is still showing, no key-11 reply has closed
     * it, so the dialog and the screen close and nothing is stored.
     */
    private final Runnable confirmTimeout = () -> {
        if (dialog.isShowing()) {
            dialog.dismiss();
            HeartRateTestActivity.this.finish();
        }
    };

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // setTheme only affects views inflated after it, so the theme has to be chosen here,
        // before the layout is set.
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_CardDark);
        } else {
            setTheme(R.style.NoTitleTheme_CardLight);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_heart_rate_test;
    }

    @Override
    public int initColor() {
        return skinType == 0 ? R.color.bg_page_main : R.color.bg_history_all_light;
    }

    @Override
    protected void init() {
        if (skinType == 1) {
            View decor = getWindow().getDecorView();//黑色字体
            // The light status bar flag exists only from API 23 (M); older devices keep their
            // default status bar text colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        tb_title.setTitle(R.string.tv_title_heart_test, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setRightBtnText(R.string.text_confirm, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        tb_title.setTitleBg(skinType == 0 ? R.color.bg_page_main : R.color.bg_history_all_light);
        //右边按钮点击回调
        tb_title.setRightCallback(new TitleBar.RightCallback() {
            @Override
            public void rightClick(View v) {
                // While the device is busy, a tap does nothing: no dialog, no command and no
                // timeout.
                if (BleUtils.isDeviceIdle()) {
                    dialog.show("");
                    // Type 1 devices get a setHeartAuto command built from the bean fields, with
                    // the switch passed as a boolean. Other devices get the bean encoded by
                    // CommandUtils and written through NotifyWriteUtils.
                    if (MBleManager.getInstance().getDeviceType() == 1) {
                        HryWriteCommandToBle.setHeartAuto(autoBean.getPowerSwitch() == 1, true, autoBean.getStartHour(), autoBean.getStartMinute(), autoBean.getEndHour(),autoBean.getEndMinute(),autoBean.getRepeatCycle());
                    } else {
                        NotifyWriteUtils.getInstance().write(CommandUtils.sendHrAutoTestSetting(autoBean));
                    }

                    // Removing first keeps at most one pending timeout, so repeated taps restart
                    // the 5 s wait from the latest tap.
                    handler.removeCallbacks(confirmTimeout);
                    handler.postDelayed(confirmTimeout, 5000);

                }
            }
        });
        initClick();
        EventBus.getDefault().register(this);
        // Stored settings replace the defaults only when they exist: a null Hry bean, or an
        // AppConfig bean without an HrAutoTestBean, keeps the new HrAutoTestBean.
        if (MBleManager.getInstance().getDeviceType() == 1) {
            HrAutoTestBean hryBean = HryDeviceInfo.getInstance().getHeartAutoTestBean();
            if (hryBean != null) {
                autoBean = hryBean;
            }
        } else {
            DeviceSettingInfoBean bean = AppConfig.getInstance().getDeviceSettingInfo();
            if (bean.getHrAutoTestBean() != null) {
                autoBean = bean.getHrAutoTestBean();
            }
        }

        // The 12-hour picker lists: hour holds "01" to "12", min holds "00" to "59", and amList
        // index 0 is am and 1 is pm, matching isAM.
        for (int i = 1; i <= 12; i++) {
            hour.add(String.format("%02d", i));
        }

        for (int i = 0; i < 60; i++) {
            min.add(String.format("%02d", i));
        }
        amList.add("am");
        amList.add("pm");
        // One bottom sheet is reused by every 12-hour pick; it is not cancelable, so back and
        // outside taps leave it open and only its own buttons close it.
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setCancelable(false);
        // The listener from initClick is already set, so setChecked inside initShow calls it and
        // writes the same switch value back into the bean.
        initShow();
    }

    private void initClick() {
        cb_heart_test.setOnCheckedChangeListener((compoundButton, b) -> {
            // Only the bean changes here; nothing is sent until the confirm button is tapped.
            autoBean.setPowerSwitch(b ? 1 : 0);
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initShow() {
        // In 12-hour form the third argument is 1 for hours 12 to 23 and 0 otherwise; for example,
        // 13:05 is passed with flag 1.
        cb_heart_test.setChecked(autoBean.getPowerSwitch() == 1);
        if (isHour24) {
            tv_hearttest_start_time.setText(DateShowUtils.show24Time(autoBean.getStartHour(), autoBean.getStartMinute()));
            tv_hearttest_end_time.setText(DateShowUtils.show24Time(autoBean.getEndHour(), autoBean.getEndMinute()));
        } else {
            tv_hearttest_start_time.setText(DateShowUtils.show12Time(autoBean.getStartHour(), autoBean.getStartMinute(), autoBean.getStartHour() >= 12 ? 1 : 0));
            tv_hearttest_end_time.setText(DateShowUtils.show12Time(autoBean.getEndHour(), autoBean.getEndMinute(), autoBean.getEndHour() >= 12 ? 1 : 0));
        }
        // The cycle is shown as its number followed by the minutes string, for example 90 and the
        // minutes text.
        tv_hearttest_repeat_cyc.setText(autoBean.getRepeatCycle() + getString(R.string.minutes_text));
    }

    /**
     * Bound to the main looper, so picker results and the confirm timeout both change autoBean and
     * the views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TimeSelectBean timeSelectBean;
            switch (msg.what) {
                case SELECT_HEARTRATE_START_TIME_CODE:
                    timeSelectBean = (TimeSelectBean) msg.obj;
                    // A start equal to the end moves one minute later so the range is never empty.
                    // Example: with end 08:30, picking 08:30 gives start 08:31; with end 23:59,
                    // picking 23:59 gives 00:00 because hour 24 wraps to 0.
                    if (timeSelectBean.getHour() == autoBean.getEndHour() && timeSelectBean.getMinutes() == autoBean.getEndMinute()) {
                        ToastTool.showNormalLong(HeartRateTestActivity.this, getString(R.string.same_start_end_time));
                        if (timeSelectBean.getMinutes() == 59) {
                            int temp = timeSelectBean.getHour() + 1;
                            autoBean.setStartHour(temp == 24 ? 0 : temp);
                            autoBean.setStartMinute(0);
                        } else {
                            autoBean.setStartHour(timeSelectBean.getHour());
                            autoBean.setStartMinute(timeSelectBean.getMinutes() + 1);
                        }
                    } else {
                        autoBean.setStartHour(timeSelectBean.getHour());
                        autoBean.setStartMinute(timeSelectBean.getMinutes());
                    }
                    initShow();
                    break;
                case SELECT_HEARTRATE_END_TIME_CODE:
                    timeSelectBean = (TimeSelectBean) msg.obj;
                    // The same rule for the end, which moves one minute earlier. Example: with
                    // start 08:30, picking 08:30 gives end 08:29; with start 00:00, picking 00:00
                    // gives 23:59.
                    if (timeSelectBean.getHour() == autoBean.getStartHour() && timeSelectBean.getMinutes() == autoBean.getStartMinute()) {
                        ToastTool.showNormalLong(HeartRateTestActivity.this, getString(R.string.same_start_end_time));
                        if (timeSelectBean.getMinutes() == 0) {
                            int temp = timeSelectBean.getHour() - 1;
                            autoBean.setEndHour(temp == -1 ? 23 : temp);
                            autoBean.setEndMinute(59);
                        } else {
                            autoBean.setEndHour(timeSelectBean.getHour());
                            autoBean.setEndMinute(timeSelectBean.getMinutes() - 1);
                        }
                    } else {
                        autoBean.setEndHour(timeSelectBean.getHour());
                        autoBean.setEndMinute(timeSelectBean.getMinutes());
                    }
                    initShow();
                    break;
                case SELECT_HEARTRATE_REPATE_CYC_CODE:
                    // msg.obj is the chosen position in itemHeartRateDatas, parsed to minutes; for
                    // example, position 1 gives 90.
                    int postion = (Integer) msg.obj;
                    autoBean.setRepeatCycle(Integer.parseInt(itemHeartRateDatas.get(postion)));
                    initShow();
                    break;
                default:
                    break;
            }
        }

    };

    @OnClick({2131298293, 2131298296, 2131298294, 2131298295})
    public void click(View v) {
        // The start and end rows open the 24-hour chooser or the 12-hour bottom sheet depending on
        // isHour24, and both report back through handler with their what code.
        switch (v.getId()) {
            case R.id.rl_hearttest_start_time:
                if (isHour24) {
                    ChooserUtils.showDialog(this, getString(R.string.date_select_text), SELECT_HEARTRATE_START_TIME_CODE, handler, new TimeSelectBean(0, autoBean.getStartHour(), autoBean.getStartMinute()), false, skinType);
                } else {
                    bottom12Time(autoBean.getStartHour(), autoBean.getStartMinute(), SELECT_HEARTRATE_START_TIME_CODE);
                }
                break;
            case R.id.rl_hearttest_end_time:
                if (isHour24) {
                    ChooserUtils.showDialog(this, getString(R.string.date_select_text), SELECT_HEARTRATE_END_TIME_CODE, handler, new TimeSelectBean(0, autoBean.getEndHour(), autoBean.getEndMinute()), false, skinType);
                } else {
                    bottom12Time(autoBean.getEndHour(), autoBean.getEndMinute(), SELECT_HEARTRATE_END_TIME_CODE);
                }
                break;
            case R.id.rl_hearttest_repeat_cyc:
                // Rebuilt on each click, so the handler's position lookup always sees 60, 90 and
                // 120 in that order.
                itemHeartRateDatas.clear();
                itemHeartRateDatas.add("60");
                itemHeartRateDatas.add("90");
                itemHeartRateDatas.add("120");
                ChooserUtils.showSingleDialog(this, getString(R.string.date_select_text), SELECT_HEARTRATE_REPATE_CYC_CODE, handler, autoBean.getRepeatCycle() + "", itemHeartRateDatas, skinType);
                break;
            default:
                break;
        }
    }

    //消息 事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent event) {
        // Only key 11 matters here. Success stores autoBean for the current device type and closes
        // the screen, while failure leaves it open for another try. In both cases the dialog is
        // closed, so a pending timeout later finds it hidden and does nothing.
        if (event.getKey() == 11) {
            dialog.cancel();
            if (event.isSuccess()) {
                ToastTool.showNormalShort(HeartRateTestActivity.this, R.string.setting_success_text);
                if (MBleManager.getInstance().getDeviceType() == 1) {
                    HryDeviceInfo.getInstance().setHeartAutoTestBean(autoBean);
                } else {
                    DeviceSettingInfoBean bean = AppConfig.getInstance().getDeviceSettingInfo();
                    bean.setHrAutoTestBean(autoBean);
                    AppConfig.getInstance().setDeviceSettingInfo(bean);
                }
                finish();
            } else {
                ToastTool.showNormalShort(HeartRateTestActivity.this, R.string.setting_fail_text);
            }
        }
    }

    private List<String> hour = new ArrayList<>();
    private List<String> min = new ArrayList<>();
    private List<String> amList = new ArrayList<>();
    private BottomSheetDialog bottomSheetDialog;
    /**
     * 0 means am and 1 means pm; it is also the am/pm picker's index.
     */
    private int isAM;//0-am,1-pm

    /**
     * Shows the 12-hour sheet preset to a 24-hour time. On confirm it converts the choice back to
     * 24-hour form and posts it to handler with selectWhat.
     */
    private void bottom12Time(int hourOfDay, int minute, int selectWhat) {
        //加载底部dialog布局
        View view = getLayoutInflater().inflate(R.layout.bottom_time_select_view, null);
        LoopView hourLoopView = view.findViewById(R.id.hour_loop_view);
        LoopView minLoopView = view.findViewById(R.id.min_loop_view);
        LoopView amPmLoopView = view.findViewById(R.id.morning_afternoon);
        TextView title_name = view.findViewById(R.id.title_name);
        TextView cancel_btn = view.findViewById(R.id.cancel_btn);
        TextView confirm_btn = view.findViewById(R.id.confirm_btn);

        title_name.setText(R.string.date_select_text);

        hourLoopView.setItems(hour);
        minLoopView.setItems(min);
        amPmLoopView.setItems(amList);
        // Conversion to 12-hour form: 0 becomes 12 am, 13 to 23 lose 12 and are pm, and 12 stays
        // 12 pm. Example: 15 gives "03" pm.
        if (hourOfDay >= 12) {
            isAM = 1;
        } else {
            isAM = 0;
        }
        if (hourOfDay == 0) {
            hourOfDay = 12;
        } else {
            if (hourOfDay > 12) {
                hourOfDay = hourOfDay - 12;
            }
        }
        // Positions are looked up by the same two-digit text the lists were built with.
        int hour_index = hour.indexOf(String.format("%02d", hourOfDay));
        int min_index = min.indexOf(String.format("%02d", minute));

        hourLoopView.setCurrentPosition(hour_index);
        minLoopView.setCurrentPosition(min_index);
        amPmLoopView.setCurrentPosition(isAM);
        cancel_btn.setOnClickListener(v -> bottomSheetDialog.dismiss());
        confirm_btn.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            int select_hour = Integer.parseInt(hour.get(hourLoopView.getSelectedItem()));
            int select_min = Integer.parseInt(min.get(minLoopView.getSelectedItem()));
            // Conversion back to 24-hour form: pm adds 12 unless the hour is already 12, and 12 am
            // becomes 0. Example: 03 pm gives 15 and 12 am gives 0.
            if (amPmLoopView.getSelectedItem() == 1) {
                if (select_hour < 12) {
                    select_hour += 12;
                }
            } else {
                if (select_hour == 12) {
                    select_hour = 0;
                }
            }
            Message m = new Message();
            // The first argument is the am/pm index; handleMessage reads only the hour and the
            // minutes.
            m.obj = new TimeSelectBean(amPmLoopView.getSelectedItem(), select_hour, select_min);
            m.what = selectWhat;
            handler.sendMessage(m);
        });
        // Replaces any view left from an earlier pick on the reused dialog.
        bottomSheetDialog.setContentView(view);
        ((View) bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet)).setBackgroundResource(android.R.color.transparent);
        bottomSheetDialog.show();
    }
}
