/*
 * Runs the device settings screen for the connected band: it shows only the rows the band
 * supports, sends the chosen settings to it and saves them once the band confirms. init fills
 * languageList and the 12/24-hour labels, sets row visibility through setDeviceFun, loads saved
 * values through initShow and setSwitchStates, and only then attaches the checkbox listeners.
 * Clicks open sub-screens or bottom-sheet pickers, and a confirmed pick sends a command through
 * HryWriteCommandToBle when getDeviceType() is 1, or through CommandUtils and NotifyWriteUtils
 * otherwise. The inherited dialog stays up while a write is pending, and settingResult uses it to
 * decide whether to show and store the reply. languageCode, isLeft and hourIndex hold the pending
 * values, and settingResult saves them on success.
 */
package com.brirolor.soufit.function.device;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.MyApp;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.bean.DeviceSettingInfoBean;
import com.brirolor.soufit.ble.hry.HryDeviceInfo;
import com.brirolor.soufit.ble.hry.HryDeviceLanguageUtils;
import com.brirolor.soufit.ble.hry.HryWriteCommandToBle;
import com.brirolor.soufit.ble.listener.BleStateListener;
import com.brirolor.soufit.ble.utils.BleUtils;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.M2DeviceLanguageUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.event.DeviceFunEvent;
import com.brirolor.soufit.event.DeviceSettingEvent;
import com.brirolor.soufit.function.camera.activity.BaseCameraTakePhotoActivity;
import com.brirolor.soufit.function.qrcode.activity.DeviceQrCodeActivity;
import com.brirolor.soufit.function.qrcode.strqr.DeviceStrQrCodeActivity;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.PhoneDeviceUtil;
import com.brirolor.soufit.view.PlanPickerView;
import com.brirolor.soufit.view.dialog.CustomBottomSheetDialog;
import com.brirolor.soufit.view.dialog.DialogHelper;
import com.brirolor.sportmodule.utils.SportSpUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ycpermission.runchinaup.core.RequestPermissionInfo;
import ycpermission.runchinaup.core.YCPermissionRequester;
import ycpermission.runchinaup.core.callback.PermissionCallback;

/**
 * 设置界面
 */
public class DeviceSettingActivity extends BaseActivity implements PermissionCallback, BleStateListener {

    /**
     * What codes the handler switches on; SELECT_LANGUAGE_CODE and SELECT_WEAR_WAY_CODE each need
     * an Integer list position in msg.obj.
     */
    private static final int SELECT_LANGUAGE_CODE = 1004;
    private static final int SELECT_WEAR_WAY_CODE = 1005;

    @BindView(R.id.tb_title)
    TitleBar tb_title;

    @BindView(R.id.tv_setting_hour)
    TextView
            tv_setting_hour;

    @BindView(R.id.tv_setting_wearing_way2)
    TextView
            tv_setting_wearing_way2;


    @BindView(R.id.tv_setting_language2)
    TextView
            tv_setting_language2;


    @BindView(R.id.setting_unbind_device_rl)
    RelativeLayout
            unbindDeviceSkinTv;

    @BindView(R.id.rl_setting_alarm)
    RelativeLayout alarmRl;


    //远程拍照
    @BindView(R.id.rl_remote_control)
    RelativeLayout remoteCameraRl;
    @BindView(R.id.rl_setting_hid)
    RelativeLayout settingHidRl;
    @BindView(R.id.setting_ota_update_rl)
    RelativeLayout otaUpdateRl;


    @BindView(R.id.rl_setting_system_time)
    RelativeLayout syncTimeRl;

    @BindView(R.id.rl_setting_restore_factory)
    RelativeLayout restoreFactoryRl;


    @BindView(R.id.rl_setting_wearing_way)
    RelativeLayout wearingRl;

    @BindView(R.id.rl_heart_rate_switch)  //心率自动检测
            RelativeLayout hrAutoTest;
    @BindView(R.id.rl_sleep_monitoring_switch)  //睡眠监测开关
            RelativeLayout sleepSettingRl;
    @BindView(R.id.cb_setting_hour_unit) //24/12切换
            CheckBox hourUnitCb;
    @BindView(R.id.rl_setting_hour_unit) //24/12切换
            RelativeLayout hourUnitRl;
    @BindView(R.id.rl_sedentary_remind)  //久坐提醒
            RelativeLayout sedentaryRemindRl;

    @BindView(R.id.rl_drink_water)  //喝水提醒
            RelativeLayout drinkWaterRl;
    @BindView(R.id.cb_vibrate)  //震动
            CheckBox cb_vibrate;

    @BindView(R.id.device_setting_power_saving_cb)  //省电模式
            CheckBox powerSavingCb;

    @BindView(R.id.rl_dnd_switch)  //低电压省电模式
            RelativeLayout rl_dnd_switch;


    @BindView(R.id.rl_hand_bright)  //抬手亮屏
            RelativeLayout rlHandBright;

    @BindView(R.id.rl_hand_wallet)  //抬手钱包
            RelativeLayout rlHandWallet;

    @BindView(R.id.rl_hand_business_card)  //抬手名片
            RelativeLayout rlHandBusCard;


    private YCPermissionRequester ycPermissionRequester = null;

    /**
     * Holds the picker entries for whichever of the language or wear dialog was last opened; it is
     * cleared and refilled before each one. The dialog confirms and the handler look entries up by
     * index, so the list must still match the dialog that produced the index.
     */
    private List<String> itemMoreSettingDatas = new ArrayList<>();

    /**
     * Index 0 is the 12-hour label and index 1 the 24-hour label, the same 0/1 encoding as the
     * device's setting24Hour flag.
     */
    private List<String> hourTimes = new ArrayList<>();
    /**
     * Language names in the order of the device's language codes, so a code is a position in this
     * list and a name's position is its code.
     */
    private List<String> languageList;

    /**
     * Working copy of the hour picker's position, so that cancelling the hour dialog leaves
     * hourIndex unchanged.
     */
    private int hourIndexTemp;
    private int hourIndex;
    /**
     * Position to preselect in the wear picker; the picker listener updates it, and 0 means left
     * because the wear list always puts left first.
     */
    private int wearIndex;

    /**
     * Pending wear side. It is sent as 1 for left and 2 for right on non-type-1 devices, and
     * settingResult saves it after a successful reply.
     */
    private boolean isLeft = true;
    /**
     * Non-cancelable loading indicator kept up during restore-factory and unbind until their
     * delayed finish runs.
     */
    private QMUITipDialog tipDialog;

    /**
     * Runs on the main looper, so the messages below can update views directly. It also runs the
     * delayed restore, unbind and HID re-enable tasks posted from click().
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SELECT_WEAR_WAY_CODE:
                    // obj must be a boxed Integer that is a valid position in
                    // itemMoreSettingDatas, or the cast or get fails.
                    int postion = (int) msg.obj;
                    tv_setting_wearing_way2.setText(itemMoreSettingDatas.get(postion));
                    // Left is decided by matching the chosen text against the set_basic_left_hand
                    // string, not by position.
                    isLeft = (itemMoreSettingDatas.get(postion).equals(getString(R.string.set_basic_left_hand)));
                    if (isConnect()) {
                        dialog.show("");
                        if (MBleManager.getInstance().getDeviceType() == 1) {
                            HryWriteCommandToBle.setWearHand(isLeft);
                        } else {
                            NotifyWriteUtils.getInstance().write(CommandUtils.sendWearing(isLeft ? 1 : 2));
                        }
                    }
                    break;
                case SELECT_LANGUAGE_CODE:
                    int postion1 = (int) msg.obj;
                    String language = itemMoreSettingDatas.get(postion1);
                    tv_setting_language2.setText(language);
                    // Follow-system mode saves the auto flag and maps the phone's system language
                    // to a device code. setSwitchStates later reads the flag to decide which label
                    // to show.
                    if (language.equals(getString(R.string.text_follow_system))) {
                        SpUtils.saveData("key_language_auto", true);
                        if (MBleManager.getInstance().getDeviceType() == 1) {
                            languageCode = HryDeviceLanguageUtils.getLanguageCode(PhoneDeviceUtil.getSystemLanguage());
                        } else {
                            languageCode = M2DeviceLanguageUtils.getLanguageCode(PhoneDeviceUtil.getSystemLanguage());
                        }


                    } else {
                        SpUtils.saveData("key_language_auto", false);
                        // An explicit pick sends the name's position in languageList as the code.
                        languageCode = languageList.indexOf(language);
                    }

                    // The command goes out only when the device is idle. The label and auto flag
                    // above are already updated either way.
                    if (BleUtils.isDeviceIdle()) {
                        dialog.show("");
                        if (MBleManager.getInstance().getDeviceType() == 1) {
                            HryWriteCommandToBle.setLanguage(languageCode);
                        } else {
                            NotifyWriteUtils.getInstance().write(CommandUtils.setLanguage(languageCode));
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Last position chosen in the language picker. It is preselected the next time the dialog
     * opens and starts at 0.
     */
    private int languageIndex;
    /**
     * Pending language code. setSwitchStates fills it from the device, the language confirm
     * overwrites it, and settingResult saves it on a successful reply.
     */
    private int languageCode = 0;
    private int skinType = 0;

    /**
     * Last DeviceSettingInfoBean read from AppConfig by setSwitchStates, for non-type-1 devices.
     */
    private DeviceSettingInfoBean settingInfo;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_device_setting;
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // Read before init because init picks title colours, back icon and page background from
        // it: 0 uses the white-text dark variant.
        skinType = AppConfig.getInstance().getSkinType();

    }

    @Override
    protected void init() {
        tb_title.setTitle(R.string.tv_more_setting, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.trans);
        EventBus.getDefault().register(this);
        view.setBackgroundResource(skinType == 0 ? R.color.bg_page_main : R.color.gray);
        // Type 1 devices use their own language array, so codes are positions in a different list
        // than for other devices.
        if (MBleManager.getInstance().getDeviceType() == 1) {
            languageList = Arrays.asList(getResources().getStringArray(R.array.hry_language_arr));
        } else {
            languageList = Arrays.asList(getResources().getStringArray(R.array.language_arr));
        }
        // Applies the stored capabilities right away; later DeviceFunEvent posts re-run the same
        // method.
        setDeviceFun(AppConfig.getInstance().getDeviceFun());
        // languageList and hourTimes must be filled before initShow, because setSwitchStates
        // indexes into both.
        hourTimes.clear();
        hourTimes.add(getString(R.string.setting_time_12));
        hourTimes.add(getString(R.string.setting_time_24));
        // initShow runs before initClick so that setting the checkboxes from stored state does not
        // fire the listeners and send commands.
        initShow();
        initClick();
        // Built once and reused by the restore-factory and unbind flows.
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.setCancelable(false);
        // Registers for connection callbacks so onDisConnected can clear a pending write dialog;
        // onDestroy removes the listener.
        MBleManager.getInstance().addConnectStateListener(this);
        cb_vibrate.setChecked(HryDeviceInfo.getInstance().isVibration());
        cb_vibrate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When the device is busy the box keeps its new state but nothing is stored or
                // sent.
                if (BleUtils.isDeviceIdle()) {
                    HryDeviceInfo.getInstance().setVibration(isChecked);
                    HryWriteCommandToBle.setVibrationEnable(isChecked);

                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Dismisses the pending-write dialog so it is not left attached to a destroyed window.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
        // Drops pending delayed tasks such as the 13 s restore and 3 s unbind finish, and the 15 s
        // HID re-enable, so none of them touch this activity after it is gone.
        handler.removeCallbacksAndMessages(null);
        MBleManager.getInstance().removeConnectStateListener(this);
        super.onDestroy();

    }

    private void initShow() {
        // Calls the EventBus subscriber directly with its own key to load language, wear and hour
        // state at start-up.
        setSwitchStates("set_setting_states");
        //省电模式
        powerSavingCb.setChecked((Boolean) SpUtils.getData("power_saving", false));

        // Wearing value 1 means left; any other value shows right.
        isLeft = (AppConfig.getInstance().getDeviceSettingInfo().getWearing() == 1);
        tv_setting_wearing_way2.setText(getString(isLeft ? R.string.set_basic_left : R.string.set_basic_right));
        //小时制 {12:0 24:1 }
        hourIndex = AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour() == 1 ? 1 : 0;
        // Example: setSetting24Hour() returns 1, so hourIndex is 1 and the label is hourTimes[1],
        // the 24-hour text.
        tv_setting_hour.setText(hourTimes.get(hourIndex));
    }


    private void initClick() {
        //省电模式
        powerSavingCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The power-saving flag is only local (SharedPreferences plus the app object). A busy
            // device undoes the toggle, and the nested setChecked does not fire this listener
            // again because CompoundButton blocks re-broadcast while a callback runs.
            if (BleUtils.isDeviceIdle()) {
                SpUtils.saveData("power_saving", isChecked);
                MyApp.getApplication().setPowerSavingOn(isChecked);
            } else {
                powerSavingCb.setChecked(!isChecked);
            }
        });
        //时制
        hourUnitCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Shows the pending dialog so settingResult will toast and store the reply. Ticked
            // sends 1 (24-hour) and unticked sends 0.
            if (BleUtils.isDeviceIdle()) {
                dialog.show();
                NotifyWriteUtils.getInstance().write(CommandUtils.set24Hour(isChecked ? 1 : 0));
            } else {
                hourUnitCb.setChecked(!isChecked);
            }
        });
    }


    @OnClick({R.id.rl_setting_alarm, R.id.setting_unbind_device_rl, R.id.rl_setting_wearing_way, R.id.rl_setting_hid,
            R.id.rl_setting_hour_unit, R.id.rl_setting_language,
            R.id.rl_setting_system_time, R.id.rl_setting_restore_factory,
            R.id.rl_remote_control, R.id.rl_heart_rate_switch, R.id.rl_message_remind, R.id.rl_sleep_monitoring_switch,
            R.id.rl_sedentary_remind, R.id.rl_drink_water, R.id.rl_dnd_switch, R.id.rl_health_monitoring,
            R.id.setting_ota_update_rl, R.id.rl_hand_bright, R.id.rl_hand_wallet, R.id.rl_hand_business_card})
    public void click(View view) {
        // Almost every branch first requires BleUtils.isDeviceIdle(), so a busy device ignores
        // taps. Unbind skips the check, and OTA skips it when connected to a 5610 DFU device.
        switch (view.getId()) {
            //监控健康数据
            case R.id.rl_health_monitoring:
                if (BleUtils.isDeviceIdle()) {
                    showActivity(HealthMonitoringActivity.class);
                }

                break;
            case R.id.rl_setting_alarm://闹钟
                if (BleUtils.isDeviceIdle()) {
                    if (MBleManager.getInstance().getDeviceType() == 1) {
                        showActivity(AlarmClockRemindActivity.class);
                    } else {
                        showActivity(AlarmActivity.class);
                    }
                }

                break;
            case R.id.rl_remote_control://远程拍照
                if (BleUtils.isDeviceIdle()) {
                    requestCameraPermission();
                }

                break;
            case R.id.rl_setting_hid: //配对

                if (BleUtils.isDeviceIdle() && AppConfig.getInstance().getDeviceFun().isSupportHid()) {
                    //15秒内不要点击多次
                    settingHidRl.setClickable(false);
                    // The row stays disabled for 15 s because bonding runs in the background; the
                    // handler re-enables it unless onDestroy has cleared the task.
                    handler.postDelayed(() -> settingHidRl.setClickable(true), 15000);
                    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    // Bonds the classic Bluetooth device at the BLE address. createBond only
                    // starts pairing; a device already bonding (BOND_BONDING) gets neither a bond
                    // request nor a toast.
                    BluetoothDevice bluetoothDevice = bluetoothAdapter.getRemoteDevice(MBleManager.getInstance().getDeviceAddress());
                    if (bluetoothDevice != null) {
                        if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_NONE) {
                            bluetoothDevice.createBond();
                        } else if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                            ToastTool.showNormalLong(DeviceSettingActivity.this, getString(R.string.hid_pair_bonded));
                        }
                    }
                }

                break;
            case R.id.rl_setting_system_time://同步
                if (BleUtils.isDeviceIdle()) {
                    dialog.show();
                    if (MBleManager.getInstance().getDeviceType() == 1) {
                        HryWriteCommandToBle.setDeviceTime();
                    } else {
                        NotifyWriteUtils.getInstance().write(CommandUtils.sendSystemTime());
                    }

                }

                break;
            case R.id.rl_setting_restore_factory://恢复出厂
                if (BleUtils.isDeviceIdle()) {
                    // Factory reset happens only after confirmation, and connection is checked
                    // again inside the confirm action because it may change while the dialog is
                    // open.
                    new QMUIDialog.MessageDialogBuilder(this)
                            .setTitle(R.string.hint_text)
                            .setMessage(R.string.restore_factory_text)
                            .addAction(R.string.cancenl, (dlg, whichButton) -> {
                                dlg.dismiss();
                            })
                            .addAction(R.string.text_confirm, (dlg, whichButton) -> {
                                if (isConnect()) {
                                    if (MBleManager.getInstance().getDeviceType() == 1) {
                                        HryWriteCommandToBle.restoreFactory();
                                    } else {
                                        NotifyWriteUtils.getInstance().write(CommandUtils.sendRestoreFactory());
                                    }
                                    tipDialog.show();
                                    // There is no reply event for the reset; the screen waits a
                                    // fixed 13 s with the loading dialog and then closes.
                                    handler.postDelayed(() -> {
                                        tipDialog.dismiss();
                                        finish();
                                    }, 13000);
                                }

                                dlg.dismiss();
                            })
                            .create().show();
                }

                break;
            case R.id.rl_setting_hour_unit:
                //24/12时制
                if (BleUtils.isDeviceIdle()) {
                    // Opens the hour picker, whose confirm sends set24Hour regardless of device
                    // type.
                    showHourDialog(getString(R.string.hourly_system));
                }

                break;
            case R.id.rl_setting_language://语言
                if (BleUtils.isDeviceIdle()) {
                    // Rebuilds the language entries. For type 1, "follow system" comes first when
                    // the phone language maps to a supported code, followed by the languages the
                    // device reported.
                    itemMoreSettingDatas.clear();
                    if (MBleManager.getInstance().getDeviceType() == 1) {
                        if (HryDeviceLanguageUtils.isSupportLanguage(HryDeviceLanguageUtils.getLanguageCode(PhoneDeviceUtil.getSystemLanguage()))) {
                            itemMoreSettingDatas.add(getString(R.string.text_follow_system));
                        }
                        itemMoreSettingDatas.addAll(HryDeviceInfo.getInstance().getLanguageList());
                    } else {
                        // Non-type-1 devices use the reported list from DeviceSettingInfoBean when
                        // it exists, otherwise three fixed entries: English, Simplified and
                        // Traditional Chinese.
                        if (AppConfig.getInstance().getDeviceSettingInfo() != null) {
                            if (M2DeviceLanguageUtils.isSupportLanguage(M2DeviceLanguageUtils.getLanguageCode(PhoneDeviceUtil.getSystemLanguage()))) {
                                itemMoreSettingDatas.add(getString(R.string.text_follow_system));
                            }

                            itemMoreSettingDatas.addAll(AppConfig.getInstance().getDeviceSettingInfo().getLanguageList());
                        } else {
                            itemMoreSettingDatas.add(getString(R.string.set_format_language_en));
                            itemMoreSettingDatas.add(getString(R.string.text_simple_chinese));
                            itemMoreSettingDatas.add(getString(R.string.text_traditional_chinese));
                        }

                    }

                    showLanguageDialog(getString(R.string.set_format_language));
                }

                break;
            case R.id.rl_setting_wearing_way://佩戴习惯
                if (BleUtils.isDeviceIdle()) {
                    itemMoreSettingDatas.clear();
                    itemMoreSettingDatas.add(getString(R.string.set_basic_left));
                    itemMoreSettingDatas.add(getString(R.string.set_basic_right));
                    // Preselects the current side by matching entry text; if no entry matches,
                    // wearIndex keeps its previous value.
                    for (int i = 0; i < itemMoreSettingDatas.size(); i++) {
                        String itemMoreSettingData = itemMoreSettingDatas.get(i);
                        if (itemMoreSettingData.equals(getString(isLeft ? R.string.set_basic_left_hand : R.string.set_basic_right_hand))) {
                            wearIndex = i;
                        }
                    }
                    // The wear list always holds exactly two entries, left at 0 and right at 1,
                    // which the confirm handler relies on.
                    showWearDialog(getString(R.string.set_basic_wearing_way));
                }

                break;
            case R.id.setting_unbind_device_rl:
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle(R.string.hint_text)
                        .setMessage(R.string.unbind_device_text)
                        .addAction(R.string.cancenl, (dlg, whichButton) -> {
                            dlg.dismiss();
                        })
                        .addAction(R.string.text_confirm, (dlg, whichButton) -> {
                            // Unbinding works from local state first: today's data for the
                            // logged-in uid is removed, then cached last measurements, contact
                            // choice, sport preferences and all stored data.
                            tipDialog.show();
                            //删除今天数据
                            DataManagerFactory.getInstance().clearTodayDeviceData(AppConfig.getInstance().getLoginInfo().getUid(), DateUtil.yyyy_MM_dd.format(new Date()));
                            //清除测量值sp
                            SpUtils.clearShareData("last_heart_rate");
                            SpUtils.clearShareData("last_blood_pressure");
                            SpUtils.clearShareData("last_blood_oxygen");
                            SpUtils.clearShareData("last_sleep_data");
                            SpUtils.clearShareData("key_select_contact");

                            SpUtils.clearShareData("last_uric_acid");
                            SpUtils.clearShareData("last_glucose_data");
                            SpUtils.clearShareData("last_blood_fat");

                            SportSpUtils.clearAllShareData();
                            DataManagerFactory.getInstance().clearAllData();


                            //清除配对的设备
                            DeviceBean shareData = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                            // Keeps the stored device record but marks it unbound and clears its
                            // bind code.
                            if (shareData != null) {
                                shareData.setBind(false);
                                shareData.setBindCode("");
                                SpUtils.saveJsonData("DEVICE_INFO", shareData);
                            }
                            LogUtils.w("isConnect: " + MBleManager.getInstance().isConnect());
                            // Sends the unbind command only when connected; otherwise it just
                            // disconnects. The delayed task disconnects again in both cases.
                            if (MBleManager.getInstance().isConnect()) {
                                if (MBleManager.getInstance().getDeviceType() == 1) {
                                    HryWriteCommandToBle.unbindDevice();
                                } else {
                                    NotifyWriteUtils.getInstance().write(CommandUtils.sendUnbindDevice());
                                }

                            } else {
                                MBleManager.getInstance().disconnect();
                            }
                            unbindDeviceSkinTv.setVisibility(View.GONE);
                            // After 3 s it notifies the user, disconnects, and posts the string
                            // events "event_unbind_device" and "event_clear_data" to other
                            // subscribers. setSwitchStates here ignores both, since it only acts
                            // on "set_setting_states".
                            handler.postDelayed(() -> {
                                ToastTool.showNormalLong(DeviceSettingActivity.this, getString(R.string.text_unbind_bluetooth_3));
                                MBleManager.getInstance().disconnect();
                                EventBus.getDefault().post("event_unbind_device");
                                EventBus.getDefault().post("event_clear_data");
                                tipDialog.dismiss();
                                finish();
                            }, 3 * 1000);


                            dlg.dismiss();
                        })
                        .create().show();
                break;

            //省电模式
            case R.id.rl_sleep_monitoring_switch:
                if (BleUtils.isDeviceIdle()) {
                    // Opens the same screen as the DND row, passing 0 here and 1 there to choose
                    // the mode.
                    showActivity(PowerLowerActivity.class, 0);
                }

                break;

            //低电压模式
            case R.id.rl_dnd_switch:
                if (BleUtils.isDeviceIdle()) {
                    showActivity(PowerLowerActivity.class, 1);
                }

                break;

            case R.id.rl_heart_rate_switch://心率自动监测
                if (BleUtils.isDeviceIdle()) {
                    showActivity(HeartRateTestActivity.class);
                }

                break;

            case R.id.rl_message_remind://信息提醒
                if (BleUtils.isDeviceIdle()) {
                    if (MBleManager.getInstance().getDeviceType() == 1) {
                        showActivity(MessageRemindSetingActivity.class);
                    } else {
                        showActivity(NotificationAppActivity.class);
                    }
                }

                break;

            case R.id.rl_sedentary_remind://久坐提醒
                if (BleUtils.isDeviceIdle()) {
                    showActivity(SedentaryRemindSettingActivity.class);
                }

                break;
            case R.id.rl_drink_water: //喝水提醒
                if (BleUtils.isDeviceIdle()) {
                    showActivity(DrinkWaterSettingActivity.class);
                }

                break;
            case R.id.setting_ota_update_rl://蓝牙在线升级
                // A connected 5610 DFU device always opens DeviceOtaActivity, even when not idle.
                // Otherwise, when idle, the isOTA capability picks Device5610OtaActivity over
                // DeviceOtaActivity.
                if (isConnect() && AppConfig.getInstance().isIs5610TypeAndDFU()) {
                    showActivity(DeviceOtaActivity.class);
                } else {
                    if (BleUtils.isDeviceIdle()) {
                        showActivity(AppConfig.getInstance().getDeviceFun().isOTA() ? Device5610OtaActivity.class : DeviceOtaActivity.class);
                    }
                }

                break;

            //抬手亮屏
            case R.id.rl_hand_bright:
                if (BleUtils.isDeviceIdle()) {
                    showActivity(RaiseToWakeActivity.class);
                }

                break;
            //付款码
            case R.id.rl_hand_wallet:
                //如果支持字符串二维码 显示字符串二维码，否则显示图片二维码
                if (BleUtils.isDeviceIdle()) {
                    // String QR support wins: it opens the string QR editor in "payment" mode,
                    // otherwise the image QR screen.
                    if (AppConfig.getInstance().getDeviceFun().isSupportStrPayQR()) {
                        showActivity(DeviceStrQrCodeActivity.class, "payment");
                    } else {
                        showActivity(DeviceQrCodeActivity.class);
                    }

                }
                break;

            //名片
            case R.id.rl_hand_business_card:
                if (BleUtils.isDeviceIdle()) {
                    showActivity(DeviceStrQrCodeActivity.class, "social");
                }

                break;
            default:
                break;
        }
    }

    /**
     * Shows itemMoreSettingDatas in a five-row picker. The local dialog is the bottom sheet and
     * DeviceSettingActivity.this.dialog is the pending-write dialog.
     */
    private void showLanguageDialog(String title) {
        CustomBottomSheetDialog dialog = DialogHelper.getBottomSheetDialog(this, R.layout.dialog_language);
        PlanPickerView npv = dialog.findViewById(R.id.npv_lang);
        TextView tvTitle = dialog.findViewById(R.id.tv_dialTitle);
        tvTitle.setText(title);
        npv.setShowCount(5);
        // Preselects languageIndex, the last picked position, not the device's current language;
        // it can fall outside a shorter list on a later opening.
        npv.setDisplayedValuesAndPickedIndex((String[]) itemMoreSettingDatas.toArray(new String[itemMoreSettingDatas.size()]), languageIndex, false);
        dialog.setOnCancelClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setOnSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // The label is set from the picked entry even when disconnected; only the send
                // depends on connection.
                tv_setting_language2.setText(itemMoreSettingDatas.get(languageIndex));


                if (isConnect()) {
                    DeviceSettingActivity.this.dialog.show("");
                    // The list position can't be used as the code because of the optional "follow
                    // system" entry at 0. The code is either mapped from the system language or
                    // looked up by name in languageList. Example: with "follow system" first,
                    // picking position 3 sends the code of that name, not 3.
                    if (tv_setting_language2.getText().equals(getString(R.string.text_follow_system))) {
                        SpUtils.saveData("key_language_auto", true);
                        if (MBleManager.getInstance().getDeviceType() == 1) {
                            languageCode = HryDeviceLanguageUtils.getLanguageCode(PhoneDeviceUtil.getSystemLanguage());
                        } else {
                            languageCode = M2DeviceLanguageUtils.getLanguageCode(PhoneDeviceUtil.getSystemLanguage());
                        }


                    } else {
                        SpUtils.saveData("key_language_auto", false);
                        languageCode = languageList.indexOf(tv_setting_language2.getText());
                    }

                    // The pending dialog is already showing by this point, so a busy device leaves
                    // it up until a reply event or a disconnect.
                    if (BleUtils.isDeviceIdle()) {
                        DeviceSettingActivity.this.dialog.show("");
                        if (MBleManager.getInstance().getDeviceType() == 1) {
                            HryWriteCommandToBle.setLanguage(languageCode);
                        } else {
                            NotifyWriteUtils.getInstance().write(CommandUtils.setLanguage(languageCode));
                        }
                    }
                }
            }
        });
        // Tracks scrolling into languageIndex; cancel leaves the new index in place, so it is
        // preselected next time.
        npv.setOnValueChangedListener(new PlanPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(PlanPickerView picker, int oldVal, int newVal) {
                languageIndex = newVal;
            }
        });

        dialog.show();
    }

    /**
     * Three-row picker over hourTimes. Confirming sends set24Hour with 1 for position 1 (24-hour)
     * and 0 for position 0 (12-hour).
     */
    private void showHourDialog(String title) {
        CustomBottomSheetDialog dialog = DialogHelper.getBottomSheetDialog(this, R.layout.dialog_language);
        PlanPickerView npv = dialog.findViewById(R.id.npv_lang);
        TextView tvTitle = dialog.findViewById(R.id.tv_dialTitle);
        tvTitle.setText(title);
        npv.setDisplayedValuesAndPickedIndex((String[]) hourTimes.toArray(new String[hourTimes.size()]), hourIndex, false);
        // Seeded after the values are set so a confirm with no scroll sends the current index
        // again.
        hourIndexTemp = hourIndex;
        npv.setShowCount(3);
        npv.setOnValueChangedListener(new PlanPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(PlanPickerView picker, int oldVal, int newVal) {
                LogUtils.i("oldVal=" + oldVal + "  newVal==" + newVal);
                // hourIndexTemp starts at hourIndex and follows the picker. Confirming copies it into
                // hourIndex as it stands.
                hourIndexTemp = newVal;
            }
        });

        dialog.setOnCancelClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setOnSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hourIndex is committed before the idle check, so settingResult stores it even if
                // a busy device skipped the send.
                hourIndex = hourIndexTemp;
                dialog.dismiss();
                if (BleUtils.isDeviceIdle()) {
                    tv_setting_hour.setText(hourTimes.get(hourIndex));
                    DeviceSettingActivity.this.dialog.show();
                    NotifyWriteUtils.getInstance().write(CommandUtils.set24Hour(hourIndex == 1 ? 1 : 0));
                }
            }
        });
        dialog.show();
    }

    /**
     * Two-row wear picker over itemMoreSettingDatas, preselecting wearIndex.
     */
    private void showWearDialog(String title) {
        CustomBottomSheetDialog dialog = DialogHelper.getBottomSheetDialog(this, R.layout.dialog_language);
        PlanPickerView npv = dialog.findViewById(R.id.npv_lang);
        TextView tvTitle = dialog.findViewById(R.id.tv_dialTitle);
        tvTitle.setText(title);
        npv.setShowCount(5);
        npv.setDisplayedValuesAndPickedIndex((String[]) itemMoreSettingDatas.toArray(new String[itemMoreSettingDatas.size()]), wearIndex, false);
        dialog.setOnCancelClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setOnSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                tv_setting_wearing_way2.setText(itemMoreSettingDatas.get(wearIndex));
                // Position 0 is left and 1 is right. Example: confirming position 1 sends
                // sendWearing(2), or setWearHand(false) on type 1.
                isLeft = (wearIndex == 0);
                if (isConnect()) {
                    DeviceSettingActivity.this.dialog.show("");
                    if (MBleManager.getInstance().getDeviceType() == 1) {
                        HryWriteCommandToBle.setWearHand(isLeft);
                    } else {
                        NotifyWriteUtils.getInstance().write(CommandUtils.sendWearing(isLeft ? 1 : 2));
                    }
                }
            }
        });
        // Keeps wearIndex in step with the scroll; cancelling leaves the scrolled value for the
        // next opening.
        npv.setOnValueChangedListener(new PlanPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(PlanPickerView picker, int oldVal, int newVal) {
                wearIndex = newVal;
            }
        });
        dialog.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reads the stored DEVICE_INFO record that the unbind flow rewrites.
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null && deviceBean.isBind()) {
            unbindDeviceSkinTv.setVisibility(View.GONE);
        } else {
            unbindDeviceSkinTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStartConnect() {

    }

    @Override
    public void onConnectFail() {

    }

    @Override
    public void onDisConnected() {
        // Clears a pending write dialog when the link drops, since no reply event will come to
        // dismiss it.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onConnectSuccess() {


    }

    @Override
    public void onNotifySuccess(String mac) {

    }

    @Override
    public void onNotifyFail(String mac) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent event) {
        // Keys 0, 1, 10 and 13 are replies to writes from this screen. Without the showing pending
        // dialog they are ignored and return before the final dismiss, so replies to writes
        // started elsewhere cause no toast or saving.
        if (event.getKey() == 0 || event.getKey() == 1 || event.getKey() == 10
                || event.getKey() == 13) {
            if (!dialog.isShowing()) {
                return;
            }
            ToastTool.showNormalShort(DeviceSettingActivity.this, event.isSuccess() ? R.string.setting_success_text : R.string.setting_fail_text);
            // On success every pending field is saved together (language, wear side and, for
            // non-type-1, the hour flag), so all of them must hold current values. setSwitchStates
            // loads them at start for that reason.
            if (event.isSuccess()) {
                if (MBleManager.getInstance().getDeviceType() == 1) {
                    HryDeviceInfo.getInstance().setLanguageCode(languageCode);
                    HryDeviceInfo.getInstance().setLeft(isLeft);
                } else {
                    // Wearing is stored as 1 for left and 2 for right, and setting24Hour as 1 only
                    // when hourIndex is 1.
                    DeviceSettingInfoBean infoBean = AppConfig.getInstance().getDeviceSettingInfo();
                    infoBean.setLanguage(languageCode);
                    infoBean.setWearing(isLeft ? 1 : 2);
                    infoBean.setSetting24Hour(hourIndex == 1 ? 1 : 0);
                    AppConfig.getInstance().setDeviceSettingInfo(infoBean);
                    // The sport module's hourUnit follows the checkbox state, not hourIndex.
                    SportSpUtils.saveData("hourUnit", hourUnitCb.isChecked()); //24/12时制

                }

            }

        } else if (event.getKey() == 8) {
            // Key 8 only shows a result toast; nothing is stored.
            ToastTool.showNormalShort(DeviceSettingActivity.this, event.isSuccess() ? R.string.setting_success_text : R.string.setting_fail_text);

        }
        // Reached for every key except the early return above, so any other reply also closes the
        // pending dialog.
        dialog.dismiss();

    }


    /**
     * Receives every String posted on EventBus but acts only on "set_setting_states". initShow
     * also calls it directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSwitchStates(String event) {
        if (event.equals("set_setting_states")) {


            // Type 1 reads language and wear side from HryDeviceInfo; other types read
            // DeviceSettingInfoBean through AppConfig.
            if (MBleManager.getInstance().getDeviceType() == 1) {
                languageCode = HryDeviceInfo.getInstance().getLanguageCode();
                // Example: a device code of 5 against a three-name list falls back to 0, so get()
                // stays in range.
                if (languageCode >= languageList.size()) { //防止语言包里面的语言和设备返回的语言对应错误，做容错处理，避免list集合多条数据
                    languageCode = 0;
                }
                // The auto flag defaults to true, but "follow system" is shown only when the phone
                // language maps to a device-supported code; otherwise the device language name is
                // shown.
                if ((boolean) SpUtils.getData("key_language_auto", true)) {
                    if (HryDeviceLanguageUtils.isSupportLanguage(HryDeviceLanguageUtils.getLanguageCode(PhoneDeviceUtil.getSystemLanguage()))) {
                        tv_setting_language2.setText(getString(R.string.text_follow_system));
                    } else {
                        tv_setting_language2.setText(languageList.get(languageCode));
                    }
                } else {
                    tv_setting_language2.setText(languageList.get(languageCode));
                }

                tv_setting_wearing_way2.setText(HryDeviceInfo.getInstance().isLeft() ? getString(R.string.set_basic_left_hand) : getString(R.string.set_basic_right_hand));
            } else {
                settingInfo = AppConfig.getInstance().getDeviceSettingInfo();
                languageCode = settingInfo.getLanguage();
                //小时制 {12:0 24:1 }
                hourIndex = settingInfo.getSetting24Hour() == 1 ? 1 : 0;
                // The raw flag is used as the index, so 0 shows the 12-hour label and 1 the
                // 24-hour label.
                tv_setting_hour.setText(hourTimes.get(settingInfo.getSetting24Hour()));
                if (languageCode >= languageList.size()) { //防止语言包里面的语言和 M2返回的语言对应错误，做容错处理，避免list集合多条数据
                    languageCode = 0;
                }
                if ((boolean) SpUtils.getData("key_language_auto", true)) {
                    if (M2DeviceLanguageUtils.isSupportLanguage(M2DeviceLanguageUtils.getLanguageCode(PhoneDeviceUtil.getSystemLanguage()))) {
                        tv_setting_language2.setText(getString(R.string.text_follow_system));
                    } else {
                        tv_setting_language2.setText(languageList.get(languageCode));
                    }
                } else {
                    tv_setting_language2.setText(languageList.get(languageCode));
                }
                // When this runs after initClick, a changed hourUnitCb state fires its listener,
                // which sends set24Hour if the device is idle.
                tv_setting_wearing_way2.setText(settingInfo.getWearing() == 1 ? getString(R.string.set_basic_left_hand) : getString(R.string.set_basic_right_hand));
                //24/12时制
                hourUnitCb.setChecked((settingInfo.getSetting24Hour() == 1) ? true : false);

            }
        }
    }

    /**
     * Drives row visibility from device type and capabilities. It is called from init with the
     * stored DeviceFunEvent and again for each posted one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDeviceFun(DeviceFunEvent event) {
        // Type 1 uses a fixed set of rows and ignores the event's capability flags.
        if (MBleManager.getInstance().getDeviceType() == 1) {
            alarmRl.setVisibility(View.VISIBLE);
            remoteCameraRl.setVisibility(View.VISIBLE);
            syncTimeRl.setVisibility(View.GONE);
            restoreFactoryRl.setVisibility(View.GONE);
            wearingRl.setVisibility(View.VISIBLE);
            hrAutoTest.setVisibility(HryDeviceInfo.getInstance().isShowHeartRate() ? View.GONE : View.GONE);
            sleepSettingRl.setVisibility(View.GONE);
            hourUnitRl.setVisibility(View.GONE);
            settingHidRl.setVisibility(View.GONE);
            sedentaryRemindRl.setVisibility(View.GONE);

        } else {

            // The remote camera row is set before the null check, so it applies even without
            // capability data: shown for type 2 at DEVICE_VERSION 2 or higher, or for type 3.
            if ((MBleManager.getInstance().getDeviceType() == 2 && CommandUtils.DEVICE_VERSION >= 2) || MBleManager.getInstance().getDeviceType() == 3) { //M2
                remoteCameraRl.setVisibility(View.VISIBLE);
            } else {
                remoteCameraRl.setVisibility(View.GONE);
            }
            // Without capability data the remaining rows keep their layout visibility.
            if (event == null) {
                return;
            }
            alarmRl.setVisibility(event.isSupportAlarm() ? View.VISIBLE : View.GONE);
            syncTimeRl.setVisibility((CommandUtils.DEVICE_VERSION >= 1) ? View.VISIBLE : View.GONE);
            restoreFactoryRl.setVisibility((CommandUtils.DEVICE_VERSION >= 1) ? View.GONE : View.GONE);
            wearingRl.setVisibility((CommandUtils.DEVICE_VERSION >= 1) ? View.VISIBLE : View.GONE);
            settingHidRl.setVisibility(event.isSupportHid() ? View.GONE : View.GONE);
            settingHidRl.setFocusable(true);
            if (CommandUtils.DEVICE_VERSION >= 1) {
                hrAutoTest.setVisibility(event.getHrFun() != 0 ? View.GONE : View.GONE);
            }
            sleepSettingRl.setVisibility((CommandUtils.DEVICE_VERSION >= 1) ? event.getSleepSetting() != 0 ? View.GONE : View.GONE : View.GONE);
            // The 12/24-hour, drink water, DND, raise-to-wake and QR rows follow their capability
            // flags; the wallet row appears when either string or image QR is supported.
            hourUnitRl.setVisibility(event.isHave24Setting() ? View.VISIBLE : View.GONE);
            sedentaryRemindRl.setVisibility((CommandUtils.DEVICE_VERSION >= 1) ? event.isHaveSedentary() ? View.GONE : View.GONE : View.GONE);
            //喝水提醒和低电压模式提醒
            drinkWaterRl.setVisibility(event.isDrinkWater() ? View.VISIBLE : View.GONE);
            rl_dnd_switch.setVisibility(event.isSupportDND() ? View.VISIBLE : View.GONE);

            rlHandBright.setVisibility(event.isHandBright() ? View.VISIBLE : View.GONE);

            rlHandWallet.setVisibility((event.isSupportStrPayQR() || event.isSupportQrCode()) ? View.VISIBLE : View.GONE);
            rlHandBusCard.setVisibility(event.isSupportStrSocialQR() ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Camera permission comes before the remote-photo screen. The rationale and re-ask texts are
     * set so a denied request can explain itself.
     */
    public void requestCameraPermission() {
        RequestPermissionInfo requestPermissionInfo = new RequestPermissionInfo();
        String[] permissions = {Manifest.permission.CAMERA};
        requestPermissionInfo.setPermissionArr(permissions);
        requestPermissionInfo.setPermissionTitle(getResources().getString(R.string.permission_agin_title));
        requestPermissionInfo.setPermissionMessage(getString(R.string.take_photo_message));
        requestPermissionInfo.setPermissionCancelText(getString(android.R.string.cancel));
        requestPermissionInfo.setPermissionSureText(getString(android.R.string.ok));
        requestPermissionInfo.setAgainPermissionMessage(getString(R.string.take_photo_message));
        requestPermissionInfo.setAgainPermissionSureText(getString(android.R.string.ok));
        requestPermissionInfo.setAgainPermissionCancelText(getString(android.R.string.cancel));
        requestPermission(requestPermissionInfo);
    }

    /**
     * The requester is built from the first info passed and reused later, so later calls keep that
     * first configuration.
     */
    public void requestPermission(RequestPermissionInfo requestPermissionInfo) {
        if (requestPermissionInfo == null) {
            LogUtils.e("权限列表为空，不请求");
            return;
        }
        if (ycPermissionRequester == null) {
            ycPermissionRequester = new YCPermissionRequester(requestPermissionInfo);
        }
        // Results come back through onGetAllPermission and onPermissionsDenied on this activity.
        ycPermissionRequester.requestPermission(this, this);
    }


    @Override
    public void onGetAllPermission() {
        // Remote photo opens only after every requested permission is granted.
        showActivity(BaseCameraTakePhotoActivity.class);

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> deniedPermissions) {
        // The never-ask-again check runs only when a re-ask message is set, which
        // requestCameraPermission always provides.
        RequestPermissionInfo requestPermissionInfo = ycPermissionRequester.getPermissionInfo();
        if (requestPermissionInfo != null && !TextUtils.isEmpty(requestPermissionInfo.getAgainPermissionMessage())) {
            ycPermissionRequester.checkDeniedPermissionsNeverAskAgain(this, deniedPermissions);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> allGrantedPermissions) {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to the requester, which must already exist from
        // requestPermission for the callbacks above to fire.
        ycPermissionRequester.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this);

    }


}
