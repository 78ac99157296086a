/*
 * Shows four blood-fat range charts for total cholesterol, triglycerides, HDL and LDL, each with
 * its own anchor date, arrow buttons and date label, in a day, week or month view chosen through
 * setMode. init and setMode go through setChange or setChartModeAndUpdate, which set the mode's
 * x-axis labels and call bfDayData, bfWeekData or bfMonthData with type 0, so all four charts
 * redraw together. Arrow clicks go through setDate with a type of 1 to 4, so only that chart
 * moves. Each data method queries the logged-in user's records for the period, folds them into
 * BfChartBean min/max pairs per hour or per day, and passes BpChartBean columns to the chart, or
 * calls setEmptyDataShow when the query returns nothing. The shared state is mode, the four
 * per-chart dates and the four canNext flags: the data methods write the flags, and onClick reads
 * them before moving a chart forward.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bf.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.database.bean.health.BloodFatDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.Bf.bean.BfChartBean;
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
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type codes used throughout: 1 is the tchol chart, 2 trig, 3 hdl and 4 ldl. Any other value, in
 * practice 0, makes the data and empty-state methods update all four charts at once.
 */
public class BfOfRangeFragment extends BaseFragment {
    /**
     * The four RangeChartView fields receive every chart update. Each has a matching date label,
     * no-data label, type label, max and min labels, and a min-max range label bound below it.
     */
    @BindView(R.id.bf_tc_range_chart)
    RangeChartView tcholChart;
    @BindView(R.id.bf_tg_range_chart)
    RangeChartView trigChart;
    @BindView(R.id.bf_hdl_range_chart)
    RangeChartView hdlChart;
    @BindView(R.id.bf_ldl_range_chart)
    RangeChartView ldlChart;
    /**
     * Container used only as the anchor that calendarDialog drops its popup below.
     */
    @BindView(R.id.bf_range_ll)
    LinearLayout bf_range_ll;

    /**
     * The date labels show the current period for each chart, as a single day or a start—end span.
     * They are also click targets that open the calendar popup.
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
     * The no-data labels are shown in place of a hidden, cleared chart whenever a period has no
     * records, and hidden again when data is drawn.
     */
    @BindView(R.id.bf_tc_no_data)
    TextView bfTcNoDataTv;

    @BindView(R.id.bf_tg_no_data)
    TextView bfTgNoDataTv;

    @BindView(R.id.bf_hdl_no_data)
    TextView bfHdlNoDataTv;

    @BindView(R.id.bf_ldl_no_data)
    TextView bfLdlNoDataTv;


    /**
     * The type labels get their fixed text once in init and are not changed afterwards.
     */
    @BindView(R.id.bf_tchol_type_tv)
    TextView bfTcholTvType;

    @BindView(R.id.bf_trig_type_tv)
    TextView bfTrigTvType;

    @BindView(R.id.bf_hdl_type_tv)
    TextView bfHdlTvType;

    @BindView(R.id.bf_ldl_type_tv)
    TextView bfLdlTvType;

    /**
     * The max labels are written only by setEmptyDataShow, which sets them to "--".
     */
    @BindView(R.id.bf_tchol_max_tv)
    TextView bfTcholMaxTv;

    @BindView(R.id.bf_trig_max_tv)
    TextView bfTrigMaxTv;

    @BindView(R.id.bf_hdl_max_tv)
    TextView bfHdlMaxTv;

    @BindView(R.id.bf_ldl_max_tv)
    TextView bfLdlMaxTv;

    /**
     * Like the max labels, the min labels are written only by setEmptyDataShow, with "--".
     */
    @BindView(R.id.bf_tchol_min_tv)
    TextView bfTcholMinTv;

    @BindView(R.id.bf_trig_min_tv)
    TextView bfTrigMinTv;

    @BindView(R.id.bf_hdl_min_tv)
    TextView bfHdlMinTv;
    @BindView(R.id.bf_ldl_min_tv)
    TextView bfLdlMinTv;

    /**
     * The data labels show the period's overall range as "min-max" built from doubles, for example
     * "4.2-5.8", or "--" when the period is empty.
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
     * Captured once in init from the login info. Every record query in the data methods filters by
     * it.
     */
    private String userId;
    /**
     * The canNext flags decide whether a right-arrow click moves that chart forward. They are
     * recomputed by each redraw of the chart, so they are false when the shown period already
     * reaches the present, and setChange clears all four.
     */
    private boolean canTcholNext = false;
    private boolean canTrigNext = false;
    private boolean canHdlNext = false;
    private boolean canLdlNext = false;
    /**
     * Selects the view: 0 is day, 1 is week and 2 is month. It changes only in setMode, and
     * setDate and setChartModeAndUpdate switch on it.
     */
    private int mode = 0;


    /**
     * The date the calendar popup opens on. Only setChange and the default branch of the popup's
     * selection callback write it, so arrow navigation does not move it.
     */
    private Date selectDate;
    /**
     * Each chart's anchor date. setDate shifts it, a calendar pick overwrites all four, and
     * setChange resets them to now. The code here only reassigns these fields and never mutates
     * the Date objects, so two fields sharing one instance never move together.
     */
    private Date tcholDate;
    private Date trigDate;
    private Date hdlDate;
    private Date ldlDate;


    /**
     * The weekday labels are ordered Sunday first. This matches the column index DAY_OF_WEEK - 1
     * that bfWeekData computes, so Sunday lands on column 0.
     */
    private List<String> xAxisLabelList = new ArrayList<>();//x坐标轴标签
    /**
     * Holds the most recent popup. The close-button and selection callbacks read this field when
     * they run, not when they were created.
     */
    private PopupWindow calendarPop;//日历dialog
    /**
     * Bound to the main looper, so the delayed re-enable of the date labels runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bf_of_range;
    }

    @Override
    protected void init() {

        // Reads the uid once. Later queries reuse it even if the login changes while the fragment
        // lives.
        userId = AppConfig.getInstance().getLoginInfo().getUid();//获取用户id

        selectDate = new Date();
        // One Date instance is shared by all four fields. Each later change assigns a new Date, so
        // the charts still move independently.
        tcholDate = trigDate = hdlDate = ldlDate = new Date();

        // mode is still 0 here, so this draws today's day view for all four charts with the fixed
        // hour labels. The weekday list assigned below is first used when setMode switches to week
        // mode.
        setChartModeAndUpdate(null);

        // Arrays.asList returns a fixed-size list. It is only read, by being handed to the charts
        // as week-mode labels.
        xAxisLabelList = Arrays.asList(
                getString(R.string.text_sunday_abbr),
                getString(R.string.text_monday_abbr),
                getString(R.string.text_tuesday_abbr),
                getString(R.string.text_wednesday_abbr),
                getString(R.string.text_thursday_abbr),
                getString(R.string.text_friday_abbr),
                getString(R.string.text_saturday_abbr)
        );


        bfTcholTvType.setText(R.string.bf_range_tchol_text);
        bfTrigTvType.setText(R.string.bf_range_trig_text);
        bfHdlTvType.setText(R.string.bf_range_hdl_text);
        bfLdlTvType.setText(R.string.bf_range_ldl_text);
    }





    /**
     * One handler serves the left and right arrows and the date labels of all four charts. It maps
     * each view id to a type code of 1 to 4.
     */
    @OnClick({
            R.id.bf_tc_left_iv,
            R.id.bf_tc_right_iv,
            R.id.bf_tg_left_iv,
            R.id.bf_tg_right_iv,
            R.id.bf_hdl_left_iv,
            R.id.bf_hdl_right_iv,
            R.id.bf_ldl_left_iv,
            R.id.bf_ldl_right_iv,
    R.id.bf_tc_date_tv,
    R.id.bf_tg_date_tv,
    R.id.bf_hdl_date_tv,
    R.id.bf_ldl_date_tv,
    })
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            // Left arrows always step back, with no lower bound on how far back a chart can go.
            case R.id.bf_tc_left_iv: {
                setDate(false, 1);
                break;
            }
            case R.id.bf_tc_right_iv: {
                // A right-arrow click is ignored unless the last redraw of this chart set
                // canTcholNext. This keeps the chart from stepping past the period that contains
                // today.
                if (canTcholNext) {
                    setDate(true, 1);
                }
                break;
            }
            case R.id.bf_tg_left_iv: {
                setDate(false, 2);
                break;
            }
            case R.id.bf_tg_right_iv: {
                if (canTrigNext) {
                    setDate(true, 2);
                }
                break;
            }

            case R.id.bf_hdl_left_iv: {
                setDate(false, 3);
                break;
            }
            case R.id.bf_hdl_right_iv: {
                if (canHdlNext) {
                    setDate(true, 3);
                }
                break;
            }
            case R.id.bf_ldl_left_iv: {
                setDate(false, 4);
                break;
            }
            case R.id.bf_ldl_right_iv: {
                if (canLdlNext) {
                    setDate(true, 4);
                }
                break;
            }

            case R.id.bf_tc_date_tv:{
                // Opens the popup for this chart. The label is then disabled for 1000 ms, so a
                // quick second tap cannot open a second popup over the first.
                calendarDialog(1);
                bfTcholDateTv.setEnabled(false);
                // The re-enable is posted to the main-thread handler and runs whether or not the
                // popup is still showing.
                handler.postDelayed(() -> bfTcholDateTv.setEnabled(true), 1000);
                break;
            }

            case R.id.bf_tg_date_tv:{
                calendarDialog(2);
                bfTrigDateTv.setEnabled(false);
                handler.postDelayed(() -> bfTrigDateTv.setEnabled(true), 1000);
                break;
            }
            case R.id.bf_hdl_date_tv:{
                calendarDialog(3);
                bfHdlDateTv.setEnabled(false);
                handler.postDelayed(() -> bfHdlDateTv.setEnabled(true), 1000);
                break;
            }
            case R.id.bf_ldl_date_tv:{
                calendarDialog(4);
                bfLdlDateTv.setEnabled(false);
                handler.postDelayed(() -> bfLdlDateTv.setEnabled(true), 1000);
                break;
            }
        }
    }


    /**
     * Draws the day view for the calendar's date. It sets the date label and next flag for the
     * charts chosen by type, queries that single day's records, groups them by hour, and lays the
     * groups out on 48 half-hour columns.
     */
    private void bfDayData(Calendar calendar, int type) {
        // These are the running extremes over all of the day's records, used for the range text
        // and the chart's top value. Max starts at 0, so it never reports below 0. Min starts at
        // Integer.MAX_VALUE, so the first record below that replaces it.
        double maxTcValue = 0;
        double minTcValue = Integer.MAX_VALUE;
        double maxTgValue = 0;
        double minTgValue = Integer.MAX_VALUE;
        double maxHdlValue = 0;
        double minHdlValue = Integer.MAX_VALUE;
        double maxLdlValue = 0;
        double minLdlValue = Integer.MAX_VALUE;

        // The short date format is used for the visible label, while the full format below is used
        // for comparison and querying.
        String dayDate = DateUtil.MMddSmp.format(calendar.getTime());

        // Types 1 to 4 touch only that chart's label and flag. The default branch updates all
        // four, which is what setChartModeAndUpdate relies on.
        switch (type) {
            case 1: {
                bfTcholDateTv.setText(dayDate);
                // Next is allowed unless the shown day formats the same as today (full yyyy/MM/dd).
                canTcholNext = !DateUtil.yyyyMMddSmp.format(calendar.getTime()).equals(DateUtil.yyyyMMddSmp.format(new Date()));
                break;
            }
            case 2: {
                bfTrigDateTv.setText(dayDate);
                canTrigNext = !DateUtil.yyyyMMddSmp.format(calendar.getTime()).equals(DateUtil.yyyyMMddSmp.format(new Date()));
                break;
            }
            case 3: {
                bfHdlDateTv.setText(dayDate);
                canHdlNext = !DateUtil.yyyyMMddSmp.format(calendar.getTime()).equals(DateUtil.yyyyMMddSmp.format(new Date()));
                break;
            }
            case 4: {
                bfLdlDateTv.setText(dayDate);
                canLdlNext = !DateUtil.yyyyMMddSmp.format(calendar.getTime()).equals(DateUtil.yyyyMMddSmp.format(new Date()));
                break;
            }
            default:{
                bfTcholDateTv.setText(dayDate);
                bfTrigDateTv.setText(dayDate);
                bfHdlDateTv.setText(dayDate);
                bfLdlDateTv.setText(dayDate);
                canTcholNext = !DateUtil.yyyyMMddSmp.format(calendar.getTime()).equals(DateUtil.yyyyMMddSmp.format(new Date()));
                canTrigNext = !DateUtil.yyyyMMddSmp.format(calendar.getTime()).equals(DateUtil.yyyyMMddSmp.format(new Date()));
                canHdlNext = !DateUtil.yyyyMMddSmp.format(calendar.getTime()).equals(DateUtil.yyyyMMddSmp.format(new Date()));
                canLdlNext = !DateUtil.yyyyMMddSmp.format(calendar.getTime()).equals(DateUtil.yyyyMMddSmp.format(new Date()));
            }
        }


        // The same full-date string used in the next-flag check is the key for queryByData, which
        // returns that day's records for this user.
        String currentDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        List<BloodFatDataBean> bloodFatDataBeans = DataManagerFactory
                .getInstance()
                .getBloodFatDataBeanManager()
                .queryByData(userId, currentDate);

        // A null or empty result leads to setEmptyDataShow(type), which clears only the chart or
        // charts this call targets.
        if (bloodFatDataBeans != null && bloodFatDataBeans.size() > 0) {

            // Groups records by hour ("HH:00"). The first record of an hour sets min and max to
            // its own value, and later records only widen that range.
            Map<String, BfChartBean> map = new HashMap();
            for (BloodFatDataBean bloodFat : bloodFatDataBeans) {

                // The date string is used only to build the bean's label through substring(5). The
                // hour grouping depends only on timeSeconds.
                String time = bloodFat.getDate();
                long timeSeconds = bloodFat.getTimeSeconds();
                double tcValue = bloodFat.getTchol();
                double tgValue = bloodFat.getTrig();
                double hdlValue = bloodFat.getHdl();
                double ldlValue = bloodFat.getLdl();

                maxTcValue = Math.max(maxTcValue, tcValue);
                minTcValue = Math.min(minTcValue, tcValue);

                maxTgValue = Math.max(maxTgValue, tgValue);
                minTgValue = Math.min(minTgValue, tgValue);

                maxHdlValue = Math.max(maxHdlValue, hdlValue);
                minHdlValue = Math.min(minHdlValue, hdlValue);

                maxLdlValue = Math.max(maxLdlValue, ldlValue);
                minLdlValue = Math.min(minLdlValue, ldlValue);


                // Integer division picks the hour slot. For example, 30600 / 3600 = 8 gives
                // "08:00", and 31000 also gives 8, so both records fall into the same slot.
                String slot = String.format("%02d:00", timeSeconds / 3600);
                BfChartBean bfChartBean = map.get(slot);
                if (bfChartBean == null) {
                    // The first record in a slot becomes a new bean whose min and max are both its
                    // own value. Its label is the date string without its first five characters.
                    BfChartBean bfDayBp = new BfChartBean(
                            time.substring(5),
                            timeSeconds,
                            tcValue,
                            tcValue,

                            tgValue,
                            tgValue,

                            hdlValue,
                            hdlValue,

                            ldlValue,
                            ldlValue
                    );
                    map.put(slot, bfDayBp);
                } else {
                    // A later record in the same slot only widens that slot's range for each of
                    // the four measures, compared independently.
                    if (tcValue > bfChartBean.getMaxTcValue())
                        bfChartBean.setMaxTcValue(tcValue);
                    if (tcValue < bfChartBean.getMinTcValue())
                        bfChartBean.setMinTcValue(tcValue);


                    if (tgValue > bfChartBean.getMaxTgValue())
                        bfChartBean.setMaxTgValue(tgValue);
                    if (tgValue < bfChartBean.getMinTgValue())
                        bfChartBean.setMinTgValue(tgValue);


                    if (hdlValue > bfChartBean.getMaxHdlValue())
                        bfChartBean.setMaxHdlValue(hdlValue);
                    if (hdlValue < bfChartBean.getMinHdlValue())
                        bfChartBean.setMinHdlValue(hdlValue);


                    if (ldlValue > bfChartBean.getMaxLdlValue())
                        bfChartBean.setMaxLdlValue(ldlValue);
                    if (ldlValue < bfChartBean.getMinLdlValue())
                        bfChartBean.setMinLdlValue(ldlValue);

                }
            }

            //图表数据
            List<BpChartBean> tcholChartDataList = new ArrayList<>();
            List<BpChartBean> trigChartDataList = new ArrayList<>();
            List<BpChartBean> hdlChartDataList = new ArrayList<>();
            List<BpChartBean> ldlChartDataList = new ArrayList<>();

            // Copies the hour beans out of the map so the column loop can scan them repeatedly.
            List<BfChartBean> tempChartList = new ArrayList<>(map.values());

            // There are 48 columns, where i / 2 is the hour and an odd i means ":30". Slot keys
            // always end in ":00", so a bean matches only at even i = 2 × hour. For example, hour
            // 8 lands on column 16, and the odd columns stay empty.
            for (int i = 0; i < 24 * 2; i++) {
                for (BfChartBean v : tempChartList) {
                    long hour = v.getSeconds() / 3600;
                    String time = String.format("%02d:00", hour);
                    String str = String.format("%02d:%02d", i / 2, i % 2 == 1 ? 30 : 00);

                    if (time.equals(str)) {
                        // The int casts truncate, so a slot whose max is 5.8 draws to 5. Each
                        // matched bean adds one column to each of the four lists, whichever charts
                        // are actually updated.
                        tcholChartDataList.add(new BpChartBean(i, (int) v.getMaxTcValue(), (int) v.getMinTcValue()));
                        trigChartDataList.add(new BpChartBean(i, (int) v.getMaxTgValue(), (int) v.getMinTgValue()));
                        hdlChartDataList.add(new BpChartBean(i, (int) v.getMaxHdlValue(), (int) v.getMinHdlValue()));
                        ldlChartDataList.add(new BpChartBean(i, (int) v.getMaxLdlValue(), (int) v.getMinLdlValue()));
                    }
                }
            }


            // Only the charts selected by type are shown and given new data. The lists built for
            // the other charts are discarded.
            switch (type) {
                case 1: {
                    // Concatenating doubles gives text such as "4.2-5.8". Whole values print with
                    // a decimal, as in "5.0-6.0".
                    bfTcholDataTv.setText(minTcValue + "-" + maxTcValue);
                    tcholChart.setVisibility(View.VISIBLE);

                    tcholChart.setFirstDate("");
                    // The chart's top value is the day's overall max truncated to int, for example
                    // 5.8 becomes 5.
                    tcholChart.setValue(tcholChartDataList, (int) maxTcValue);
                    bfTcNoDataTv.setVisibility(View.GONE);
                    break;
                }
                case 2: {
                    bfTrigDataTv.setText(minTgValue + "-" + maxTgValue);
                    trigChart.setVisibility(View.VISIBLE);

                    trigChart.setFirstDate("");
                    trigChart.setValue(trigChartDataList, (int) maxTgValue);
                    bfTgNoDataTv.setVisibility(View.GONE);
                    break;
                }
                case 3: {
                    bfHdlDataTv.setText(minHdlValue + "-" + maxHdlValue);
                    hdlChart.setVisibility(View.VISIBLE);

                    hdlChart.setFirstDate("");
                    hdlChart.setValue(hdlChartDataList, (int) maxHdlValue);
                    bfHdlNoDataTv.setVisibility(View.GONE);
                    break;
                }
                case 4: {
                    bfLdlDataTv.setText(minLdlValue + "-" + maxLdlValue);
                    ldlChart.setVisibility(View.VISIBLE);

                    ldlChart.setFirstDate("");
                    ldlChart.setValue(ldlChartDataList, (int) maxLdlValue);
                    bfLdlNoDataTv.setVisibility(View.GONE);
                    break;
                }
                default:{
                    // The default branch fills all four range labels, shows all four charts and
                    // hides all four no-data labels before handing each chart its list.
                    bfTcholDataTv.setText(minTcValue + "-" + maxTcValue);
                    bfTrigDataTv.setText(minTgValue + "-" + maxTgValue);
                    bfHdlDataTv.setText(minHdlValue + "-" + maxHdlValue);
                    bfLdlDataTv.setText(minLdlValue + "-" + maxLdlValue);

                    tcholChart.setVisibility(View.VISIBLE);
                    trigChart.setVisibility(View.VISIBLE);
                    hdlChart.setVisibility(View.VISIBLE);
                    ldlChart.setVisibility(View.VISIBLE);

                    bfTcNoDataTv.setVisibility(View.GONE);
                    bfTgNoDataTv.setVisibility(View.GONE);
                    bfHdlNoDataTv.setVisibility(View.GONE);
                    bfLdlNoDataTv.setVisibility(View.GONE);

                    tcholChart.setVisibility(View.VISIBLE);
                    tcholChart.setFirstDate("");
                    tcholChart.setValue(tcholChartDataList, (int) maxTcValue);

                    trigChart.setVisibility(View.VISIBLE);
                    trigChart.setFirstDate("");
                    trigChart.setValue(trigChartDataList, (int) maxTgValue);

                    hdlChart.setVisibility(View.VISIBLE);
                    hdlChart.setFirstDate("");
                    hdlChart.setValue(hdlChartDataList, (int) maxHdlValue);

                    ldlChart.setVisibility(View.VISIBLE);
                    ldlChart.setFirstDate("");
                    ldlChart.setValue(ldlChartDataList, (int) maxLdlValue);
                }
            }

        } else {
            // No records for the day means the targeted charts are cleared and hidden, and their
            // labels are set to "--".
            setEmptyDataShow(type);
        }
    }

    /**
     * Draws the week view for the week containing the calendar's date. The week runs Sunday to
     * Saturday, and each record day becomes one column per chart, indexed 0 to 6.
     */
    private void bfWeekData(Calendar calendar, int type) {
        // The extremes follow the same rules as in bfDayData: max never goes below 0, and min
        // starts at Integer.MAX_VALUE.
        double tcholMax = 0;
        double tcholMin = Integer.MAX_VALUE;
        double trigMax = 0;
        double trigMin = Integer.MAX_VALUE;
        double hdlMax = 0;
        double hdlMin = Integer.MAX_VALUE;
        double ldlMax = 0;
        double ldlMin = Integer.MAX_VALUE;

        // With Sunday as the first day of the week, setting DAY_OF_WEEK to SUNDAY moves back to
        // that week's Sunday, so a Wednesday goes to the previous Sunday. This changes the
        // caller's calendar in place, but setDate has already stored the chart's own date.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        String startTime = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String startWeekTime = DateUtil.MMddSmp.format(calendar.getTime());

        // Moving to SATURDAY gives the week's last day, which is the query's end date and the
        // second half of the label.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        String endTime = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String endWeekTime = DateUtil.MMddSmp.format(calendar.getTime());

        switch (type) {
            case 1: {
                bfTcholDateTv.setText(startWeekTime + "—" + endWeekTime);
                // The next flag is the negation of DateUtils.isAfterOrSame applied to the week's
                // Saturday, where calendar now sits, and the current time.
                canTcholNext = !DateUtils.isAfterOrSame(calendar, Calendar.getInstance());
                break;
            }
            case 2: {
                bfTrigDateTv.setText(startWeekTime + "—" + endWeekTime);
                canTrigNext = !DateUtils.isAfterOrSame(calendar, Calendar.getInstance());
                break;
            }
            case 3: {
                bfHdlDateTv.setText(startWeekTime + "—" + endWeekTime);
                canHdlNext = !DateUtils.isAfterOrSame(calendar, Calendar.getInstance());
                break;
            }
            case 4: {
                bfLdlDateTv.setText(startWeekTime + "—" + endWeekTime);
                canLdlNext = !DateUtils.isAfterOrSame(calendar, Calendar.getInstance());
                break;
            }
            default:{
                bfTcholDateTv.setText(startWeekTime + "—" + endWeekTime);
                bfTrigDateTv.setText(startWeekTime + "—" + endWeekTime);
                bfHdlDateTv.setText(startWeekTime + "—" + endWeekTime);
                bfLdlDateTv.setText(startWeekTime + "—" + endWeekTime);
                canTcholNext = !DateUtils.isAfterOrSame(calendar, Calendar.getInstance());
                canTrigNext = !DateUtils.isAfterOrSame(calendar, Calendar.getInstance());
                canHdlNext = !DateUtils.isAfterOrSame(calendar, Calendar.getInstance());
                canLdlNext = !DateUtils.isAfterOrSame(calendar, Calendar.getInstance());

            }
        }

        // The Sunday and Saturday strings bound queryBetweenDate for this user.
        List<BloodFatDataBean> bloodFatDataBeans = DataManagerFactory
                .getInstance()
                .getBloodFatDataBeanManager()
                .queryBetweenDate(userId, startTime, endTime);

        if (bloodFatDataBeans != null && bloodFatDataBeans.size() > 0) {

            // Keys are each record's full date string, so the map holds one bean per calendar day.
            Map<String, BfChartBean> map = new HashMap();
            for (BloodFatDataBean bloodFat : bloodFatDataBeans) {

                String time = bloodFat.getDate();
                long timeSeconds = bloodFat.getTimeSeconds();
                double tcValue = bloodFat.getTchol();
                double tgValue = bloodFat.getTrig();
                double hdlValue = bloodFat.getHdl();
                double ldlValue = bloodFat.getLdl();

                tcholMax = Math.max(tcholMax, tcValue);
                tcholMin = Math.min(tcholMin, tcValue);

                trigMax = Math.max(trigMax, tgValue);
                trigMin = Math.min(trigMin, tgValue);

                hdlMax = Math.max(hdlMax, hdlValue);
                hdlMin = Math.min(hdlMin, hdlValue);

                ldlMax = Math.max(ldlMax, ldlValue);
                ldlMin = Math.min(ldlMin, ldlValue);



                // Records from the same day share a bean that keeps that day's min and max for
                // each measure.
                BfChartBean bfChartBean = map.get(time);
                if (bfChartBean == null) {
                    BfChartBean bfDayBp = new BfChartBean(
                            time.substring(5),
                            timeSeconds,
                            tcValue,
                            tcValue,

                            tgValue,
                            tgValue,

                            hdlValue,
                            hdlValue,

                            ldlValue,
                            ldlValue
                    );
                    map.put(time, bfDayBp);
                } else {
                    if (tcValue > bfChartBean.getMaxTcValue())
                        bfChartBean.setMaxTcValue(tcValue);
                    if (tcValue < bfChartBean.getMinTcValue())
                        bfChartBean.setMinTcValue(tcValue);


                    if (tgValue > bfChartBean.getMaxTgValue())
                        bfChartBean.setMaxTgValue(tgValue);
                    if (tgValue < bfChartBean.getMinTgValue())
                        bfChartBean.setMinTgValue(tgValue);


                    if (hdlValue > bfChartBean.getMaxHdlValue())
                        bfChartBean.setMaxHdlValue(hdlValue);
                    if (hdlValue < bfChartBean.getMinHdlValue())
                        bfChartBean.setMinHdlValue(hdlValue);


                    if (ldlValue > bfChartBean.getMaxLdlValue())
                        bfChartBean.setMaxLdlValue(ldlValue);
                    if (ldlValue < bfChartBean.getMinLdlValue())
                        bfChartBean.setMinLdlValue(ldlValue);

                }
            }

            //图表数据
            List<BpChartBean> tcholChartDataList = new ArrayList<>();
            List<BpChartBean> trigChartDataList = new ArrayList<>();
            List<BpChartBean> hdlChartDataList = new ArrayList<>();
            List<BpChartBean> ldlChartDataList = new ArrayList<>();

            Collection<BfChartBean> values = map.values();
            List<BfChartBean> tempChartList = new ArrayList<>(values);

            // Each day's key is parsed back into a Date to find its column. The passed calendar is
            // reused for this and is overwritten on every iteration.
            for (Map.Entry<String, BfChartBean> entry : map.entrySet()) {
                BfChartBean chartData = entry.getValue();
                try {
                    // A chart entry whose date key does not parse is logged and left out of all
                    // four charts, while the min/max text above still includes its values.
                    Date parse = DateUtil.yyyyMMddSmp.parse(entry.getKey());
                    calendar.setTime(parse);
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives
                    // columns 0 to 6 in the same order as xAxisLabelList.
                    int index = calendar.get(Calendar.DAY_OF_WEEK) - 1;

                    // The day's values are truncated to int, so a day with 6.9 to 4.1 draws as 6
                    // to 4.
                    int tcMax = (int) chartData.getMaxTcValue();
                    int tcMin = (int) chartData.getMinTcValue();
                    tcholChartDataList.add(new BpChartBean(index, tcMax, tcMin));

                    int tgMax = (int) chartData.getMaxTgValue();
                    int tgMin = (int) chartData.getMinTgValue();
                    trigChartDataList.add(new BpChartBean(index, tgMax, tgMin));

                    int dayHdlMax = (int) chartData.getMaxHdlValue();
                    int dayHdlMin = (int) chartData.getMinHdlValue();
                    hdlChartDataList.add(new BpChartBean(index, dayHdlMax, dayHdlMin));

                    int dayLdlMax = (int) chartData.getMaxLdlValue();
                    int dayLdlMin = (int) chartData.getMinLdlValue();
                    ldlChartDataList.add(new BpChartBean(index, dayLdlMax, dayLdlMin));

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // As in the day view, only the charts chosen by type receive the new lists, range text
            // and visibility.
            switch (type) {
                case 1: {
                    bfTcholDataTv.setText(tcholMin + "-" + tcholMax);
                    tcholChart.setVisibility(View.VISIBLE);

                    tcholChart.setFirstDate("");
                    // The chart's top value is the week's overall max, truncated to int.
                    tcholChart.setValue(tcholChartDataList, (int) tcholMax);
                    bfTcNoDataTv.setVisibility(View.GONE);
                    break;
                }
                case 2: {
                    bfTrigDataTv.setText(trigMin + "-" + trigMax);
                    trigChart.setVisibility(View.VISIBLE);

                    trigChart.setFirstDate("");
                    trigChart.setValue(trigChartDataList, (int) trigMax);
                    bfTgNoDataTv.setVisibility(View.GONE);
                    break;
                }
                case 3: {
                    bfHdlDataTv.setText(hdlMin + "-" + hdlMax);
                    hdlChart.setVisibility(View.VISIBLE);

                    hdlChart.setFirstDate("");
                    hdlChart.setValue(hdlChartDataList, (int) hdlMax);
                    bfHdlNoDataTv.setVisibility(View.GONE);
                    break;
                }
                case 4: {
                    bfLdlDataTv.setText(ldlMin + "-" + ldlMax);
                    ldlChart.setVisibility(View.VISIBLE);

                    ldlChart.setFirstDate("");
                    ldlChart.setValue(ldlChartDataList, (int) ldlMax);
                    bfLdlNoDataTv.setVisibility(View.GONE);
                    break;
                }
                default:{
                    bfTcholDataTv.setText(tcholMin + "-" + tcholMax);
                    bfTrigDataTv.setText(trigMin + "-" + trigMax);
                    bfHdlDataTv.setText(hdlMin + "-" + hdlMax);
                    bfLdlDataTv.setText(ldlMin + "-" + ldlMax);

                    tcholChart.setVisibility(View.VISIBLE);
                    trigChart.setVisibility(View.VISIBLE);
                    hdlChart.setVisibility(View.VISIBLE);
                    ldlChart.setVisibility(View.VISIBLE);

                    bfTcNoDataTv.setVisibility(View.GONE);
                    bfTgNoDataTv.setVisibility(View.GONE);
                    bfHdlNoDataTv.setVisibility(View.GONE);
                    bfLdlNoDataTv.setVisibility(View.GONE);

                    tcholChart.setVisibility(View.VISIBLE);
                    tcholChart.setFirstDate("");
                    tcholChart.setValue(tcholChartDataList, (int) tcholMax);

                    trigChart.setVisibility(View.VISIBLE);
                    trigChart.setFirstDate("");
                    trigChart.setValue(trigChartDataList, (int) trigMax);

                    hdlChart.setVisibility(View.VISIBLE);
                    hdlChart.setFirstDate("");
                    hdlChart.setValue(hdlChartDataList, (int) hdlMax);

                    ldlChart.setVisibility(View.VISIBLE);
                    ldlChart.setFirstDate("");
                    ldlChart.setValue(ldlChartDataList, (int) ldlMax);
                }
            }

        } else {
            // With no records in the week, the targeted charts fall back to the empty state.
            setEmptyDataShow(type);
        }
    }

    /**
     * Draws the month view for the calendar's month. There is one column per day of the month, and
     * month-mode x-axis labels are built here because setChartModeAndUpdate sets none for mode 2.
     */
    private void bfMonthData(Calendar calendar, int type) {
        // The extremes follow the same rules as in the other views: max never goes below 0, and
        // min starts at Integer.MAX_VALUE.
        double tcholMax = 0;
        double tcholMin = Integer.MAX_VALUE;

        double trigMax = 0;
        double trigMin = Integer.MAX_VALUE;

        double hdlMax = 0;
        double hdlMin = Integer.MAX_VALUE;

        double ldlMax = 0;
        double ldlMin = Integer.MAX_VALUE;



        // Setting the first day gives the query start. The label pair reuses the startWeekTime and
        // endWeekTime names.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String startTime = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String startWeekTime = DateUtil.MMddSmp.format(calendar.getTime());

        // The month length comes from the calendar, for example 30 for April or 29 for a leap-year
        // February. It becomes both the end day and the bar count.
        int days = calendar.getActualMaximum(Calendar.DATE);
        calendar.set(Calendar.DAY_OF_MONTH, days);
        String endTime = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String endWeekTime = DateUtil.MMddSmp.format(calendar.getTime());

        switch (type) {
            case 1: {
                bfTcholDateTv.setText(startWeekTime + "—" + endWeekTime);
                // The next flag is the negation of DateUtils.isAfterOrSameMonth applied to the
                // month's last day and the current time.
                canTcholNext = !DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance());

                break;
            }
            case 2: {
                bfTrigDateTv.setText(startWeekTime + "—" + endWeekTime);
                canTrigNext = !DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance());
                break;
            }
            case 3: {
                bfHdlDateTv.setText(startWeekTime + "—" + endWeekTime);
                canHdlNext = !DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance());
                break;
            }
            case 4: {
                bfLdlDateTv.setText(startWeekTime + "—" + endWeekTime);
                canLdlNext = !DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance());
                break;
            }
            default:{
                bfTcholDateTv.setText(startWeekTime + "—" + endWeekTime);
                bfTrigDateTv.setText(startWeekTime + "—" + endWeekTime);
                bfHdlDateTv.setText(startWeekTime + "—" + endWeekTime);
                bfLdlDateTv.setText(startWeekTime + "—" + endWeekTime);
                canTcholNext = !DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance());
                canTrigNext = !DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance());
                canHdlNext = !DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance());
                canLdlNext = !DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance());
            }
        }

        // The query covers the first through the last day of the month for this user.
        List<BloodFatDataBean> bloodFatDataBeans = DataManagerFactory
                .getInstance()
                .getBloodFatDataBeanManager()
                .queryBetweenDate(userId, startTime, endTime);

        if (bloodFatDataBeans != null && bloodFatDataBeans.size() > 0) {

            // As in the week view, the map holds one bean per date string.
            Map<String, BfChartBean> map = new HashMap();
            for (BloodFatDataBean bloodFat : bloodFatDataBeans) {

                String time = bloodFat.getDate();
                long timeSeconds = bloodFat.getTimeSeconds();
                double tcValue = bloodFat.getTchol();
                double tgValue = bloodFat.getTrig();
                double hdlValue = bloodFat.getHdl();
                double ldlValue = bloodFat.getLdl();

                tcholMax = Math.max(tcholMax, tcValue);
                tcholMin = Math.min(tcholMin, tcValue);

                trigMax = Math.max(trigMax, tgValue);
                trigMin = Math.min(trigMin, tgValue);

                hdlMax = Math.max(hdlMax, hdlValue);
                hdlMin = Math.min(hdlMin, hdlValue);

                ldlMax = Math.max(ldlMax, ldlValue);
                ldlMin = Math.min(ldlMin,ldlValue);
                
                

                BfChartBean bfChartBean = map.get(time);
                if (bfChartBean == null) {
                    BfChartBean bfDayBp = new BfChartBean(
                            time.substring(5),
                            timeSeconds,
                            tcValue,
                            tcValue,

                            tgValue,
                            tgValue,

                            hdlValue,
                            hdlValue,

                            ldlValue,
                            ldlValue
                    );
                    map.put(time, bfDayBp);
                } else {
                    if (tcValue > bfChartBean.getMaxTcValue())
                        bfChartBean.setMaxTcValue(tcValue);
                    if (tcValue < bfChartBean.getMinTcValue())
                        bfChartBean.setMinTcValue(tcValue);


                    if (tgValue > bfChartBean.getMaxTgValue())
                        bfChartBean.setMaxTgValue(tgValue);
                    if (tgValue < bfChartBean.getMinTgValue())
                        bfChartBean.setMinTgValue(tgValue);


                    if (hdlValue > bfChartBean.getMaxHdlValue())
                        bfChartBean.setMaxHdlValue(hdlValue);
                    if (hdlValue < bfChartBean.getMinHdlValue())
                        bfChartBean.setMinHdlValue(hdlValue);


                    if (ldlValue > bfChartBean.getMaxLdlValue())
                        bfChartBean.setMaxLdlValue(ldlValue);
                    if (ldlValue < bfChartBean.getMinLdlValue())
                        bfChartBean.setMinLdlValue(ldlValue);

                }
            }

            //图表数据
            List<BpChartBean> tcholChartDataList = new ArrayList<>();
            List<BpChartBean> trigChartDataList = new ArrayList<>();
            List<BpChartBean> hdlChartDataList = new ArrayList<>();
            List<BpChartBean> ldlChartDataList = new ArrayList<>();

            Collection<BfChartBean> values = map.values();
            List<BfChartBean> tempChartList = new ArrayList<>(values);

            for (Map.Entry<String, BfChartBean> entry : map.entrySet()) {
                BfChartBean chartData = entry.getValue();
                try {
                    // Unparseable keys are logged and skipped, so their day gets no column, while
                    // the range text still counts their values.
                    Date parse = DateUtil.yyyyMMddSmp.parse(entry.getKey());
                    calendar.setTime(parse);
                    // DATE - 1 maps the 1st to column 0 and the 15th to column 14, staying within
                    // the days columns set on the chart.
                    int index = calendar.get(Calendar.DATE) - 1;

                    int tcMax = (int) chartData.getMaxTcValue();
                    int tcMin = (int) chartData.getMinTcValue();
                    tcholChartDataList.add(new BpChartBean(index, tcMax, tcMin));

                    int tgMax = (int) chartData.getMaxTgValue();
                    int tgMin = (int) chartData.getMinTgValue();
                    trigChartDataList.add(new BpChartBean(index, tgMax ,tgMin));

                    int dayHdlMax = (int) chartData.getMaxHdlValue();
                    int dayHdlMin = (int) chartData.getMinHdlValue();
                    hdlChartDataList.add(new BpChartBean(index, dayHdlMax, dayHdlMin));

                    int dayLdlMax = (int) chartData.getMaxLdlValue();
                    int dayLdlMin = (int) chartData.getMinLdlValue();
                    ldlChartDataList.add(new BpChartBean(index, dayLdlMax, dayLdlMin));

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // Whichever date the loop left in calendar, setting day 1 returns to the first of that
            // month, provided the records lie within the queried month. This copy becomes the
            // starting point for the axis labels.
            Calendar startCal = Calendar.getInstance();
            startCal.setTime(calendar.getTime());
            startCal.set(Calendar.DAY_OF_MONTH,1);

            switch (type) {
                case 1: {
                    bfTcholDataTv.setText(tcholMin + "-" + tcholMax);
                    tcholChart.setVisibility(View.VISIBLE);

                    // The bar count is set to the month length before the labels and values, so
                    // the chart has one slot per day.
                    tcholChart.setBarCount(days);
                    // Label mode 2 takes the five dates from getMonthXAxisLabel. The method works
                    // on a clone, so startCal stays on the 1st for the other charts.
                    tcholChart.setXAxisLabel(2, getMonthXAxisLabel(startCal, days));
                    tcholChart.setFirstDate("");
                    tcholChart.setValue(tcholChartDataList, (int) tcholMax);
                    bfTcNoDataTv.setVisibility(View.GONE);
                    break;
                }
                case 2: {
                    bfTrigDataTv.setText(trigMin + "-" + trigMax);
                    trigChart.setVisibility(View.VISIBLE);
                   
                    trigChart.setBarCount(days);
                    trigChart.setXAxisLabel(2, getMonthXAxisLabel(startCal, days));
                    trigChart.setFirstDate("");
                    trigChart.setValue(trigChartDataList, (int) trigMax);
                    bfTgNoDataTv.setVisibility(View.GONE);
                    break;
                }
                case 3: {
                    bfHdlDataTv.setText(hdlMin + "-" + hdlMax);
                    hdlChart.setVisibility(View.VISIBLE);

                    hdlChart.setBarCount(days);
                    hdlChart.setXAxisLabel(2, getMonthXAxisLabel(startCal, days));
                    hdlChart.setFirstDate("");
                    hdlChart.setValue(hdlChartDataList, (int) hdlMax);
                    bfHdlNoDataTv.setVisibility(View.GONE);
                    break;
                }
                case 4: {
                    bfLdlDataTv.setText(ldlMin + "-" + ldlMax);
                    ldlChart.setVisibility(View.VISIBLE);

                    ldlChart.setBarCount(days);
                    ldlChart.setXAxisLabel(2, getMonthXAxisLabel(startCal, days));
                    ldlChart.setFirstDate("");
                    ldlChart.setValue(ldlChartDataList, (int) ldlMax);
                    bfLdlNoDataTv.setVisibility(View.GONE);
                    break;
                }
                default:{
                    // The default branch gives all four charts the month's bar count, labels,
                    // range text and data.
                    bfTcholDataTv.setText(tcholMin + "-" + tcholMax);
                    bfTrigDataTv.setText(trigMin + "-" + trigMax);
                    bfHdlDataTv.setText(hdlMin + "-" + hdlMax);
                    bfLdlDataTv.setText(ldlMin + "-" + ldlMax);

                    tcholChart.setVisibility(View.VISIBLE);
                    trigChart.setVisibility(View.VISIBLE);
                    hdlChart.setVisibility(View.VISIBLE);
                    ldlChart.setVisibility(View.VISIBLE);

                    bfTcNoDataTv.setVisibility(View.GONE);
                    bfTgNoDataTv.setVisibility(View.GONE);
                    bfHdlNoDataTv.setVisibility(View.GONE);
                    bfLdlNoDataTv.setVisibility(View.GONE);

                    tcholChart.setBarCount(days);
                    tcholChart.setXAxisLabel(2, getMonthXAxisLabel(startCal, days));

                    trigChart.setBarCount(days);
                    trigChart.setXAxisLabel(2, getMonthXAxisLabel(startCal, days));

                    hdlChart.setBarCount(days);
                    hdlChart.setXAxisLabel(2, getMonthXAxisLabel(startCal, days));

                    ldlChart.setBarCount(days);
                    ldlChart.setXAxisLabel(2, getMonthXAxisLabel(startCal, days));

                    tcholChart.setVisibility(View.VISIBLE);
                    tcholChart.setFirstDate("");
                    tcholChart.setValue(tcholChartDataList, (int) tcholMax);

                    trigChart.setVisibility(View.VISIBLE);
                    trigChart.setFirstDate("");
                    trigChart.setValue(trigChartDataList, (int) trigMax);

                    hdlChart.setVisibility(View.VISIBLE);
                    hdlChart.setFirstDate("");
                    hdlChart.setValue(hdlChartDataList, (int) hdlMax);

                    ldlChart.setVisibility(View.VISIBLE);
                    ldlChart.setFirstDate("");
                    ldlChart.setValue(ldlChartDataList, (int) ldlMax);
                }
            }

        } else {
            // With no records in the month, the targeted charts fall back to the empty state.
            // Their bar count and labels keep whatever values were set earlier.
            setEmptyDataShow(type);
        }
    }

    /**
     * Resets the charts chosen by type to the empty state: range, max and min labels become "--",
     * the chart is cleared and hidden, and the no-data label is shown. This is the only place the
     * max and min labels are written.
     */
    private void setEmptyDataShow(int type) {
        switch (type) {
            case 1: {
                bfTcholDataTv.setText("--");
                bfTcholMaxTv.setText("--");
                bfTcholMinTv.setText("--");
                tcholChart.clear();
                tcholChart.setVisibility(View.GONE);
                bfTcNoDataTv.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                bfTrigDataTv.setText("--");
                bfTrigMaxTv.setText("--");
                bfTrigMinTv.setText("--");
                trigChart.clear();
                trigChart.setVisibility(View.GONE);
                bfTgNoDataTv.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                bfHdlDataTv.setText("--");
                bfHdlMaxTv.setText("--");
                bfHdlMinTv.setText("--");
                hdlChart.clear();
                hdlChart.setVisibility(View.GONE);
                bfHdlNoDataTv.setVisibility(View.VISIBLE);
                break;
            }
            case 4: {
                bfLdlDataTv.setText("--");
                bfLdlMaxTv.setText("--");
                bfLdlMinTv.setText("--");
                ldlChart.clear();
                ldlChart.setVisibility(View.GONE);
                bfLdlNoDataTv.setVisibility(View.VISIBLE);
                break;
            }
            // The default branch resets all four charts, matching the type 0 calls made by
            // setChartModeAndUpdate.
            default:{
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

                tcholChart.setVisibility(View.GONE);
                trigChart.setVisibility(View.GONE);
                hdlChart.setVisibility(View.GONE);
                ldlChart.setVisibility(View.GONE);

                bfTcNoDataTv.setVisibility(View.VISIBLE);
                bfTgNoDataTv.setVisibility(View.VISIBLE);
                bfHdlNoDataTv.setVisibility(View.VISIBLE);
                bfLdlNoDataTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds five labels that spread across the month. The first is the start day and each later
     * one is at (int) (i × days / 4). For 30 days the segment is 7.5, so the labels fall on days
     * 1, 7, 15, 22 and 30. For 31 days they fall on 1, 7, 15, 23 and 31.
     */
    private List<String> getMonthXAxisLabel(Calendar calendar, int days) {
        // work on a copy so repeated calls with the same start calendar give the same labels
        Calendar labelCal = (Calendar) calendar.clone();
        List<String> label = new ArrayList<>();
        // Float division keeps the quarter points apart before truncation, so 30 / 4f is 7.5
        // rather than 7.
        float segment = days / 4f;
        for (int i = 1; i <= 5; i++) {
            label.add(DateUtil.MMddSmp.format(labelCal.getTime()));
            // The day is set after each label is read, so the fifth pass sets a day past the month
            // end, for example 37. That value is never read.
            labelCal.set(Calendar.DAY_OF_MONTH, (int) (i * segment));
        }
        return label;
    }

    /**
     * 模式改变重置数据
     */
    private void setChange() {
        // Sends every chart back to now and clears the next flags. It then redraws all four charts
        // in the current mode.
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
     * Redraws all four charts for one date in the current mode. A null calendar means now.
     */
    private void setChartModeAndUpdate(Calendar calendar) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        // Day mode sets five fixed hour labels and week mode sets the weekday list. Month mode
        // sets none here, because bfMonthData sets its own labels.
        switch (mode) {
            case 0: {
                tcholChart.setXAxisLabel(0, Arrays.asList("00:00", "06:00", "12:00", "18:00", "23:59"));
                trigChart.setXAxisLabel(0, Arrays.asList("00:00", "06:00", "12:00", "18:00", "23:59"));
                hdlChart.setXAxisLabel(0, Arrays.asList("00:00", "06:00", "12:00", "18:00", "23:59"));
                ldlChart.setXAxisLabel(0, Arrays.asList("00:00", "06:00", "12:00", "18:00", "23:59"));
                // Type 0 makes the data method update the labels, flags and charts of all four
                // measures.
                bfDayData(calendar, 0);
                break;
            }
            case 1: {
                tcholChart.setXAxisLabel(1, xAxisLabelList);
                trigChart.setXAxisLabel(1, xAxisLabelList);
                hdlChart.setXAxisLabel(1, xAxisLabelList);
                ldlChart.setXAxisLabel(1, xAxisLabelList);
                bfWeekData(calendar, 0);
                break;
            }

            case 2: {
                bfMonthData(calendar, 0);
                break;
            }
        }
    }

    /**
     * Copies the chosen chart's date into a fresh Calendar, shifts it, stores the result back in
     * that chart's field, and redraws only that chart. The step is one day in day mode, seven days
     * in week mode and one month in month mode.
     */
    private void setDate(boolean next, int type) {
        Calendar calendar;
        switch (mode) {
            case 0: {
                calendar = Calendar.getInstance();
                if (type == 1) {
                    calendar.setTime(tcholDate);
                    calendar.add(Calendar.DAY_OF_MONTH, next ? 1 : -1);
                    tcholDate = calendar.getTime();
                }else if(type == 2){
                    calendar.setTime(trigDate);
                    calendar.add(Calendar.DAY_OF_MONTH, next ? 1 : -1);
                    trigDate = calendar.getTime();
                }else if(type == 3){
                    calendar.setTime(hdlDate);
                    calendar.add(Calendar.DAY_OF_MONTH, next ? 1 : -1);
                    hdlDate = calendar.getTime();
                }else if(type == 4){
                    calendar.setTime(ldlDate);
                    calendar.add(Calendar.DAY_OF_MONTH, next ? 1 : -1);
                    ldlDate = calendar.getTime();
                }
                // For a type outside 1 to 4, no field changes and the calendar stays at now. Since
                // bfDayData treats such a type as "all four", every chart then shows today.
                bfDayData(calendar, type);
                break;
            }
            case 1: {
                calendar = Calendar.getInstance();
                if(type == 1){
                    calendar.setTime(tcholDate);
                    // The stored date keeps its weekday. For example, a Wednesday steps to the
                    // previous Wednesday, and bfWeekData then expands it to that Sunday–Saturday
                    // span.
                    calendar.add(Calendar.DAY_OF_MONTH, next ? 7 : -7);
                    tcholDate = calendar.getTime();
                }else if(type == 2){
                    calendar.setTime(trigDate);
                    calendar.add(Calendar.DAY_OF_MONTH, next ? 7 : -7);
                    trigDate = calendar.getTime();
                }else if(type == 3){
                    calendar.setTime(hdlDate);
                    calendar.add(Calendar.DAY_OF_MONTH, next ? 7 : -7);
                    hdlDate = calendar.getTime();
                }else if(type == 4){
                    calendar.setTime(ldlDate);
                    calendar.add(Calendar.DAY_OF_MONTH, next ? 7 : -7);
                    ldlDate = calendar.getTime();
                }

                // bfWeekData moves this calendar to Sunday and Saturday, but the field was stored
                // before that, so it keeps the unshifted weekday.
                bfWeekData(calendar, type);
                break;
            }
            case 2: {
                calendar = Calendar.getInstance();
                if(type == 1){
                    calendar.setTime(tcholDate);
                    // Calendar.add clamps the day to the target month. For example, January 31
                    // plus one month gives February 28, or February 29 in a leap year, and that
                    // clamped date is what gets stored.
                    calendar.add(Calendar.MONTH, next ? 1 : -1);
                    tcholDate = calendar.getTime();
                }else if(type == 2){
                    calendar.setTime(trigDate);
                    calendar.add(Calendar.MONTH, next ? 1 : -1);
                    trigDate = calendar.getTime();
                }else if(type == 3){
                    calendar.setTime(hdlDate);
                    calendar.add(Calendar.MONTH, next ? 1 : -1);
                    hdlDate = calendar.getTime();
                }else if(type == 4){
                    calendar.setTime(ldlDate);
                    calendar.add(Calendar.MONTH, next ? 1 : -1);
                    ldlDate = calendar.getTime();
                }
                
                // Only the chart named by type redraws its month; the other three keep their
                // current period.
                bfMonthData(calendar,type);
                break;
            }
        }
    }

    /**
     * Maps 1 to week, 2 to month and any other value to day. Every call goes through setChange, so
     * even re-selecting the current mode resets all four charts to today.
     */
    public void setMode(int i) {
        switch (i) {
            case 1: {
                mode = 1;
                setChange();
                break;
            }
            case 2: {
                mode = 2;
                setChange();
                break;
            }
            default:{
                mode = 0;
                setChange();
                break;
            }
        }
    }

    /**
     * 弹出日历
     */
    private void calendarDialog(int type) {
        // Inflates the calendar layout into a full-size popup. A new popup replaces the field on
        // every open.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_calendar_view, null);
        calendarPop = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Dims the activity to 0.5 alpha while the popup is up. The dismiss listener below
        // restores it to 1.
        Utils.backgroundAlpha(0.5f, mActivity);

        // Focus combined with outside-touch dismissal lets a tap outside the popup or a back press
        // close it.
        calendarPop.setFocusable(true);
        calendarPop.setOutsideTouchable(true);

        TextView tvDate = view.findViewById(R.id.tv_date);
        String date = DateUtil.yyyy_MM_dd.format(new Date());
        // The header shows the characters from index 8 onward of today's date formatted with
        // yyyy_MM_dd.
        tvDate.setText(date.substring(8));

        ImageView iv_close = view.findViewById(R.id.iv_close);
        CalendarDayList calendarDayList = view.findViewById(R.id.calendar_day_list);
        // The list opens on selectDate, not on the clicked chart's own date, so charts moved with
        // the arrows still open at the shared date.
        calendarDayList.setDate(DateUtil.yyyy_MM_dd.format(selectDate));
        calendarDayList.setOnDateSelected(new CalendarDayList.OnDateSelected() {
            @Override
            public void selected(String year, String month, String dateText, int position) {
                try {
                    Calendar calendar;
                    switch (type) {
                        case 1: {
                            tcholDate = trigDate = hdlDate = ldlDate = DateUtil.yyyy_MM_dd.parse(dateText);
                            calendar = Calendar.getInstance();
                            calendar.setTime(tcholDate);
                            // Every chart's own date is set to the picked date here, and
                            // setChartModeAndUpdate passes type 0, so all four charts and date
                            // labels redraw for the picked date.
                            setChartModeAndUpdate(calendar);
                            break;
                        }
                        case 2: {
                            trigDate = tcholDate = hdlDate = ldlDate = DateUtil.yyyy_MM_dd.parse(dateText);
                            calendar = Calendar.getInstance();
                            calendar.setTime(trigDate);
                            setChartModeAndUpdate(calendar);
                            break;
                        }
                        case 3: {
                            hdlDate = tcholDate = trigDate = ldlDate = DateUtil.yyyy_MM_dd.parse(dateText);
                            calendar = Calendar.getInstance();
                            calendar.setTime(hdlDate);
                            setChartModeAndUpdate(calendar);
                            break;
                        }
                        case 4: {
                            ldlDate = tcholDate = trigDate = hdlDate = DateUtil.yyyy_MM_dd.parse(dateText);
                            calendar = Calendar.getInstance();
                            calendar.setTime(ldlDate);
                            setChartModeAndUpdate(calendar);
                            break;
                        }
                        default:{
                            // Only this branch writes selectDate, and it is taken only for a type
                            // outside 1 to 4.
                            selectDate = DateUtil.yyyy_MM_dd.parse(dateText);
                            calendar = Calendar.getInstance();
                            calendar.setTime(selectDate);
                            setChartModeAndUpdate(calendar);
                        }
                    }

                    // The popup is dismissed only after the redraw succeeds. The dismiss listener
                    // then restores the background alpha.
                    calendarPop.dismiss();
                } catch (ParseException e) {
                    // If dateText fails to parse, the exception is rethrown unchecked out of the
                    // callback before dismiss runs, so no chart changes and the popup stays open.
                    throw new RuntimeException(e);
                }
            }
        });

        // Runs on every dismissal, whether from the close button, an outside tap or a date
        // selection, so the dim is always undone.
        calendarPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, mActivity);
            }
        });

        // The lambda reads calendarPop when clicked, so it closes whichever popup the field holds
        // at that time.
        iv_close.setOnClickListener(v -> calendarPop.dismiss());
        // Drops the popup below the range container.
        calendarPop.showAsDropDown(bf_range_ll);
    }
}
