/*
 * Lets the user pick which of the seven weekdays an alarm repeats on and returns the choice as a
 * 7-bit mask. init reads the incoming mask from the launching intent and initRepeat spreads it
 * onto the checkboxes, where bit 0 is cb_one and bit 6 is cb_seven. The confirm button rebuilds
 * the mask from the boxes and finishes with it. The skin type read in beforeContent picks the
 * theme, background colour, status bar style and title bar colours.
 */
package com.brirolor.soufit.function.device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;

/**
 * 七天提醒
 */
public class BasicRepetitionPeriodActivity extends BaseActivity {

    /**
     * 数据
     */
    private   byte  repeat;
    /**
     * 0 selects the dark card theme and any other value the light one; it stays 0 until
     * beforeContent reads the configured skin.
     */
    private int skinType=0;

        @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType= AppConfig.getInstance().getSkinType();
            if (skinType == 0) {
                setTheme(R.style.NoTitleTheme_CardDark);
            } else {
                setTheme(R.style.NoTitleTheme_CardLight);
            }
    }

    @Override
    public int initColor() {
            return  skinType==0?R.color.bg_page_main: R.color.bg_history_all_light;
    }

    @BindView(R.id.tb_title)            TitleBar tb_title;
    @BindView(R.id.cb_one)              CheckBox cb_one;                    //星期一
    @BindView(R.id.cb_two)              CheckBox cb_two;                    //星期二
    @BindView(R.id.cb_three)            CheckBox cb_three;                  //星期三
    @BindView(R.id.cb_four)             CheckBox cb_four;                   //星期四
    @BindView(R.id.cb_five)             CheckBox cb_five;                   //星期五
    @BindView(R.id.cb_six)              CheckBox cb_six;                    //星期六
    @BindView(R.id.cb_seven)            CheckBox cb_seven;                  //星期日

    @Override
    protected void init() {

        if (   skinType==1){
            // The light status bar flag exists only from API 23, so on older devices the light
            // skin keeps the default status bar.
            if (Build.VERSION.SDK_INT >= 23) {
                View decorView =
                        getWindow().getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(option);
            }
        }

        tb_title.setTitle(R.string.tv_repetition_period, Color.BLACK);
        tb_title.setLeftImage(skinType==0?R.mipmap.icon_back:R.mipmap.icon_left_arrow_grey);
        tb_title.setRightBtnText(R.string.text_confirm,
                skinType==0?Color.WHITE:getResources().getColor(R.color.title_textColor_light));
        tb_title.setTitleBg(R.color.white);
        tb_title.setRightCallback(view -> {
            // Sums one power of two per checked box; with only cb_one and cb_three checked the
            // mask is 1 + 4 = 5, and all seven checked gives 127, which still fits in the byte.
            repeat=0;
            repeat+=(cb_one.isChecked()?1<<0:0);
            repeat+=(cb_two.isChecked()?1<<1:0);
            repeat+=(cb_three.isChecked()?1<<2:0);
            repeat+=(cb_four.isChecked()?1<<3:0);
            repeat+=(cb_five.isChecked()?1<<4:0);
            repeat+=(cb_six.isChecked()?1<<5:0);
            repeat+=(cb_seven.isChecked()?1<<6:0);
            // The mask is returned under "repeat" but read in under "value"; the callers wait
            // for result code 2000.
            setResult(2000,new Intent().putExtra("repeat",repeat));
            finish();
        });

        // With no value extra the default 0b01111111 checks all seven days.
        repeat=getIntent().getByteExtra("value", (byte) 0b01111111);
        initRepeat();
    }

    /**
     * 重复周期
     */
    private void   initRepeat(){
        // A box is checked when its bit is set; for a mask of 5, only cb_one and cb_three end up
        // checked.
        cb_one.setChecked((repeat&(1<<0))==0?false:true);
        cb_two.setChecked((repeat&(1<<1))==0?false:true);
        cb_three.setChecked((repeat&(1<<2))==0?false:true);
        cb_four.setChecked((repeat&(1<<3))==0?false:true);
        cb_five.setChecked((repeat&(1<<4))==0?false:true);
        cb_six.setChecked((repeat&(1<<5))==0?false:true);
        cb_seven.setChecked((repeat&(1<<6))==0?false:true);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_basic_repetition_period;
    }

}
