/*
 * Shows sport history in four tabs (day, week, month, year) backed by a pager of fragments. init
 * sets the status bar flags and title bar, then initFragment fills titleList, builds the
 * fragments, hands both to BaseFragmentAdapter and links the TabLayout to the pager so tab labels
 * come from titleList. Tab order in titleList must match fragment order in getFragment.
 */
package com.brirolor.soufit.function.sport;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.adapter.BaseFragmentAdapter;
import com.brirolor.soufit.function.home.fragment.newHistory.sport.SportDayFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.sport.SportMultipleHistoryFragment;
import com.brirolor.soufit.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class SportAllRecordActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tb_title)
    TitleBar tb_title;

    private BaseFragmentAdapter fragmentAdapter;
    // 标题的数据
    private List<String> titleList = new ArrayList<>();
    //fragment 的数据
    private List<Fragment> fragmentList = new ArrayList<>();


    @Override
    protected int setLayoutId() {
        return R.layout.activity_sport_all_record;
    }


    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        tb_title.setTitle(R.string.sport_record_title, ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.white);
        initFragment();
    }

    /**
     * Appends to titleList and fragmentList without clearing them, so it must run once per
     * activity instance; a second call would double both lists.
     */
    public void initFragment() {
        titleList.add(getString(R.string.date_day));
        titleList.add(getString(R.string.date_week));
        titleList.add(getString(R.string.date_month));
        titleList.add(getString(R.string.date_year));

        loadFragment(getFragment(), titleList);
    }

    private void loadFragment(List<Fragment> fragment, List<String> data) {
        // getFragment returns the same list object the field already holds, so this assignment
        // leaves it unchanged.
        this.fragmentList = fragment;
        if (fragmentList == null) {
            return;
        }
        // With no fragments the pager gets no adapter and the tabs stay empty.
        if (fragmentList.size() <= 0) {
            return;
        }
        fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, data);
        // A limit equal to the page count keeps all four fragments alive when switching tabs
        // instead of recreating them.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setCurrentItem(0);
        tabLayout.setupWithViewPager(viewPager);
    }

    private List<Fragment> getFragment() {
        // Index 0 is the day view; indexes 1 to 3 get SportMultipleHistoryFragment with SPORT_DATE
        // 0, 1 and 2, matching the week, month and year titles.
        for (int i = 0; i < 4; i++) {
            if (i == 0) {
                SportDayFragment historyFragment = new SportDayFragment();
                fragmentList.add(historyFragment);
            } else {
                SportMultipleHistoryFragment historyFragment = new SportMultipleHistoryFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("SPORT_DATE", i - 1);
                historyFragment.setArguments(bundle);
                fragmentList.add(historyFragment);
            }
        }
        return fragmentList;
    }
}
