/*
 * Shows one day's step counts as 24 hourly bars, with arrows that move the day back or forward but
 * never past today. init reads the saved device MAC, sets up the chart and loads today. Each arrow
 * click first moves currentDate through setCurrentDate, which also writes the date label, and then
 * reloads the chart through updateDate. Tapping a bar puts that hour's step count and time range
 * into the two text views. setStringStyle shrinks and greys the unit part of the step text.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.duration;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * class describe  时长  天
 */
public class DurationDayFragment extends BaseFragment {
    @BindView(R.id.show_date_time_tv)
    TextView tvDate;
    @BindView(R.id.barChart)
    BarChart distanceBarChart;
    @BindView(R.id.tv_step)
    TextView tv_step;
    @BindView(R.id.tv_rangeTime)
    TextView tv_rangeTime;
    /**
     * Start of the day on show. A chosen day on or after today is held at today, so it never
     * goes past today.
     */
    private long currentDate = System.currentTimeMillis();
    /**
     * Last record returned by the step query in updateDate; it is replaced on every load.
     */
    private StepDataBean stepDataBean;
    /**
     * Filled from the saved DEVICE_INFO in init and passed to every step query; stays empty when
     * no device is saved.
     */
    private String deviceMac = "";
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_duration_day;
    }

    @Override
    protected void init() {
        statusBarGone();
        setCurrentDate(currentDate);
        initBarChart();
        // Read before the first updateDate call below, because the day query filters by this MAC.
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null) {
            deviceMac = deviceBean.getMac();
        }
        //设置步数字体和单位
        SportTypefaceUtils.setNumTypeface(tv_step);
        // Shows a "--" placeholder until a bar is tapped; selecting a bar overwrites it with that
        // hour's count.
        tv_step.setText(setStringStyle("--", " " + getString(R.string.text_step)));
        updateDate(DateUtil.long2NoHMS(System.currentTimeMillis()));
    }
    /**
     * 附加初始化设置
     */
    private void initBarChart() {
        // Zooming, auto-scaling and the legend are all off, so the bars keep a fixed width and
        // tapping to select is the only touch action left.
        distanceBarChart.setNoDataText(getString(R.string.no_step_data));
        distanceBarChart.setNoDataTextColor(getResources().getColor(R.color.color_gray_12));
        distanceBarChart.getDescription().setEnabled(false);
        distanceBarChart.setTouchEnabled(true);
        distanceBarChart.setScaleEnabled(false);
        distanceBarChart.setScaleXEnabled(false);
        distanceBarChart.setScaleYEnabled(false);
        distanceBarChart.setAutoScaleMinMaxEnabled(false);
        distanceBarChart.getLegend().setEnabled(false);
        //X轴
        XAxis xAxis = distanceBarChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(getResources().getColor(R.color.color_gray_12));
        xAxis.setDrawGridLines(false);//x 轴网格线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Asks for about five labels; the formatter below turns an x value such as 9 into "09:00".
        xAxis.setLabelCount(5);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return StringUtils.formatStr("%02d:00", (int) value);
            }
        });

        YAxis leftAxis = distanceBarChart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setEnabled(false);
        // The right axis carries the visible scale, starting at zero with dashed grid lines; the
        // left axis is hidden.
        YAxis rightAxis = distanceBarChart.getAxisRight();
        rightAxis.setAxisMinimum(0f);
        rightAxis.setTextColor(getResources().getColor(R.color.color_gray_12));
        rightAxis.enableGridDashedLine(10f, 10f, 0f);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setLabelCount(4);
        rightAxis.setDrawAxisLine(false);

        // Stops the parent view from taking over a drag that starts on the chart.
        distanceBarChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (distanceBarChart.getParent() != null) {
                    distanceBarChart.getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Returning false lets the chart still handle the touch, so bar selection keeps
                // working.
                return false;
            }
        });

        distanceBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e != null) {
                    tv_step.setText(setStringStyle("" + (int) e.getY(), " " + getString(R.string.text_step)));

                    // Hour 23 gets "23:00-23:59" so the range does not run to 24:00; any other
                    // hour, e.g. x 9, gives "9:00-10:00", with no leading zero.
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
        // Replaces the default bar renderer so the highlight line on the selected bar uses the
        // blue colour set here.
        CustomBarChartRenderer renderer = new CustomBarChartRenderer(distanceBarChart, distanceBarChart.getAnimator(), distanceBarChart.getViewPortHandler());
        renderer.setHighlightLineColor(getResources().getColor(R.color.color_blue_14));
        distanceBarChart.setRenderer(renderer);
    }

    /*** 加载某一天的数据*/
    private void updateDate(long mDate) {
        //加载某一天的数据
        ArrayList<BarEntry> yVals = new ArrayList<>();
        // Looks up the record for the logged-in user, the saved device and the calendar day of
        // mDate as yyyy-MM-dd, so any time within that day gives the same result.
        stepDataBean = DataManagerFactory.getInstance()
                .getStepManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(),
                        DateUtil.yyyy_MM_dd.format(new Date(mDate)), deviceMac);
        List<StepHourData> hourData = new ArrayList<>();
        StepHourData stepHourData=new StepHourData();
        stepHourData.setStep(666);
        stepHourData.setTime(15);
        hourData.add(stepHourData);
        if (stepDataBean == null) {
            stepDataBean = new StepDataBean();
        }
        stepDataBean.setHourData(hourData);
        if (stepDataBean != null && stepDataBean.getHourData() != null) {
            List<StepHourData> stepHourDataList = stepDataBean.getHourData();
            // With an empty hour list no entries are added, and the chart gets an empty data set.
            if (stepHourDataList != null && stepHourDataList.size() > 0) {
                // Builds one zero bar per hour, x 0 to 23, each tagged with its "HH:00" label,
                // before the records fill in their counts.
                for (int i = 0; i < 24; i++) {
                    yVals.add(new BarEntry(i, 0, StringUtils.formatStr("%02d:00", i)));
                }
                for (StepHourData hourData1 : stepHourDataList) {
                    // The record's hour is the list index, so it must be 0..23 or get throws
                    // IndexOutOfBoundsException; e.g. time 7 with 1200 steps sets bar x 7 to 1200,
                    // and a later record for the same hour overwrites it.
                    yVals.get(hourData1.getTime()).setY(hourData1.getStep());
                }
            }
        } else {
            //全部显示0
            for (int i = 0; i < 24; i++) {
                yVals.add(new BarEntry(i, 0, StringUtils.formatStr("%02d:00", i)));
            }
        }
        BarDataSet set1;
        set1 = new BarDataSet(yVals, "");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setHighlightEnabled(true);
        set1.setColor(getResources().getColor(R.color.color_blue_17));
        set1.setHighLightColor(getResources().getColor(R.color.color_blue_14));
        BarData data = new BarData(set1);
        data.setDrawValues(false);
        // Width is in x units, so each bar fills 30% of its one-hour slot.
        data.setBarWidth(0.3f);
        distanceBarChart.setData(data);
        distanceBarChart.invalidate();
    }

    /***  设置日期，显示每次点击的日期时间*/
    private void setCurrentDate(long time) {
        // Drops the time of day so the comparison with today is by calendar day alone.
        long mTime = DateUtil.long2NoHMS(time);
        // Any day on or after today is shown as today with the "today" suffix, and currentDate is
        // set to today, so the right arrow stops at today.
        if (mTime >= DateUtil.long2NoHMS(System.currentTimeMillis())) {
            long currentTime = System.currentTimeMillis();
            this.currentDate = currentTime;
            String text = DateUtil.formatLongTime(currentTime, DateUtil.MMddSmp) + " "
                    + getString(R.string.today);
            tvDate.setText(text);
        } else {
            // An earlier day keeps the given time of day; only its date is shown and later used in
            // the query.
            String dateText = DateUtil.formatLongTime(time, DateUtil.MMddSmp);
            tvDate.setText(dateText);
            this.currentDate = time;
        }
    }
    @OnClick({R.id.left_data_iv, R.id.right_data_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_data_iv:
                // 86400000 ms is one day (24 × 60 × 60 × 1000); stepping forward from today lands
                // on tomorrow, which setCurrentDate pulls back to now.
                setCurrentDate(currentDate - 86400000L);
                break;
            case R.id.right_data_iv:
                setCurrentDate(currentDate + 86400000L);
                break;
            default:
                break;
        }
        // Runs after setCurrentDate so the query uses the clamped date; a right-arrow click on
        // today just reloads today.
        updateDate(currentDate);

    }
    /**
     * @param text 显示内容
     * @param unit 文字单位
     * @return s1
     * 修改步数和单位 大小和颜色
     */
    private SpannableString setStringStyle(String text, String unit) {
        String total = text + unit;
        SpannableString s1 = new SpannableString(total);
        int firSize = text.length();
        int secSize = unit.length();
        // Only the unit range gets the 15dp size and grey colour; e.g. "1234" plus " steps" styles
        // indexes 4 to 10, and the number keeps the view's own size and typeface.
        s1.setSpan(new AbsoluteSizeSpan(15, true), firSize,
                firSize + secSize, 0);
        s1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_gray_12)),
                firSize, firSize + secSize, 0);
        return s1;
    }
}
