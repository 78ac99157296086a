/*
 * Shows a menu of five payment QR kinds; tapping a row opens CodeGenerateActivity with that kind's
 * number, but only while the BLE device is idle. beforeContent picks the light or dark theme from
 * the skin type, and init styles the title bar to match.
 */
package com.brirolor.soufit.function.qrcode.activity;

import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.utils.BleUtils;

public class DeviceQrCodeActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar titleBar;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_device_qr_code;
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // The theme must be set before inflation; the light skin also asks for dark status-bar
        // icons and a layout under the status bar.
        if (AppConfig.getInstance().getSkinType() == 1) {
            setTheme(R.style.NoTitleTheme_Light);
            View decorView = getWindow().getDecorView();
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M) on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        } else {
            setTheme(R.style.NoTitleTheme_Dark);
        }

    }

    @Override
    protected void init() {
        // Skin 0 gets a white title and the light back icon; other skins use the light-title color
        // and a grey arrow.
        titleBar.setTitle(R.string.setting_switch_wallet, AppConfig.getInstance().getSkinType() == 0 ? Color.WHITE : ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(AppConfig.getInstance().getSkinType() == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.trans);
    }

    /**
     * Row numbers match the codeType cases in CodeGenerateActivity: 0, 1, 3 and 4 have their own
     * branches, and 2 uses the default one.
     */
    @OnClick({R.id.device_qr_code_zfb_rl, R.id.device_qr_code_paypal_rl, R.id.device_qr_code_wechat_rl, R.id.device_qr_code_qq_rl, R.id.device_qr_code_other_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.device_qr_code_zfb_rl:
                showGenerateActivity(0);
                break;
            case R.id.device_qr_code_paypal_rl:
                showGenerateActivity(1);
                break;
            case R.id.device_qr_code_wechat_rl:
                showGenerateActivity(2);
                break;
            case R.id.device_qr_code_qq_rl:
                showGenerateActivity(3);
                break;
            case R.id.device_qr_code_other_rl:
                showGenerateActivity(4);
                break;
        }
    }

    /**
     * While the device is busy, the tap is ignored and no screen opens.
     */
    private void showGenerateActivity(int type) {
        if (BleUtils.isDeviceIdle()) {
            showActivity(CodeGenerateActivity.class, type);
        }
    }
}
