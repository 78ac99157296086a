/*
 * Shows one user's stored blood-fat readings as four line charts: total cholesterol,
 * triglycerides, HDL and LDL, each with average, maximum and minimum text. The view covers a day,
 * a Sunday-to-Saturday week or a calendar month, and only readings of the selected category
 * dataType are used. setMode, onResume and the category buttons all go through setChange, which
 * resets every stored date to now and calls setChartModeAndUpdate. That method sets the x-axis
 * label count and formatter for the mode, then redraws all four charts through bfDayData,
 * bfWeekData or bfMonthData with tempType 0; the arrow buttons pass tempType 1 to 4 so that only
 * one chart moves. In each chart, data set 0 is a hidden set that exists only to supply x labels,
 * and data set 1 holds the averaged values. The x-axis formatters read their labels from data set
 * 0.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bf.fragment;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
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
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.brirolor.database.bean.health.BloodFatDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.Bf.adapter.BfHistoryAdapter;
import com.brirolor.soufit.function.home.fragment.newHistory.Bf.bean.BfDayDataBean;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 血脂功能 详细
 */
public class BfOfDetailedFragment extends BaseFragment {
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bf_of_detailed;
    }


    /**
     * Anchor for the calendar popup. calendarDialog shows the popup as a drop-down below this
     * view.
     */
    @BindView(R.id.bf_detailed_ll)
    LinearLayout bfDetailedLl;

    @BindView(R.id.tv_device_name)
    TextView tv_device_name;

    /**
     * Category buttons for dataType 0, 1 and 2. After every click, setStatusClick highlights the
     * button whose number matches dataType.
     */
    @BindView(R.id.bf_fasting_tv)
    TextView bfFastingTv;
    @BindView(R.id.bf_before_tv)
    TextView bfBeforeTv;
    @BindView(R.id.bf_after_tv)
    TextView bfAfterTv;

    /**
     * Average value per measure, formatted as 0.00. setEmptyDataShow puts "--" here when the shown
     * period has no readings.
     */
    @BindView(R.id.bf_tc_data_tv)
    TextView bfTcholDataTv;
    @BindView(R.id.bf_tg_data_tv)
    TextView bfTrigDataTv;
    @BindView(R.id.bf_hdl_data_tv)
    TextView bfHdlDataTv;
    @BindView(R.id.bf_ldl_data_tv)
    TextView bfLdlDataTv;

    /**
     * Captions for the average values. init sets them once and nothing else in this fragment
     * changes them.
     */
    @BindView(R.id.bf_tc_tv_type)
    TextView bfTcholTvType;
    @BindView(R.id.bf_tg_tv_type)
    TextView bfTrigTvType;
    @BindView(R.id.bf_hdl_tv_type)
    TextView bfHdlTvType;
    @BindView(R.id.bf_ldl_tv_type)
    TextView bfLdlTvType;

    /**
     * Highest reading of the shown period per measure. Each bf*Data method sets it, and
     * setEmptyDataShow resets it to "--".
     */
    @BindView(R.id.bf_tc_max_tv)
    TextView bfTcholMaxTv;
    @BindView(R.id.bf_tg_max_tv)
    TextView bfTrigMaxTv;
    @BindView(R.id.bf_hdl_max_tv)
    TextView bfHdlMaxTv;
    @BindView(R.id.bf_ldl_max_tv)
    TextView bfLdlMaxTv;

    /**
     * Lowest reading of the shown period per measure. It is set and cleared together with the
     * maximum text.
     */
    @BindView(R.id.bf_tc_min_tv)
    TextView bfTcholMinTv;
    @BindView(R.id.bf_tg_min_tv)
    TextView bfTrigMinTv;
    @BindView(R.id.bf_hdl_min_tv)
    TextView bfHdlMinTv;
    @BindView(R.id.bf_ldl_min_tv)
    TextView bfLdlMinTv;

    /**
     * Period labels, one per chart. In day mode they show the date, with the "today" string
     * appended on the current day; in week and month modes they show a "start—end" range. Tapping
     * one opens the calendar for its own chart.
     */
    @BindView(R.id.bf_tc_date_tv)
    TextView bfTcholDateTv;
    @BindView(R.id.bf_tg_date_tv)
    TextView bfTrigDateTv;
    @BindView(R.id.bf_hdl_date_tv)
    TextView bfHdlDateTv;
    @BindView(R.id.bf_ldl_date_tv)
    TextView bfLdlDateTv;

    /**
     * The four charts. initChart configures each one once, and every redraw replaces its LineData
     * with a hidden label set followed by a visible value set.
     */
    @BindView(R.id.bf_tc_line_chart)
    LineChart tcholChart;
    @BindView(R.id.bf_tg_line_chart)
    LineChart trigChart;
    @BindView(R.id.bf_hdl_line_chart)
    LineChart hdlChart;
    @BindView(R.id.bf_ldl_line_chart)
    LineChart ldlChart;

    /**
     * Container for today's reading list. setChartModeAndUpdate hides it outside day mode, and
     * bfCurrentData hides it when today has no readings.
     */
    @BindView(R.id.bf_day_history_ll)
    LinearLayout bfDayHistoryLl;
    @BindView(R.id.bf_history_list)
    ListView bfHistoryList;
    /**
     * Shown when today's list holds 10 or more rows.
     */
    @BindView(R.id.bf_more_data_tv)
    TextView bfMoreDataTv;

    /**
     * Each flag gates its chart's right arrow; onClick ignores the arrow while the flag is false.
     * Every bf*Data call recomputes the flags of the charts it redraws, and setChange sets all
     * four to false before a full redraw recomputes them.
     */
    private boolean canTcholNext = false; //是否可以点击下一天
    private boolean canTrigNext = false; //是否可以点击下一天
    private boolean canHdlNext = false; //是否可以点击下一天
    private boolean canLdlNext = false; //是否可以点击下一天
    /**
     * Read from shared preferences under "DEVICE_INFO" in init. Only its name is used, for
     * tv_device_name.
     */
    private DeviceBean deviceBean;
    private String userId;
    /**
     * Bound to the main looper, so the delayed re-enable of a date view runs on the UI thread 1000
     * ms after the tap.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Replaced by each calendarDialog call. The popup's own listeners call dismiss on whichever
     * instance the field holds at that time.
     */
    private PopupWindow calendarPop;
    private BfHistoryAdapter adapter;
    /**
     * Read and written only by calendarDialog's default branches. onClick passes tempType 1 to 4
     * only, so those branches run only for other callers.
     */
    private Date selectDate;
    /**
     * Per-chart anchor dates. setDate moves one of them forward or back by a day, week or month, a
     * calendar pick sets all four to the picked day, and setChange returns them all to now.
     */
    private Date tcholDate;
    private Date trigDate;
    private Date hdlDate;
    private Date ldlDate;

    /**
     * Chosen through setMode. bf*Data methods and setDate branch on it.
     */
    private int mode = 0; // 0 = day, 1=week, 2=month
    /**
     * Passed to every chart query, so each chart and each statistic covers one category.
     * bfCurrentData queries without it, so today's list mixes all categories.
     */
    private int dataType; // 0 = fasting, 1 =before, 2=after
    /**
     * Hidden label sets for day and week, built on first use and then shared by all four charts.
     * The month set is rebuilt on each use because its length and labels depend on the month.
     */
    private LineDataSet dayInvisibleDataSet;
    private LineDataSet weekInvisibleDataSet;

    @Override
    protected void init() {
        // userId must be set before setChartModeAndUpdate below, because every database query in
        // the redraw path uses it.
        userId = AppConfig.getInstance().getLoginInfo().getUid();
        // Charts are configured before any data is set, so the no-data text and axis settings
        // apply to the first draw.
        initChart(tcholChart);
        initChart(trigChart);
        initChart(hdlChart);
        initChart(ldlChart);

        // All dates start at now. setDate steps from these values and calendarDialog preselects
        // them.
        selectDate = new Date();
        tcholDate = new Date();
        trigDate = new Date();
        hdlDate = new Date();
        ldlDate = new Date();
        bfTcholTvType.setText(R.string.bf_avg_tchol_text);
        bfTrigTvType.setText(R.string.bf_avg_trig_text);
        bfHdlTvType.setText(R.string.bf_avg_hdl_text);
        bfLdlTvType.setText(R.string.bf_avg_ldl_text);
        // The list adapter is shared by every bfCurrentData call, which replaces its rows through
        // updateData.
        adapter = new BfHistoryAdapter(getActivity());
        bfHistoryList.setAdapter(adapter);
        adapter.setOnClickEditListener(new BfHistoryAdapter.OnClickEditListener() {
            @Override
            public void onClickEdit(BfDayDataBean bean) {
            }
        });
        deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        // With no saved device, the device name view keeps its layout text.
        if (deviceBean != null) {
            tv_device_name.setText(deviceBean.getName());
        }
        // A null calendar means now. mode is still whatever it holds at this point, 0 unless
        // setMode ran earlier.
        setChartModeAndUpdate(null);
    }


    @OnClick({R.id.bf_fasting_tv, R.id.bf_before_tv, R.id.bf_after_tv,
            R.id.bf_tc_left_iv, R.id.bf_tc_right_iv, R.id.bf_tc_date_tv,
            R.id.bf_tg_left_iv, R.id.bf_tg_right_iv, R.id.bf_tg_date_tv,
            R.id.bf_hdl_left_iv, R.id.bf_hdl_right_iv, R.id.bf_hdl_date_tv,
            R.id.bf_ldl_left_iv, R.id.bf_ldl_right_iv, R.id.bf_ldl_date_tv
    })
    public void onClick(View v) {
        // Left arrows always step back. Right arrows step forward only while the matching can*Next
        // flag is true. Date views open the calendar, and category buttons change dataType and
        // redraw everything for today.
        switch (v.getId()) {
            case R.id.bf_tc_left_iv:
                setDate(false, 1);
                break;
            case R.id.bf_tc_right_iv:
                if (canTcholNext) {
                    setDate(true, 1);
                }
                break;
            case R.id.bf_tc_date_tv:
                calendarDialog(1);
                // The date view is disabled for 1000 ms, so a quick second tap cannot open another
                // popup over the first before the handler re-enables it.
                bfTcholDateTv.setEnabled(false);
                handler.postDelayed(() -> bfTcholDateTv.setEnabled(true), 1000);

                break;
            case R.id.bf_tg_left_iv:
                setDate(false, 2);
                break;
            case R.id.bf_tg_right_iv:
                if (canTrigNext) {
                    setDate(true, 2);
                }
                break;
            case R.id.bf_tg_date_tv:
                calendarDialog(2);
                bfTrigDateTv.setEnabled(false);
                handler.postDelayed(() -> bfTrigDateTv.setEnabled(true), 1000);

                break;
            case R.id.bf_hdl_left_iv:
                setDate(false, 3);
                break;
            case R.id.bf_hdl_right_iv:
                if (canHdlNext) {
                    setDate(true, 3);
                }
                break;
            case R.id.bf_hdl_date_tv:
                calendarDialog(3);
                bfHdlDateTv.setEnabled(false);
                handler.postDelayed(() -> bfHdlDateTv.setEnabled(true), 1000);

                break;
            case R.id.bf_ldl_left_iv:
                setDate(false, 4);
                break;
            case R.id.bf_ldl_right_iv:
                if (canLdlNext) {
                    setDate(true, 4);
                }
                break;
            case R.id.bf_ldl_date_tv:
                calendarDialog(4);
                bfLdlDateTv.setEnabled(false);
                handler.postDelayed(() -> bfLdlDateTv.setEnabled(true), 1000);
                break;
            case R.id.bf_fasting_tv:
                // A new category restarts every chart at today, because setChange resets all four
                // dates along with the flags.
                dataType = 0;
                setChange();
                break;
            case R.id.bf_before_tv:
                dataType = 1;
                setChange();
                break;
            case R.id.bf_after_tv:
                dataType = 2;
                setChange();
                break;
        }
        // Runs after every bound click, arrows and date views included. It repaints the category
        // buttons from dataType and only has a visible effect when dataType changed.
        setStatusClick();

    }
    //历史数据显示
    private void bfCurrentData(Calendar calendar) {
        // Acts only when the given day is today, compared as yyyy_MM_ddData strings. For any other
        // day the list and its container are left as they are.
        if (DateUtil.yyyy_MM_ddData.format(calendar.getTime()).equals(DateUtil.yyyy_MM_ddData.format(new Date()))){
            List<BfDayDataBean> dayDataBeans = new ArrayList<>();
            // Queried with userId and the day only, without dataType, so every category of today's
            // readings is listed.
            List<BloodFatDataBean> beansByData = DataManagerFactory.getInstance().getBloodFatDataBeanManager().queryByData(userId, DateUtil.yyyyMMddSmp.format(calendar.getTime()));
            if (beansByData != null && beansByData.size() > 0) {
                bfDayHistoryLl.setVisibility(View.VISIBLE);
                // The ascending sort by timeSeconds followed by reverse puts the newest reading
                // first. The comparator casts the difference to int.
                Collections.sort(beansByData, (o1, o2) -> (int) (o1.getTimeSeconds() - o2.getTimeSeconds()));
                Collections.reverse(beansByData);
                for (BloodFatDataBean bean : beansByData) {
                    // The size check runs before each add, so rows are added while the list holds
                    // 0 to 10 items. The list therefore stops at 11 rows.
                    if (dayDataBeans.size() > 10) {
                        break;
                    }
                    dayDataBeans.add(new BfDayDataBean(bean.getDate(), bean.getTimeSeconds(), bean.getPeriod(), String.valueOf(bean.getTchol()), String.valueOf(bean.getTrig()), String.valueOf(bean.getHdl()), String.valueOf(bean.getLdl())));
                }
                // The "more" label appears once 10 or more rows were collected; with the 11-row
                // cap, that happens whenever today has at least 10 readings.
                if (dayDataBeans.size() >= 10) {
                    bfMoreDataTv.setVisibility(View.VISIBLE);
                } else {
                    bfMoreDataTv.setVisibility(View.GONE);
                }
                adapter.updateData(dayDataBeans);
            } else {
                // With no readings today, the adapter gets an empty list so that rows from an
                // earlier call disappear, and both the list container and the "more" label are
                // hidden.
                adapter.updateData(new ArrayList<>());
                bfMoreDataTv.setVisibility(View.GONE);
                bfDayHistoryLl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The first switch sets the period label and the right-arrow flag for the chart chosen by
     * tempType: 1 to 4 select one chart, and any other value, such as 0 from
     * setChartModeAndUpdate, selects all four. The method then averages that day's readings of the
     * current dataType into 48 half-hour slots per measure.
     */
    private void bfDayData(Calendar calendar, int tempType) {
        // MMddSmp supplies the visible label, while the comparisons below use the full-date
        // formats so that the same month and day in another year is not taken for today.
        String date = DateUtil.MMddSmp.format(calendar.getTime());
        switch (tempType) {
            case 1:
                if (DateUtil.yyyy_MM_ddData.format(calendar.getTime()).equals(DateUtil.yyyy_MM_ddData.format(new Date()))) {
                    bfTcholDateTv.setText(date + " " + getString(R.string.today));
                } else {
                    bfTcholDateTv.setText(date);
                }
                // "Next" is allowed on any date whose full yyyy/MM/dd differs from today's.
                canTcholNext = !DateUtil.yyyyMMddSmp.format(calendar.getTime()).equals(DateUtil.yyyyMMddSmp.format(new Date()));
                break;
            case 2:
                if (DateUtil.yyyy_MM_ddData.format(calendar.getTime()).equals(DateUtil.yyyy_MM_ddData.format(new Date()))) {
                    bfTrigDateTv.setText(date + " " + getString(R.string.today));
                } else {
                    bfTrigDateTv.setText(date);
                }
                canTrigNext = !DateUtil.yyyyMMddSmp.format(calendar.getTime()).equals(DateUtil.yyyyMMddSmp.format(new Date()));
                break;
            case 3:
                if (DateUtil.yyyy_MM_ddData.format(calendar.getTime()).equals(DateUtil.yyyy_MM_ddData.format(new Date()))) {
                    bfHdlDateTv.setText(date + " " + getString(R.string.today));
                } else {
                    bfHdlDateTv.setText(date);
                }
                canHdlNext = !DateUtil.yyyyMMddSmp.format(calendar.getTime()).equals(DateUtil.yyyyMMddSmp.format(new Date()));
                break;
            case 4:
                if (DateUtil.yyyy_MM_ddData.format(calendar.getTime()).equals(DateUtil.yyyy_MM_ddData.format(new Date()))) {
                    bfLdlDateTv.setText(date + " " + getString(R.string.today));
                } else {
                    bfLdlDateTv.setText(date);
                }
                canLdlNext = !DateUtil.yyyyMMddSmp.format(calendar.getTime()).equals(DateUtil.yyyyMMddSmp.format(new Date()));
                break;
            default:
                if (DateUtil.yyyy_MM_ddData.format(calendar.getTime()).equals(DateUtil.yyyy_MM_ddData.format(new Date()))) {
                    bfTcholDateTv.setText(date + " " + getString(R.string.today));
                    bfTrigDateTv.setText(date + " " + getString(R.string.today));
                    bfHdlDateTv.setText(date + " " + getString(R.string.today));
                    bfLdlDateTv.setText(date + " " + getString(R.string.today));
                } else {
                    bfTcholDateTv.setText(date);
                    bfTrigDateTv.setText(date);
                    bfHdlDateTv.setText(date);
                    bfLdlDateTv.setText(date);
                }
                canTcholNext = !DateUtil.yyyyMMddSmp.format(calendar.getTime()).equals(DateUtil.yyyyMMddSmp.format(new Date()));
                canTrigNext = !DateUtil.yyyyMMddSmp.format(calendar.getTime()).equals(DateUtil.yyyyMMddSmp.format(new Date()));
                canHdlNext = !DateUtil.yyyyMMddSmp.format(calendar.getTime()).equals(DateUtil.yyyyMMddSmp.format(new Date()));
                canLdlNext = !DateUtil.yyyyMMddSmp.format(calendar.getTime()).equals(DateUtil.yyyyMMddSmp.format(new Date()));
                break;
        }

        // Readings come from the same day string that drives the arrow flag, filtered by dataType.
        List<BloodFatDataBean> beanList = DataManagerFactory.getInstance().getBloodFatDataBeanManager().queryByData(userId, DateUtil.yyyyMMddSmp.format(calendar.getTime()), dataType);
        if (beanList != null && beanList.size() > 0) {
            // Entries are built by looping over the slot index, so they come out in x order
            // whatever order the readings have.
            Collections.sort(beanList, (o1, o2) -> (int) (o1.getTimeSeconds() - o2.getTimeSeconds()));

            // Per-day sums for the average text. A reading adds to them only when it matches a
            // slot, and each reading matches at most the one slot of its hour. The sums are later
            // divided by beanList.size(): readings of 5.0, 5.2 and 5.6 sum to 15.8, and 15.8 / 3
            // shows as 5.27.
            double tcholM = 0f;
            double trigM = 0f;
            double hdlM = 0f;
            double ldlM = 0f;
            double tcholMax = 0f;
            // Minimums start at Integer.MAX_VALUE, so the first reading replaces them. Maximums
            // start at 0.
            double tcholMin = Integer.MAX_VALUE;
            double trigMax = 0f;
            double trigMin = Integer.MAX_VALUE;
            double hdlMax = 0f;
            double hdlMin = Integer.MAX_VALUE;
            double ldlMax = 0f;
            double ldlMin = Integer.MAX_VALUE;

            ArrayList<Entry> tchollEntries = new ArrayList<>();
            ArrayList<Entry> trigEntries = new ArrayList<>();
            ArrayList<Entry> hdlEntries = new ArrayList<>();
            ArrayList<Entry> ldlEntries = new ArrayList<>();

            // Slot i covers hour i / 2, plus 30 minutes when i is odd: i = 21 gives "10:30", and i
            // = 47 gives "23:30".
            for (int i = 0; i < 24 * 2; i++) {
                int hour = i / 2;
                int minute = (i % 2 == 1) ? 30 : 0;
                String timeStr = String.format("%02d:%02d", hour, minute);

                double tchol = 0;
                double trig = 0;
                double hdl = 0;
                double ldl = 0;
                int count = 0;
                for (BloodFatDataBean beanDay : beanList) {
                    double tcholValue = beanDay.getTchol();
                    double trigValue = beanDay.getTrig();
                    double hdlValue = beanDay.getHdl();
                    double ldlValue = beanDay.getLdl();

                    // Max and min are updated for every reading in every one of the 48 passes. The
                    // repeats do not change the result, which equals a single pass over the list.
                    tcholMax = Math.max(tcholMax, tcholValue);
                    tcholMin = Math.min(tcholMin, tcholValue);
                    trigMax = Math.max(trigMax, trigValue);
                    trigMin = Math.min(trigMin, trigValue);
                    hdlMax = Math.max(hdlMax, hdlValue);
                    hdlMin = Math.min(hdlMin, hdlValue);
                    ldlMax = Math.max(ldlMax, ldlValue);
                    ldlMin = Math.min(ldlMin, ldlValue);
                    LogUtils.e("value_time===" + (beanDay.getTimeSeconds() / (60 * 60)) + "-----" + i);
                    // A reading is matched by its whole hour only: timeSeconds / 3600 is formatted
                    // as "HH:00". For 37800 seconds that is 10, giving "10:00", which equals
                    // timeStr at i = 20 only. Odd slots carry ":30" and never equal an "HH:00"
                    // string, so points appear only at even x.
                    if (String.format("%02d:00", beanDay.getTimeSeconds() / (60 * 60)).equals(timeStr)) {
                        count++;
                        tcholM += tcholValue;
                        trigM += trigValue;
                        hdlM += hdlValue;
                        ldlM += ldlValue;
                        tchol += tcholValue;
                        trig += trigValue;
                        hdl += hdlValue;
                        ldl += ldlValue;
                    }
                }
                // Slots without readings add no entry, so the line joins only the slots that have
                // data. For readings of 5.0 and 5.4 in hour 10, the slot value is 5.2 and the
                // entry data reads "5.20mmol/L 10:00" at x = 20.
                if (count > 0) {
                    tchol /= count;
                    trig /= count;
                    hdl /= count;
                    ldl /= count;
                    tchollEntries.add(new Entry(i, (float) tchol, Utils.getDecimalFormat("0" + ".00").format(tchol) + "mmol/L " + timeStr));
                    trigEntries.add(new Entry(i, (float) trig, Utils.getDecimalFormat("0" + ".00").format(trig) + "mmol/L " + timeStr));
                    hdlEntries.add(new Entry(i, (float) hdl, Utils.getDecimalFormat("0" + ".00").format(hdl) + "mmol/L " + timeStr));
                    ldlEntries.add(new Entry(i, (float) ldl, Utils.getDecimalFormat("0" + ".00").format(ldl) + "mmol/L " + timeStr));
                }
            }
            // Same selection as the label switch above: one chart for tempType 1 to 4, and all
            // four otherwise.
            switch (tempType) {
                case 1:
                    bfTcholDataTv.setText(Utils.getDecimalFormat("0.00").format(tcholM / beanList.size()));
                    bfTcholMaxTv.setText(Utils.getDecimalFormat("0.00").format(tcholMax));
                    bfTcholMinTv.setText(Utils.getDecimalFormat("0.00").format(tcholMin));
                    // clear drops the old LineData before the new one is set. Data set 0 of the
                    // new data is the hidden 49-point day set, which dayTcholFormatter reads for
                    // labels, and invalidate redraws.
                    tcholChart.clear();
                    tcholChart.setData(getLineData(getDayInvisibleDataSet(), getTcholDataSet(tchollEntries)));
                    tcholChart.invalidate();
                    break;
                case 2:
                    bfTrigDataTv.setText(Utils.getDecimalFormat("0.00").format(trigM / beanList.size()));
                    bfTrigMaxTv.setText(Utils.getDecimalFormat("0.00").format(trigMax));
                    bfTrigMinTv.setText(Utils.getDecimalFormat("0.00").format(trigMin));
                    trigChart.clear();
                    trigChart.setData(getLineData(getDayInvisibleDataSet(), getTrigDataSet(trigEntries)));
                    trigChart.invalidate();
                    break;
                case 3:
                    bfHdlDataTv.setText(Utils.getDecimalFormat("0.00").format(hdlM / beanList.size()));
                    bfHdlMaxTv.setText(Utils.getDecimalFormat("0.00").format(hdlMax));
                    bfHdlMinTv.setText(Utils.getDecimalFormat("0.00").format(hdlMin));
                    hdlChart.clear();
                    hdlChart.setData(getLineData(getDayInvisibleDataSet(), getHdlDataSet(hdlEntries)));
                    hdlChart.invalidate();
                    break;
                case 4:
                    bfLdlDataTv.setText(Utils.getDecimalFormat("0.00").format(ldlM / beanList.size()));
                    bfLdlMaxTv.setText(Utils.getDecimalFormat("0.00").format(ldlMax));
                    bfLdlMinTv.setText(Utils.getDecimalFormat("0.00").format(ldlMin));
                    ldlChart.clear();
                    ldlChart.setData(getLineData(getDayInvisibleDataSet(), getLdlDataSet(ldlEntries)));
                    ldlChart.invalidate();
                    break;
                // A full redraw writes all four averages, maximums, minimums and charts from the
                // same pass over the readings.
                default:
                    bfTcholDataTv.setText(Utils.getDecimalFormat("0.00").format(tcholM / beanList.size()));
                    bfTrigDataTv.setText(Utils.getDecimalFormat("0.00").format(trigM / beanList.size()));
                    bfHdlDataTv.setText(Utils.getDecimalFormat("0.00").format(hdlM / beanList.size()));
                    bfLdlDataTv.setText(Utils.getDecimalFormat("0.00").format(ldlM / beanList.size()));

                    bfTcholMaxTv.setText(Utils.getDecimalFormat("0.00").format(tcholMax));
                    bfTrigMaxTv.setText(Utils.getDecimalFormat("0.00").format(trigMax));
                    bfHdlMaxTv.setText(Utils.getDecimalFormat("0.00").format(hdlMax));
                    bfLdlMaxTv.setText(Utils.getDecimalFormat("0.00").format(ldlMax));

                    bfTcholMinTv.setText(Utils.getDecimalFormat("0.00").format(tcholMin));
                    bfTrigMinTv.setText(Utils.getDecimalFormat("0.00").format(trigMin));
                    bfHdlMinTv.setText(Utils.getDecimalFormat("0.00").format(hdlMin));
                    bfLdlMinTv.setText(Utils.getDecimalFormat("0.00").format(ldlMin));

                    tcholChart.clear();
                    tcholChart.setData(getLineData(getDayInvisibleDataSet(), getTcholDataSet(tchollEntries)));
                    tcholChart.invalidate();

                    trigChart.clear();
                    trigChart.setData(getLineData(getDayInvisibleDataSet(), getTrigDataSet(trigEntries)));
                    trigChart.invalidate();

                    hdlChart.clear();
                    hdlChart.setData(getLineData(getDayInvisibleDataSet(), getHdlDataSet(hdlEntries)));
                    hdlChart.invalidate();

                    ldlChart.clear();
                    ldlChart.setData(getLineData(getDayInvisibleDataSet(), getLdlDataSet(ldlEntries)));
                    ldlChart.invalidate();
                    break;
            }
        } else {
            // No readings for this day, or a null result: the selected charts show their no-data
            // text and their numbers become "--".
            setEmptyDataShow(tempType);
        }
    }

    /**
     * Mutates the calendar it is given: first to the Sunday and Saturday of its week, then to each
     * parsed reading date. Callers pass a calendar that no stored date depends on, since
     * Calendar.getTime returns a new Date.
     */
    private void bfWeekData(Calendar calendar, int tempType) {
        // The week is made to start on Sunday before DAY_OF_WEEK is set, so setting SUNDAY and
        // then SATURDAY stays inside one Sunday-to-Saturday week. For example, a Wednesday the
        // 10th gives Sunday the 7th and Saturday the 13th.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        String startDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String startDateDate = DateUtil.MMddSmp.format(calendar.getTime());
        // The calendar now rests on Saturday, and the right-arrow flags below compare that
        // Saturday with the current time through DateUtils.isAfterOrSame.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        String endDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String endDateDate = DateUtil.MMddSmp.format(calendar.getTime());
        switch (tempType) {
            case 1:
                bfTcholDateTv.setText(startDateDate + "—" + endDateDate);
                canTcholNext = !DateUtils.isAfterOrSame(calendar, Calendar.getInstance());
                break;
            case 2:
                bfTrigDateTv.setText(startDateDate + "—" + endDateDate);
                canTrigNext = !DateUtils.isAfterOrSame(calendar, Calendar.getInstance());
                break;
            case 3:
                bfHdlDateTv.setText(startDateDate + "—" + endDateDate);
                canHdlNext = !DateUtils.isAfterOrSame(calendar, Calendar.getInstance());
                break;
            case 4:
                bfLdlDateTv.setText(startDateDate + "—" + endDateDate);
                canLdlNext = !DateUtils.isAfterOrSame(calendar, Calendar.getInstance());
                break;
            default:
                bfTcholDateTv.setText(startDateDate + "—" + endDateDate);
                bfTrigDateTv.setText(startDateDate + "—" + endDateDate);
                bfHdlDateTv.setText(startDateDate + "—" + endDateDate);
                bfLdlDateTv.setText(startDateDate + "—" + endDateDate);
                canTcholNext = !DateUtils.isAfterOrSame(calendar, Calendar.getInstance());
                canTrigNext = !DateUtils.isAfterOrSame(calendar, Calendar.getInstance());
                canHdlNext = !DateUtils.isAfterOrSame(calendar, Calendar.getInstance());
                canLdlNext = !DateUtils.isAfterOrSame(calendar, Calendar.getInstance());
                break;
        }
        // Readings between the Sunday and Saturday strings, in yyyyMMddSmp form, for the current
        // dataType.
        List<BloodFatDataBean> beanList = DataManagerFactory.getInstance().getBloodFatDataBeanManager().queryBetweenDate(userId, startDate, endDate, dataType);
        if (beanList != null && beanList.size() > 0) {
            double tcholM = 0;
            double trigM = 0;
            double hdlM = 0;
            double ldlM = 0;

            double tcholMax = 0;
            double tcholMin = Integer.MAX_VALUE;
            double trigMax = 0;
            double trigMin = Integer.MAX_VALUE;
            double hdlMax = 0;
            double hdlMin = Integer.MAX_VALUE;
            double ldlMax = 0;
            double ldlMin = Integer.MAX_VALUE;

            ArrayList<Entry> tchollEntries = new ArrayList<>();
            ArrayList<Entry> trigEntries = new ArrayList<>();
            ArrayList<Entry> hdlEntries = new ArrayList<>();
            ArrayList<Entry> ldlEntries = new ArrayList<>();
            // Readings are grouped by weekday so that each weekday gets one averaged point.
            // Overall sums, maximums and minimums are taken in the same loop.
            Map<Integer, List<BloodFatDataBean>> groupedByWeek = new HashMap<>();
            for (BloodFatDataBean bean : beanList) {
                try {
                    // A date that fails to parse is only logged. Its reading is left out of the
                    // groups, sums, maximum and minimum, yet it still counts in beanList.size(),
                    // which divides the average.
                    Date date = DateUtil.yyyyMMddSmp.parse(bean.getDate());
                    // 找到日期所在的星期数
                    calendar.setTime(date);
                    // Keys are Calendar.DAY_OF_WEEK - 1, 0 = Sunday through 6 = Saturday, matching
                    // the week axis set's x 0 (Sunday) to 6 (Saturday).
                    int weekOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                    if (!groupedByWeek.containsKey(weekOfWeek)) {
                        groupedByWeek.put(weekOfWeek, new ArrayList<>());
                    }
                    groupedByWeek.get(weekOfWeek).add(bean);


                    tcholM += bean.getTchol();
                    trigM += bean.getTrig();
                    hdlM += bean.getHdl();
                    ldlM += bean.getLdl();

                    tcholMax = Math.max(tcholMax, bean.getTchol());
                    trigMax = Math.max(trigMax, bean.getTrig());
                    hdlMax = Math.max(hdlMax, bean.getHdl());
                    ldlMax = Math.max(ldlMax, bean.getLdl());

                    tcholMin = Math.min(tcholMin, bean.getTchol());
                    trigMin = Math.min(trigMin, bean.getTrig());
                    hdlMin = Math.min(hdlMin, bean.getHdl());
                    ldlMin = Math.min(ldlMin, bean.getLdl());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // Each group is created only together with its first reading, so count is at least 1
            // and the divisions below never divide by zero.
            for (Map.Entry<Integer, List<BloodFatDataBean>> entry : groupedByWeek.entrySet()) {
                double tcholW = 0;
                double trigW = 0;
                double hdlW = 0;
                double ldlW = 0;
                int count = 0;
                // timeStr ends up holding the date of the group's last reading, which becomes the
                // tail of the entry's data string.
                String timeStr = "";
                for (BloodFatDataBean beanWeek : entry.getValue()) {
                    double tcholValue = beanWeek.getTchol();
                    double trigValue = beanWeek.getTrig();
                    double hdlValue = beanWeek.getHdl();
                    double ldlValue = beanWeek.getLdl();
                    tcholW += tcholValue;
                    trigW += trigValue;
                    hdlW += hdlValue;
                    ldlW += ldlValue;
                    count++;
                    timeStr = beanWeek.getDate();
                }
                tcholW /= count;
                trigW /= count;
                hdlW /= count;
                ldlW /= count;
                // The data string uses the plain float text of the average, not the 0.00 format
                // used in day mode. A 5.2 average reads "5.2mmol/L " followed by the date.
                tchollEntries.add(new Entry(entry.getKey(), (float) tcholW, (float) tcholW + "mmol/L " + timeStr));
                trigEntries.add(new Entry(entry.getKey(), (float) trigW, (float) trigW + "mmol/L " + timeStr));
                hdlEntries.add(new Entry(entry.getKey(), (float) hdlW, (float) hdlW + "mmol/L " + timeStr));
                ldlEntries.add(new Entry(entry.getKey(), (float) ldlW, (float) ldlW + "mmol/L " + timeStr));
            }
            // Selection works as in bfDayData: one chart for tempType 1 to 4, and all four
            // otherwise.
            switch (tempType) {
                case 1:
                    bfTcholDataTv.setText(Utils.getDecimalFormat("0.00").format(tcholM / beanList.size()));
                    bfTcholMaxTv.setText(Utils.getDecimalFormat("0.00").format(tcholMax));
                    bfTcholMinTv.setText(Utils.getDecimalFormat("0.00").format(tcholMin));
                    tcholChart.clear();
                    // The week hidden set has seven points at x = 0 to 6, labelled Sunday to
                    // Saturday, so the axis spans the whole week even on days without readings.
                    tcholChart.setData(getLineData(getWeekInvisibleDataSet(), getTcholDataSet(tchollEntries)));
                    tcholChart.invalidate();
                    break;
                case 2:
                    bfTrigDataTv.setText(Utils.getDecimalFormat("0.00").format(trigM / beanList.size()));
                    bfTrigMaxTv.setText(Utils.getDecimalFormat("0.00").format(trigMax));
                    bfTrigMinTv.setText(Utils.getDecimalFormat("0.00").format(trigMin));
                    trigChart.clear();
                    trigChart.setData(getLineData(getWeekInvisibleDataSet(), getTrigDataSet(trigEntries)));
                    trigChart.invalidate();
                    break;
                case 3:
                    bfHdlDataTv.setText(Utils.getDecimalFormat("0.00").format(hdlM / beanList.size()));
                    bfHdlMaxTv.setText(Utils.getDecimalFormat("0.00").format(hdlMax));
                    bfHdlMinTv.setText(Utils.getDecimalFormat("0.00").format(hdlMin));
                    hdlChart.clear();
                    hdlChart.setData(getLineData(getWeekInvisibleDataSet(), getHdlDataSet(hdlEntries)));
                    hdlChart.invalidate();
                    break;
                case 4:
                    bfLdlDataTv.setText(Utils.getDecimalFormat("0.00").format(ldlM / beanList.size()));
                    bfLdlMaxTv.setText(Utils.getDecimalFormat("0.00").format(ldlMax));
                    bfLdlMinTv.setText(Utils.getDecimalFormat("0.00").format(ldlMin));
                    ldlChart.clear();
                    ldlChart.setData(getLineData(getWeekInvisibleDataSet(), getLdlDataSet(ldlEntries)));
                    ldlChart.invalidate();
                    break;
                default:
                    bfTcholDataTv.setText(Utils.getDecimalFormat("0.00").format(tcholM / beanList.size()));
                    bfTrigDataTv.setText(Utils.getDecimalFormat("0.00").format(trigM / beanList.size()));
                    bfHdlDataTv.setText(Utils.getDecimalFormat("0.00").format(hdlM / beanList.size()));
                    bfLdlDataTv.setText(Utils.getDecimalFormat("0.00").format(ldlM / beanList.size()));

                    bfTcholMaxTv.setText(Utils.getDecimalFormat("0.00").format(tcholMax));
                    bfTrigMaxTv.setText(Utils.getDecimalFormat("0.00").format(trigMax));
                    bfHdlMaxTv.setText(Utils.getDecimalFormat("0.00").format(hdlMax));
                    bfLdlMaxTv.setText(Utils.getDecimalFormat("0.00").format(ldlMax));

                    bfTcholMinTv.setText(Utils.getDecimalFormat("0.00").format(tcholMin));
                    bfTrigMinTv.setText(Utils.getDecimalFormat("0.00").format(trigMin));
                    bfHdlMinTv.setText(Utils.getDecimalFormat("0.00").format(hdlMin));
                    bfLdlMinTv.setText(Utils.getDecimalFormat("0.00").format(ldlMin));

                    tcholChart.clear();
                    tcholChart.setData(getLineData(getWeekInvisibleDataSet(), getTcholDataSet(tchollEntries)));
                    tcholChart.invalidate();
                    trigChart.clear();
                    trigChart.setData(getLineData(getWeekInvisibleDataSet(), getTrigDataSet(trigEntries)));
                    trigChart.invalidate();
                    hdlChart.clear();
                    hdlChart.setData(getLineData(getWeekInvisibleDataSet(), getHdlDataSet(hdlEntries)));
                    hdlChart.invalidate();
                    ldlChart.clear();
                    ldlChart.setData(getLineData(getWeekInvisibleDataSet(), getLdlDataSet(ldlEntries)));
                    ldlChart.invalidate();

                    break;
            }
        } else {
            setEmptyDataShow(tempType);
        }
    }

    /**
     * Mutates the given calendar to the first and then the last day of its month, and afterwards
     * to each parsed reading date. Grouping, sums and label handling follow bfWeekData, except
     * that points are keyed by day of month.
     */
    private void bfMonthData(Calendar calendar, int tempType) {
        calendar.set(Calendar.DAY_OF_MONTH, 1);//设置第一天
        String startDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String startDateDate = DateUtil.MMddSmp.format(calendar.getTime());
        // Taken after moving to the 1st, so lastDay is the length of this month: 28 to 31. A
        // 30-day month yields keys 0 to 29 and a 30-point hidden label set.
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);//获得月最后一天日期
        calendar.set(Calendar.DAY_OF_MONTH, lastDay);//设置最后一天
        String endDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String endDateDate = DateUtil.MMddSmp.format(calendar.getTime());

        switch (tempType) {
            case 1:
                bfTcholDateTv.setText(startDateDate + "—" + endDateDate);
                // The right-arrow flags compare the last day of the month with the current time
                // through DateUtils.isAfterOrSameMonth.
                canTcholNext = !DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance());
                break;
            case 2:
                bfTrigDateTv.setText(startDateDate + "—" + endDateDate);
                canTrigNext = !DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance());
                break;
            case 3:
                bfHdlDateTv.setText(startDateDate + "—" + endDateDate);
                canHdlNext = !DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance());
                break;
            case 4:
                bfLdlDateTv.setText(startDateDate + "—" + endDateDate);
                canLdlNext = !DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance());
                break;
            default:
                bfTcholDateTv.setText(startDateDate + "—" + endDateDate);
                bfTrigDateTv.setText(startDateDate + "—" + endDateDate);
                bfHdlDateTv.setText(startDateDate + "—" + endDateDate);
                bfLdlDateTv.setText(startDateDate + "—" + endDateDate);
                canTcholNext = !DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance());
                canTrigNext = !DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance());
                canHdlNext = !DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance());
                canLdlNext = !DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance());
                break;
        }

        // Readings from the first to the last day string of the month, filtered by dataType.
        List<BloodFatDataBean> beanList = DataManagerFactory.getInstance().getBloodFatDataBeanManager().queryBetweenDate(userId, startDate, endDate, dataType);
        if (beanList != null && beanList.size() > 0) {
            double tcholM = 0;
            double trigM = 0;
            double hdlM = 0;
            double ldlM = 0;

            double tcholMax = 0;
            double tcholMin = Integer.MAX_VALUE;
            double trigMax = 0;
            double trigMin = Integer.MAX_VALUE;
            double hdlMax = 0;
            double hdlMin = Integer.MAX_VALUE;
            double ldlMax = 0;
            double ldlMin = Integer.MAX_VALUE;

            ArrayList<Entry> tchollEntries = new ArrayList<>();
            ArrayList<Entry> trigEntries = new ArrayList<>();
            ArrayList<Entry> hdlEntries = new ArrayList<>();
            ArrayList<Entry> ldlEntries = new ArrayList<>();
            // Keyed 0 for the 1st through lastDay - 1. For a 30-day month, the 15th lands at x =
            // 14.
            Map<Integer, List<BloodFatDataBean>> groupedByDay = new HashMap<>();
            for (BloodFatDataBean bean : beanList) {
                try {
                    Date date = DateUtil.yyyyMMddSmp.parse(bean.getDate());
                    // 找到日期所在的当月号数
                    calendar.setTime(date);
                    // Keys are day-of-month - 1, 0..lastDay-1, matching the month axis set, where
                    // x = 0 is labelled as the 1st.
                    int dayOfDay = calendar.get(Calendar.DAY_OF_MONTH) - 1;
                    if (!groupedByDay.containsKey(dayOfDay)) {
                        groupedByDay.put(dayOfDay, new ArrayList<>());
                    }
                    groupedByDay.get(dayOfDay).add(bean);

                    tcholM += bean.getTchol();
                    trigM += bean.getTrig();
                    hdlM += bean.getHdl();
                    ldlM += bean.getLdl();

                    tcholMax = Math.max(tcholMax, bean.getTchol());
                    trigMax = Math.max(trigMax, bean.getTrig());
                    hdlMax = Math.max(hdlMax, bean.getHdl());
                    ldlMax = Math.max(ldlMax, bean.getLdl());

                    tcholMin = Math.min(tcholMin, bean.getTchol());
                    trigMin = Math.min(trigMin, bean.getTrig());
                    hdlMin = Math.min(hdlMin, bean.getHdl());
                    ldlMin = Math.min(ldlMin, bean.getLdl());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            for (Map.Entry<Integer, List<BloodFatDataBean>> entry : groupedByDay.entrySet()) {
                double tcholW = 0;
                double trigW = 0;
                double hdlW = 0;
                double ldlW = 0;
                int count = 0;
                String timeStr = "";
                for (BloodFatDataBean beanDay : entry.getValue()) {
                    double tcholValue = beanDay.getTchol();
                    double trigValue = beanDay.getTrig();
                    double hdlValue = beanDay.getHdl();
                    double ldlValue = beanDay.getLdl();
                    tcholW += tcholValue;
                    trigW += trigValue;
                    hdlW += hdlValue;
                    ldlW += ldlValue;
                    count++;
                    timeStr = beanDay.getDate();
                }
                tcholW /= count;
                trigW /= count;
                hdlW /= count;
                ldlW /= count;
                tchollEntries.add(new Entry(entry.getKey(), (float) tcholW, (float) tcholW + "mmol/L " + timeStr));
                trigEntries.add(new Entry(entry.getKey(), (float) trigW, (float) trigW + "mmol/L " + timeStr));
                hdlEntries.add(new Entry(entry.getKey(), (float) hdlW, (float) hdlW + "mmol/L " + timeStr));
                ldlEntries.add(new Entry(entry.getKey(), (float) ldlW, (float) ldlW + "mmol/L " + timeStr));
            }
            bfTcholDataTv.setText(Utils.getDecimalFormat("0.00").format(tcholM / beanList.size()));
            bfTrigDataTv.setText(Utils.getDecimalFormat("0.00").format(trigM / beanList.size()));
            bfHdlDataTv.setText(Utils.getDecimalFormat("0.00").format(hdlM / beanList.size()));
            bfLdlDataTv.setText(Utils.getDecimalFormat("0.00").format(ldlM / beanList.size()));

            bfTcholMaxTv.setText(Utils.getDecimalFormat("0.00").format(tcholMax));
            bfTrigMaxTv.setText(Utils.getDecimalFormat("0.00").format(trigMax));
            bfHdlMaxTv.setText(Utils.getDecimalFormat("0.00").format(hdlMax));
            bfLdlMaxTv.setText(Utils.getDecimalFormat("0.00").format(ldlMax));

            bfTcholMinTv.setText(Utils.getDecimalFormat("0.00").format(tcholMin));
            bfTrigMinTv.setText(Utils.getDecimalFormat("0.00").format(trigMin));
            bfHdlMinTv.setText(Utils.getDecimalFormat("0.00").format(hdlMin));
            bfLdlMinTv.setText(Utils.getDecimalFormat("0.00").format(ldlMin));

            // The parse loop left calendar on the last parsed reading's date, so a copy is set
            // back to the 1st of that month for the hidden label set. For example, a last reading
            // on the 17th gives the 1st of the same month.
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(calendar.getTime());
            calendar1.set(Calendar.DAY_OF_MONTH, 1);

            switch (tempType) {
                case 1:
                    bfTcholDataTv.setText(Utils.getDecimalFormat("0.00").format(tcholM / beanList.size()));
                    bfTcholMaxTv.setText(Utils.getDecimalFormat("0.00").format(tcholMax));
                    bfTcholMinTv.setText(Utils.getDecimalFormat("0.00").format(tcholMin));
                    tcholChart.clear();
                    // A new month label set is built for each chart, so the four charts do not
                    // share one LineDataSet instance in month mode.
                    tcholChart.setData(getLineData(getMonthInvisibleDataSet(calendar1, lastDay), getTcholDataSet(tchollEntries)));
                    tcholChart.invalidate();
                    break;
                case 2:
                    bfTrigDataTv.setText(Utils.getDecimalFormat("0.00").format(trigM / beanList.size()));
                    bfTrigMaxTv.setText(Utils.getDecimalFormat("0.00").format(trigMax));
                    bfTrigMinTv.setText(Utils.getDecimalFormat("0.00").format(trigMin));
                    trigChart.clear();
                    trigChart.setData(getLineData(getMonthInvisibleDataSet(calendar1, lastDay), getTrigDataSet(trigEntries)));
                    trigChart.invalidate();
                    break;
                case 3:
                    bfHdlDataTv.setText(Utils.getDecimalFormat("0.00").format(hdlM / beanList.size()));
                    bfHdlMaxTv.setText(Utils.getDecimalFormat("0.00").format(hdlMax));
                    bfHdlMinTv.setText(Utils.getDecimalFormat("0.00").format(hdlMin));
                    hdlChart.clear();
                    hdlChart.setData(getLineData(getMonthInvisibleDataSet(calendar1, lastDay), getHdlDataSet(hdlEntries)));
                    hdlChart.invalidate();
                    break;
                case 4:
                    bfLdlDataTv.setText(Utils.getDecimalFormat("0.00").format(ldlM / beanList.size()));
                    bfLdlMaxTv.setText(Utils.getDecimalFormat("0.00").format(ldlMax));
                    bfLdlMinTv.setText(Utils.getDecimalFormat("0.00").format(ldlMin));
                    ldlChart.clear();
                    ldlChart.setData(getLineData(getMonthInvisibleDataSet(calendar1, lastDay), getLdlDataSet(ldlEntries)));
                    ldlChart.invalidate();
                    break;
                default:
                    bfTcholDataTv.setText(Utils.getDecimalFormat("0.00").format(tcholM / beanList.size()));
                    bfTrigDataTv.setText(Utils.getDecimalFormat("0.00").format(trigM / beanList.size()));
                    bfHdlDataTv.setText(Utils.getDecimalFormat("0.00").format(hdlM / beanList.size()));
                    bfLdlDataTv.setText(Utils.getDecimalFormat("0.00").format(ldlM / beanList.size()));

                    bfTcholMaxTv.setText(Utils.getDecimalFormat("0.00").format(tcholMax));
                    bfTrigMaxTv.setText(Utils.getDecimalFormat("0.00").format(trigMax));
                    bfHdlMaxTv.setText(Utils.getDecimalFormat("0.00").format(hdlMax));
                    bfLdlMaxTv.setText(Utils.getDecimalFormat("0.00").format(ldlMax));

                    bfTcholMinTv.setText(Utils.getDecimalFormat("0.00").format(tcholMin));
                    bfTrigMinTv.setText(Utils.getDecimalFormat("0.00").format(trigMin));
                    bfHdlMinTv.setText(Utils.getDecimalFormat("0.00").format(hdlMin));
                    bfLdlMinTv.setText(Utils.getDecimalFormat("0.00").format(ldlMin));

                    tcholChart.clear();
                    tcholChart.setData(getLineData(getMonthInvisibleDataSet(calendar1, lastDay), getTcholDataSet(tchollEntries)));
                    tcholChart.invalidate();

                    trigChart.clear();
                    trigChart.setData(getLineData(getMonthInvisibleDataSet(calendar1, lastDay), getTrigDataSet(trigEntries)));
                    trigChart.invalidate();

                    hdlChart.clear();
                    hdlChart.setData(getLineData(getMonthInvisibleDataSet(calendar1, lastDay), getHdlDataSet(hdlEntries)));
                    hdlChart.invalidate();

                    ldlChart.clear();
                    ldlChart.setData(getLineData(getMonthInvisibleDataSet(calendar1, lastDay), getLdlDataSet(ldlEntries)));
                    ldlChart.invalidate();
                    break;
            }
        } else {
            setEmptyDataShow(tempType);
        }
    }

    /**
     * tempType 1 to 4 clear one chart and its three texts, and any other value clears all four. A
     * cleared chart shows the no-data text set in initChart.
     */
    private void setEmptyDataShow(int tempType) {
        switch (tempType) {
            case 1:
                bfTcholDataTv.setText("--");
                bfTcholMaxTv.setText("--");
                bfTcholMinTv.setText("--");

                tcholChart.clear();
                break;
            case 2:
                bfTrigDataTv.setText("--");
                bfTrigMaxTv.setText("--");
                bfTrigMinTv.setText("--");

                trigChart.clear();
                break;
            case 3:
                bfHdlDataTv.setText("--");
                bfHdlMaxTv.setText("--");
                bfHdlMinTv.setText("--");

                hdlChart.clear();
                break;
            case 4:
                bfLdlDataTv.setText("--");
                bfLdlMaxTv.setText("--");
                bfLdlMinTv.setText("--");

                ldlChart.clear();
                break;
            default:
                bfTcholDataTv.setText("--");
                bfTrigDataTv.setText("--");
                bfHdlDataTv.setText("--");
                bfLdlDataTv.setText("--");

                bfTcholMaxTv.setText("--");
                bfTrigMaxTv.setText("--");
                bfHdlMaxTv.setText("--");
                bfLdlMaxTv.setText("--");

                bfTcholMinTv.setText("--");
                bfTrigMinTv.setText("--");
                bfHdlMinTv.setText("--");
                bfLdlMinTv.setText("--");

                tcholChart.clear();
                trigChart.clear();
                hdlChart.clear();
                ldlChart.clear();
                break;
        }
    }


    /**
     * The four value-set builders differ only in colour and gradient. Each plots against the right
     * axis because initChart disables the left one, and the horizontal highlight line is off so a
     * selection shows only the vertical line.
     */
    private LineDataSet getTcholDataSet(ArrayList<Entry> tchollEntries) {
        LineDataSet set = new LineDataSet(tchollEntries, "");
        set.setDrawCircles(true);
        set.setDrawCircleHole(true);
        set.setDrawFilled(true);
        set.setCircleColor(ContextCompat.getColor(mActivity, R.color.color_green_7));
        set.setCircleHoleColor(ContextCompat.getColor(mActivity, R.color.color_green_7));
        Drawable drawabled = ContextCompat.getDrawable(mActivity, R.drawable.shape_green7_gradient);
        set.setFillDrawable(drawabled);
        set.setLineWidth(2f);
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set.setColor(ContextCompat.getColor(mActivity, R.color.color_green_7));
        set.setDrawHorizontalHighlightIndicator(false);
        set.setHighlightLineWidth(2f);
        set.setHighLightColor(ContextCompat.getColor(mActivity, R.color.color_green_7));
        return set;
    }

    /**
     * Triglyceride styling, built the same way as the cholesterol set.
     */
    private LineDataSet getTrigDataSet(ArrayList<Entry> trigEntries) {
        LineDataSet set = new LineDataSet(trigEntries, "");
        set.setDrawCircles(true);
        set.setDrawCircleHole(true);
        set.setDrawFilled(true);
        set.setCircleColor(ContextCompat.getColor(mActivity, R.color.color_yellow_6));
        set.setCircleHoleColor(ContextCompat.getColor(mActivity, R.color.color_yellow_6));
        Drawable drawabled = ContextCompat.getDrawable(mActivity, R.drawable.shape_yellow6_gradient);
        set.setFillDrawable(drawabled);
        set.setLineWidth(2f);
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set.setColor(ContextCompat.getColor(mActivity, R.color.color_yellow_6));
        set.setDrawHorizontalHighlightIndicator(false);
        set.setHighlightLineWidth(2f);
        set.setHighLightColor(ContextCompat.getColor(mActivity, R.color.color_yellow_6));
        return set;
    }

    /**
     * HDL styling, built the same way as the cholesterol set.
     */
    private LineDataSet getHdlDataSet(ArrayList<Entry> hdlEntries) {
        LineDataSet set = new LineDataSet(hdlEntries, "");
        set.setDrawCircles(true);
        set.setDrawCircleHole(true);
        set.setDrawFilled(true);
        set.setCircleColor(ContextCompat.getColor(mActivity, R.color.color_blue_13));
        set.setCircleHoleColor(ContextCompat.getColor(mActivity, R.color.color_blue_13));
        Drawable drawabled = ContextCompat.getDrawable(mActivity, R.drawable.shape_blue13_gradient);
        set.setFillDrawable(drawabled);
        set.setLineWidth(2f);
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set.setColor(ContextCompat.getColor(mActivity, R.color.color_blue_13));
        set.setDrawHorizontalHighlightIndicator(false);
        set.setHighlightLineWidth(2f);
        set.setHighLightColor(ContextCompat.getColor(mActivity, R.color.color_blue_13));
        return set;
    }

    /**
     * LDL styling, built the same way as the cholesterol set.
     */
    private LineDataSet getLdlDataSet(ArrayList<Entry> ldlEntries) {
        LineDataSet set = new LineDataSet(ldlEntries, "");
        set.setDrawCircles(true);
        set.setDrawCircleHole(true);
        set.setDrawFilled(true);
        set.setCircleColor(ContextCompat.getColor(mActivity, R.color.color_purple_9));
        set.setCircleHoleColor(ContextCompat.getColor(mActivity, R.color.color_purple_9));
        Drawable drawabled = ContextCompat.getDrawable(mActivity, R.drawable.shape_purple9_gradient);
        set.setFillDrawable(drawabled);
        set.setLineWidth(2f);
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set.setColor(ContextCompat.getColor(mActivity, R.color.color_purple_9));
        set.setDrawHorizontalHighlightIndicator(false);
        set.setHighlightLineWidth(2f);
        set.setHighLightColor(ContextCompat.getColor(mActivity, R.color.color_purple_9));
        return set;
    }

    /**
     * Order matters: the hidden label set must come first, because every x-axis formatter reads
     * labels from data set 0. Value text on points is turned off for both sets.
     */
    private LineData getLineData(LineDataSet lineDataSet, LineDataSet dataSet){
        LineData lineData = new LineData(Arrays.asList(lineDataSet, dataSet));
        lineData.setDrawValues(false);
        return lineData;
    }
    private final ValueFormatter dayTcholFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            // Negative axis positions have no label.
            if (value < 0) {
                return "";
            }
            // Labels appear only at positions divisible by 12. Since the day label set spans x 0
            // to 48 and the axis is forced to 5 labels, those are x 0, 12, 24, 36 and 48. The
            // hidden entry at index i has x = i, so the index lookup returns the label for that x;
            // in 24-hour mode x = 48 reads "24:00". The count check stops x beyond the 49 entries.
            if (value % 12 == 0 && value < tcholChart.getLineData().getDataSets().get(0).getEntryCount()) {
                return (String) tcholChart.getLineData().getDataSets().get(0).getEntryForIndex((int) value).getData();
            } else {
                return "";
            }
        }
    };
    /**
     * Used in both week and month modes. Any position inside the hidden set is labelled with the
     * entry at index (int) value. In a 30-day month, the 5 forced labels fall at 0, 7.25, 14.5,
     * 21.75 and 29, which truncate to entries for the 1st, 8th, 15th, 22nd and 30th.
     */
    private final ValueFormatter weekTcholFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";
            }
            // The cast to LineDataSet holds because getLineData only ever puts LineDataSet
            // instances into the chart's data.
            LineDataSet dataSet = (LineDataSet) tcholChart.getLineData().getDataSets().get(0);
            if (value < dataSet.getEntryCount()) {
                return (String) dataSet.getEntryForIndex((int) value).getData();
            } else {
                return "";
            }
        }
    };
    /**
     * Same rule as dayTcholFormatter, reading the triglyceride chart's hidden set.
     */
    private final ValueFormatter dayTrigFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";
            }
            if (value % 12 == 0 && value < trigChart.getLineData().getDataSets().get(0).getEntryCount()) {
                return (String) trigChart.getLineData().getDataSets().get(0).getEntryForIndex((int) value).getData();
            } else {
                return "";
            }
        }
    };
    /**
     * Same rule as weekTcholFormatter, reading the triglyceride chart's hidden set.
     */
    private final ValueFormatter weekTrigFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";
            }
            LineDataSet dataSet = (LineDataSet) trigChart.getLineData().getDataSets().get(0);
            if (value < dataSet.getEntryCount()) {
                return (String) dataSet.getEntryForIndex((int) value).getData();
            } else {
                return "";
            }
        }
    };
    /**
     * Same rule as dayTcholFormatter, reading the HDL chart's hidden set.
     */
    private final ValueFormatter dayHdlFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";
            }
            if (value % 12 == 0 && value < hdlChart.getLineData().getDataSets().get(0).getEntryCount()) {
                return (String) hdlChart.getLineData().getDataSets().get(0).getEntryForIndex((int) value).getData();
            } else {
                return "";
            }
        }
    };
    /**
     * Same rule as weekTcholFormatter, reading the HDL chart's hidden set.
     */
    private final ValueFormatter weekHdlFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";
            }
            LineDataSet dataSet = (LineDataSet) hdlChart.getLineData().getDataSets().get(0);
            if (value < dataSet.getEntryCount()) {
                return (String) dataSet.getEntryForIndex((int) value).getData();
            } else {
                return "";
            }
        }
    };
    /**
     * Same rule as dayTcholFormatter, reading the LDL chart's hidden set.
     */
    private final ValueFormatter dayLdlFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";
            }
            if (value % 12 == 0 && value < ldlChart.getLineData().getDataSets().get(0).getEntryCount()) {
                return (String) ldlChart.getLineData().getDataSets().get(0).getEntryForIndex((int) value).getData();
            } else {
                return "";
            }
        }
    };
    /**
     * Same rule as weekTcholFormatter, reading the LDL chart's hidden set.
     */
    private final ValueFormatter weekLdlFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";
            }
            LineDataSet dataSet = (LineDataSet) ldlChart.getLineData().getDataSets().get(0);
            if (value < dataSet.getEntryCount()) {
                return (String) dataSet.getEntryForIndex((int) value).getData();
            } else {
                return "";
            }
        }
    };

    /**
     * Builds 49 points, x = 0 to 48, so the day axis reaches the end of the day and the
     * formatter's last label at 48 exists. The set is cached once built, so isHour24 is read only
     * on the first call. In 24-hour form, i = 21 gives "10:30" and i = 48 gives "24:00".
     */
    private LineDataSet getDayInvisibleDataSet() {
        if (dayInvisibleDataSet == null) {
            ArrayList<Entry> values = new ArrayList<>();
            if (isHour24) {
                for (int i = 0; i <= 48; i++) {
                    float value = i;
                    String time = StringUtils.formatStr("%02d:%02d", i / 2, i % 2 == 1 ? 30 : 0);
                    values.add(new Entry(value, 0f, time));
                }
            } else {
                for (int i = 0; i <= 48; i++) {
                    int hour = i / 2;
                    // Both i = 0 and i = 1 are labelled "00:00AM", because this branch ignores the
                    // half hour.
                    if (hour == 0) {
                        values.add(new Entry(i, 0f, "00:00AM"));
                    } else if (hour < 12) {
                        float value = i;
                        String time = StringUtils.formatStr("%02d:%02d", hour, i % 2 == 1 ? 30 : 0) + "AM";
                        values.add(new Entry(value, 0f, time));
                    } else if (hour == 12) {
                        float value = i;
                        String time = StringUtils.formatStr("%02d:%02d", hour, i % 2 == 1 ? 30 : 0) + "PM";
                        values.add(new Entry(value, 0f, time));
                    } else {
                        // Later hours subtract 12, so i = 26 gives "01:00PM". The final point, i =
                        // 48, is labelled "11:59PM" rather than hour 12 again.
                        if (i == 48) {
                            String time = StringUtils.formatStr("%02d:%02d", 11, 59) + "PM";
                            values.add(new Entry(i, 0f, time));
                        } else {
                            float value = i;
                            String time = StringUtils.formatStr("%02d:%02d", hour - 12, i % 2 == 1 ? 30 : 0) + "PM";
                            values.add(new Entry(value, 0f, time));
                        }
                    }
                }
            }
            // Values are all 0 and the set is invisible and not highlightable, so it only fixes
            // the x range and labels and never draws or reacts to touch.
            dayInvisibleDataSet = new LineDataSet(values, "");
            dayInvisibleDataSet.setLineWidth(1f);
            dayInvisibleDataSet.setDrawCircles(false);
            dayInvisibleDataSet.setVisible(false);
            dayInvisibleDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            dayInvisibleDataSet.setHighlightEnabled(false);
        }
        return dayInvisibleDataSet;
    }

    /**
     * Seven points, x = 0 for Sunday through 6 for Saturday, built once and shared by the four
     * charts.
     */
    private LineDataSet getWeekInvisibleDataSet() {
        if (weekInvisibleDataSet == null) {
            ArrayList<Entry> values = new ArrayList<>();

            values.add(new Entry(0, 0f, getString(R.string.text_sunday_abbr)));
            values.add(new Entry(1, 0f, getString(R.string.text_monday_abbr)));
            values.add(new Entry(2, 0f, getString(R.string.text_tuesday_abbr)));
            values.add(new Entry(3, 0f, getString(R.string.text_wednesday_abbr)));
            values.add(new Entry(4, 0f, getString(R.string.text_thursday_abbr)));
            values.add(new Entry(5, 0f, getString(R.string.text_friday_abbr)));
            values.add(new Entry(6, 0f, getString(R.string.text_saturday_abbr)));

            weekInvisibleDataSet = new LineDataSet(values, "");
            weekInvisibleDataSet.setLineWidth(1f);
            weekInvisibleDataSet.setDrawCircles(false);
            weekInvisibleDataSet.setVisible(false);
            weekInvisibleDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            weekInvisibleDataSet.setHighlightEnabled(false);
        }
        return weekInvisibleDataSet;
    }

    /**
     * One point per day of the month: x = i is labelled with the MMddSmp text of the first day
     * plus i days. last comes from getActualMaximum, so a 31-day month gives x = 0 to 30.
     */
    private LineDataSet getMonthInvisibleDataSet(Calendar calendar1, int last) {
        ArrayList<Entry> values = new ArrayList<>();
        // work on a copy so that repeated calls start from the same first day
        Calendar day = (Calendar) calendar1.clone();
        for (int i = 0; i < last; i++) {
            values.add(new Entry(i, 0f, DateUtil.MMddSmp.format(day.getTime())));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        LineDataSet dataSet = new LineDataSet(values, "");
        dataSet.setLineWidth(1f);
        dataSet.setDrawCircles(false);
        dataSet.setVisible(false);
        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        dataSet.setHighlightEnabled(false);
        return dataSet;
    }

    private void initChart(LineChart chart) {
        // This text shows whenever a chart has no data, including after setEmptyDataShow clears
        // it.
        chart.setNoDataText(getString(R.string.no_bf_data));
        chart.setNoDataTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        chart.getDescription().setEnabled(false);
        // Scaling is off and dragging stays on, so the user can drag the highlight to move the
        // marker along the line.
        chart.setScaleEnabled(false);
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);
        chart.getLegend().setEnabled(false);
        Legend l = chart.getLegend();
        l.setEnabled(false);
        // The marker view is bound to its chart so that it is drawn inside the chart bounds.
        MyMarkerView mv = new MyMarkerView(mActivity, R.layout.custom_marker_view);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart
        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(10f);
        // The axis minimum is assigned through the public field rather than a setter. Together
        // with the hidden sets starting at x = 0, this keeps the first label at the left edge.
        xAxis.mAxisMinimum = 0f;
        // Label count 5 is forced here and reset per mode in setChartModeAndUpdate: 7 for week, 5
        // for day and month.
        xAxis.setLabelCount(5, true);
        xAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis yAxisRight = chart.getAxisRight();
        yAxisRight.setLabelCount(5, true);
        yAxisRight.setDrawGridLines(true);
        yAxisRight.mAxisMinimum = 0f;
        yAxisRight.setYOffset(-5f);
        yAxisRight.setXOffset(-12f);
        // The right axis starts at zero with five forced labels and carries the grid, while the
        // left axis is disabled below. This is why every data set is tied to AxisDependency.RIGHT.
        yAxisRight.setStartAtZero(true);
        yAxisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxisRight.setTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        yAxisRight.setGridColor(ContextCompat.getColor(mActivity, R.color.text_light));
        yAxisRight.setDrawAxisLine(false);

        YAxis yAxisLeft = chart.getAxisLeft();
        yAxisLeft.setEnabled(false);
    }

    /**
     * Full reset to now for the current mode and dataType. The flags are set to false first, and
     * the following redraw recomputes all four from the shown period.
     */
    private void setChange() {
        selectDate = new Date();
        tcholDate = new Date();
        trigDate = new Date();
        hdlDate = new Date();
        ldlDate = new Date();
        canTcholNext = false;
        canTrigNext = false;
        canHdlNext = false;
        canLdlNext = false;
        setChartModeAndUpdate(null);
    }

    /**
     * A null calendar means now. Every branch redraws all four charts with tempType 0 for the date
     * in calendar.
     */
    private void setChartModeAndUpdate(Calendar calendar) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        XAxis tcXAxis = tcholChart.getXAxis();
        XAxis tgXAxis = trigChart.getXAxis();
        XAxis hdlXAxis = hdlChart.getXAxis();
        XAxis ldlXAxis = ldlChart.getXAxis();
        // The today list is hidden first, and only day mode shows it again.
        bfDayHistoryLl.setVisibility(View.GONE);//隐藏历史数据 周、月
        switch (mode) {
            // Week: seven forced labels match the seven hidden points, so each weekday gets its
            // abbreviation.
            case 1:
                tcXAxis.setLabelCount(7, true);
                tgXAxis.setLabelCount(7, true);
                hdlXAxis.setLabelCount(7, true);
                ldlXAxis.setLabelCount(7, true);

                tcXAxis.setValueFormatter(weekTcholFormatter);
                tgXAxis.setValueFormatter(weekTrigFormatter);
                hdlXAxis.setValueFormatter(weekHdlFormatter);
                ldlXAxis.setValueFormatter(weekLdlFormatter);

                bfWeekData(calendar, 0);
                break;
            // Month uses the week formatters, which label any index in the hidden set, with 5
            // forced labels spread across the month.
            case 2:
                tcXAxis.setLabelCount(5, true);
                tgXAxis.setLabelCount(5, true);
                hdlXAxis.setLabelCount(5, true);
                ldlXAxis.setLabelCount(5, true);

                tcXAxis.setValueFormatter(weekTcholFormatter);
                tgXAxis.setValueFormatter(weekTrigFormatter);
                hdlXAxis.setValueFormatter(weekHdlFormatter);
                ldlXAxis.setValueFormatter(weekLdlFormatter);

                bfMonthData(calendar, 0);
                break;
            // Day: the day formatters label only multiples of 12. The list is made visible and
            // then filled by bfCurrentData, which changes it only when the date is today.
            case 0:
                tcXAxis.setLabelCount(5, true);
                tgXAxis.setLabelCount(5, true);
                hdlXAxis.setLabelCount(5, true);
                ldlXAxis.setLabelCount(5, true);

                tcXAxis.setValueFormatter(dayTcholFormatter);
                tgXAxis.setValueFormatter(dayTrigFormatter);
                hdlXAxis.setValueFormatter(dayHdlFormatter);
                ldlXAxis.setValueFormatter(dayLdlFormatter);

                bfDayHistoryLl.setVisibility(View.VISIBLE);//显示历史数据
                bfCurrentData(calendar);
                bfDayData(calendar, 0);
                break;
        }
    }

    /**
     * b = true steps forward and false steps back. Only the chart chosen by tempType (1 to 4)
     * moves, and only that chart is redrawn. Any other tempType leaves the calendar at now without
     * storing a date.
     */
    private void setDate(boolean b, int tempType) {
        switch (mode) {
            case 1:
                // Week mode moves the chart's date by 7 days. bfWeekData then snaps the calendar
                // to that week's Sunday and Saturday, while the stored date keeps its weekday.
                Calendar calendar2 = Calendar.getInstance();
                if (tempType == 1) {
                    calendar2.setTime(tcholDate);
                    calendar2.add(Calendar.DATE, b ? 7 : -7);
                    tcholDate = calendar2.getTime();
                } else if (tempType == 2) {
                    calendar2.setTime(trigDate);
                    calendar2.add(Calendar.DATE, b ? 7 : -7);
                    trigDate = calendar2.getTime();
                } else if (tempType == 3) {
                    calendar2.setTime(hdlDate);
                    calendar2.add(Calendar.DATE, b ? 7 : -7);
                    hdlDate = calendar2.getTime();
                } else if (tempType == 4) {
                    calendar2.setTime(ldlDate);
                    calendar2.add(Calendar.DATE, b ? 7 : -7);
                    ldlDate = calendar2.getTime();
                }
                bfWeekData(calendar2, tempType);
                break;
            case 2:
                // Month mode moves by one calendar month. Calendar.add clamps the day, so the 31st
                // of a month moved into a 30-day month becomes the 30th, and later steps keep that
                // day.
                Calendar calendar3 = Calendar.getInstance();
                if (tempType == 1) {
                    calendar3.setTime(tcholDate);
                    calendar3.add(Calendar.MONTH, b ? 1 : -1);
                    tcholDate = calendar3.getTime();
                } else if (tempType == 2) {
                    calendar3.setTime(trigDate);
                    calendar3.add(Calendar.MONTH, b ? 1 : -1);
                    trigDate = calendar3.getTime();
                } else if (tempType == 3) {
                    calendar3.setTime(hdlDate);
                    calendar3.add(Calendar.MONTH, b ? 1 : -1);
                    hdlDate = calendar3.getTime();
                } else if (tempType == 4) {
                    calendar3.setTime(ldlDate);
                    calendar3.add(Calendar.MONTH, b ? 1 : -1);
                    ldlDate = calendar3.getTime();
                }
                bfMonthData(calendar3, tempType);
                break;
            case 0:
                // Day mode moves by one day.
                Calendar calendar = Calendar.getInstance();
                if (tempType == 1) {
                    calendar.setTime(tcholDate);
                    calendar.add(Calendar.DATE, b ? 1 : -1);
                    tcholDate = calendar.getTime();
                } else if (tempType == 2) {
                    calendar.setTime(trigDate);
                    calendar.add(Calendar.DATE, b ? 1 : -1);
                    trigDate = calendar.getTime();
                } else if (tempType == 3) {
                    calendar.setTime(hdlDate);
                    calendar.add(Calendar.DATE, b ? 1 : -1);
                    hdlDate = calendar.getTime();
                } else if (tempType == 4) {
                    calendar.setTime(ldlDate);
                    calendar.add(Calendar.DATE, b ? 1 : -1);
                    ldlDate = calendar.getTime();
                }
                // The list refreshes only when the stepped-to day is today, and the other charts
                // keep their own dates.
                bfCurrentData(calendar);
                bfDayData(calendar, tempType);
                break;
        }
    }

    /**
     * 1 selects week, 2 selects month, and any other value selects day. Each choice redraws
     * everything at today through setChange.
     */
    public void setMode(int tmode) {
        switch (tmode) {
            case 1:
                this.mode = 1;
                setChange();
                break;
            case 2:
                this.mode = 2;
                setChange();
                break;
            default:
                this.mode = 0;
                setChange();
                break;
        }
    }

    /**
     * All three category buttons are reset to a transparent background with black text, then only
     * the one matching dataType gets the highlight background and white text. A dataType outside 0
     * to 2 leaves none highlighted.
     */
    private void setStatusClick() {
        bfFastingTv.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.trans));
        bfBeforeTv.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.trans));
        bfAfterTv.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.trans));

        bfFastingTv.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
        bfBeforeTv.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
        bfAfterTv.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
        switch (dataType) {
            case 2:
                bfAfterTv.setBackgroundResource(R.drawable.shape_e51515_corner15);
                bfAfterTv.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                break;
            case 1:
                bfBeforeTv.setBackgroundResource(R.drawable.shape_e51515_corner15);
                bfBeforeTv.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                break;
            case 0:
                bfFastingTv.setBackgroundResource(R.drawable.shape_e51515_corner15);
                bfFastingTv.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("onResume");
        // Redraws all four charts for today and returns tcholDate and the other per-chart dates to
        // today as well, so a later arrow tap steps from what is shown.
        setChange();
    }

    //弹出日历对话PopupWindow框
    private void calendarDialog(int tempType) {
        // 加载弹出框的布局
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_calendar_view, null);

        // 创建PopupWindow对话框
        calendarPop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置背景颜色变暗
        Utils.backgroundAlpha(0.5f, mActivity);
        // 设置PopupWindow是否能响应外部点击事件
        calendarPop.setFocusable(true);
        // 设置PopupWindow是否能响应点击事件外部的事件
        calendarPop.setOutsideTouchable(true);

        // 获取组件
        TextView tvDate = contentView.findViewById(R.id.tv_date);
        // Shows the text from index 8 onward of today's date in the yyyy_MM_dd format.
        tvDate.setText(DateUtil.yyyy_MM_dd.format(new Date()).substring(8));
        ImageView ivClose = contentView.findViewById(R.id.iv_close);

        CalendarDayList calendarDayList = contentView.findViewById(R.id.calendar_day_list);
        // The calendar opens on the tapped chart's own stored date.
        switch (tempType) {
            case 1:
                calendarDayList.setDate(DateUtil.yyyy_MM_dd.format(tcholDate));
                break;
            case 2:
                calendarDayList.setDate(DateUtil.yyyy_MM_dd.format(trigDate));
                break;
            case 3:
                calendarDayList.setDate(DateUtil.yyyy_MM_dd.format(hdlDate));
                break;
            case 4:
                calendarDayList.setDate(DateUtil.yyyy_MM_dd.format(ldlDate));
                break;
            default:
                calendarDayList.setDate(DateUtil.yyyy_MM_dd.format(selectDate));
                break;
        }
        // The day argument is parsed with the same yyyy_MM_dd format used to preselect the
        // calendar. A pick on any chart moves all four and redraws them in the current mode; week
        // and month modes then show the week or month that contains the picked day.
        calendarDayList.setOnDateSelected(new CalendarDayList.OnDateSelected() {
            @Override
            public void selected(String year, String month, String day, int position) {
                try {
                    switch (tempType) {
                        case 1:
                            tcholDate = DateUtil.yyyy_MM_dd.parse(day);
                            trigDate = hdlDate = ldlDate = tcholDate;
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(tcholDate);
                            // All four stored dates take the picked day, since setChartModeAndUpdate
                            // redraws all four charts for that day.
                            setChartModeAndUpdate(calendar);
                            break;
                        case 2:
                            trigDate = DateUtil.yyyy_MM_dd.parse(day);
                            tcholDate = hdlDate = ldlDate = trigDate;
                            Calendar calendar2 = Calendar.getInstance();
                            calendar2.setTime(trigDate);
                            setChartModeAndUpdate(calendar2);
                            break;
                        case 3:
                            hdlDate = DateUtil.yyyy_MM_dd.parse(day);
                            tcholDate = trigDate = ldlDate = hdlDate;
                            Calendar calendar3 = Calendar.getInstance();
                            calendar3.setTime(hdlDate);
                            setChartModeAndUpdate(calendar3);
                            break;
                        case 4:
                            ldlDate = DateUtil.yyyy_MM_dd.parse(day);
                            tcholDate = trigDate = hdlDate = ldlDate;
                            Calendar calendar4 = Calendar.getInstance();
                            calendar4.setTime(ldlDate);
                            setChartModeAndUpdate(calendar4);
                            break;
                        default:
                            selectDate = DateUtil.yyyy_MM_dd.parse(day);
                            Calendar calendar1 = Calendar.getInstance();
                            calendar1.setTime(selectDate);
                            setChartModeAndUpdate(calendar1);
                            break;
                    }
                    // Dismissing the popup fires the dismiss listener, which restores full
                    // background opacity.
                    calendarPop.dismiss();
                } catch (ParseException e) {
                    // A parse failure is rethrown as a RuntimeException before dismiss runs.
                    throw new RuntimeException(e);
                }
            }
        });
        // Runs on every dismissal, whether from the close icon, an outside touch or a pick, so the
        // dimmed background is always restored.
        calendarPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, mActivity);
            }
        });


        // 关闭弹出框点击事件
        ivClose.setOnClickListener(v -> calendarPop.dismiss());

        // The popup is full-size and focusable, anchored below bfDetailedLl. Outside touches
        // dismiss it.
        calendarPop.showAsDropDown(bfDetailedLl);
    }

}
