/*
 * Edits the sedentary reminder settings of the connected device and sends them over BLE. init
 * takes the stored SedentaryRemindBean, from HryDeviceInfo for device type 1 and from AppConfig's
 * device setting info otherwise, into the working bean, shows it and builds the hour list. The
 * checkboxes, pickers and the repeat screen then change only that bean. confirm sends it, and
 * settingResult, called through EventBus with the device's DeviceSettingEvent, stores the bean for
 * the current device type and finishes only on success.
 */
package com.brirolor.soufit.function.device;

import android.content.Intent;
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

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.bean.DeviceSettingInfoBean;
import com.brirolor.soufit.ble.bean.SedentaryRemindBean;
import com.brirolor.soufit.ble.hry.HryDeviceInfo;
import com.brirolor.soufit.ble.hry.HryWriteCommandToBle;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.DateShowUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.ble.utils.RepeatUtils;
import com.brirolor.soufit.event.DeviceSettingEvent;
import com.brirolor.soufit.utils.ChooserUtils;
import com.brirolor.soufit.utils.StringUtils;
import com.brirolor.soufit.utils.Utils;
import com.ys.module.toast.ToastTool;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SedentaryRemindSettingActivity extends BaseActivity {
    /**
     * Request codes given to ChooserUtils; the handler below matches msg.what against them to tell
     * which picker answered.
     */
    private final static int SELECT_SEDENTARY_TIME_CODE = 1002;
    private final static int SELECT_SEDENTARY_START_TIME_CODE = 1003;
    private final static int SELECT_SEDENTARY_END_TIME_CODE = 1004;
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
     * Minute options for the interval picker, rebuilt on each click so the handler's index refers
     * to the list that was just shown.
     */
    private List<String> itemSedentaryDatas = new ArrayList<>();
    /**
     * Hour labels whose list index equals the hour 0–23, so a picked index is stored directly as
     * the hour.
     */
    private List<String> itemSedentaryTime = new ArrayList<>();
    /**
     * Stays a default bean when no stored bean exists or when Utils.clone throws.
     */
    private SedentaryRemindBean bean = new SedentaryRemindBean();

    /**
     * Set in beforeContent, so it is ready when initColor and init read it; 0 selects dark
     * styling.
     */
    private int skinType;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sedentary_remind_setting;
    }

    @Override
    protected void beforeContent() {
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
        return skinType == 0 ? R.color.bg_page_main : R.color.bg_history_all_light;
    }

    @Override
    protected void init() {
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        tb_title.setTitle(R.string.tv_sedentary_remind, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(skinType == 0 ? R.color.bg_page_main : R.color.bg_history_all_light);
        tb_title.setRightBtnText(R.string.text_confirm, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        tb_title.setRightCallback(view -> {
            confirm();
        });
        // Needed so settingResult receives the device's answer to confirm; paired with unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        if (MBleManager.getInstance().getDeviceType() == 1) {
            if (HryDeviceInfo.getInstance().getSedentaryRemindBean() != null) {
                try {
                    // Exceptions from Utils.clone are only logged, leaving the default bean in
                    // use.
                    bean = Utils.clone(HryDeviceInfo.getInstance().getSedentaryRemindBean());
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } else {
            DeviceSettingInfoBean infoBean = AppConfig.getInstance().getDeviceSettingInfo();
            if (infoBean.getSedentaryRemindBean() != null) {
                try {
                    bean = Utils.clone(infoBean.getSedentaryRemindBean());
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        initShow();
        initClick();
        // In 12-hour mode index 0 shows 12 with the forenoon text, 1–11 show as is, 12 shows 12
        // with the afternoon text and 13–23 subtract 12, e.g. index 15 becomes "03:00" plus the
        // afternoon text.
        for (int i = 0; i < 24; i++) {
            if (isHour24) {
                itemSedentaryTime.add(StringUtils.formatStr("%02d:00", i));
            } else {
                if (i == 0) {
                    itemSedentaryTime.add(StringUtils.formatStr("%02d:00 " + getString(R.string.forenoon_text), i + 12));
                } else if (i < 12) {
                    itemSedentaryTime.add(StringUtils.formatStr("%02d:00 " + getString(R.string.forenoon_text), i));
                } else if (i == 12) {
                    itemSedentaryTime.add(StringUtils.formatStr("%02d:00 " + getString(R.string.afternoon_text), i));
                } else {
                    itemSedentaryTime.add(StringUtils.formatStr("%02d:00 " + getString(R.string.afternoon_text), i - 12));
                }
            }
        }
    }

    /**
     * Attached after initShow, so the setChecked calls made there do not fire these listeners.
     */
    private void initClick() {
        cb_no_disturbing.setOnCheckedChangeListener((compoundButton, b) -> {
            bean.setDndSwitch(b ? 1 : 0);
        });
        cb_sedentary_switch.setOnCheckedChangeListener((compoundButton, b) -> {
            bean.setPowerSwitch(b ? 1 : 0);
        });
    }

    @Override
    protected void onDestroy() {
        // Without this, EventBus would keep delivering to and referencing the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Redrawn in full after each start or end hour change, so both hour labels and the repeat
     * label stay in step with the bean.
     */
    private void initShow() {
        cb_no_disturbing.setChecked(bean.getDndSwitch() == 1);
        cb_sedentary_switch.setChecked(bean.getPowerSwitch() == 1);
        item_tv_sedentary_time.setText(bean.getTime() + getString(R.string.minutes_text));

        // 24-hour mode shows "HH:00", e.g. 7 gives "07:00"; otherwise DateShowUtils.convert24To12
        // formats the hour.
        item_tv_sedentary_start_time.setText(isHour24 ? StringUtils.formatStr("%02d:00", bean.getStartHour()) : DateShowUtils.convert24To12(bean.getStartHour()));
        item_tv_sedentary_end_time.setText(isHour24 ? StringUtils.formatStr("%02d:00", bean.getEndHour()) : DateShowUtils.convert24To12(bean.getEndHour()));
        initReport();
    }

    private void initReport() {
        if (MBleManager.getInstance().getDeviceType() == 1) {
            // The repeat byte is formatted by the RepeatUtils method that matches the device type.
            tv_report_value.setText(RepeatUtils.getHryRepeat(this, bean.getRepeat()));
        } else {
            tv_report_value.setText(RepeatUtils.getRepeat(this, bean.getRepeat()));
        }
    }

    /**
     * Re-reads both checkboxes into the bean and fixes the threshold at 15 before sending. When
     * isConnect() is false nothing is sent and no dialog opens. The dialog opened here is closed
     * by settingResult.
     */
    private void confirm() {
        bean.setDndSwitch(cb_no_disturbing.isChecked() ? 1 : 0);
        bean.setPowerSwitch(cb_sedentary_switch.isChecked() ? 1 : 0);
        bean.setThreshold(15);
        if (isConnect()) {
            dialog.show("");
            if (MBleManager.getInstance().getDeviceType() == 1) {
                // Device type 1 takes the fields one by one; other devices get a command built
                // from the whole bean by CommandUtils.
                HryWriteCommandToBle.setSedentaryRemind(bean.getPowerSwitch() == 1, bean.getDndSwitch() == 1, bean.getThreshold(), bean.getTime(), bean.getStartHour(), bean.getEndHour(), bean.getRepeat());
            } else {
                NotifyWriteUtils.getInstance().write(CommandUtils.sendSedentaryRemind(bean));
            }
        }
    }

    @OnClick({R.id.rl_sedentary_time, R.id.rl_sedentary_start_time, R.id.rl_sedentary_end_time, R.id.rl_sedentary_repeat_time})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_sedentary_time:
                itemSedentaryDatas.clear();
                // 30 is offered only when the device reports support for it, so the list holds six
                // or seven entries and the same index can mean different minutes.
                if(AppConfig.getInstance().getDeviceFun().isSupportSedentary30()){
                    itemSedentaryDatas.add("30");
                }
                itemSedentaryDatas.add("45");
                itemSedentaryDatas.add("60");
                itemSedentaryDatas.add("75");
                itemSedentaryDatas.add("90");
                itemSedentaryDatas.add("105");
                itemSedentaryDatas.add("120");
                ChooserUtils.showSingleDialog(this, getString(R.string.tv_sedentary_time), SELECT_SEDENTARY_TIME_CODE, handler, bean.getTime() + "", itemSedentaryDatas, skinType);
                break;
            case R.id.rl_sedentary_start_time:
                ChooserUtils.showSingleDialog(this, getString(R.string.date_select_text), SELECT_SEDENTARY_START_TIME_CODE, handler, isHour24 ? StringUtils.formatStr("%02d:00", bean.getStartHour()) : DateShowUtils.convert24To12(bean.getStartHour()), itemSedentaryTime, skinType);
                break;
            case R.id.rl_sedentary_end_time:
                ChooserUtils.showSingleDialog(this, getString(R.string.date_select_text), SELECT_SEDENTARY_END_TIME_CODE, handler, isHour24 ? StringUtils.formatStr("%02d:00", bean.getEndHour()) : DateShowUtils.convert24To12(bean.getEndHour()), itemSedentaryTime, skinType);
                break;
            case R.id.rl_sedentary_repeat_time:
                // The current repeat goes out as the "value" extra; the answer is handled in
                // onActivityResult.
                Intent intent = new Intent(this, BasicRepetitionPeriodActivity.class);
                intent.putExtra("value", bean.getRepeat());
                startActivityForResult(intent, 1000);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2000) {
            if (MBleManager.getInstance().getDeviceType() == 1) {
                byte repeat = data.getByteExtra("repeat", (byte) 127);
                bean.setRepeat(repeat);
            } else {
                byte repeat = data.getByteExtra("repeat", (byte) -2);
                bean.setRepeat(repeat);
            }
            initReport();
        }
    }

    /**
     * Receives picker choices on the main looper; msg.obj holds the chosen index as an Integer.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SELECT_SEDENTARY_TIME_CODE:
                    int index = (int) msg.obj;
                    // Index 0 is "30" when 30-minute support is on and "45" otherwise, since the
                    // list is the one built by the last click.
                    bean.setTime(Integer.parseInt(itemSedentaryDatas.get(index)));
                    item_tv_sedentary_time.setText(itemSedentaryDatas.get(index) + getString(R.string.minutes_text));
                    break;
                case SELECT_SEDENTARY_START_TIME_CODE:
                    int selectStartHour = (int) msg.obj;
                    // 开始时间与结束时间相同时，将开始时间后移一个小时
                    if (selectStartHour == bean.getEndHour()) {
                        ToastTool.showNormalLong(SedentaryRemindSettingActivity.this, getString(R.string.same_start_end_time));
                        // 开始时间加1
                        selectStartHour++;
                        selectStartHour = selectStartHour == 24 ? 0 : selectStartHour;
                        bean.setStartHour(selectStartHour);
                    } else {
                        bean.setStartHour(selectStartHour);
                    }
                    initShow();
                    break;
                case SELECT_SEDENTARY_END_TIME_CODE:
                    int selectEndHour = (int) msg.obj;
                    // Mirror rule for the end hour: it moves one hour earlier and wraps, e.g.
                    // start 0 with 0 picked gives end 23.
                    if (selectEndHour == bean.getStartHour()) {
                        ToastTool.showNormalLong(SedentaryRemindSettingActivity.this, getString(R.string.same_start_end_time));
                        // 结束时间减1
                        selectEndHour--;
                        selectEndHour = selectEndHour == -1 ? 23 : selectEndHour;
                        bean.setEndHour(selectEndHour);
                    } else {
                        bean.setEndHour(selectEndHour);
                    }
                    initShow();
                    break;
                default:
                    break;
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent event) {
        if (event.getKey() == 12) {
            dialog.cancel();
            if (event.isSuccess()) {
                ToastTool.showNormalShort(SedentaryRemindSettingActivity.this, R.string.setting_success_text);
                if (MBleManager.getInstance().getDeviceType() == 1) {
                    HryDeviceInfo.getInstance().setSedentaryRemindBean(bean);
                } else {
                    DeviceSettingInfoBean infoBean = AppConfig.getInstance().getDeviceSettingInfo();
                    infoBean.setSedentaryRemindBean(bean);
                    // The changed info object is set back through setDeviceSettingInfo rather than
                    // only changed in place.
                    AppConfig.getInstance().setDeviceSettingInfo(infoBean);
                }
                finish();
            } else {
                if (event.getCode() == 8) {
                    ToastTool.showNormalShort(SedentaryRemindSettingActivity.this, R.string.sleep_switch_set_fail);
                } else {
                    ToastTool.showNormalShort(SedentaryRemindSettingActivity.this, R.string.setting_fail_text);
                }
            }
        }
    }

}
