/*
 * Shows one week of step history as a seven-bar chart, with totals compared against the previous
 * week. init configures the chart, reads the saved device MAC and calls switchWeekTime.
 * switchWeekTime normalises a timestamp to its week start, updates the date-range header and calls
 * updateDate. updateDate queries the step store day by day for this week and the week before,
 * fills the chart, then hands off to setWeekStepInfo for the text and progress bars. The arrow
 * clicks call switchWeekTime with currentWeek shifted by seven days, so currentWeek is the shared
 * state every reload starts from.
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StepWeekFragment extends BaseFragment {

    @BindView(R.id.tv_weekTime)
    TextView tvWeekTime;
    @BindView(R.id.tv_weekInfo)
    TextView tv_weekInfo;
    @BindView(R.id.barChart)
    BarChart stepBarChart;
    @BindView(R.id.tv_totalStep)
    TextView tv_totalStep;
    @BindView(R.id.tv_avgStep)
    TextView tv_avgStep;
    @BindView(R.id.tv_step)
    TextView tv_step;
    @BindView(R.id.tv_stepDate)
    TextView tv_stepDate;
    @BindView(R.id.tv_thisWeek)
    TextView tv_thisWeek;
    @BindView(R.id.tv_lastWeek)
    TextView tv_lastWeek;
    @BindView(R.id.pb_thisWeek)
    ProgressBar pb_thisWeek;
    @BindView(R.id.pb_lastWeek)
    ProgressBar pb_lastWeek;
    /**
     * Passed to every day query in updateDate; it stays empty when no device info is saved.
     */
    private String deviceMac = "";

    private int thisWeekStep;        //本周步数
    private int lastWeekStep;        //上一周周步数
    private int weekAvgStep;         //本周日均步数
    private int stepAim;             //设置的目标步数

    /**
     * Starts as the current instant and is replaced by a week-start timestamp on the first
     * switchWeekTime call.
     */
    private long currentWeek = System.currentTimeMillis();    //当前周

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_step_week;
    }

    @Override
    protected void init() {
        statusBarGone();
        // The chart is configured and deviceMac is read before switchWeekTime loads data, because
        // every day query filters on the MAC.
        initBarChart();
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (null != deviceBean) {
            deviceMac = deviceBean.getMac();
        }

        switchWeekTime(currentWeek);
    }

    /**
     * 初始化柱形图
     */
    private void initBarChart() {
        stepBarChart.setNoDataText(getString(R.string.no_step_data));
        stepBarChart.setNoDataTextColor(getResources().getColor(R.color.color_gray_12));
        stepBarChart.getDescription().setEnabled(false);
        stepBarChart.setTouchEnabled(true);
        stepBarChart.setScaleEnabled(false);    // 禁止缩放
        stepBarChart.setScaleXEnabled(false);
        stepBarChart.setScaleYEnabled(false);
        //设置为false，图表将不会计算其最小和最大值,当显示不完整的时候可适当设置为false
        stepBarChart.setAutoScaleMinMaxEnabled(false);
        stepBarChart.getLegend().setEnabled(false);   // 不显示图例

        XAxis xAxis = stepBarChart.getXAxis();
        xAxis.setTextSize(11f);//设置X轴的字体大小
        xAxis.setTextColor(getResources().getColor(R.color.color_gray_12));//X轴上文字部分
        xAxis.setDrawGridLines(false);// 不显示格网
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 在底部
        // Seven labels, so each day bar gets its own weekday label.
        xAxis.setLabelCount(7);

        YAxis axisLeft = stepBarChart.getAxisLeft(); //得到Y轴左边的轴线
        axisLeft.setAxisMinimum(0f);
        axisLeft.setEnabled(false);

        YAxis axisRight = stepBarChart.getAxisRight(); //得到Y轴右边的轴
        axisRight.setAxisMinimum(0f);
        axisRight.setTextColor(getResources().getColor(R.color.color_gray_12));
        axisRight.enableGridDashedLine(10f, 10f, 0f);
        axisRight.setAxisMinimum(0f);
        axisRight.setLabelCount(4);
        axisRight.setSpaceBottom(50f);
        axisRight.setDrawAxisLine(false);

        // Stops a scrolling parent from taking over a gesture that starts on the chart. Returning
        // false still lets the chart process the touch for highlighting.
        stepBarChart.setOnTouchListener((View.OnTouchListener) (v, event) -> {
            if (stepBarChart.getParent() != null) {
                stepBarChart.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });

        stepBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                if (e != null) {
                    // Shows the tapped bar's day total. e.getData() is the day's millisecond
                    // timestamp that updateDate stores in each BarEntry, so the cast to long
                    // depends on every entry being built there.
                    tv_step.setText(setStringStyle((int) e.getY() + "", " " + getString(R.string.text_step)));
                    tv_stepDate.setText(DateUtil.formatLongTime((long) e.getData(), DateUtil.MMddSmp));
                }

            }

            @Override
            public void onNothingSelected() {

            }
        });

        CustomBarChartRenderer renderer = new CustomBarChartRenderer(stepBarChart, stepBarChart.getAnimator(), stepBarChart.getViewPortHandler());
        renderer.setHighlightLineColor(getResources().getColor(R.color.color_green_8));
        stepBarChart.setRenderer(renderer);

        stepBarChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The x value is the day offset i from updateDate, so offsets 0 to 6 map to
                // weekday abbreviations starting with Sunday. Any other value falls back to
                // default formatting.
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
     * Rebuilds the chart and both weekly totals for the week starting at weekTime. Both totals are
     * reset first because the loops below accumulate into them.
     */
    private void updateDate(long weekTime) {
        List<BarEntry> barEntryList = new ArrayList<BarEntry>();

        thisWeekStep = 0;
        lastWeekStep = 0;

        for (int i = 0; i < 7; i++) {
            // Day i of the week is added through Calendar, so month and year boundaries roll over.
            // Its yyyy-MM-dd string is the query key.
            long currentDateInMils = addDays(weekTime, i);
            StepDataBean dataBean = DataManagerFactory.getInstance().getStepManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid()
                    , DateUtil.yyyy_MM_dd.format(new Date(currentDateInMils)), deviceMac);


            // A day's total is the sum of its hourly entries; hours of 300, 1200 and 500 steps
            // give a 2000-step bar. A missing record or an empty hour list still adds a zero bar,
            // so the chart always has seven entries.
            if (dataBean != null && dataBean.getHourData() != null && dataBean.getHourData().size() > 0) {
                int totalStep = 0;
                for (StepHourData bean : dataBean.getHourData()) {
                    int stepi = bean.getStep();
                    totalStep = totalStep + stepi;
                }
                thisWeekStep = thisWeekStep + totalStep;
                barEntryList.add(new BarEntry(i, totalStep, currentDateInMils));
            } else {
                barEntryList.add(new BarEntry(i, 0, currentDateInMils));
            }
        }

        boolean thi = true; //设置Y轴高点是否使用自动获取模式
        // With no steps this week, the right axis gets a fixed 2000 ceiling so the empty chart
        // still shows a scale. Otherwise the maximum is reset to follow the data.
        if (thisWeekStep == 0) {
            thi = false;
            stepBarChart.getAxisRight().setAxisMaximum(2000);
        } else {
            thi = true;
            stepBarChart.getAxisRight().resetAxisMaximum();
        }

        if (!thi) {
            stepBarChart.getAxisRight().setAxisMaximum(2000);
        }
        // The previous week is the seven days starting seven days before weekTime. It is only
        // totalled, never charted.
        long startTime = addDays(weekTime, -7);
        for (int i = 0; i < 7; i++) {
            long currentDateInMils = addDays(startTime, i);
            StepDataBean dataBean = DataManagerFactory.getInstance().getStepManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid()
                    , DateUtil.yyyy_MM_dd.format(new Date(currentDateInMils)), deviceMac);
            if (dataBean != null && dataBean.getHourData() != null && dataBean.getHourData().size() > 0) {
                int totalStep = 0;
                for (StepHourData bean : dataBean.getHourData()) {
                    int stepi = bean.getStep();
                    totalStep = totalStep + stepi;
                }
                lastWeekStep = lastWeekStep + totalStep;
            }
        }

        BarDataSet set1 = new BarDataSet(barEntryList, "");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setHighlightEnabled(true);
        set1.setColor(getResources().getColor(R.color.color_green_13));
        set1.setHighLightColor(getResources().getColor(R.color.color_green_8));

        BarData data = new BarData(set1);
        data.setDrawValues(false);
        // Bars sit one x unit apart, so a width of 0.3 leaves gaps between them. Per-bar values
        // are hidden because the selected value is shown in tv_step instead.
        data.setBarWidth(0.3f);
        stepBarChart.setData(data);

        stepBarChart.invalidate();

        // Runs only after both totals are complete, since it reads thisWeekStep and lastWeekStep.
        setWeekStepInfo();
    }

    public void setWeekStepInfo() {
        // Integer division over all seven days, including days without data: 3000 steps in a week
        // gives 428.
        weekAvgStep = thisWeekStep / 7;

        tv_totalStep.setText(setStringStyle(thisWeekStep + "", " " + getString(R.string.text_step)));
        tv_avgStep.setText(setStringStyle(weekAvgStep + "", " " + getString(R.string.text_step)));
        tv_thisWeek.setText(thisWeekStep + getString(R.string.text_step));
        tv_lastWeek.setText(lastWeekStep + getString(R.string.text_step));
        // The message carries the absolute difference; 6000 this week against 4500 last week shows
        // 1500.
        if (thisWeekStep > lastWeekStep) {
            tv_weekInfo.setText(String.format(getString(R.string.week_more_than_last_week), (thisWeekStep - lastWeekStep)));
        } else if (thisWeekStep < lastWeekStep) {
            tv_weekInfo.setText(String.format(getString(R.string.week_less_than_last_week), (lastWeekStep - thisWeekStep)));
        } else {
            tv_weekInfo.setText(getString(R.string.week_same_as_last_week));
        }


        // Resets the selection readout to the week total, or "--" when it is zero, and clears the
        // date because no bar is selected yet.
        tv_step.setText(setStringStyle(thisWeekStep <= 0 ? "--" : "" + thisWeekStep, " " + getString(R.string.text_step)));
        tv_stepDate.setText("");


        stepAim = (int) SpUtils.getData("step_target", 5000);
        int maxSteps = Math.max(thisWeekStep, lastWeekStep);

        // Both bars share one maximum so they stay comparable and neither overflows. With target
        // 5000, this week 3000 and last week 8000, max is 8000 and this week's bar fills 37.5%.
        int max = Math.max(stepAim, maxSteps);

        pb_thisWeek.setMax(max);
        pb_lastWeek.setMax(max);

        pb_thisWeek.setProgress(thisWeekStep);
        pb_lastWeek.setProgress(lastWeekStep);
    }

    private void switchWeekTime(long week) {
        long weekStart = DateUtil.long2WeekStart(week);

        // Moving to a week that starts after now is refused: currentWeek is renormalised to its
        // own week start and that week is reloaded, leaving the header unchanged.
        if (weekStart > System.currentTimeMillis()) {
            currentWeek = DateUtil.long2WeekStart(currentWeek);
            updateDate(currentWeek);
        } else {
            String start = DateUtil.formatLongTime(weekStart, DateUtil.MMddSmp);
            String end = DateUtil.formatLongTime(addDays(weekStart, 6), DateUtil.MMddSmp);
            String time = start + "-" + end;
            tvWeekTime.setText(time);
            // Storing the normalised start means the next arrow click shifts from it by exactly
            // seven days.
            currentWeek = weekStart;
            updateDate(weekStart);
        }
    }

    @OnClick({R.id.iv_left_week, R.id.iv_right_week})
    public void onClick(View view) {
        // Left goes back a week and right goes forward; moves past the current week are stopped in
        // switchWeekTime.
        switch (view.getId()) {
            case R.id.iv_left_week:
                switchWeekTime(addDays(currentWeek, -7));
                break;

            case R.id.iv_right_week:
                switchWeekTime(addDays(currentWeek, 7));
                break;
        }
    }

    /**
     * Joins a number and a unit suffix and styles only the suffix at 15dp in gray, leaving the
     * number in the view's own style. For "428" and " steps", the spans cover indices 3 to 9.
     */
    private SpannableString setStringStyle(String s1, String s2) {
        String s = s1 + s2;
        SpannableString spannableString = new SpannableString(s);
        int start = s1.length();
        int end = start + s2.length();

        spannableString.setSpan(new AbsoluteSizeSpan(15, true), start, end, 0);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_gray_12)), start, end, 0);
        return spannableString;
    }

    /**
     * Adds calendar days in the default time zone, so one day keeps the same clock time across
     * daylight-saving changes instead of adding a fixed count of milliseconds.
     */
    private static long addDays(long time, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTimeInMillis();
    }

}
