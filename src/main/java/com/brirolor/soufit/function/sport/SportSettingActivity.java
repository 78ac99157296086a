/*
 * Shows the sport settings screen. It picks its theme from the stored skin type and shows one
 * checkbox whose state is read from, and written back to, sport preferences under the key
 * share_name_keep_screen_on. beforeContent reads skinType, and initColor and init then reuse it,
 * so both depend on beforeContent having run first.
 */
package com.brirolor.soufit.function.sport;

import android.os.Build;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.sportmodule.utils.SportSpUtils;

public class SportSettingActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tbTitle;
    @BindView(R.id.sport_setting_screen_on_cb)
    CheckBox keepScreenOnCb;
    /**
     * The skin value from AppConfig: 0 selects the dark theme and color, and any other value
     * selects the light ones. The field starts at 0, so a read before beforeContent gives dark.
     */
    private int skinType = 0;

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
        // Only the value 1 gets the light status bar. It is set only on API 23 (M) and up, where
        // that flag exists, and LAYOUT_FULLSCREEN lets the layout draw under the status bar.
        if (skinType == 1) {//亮色模式
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        tbTitle.setLeftImage(R.mipmap.icon_left_arrow_black);
        tbTitle.setTitle(R.string.sport_setting_text, getResources().getColor(R.color.black));
        tbTitle.setTitleBg(R.color.trans);
        // Restores the saved state before the listener is attached, so this first setChecked does
        // not write the value back. The cast expects the stored value to be a Boolean, and the
        // default is false when nothing is saved.
        keepScreenOnCb.setChecked(((Boolean) SportSpUtils.getData("share_name_keep_screen_on", false)));
        keepScreenOnCb.setOnCheckedChangeListener((compoundButton, b) -> {
            SportSpUtils.saveData("share_name_keep_screen_on", b);
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sport_setting;
    }
}
