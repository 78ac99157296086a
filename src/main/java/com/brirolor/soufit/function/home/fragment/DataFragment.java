/*
 * Shows step, sleep, heart-rate and blood-pressure history charts with step, distance and calorie
 * totals for a week, month or year range picked by a radio group. Every refresh goes through
 * updateWeekData. It is posted through the main-thread handler after a delay from update, resume,
 * the hidden-state change and sync events, and it runs directly on the first layout and on a unit
 * change. Before most refreshes the heart-rate and blood-pressure containers are shown or hidden
 * from the connected device's capabilities. selectType and lastSelectType are shared between the
 * radio listener and updateWeekData.
 */
package com.brirolor.soufit.function.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.database.bean.health.AllHistoryStepBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.hry.HryDeviceInfo;
import com.brirolor.soufit.event.DataSyncCompleteEvent;
import com.brirolor.soufit.event.DeviceFunEvent;
import com.brirolor.soufit.event.SyncDataEvent;
import com.brirolor.soufit.event.UnitChangeEvent;
import com.brirolor.soufit.function.home.fragment.newHistory.HistoryOfBpActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.HistoryOfHrActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.HistoryOfSleepActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.HistoryOfStepActivity;
import com.brirolor.soufit.skin.SkinChangeHelper;
import com.brirolor.soufit.skin.SkinManager;
import com.brirolor.soufit.utils.HistoryDataUtils;
import com.brirolor.soufit.utils.StringUtils;
import com.brirolor.soufit.viewModule.history.HistoryBpDataBean;
import com.brirolor.soufit.viewModule.history.HistoryBpDataView;
import com.brirolor.soufit.viewModule.history.HistoryDataBean;
import com.brirolor.soufit.viewModule.history.HistoryDataView;
import com.brirolor.soufit.viewModule.history.HistoryHrBarView;
import com.brirolor.soufit.viewModule.history.HistoryHrDataBean;
import com.brirolor.soufit.viewModule.history.HistoryStepDataBean;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.ys.module.log.LogUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DataFragment extends BaseFragment implements SkinChangeHelper.SkinChangeListener {
    @BindView(R.id.group)
    RadioGroup group;
    @BindView(R.id.data_total_step_tv)
    TextView totalStepTv;
    @BindView(R.id.data_total_distance_tv)
    TextView totalDistanceTv;
    @BindView(R.id.data_active_date_tv)
    TextView activeDateTv;
    @BindView(R.id.data_active_ll)
    LinearLayout activeLl;
    @BindView(R.id.data_day_aver_step_tv)
    TextView dayAverStepTv;

    @BindView(R.id.data_distance_des_tv)
    TextView distanceDesTv;

    @BindView(R.id.data_calorie_des_tv)
    TextView calorieDesTv;

    @BindView(R.id.data_distance_calorie_ll)
    LinearLayout distanceCalorieLl;

    @BindView(R.id.hdvStepView)
    HistoryDataView hdvStepView;

    @BindView(R.id.hdvSleepView)
    HistoryDataView hdvSleepView;

    @BindView(R.id.hdvHrView)
    HistoryHrBarView hdvHrView;

    @BindView(R.id.hdvBpView)
    HistoryBpDataView hdvBpView;

    @BindView(R.id.data_bp_container_ll)
    LinearLayout bpContainerLl;

    @BindView(R.id.data_hr_container_ll)
    LinearLayout hrContainerLl;

    @BindView(R.id.fragment_history_root_ll)
    View rootLayout;

    /**
     * Bound to the main looper, so every delayed refresh runs on the UI thread where the views may
     * be touched.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * The radio listener sets 1, 2 or 3 for week, month or year. updateWeekData also has a case
     * for 4.
     */
    private int selectType = 1;
    /**
     * Keeps the range that was selected before the last radio change. updateWeekData uses it for
     * the chart lists when it is given type 4.
     */
    private int lastSelectType = 1;
    /**
     * Set after the first global layout pass so the initial load happens once.
     */
    private boolean isLoaded = false;
    /**
     * Chooses kilometres or miles for the distance total. It is read from AppConfig in init and
     * replaced by receiveUnitChange.
     */
    private boolean isMetric = true;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_history_all;
    }

    @Override
    protected void init() {
        // This registration is undone in onDestroyView.
        SkinChangeHelper.getInstance().registerListener(this);
        isMetric = AppConfig.getInstance().isMetric();
        // The label's unit must match how the distance total is formatted in updateWeekData.
        distanceDesTv.setText(getString(R.string.day_distance) + "(" + getString(isMetric ? R.string.unit_distance : R.string.unit_miles) + ")");
        calorieDesTv.setText(getString(R.string.text_energy) + "(" + getString(R.string.unit_kcal) + ")");
        // Needed for the @Subscribe methods to receive sync and unit events. It is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        group.setOnCheckedChangeListener((radioGroup, i) -> {
            // Saves the current range before it is overwritten, so lastSelectType always holds the
            // range picked before this change.
            lastSelectType = selectType;
            // New params are built on every change. If the id matches none of the cases, for
            // example -1 when the group is cleared, selectType stays the same and the layout gets
            // no top margin.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Check which radio button has been selected
            switch (i) {
                case R.id.data_date_week_rbtn: {
                    selectType = 1;
                    params.setMargins(0, QMUIDisplayHelper.dp2px(mActivity, 30), 0, 0);
                    distanceCalorieLl.setVisibility(View.VISIBLE);
                    break;
                }
                case R.id.data_date_month_rbtn: {
                    selectType = 2;
                    params.setMargins(0, QMUIDisplayHelper.dp2px(mActivity, 30), 0, 0);
                    distanceCalorieLl.setVisibility(View.VISIBLE);
                    break;
                }
                case R.id.data_date_year_rbtn: {
                    selectType = 3;
                    params.setMargins(0, QMUIDisplayHelper.dp2px(mActivity, 30), 0, 0);
                    distanceCalorieLl.setVisibility(View.VISIBLE);
                    break;
                }
            }
            activeLl.setLayoutParams(params);
            // Refreshes after a 100 ms delay rather than at once.
            update();
        });

        hdvStepView.setCanTouch(true);
        hdvSleepView.setCanTouch(true);
        hdvHrView.setCanTouch(true);

        // Global layout callbacks fire on every layout pass. The flag lets only the first one load
        // data, after hdvHrView has been laid out.
        hdvHrView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (!isLoaded) {
                isLoaded = true;
                updateWeekData(selectType);
            }
        });

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // @BindView fields are null until ButterKnife binds them, so nothing is touched before
            // the view exists.
            if (bpContainerLl == null) {
                return;
            }
            // For device type 1, both containers follow HryDeviceInfo. For any other type, only
            // the blood-pressure container changes: it is shown when hrFun is 2 or 4 and hidden
            // otherwise, including when no device functions are stored.
            if (MBleManager.getInstance().getDeviceType() == 1) {
                if (HryDeviceInfo.getInstance().isShowHeartRate()) {
                    hrContainerLl.setVisibility(View.VISIBLE);
                } else {
                    hrContainerLl.setVisibility(View.GONE);
                }
                if (HryDeviceInfo.getInstance().isShowBloodPressure()) {
                    bpContainerLl.setVisibility(View.VISIBLE);
                } else {
                    bpContainerLl.setVisibility(View.GONE);
                }
            } else {
                DeviceFunEvent meaFun = AppConfig.getInstance().getDeviceFun();
                if (meaFun != null && (meaFun.getHrFun() == 2 || meaFun.getHrFun() == 4)) {
                    bpContainerLl.setVisibility(View.VISIBLE);
                } else {
                    bpContainerLl.setVisibility(View.GONE);
                }
            }
            // isAdded is checked when the delayed code runs, because the fragment may have been
            // detached during the 500 ms wait, and getString needs an attached fragment.
            mHandler.postDelayed(() -> {
                if (isAdded()) {
                    updateWeekData(selectType);
                }
            }, 500);
        }
    }

    /**
     * Same container logic as onHiddenChanged, but delayed by 100 ms. The isAdded guard covers
     * only the data reload.
     */
    public void update() {
        mHandler.postDelayed(() -> {
            if (MBleManager.getInstance().getDeviceType() == 1) {
                if (HryDeviceInfo.getInstance().isShowHeartRate()) {
                    hrContainerLl.setVisibility(View.VISIBLE);
                } else {
                    hrContainerLl.setVisibility(View.GONE);
                }
                if (HryDeviceInfo.getInstance().isShowBloodPressure()) {
                    bpContainerLl.setVisibility(View.VISIBLE);
                } else {
                    bpContainerLl.setVisibility(View.GONE);
                }
            } else {
                DeviceFunEvent meaFun = AppConfig.getInstance().getDeviceFun();
                if (meaFun != null && (meaFun.getHrFun() == 2 || meaFun.getHrFun() == 4)) {
                    bpContainerLl.setVisibility(View.VISIBLE);
                } else {
                    bpContainerLl.setVisibility(View.GONE);
                }
            }
            if (isAdded()) {
                updateWeekData(selectType);
            }
        }, 100);

    }

    /**
     * Time of the last refresh triggered from onResume. It is null until the first resume.
     */
    private Date date;

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.w("dataFragment onResume");
        // The first resume only records the time. Later resumes refresh only when the stored time
        // is before the current time.
        if (this.date == null) {
            this.date = new Date();
        } else {
            Date now = new Date();
            if (this.date.compareTo(now) < 0) {
                this.date = now;
                update();
            }
        }
    }

    /**
     * 同步数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void syncSuccess(SyncDataEvent event) {
        // Failed syncs leave the charts as they are.
        if (event.isSuccess()) {
            update();
        }
    }

    /**
     * Sets the header for the range, loads the step, sleep, heart-rate and blood-pressure lists
     * for that range, pushes them to the four chart views, then fills in the totals summed from
     * the step list.
     */
    private void updateWeekData(int type) {
        // Type 4 reads the stored all-history record for the logged-in uid and puts its step count
        // in the total.
        if (type == 4) {
            activeDateTv.setText(getString(R.string.data_all_active));
            AllHistoryStepBean allHistoryStepBean = DataManagerFactory.getInstance().getAllHistoryStepManager().query(AppConfig.getInstance().getLoginInfo().getUid());
            totalStepTv.setText(String.valueOf(allHistoryStepBean.getSteps()));
        }

        switch (type) {
            case 1: {
                activeDateTv.setText(getString(R.string.data_last_seven_active));
                break;
            }
            case 2: {
                activeDateTv.setText(getString(R.string.data_last_thirty_active));
                break;
            }
            case 3: {
                activeDateTv.setText(getString(R.string.data_last_year_active));
                break;
            }
            case 4: {
                activeDateTv.setText(getString(R.string.data_all_active));
                break;
            }
        }
        // For type 4 the charts use the previously selected range instead, so every list below is
        // loaded for the same range.
        List<HistoryStepDataBean> dataBeans = HistoryDataUtils.getStepHistoryList(type == 4 ? lastSelectType : type);
        List<HistoryDataBean> historyDataBeans = new ArrayList<>();
        // The three totals start at zero for each call, so an empty list shows 0 steps and 0.0 for
        // distance and calories.
        int stepTotal = 0;
        int distanceTotal = 0;
        int calorieTotal = 0;
        for (HistoryStepDataBean bean : dataBeans) {
            stepTotal = stepTotal + bean.getStep();
            distanceTotal = distanceTotal + bean.getDistance();
            calorieTotal = calorieTotal + bean.getCalorie();
            // Each step bar gets its label and the step count as a string.
            historyDataBeans.add(new HistoryDataBean(bean.getLabel(), String.valueOf(bean.getStep())));
        }
        hdvStepView.setData(historyDataBeans, 1);

        List<HistoryDataBean> sleepBeans = HistoryDataUtils.getSleepHistoryList(type == 4 ? lastSelectType : type);
        hdvSleepView.setData(sleepBeans, 2);

        List<HistoryHrDataBean> hrBeans = HistoryDataUtils.getHrHistoryList(type == 4 ? lastSelectType : type);
        hdvHrView.setData(hrBeans);

        List<HistoryBpDataBean> bpBeans = HistoryDataUtils.getBpHistoryList(type == 4 ? lastSelectType : type);
        hdvBpView.setBpData(bpBeans);


        totalStepTv.setText(String.valueOf(stepTotal));
        // Calories are shown as the sum divided by 1000. A zero sum prints as "0.0" through
        // String.valueOf, and anything else uses "%.2f". For example, 2500 becomes "2.50".
        float value1 = calorieTotal / 1000F;
        if (value1 == 0F) {
            dayAverStepTv.setText(String.valueOf(value1));
        } else {
            dayAverStepTv.setText(StringUtils.formatStr("%.2f", value1));
        }
        // Distance is also divided by 1000. For example, 12340 gives "12.34" in metric, or 12.34 ×
        // 0.621 = 7.66314, shown as "7.66" in miles. Zero prints "0.0" in either unit.
        float value = distanceTotal / 1000F;
        if (value == 0F) {
            totalDistanceTv.setText(String.valueOf(value));
        }else{
            totalDistanceTv.setText(isMetric ? StringUtils.formatStr("%.2f", value) : StringUtils.formatStr("%.2f", value * 0.621));
        }

    }

    /**
     * 同步历史数据成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dataSyncComplete(DataSyncCompleteEvent event) {
        // Refreshes only while the fragment is visible and bound. Unlike update, a null
        // device-function record leaves the blood-pressure container as it was instead of hiding
        // it.
        if (!isHidden() && bpContainerLl != null) {
            if (MBleManager.getInstance().getDeviceType() == 1) {
                if (HryDeviceInfo.getInstance().isShowHeartRate()) {
                    hrContainerLl.setVisibility(View.VISIBLE);
                } else {
                    hrContainerLl.setVisibility(View.GONE);
                }
                if (HryDeviceInfo.getInstance().isShowBloodPressure()) {
                    bpContainerLl.setVisibility(View.VISIBLE);
                } else {
                    bpContainerLl.setVisibility(View.GONE);
                }
            } else {
                DeviceFunEvent meaFun = AppConfig.getInstance().getDeviceFun();
                if (meaFun != null) {
                    if (meaFun.getHrFun() == 2 || meaFun.getHrFun() == 4) {
                        bpContainerLl.setVisibility(View.VISIBLE);
                    } else {
                        bpContainerLl.setVisibility(View.GONE);
                    }
                }
            }
            // Same 500 ms delayed reload as onHiddenChanged, guarded by isAdded when it runs.
            mHandler.postDelayed(() -> {
                if (isAdded()) {
                    updateWeekData(selectType);
                }
            }, 500);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters in onDestroy, matching the registration in init.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Each history screen except sleep is started with dayIndex 0.
     */
    @OnClick({R.id.data_bp_rl, R.id.data_heart_rate_rl, R.id.data_sleep_rl, R.id.data_sport_step_rl, 2131297193})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 血压
            case R.id.data_bp_rl:
                Intent bpIntent = new Intent(getActivity(), HistoryOfBpActivity.class);
                bpIntent.putExtra("dayIndex", 0);
                startActivity(bpIntent);
                break;
            // 心率
            case R.id.data_heart_rate_rl:
                Intent heartIntent = new Intent(getActivity(), HistoryOfHrActivity.class);
                heartIntent.putExtra("dayIndex", 0);
                startActivity(heartIntent);
                break;

            case R.id.data_sleep_rl:
                startActivity(new Intent(getActivity(), HistoryOfSleepActivity.class));
                break;
            case R.id.data_sport_step_rl:
                Intent stepIntent = new Intent(getActivity(), HistoryOfStepActivity.class);
                stepIntent.putExtra("dayIndex", 0);
                startActivity(stepIntent);
                break;
        }
    }

    @Override
    public void onSkinChange() {
        // Skin type 0 sets white chart text, and any other type uses the light title colour from
        // resources.
        SkinManager.getInstance().changeSkin(rootLayout);
        if (AppConfig.getInstance().getSkinType() == 0) {
            hdvStepView.setTextColor(Color.WHITE);
            hdvSleepView.setTextColor(Color.WHITE);
            hdvHrView.setTextColor(Color.WHITE);
            hdvBpView.setTextColor(Color.WHITE);
        } else {
            hdvStepView.setTextColor(getResources().getColor(R.color.title_textColor_light));
            hdvSleepView.setTextColor(getResources().getColor(R.color.title_textColor_light));
            hdvHrView.setTextColor(getResources().getColor(R.color.title_textColor_light));
            hdvBpView.setTextColor(getResources().getColor(R.color.title_textColor_light));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener added in init, so skin changes no longer reach the released views.
        SkinChangeHelper.getInstance().unRegisterListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUnitChange(UnitChangeEvent event) {
        // The unit flag is updated before the refresh, so the distance total is formatted in the
        // new unit. The label is rewritten after the refresh.
        isMetric = event.isMetric();
        updateWeekData(selectType);
        if (event.isMetric()) {
            distanceDesTv.setText(R.string.unit_distance);
            distanceDesTv.setText(getString(R.string.day_distance) + "(" + getString(R.string.unit_distance) + ")");
        } else {
            distanceDesTv.setText(R.string.unit_miles);
            distanceDesTv.setText(getString(R.string.day_distance) + "(" + getString(R.string.unit_miles) + ")");
        }
    }
}
