/*
 * Shows distance history in day, week and month tabs and lets the user pick a distance goal from 2
 * to 22. init styles the title bar and builds the tab pages through initFragment and loadFragment.
 * It fills the goal choices and finds where the saved goal sits among them. The title bar's right
 * button opens a popup menu whose items open the all-data screen, the description screen or the
 * goal picker. While the picker is open it edits only targetIndexTemp. On confirm with a connected
 * device, that value becomes targetIndex, is saved and the three pages are refreshed.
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
import com.brirolor.soufit.function.home.fragment.newHistory.distance.DistanceAllDataActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.distance.DistanceDayFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.distance.DistanceInstructionsActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.distance.DistanceMonthFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.distance.DistanceWeekFragment;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.view.NoScrollViewPager;
import com.brirolor.soufit.view.PlanPickerView;
import com.brirolor.soufit.view.dialog.CustomBottomSheetDialog;
import com.brirolor.soufit.view.dialog.DialogHelper;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.List;

public class HistoryOfDistanceActivity extends BaseActivity {



    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    /**
     * Created on the first showTargetDialog call and reused afterwards, together with
     * planPickerView and tv_title found inside it.
     */
    private CustomBottomSheetDialog bottomTargetDialog;
    private PlanPickerView planPickerView;
    //pager的适配器
    private BaseFragmentAdapter fragmentAdapter;
    //选中的目标距离序号
    private int targetIndex;
    /**
     * Picker position while the goal dialog is open; it is copied to targetIndex only on a
     * confirmed save, so cancelling keeps the old goal.
     */
    private int targetIndexTemp;
    //tab标题集合
    private List<String> titleList = new ArrayList<>();
    //Fragment集合
    private List<Fragment> fragmentList = new ArrayList<>();
    //放在 PlanPickerView 上用的数据
    private List<String> itemDistanceRateDatas =  new ArrayList<>();
    /**
     * 目标设置弹窗标题
     */
    private TextView tv_title;



    @Override
    protected int setLayoutId() {
        return R.layout.activity_history_distance;
    }

    @Override
    protected void init() {
        //设置状态栏字体颜色
        View decorView = getWindow().getDecorView();
        // The light status bar flag needs API 23, so older versions keep the default status bar
        // look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏白底黑字
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        tb_title.setTitle(R.string.day_distance, ContextCompat.getColor(this, R.color.title_textColor_light));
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
        // Must run before the long-press loop below, because tabs only exist after
        // setupWithViewPager runs in loadFragment.
        initFragment();
        // 序号 0 代表 2KM，1 代表 3KM，依次类推 20-->22KM
        for (int i =0;i<=20;i++){
            // Index i holds the text of i + 2, giving 21 entries from "2" to "22".
            itemDistanceRateDatas.add(String.valueOf(i + 2));
        }
        // The saved goal defaults to 2 when none is stored; for example, a saved 5 becomes "5" at
        // index 3. A saved value outside 2 to 22 makes indexOf return -1.
        targetIndex = itemDistanceRateDatas.indexOf(String.valueOf(SpUtils.getData("distance_target", 2)));


        //屏蔽 tab 的长按事件
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab!=null){
                // Child 0 of the TabLayout is the strip that holds one view per tab, so child i is
                // tab i's view; returning true consumes the long press.
                ViewGroup ll = (ViewGroup) tabLayout.getChildAt(0);
                ll.getChildAt(i).setOnLongClickListener(view -> true);
            }
        }
    }

    /**
     * set tab data
     */
    public void initFragment() {
        titleList.add(getString(R.string.date_day));
        titleList.add(getString(R.string.date_week));
        titleList.add(getString(R.string.date_month));
        // Titles and fragments pair up by position as day, week, month, and the save handler in
        // showTargetDialog casts fragmentList entries by that order.
        loadFragment(getFragment(), titleList);
    }

    private List<Fragment> getFragment() {
        List<Fragment> fragments = new ArrayList<>();
        DistanceDayFragment distanceDayFragment = new DistanceDayFragment();
        DistanceWeekFragment distanceWeekFragment = new DistanceWeekFragment();
        DistanceMonthFragment distanceMonthFragment = new DistanceMonthFragment();
        fragments.add(distanceDayFragment);
        fragments.add(distanceWeekFragment);
        fragments.add(distanceMonthFragment);
        return fragments;
    }

    /**
     * 加载Fragment
     */
    private void loadFragment(List<Fragment> mFragments, List<String> titleList) {
        fragmentList = mFragments;
        // With a null or empty list no adapter is set, so the pager and tabs stay empty.
        if (fragmentList == null) {
            return;
        }
        if (fragmentList.size() <= 0) {
            return;
        }
        fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(),fragmentList,titleList);
        // An offscreen limit equal to the page count asks the pager to keep every page loaded
        // while another one is shown.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setCurrentItem(0);
        // Creates one tab per adapter page, titled from titleList.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * 显示弹框
     */
    public void dialogSelect() {
        // Reuses the sleep-setting menu layout and relabels its three text views below, so their
        // ids do not match what they now do.
        View mView = LayoutInflater.from(HistoryOfDistanceActivity.this).inflate(R.layout.dialog_sleep_setting, null);
        PopupWindow window= new PopupWindow(mView);
        window.setBackgroundDrawable(new ColorDrawable());
        window.setFocusable(true);
        window.setTouchable(true);
        window.setOutsideTouchable(false);//设置为不可点击PopupWindow外区域
        // Every way of closing the popup restores full window opacity, undoing the dimming applied
        // just below.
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

        // After relabeling, tv_sleep_setting opens history records, tv_all_data opens the
        // description and tv_describe opens goal setting.
        tv_sleep_setting.setText(getString(R.string.history_record_text));
        tv_all_data.setText(getString(R.string.describe));
        tv_describe.setText(getString(R.string.goal_setting));

        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        tv_sleep_setting.setOnClickListener(v -> {
            //历史记录
            showActivity(DistanceAllDataActivity.class);
            window.dismiss();
        });

        tv_all_data.setOnClickListener(v -> {
            //说明
            showActivity(DistanceInstructionsActivity.class);
            window.dismiss();
        });

        tv_describe.setOnClickListener(v ->{
            //目标设置
            showTargetDialog();
            window.dismiss();
        });

        // Drops the popup below the title bar's right image, shifted 220 px left and 40 px down.
        window.showAsDropDown(tb_title.getRightImg(), -220, 40);
    }

    /**
     * Sets the alpha of the whole activity window: 0.5 dims it behind the popup and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    public void showTargetDialog() {
        //初始化弹窗
        if (bottomTargetDialog == null) {
            bottomTargetDialog = DialogHelper.getBottomSheetDialog(this, R.layout.dialog_single_col);
            planPickerView = bottomTargetDialog.findViewById(R.id.planPickerView);
            tv_title = bottomTargetDialog.findViewById(R.id.tv_title);

            // The value list is loaded only when the dialog is first built, starting at index 0;
            // each later opening moves the picker to the current goal.
            planPickerView.setDisplayedValuesAndPickedIndex(itemDistanceRateDatas.toArray(new String[itemDistanceRateDatas.size()]), 0, true);
            planPickerView.setShowCount(5);
            tv_title.setText(getString(R.string.goal_setting));
            // 取消按钮
            bottomTargetDialog.setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomTargetDialog.dismiss();
                }
            });
        }
        // Runs on every opening, so the picker shows the committed goal and not a value left from
        // a cancelled session.
        planPickerView.setPickedIndexRelativeToRaw(targetIndex);
        targetIndexTemp = targetIndex;

        // Set again on each opening, replacing the earlier listener.
        bottomTargetDialog.setOnSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击确定按钮
                bottomTargetDialog.dismiss();
                //判断设备是否连接
                if (isConnectForNull()) {
                    // For example, confirming with the picker at index 5 saves
                    // Integer.parseInt("7"), which is 7, under distance_target.
                    targetIndex = targetIndexTemp;
                    //保存本地设置的计划运动距离
                    SpUtils.saveData("distance_target",Integer.parseInt(itemDistanceRateDatas.get(targetIndex)));
                    //更新 目标值
                    for (int i = 0; i < fragmentList.size(); i++) {
                        // Casts by position, so it relies on getFragment putting the day, week and
                        // month pages at 0, 1 and 2.
                        if (i == 0) {
                            DistanceDayFragment distanceDayFragment = (DistanceDayFragment) fragmentList.get(i);
                            distanceDayFragment.setDistanceDayData();

                        } else if (i == 1) {
                            DistanceWeekFragment distanceWeekFragment = (DistanceWeekFragment) fragmentList.get(i);
                            distanceWeekFragment.setDistanceWeekInfo();
                        } else if (i == 2) {
                            DistanceMonthFragment distanceMonthFragment = (DistanceMonthFragment) fragmentList.get(i);
                            distanceMonthFragment.setDistanceMonthInfo();
                        }
                    }
                } else {
                    //设备未连接
                    ToastTool.showNormalShort(HistoryOfDistanceActivity.this, getString(R.string.device_unconnect_text));
                }

            }

        });

        planPickerView.setOnValueChangedListener(new PlanPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(PlanPickerView picker, int oldVal, int newVal) {
                LogUtils.i("oldVal="+oldVal+"  newVal="+newVal);
                // Only the temporary index changes here; nothing is saved until the user confirms.
                targetIndexTemp = newVal;
            }
        });
        bottomTargetDialog.show();
    }

}
