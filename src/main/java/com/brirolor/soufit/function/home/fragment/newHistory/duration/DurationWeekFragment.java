/*
 * Shows one week of daily step totals as a bar chart, with arrow buttons to move a week back or
 * forward. init reads the stored device MAC and then calls switchWeekTime. switchWeekTime snaps a
 * time to its week start, rejects weeks that begin in the future, updates the range label and
 * stores the start in currentWeek. It then calls updateDate, which queries the step manager once
 * per day and replaces the chart data. The click handler steps currentWeek by seven days and sends
 * the result back through switchWeekTime, so every week change takes the same path.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.duration;

import android.annotation.SuppressLint;
import android.view.View;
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
import java.util.Date;
import java.util.List;

/**
 * 按周显示每天步数的柱状图
 */
public class DurationWeekFragment extends BaseFragment {

    @BindView(R.id.tv_weekTime)
    TextView tvWeekTime;
    @BindView(R.id.tv_stepLastWeek)
    TextView tv_stepLastWeek;     //对比上周
    @BindView(R.id.barChart)
    BarChart barChart;

    /**
     * Stays empty when no DEVICE_INFO is stored, and is passed unchanged as the device filter of
     * every daily query in updateDate.
     */
    private String deviceMac = "";
    /**
     * Starts as the current time, but switchWeekTime replaces it with the week start, so after
     * init it always holds the first millisecond of the displayed week.
     */
    private long currentWeek = System.currentTimeMillis();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_duration_week;
    }

    @Override
    protected void init() {
        statusBarGone();
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null) {
            deviceMac = deviceBean.getMac();
        }
        // This runs before initBarChart, so the week's data is already set on the chart when the
        // axes, renderer and formatter are configured.
        switchWeekTime(currentWeek);
        initBarChart();

        testData();
    }

    private void testData() {
        tv_stepLastWeek.setText(String.format(getString(R.string.week_more_than_last_week), 123));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initBarChart() {
        barChart.setNoDataText(getString(R.string.no_step_data));
        barChart.setNoDataTextColor(getResources().getColor(R.color.color_gray_12));
        barChart.getDescription().setEnabled(false);
        barChart.setTouchEnabled(true);
        // All zoom is turned off, so the seven day slots always fill the chart width.
        barChart.setScaleEnabled(false);
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);
        barChart.setAutoScaleMinMaxEnabled(false);
        barChart.getLegend().setEnabled(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(getResources().getColor(R.color.color_gray_12));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // One label per bar, matching the seven entries updateDate always creates at x = 0..6.
        xAxis.setLabelCount(7);

        YAxis leftYAxis = barChart.getAxisLeft();
        leftYAxis.setAxisMinimum(0);
        leftYAxis.setEnabled(false);

        YAxis rightYAxis = barChart.getAxisRight();
        rightYAxis.setAxisMinimum(0);
        rightYAxis.setTextColor(getResources().getColor(R.color.color_gray_12));
        rightYAxis.enableGridDashedLine(10f, 10f, 0f);
        rightYAxis.setAxisMinimum(0);
        rightYAxis.setLabelCount(4);
        rightYAxis.setDrawAxisLine(false);

        // 触摸图表时阻止父容器拦截事件
        barChart.setOnTouchListener((v, event) -> {
            if(barChart.getParent() != null) {
                barChart.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });

        // Selecting a bar only logs the entry; nothing else in the screen reacts to the selection.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                LogUtils.i(e.toString());
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // The custom renderer draws the highlight in color_blue_14, the same color set as the data
        // set's highlight color in updateDate.
        CustomBarChartRenderer barChartRenderer = new CustomBarChartRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler());
        barChartRenderer.setHighlightLineColor(getResources().getColor(R.color.color_blue_14));
        barChart.setRenderer(barChartRenderer);
        barChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Bar i is the i-th day after the week start, so these labels match the real dates
                // only when that start is a Sunday. Values outside 0..6 fall back to the
                // formatter's default text.
                switch ((int) value) {
                    case 0:
                        return getString(R.string.text_sunday_abbr);
                    case 1:
                        return getString(R.string.text_monday_abbr);
                    case 2:
                        return getString(R.string.text_tuesday_abbr);
                    case 3:
                        return getString(R.string.text_wednesday_abbr);
                    case 4:
                        return getString(R.string.text_thursday_abbr);
                    case 5:
                        return getString(R.string.text_friday_abbr);
                    case 6:
                        return getString(R.string.text_saturday_abbr);
                    default:
                        return super.getFormattedValue(value);
                }
            }
        });
    }

    /**
     * Builds exactly seven entries, one for each day from currentWeek. Each entry is the sum of
     * that day's hourly step counts.
     */
    private void updateDate() {
        List<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Days are added on a calendar, so each step lands on the next local date.
            long currentTime = DateUtil.getTheDayAfter(new Date(currentWeek), i).getTime();
            StepDataBean daySumData = DataManagerFactory.getInstance().getStepManager()
                    .queryByDate(AppConfig.getInstance().getLoginInfo().getUid(),
                            DateUtil.yyyy_MM_dd.format(new Date(currentTime)),
                            deviceMac);
            int sumValue = 0;
            // A missing record, a null hour list or an empty hour list still adds a bar of height
            // 0. This keeps the x positions contiguous from 0 to 6.
            if (daySumData == null || daySumData.getHourData() == null || daySumData.getHourData().size() <= 0) {
                yVals1.add(new BarEntry(i, sumValue));
                continue;
            }
            // Example: hours of 1200, 800 and 0 steps give a bar of 2000 for that day.
            for (StepHourData item : daySumData.getHourData()) {
                sumValue += item.getStep();
            }
            yVals1.add(new BarEntry(i, sumValue));
        }
        BarDataSet set1 = new BarDataSet(yVals1, "");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setHighlightEnabled(true);
        set1.setColor(getResources().getColor(R.color.color_blue_17));
        set1.setHighLightColor(getResources().getColor(R.color.color_blue_14));

        BarData data = new BarData(set1);
        data.setDrawValues(false);
        // Width is in x-axis units, so each bar takes 0.3 of the 1.0 gap between day indices.
        data.setBarWidth(0.3f);
        barChart.setData(data);
        // Forces a redraw so the new week appears immediately after navigation.
        barChart.invalidate();
    }

    /**
     * Accepts any time inside the target week. long2WeekStart normalizes it, so the clicks can
     * pass the week start shifted by seven days.
     */
    private void switchWeekTime(long weekTime) {
        long weekStart = DateUtil.long2WeekStart(weekTime);
        // Refuses any week that starts after now, which keeps the right arrow from paging past the
        // current week. The label, currentWeek and chart are all left as they were.
        if (weekStart > System.currentTimeMillis()) {
            return;
        }
        String startDate = DateUtil.formatLongTime(weekStart, DateUtil.MMddSmp);
        // The end label is the start plus six 24-hour days, i.e. the seventh day of the displayed
        // range.
        String endDate = DateUtil.formatLongTime(weekStart + 86400000L * 6, DateUtil.MMddSmp);
        tvWeekTime.setText(startDate + "-" + endDate);
        currentWeek = weekStart;
        updateDate();
    }

    @OnClick({R.id.iv_left_week, R.id.iv_right_week})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_week: {
                // currentWeek is already a week start, so subtracting seven calendar days lands on
                // the previous week's start.
                switchWeekTime(DateUtil.getTheDayAfter(new Date(currentWeek), -7).getTime());
                break;
            }
            case R.id.iv_right_week: {
                switchWeekTime(DateUtil.getTheDayAfter(new Date(currentWeek), 7).getTime());
                break;
            }
            default:
                break;
        }
    }
}
