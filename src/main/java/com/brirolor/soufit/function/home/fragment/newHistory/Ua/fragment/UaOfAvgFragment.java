/*
 * Shows the logged-in user's uric acid averages as a line chart in day, week or month mode, with
 * an overall average in ua_data_tv and the covered range in ua_date_tv. setChartModeAndUpdate
 * picks the x-axis label count and formatter for the current mode and then calls that mode's load
 * method; setDate and the calendar popup move selectDate and reload. Each load method queries the
 * uric acid manager, averages records per x slot (half hour, weekday or day of month), and sets
 * chart data made of a hidden label-carrying data set plus the visible line. The axis formatters
 * read their labels from data set 0, so that order must be kept.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Ua.fragment;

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
import com.brirolor.database.bean.health.UricAcidDataBean;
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
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 尿酸均值曲线界面
 */
public class UaOfAvgFragment extends BaseFragment {


    @BindView(R.id.ua_type_tv)
    TextView uaTypeTv;
    /**
     * Anchor view the calendar popup drops down from.
     */
    @BindView(R.id.ua_avg_ll)
    LinearLayout uaAvgLl;
    @BindView(R.id.ua_max_tv)
    TextView uaMaxTv;
    @BindView(R.id.ua_min_tv)
    TextView uaMinTv;
    @BindView(R.id.ua_data_tv)
    TextView uaDataTv;
    @BindView(R.id.ua_date_tv)
    TextView uaDateTv;
    @BindView(R.id.ua_line_chart)
    LineChart lineChart;


    /**
     * Read once in init and passed to every query, so all shown data is filtered to this user.
     */
    private String userId;
    /**
     * Reference date for every mode: day mode reads it directly, while week and month modes derive
     * their range from a calendar built from it.
     */
    private Date selectDate;

    /**
     * Recomputed by each load method and checked by the right arrow, so forward stepping stops at
     * the current day, week or month.
     */
    private boolean canNext = false;
    //0-日；1-周；2-月
    private int mode = 0;
    /**
     * A new popup is created on each calendarDialog call; it is kept in a field so the
     * date-selected and close listeners can dismiss it.
     */
    private PopupWindow calendarPop;
    /**
     * Main-looper handler, used only to re-enable the date text after the popup opens.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The day and week hidden sets have fixed labels, so each is built once on first use and
     * reused; the month set is rebuilt on every load because its length and labels depend on the
     * month.
     */
    private LineDataSet dayInvisibleDataSet;
    private LineDataSet weekInvisibleDataSet;

    @Override
    protected void init() {
        userId = AppConfig.getInstance().getLoginInfo().getUid();
        selectDate = new Date();
        // The chart must be configured before the first load, which installs the axis formatter
        // and data; a null calendar means the current time.
        initChart();
        setChartModeAndUpdate(null);

    }

    @OnClick({R.id.ua_date_tv, R.id.ua_left_iv, R.id.ua_right_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ua_date_tv:
                calendarDialog();
                // Each tap inflates a fresh PopupWindow, so the date text is disabled for 1000 ms
                // to stop a quick second tap from stacking another popup.
                uaDateTv.setEnabled(false);
                handler.postDelayed(() -> uaDateTv.setEnabled(true), 1000);
                break;
            case R.id.ua_left_iv:
                setDate(false);
                break;
            case R.id.ua_right_iv:
                // 判断是否超过当前日期
                if (canNext) setDate(true);
                break;
        }
    }


    /**
     * 天模式界面数据
     */
    private void uaDayData() {

        //查询该天尿酸数据
        String date = DateUtil.MMddSmp.format(selectDate);
        uaDateTv.setText(date);
        // Forward stepping is allowed whenever the shown full date differs from today's.
        if (!DateUtil.yyyyMMddSmp.format(selectDate).equals(DateUtil.yyyyMMddSmp.format(new Date()))) {
            canNext = true;
        } else {
            canNext = false;
        }

        // Fetches only the records whose date string equals the selected day in yyyyMMddSmp form.
        List<UricAcidDataBean> list = DataManagerFactory.getInstance().getUricAcidDataBeanManager().queryDate(userId,DateUtil.yyyyMMddSmp.format(selectDate));
        if (list != null && list.size() > 0) {
            LogUtils.e("空腹==="+JsonUtils.toJson(list));
            ArrayList<Entry> entries = new ArrayList<>();
            // Collects every value that matched any slot; the summary later divides it by
            // list.size() using integer division.
            int sum = 0;
            // 48 half-hour slots: i = 20 gives startTime "10:00" and i = 21 gives "10:30".
            for (int i = 0; i < 24*2; i++) {
                String startTime = String.format("%02d:%02d", i / 2, (i % 2 == 1 ? 30 : 0));
                int record = 0;
                int num = 0;
                for (UricAcidDataBean bloodDataBean : list) {
                    // Truncated to int before summing, so 350.8 counts as 350.
                    int dbp = (int) bloodDataBean.getUaValue();
                    LogUtils.e("value_time==="+bloodDataBean.getTimeSeconds()/3600+"-----"+i);
                    // Each record is keyed by its whole hour as HH:00, so it can match only the
                    // even slot 2 * hour; timeSeconds 37800 gives 10, then "10:00", then slot 20.
                    String endTime = String.format("%02d:00", bloodDataBean.getTimeSeconds()/3600);
                    if (endTime.equals(startTime)) {
                        num++;
                        sum = sum + dbp;
                        record = record + dbp;
                    }
                }
                if (num > 0) {
                    // Slot average uses integer division: values 300 and 401 give 701 / 2 = 350,
                    // and the entry data "350μmol/L 10:00" is the text carried by the point.
                    entries.add(new Entry(i, record/num, (record/num) + "μmol/L " + startTime));
                }
            }
            uaDataTv.setText(String.valueOf(sum/list.size()));

            lineChart.clear();
            LogUtils.e("entries==="+JsonUtils.toJson(entries));
            // The hidden day set goes first so that the formatter's data-set index 0 resolves to
            // it.
            LineData lineData = getLineData(getDayInvisibleDataSet(), getDataSet(entries));
            lineChart.setData(lineData);
        } else {
            // For a null or empty result the chart is cleared, so its no-data text shows, and the
            // summary reads "--".
            lineChart.clear();
            uaDataTv.setText("--");
        }
    }

    /**
     * 周模式界面数据
     *
     * @param calendar 所选日期
     */
    private void uaWeekData(Calendar calendar) {
        //获取周日和周六日期
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        // With Sunday as the first day of the week, setting DAY_OF_WEEK to SUNDAY and then
        // SATURDAY gives the Sunday-to-Saturday week that contains the given date.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        String startDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String startDay = DateUtil.MMddSmp.format(calendar.getTime());

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        String endDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String endDay = DateUtil.MMddSmp.format(calendar.getTime());

        uaDateTv.setText(startDay + "—" + endDay);

        // 判断是否超过当前日期
        if (!DateUtils.isAfterOrSame(calendar, Calendar.getInstance())) {
            canNext = true;
        } else {
            canNext = false;
        }

        //查询该周的尿酸数据
        List<UricAcidDataBean> list = DataManagerFactory.getInstance().getUricAcidDataBeanManager().queryBetweenDate(userId,startDate, endDate);
        if (list != null && list.size() > 0) {
            ArrayList<Entry> entries = new ArrayList<>();
            double UaValue = 0f;
            // Groups records by x index so that each weekday gets one averaged point.
            Map<Integer, List<UricAcidDataBean>> map = new HashMap<>();
            for (UricAcidDataBean uaBean : list) {
                try {
                    // The passed calendar is reused for parsing, so the caller's calendar ends up
                    // on the last parsed record's date.
                    calendar.setTime(DateUtil.yyyyMMddSmp.parse(uaBean.getDate()));
                    // DAY_OF_WEEK 1..7 (Sunday..Saturday) becomes 0..6, which matches the x
                    // positions of the hidden week set; Wednesday (4) maps to 3.
                    int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                    if (!map.containsKey(dayOfWeek)) {
                        List<UricAcidDataBean> beans = new ArrayList<>();
                        map.put(dayOfWeek, beans);
                    }
                    map.get(dayOfWeek).add(uaBean);
                    // Only records that parsed add to this sum, while the summary divides by
                    // list.size().
                    UaValue += (double) uaBean.getUaValue();

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            for (Map.Entry<Integer, List<UricAcidDataBean>> entry : map.entrySet()) {
                double dbp = 0.0;
                int count = 0;
                String date = "";
                for (UricAcidDataBean bean : entry.getValue()) {
                    dbp += bean.getUaValue();
                    count++;
                    // Within one Sunday-to-Saturday range, every record sharing a weekday has the
                    // same date, so the last one gives the label.
                    date = bean.getDate();
                }
                // Values 320 and 410 give 365.0, labelled "365.0μmol/L" plus the record's date.
                float avgDbp = (float) (dbp / count);
                entries.add(new Entry(entry.getKey(), avgDbp, avgDbp + "μmol/L " + date));
            }
            // Shown with two decimals: a sum of 1095 over 3 records shows "365.00".
            uaDataTv.setText(Utils.getDecimalFormat("0.00").format((UaValue/list.size())));

            lineChart.clear();

            LineData lineData = getLineData(getWeekInvisibleDataSet(), getDataSet(entries));
            lineChart.setData(lineData);
        } else {
            lineChart.clear();
            uaDataTv.setText("--");
        }
    }

    /**
     * 月模式界面数据
     *
     * @param calendar 所选日期
     */
    private void uaMonthData(Calendar calendar) {
        // The range runs from the 1st to getActualMaximum(DATE), which is 28 to 31 depending on
        // the month.
        calendar.set(Calendar.DATE, 1);
        String startDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String startDay = DateUtil.MMddSmp.format(calendar.getTime());

        int monthDay = calendar.getActualMaximum(Calendar.DATE);
        calendar.set(Calendar.DATE, monthDay);
        String endDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String endDay = DateUtil.MMddSmp.format(calendar.getTime());

        uaDateTv.setText(startDay + "—" + endDay);

        // 判断是否超过当前日期
        if (!DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance())) {
            canNext = true;
        } else {
            canNext = false;
        }

        //查询该月的尿酸数据
        List<UricAcidDataBean> list = DataManagerFactory.getInstance().getUricAcidDataBeanManager().queryBetweenDate(userId,startDate, endDate);
        if (list != null && list.size() > 0) {
            ArrayList<Entry> entries = new ArrayList<>();
            double UaValue = 0f;
            Map<Integer, List<UricAcidDataBean>> map = new HashMap<>();
            for (UricAcidDataBean uaBean : list) {
                try {
                    calendar.setTime(DateUtil.yyyyMMddSmp.parse(uaBean.getDate()));
                    // DATE 1..31 maps to x 0..30, so the 1st sits at x 0.
                    int day = calendar.get(Calendar.DATE) - 1;
                    if (!map.containsKey(day)) {
                        List<UricAcidDataBean> beans = new ArrayList<>();
                        map.put(day, beans);
                    }
                    map.get(day).add(uaBean);
                    UaValue += (double) uaBean.getUaValue();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            for (Map.Entry<Integer, List<UricAcidDataBean>> entry : map.entrySet()) {
                double dbp = 0.0;
                int count = 0;
                String date = "";
                for (UricAcidDataBean bean : entry.getValue()) {
                    dbp += bean.getUaValue();
                    count++;
                    date = bean.getDate();
                }
                float avgDbp = (float) (dbp / count);
                entries.add(new Entry(entry.getKey(), avgDbp, avgDbp + "μmol/L " + date));
            }
            uaDataTv.setText(Utils.getDecimalFormat("0.00").format((UaValue/list.size())));

            lineChart.clear();

            // A copy is needed because getMonthInvisibleDataSet advances the calendar it receives;
            // calendar holds the last parsed record's date in the same month, so resetting DATE to
            // 1 restarts the labels at the 1st.
            Calendar mSelectCalendar = Calendar.getInstance();
            mSelectCalendar.setTime(calendar.getTime());
            mSelectCalendar.set(Calendar.DATE, 1);

            // monthDay comes from the range setup, so the hidden set spans the whole month even
            // when only a few days have data.
            LineData lineData = getLineData(getMonthInvisibleDataSet(mSelectCalendar, monthDay), getDataSet(entries));
            lineChart.setData(lineData);
        } else {
            lineChart.clear();
            uaDataTv.setText("--");
        }
    }

    /**
     * 设置折线图数据源
     * <p>
     * 三种情况的数据统一进行处理，只是最后一个dataSet时不同的
     */
    private LineDataSet getDataSet(ArrayList<Entry> weekData) {
        // Styles the visible series for all three modes; it depends on the right axis, the only
        // enabled y-axis.
        LineDataSet dataSet = new LineDataSet(weekData, "");
        dataSet.setDrawCircles(true);
        dataSet.setDrawCircleHole(true);
        dataSet.setDrawFilled(true);
        dataSet.setCircleColor(ContextCompat.getColor(mActivity, R.color.color_green_7));
        dataSet.setCircleHoleColor(ContextCompat.getColor(mActivity, R.color.color_green_7));
        dataSet.setFillDrawable(ContextCompat.getDrawable(mActivity, R.drawable.shape_green7_gradient));
        dataSet.setLineWidth(2f);
        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        dataSet.setColor(ContextCompat.getColor(mActivity, R.color.color_green_7));
        // Only the vertical highlight line is drawn when a point is selected.
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setHighlightLineWidth(2f);
        dataSet.setHighLightColor(ContextCompat.getColor(mActivity, R.color.color_green_7));
        return dataSet;
    }

    /**
     * 配置图表数据源
     */
    private LineData getLineData(LineDataSet invisibleDataSet, LineDataSet dataSet) {
        List<ILineDataSet> dataSets = new ArrayList<>();
        // Must stay at index 0: both formatters read labels from getDataSets().get(0).
        dataSets.add(invisibleDataSet);
        dataSets.add(dataSet);
        LineData mLineData = new LineData(dataSets);
        // Point values are not drawn as text on the line.
        mLineData.setDrawValues(false);
        return mLineData;
    }

    /**
     * 日模式最底层透明的dataSet，用于撑开横坐标
     */
    private LineDataSet getDayInvisibleDataSet() {
        if (dayInvisibleDataSet == null) {
            ArrayList<Entry> invisibleDay = new ArrayList<>();
            // 49 entries, x 0..48; the last is labelled "24:00" so the axis reaches the end of the
            // day, past the last data slot 47.
            for (int i = 0; i <= 24 * 2; i++) {
                invisibleDay.add(new Entry(i, 0f, StringUtils.formatStr("%02d:%02d", i / 2, (i % 2 == 1 ? 30 : 0))));
            }
            dayInvisibleDataSet = new LineDataSet(invisibleDay, "");
            dayInvisibleDataSet.setLineWidth(1f);
            dayInvisibleDataSet.setDrawCircles(false);
            // Hidden, with highlighting off, so touches select only points of the visible series.
            dayInvisibleDataSet.setVisible(false);
            dayInvisibleDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            dayInvisibleDataSet.setHighlightEnabled(false);
        }
        return dayInvisibleDataSet;
    }

    /**
     * 周模式最底层透明的dataSet，用于撑开横坐标
     */
    private LineDataSet getWeekInvisibleDataSet() {
        if (weekInvisibleDataSet == null) {
            // 配置底层透明显示dataSet
            ArrayList<Entry> invisibleWeek = new ArrayList<>();
            // Sunday sits at x 0, which matches the DAY_OF_WEEK - 1 mapping in uaWeekData.
            invisibleWeek.add(new Entry(0f, 0.0f, getString(R.string.text_sunday_abbr)));
            invisibleWeek.add(new Entry(1f, 0.0f, getString(R.string.text_monday_abbr)));
            invisibleWeek.add(new Entry(2f, 0.0f, getString(R.string.text_tuesday_abbr)));
            invisibleWeek.add(new Entry(3f, 0.0f, getString(R.string.text_wednesday_abbr)));
            invisibleWeek.add(new Entry(4f, 0.0f, getString(R.string.text_thursday_abbr)));
            invisibleWeek.add(new Entry(5f, 0.0f, getString(R.string.text_friday_abbr)));
            invisibleWeek.add(new Entry(6f, 0.0f, getString(R.string.text_saturday_abbr)));
            weekInvisibleDataSet = new LineDataSet(invisibleWeek, "");
            weekInvisibleDataSet.setLineWidth(1f);
            weekInvisibleDataSet.setDrawCircles(false);
            weekInvisibleDataSet.setVisible(false);
            weekInvisibleDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            weekInvisibleDataSet.setHighlightEnabled(false);
        }
        return weekInvisibleDataSet;
    }

    /**
     * 月模式最底层透明的dataSet，用于撑开横坐标
     */
    private LineDataSet getMonthInvisibleDataSet(Calendar calendar, int dayCount) {
        // 配置底层透明显示dataSet
        ArrayList<Entry> invisibleAm1 = new ArrayList<>();
        // One entry per day, labelled with MMddSmp, and the calendar moves forward one day each
        // step; a 30-day month yields x 0..29.
        for (int i = 0; i < dayCount; i++) {
            invisibleAm1.add(new Entry(i, 0.0f, DateUtil.MMddSmp.format(calendar.getTime())));
            calendar.add(Calendar.DATE, 1);
        }
        LineDataSet dataSet = new LineDataSet(invisibleAm1, "");
        dataSet.setLineWidth(1f);
        dataSet.setDrawCircles(false);
        dataSet.setVisible(false);
        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        dataSet.setHighlightEnabled(false);
        return dataSet;
    }

    /**
     * Day-mode x labels: only multiples of 12 within the hidden set get text, so the five forced
     * labels at 0, 12, 24, 36 and 48 read 00:00, 06:00, 12:00, 18:00 and 24:00.
     */
    private final ValueFormatter dayFastingFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            // Negative axis positions get no label.
            if (value < 0) {
                return "";
            }
            return value % 12 == 0 && value < lineChart.getLineData().getDataSets().get(0).getEntryCount() ?
                    (String) ((ILineDataSet) lineChart.getLineData().getDataSets().get(0)).getEntryForIndex((int) value).getData() :
                    "";
        }
    };

    /**
     * Shared by week and month modes; the axis value is truncated to an index into the hidden set,
     * and positions past its end get no label. For a 31-day month with five forced labels over
     * 0..30, the indices 0, 7, 15, 22 and 30 are labelled.
     */
    private final ValueFormatter weekFastingFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";
            }
            LineDataSet set = (LineDataSet) lineChart.getLineData().getDataSets().get(0);
            return (int) value >= (int) set.getEntryCount() ?
                    "" :
                    (String) set.getEntryForIndex((int) value).getData();
        }
    };

    /**
     * One-time chart setup; the per-mode label count and formatter are set later by
     * setChartModeAndUpdate.
     */
    private void initChart() {
        lineChart.setNoDataText(getString(R.string.no_ua_data));
        lineChart.setNoDataTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        lineChart.getDescription().setEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.setTouchEnabled(true);
        lineChart.getLegend().setEnabled(false);
        lineChart.getLegend().setEnabled(false);
        // marker view
        MyMarkerView markerView = new MyMarkerView(mActivity, R.layout.custom_marker_view);
        markerView.setChartView(lineChart);
        lineChart.setMarker(markerView);
        // x y轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextSize(10f);
        // Assigned directly to the field so the x-axis starts at 0, which is where slot, weekday
        // and day indexes begin.
        xAxis.mAxisMinimum = 0f;
        xAxis.setLabelCount(5, true);
        xAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setLabelCount(5, true);
        rightAxis.setDrawGridLines(true);
        rightAxis.mAxisMinimum = 0f;
        rightAxis.setYOffset(-5f);
        rightAxis.setXOffset(-12f);
        rightAxis.setStartAtZero(true);
        // y labels are drawn inside the plot, and the negative offsets shift them over the grid.
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        rightAxis.setGridColor(ContextCompat.getColor(mActivity, R.color.text_light));
        rightAxis.setDrawAxisLine(false);
        YAxis leftAxis = lineChart.getAxisLeft();
        // Disabled because every data set depends on the right axis.
        leftAxis.setEnabled(false);
    }


    private void setChange(){
        // Any mode change returns to the current date and reloads the new mode from there.
        selectDate = new Date();
        canNext = false;
        setChartModeAndUpdate(null);
    }

    /**
     * 根据模式设置标题并刷新数据
     */
    private void setChartModeAndUpdate(Calendar calendar) {
        // Week and month modes need a calendar; callers without a chosen date get the current
        // time.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        XAxis xAxis = lineChart.getXAxis();

        // Label count and formatter are set before loading, so the new data is drawn with the
        // matching labels; mode values other than 0..2 change nothing.
        switch (mode) {
            case 0:
                uaTypeTv.setText(R.string.ua_avg_day_text);
                xAxis.setLabelCount(5, true);
                xAxis.setValueFormatter(dayFastingFormatter);
                // Day mode ignores calendar and reads selectDate.
                uaDayData();
                break;
            case 1:
                uaTypeTv.setText(R.string.ua_avg_week_text);
                xAxis.setLabelCount(7, true);
                xAxis.setValueFormatter(weekFastingFormatter);
                uaWeekData(calendar);
                break;
            case 2:
                uaTypeTv.setText(R.string.ua_avg_month_text);
                xAxis.setLabelCount(5, true);
                xAxis.setValueFormatter(weekFastingFormatter);
                uaMonthData(calendar);
                break;

        }
    }

    /**
     * 左右切换日期
     *
     * @param isNext true 向后切换，false 向前切换
     */
    private void setDate(boolean isNext) {
        // Moves selectDate by one day, seven days or one month, then reloads the same mode; the
        // axis formatter stays because the mode does not change.
        switch (mode) {
            case 0:
                Calendar dayCalendar = Calendar.getInstance();
                dayCalendar.setTime(selectDate);
                dayCalendar.add(Calendar.DATE, isNext ? 1 : -1);
                selectDate = dayCalendar.getTime();
                uaDayData();
                break;
            case 1:
                Calendar weekCalendar = Calendar.getInstance();
                weekCalendar.setTime(selectDate);
                weekCalendar.add(Calendar.DATE, isNext ? 7 : -7);
                selectDate = weekCalendar.getTime();
                // The shifted calendar is handed over, and uaWeekData snaps it to that week's
                // Sunday and Saturday.
                uaWeekData(weekCalendar);
                break;
            case 2:
                Calendar monthCalender = Calendar.getInstance();
                monthCalender.setTime(selectDate);
                // Calendar.add on MONTH keeps the day inside the target month, so the 31st becomes
                // the shorter month's last day.
                monthCalender.add(Calendar.MONTH, isNext ? 1 : -1);
                selectDate = monthCalender.getTime();
                uaMonthData(monthCalender);
                break;
        }
    }

    /**
     * 1 selects week mode, 2 selects month mode and any other value selects day mode; every call
     * resets to today.
     */
    public void setMode(int pos) {
        switch (pos) {
            case 1:
                mode = 1;
                setChange();
                break;
            case 2:
                mode = 2;
                setChange();
                break;
            default:
                mode = 0;
                setChange();
                break;
        }
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_ua_of_avg;
    }

    /**
     * Opens a full-screen calendar popup below uaAvgLl; picking a date sets selectDate and reloads
     * the current mode.
     */
    private void calendarDialog() {

        //找到布局文件中的内容区，也就是你封装popupwindow时传入的第一个参数
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_calendar_view, null);
        //创建PopupWindow对象，并设其大小
        calendarPop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置背景
        Utils.backgroundAlpha(0.5f, mActivity);//透明度

        //设置窗口里的控件
        calendarPop.setFocusable(true);
        // Focusable and outside-touchable, so a tap outside or the back key dismisses the popup
        // and the dismiss listener restores the background.
        calendarPop.setOutsideTouchable(true); //允许在外面进行操作
        TextView date = contentView.findViewById(R.id.tv_date);
        // Shows the characters from index 8 onward of today's yyyy_MM_dd string.
        date.setText(DateUtil.yyyy_MM_dd.format(new Date()).substring(8));
        ImageView close = contentView.findViewById(R.id.iv_close); //关闭图片


        CalendarDayList calendarDayList = contentView.findViewById(R.id.calendar_day_list);
        // Preselects the currently selected date in the calendar list.
        calendarDayList.setDate(DateUtil.yyyy_MM_dd.format(selectDate));
        calendarDayList.setOnDateSelected(new CalendarDayList.OnDateSelected() {
            @Override
            public void selected(String year, String month, String day, int week) {
                try {
                    // day must be a full date in yyyy_MM_dd form; a parse failure is rethrown as a
                    // RuntimeException.
                    selectDate = DateUtil.yyyy_MM_dd.parse(day);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(selectDate);
                    // Reloads using the chosen date for whatever mode is active, then closes the
                    // popup.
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
                // Undoes the 0.5 alpha dim applied when the popup opened.
                Utils.backgroundAlpha(1f, mActivity);
            }
        });
        //设置关闭的图片点击事件
        close.setOnClickListener(view -> calendarPop.dismiss());


        calendarPop.showAsDropDown(uaAvgLl);


    }

}
