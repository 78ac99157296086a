/*
 * Shows calorie history in three tab pages (day, week and month) and lets the user pick a daily
 * calorie target. init builds the pages and tabs, fills the list of target choices and finds where
 * the saved target sits in it. The title bar's right icon opens a popup menu, and the menu's goal
 * entry opens a bottom-sheet picker. Confirming the picker, when isConnectForNull allows, saves
 * the target under "calorie_target" and asks each page to redraw. targetIndex is the committed
 * picker position and targetIndexTemp the one being scrolled to, so cancelling leaves the saved
 * target untouched.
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
import com.brirolor.soufit.function.home.fragment.newHistory.heat.CalorieAllDataActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.heat.CalorieInstructionsActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.heat.HeatDayFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.heat.HeatMonthFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.heat.HeatWeekFragment;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.view.NoScrollViewPager;
import com.brirolor.soufit.view.PlanPickerView;
import com.brirolor.soufit.view.dialog.CustomBottomSheetDialog;
import com.brirolor.soufit.view.dialog.DialogHelper;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.List;

//热能详情
public class HistoryOfHeatActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tb_title)
    TitleBar tb_title;

    private BaseFragmentAdapter fragmentAdapter;
    /**
     * titleList and fragmentList share one order: index 0 is day, 1 week and 2 month, and
     * showTargetDialog casts pages by this index.
     */
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    private CustomBottomSheetDialog bottomTargetDialog;
    private PlanPickerView planPickerView;
    /**
     * Position of the saved target in itemCalorieRateDatas; it comes from indexOf, so it is -1
     * when the saved value is not one of the listed strings.
     */
    private int targetIndex;
    private int targetIndexTemp;
    private TextView tv_title;
    /**
     * Target choices as strings from "100" to "5000" in steps of 50, filled in init.
     */
    private List<String> itemCalorieRateDatas = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_history_heat;
    }

    @Override
    protected void init() {
        View decor = this.getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= 23) {
            // The light status bar flag exists from API 23, so older versions keep the default
            // status bar.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        tb_title.setTitle(R.string.heat, ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.white);
        tb_title.setRightImage(R.mipmap.icon_more_setting);
        tb_title.setRightCallback(new TitleBar.RightCallback() {
            @Override
            public void rightClick(View view) {
                dialogSelect();
            }
        });
        // Must run before the tab loop below, because the tabs exist only once initFragment links
        // the TabLayout to the pager.
        initFragment();
        // i runs from 2 to 100, giving 99 entries: i = 2 gives "100" and i = 100 gives "5000", so
        // entry k holds (k + 2) * 50.
        for (int i = 2; i <= 100; i++) { //100-5000
            itemCalorieRateDatas.add(i * 50 + "");
        }
        // The saved int is turned into a string and looked up: the default 100 maps to index 0, a
        // saved 300 to index 4, and any value not in the list gives -1.
        targetIndex = itemCalorieRateDatas.indexOf(String.valueOf(SpUtils.getData("calorie_target", 100)));

        for (int i = 0; i < tabLayout.getTabCount(); i++) { // 循环拿出 每个tab 然后将长按事件屏蔽
            // Null tabs are skipped. For the rest, the TabLayout's first child is taken as the
            // strip holding one view per tab, and a long-click listener returning true consumes
            // the long press.
            if (tabLayout.getTabAt(i) == null) {
                continue;
            }
            //拿到tabview
            View tabView = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);

            //设置长按声明为true
            tabView.setOnLongClickListener(v -> true);
        }

    }

    //选择
    private void dialogSelect() {
        View contentView = LayoutInflater.from(HistoryOfHeatActivity.this).inflate(R.layout.dialog_sleep_setting, null);

        final PopupWindow window = new PopupWindow(contentView);
        window.setBackgroundDrawable(new ColorDrawable());
        window.setFocusable(true);
        window.setTouchable(true);
        window.setOutsideTouchable(false);

        // The dismiss listener restores full opacity however the popup closes, undoing the dimming
        // applied right after it.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        backgroundAlpha(0.5f);

        TextView tvSleepSetting = contentView.findViewById(R.id.tv_sleep_setting);
        TextView tvAllData = contentView.findViewById(R.id.tv_all_data);
        TextView tvDescribe = contentView.findViewById(R.id.tv_describe);

        // The three reused text views are relabelled, so ids don't match texts: tv_sleep_setting
        // shows the history record entry, tv_all_data the description and tv_describe the goal
        // setting, and each click handler matches its text.
        tvSleepSetting.setText(getString(R.string.history_record_text));
        tvAllData.setText(getString(R.string.describe));
        tvDescribe.setText(getString(R.string.goal_setting));

        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Each action opens its screen or dialog and then dismisses the popup, which triggers the
        // opacity reset.
        tvSleepSetting.setOnClickListener(v -> {
            showActivity(CalorieAllDataActivity.class);
            window.dismiss();
        });

        tvAllData.setOnClickListener(v -> {
            showActivity(CalorieInstructionsActivity.class);
            window.dismiss();
        });
        tvDescribe.setOnClickListener(v -> {
            showTargetDialog();
            window.dismiss();
        });
        // Anchored below the title bar's right icon, shifted 220 px left and 40 px down.
        window.showAsDropDown(tb_title.getRightImg(), -220, 40);
    }

    /**
     * Sets the alpha of the whole activity window: 0.5 dims it while the popup is open, and 1
     * restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0 完全透明,1.0完全不透明
        getWindow().setAttributes(lp);
    }

    /**
     * The dialog and its picker are built only on the first call and reused; later calls just
     * reposition the picker and replace the sure and value-change listeners.
     */
    public void showTargetDialog() {
        if (bottomTargetDialog == null) {
            bottomTargetDialog = DialogHelper.getBottomSheetDialog(this, R.layout.dialog_single_col);

            planPickerView = bottomTargetDialog.findViewById(R.id.planPickerView);
            tv_title = bottomTargetDialog.findViewById(R.id.tv_title);

            // The picker gets all 99 choice strings starting at index 0, and the real start
            // position is set below on every call.
            planPickerView.setDisplayedValuesAndPickedIndex(itemCalorieRateDatas.toArray(new String[itemCalorieRateDatas.size()]), 0, true);
            planPickerView.setShowCount(5);
            tv_title.setText(getString(R.string.goal_setting));
            bottomTargetDialog.setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomTargetDialog.dismiss();
                }
            });

        }

        //滚到设置的位置
        planPickerView.setPickedIndexRelativeToRaw(targetIndex);
        // The pending choice starts from the committed one, so pressing sure without scrolling
        // saves the same target again.
        targetIndexTemp = targetIndex;

        bottomTargetDialog.setOnSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes whether or not the save goes ahead. If isConnectForNull fails,
                // the pending choice is dropped and targetIndex keeps its old value.
                bottomTargetDialog.dismiss();
                if (isConnectForNull()) {
                    targetIndex = targetIndexTemp;
                    // Stores the number, not the index, so index 4 is saved as 300.
                    SpUtils.saveData("calorie_target", Integer.parseInt(itemCalorieRateDatas.get(targetIndex)));
                    //设置后通知fragment去刷新ui
                    for (int i = 0; i < fragmentList.size(); i++) {
                        // These casts follow getFragment's order, so the list order and these
                        // branches must change together.
                        if (i == 0) {
                            ((HeatDayFragment) fragmentList.get(i)).setCalorieDayData();
                        } else if (i == 1) {
                            ((HeatWeekFragment) fragmentList.get(i)).setWeekCalorieInfo();
                        } else if (i == 2) {
                            ((HeatMonthFragment) fragmentList.get(i)).setMonthCalorieInfo();
                        }
                    }
                } else {
                    ToastTool.showNormalShort(HistoryOfHeatActivity.this, getString(R.string.device_unconnect_text));
                }
            }
        });

        // newVal is a picker index into itemCalorieRateDatas, kept only as pending until sure is
        // pressed.
        planPickerView.setOnValueChangedListener(new PlanPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(PlanPickerView picker, int oldVal, int newVal) {//下标
                LogUtils.i("oldVal=" + oldVal + "  newVal=" + newVal);
                targetIndexTemp = newVal;
            }
        });
        bottomTargetDialog.show();
    }

    /**
     * Titles are added in the same order as the pages from getFragment, so tab i gets title i.
     */
    public void initFragment() {
        titleList.add(getString(R.string.date_day));
        titleList.add(getString(R.string.date_week));
        titleList.add(getString(R.string.date_month));
        loadFragment(getFragment(), titleList);
    }

    /**
     * This local list shadows the field; loadFragment assigns it to the field.
     */
    private List<Fragment> getFragment() {
        List<Fragment> fragmentList = new ArrayList<>();

        HeatDayFragment heatDayHistoryFragment = new HeatDayFragment();
        HeatWeekFragment heatMonthHistoryFragment = new HeatWeekFragment();
        HeatMonthFragment heatYearHistoryFragment = new HeatMonthFragment();

        fragmentList.add(heatDayHistoryFragment);
        fragmentList.add(heatMonthHistoryFragment);
        fragmentList.add(heatYearHistoryFragment);
        return fragmentList;
    }

    private void loadFragment(List<Fragment> fragmentList, List<String> titleList) {
        // The field is replaced before the checks, so a null list leaves the field null, and a
        // null or empty list sets up no adapter or tabs.
        this.fragmentList = fragmentList;
        if (this.fragmentList == null) {
            return;
        }
        if (this.fragmentList.size() <= 0) {
            return;
        }
        // The adapter gets pages and titles in matching order. Keeping as many offscreen pages as
        // there are pages keeps all three alive while switching tabs.
        fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), this.fragmentList, titleList);
        // 设置缓存页面个数
        viewPager.setOffscreenPageLimit(this.fragmentList.size());
        viewPager.setAdapter(fragmentAdapter);
        //默认选中第一个
        viewPager.setCurrentItem(0);
        // 把tabLayout和viewpager建立联系
        tabLayout.setupWithViewPager(viewPager);
    }
}
