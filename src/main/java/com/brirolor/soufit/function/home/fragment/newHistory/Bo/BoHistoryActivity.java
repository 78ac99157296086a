/*
 * Shows a user's blood oxygen readings for one day, one Sunday-to-Saturday week or one calendar
 * month as a line chart, with average, maximum and minimum figures and, in day mode, a list of the
 * latest readings. The mode field and selectDate drive everything: tab clicks, the arrow buttons
 * and the calendar popup change them and then call setChartModeAndUpdate or setDate, which run
 * boDayData, boWeekData or boMonthData. Those loaders query the blood oxygen manager for the
 * logged-in uid and the saved device MAC. Every chart gets two data sets: an invisible first set
 * that fixes the x range and carries the axis labels in its entries' data, and a visible set of
 * averaged points. Both x-axis formatters read labels from that first set, and the first load
 * waits for the chart's first layout pass.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bo;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.brirolor.database.bean.health.BloodOxygenData;
import com.brirolor.database.bean.health.BloodOxygenDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.Bo.adapter.BoHistoryAdapter;
import com.brirolor.soufit.function.home.fragment.newHistory.Bo.bean.BoDayDataBean;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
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
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class BoHistoryActivity extends BaseActivity  {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.bo_date_tv)
    TextView boDateTv;
    @BindView(R.id.bo_day_history_ll)
    LinearLayout dayHistoryLl;
    @BindView(R.id.bo_line_chart)
    LineChart boLineChart;

    @BindView(R.id.bo_history_tab_day_text)
    TextView tabDayTv;
    @BindView(R.id.bo_history_tab_line)
    View tabDayLine;
    @BindView(R.id.bo_history_tab_week_text)
    TextView tabWeekTv;
    @BindView(R.id.bo_history_tab_line_week)
    View tabWeekLine;
    @BindView(R.id.bo_history_tab_month_text)
    TextView tabMonthTv;
    @BindView(R.id.bo_history_tab_line_month)
    View tabMonthLine;
    @BindView(R.id.bo_data_tv)
    TextView boDataTv;
    @BindView(R.id.bo_max_tv)
    TextView boMaxTv;
    @BindView(R.id.bo_min_tv)
    TextView boMinTv;
    @BindView(R.id.bo_type_tv)
    TextView boTypeTv;
    @BindView(R.id.bo_history_list)
    ListView historyList;
    /**
     * Holds the day-mode rows; boDayData gives it at most ten rows per day, newest first, or an
     * empty list.
     */
    private BoHistoryAdapter adapter;

    @BindView(R.id.bo_more_data_tv)
    TextView moreDataTv;

    /**
     * Whether the right arrow may move forward. Each loader recomputes it for the period it shows,
     * and setChange clears it before loading.
     */
    private boolean canNext = false;
    /**
     * Guards the chart's layout listener so the first data load runs once, although the listener
     * stays registered and fires on every layout.
     */
    private boolean isViewLoaded = false;
    /**
     * Set once the list height has been fixed for the current rows.
     */
    private boolean isListViewLoaded = false;
    /**
     * 0 is day, 1 is week, 2 is month; it picks the loader, the axis label count and formatter,
     * and the highlighted tab.
     */
    private int mode = 0;
    /**
     * The date the shown period is built around. Arrows shift it by a day, seven days or a month,
     * the tabs reset it to now, and the calendar popup sets it to the picked day. Week and month
     * loaders snap a copy to the period start, so selectDate itself may lie anywhere inside the
     * period.
     */
    private Date selectDate;
    /**
     * Stays null when no device info is saved and is then passed as null to every query.
     */
    private String deviceMac;
    @BindView(R.id.tv_device_name)
    TextView tv_device_name;
    /**
     * Kept in a field so both the date callback and the close button can dismiss it.
     */
    private PopupWindow calendarPop;
    private DeviceBean deviceBean;
    /**
     * Main-thread handler used to re-enable the date text one second after it opens the calendar.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Day labels come from the invisible set, whose x values 0 to 48 step through half hours. Only
     * multiples of 12 get a label; with five forced labels the positions are 0, 12, 24, 36 and 48,
     * giving "00:00", "06:00", "12:00", "18:00", "24:00" in 24-hour form or "00:00AM", "06:00AM",
     * "12:00PM", "06:00PM", "11:59PM" otherwise.
     */
    private final ValueFormatter dayValueFormatter = new ValueFormatter() {
        @SuppressLint("DefaultLocale")
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";
            }
            if (value % 12 == 0) {
                // The bound check keeps getEntryForIndex inside the invisible set's 49 entries if
                // the axis ever reaches past x 48.
                if(value<boLineChart.getLineData().getDataSets().get(0).getEntryCount()) {
                    Entry entry = boLineChart.getLineData().getDataSets().get(0).getEntryForIndex((int) value);
                    String dateStr = ((String) (entry.getData()));
                    return dateStr;
                }
            }
            return "";

        }
    };
    /**
     * This formatter serves both the week and the month views. It turns an x value into the label
     * of the invisible set entry at that index. A value at or past the entry count is moved back
     * by one, so the last date still shows if the axis reaches the entry count. With maxDay 30 and
     * five forced labels, the positions 0, 7.25, 14.5, 21.75 and 29 become indices 0, 7, 14, 21
     * and 29.
     */
    private final ValueFormatter weekValueFormatter = new ValueFormatter() {
        @SuppressLint("DefaultLocale")
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";
            }
            LineDataSet lineDataSet = (LineDataSet) boLineChart.getLineData().getDataSets().get(0);
            if ((int) value >= lineDataSet.getEntryCount()) {
                value -= 1;
            }
            Entry entry = lineDataSet.getEntryForIndex((int) value);
            String dateStr = ((String) (entry.getData()));

            return dateStr;
        }
    };


    @Override
    protected int setLayoutId() {
        return R.layout.activity_bo_history;
    }

    /**
     * Sets up the title bar, reads the saved device, binds the adapter, styles the chart and marks
     * the day tab; no data is read here, the first load comes from the chart's first layout pass.
     */
    @Override
    protected void init() {
        titleBar.setTitle(getString(R.string.ox_text),  ContextCompat.getColor(this, R.color.black));
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.white);
        titleBar.setRightImage(R.mipmap.icon_more_controls);

        // The title bar's right icon opens the popup with the all-data and description entries.
        titleBar.setRightCallback(new TitleBar.RightCallback() {
            @Override
            public void rightClick(View view) {
                setMoreDialog();
            }
        });

        selectDate = new Date();
        // When no device info is saved, deviceMac stays null and the device name text keeps its
        // layout default.
        deviceBean = SpUtils.getShareData("DEVICE_INFO",DeviceBean.class);
        if(deviceBean != null) {
            deviceMac = deviceBean.getMac();
            tv_device_name.setText(deviceBean.getName());
        }

        // The flag limits this to the first layout; without it every later layout would reload,
        // and week or month views would jump back to today's period because the calendar passed is
        // null.
        boLineChart.getViewTreeObserver().addOnGlobalLayoutListener(()->{
            if(!isViewLoaded){
                isViewLoaded = true;
                setChartModeAndUpdate(null);
            }
        });

        adapter = new BoHistoryAdapter(this);
        historyList.setAdapter(adapter);


        initChart();

        // Paints the tab for the starting mode, which is day.
        clickPosition(mode);

        // The list height is set to row count times the first row's height, which assumes all rows
        // are the same height. The flag is set before the try block. If there is no child yet, the
        // exception is swallowed and the height is not set again until boDayData clears the flag.
        historyList.getViewTreeObserver().addOnGlobalLayoutListener(()->{
            // Posting runs the measurement after the current layout pass has finished.
            historyList.post(()->{
                if(!isListViewLoaded){
                    isListViewLoaded = true;
                    try {
                        View view = historyList.getChildAt(0);
                        int itemHeight = view.getHeight();
                        // Ten rows of 120 px give a height of 1200 px, so all rows fit without the
                        // list scrolling on its own.
                        int scrollViewHeight = historyList.getCount() * itemHeight;
                        LogUtils.d("height: " + scrollViewHeight);
                        ViewGroup.LayoutParams ll = historyList.getLayoutParams();
                        ll.height = scrollViewHeight;
                        historyList.setLayoutParams(ll);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });

        });
    }

    /**
     * Configures the chart once: scaling off, dragging and touch on, no legend or description, a
     * marker view for tapped points, x labels at the bottom and values on the right axis from
     * zero. The left axis is hidden, and every data set built below uses AxisDependency.RIGHT to
     * match.
     */
    private void initChart(){
        boLineChart.setNoDataText(getString(R.string.no_bo_data));
        boLineChart.setNoDataTextColor(ContextCompat.getColor(this, R.color.title_textColor_light));
        boLineChart.getDescription().setEnabled(false);
        boLineChart.setScaleEnabled(false); // 禁止缩放
        boLineChart.setDragEnabled(true);
        boLineChart.setTouchEnabled(true);
        boLineChart.getLegend().setEnabled(false);

        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view,1);
        mv.setChartView(boLineChart); // For bounds control
        boLineChart.setMarker(mv);

        XAxis xAxis = boLineChart.getXAxis();
        xAxis.setTextSize(10);
        xAxis.mAxisMinimum = 0f;
        // Five evenly spread forced labels; setChartModeAndUpdate switches to seven for weeks and
        // back to five for days and months.
        xAxis.setLabelCount(5, true);

        xAxis.setTextColor(ContextCompat.getColor(this, R.color.title_textColor_light));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(dayValueFormatter);

        YAxis rightAxis = boLineChart.getAxisRight();
        rightAxis.setLabelCount(5,true);
        rightAxis.setDrawGridLines(true);
        rightAxis.mAxisMinimum = 0f;
        rightAxis.setStartAtZero(true);

        rightAxis.setTextColor(ContextCompat.getColor(this, R.color.title_textColor_light));
        rightAxis.setGridColor(ContextCompat.getColor(this, R.color.text_light));
        rightAxis.setDrawAxisLine(false);

        boLineChart.getAxisLeft().setEnabled(false);
        // Selecting a point only logs the entry and its label; anything thrown while logging, such
        // as a null label, is caught and printed.
        boLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    LogUtils.i("===============" + e.toString());
                    LogUtils.i("===============" + e.getData().toString());

                } catch (Exception | Error error) {
                    error.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }

    /**
     * Handles the tabs, arrows, date text and more-data link, then repaints the tabs for the
     * current mode after every click, including clicks that leave the mode unchanged.
     */
    @OnClick({R.id.bo_history_tab_day, R.id.bo_history_tab_week, R.id.bo_history_tab_month,
            R.id.bo_left_iv, R.id.bo_right_iv, R.id.bo_more_data_tv, R.id.bo_date_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bo_left_iv:
                setDate(false);
                break;
            case R.id.bo_right_iv:
                // Forward moves only happen when the last loader set canNext.
                if(canNext) {
                    setDate(true);
                }
                break;
            case R.id.bo_date_tv:
                calendarDialog();
                // The date text stays disabled for one second so a second tap in that time does
                // not open another popup over the first.
                boDateTv.setEnabled(false);
                handler.postDelayed(()->{
                    boDateTv.setEnabled(true);
                },1000);
                break;
            case R.id.bo_history_tab_day:
                // Each tab goes through setChange, which resets the date to now before loading the
                // new mode.
                mode = 0;
                setChange();
                break;
            case R.id.bo_history_tab_week:
                mode = 1;
                setChange();
                break;
            case R.id.bo_history_tab_month:
                mode = 2;
                setChange();
                break;
            case R.id.bo_more_data_tv:
                showActivity(BoRecordActivity.class);
                break;
        }
        clickPosition(mode);
    }

    /**
     * Resets all three tabs to black with hidden underlines, then colours the one for pos and sets
     * the matching average caption; a pos outside 0 to 2 leaves every tab unmarked.
     */
    private void clickPosition(int pos){
        tabDayTv.setTextColor(ContextCompat.getColor(this, R.color.black));
        tabWeekTv.setTextColor(ContextCompat.getColor(this, R.color.black));
        tabMonthTv.setTextColor(ContextCompat.getColor(this, R.color.black));

        tabDayLine.setVisibility(View.INVISIBLE);
        tabWeekLine.setVisibility(View.INVISIBLE);
        tabMonthLine.setVisibility(View.INVISIBLE);
        switch (pos) {
            case 0:
                tabDayTv.setTextColor(ContextCompat.getColor(this, R.color.color_e9573f));
                tabDayLine.setVisibility(View.VISIBLE);
                boTypeTv.setText(R.string.bo_avg_day_text);
                break;
            case 1:
                tabWeekTv.setTextColor(ContextCompat.getColor(this, R.color.color_e9573f));
                tabWeekLine.setVisibility(View.VISIBLE);
                boTypeTv.setText(R.string.bo_avg_week_text);
                break;
            case 2:
                tabMonthTv.setTextColor(ContextCompat.getColor(this, R.color.color_e9573f));
                tabMonthLine.setVisibility(View.VISIBLE);
                boTypeTv.setText(R.string.bo_avg_month_text);
                break;
        }
    }

    // mode : day
    private void boDayData() {
        // Loads the one record for selectDate and fills the date text, figures, chart and list;
        // canNext ends up true on any day except today.
        String datA = DateUtil.MMddSmp.format(selectDate);
        // When the selected day is today, the word for today is appended to the date text.
        if (DateUtil.yyyy_MM_ddData.format(selectDate).equals(DateUtil.yyyy_MM_ddData.format(new Date()))){
            boDateTv.setText(datA + " " + getString(R.string.today));
        }else {
            boDateTv.setText(datA);
        }

        // The full date, year included, is compared with today.
        if (!DateUtil.yyyy_MM_ddData.format(selectDate).equals(DateUtil.yyyy_MM_ddData.format(new Date()))) {
            canNext = true;
        } else {
            canNext = false;
        }
        isListViewLoaded = false;

        // The record is keyed by uid, the day formatted by DateUtils.YYYY_MM_DD_DATA, and the
        // device MAC.
        BloodOxygenDataBean bloodOxygenDataBean = DataManagerFactory.getInstance().getBloodOxygenManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), DateUtils.YYYY_MM_DD_DATA.format(selectDate),deviceMac);
        // With no readings the figures show dashes, the chart is cleared so its no-data text
        // appears, the list is emptied and the more-data link hidden.
        if (bloodOxygenDataBean == null || bloodOxygenDataBean.getBoDataList() == null || bloodOxygenDataBean.getBoDataList().size() <= 0) {
            boDataTv.setText("--");
            boMaxTv.setText("--");
            boMinTv.setText("--");
            boLineChart.clear();
            moreDataTv.setVisibility(View.GONE);
            adapter.updateData(new ArrayList<>());
            return;
        }
        // Sorts ascending by time in place; the list is reversed further down so the rows come out
        // newest first.
        Collections.sort(bloodOxygenDataBean.getBoDataList(),(e1,e2)->(int) (e1.getTimeSeconds()-e2.getTimeSeconds()));
        // max starts at 0 and min at Integer.MAX_VALUE so the first reading replaces both.
        int all = 0;
        int max = 0;
        int min = Integer.MAX_VALUE;

        ArrayList<Entry> entries = new ArrayList<>();
        // One pass per half-hour slot, 48 in all, each scanning every reading. Max and min are
        // recomputed on every pass with the same result as one pass, while all only grows when a
        // reading matches the slot, so each reading is summed once.
        for (int i = 0; i < 48; i++) {

            int avgValue = 0;
            int count = 0;
            for (BloodOxygenData sleepDayTimeBean : bloodOxygenDataBean.getBoDataList()) {
                int bloodOxygen =sleepDayTimeBean.getBloodOxygen();
                max = Math.max(max, bloodOxygen);
                min = Math.min(min, bloodOxygen);
                // A reading goes to the :00 slot when its hour fraction is at most one half, else
                // to :30. For 4800 s, 1.33 is at most 1.5 and gives "01:00" (slot 2); 6300 s gives
                // 1.75 and "01:30" (slot 3); exactly 5400 s gives 1.5 and still "01:00".
                String time = sleepDayTimeBean.getTimeSeconds()/3600f<=(int)(sleepDayTimeBean.getTimeSeconds()/3600)+0.5f? "%02d:00" : "%02d:30";
                String pos = String.format(time,sleepDayTimeBean.getTimeSeconds()/3600);
                // Slot i is written in the same %02d form, so i = 3 gives "01:30"; both formats
                // must stay alike for readings to match.
                if (pos.equals(String.format("%02d:%02d",i/2,i%2==1?30:0))){
                    all+=bloodOxygen;
                    avgValue+=bloodOxygen;
                    count++;
                }
            }

            // A slot gets a point only when its sum is above zero. The value is the integer mean,
            // so readings 97, 98 and 98 give 293 / 3 = 97, labelled by getDayData(i).
            if (avgValue > 0) {
                entries.add(new Entry(i, avgValue / count, getDayData(i)));
            }

        }

        // Reversed in place so the loop below takes the newest readings first.
        Collections.reverse(bloodOxygenDataBean.getBoDataList());
        List<BoDayDataBean> newList = new ArrayList<>();
        for (BloodOxygenData bloodOxygenData:bloodOxygenDataBean.getBoDataList()){
            newList.add(new BoDayDataBean(bloodOxygenData.getTimeSeconds(),String.valueOf(bloodOxygenData.getBloodOxygen())));
            if (newList.size()>=10){
                break;
            }
        }

        // The link appears once ten rows were taken, which also happens when the day holds exactly
        // ten readings.
        if (newList.size()>=10){
            moreDataTv.setVisibility(View.VISIBLE);
        }else {
            moreDataTv.setVisibility(View.GONE);
        }

        adapter.updateData(newList);
        // Integer division of the summed readings by the reading count, so 1950 over 20 readings
        // shows 97.
        boDataTv.setText(all / bloodOxygenDataBean.getBoDataList().size() + "");
        boMaxTv.setText(max + "");
        boMinTv.setText(min + "");

        boLineChart.clear();
        // The invisible day set goes first so dayValueFormatter finds its labels at data set index
        // 0.
        boLineChart.setData(getLineData(getDayInvisibleDataSet(), getDataSet(entries)));
    }

    /**
     * Builds the label stored with a day point: an even pos starts on the hour, an odd one on the
     * half hour, so pos 3 gives "1:30-2:00" and pos 4 "2:00-2:30". Hours here are not zero-padded,
     * unlike the axis labels.
     */
    private String getDayData(int pos) {
        if (pos%2==0){
            return pos/2 + ":00-" + pos/2 + ":30";
        }else {
            return pos/2 + ":30-" + (pos/2+1) + ":00";
        }
    }

    // mode : week
    private void boWeekData(Calendar calendar) {
        // Loads one Sunday-to-Saturday week around the calendar's date. With Sunday as first day,
        // setting DAY_OF_WEEK to Sunday moves back to the start of that week and Saturday then
        // moves to its end, so a Wednesday yields the Sunday three days before and the Saturday
        // three days after.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

        String sStart = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String sStart1 = DateUtil.MMddSmp.format(calendar.getTime());
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        String sEnd = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String sEnd1 = DateUtil.MMddSmp.format(calendar.getTime());
        boDateTv.setText(sStart1 + "-" + sEnd1);

        // canNext is decided on the week's Saturday, which the calendar now holds, through
        // DateUtils.isAfterOrSame against the current time.
        if (!DateUtils.isAfterOrSame(calendar,Calendar.getInstance())) {
            canNext = true;
        } else {
            canNext = false;
        }

        // Slashes in the formatted bounds become dashes before every day record in the range is
        // fetched for the uid and device.
        List<BloodOxygenDataBean> bloodOxygenDataBeans = DataManagerFactory.getInstance().getBloodOxygenManager().queryBetweenDate(AppConfig.getInstance().getLoginInfo().getUid(), sStart.replace("/", "-"), sEnd.replace("/", "-"),deviceMac);
        if (bloodOxygenDataBeans != null && bloodOxygenDataBeans.size() > 0) {
            int all = 0;
            int max = 0;
            int min = Integer.MAX_VALUE;
            ArrayList<Entry> entries = new ArrayList<>();

            int allCount = 0;
            // Each day record becomes one point. The calendar is reused to parse record dates, so
            // after this loop it no longer holds the week bounds.
            for (BloodOxygenDataBean bloodOxygenDataBean : bloodOxygenDataBeans) {
                try {
                    calendar.setTime(DateUtils.YYYY_MM_DD_DATA.parse(bloodOxygenDataBean.getDate()));
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so day is 0 to 6, the
                    // x values of the invisible week set.
                    int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                    int avgValue = 0;
                    // allCount gathers readings over all days, so the figure shown is the mean of
                    // every reading, not of the daily means.
                    allCount += bloodOxygenDataBean.getBoDataList().size();
                    for (BloodOxygenData sleepDayTimeBean : bloodOxygenDataBean.getBoDataList()) {
                        int bloodOxygen = sleepDayTimeBean.getBloodOxygen();
                        max = Math.max(max, bloodOxygen);
                        min = Math.min(min, bloodOxygen);
                        avgValue += bloodOxygen;
                        all += bloodOxygen;
                    }
                    entries.add(new Entry(day, avgValue / bloodOxygenDataBean.getBoDataList().size(), bloodOxygenDataBean.getDate()));

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // Integer mean; 500 readings summing 48600 show 97.
            boDataTv.setText(all / allCount +  "");
            boMaxTv.setText(max + "");
            boMinTv.setText(min + "");

            boLineChart.clear();
            // The week set, cached after its first build, goes first so weekValueFormatter reads
            // the weekday abbreviations from it.
            boLineChart.setData(getLineData(getWeekInvisibleDataSet(),getDataSet(entries)));

            boLineChart.invalidate();
        } else {
            // Without records the figures show dashes and the chart its no-data text; the day list
            // is left alone because it is hidden outside day mode.
            boDataTv.setText("--");
            boMaxTv.setText("--");
            boMinTv.setText("--");
            boLineChart.clear();
        }
    }

    // mode : month
    private void boMonthData(Calendar calendar) {
        // Loads one calendar month. The calendar moves to the first, maxDay becomes that month's
        // length (29 for a leap February) and the calendar then moves to the last day for the end
        // bound.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String sStart = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String sStart1 = DateUtil.MMddSmp.format(calendar.getTime());
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, maxDay);
        String sEnd = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String sEnd1 = DateUtil.MMddSmp.format(calendar.getTime());

        boDateTv.setText(sStart1 + "—" + sEnd1);

        // canNext is decided on the month's last day through DateUtils.isAfterOrSameMonth against
        // the current time.
        if (!DateUtils.isAfterOrSameMonth(calendar,Calendar.getInstance())) {
            canNext = true;
        } else {
            canNext = false;
        }

        List<BloodOxygenDataBean> bloodOxygenDataBeans = DataManagerFactory.getInstance().getBloodOxygenManager().queryBetweenDate(AppConfig.getInstance().getLoginInfo().getUid(), sStart.replace("/", "-"), sEnd.replace("/", "-"),deviceMac);
        if (bloodOxygenDataBeans != null && bloodOxygenDataBeans.size() > 0) {

            int all = 0;
            int max = 0;
            int min = Integer.MAX_VALUE;
            ArrayList<Entry> entries = new ArrayList<>();

            int allCount = 0;
            for (BloodOxygenDataBean bloodOxygenDataBean : bloodOxygenDataBeans) {
                try {
                    calendar.setTime(DateUtils.YYYY_MM_DD_DATA.parse(bloodOxygenDataBean.getDate()));
                    // Day of month minus one gives 0 to maxDay - 1, the x values of the month's
                    // invisible set.
                    int day = calendar.get(Calendar.DAY_OF_MONTH) - 1;
                    int avgValue = 0;
                    allCount += bloodOxygenDataBean.getBoDataList().size();
                    for (BloodOxygenData sleepDayTimeBean : bloodOxygenDataBean.getBoDataList()) {
                        int bloodOxygen = sleepDayTimeBean.getBloodOxygen();
                        max = Math.max(max, bloodOxygen);
                        min = Math.min(min, bloodOxygen);
                        avgValue += bloodOxygen;
                        all += bloodOxygen;
                    }
                    entries.add(new Entry(day, avgValue / bloodOxygenDataBean.getBoDataList().size(), bloodOxygenDataBean.getDate()));

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            boDataTv.setText(all / allCount + "");
            boMaxTv.setText(max + "");
            boMinTv.setText(min + "");
            // The loop left the calendar on a parsed record date; going back to the first of that
            // month gives getMonthInvisibleDataSet its starting day.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            boLineChart.clear();
            boLineChart.setData(getLineData(getMonthInvisibleDataSet(calendar,maxDay),getDataSet(entries)));

            boLineChart.invalidate();
        } else {
            boDataTv.setText("--");
            boMaxTv.setText("--");
            boMinTv.setText("--");

            boLineChart.clear();
        }
    }

    /**
     * Built once and reused for the activity's life, so the 12 or 24-hour labels follow isHour24
     * as it was at first use.
     */
    private LineDataSet dayInvisibleDataSet = null;
    /**
     * Builds 49 zero-valued points at x 0 to 48, one per half-hour boundary from midnight to
     * midnight, so the day range is fixed whatever readings exist. In 12-hour form x 0 and 1 read
     * "00:00AM", hours 1 to 11 get AM, hour 12 gets PM unchanged, later hours subtract 12 (x 37
     * gives "06:30PM") and x 48 reads "11:59PM".
     */
    private LineDataSet getDayInvisibleDataSet(){
        if (dayInvisibleDataSet == null){
            ArrayList<Entry> entries = new ArrayList<>();
            if (isHour24) {
                for (int i = 0; i <= 48; i++) {
                    float xIndex = i;
                    entries.add(new Entry(xIndex, 0, StringUtils.formatStr("%02d:%02d", i / 2, i % 2 == 1 ? 30 : 0)));
                }
            } else {
                for (int i = 0; i <= 48; i++) {
                    if (i / 2 == 0) {
                        entries.add(new Entry(i, 0, "00:00AM"));
                    } else if (i / 2 < 12) {
                        float xIndex = i;
                        entries.add(new Entry(xIndex, 0, StringUtils.formatStr("%02d:%02d", i / 2, i % 2 == 1 ? 30 : 0) + "AM"));
                    } else if (i / 2 == 12) {
                        float xIndex = i;
                        entries.add(new Entry(xIndex, 0, StringUtils.formatStr("%02d:%02d", i / 2, i % 2 == 1 ? 30 : 0) + "PM"));
                    } else if (i == 48) {
                        entries.add(new Entry(i, 0, StringUtils.formatStr("%02d:%02d", 11, 59) + "PM"));
                    } else {
                        float xIndex = i;
                        entries.add(new Entry(xIndex, 0, StringUtils.formatStr("%02d:%02d", i / 2 - 12, i % 2 == 1 ? 30 : 0) + "PM"));
                    }
                }
            }

            // Hidden, without circles and with highlighting off, so it only sets the range and
            // carries labels while taps select the visible set.
            dayInvisibleDataSet = new LineDataSet(entries, "");
            dayInvisibleDataSet.setLineWidth(1f);
            dayInvisibleDataSet.setDrawCircles(false);
            dayInvisibleDataSet.setVisible(false);
            dayInvisibleDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            dayInvisibleDataSet.setHighlightEnabled(false);
        }
        return dayInvisibleDataSet;
    }

    private LineDataSet weekInvisibleDataSet = null;
    /**
     * Seven zero-valued points at x 0 to 6 carrying the weekday abbreviations from Sunday to
     * Saturday, cached like the day set.
     */
    private LineDataSet getWeekInvisibleDataSet() {
        if (weekInvisibleDataSet==null){
            ArrayList<Entry> entries = new ArrayList<>();


            entries.add(new Entry(0, 0,getString(R.string.text_sunday_abbr)));
            entries.add(new Entry(1, 0,getString(R.string.text_monday_abbr)));
            entries.add(new Entry(2, 0,getString(R.string.text_tuesday_abbr)));
            entries.add(new Entry(3, 0,getString(R.string.text_wednesday_abbr)));
            entries.add(new Entry(4, 0,getString(R.string.text_thursday_abbr)));
            entries.add(new Entry(5, 0,getString(R.string.text_friday_abbr)));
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
     * Built fresh for every month because length and dates vary. It advances the given calendar
     * one day per entry, so the caller's calendar ends on the first of the next month; maxDay 30
     * starting on the first gives x 0 to 29, each labelled with its date.
     */
    private LineDataSet getMonthInvisibleDataSet(Calendar calendar,int maxDay){
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < maxDay; i++) {
            entries.add(new Entry(i, 0, DateUtil.MMddSmp.format(calendar.getTime())));
            calendar.add(Calendar.DAY_OF_MONTH, +1);
        }

        LineDataSet lineDataSet = new LineDataSet(entries, "");
        lineDataSet.setLineWidth(1f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setVisible(false);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet.setHighlightEnabled(false);
        return lineDataSet;
    }

    /**
     * Styles the visible set: red circles with red holes, a pink line on the right axis, and only
     * a vertical red highlight line when a point is selected.
     */
    private LineDataSet getDataSet(ArrayList<Entry> lineEntries2){
        LineDataSet dataSet = new LineDataSet(lineEntries2, "");
        dataSet.setDrawCircles(true);
        dataSet.setDrawCircleHole(true);
        dataSet.setCircleColor(Color.RED);
        dataSet.setCircleHoleColor(Color.RED);
        dataSet.setLineWidth(2f);
        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        dataSet.setColor(Color.parseColor("#FF8B8B"));

        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setHighlightLineWidth(2);
        dataSet.setHighLightColor(Color.RED);
        return dataSet;
    }

    /**
     * The invisible set must come first because both axis formatters read data set 0; value texts
     * are turned off for all points.
     */
    private LineData getLineData(LineDataSet invisibleDataSet,LineDataSet dataSet){
        LineData data = new LineData(Arrays.asList(invisibleDataSet,dataSet));
        data.setDrawValues(false);
        return data;
    }

    /**
     * Resets the date to now and blocks forward moves until the loader recomputes canNext.
     */
    private void setChange() {
        selectDate = new Date();
        canNext = false;
        setChartModeAndUpdate(null);
    }

    /**
     * Hides the day list unless the mode is day, sets the label count and formatter for the mode,
     * then loads. The calendar only matters for week and month, with null meaning the current
     * time; day mode always reads selectDate.
     */
    private void setChartModeAndUpdate(Calendar calendar){
        if(calendar == null){
            calendar = Calendar.getInstance();
        }
        dayHistoryLl.setVisibility(View.GONE);
        XAxis xAxis = boLineChart.getXAxis();
        switch (mode) {
            case 0:
                dayHistoryLl.setVisibility(View.VISIBLE);
                xAxis.setLabelCount(5, true);
                xAxis .setValueFormatter(dayValueFormatter);
                boDayData();
                break;
            case 1:
                xAxis.setLabelCount(7, true);
                xAxis.setValueFormatter(weekValueFormatter);
                boWeekData(calendar);
                break;
            case 2:
                xAxis.setLabelCount(5, true);
                xAxis .setValueFormatter(weekValueFormatter);
                boMonthData(calendar);
                break;
        }
    }

    /**
     * Shifts selectDate by one period and reloads through the loader alone, keeping the axis
     * settings already chosen for the mode. Month steps use Calendar.add, which clamps the day, so
     * January 31 plus one month lands on the last day of February.
     */
    private void setDate(boolean isAdd) {
        switch (mode) {
            case 0:
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(selectDate);
                calendar.add(Calendar.DAY_OF_MONTH, isAdd ? 1 : -1);
                selectDate = calendar.getTime();
                boDayData();
                break;
            case 1:
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTime(selectDate);
                calendar2.add(Calendar.DAY_OF_MONTH, isAdd ? 7 : -7);
                selectDate = calendar2.getTime();
                boWeekData(calendar2);
                break;
            case 2:
                Calendar calendar3 = Calendar.getInstance();
                calendar3.setTime(selectDate);
                calendar3.add(Calendar.MONTH, isAdd ? 1 : -1);
                selectDate = calendar3.getTime();
                boMonthData(calendar3);
                break;
        }
    }

    /**
     * Shows a wrap-content popup under the title bar, dims the window to half alpha while it is
     * open and restores full alpha on dismiss. The all-data entry opens BoRecordActivity and
     * closes the popup; the description entry opens a bundled HTML page, Chinese or English by
     * Utils.isChineseLanguage, in a web view.
     */
    private void setMoreDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_more_controls, null);
        PopupWindow popWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Utils.backgroundAlpha(0.5f, this);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, BoHistoryActivity.this);
            }
        });
        TextView tvLookWatchTip = dialogView.findViewById(R.id.tv_all_data);
        TextView tvDescribe = dialogView.findViewById(R.id.tv_two);
        tvDescribe.setText(getString(R.string.describe));
        tvLookWatchTip.setOnClickListener(view1 -> {
            showActivity( BoRecordActivity.class);
            popWindow.dismiss();
        });

        tvDescribe.setOnClickListener(view -> {
                if (Utils.isChineseLanguage()) {
                    showActivityForWebView(getString(R.string.describe_bo_title),"file:///android_asset/describe/blood-oxygen-info.html");
                } else {
                    showActivityForWebView(getString(R.string.describe_bo_title),"file:///android_asset/describe/blood-oxygen-info_en.html");
                }
        });
        popWindow.showAsDropDown(titleBar, 0, 0, Gravity.END);
    }

    /**
     * Shows a full-screen calendar popup set to selectDate and dims the window until it is
     * dismissed. Picking a day replaces selectDate and reloads the current mode for it; a day
     * string that does not parse with DateUtil.yyyy_MM_dd is rethrown as an unchecked exception.
     */
    private void calendarDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_calendar_view, null);
        calendarPop = new PopupWindow(dialogView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Utils.backgroundAlpha(0.5f, this);
        calendarPop.setFocusable(true);
        calendarPop.setOutsideTouchable(true);

        TextView tvDate = dialogView.findViewById(R.id.tv_date);
        String dateTxt = DateUtil.yyyy_MM_dd.format(new Date()).substring(8);
        tvDate.setText(dateTxt);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        CalendarDayList calendar = dialogView.findViewById(R.id.calendar_day_list);
        calendar.setDate(DateUtil.yyyy_MM_dd.format(selectDate));
        calendar.setOnDateSelected(new CalendarDayList.OnDateSelected() {
            @Override
            public void selected(String year, String month, String day, int count) {
                try {
                    selectDate = DateUtil.yyyy_MM_dd.parse(day);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(selectDate);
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
                Utils.backgroundAlpha(1f, BoHistoryActivity.this);
            }
        });
        iv_close.setOnClickListener(view -> calendarPop.dismiss());
        calendarPop.showAsDropDown(titleBar);

    }


}
