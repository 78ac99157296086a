/*
 * Lets the user edit either the sleep-monitoring window or the do-not-disturb window of a
 * connected band, as chosen by the "value" intent extra read into mode. init loads the current
 * setting into bean or dndBean: from HryDeviceInfo when MBleManager reports device type 1, and
 * from AppConfig's device settings otherwise. initShow then fills the switch and the two time
 * rows. Tapping a row opens a 24-hour chooser or a 12-hour bottom sheet, and both post a
 * TimeSelectBean to handler, which stores it and redraws. The title bar's confirm button writes
 * the setting to the band, and settingResult, fed through EventBus, saves it and closes the screen
 * on success.
 */
package com.brirolor.soufit.function.device;

import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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
import com.brirolor.soufit.ble.bean.SleepSettingBean;
import com.brirolor.soufit.ble.hry.HryDeviceInfo;
import com.brirolor.soufit.ble.hry.HryWriteCommandToBle;
import com.brirolor.soufit.ble.hry.bean.PowerLowerBean;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.DateShowUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.event.DeviceSettingEvent;
import com.brirolor.soufit.utils.ChooserUtils;
import com.brirolor.soufit.utils.TimeSelectBean;
import com.brirolor.soufit.utils.Utils;
import com.weigan.loopview.LoopView;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen state lives in two beans, bean for mode 0 and dndBean for any other mode. Click handling,
 * display and the confirm callback read and edit only the one that matches mode.
 */
public class PowerLowerActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.cb_switch)
    CheckBox cb_switch;

    @BindView(R.id.item_tv_sedentary_start_time)
    TextView item_tv_sedentary_start_time;
    @BindView(R.id.item_tv_sedentary_end_time)
    TextView item_tv_sedentary_end_time;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_description)
    TextView tv_description;

    /**
     * Device settings snapshot taken from AppConfig in init and taken again when a do-not-disturb
     * info event arrives; it is the source for devices whose type is not 1.
     */
    DeviceSettingInfoBean deviceSettingInfoBean;

    /**
     * Found by id in initViewId rather than bound. It is shown only when the device reports
     * all-day do-not-disturb support.
     */
    private View allDayLayout;
    /**
     * Checkbox for all-day do-not-disturb; its state is mirrored into AppConfig's all-day bean
     * whenever it changes.
     */
    private CheckBox switchAllDayCb;
    /**
     * Row holding the start and end times in do-not-disturb mode; it is visible only while
     * cb_switch is checked.
     */
    private View timeLayout;

    /**
     * These request codes double as Message.what values, so handler can tell which end of which
     * window a picked time belongs to; they must stay distinct.
     */
    private static final int SELECT_SEDENTARY_START_TIME_CODE = 1003;
    private static final int SELECT_SEDENTARY_END_TIME_CODE = 1004;
    private static final int SELECT_DND_START_TIME_CODE = 1005;
    private static final int SELECT_DND_END_TIME_CODE = 1006;

    /**
     * Default instances keep the screen usable when no stored setting exists; init may replace
     * them.
     */
    private SleepSettingBean bean = new SleepSettingBean();
    private PowerLowerBean dndBean = new PowerLowerBean();
    /**
     * 0 selects the dark card theme and dark colours, and any other value selects the light ones.
     * It is read in beforeContent, so it is already set when init runs.
     */
    private int skinType = 0;
    private int mode = 0;   //0 睡眠监测  1 勿扰模式

    //12小时制时间选择
    private List<String> hour = new ArrayList<>();
    /**
     * Wheel contents for the 12-hour picker, filled once in init: hour holds "01" to "12", min
     * holds "00" to "59", and amList holds am then pm, so wheel index 1 means pm.
     */
    private List<String> min = new ArrayList<>();
    private List<String> amList = new ArrayList<>();
    /**
     * One bottom sheet is reused for every 12-hour pick. init makes it non-cancelable, so only its
     * cancel and confirm buttons close it.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * 0 for am and 1 for pm, derived from the hour passed to bottom12Time and used as the starting
     * position of the am/pm wheel.
     */
    private int isAM;

    @Override
    protected void beforeContent() {
        // setTheme only affects views inflated after it, so the skin is read and applied here
        // rather than in init.
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_CardDark);
        } else {
            setTheme(R.style.NoTitleTheme_CardLight);
        }
    }

    @Override
    public int initColor() {
        // Picks the page background colour to match the skin chosen in beforeContent.
        return skinType == 0 ? R.color.bg_page_main : R.color.bg_history_all_light;
    }

    /**
     * Both time rows share this handler. mode picks which bean supplies the current time, and
     * isHour24 picks between ChooserUtils's dialog, which is handed handler and a request code,
     * and the 12-hour bottom sheet. The do-not-disturb branches return early when dndBean is null.
     */
    @OnClick({R.id.rl_sedentary_end_time, R.id.rl_sedentary_start_time})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_sedentary_start_time:
                if (mode == 0) {
                    if (isHour24) {
                        // The chooser is seeded with the current start time, and hour 0 is passed
                        // as the first TimeSelectBean value.
                        ChooserUtils.showDialog(this, getString(R.string.date_select_text), SELECT_SEDENTARY_START_TIME_CODE, handler, new TimeSelectBean(0, bean.getStartHour(), bean.getStartMinute()), false, skinType);
                    } else {
                        //12小时制
                        bottom12Time(bean.getStartHour(), bean.getStartMinute(), SELECT_SEDENTARY_START_TIME_CODE);
                    }
                } else {
                    if (isHour24) {
                        if (dndBean == null) return;
                        ChooserUtils.showDialog(this, getString(R.string.date_select_text), SELECT_DND_START_TIME_CODE, handler, new TimeSelectBean(0, dndBean.getStartHour(), dndBean.getStartMinute()), false, skinType);
                    } else {
                        if (dndBean == null) return;
                        bottom12Time(dndBean.getStartHour(), dndBean.getStartMinute(), SELECT_DND_START_TIME_CODE);
                    }
                }
                break;
            case R.id.rl_sedentary_end_time:
                if (mode == 0) {
                    if (isHour24) {
                        ChooserUtils.showDialog(this, getString(R.string.date_select_text), SELECT_SEDENTARY_END_TIME_CODE, handler, new TimeSelectBean(0, bean.getEndHour(), bean.getEndMinute()), false, skinType);
                    } else {
                        //12小时制
                        bottom12Time(bean.getEndHour(), bean.getEndMinute(), SELECT_SEDENTARY_END_TIME_CODE);
                    }
                } else {
                    if (isHour24) {
                        if (dndBean == null) return;
                        ChooserUtils.showDialog(this, getString(R.string.date_select_text), SELECT_DND_END_TIME_CODE, handler, new TimeSelectBean(0, dndBean.getEndHour(), dndBean.getEndMinute()), false, skinType);
                    } else {
                        if (dndBean == null) return;
                        bottom12Time(dndBean.getEndHour(), dndBean.getEndMinute(), SELECT_DND_END_TIME_CODE);
                    }
                }
                break;
        }
    }

    /**
     * Runs on the main looper, so its cases may update views directly. Each case stores the picked
     * time into the field that its request code names and then redraws through initShow. If the
     * pick equals the other end of the window, a toast is shown and the stored time is moved one
     * minute away, so start and end never coincide.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SELECT_SEDENTARY_START_TIME_CODE:
                    TimeSelectBean selectBean = (TimeSelectBean) msg.obj;
                    LogUtils.e("time select start == " + selectBean.getHour() + ":" + selectBean.getMinutes());
                    // Example: with end 22:30, picking a start of 22:30 stores 22:31. With end
                    // 23:59, picking 23:59 hits the minute-59 branch, the hour becomes 24 and
                    // wraps to 0, so the start becomes 0:00.
                    if (selectBean.getHour() == bean.getEndHour() && selectBean.getMinutes() == bean.getEndMinute()) {
                        ToastTool.showNormalLong(PowerLowerActivity.this, getString(R.string.same_start_end_time));
                        if (selectBean.getMinutes() == 59) {
                            int temp = selectBean.getHour() + 1;
                            if (temp == 24) {
                                temp = 0;
                            }
                            bean.setStartHour(temp);
                            bean.setStartMinute(0);
                        } else {
                            bean.setStartHour(selectBean.getHour());
                            bean.setStartMinute(selectBean.getMinutes() + 1);
                        }
                    } else {
                        bean.setStartHour(selectBean.getHour());
                        bean.setStartMinute(selectBean.getMinutes());
                    }
                    initShow();
                    break;
                case SELECT_SEDENTARY_END_TIME_CODE:
                    TimeSelectBean selectBean1 = (TimeSelectBean) msg.obj;
                    LogUtils.e("time select end == " + selectBean1.getHour() + ":" + selectBean1.getMinutes());
                    // The end time moves one minute earlier instead. With start 7:15, picking 7:15
                    // stores 7:14. With start 7:00, the minute-0 branch gives 6:59. With start
                    // 0:00, the hour becomes -1 and wraps to 23, giving 23:59.
                    if (selectBean1.getHour() == bean.getStartHour() && selectBean1.getMinutes() == bean.getStartMinute()) {
                        ToastTool.showNormalLong(PowerLowerActivity.this, getString(R.string.same_start_end_time));
                        if (selectBean1.getMinutes() == 0) {
                            int temp = selectBean1.getHour() - 1;
                            if (temp == -1) {
                                temp = 23;
                            }
                            bean.setEndHour(temp);
                            bean.setEndMinute(59);
                        } else {
                            bean.setEndHour(selectBean1.getHour());
                            bean.setEndMinute(selectBean1.getMinutes() - 1);
                        }
                    } else {
                        bean.setEndHour(selectBean1.getHour());
                        bean.setEndMinute(selectBean1.getMinutes());
                    }
                    initShow();
                    break;
                case SELECT_DND_START_TIME_CODE:
                    TimeSelectBean selectBean2 = (TimeSelectBean) msg.obj;
                    LogUtils.e("time select start == " + selectBean2.getHour() + ":" + selectBean2.getMinutes());
                    // Same one-minute adjustment as the sleep start case, applied to dndBean.
                    if (selectBean2.getHour() == dndBean.getEndHour() && selectBean2.getMinutes() == dndBean.getEndMinute()) {
                        ToastTool.showNormalLong(PowerLowerActivity.this, getString(R.string.same_start_end_time));
                        if (selectBean2.getMinutes() == 59) {
                            int temp = selectBean2.getHour() + 1;
                            if (temp == 24) {
                                temp = 0;
                            }
                            dndBean.setStartHour(temp);
                            dndBean.setStartMinute(0);
                        } else {
                            dndBean.setStartHour(selectBean2.getHour());
                            dndBean.setStartMinute(selectBean2.getMinutes() + 1);
                        }
                    } else {
                        dndBean.setStartHour(selectBean2.getHour());
                        dndBean.setStartMinute(selectBean2.getMinutes());
                    }
                    initShow();
                    break;
                case SELECT_DND_END_TIME_CODE:
                    TimeSelectBean selectBean3 = (TimeSelectBean) msg.obj;
                    LogUtils.e("time select end == " + selectBean3.getHour() + ":" + selectBean3.getMinutes());
                    // Same one-minute backward adjustment as the sleep end case, applied to
                    // dndBean.
                    if (selectBean3.getHour() == dndBean.getStartHour() && selectBean3.getMinutes() == dndBean.getStartMinute()) {
                        ToastTool.showNormalLong(PowerLowerActivity.this, getString(R.string.same_start_end_time));
                        if (selectBean3.getMinutes() == 0) {
                            int temp = selectBean3.getHour() - 1;
                            if (temp == -1) {
                                temp = 23;
                            }
                            dndBean.setEndHour(temp);
                            dndBean.setEndMinute(59);
                        } else {
                            dndBean.setEndHour(selectBean3.getHour());
                            dndBean.setEndMinute(selectBean3.getMinutes() - 1);
                        }
                    } else {
                        dndBean.setEndHour(selectBean3.getHour());
                        dndBean.setEndMinute(selectBean3.getMinutes());
                    }
                    initShow();
                    break;
            }
        }
    };

    @Override
    protected int setLayoutId() {
        return R.layout.activity_power_lower;
    }

    /**
     * These three views are looked up here, so init must call this before initClick,
     * showAllDayView or the confirm callback touch them.
     */
    private void initViewId() {
        allDayLayout = findViewById(R.id.all_day_layout);
        switchAllDayCb = findViewById(R.id.switch_all_cb);
        timeLayout = findViewById(R.id.pset_time_layout);
    }

    @Override
    protected void init() {
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            // With the light skin on API 23 and above, the layout extends behind the status bar
            // and requests dark status-bar icons; SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23.
            if (Build.VERSION.SDK_INT >= 23) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        initViewId();

        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setRightBtnText(R.string.text_confirm, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        tb_title.setTitleBg(R.color.transparent);
        // Defaults to 0, the sleep-monitoring mode, when the extra is absent.
        mode = getIntent().getIntExtra("value", 0);

        deviceSettingInfoBean = AppConfig.getInstance().getDeviceSettingInfo();

        //12小时选择时间
        for (int i = 1; i <= 12; i++) {
            hour.add(String.format("%02d", i));
        }
        for (int i = 0; i < 60; i++) {
            min.add(String.format("%02d", i));
        }
        amList.add("am");
        amList.add("pm");
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setCancelable(false);

        if (mode == 0) {
            tb_title.setTitle(R.string.set_basic_sleep_monitoring, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
            // Device type 1 keeps its settings in HryDeviceInfo. Other devices read from
            // AppConfig's stored settings, which are written back only in settingResult after a
            // success.
            if (MBleManager.getInstance().getDeviceType() == 1) {
                bean = HryDeviceInfo.getInstance().getSleepSetting();
            } else {
                if (deviceSettingInfoBean.getSleepSettingBean() != null) {
                    try {
                        // If cloning throws either exception, the error is only printed and bean
                        // keeps its default instance.
                        bean = Utils.clone(deviceSettingInfoBean.getSleepSettingBean());
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (mode == 1) {
            tb_title.setTitle(R.string.disturb_mode_text, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
            tv_content.setText(getString(R.string.disturb_mode_text));
            tv_description.setText(getString(R.string.do_not_disturb_instructions));
            if (MBleManager.getInstance().getDeviceType() == 1) {
                if (HryDeviceInfo.getInstance().getDndBean() != null) {
                    dndBean = HryDeviceInfo.getInstance().getDndBean();
                }
            } else {
                if (deviceSettingInfoBean.getDndBean() != null) {
                    try {
                        dndBean = Utils.clone(deviceSettingInfoBean.getDndBean());
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Listeners are attached after the beans are loaded. They read the bean fields when they
        // fire, so a dndBean replaced later by receiveResult is still the one they edit.
        initClick();

        // Registered here and unregistered in onDestroy; receiveResult and settingResult get
        // events only while the screen is registered.
        EventBus.getDefault().register(this);
        //确定
        tb_title.setRightCallback(view -> {
            // Nothing is sent unless isConnect returns true. The progress dialog stays up until
            // settingResult sees the matching result key.
            if (isConnect()) {
                dialog.show("");
                if (mode == 0) {
                    if (MBleManager.getInstance().getDeviceType() == 1) {
                        HryWriteCommandToBle.setSleepMonitor(bean.getPowerSwitch() == 1, bean.getStartHour(), bean.getStartMinute(), bean.getEndHour(), bean.getEndMinute());
                    } else {
                        NotifyWriteUtils.getInstance().write(CommandUtils.sendSleepSetting(bean));
                    }
                } else {
                    if (MBleManager.getInstance().getDeviceType() == 1) {
                        HryWriteCommandToBle.setDNDSetting(dndBean.getPowerSwitch() == 1, dndBean.getStartHour(), dndBean.getStartMinute(), dndBean.getEndHour(), dndBean.getEndMinute());
                    } else {
                        // For devices other than type 1, when the all-day row is visible, the
                        // all-day state is saved to AppConfig and sent before the regular window
                        // command.
                        if (allDayLayout.getVisibility() == View.VISIBLE) {
                            int allDaySwitch = switchAllDayCb.isChecked() ? 1 : 0;
                            AppConfig.getInstance().getDndAllDayBean().setAllDaySwitch(allDaySwitch);
                            NotifyWriteUtils.getInstance().write(CommandUtils.sendAllDayDND(allDaySwitch));
                        }
                        NotifyWriteUtils.getInstance().write(CommandUtils.sendDNDSetting(dndBean));
                    }
                }
            }
        });
        // initShow runs before showAllDayView because the latter may clear cb_switch after
        // initShow has set it from dndBean.
        initShow();
        showAllDayView();
    }

    /**
     * Mode 0 mirrors every checkbox change into bean, including the programmatic one in initShow,
     * which writes back the same value. Mode 1 uses click listeners, so only user taps fire them.
     * There, turning either the regular or the all-day switch on clears the other, and timeLayout
     * follows the regular switch.
     */
    private void initClick() {
        if (mode == 0) {
            cb_switch.setOnCheckedChangeListener((compoundButton, b) ->
                    bean.setPowerSwitch(b ? 1 : 0));
        } else {
            cb_switch.setOnClickListener(v -> {
                int powerSwitch = cb_switch.isChecked() ? 1 : 0;
                dndBean.setPowerSwitch(powerSwitch);
                if (powerSwitch == 1) {
                    timeLayout.setVisibility(View.VISIBLE);
                } else {
                    timeLayout.setVisibility(View.GONE);
                }
                if (powerSwitch == 1) {
                    // After setChecked(false), isChecked returns false, so the stored all-day
                    // switch always becomes 0 here.
                    switchAllDayCb.setChecked(false);
                    AppConfig.getInstance().getDndAllDayBean().setAllDaySwitch(switchAllDayCb.isChecked() ? 1 : 0);
                }
            });
            switchAllDayCb.setOnClickListener(v -> {
                int allDaySwitch = switchAllDayCb.isChecked() ? 1 : 0;
                AppConfig.getInstance().getDndAllDayBean().setAllDaySwitch(allDaySwitch);
                if (allDaySwitch == 1) {
                    cb_switch.setChecked(false);
                    dndBean.setPowerSwitch(cb_switch.isChecked() ? 1 : 0);
                    timeLayout.setVisibility(cb_switch.isChecked() ? View.VISIBLE : View.GONE);
                }
            });
        }
    }

    /**
     * Acts only in mode 1. The row's visibility follows the device function flag, but the checkbox
     * is set from the stored all-day state either way. If that state is on, the regular switch and
     * dndBean's power switch are cleared, and timeLayout then follows cb_switch.
     */
    private void showAllDayView() {
        if (mode == 1) {
            boolean supportAllDay = AppConfig.getInstance().getDeviceFun().isSupportAllDayNotDisturbMode();
            allDayLayout.setVisibility(supportAllDay ? View.VISIBLE : View.GONE);
            switchAllDayCb.setChecked(AppConfig.getInstance().getDndAllDayBean().getAllDaySwitch() == 1);
            if (switchAllDayCb.isChecked()) {
                cb_switch.setChecked(false);
                dndBean.setPowerSwitch(cb_switch.isChecked() ? 1 : 0);
            }
            timeLayout.setVisibility(cb_switch.isChecked() ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * "event_dnd_info" reloads dndBean with the same source rules as init and then redraws;
     * "event_dnd_allday" refreshes only the all-day views. The two strings are checked
     * independently, and dndBean is reloaded in either mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveResult(String msg) {
        if ("event_dnd_info".equals(msg)) {
            if (MBleManager.getInstance().getDeviceType() == 1) {
                if (HryDeviceInfo.getInstance().getDndBean() != null) {
                    dndBean = HryDeviceInfo.getInstance().getDndBean();
                }
            } else {
                deviceSettingInfoBean = AppConfig.getInstance().getDeviceSettingInfo();
                if (deviceSettingInfoBean.getDndBean() != null) {
                    try {
                        dndBean = Utils.clone(deviceSettingInfoBean.getDndBean());
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
            initShow();
            showAllDayView();
        }
        if ("event_dnd_allday".equals(msg)) {
            showAllDayView();
        }

    }

    /**
     * On success, the edited bean is written back to HryDeviceInfo or to AppConfig's settings and
     * the screen closes. On failure, the screen stays open so confirm can be pressed again, and
     * code 8 gets its own message in both branches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent event) {
        // 7: 睡眠监测设置结果
        if (event.getKey() == 7) {
            dialog.dismiss();
            if (event.isSuccess()) {
                ToastTool.showNormalShort(this, R.string.setting_success_text);
                if (MBleManager.getInstance().getDeviceType() == 1) {
                    HryDeviceInfo.getInstance().setSleepSetting(bean);
                } else {
                    // The stored settings object is fetched, updated and handed back through
                    // setDeviceSettingInfo, so AppConfig receives the change through its setter.
                    DeviceSettingInfoBean settingInfoBean = AppConfig.getInstance().getDeviceSettingInfo();
                    settingInfoBean.setSleepSettingBean(bean);
                    AppConfig.getInstance().setDeviceSettingInfo(settingInfoBean);
                }
                finish();
            } else {
                if (event.getCode() == 8) {
                    ToastTool.showNormalShort(this, R.string.sleep_switch_set_fail);
                } else {
                    ToastTool.showNormalShort(this, R.string.setting_fail_text);
                }
            }
        // 17: 勿扰模式设置结果
        } else if (event.getKey() == 17) {
            dialog.dismiss();
            if (event.isSuccess()) {
                if (MBleManager.getInstance().getDeviceType() == 1) {
                    HryDeviceInfo.getInstance().setDndBean(dndBean);
                } else {
                    ToastTool.showNormalShort(this, R.string.setting_success_text);
                    DeviceSettingInfoBean settingInfoBean = AppConfig.getInstance().getDeviceSettingInfo();
                    settingInfoBean.setDndBean(dndBean);
                    AppConfig.getInstance().setDeviceSettingInfo(settingInfoBean);
                }
                finish();
            } else {
                if (event.getCode() == 8) {
                    ToastTool.showNormalShort(this, R.string.sleep_switch_set_fail);
                } else {
                    ToastTool.showNormalShort(this, R.string.setting_fail_text);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super keeps the finished screen from receiving further events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Copies the bean for the current mode into the switch and both time labels. In 12-hour
     * display the third show12Time argument is 1 for hours 12 to 23 and 0 for 0 to 11, the same
     * rule bottom12Time uses for isAM.
     */
    private void initShow() {
        if (mode == 0) {
            cb_switch.setChecked(bean.getPowerSwitch() == 1);
            if (isHour24) {
                item_tv_sedentary_start_time.setText(DateShowUtils.show24Time(bean.getStartHour(), bean.getStartMinute()));
                item_tv_sedentary_end_time.setText(DateShowUtils.show24Time(bean.getEndHour(), bean.getEndMinute()));
            } else {
                item_tv_sedentary_start_time.setText(DateShowUtils.show12Time(bean.getStartHour(), bean.getStartMinute(), bean.getStartHour() >= 12 ? 1 : 0));
                item_tv_sedentary_end_time.setText(DateShowUtils.show12Time(bean.getEndHour(), bean.getEndMinute(), bean.getEndHour() >= 12 ? 1 : 0));
            }
        } else {
            if (dndBean == null) return;
            cb_switch.setChecked(dndBean.getPowerSwitch() == 1);
            if (isHour24) {
                item_tv_sedentary_start_time.setText(DateShowUtils.show24Time(dndBean.getStartHour(), dndBean.getStartMinute()));
                item_tv_sedentary_end_time.setText(DateShowUtils.show24Time(dndBean.getEndHour(), dndBean.getEndMinute()));
            } else {
                item_tv_sedentary_start_time.setText(DateShowUtils.show12Time(dndBean.getStartHour(), dndBean.getStartMinute(), dndBean.getStartHour() >= 12 ? 1 : 0));
                item_tv_sedentary_end_time.setText(DateShowUtils.show12Time(dndBean.getEndHour(), dndBean.getEndMinute(), dndBean.getEndHour() >= 12 ? 1 : 0));
            }
        }
    }

    /**
     * Builds the 12-hour picker on the shared bottomSheetDialog from a freshly inflated layout on
     * each call and preselects the given 24-hour time. On confirm it converts the wheels back to
     * 24-hour time and posts the result to handler under requestCode, the same route the 24-hour
     * chooser uses.
     */
    private void bottom12Time(int hour, int minute, int requestCode) {
        View bottomView = getLayoutInflater().inflate(R.layout.bottom_time_select_view, null);
        LoopView hourLoopView = bottomView.findViewById(R.id.hour_loop_view);
        LoopView minLoopView = bottomView.findViewById(R.id.min_loop_view);
        LoopView isAmLoopView = bottomView.findViewById(R.id.morning_afternoon);
        TextView title = bottomView.findViewById(R.id.title_name);
        TextView cancel = bottomView.findViewById(R.id.cancel_btn);
        TextView confirm = bottomView.findViewById(R.id.confirm_btn);
        title.setText(R.string.date_select_text);
        hourLoopView.setItems(this.hour);
        minLoopView.setItems(this.min);
        isAmLoopView.setItems(this.amList);
        // Example: 0:05 gives am and hour 12, which is wheel index 11. 12:30 gives pm and stays
        // 12. 15:45 gives pm and hour 3, which is index 2.
        if (hour >= 12) {
            isAM = 1;
        } else {
            isAM = 0;
        }

        if (hour == 0) {
            hour += 12;
        } else if (hour > 12) {
            hour -= 12;
        }

        // Every hour from 0 to 23 maps into 1 to 12 above, so these lookups find their entries for
        // minutes from 0 to 59.
        int t_h = this.hour.indexOf(String.format("%02d", hour));
        int t_m = min.indexOf(String.format("%02d", minute));
        hourLoopView.setCurrentPosition(t_h);
        minLoopView.setCurrentPosition(t_m);
        isAmLoopView.setCurrentPosition(isAM);

        cancel.setOnClickListener(v -> bottomSheetDialog.dismiss());

        confirm.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            int hourIndex = hourLoopView.getSelectedItem();
            int baseMinIndex = minLoopView.getSelectedItem();
            int isAm = isAmLoopView.getSelectedItem();
            int nowHour = Integer.parseInt(this.hour.get(hourIndex));
            int nowMin = Integer.parseInt(min.get(baseMinIndex));
            // 12 pm stays 12, 3 pm becomes 15, 12 am becomes 0, and the other am hours are
            // unchanged.
            if (isAm == 1) {
                if (nowHour < 12) {
                    nowHour += 12;
                }
            } else {
                if (nowHour == 12) {
                    nowHour = 0;
                }
            }
            // Posting the result sends 12-hour picks through the same start-equals-end adjustment
            // as the 24-hour chooser. The am/pm wheel index is passed as the first TimeSelectBean
            // value.
            Message message = new Message();
            message.obj = new TimeSelectBean(isAmLoopView.getSelectedItem(), nowHour, nowMin);
            message.what = requestCode;
            handler.sendMessage(message);
        });

        bottomSheetDialog.setContentView(bottomView);
        // The sheet's container is made transparent so the inflated layout's own background is
        // what shows.
        FrameLayout bottomSheet = bottomSheetDialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(android.R.color.transparent);
        bottomSheetDialog.show();
    }
}
