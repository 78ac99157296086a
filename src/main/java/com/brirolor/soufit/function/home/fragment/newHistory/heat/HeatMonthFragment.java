/*
 * Shows one month of daily calorie totals as a bar chart and compares that month's total with the
 * month before. init configures the chart, reads the device MAC from shared preferences and calls
 * setCurrentMonth. setCurrentMonth sets currentTime and daysInMonth, then calls updateDate.
 * updateDate queries the step store once per day for both months, fills the chart and the two
 * running totals, and ends in setMonthCalorieInfo, which turns those totals and daysInMonth into
 * text and progress bars. The month arrows go through onClick back into setCurrentMonth, so
 * currentTime is shared state that the axis formatter and every query read.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.heat;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.StringUtils;
import com.brirolor.sportmodule.utils.SportTypefaceUtils;
import com.ys.module.log.LogUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HeatMonthFragment extends BaseFragment {

    @BindView(R.id.barChart)
    BarChart heatBarChart;
    @BindView(R.id.tv_thisMonthCalorie)
    TextView tv_thisMonthCalorie;//本月卡路里
    @BindView(R.id.tv_calorie)
    TextView tv_calorie;
    @BindView(R.id.tv_calorieDate)
    TextView tv_calorieDate;
    @BindView(R.id.tv_totalCalorie)
    TextView tv_totalCalorie;
    @BindView(R.id.tv_avgCalorie)
    TextView tv_avgCalorie;
    @BindView(R.id.tv_calorieInfo)
    TextView tv_calorieInfo;
    @BindView(R.id.tv_lastMonthCalorie)
    TextView tv_lastMonthCalorie;//上月卡路里
    @BindView(R.id.pb_thisMonthCalorie)
    ProgressBar pb_thisMonthCalorie;
    @BindView(R.id.pb_lastMonthCalorie)
    ProgressBar pb_lastMonthCalorie;
    /**
     * Time of the month on screen; the x-axis labels read it when drawn, so it must change before
     * the chart is redrawn.
     */
    private long currentTime = System.currentTimeMillis();
    /**
     * Length of the shown month in whole days; setCurrentMonth sets it before updateDate, and
     * setMonthCalorieInfo divides by it.
     */
    private long daysInMonth;
    @BindView(R.id.tv_monthTime)
    TextView tvMonthTime;
    private float thisMonthCalorie;
    private float lastMonthCalorie;
    private String deviceMac = "";
    private int calorieTarget;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_heat_month;
    }

    @Override
    protected void init() {
        statusBarGone();
        initBarChart();
        // Device info may be absent, in which case deviceMac stays empty and every step query
        // receives the empty string.
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null) {
            deviceMac = deviceBean.getMac();
        }
        SportTypefaceUtils.setNumTypeface(tv_calorie, tv_totalCalorie, tv_avgCalorie);
        // Passing false asks for the next month, which lies in the future, so setCurrentMonth
        // falls back to the current month; that branch returns without setting tvMonthTime, hence
        // the next line.
        setCurrentMonth(currentTime, false);
        tvMonthTime.setText(DateUtil.formatLongTime(currentTime, DateUtil.yyyyMMSmp));
    }

    /**
     * bar图表初始化
     */
    private void initBarChart() {
        heatBarChart.setNoDataText(getString(R.string.no_step_data));
        heatBarChart.setNoDataTextColor(getResources().getColor(R.color.color_gray_12));
        Description description = heatBarChart.getDescription();
        description.setEnabled(false);
        //禁止缩放
        heatBarChart.setTouchEnabled(true);
        heatBarChart.setScaleEnabled(false);
        heatBarChart.setScaleXEnabled(false);
        heatBarChart.setScaleYEnabled(false);
        heatBarChart.setAutoScaleMinMaxEnabled(false);
        //绑定隐藏图标名
        Legend legend = heatBarChart.getLegend();
        legend.setEnabled(false);
        XAxis xAxis = heatBarChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(getResources().getColor(R.color.color_gray_12));
        xAxis.setDrawGridLines(false);
        //x轴显示的是数据在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Forces exactly five evenly spread labels, so most days carry no label.
        xAxis.setLabelCount(5, true);
        YAxis axisLeft = heatBarChart.getAxisLeft();
        axisLeft.setAxisMinimum(0f);
        axisLeft.setEnabled(false);
        YAxis axisRight = heatBarChart.getAxisRight();
        axisRight.setAxisMinimum(0f);
        axisRight.setTextColor(getResources().getColor(R.color.color_gray_12));
        axisRight.enableGridDashedLine(10f, 10f, 0f);
        axisRight.setAxisMinimum(0f);
        axisRight.setLabelCount(4);
        axisLeft.setGranularity(1f);
        axisRight.setDrawAxisLine(false);
        //触摸图表时禁止父布局拦截事件
        heatBarChart.setOnTouchListener((v, event) -> {
            if (heatBarChart.getParent() != null) {
                heatBarChart.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });
        heatBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e != null) {
                    tv_calorie.setText(setStringStyle(StringUtils.formatStr("%.2f", e.getY()), " kcal"));
                    // The cast relies on each BarEntry carrying a long timestamp as its data,
                    // which updateDate attaches.
                    tv_calorieDate.setText(DateUtil.formatLongTime((long) e.getData(), DateUtil.MMddSmp));
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        CustomBarChartRenderer customBarChartRenderer = new CustomBarChartRenderer(heatBarChart, heatBarChart.getAnimator(), heatBarChart.getViewPortHandler());
        customBarChartRenderer.setHighlightLineColor(getResources().getColor(R.color.color_yellow_7));
        heatBarChart.setRenderer(customBarChartRenderer);
        heatBarChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The x value is the zero-based day index, so index i is labelled with the month
                // text of currentTime, a slash and day i + 1; index 0 becomes day 1.
                int i = (int) value;
                if (i == 0) {
                    return DateUtil.formatLongTime(currentTime, DateUtil.M) + "/" + (i + 1);
                }
                return DateUtil.formatLongTime(currentTime, DateUtil.M) + "/" + (i + 1);
            }
        });
    }

    /**
     * 更新当前月份的数据
     */
    private void updateDate(long currentTime) {
        List<BarEntry> yStepValues = new ArrayList<>();
        //查询本月的数据
        thisMonthCalorie = 0f;
        lastMonthCalorie = 0f;
        // Each day is queried separately at start plus i calendar days, so i = 2 gives the third
        // day. A day with no bean or no hour data still gets a 0 bar, so there is one bar
        // per day.
        for (int i = 0; i < DateUtil.getDaysOfMonth(currentTime); i++) {
            Calendar dayCalendar = Calendar.getInstance();
            dayCalendar.setTimeInMillis(currentTime);
            dayCalendar.add(Calendar.DAY_OF_MONTH, i);
            long currentDay = dayCalendar.getTimeInMillis();
            StepDataBean stepDataBean = DataManagerFactory.getInstance().getStepManager()
                    .queryByDate(AppConfig.getInstance().getLoginInfo().getUid(),
                            DateUtil.yyyy_MM_dd.format(new Date(currentDay)), deviceMac);
            float calorie = 0f;
            if (stepDataBean != null) {
                if (stepDataBean.getHourData() != null && stepDataBean.getHourData().size() > 0) {
                    for (StepHourData hourData : stepDataBean.getHourData()) {
                        // Hour values are divided by 1000 before summing, so an hour value of 1500
                        // adds 1.5 to the day.
                        calorie += hourData.getCalorie() / 1000.0f;
                    }
                    // Only days with hour data add to the month total; the other days still get a
                    // zero bar below.
                    thisMonthCalorie += calorie;
                }
            }
            // x is the day index, and the day's timestamp rides along as entry data so the
            // selection listener can show its date.
            yStepValues.add(new BarEntry(i, calorie, currentDay));
        }
        //判断本月的总卡路里是否大于0
        if (thisMonthCalorie == 0f) {
            // With no data the right axis is pinned to 200 so the empty chart still shows a scale;
            // otherwise the maximum is recomputed from the data.
            heatBarChart.getAxisRight().setAxisMaximum(200f);
        } else {
            heatBarChart.getAxisRight().resetAxisMaximum();
        }
        //查询上月的数据
        for (int i = 0; i < DateUtil.getDaysOfMonth(DateUtil.getLastMonthTime(currentTime)); i++) {
            Calendar lastDayCalendar = Calendar.getInstance();
            lastDayCalendar.setTimeInMillis(DateUtil.getLastMonthTime(currentTime));
            lastDayCalendar.add(Calendar.DAY_OF_MONTH, i);
            long currentDay = lastDayCalendar.getTimeInMillis();
            StepDataBean stepDataBean = DataManagerFactory.getInstance().getStepManager()
                    .queryByDate(AppConfig.getInstance().getLoginInfo().getUid(),
                            DateUtil.yyyy_MM_dd.format(new Date(currentDay)), deviceMac);
            float calorie = 0f;
            if (stepDataBean != null) {
                if (stepDataBean.getHourData() != null && stepDataBean.getHourData().size() > 0) {
                    for (StepHourData hourData : stepDataBean.getHourData()) {
                        calorie += hourData.getCalorie() / 1000.0f;
                    }
                    lastMonthCalorie += calorie;
                }
            }
        }
        // The label is empty because the legend is disabled.
        BarDataSet barDataSet = new BarDataSet(yStepValues, "");
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setHighlightEnabled(true);
        barDataSet.setColor(getResources().getColor(R.color.color_yellow_8));
        barDataSet.setHighLightColor(getResources().getColor(R.color.color_yellow_7));
        BarData barData = new BarData(barDataSet);
        barData.setDrawValues(false);
        // Each bar takes 0.3 of one x step, leaving gaps between days.
        barData.setBarWidth(0.3f);
        heatBarChart.setData(barData);
        heatBarChart.invalidate();
        //显示本月上月的总卡路里
        setMonthCalorieInfo();
    }

    /**
     * 设置月的运动数据
     */

    public void setMonthCalorieInfo() {
        //计算本月平均卡路里
        float avgCalorie = thisMonthCalorie / (daysInMonth);
        BigDecimal avgBigDecimal = new BigDecimal(avgCalorie).setScale(2, BigDecimal.ROUND_HALF_UP);
        tv_totalCalorie.setText(setStringStyle(StringUtils.formatStr("%.2f", thisMonthCalorie), " kcal"));
        tv_avgCalorie.setText(setStringStyle("" + avgBigDecimal, " kcal"));
        // The difference is cast to int, dropping the fraction, so 120.9 against 100 reads as 20.
        if (thisMonthCalorie > lastMonthCalorie) {
            tv_calorieInfo.setText(String.format(getString(R.string.calorie_more_than_last_month), (int)(thisMonthCalorie - lastMonthCalorie)));
        } else if (thisMonthCalorie < lastMonthCalorie) {
            tv_calorieInfo.setText(String.format(getString(R.string.calorie_less_than_last_month), (int)(lastMonthCalorie - thisMonthCalorie)));
        } else {
            tv_calorieInfo.setText(getString(R.string.calorie_same_as_last_month));
        }
        // The large figure shows the month total until a bar is tapped, with "--" when the total
        // is zero or less; the date line is cleared because no bar is selected.
        tv_calorie.setText(setStringStyle(thisMonthCalorie <= 0 ?"--" : "" + StringUtils.formatStr("%.2f", thisMonthCalorie), " kcal"));
        tv_calorieDate.setText("");
        tv_thisMonthCalorie.setText(StringUtils.formatStr("%.2f", thisMonthCalorie) + "kcal");
        tv_lastMonthCalorie.setText(StringUtils.formatStr("%.2f", lastMonthCalorie) + "kcal");
        // The target defaults to 100 when none is saved.
        calorieTarget = (int) SpUtils.getData("calorie_target", 100);
        // Both bars share one maximum, the largest of the target and the two totals, so neither
        // bar overflows and their lengths compare directly; e.g. target 100, this month 250.4,
        // last month 80 gives max 250 with progress 250 and 80.
        int max = (int) Math.max(calorieTarget, Math.max(thisMonthCalorie, lastMonthCalorie));
        pb_thisMonthCalorie.setMax(max);
        pb_lastMonthCalorie.setMax(max);
        pb_thisMonthCalorie.setProgress((int) thisMonthCalorie);
        pb_lastMonthCalorie.setProgress((int) lastMonthCalorie);
    }

    /**
     * 设置当前时间
     */
    private void setCurrentMonth(long time, boolean last) {
        // true steps back one month with no limit; false steps forward, but when the next month's
        // time is later than now it reloads the month from getCurMonthTime of the given time
        // instead, so the right arrow cannot move into the future.
        if (last) {
            this.currentTime = DateUtil.getLastMonthTime(time);
        } else {
            this.currentTime = DateUtil.getNextMonthTime(time);
            if (this.currentTime > System.currentTimeMillis()) {
                this.currentTime = DateUtil.getCurMonthTime(time);
                // Rounding the millisecond span to days absorbs a daylight-saving hour, e.g. 30
                // days less one hour is 29.96 days and rounds to 30.
                daysInMonth = Math.round((DateUtil.getNextMonthTime(time) - this.currentTime) / 86400000.0);
                updateDate(this.currentTime);
                return;
            }
        }
        daysInMonth = Math.round((DateUtil.getNextMonthTime(currentTime) - this.currentTime) / 86400000.0);
        LogUtils.i("daysInMonth=" + daysInMonth);
        // The month title is set here, but not in the early-return branch above.
        tvMonthTime.setText(DateUtil.formatLongTime(currentTime, DateUtil.yyyyMMSmp));
        updateDate(currentTime);
    }

    @OnClick({R.id.iv_left_month, R.id.iv_right_month})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_left_month) {
            setCurrentMonth(currentTime, true);
        } else if (i == R.id.iv_right_month) {
            setCurrentMonth(currentTime, false);
        }
    }


    /**
     * Appends unit to str and styles only the unit part, at 15dp in gray, leaving the number
     * unstyled; e.g. "12.50" with " kcal" puts both spans over indices 5 to 10.
     */
    private SpannableString setStringStyle(String str, String unit) {
        String allStr = str + unit;
        SpannableString spannableString = new SpannableString(allStr);
        int end = str.length();
        int end2 = unit.length() + end;
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(15, true);
        spannableString.setSpan(sizeSpan, end, end2, 0);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_gray_12));
        spannableString.setSpan(foregroundColorSpan, end, end2, 0);
        return spannableString;
    }

}
