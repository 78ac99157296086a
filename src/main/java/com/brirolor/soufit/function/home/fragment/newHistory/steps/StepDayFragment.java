/*
 * Shows one day's steps as a 24-bar hourly chart, with the day's total, goal progress and a
 * comparison with the previous day. init reads the saved device's MAC and name, configures the
 * chart and shows today. Arrow clicks go through setCurrentDate, which clamps the date to today,
 * updates the date label and calls updateData. updateData queries that day and the day before and
 * rebuilds the chart data. It then calls setStepInfoData, which fills the texts and progress bars
 * from totalStep and ydStepDataBean.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.steps;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.CustomBarChartRenderer;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.StepHistoryActivity;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StepDayFragment extends BaseFragment {

    @BindView(R.id.show_date_time_tv)
    TextView tvDate;
    @BindView(R.id.tv_rangeTime)
    TextView tv_rangeTime;
    @BindView(R.id.tv_step)
    TextView tv_step;

    @BindView(R.id.tv_todayStep)
    TextView tv_todayStep;
    @BindView(R.id.tv_step_count_target)
    TextView tv_step_count_target;
    @BindView(R.id.tv_yesterday_step)
    TextView tv_yesterday_step;
    @BindView(R.id.tv_step_info)
    TextView tv_step_info;
    @BindView(R.id.tv_devName)
    TextView tv_devName;

    @BindView(R.id.pb_today)
    ProgressBar pb_today;
    @BindView(R.id.pb_yesterday)
    ProgressBar pb_yesterday;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.tv_goals)
    TextView tv_goals;
    @BindView(R.id.barChart)
    BarChart stepBarChart;

    private int totalStep;
    private int ydTotalStep;

    /**
     * After init this is the start of today; each arrow click then moves it by exactly 24 hours.
     */
    private long currentDate = System.currentTimeMillis();//日期选择 , 默认进入为当天
    private StepDataBean stepDataBean;
    private StepDataBean ydStepDataBean;
    private int stepAim;
    /**
     * Stays empty when no device is saved, and is passed unchanged to every step query.
     */
    private String deviceMac = "";


    @Override
    protected void init() {
        statusBarGone();
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null) {
            deviceMac = deviceBean.getMac();
            tv_devName.setText(deviceBean.getName());
        }

        initBarChart();
        setCurrentDate(currentDate);
        updateData(DateUtil.long2NoHMS(System.currentTimeMillis()));
    }


    private void initBarChart() {

        stepBarChart.setNoDataText(getString(R.string.no_step_data));
        stepBarChart.setNoDataTextColor(getResources().getColor(R.color.color_gray_12));
        // 设置描述文本
        Description description = stepBarChart.getDescription();
        description.setEnabled(false);
        //设置支持触控手势
        stepBarChart.setTouchEnabled(true);
        // 设置缩放
        stepBarChart.setScaleEnabled(false);
        stepBarChart.setScaleXEnabled(false);
        stepBarChart.setScaleYEnabled(false);
        stepBarChart.setAutoScaleMinMaxEnabled(false);
        // 隐藏图例
        Legend legend = stepBarChart.getLegend();
        legend.setEnabled(false);
        //设置X轴
        XAxis xAxis = stepBarChart.getXAxis();
        xAxis.setTextSize(11f);

        xAxis.setTextColor(getResources().getColor(R.color.color_gray_12));
        //绘制X轴的竖线
        xAxis.setDrawGridLines(false);
        //设置X轴数据显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The flag forces exactly five evenly spaced labels across the hour range; the formatter
        // below truncates each one to an int hour.
        xAxis.setLabelCount(5, true);//设置X轴显示几个label
        stepBarChart.setExtraOffsets(10, 10, 10, 10);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int x = (int) value;
                // isHour24 selects the zero-padded 24-hour form, so 7 gives 07:00; otherwise
                // DateUtil.convertTo12 formats the hour with minute 0.
                if (isHour24) {
                    return StringUtils.formatStr("%02d:00", x);
                } else {
                    return DateUtil.convertTo12(x, 0);
                }


            }
        });

        //设置右侧的Y轴
        YAxis axisRight = stepBarChart.getAxisRight();
        axisRight.setAxisMinimum(0f);
        axisRight.setTextColor(getResources().getColor(R.color.color_gray_12));
        axisRight.enableGridDashedLine(10, 10, 0);
        axisRight.setAxisMinimum(0);
        axisRight.setLabelCount(4);
        axisRight.setDrawAxisLine(false);

        //设置左侧的Y轴
        YAxis axisLeft = stepBarChart.getAxisLeft();
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawGridLines(false);
        axisLeft.setDrawLabels(true);
        axisLeft.setAxisMinimum(0f);//设置Y轴的最小值
        axisLeft.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
        // Stops the parent view from taking over the gesture, so drags and taps reach the chart;
        // returning false still lets the chart handle the event itself.
        stepBarChart.setOnTouchListener((view, motionEvent) -> {
            if (stepBarChart.getParent() != null) {
                stepBarChart.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });


        stepBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e != null) {
                    tv_step.setText(setStringStyle(((int) e.getY()) + "", " " + getString(R.string.text_step)));
                    // The last hour has no following hour, so it ends at 23:59; other hours print
                    // unpadded, so x=9 gives 9:00-10:00.
                    if ((int) e.getX() == 23) {
                        tv_rangeTime.setText("23:00-23:59");
                    } else {
                        tv_rangeTime.setText(((int) e.getX()) + ":00-" + (((int) e.getX()) + 1) + ":00");
                    }
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // The chart draws through this renderer, whose highlight line color is set here in
        // addition to the data set's highlight color in updateData.
        CustomBarChartRenderer customBarChartRenderer = new CustomBarChartRenderer(stepBarChart, stepBarChart.getAnimator(), stepBarChart.getViewPortHandler());
        customBarChartRenderer.setHighlightLineColor(getResources().getColor(R.color.color_green_8));
        stepBarChart.setRenderer(customBarChartRenderer);
    }

    private void updateData(long dateTimestamp) {
        stepDataBean = DataManagerFactory.getInstance().getStepManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), DateUtil.yyyy_MM_dd.format(new Date(dateTimestamp)), deviceMac);
        // The previous day is exactly 86,400,000 ms earlier, formatted with the same pattern; its
        // record is used only for the comparison in setStepInfoData.
        ydStepDataBean = DataManagerFactory.getInstance().getStepManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), DateUtil.yyyy_MM_dd.format(new Date(dateTimestamp - 24 * 3600 * 1000L)), deviceMac);
        List<BarEntry> values = new ArrayList<>();
        totalStep = 0;
        if (stepDataBean != null && stepDataBean.getHourData() != null && !stepDataBean.getHourData().isEmpty()) {
            List<StepHourData> hourData = stepDataBean.getHourData();
            // Every hour gets a zero bar first, so the chart always has 24 slots indexed 0-23,
            // even when an hour has no stored record.
            for (int i = 0; i < 24; i++) {
                BarEntry data = new BarEntry(i, 0, StringUtils.formatStr("%02d:00", i));
                values.add(data);
            }
            for (StepHourData hour : hourData) {
                totalStep += hour.getStep();
                // hour.getTime() is used as the list index, so each stored hour must be 0-23. A
                // repeated hour overwrites its bar, but both step counts still add to totalStep.
                values.get(hour.getTime()).setY(hour.getStep());
            }
            // An all-zero day pins the right axis at 2000 so the empty chart still shows a scale;
            // a day with steps resets the maximum and undoes any earlier pin.
            if (totalStep == 0) {
                stepBarChart.getAxisRight().setAxisMaximum(2000);
            } else {
                stepBarChart.getAxisRight().resetAxisMaximum();
            }


        } else {
            // A missing record or empty hourly list still yields 24 zero bars, so the chart is
            // given data rather than showing its no-data text.
            for (int i = 0; i < 24; i++) {
                BarEntry data = new BarEntry(i, 0, StringUtils.formatStr("%02d:00", i));
                values.add(data);
            }
            stepBarChart.getAxisRight().setAxisMaximum(2000);
        }


        BarDataSet barDataSet = new BarDataSet(values, "");
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setHighlightEnabled(true);
        barDataSet.setColor(getResources().getColor(R.color.color_green_13));
        barDataSet.setHighLightColor(getResources().getColor(R.color.color_green_8));
        BarData barData = new BarData(barDataSet);
        barData.setDrawValues(false);
        // Bar width is in x-axis units, so each bar fills 0.3 of its one-hour slot.
        barData.setBarWidth(0.3f);
        stepBarChart.setData(barData);
        stepBarChart.invalidate();

        setStepInfoData();
    }


    /**
     * Both arrows move by 24 hours through setCurrentDate, which reloads everything. The target
     * option casts the host to StepHistoryActivity, so this fragment must sit inside that
     * activity.
     */
    @OnClick({R.id.left_data_iv, R.id.tv_setTarget, R.id.right_data_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_data_iv:
                setCurrentDate(currentDate - 24 * 3600 * 1000L);
                break;
            case R.id.right_data_iv:
                setCurrentDate(currentDate + 24 * 3600 * 1000L);
                break;
            case R.id.tv_setTarget:

                ((StepHistoryActivity) getActivity()).showTargetDialog();
                break;
        }
    }


    public void setStepInfoData() {

        tv_rangeTime.setText("00:00-23:59");

        // The goal comes from shared preferences and defaults to 5000; progressBar, the goal text
        // and the comparison bars all use it.
        int step = (int) SpUtils.getData("step_target", 5000);
        stepAim = step;
        progressBar.setMax(stepAim);
        progressBar.setProgress(totalStep);
        tv_goals.setText(totalStep + "/" + stepAim);
        tv_todayStep.setText(totalStep + getString(R.string.text_step));
        if (totalStep <= 0) {
            tv_step_count_target.setText(getString(R.string.go_for_walk));
        } else if (totalStep < stepAim) {
            tv_step_count_target.setText(String.format(getString(R.string.today_step_count_target), (step - totalStep)));
        } else {
            tv_step_count_target.setText(getString(R.string.completed_today_target));
        }

        // A total of zero shows "--" instead of 0.
        tv_step.setText(setStringStyle((totalStep <= 0 ? "--" : totalStep + ""), " " + getString(R.string.text_step)));

        ydTotalStep = 0;
        // The previous day's total is summed here, from the record that updateData loaded.
        if (ydStepDataBean != null && ydStepDataBean.getHourData() != null && ydStepDataBean.getHourData().size() > 0) {
            for (StepHourData hourData : ydStepDataBean.getHourData()) {
                ydTotalStep += hourData.getStep();
            }
        }
        tv_yesterday_step.setText(ydTotalStep + getString(R.string.text_step));
        // Both comparison bars share one maximum so their lengths compare directly. For example,
        // today 3200, yesterday 6100 and goal 5000 scale both bars to 6100; the goal keeps a short
        // pair of days from filling the bars.
        int max = Math.max(totalStep, Math.max(ydTotalStep, step));
        pb_today.setMax(max);
        pb_yesterday.setMax(max);
        pb_today.setProgress(totalStep);
        pb_yesterday.setProgress(ydTotalStep);
        if (totalStep > ydTotalStep) {
            tv_step_info.setText(String.format(getString(R.string.steps_today_more_than_yesterday), (totalStep - ydTotalStep)));
        } else if (totalStep < ydTotalStep) {
            tv_step_info.setText(String.format(getString(R.string.steps_today_less_than_yesterday), (ydTotalStep - totalStep)));
        } else {
            tv_step_info.setText(getString(R.string.steps_today_same_as_yesterday));

        }


    }


    private void setCurrentDate(long timeStamp) {
        // Days are compared by the start value from DateUtil.long2NoHMS, so any time today or
        // later lands on the start of today with the "today" suffix; a right-arrow click on today
        // therefore stays on today.
        if (DateUtil.long2NoHMS(timeStamp) >= DateUtil.long2NoHMS(System.currentTimeMillis())) { //今天
            currentDate = DateUtil.long2NoHMS(System.currentTimeMillis());
            tvDate.setText(DateUtil.formatLongTime(currentDate, DateUtil.MMddSmp) + " " + getString(R.string.today));
            updateData(currentDate);
        } else {
            tvDate.setText(DateUtil.formatLongTime(timeStamp, DateUtil.MMddSmp));
            currentDate = timeStamp;
            updateData(currentDate);

        }
    }

    /**
     * 字体的大小颜色
     *
     * @param number
     * @param unit
     */
    private SpannableString setStringStyle(String number, String unit) {

        // Only the unit part, from the end of the number to the end of the string, gets 15 dp and
        // gray; the number keeps the TextView's own style. With "3200", the unit span starts at
        // index 4.
        String str = number + unit;
        SpannableString stringSpan = new SpannableString(str);
        int startPosition = number.length();
        int endPosition = number.length() + unit.length();
        stringSpan.setSpan(new AbsoluteSizeSpan(15, true), startPosition, endPosition, 0);
        stringSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_gray_12)), startPosition, endPosition, 0);

        return stringSpan;
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_step_day;
    }


}
