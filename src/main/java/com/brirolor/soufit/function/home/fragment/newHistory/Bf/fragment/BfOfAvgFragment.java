/*
 * Shows four line charts for the logged-in user's BloodFatDataBean records, one per reading
 * (getTchol, getTrig, getHdl, getLdl), each with average, max and min texts for one day, week or
 * month. The shared mode field picks the period, and setChartModeAndUpdate sets each chart's axis
 * label count and formatter for that mode, then calls bfDayData, bfWeekData or bfMonthData with
 * bfType 0 to refresh all four charts at once. The arrow buttons go through setDate and the date
 * texts through calendarDialog; each chart keeps its own anchor date and forward flag, chosen by
 * bfType 1 to 4. Every chart's LineData holds a hidden label set at index 0 and the value set
 * after it, and the axis formatters read their labels from that hidden set. onResume and setMode
 * both reset every date to now through setChange.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bf.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.brirolor.database.bean.health.BloodFatDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Across its helpers, bfType 1 to 4 selects the tchol, trig, hdl or ldl chart, and any other
 * value, including the 0 passed by setChartModeAndUpdate, updates all four charts together.
 */
public class BfOfAvgFragment extends BaseFragment {
    /**
     * Root layout of the four chart groups; calendarDialog anchors its popup on it.
     */
    @BindView(R.id.bf_avg_ll)
    LinearLayout bfAvgLl;
    /**
     * From here the views come in four groups of six, one group per chart: date text, type text,
     * average text, chart, max text and min text.
     */
    @BindView(R.id.bf_tchol_date_tv)
    TextView bfTcholDateTv;
    @BindView(R.id.bf_tchol_type_tv)
    TextView bfTcholTvType;
    @BindView(R.id.bf_tchol_data_tv)
    TextView bfTcholDataTv;
    @BindView(R.id.bf_tchol_line_chart)
    LineChart tcholChart;
    @BindView(R.id.bf_tchol_max_tv)
    TextView bfTcholMaxTv;
    @BindView(R.id.bf_tchol_min_tv)
    TextView bfTcholMinTv;
    @BindView(R.id.bf_trig_date_tv)
    TextView bfTrigDateTv;
    @BindView(R.id.bf_trig_type_tv)
    TextView bfTrigTvType;
    @BindView(R.id.bf_trig_data_tv)
    TextView bfTrigDataTv;
    @BindView(R.id.bf_trig_line_chart)
    LineChart trigChart;
    @BindView(R.id.bf_trig_max_tv)
    TextView bfTrigMaxTv;
    @BindView(R.id.bf_trig_min_tv)
    TextView bfTrigMinTv;


    @BindView(R.id.bf_hdl_date_tv)
    TextView bfHdlDateTv;
    @BindView(R.id.bf_hdl_type_tv)
    TextView bfHdlTvType;
    @BindView(R.id.bf_hdl_data_tv)
    TextView bfHdlDataTv;
    @BindView(R.id.bf_hdl_line_chart)
    LineChart hdlChart;
    @BindView(R.id.bf_hdl_max_tv)
    TextView bfHdlMaxTv;
    @BindView(R.id.bf_hdl_min_tv)
    TextView bfHdlMinTv;

    @BindView(R.id.bf_ldl_date_tv)
    TextView bfLdlDateTv;
    @BindView(R.id.bf_ldl_type_tv)
    TextView bfLdlTvType;
    @BindView(R.id.bf_ldl_data_tv)
    TextView bfLdlDataTv;
    @BindView(R.id.bf_ldl_line_chart)
    LineChart ldlChart;
    @BindView(R.id.bf_ldl_max_tv)
    TextView bfLdlMaxTv;
    @BindView(R.id.bf_ldl_min_tv)
    TextView bfLdlMinTv;


    /**
     * Read once in init from the login info; every database query in the loaders filters by it.
     */
    private String userId;
    /**
     * Right-arrow gates, one per chart. Each loader recomputes its chart's flag by comparing the
     * shown period with now, and setChange clears all four before reloading.
     */
    private boolean canTcholNext = false;
    private boolean canTrigNext = false;
    private boolean canHdlNext = false;
    private boolean canLdlNext = false;
    /**
     * Only the default branch of calendarDialog reads or writes this date; setChange resets it to
     * now.
     */
    private Date selectDate;// 点击图表上的日历日期

    /**
     * Per-chart anchor dates. setDate steps one chart's date by the mode's period, and a calendar
     * pick sets all four to the same Date. The shown code only replaces these references and never
     * mutates a Date in place, so sharing one instance among the four fields is harmless.
     */
    private Date tcholDate;// 点击标题的日历日期
    private Date trigDate;// 点击标题的日历日期
    private Date hdlDate;// 点击标题的日历日期
    private Date ldlDate;// 点击标题的日历日期
    private int mode = 0;// 0天1周2月

    /**
     * Built on first use and then reused, so the same hidden set instance sits in the LineData of
     * all four charts. Month mode builds a new set on each call because its length depends on the
     * month.
     */
    private LineDataSet dayInvisibleDataSet;
    private LineDataSet weekInvisibleDataSet;

    /**
     * A new PopupWindow is stored here on each calendarDialog call; the close icon, the date
     * callback and the dismiss listener act on whichever popup is current.
     */
    private PopupWindow calendarPop;
    /**
     * Bound to the main looper so the delayed re-enable runnables in onClick touch views on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bf_of_avg;
    }

    @Override
    protected void init() {
        // userId is set before any loader runs, because every query below passes it.
        userId = AppConfig.getInstance().getLoginInfo().getUid();
        // Charts are styled before setChartModeAndUpdate, which changes their axes and fills their
        // data.
        initChart(tcholChart);
        initChart(trigChart);
        initChart(hdlChart);
        initChart(ldlChart);
        // Every anchor starts at now, so the arrows and the popup begin from the current period.
        selectDate = new Date();
        tcholDate = new Date();
        trigDate = new Date();
        hdlDate = new Date();
        ldlDate = new Date();
        // A null calendar stands for the current time; this loads all four charts in the current
        // mode, which is day (0) on a fresh fragment.
        setChartModeAndUpdate(null);
        bfTcholTvType.setText(R.string.bf_avg_tchol_text);
        bfTrigTvType.setText(R.string.bf_avg_trig_text);
        bfHdlTvType.setText(R.string.bf_avg_hdl_text);
        bfLdlTvType.setText(R.string.bf_avg_ldl_text);
    }

    /**
     * A date text opens the calendar popup for its chart, a left arrow always steps that chart
     * back one period, and a right arrow steps forward only while the chart's can...Next flag is
     * true.
     */
    @OnClick({2131296586, 2131296595, 2131296626, 2131296635, 2131296506, 2131296520, 2131296538, 2131296552})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bf_tc_date_tv:
                calendarDialog(1);
                // The chart's date text view is disabled and re-enabled 1000 ms later through the
                // main-looper handler, so taps on it during that second do not fire and cannot
                // stack extra popups.
                bfTcholDateTv.setEnabled(false);
                handler.postDelayed(() -> bfTcholDateTv.setEnabled(true), 1000);
                break;
            case R.id.bf_tchol_left_iv:
                setDate(false, 1);
                break;
            case R.id.bf_tchol_right_iv:
                // The flag was set by the last load of this chart; it is false once the shown
                // period reaches the present, so the chart cannot step past now.
                if (canTcholNext) {
                    setDate(true, 1);
                }
                break;
            case R.id.bf_tg_date_tv:
                calendarDialog(2);
                bfTrigDateTv.setEnabled(false);
                handler.postDelayed(() -> bfTrigDateTv.setEnabled(true), 1000);
                break;
            case R.id.bf_trig_left_iv:
                setDate(false, 2);
                break;
            case R.id.bf_trig_right_iv:
                if (canTrigNext) {
                    setDate(true, 2);
                }
                break;
            case R.id.bf_hdl_date_tv:
                calendarDialog(3);
                bfHdlDateTv.setEnabled(false);
                handler.postDelayed(() -> bfHdlDateTv.setEnabled(true), 1000);
                break;
            case R.id.bf_hdl_left_iv:
                setDate(false, 3);
                break;
            case R.id.bf_hdl_right_iv:
                if (canHdlNext) {
                    setDate(true, 3);
                }
                break;
            case R.id.bf_ldl_date_tv:
                calendarDialog(4);
                bfLdlDateTv.setEnabled(false);
                handler.postDelayed(() -> bfLdlDateTv.setEnabled(true), 1000);
                break;
            case R.id.bf_ldl_left_iv:
                setDate(false, 4);
                break;
            case R.id.bf_ldl_right_iv:
                if (canLdlNext) {
                    setDate(true, 4);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Loads one calendar day for the chart given by bfType, or for all four charts on any other
     * value. Records are averaged into 48 half-hour slots at x 0 to 47, drawn over the hidden day
     * label set, and the average, max and min texts are filled; with no records the chart falls
     * back to setEmptyDataShow.
     */
    private void bfDayData(Calendar calendar, int bfType) {
        // MMdd label of the day being shown, which is not necessarily today despite the name.
        String todayStr = DateUtil.MMddSmp.format(calendar.getTime());
        switch (bfType) {
            case 1:
                bfTcholDateTv.setText(todayStr);
                // Next stays off while the shown day formats to the same yyyyMMdd text as today.
                canTcholNext = !DateUtil.yyyyMMddSmp.format(calendar.getTime()).equals(DateUtil.yyyyMMddSmp.format(new Date()));
                break;
            case 2:
                bfTrigDateTv.setText(todayStr);
                canTrigNext = !DateUtil.yyyyMMddSmp.format(calendar.getTime()).equals(DateUtil.yyyyMMddSmp.format(new Date()));
                break;
            case 3:
                bfHdlDateTv.setText(todayStr);
                canHdlNext = !DateUtil.yyyyMMddSmp.format(calendar.getTime()).equals(DateUtil.yyyyMMddSmp.format(new Date()));
                break;
            case 4:
                bfLdlDateTv.setText(todayStr);
                canLdlNext = !DateUtil.yyyyMMddSmp.format(calendar.getTime()).equals(DateUtil.yyyyMMddSmp.format(new Date()));
                break;
            // bfType 0 from setChartModeAndUpdate lands here, so one day label and one forward
            // flag are written to all four charts.
            default:
                bfTcholDateTv.setText(todayStr);
                bfTrigDateTv.setText(todayStr);
                bfHdlDateTv.setText(todayStr);
                bfLdlDateTv.setText(todayStr);
                canTcholNext = !DateUtil.yyyyMMddSmp.format(calendar.getTime()).equals(DateUtil.yyyyMMddSmp.format(new Date()));
                canTrigNext = !DateUtil.yyyyMMddSmp.format(calendar.getTime()).equals(DateUtil.yyyyMMddSmp.format(new Date()));
                canHdlNext = !DateUtil.yyyyMMddSmp.format(calendar.getTime()).equals(DateUtil.yyyyMMddSmp.format(new Date()));
                canLdlNext = !DateUtil.yyyyMMddSmp.format(calendar.getTime()).equals(DateUtil.yyyyMMddSmp.format(new Date()));
                break;
        }
        // The day is passed as yyyyMMdd text; a null or empty result takes the else branch to
        // setEmptyDataShow.
        List<BloodFatDataBean> tempList = DataManagerFactory.getInstance().getBloodFatDataBeanManager().queryByData(userId, DateUtil.yyyyMMddSmp.format(calendar.getTime()));
        if (tempList != null && tempList.size() > 0) {
            ArrayList<Entry> valuesTchol = new ArrayList<>();
            ArrayList<Entry> valuesTrig = new ArrayList<>();
            ArrayList<Entry> valuesHdl = new ArrayList<>();
            ArrayList<Entry> valuesLdl = new ArrayList<>();


            // Max starts at 0 and min at Integer.MAX_VALUE so the first reading replaces min; this
            // branch runs only with at least one record, so min never stays at that start value.
            double maxTchol = 0, minTchol = Integer.MAX_VALUE;
            double totalTchol = 0;
            double maxTrig = 0, minTrig = Integer.MAX_VALUE;
            double totalTrig = 0;
            double maxHdl = 0, minHdl = Integer.MAX_VALUE;
            double totalHdl = 0;
            double maxLdl = 0, minLdl = Integer.MAX_VALUE;
            double totalLdl = 0;
            // Slot i gets the label i/2 hours and 30 minutes when i is odd, for example i = 18
            // gives "09:00" and i = 19 gives "09:30".
            for (int i = 0; i < 48; i++) {//30分钟 一次
                int count = 0;
                String times = String.format("%02d:%02d", i / 2, i % 2 == 1 ? 30 : 0);
                // These per-slot sums start from zero on every slot, while the total... sums above
                // keep growing across all 48 slots.
                double totalTcholTemp = 0, totalFitTemp = 0;
                double totalTrigTemp = 0, totalLdlTemp = 0;
                for (BloodFatDataBean bean : tempList) {
                    // Readings keep their fractional part in the slot averages, the totals and
                    // max/min.
                    double tchol= bean.getTchol();
                    double trig= bean.getTrig();
                    double hdl= bean.getHdl();
                    double ldl= bean.getLdl();
                    // Max and min are taken over every record on each of the 48 passes, which
                    // gives the same result as a single pass.
                    maxTchol = Math.max(maxTchol, tchol);
                    minTchol = Math.min(minTchol, tchol);
                    maxTrig = Math.max(maxTrig, trig);
                    minTrig = Math.min(minTrig, trig);
                    maxHdl = Math.max(maxHdl, hdl);
                    minHdl = Math.min(minHdl, hdl);
                    maxLdl = Math.max(maxLdl, ldl);
                    minLdl = Math.min(minLdl, ldl);
                    LogUtils.e("value_time===" + bean.getTimeSeconds()/3600+"-----"+i);
                    // The record's getTimeSeconds()/3600 is formatted as a two-digit hour with
                    // ":00" and compared to the slot label; for example 33000 gives 9, the text
                    // "09:00", which matches slot i = 18.
                    if (String.format("%02d:00",bean.getTimeSeconds()/3600).equals(times)) {
                        count++;
                        totalTchol += tchol;
                        totalTrig += trig;
                        totalHdl += hdl;
                        totalLdl += ldl;
                        totalTcholTemp += tchol;
                        totalTrigTemp += trig;
                        totalFitTemp += hdl;
                        totalLdlTemp += ldl;
                    }
                }
                // A slot with no matching record adds no entry, so the drawn line only joins slots
                // that had readings.
                if (count > 0) {
                    double tcholAvg =  totalTcholTemp / (double) count ;
                    double tigAvg =  totalTrigTemp / (double)count;
                    double hdlAvg =  totalFitTemp / (double)count ;
                    double ldlAvg =  totalLdlTemp / (double)count ;
                    // The y value is the average cast to float, and the entry data string joins
                    // the double average, the unit text "mmol/L" and the slot label; for example
                    // readings 5.0 and 5.4 in slot 18 give y 5.2 with the label "09:00" at the
                    // end.
                    valuesTchol.add(new Entry(i, (float) tcholAvg, tcholAvg + "mmol/L" + times));
                    valuesTrig.add(new Entry(i, (float) tigAvg, tigAvg + "mmol/L" + times));
                    valuesHdl.add(new Entry(i, (float) hdlAvg, hdlAvg + "mmol/L" + times));
                    valuesLdl.add(new Entry(i, (float) ldlAvg, ldlAvg + "mmol/L" + times));
                }

            }

            // The average text divides the accumulated total by the record count and formats it as
            // "0.00"; for example a total of 10.4 over 2 records shows "5.20".
            switch (bfType) {
                case 1:
                    bfTcholDataTv.setText(Utils.getDecimalFormat("0.00").format(totalTchol / tempList.size()));
                    bfTcholMaxTv.setText(Utils.getDecimalFormat("0.00").format(maxTchol));
                    bfTcholMinTv.setText(Utils.getDecimalFormat("0.00").format(minTchol));
                    // The old data is removed, the new LineData set, and invalidate makes the
                    // chart redraw with it.
                    tcholChart.clear();
                    // The hidden day set goes first because the day formatters read their labels
                    // from data set index 0.
                    tcholChart.setData(getLineData(getDayInvisibleDataSet(), getTcholDataSet(valuesTchol)));
                    tcholChart.invalidate();
                    break;
                case 2:
                    bfTrigDataTv.setText(Utils.getDecimalFormat("0.00").format(totalTrig / tempList.size()));
                    bfTrigMaxTv.setText(Utils.getDecimalFormat("0.00").format(maxTrig));
                    bfTrigMinTv.setText(Utils.getDecimalFormat("0.00").format(minTrig));
                    trigChart.clear();
                    trigChart.setData(getLineData(getDayInvisibleDataSet(), getTrigDataSet(valuesTrig)));
                    trigChart.invalidate();
                    break;
                case 3:
                    bfHdlDataTv.setText(Utils.getDecimalFormat("0.00").format(totalHdl / tempList.size()));
                    bfHdlMaxTv.setText(Utils.getDecimalFormat("0.00").format(maxHdl));
                    bfHdlMinTv.setText(Utils.getDecimalFormat("0.00").format(minHdl));
                    hdlChart.clear();
                    hdlChart.setData(getLineData(getDayInvisibleDataSet(), getHdlDataSet(valuesHdl)));
                    hdlChart.invalidate();
                    break;
                case 4:
                    bfLdlDataTv.setText(Utils.getDecimalFormat("0.00").format(totalLdl / tempList.size()));
                    bfLdlMaxTv.setText(Utils.getDecimalFormat("0.00").format(maxLdl));
                    bfLdlMinTv.setText(Utils.getDecimalFormat("0.00").format(minLdl));
                    ldlChart.clear();
                    ldlChart.setData(getLineData(getDayInvisibleDataSet(), getLdlDataSet(valuesLdl)));
                    ldlChart.invalidate();
                    break;
                default:
                    bfTcholDataTv.setText(Utils.getDecimalFormat("0.00").format(totalTchol / tempList.size()));
                    bfTrigDataTv.setText(Utils.getDecimalFormat("0.00").format(totalTrig / tempList.size()));
                    bfHdlDataTv.setText(Utils.getDecimalFormat("0.00").format(totalHdl / tempList.size()));
                    bfLdlDataTv.setText(Utils.getDecimalFormat("0.00").format(totalLdl / tempList.size()));
                    bfTcholMaxTv.setText(Utils.getDecimalFormat("0.00").format(maxTchol));
                    bfTrigMaxTv.setText(Utils.getDecimalFormat("0.00").format(maxTrig));
                    bfHdlMaxTv.setText(Utils.getDecimalFormat("0.00").format(maxHdl));
                    bfLdlMaxTv.setText(Utils.getDecimalFormat("0.00").format(maxLdl));
                    bfTcholMinTv.setText(Utils.getDecimalFormat("0.00").format(minTchol));
                    bfTrigMinTv.setText(Utils.getDecimalFormat("0.00").format(minTrig));
                    bfHdlMinTv.setText(Utils.getDecimalFormat("0.00").format(minHdl));
                    bfLdlMinTv.setText(Utils.getDecimalFormat("0.00").format(minLdl));
                    tcholChart.clear();
                    tcholChart.setData(getLineData(getDayInvisibleDataSet(), getTcholDataSet(valuesTchol)));
                    tcholChart.invalidate();
                    trigChart.clear();
                    trigChart.setData(getLineData(getDayInvisibleDataSet(), getTrigDataSet(valuesTrig)));
                    trigChart.invalidate();
                    hdlChart.clear();
                    hdlChart.setData(getLineData(getDayInvisibleDataSet(), getHdlDataSet(valuesHdl)));
                    hdlChart.invalidate();
                    ldlChart.clear();
                    ldlChart.setData(getLineData(getDayInvisibleDataSet(), getLdlDataSet(valuesLdl)));
                    ldlChart.invalidate();
                    break;
            }
        } else {
            // No records for this day: the texts show "--" and the chart is cleared.
            setEmptyDataShow(bfType);
        }

    }

    /**
     * Loads the Sunday-to-Saturday week containing calendar for the chart given by bfType, or for
     * all four charts on any other value. Records are grouped by weekday, each group's averages
     * become one entry at x 0 to 6, and the texts get the average, max and min over the week's
     * records. The passed Calendar is moved by this method, first to Saturday and then to the
     * record dates.
     */
    private void bfWeekData(Calendar calendar, int bfType) {
        // With Sunday as the first day of the week, setting DAY_OF_WEEK to Sunday moves back
        // within the same week; for example a Wednesday the 10th goes to Sunday the 7th and then
        // to Saturday the 13th, whatever the locale's own first weekday.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        String firstDay = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String firstDayStr = DateUtil.MMddSmp.format(calendar.getTime());
        // From here calendar sits on the week's Saturday, which is what the forward checks below
        // compare with now.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        String lastDay = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String lastDayStr = DateUtil.MMddSmp.format(calendar.getTime());
        switch (bfType) {
            case 1:
                bfTcholDateTv.setText(firstDayStr + "—" + lastDayStr);
                // Forward stays off when DateUtils.isAfterOrSame reports the week's Saturday
                // against the current time.
                canTcholNext = !DateUtils.isAfterOrSame(calendar, Calendar.getInstance());
                break;
            case 2:
                bfTrigDateTv.setText(firstDayStr + "—" + lastDayStr);
                canTrigNext = !DateUtils.isAfterOrSame(calendar, Calendar.getInstance());
                break;
            case 3:
                bfHdlDateTv.setText(firstDayStr + "—" + lastDayStr);
                canHdlNext = !DateUtils.isAfterOrSame(calendar, Calendar.getInstance());
                break;
            case 4:
                bfLdlDateTv.setText(firstDayStr + "—" + lastDayStr);
                canLdlNext = !DateUtils.isAfterOrSame(calendar, Calendar.getInstance());
                break;
            default:
                bfTcholDateTv.setText(firstDayStr + "—" + lastDayStr);
                bfTrigDateTv.setText(firstDayStr + "—" + lastDayStr);
                bfHdlDateTv.setText(firstDayStr + "—" + lastDayStr);
                bfLdlDateTv.setText(firstDayStr + "—" + lastDayStr);
                canTcholNext = !DateUtils.isAfterOrSame(calendar, Calendar.getInstance());
                canTrigNext = !DateUtils.isAfterOrSame(calendar, Calendar.getInstance());
                canHdlNext = !DateUtils.isAfterOrSame(calendar, Calendar.getInstance());
                canLdlNext = !DateUtils.isAfterOrSame(calendar, Calendar.getInstance());
                break;
        }
        // Both bounds are yyyyMMdd strings, the week's Sunday and Saturday.
        List<BloodFatDataBean> tempList = DataManagerFactory.getInstance().getBloodFatDataBeanManager().queryBetweenDate(userId, firstDay, lastDay);
        if (tempList != null && tempList.size() > 0) {
            ArrayList<Entry> valuesTchol = new ArrayList<>();
            ArrayList<Entry> valuesTrig = new ArrayList<>();
            ArrayList<Entry> valuesHdl = new ArrayList<>();
            ArrayList<Entry> valuesLdl = new ArrayList<>();
            Map<Integer, List<BloodFatDataBean>> map = new HashMap<>();
            double maxTchol = 0, minTchol = Integer.MAX_VALUE;
            double totalTchol = 0;
            double maxTrig = 0, minTrig = Integer.MAX_VALUE;
            double totalTrig = 0;
            double maxHdl = 0, minHdl = Integer.MAX_VALUE;
            double totalHdl = 0;
            double maxLdl = 0, minLdl = Integer.MAX_VALUE;
            double totalLdl = 0;
            // The loop reuses the caller's Calendar to parse each record date; setDate has already
            // saved its stepped date, so that later move does not change the stored anchor.
            for (BloodFatDataBean bean : tempList) {
                try {
                    calendar.setTime(DateUtil.yyyyMMddSmp.parse(bean.getDate()));
                    // Records are grouped by Calendar.DAY_OF_WEEK minus one, which runs from 0 for
                    // Sunday to 6 for Saturday, and the key becomes the entry's x value.
                    int index = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                    // A weekday list is created only when a record is added to it, so every group
                    // holds at least one record.
                    if (!map.containsKey(index)) {
                        map.put(index, new ArrayList<>());
                    }
                    List<BloodFatDataBean> list = map.get(index);
                    list.add(bean);


                    double tchol = bean.getTchol();
                    double trig = bean.getTrig();
                    double fit = bean.getHdl();
                    double ldl = bean.getLdl();
                    totalTchol += tchol;
                    totalTrig += trig;
                    totalHdl += fit;
                    totalLdl += ldl;
                    maxTchol = Math.max(maxTchol, tchol);
                    maxTrig = Math.max(maxTrig, trig);
                    maxHdl = Math.max(maxHdl, fit);
                    maxLdl = Math.max(maxLdl, ldl);
                    minTchol = Math.min(minTchol, tchol);
                    minTrig = Math.min(minTrig, trig);
                    minHdl = Math.min(minHdl, fit);
                    minLdl = Math.min(minLdl, ldl);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // Each weekday group becomes one entry; count is at least 1 here, so the average
            // divides by a non-zero number.
            for (Map.Entry<Integer, List<BloodFatDataBean>> entry : map.entrySet()) {
                double totalTcholTemp = 0, totalFitTemp = 0;
                double totalTrigTemp = 0, totalLdlTemp = 0;
                int count = 0;
                String date = "";
                for (BloodFatDataBean bean : entry.getValue()) {
                    totalTcholTemp += bean.getTchol();
                    totalTrigTemp += bean.getTrig();
                    totalFitTemp += bean.getHdl();
                    totalLdlTemp += bean.getLdl();
                    count++;
                    // The entry label uses the date of the last record in the group, which is the
                    // same day for any group in a single week.
                    date = bean.getDate();
                }
                // Averages are cast to float before the entry is built, so the entry text shows
                // the float value.
                float tcholAvg = (float) (totalTcholTemp / count);
                float tigAvg = (float) (totalTrigTemp / count);
                float hdlAvg = (float) (totalFitTemp / count);
                float ldlAvg = (float) (totalLdlTemp / count);
                valuesTchol.add(new Entry(entry.getKey(), tcholAvg, tcholAvg + "mmol/L" + date));
                valuesTrig.add(new Entry(entry.getKey(), tigAvg, tigAvg + "mmol/L" + date));
                valuesHdl.add(new Entry(entry.getKey(), hdlAvg, hdlAvg + "mmol/L" + date));
                valuesLdl.add(new Entry(entry.getKey(), ldlAvg, ldlAvg + "mmol/L" + date));
            }

            // The average text divides each total by the record count and formats it as "0.00",
            // the same as day mode.
            switch (bfType) {
                case 1:
                    bfTcholDataTv.setText(Utils.getDecimalFormat("0.00").format(totalTchol / tempList.size()));
                    bfTcholMaxTv.setText(Utils.getDecimalFormat("0.00").format(maxTchol));
                    bfTcholMinTv.setText(Utils.getDecimalFormat("0.00").format(minTchol));
                    tcholChart.clear();
                    // The hidden week set at index 0 supplies the weekday labels for x 0 to 6,
                    // matching DAY_OF_WEEK minus one.
                    tcholChart.setData(getLineData(getWeekInvisibleDataSet(), getTcholDataSet(valuesTchol)));
                    tcholChart.invalidate();
                    break;
                case 2:
                    bfTrigDataTv.setText(Utils.getDecimalFormat("0.00").format(totalTrig / tempList.size()));
                    bfTrigMaxTv.setText(Utils.getDecimalFormat("0.00").format(maxTrig));
                    bfTrigMinTv.setText(Utils.getDecimalFormat("0.00").format(minTrig));
                    trigChart.clear();
                    trigChart.setData(getLineData(getWeekInvisibleDataSet(), getTrigDataSet(valuesTrig)));
                    trigChart.invalidate();
                    break;
                case 3:
                    bfHdlDataTv.setText(Utils.getDecimalFormat("0.00").format(totalHdl / tempList.size()));
                    bfHdlMaxTv.setText(Utils.getDecimalFormat("0.00").format(maxHdl));
                    bfHdlMinTv.setText(Utils.getDecimalFormat("0.00").format(minHdl));
                    hdlChart.clear();
                    hdlChart.setData(getLineData(getWeekInvisibleDataSet(), getHdlDataSet(valuesHdl)));
                    hdlChart.invalidate();
                    break;
                case 4:
                    bfLdlDataTv.setText(Utils.getDecimalFormat("0.00").format(totalLdl / tempList.size()));
                    bfLdlMaxTv.setText(Utils.getDecimalFormat("0.00").format(maxLdl));
                    bfLdlMinTv.setText(Utils.getDecimalFormat("0.00").format(minLdl));
                    ldlChart.clear();
                    ldlChart.setData(getLineData(getWeekInvisibleDataSet(), getLdlDataSet(valuesLdl)));
                    ldlChart.invalidate();
                    break;
                default:
                    bfTcholDataTv.setText(Utils.getDecimalFormat("0.00").format(totalTchol / tempList.size()));
                    bfTrigDataTv.setText(Utils.getDecimalFormat("0.00").format(totalTrig / tempList.size()));
                    bfHdlDataTv.setText(Utils.getDecimalFormat("0.00").format(totalHdl / tempList.size()));
                    bfLdlDataTv.setText(Utils.getDecimalFormat("0.00").format(totalLdl / tempList.size()));
                    bfTcholMaxTv.setText(Utils.getDecimalFormat("0.00").format(maxTchol));
                    bfTrigMaxTv.setText(Utils.getDecimalFormat("0.00").format(maxTrig));
                    bfHdlMaxTv.setText(Utils.getDecimalFormat("0.00").format(maxHdl));
                    bfLdlMaxTv.setText(Utils.getDecimalFormat("0.00").format(maxLdl));
                    bfTcholMinTv.setText(Utils.getDecimalFormat("0.00").format(minTchol));
                    bfTrigMinTv.setText(Utils.getDecimalFormat("0.00").format(minTrig));
                    bfHdlMinTv.setText(Utils.getDecimalFormat("0.00").format(minHdl));
                    bfLdlMinTv.setText(Utils.getDecimalFormat("0.00").format(minLdl));
                    tcholChart.clear();
                    tcholChart.setData(getLineData(getWeekInvisibleDataSet(), getTcholDataSet(valuesTchol)));
                    tcholChart.invalidate();
                    trigChart.clear();
                    trigChart.setData(getLineData(getWeekInvisibleDataSet(), getTrigDataSet(valuesTrig)));
                    trigChart.invalidate();
                    hdlChart.clear();
                    hdlChart.setData(getLineData(getWeekInvisibleDataSet(), getHdlDataSet(valuesHdl)));
                    hdlChart.invalidate();
                    ldlChart.clear();
                    ldlChart.setData(getLineData(getWeekInvisibleDataSet(), getLdlDataSet(valuesLdl)));
                    ldlChart.invalidate();
                    break;
            }
        } else {
            setEmptyDataShow(bfType);
        }

    }

    /**
     * Fills the views for the whole month of calendar, from the first to the last day. Records are
     * grouped by day of month, keyed 0 to dayCount-1 to match the axis labels.
     */
    private void bfMonthData(Calendar calendar, int bfType) {
        // The calendar moves to day 1 before getActualMaximum so the count is for the shown month;
        // for example April gives 30, so the range runs from the first to the 30th.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String firstDay = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String firstDayStr = DateUtil.MMddSmp.format(calendar.getTime());
        int dayCount = calendar.getActualMaximum(Calendar.DATE);
        calendar.set(Calendar.DAY_OF_MONTH, dayCount);
        String lastDay = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String lastDayStr = DateUtil.MMddSmp.format(calendar.getTime());
        switch (bfType) {
            case 1:
                bfTcholDateTv.setText(firstDayStr + "—" + lastDayStr);
                // Forward stays off when DateUtils.isAfterOrSameMonth reports the month's last day
                // against the current time.
                canTcholNext = !DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance());
                break;
            case 2:
                bfTrigDateTv.setText(firstDayStr + "—" + lastDayStr);
                canTrigNext = !DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance());
                break;
            case 3:
                bfHdlDateTv.setText(firstDayStr + "—" + lastDayStr);
                canHdlNext = !DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance());
                break;
            case 4:
                bfLdlDateTv.setText(firstDayStr + "—" + lastDayStr);
                canLdlNext = !DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance());
                break;
            default:
                bfTcholDateTv.setText(firstDayStr + "—" + lastDayStr);
                bfTrigDateTv.setText(firstDayStr + "—" + lastDayStr);
                bfHdlDateTv.setText(firstDayStr + "—" + lastDayStr);
                bfLdlDateTv.setText(firstDayStr + "—" + lastDayStr);
                canTcholNext = !DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance());
                canTrigNext = !DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance());
                canHdlNext = !DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance());
                canLdlNext = !DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance());
                break;
        }
        // Both bounds are yyyyMMdd strings, the first and last day of the month.
        List<BloodFatDataBean> tempList = DataManagerFactory.getInstance().getBloodFatDataBeanManager().queryBetweenDate(userId, firstDay, lastDay);
        if (tempList != null && tempList.size() > 0) {
            ArrayList<Entry> valuesTchol = new ArrayList<>();
            ArrayList<Entry> valuesTrig = new ArrayList<>();
            ArrayList<Entry> valuesHdl = new ArrayList<>();
            ArrayList<Entry> valuesLdl = new ArrayList<>();
            Map<Integer, List<BloodFatDataBean>> map = new HashMap<>();
            double maxTchol = 0, minTchol = Integer.MAX_VALUE;
            double totalTchol = 0;
            double maxTrig = 0, minTrig = Integer.MAX_VALUE;
            double totalTrig = 0;
            double maxHdl = 0, minHdl = Integer.MAX_VALUE;
            double totalHdl = 0;
            double maxLdl = 0, minLdl = Integer.MAX_VALUE;
            double totalLdl = 0;
            // The passed Calendar is again reused for parsing; for example a record dated the 15th
            // gets key 14.
            for (BloodFatDataBean bean : tempList) {
                try {
                    calendar.setTime(DateUtil.yyyyMMddSmp.parse(bean.getDate()));
                    int index = calendar.get(Calendar.DAY_OF_MONTH) - 1;
                    if (!map.containsKey(index)) {
                        map.put(index, new ArrayList<>());
                    }
                    List<BloodFatDataBean> list = map.get(index);
                    list.add(bean);

                    double tchol = bean.getTchol();
                    double trig = bean.getTrig();
                    double fit = bean.getHdl();
                    double ldl = bean.getLdl();
                    totalTchol += tchol;
                    totalTrig += trig;
                    totalHdl += fit;
                    totalLdl += ldl;
                    maxTchol = Math.max(maxTchol, tchol);
                    maxTrig = Math.max(maxTrig, trig);
                    maxHdl = Math.max(maxHdl, fit);
                    maxLdl = Math.max(maxLdl, ldl);
                    minTchol = Math.min(minTchol, tchol);
                    minTrig = Math.min(minTrig, trig);
                    minHdl = Math.min(minHdl, fit);
                    minLdl = Math.min(minLdl, ldl);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // Each day's group has at least one record, so count is never zero; one entry per day
            // with records is added at x equal to its key.
            for (Map.Entry<Integer, List<BloodFatDataBean>> entry : map.entrySet()) {
                double totalTcholTemp = 0, totalFitTemp = 0;
                double totalTrigTemp = 0, totalLdlTemp = 0;
                int count = 0;
                String date = "";
                for (BloodFatDataBean bean : entry.getValue()) {
                    totalTcholTemp += bean.getTchol();
                    totalTrigTemp += bean.getTrig();
                    totalFitTemp += bean.getHdl();
                    totalLdlTemp += bean.getLdl();
                    count++;
                    date = bean.getDate();
                }
                float tcholAvg = (float) (totalTcholTemp / count);
                float tigAvg = (float) (totalTrigTemp / count);
                float hdlAvg = (float) (totalFitTemp / count);
                float ldlAvg = (float) (totalLdlTemp / count);
                valuesTchol.add(new Entry(entry.getKey(), tcholAvg, tcholAvg + "mmol/L" + date));
                valuesTrig.add(new Entry(entry.getKey(), tigAvg, tigAvg + "mmol/L" + date));
                valuesHdl.add(new Entry(entry.getKey(), hdlAvg, hdlAvg + "mmol/L" + date));
                valuesLdl.add(new Entry(entry.getKey(), ldlAvg, ldlAvg + "mmol/L" + date));
            }

            // The parse loop has moved calendar to record dates, so newCal copies it and resets
            // the day to 1, giving the first of the month those dates fall in as the start of the
            // axis labels.
            Calendar newCal = Calendar.getInstance();
            newCal.setTime(calendar.getTime());
            newCal.set(Calendar.DAY_OF_MONTH, 1);
            switch (bfType) {
                case 1:
                    bfTcholDataTv.setText(Utils.getDecimalFormat("0.00").format(totalTchol / tempList.size()));
                    bfTcholMaxTv.setText(Utils.getDecimalFormat("0.00").format(maxTchol));
                    bfTcholMinTv.setText(Utils.getDecimalFormat("0.00").format(minTchol));
                    tcholChart.clear();
                    // getMonthInvisibleDataSet builds a fresh hidden set of dayCount MMdd labels
                    // for the chart's index 0.
                    tcholChart.setData(getLineData(getMonthInvisibleDataSet(newCal, dayCount), getTcholDataSet(valuesTchol)));
                    tcholChart.invalidate();
                    break;
                case 2:
                    bfTrigDataTv.setText(Utils.getDecimalFormat("0.00").format(totalTrig / tempList.size()));
                    bfTrigMaxTv.setText(Utils.getDecimalFormat("0.00").format(maxTrig));
                    bfTrigMinTv.setText(Utils.getDecimalFormat("0.00").format(minTrig));
                    trigChart.clear();
                    trigChart.setData(getLineData(getMonthInvisibleDataSet(newCal, dayCount), getTrigDataSet(valuesTrig)));
                    trigChart.invalidate();
                    break;
                case 3:
                    bfHdlDataTv.setText(Utils.getDecimalFormat("0.00").format(totalHdl / tempList.size()));
                    bfHdlMaxTv.setText(Utils.getDecimalFormat("0.00").format(maxHdl));
                    bfHdlMinTv.setText(Utils.getDecimalFormat("0.00").format(minHdl));
                    hdlChart.clear();
                    hdlChart.setData(getLineData(getMonthInvisibleDataSet(newCal, dayCount), getHdlDataSet(valuesHdl)));
                    hdlChart.invalidate();
                    break;
                case 4:
                    bfLdlDataTv.setText(Utils.getDecimalFormat("0.00").format(totalLdl / tempList.size()));
                    bfLdlMaxTv.setText(Utils.getDecimalFormat("0.00").format(maxLdl));
                    bfLdlMinTv.setText(Utils.getDecimalFormat("0.00").format(minLdl));
                    ldlChart.clear();
                    ldlChart.setData(getLineData(getMonthInvisibleDataSet(newCal, dayCount), getLdlDataSet(valuesLdl)));
                    ldlChart.invalidate();
                    break;
                default:
                    bfTcholDataTv.setText(Utils.getDecimalFormat("0.00").format(totalTchol / tempList.size()));
                    bfTrigDataTv.setText(Utils.getDecimalFormat("0.00").format(totalTrig / tempList.size()));
                    bfHdlDataTv.setText(Utils.getDecimalFormat("0.00").format(totalHdl / tempList.size()));
                    bfLdlDataTv.setText(Utils.getDecimalFormat("0.00").format(totalLdl / tempList.size()));
                    bfTcholMaxTv.setText(Utils.getDecimalFormat("0.00").format(maxTchol));
                    bfTrigMaxTv.setText(Utils.getDecimalFormat("0.00").format(maxTrig));
                    bfHdlMaxTv.setText(Utils.getDecimalFormat("0.00").format(maxHdl));
                    bfLdlMaxTv.setText(Utils.getDecimalFormat("0.00").format(maxLdl));
                    bfTcholMinTv.setText(Utils.getDecimalFormat("0.00").format(minTchol));
                    bfTrigMinTv.setText(Utils.getDecimalFormat("0.00").format(minTrig));
                    bfHdlMinTv.setText(Utils.getDecimalFormat("0.00").format(minHdl));
                    bfLdlMinTv.setText(Utils.getDecimalFormat("0.00").format(minLdl));
                    tcholChart.clear();
                    tcholChart.setData(getLineData(getMonthInvisibleDataSet(newCal, dayCount), getTcholDataSet(valuesTchol)));
                    tcholChart.invalidate();
                    trigChart.clear();
                    trigChart.setData(getLineData(getMonthInvisibleDataSet(newCal, dayCount), getTrigDataSet(valuesTrig)));
                    trigChart.invalidate();
                    hdlChart.clear();
                    hdlChart.setData(getLineData(getMonthInvisibleDataSet(newCal, dayCount), getHdlDataSet(valuesHdl)));
                    hdlChart.invalidate();
                    ldlChart.clear();
                    ldlChart.setData(getLineData(getMonthInvisibleDataSet(newCal, dayCount), getLdlDataSet(valuesLdl)));
                    ldlChart.invalidate();
                    break;
            }
        } else {
            setEmptyDataShow(bfType);
        }

    }

    /**
     * Used when a period has no records: the texts for the chart given by bfType, or all four on
     * any other value, show "--". Clearing the chart removes its data so it draws the no-data text
     * set in initChart.
     */
    private void setEmptyDataShow(int bfType) {
        String empty = "--";
        switch (bfType) {
            case 1:
                bfTcholDataTv.setText(empty);
                bfTcholMaxTv.setText(empty);
                bfTcholMinTv.setText(empty);
                tcholChart.clear();
                break;
            case 2:
                bfTrigDataTv.setText(empty);
                bfTrigMaxTv.setText(empty);
                bfTrigMinTv.setText(empty);
                trigChart.clear();
                break;
            case 3:
                bfHdlDataTv.setText(empty);
                bfHdlMaxTv.setText(empty);
                bfHdlMinTv.setText(empty);
                hdlChart.clear();
                break;
            case 4:
                bfLdlDataTv.setText(empty);
                bfLdlMaxTv.setText(empty);
                bfLdlMinTv.setText(empty);
                ldlChart.clear();
                break;
            default:
                bfTcholDataTv.setText(empty);
                bfTrigDataTv.setText(empty);
                bfHdlDataTv.setText(empty);
                bfLdlDataTv.setText(empty);
                bfTcholMaxTv.setText(empty);
                bfTrigMaxTv.setText(empty);
                bfHdlMaxTv.setText(empty);
                bfLdlMaxTv.setText(empty);
                bfTcholMinTv.setText(empty);
                bfTrigMinTv.setText(empty);
                bfHdlMinTv.setText(empty);
                bfLdlMinTv.setText(empty);
                tcholChart.clear();
                trigChart.clear();
                hdlChart.clear();
                ldlChart.clear();
                break;
        }
    }

    /**
     * Value set for the tchol chart: circles with holes, a gradient fill under the line and a
     * 2-pixel line, all in color_e51515. It is bound to the right Y axis, the only one enabled in
     * initChart.
     */
    private LineDataSet getTcholDataSet(ArrayList<Entry> values) {
        LineDataSet set1 = new LineDataSet(values, "");
        set1.setDrawCircles(true);
        set1.setDrawCircleHole(true);
        set1.setDrawFilled(true);
        set1.setCircleColor(ContextCompat.getColor(mActivity, R.color.color_e51515));
        set1.setCircleHoleColor(ContextCompat.getColor(mActivity, R.color.color_e51515));
        Drawable drawable = ContextCompat.getDrawable(mActivity, R.drawable.shape_e51515_gradient);
        set1.setFillDrawable(drawable);
        set1.setLineWidth(2f);
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set1.setColor(ContextCompat.getColor(mActivity, R.color.color_e51515));
        // Only the vertical highlight line is drawn at a selected point.
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setHighlightLineWidth(2f);
        set1.setHighLightColor(ContextCompat.getColor(mActivity, R.color.color_e51515));    // 该点对应坐标的指示线的颜色，即高亮颜色
        return set1;
    }

    /**
     * Value set for the trig chart, styled as the tchol set but in color_yellow_6 with a red
     * highlight line.
     */
    private LineDataSet getTrigDataSet(ArrayList<Entry> values) {
        LineDataSet set1 = new LineDataSet(values, "");
        set1.setDrawCircles(true);
        set1.setDrawCircleHole(true);
        set1.setDrawFilled(true);
        set1.setCircleColor(ContextCompat.getColor(mActivity, R.color.color_yellow_6));
        set1.setCircleHoleColor(ContextCompat.getColor(mActivity, R.color.color_yellow_6));
        Drawable drawable = ContextCompat.getDrawable(mActivity, R.drawable.shape_yellow6_gradient);
        set1.setFillDrawable(drawable);
        set1.setLineWidth(2f);
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set1.setColor(ContextCompat.getColor(mActivity, R.color.color_yellow_6));
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setHighlightLineWidth(2f);
        set1.setHighLightColor(Color.RED);    // 该点对应坐标的指示线的颜色，即高亮颜色
        return set1;
    }

    /**
     * Value set for the hdl chart, styled as the tchol set but in color_blue_13 with a red
     * highlight line.
     */
    private LineDataSet getHdlDataSet(ArrayList<Entry> values) {
        LineDataSet set1 = new LineDataSet(values, "");
        set1.setDrawCircles(true);
        set1.setDrawCircleHole(true);
        set1.setDrawFilled(true);
        set1.setCircleColor(ContextCompat.getColor(mActivity, R.color.color_blue_13));
        set1.setCircleHoleColor(ContextCompat.getColor(mActivity, R.color.color_blue_13));
        Drawable drawable = ContextCompat.getDrawable(mActivity, R.drawable.shape_blue13_gradient);
        set1.setFillDrawable(drawable);
        set1.setLineWidth(2f);
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set1.setColor(ContextCompat.getColor(mActivity, R.color.color_blue_13));
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setHighlightLineWidth(2f);
        set1.setHighLightColor(Color.RED);    // 该点对应坐标的指示线的颜色，即高亮颜色
        return set1;
    }

    /**
     * Value set for the ldl chart, styled as the tchol set but in color_purple_9 with a red
     * highlight line.
     */
    private LineDataSet getLdlDataSet(ArrayList<Entry> values) {
        LineDataSet set1 = new LineDataSet(values, "");
        set1.setDrawCircles(true);
        set1.setDrawCircleHole(true);
        set1.setDrawFilled(true);
        set1.setCircleColor(ContextCompat.getColor(mActivity, R.color.color_purple_9));
        set1.setCircleHoleColor(ContextCompat.getColor(mActivity, R.color.color_purple_9));
        Drawable drawable = ContextCompat.getDrawable(mActivity, R.drawable.shape_purple9_gradient);
        set1.setFillDrawable(drawable);
        set1.setLineWidth(2f);
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set1.setColor(ContextCompat.getColor(mActivity, R.color.color_purple_9));
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setHighlightLineWidth(2f);
        set1.setHighLightColor(Color.RED);    // 该点对应坐标的指示线的颜色，即高亮颜色
        return set1;
    }

    /**
     * Puts the hidden label set at index 0 and the value set at index 1; the axis formatters call
     * getDataSets().get(0), so this order must not change.
     */
    private LineData getLineData(LineDataSet invisibleSet, LineDataSet valueSet) {
        LineData data = new LineData(Arrays.asList(new ILineDataSet[]{invisibleSet, valueSet}));
        // Value text is turned off for both sets, so no numbers are drawn next to the points.
        data.setDrawValues(false);
        return data;
    }

    /**
     * Hidden set for day mode with 49 entries at y 0, whose data strings are the axis labels, for
     * example x 12 holds "06:00". It spans the x axis over the whole day even when only a few
     * slots have readings.
     */
    private LineDataSet getDayInvisibleDataSet() {
        if (dayInvisibleDataSet == null) {
            ArrayList<Entry> values = new ArrayList<>();
            // The loop runs to i = 48, which gives the closing label "24:00"; the value entries
            // only use x 0 to 47.
            for (int i = 0; i < 49; i++) {
                String times = StringUtils.formatStr("%02d:%02d", i / 2, i % 2 == 1 ? 30 : 0);
                Entry entry = new Entry(i, 0, times);
                values.add(entry);
            }
            dayInvisibleDataSet = new LineDataSet(values, "");
            dayInvisibleDataSet.setLineWidth(1f);
            dayInvisibleDataSet.setDrawCircles(false);
            // Hidden and with highlighting off, so the set is not drawn and taps select points of
            // the value set instead.
            dayInvisibleDataSet.setVisible(false);
            dayInvisibleDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            dayInvisibleDataSet.setHighlightEnabled(false);
        }
        return dayInvisibleDataSet;
    }

    /**
     * Hidden set for week and month-free week mode: seven entries at y 0 for x 0 to 6, labelled
     * Sunday to Saturday from string resources, matching the DAY_OF_WEEK minus one keys in
     * bfWeekData.
     */
    private LineDataSet getWeekInvisibleDataSet() {
        if (weekInvisibleDataSet == null) {
            ArrayList<Entry> values = new ArrayList<>();
            Entry entry0 = new Entry(0, 0, getString(R.string.text_sunday_abbr));
            values.add(entry0);
            Entry entry1 = new Entry(1, 0, getString(R.string.text_monday_abbr));
            values.add(entry1);
            Entry entry2 = new Entry(2, 0, getString(R.string.text_tuesday_abbr));
            values.add(entry2);
            Entry entry3 = new Entry(3, 0, getString(R.string.text_wednesday_abbr));
            values.add(entry3);
            Entry entry4 = new Entry(4, 0, getString(R.string.text_thursday_abbr));
            values.add(entry4);
            Entry entry5 = new Entry(5, 0, getString(R.string.text_friday_abbr));
            values.add(entry5);
            Entry entry6 = new Entry(6, 0, getString(R.string.text_saturday_abbr));
            values.add(entry6);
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
     * Builds dayCount entries at y 0 with MMdd labels, starting from newCal's date and advancing
     * newCal one day per entry, so the passed Calendar ends dayCount days later than it started.
     * Unlike the day and week sets it is not cached.
     */
    private LineDataSet getMonthInvisibleDataSet(Calendar newCal, int dayCount) {
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < dayCount; i++) {
            Entry entry = new Entry(i, 0, DateUtil.MMddSmp.format(newCal.getTime()));
            values.add(entry);
            newCal.add(Calendar.DATE, 1);
        }
        LineDataSet set = new LineDataSet(values, "");
        set.setLineWidth(1f);
        set.setDrawCircles(false);
        set.setVisible(false);
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set.setHighlightEnabled(false);
        return set;
    }

    /**
     * Styling shared by all four charts: no description, legend or zoom, dragging and touch on, a
     * MyMarkerView marker, and only the right Y axis shown. The X label count set here is later
     * replaced by setChartModeAndUpdate for the active mode.
     */
    private void initChart(LineChart chart) {
        // This text is what the chart shows while it has no data, for example after
        // setEmptyDataShow clears it.
        chart.setNoDataText(getString(R.string.no_bf_data));
        chart.setNoDataTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        chart.getDescription().setEnabled(false);
        chart.setScaleEnabled(false);//设置是否可以缩放
        chart.setDragEnabled(true);//设置是否可以拖动
        chart.setTouchEnabled(true);

        chart.getLegend().setEnabled(false);
        chart.getLegend().setEnabled(false);
        // The marker is given the chart so it can place itself within the chart's bounds.
        MyMarkerView mv = new MyMarkerView(mActivity, R.layout.custom_marker_view);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart

        XAxis xAxis = chart.getXAxis();
        //x轴字体大小
        xAxis.setTextSize(10f);
        // The X minimum is written straight to the axis field, so the axis starts at 0 where the
        // first slot, weekday or day of month sits.
        xAxis.mAxisMinimum = 0f;
        //显示标签的数量  第二个参数表示是否均匀分配，防止出现极端情况下的标签的位置
        xAxis.setLabelCount(5, true);
        xAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        xAxis.setDrawGridLines(false); //是否绘制网格线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The right Y axis draws five evenly spaced labels inside the chart area starting at zero,
        // with grid lines but no axis line.
        YAxis axisRight = chart.getAxisRight(); //得到右面Y轴
        axisRight.setLabelCount(5, true); //设置数量
        axisRight.setDrawGridLines(true);
        axisRight.mAxisMinimum = 0f;
        axisRight.setYOffset(-5);
        axisRight.setXOffset(-12);
        axisRight.setStartAtZero(true);
        axisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisRight.setTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        axisRight.setGridColor(ContextCompat.getColor(mActivity, R.color.text_light));
        axisRight.setDrawAxisLine(false);

        // The left axis is hidden; every data set is bound to the right axis.
        YAxis axisLeft = chart.getAxisLeft(); //得到左面Y轴
        axisLeft.setEnabled(false);  //设置是否显示
    }

    /**
     * Resets every anchor date to now, clears the forward flags and reloads all four charts; both
     * onResume and setMode call it, so any earlier navigation is dropped.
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
     * Sets the X label count and formatter of all four charts for the current mode, then loads all
     * four with bfType 0. A mode outside 0 to 2 matches no case and nothing changes; setMode only
     * ever stores 0, 1 or 2.
     */
    private void setChartModeAndUpdate(Calendar calendar) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        XAxis tcholXAxis = tcholChart.getXAxis();
        XAxis trigXAxis = trigChart.getXAxis();
        XAxis hdlXAxis = hdlChart.getXAxis();
        XAxis ldlXAxis = ldlChart.getXAxis();
        switch (mode) {
            case 0://day
                // Five forced labels over x 0 to 48 land at 0, 12, 24, 36 and 48, the only values
                // the day formatters label.
                tcholXAxis.setLabelCount(5, true);
                trigXAxis.setLabelCount(5, true);
                hdlXAxis.setLabelCount(5, true);
                ldlXAxis.setLabelCount(5, true);
                tcholXAxis.setValueFormatter(dayTcholFormatter);
                trigXAxis.setValueFormatter(dayTrigFormatter);
                hdlXAxis.setValueFormatter(dayHdlFormatter);
                ldlXAxis.setValueFormatter(dayLdlFormatter);
                bfDayData(calendar, 0);
                break;
            case 1://week

                // Seven forced labels over x 0 to 6 give one label per weekday.
                tcholXAxis.setLabelCount(7, true);
                trigXAxis.setLabelCount(7, true);
                hdlXAxis.setLabelCount(7, true);
                ldlXAxis.setLabelCount(7, true);
                tcholXAxis.setValueFormatter(weekTcholFormatter);
                trigXAxis.setValueFormatter(weekTrigFormatter);
                hdlXAxis.setValueFormatter(weekHdlFormatter);
                ldlXAxis.setValueFormatter(weekLdlFormatter);
                bfWeekData(calendar, 0);
                break;
            case 2://month

                // Month mode reuses the week formatters, which read the month set's MMdd labels.
                // For a 30-day month the five evenly spaced positions 0, 7.25, 14.5, 21.75 and 29
                // are truncated by the formatter to entries 0, 7, 14, 21 and 29.
                tcholXAxis.setLabelCount(5, true);
                trigXAxis.setLabelCount(5, true);
                hdlXAxis.setLabelCount(5, true);
                ldlXAxis.setLabelCount(5, true);
                tcholXAxis.setValueFormatter(weekTcholFormatter);
                trigXAxis.setValueFormatter(weekTrigFormatter);
                hdlXAxis.setValueFormatter(weekHdlFormatter);
                ldlXAxis.setValueFormatter(weekLdlFormatter);
                bfMonthData(calendar, 0);
                break;
        }
    }

    /**
     * Labels the tchol chart's X axis in day mode: negative values and any value not a multiple of
     * 12 get an empty string, and the rest read the data string of that entry in data set index 0;
     * for example 36 returns "18:00".
     */
    private final ValueFormatter dayTcholFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";
            }
            if (value % 12 == 0) {
                // The bound is the hidden set's entry count, 49 in day mode, so a value of 48
                // still returns "24:00" and anything past the set returns an empty string.
                int max = tcholChart.getLineData().getDataSets().get(0).getEntryCount();
                if (value < max) {
                    Entry entry = tcholChart.getLineData().getDataSets().get(0).getEntryForIndex((int) value);
                    String string = (String) entry.getData();
                    return string;
                }
            }
            return "";
        }
    };

    /**
     * Labels the tchol chart's X axis in week and month mode by truncating the value to an index
     * into data set index 0 and returning that entry's data string; for example 3.0 returns the
     * Wednesday label in week mode, and an index past the set returns an empty string.
     */
    private final ValueFormatter weekTcholFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";
            }
            LineDataSet set = (LineDataSet) tcholChart.getLineData().getDataSets().get(0);
            int index = (int) value;
            if (index < set.getEntryCount()) {
                return (String) set.getEntryForIndex(index).getData();
            } else
                return "";
        }
    };

    /**
     * Same labelling as dayTcholFormatter, reading the trig chart's data set index 0.
     */
    private final ValueFormatter dayTrigFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";
            }
            if (value % 12 == 0) {
                int max = trigChart.getLineData().getDataSets().get(0).getEntryCount();
                if (value < max) {
                    Entry entry = trigChart.getLineData().getDataSets().get(0).getEntryForIndex((int) value);
                    String string = (String) entry.getData();
                    return string;
                }
            }
            return "";
        }
    };

    /**
     * Same labelling as weekTcholFormatter, reading the trig chart's data set index 0.
     */
    private final ValueFormatter weekTrigFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";
            }
            LineDataSet set = (LineDataSet) trigChart.getLineData().getDataSets().get(0);
            int index = (int) value;
            if (index < set.getEntryCount()) {
                return (String) set.getEntryForIndex(index).getData();
            } else
                return "";
        }
    };

    /**
     * Same labelling as dayTcholFormatter, reading the hdl chart's data set index 0.
     */
    private final ValueFormatter dayHdlFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";
            }
            if (value % 12 == 0) {
                int max = hdlChart.getLineData().getDataSets().get(0).getEntryCount();
                if (value < max) {
                    Entry entry = hdlChart.getLineData().getDataSets().get(0).getEntryForIndex((int) value);
                    String string = (String) entry.getData();
                    return string;
                }
            }
            return "";
        }
    };

    /**
     * Same labelling as weekTcholFormatter, reading the hdl chart's data set index 0.
     */
    private final ValueFormatter weekHdlFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";
            }
            LineDataSet set = (LineDataSet) hdlChart.getLineData().getDataSets().get(0);
            int index = (int) value;
            if (index < set.getEntryCount()) {
                return (String) set.getEntryForIndex(index).getData();
            } else
                return "";
        }
    };

    /**
     * Same labelling as dayTcholFormatter, reading the ldl chart's data set index 0.
     */
    private final ValueFormatter dayLdlFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";
            }
            if (value % 12 == 0) {
                int max = ldlChart.getLineData().getDataSets().get(0).getEntryCount();
                if (value < max) {
                    Entry entry = ldlChart.getLineData().getDataSets().get(0).getEntryForIndex((int) value);
                    String string = (String) entry.getData();
                    return string;
                }
            }
            return "";
        }
    };

    /**
     * Same labelling as weekTcholFormatter, reading the ldl chart's data set index 0.
     */
    private final ValueFormatter weekLdlFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";
            }
            LineDataSet set = (LineDataSet) ldlChart.getLineData().getDataSets().get(0);
            int index = (int) value;
            if (index < set.getEntryCount()) {
                return (String) set.getEntryForIndex(index).getData();
            } else
                return "";
        }
    };

    /**
     * Steps one chart's anchor date forward when bol is true or back when false, by one day, seven
     * days or one month for the current mode, stores it, and reloads only that chart. The
     * right-arrow callers check the chart's forward flag before calling with true.
     */
    private void setDate(boolean bol, int bfType) {
        switch (mode) {
            case 0:
                // A fresh Calendar is set from the chart's own anchor, so stepping one chart
                // leaves the other three where they are.
                Calendar dayCal = Calendar.getInstance();
                switch (bfType) {
                    case 1:
                        dayCal.setTime(tcholDate);
                        dayCal.add(Calendar.DATE, bol ? 1 : -1);
                        tcholDate = dayCal.getTime();
                        break;
                    case 2:
                        dayCal.setTime(trigDate);
                        dayCal.add(Calendar.DATE, bol ? 1 : -1);
                        trigDate = dayCal.getTime();
                        break;
                    case 3:
                        dayCal.setTime(hdlDate);
                        dayCal.add(Calendar.DATE, bol ? 1 : -1);
                        hdlDate = dayCal.getTime();
                        break;
                    case 4:
                        dayCal.setTime(ldlDate);
                        dayCal.add(Calendar.DATE, bol ? 1 : -1);
                        ldlDate = dayCal.getTime();
                        break;
                }
                // The stepped date is stored before the loader runs, so its later moves of dayCal
                // do not change the anchor.
                bfDayData(dayCal, bfType);
                break;
            case 1:
                Calendar weekCal = Calendar.getInstance();
                switch (bfType) {
                    case 1:
                        weekCal.setTime(tcholDate);
                        // A seven-day step keeps the same weekday, and bfWeekData then widens it
                        // to that week's Sunday and Saturday.
                        weekCal.add(Calendar.DATE, bol ? 7 : -7);
                        tcholDate = weekCal.getTime();
                        break;
                    case 2:
                        weekCal.setTime(trigDate);
                        weekCal.add(Calendar.DATE, bol ? 7 : -7);
                        trigDate = weekCal.getTime();
                        break;
                    case 3:
                        weekCal.setTime(hdlDate);
                        weekCal.add(Calendar.DATE, bol ? 7 : -7);
                        hdlDate = weekCal.getTime();
                        break;
                    case 4:
                        weekCal.setTime(ldlDate);
                        weekCal.add(Calendar.DATE, bol ? 7 : -7);
                        ldlDate = weekCal.getTime();
                        break;
                }
                bfWeekData(weekCal, bfType);
                break;
            case 2:
                Calendar monthCal = Calendar.getInstance();
                switch (bfType) {
                    case 1:
                        monthCal.setTime(tcholDate);
                        // Calendar.add clamps the day to the target month's length; for example
                        // January 31 plus one month lands on the last day of February.
                        monthCal.add(Calendar.MONTH, bol ? 1 : -1);
                        tcholDate = monthCal.getTime();
                        break;
                    case 2:
                        monthCal.setTime(trigDate);
                        monthCal.add(Calendar.MONTH, bol ? 1 : -1);
                        trigDate = monthCal.getTime();
                        break;
                    case 3:
                        monthCal.setTime(hdlDate);
                        monthCal.add(Calendar.MONTH, bol ? 1 : -1);
                        hdlDate = monthCal.getTime();
                        break;
                    case 4:
                        monthCal.setTime(ldlDate);
                        monthCal.add(Calendar.MONTH, bol ? 1 : -1);
                        ldlDate = monthCal.getTime();
                        break;
                }
                bfMonthData(monthCal, bfType);
                break;
        }
    }

    /**
     * Any value other than 1 or 2 selects day mode. Every call, even for the mode already shown,
     * resets all dates to now and reloads the four charts through setChange.
     */
    public void setMode(int mode) {
        switch (mode) {
            default:
                this.mode = 0;
                setChange();
                break;
            case 1:
                this.mode = 1;
                setChange();
                break;
            case 2:
                this.mode = 2;
                setChange();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("onResume");
        // Each resume resets every chart's date to now and reloads all four charts for that period.
        setChange();
    }

    /**
     * Opens a full-screen calendar popup preselected on the chart's anchor date; picking a day
     * sets all four anchors to it, reloads all four charts for the current mode and closes the
     * popup.
     */
    private void calendarDialog(int bfType) {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_calendar_view, null);
        // The popup fills the screen; focusable and outside-touchable let a touch outside its
        // content close it.
        calendarPop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The window is dimmed to 0.5 alpha here, and the dismiss listener below restores it to 1
        // however the popup closes.
        Utils.backgroundAlpha(0.5f, mActivity);
        calendarPop.setFocusable(true);
        calendarPop.setOutsideTouchable(true);

        TextView tv_date = contentView.findViewById(R.id.tv_date);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        CalendarDayList calendar_day_list = contentView.findViewById(R.id.calendar_day_list);

        String newDate = DateUtil.yyyy_MM_dd.format(new Date());
        String date = newDate.substring(8);
        tv_date.setText(date);
        // The list opens on the tapped chart's anchor date, formatted with DateUtil.yyyy_MM_dd.
        switch (bfType) {
            case 1:
                calendar_day_list.setDate(DateUtil.yyyy_MM_dd.format(tcholDate));
                break;
            case 2:
                calendar_day_list.setDate(DateUtil.yyyy_MM_dd.format(trigDate));
                break;
            case 3:
                calendar_day_list.setDate(DateUtil.yyyy_MM_dd.format(hdlDate));
                break;
            case 4:
                calendar_day_list.setDate(DateUtil.yyyy_MM_dd.format(ldlDate));
                break;
            default:
                calendar_day_list.setDate(DateUtil.yyyy_MM_dd.format(selectDate));
                break;
        }
        // Only the day argument is read; it must hold the full date in the DateUtil.yyyy_MM_dd
        // pattern for the parse below to succeed.
        calendar_day_list.setOnDateSelected(new CalendarDayList.OnDateSelected() {
            @Override
            public void selected(String year, String month, String day, int calenderType) {
                try {
                    // A pick stores the date for all four charts, and setChartModeAndUpdate
                    // then reloads all four charts for the period around that date.
                    switch (bfType) {
                        case 1:
                            tcholDate = DateUtil.yyyy_MM_dd.parse(day);
                            // The other three anchors take the same Date, so the arrows of every
                            // chart continue from the picked day.
                            trigDate = hdlDate = ldlDate = tcholDate;
                            Calendar calt = Calendar.getInstance();
                            calt.setTime(tcholDate);
                            // setChartModeAndUpdate loads all four charts with bfType 0, which
                            // also recomputes all four forward flags for the new period.
                            setChartModeAndUpdate(calt);
                            break;
                        case 2:
                            trigDate = DateUtil.yyyy_MM_dd.parse(day);
                            tcholDate = hdlDate = ldlDate = trigDate;
                            Calendar calg = Calendar.getInstance();
                            calg.setTime(trigDate);
                            setChartModeAndUpdate(calg);
                            break;
                        case 3:
                            hdlDate = DateUtil.yyyy_MM_dd.parse(day);
                            tcholDate = trigDate = ldlDate = hdlDate;
                            Calendar calf = Calendar.getInstance();
                            calf.setTime(hdlDate);
                            setChartModeAndUpdate(calf);
                            break;
                        case 4:
                            ldlDate = DateUtil.yyyy_MM_dd.parse(day);
                            tcholDate = trigDate = hdlDate = ldlDate;
                            Calendar calc = Calendar.getInstance();
                            calc.setTime(ldlDate);
                            setChartModeAndUpdate(calc);
                            break;
                        default:
                            selectDate = DateUtil.yyyy_MM_dd.parse(day);
                            Calendar cal = Calendar.getInstance();
                            cal.setTime(selectDate);
                            setChartModeAndUpdate(cal);
                            break;
                    }

                    // The popup closes only after the charts are reloaded; if parsing fails this
                    // line is skipped and the ParseException is rethrown unchecked.
                    calendarPop.dismiss();
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
            }
        });
        // Undoes the 0.5 dimming applied when the popup opened, whether it closed by a pick, the
        // close icon or an outside touch.
        calendarPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, mActivity);
            }
        });
        iv_close.setOnClickListener(v -> calendarPop.dismiss());
        // The popup is shown below the root chart layout.
        calendarPop.showAsDropDown(bfAvgLl);
    }
}
