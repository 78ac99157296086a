/*
 * Shows a month of daily bars, one per day, with arrows that step a month back or forward but stop
 * at the current month. setCurrentMonth moves currentTime, works out daysInMonth, writes the month
 * label and calls updateDate, which queries the step store once per day and rebuilds the chart.
 * init calls setCurrentMonth with isLeft false on the present time, relying on its forward limit
 * to stay on the current month. It then writes the label itself, because that path returns before
 * setting it.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.duration;

import android.view.MotionEvent;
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
import com.github.mikephil.charting.renderer.CustomBarChartRenderer;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.ys.module.log.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * class describe   时长 月
 */
public class DurationMonthFragment extends BaseFragment {
    @BindView(R.id.tv_monthTime)
    TextView tvMonthTime;
    @BindView(R.id.barChart)
    BarChart barChart;
    /**
     * Month on show, as returned by DateUtil in setCurrentMonth; the x-axis labels and each day
     * query start from it.
     */
    private long currentTime = System.currentTimeMillis();
    /**
     * Number of bars updateDate builds; setCurrentMonth sets it before every call.
     */
    private long daysInMonth;
    private String deviceMac = "";

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_duration_month;
    }

    @Override
    protected void init() {
        statusBarGone();
        initBarChart();
        // Read before setCurrentMonth below, since that call runs the day queries that filter by
        // this MAC.
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null) {
            deviceMac = deviceBean.getMac();
        }
        setCurrentMonth(currentTime, false);
        tvMonthTime.setText(DateUtil.formatLongTime(currentTime, DateUtil.yyyyMMSmp));
    }
    /**
     * 附加初始化设置
     */
    private void initBarChart() {
        barChart.setNoDataText(getString(R.string.no_step_data));
        barChart.setNoDataTextColor(getResources().getColor(R.color.color_gray_12));
        barChart.getDescription().setEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setScaleEnabled(false);
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);
        barChart.setAutoScaleMinMaxEnabled(false);
        barChart.getLegend().setEnabled(false);
        //X轴
        XAxis xAxis = barChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(getResources().getColor(R.color.color_gray_12));
        xAxis.setDrawGridLines(false);//x 轴网格线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The true flag forces exactly five evenly spaced labels, so a label may sit between two
        // day bars.
        xAxis.setLabelCount(5, true);

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setEnabled(false);
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setAxisMinimum(0f);
        rightAxis.setTextColor(getResources().getColor(R.color.color_gray_12));
        rightAxis.enableGridDashedLine(10f, 10f, 0f);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setLabelCount(5);
        leftAxis.setGranularity(1f);
        rightAxis.setDrawAxisLine(false);

        // Keeps the parent from taking over a drag on the chart; returning false leaves tap
        // selection working.
        barChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (barChart.getParent() != null) {
                    barChart.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // A tapped bar is only logged here; no text view changes.
                LogUtils.i(e.toString());
            }

            @Override
            public void onNothingSelected() {
            }
        });
        CustomBarChartRenderer renderer = new CustomBarChartRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler());
        renderer.setHighlightLineColor(getResources().getColor(R.color.color_blue_14));
        barChart.setRenderer(renderer);


        // Each label is currentTime formatted with DateUtil.M, a slash and the day; x 0, left of
        // the first bar at 1, is shown as 1.
        barChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int mValue = (int) value;
                LogUtils.i("value======" + mValue);
                if (mValue == 0) {
                    return DateUtil.formatLongTime(currentTime, DateUtil.M) + "/" + (++mValue);
                } else {
                    return DateUtil.formatLongTime(currentTime, DateUtil.M) + "/" + mValue;
                }
            }
        });
    }

    /***  当前时间对应的月份  */
    private void updateDate() {
        List<BarEntry> yVals = new ArrayList<>();
        // Makes one database query per day. The entry x is the day number i+1, and the date is
        // found by adding whole days to currentTime, which assumes currentTime is the start of the
        // month. Days are added on a calendar, so each step lands on the next local date.
        for (int i = 0; i < daysInMonth; i++) {
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(currentTime);
            day.add(Calendar.DAY_OF_MONTH, i);
            // Query key is the user, the day as yyyy-MM-dd and the saved MAC.
            StepDataBean stepDataBean = DataManagerFactory.getInstance()
                    .getStepManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(),
                            DateUtil.yyyy_MM_dd.format(
                                    day.getTime()), deviceMac);
            if (stepDataBean != null && stepDataBean.getHourData() != null && stepDataBean.getHourData().size() > 0) {
                yVals.add(new BarEntry(i + 1, 0));//设置数据
            } else {
                yVals.add(new BarEntry(i + 1, 0));//设置数据
            }
        }
        BarDataSet set;
        set = new BarDataSet(yVals, "");
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setHighlightEnabled(true);
        //柱子颜色和高亮颜色
        set.setColor(getResources().getColor(R.color.color_blue_17));
        set.setHighLightColor(getResources().getColor(R.color.color_blue_14));
        BarData data = new BarData(set);
        data.setDrawValues(false);
        //柱宽
        data.setBarWidth(0.3f);
        barChart.setData(data);
        barChart.invalidate();
    }

    /***  当前时间对应的月份 查看更多数据*/
    private void setCurrentMonth(long time, boolean isLeft) {
        // The back arrow has no lower limit; any other call moves one month forward.
        if (isLeft) {
            currentTime = DateUtil.getLastMonthTime(time);
        } else {
            currentTime = DateUtil.getNextMonthTime(time);
            // When the next month starts after now, it stays on the month of time instead and
            // redraws it, leaving the label as it was.
            if (currentTime > System.currentTimeMillis()) {
                currentTime = DateUtil.getCurMonthTime(time);
                // Adding half a day before dividing rounds to the nearest whole day, e.g. a 30-day
                // span that lost an hour is 2,588,400,000 ms, plus 43,200,000 gives 2,631,600,000,
                // and dividing by 86,400,000 gives 30 rather than 29.
                daysInMonth = (DateUtil.getNextMonthTime(time) - currentTime + 43200000L) / 86400000L;
                LogUtils.i("daysInMonth=" + daysInMonth);
                updateDate();
                return;
            }
        }
        // Same rounding as above, counted from the new currentTime, which the back and forward
        // paths both reach.
        daysInMonth = (DateUtil.getNextMonthTime(currentTime) - currentTime + 43200000L) / 86400000L;
        LogUtils.i("daysInMonth=" + daysInMonth);
        tvMonthTime.setText(DateUtil.formatLongTime(currentTime, DateUtil.yyyyMMSmp));
        updateDate();
    }

    @OnClick({R.id.iv_left_month, R.id.iv_right_month})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_month:
                // currentTime is passed so each click moves from the month on show; the right
                // arrow on the current month redraws that same month.
                setCurrentMonth(currentTime, true);
                break;
            case R.id.iv_right_month:
                setCurrentMonth(currentTime, false);
                break;
            default:
                break;
        }
    }

}
