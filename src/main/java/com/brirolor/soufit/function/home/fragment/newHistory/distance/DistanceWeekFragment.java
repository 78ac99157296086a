/*
 * Shows one week of daily distance as a seven-bar chart, along with this week's total, its daily
 * average and a comparison with the seven days before. init configures the chart, picks the unit
 * label and the device MAC, then calls switchWeekTime. switchWeekTime snaps a timestamp to a week
 * start, updates the week label and calls updateDate. updateDate queries one stored step record
 * per day for both weeks, fills the shared totals thisWeekDistance and lastWeekDistance, builds
 * the chart data, then calls setDistanceWeekInfo, which reads those totals to fill the text views
 * and progress bars. The arrow buttons move currentWeek by seven days and repeat that path.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.distance;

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
import com.brirolor.soufit.utils.Utils;
import com.brirolor.sportmodule.utils.SportTypefaceUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 距离周图表
 */
public class DistanceWeekFragment extends BaseFragment {
    @BindView(R.id.tv_weekTime)
    TextView tv_weekTime;
    @BindView(R.id.barChart)
    BarChart distanceBarChart;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_total_distance)
    TextView totalDistance;
    @BindView(R.id.tv_average_distance)
    TextView avgDistance;
    @BindView(R.id.tv_distance_info)
    TextView tv_distance_info;
    @BindView(R.id.tv_thisDistance)
    TextView tv_thisDistance;
    @BindView(R.id.tv_lastDistance)
    TextView tv_lastDistance;
    @BindView(R.id.pb_today)
    ProgressBar pb_today;
    @BindView(R.id.pb_yesterday)
    ProgressBar pb_yesterday;
    /**
     * Read from preferences on every setDistanceWeekInfo call, defaulting to 2, and used only to
     * set the progress bars' maximum.
     */
    private int distanceTarget;//目标（KM）
    /**
     * Filters the daily step queries; it stays at its initial value when no device info is saved.
     */
    private String deviceMac = "";
    /**
     * Starts as now; after each switchWeekTime it holds the start of the week shown, which the
     * arrow buttons shift by seven days.
     */
    private long currentWeek = System.currentTimeMillis();//当前的一周（时间戳）
    /**
     * Both totals are reset and recomputed by every updateDate call, then read by
     * setDistanceWeekInfo.
     */
    private float thisWeekDistance;//这周的总距离
    private float lastWeekDistance;//上周的总距离
    private float weekAvgDistance;
    /**
     * Chosen in init from isMetric and appended to every distance text.
     */
    private String unit;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_distance_week;
    }


    @Override
    protected void init() {
        statusBarGone();
        initBarChart();
        // Must be set before switchWeekTime, because the data path appends this label to every
        // distance text.
        unit = isMetric ? getString(R.string.text_km) : getString(R.string.unit_miles);
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null) {
            deviceMac = deviceBean.getMac();
        }
        SportTypefaceUtils.setNumTypeface(tvDistance, totalDistance, avgDistance);
        // Placeholder only; setDistanceWeekInfo overwrites it with the week total as part of the
        // first load.
        tvDistance.setText(setStringStyle("--", " " + unit));
        switchWeekTime(currentWeek);
    }

    /**
     * 距离柱状图配置
     */
    private void initBarChart() {
        distanceBarChart.setNoDataText(getString(R.string.no_distance_data));
        distanceBarChart.setNoDataTextColor(getResources().getColor(R.color.color_gray_12));

        distanceBarChart.getDescription().setEnabled(false);

        distanceBarChart.setTouchEnabled(true);
        distanceBarChart.setScaleEnabled(false);
        distanceBarChart.setScaleXEnabled(false);
        distanceBarChart.setScaleYEnabled(false);

        distanceBarChart.setAutoScaleMinMaxEnabled(false);

        distanceBarChart.getLegend().setEnabled(false);

        XAxis xAxis = distanceBarChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(getResources().getColor(R.color.color_gray_12));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(7);

        YAxis leftAxis = distanceBarChart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setEnabled(false);

        YAxis rightAxis = distanceBarChart.getAxisRight();
        rightAxis.setAxisMinimum(0f);
        rightAxis.setTextColor(getResources().getColor(R.color.color_gray_12));//右侧刻度字体颜色
        rightAxis.enableGridDashedLine(10f, 10f, 0f);
        rightAxis.setAxisMinimum(0f);//最小为0
        rightAxis.setLabelCount(4);
        rightAxis.setDrawAxisLine(false);

        // Returning false lets the chart still handle the event; the parent is only told not to
        // intercept the gesture.
        distanceBarChart.setOnTouchListener((v, event) -> {
            if (distanceBarChart.getParent() != null) {
                // 触摸图表时禁止父布局拦截触摸事件
                distanceBarChart.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });

        distanceBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e != null) {
                    // The entry data is the day's start timestamp, stored by updateDate as a Long,
                    // so the cast unboxes it; the y value is that day's summed distance.
                    tvDistance.setText(setStringStyle(Utils.getDistanceUnit(e.getY()), unit));
                    tv_date.setText(DateUtil.formatLongTime((long) e.getData(), DateUtil.MMddSmp));
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });

        // Replaces the default renderer so highlights use the yellow line colour set here.
        CustomBarChartRenderer customBarChartRenderer = new CustomBarChartRenderer(distanceBarChart, distanceBarChart.getAnimator(), distanceBarChart.getViewPortHandler());
        customBarChartRenderer.setHighlightLineColor(getResources().getColor(R.color.color_yellow_11));
        distanceBarChart.setRenderer(customBarChartRenderer);
        distanceBarChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Bars use x values 0 to 6 in the order updateDate adds them from the week start,
                // so index 0 is labelled Sunday; any other value falls back to default formatting.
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
     * 设置周数据
     */
    private void updateDate(long currentWeekTime) {
        List<BarEntry> yAxisValues = new ArrayList<>();
        thisWeekDistance = 0;
        lastWeekDistance = 0;
        for (int i = 0; i < 7; i++) {
            // Days are calendar-day steps from the week start.
            Calendar dayCalendar = Calendar.getInstance();
            dayCalendar.setTimeInMillis(currentWeekTime);
            // Adding calendar days rather than fixed milliseconds keeps each step on the same
            // clock time across a daylight-saving change.
            dayCalendar.add(Calendar.DAY_OF_YEAR, i);
            long currentDate = dayCalendar.getTimeInMillis();
            // One record per day, looked up by the logged-in user's uid, the day formatted as
            // year-month-day, and the device MAC.
            StepDataBean stepDataBean = DataManagerFactory.getInstance().getStepManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), DateUtil.yyyy_MM_dd.format(new Date(currentDate)), deviceMac);
            if (stepDataBean != null && stepDataBean.getHourData() != null && stepDataBean.getHourData().size() > 0) {
                float oneYAxisValue = 0;
                List<StepHourData> stepHourRecord = stepDataBean.getHourData();
                for (StepHourData stepHourData : stepHourRecord) {
                    // Each hour's distance is divided by 1000 before summing; for example, hours
                    // of 1200 and 800 give a bar of 2.0.
                    oneYAxisValue += stepHourData.getDistance() / 1000f;
                }
                thisWeekDistance += oneYAxisValue;
                yAxisValues.add(new BarEntry(i, oneYAxisValue, currentDate));
            } else {
                // Days with no record or no hour data still get a zero bar, so the x indices stay
                // 0 to 6 and each bar keeps its date for selection.
                yAxisValues.add(new BarEntry(i, 0, currentDate));
            }
        }
        // A fixed top of 4 keeps the grid visible for an empty week; otherwise the maximum goes
        // back to automatic, so a cap left from an empty week does not clip real bars.
        if (thisWeekDistance == 0) {
            distanceBarChart.getAxisRight().setAxisMaximum(4);//无数据时最大刻度为4
        } else {
            distanceBarChart.getAxisRight().resetAxisMaximum();
        }
        //上周数据
        for (int i = 0; i < 7; i++) {
            Calendar dayCalendar = Calendar.getInstance();
            dayCalendar.setTimeInMillis(currentWeekTime);
            // Offsets of -7 to -1 days cover the seven days before the week start; only their
            // total is kept and no bars are drawn.
            dayCalendar.add(Calendar.DAY_OF_YEAR, i - 7);
            long currentDate = dayCalendar.getTimeInMillis();
            StepDataBean stepDataBean = DataManagerFactory.getInstance().getStepManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), DateUtil.yyyy_MM_dd.format(new Date(currentDate)), deviceMac);
            if (stepDataBean != null && stepDataBean.getHourData() != null && stepDataBean.getHourData().size() > 0) {
                float oneDayDistance = 0;
                List<StepHourData> stepHourRecord = stepDataBean.getHourData();
                for (StepHourData stepHourData : stepHourRecord) {
                    oneDayDistance += stepHourData.getDistance() / 1000f;
                }
                lastWeekDistance += oneDayDistance;
            }
        }
        BarDataSet set1 = new BarDataSet(yAxisValues, "");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setHighlightEnabled(true);
        set1.setColor(getResources().getColor(R.color.color_yellow_12));//柱状图的颜色
        set1.setHighLightColor(getResources().getColor(R.color.color_yellow_11));
        BarData barData = new BarData(set1);
        barData.setDrawValues(false);
        barData.setBarWidth(0.3f);//柱状图宽度
        // setData replaces the previous week's data entirely, and invalidate redraws before the
        // text views are updated.
        distanceBarChart.setData(barData);

        distanceBarChart.invalidate();
        setDistanceWeekInfo();
    }


    /**
     * 设置公里周数据信息
     */
    public void setDistanceWeekInfo() {
        // The average always divides by seven, including days without data; for example, 10 gives
        // 1.428571, rounded HALF_UP to 1.43.
        weekAvgDistance = thisWeekDistance / 7; // 日常均值
        BigDecimal b = new BigDecimal(weekAvgDistance);
        BigDecimal f1 = b.setScale(2, RoundingMode.HALF_UP);  // 保留两位小数
        totalDistance.setText(setStringStyle(Utils.getDistanceUnit(thisWeekDistance), " " + unit));
        avgDistance.setText(setStringStyle(Utils.getDistanceUnit(f1.floatValue()), " " + unit));

        // A total of zero or below prints the integer 0 instead of going through getDistanceUnit.
        tv_thisDistance.setText((thisWeekDistance > 0 ? Utils.getDistanceUnit(thisWeekDistance) : 0) + unit);
        tv_lastDistance.setText((lastWeekDistance > 0 ? Utils.getDistanceUnit(lastWeekDistance) : 0) + unit);

        // Floats are compared exactly, so only identical totals give the same-as-last-week text.
        if (thisWeekDistance > lastWeekDistance) {
            tv_distance_info.setText(String.format(getString(R.string.distance_more_than_last_week), Utils.getDistanceUnit(thisWeekDistance - lastWeekDistance) + unit));
        } else if (thisWeekDistance < lastWeekDistance) {
            tv_distance_info.setText(String.format(getString(R.string.distance_less_than_last_week), Utils.getDistanceUnit(lastWeekDistance - thisWeekDistance) + unit));
        } else {
            tv_distance_info.setText(getString(R.string.distance_same_as_last_week));
        }

        // Resets the headline to the week total and clears the date, dropping any text from an
        // earlier bar selection.
        tvDistance.setText(setStringStyle(thisWeekDistance <= 0 ? "--" : "" + Utils.getDistanceUnit(thisWeekDistance), unit));
        tv_date.setText("");
        distanceTarget = (int) SpUtils.getData("distance_target", 2);
        // Both bars share one maximum, scaled by 1000 to ints: a target of 2, this week 5.4 and
        // last week 3 give a maximum of 5400, with progress of 5400 and 3000.
        int maxWeekDistance = (int) Math.max(distanceTarget * 1000, Math.max(thisWeekDistance * 1000, lastWeekDistance * 1000));
        pb_today.setMax(maxWeekDistance);
        pb_yesterday.setMax(maxWeekDistance);
        pb_today.setProgress((int) (thisWeekDistance * 1000));
        pb_yesterday.setProgress((int) (lastWeekDistance * 1000));
    }

    /**
     * 切换周数据
     *
     * @param time 目标周内的时间戳
     */
    private void switchWeekTime(long time) {
        // weekLastDay holds the week start returned by long2WeekStart, and weekFirstDay repeats it
        // for the future check.
        long weekLastDay = DateUtil.long2WeekStart(time);
        long weekFirstDay = weekLastDay;

        // 所选周的开始时间晚于当前时间时，显示当前周数据
        if (weekFirstDay > System.currentTimeMillis()) {
            // At this point currentWeek is still the week shown before the click, so moving past
            // the present week re-snaps and reloads that week without changing the label.
            currentWeek = DateUtil.long2WeekStart(currentWeek);
            // 获取指定时间的数据
            updateDate(currentWeek);
            return;
        }
        String weekLastDayStr = DateUtil.formatLongTime(weekLastDay, DateUtil.MMddSmp);
        // 518400000 ms is six days, so the label runs from the week start to the sixth day after
        // it.
        String weekFirstDayStr = DateUtil.formatLongTime(weekLastDay + 518400000L, DateUtil.MMddSmp);
        tv_weekTime.setText(weekLastDayStr + "-" + weekFirstDayStr);
        currentWeek = weekLastDay;

        // 获取指定时间的数据
        updateDate(weekLastDay);
    }

    @OnClick({R.id.iv_left_week, R.id.iv_right_week})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_week:
                // 604800000 ms is seven days; switchWeekTime snaps the result back to a week
                // start.
                switchWeekTime(currentWeek - 604800000L);
                break;

            case R.id.iv_right_week:
                switchWeekTime(currentWeek + 604800000L);
                break;

            default:
                break;
        }
    }

    /**
     * 字符串大小格式处理
     *
     * @param firstStr
     * @param secondStr
     * @return SpannableString
     */
    private SpannableString setStringStyle(String firstStr, String secondStr) {
        // Only the second part gets the 15 dp size and gray colour; for "--" and " km" the spans
        // cover indices 2 to 5, leaving the dashes in the view's own style.
        String str = firstStr + secondStr;
        SpannableString sp = new SpannableString(str);
        int firstEnd = firstStr.length();
        int secondEnd = firstEnd + secondStr.length();
        sp.setSpan(new AbsoluteSizeSpan(15, true), firstEnd, secondEnd, 0);
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_gray_12)), firstEnd, secondEnd, 0);
        return sp;
    }
}
