/*
 * Builds and fills a stacked bar chart of monthly sleep totals for one year. The constructor reads
 * the stored device MAC and styles the chart once. After that, updateDate rebuilds the data for
 * the year of the given time. For each of the 12 months it queries the day records, sums the sleep
 * stages into one bean and adds a four-segment bar. Every BarEntry carries its bean as data, so
 * tapping a bar hands that bean back through SleepYearDataListener.onCharData. updateDate must be
 * called after construction and again whenever the year changes.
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
import com.ys.module.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SleepYearBarChart {

    private Context context;
    private BarChart barChart;

    /**
     * Receives the bean of a tapped bar; it may be null and is checked before each use.
     */
    private SleepYearDataListener sleepMonthDataListener;

    /**
     * Stays null when no DEVICE_INFO entry is stored, and is passed to the month queries as it is.
     */
    private String deviceMac;


    public SleepYearBarChart(Context context, BarChart heartBarChart, SleepYearDataListener sleepMonthDataListener) {
        this.context = context;
        this.barChart = heartBarChart;
        this.sleepMonthDataListener = sleepMonthDataListener;
        DeviceBean bandBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if(bandBean != null) deviceMac = bandBean.getMac();

        initBarChart();
    }

    private void initBarChart() {
        barChart.setNoDataText(context.getString(R.string.no_sleep_data));
        barChart.setNoDataTextColor(context.getResources().getColor(R.color.color_gray_12));
        barChart.getDescription().setEnabled(false);
        barChart.setTouchEnabled(true);
        // Scaling is turned off on both axes, so the 12 month bars keep a fixed layout.
        barChart.setScaleEnabled(false);
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);

        barChart.setAutoScaleMinMaxEnabled(false);
        barChart.getLegend().setEnabled(false);


        XAxis xAxis = barChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(context.getResources().getColor(R.color.color_gray_12));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // One x label per month.
        xAxis.setLabelCount(12);


        YAxis leftY = barChart.getAxisLeft();
        leftY.setAxisMinimum(0f);
        leftY.setEnabled(false);
        YAxis rightY = barChart.getAxisRight();
        rightY.setAxisMinimum(0f);
        rightY.setTextColor(context.getResources().getColor(R.color.color_gray_12));
        rightY.enableGridDashedLine(10f, 10f, 0f);
        rightY.setAxisMinimum(0f);
        rightY.setLabelCount(4);
        rightY.setDrawAxisLine(false);


        // Stops parent views from intercepting touches, so taps on the chart are not taken by a
        // scrolling container. Returning false lets the chart still handle the event itself.
        barChart.setOnTouchListener((view, motionEvent) -> {
            if (barChart.getParent() != null) {
                barChart.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });

        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if(e == null) return;
                LogUtils.e(e.toString());
                if (sleepMonthDataListener != null){
                    // The cast holds because updateDate attaches a DaySleepStatisticsBean to every
                    // entry, empty months included.
                    sleepMonthDataListener.onCharData((DaySleepStatisticsBean) e.getData());
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });

        XAxis axis = barChart.getXAxis();
        axis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // x values are month numbers, so 3.0 is shown as "3".
                int xValue = (int) value;
                return "" + xValue;
            }
        });
    }


    public void updateDate(long time) {
        // The formatted year text is parsed with Integer.parseInt for the queries and the month
        // beans.
        String timeStr = DateUtil.formatLongTime(time, DateUtil.yyyySmp);
        List<BarEntry> sleepDatas = new ArrayList<>();
        // Each pass is one month, and the month number is also the bar's x value; the loop runs 12
        // database queries on the calling thread.
        for (int i =1;i<=12;i++) {
            // The query filters by year, month, logged-in uid and deviceMac, so getLoginInfo must
            // return non-null here.
            List<DaySleepStatisticsBean> monthBeans =
                    DataManagerFactory.getInstance().getDaySleepStatisticsBeanManager().queryByMonth(Integer.parseInt(timeStr),
                            i, AppConfig.getInstance().getLoginInfo().getUid(), deviceMac);
            // monthly totals, null when the month has no records
            DaySleepStatisticsBean returnBean = null;
            if (monthBeans != null && monthBeans.size() > 0){
                int sDeep = 0;
                int sGentle = 0;
                int sRem = 0;
                int sWake = 0;
                int sTotal = 0;
                returnBean = new DaySleepStatisticsBean();
                // Sums every stage over all day records of the month; for example, days with 420
                // and 380 sleep minutes give a monthly total of 800.
                for (DaySleepStatisticsBean bean : monthBeans){
                    sWake += bean.getCountWakeupTime();
                    sRem += bean.getCountRemTime();
                    sGentle += bean.getCountLightTime();
                    sDeep += bean.getCountDeepTime();
                    sTotal += bean.getCountSleepTime();
                }
                returnBean.setSleepYear(Integer.parseInt(timeStr));
                returnBean.setSleepMonth(i);
                returnBean.setCountWakeupTime(sWake);
                returnBean.setCountRemTime(sRem);
                returnBean.setCountLightTime(sGentle);
                returnBean.setCountDeepTime(sDeep);
                returnBean.setCountSleepTime(sTotal);
            }
            if(returnBean != null){
                // Stack order is wake, REM, light, deep, so the bar height is the sum of these
                // four values, not countSleepTime.
                sleepDatas.add(new BarEntry(i,
                        new float[]{returnBean.getCountWakeupTime(), returnBean.getCountRemTime(), returnBean.getCountLightTime(), returnBean.getCountDeepTime()}, returnBean));
            } else {
                // A month with no records still gets a zero-height bar whose bean holds the year
                // and month, so tapping it shows that month with a zero total.
                DaySleepStatisticsBean bean = new DaySleepStatisticsBean();
                bean.setSleepYear(Integer.parseInt(timeStr));
                bean.setSleepMonth(i);
                sleepDatas.add( new BarEntry(i, new float[]{0.0f, 0.0f, 0.0f, 0.0f}, bean));
            }

        }
        // The four colors pair with the four stack segments by index: wake, REM, light, deep.
        int[] colors = {context.getResources().getColor(R.color.color_yellow_4),context.getResources().getColor(R.color.color_pink_1),context.getResources().getColor(R.color.color_purple_6),context.getResources().getColor(R.color.color_purple_5)};
        BarDataSet barDataSet = new BarDataSet(sleepDatas, "");
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setColors(colors);

        List<IBarDataSet> barDataSets = new ArrayList<>();
        barDataSets.add(barDataSet);
        BarData barData = new BarData(barDataSets);
        barData.setDrawValues(false);
        // Each bar is 0.3 of the one-unit gap between months.
        barData.setBarWidth(0.3f);
        barChart.setData(barData);
        // invalidate redraws the chart with the new data.
        barChart.invalidate();

    }


    /**
     * Generic in the bean type; the chart calls it only with the DaySleepStatisticsBean taken from
     * a tapped entry.
     */
    public  interface  SleepYearDataListener<T>{
        void  onCharData(T bean);
    }
}
