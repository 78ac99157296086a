/*
 * Shows blood pressure history for one day, week or month, built from readings stored for the
 * logged-in user and the saved device's mac. init waits for the chart's first layout and then
 * calls setChartModeAndUpdate, which uses the mode field to pick bpDayData, bpWeekData or
 * bpMonthData. Each of those queries the blood pressure manager, computes the max, min and average
 * systolic/diastolic pair, fills the range chart and sets canNext. Tab clicks reset selectDate to
 * today through setChange, the arrows shift it through setDate, and the calendar popup sets it
 * directly. All these paths share mode, selectDate, canNext and isRefresh.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bp;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.database.bean.health.BloodPressureData;
import com.brirolor.database.bean.health.BloodPressureDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.Bp.adapter.BpHistoryAdapter2;
import com.brirolor.soufit.function.home.fragment.newHistory.Bp.bean.BpDayDataBean;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.Utils;
import com.brirolor.soufit.view.calendarList.CalendarDayList;
import com.brirolor.soufit.view.chart.RangeChartView;
import com.brirolor.soufit.view.chart.bean.BpChartBean;
import com.ys.module.utils.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class BpHistoryActivity extends BaseActivity {

    @BindView(R.id.bp_date_tv)
    TextView bpDateTv;
    @BindView(R.id.bp_range_chart)
    RangeChartView bpRangeChart;
    @BindView(R.id.bp_max_tv) // max 数据
    TextView bpMaxTv;
    @BindView(R.id.bp_min_tv) // min 数据
    TextView bpMinTv;
    @BindView(R.id.bp_history_tab_day_text)
    TextView tabDayTv;
    @BindView(R.id.bp_history_tab_week_text)
    TextView tabWeekTv;
    @BindView(R.id.bp_history_tab_month_text)
    TextView tabMonthTv;
    @BindView(R.id.bp_history_tab_line)
    View tabDayLine;
    @BindView(R.id.bp_history_tab_line_week)
    View tabWeekLine;
    @BindView(R.id.bp_history_tab_line_month)
    View tabMonthLine;
    @BindView(R.id.bp_type_tv)
    TextView bpTypeTv; // 平均数据
    @BindView(R.id.bp_data_tv)
    TextView bpDataTv; // 平均数据
    @BindView(R.id.bp_history_list)
    RecyclerView bpHistoryList; // 天数据列表
    @BindView(R.id.bp_more_data_tv)
    TextView moreDataTv;
    @BindView(R.id.bp_day_history_ll)
    LinearLayout dayHistoryLl;

    @BindView(R.id.bp_no_data)
    TextView noDataTv;
    private BpHistoryAdapter2 adapter;

    @BindView(R.id.tv_device_name)
    TextView tv_device_name;

    @BindView(R.id.tb_title)
    TitleBar titleBar;

    /**
     * True only when the shown period ends before today. Each data method recomputes it, and
     * onClick ignores the right arrow while it is false, so paging can never move past the period
     * that holds today.
     */
    private boolean canNext = false;

    /**
     * Guards the global layout listener registered in init, which stays attached and fires on
     * every layout pass, so the first chart load runs only once.
     */
    private boolean isViewLoaded = false;
    private boolean isListViewLoaded = false;
    /**
     * 0 is day, 1 is week and 2 is month. It drives the tab highlight in clickPosition, the query
     * and labels in setChartModeAndUpdate, and the step size in setDate.
     */
    private int mode = 0;

    /**
     * When true, the day list keeps only the ten newest readings and may show the "more" link.
     * onClick sets it back to true on every click.
     */
    private boolean isRefresh = true;

    private DeviceBean deviceBean;
    private String deviceMac;

    /**
     * Bound to the main looper; used only to re-enable the date text one second after the calendar
     * popup opens.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Reused for every day load. bpDayData clears it before querying, and the adapter is handed
     * this same list.
     */
    private List<BpDayDataBean> dayDataList = new ArrayList<>();
    private PopupWindow calendarPop;

    /**
     * Anchor date of the shown period. Day mode shows this date, week mode its Sunday-to-Saturday
     * week, and month mode its calendar month.
     */
    private Date selectDate;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bp_history;
    }

    /**
     * Sets up the title bar, reads the saved device and attaches the adapter. The first data load
     * does not run here: it is deferred to the chart's first global layout.
     */
    @Override
    protected void init() {
        titleBar.setTitle(getString(R.string.home_tab_blood), ContextCompat.getColor(this, R.color.black));
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.white);
        titleBar.setRightImage(R.mipmap.icon_more_controls);
        // The right title icon opens the popup menu built in setMoreDialog.
        titleBar.setRightCallback(view -> {
            setMoreDialog();
        });
        selectDate = new Date();

        // If no device is saved, deviceMac stays null and every later query receives a null mac.
        deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null) {
            tv_device_name.setText(deviceBean.getName());
            deviceMac = deviceBean.getMac();
        }
        // On the first layout pass mode is still 0, so the initial load is the day view for today.
        bpRangeChart.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (!isViewLoaded) {
                isViewLoaded = true;
                setChartModeAndUpdate(null);
            }
        });
        // Highlights the day tab and sets the day average caption before any data arrives.
        clickPosition(mode);
        adapter = new BpHistoryAdapter2();
        bpHistoryList.setAdapter(adapter);

        // Turns off the list's own nested scrolling so it moves with its parent layout instead.
        bpHistoryList.setNestedScrollingEnabled(false);
    }

    /**
     * Handles every tab, arrow, "more" and date click. isRefresh is reset first so each reload
     * shows the short list. clickPosition runs after the switch for every click, arrows included,
     * to re-apply the tab state for the current mode.
     */
    @OnClick({R.id.bp_history_tab_day, R.id.bp_history_tab_month, R.id.bp_history_tab_week, R.id.bp_more_data_tv,
            R.id.bp_left_iv, R.id.bp_right_iv, R.id.bp_date_tv})
    public void onClick(View view) {
        isRefresh = true;
        switch (view.getId()) {
            case R.id.bp_history_tab_day:
                mode = 0;
                setChange();
                break;
            case R.id.bp_history_tab_week:
                mode = 1;
                setChange();
                break;
            case R.id.bp_history_tab_month:
                mode = 2;
                setChange();
                break;
            //点击显示所有数据
            case R.id.bp_more_data_tv:
                // Opens the separate full record screen instead of expanding this list.
                showActivity(BpRecordActivity.class);
                break;
            //左移
            case R.id.bp_left_iv:
                setDate(false);
                break;
            //右移
            case R.id.bp_right_iv:
                if (canNext) {
                    setDate(true);
                }
                break;
            case R.id.bp_date_tv:
                calendarDialog();
                // The date text is disabled for 1000 ms so that a quick second tap cannot open
                // another calendar popup on top of the first.
                bpDateTv.setEnabled(false);
                handler.postDelayed(() -> bpDateTv.setEnabled(true), 1000);
                break;
        }
        clickPosition(mode);
    }

    /*
     *点击位置
     */
    private void clickPosition(int position) {
        tabDayTv.setTextColor(ContextCompat.getColor(this, R.color.black));
        tabWeekTv.setTextColor(ContextCompat.getColor(this, R.color.black));
        tabMonthTv.setTextColor(ContextCompat.getColor(this, R.color.black));
        tabDayLine.setVisibility(View.INVISIBLE);
        tabWeekLine.setVisibility(View.INVISIBLE);
        tabMonthLine.setVisibility(View.INVISIBLE);
        switch (position) {
            case 0:
                tabDayTv.setTextColor(ContextCompat.getColor(this, R.color.color_yellow_9));
                tabDayLine.setVisibility(View.VISIBLE);
                bpTypeTv.setText(R.string.bp_avg_day_text);
                break;
            case 1:
                tabWeekTv.setTextColor(ContextCompat.getColor(this, R.color.color_yellow_9));
                tabWeekLine.setVisibility(View.VISIBLE);
                bpTypeTv.setText(R.string.bp_avg_week_text);
                break;
            case 2:
                tabMonthTv.setTextColor(ContextCompat.getColor(this, R.color.color_yellow_9));
                tabMonthLine.setVisibility(View.VISIBLE);
                bpTypeTv.setText(R.string.bp_avg_month_text);
                break;
        }
    }

    /*
     * 日血压数据
     * */
    private void bpDayData() {
        String dateText = DateUtil.MMddSmp.format(selectDate);
        // Full yyyy-MM-dd strings are compared, so the "today" suffix appears only on the current
        // date.
        if (DateUtil.yyyy_MM_ddData.format(selectDate).equals(DateUtil.yyyy_MM_ddData.format(new Date()))) {
            bpDateTv.setText(dateText + " " + getString(R.string.today));
        } else {
            bpDateTv.setText(dateText);

        }
        // The full date, year included, is compared with today's.
        if (!DateUtil.yyyy_MM_ddData.format(selectDate).equals(DateUtil.yyyy_MM_ddData.format(new Date()))) {
            canNext = true;
        } else {
            canNext = false;
        }

        // Cleared before the query so that a day without data shows an empty list instead of the
        // previous day's rows.
        dayDataList.clear();
        BloodPressureDataBean bean = DataManagerFactory.getInstance().getBloodPressureManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), DateUtils.YYYY_MM_DD_DATA.format(selectDate), deviceMac);
        if (bean != null && bean.getBpDataList() != null && bean.getBpDataList().size() > 0) {
            // 从小到大排序
            Collections.sort(bean.getBpDataList(), (o1, o2) -> (int) (o1.getTimeSeconds() - o2.getTimeSeconds()));
            List<BpChartBean> list = new ArrayList<>();
            int maxDataSys = 0;
            // Starts at Integer.MAX_VALUE so that the first reading always becomes the minimum.
            int minDataSys = 2147483647;
            String maxText = "";
            String minText = "";
            int totalSys = 0;
            int totalDia = 0;
            // j runs through 48 half-hour slots. Slot j starts at hour j/2, at minute 0 for even j
            // and minute 30 for odd j.
            for (int j = 0; j < 48; j++) {
                int avgDataIndex = 0;
                int avgDataSys = 0;
                int avgDataDia = 0;
                // Every reading is scanned again for each slot. The max and min checks therefore
                // repeat, but their result does not change, while sums and counts grow only for
                // the slot a reading matches.
                for (BloodPressureData data : bean.getBpDataList()) {
                    if (maxDataSys < data.getBpH()) {
                        maxDataSys = data.getBpH();
                        maxText = data.getBpH() + "/" + data.getBpL();
                    }
                    if (minDataSys > data.getBpH()) {
                        minDataSys = data.getBpH();
                        minText = data.getBpH() + "/" + data.getBpL();
                    }

                    // Builds a slot key for the reading and compares it with slot j's "HH:mm"
                    // label. The hour is timeSeconds/3600. The key is "HH:00" when the fractional
                    // hour is at most hour+0.5, else "HH:30". For example, 30600 s is 8.5 h,
                    // giving "08:00" and matching j=16. 31000 s is about 8.61 h, giving "08:30"
                    // and matching j=17.
                    if (String.format(data.getTimeSeconds() / 3600f <= (int) (data.getTimeSeconds() / 3600) + 0.5f ? "%02d:00" : "%02d:30", (data.getTimeSeconds() / 3600)).equals(String.format("%02d:%02d", j / 2, j % 2 == 1 ? 30 : 0))) {

                        avgDataSys += data.getBpH();
                        avgDataDia += data.getBpL();
                        totalSys += data.getBpH();
                        totalDia += data.getBpL();
                        avgDataIndex++;
                    }
                }
                if (avgDataIndex > 0) {
                    // A bar is added only for slots with readings. Its averages use integer
                    // division, so systolic readings of 121 and 124 give 245/2 = 122.
                    list.add(new BpChartBean(j, avgDataSys / avgDataIndex, avgDataDia / avgDataIndex, getDayData(j)));
                }
            }

            //显示最新数据
            Collections.reverse(bean.getBpDataList());
            // After the reverse the list is newest first. In refresh mode the loop stops once ten
            // rows are taken; otherwise every reading is listed.
            for (int i = 0; i < bean.getBpDataList().size(); i++) {
                if (isRefresh) {
                    if (i < 10) {
                        dayDataList.add(new BpDayDataBean(bean.getBpDataList().get(i).getTimeSeconds(), bean.getBpDataList().get(i).getBpH() + "/" + bean.getBpDataList().get(i).getBpL()));
                    } else {

                        break;
                    }
                } else {
                    dayDataList.add(new BpDayDataBean(bean.getBpDataList().get(i).getTimeSeconds(), bean.getBpDataList().get(i).getBpH() + "/" + bean.getBpDataList().get(i).getBpL()));
                }
            }

            bpMaxTv.setText(maxText);
            bpMinTv.setText(minText);
            // The headline average divides the matched sums by the day's total reading count. For
            // example, readings of 120/80 and 130/90 give 125/85.
            bpDataTv.setText((totalSys / bean.getBpDataList().size()) + "/" + (totalDia / bean.getBpDataList().size()));

            bpRangeChart.setFirstDate("");
            // The chart scale is given the largest systolic value seen that day.
            bpRangeChart.setValue(list, maxDataSys);
            bpRangeChart.setVisibility(View.VISIBLE);
            noDataTv.setVisibility(View.GONE);
            adapter.setList(dayDataList);

            // The "more" link shows only when the short list was filled to ten. A day with exactly
            // ten readings still shows it.
            if (dayDataList.size() < 10 || !isRefresh) {
                moreDataTv.setVisibility(View.GONE); //所有的数据
            } else {
                moreDataTv.setVisibility(View.VISIBLE);
            }
        } else {
            // No-data state: placeholders replace the values, the chart is cleared and hidden, and
            // the list is set to the empty cleared list.
            bpMaxTv.setText("--/--");
            bpMinTv.setText("--/--");
            bpDataTv.setText("--/--");
            moreDataTv.setVisibility(View.GONE); //所有的数据

            bpRangeChart.clear();
            bpRangeChart.setVisibility(View.GONE);
            noDataTv.setVisibility(View.VISIBLE);
            adapter.setList(dayDataList);
        }
    }

    /**
     * Turns a slot index into its time range without zero padding. For example, j=16 gives
     * "8:00-8:30" and j=17 gives "8:30-9:00".
     */
    private String getDayData(int j) {
        if (j % 2 == 0) {
            return j / 2 + ":00-" + j / 2 + ":30";
        } else {
            return j / 2 + ":30-" + (j / 2 + 1) + ":00";
        }
    }

    /*
     *周血压数据
     */
    private void bpWeekData(Calendar calendar) {
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        // Setting Sunday as first day before moving to SUNDAY and SATURDAY keeps both ends inside
        // the same week as the original date.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        String mondayDateSearch = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String mondayDateText = DateUtil.MMddSmp.format(calendar.getTime());
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        String sundayDateSearch = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String sundayDateText = DateUtil.MMddSmp.format(calendar.getTime());
        bpDateTv.setText(mondayDateText + "-" + sundayDateText);

        // Checked while the calendar sits on Saturday, so paging forward is allowed only when the
        // whole week lies before today.
        if (!DateUtils.isAfterOrSame(calendar, Calendar.getInstance())) {
            canNext = true;
        } else {
            canNext = false;
        }
        // Any "/" in the formatted bounds is replaced with "-" before the range is passed to the
        // query.
        List<BloodPressureDataBean> records = DataManagerFactory.getInstance().getBloodPressureManager().queryBetweenDate(AppConfig.getInstance().getLoginInfo().getUid(), mondayDateSearch.replace("/", "-"), sundayDateSearch.replace("/", "-"), deviceMac);
        if (records != null && records.size() > 0) {
            List<BpChartBean> list = new ArrayList<>();
            int maxDataSys = 0;
            int minDataSys = 2147483647;
            String maxText = "";
            String minText = "";
            int totalSys = 0;
            int totalDia = 0;
            int totalRecordNum = 0;
            for (BloodPressureDataBean bean : records) {
                try {
                    // A record whose date fails to parse is skipped before any of its readings are
                    // counted.
                    Date date = DateUtils.YYYY_MM_DD_DATA.parse(bean.getDate());
                    calendar.setTime(date);
                    // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so this gives x positions
                    // 0 to 6. These match the Sunday-first labels set in setChartModeAndUpdate.
                    int weekDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                    int avgDataIndex = 0;  //当日数据条数
                    int avgDataSys = 0;
                    int avgDataDia = 0;
                    // The running total of readings across all days is the divisor for the week
                    // average, so days with more readings weigh more.
                    totalRecordNum += bean.getBpDataList().size();
                    for (int i = 0; i < bean.getBpDataList().size(); i++) {
                        if (maxDataSys < bean.getBpDataList().get(i).getBpH()) {
                            maxDataSys = bean.getBpDataList().get(i).getBpH();
                            maxText = bean.getBpDataList().get(i).getBpH() + "/" + bean.getBpDataList().get(i).getBpL();
                        }
                        if (minDataSys > bean.getBpDataList().get(i).getBpH()) {
                            minDataSys = bean.getBpDataList().get(i).getBpH();
                            minText = bean.getBpDataList().get(i).getBpH() + "/" + bean.getBpDataList().get(i).getBpL();
                        }
                        totalSys += bean.getBpDataList().get(i).getBpH();
                        totalDia += bean.getBpDataList().get(i).getBpL();

                        avgDataSys += bean.getBpDataList().get(i).getBpH();
                        avgDataDia += bean.getBpDataList().get(i).getBpL();
                        avgDataIndex++;
                    }

                    if (avgDataIndex > 0) {
                        // The bar label is the record's own date string; its values are that day's
                        // truncated averages.
                        list.add(new BpChartBean(weekDay, avgDataSys / avgDataIndex, avgDataDia / avgDataIndex, bean.getDate()));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            bpMaxTv.setText(maxText);
            bpMinTv.setText(minText);
            bpDataTv.setText((totalSys / totalRecordNum) + "/" + (totalDia / totalRecordNum));


            noDataTv.setVisibility(View.GONE);
            bpRangeChart.setFirstDate("");
            bpRangeChart.setValue(list, maxDataSys);
            bpRangeChart.setVisibility(View.VISIBLE);
        } else {
            bpMaxTv.setText("--/--");
            bpMinTv.setText("--/--");
            bpDataTv.setText("--/--");

            bpRangeChart.clear();
            bpRangeChart.setVisibility(View.GONE);
            noDataTv.setVisibility(View.VISIBLE);
        }
    }

    /*
     *月血压数据
     */
    private void bpMonthData(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String firstDateSearch = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String firstDateText = DateUtil.MMddSmp.format(calendar.getTime());
        // The actual length of the month (28 to 31 days) sets both the last query date and the bar
        // count.
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, maxDays);
        String lastDateSearch = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String lastDateText = DateUtil.MMddSmp.format(calendar.getTime());

        bpDateTv.setText(firstDateText + "-" + lastDateText);

        // Checked with the calendar on the month's last day, so paging forward stops at the
        // current month.
        if (!DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance())) {
            canNext = true;
        } else {
            canNext = false;
        }

        List<BloodPressureDataBean> records = DataManagerFactory.getInstance().getBloodPressureManager().queryBetweenDate(AppConfig.getInstance().getLoginInfo().getUid(), firstDateSearch.replace("/", "-"), lastDateSearch.replace("/", "-"), deviceMac);
        if (records != null && records.size() > 0) {
            List<BpChartBean> list = new ArrayList<>();
            int maxDataSys = 0;
            int minDataSys = 2147483647;
            String maxText = "";
            String minText = "";
            int totalSys = 0;
            int totalDia = 0;
            int totalRecordNum = 0;
            for (BloodPressureDataBean bean : records) {
                try {

                    Date date = DateUtils.YYYY_MM_DD_DATA.parse(bean.getDate());
                    calendar.setTime(date);
                    //表示当前为这个月的第几天
                    int monthDay = calendar.get(Calendar.DAY_OF_MONTH);
                    totalRecordNum += bean.getBpDataList().size();
                    // Becomes "time of last reading-time of first reading". A day with a single
                    // reading keeps only that reading's time.
                    String timeInterval = "";
                    int avgDataNum = 0;
                    int avgDataSys = 0;
                    int avgDataDia = 0;
                    for (int i = 0; i < bean.getBpDataList().size(); i++) {
                        if (i == 0) {
                            timeInterval = DateUtil.getStringTime(bean.getDate(), bean.getBpDataList().get(i).getTimeSeconds(), DateUtil.HHmmSmp);
                        } else if (i == bean.getBpDataList().size() - 1) {
                            timeInterval = DateUtil.getStringTime(bean.getDate(), bean.getBpDataList().get(i).getTimeSeconds(), DateUtil.HHmmSmp) + "-" + timeInterval;
                        }

                        if (maxDataSys < bean.getBpDataList().get(i).getBpH()) {
                            maxDataSys = bean.getBpDataList().get(i).getBpH();
                            maxText = bean.getBpDataList().get(i).getBpH() + "/" + bean.getBpDataList().get(i).getBpL();
                        }
                        if (minDataSys > bean.getBpDataList().get(i).getBpH()) {
                            minDataSys = bean.getBpDataList().get(i).getBpH();
                            minText = bean.getBpDataList().get(i).getBpH() + "/" + bean.getBpDataList().get(i).getBpL();
                        }
                        avgDataSys += bean.getBpDataList().get(i).getBpH();
                        avgDataDia += bean.getBpDataList().get(i).getBpL();
                        totalSys += bean.getBpDataList().get(i).getBpH();
                        totalDia += bean.getBpDataList().get(i).getBpL();
                        avgDataNum++;
                    }

                    if (avgDataNum > 0) {
                        list.add(new BpChartBean(monthDay, avgDataSys / avgDataNum, avgDataDia / avgDataNum, timeInterval));
                    }
                } catch (ParseException e) {
                    // 日期解析失败时跳过该日数据
                }
            }

            bpMaxTv.setText(maxText);
            bpMinTv.setText(minText);
            // The month average divides by every reading in the month, not by the number of days.
            bpDataTv.setText((totalSys / totalRecordNum) + "/" + (totalDia / totalRecordNum));
            // The loop left the calendar on the last record's date; it is moved back to day 1 of
            // that month so the axis labels start at the month's first day.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // One bar slot is set for each day of the month, so day numbers from DAY_OF_MONTH line
            // up with bar positions.
            bpRangeChart.setBarCount(maxDays);
            bpRangeChart.setXAxisLabel(2, getMonthXAxisLabel(calendar, maxDays));
            noDataTv.setVisibility(View.GONE);

            bpRangeChart.setFirstDate("");
            bpRangeChart.setValue(list, maxDataSys);
            bpRangeChart.setVisibility(View.VISIBLE);
        } else {
            bpMaxTv.setText("--/--");
            bpMinTv.setText("--/--");
            bpDataTv.setText("--/--");

            bpRangeChart.clear();
            bpRangeChart.setVisibility(View.GONE);
            noDataTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns five evenly spaced date labels, starting at the calendar's current day. It changes
     * the calendar as it goes. For a 30-day month dayStep is 7.5, so the labels fall on days 1, 7,
     * 15, 22 and 30. The position set after the fifth label is never read.
     */
    private List<String> getMonthXAxisLabel(Calendar calendar, int maxDays) {
        float dayStep = maxDays / 4f;
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            list.add(DateUtil.MMddSmp.format(calendar.getTime()));
            calendar.set(Calendar.DAY_OF_MONTH, (int) (i * dayStep));
        }
        return list;
    }

    /*
     * 状态改变
     * */
    private void setChange() {
        selectDate = new Date();
        canNext = false;
        setChartModeAndUpdate(null);
    }

    /**
     * A null calendar means the current time. Day mode ignores the calendar and reads selectDate
     * instead. Week and month modes use the calendar's date to pick their range.
     */
    private void setChartModeAndUpdate(Calendar selectCalendar) {
        Calendar calendar = selectCalendar != null ? selectCalendar : Calendar.getInstance();
        // The day list is hidden first and shown again only in day mode, so week and month views
        // never show stale rows.
        dayHistoryLl.setVisibility(View.GONE);

        switch (mode) {
            case 0:
                // Day x-axis labels use the 24-hour or the AM/PM form depending on isHour24.
                if(isHour24){
                    bpRangeChart.setXAxisLabel(0, Arrays.asList("00:00", "06:00", "12:00", "18:00", "23:59"));
                }else{
                    bpRangeChart.setXAxisLabel(0, Arrays.asList("00:00AM", "06:00AM", "12:00PM", "06:00PM", "11:59PM"));
                }

                dayHistoryLl.setVisibility(View.VISIBLE);
                bpDayData();
                break;
            case 1:
                bpRangeChart.setXAxisLabel(1,  Arrays.asList(getString(R.string.text_sunday_abbr), getString(R.string.text_monday_abbr), getString(R.string.text_tuesday_abbr), getString(R.string.text_wednesday_abbr), getString(R.string.text_thursday_abbr), getString(R.string.text_friday_abbr), getString(R.string.text_saturday_abbr)));
                bpWeekData(calendar);
                break;
            case 2:
                bpMonthData(calendar);
                break;
        }
    }

    /*
     *  左右移动处理
     */
    private void setDate(boolean isAdd) {
        switch (mode) {
            //天
            case 0:
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(selectDate);
                calendar.add(Calendar.DAY_OF_MONTH, isAdd ? 1 : -1);
                selectDate = calendar.getTime();
                // Day paging does not reset the day x-axis labels; they stay as set by the last
                // setChartModeAndUpdate.
                bpDayData();
                break;
            //周
            case 1:
                calendar = Calendar.getInstance();
                calendar.setTime(selectDate);
                calendar.add(Calendar.DAY_OF_MONTH, isAdd ? 7 : -7);
                selectDate = calendar.getTime();
                bpWeekData(calendar);
                break;
            //月
            case 2:
                calendar = Calendar.getInstance();
                calendar.setTime(selectDate);
                // Calendar.add on MONTH clamps the day, so stepping from the 31st into a 30-day
                // month lands on the 30th.
                calendar.add(Calendar.MONTH, isAdd ? 1 : -1);
                selectDate = calendar.getTime();
                bpMonthData(calendar);
                break;
        }
    }

    /**
     * Builds a new menu popup each time, anchored under the title bar. The window is dimmed to 0.5
     * while the popup is open, and the dismiss listener restores full alpha.
     */
    private void setMoreDialog() {
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_more_controls, null, false);
        PopupWindow popupWindow = new PopupWindow(viewDialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Utils.backgroundAlpha(0.5f, this);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, BpHistoryActivity.this);
            }
        });
        TextView tv_all_data = viewDialog.findViewById(R.id.tv_all_data);
        TextView tvDescribe = viewDialog.findViewById(R.id.tv_two);
        tvDescribe.setText(getString(R.string.describe));
        // The popup is dismissed first so the dim is cleared before the record screen opens.
        tv_all_data.setOnClickListener(v -> {
            popupWindow.dismiss();
            showActivity(BpRecordActivity.class);

        });
        tvDescribe.setOnClickListener(v -> {
            // A Chinese device language gets the base html page; every other language gets the _en
            // page.
            if (Utils.isChineseLanguage()) {
                showActivityForWebView(getString(R.string.describe_bp_title), "file:///android_asset/describe/blood-pressure-info.html");
            } else {
                showActivityForWebView(getString(R.string.describe_bp_title), "file:///android_asset/describe/blood-pressure-info_en.html");

            }
        });
        //这里popupWindow位置以及所处布局
        popupWindow.showAsDropDown(titleBar, 0, 0, Gravity.END);
    }

    //显示calendar视图
    private void calendarDialog() {
        //弹出历史记录title
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_calendar_view, null, false);
        // A new full-screen popup is created on each open. It is kept in a field so the date
        // listener and the close icon can dismiss it.
        calendarPop = new PopupWindow(viewDialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Utils.backgroundAlpha(0.5f, this);
        calendarPop.setFocusable(true);
        calendarPop.setOutsideTouchable(true);

        TextView tvDate = viewDialog.findViewById(R.id.tv_date);
        String number = DateUtil.yyyy_MM_dd.format(new Date());
        tvDate.setText(number.substring(8));
        ImageView ivClose = viewDialog.findViewById(R.id.iv_close);

        CalendarDayList calendarDayList = viewDialog.findViewById(R.id.calendar_day_list);

        // The calendar opens on the currently selected date, not on today.
        calendarDayList.setDate(DateUtil.yyyy_MM_dd.format(selectDate));
        calendarDayList.setOnDateSelected((selectedDate, choiceDate, choiceTime, state) -> {
            try {
                // 选中数据
                selectDate = DateUtil.yyyy_MM_dd.parse(choiceTime);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(selectDate);
                setChartModeAndUpdate(calendar);
                calendarPop.dismiss();
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        });

        calendarPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, BpHistoryActivity.this);
            }
        });
        // Dismissing through the close icon also runs the dismiss listener, so the window alpha
        // returns to 1.
        ivClose.setOnClickListener(view -> calendarPop.dismiss());
        //这里popupWindow位置以及所处布局
        calendarPop.showAsDropDown(titleBar);
    }
}
