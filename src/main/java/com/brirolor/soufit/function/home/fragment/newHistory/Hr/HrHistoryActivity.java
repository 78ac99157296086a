/*
 * Shows the logged-in user's stored heart-rate samples as a day, week or month line chart with
 * average, minimum and maximum figures, plus a list of the newest readings in day mode. The mode
 * field and selectDate drive everything: tab clicks, arrow buttons and the calendar popup change
 * them. setChartModeAndUpdate or setDate then pick hrDayData, hrWeekData or hrMonthData, which
 * query the heart rate manager and redraw. Each chart gets two data sets: an invisible one at
 * index 0 holding a label per x slot, and a visible one with averaged points. The axis formatters
 * read their text from index 0 by x position, and canNext, set by each loader, gates forward
 * navigation.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Hr;

import android.graphics.Color;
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
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.brirolor.database.bean.health.HeartRateData;
import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.Hr.adapter.HrHistoryAdapter2;
import com.brirolor.soufit.function.home.fragment.newHistory.Hr.bean.HrDayDataBean;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.StringUtils;
import com.brirolor.soufit.utils.Utils;
import com.brirolor.soufit.view.MyMarkerView;
import com.brirolor.soufit.view.calendarList.CalendarDayList;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 心律界面
 */
public class HrHistoryActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.data_soure_layout)
    View data_soure_layout;
    @BindView(R.id.hr_date_tv)
    TextView hrDateTv;
    @BindView(R.id.hr_data_tv)
    TextView hrDataTv;
    @BindView(R.id.hr_type_tv)
    TextView hrTypeTv;
    @BindView(R.id.hr_min_tv)
    TextView hrMinTv;
    @BindView(R.id.hr_max_tv)
    TextView hrMaxTv;
    @BindView(R.id.hr_history_tab_day_text)
    TextView tabDayTv;
    @BindView(R.id.hr_history_tab_week_text)
    TextView tabWeekTv;
    @BindView(R.id.hr_history_tab_month_text)
    TextView tabMonthTv;
    @BindView(R.id.hr_history_tab_line)
    View tabDayLine;
    @BindView(R.id.hr_history_tab_line_week)
    View tabWeekLine;
    @BindView(R.id.hr_history_tab_line_month)
    View tabMonthLine;
    @BindView(R.id.hr_line_chart)
    LineChart hrLineChart;

    @BindView(R.id.hr_day_history_ll)
    LinearLayout hrDayHistoryLl;
    @BindView(R.id.hr_history_list)
    RecyclerView hrHistoryList;
    @BindView(R.id.hr_more_data_tv)
    TextView hrMoreDataTv;
    @BindView(R.id.tv_devName)
    TextView tv_devName;
    @BindView(R.id.tv_heart_info)
    TextView tv_heart_info;

    /**
     * Rebuilt on every open of the date picker; the field lets the selection callback and the
     * close button dismiss the current instance.
     */
    private PopupWindow calendarPop;
    private DeviceBean deviceBean;
    private String deviceMac;
    /**
     * Gates the right arrow in onClick; each loader recomputes it for the period it shows, and
     * setChange clears it when a tab resets the view to the current period.
     */
    private boolean canNext = false;
    /**
     * Makes the global layout listener in init run the first chart update only once, although
     * layout passes repeat.
     */
    private boolean isViewLoaded = false;
    private boolean isListViewLoaded = false;
    /**
     * 0 is day, 1 is week, 2 is month; read by clickPosition, setChartModeAndUpdate and setDate.
     */
    private int mode = 0;
    /**
     * Anchor of the period on screen: the day itself in day mode, any day inside the week or month
     * otherwise.
     */
    private Date selectDate;
    private String userId;
    /**
     * Bound to the main looper so the delayed re-enable of the date text runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One list reused for each day load; cleared before the query and handed to the adapter even
     * when empty.
     */
    private List<HrDayDataBean> dayDataList = new ArrayList<>();
    private HrHistoryAdapter2 adapter;
    /**
     * Built once and cached, so its 12- or 24-hour labels follow isHour24 as it was on the first
     * day load.
     */
    private LineDataSet dayInvisibleDataSet;
    /**
     * Cached because the seven weekday labels never change; the month set is rebuilt each time
     * since month length varies.
     */
    private LineDataSet weekInvisibleDataSet;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_hr_history;
    }

    @Override
    protected void init() {
        titleBar.setTitle(getString(R.string.home_tab_hr), ContextCompat.getColor(this, R.color.black));
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.white);
        titleBar.setRightImage(R.mipmap.icon_more_controls);
        titleBar.setRightCallback(new TitleBar.RightCallback() {
            @Override
            public void rightClick(View v) {
                setMoreDialog();
            }
        });
        // The queries below read the uid from AppConfig again rather than from this field.
        userId = AppConfig.getInstance().getLoginInfo().getUid();
        selectDate = new Date();
        hrDateTv.setText(DateUtil.MMddSmp.format(selectDate));
        // When no device info is saved, deviceMac stays null and the name label keeps its layout
        // text, and the week and month queries receive that null MAC.
        deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null) {
            deviceMac = deviceBean.getMac();
            tv_devName.setText(deviceBean.getName());
        }
        initChart();
        // The first chart update waits for layout so the chart has its size; isViewLoaded stops
        // later layout passes from reloading. In day mode this repeats the hrDayData call made at
        // the end of init.
        hrLineChart.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (!isViewLoaded) {
                isViewLoaded = true;
                setChartModeAndUpdate(null);
            }
        });
        clickPosition(mode);
        adapter = new HrHistoryAdapter2();
        hrHistoryList.setAdapter(adapter);
        hrHistoryList.setNestedScrollingEnabled(false);
        hrDayData();
    }

    /**
     * Labels only x values that are multiples of 12 and below the entry count of data set 0, the
     * invisible day set, returning that entry's stored text. With five forced labels over an axis
     * from 0 to 48 the positions are 0, 12, 24, 36 and 48, so a 24-hour chart shows 00:00, 06:00,
     * 12:00, 18:00 and 24:00; every other value yields an empty label.
     */
    private final ValueFormatter dayValueFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            LogUtils.i("value=" + value);
            if (value < 0) return "";
            if (value % 12 == 0 && value < ((LineDataSet) hrLineChart.getLineData().getDataSets().get(0)).getEntryCount()) {
                return (String) ((LineDataSet) hrLineChart.getLineData().getDataSets().get(0)).getEntryForIndex((int) value).getData();
            }
            return "";
        }
    };
    /**
     * Serves both week and month: truncates the axis value to an index into data set 0 and returns
     * that invisible entry's text, or empty below zero or past its end. For a 30-day month, five
     * forced labels over 0 to 29 fall at 0, 7.25, 14.5, 21.75 and 29, which truncate to indexes 0,
     * 7, 14, 21 and 29.
     */
    private final ValueFormatter weekValueFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) return "";
            LineDataSet dataSet = (LineDataSet) hrLineChart.getLineData().getDataSets().get(0);
            return (int) value >= dataSet.getEntryCount() ? "" : (String) dataSet.getEntryForIndex((int) value).getData();
        }
    };

    /**
     * Configures the chart once; later mode switches only swap the x-axis label count and
     * formatter in setChartModeAndUpdate. Values plot on the right axis, which starts at zero, and
     * the left axis is hidden, so every data set in this class binds to RIGHT.
     */
    private void initChart() {
        //设置图表无数据情况显示的文字
        hrLineChart.setNoDataText(getString(R.string.no_hr_data));
        hrLineChart.setNoDataTextColor(ContextCompat.getColor(this, R.color.title_textColor_light));
        // 隐藏右下角描述文字
        hrLineChart.getDescription().setEnabled(false);
        // Zoom is off but dragging stays on, and touch must stay enabled for the marker view to
        // appear on a tapped point.
        hrLineChart.setScaleEnabled(false);
        hrLineChart.setDragEnabled(true);
        //如果禁用,触摸是不会有效果的
        hrLineChart.setTouchEnabled(true);
        Legend l = hrLineChart.getLegend();
        //是否说明数据线
        l.setEnabled(false);
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(hrLineChart); // For bounds control
        hrLineChart.setMarker(mv); // Set the marker to the chart
        XAxis xAxis = hrLineChart.getXAxis();
        xAxis.setTextSize(10);
        xAxis.mAxisMinimum = 0;
        xAxis.setLabelCount(5, true);
        xAxis.setTextColor(ContextCompat.getColor(this, R.color.title_textColor_light));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(dayValueFormatter);
        YAxis yAxis = hrLineChart.getAxisRight();
        yAxis.setLabelCount(5, true);
        yAxis.setDrawGridLines(true);
        yAxis.mAxisMinimum = 0;
        yAxis.setStartAtZero(true);
        yAxis.setTextColor(ContextCompat.getColor(this, R.color.title_textColor_light));
        yAxis.setGridColor(ContextCompat.getColor(this, R.color.text_light));
        yAxis.setDrawAxisLine(false);

        YAxis yAxis2 = hrLineChart.getAxisLeft();
        yAxis2.setEnabled(false);
    }

    /**
     * Tab clicks set mode, show the heart info and data source views only for day mode, and reload
     * the current period; the arrow and date clicks keep the mode and move selectDate instead.
     * clickPosition runs after every branch so the tab highlight and average caption match mode.
     */
    @OnClick({R.id.hr_history_tab_day, R.id.hr_history_tab_week, R.id.hr_history_tab_month,
            R.id.hr_date_tv, R.id.hr_left_iv, R.id.hr_right_iv, R.id.hr_more_data_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hr_history_tab_day:
                mode = 0;
                tv_heart_info.setVisibility(View.VISIBLE);
                data_soure_layout.setVisibility(View.VISIBLE);
                setChange();
                break;
            case R.id.hr_history_tab_week:
                mode = 1;
                tv_heart_info.setVisibility(View.GONE);
                data_soure_layout.setVisibility(View.GONE);
                setChange();
                break;
            case R.id.hr_history_tab_month:
                mode = 2;
                tv_heart_info.setVisibility(View.GONE);
                data_soure_layout.setVisibility(View.GONE);
                setChange();
                break;
            case R.id.hr_date_tv:
                calendarDialog();
                hrDateTv.setEnabled(false);
                // The date text is disabled for one second after opening the picker so a quick
                // second tap cannot stack another full-screen popup.
                handler.postDelayed(() -> hrDateTv.setEnabled(true), 1000);
                break;
            case R.id.hr_left_iv:
                setDate(false);
                break;
            case R.id.hr_right_iv:
                // canNext was set by the last loader; when false the selected period already
                // reaches the present.
                if (canNext) {
                    setDate(true);
                } else {
                    ToastTool.showNormalShort(this, getString(R.string.out_of_range_date_hint_text));
                }
                break;
            case R.id.hr_more_data_tv:
                showActivity(HrRecordActivity.class);
                break;
        }
        clickPosition(mode);
    }

    /**
     * Resets all three tabs to black with hidden underlines, then colours and underlines only the
     * tab for mode and sets the matching average caption; a mode outside 0 to 2 leaves every tab
     * plain.
     */
    private void clickPosition(int mode) {
        tabDayTv.setTextColor(ContextCompat.getColor(this, R.color.black));
        tabWeekTv.setTextColor(ContextCompat.getColor(this, R.color.black));
        tabMonthTv.setTextColor(ContextCompat.getColor(this, R.color.black));
        tabDayLine.setVisibility(View.INVISIBLE);
        tabWeekLine.setVisibility(View.INVISIBLE);
        tabMonthLine.setVisibility(View.INVISIBLE);
        switch (mode) {
            case 0:
                tabDayTv.setTextColor(ContextCompat.getColor(this, R.color.color_fe3f72));
                tabDayLine.setVisibility(View.VISIBLE);
                hrTypeTv.setText(R.string.hr_avg_day_text);
                break;
            case 1:
                tabWeekTv.setTextColor(ContextCompat.getColor(this, R.color.color_fe3f72));
                tabWeekLine.setVisibility(View.VISIBLE);
                hrTypeTv.setText(R.string.hr_avg_week_text);
                break;
            case 2:
                tabMonthTv.setTextColor(ContextCompat.getColor(this, R.color.color_fe3f72));
                tabMonthLine.setVisibility(View.VISIBLE);
                hrTypeTv.setText(R.string.hr_avg_month_text);
                break;
        }
    }

    /**
     * Loads the day held in selectDate: updates the date text and canNext, queries that day's
     * record for the user with no device filter, then fills the chart, the average, minimum and
     * maximum, and the newest-readings list.
     */
    private void hrDayData() {
        String selectDateStr = DateUtil.MMddSmp.format(selectDate);
        if (DateUtil.yyyy_MM_ddData.format(selectDate).equals(DateUtil.yyyy_MM_ddData.format(new Date()))) {
            hrDateTv.setText(selectDateStr + " " + getString(R.string.today));
        } else {
            hrDateTv.setText(selectDateStr);
        }
        // Forward navigation is allowed unless the selected date is today.
        if (!DateUtil.yyyy_MM_ddData.format(selectDate).equals(DateUtil.yyyy_MM_ddData.format(new Date()))) {
            canNext = true;
        } else {
            canNext = false;
        }

        // Cleared first so an empty day also leaves the adapter with an empty list.
        dayDataList.clear();
        HeartRateDataBean heartRateDataBean =
                DataManagerFactory.getInstance()
                        .getHeartRateManager()
                        .queryByDate(AppConfig.getInstance().getLoginInfo().getUid(),
                                DateUtils.YYYY_MM_DD_DATA.format(selectDate));
        if (heartRateDataBean == null || heartRateDataBean.getHrDataList() == null ||
                heartRateDataBean.getHrDataList().size() <= 0) {
            hrLineChart.clear();
            hrDataTv.setText("--");
            hrMoreDataTv.setVisibility(View.GONE);
            adapter.setList(dayDataList);
            hrMinTv.setText("--");
            hrMaxTv.setText("--");
            return;
        }

        // Sorted by time of day ascending so the reverse below yields newest first; the comparator
        // casts the difference of the two second counts to int.
        Collections.sort(heartRateDataBean.getHrDataList(), (data1, data2) -> (int) (data1.getTimeSeconds() - data2.getTimeSeconds()));
        int count = 0;
        // min starts at Integer.MAX_VALUE and max at 0, so the first sample sets both.
        int min = Integer.MAX_VALUE;
        int max = 0;
        ArrayList<Entry> chartEntryList = new ArrayList<>();
        // Walks 48 half-hour slots, slot i labelled i/2 hours plus 30 minutes when i is odd, e.g.
        // slot 15 is 07:30. Each sample is keyed by its whole hour as HH:00, so only even slots
        // match; a sample at 27000 seconds formats as 07:00 and joins slot 14. min and max are
        // recomputed over every sample on each pass, giving the same result as one pass.
        for (int i = 0; i < 48; i++) {
            int total = 0;
            int size = 0;
            String hour = String.format("%02d:%02d", i / 2, i % 2 == 1 ? 30 : 0);
            for (int j = 0; j < heartRateDataBean.getHrDataList().size(); j++) {
                HeartRateData hrRecord = heartRateDataBean.getHrDataList().get(j);
                int score = hrRecord.getHeartRate();
                max = Math.max(max, score);
                min = Math.min(min, score);
                String format = String.format("%02d:00", hrRecord.getTimeSeconds() / 3600);
                if (format.equals(hour)) {
                    total += score;
                    // count sums heart rates, not samples; divided by the full sample count below
                    // it gives the day average. Samples whose hour text matches no slot add
                    // nothing here but still count in the divisor.
                    count += score;
                    size++;
                }
            }
            // A slot gets a point at x = i only when its readings sum above zero; y is the integer
            // mean, e.g. 70 and 75 give 72, with data text like 72BPM 07:00.
            if (total > 0) {
                int entry = total / size;
                chartEntryList.add(new Entry(i, entry, entry + "BPM " + hour));
            }
        }
        // Reversed in place to newest first, then at most 10 readings go to the list.
        Collections.reverse(heartRateDataBean.getHrDataList());
        for (HeartRateData hrRecord :
                heartRateDataBean.getHrDataList()) {
            if (dayDataList.size() == 10) {
                break;
            }
            dayDataList.add(new HrDayDataBean(hrRecord.getTimeSeconds(), String.valueOf(hrRecord.getHeartRate())));
        }
        // Integer division drops the remainder, e.g. a sum of 431 over 6 samples shows 71.
        hrDataTv.setText(count / heartRateDataBean.getHrDataList().size() + "");

        hrMinTv.setText(min + "");
        hrMaxTv.setText(max + "");
        hrLineChart.clear();
        // The invisible set goes first so the day formatter finds the slot labels at index 0.
        hrLineChart.setData(getLineData(getDayInvisibleDataSet(), getDataSet(chartEntryList)));

        // The more-data link appears only when the list reached its 10-item cap.
        if (dayDataList.size() >= 10) {
            hrMoreDataTv.setVisibility(View.VISIBLE);
        } else {
            hrMoreDataTv.setVisibility(View.GONE);
        }
        adapter.setList(dayDataList);
    }

    /**
     * Moves the passed calendar to the Sunday and then the Saturday of its week, shows that range
     * and queries the records stored for those dates and this device. The calendar is reused as
     * scratch while each record's date is parsed, so it ends on the last parsed record's date.
     */
    private void hrWeekData(Calendar calendar) {

        // Sunday as first day keeps the DAY_OF_WEEK jumps inside Sunday to Saturday, matching x
        // positions 0 to 6 of the invisible week set.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY); // 设置每周的第一天是星期天

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY); // 设置为本周第一天
        String firstDateOfWeek = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String firstDateOfWeekStr = DateUtil.MMddSmp.format(calendar.getTime());

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY); // 设置为本周最后一天
        String lastDateOfWeek = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String lastDateOfWeekStr = DateUtil.MMddSmp.format(calendar.getTime());
        hrDateTv.setText(firstDateOfWeekStr + "—" + lastDateOfWeekStr);

        // canNext comes from DateUtils.isAfterOrSame applied to the week's Saturday, which the
        // calendar still holds, and the current time; a true result blocks moving forward.
        if (!DateUtils.isAfterOrSame(calendar, Calendar.getInstance())) {
            canNext = true;
        } else {
            canNext = false;
        }

        // The slash-separated yyyyMMddSmp strings are turned into dash-separated dates before the
        // query.
        List<HeartRateDataBean> hrRecordList = DataManagerFactory.getInstance().getHeartRateManager().queryBetweenDate(
                AppConfig.getInstance().getLoginInfo().getUid(), firstDateOfWeek.replace("/", "-"),
                lastDateOfWeek.replace("/", "-"), deviceMac);
        if (hrRecordList == null || hrRecordList.size() <= 0) {
            hrDataTv.setText("--");
            hrMinTv.setText("--");
            hrMaxTv.setText("--");
            hrLineChart.clear();
            return;
        }

        int min = Integer.MAX_VALUE;
        int max = 0;
        int count = 0;
        int totalScore = 0;
        ArrayList<Entry> chartEntryList = new ArrayList<>();
        for (HeartRateDataBean hrWeekRecord :
                hrRecordList) {
            try {
                Date date = DateUtils.YYYY_MM_DD_DATA.parse(hrWeekRecord.getDate());
                calendar.setTime(date);
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives the
                // x index 0 to 6, e.g. a Wednesday lands at 3.
                int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
                int weekX = weekDay - 1;
                // Added only after a successful parse, so a record with an unreadable date
                // contributes nothing to any total.
                count += hrWeekRecord.getHrDataList().size();
                //一天按天计算平均值
                int total = 0;
                for (HeartRateData heartRateRecord : hrWeekRecord.getHrDataList()) {
                    int score = heartRateRecord.getHeartRate();
                    max = Math.max(max, score);
                    min = Math.min(min, score);
                    total += score;
                    totalScore += score;
                }
                // Each day whose readings sum above zero gets one point, the day's integer mean,
                // labelled with that day's date.
                if (total > 0) {
                    int entry = total / hrWeekRecord.getHrDataList().size();
                    chartEntryList.add(new Entry(weekX, entry, entry + "BPM " + DateUtil.yyyyMMddSmp.format(calendar.getTime())));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The headline average is the sum of all samples divided by the sample count. The
        // remainder is dropped.
        // Days stored with no samples leave nothing to average.
        if (count == 0) {
            hrDataTv.setText("--");
            hrMinTv.setText("--");
            hrMaxTv.setText("--");
            hrLineChart.clear();
            return;
        }
        hrDataTv.setText(totalScore / count + "");
        hrMinTv.setText(min + "");
        hrMaxTv.setText(max + "");
        hrLineChart.clear();
        hrLineChart.setData(getLineData(getWeekInvisibleDataSet(), getDataSet(chartEntryList)));
        hrLineChart.invalidate();
    }

    /**
     * Moves the passed calendar to the first and last day of its month, shows that range, queries
     * the month's records for this device and plots one daily average per day. maxDay from
     * getActualMaximum sizes the invisible label set, e.g. 29 for a leap-year February.
     */
    private void hrMonthData(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String firstDateOfMonth = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String firstDateOfMonthStr = DateUtil.MMddSmp.format(calendar.getTime());
        //日历设置为整个月内的最后一天
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, maxDay);
        String lastDateOfMonth = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String lastDateOfMonthStr = DateUtil.MMddSmp.format(calendar.getTime());
        hrDateTv.setText(firstDateOfMonthStr + "—" + lastDateOfMonthStr);

        // canNext comes from DateUtils.isAfterOrSameMonth applied to the month's last day and the
        // current time; a true result blocks moving forward.
        if (!DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance())) {
            canNext = true;
        } else {
            canNext = false;
        }

        List<HeartRateDataBean> hrRecordList = DataManagerFactory.getInstance().getHeartRateManager().queryBetweenDate(
                AppConfig.getInstance().getLoginInfo().getUid(), firstDateOfMonth.replace("/", "-"),
                lastDateOfMonth.replace("/", "-"), deviceMac);
        if (hrRecordList == null || hrRecordList.size() <= 0) {
            hrDataTv.setText("--");
            hrMinTv.setText("--");
            hrMaxTv.setText("--");
            hrLineChart.clear();
            return;
        }

        int min = Integer.MAX_VALUE;
        int max = 0;
        int count = 0;
        int totalScore = 0;
        ArrayList<Entry> chartEntryList = new ArrayList<>();
        for (HeartRateDataBean hrWeekRecord :
                hrRecordList) {
            try {
                Date date = DateUtils.YYYY_MM_DD_DATA.parse(hrWeekRecord.getDate());
                calendar.setTime(date);
                // The month chart uses the day of the month minus 1 (0 to maxDay - 1) as its x value.
                int monthDay = calendar.get(Calendar.DAY_OF_MONTH) - 1;
                count += hrWeekRecord.getHrDataList().size();
                //一天按天计算平均值
                int total = 0;
                for (HeartRateData heartRateRecord : hrWeekRecord.getHrDataList()) {
                    int score = heartRateRecord.getHeartRate();
                    max = Math.max(max, score);
                    min = Math.min(min, score);
                    total += score;
                    totalScore += score;
                }
                if (total > 0) {
                    int entry = total / hrWeekRecord.getHrDataList().size();
                    chartEntryList.add(new Entry(monthDay, entry, entry + "BPM " + DateUtil.yyyyMMddSmp.format(calendar.getTime())));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Days stored with no samples leave nothing to average.
        if (count == 0) {
            hrDataTv.setText("--");
            hrMinTv.setText("--");
            hrMaxTv.setText("--");
            hrLineChart.clear();
            return;
        }
        // Averages over all samples of the month, not over the daily means: two readings of 60 on
        // one day and one of 90 on another give 210 / 3 = 70, not 75.
        hrDataTv.setText(totalScore / count + "");
        hrMinTv.setText(min + "");
        hrMaxTv.setText(max + "");
        // The parse loop left the calendar on the last record's date; every record lies in this
        // month, so day 1 puts it back at the month start for the label walk.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        hrLineChart.clear();
        hrLineChart.setData(getLineData(getMonthInvisibleDataSet(calendar, maxDay), getDataSet(chartEntryList)));
        hrLineChart.invalidate();
    }

    /**
     * Both formatters read labels from data set index 0, so the invisible set must stay first;
     * per-point value text is turned off.
     */
    private LineData getLineData(LineDataSet invisibleDataSet, LineDataSet dataSet) {
        LineData lineData = new LineData(Arrays.asList(invisibleDataSet, dataSet));
        lineData.setDrawValues(false);
        return lineData;
    }

    /**
     * Visible series in the accent colour with circles, gradient fill and a vertical-only
     * highlight line; an empty entry list still yields a set.
     */
    private LineDataSet getDataSet(ArrayList<Entry> chartEntryList) {
        LineDataSet lineDataSet = new LineDataSet(chartEntryList, "");
        lineDataSet.setDrawCircles(true);
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setCircleColor(Color.parseColor("#FE3F72"));
        lineDataSet.setCircleHoleColor(Color.parseColor("#FE3F72"));
        lineDataSet.setFillDrawable(getResources().getDrawable(R.drawable.shape_fe3f72_gradient));
        lineDataSet.setLineWidth(2);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet.setColor(Color.parseColor("#FE3F72"));
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighlightLineWidth(2);
        lineDataSet.setHighLightColor(Color.parseColor("#FE3F72"));
        return lineDataSet;
    }

    /**
     * Builds 49 entries at y 0 with x 0 to 48, one per half-hour boundary including the end of the
     * day, whose text the day formatter shows; the set is hidden and not highlightable so taps
     * pick the real series.
     */
    private LineDataSet getDayInvisibleDataSet() {
        if (dayInvisibleDataSet == null) {
            ArrayList<Entry> chartEntryList = new ArrayList<>();
            // In 24-hour form slot 48 reads 24:00.
            if (isHour24) {
                for (int i = 0; i <= 48; i++) {
                    String hour = StringUtils.formatStr("%02d:%02d", i / 2, i % 2 == 1 ? 30 : 0);
                    chartEntryList.add(new Entry(i, 0, hour));
                }
            } else {
                for (int i = 0; i <= 48; i++) {
                    int hour = i / 2;
                    // Hour 0 gives 00:00AM for both slot 0 and slot 1; hours 1 to 11 keep their
                    // number with AM, e.g. slot 19 is 09:30AM; hour 12 stays 12 with PM; later
                    // hours subtract 12, e.g. slot 37 is 06:30PM.
                    if (hour == 0) {
                        chartEntryList.add(new Entry(i, 0, "00:00AM"));
                    } else if (hour < 12) {
                        String hourStr = StringUtils.formatStr("%02d:%02d", hour, i % 2 == 1 ? 30 : 0);
                        String hour12Str = hourStr + "AM";
                        chartEntryList.add(new Entry(i, 0, hour12Str));
                    } else if (hour == 12) {
                        String hourStr = StringUtils.formatStr("%02d:%02d", hour, i % 2 == 1 ? 30 : 0);
                        String hour12Str = hourStr + "PM";
                        chartEntryList.add(new Entry(i, 0, hour12Str));
                    } else {
                        // Under the subtraction rule slot 48 would read 12:00PM again, so it is
                        // labelled 11:59PM instead.
                        if (i == 48) {
                            String hourStr = StringUtils.formatStr("%02d:%02d", 11, 59);
                            String hour12Str = hourStr + "PM";
                            chartEntryList.add(new Entry(i, 0, hour12Str));
                            continue;
                        }
                        String hourStr = StringUtils.formatStr("%02d:%02d", hour - 12, i % 2 == 1 ? 30 : 0);
                        String hour12Str = hourStr + "PM";
                        chartEntryList.add(new Entry(i, 0, hour12Str));
                    }
                }
            }
            dayInvisibleDataSet = new LineDataSet(chartEntryList, "");
            dayInvisibleDataSet.setLineWidth(1);
            dayInvisibleDataSet.setDrawCircles(false);
            dayInvisibleDataSet.setVisible(false);
            dayInvisibleDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            dayInvisibleDataSet.setHighlightEnabled(false);
        }
        return dayInvisibleDataSet;
    }

    /**
     * x 0 for Sunday through 6 for Saturday, the same x values hrWeekData derives from
     * DAY_OF_WEEK.
     */
    private LineDataSet getWeekInvisibleDataSet() {
        if (weekInvisibleDataSet == null) {
            ArrayList<Entry> chartEntryList = new ArrayList<>();
            chartEntryList.add(new Entry(0, 0, getString(R.string.text_sunday_abbr)));
            chartEntryList.add(new Entry(1, 0, getString(R.string.text_monday_abbr)));
            chartEntryList.add(new Entry(2, 0, getString(R.string.text_tuesday_abbr)));
            chartEntryList.add(new Entry(3, 0, getString(R.string.text_wednesday_abbr)));
            chartEntryList.add(new Entry(4, 0, getString(R.string.text_thursday_abbr)));
            chartEntryList.add(new Entry(5, 0, getString(R.string.text_friday_abbr)));
            chartEntryList.add(new Entry(6, 0, getString(R.string.text_saturday_abbr)));
            weekInvisibleDataSet = new LineDataSet(chartEntryList, "");
            weekInvisibleDataSet.setLineWidth(1);
            weekInvisibleDataSet.setDrawCircles(false);
            weekInvisibleDataSet.setVisible(false);
            weekInvisibleDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            weekInvisibleDataSet.setHighlightEnabled(false);
        }
        return weekInvisibleDataSet;
    }

    /**
     * Expects the calendar on day 1 and advances it one day per entry, so it returns with the
     * calendar on the first day of the next month.
     */
    private LineDataSet getMonthInvisibleDataSet(Calendar calendar, int maxDay) {
        ArrayList<Entry> chartEntryList = new ArrayList<>();
        for (int i = 0; i < maxDay; i++) {
            chartEntryList.add(new Entry(i, 0, DateUtil.MMddSmp.format(calendar.getTime())));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        LineDataSet lineDataSet = new LineDataSet(chartEntryList, "");
        lineDataSet.setLineWidth(1);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setVisible(false);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet.setHighlightEnabled(false);
        return lineDataSet;
    }

    /**
     * A tab switch always returns to the current period: selectDate becomes now and canNext is
     * cleared before the loader recomputes it.
     */
    private void setChange() {
        selectDate = new Date();
        canNext = false;
        setChartModeAndUpdate(null);
    }

    /**
     * Hides the day history list and shows it again only in day mode, sets the x-axis label count
     * and formatter for mode, then calls its loader. Day mode reads selectDate and ignores the
     * calendar; week and month use the calendar, which is the current time when null.
     */
    private void setChartModeAndUpdate(Calendar calendar) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        hrDayHistoryLl.setVisibility(View.GONE);
        XAxis xAxis = hrLineChart.getXAxis();
        switch (mode) {
            case 0:
                xAxis.setLabelCount(5, true);
                xAxis.setValueFormatter(dayValueFormatter);
                hrDayHistoryLl.setVisibility(View.VISIBLE);
                hrDayData();
                break;
            case 1:
                // Seven forced labels over 0 to 6 land exactly on each weekday.
                xAxis.setLabelCount(7, true);
                xAxis.setValueFormatter(weekValueFormatter);
                hrWeekData(calendar);
                break;
            case 2:
                xAxis.setLabelCount(5, true);
                xAxis.setValueFormatter(weekValueFormatter);
                hrMonthData(calendar);
                break;
        }
    }

    /**
     * The parameter shadows the canNext field; true steps forward. Each mode moves selectDate by
     * one day, seven days or one calendar month and reloads without touching the axis formatter.
     * Calendar.add clamps month steps, so 31 January forward becomes the last day of February;
     * hrMonthData moves to day 1 anyway.
     */
    private void setDate(boolean canNext) {
        switch (mode) {
            case 0:
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTime(selectDate);
                calendar1.add(Calendar.DAY_OF_MONTH, canNext ? 1 : -1);
                selectDate = calendar1.getTime();
                hrDayData();
                break;
            case 1:
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(selectDate);
                calendar.add(Calendar.DAY_OF_MONTH, canNext ? 7 : -7);
                selectDate = calendar.getTime();
                hrWeekData(calendar);
                break;
            case 2:
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTime(selectDate);
                calendar2.add(Calendar.MONTH, canNext ? 1 : -1);
                selectDate = calendar2.getTime();
                hrMonthData(calendar2);
                break;
        }
    }

    /**
     * Dims the window to half alpha while the popup is open and restores full alpha in the dismiss
     * listener, which both option clicks and outside touches reach. One option opens the full
     * record screen; the other opens a bundled heart rate page, Chinese or English by
     * Utils.isChineseLanguage.
     */
    private void setMoreDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_more_controls, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        Utils.backgroundAlpha(0.5f, this);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1.0f, HrHistoryActivity.this);
            }
        });
        TextView tvData = view.findViewById(R.id.tv_all_data);
        TextView tvTwo = view.findViewById(R.id.tv_two);
        tvTwo.setText(getString(R.string.describe_hr_title));
        tvData.setOnClickListener(v -> {
            popupWindow.dismiss();
            showActivity(HrRecordActivity.class);
        });
        tvTwo.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (Utils.isChineseLanguage()) {
                showActivityForWebView(getString(R.string.describe_hr_title),
                        "file:///android_asset/describe/heart-rate-info.html");
            } else {
                showActivityForWebView(getString(R.string.describe_hr_title),
                        "file:///android_asset/describe/heart-rate-info_en.html");
            }
        });
        popupWindow.showAsDropDown(titleBar, 0, 0, GravityCompat.END);
    }

    /**
     * Creates a new full-screen picker each time, preset to selectDate. Choosing a day replaces
     * selectDate and reloads the current mode through setChartModeAndUpdate, so week and month
     * mode jump to the period containing that day.
     */
    private void calendarDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_calendar_view, null);
        calendarPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        Utils.backgroundAlpha(0.5f, this);
        calendarPop.setFocusable(true);
        calendarPop.setOutsideTouchable(true);
        TextView tvDate = view.findViewById(R.id.tv_date);
        // Shows the characters of today's formatted date from index 8 on.
        tvDate.setText(DateUtil.yyyy_MM_dd.format(new Date()).substring(8));
        ImageView ivClose = view.findViewById(R.id.iv_close);
        CalendarDayList calendarDayList = view.findViewById(R.id.calendar_day_list);
        calendarDayList.setDate(DateUtil.yyyy_MM_dd.format(selectDate));
        calendarDayList.setOnDateSelected(new CalendarDayList.OnDateSelected() {
            @Override
            public void selected(String year, String month, String time, int index) {
                try {
                    selectDate = DateUtil.yyyy_MM_dd.parse(time);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(selectDate);
                    setChartModeAndUpdate(calendar);
                } catch (ParseException e) {
                    // A parse failure is rethrown unchecked, so the dismiss below is not reached
                    // in that case.
                    throw new RuntimeException(e);
                }
                calendarPop.dismiss();
            }
        });
        calendarPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1.0f, HrHistoryActivity.this);
            }
        });
        ivClose.setOnClickListener(v -> calendarPop.dismiss());
        calendarPop.showAsDropDown(titleBar);
    }

}
