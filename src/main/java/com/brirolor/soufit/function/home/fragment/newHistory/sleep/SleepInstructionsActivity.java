package com.brirolor.soufit.function.home.fragment.newHistory.sleep;

import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;

/**
 * Sleep explanation screen: the stages and how they are counted. Only the title bar is set in
 * code; the text is in the layout.
 */
public class SleepInstructionsActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        tb_title.setTitle(R.string.sleep_description, ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.white);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sleep_instructions;
    }
}
