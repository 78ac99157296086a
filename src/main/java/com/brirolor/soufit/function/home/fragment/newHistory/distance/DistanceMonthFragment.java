/*
 * Shows one month of walked distance as a bar chart with one bar per day, along with the month
 * total, the daily average and a comparison with the previous month. currentTime holds the
 * displayed month. init and both arrow clicks go through setCurrentMonth, which moves currentTime,
 * sets daysInMonth and calls updateDate. updateDate queries each day's step record for the
 * logged-in user and stored device, sums hourly distances into daily bars and two month totals,
 * then hands off to setDistanceMonthInfo for the text and progress bars. The x-axis labels and the
 * selection listener read currentTime and each bar's timestamp, so they follow whichever month was
 * loaded last.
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
import com.ys.module.log.LogUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DistanceMonthFragment extends BaseFragment {
    @BindView(R.id.tv_monthTime)
    TextView tvMonthTime;
    @BindView(R.id.barChart)
    BarChart barChart;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_total_distance)
    TextView tv_total_distance;
    @BindView(R.id.tv_average_distance)
    TextView tv_average_distance;
    @BindView(R.id.tv_distance_info)
    TextView tv_distance_info;
    @BindView(R.id.tv_thisMonth)
    TextView tv_thisMonth;
    @BindView(R.id.pb_thisMonth)
    ProgressBar pb_thisMonth;
    @BindView(R.id.tv_lastMonth)
    TextView tv_lastMonth;
    @BindView(R.id.pb_lastMonth)
    ProgressBar pb_lastMonth;
    /**
     * Millisecond time of the displayed month. It starts as now and is replaced by
     * setCurrentMonth, and the x-axis formatter reads it whenever labels are drawn.
     */
    private long currentTime = System.currentTimeMillis();
    private int distanceTarget;
    /**
     * Device MAC used as a query key for step records; it stays empty when no device info is
     * saved.
     */
    private String deviceMac = "";
    /**
     * Divisor for the daily average. It must be set before updateDate runs, because
     * setDistanceMonthInfo divides by it.
     */
    private long daysInMonth;
    /**
     * Month totals are sums of hourly distances divided by 1000, and updateDate resets both to
     * zero at its start.
     */
    private float thisMonthDistance;
    private float lastMonthDistance;

    @Override
    protected void init() {
        statusBarGone();
        initBarChart();
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null) {
            deviceMac = deviceBean.getMac();
        }
        SportTypefaceUtils.setNumTypeface(tvDistance, tv_total_distance, tv_average_distance);
        // Passing false asks for the next month; when that lands after now, setCurrentMonth falls
        // back to currentTime's own month and loads it.
        setCurrentMonth(currentTime, false);
        SportTypefaceUtils.setNumTypeface(tvDistance);
        // Set here because setCurrentMonth's fall-back path returns before it updates the month
        // label.
        tvMonthTime.setText(DateUtil.formatLongTime(currentTime, DateUtil.yyyyMMSmp));
        tvDistance.setText(setStringStyle("--",
                " " + (isMetric ? getString(R.string.text_km) : getString(R.string.unit_miles))));
        // Rebuilds the chart and summary for the month now held in currentTime.
        updateDate(currentTime);
    }

    private void initBarChart() {
        barChart.setNoDataText(getString(R.string.no_distance_data));
        barChart.setNoDataTextColor(getResources().getColor(R.color.color_gray_12));
        barChart.getDescription().setEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setScaleEnabled(false);
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);
        barChart.setAutoScaleMinMaxEnabled(false);
        barChart.getLegend().setEnabled(false);

        final XAxis xAxis = barChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(getResources().getColor(R.color.color_gray_12));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Forces exactly five evenly spaced x labels, whatever the number of days in the month.
        xAxis.setLabelCount(5, true);
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setEnabled(false);

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setAxisMinimum(0f);
        rightAxis.setTextColor(getResources().getColor(R.color.color_gray_12));
        rightAxis.enableGridDashedLine(10f, 10f, 0f);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setLabelCount(4);
        rightAxis.setDrawAxisLine(false);

        // Asking the parent not to intercept keeps a scrolling container from taking the gesture
        // while the user drags across bars; returning false lets the chart still handle the event.
        barChart.setOnTouchListener((v, event) -> {
            if (barChart.getParent() != null) {
                barChart.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });

        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e != null) {
                    // Shows the selected bar's distance. The date comes from the timestamp stored
                    // as entry data in updateDate, which must stay a Long for this cast.
                    tvDistance.setText(setStringStyle(Utils.getDistanceUnit(e.getY()), getString(isMetric ? R.string.text_km : R.string.unit_miles)));

                    tv_date.setText(DateUtil.formatLongTime((Long) e.getData(), DateUtil.MMddSmp));
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });

        // The custom renderer draws the highlight line in this color when a bar is selected.
        CustomBarChartRenderer renderer = new CustomBarChartRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler());
        renderer.setHighlightLineColor(getResources().getColor(R.color.color_yellow_11));

        barChart.setRenderer(renderer);

        barChart.getXAxis().setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                // Bar x values are day indexes from 0, so the label is the month of currentTime, a
                // slash, and index plus one; for example, index 14 shows day 15.
                int val = (int) value;
                LogUtils.i("value======" + val);
                if (val == 0) {
                    return DateUtil.formatLongTime(currentTime, DateUtil.M) + "/" + (val + 1);
                } else {
                    return DateUtil.formatLongTime(currentTime, DateUtil.M) + "/" + (val + 1);
                }
            }
        });
    }

    private void updateDate(long currentTime) {
        List<BarEntry> values = new ArrayList<>();
        thisMonthDistance = 0;
        lastMonthDistance = 0;
        for (int i = 0; i < DateUtil.getDaysOfMonth(currentTime); i++) {
            // Steps one calendar day at a time from the month start, so a day longer or shorter
            // than 24 hours does not shift later days.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(currentTime);
            calendar.add(Calendar.DAY_OF_MONTH, i);
            long temp = calendar.getTimeInMillis();
            // Looks up the day's record by user id, the date formatted with DateUtil.yyyy_MM_dd,
            // and the device MAC.
            StepDataBean stepDataBean = DataManagerFactory.getInstance().getStepManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), DateUtil.yyyy_MM_dd.format(new Date(temp)), deviceMac);
            if (stepDataBean != null && stepDataBean.getHourData() != null && stepDataBean.getHourData().size() > 0) {
                float distance = 0f;
                for (StepHourData hourData : stepDataBean.getHourData()) {
                    // Each hourly distance is divided by 1000 before summing; for example, hours
                    // of 1200 and 800 give a bar of 2.0.
                    distance += hourData.getDistance() / 1000f;
                }
                thisMonthDistance += distance;
                // x is the day index, y is the day's distance, and the day's timestamp travels as
                // entry data for the selection listener.
                values.add(new BarEntry(i, distance, temp));
            } else {
                // Days without data still get a zero bar, so every day index of the month has an
                // entry.
                values.add(new BarEntry(i, 0, temp));
            }
        }
        // The previous month is only totaled, not charted; its total feeds the comparison text and
        // the second progress bar.
        for (int i = 0; i < DateUtil.getDaysOfMonth(DateUtil.getLastMonthTime(currentTime)); i++) {
            Calendar lastCalendar = Calendar.getInstance();
            lastCalendar.setTimeInMillis(DateUtil.getLastMonthTime(currentTime));
            lastCalendar.add(Calendar.DAY_OF_MONTH, i);
            long temp = lastCalendar.getTimeInMillis();
            StepDataBean stepDataBean = DataManagerFactory.getInstance().getStepManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), DateUtil.yyyy_MM_dd.format(new Date(temp)), deviceMac);
            if (stepDataBean != null && stepDataBean.getHourData() != null && stepDataBean.getHourData().size() > 0) {
                float distance = 0f;
                for (StepHourData hourData : stepDataBean.getHourData()) {
                    distance += hourData.getDistance() / 1000f;
                }
                lastMonthDistance += distance;
            }
        }
        // With no distance this month, the right axis is pinned to 0–4 so the empty chart still
        // shows a scale; otherwise the axis maximum follows the data.
        if (thisMonthDistance == 0) {
            barChart.getAxisRight().setAxisMaximum(4f);
        } else {
            barChart.getAxisRight().resetAxisMaximum();
        }

        BarDataSet barDataSet = new BarDataSet(values, "");
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setHighlightEnabled(true);
        barDataSet.setColor(getResources().getColor(R.color.color_yellow_12));
        barDataSet.setHighLightColor(getResources().getColor(R.color.color_yellow_11));
        BarData data = new BarData(barDataSet);
        // Values are not drawn over bars, since the selected value appears in tvDistance. Bar
        // width is in x units, so 0.3 fills 30% of each day's slot.
        data.setDrawValues(false);
        data.setBarWidth(0.3f);
        barChart.setData(data);
        barChart.invalidate();
        // Must run after both month totals have been computed above.
        setDistanceMonthInfo();
    }

    private void setCurrentMonth(long currentDate, boolean isLast) {
        // The back arrow always steps one month back, while the forward branch never goes past the
        // current month.
        if (isLast) {
            currentTime = DateUtil.getLastMonthTime(currentDate);
        } else {
            currentTime = DateUtil.getNextMonthTime(currentDate);
            // A forward step past now keeps currentDate's month and reloads it, and the early
            // return leaves the month label unchanged.
            if (currentTime > System.currentTimeMillis()) {
                currentTime = DateUtil.getCurMonthTime(currentDate);
                // The number of calendar days in the month; for example, 30.
                daysInMonth = DateUtil.getDaysOfMonth(currentTime);
                updateDate(currentTime);
                return;
            }

        }
        daysInMonth = DateUtil.getDaysOfMonth(currentTime);
        LogUtils.i("daysInMonth=" + daysInMonth);
        tvMonthTime.setText(DateUtil.formatLongTime(currentTime, DateUtil.yyyyMMSmp));
        updateDate(currentTime);
    }

    /**
     * The left arrow moves back one month, and the right arrow moves forward but stops at the
     * current month.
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


    public void setDistanceMonthInfo() {
        // The total is divided by all calendar days, not only days with data. For example, 31 km
        // over a 30-day month gives 1.0333, rounded half-up to 1.03.
        float distanceAverage = (thisMonthDistance) / daysInMonth;
        BigDecimal bigDecimal = new BigDecimal(distanceAverage).setScale(2, RoundingMode.HALF_UP);
        tv_total_distance.setText(setStringStyle(Utils.getDistanceUnit(thisMonthDistance), " " + (isMetric ? getString(R.string.text_km) : getString(R.string.unit_miles))));
        tv_average_distance.setText(setStringStyle(Utils.getDistanceUnit(bigDecimal.floatValue()), " " + (isMetric ? getString(R.string.text_km) : getString(R.string.unit_miles))));
        // Picks the more, less or same message, formatting the absolute difference with its unit
        // into the string.
        if (thisMonthDistance > lastMonthDistance) {
            tv_distance_info.setText(String.format(getString(R.string.distance_more_than_last_month), Utils.getDistanceUnit((thisMonthDistance - lastMonthDistance)) + (isMetric ? getString(R.string.text_km) : getString(R.string.unit_miles))));
        } else if (thisMonthDistance < lastMonthDistance) {
            tv_distance_info.setText(String.format(getString(R.string.distance_less_than_last_month), Utils.getDistanceUnit((lastMonthDistance - thisMonthDistance)) + (isMetric ? getString(R.string.text_km) : getString(R.string.unit_miles))));
        } else {
            tv_distance_info.setText(getString(R.string.distance_same_last_month));
        }
        // The headline shows the month total, or "--" when it is zero. The date line is cleared so
        // no earlier bar selection's date remains.
        tvDistance.setText(setStringStyle(thisMonthDistance > 0 ? Utils.getDistanceUnit((float) thisMonthDistance) + "" : "--", getString(isMetric ? R.string.text_km : R.string.unit_miles)));
        tv_date.setText("");
        tv_thisMonth.setText((thisMonthDistance > 0 ? Utils.getDistanceUnit((float) thisMonthDistance) : "0") + (isMetric ? getString(R.string.text_km) : getString(R.string.unit_miles)));
        tv_lastMonth.setText((lastMonthDistance > 0 ? Utils.getDistanceUnit((float) lastMonthDistance) : "0") + (isMetric ? getString(R.string.text_km) : getString(R.string.unit_miles)));
        // The target is read from preferences, with 2 as the default.
        distanceTarget = (Integer) SpUtils.getData("distance_target", 2);
        //设置最大进度
        int max = (int) Math.max(distanceTarget * 1000, Math.max(thisMonthDistance * 1000, lastMonthDistance * 1000));
        pb_thisMonth.setMax(max);
        pb_lastMonth.setMax(max);
        pb_thisMonth.setProgress((int) (thisMonthDistance * 1000));
        pb_lastMonth.setProgress((int) (lastMonthDistance * 1000));
    }

    /**
     * 把公里，改成Sp
     */
    private SpannableString setStringStyle(String sportString, String unit) {
        // Only the unit part, from sportString.length() to the end, gets the 15 dp-based size and
        // the gray color. For example, "3.20" plus " km" styles indexes 4 to 7.
        String tempString = sportString + unit;
        SpannableString spannableString = new SpannableString(tempString);
        int start = sportString.length();
        int end = start + unit.length();
        spannableString.setSpan(new AbsoluteSizeSpan(15, true), start, end, 0);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_gray_12)), start, end, 0);
        return spannableString;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_distance_month;
    }
}
