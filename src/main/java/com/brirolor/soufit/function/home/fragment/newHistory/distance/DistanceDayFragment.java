/*
 * Shows one day of distance data for the stored device: a 24-bar hourly chart, totals for that day
 * and the day before, progress toward a stored goal, and a comparison between the two days. init
 * configures the chart, reads the device MAC and name, and calls updateDate. updateDate queries
 * both days, fills the chart, stores totalDistance and ydTotalDistance, and then calls
 * setDistanceDayData, which reads those fields to fill the texts and progress bars. The arrow
 * buttons move currentDate one day at a time through setCurrentDate, which never goes past today.
 * Selecting a bar shows that hour's distance and time range.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.distance;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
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
import com.brirolor.soufit.function.home.fragment.newHistory.HistoryOfDistanceActivity;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.StringUtils;
import com.brirolor.soufit.utils.Utils;
import com.brirolor.sportmodule.utils.SportTypefaceUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DistanceDayFragment extends BaseFragment {

    @BindView(R.id.tv_yesterday_distance)
    TextView tv_yesterday_distance;
    @BindView(R.id.pb_yesterday_distance)
    ProgressBar pb_yesterday_distance;
    @BindView(R.id.tv_devName)
    TextView tv_devName;
    @BindView(R.id.tv_rangeTime)
    TextView tv_rangeTime;
    @BindView(R.id.tv_distance_more)
    TextView tv_distance_more;
    @BindView(R.id.tv_distance_info)
    TextView tv_distance_info;
    @BindView(R.id.tv_today_distance)
    TextView tv_today_distance;
    @BindView(R.id.pb_today)
    ProgressBar pb_today;
    @BindView(R.id.tv_goals)
    TextView tv_goals;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.barChart)
    BarChart distanceBarChart;
    @BindView(R.id.show_date_time_tv)
    TextView tvDate;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    /**
     * Milliseconds inside the shown day; set only through setCurrentDate, which keeps it no later
     * than now.
     */
    private long currentDate = System.currentTimeMillis();
    /**
     * Sum of the shown day's hourly distances divided by 1000; written by updateDate and read by
     * setDistanceDayData and init.
     */
    private float totalDistance;
    /**
     * The same kind of sum for the previous day; it is used only for the comparison texts and
     * bars.
     */
    private float ydTotalDistance;
    private StepDataBean distanceDataBean;
    private StepDataBean ydDistanceDataBean; //昨日距离
    /**
     * Stays empty until init reads the stored device; every query in updateDate passes it.
     */
    private String deviceMac = "";

    @Override
    protected void init() {
        statusBarGone();
        setCurrentDate(currentDate);

        initBarChart();

        //设置MAC地址
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (null != deviceBean) {
            deviceMac = deviceBean.getMac();
            tv_devName.setText(deviceBean.getName());
        }
        SportTypefaceUtils.setNumTypeface(tvDistance);
        // Queries again now that deviceMac holds the stored address; the earlier call through
        // setCurrentDate ran while the field still held its initial empty string.
        updateDate(DateUtil.long2NoHMS(System.currentTimeMillis()));
        if (totalDistance > 0) {
            tvDistance.setText(setStringStyle(Utils.getDistanceUnit(totalDistance), " " + getString(isMetric ? R.string.text_km : R.string.unit_miles)));
        } else {
            tvDistance.setText(setStringStyle("--", " " + getString(isMetric ? R.string.text_km : R.string.unit_miles)));
        }

    }

    private void initBarChart() {
        //无数据
        distanceBarChart.setNoDataText(getString(R.string.no_distance_data));
        distanceBarChart.setNoDataTextColor(getResources().getColor(R.color.color_gray_12));
        //描述文字
        Description description = distanceBarChart.getDescription();
        description.setEnabled(false);
        //触摸
        distanceBarChart.setTouchEnabled(true);
        //缩放
        distanceBarChart.setScaleEnabled(false);
        distanceBarChart.setScaleXEnabled(false);
        distanceBarChart.setScaleYEnabled(false);
        //设置自适应Y轴的最大最小值
        distanceBarChart.setAutoScaleMinMaxEnabled(false);
        //不显示图例
        Legend legend = distanceBarChart.getLegend();
        legend.setEnabled(false);
        //X轴
        XAxis xAxis = distanceBarChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(getResources().getColor(R.color.color_gray_12));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Forcing the count spaces exactly five labels evenly across the axis, so not every hour
        // gets a label.
        xAxis.setLabelCount(5, true);
        distanceBarChart.setExtraOffsets(10, 10, 10, 10);
        //一天24小时
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The cast truncates, so a position between hours is labeled with the lower hour.
                // In 24-hour mode 7 gives "07:00"; otherwise DateUtil.convertTo12 builds the
                // label.
                int key = (int) value;
                //时间格式
                if (isHour24) {
                    return StringUtils.formatStr("%02d:00", key);
                } else {
                    return DateUtil.convertTo12(key, 0);
                }
            }
        });

        //左侧Y轴
        YAxis leftAxis = distanceBarChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        // The bar data set is tied to this axis, so its minimum of 0 keeps bars on the baseline,
        // while white labels leave the visible scale to the right axis.
        leftAxis.setDrawLabels(true);

        leftAxis.setAxisMinimum(0);
        leftAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.white));

        YAxis rightAxis = distanceBarChart.getAxisRight();
        rightAxis.setAxisMinimum(0f);
        rightAxis.setTextColor(getResources().getColor(R.color.color_gray_12));
        rightAxis.enableGridDashedLine(10, 10, 0);
        rightAxis.setAxisMinimum(0);
        rightAxis.setLabelCount(4);
        rightAxis.setDrawAxisLine(false);
        //触摸bar的时候，让ScrollView失去焦点
        distanceBarChart.setOnTouchListener((View view, MotionEvent event) -> {
            if (distanceBarChart.getParent() != null) {
                distanceBarChart.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });
        distanceBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e != null) {
                    tvDistance.setText(setStringStyle("" + Utils.getDistanceUnit(e.getY()), " " + getString(isMetric ? R.string.text_km : R.string.unit_miles)));
                    // Hour 23 gets "23:59" as its end instead of a following hour. Other hours
                    // print unpadded, so 9 gives "9:00-10:00".
                    if ((int) e.getX() == 23) {
                        tv_rangeTime.setText("23:00-23:59");
                    } else {
                        tv_rangeTime.setText((int) e.getX() + ":00-" + ((int) e.getX() + 1) + ":00");
                    }
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });
        // Replaces the chart's default renderer with a CustomBarChartRenderer that draws its
        // highlight line in the color set here.
        CustomBarChartRenderer barChartRenderer = new CustomBarChartRenderer(distanceBarChart, distanceBarChart.getAnimator(), distanceBarChart.getViewPortHandler());
        barChartRenderer.setHighlightLineColor(getResources().getColor(R.color.color_yellow_11));
        distanceBarChart.setRenderer(barChartRenderer);

    }

    private void updateDate(long current) {
        //获取一天所有的数据
        String yyyyMMdd = DateUtil.yyyy_MM_dd.format(new Date(current));
        distanceDataBean = DataManagerFactory.getInstance().getStepManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), yyyyMMdd, deviceMac);
        //获取昨日数据
        String ydyyyMMdd = DateUtil.yyyy_MM_dd.format(new Date(current - 24 * 3600 * 1000L));
        ydDistanceDataBean = DataManagerFactory.getInstance().getStepManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), ydyyyMMdd, deviceMac);

        ArrayList<BarEntry> barEntryList = new ArrayList<>();

        totalDistance = 0;
        // A day with no records still gets 24 zero bars, so the x axis always covers every hour.
        if (null == distanceDataBean || distanceDataBean.getHourData() == null || distanceDataBean.getHourData().isEmpty()) {
            for (int i = 0; i < 24; i++) {
                barEntryList.add(new BarEntry(i, 0, StringUtils.formatStr("%02d:00", i)));
            }
        } else {
            List<StepHourData> hourDataList = distanceDataBean.getHourData();
            if (hourDataList != null && hourDataList.size() > 0) {
                for (int i = 0; i < 24; i++) {
                    barEntryList.add(new BarEntry(i, 0, StringUtils.formatStr("%02d:00", i)));
                }
                for (StepHourData distanceHourData : hourDataList) {
                    // Each record adds its distance / 1000 to the total and sets the bar at index
                    // getTime(), which must lie in 0..23. A second record for the same hour
                    // replaces the bar height, but both count toward the total.
                    totalDistance += (distanceHourData.getDistance() / 1000f);
                    barEntryList.get(distanceHourData.getTime()).setY(distanceHourData.getDistance() / 1000f);
                }
            }
        }
        // With no distance the right axis is fixed at 4 so the empty chart still shows a scale;
        // otherwise its maximum goes back to automatic.
        if (totalDistance == 0) {
            distanceBarChart.getAxisRight().setAxisMaximum(4f);
        } else {
            distanceBarChart.getAxisRight().resetAxisMaximum();
        }
        // Only the total is taken for the previous day; it gets no bars.
        ydTotalDistance = 0;
        if (null != ydDistanceDataBean && ydDistanceDataBean.getHourData() != null && ydDistanceDataBean.getHourData().size() > 0) {
            List<StepHourData> ydHourDataList = ydDistanceDataBean.getHourData();
            for (StepHourData distanceHourData : ydHourDataList) {
                ydTotalDistance += (distanceHourData.getDistance() / 1000f);
            }
        }
        //设置数据
        BarDataSet barDataSet = new BarDataSet(barEntryList, "");
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setHighlightEnabled(true);  //是否可以点击

        barDataSet.setColor(getResources().getColor(R.color.color_yellow_12));
        barDataSet.setHighLightColor(getResources().getColor(R.color.color_yellow_11));

        BarData data = new BarData(barDataSet);
        data.setDrawValues(false);  //是否显示数值
        // Bars take 0.3 of the one-unit gap between hours.
        data.setBarWidth(0.3f);
        distanceBarChart.setData(data);
        distanceBarChart.invalidate();

        // Must run after both totals are computed, since it reads only the fields.
        setDistanceDayData();
    }



    /**
     * The goal comes from preferences with a default of 2, and the progress bar works in
     * thousandths: a goal of 2 gives a max of 2000, and a total of 1.25 gives progress 1250.
     */
    public void setDistanceDayData() {
        int distanceTarget = (int) SpUtils.getData("distance_target", 2);
        tv_goals.setText(Utils.getDistanceUnit(totalDistance) + "/" + distanceTarget);
        progressBar.setMax(distanceTarget * 1000);
        progressBar.setProgress((int) (totalDistance * 1000));

        if (totalDistance <= 0) {
            tv_distance_info.setText(getString(R.string.go_for_walk));
        } else if (totalDistance < distanceTarget) {
            // The remaining amount is the goal minus the total; a goal of 2 with 1.25 done shows
            // 0.75.
            tv_distance_info.setText(String.format(getString(R.string.additional_achieve_distance_target), Utils.getDistanceUnit(distanceTarget - totalDistance) + getString(isMetric ? R.string.text_km : R.string.unit_miles)));
        } else {
            tv_distance_info.setText(getString(R.string.completed_today_distance_target));
        }
        // The "same" text appears only on exact float equality, as when both days are zero.
        if (totalDistance > ydTotalDistance) {
            tv_distance_more.setText(String.format(getString(R.string.distance_today_more_than_yesterday) + getString(isMetric ? R.string.text_km : R.string.unit_miles), Utils.getDistanceUnit(totalDistance - ydTotalDistance)));
        } else if (totalDistance < ydTotalDistance) {
            tv_distance_more.setText(String.format(getString(R.string.distance_today_less_than_yesterday) + getString(isMetric ? R.string.text_km : R.string.unit_miles), Utils.getDistanceUnit(ydTotalDistance - totalDistance)));
        } else {
            tv_distance_more.setText(getString(R.string.distance_today_same_as_yesterday));
        }

        tvDistance.setText(setStringStyle(totalDistance <= 0 ? "--" : "" + Utils.getDistanceUnit(totalDistance), " " + getString(isMetric ? R.string.text_km : R.string.unit_miles)));
        tv_rangeTime.setText("00:00-23:59");
        tv_today_distance.setText((totalDistance > 0 ? Utils.getDistanceUnit(totalDistance) : 0) + getString(isMetric ? R.string.text_km : R.string.unit_miles));
        tv_yesterday_distance.setText((ydTotalDistance > 0 ? Utils.getDistanceUnit(ydTotalDistance) : 0) + getString(isMetric ? R.string.text_km : R.string.unit_miles));


        // Both bars share one max so they use the same scale: the largest of today, yesterday and
        // goal in thousandths. For 1.25, 3.1 and 2 the max is 3100, and today's 1250 fills about
        // 40%.
        int maxPb = (int) Math.max(totalDistance * 1000, Math.max(ydTotalDistance * 1000, distanceTarget * 1000));
        pb_today.setMax(maxPb);
        pb_yesterday_distance.setMax(maxPb);

        pb_today.setProgress((int) (totalDistance * 1000));
        pb_yesterday_distance.setProgress((int) (ydTotalDistance * 1000));

    }

    private void setCurrentDate(long date) {
        // Any day at or after today is shown as today, so the forward arrow cannot pass it. The
        // field is set to now in this branch.
        if (DateUtil.long2NoHMS(date) >= DateUtil.long2NoHMS(System.currentTimeMillis())) {
            this.currentDate = System.currentTimeMillis();
            tvDate.setText(DateUtil.formatLongTime(currentDate, DateUtil.MMddSmp) + " " + getString(R.string.today));
            updateDate(currentDate);
        } else {
            // Past days show the plain date without the "today" suffix; both branches reload data
            // through updateDate.
            tvDate.setText(DateUtil.formatLongTime(date, DateUtil.MMddSmp));
            this.currentDate = date;
            updateDate(currentDate);
        }

    }

    @OnClick({R.id.right_data_iv, R.id.left_data_iv, R.id.tv_adjust_goals})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_data_iv:
                // Stepping forward past today is clamped by setCurrentDate, so repeated taps stay
                // on today.
                setCurrentDate(currentDate + 24 * 3600 * 1000L);
                break;
            case R.id.left_data_iv:
                setCurrentDate(currentDate - 24 * 3600 * 1000L);
                break;
            case R.id.tv_adjust_goals:
                ((HistoryOfDistanceActivity) requireActivity()).showTargetDialog();
                break;
        }
    }



    /**
     * Leaves the number in the default style and makes the unit suffix 15dp and gray. For "3.2"
     * and " km" the span covers indexes 3 to 6.
     */
    private SpannableString setStringStyle(String number, String averageHr) {
        SpannableString spannableString = new SpannableString(number + averageHr);
        int start = number.length();
        int end = number.length() + averageHr.length();
        spannableString.setSpan(new AbsoluteSizeSpan(15, true), start, end, 0);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_gray_12)), start, end, 0);
        return spannableString;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_distance_day;
    }

}
