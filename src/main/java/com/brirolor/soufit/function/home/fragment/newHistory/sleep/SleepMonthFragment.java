/*
 * Draws one month of sleep as a stacked bar chart and moves month by month with two arrows. init
 * reads the saved device's MAC, pins currentMonth to its first day, styles the chart and calls
 * updateMonth. updateMonth queries that month's daily statistics, fills one bar per calendar day
 * (empty days as zero bars) and resets the picked-day labels. Picking a bar reads the statistics
 * object stored on the entry to show its date and total; the month arrows change currentMonth and
 * redraw.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.sleep;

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
import com.brirolor.database.bean.health.DaySleepStatisticsBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Month view of sleep: one stacked bar per day (wake, REM, light, deep) of the shown month, with
 * the month label, the picked day and that day's total sleep time.
 */
public class SleepMonthFragment extends BaseFragment {

    @BindView(R.id.history_sleep_month_bar_chart)
    BarChart sleepBarChart;
    @BindView(R.id.tv_monthTime)
    TextView tvMonthTime;
    @BindView(R.id.tv_totalTime)
    TextView tvTotalTime;
    @BindView(R.id.tv_sleepDate)
    TextView tv_sleepDate;

    private final SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
    /** First day of the shown month. */
    private final Calendar currentMonth = Calendar.getInstance();
    /**
     * Stays null when no device is saved; updateMonth passes it to the query either way.
     */
    private String deviceMac;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sleep_month;
    }

    @Override
    protected void init() {
        statusBarGone();
        DeviceBean bandBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (bandBean != null) deviceMac = bandBean.getMac();
        // Keeping the day at 1 lets MONTH arithmetic step whole months; from the 31st, adding a
        // month would clamp to a shorter month's last day and change the day.
        currentMonth.set(Calendar.DAY_OF_MONTH, 1);
        // The chart is styled before updateMonth gives it data, so the first draw already uses
        // these settings.
        initBarChart();
        updateMonth();
    }

    private void initBarChart() {
        int gray = getResources().getColor(R.color.color_gray_12);
        sleepBarChart.setNoDataText(getString(R.string.no_sleep_data));
        sleepBarChart.setNoDataTextColor(gray);
        sleepBarChart.getDescription().setEnabled(false);
        sleepBarChart.setScaleEnabled(false);
        sleepBarChart.getLegend().setEnabled(false);
        XAxis xAxis = sleepBarChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(gray);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // x is the day of the month.
                return String.valueOf((int) value);
            }
        });
        YAxis leftY = sleepBarChart.getAxisLeft();
        // The left axis is hidden but still starts at 0, and the data set is tied to it, so bars
        // grow from 0 rather than from the smallest value.
        leftY.setAxisMinimum(0f);
        leftY.setEnabled(false);
        YAxis rightY = sleepBarChart.getAxisRight();
        rightY.setAxisMinimum(0f);
        rightY.setTextColor(gray);
        rightY.setLabelCount(4);
        rightY.setDrawAxisLine(false);
        sleepBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Every bar carries a statistics bean, either real or built for an empty day, so
                // this guard only skips entries without one.
                if (e == null || e.getData() == null) return;
                DaySleepStatisticsBean bean = (DaySleepStatisticsBean) e.getData();
                tv_sleepDate.setText(DateUtil.formatLongTime(bean.getSleepDayTime(), DateUtil.MMddSmp));
                setTotalTime(bean.getCountSleepTime());
            }

            // Nothing happens on deselect, so the last picked day and total stay on screen.
            @Override
            public void onNothingSelected() {
            }
        });
    }

    private void updateMonth() {
        tvMonthTime.setText(monthFormat.format(currentMonth.getTime()));
        // A new month starts with no day shown and a zero total.
        tv_sleepDate.setText("");
        setTotalTime(0);
        int year = currentMonth.get(Calendar.YEAR);
        // Calendar months start at 0, so the query receives 1 to 12.
        int month = currentMonth.get(Calendar.MONTH) + 1;
        List<DaySleepStatisticsBean> monthBeans = DataManagerFactory.getInstance().getDaySleepStatisticsBeanManager()
                .queryByMonth(year, month, AppConfig.getInstance().getLoginInfo().getUid(), deviceMac);
        int days = currentMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Index 0 is unused, so a day of the month is its own index: a 30-day month gets 31 slots
        // and uses days 1 to 30.
        DaySleepStatisticsBean[] byDay = new DaySleepStatisticsBean[days + 1];
        Calendar calendar = Calendar.getInstance();
        if (monthBeans != null) {
            for (DaySleepStatisticsBean bean : monthBeans) {
                calendar.setTimeInMillis(bean.getSleepDayTime());
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                // When two records fall on the same day, the later one in the list replaces the
                // earlier.
                if (day <= days) byDay[day] = bean;
            }
        }
        List<BarEntry> entries = new ArrayList<>();
        for (int day = 1; day <= days; day++) {
            DaySleepStatisticsBean bean = byDay[day];
            if (bean == null) {
                // An empty day still carries its date, so picking it shows that day with 0.
                bean = new DaySleepStatisticsBean();
                // The shared calendar is reset to the shown month before each placeholder, because
                // decoding the records moved it.
                calendar.setTimeInMillis(currentMonth.getTimeInMillis());
                calendar.set(Calendar.DAY_OF_MONTH, day);
                bean.setSleepDayTime(calendar.getTimeInMillis());
                entries.add(new BarEntry(day, new float[]{0f, 0f, 0f, 0f}, bean));
            } else {
                // Stack order from the bottom is wake, REM, light, deep, matching the colour order
                // set below.
                entries.add(new BarEntry(day, new float[]{bean.getCountWakeupTime(), bean.getCountRemTime(),
                        bean.getCountLightTime(), bean.getCountDeepTime()}, bean));
            }
        }
        BarDataSet barDataSet = new BarDataSet(entries, "");
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setColors(new int[]{getResources().getColor(R.color.color_yellow_4), getResources().getColor(R.color.color_pink_1),
                getResources().getColor(R.color.color_purple_6), getResources().getColor(R.color.color_purple_5)});
        BarData barData = new BarData(barDataSet);
        barData.setDrawValues(false);
        // Each day is one x unit, so each bar fills half of a day's width.
        barData.setBarWidth(0.5f);
        sleepBarChart.setData(barData);
        sleepBarChart.invalidate();
    }

    private void setTotalTime(int totalTime) {
        // A total of 0xFFFF is shown as zero.
        if (totalTime == 0xFFFF) totalTime = 0;
        // Minutes are split into hours and minutes: 452 gives 452 / 60 = 7 and 452 % 60 = 32,
        // shown as 07 and 32 with the hour and minute labels.
        tvTotalTime.setText(String.format(Locale.ENGLISH, "%02d%s%02d%s", totalTime / 60, getString(R.string.hour),
                totalTime % 60, getString(R.string.minute)));
    }

    @OnClick({R.id.iv_left_month, R.id.iv_right_month})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left_month:
                // There is no lower bound; the left arrow can go back any number of months.
                currentMonth.add(Calendar.MONTH, -1);
                updateMonth();
                break;
            case R.id.iv_right_month:
                // The check works on a copy, so currentMonth only changes when the move is
                // allowed.
                Calendar next = (Calendar) currentMonth.clone();
                next.add(Calendar.MONTH, 1);
                // No month after the current one.
                if (next.getTimeInMillis() <= System.currentTimeMillis()) {
                    currentMonth.add(Calendar.MONTH, 1);
                    updateMonth();
                }
                break;
        }
    }
}
