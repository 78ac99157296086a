/*
 * Shows one week of daily calorie totals as a bar chart and compares that week with the week
 * before it. init reads the saved device MAC, sets up the chart, then calls switchWeekTime.
 * switchWeekTime turns a time into a week start, labels the range and calls updateDate. updateDate
 * queries the step manager for each of the 7 days of the shown week and of the previous week, sums
 * hourly calories into kcal and feeds the chart. It then calls setWeekCalorieInfo, which reads the
 * totals updateDate just stored in fields to fill the summary texts and progress bars. The arrow
 * buttons move currentWeek by 7 days and repeat that path.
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

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HeatWeekFragment extends BaseFragment {

    @BindView(R.id.tv_weekTime)
    TextView tvWeekTime;
    @BindView(R.id.barChart)
    BarChart heatBarChart;
    @BindView(R.id.tv_calorie)
    TextView tv_calorie;
    @BindView(R.id.tv_calorieDate)
    TextView tv_calorieDate;
    @BindView(R.id.tv_totalCalorie)
    TextView tv_totalCalorie;//总计

    @BindView(R.id.tv_avgCalorie)
    TextView tv_avgCalorie;//平均
    @BindView(R.id.tv_calorie_info)
    TextView tv_calorie_info;//比较


    @BindView(R.id.tv_thisWeek)
    TextView tv_thisWeek;
    @BindView(R.id.pb_thisWeek)
    ProgressBar pb_thisWeek;//本周

    @BindView(R.id.tv_lastWeek)
    TextView tv_lastWeek;
    @BindView(R.id.pb_lasWeek)
    ProgressBar pb_lasWeek;//上周


    /**
     * Set only by setWeekCalorieInfo, as this week's total divided by 7.
     */
    private float weekAvgCalorie;//平均热量


    /**
     * Both totals are reset and rebuilt by each updateDate call, so they always describe the week
     * now on screen and the week before it.
     */
    private float thisWeekCalorie;//本周热量
    private float lastWeekCalorie;//上周热量


    /**
     * Passed to every queryByDate call to choose which device's records are read.
     */
    private String deviceMac = "";
    /**
     * Starts as the current moment and becomes a real week start only after the first
     * switchWeekTime call in init.
     */
    private long currentWeek = System.currentTimeMillis();//当前显示的周开始时间

    /**
     * Read again from preferences on every setWeekCalorieInfo call, so a changed target shows on
     * the next week switch.
     */
    private int calorieTarget;//热量目标

    @Override
    protected void init() {
        statusBarGone();
        initBarChart();
        // If no device info is saved, deviceMac keeps its initial value and the queries still run
        // with it.
        DeviceBean bean = (DeviceBean) SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (null != bean) {
            deviceMac = bean.getMac();
        }
        SportTypefaceUtils.setNumTypeface(tv_calorie, tv_totalCalorie, tv_avgCalorie);
        // Must run after initBarChart, because updateDate relies on the renderer, formatter and
        // axes being set up before data is assigned.
        switchWeekTime(currentWeek);
    }

    private void initBarChart() {
        heatBarChart.setNoDataText(getString(R.string.no_step_data));
        heatBarChart.setNoDataTextColor(getResources().getColor(R.color.color_gray_12));
        heatBarChart.getDescription().setEnabled(false);
        heatBarChart.setTouchEnabled(true);

        // 不能缩放
        heatBarChart.setScaleEnabled(false);
        heatBarChart.setScaleXEnabled(false);
        heatBarChart.setScaleYEnabled(false);
        heatBarChart.setAutoScaleMinMaxEnabled(false);
        // 不显示图例
        Legend l = heatBarChart.getLegend();
        l.setEnabled(false);

        // x轴及属性
        XAxis xAxis = heatBarChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(getResources().getColor(R.color.color_gray_12));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Seven labels match the seven bars, which sit at x positions 0 to 6.
        xAxis.setLabelCount(7);

        // Y轴属性
        YAxis leftAxis = heatBarChart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setEnabled(false);

        // 第二Y轴属性
        YAxis rightAxis = heatBarChart.getAxisRight();
        rightAxis.setAxisMinimum(0f);
        rightAxis.setTextColor(getResources().getColor(R.color.color_gray_12));
        rightAxis.enableGridDashedLine(10f, 10f, 0f);
        rightAxis.setAxisMinimum(0);
        rightAxis.setLabelCount(4);
        rightAxis.setDrawAxisLine(false);

        //触摸view事件拦截，解决和viewpager嵌套冲突的
        heatBarChart.setOnTouchListener((v, event) -> {
            if (heatBarChart.getParent() != null) {
                heatBarChart.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });

        //设置选中点
        heatBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Every entry made in updateDate carries its day's time in millis as a Long, so
                // the (long) unboxing of getData below holds for any selected bar.
                if (e != null) {//设置选中点点显示热量数值，和当前时间
                    tv_calorie.setText(setStringStyle(StringUtils.formatStr("%.2f", e.getY()), " kcal"));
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
                // The float is cut to int, so x value 3.0 maps to case 3, the Wednesday
                // abbreviation. Values outside 0 to 6 fall back to the superclass formatting.
                switch (((int) value)) {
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
     * 更新热量UI
     *
     * @param time_long 当前选中周开始时间
     */
    private void updateDate(long time_long) {

        // 更新视图
        List<BarEntry> entries = new ArrayList<BarEntry>();
        float dayCalorie;
        thisWeekCalorie = 0;
        lastWeekCalorie = 0;
        // One day in milliseconds, 86,400,000. Days are stepped by calendar date from the
        // week start.
        long days = 24 * 60 * 60 * 1000;
        long innerDay;
        StepDataBean bean;
        for (int i = 0; i < 7; i++) {
            innerDay = addDays(time_long, i);
            // A record is looked up by user id, the day's date as a yyyy_MM_dd string, and the
            // device MAC.
            bean = DataManagerFactory.getInstance().getStepManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), DateUtil.yyyy_MM_dd.format(new Date(innerDay)), deviceMac);
            // A day with no record or no hour data still gets a zero bar, so there are always
            // exactly 7 entries.
            if (null != bean && null != bean.getHourData() && bean.getHourData().size() > 0) {
                dayCalorie = 0;
                for (StepHourData data : bean.getHourData()) {
                    // Hourly values are divided by 1000. For example, hours of 1500 and 2500 give
                    // 1.5 + 2.5 = 4.0 kcal for the day.
                    dayCalorie += (float) data.getCalorie() / 1000;//热量转成 kcal
                }
                thisWeekCalorie += dayCalorie;
                entries.add(new BarEntry(i, dayCalorie, innerDay));
            } else {
                entries.add(new BarEntry(i, 0, innerDay));
            }

        }
        // The total is exactly 0 only when no day had any calorie value added.
        if (thisWeekCalorie == 0) {//本周热量总值为0的时候，右侧Y轴最大值默认显示200
            heatBarChart.getAxisRight().setAxisMaximum(200f);
        } else {//本周热量总值不为0的时候，右侧Y轴显示按照当前最大值显示刻度
            heatBarChart.getAxisRight().resetAxisMaximum();
        }
        // The previous week is stepped back by calendar days, like the current week. This loop
        // only adds to lastWeekCalorie and makes no chart entries.
        long lastWeek = addDays(time_long, -7);
        for (int i = 0; i < 7; i++) {
            innerDay = addDays(lastWeek, i);
            bean = DataManagerFactory.getInstance().getStepManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), DateUtil.yyyy_MM_dd.format(new Date(innerDay)), deviceMac);
            if (null != bean && null != bean.getHourData() && bean.getHourData().size() > 0) {
                dayCalorie = 0;
                for (StepHourData data : bean.getHourData()) {
                    dayCalorie += (float) data.getCalorie() / 1000;//热量转成 kcal
                }
                lastWeekCalorie += dayCalorie;
            }
        }
        // 图表属性
        BarDataSet set1 = new BarDataSet(entries, "");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setHighlightEnabled(true);
        set1.setColor(getResources().getColor(R.color.color_yellow_8));
        set1.setHighLightColor(getResources().getColor(R.color.color_yellow_7));
        BarData data = new BarData(set1);
        data.setDrawValues(false);
        // Each bar is 0.3 x units wide, so there is a wide gap between neighbouring days.
        data.setBarWidth(0.3f);
        heatBarChart.setData(data);
        heatBarChart.invalidate();
        // Must come after both loops, since it reads the two totals they built.
        setWeekCalorieInfo();
    }

    /**
     * Calendar.getInstance uses the default time zone and locale. Adding DAY_OF_MONTH keeps the
     * time of day across month and year ends, e.g. Jan 30 plus 3 days gives Feb 2.
     */
    private long addDays(long time, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(Calendar.DAY_OF_MONTH, amount);
        return calendar.getTimeInMillis();
    }

    public void setWeekCalorieInfo() {
        // Always divides by 7, even for days with no data. For example, 70 kcal gives 10.00.
        weekAvgCalorie = thisWeekCalorie / 7;
        // The float's exact binary value is rounded HALF_UP to 2 decimals. String concatenation
        // then prints it with both decimals.
        BigDecimal avgDecimal = new BigDecimal(weekAvgCalorie).setScale(2, RoundingMode.HALF_UP);
        tv_totalCalorie.setText(setStringStyle(StringUtils.formatStr("%.2f", thisWeekCalorie), " kcal"));
        tv_avgCalorie.setText(setStringStyle(avgDecimal + "", " kcal"));
        tv_thisWeek.setText(StringUtils.formatStr("%.2f", thisWeekCalorie) + "kcal");
        tv_lastWeek.setText(StringUtils.formatStr("%.2f", lastWeekCalorie) + "kcal");
        if (thisWeekCalorie > lastWeekCalorie) {//本周热量大于上周，显示为超出：n
            // The difference is cut to int. For example, 120.7 this week and 100.2 last week shows
            // 20.
            tv_calorie_info.setText(String.format(getString(R.string.calorie_more_than_last_week), (int) (thisWeekCalorie - lastWeekCalorie)));
        } else if (thisWeekCalorie < lastWeekCalorie) {//本周热量小于上周，显示为相差：n
            tv_calorie_info.setText(String.format(getString(R.string.calorie_less_than_last_week), (int) (lastWeekCalorie - thisWeekCalorie)));
        } else {//与上周持平不用显示数字
            tv_calorie_info.setText(getString(R.string.calorie_same_as_last_week));
        }
        // When the week total is zero or less, the big figure shows "--" with the unit instead of
        // 0.00.
        tv_calorie.setText(setStringStyle(thisWeekCalorie <= 0 ? "--" : StringUtils.formatStr("%.2f", thisWeekCalorie), " kcal"));//默认设置当前总值
        tv_calorieDate.setText("");//日期默认清空
        // 100 is passed as the default for the stored calorie_target.
        calorieTarget = (int) SpUtils.getData("calorie_target", 100);
        // Both bars share one max, so their lengths can be compared. For example, target 100, this
        // week 120.7 and last week 100.2 give a max of 120 and progress values of 120 and 100.
        int max = (int) Math.max(calorieTarget, Math.max(thisWeekCalorie, lastWeekCalorie));
        pb_thisWeek.setMax(max);//热量目标与两周热量中的最大值
        pb_lasWeek.setMax(max);//热量目标与两周热量中的最大值
        pb_thisWeek.setProgress((int) thisWeekCalorie);
        pb_lasWeek.setProgress((int) lastWeekCalorie);
    }

    /**
     * 切换周
     *
     * @param time 需要显示的周开始时间
     */
    private void switchWeekTime(long time) {
        time = DateUtil.long2WeekStart(time);//获取当前周开始时间
        // Covers a right-arrow press that would move into the future. The current week is redrawn,
        // and the range label keeps its previous text.
        if (time > System.currentTimeMillis()) {//超出当前周打开时，返回显示当前周数据
            time = DateUtil.long2WeekStart(currentWeek);
            currentWeek = time;
            updateDate(time);
            return;
        }
        String timeStart = DateUtil.formatLongTime(time, DateUtil.MMddSmp);
        // The end date is start plus 6 days, so the label shows an inclusive 7-day range.
        String timefinish = DateUtil.formatLongTime(addDays(time, 6), DateUtil.MMddSmp);
        tvWeekTime.setText(timeStart + "-" + timefinish);//时间显示
        // Must be stored before updateDate, so later arrow clicks step from this normalized start.
        currentWeek = time;
        updateDate(currentWeek);//切换数据
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_heat_week;
    }


    @OnClick({R.id.iv_left_week, R.id.iv_right_week})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_week:
                // Any time inside the target week is enough, since switchWeekTime normalizes it
                // again.
                switchWeekTime(addDays(currentWeek, -7));//减去一周的时间
                break;
            case R.id.iv_right_week:
                switchWeekTime(addDays(currentWeek, 7));//加上一周的时间
                break;
            default:
                break;
        }
    }

    /**
     * @param value 数值
     * @param unit  单位
     */
    private SpannableString setStringStyle(String value, String unit) {
        String total = value + unit;
        SpannableString spannableString = new SpannableString(total);
        int unit_start = value.length();
        int unit_end = value.length() + unit.length();
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(15, true);
        spannableString.setSpan(span, unit_start, unit_end, 0);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_gray_12));
        spannableString.setSpan(colorSpan, unit_start, unit_end, 0);
        return spannableString;
    }
}
