/*
 * Shows a QR code scanner screen: it picks a dark or light theme from the app's skin type, places
 * a title row under the status bar and passes scanning to a ScanCodeView that reports back through
 * onResultBack. A scanned string is returned to the calling screen as the "scanResult" extra with
 * RESULT_OK, and the activity then finishes. Images picked through the base picture activity are
 * handed to the same view for parsing.
 */
package com.brirolor.soufit.function.device;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BasePictureActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.view.ScanCodeView;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.ys.module.utils.StatusBarUtil;

import java.util.List;

public class ScanCodeActivity extends BasePictureActivity implements ScanCodeView.ScanResultListener {
    @BindView(R.id.scan_code_title)
    LinearLayout titleLl;
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.scan_code_scan_view)
    ScanCodeView scanCodeView;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_scan_code;
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        int SkinType = AppConfig.getInstance().getSkinType();
        if (SkinType == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else {
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    protected void init() {
        // Hides the base class's `view` field on this screen.
        view.setVisibility(View.GONE);
        int skinType = AppConfig.getInstance().getSkinType();
        // 标题栏放在状态栏下方
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(ScanCodeActivity.this, 45));
        // The row is 45dp high and is pushed down by the status bar height measured on this
        // device, since the fullscreen layout flag below lets content draw behind the status bar.
        layoutParams.setMargins(0, StatusBarUtil.getStatusBarHeight(ScanCodeActivity.this), 0, 0);
        titleLl.setLayoutParams(layoutParams);
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), so older devices keep
            // their default status bar icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        }
        titleBar.setTitle(R.string.text_scan_qrcode, skinType == 0 ? -1 : ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.trans);

        scanCodeView.setScanResultListener(this);
        scanCodeView.synchLifeStart(this);

    }

    @Override
    public void onResultBack(String scanResult) {
        Intent intent = new Intent();
        intent.putExtra("scanResult", scanResult);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onImageSelect(List<LocalMedia> list) {
        LocalMedia localMedia = list.get(0);
        scanCodeView.parseImgFile(localMedia.getPath());
    }

}
