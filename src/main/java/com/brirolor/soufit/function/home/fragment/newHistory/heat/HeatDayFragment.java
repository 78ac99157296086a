/*
 * Shows one day's hourly calorie values for the logged-in user and the saved device as a 24-bar
 * chart, with a goal progress bar and a comparison against the day before. init sets up the chart,
 * reads the saved device and loads today. The arrow buttons move currentDate one day at a time
 * through setCurrentDate, which calls updateDate. updateDate queries the stored step records for
 * the shown day and the previous day, fills totalCalorie and ydTotalCalorie, redraws the chart and
 * then calls setCalorieDayData, which turns those two totals and the stored target into the text
 * and progress views. Tapping a bar replaces the headline figure with that hour's value and range.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.heat;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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
import com.brirolor.soufit.function.home.fragment.newHistory.HistoryOfHeatActivity;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.StringUtils;
import com.brirolor.sportmodule.utils.SportTypefaceUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Description: 当日卡路里统计页
 */
public class HeatDayFragment extends BaseFragment {
    @BindView(R.id.show_date_time_tv)
    TextView tvDate;
    @BindView(R.id.barChart)
    BarChart heatBarChart;
    @BindView(R.id.tv_calorie)
    TextView tvCalorie;
    @BindView(R.id.tv_rangeTime)
    TextView tv_rangeTime;
    @BindView(R.id.tv_goals)
    TextView tv_goals;
    @BindView(R.id.pb_target)
    ProgressBar pb_target;
    @BindView(R.id.tv_devName)
    TextView tv_devName;
    @BindView(R.id.tv_heat_count_target)
    TextView tv_heat_count_target;
    @BindView(R.id.tv_calorie_info)
    TextView tv_calorie_info;
    @BindView(R.id.tv_ydCalorie)
    TextView tv_ydCalorie;
    @BindView(R.id.tv_thisCalorie)
    TextView tv_thisCalorie;
    @BindView(R.id.pb_today)
    ProgressBar pb_today;
    @BindView(R.id.pb_yesterday)
    ProgressBar pb_yesterday;

    /**
     * Day being shown. setCurrentDate keeps it no later than today's value, and each arrow click
     * moves it by 86400000 ms, one 24-hour step.
     */
    private long currentDate = System.currentTimeMillis();
    /**
     * Stays empty when no device info is stored, and is passed as-is to every queryByDate call.
     */
    private String deviceMac = "";

    private StepDataBean calorieDataBean;

    /**
     * Sum for the shown day after each stored hourly value is divided by 1000. It is rebuilt from
     * zero on every updateDate.
     */
    private float totalCalorie ;

    /**
     * Same sum for the day before the shown day. It is used only for the comparison text and the
     * yesterday bar.
     */
    private float ydTotalCalorie ;
    private StepDataBean ydcalorieDataBean;
    private int calorieTarget;


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_heat_day;
    }

    @Override
    protected void init() {
        statusBarGone();
        // This runs updateDate before the device MAC is read, so this first load queries with an
        // empty MAC. The updateDate call at the end of init reloads today with the stored MAC.
        setCurrentDate(currentDate);
        initBarChart();
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if(deviceBean!=null){
            deviceMac = deviceBean.getMac();
            tv_devName.setText(deviceBean.getName());
        }

        SportTypefaceUtils.setNumTypeface(tvCalorie);
        // Placeholder headline, replaced right away by setCalorieDayData when the next updateDate
        // call runs.
        tvCalorie.setText(setStringStyle("--", " kcal"));
        updateDate(DateUtil.long2NoHMS(System.currentTimeMillis()));
    }

    private void initBarChart() {
        //在图表没有传递数据的时候显示的文本
        heatBarChart.setNoDataText(getString(R.string.no_step_data));
        heatBarChart.setNoDataTextColor(getResources().getColor(R.color.color_gray_12));
        //不显示图表的描述
        Description description = heatBarChart.getDescription();
        description.setEnabled(false);
        //设置开启图表的点触功能
        heatBarChart.setTouchEnabled(true);
        //设置是否启用图表缩放
        heatBarChart.setScaleEnabled(false);
        heatBarChart.setScaleXEnabled(false);
        heatBarChart.setScaleYEnabled(false);
        heatBarChart.setAutoScaleMinMaxEnabled(false);
        //隐藏图例
        Legend mLegend = heatBarChart.getLegend();
        mLegend.setEnabled(false);

        final XAxis xAxis = heatBarChart.getXAxis();
        //设置x轴的文字大小
        xAxis.setTextSize(11f);
        //设置x轴文字颜色，不显示竖线
        xAxis.setTextColor(getResources().getColor(R.color.color_gray_12));
        xAxis.setDrawGridLines(false);
        //设置x轴的文字在每条竖线的下方
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // Forces exactly five evenly spaced labels, so labels fall on computed positions rather
        // than under every bar.
        xAxis.setLabelCount(5, true);
        heatBarChart.setExtraOffsets(10, 10, 10, 10);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The x value is the hour index 0-23 that updateDate uses when it builds the
                // entries. With isHour24 set, 7 becomes "07:00"; otherwise DateUtil.convertTo12
                // produces the 12-hour text.
                int hour = (int) value;
                if(isHour24){
                    return StringUtils.formatStr("%02d:00", hour);
                }else {
                    return DateUtil.convertTo12(hour, 0);
                }
            }
        });

        YAxis axisLeft = heatBarChart.getAxisLeft();
        //左侧Y轴不显示轴线
        axisLeft.setDrawAxisLine(false);
        //不显示竖线
        axisLeft.setDrawGridLines(false);
        axisLeft.setDrawLabels(true);
        axisLeft.setAxisMinimum(0);
        // The bars are attached to this left axis (see setAxisDependency in updateDate). The gray
        // labels and dashed grid come from the right axis.
        axisLeft.setTextColor(ContextCompat.getColor(mActivity, R.color.white));

        YAxis rightAxis = heatBarChart.getAxisRight();
        rightAxis.setAxisMinimum(0);
        rightAxis.setTextColor(getResources().getColor(R.color.color_gray_12));
        //设置网格线为虚线
        rightAxis.enableGridDashedLine(10f, 10f, 0f);
        rightAxis.setAxisMinimum(0);
        rightAxis.setLabelCount(4);
        rightAxis.setDrawAxisLine(false);

        // Asks the parent to stop intercepting touches, so drags over the chart reach the chart
        // and not a scrolling container. Returning false leaves normal chart handling in place.
        heatBarChart.setOnTouchListener((v, event) -> {
            if (heatBarChart.getParent() != null) {
                heatBarChart.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });

        heatBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight highlight) {
                if(e != null){
                    // Shows the tapped bar's value with two decimals, so 12.5 becomes "12.50
                    // kcal".
                    tvCalorie.setText(setStringStyle("" + StringUtils.formatStr("%.2f",e.getY()),
                            " kcal"));
                    // Hour 23 is a special case so the range ends at 23:59 instead of 24:00. Hour
                    // 9 gives "9:00-10:00", with no zero padding, unlike the axis labels.
                    if((int)e.getX() ==23){
                        tv_rangeTime.setText("23:00-23:59");
                    }else{
                        tv_rangeTime.setText((int) e.getX() + ":00" + "-" + ((int) e.getX() + 1) + ":00");
                    }

                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        //设置高亮的矩形的颜色
        CustomBarChartRenderer customBarChartRenderer = new CustomBarChartRenderer(heatBarChart,
                heatBarChart.getAnimator(), heatBarChart.getViewPortHandler());
        // Replaces the chart's default bar renderer with CustomBarChartRenderer, bound to the same
        // animator and viewport, and sets its highlight line to color_yellow_7.
        customBarChartRenderer.setHighlightLineColor(getResources().getColor(R.color.color_yellow_7));
        heatBarChart.setRenderer(customBarChartRenderer);
    }

    /**
     * 更新日历期
     *
     * @param showDate
     */
    private void updateDate(long showDate) {
        // Each day is queried by its yyyy-MM-dd string for this user and device; yesterday is
        // showDate minus one calendar day.
        calorieDataBean = DataManagerFactory.getInstance().getStepManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), DateUtil.yyyy_MM_dd.format(new Date(showDate)), deviceMac);
        ydcalorieDataBean = DataManagerFactory.getInstance().getStepManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), DateUtil.yyyy_MM_dd.format(DateUtil.getTheDayAfter(new Date(showDate), -1)), deviceMac);

        List<BarEntry> yVals = new ArrayList<>();
        totalCalorie = 0;
        if (calorieDataBean!=null && calorieDataBean.getHourData() != null && calorieDataBean.getHourData().size() > 0) {
            List<StepHourData> hourDatas = calorieDataBean.getHourData();

            // A null bean or an empty hour list gets 24 zero bars.
            if (hourDatas != null && hourDatas.size() > 0) {
                // Entry i must sit at list index i, because the loop below finds bars by hour
                // index.
                for (int i = 0; i < 24; i++) {
                    yVals.add(new BarEntry(i, 0, StringUtils.formatStr("%02d:00", i)));
                }
                for (StepHourData stepHourData : hourDatas) {
                    totalCalorie += stepHourData.getCalorie() / 1000f;
                    // getTime() is used as a list index, so it must be 0-23 or get throws. Each
                    // value is divided by 1000, so 12500 becomes 12.5. If two records share an
                    // hour, the bar keeps the last value while the total adds both.
                    yVals.get(stepHourData.getTime()).setY(stepHourData.getCalorie() / 1000f);
                }
            }
        } else {
            for (int i = 0; i < 24; i++) {
                yVals.add(new BarEntry(i, 0, StringUtils.formatStr("%02d:00", i)));
            }

        }
        // With a zero total the right axis is fixed at 0-200, so the empty chart still shows a
        // scale. Otherwise the maximum follows the data again.
        if(totalCalorie == 0){
            heatBarChart.getAxisRight().setAxisMaximum(200);
        }else{
            heatBarChart.getAxisRight().resetAxisMaximum();
        }

        ydTotalCalorie = 0;
        // Yesterday needs only its total, so no bars are built for it. A missing record leaves the
        // total at 0.
        if(ydcalorieDataBean!=null && ydcalorieDataBean.getHourData()!=null && ydcalorieDataBean.getHourData().size()>0){
            for (StepHourData stepHourData : ydcalorieDataBean.getHourData()) {
                ydTotalCalorie += stepHourData.getCalorie() / 1000f;
            }
        }

        BarDataSet set;
        set = new BarDataSet(yVals, "");

        // Bars follow the left axis, whose minimum is set to 0 in initBarChart.
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setHighlightEnabled(true);//选中某个柱形条时会改变它的颜色
        set.setColor(getResources().getColor(R.color.color_yellow_8));
        set.setHighLightColor(getResources().getColor(R.color.color_yellow_7));
        BarData data = new BarData(set);
        data.setDrawValues(false);
        // Bar width is in x units, so each bar covers 0.3 of its one-hour slot.
        data.setBarWidth(0.3f);
        heatBarChart.setData(data);
        heatBarChart.invalidate();
        // Must come after both totals above are set, because setCalorieDayData only reads them.
        setCalorieDayData();

    }

    public void setCalorieDayData() {

        // The stored target defaults to 100 when none is saved. The goal bar uses it as the max
        // and the truncated total as progress, so 99.9 shows as 99.
        calorieTarget = (int) SpUtils.getData("calorie_target", 100);
        tv_goals.setText(StringUtils.formatStr("%.2f", totalCalorie) + "/" + calorieTarget);
        //设置进度条最大
        pb_target.setMax(calorieTarget);
        //设置当前进度
        pb_target.setProgress((int) totalCalorie);

        // Three cases: nothing burned, below target, or target reached. With a total of 60.5 and a
        // target of 100, the remaining amount is (int)39.5 = 39.
        if (totalCalorie <=0) {
            tv_heat_count_target.setText(getString(R.string.go_for_walk));
        } else if (totalCalorie < calorieTarget) {
            tv_heat_count_target.setText(String.format(getString(R.string.burn_additional_to_achieve_target), (int) (calorieTarget-totalCalorie)));
        } else {
            tv_heat_count_target.setText(getString(R.string.heat_target_achieved));
        }

        String calorieCountStr = "";
        // A zero day total shows "--" instead of "0.00".
        if(totalCalorie <=0){
            calorieCountStr = "--";
        }else{
            calorieCountStr = "" + StringUtils.formatStr("%.2f", totalCalorie);
        }
        tvCalorie.setText(setStringStyle(calorieCountStr, " kcal"));
        // Resets the range text to the whole day, replacing any range left by a tapped bar.
        tv_rangeTime.setText("00:00-23:59");

        // The floats are compared exactly, so the "same" text appears only when both totals are
        // equal, for example both 0. Differences are truncated: 80.9 against 50.2 reports 30.
        if(totalCalorie > ydTotalCalorie){
            tv_calorie_info.setText(String.format(getString(R.string.calorie_today_more_than_yesterday),(int)(totalCalorie-ydTotalCalorie)));
        }else if(totalCalorie < ydTotalCalorie){
            tv_calorie_info.setText(String.format(getString(R.string.calorie_today_less_than_yesterday),(int)(ydTotalCalorie-totalCalorie)));
        }else{
            tv_calorie_info.setText(getString(R.string.calorie_today_same_as_yesterday));
        }

        tv_thisCalorie.setText(StringUtils.formatStr("%.2f", totalCalorie) + "kcal");
        tv_ydCalorie.setText(StringUtils.formatStr("%.2f", ydTotalCalorie) + "kcal");

        // Both comparison bars share one max so their lengths can be compared. Today 150.7,
        // yesterday 80 and target 100 give a max of 150, so today's bar is full and yesterday's is
        // just over half.
        int progressMax = (int)(Math.max(totalCalorie, Math.max(ydTotalCalorie, calorieTarget)));

        //设置进度条最大
        pb_today.setMax(progressMax);
        pb_yesterday.setMax(progressMax);

        pb_today.setProgress((int) totalCalorie);
        pb_yesterday.setProgress((int) ydTotalCalorie);
    }
    private void setCurrentDate(long currentDate) {
        // Any date whose long2NoHMS value is today or later is pinned to today and gets the today
        // label. Pressing the right arrow while today is shown therefore just reloads today.
        if (DateUtil.long2NoHMS(currentDate) >= DateUtil.long2NoHMS(System.currentTimeMillis())) {
            long today = DateUtil.long2NoHMS(System.currentTimeMillis());
            this.currentDate = today;
            tvDate.setText(DateUtil.formatLongTime(today, DateUtil.MMddSmp) + " " + getString(R.string.today));
            updateDate(today);
        } else {
            // Earlier days show only the MMdd text and store the passed value unchanged in
            // currentDate.
            tvDate.setText(DateUtil.formatLongTime(currentDate, DateUtil.MMddSmp));
            this.currentDate = currentDate;
            updateDate(currentDate);
        }
    }

    @OnClick({R.id.left_data_iv, R.id.right_data_iv, R.id.tv_setTarget})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_data_iv:
                // Each step is a fixed 86400000 ms. setCurrentDate stops the forward step at
                // today.
                setCurrentDate(currentDate - 86400000L);
                break;
            case R.id.right_data_iv:
                setCurrentDate(currentDate + 86400000L);
                break;
            case R.id.tv_setTarget:
                ((HistoryOfHeatActivity) getActivity()).showTargetDialog();
                break;
        }
    }

    private SpannableString setStringStyle(String strCount, String strUnit) {
        String strAll = strCount + strUnit;
        SpannableString spannableString = new SpannableString(strAll);

        // Spans go only on the unit part. For "12.50" and " kcal", countIndex 5 and allIndex 10
        // cover " kcal", which gets 15 dp and color_gray_12, while the number keeps the view's own
        // style.
        int countIndex = strCount.length();
        int allIndex = countIndex + strUnit.length();
        //设置单位部分的大小与颜色
        spannableString.setSpan(new AbsoluteSizeSpan(15, true), countIndex, allIndex, 0);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_gray_12)), countIndex, allIndex, 0);
        return spannableString;
    }
}
