/*
 * Shows the about screen: it picks a dark or light theme from the stored skin type, fills in the
 * title and version text, and sends taps on each row to an update check, a web page, another
 * screen or a revoke-authorization bottom sheet. Confirming revocation runs performUnbind, which
 * clears today's device data and cached readings and resets the stored device record. It then
 * tells a connected band to unbind, or else disconnects, and removes Bluetooth bonds for the saved
 * and the current address. After that, a broadcast is sent and the screen closes. The bottom sheet
 * is created in init, so the revoke row depends on init having run first.
 */
package com.brirolor.soufit.function.setting.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.MyApp;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.function.home.activity.DataStorageActivity;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.AppUpdateUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.PhoneDeviceUtil;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.AppUtils;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.tv_vesion_name)
    TextView tv_vesion_name;
    @BindView(R.id.setting_new_app_version_img)
    ImageView mNewVersionImg;

    /**
     * Skin type 0 selects the dark theme and any other value the light one; it is read in
     * beforeContent and reused in init to pick the title color.
     */
    private int skinType = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_setting;
    }

    private BottomSheetDialog bottomSheetDialog;
    private AppUpdateUtils appUpdateUtils;

    /**
     * Android applies setTheme only to views inflated after the call, so the theme has to be
     * chosen here rather than in init.
     */
    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        switch (skinType) {
            case 0:
                setTheme(R.style.NoTitleTheme_CardDark);
                break;
            default:
                setTheme(R.style.NoTitleTheme_CardLight);
                View decorView = getWindow().getDecorView();
                // The light status bar flag needs API 23 and makes status bar icons dark so they
                // show on the light background; LAYOUT_FULLSCREEN lets content draw under the
                // status bar.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }

                break;
        }
    }

    @Override
    protected void init() {
        // Dark skin passes -1 as the color argument; every other skin passes the light title text
        // color.
        tb_title.setTitle(R.string.text_about, skinType == 0 ? -1 : getResources().getColor(R.color.title_textColor_light));
        tb_title.setTitleBg(R.color.trans);
        tb_title.setLeftImage(R.mipmap.icon_ui_back);

        tv_vesion_name.setText(AppUtils.getVersion(this));

        initShow();

        // One dialog is created here and reused for every revoke tap. Because it is not
        // cancelable, back presses and outside taps do not close it, so only its two buttons can.
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setCancelable(false);

    }


    private void initShow() {
        // A missing extra reads as false, so the badge is only made visible when the launching
        // intent explicitly sets hasNewVersion to true.
        if (getIntent().getBooleanExtra("hasNewVersion", false))
            mNewVersionImg.setVisibility(View.VISIBLE);
    }


    @OnClick({R.id.rl_vesion, R.id.setting_privacy_rl, R.id.setting_feedback_rl,
            R.id.setting_agreement_rl, R.id.setting_collect_msg_rl,
            R.id.setting_collect_third_msg_rl,
            R.id.setting_data_storage_rl,
            R.id.setting_cancel_account_rl,
            R.id.setting_revoke_rl
    })
    public void click(View v) {
        switch (v.getId()) {
            case R.id.rl_vesion:
                // The update helper is built with this activity and two true flags and kept in a
                // field; constructing it is the only action this row takes.
                appUpdateUtils = new AppUpdateUtils(this, true, true);
                break;
            case R.id.setting_privacy_rl://Privacy Policy
                String url;
                // Any system language string containing "zh" selects the Chinese page, and every
                // other language gets the English page.
                if (PhoneDeviceUtil.getSystemLanguage().contains("zh")) {
                    url = "https://privacy.vendor.example/static/soufit/privacypolicy_cn.html";
                } else {
                    url = "https://privacy.vendor.example/static/soufit/privacypolicy_en.html";
                }
                showActivityForWebView(getString(R.string.user_privacy), url);
                break;
            case R.id.setting_feedback_rl:
                showActivity(FeedbackActivity.class);
                break;
            case R.id.setting_agreement_rl:// User Agreement
                String url2;
                if (PhoneDeviceUtil.getSystemLanguage().contains("zh")) {
                    url2 = "https://privacy.vendor.example/static/soufit/useragreement_cn.html";
                } else {
                    url2 = "https://privacy.vendor.example/static/soufit/useragreement_en.html";
                }
                showActivityForWebView(getString(R.string.user_agreement), url2);
                break;
            case R.id.setting_collect_msg_rl: // Description of Personal Information Collection
                if (PhoneDeviceUtil.getSystemLanguage().contains("zh")) {
                    url2 = "https://privacy.vendor.example/static/soufit/personal_info_collection.html";
                } else {
                    url2 = "https://privacy.vendor.example/static/soufit/personal_info_collection.html";
                }
                showActivityForWebView(getString(R.string.personal_info_collection), url2);
                break;
            case R.id.setting_collect_third_msg_rl: // List of Third-party SDKs
                if (PhoneDeviceUtil.getSystemLanguage().contains("zh")) {
                    url2 = "https://privacy.vendor.example/static/soufit/third_party_sharing_list.html";
                } else {
                    url2 = "https://privacy.vendor.example/static/soufit/third_party_sharing_list.html";
                }
                showActivityForWebView(getString(R.string.third_party_sharing_lis), url2);
                break;
            case R.id.setting_data_storage_rl: // Data Storage: Storage Location and Storage Duration
                showActivity(DataStorageActivity.class);
                break;
            case R.id.setting_cancel_account_rl: //Deactivating an Account
                showActivity(CancelAccountActivity.class);
                break;
            case R.id.setting_revoke_rl:// Rescind Authorization
                // A fresh layout is inflated on each tap and set on the shared dialog, replacing
                // the previous content; both listeners close over that same dialog.
                View dialogView = getLayoutInflater().inflate(R.layout.bottom_revoke_privacy_view, null);
                TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
                TextView tvConfirm = dialogView.findViewById(R.id.tv_confirm);

                tvCancel.setOnClickListener(v1 -> {
                    bottomSheetDialog.dismiss();

                });
                // The dialog is dismissed before finish so it is not left showing on a window that
                // is going away.
                tvConfirm.setOnClickListener(v1 -> {

                    performUnbind();


                    bottomSheetDialog.dismiss();
                    MyApp.getApplication().sendBroadcast(new Intent("com.brirolor.soufit.no_login"));
                    finish();

                });

                bottomSheetDialog.setContentView(dialogView);
                // design_bottom_sheet is the Material container that wraps the content; making its
                // background transparent lets the inflated layout's own background show.
                bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
                bottomSheetDialog.show();
                break;
        }
    }

    /**
     * Requires login info to be present, because the first step reads the uid. Today's date,
     * formatted with DateUtil.yyyy_MM_dd, selects which rows are cleared for that user.
     */
    private void performUnbind() {

        DataManagerFactory.getInstance().clearTodayDeviceData(AppConfig.getInstance().getLoginInfo().getUid(), DateUtil.yyyy_MM_dd.format(new Date()));
        // These keys hold the last cached health readings and the home card order; all of them are
        // dropped together.
        SpUtils.clearShareData("last_heart_rate");
        SpUtils.clearShareData("last_blood_pressure");
        SpUtils.clearShareData("last_blood_oxygen");
        SpUtils.clearShareData("last_uric_acid");
        SpUtils.clearShareData("last_glucose_data");
        SpUtils.clearShareData("last_blood_fat");
        SpUtils.clearShareData("home_new_card_order");


        // When no record is stored, a new one is created, so a record with bind false and an empty
        // code, mac and name is always saved.
        DeviceBean bean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (null == bean) {
            bean = new DeviceBean();
        }
        if (bean != null) {
            bean.setBind(false);
            bean.setBindCode("");
            bean.setMac("");

            bean.setName("");
        }
        SpUtils.saveJsonData("DEVICE_INFO", bean);


        LogUtils.w("isConnect: " + MBleManager.getInstance().isConnect());
        // When the band is connected, only the unbind command is written and disconnect is not
        // called here; when it is not connected, disconnect is called instead.
        if (MBleManager.getInstance().isConnect()) {
            NotifyWriteUtils.getInstance().write(CommandUtils.sendUnbindDevice());
        } else {
            MBleManager.getInstance().disconnect();
        }
        // Two addresses are handled: the one saved under key_bt_mac and the BLE manager's current
        // one. Either may be empty, in which case removeBond returns at once.
        String btMac = (String) SpUtils.getData("key_bt_mac", "");
        final String mCurrentMac = MBleManager.getInstance().getDeviceAddress();
        LogUtils.d("btMac: " + btMac);
        removeBond(btMac);
        removeBond(mCurrentMac);

        AppConfig.getInstance().unBindDevice(mCurrentMac);
        AppConfig.getInstance().setPerformUnbind(true);
    }

    /**
     * Scans the phone's bonded devices for an exact address match and calls the hidden removeBond
     * method on it through reflection. It returns false for an empty address or a reflection
     * failure, and true otherwise, including when nothing is bonded or no address matches.
     */
    private boolean removeBond(String address) {
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        Class cls = BluetoothDevice.class;
        Method method = null;
        boolean result = true;
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
        if (bondedDevices.size() > 0) {
            BluetoothDevice clientDev = null;
            Iterator<BluetoothDevice> iterator = bondedDevices.iterator();
            while (iterator.hasNext()) {
                BluetoothDevice device = iterator.next();
                // String.equals is case-sensitive, so the given address must use the same letter
                // case and colon format that getAddress returns; if several devices match, the
                // last one wins.
                if (device.getAddress().equals(address)) {
                    clientDev = device;
                }
            }
            // removeBond is hidden API, so it is called through reflection
            if (null != clientDev)
                try {
                    method = cls.getMethod("removeBond", (Class[]) null);
                    // The Boolean result from invoke is unboxed; any exception, including one
                    // thrown by the hidden method, yields false.
                    result = (boolean) method.invoke(clientDev, (Object[]) null);
                } catch (Exception e) {
                    e.printStackTrace();
                    result = false;
                }
        }
        return result;
    }

}
