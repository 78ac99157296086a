/*
 * Shows duration history in day, week and month tabs. init styles the status bar and title bar,
 * then initFragment builds the three titles and pages, and loadFragment attaches them to the pager
 * and tab layout. The title bar's right button opens a popup that dims the window and lists three
 * relabeled items. Each item only closes the popup, and closing it restores the window's full
 * opacity.
 */
package com.brirolor.soufit.function.home.fragment.newHistory;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.adapter.BaseFragmentAdapter;
import com.brirolor.soufit.function.home.fragment.newHistory.duration.DurationDayFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.duration.DurationMonthFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.duration.DurationWeekFragment;
import com.brirolor.soufit.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class HistoryOfDurationActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    //pager的适配器
    private BaseFragmentAdapter fragmentAdapter;

    //tab标题集合
    private List<String> titleList = new ArrayList<>();
    //Fragment集合
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_history_duration;
    }

    @Override
    protected void init() {
        //设置状态栏字体颜色
        View decorView = getWindow().getDecorView();
        // The light status bar flag needs API 23, so lower versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏白底黑字
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        tb_title.setTitle(R.string.time_len_text, ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.white);
        tb_title.setRightImage(R.mipmap.icon_more_setting);
        tb_title.setRightCallback(new TitleBar.RightCallback() {
            @Override
            public void rightClick(View v) {
                //点击右上角按钮实现的效果
                dialogSelect();
            }
        });
        initFragment();
    }

    /**
     * set tab data
     */
    public void initFragment() {
        titleList.add(getString(R.string.date_day));
        titleList.add(getString(R.string.date_week));
        titleList.add(getString(R.string.date_month));
        // Titles and pages pair up by position: day, week, month.
        loadFragment(getFragment(), titleList);
    }

    private List<Fragment> getFragment() {
        List<Fragment> fragments = new ArrayList<>();
        DurationDayFragment durationDayFragment = new DurationDayFragment();
        DurationWeekFragment durationWeekFragment = new DurationWeekFragment();
        DurationMonthFragment durationMonthFragment = new DurationMonthFragment();
        fragments.add(durationDayFragment);
        fragments.add(durationWeekFragment);
        fragments.add(durationMonthFragment);
        return fragments;
    }

    /**
     * 加载Fragment
     */
    private void loadFragment(List<Fragment> mFragments, List<String> titleList) {
        fragmentList = mFragments;
        // With a null or empty list no adapter is set, leaving the pager and tabs empty.
        if (fragmentList == null) {
            return;
        }
        if (fragmentList.size() <= 0) {
            return;
        }
        fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(),fragmentList,titleList);
        // An offscreen limit equal to the page count asks the pager to keep all three pages
        // loaded.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setCurrentItem(0);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * 显示弹框
     */
    private void dialogSelect() {
        // Reuses the sleep-setting menu layout; its text views get new labels below, so their ids
        // do not describe them.
        View mView = LayoutInflater.from(HistoryOfDurationActivity.this).inflate(R.layout.dialog_sleep_setting, null);
        PopupWindow window= new PopupWindow(mView);
        window.setBackgroundDrawable(new ColorDrawable());
        window.setFocusable(true);
        window.setTouchable(true);
        window.setOutsideTouchable(false);//设置为不可点击PopupWindow外区域
        // Every way of closing the popup restores full opacity, undoing the 0.5 dimming applied
        // next.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        backgroundAlpha(0.5f);
        TextView tv_sleep_setting = (TextView) mView.findViewById(R.id.tv_sleep_setting);
        TextView tv_all_data = (TextView) mView.findViewById(R.id.tv_all_data);
        TextView tv_describe = (TextView) mView.findViewById(R.id.tv_describe);

        tv_sleep_setting.setText(getString(R.string.history_record_text));
        tv_all_data.setText(getString(R.string.describe));
        tv_describe.setText(getString(R.string.goal_setting));

        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Each of the three items only dismisses the popup and opens no screen or dialog.
        tv_sleep_setting.setOnClickListener(v -> {
            window.dismiss();
        });

        tv_all_data.setOnClickListener(v -> {
            window.dismiss();
        });

        tv_describe.setOnClickListener(v ->{
            window.dismiss();
        });

        // Anchors the popup under the title bar's right image, offset 220 px left and 40 px down.
        window.showAsDropDown(tb_title.getRightImg(), -220, 40);
    }

    /**
     * Changes the activity window's alpha: 0.5 dims it behind the popup and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

}
