/*
 * Shows a static explanation screen about distance. init sets dark status-bar icons on API 23 and
 * later. It then gives the title bar the describe_distance_title string, a grey left arrow and a
 * white background.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.distance;

import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;

public class DistanceInstructionsActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_distance_instructions;
    }

    @Override
    protected void init() {
        //设置状态栏字体颜色为深色（黑色）
        View decorView = getWindow().getDecorView();
        // Below API 23 the light status bar flag does not exist, so the flags are skipped.
        if (Build.VERSION.SDK_INT >= 23) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The text colour is resolved through ContextCompat from title_textColor_light.
        tb_title.setTitle(R.string.describe_distance_title, ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.white);
    }
}
