/*
 * Draws one week of sleep as stacked bars and reports which day the user picks. The constructor
 * reads the saved device's MAC once and styles the chart. updateDate then loads the day records
 * for the logged-in user and that MAC, places each record on its day's bar and hands the records
 * to the listener. The x axis labels depend on the weekStart field that updateDate sets, so that
 * field must be set before the data is drawn. Selecting a bar calls listener.onCharData with that
 * bar's bean, and this works for empty days too.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.sleep;

import android.content.Context;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.brirolor.database.bean.health.DaySleepStatisticsBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stacked bar chart with one bar per day of a week (x = 0..6 from the week's first day), built
 * like SleepYearBarChart from the day records of the logged-in user and the saved device.
 */
public class SleepWeekBarChart {

    /**
     * One day in milliseconds. It is used both to step through the week and to turn a time
     * difference into a day index.
     */
    private static final long DAY = 24L * 3600 * 1000;

    private Context context;
    private BarChart barChart;
    private SleepWeekDataListener<DaySleepStatisticsBean> listener;
    /**
     * Stays null when no DEVICE_INFO is saved. In that case the null is passed to the queries as
     * it is.
     */
    private String deviceMac;
    /**
     * The start of the week last given to updateDate. The axis formatter reads it every time the
     * chart redraws its labels.
     */
    private long weekStart;

    public SleepWeekBarChart(Context context, BarChart barChart, SleepWeekDataListener<DaySleepStatisticsBean> listener) {
        this.context = context;
        this.barChart = barChart;
        this.listener = listener;
        DeviceBean bandBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (bandBean != null) deviceMac = bandBean.getMac();
        initBarChart();
    }

    private void initBarChart() {
        int gray = context.getResources().getColor(R.color.color_gray_12);
        barChart.setNoDataText(context.getString(R.string.no_sleep_data));
        barChart.setNoDataTextColor(gray);
        barChart.getDescription().setEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setScaleEnabled(false);
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);
        barChart.setAutoScaleMinMaxEnabled(false);
        barChart.getLegend().setEnabled(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(gray);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Asks for seven labels to match the seven bars at x = 0 to 6.
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // x is the day's index in the week, shown as its MM/dd date.
                return DateUtil.formatLongTime(weekStart + (long) value * DAY, DateUtil.MMddSmp);
            }
        });

        YAxis leftY = barChart.getAxisLeft();
        leftY.setAxisMinimum(0f);
        leftY.setEnabled(false);
        YAxis rightY = barChart.getAxisRight();
        rightY.setAxisMinimum(0f);
        rightY.setTextColor(gray);
        rightY.enableGridDashedLine(10f, 10f, 0f);
        rightY.setLabelCount(4);
        rightY.setDrawAxisLine(false);

        // While the chart is touched, its parent is told not to intercept the gesture, so a
        // scrolling container does not take over selections. Returning false still lets the chart
        // handle the event itself.
        barChart.setOnTouchListener((view, motionEvent) -> {
            if (barChart.getParent() != null) {
                barChart.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Every bar carries a DaySleepStatisticsBean as its data, so the cast holds for
                // both filled and empty days.
                if (e == null || listener == null) return;
                listener.onCharData((DaySleepStatisticsBean) e.getData());
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }

    /**
     * Loads the week that starts at weekStartTime: the months it touches are queried and each day
     * record falls on the bar of its day.
     */
    public void updateDate(long weekStartTime) {
        // This is set first because the axis formatter reads it as soon as the new data is drawn.
        this.weekStart = weekStartTime;
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        List<DaySleepStatisticsBean> weekBeans = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int lastKey = -1;
        for (int i = 0; i < 7; i++) {
            // i * DAY is computed as a long, so adding whole days cannot overflow an int.
            calendar.setTimeInMillis(weekStartTime + i * DAY);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            // A week spans at most two months; each is queried once.
            if (year * 12 + month == lastKey) continue;
            // The key year * 12 + month is different for every calendar month. For example,
            // December of one year and January of the next give keys one apart, so both months get
            // queried.
            lastKey = year * 12 + month;
            List<DaySleepStatisticsBean> monthBeans = DataManagerFactory.getInstance()
                    .getDaySleepStatisticsBeanManager().queryByMonth(year, month, uid, deviceMac);
            if (monthBeans != null) weekBeans.addAll(monthBeans);
        }
        DaySleepStatisticsBean[] days = new DaySleepStatisticsBean[7];
        for (DaySleepStatisticsBean bean : weekBeans) {
            // Both times are cut to midnight first, so the time of day of a record does not
            // matter. The difference is rounded to whole days because a day that crosses a clock
            // change is 23 or 25 hours long; for example, 71 hours still rounds to index 3.
            long diff = DateUtil.long2NoHMS(bean.getSleepDayTime()) - DateUtil.long2NoHMS(weekStartTime);
            int index = (int) Math.round(diff / (double) DAY);
            // Records from the queried months that fall outside this week are skipped. If two
            // records fall on the same day, the later one in the list takes the bar.
            if (index >= 0 && index < 7) days[index] = bean;
        }
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            DaySleepStatisticsBean bean = days[i];
            if (bean == null) {
                // Empty days still get a zero bar whose bean carries the day, so picking it
                // reports that day.
                bean = new DaySleepStatisticsBean();
                bean.setSleepDayTime(weekStartTime + i * DAY);
                entries.add(new BarEntry(i, new float[]{0f, 0f, 0f, 0f}, bean));
            } else {
                // Stack order wake, REM, light, deep, as in SleepYearBarChart.
                entries.add(new BarEntry(i, new float[]{bean.getCountWakeupTime(), bean.getCountRemTime(),
                        bean.getCountLightTime(), bean.getCountDeepTime()}, bean));
            }
        }
        // The colours go to the four stacked values in order, so index 0 colours wake time and
        // index 3 colours deep sleep.
        int[] colors = {context.getResources().getColor(R.color.color_yellow_4), context.getResources().getColor(R.color.color_pink_1),
                context.getResources().getColor(R.color.color_purple_6), context.getResources().getColor(R.color.color_purple_5)};
        BarDataSet barDataSet = new BarDataSet(entries, "");
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setColors(colors);
        List<IBarDataSet> barDataSets = new ArrayList<>();
        barDataSets.add(barDataSet);
        BarData barData = new BarData(barDataSets);
        barData.setDrawValues(false);
        // Bars take 0.3 of each unit on the x axis, which leaves gaps between the seven days.
        barData.setBarWidth(0.3f);
        barChart.setData(barData);
        // invalidate makes the chart redraw with the new data right away.
        barChart.invalidate();
        // The listener gets every record of the queried months, including records from days
        // outside this week.
        if (listener != null) listener.setDataList(weekBeans);
    }

    /**
     * The listener gets both the record of the day the user picks and the whole list loaded for
     * the week.
     */
    public interface SleepWeekDataListener<T> {
        void onCharData(T bean);

        void setDataList(List<T> beanList);
    }
}
