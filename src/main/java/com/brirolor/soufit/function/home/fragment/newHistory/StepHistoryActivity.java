/*
 * Step-count history screen with day, week and month fragments in a pager linked to a tab row. A
 * settings popup in the title bar leads to the all-data list, an instructions screen, or a
 * bottom-sheet picker for the daily step goal. The goal choices run from 1000 to 20000 in steps of
 * 1000. A confirmed choice is applied only while a device is connected: it is sent to the device,
 * saved under "step_target", broadcast through TargetHelper, and pushed to all three fragments.
 * Otherwise a toast reports the device is not connected and the goal stays unchanged.
 */
package com.brirolor.soufit.function.home.fragment.newHistory;

import android.annotation.SuppressLint;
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
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.hry.HryWriteCommandToBle;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.function.home.fragment.newHistory.adapter.BaseFragmentAdapter;
import com.brirolor.soufit.function.home.fragment.newHistory.steps.StepAllDataActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.steps.StepDayFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.steps.StepInstructionsActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.steps.StepMonthFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.steps.StepWeekFragment;
import com.brirolor.soufit.observerModule.TargetHelper;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.view.NoScrollViewPager;
import com.brirolor.soufit.view.PlanPickerView;
import com.brirolor.soufit.view.dialog.CustomBottomSheetDialog;
import com.brirolor.soufit.view.dialog.DialogHelper;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.List;

public class StepHistoryActivity extends BaseActivity {


    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tb_title)
    TitleBar tb_title;

    private BaseFragmentAdapter fragmentAdapter;
    /**
     * titleList and fragmentList are parallel, with index 0 for day, 1 for week and 2 for month.
     * The confirm handler casts fragments by these same indices.
     */
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private CustomBottomSheetDialog bottomTargetDialog;
    /**
     * The goal options as strings, in the order the picker shows them; list index and picker index
     * are treated as the same.
     */
    private List<String> itemStepRateDatas = new ArrayList<>();
    private PlanPickerView planPickerView;

    private TextView tv_title;

    /**
     * targetIndex is the confirmed picker position in itemStepRateDatas, and targetIndexTemp is
     * the position scrolled to but not yet confirmed. targetIndex starts at the saved goal.
     */
    private int targetIndex, targetIndexTemp;


    @Override
    protected void init() {
        // On API 23 and above, content is laid out behind the status bar and dark status-bar icons
        // are requested.
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        tb_title.setTitle(R.string.text_step_num, ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.white);
        tb_title.setRightImage(R.mipmap.icon_more_setting);
        tb_title.setRightCallback(new TitleBar.RightCallback() {
            @Override
            public void rightClick(View view) {
                dialogSelect();
            }
        });
        initFragment();

        // 目标步数选项：1000-20000
        for (int i = 1; i <= 20; i++) {
            itemStepRateDatas.add("" + (i * 1000));
        }
        // The saved goal is matched as a string. For example, the default 5000 becomes "5000" and
        // is found at index 4. A saved value that is not one of the twenty options gives -1.
        targetIndex = itemStepRateDatas.indexOf(String.valueOf(SpUtils.getData("step_target", 5000)));

        // Each tab view gets a long-click listener that returns true, which consumes long presses
        // so no other long-click handling runs.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // Relies on the tab views sitting inside the TabLayout's first child, in the same
                // order as the tabs.
                ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
                tabStrip.getChildAt(i).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        return true;
                    }
                });
            }
        }
    }

    public void initFragment() {
        titleList.add(getString(R.string.date_day));
        titleList.add(getString(R.string.date_week));
        titleList.add(getString(R.string.date_month));
        // getFragment appends to fragmentList and returns that same list, so both names refer to
        // one list afterwards.
        loadFragment(getFragment(), titleList);
    }

    /**
     * Appends three new fragments on each call, so it is meant to run once, from initFragment.
     */
    private List<Fragment> getFragment() {
        Fragment stepDayFragment = new StepDayFragment();
        Fragment stepWeekTFragment = new StepWeekFragment();
        Fragment stepMonthFragment = new StepMonthFragment();
        fragmentList.add(stepDayFragment);
        fragmentList.add(stepWeekTFragment);
        fragmentList.add(stepMonthFragment);
        return fragmentList;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_step_history;
    }

    /**
     * 加载fragment
     */
    private void loadFragment(List<Fragment> fragmentList, List<String> titles) {
        // The field is assigned before the null and empty checks, so a null argument also leaves
        // the field null.
        this.fragmentList = fragmentList;

        if (fragmentList == null) {
            return;
        }
        if (fragmentList.size() == 0) {
            return;
        }

        fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), this.fragmentList, titles);
        // The offscreen limit equals the page count, which keeps all three pages retained. The
        // goal-confirm loop relies on that to update each fragment directly.
        viewPager.setOffscreenPageLimit(this.fragmentList.size());
        //设置Adapter
        viewPager.setAdapter(fragmentAdapter);
        //显示哪一页  默认
        viewPager.setCurrentItem(0);
        //刷新tablayout
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Builds the title-bar settings popup on every call. Each entry closes the popup after
     * starting its action.
     */
    private void dialogSelect() {
        @SuppressLint("InflateParams") View layout = LayoutInflater.from(StepHistoryActivity.this).inflate(R.layout.dialog_sleep_setting, null);
        PopupWindow popupWindow = new PopupWindow(layout);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);        //设置一下可点击
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {//这里注意在所有对PopupWindow的处理操作最后加上这句（包括取消等），避免界面退出时背景依旧是半透明
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        // Dimming happens only after the dismiss listener is in place, so closing the popup
        // restores full opacity.
        backgroundAlpha(0.5f);
        TextView set = layout.findViewById(R.id.tv_sleep_setting);
        TextView item = layout.findViewById(R.id.tv_all_data);
        TextView manage = layout.findViewById(R.id.tv_describe);

        // The view ids do not match their labels here. tv_sleep_setting shows the history-record
        // entry, tv_all_data shows the description, and tv_describe shows goal setting.
        set.setText(getString(R.string.history_record_text));
        item.setText(getString(R.string.describe));
        manage.setText(getString(R.string.goal_setting));
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        set.setOnClickListener(v -> {
            showActivity(StepAllDataActivity.class);
            popupWindow.dismiss();
        });
        item.setOnClickListener(v -> {
            showActivity(StepInstructionsActivity.class);
            popupWindow.dismiss();
        });
        manage.setOnClickListener(v -> {
            showTargetDialog();
            popupWindow.dismiss();
        });
        // Dropped below the title bar's right icon, shifted by fixed pixel offsets of 220 to the
        // left and 40 down.
        popupWindow.showAsDropDown(tb_title.getRightImg(), -220, 40);
    }

    /**
     * Changes the whole window's alpha: 0.5 while a popup is open and 1.0 to restore it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    public void showTargetDialog() {
        // The bottom sheet, picker, title and cancel handler are created on first use only and
        // reused on later opens.
        if (bottomTargetDialog == null) {
            bottomTargetDialog = DialogHelper.getBottomSheetDialog(this, R.layout.dialog_single_col);
            planPickerView = bottomTargetDialog.findViewById(R.id.planPickerView);
            tv_title = bottomTargetDialog.findViewById(R.id.tv_title);
            // The options are loaded once with index 0 picked. The real selection is set on every
            // open just below.
            planPickerView.setDisplayedValuesAndPickedIndex(itemStepRateDatas.toArray(new String[itemStepRateDatas.size()]), 0, true);
            planPickerView.setShowCount(5);
            tv_title.setText(getString(R.string.goal_setting));
            bottomTargetDialog.setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomTargetDialog.dismiss();
                }
            });
        }
        // Each open moves the picker to the confirmed goal and resets the pending index, so a
        // scroll followed by cancel is discarded.
        planPickerView.setPickedIndexRelativeToRaw(targetIndex);
        targetIndexTemp = targetIndex;
        // The confirm listener is reattached on every open; it reads the shared fields when
        // tapped, not when attached.
        bottomTargetDialog.setOnSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes first, whether or not the goal is applied.
                bottomTargetDialog.dismiss();
                if (isConnectForNull()) {
                    // The pending index is committed only when a device is connected. If none is,
                    // the next open shows the old goal again.
                    targetIndex = targetIndexTemp;
                    // The index is turned back into a number, for example index 7 gives "8000" and
                    // then 8000.
                    int stepNum = Integer.parseInt(itemStepRateDatas.get(targetIndex));
                    // Device type 1 takes the Hry command path; every other type gets a
                    // CommandUtils packet written through NotifyWriteUtils.
                    if (MBleManager.getInstance().getDeviceType() == 1) {
                        HryWriteCommandToBle.setTargetStep(stepNum);
                    } else {
                        NotifyWriteUtils.getInstance().write(CommandUtils.setStepTarget(stepNum));
                    }
                    // Saved under the same key that init reads to find the starting picker index.
                    SpUtils.saveData("step_target", stepNum);
                    //观察者模式
                    TargetHelper.getInstance().notify(itemStepRateDatas.get(targetIndex));

                    // The casts depend on the day, week, month order set up in getFragment.
                    for (int i = 0; i < fragmentList.size(); i++) {
                        if (i == 0) {
                            ((StepDayFragment) fragmentList.get(i)).setStepInfoData();
                        } else if (i == 1) {
                            ((StepWeekFragment) fragmentList.get(i)).setWeekStepInfo();
                        } else if (i == 2) {
                            ((StepMonthFragment) fragmentList.get(i)).setMonthStepInfo();
                        }
                    }
                } else {
                    ToastTool.showNormalShort(StepHistoryActivity.this, StepHistoryActivity.this.getString(R.string.device_unconnect_text));
                }
            }
        });
        planPickerView.setOnValueChangedListener(new PlanPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(PlanPickerView picker, int oldVal, int newVal) {
                LogUtils.i("oldVal=" + oldVal + "  newVal=" + newVal);
                // newVal is used directly as an index into itemStepRateDatas when the goal is
                // confirmed.
                targetIndexTemp = newVal;
            }
        });
        bottomTargetDialog.show();
    }
}
