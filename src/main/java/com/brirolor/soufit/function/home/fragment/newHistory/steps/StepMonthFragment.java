/*
 * Shows one month of steps as a bar chart with one bar per day, plus the total, the daily average
 * and a comparison with the previous month. currentTime holds the month shown. setCurrentMonth
 * moves it back or forward, never past the present month, and computes daysInMonth. updateDate
 * then queries each day of that month and the month before from the step store, sums hourly steps
 * into bars and into thisMonthStep and lastMonthStep, and calls setMonthStepInfo to fill the text
 * views and progress bars. initBarChart must run before any data is set.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.steps;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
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
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.ys.module.log.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 月步数
 */
public class StepMonthFragment extends BaseFragment {
    @BindView(R.id.barChart)
    BarChart stepBarChart;
    @BindView(R.id.tv_step)
    TextView tv_step;
    @BindView(R.id.tv_stepDate)
    TextView tv_stepDate;
    @BindView(R.id.tv_thisMonthStep)
    TextView tv_thisMonthStep;
    @BindView(R.id.tv_stepLastMonth)
    TextView tv_stepLastMonth;
    @BindView(R.id.tv_totalStep)
    TextView tv_totalStep;
    @BindView(R.id.tv_avgStep)
    TextView tv_avgStep;
    @BindView(R.id.tv_lastMonth)
    TextView tv_lastMonth;
    @BindView(R.id.pb_thisMonth)
    ProgressBar pb_thisMonth;
    @BindView(R.id.pb_lastMonth)
    ProgressBar pb_lastMonth;
    @BindView(R.id.tv_monthTime)
    TextView tvMonthTime;

    /**
     * The month being shown. The x-axis formatter also reads it to label each bar with its month.
     */
    private long currentTime = System.currentTimeMillis();
    /**
     * Divisor for the daily average in setMonthStepInfo, set by setCurrentMonth before each
     * updateDate.
     */
    private long daysInMonth;
    /**
     * Both totals are reset at the start of each updateDate and then accumulated day by day.
     */
    private int thisMonthStep;
    private int lastMonthStep;


    /**
     * Stays empty when no DeviceBean is saved. Every day query passes it as the device filter.
     */
    private String deviceMac = "";

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_step_month;
    }


    @Override
    protected void init() {
        statusBarGone();
        initBarChart();
        // The saved device's MAC is read before the first query, so the queries use it.
        DeviceBean deviceBean = (DeviceBean) SpUtils.getShareData("DEVICE_INFO",
                DeviceBean.class);
        if (deviceBean != null) {
            deviceMac = deviceBean.getMac();
        }
        // Stepping forward from now lands in the future, so this call falls back to the present
        // month.
        setCurrentMonth(currentTime, false);
        // Set here because the branch for the present month returns without updating tvMonthTime.
        tvMonthTime.setText(DateUtil.formatLongTime(currentTime, DateUtil.yyyyMMSmp));
    }

    private void initBarChart() {
        stepBarChart.setNoDataText(getString(R.string.no_step_data));
        stepBarChart.setNoDataTextColor(getResources().getColor(R.color.color_gray_12));
        stepBarChart.getDescription().setEnabled(false);
        stepBarChart.setTouchEnabled(true);
        //设置图表不能缩放
        stepBarChart.setScaleEnabled(false);
        stepBarChart.setScaleXEnabled(false);
        stepBarChart.setScaleYEnabled(false);
        stepBarChart.setAutoScaleMinMaxEnabled(false);
        stepBarChart.getLegend().setEnabled(false);

        XAxis xAxis = stepBarChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(getResources().getColor(R.color.color_gray_12));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置多少个坐标值
        xAxis.setLabelCount(5, true);

        YAxis leftAxis = stepBarChart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setEnabled(false);
        YAxis rightAxis = stepBarChart.getAxisRight();
        rightAxis.setAxisMinimum(0f);
        rightAxis.setTextColor(getResources().getColor(R.color.color_gray_12));
        rightAxis.enableGridDashedLine(10f, 10f, 0f);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setLabelCount(5);
        leftAxis.setGranularity(1f);
        rightAxis.setDrawAxisLine(false);
        // Asks the parent not to intercept touches that start on the chart, so the parent cannot
        // take over a drag across the bars. Returning false still lets the chart handle the event.
        stepBarChart.setOnTouchListener((v, event) -> {
            if (stepBarChart.getParent() != null) {
                stepBarChart.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });
        stepBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The entry's data is the day's time in millis, set when the bar is built in
                // updateDate. Tapping a bar shows that day's count and date in the header.
                if (e != null) {
                    tv_step.setText(setStringStyle(((int) e.getY() + ""), " " + getString(R.string.text_step)));
                    tv_stepDate.setText(DateUtil.formatLongTime((long) e.getData(), DateUtil.MMddSmp));
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        CustomBarChartRenderer customBarChartRenderer = new CustomBarChartRenderer(stepBarChart,
                stepBarChart.getAnimator(), stepBarChart.getViewPortHandler());
        customBarChartRenderer.setHighlightLineColor(getResources().getColor(R.color.color_green_8));
        stepBarChart.setRenderer(customBarChartRenderer);
        stepBarChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // x index i is a day offset from the start of the month, so the label shows day
                // i+1. For example, value 4 becomes "M/5", where M is the month of currentTime.
                int xValue = (int) value;
                LogUtils.i("value======" + xValue);
                if (xValue == 0) {
                    return "" + DateUtil.formatLongTime(currentTime, DateUtil.M) + "/" + (xValue + 1);
                }
                return "" + DateUtil.formatLongTime(currentTime, DateUtil.M) + "/" + (xValue + 1);
            }
        });

    }

    /**
     * Builds one bar per day from the month start passed in, totals the previous month without
     * bars, then redraws the chart and the summary.
     */
    private void updateDate(long currentTime) {
        List<BarEntry> list = new ArrayList<>();
        thisMonthStep = 0;
        lastMonthStep = 0;
        // Days are added on a calendar from the month time, so each step lands on the next local
        // date even across a daylight-saving change.
        for (int i = 0; i < DateUtil.getDaysOfMonth(currentTime); i++) {
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(currentTime);
            day.add(Calendar.DAY_OF_MONTH, i);
            long date = day.getTimeInMillis();
            //一天的数据
            StepDataBean sportDataBean = DataManagerFactory.getInstance().
                    getStepManager()
                    .queryByDate(AppConfig.getInstance().getLoginInfo().getUid(),
                            DateUtil.yyyy_MM_dd.format(new Date(date)), deviceMac);
            // A day with no record or no hourly data gets a zero bar, which keeps bar index i
            // aligned with day i+1.
            if (sportDataBean != null && sportDataBean.getHourData() != null && !sportDataBean.getHourData().isEmpty()) {
                int total = 0;
                List<StepHourData> dataList = sportDataBean.getHourData();
                for (StepHourData dateBean : dataList) {
                    total += dateBean.getStep();
                }
                thisMonthStep += total;
                // The day's millis are stored as entry data for the selection listener.
                list.add(new BarEntry(i, total, date));
            } else {
                list.add(new BarEntry(i, 0, date));
            }
        }
        // For an all-zero month, the right axis is fixed at 2000 so the grid still shows a scale.
        // Otherwise the chart sizes the axis to the data.
        if (thisMonthStep == 0) {
            stepBarChart.getAxisRight().setAxisMaximum(2000);
        } else {
            stepBarChart.getAxisRight().resetAxisMaximum();
        }

        // The previous month adds only to lastMonthStep; its days produce no bars.
        for (int i = 0; i < DateUtil.getDaysOfMonth(DateUtil.getLastMonthTime(currentTime)); i++) {
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(DateUtil.getLastMonthTime(currentTime));
            day.add(Calendar.DAY_OF_MONTH, i);
            long date = day.getTimeInMillis();
            StepDataBean sportDataBean = DataManagerFactory.getInstance().
                    getStepManager()
                    .queryByDate(AppConfig.getInstance().getLoginInfo().getUid(),
                            DateUtil.yyyy_MM_dd.format(new Date(date)), deviceMac);
            if (sportDataBean != null && sportDataBean.getHourData() != null && !sportDataBean.getHourData().isEmpty()) {
                int total = 0;
                List<StepHourData> dataList = sportDataBean.getHourData();
                for (StepHourData dateBean : dataList) {
                    total += dateBean.getStep();
                }
                lastMonthStep += total;
            }
        }

        BarDataSet barDataSet = new BarDataSet(list, "");
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setHighlightEnabled(true);
        barDataSet.setColor(getResources().getColor(R.color.color_green_13));
        barDataSet.setHighLightColor(getResources().getColor(R.color.color_green_8));
        BarData barData = new BarData(barDataSet);
        barData.setDrawValues(false);
        // Each bar takes 0.3 of one x unit, leaving gaps between days.
        barData.setBarWidth(0.3f);
        stepBarChart.setData(barData);
        stepBarChart.invalidate();
        setMonthStepInfo();
    }

    public void setMonthStepInfo() {
        tv_totalStep.setText(setStringStyle(thisMonthStep + "", " " + getString(R.string.text_step)));
        // Integer division. For example, 93000 steps over 31 days gives 3000.
        tv_avgStep.setText(setStringStyle((int) (thisMonthStep / daysInMonth) + "",
                " " + getString(R.string.text_step)));
        // Only the difference is formatted in. For example, 12000 this month against 9500 last
        // month shows 2500 more.
        if (thisMonthStep > lastMonthStep) {
            tv_stepLastMonth.setText(String.format(getString(R.string.steps_month_more_than_last_month), (thisMonthStep - lastMonthStep)));
        } else if (thisMonthStep < lastMonthStep) {
            tv_stepLastMonth.setText(String.format(getString(R.string.steps_month_less_than_last_month), (lastMonthStep - thisMonthStep)));
        } else {
            tv_stepLastMonth.setText(getString(R.string.steps_month_same_as_last_month));
        }
        // A month with no steps shows "--" instead of 0.
        tv_step.setText(setStringStyle(thisMonthStep <= 0 ? "--" : (thisMonthStep + ""), " " + getString(R.string.text_step)));
        // Clears any date left from a selected bar, since tv_step now shows the month total.
        tv_stepDate.setText("");
        tv_thisMonthStep.setText(thisMonthStep + getString(R.string.text_step));
        tv_lastMonth.setText(lastMonthStep + getString(R.string.text_step));
        // The goal defaults to 5000 when none has been saved.
        int stepGoal = (int) SpUtils.getData("step_target", 5000);
        // Both bars share one maximum so they compare on the same scale. With a goal of 5000,
        // 12000 this month and 9000 last month, the maximum is 12000: this month's bar fills and
        // last month's reaches 75%.
        int maxSteps = Math.max(stepGoal, Math.max(thisMonthStep, lastMonthStep));
        pb_thisMonth.setMax(maxSteps);
        pb_lastMonth.setMax(maxSteps);
        pb_thisMonth.setProgress(thisMonthStep);
        pb_lastMonth.setProgress(lastMonthStep);
    }

    /**
     * With isPreMonth set, steps back one month. Otherwise it steps forward one month, but stays
     * on the present month if the step would pass now.
     */
    private void setCurrentMonth(long currentTime, boolean isPreMonth) {
        if (isPreMonth) {
            this.currentTime = DateUtil.getLastMonthTime(currentTime);
        } else {
            this.currentTime = DateUtil.getNextMonthTime(currentTime);
            // A month that starts after now is not allowed, so this branch keeps the present
            // month. It returns without changing tvMonthTime.
            if (this.currentTime > System.currentTimeMillis()) {
                this.currentTime = DateUtil.getCurMonthTime(currentTime);
                // Here the next month is taken from the passed time, while this.currentTime
                // already holds the present month, so the difference spans the present month.
                daysInMonth = (DateUtil.getNextMonthTime(currentTime) - this.currentTime + 43200000L) / 86400000L;
                LogUtils.i("daysInMonth=" + daysInMonth);
                updateDate(this.currentTime);
                return;
            }
        }
        // A 31-day month gives 2,678,400,000 ms / 86,400,000 = 31. Half a day is added so a
        // daylight-saving hour does not drop a day.
        daysInMonth = (DateUtil.getNextMonthTime(this.currentTime) - this.currentTime + 43200000L) / 86400000L;
        LogUtils.i("daysInMonth=" + daysInMonth);
        tvMonthTime.setText(DateUtil.formatLongTime(this.currentTime, DateUtil.yyyyMMSmp));
        updateDate(this.currentTime);

    }

    /**
     * Both arrows step from the month shown now.
     */
    @OnClick({R.id.iv_left_month, R.id.iv_right_month})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_month:
                setCurrentMonth(currentTime, true);
                break;
            case R.id.iv_right_month:
                setCurrentMonth(currentTime, false);
                break;

        }
    }

    /**
     * Keeps the number in its default style and applies a 15 dip size and gray colour to the unit
     * only. For str "842" and a six-character unit, the spans run from index 3 to 9.
     */
    private SpannableString setStringStyle(String str, String unit) {
        String totalStr = str + unit;
        SpannableString spannableString = new SpannableString(totalStr);
        int start = str.length();
        int end = str.length() + unit.length();
        spannableString.setSpan(new AbsoluteSizeSpan(15, true), start,
                end, 0);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_gray_12)), start,
                end, 0);
        return spannableString;
    }

}
