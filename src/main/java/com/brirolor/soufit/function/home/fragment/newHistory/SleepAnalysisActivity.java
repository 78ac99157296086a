/*
 * Hosts the sleep report: fragments for day, week, month and year sit in a NoScrollViewPager with
 * matching tabs. The title bar's right icon opens a small popup menu leading to sleep settings,
 * all sleep data and an instructions screen, and the window is dimmed while it is open. init
 * styles the title bar and then builds the tabs. The title list and the fragment list must be in
 * the same order, because each title labels the fragment at its index.
 */
package com.brirolor.soufit.function.home.fragment.newHistory;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.adapter.BaseFragmentAdapter;
import com.brirolor.soufit.function.home.fragment.newHistory.sleep.SleepAllDataActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.sleep.SleepDayFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.sleep.SleepInstructionsActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.sleep.SleepMonthFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.sleep.SleepSettingActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.sleep.SleepWeekFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.sleep.SleepYearFragment;
import com.brirolor.soufit.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/*
 * 睡眠报告
 */
public class SleepAnalysisActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tb_title)
    TitleBar tb_title;

    /**
     * Created only when loadFragment receives a non-empty list.
     */
    private BaseFragmentAdapter fragmentAdapter;
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This screen always uses the light look, so dark status bar icons are requested
            // whenever the API level is 23 or higher.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏黑色字体
        }
        tb_title.setTitle(R.string.home_tab_sleep, ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.white);
        tb_title.setRightImage(R.mipmap.icon_more_setting);
        tb_title.setRightCallback(new TitleBar.RightCallback() {
            @Override
            public void rightClick(View v) {
                dialogSelect();
            }
        });

        initFragment();
    }

    public void initFragment() {
        // Order here is day, week, month, year, matching the fragments built in getFragment.
        titleList.add(getString(R.string.date_day));
        titleList.add(getString(R.string.date_week));
        titleList.add(getString(R.string.date_month));
        titleList.add(getString(R.string.date_year));
        loadFragment(getFragment(), titleList);
    }

    private List<Fragment> getFragment() {
        List<Fragment> list = new ArrayList<>();
        SleepDayFragment sleepDayFragment = new SleepDayFragment();
        SleepWeekFragment sleepWeekFragment = new SleepWeekFragment();
        SleepMonthFragment sleepMonthFragment = new SleepMonthFragment();
        SleepYearFragment sleepYearFragment = new SleepYearFragment();
        list.add(sleepDayFragment);
        list.add(sleepWeekFragment);
        list.add(sleepMonthFragment);
        list.add(sleepYearFragment);
        return list;
    }

    private void loadFragment(List<Fragment> list, List<String> titles) {
        this.fragmentList = list;
        // A null or empty list returns before the adapter is made, leaving the pager and tabs
        // empty.
        if (this.fragmentList == null) {
            return;
        }
        if (this.fragmentList.size() <= 0) {
            return;
        }
        fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, titles);
        // An offscreen limit equal to the page count keeps all four fragments alive, so switching
        // tabs doesn't recreate them.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setCurrentItem(0);
        // Tabs are built from the pager's adapter page titles, so this call must come after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sleep_analysis;
    }

    private void dialogSelect() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.dialog_sleep_setting, null);
        final PopupWindow popupWindow = new PopupWindow(popupView);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // Focusable makes the popup take key input, so the back key closes it.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);//不设置则可被点击穿透
        popupWindow.setOutsideTouchable(false);
        // The dimming below is undone only here, so every close path must go through dismiss for
        // the window to return to full opacity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Dims the whole activity window to half opacity while the menu is shown.
        backgroundAlpha(0.5f);
        TextView tvSleepSetting = popupView.findViewById(R.id.tv_sleep_setting);
        TextView tvSleepAllData = popupView.findViewById(R.id.tv_all_data);
        TextView tvSleepDescribe = popupView.findViewById(R.id.tv_describe);
        View viewLine = popupView.findViewById(R.id.line_sleep_setting);
        //睡眠设置
        tvSleepSetting.setOnClickListener(view -> {
            // Each item opens its screen and then dismisses the popup, which also restores the
            // window alpha.
            showActivity(SleepSettingActivity.class);
            popupWindow.dismiss();
        });

        //全部数据
        tvSleepAllData.setOnClickListener(v -> {
            showActivity(SleepAllDataActivity.class);
            popupWindow.dismiss();
        });

        //说明
        tvSleepDescribe.setOnClickListener(v->{
            showActivity(SleepInstructionsActivity.class);
            popupWindow.dismiss();
        });


        // Devices without sleep monitoring hide the settings item and its divider, leaving only
        // all data and instructions.
        if (!AppConfig.getInstance().getDeviceFun().isSleepMonitor()) {
            tvSleepSetting.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }
        //显示在标题栏右侧图标下方
        popupWindow.showAsDropDown(tb_title.getRightImg(), -220, 40);

    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of this activity's own window, so any caller that dims it must set 1f
        // again to restore it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

}
