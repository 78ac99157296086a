/*
 * Static explanation screen for calories that only sets up the system status bar and the title
 * bar; its content comes entirely from the layout.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.heat;

import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;

/**
 *  热量的说明
 */
public class CalorieInstructionsActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_calorie_instructions;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        // Lays content under the status bar with dark icons, only on API 23 and later where the
        // light-status-bar flag exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        tb_title.setTitle(R.string.describe_calories_title, ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.white);

    }
}
