/*
 * Shows a user's blood glucose readings as a line chart, averaged per half-hour slot for a day,
 * per weekday for a week, or per date for a month, with the overall average in a text view. init
 * reads the logged-in user id, sets up the chart and draws day mode for today. setMode switches
 * between modes 0, 1 and 2 and resets to today, while the arrow buttons and a calendar popup move
 * selectDate. Each mode's builder queries readings, groups and averages them, and pairs the
 * visible series with a hidden series whose entries carry the x-axis label strings that the value
 * formatters read back. selectDate, mode and canNext are shared state: the builders set canNext,
 * and the right arrow only steps forward while it is true.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Glu.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.brirolor.database.bean.health.BloodGlucoseDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.JsonUtils;
import com.brirolor.soufit.utils.StringUtils;
import com.brirolor.soufit.utils.Utils;
import com.brirolor.soufit.view.MyMarkerView;
import com.brirolor.soufit.view.calendarList.CalendarDayList;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GluOfAvgFragment extends BaseFragment {

    @BindView(R.id.glu_date_tv)
    TextView gluDateTv;
    @BindView(R.id.glu_data_tv)
    TextView gluDataTv;


    /**
     * Anchor date for the shown period; the day builder reads it directly, while week and month
     * views work from a Calendar set to it.
     */
    private Date selectDate;
    @BindView(R.id.glu_line_chart)
    LineChart lineChart;
    /**
     * Recomputed by every builder from the shown period and the current time; onClick only honours
     * the right arrow while it is true.
     */
    private boolean canNext = false;

    /**
     * Hidden label series for day and week are built once and cached; month's is rebuilt each time
     * because its length depends on the month.
     */
    private LineDataSet dayInvisibleDataSet;
    private LineDataSet weekInvisibleDataSet;
    private PopupWindow calendarPop;
    /**
     * 0 is day, 1 is week, 2 is month, as dispatched in setChartModeAndUpdate and setDate.
     */
    private int mode = 0;
    private String userId;

    /**
     * Main-looper handler, so the delayed re-enable of the date text runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @BindView(R.id.glu_min_tv)
    TextView gluMinTv;
    @BindView(R.id.glu_max_tv)
    TextView gluMaxTv;
    @BindView(R.id.glu_avg_ll)
    LinearLayout gluAvgLl;

    @Override
    protected void init() {
        // The user id keys every query below, so init must run before any builder.
        userId = AppConfig.getInstance().getLoginInfo().getUid();
        selectDate = new Date();
        initChart();
        setChartModeAndUpdate(null);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_glu_of_avg;
    }

    @OnClick({R.id.glu_date_tv, R.id.glu_left_iv, R.id.glu_right_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.glu_date_tv:
                calendarDialog();
                gluDateTv.setEnabled(false);
                // The date text stays disabled for one second after the popup opens, so a quick
                // second tap cannot open another popup over it.
                handler.postDelayed(() -> gluDateTv.setEnabled(true), 1000);
                break;
            case R.id.glu_left_iv:
                setDate(false);
                break;
            case R.id.glu_right_iv:
                if (canNext) {
                    setDate(true);
                }
                break;
        }
    }

    /**
     * 所选日期的血糖数据
     */
    private void gluDayData() {
        String dateStr = DateUtil.MMddSmp.format(selectDate);
        gluDateTv.setText(dateStr);
        // canNext compares the yyyyMMddSmp text, so only today itself blocks moving forward.
        if (!DateUtil.yyyyMMddSmp.format(selectDate).equals(DateUtil.yyyyMMddSmp.format(new Date()))) {
            canNext = true;
        } else {
            canNext = false;
        }

        // Readings for the selected day are fetched by its yyyyMMdd-style text.
        List<BloodGlucoseDataBean> dataBeans = DataManagerFactory.getInstance().getBloodGlucoseDataBeanManager().queryByDate(userId, DateUtil.yyyyMMddSmp.format(selectDate));

        if (dataBeans != null && dataBeans.size() > 0) {
            ArrayList<Entry> entries = new ArrayList<>();
            //平均值
            double sum = 0;
            // Walks 48 half-hour slots; slot i is labelled with hour i / 2 and minute 30 when i is
            // odd, so i = 17 gives "08:30".
            for (int i = 0; i < 48; i++) {
                String timeDes = String.format("%02d:%02d", i / 2, i % 2 == 1 ? 30 : 0);
                int timeCount = 0;//当前半小时进行了测数据
                double timeGluSum = 0;//当前半小时测量值之和
                for (BloodGlucoseDataBean item : dataBeans) {
                    // Readings are summed as doubles, so slot averages keep their fractions.
                    double value = item.getGluValues();
                    LogUtils.e("value_time===" + (item.getTimeSeconds() / 3600) + "-----" + i);
                    // A reading's label uses its whole hour and always minute 00, so it can only
                    // equal an even slot: timeSeconds 30600 gives 30600 / 3600 = 8, "08:00",
                    // matching i = 16.
                    String val_timeDes = String.format("%02d:00", item.getTimeSeconds() / 3600);
                    if (val_timeDes.equals(timeDes)) {
                        timeCount++;
                        sum += value;
                        timeGluSum += value;
                    }
                }
                // Slots without readings add no entry, so the line joins only measured slots.
                if (timeCount > 0) {
                    float value = (float) (timeGluSum / timeCount);
                    // x is the slot index, matching the hidden day series; the entry's data string
                    // is the value, the unit and the slot label.
                    entries.add(new Entry(i, value, value + "mmol/L " + timeDes));
                }
            }


            // The day average divides the matched sum by all readings and shows "0.00", like week
            // and month.
            gluDataTv.setText(Utils.getDecimalFormat("0.00").format(sum / dataBeans.size()));

            lineChart.clear();
            LogUtils.e("entries===" + JsonUtils.toJson(entries));
            // clear() first drops the previous mode's data before the new pair of series is set.
            lineChart.setData(getLineData(getDayInvisibleDataSet(), getDataSet(entries)));
        } else {
            // With no readings the chart is emptied, so it shows its no-data text, and the average
            // shows "--".
            lineChart.clear();
            gluDataTv.setText("--");
        }
    }

    /**
     * 周的血糖数据
     */
    private void gluWeekData(Calendar calendar) {

        // With Sunday as first day, the DAY_OF_WEEK sets stay inside one Sunday-to-Saturday week,
        // moving calendar to that week's Sunday and then to its Saturday.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        String starWeekData = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String strWeekDate = DateUtil.MMddSmp.format(calendar.getTime());

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        String endWeekData = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String endWeekDate = DateUtil.MMddSmp.format(calendar.getTime());

        gluDateTv.setText(strWeekDate + "—" + endWeekDate);

        // canNext follows DateUtils.isAfterOrSame for the week's Saturday against the current
        // time.
        if (!DateUtils.isAfterOrSame(calendar, Calendar.getInstance())) {
            canNext = true;
        } else {
            canNext = false;
        }

        // Readings are fetched between the Sunday and Saturday date strings.
        List<BloodGlucoseDataBean> dataBeans = DataManagerFactory.getInstance().getBloodGlucoseDataBeanManager().queryBetweenDate(userId, starWeekData, endWeekData);


        if (dataBeans == null || dataBeans.size() <= 0) {
            lineChart.clear();
            gluDataTv.setText("--");
            return;
        }

        ArrayList<Entry> entries = new ArrayList<>();
        //平均值
        double sum = 0;
        Map<Integer, List<BloodGlucoseDataBean>> weekDataMap = new HashMap<>();
        for (BloodGlucoseDataBean item : dataBeans) {
            try {
                // calendar is reused as scratch here, so after this loop it points at the last
                // parsed reading's date, not the Saturday.
                calendar.setTime(DateUtil.yyyyMMddSmp.parse(item.getDate()));
                // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7; subtracting 1 gives 0 to 6,
                // the x positions of the hidden week labels.
                int dateIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                if (!weekDataMap.containsKey(dateIndex)) {
                    weekDataMap.put(dateIndex, new ArrayList<>());
                }
                List<BloodGlucoseDataBean> dateBeans = weekDataMap.get(dateIndex);
                dateBeans.add(item);
                // Only readings whose date parses are summed, but the shown average divides by
                // every reading returned.
                sum += item.getGluValues();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


        // One point per weekday that has readings, at the mean of that day; its label uses the
        // date of the last reading in the group.
        for (Map.Entry<Integer, List<BloodGlucoseDataBean>> entry : weekDataMap.entrySet()) {
            double dateSum = 0;
            int count = 0;
            String date = "";
            for (BloodGlucoseDataBean item : entry.getValue()) {
                dateSum += item.getGluValues();
                count++;
                date = item.getDate();
            }
            float value = (float) (dateSum / count);
            entries.add(new Entry(entry.getKey(), value, value + "mmol/L " + date));
        }

        gluDataTv.setText(Utils.getDecimalFormat("0.00").format(sum / dataBeans.size()));
        lineChart.clear();
        lineChart.setData(getLineData(getWeekInvisibleDataSet(), getDataSet(entries)));

    }

    /**
     * 月的血糖数据
     */
    private void gluMonthData(Calendar calendarMonth) {


        // Moving to day 1 first makes getActualMaximum measure this month; a 30-day month gives
        // indexCount 30 and the end date is the 30th.
        calendarMonth.set(Calendar.DATE, 1);
        String starMonthData = DateUtil.yyyyMMddSmp.format(calendarMonth.getTime());
        String strMonthDate = DateUtil.MMddSmp.format(calendarMonth.getTime());

        int indexCount = calendarMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendarMonth.set(Calendar.DAY_OF_MONTH, indexCount);

        String endMonthData = DateUtil.yyyyMMddSmp.format(calendarMonth.getTime());
        String endMonthDate = DateUtil.MMddSmp.format(calendarMonth.getTime());


        gluDateTv.setText(strMonthDate + "—" + endMonthDate);

        // canNext follows DateUtils.isAfterOrSameMonth for the month's last day against the
        // current time.
        if (!DateUtils.isAfterOrSameMonth(calendarMonth, Calendar.getInstance())) {
            canNext = true;
        } else {
            canNext = false;
        }


        List<BloodGlucoseDataBean> dataBeans = DataManagerFactory.getInstance().getBloodGlucoseDataBeanManager().queryBetweenDate(userId, starMonthData, endMonthData);


        if (dataBeans != null && dataBeans.size() > 0) {
            ArrayList<Entry> entries = new ArrayList<>();

            Map<Integer, List<BloodGlucoseDataBean>> weekDataMap = new HashMap<>();
            double sum = 0;
            for (BloodGlucoseDataBean item : dataBeans) {
                try {
                    calendarMonth.setTime(DateUtil.yyyyMMddSmp.parse(item.getDate()));
                    // DATE - 1 maps the 1st to x = 0 and the last day to indexCount - 1, the
                    // positions of the hidden month labels.
                    int dateIndex = calendarMonth.get(Calendar.DATE) - 1;
                    if (!weekDataMap.containsKey(dateIndex)) {
                        weekDataMap.put(dateIndex, new ArrayList<>());
                    }
                    List<BloodGlucoseDataBean> dateBeans = weekDataMap.get(dateIndex);
                    dateBeans.add(item);
                    sum += item.getGluValues();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }


            for (Map.Entry<Integer, List<BloodGlucoseDataBean>> entry : weekDataMap.entrySet()) {
                double dateSum = 0;
                int count = 0;
                String date = "";
                for (BloodGlucoseDataBean item : entry.getValue()) {
                    dateSum += item.getGluValues();
                    count++;
                    date = item.getDate();
                }

                float value = (float) (dateSum / count);
                entries.add(new Entry(entry.getKey(), value, value + "mmol/L " + date));

            }
            gluDataTv.setText(Utils.getDecimalFormat("0.00").format(sum / dataBeans.size()));
            lineChart.clear();
            // A fresh copy reset to day 1 is needed because calendarMonth was moved while parsing,
            // and getMonthInvisibleDataSet advances the calendar it is given.
            Calendar defCalendar = Calendar.getInstance();
            defCalendar.setTime(calendarMonth.getTime());
            defCalendar.set(Calendar.DATE, 1);
            lineChart.setData(getLineData(getMonthInvisibleDataSet(defCalendar, indexCount), getDataSet(entries)));
        } else {
            lineChart.clear();
            gluDataTv.setText("--");
        }
    }

    /**
     * Builds the visible red series with circles, a gradient fill and a vertical-only highlight
     * line, plotted on the right axis.
     */
    private LineDataSet getDataSet(ArrayList<Entry> entries) {
        LineDataSet dayDataSet = new LineDataSet(entries, "");
        dayDataSet.setDrawCircles(true);
        dayDataSet.setDrawCircleHole(true);
        dayDataSet.setDrawFilled(true);
        dayDataSet.setCircleColor(ContextCompat.getColor(mActivity, R.color.color_fe4532));
        dayDataSet.setCircleHoleColor(ContextCompat.getColor(mActivity, R.color.color_fe4532));
        dayDataSet.setFillDrawable(ContextCompat.getDrawable(mActivity, R.drawable.shape_fe4532_gradient));
        dayDataSet.setLineWidth(2f);
        dayDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        dayDataSet.setColor(ContextCompat.getColor(mActivity, R.color.color_fe4532));

        dayDataSet.setDrawHorizontalHighlightIndicator(false);
        dayDataSet.setHighlightLineWidth(2f);
        dayDataSet.setHighLightColor(ContextCompat.getColor(mActivity, R.color.color_fe4532));
        return dayDataSet;
    }

    /**
     * The hidden series must go first, because both formatters read their labels from data set
     * index 0; values are not drawn on the points.
     */
    private LineData getLineData(LineDataSet invisibleDataSet, LineDataSet dataSet) {
        List<ILineDataSet> dataSets = Arrays.asList(invisibleDataSet, dataSet);
        LineData lineData = new LineData(dataSets);
        lineData.setDrawValues(false);
        return lineData;
    }

    /**
     * 49 entries at y 0, x 0 to 48 with labels "00:00" to "24:00", stretch the x range over the
     * whole day even when few slots have readings.
     */
    private LineDataSet getDayInvisibleDataSet() {
        if (dayInvisibleDataSet == null) {
            ArrayList<Entry> invisibleEntries = new ArrayList<>();
            for (int i = 0; i <= 48; i++) {
                invisibleEntries.add(new Entry(i, 0, StringUtils.formatStr("%02d:%02d", i / 2, i % 2 == 1 ? 30 : 0)));
            }
            dayInvisibleDataSet = new LineDataSet(invisibleEntries, "");
            dayInvisibleDataSet.setLineWidth(1f);
            dayInvisibleDataSet.setDrawCircles(false);
            dayInvisibleDataSet.setVisible(false);
            dayInvisibleDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            //取消高亮显示
            dayInvisibleDataSet.setHighlightEnabled(false);
        }
        return dayInvisibleDataSet;
    }

    /**
     * Seven entries at x 0 to 6, labelled Sunday to Saturday, the same indexing as DAY_OF_WEEK -
     * 1.
     */
    private LineDataSet getWeekInvisibleDataSet() {
        if (weekInvisibleDataSet == null) {
            ArrayList<Entry> entries = new ArrayList<>();
            entries.add(new Entry(0, 0, getString(R.string.text_sunday_abbr)));
            entries.add(new Entry(1, 0, getString(R.string.text_monday_abbr)));
            entries.add(new Entry(2, 0, getString(R.string.text_tuesday_abbr)));
            entries.add(new Entry(3, 0, getString(R.string.text_wednesday_abbr)));
            entries.add(new Entry(4, 0, getString(R.string.text_thursday_abbr)));
            entries.add(new Entry(5, 0, getString(R.string.text_friday_abbr)));
            entries.add(new Entry(6, 0, getString(R.string.text_saturday_abbr)));
            weekInvisibleDataSet = new LineDataSet(entries, "");
            weekInvisibleDataSet.setLineWidth(1f);
            weekInvisibleDataSet.setDrawCircles(false);
            weekInvisibleDataSet.setVisible(false);
            weekInvisibleDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            weekInvisibleDataSet.setHighlightEnabled(false);
        }
        return weekInvisibleDataSet;
    }

    /**
     * One hidden entry per day, labelled with its MMdd text; the loop advances the given calendar
     * by indexCount days, so the caller passes a copy set to day 1.
     */
    private LineDataSet getMonthInvisibleDataSet(Calendar calendarMonth, int indexCount) {
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < indexCount; i++) {
            entries.add(new Entry(i, 0, DateUtil.MMddSmp.format(calendarMonth.getTime())));
            calendarMonth.add(Calendar.DAY_OF_MONTH, 1);
        }
        LineDataSet monthInvisibleDataSet = new LineDataSet(entries, "");
        monthInvisibleDataSet.setLineWidth(1f);
        monthInvisibleDataSet.setDrawCircles(false);
        monthInvisibleDataSet.setVisible(false);
        monthInvisibleDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        monthInvisibleDataSet.setHighlightEnabled(false);
        return monthInvisibleDataSet;
    }

    /**
     * Labels only x values that are multiples of 12: with 5 forced labels over 0 to 48, the
     * positions are 0, 12, 24, 36 and 48, giving "00:00", "06:00", "12:00", "18:00" and "24:00".
     */
    private final ValueFormatter dayFastingFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            String xVal = "";
            if (value < 0) {
                return xVal;
            }
            // The entry-count check keeps the index inside the hidden series before it is read.
            if (value % 12 == 0 && value < lineChart.getLineData().getDataSets().get(0).getEntryCount()) {
                Entry entry = lineChart.getLineData().getDataSets().get(0).getEntryForIndex((int) value);
                xVal = (String) entry.getData();
            }
            return xVal;
        }
    };

    /**
     * Truncates x to an index into data set 0 and returns that entry's label. In month mode, 5
     * forced labels over a 30-day range of 0 to 29 fall at 0, 7.25, 14.5, 21.75 and 29, which
     * truncate to the 1st, 8th, 15th, 22nd and 30th days.
     */
    private final ValueFormatter weekFastingFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            String xVal = "";
            if (value < 0) {
                return xVal;
            }

            ILineDataSet lineDataSet = lineChart.getLineData().getDataSets().get(0);

            if (value >= lineDataSet.getEntryCount()) {
                return xVal;
            }
            Entry entry = lineDataSet.getEntryForIndex((int) value);
            xVal = (String) entry.getData();
            return xVal;
        }
    };

    private void initChart() {
        lineChart.setNoDataText(getString(R.string.no_glu_data));
        lineChart.setNoDataTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        lineChart.getDescription().setEnabled(false);
        // Zoom is off but dragging stays on, so touching moves the highlight and the marker across
        // points.
        lineChart.setScaleEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.setTouchEnabled(true);
        lineChart.getLegend().setEnabled(false);
        lineChart.getLegend().setEnabled(false);


        // The marker appears for highlighted points; the hidden series turn highlighting off, so
        // only visible points can be picked.
        MyMarkerView mv = new MyMarkerView(mActivity, R.layout.custom_marker_view);
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv); // Set the marker to the chart

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextSize(10f);
        xAxis.mAxisMinimum = 0f;
        xAxis.setLabelCount(5, true);
        xAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // Every series depends on the right axis, so it carries the value labels, drawn inside the
        // chart, while the left axis is disabled below.
        YAxis axisRight = lineChart.getAxisRight();


        axisRight.setLabelCount(5, true);
        axisRight.setDrawGridLines(true);
        axisRight.mAxisMinimum = 0f;
        axisRight.setYOffset(-5f);
        axisRight.setXOffset(-12f);
        axisRight.setStartAtZero(true);
        axisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);


        axisRight.setTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        axisRight.setGridColor(ContextCompat.getColor(mActivity, R.color.text_light));
        axisRight.setDrawAxisLine(false);

        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.setEnabled(false);

    }

    /**
     * Returns to today and clears canNext before redrawing in the current mode.
     */
    private void setChange() {
        selectDate = new Date();
        canNext = false;
        setChartModeAndUpdate(null);
    }

    /**
     * A null calendar means now; day mode ignores the calendar and uses selectDate, while week and
     * month derive their range from it.
     */
    private void setChartModeAndUpdate(Calendar calendar) {

        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        XAxis xAxis = lineChart.getXAxis();
        switch (mode) {
            case 0:
                xAxis.setLabelCount(5, true);
                xAxis.setValueFormatter(dayFastingFormatter);
                gluDayData();
                break;
            case 1:
                xAxis.setLabelCount(7, true);
                xAxis.setValueFormatter(weekFastingFormatter);
                gluWeekData(calendar);
                break;
            case 2:
                xAxis.setLabelCount(5, true);
                xAxis.setValueFormatter(weekFastingFormatter);
                gluMonthData(calendar);
                break;
        }
    }

    /**
     * Steps selectDate back or forward by one day, seven days or one month, then redraws only the
     * current mode.
     */
    private void setDate(boolean isAdd) {
        switch (mode) {
            case 0:
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(selectDate);
                calendar.add(Calendar.DAY_OF_MONTH, isAdd ? 1 : -1);
                selectDate = calendar.getTime();
                gluDayData();
                break;
            case 1:
                Calendar calendarWeek = Calendar.getInstance();
                calendarWeek.setTime(selectDate);
                calendarWeek.add(Calendar.DAY_OF_MONTH, isAdd ? 7 : -7);
                selectDate = calendarWeek.getTime();
                gluWeekData(calendarWeek);
                break;
            case 2:
                Calendar calendarMonth = Calendar.getInstance();
                calendarMonth.setTime(selectDate);
                // Calendar clamps the day when adding a month, and the month builder resets to day
                // 1 anyway, so any day in the target month works.
                calendarMonth.add(Calendar.MONTH, isAdd ? 1 : -1);
                selectDate = calendarMonth.getTime();
                gluMonthData(calendarMonth);
                break;
        }
    }


    /**
     * Any value other than 1 or 2 selects day mode; every branch resets the view to today.
     */
    public void setMode(int mode) {
        switch (mode) {
            case 1:
                this.mode = 1;
                setChange();
                break;
            case 2:
                this.mode = 2;
                setChange();
                break;
            case 0:
            default:
                this.mode = 0;
                setChange();
        }
    }

    /**
     * Opens a full-screen calendar popup for choosing selectDate; picking a date redraws the
     * current mode for that date and closes the popup.
     */
    private void calendarDialog() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_calendar_view, null);
        calendarPop = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The window is dimmed to half alpha while the popup is open; the dismiss listener
        // restores full alpha.
        Utils.backgroundAlpha(0.5f, mActivity);

        calendarPop.setFocusable(true);
        calendarPop.setOutsideTouchable(true);

        TextView tvDate = view.findViewById(R.id.tv_date);

        // Shows today's formatted date text from its ninth character on.
        tvDate.setText(DateUtil.yyyy_MM_dd.format(new Date()).substring(8));

        ImageView close = view.findViewById(R.id.iv_close);
        CalendarDayList calendarDayList = view.findViewById(R.id.calendar_day_list);
        String selectDateStr = DateUtil.yyyy_MM_dd.format(selectDate);
        calendarDayList.setDate(selectDateStr);
        calendarDayList.setOnDateSelected(new CalendarDayList.OnDateSelected() {
            @Override
            public void selected(String year, String month, String date, int index) {
                try {
                    // Parsed with the same format used to seed the list; a parse failure is
                    // rethrown unchecked out of the listener.
                    selectDate = DateUtil.yyyy_MM_dd.parse(date);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(selectDate);
                    // The mode is kept; only the period shown changes to the one around the picked
                    // date.
                    setChartModeAndUpdate(calendar);
                    calendarPop.dismiss();
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
            }
        });
        calendarPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, mActivity);
            }
        });
        close.setOnClickListener(view12 -> calendarPop.dismiss());
        // Anchored as a drop-down under the average row.
        calendarPop.showAsDropDown(gluAvgLl);
    }
}
