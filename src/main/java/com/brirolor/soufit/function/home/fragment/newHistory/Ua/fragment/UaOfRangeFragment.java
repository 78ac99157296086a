/*
 * Shows one user's stored uric acid readings as a range chart for a day, a week or a month, with
 * the period's lowest and highest values above it. The chart is first drawn after its first layout
 * pass and is redrawn on resume. It is also redrawn when setMode switches the mode, when the
 * arrows step the period and when a date is picked in the calendar popup. The selected date and
 * the mode are shared by all of these paths. setChartModeAndUpdate sets the mode's title and
 * x-axis labels, then calls one of the day, week or month loaders. Each loader queries the
 * database, groups the readings into bars, and either shows the chart or a no-data state.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Ua.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.database.bean.health.UricAcidDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.Ua.bean.UAChartBean;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.Utils;
import com.brirolor.soufit.view.calendarList.CalendarDayList;
import com.brirolor.soufit.view.chart.RangeChartView;
import com.brirolor.soufit.view.chart.bean.BpChartBean;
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
 * 血尿酸范围界面.
 */
public class UaOfRangeFragment extends BaseFragment {


    @BindView(R.id.ua_date_tv)
    TextView uaDateTv;//日期
    /**
     * Shows "min-max" for the period, or "--" when there is no data.
     */
    @BindView(R.id.ua_data_tv)
    TextView uaDataTv;
    @BindView(R.id.ua_range_chart)
    RangeChartView uaRangeChart;

    /**
     * The two fields below show the period's min and max separately, or "--" when empty.
     */
    @BindView(R.id.ua_min_tv)
    TextView uaMinTv;
    @BindView(R.id.ua_max_tv)
    TextView uaMaxTv;
    @BindView(R.id.ua_no_data)
    TextView uaNoData;
    /**
     * Title text, set to the day, week or month string by setChartModeAndUpdate.
     */
    @BindView(R.id.ua_type_tv)
    TextView uaTypeTv;
    /**
     * Anchor for the calendar popup.
     */
    @BindView(R.id.ua_range_ll)
    LinearLayout uaRangeLl;

    /**
     * A new popup is built on each open of the calendar.
     */
    private PopupWindow calendarPop;

    /**
     * 数据日期.
     */
    private Date selectDate;
    /**
     * 用户id.
     */
    private String userId;



    /**
     * 时间跳转.
     */
    private boolean canNext = false;

    /**
     * 是否绘制完成.
     */
    private boolean onLayout;

    /**
     * 模式
     */
    private int mode;

    /**
     * Main-thread handler; used only to re-enable the date label after a delay.
     */
    private android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_ua_of_range;
    }

    @Override
    protected void init() {


        // Read once here; every database query in this class uses this id.
        userId = AppConfig.getInstance().getLoginInfo().getUid();

        //当前时间
        selectDate = new Date();


        // The listener stays registered and fires on every layout, so the onLayout flag limits the
        // draw to the first callback, when the chart has its size.
        uaRangeChart.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!onLayout) {
                    onLayout = true;
                    LogUtils.d("uaChartView: onGlobalLayout");
                    setChartModeAndUpdate(null);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before the first layout nothing is drawn here. After it, the chart is redrawn around
        // selectDate rather than today.
        if (onLayout) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(selectDate);
            setChartModeAndUpdate(calendar);
        }

    }

    @OnClick({R.id.ua_left_iv, R.id.ua_right_iv, R.id.ua_date_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ua_left_iv://左箭头
                setDate(false);
                break;
            case R.id.ua_right_iv://右箭头
                // canNext is recomputed by each loader, so the right arrow cannot step past the
                // current day, week or month.
                if (canNext) {
                    setDate(true);
                }
                break;
            case R.id.ua_date_tv:
                //日历弹窗
                calendarDialog();
                // The label stays disabled for 1000 ms, so repeated taps in that window open only
                // one popup.
                uaDateTv.setEnabled(false);
                handler.postDelayed(()->uaDateTv.setEnabled(true),1000);
                break;
        }
    }

    /**
     * 日模式数据.
     */
    private void uaDayData() {
        // The right arrow is allowed only while the selected day's full date differs from
        // today's.
        String yearMonthLabel = DateUtil.MMddSmp.format(selectDate);
        // Each branch below recomputes canNext from the shown period.
        uaDateTv.setText(yearMonthLabel);
        String year2Day = DateUtil.yyyyMMddSmp.format(new Date());
        if (!DateUtil.yyyyMMddSmp.format(selectDate).equals(year2Day)) {
            canNext = true;
        } else {
            canNext = false;
        }
        // Day mode queries a single date; records are bucketed by hour below.
        List<UricAcidDataBean> yearData = DataManagerFactory.getInstance().getUricAcidDataBeanManager()
                .queryDate(userId, DateUtil.yyyyMMddSmp.format(selectDate));

        // A null or empty result takes the no-data branch below.
        if (yearData != null && yearData.size() > 0) {
            Map<String, UAChartBean> uaChartBeanMap = new HashMap<>();

            // min starts at the largest int so the first reading replaces it. Both values are
            // truncated to int, so a reading of 420.7 counts as 420.
            int min = Integer.MAX_VALUE;
            int max = 0;
            for (UricAcidDataBean bean : yearData) {
                String date = bean.getDate();
                long timeSec = bean.getTimeSeconds();
                double uaValue = bean.getUaValue();
                if (uaValue > max) {
                    max = (int) uaValue;
                }
                if (min > uaValue) {
                    min = (int) uaValue;
                }
                // Records are grouped by hour. A bucket keeps the time of its first record
                // and widens its min and max with later ones.
                String slot = String.format("%02d:00", timeSec / 3600);
                UAChartBean uaChartBean = uaChartBeanMap.get(slot);
                if (uaChartBean == null) {
                    // The bucket's date keeps only the characters after index 5. Its seconds value
                    // is later used to place the bar.
                    uaChartBeanMap.put(slot, new UAChartBean(date.substring(5), timeSec, uaValue, uaValue));
                } else {
                    if (uaValue > uaChartBean.getMaxValue()) {
                        uaChartBean.setMaxValue(uaValue);
                        max = Math.max(max, (int) uaChartBean.getMaxValue());
                    }
                    if (uaValue < uaChartBean.getMinValue()) {
                        uaChartBean.setMinValue(uaValue);
                    }
                }
            }


            List<BpChartBean> chartBeanList = new ArrayList<>();

            List<UAChartBean> hrBeanList = new ArrayList<>(uaChartBeanMap.values());
            // 48 half-hour slots per day
            for (int i = 0; i < 48; i++) {
                // Only even slots can match, because the bucket key always ends in ":00". So an
                // hourly bucket lands on index 2 × hour.
                for (UAChartBean hrBean : hrBeanList) {
                    String format = String.format("%02d:00", hrBean.getSeconds() / 3600);
                    String time = String.format("%02d:%02d", i / 2, i % 2 == 1 ? 30 : 0);
                    if (format.equals(time)) {
                        // Example: a reading at 37800 seconds falls in bucket "10:00", which
                        // matches slot i = 20 ("10:00") but not i = 21 ("10:30"). Its bar
                        // therefore goes at index 20.
                        chartBeanList.add(new BpChartBean(i, (int)hrBean.getMaxValue(), (int)hrBean.getMinValue()));
                    }
                }
            }

            // min and max come from the individual readings, not from the bars.
            uaDataTv.setText(min + "-" + max);
            uaMinTv.setText(min + "");
            uaMaxTv.setText(max + "");
            uaRangeChart.setVisibility(View.VISIBLE);

            uaRangeChart.setFirstDate("");
            uaRangeChart.setValue(chartBeanList, max);
            uaNoData.setVisibility(View.GONE);
        } else {
            // Clears the chart and hides it so that only the no-data text shows.
            uaDataTv.setText("--");
            uaMinTv.setText("--");
            uaMaxTv.setText("--");
            uaRangeChart.clear();
            uaRangeChart.setVisibility(View.GONE);
            uaNoData.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 血尿酸周模式.
     *
     * @param selectTime 选中时间.
     */
    private void uaWeekData(Calendar selectTime) {

        // The first day of the week is set to Sunday before DAY_OF_WEEK is set. This keeps the
        // move inside the same Sunday-to-Saturday week whatever the locale's default first day is.
        selectTime.setFirstDayOfWeek(Calendar.SUNDAY);
        selectTime.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        String starTime = DateUtil.yyyyMMddSmp.format(selectTime.getTime());
        String starTime2Show = DateUtil.MMddSmp.format(selectTime.getTime());

        // This moves the same calendar to the Saturday, which is the query's end date and the date
        // tested for canNext.
        selectTime.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        String endTime = DateUtil.yyyyMMddSmp.format(selectTime.getTime());
        String endTime2Show = DateUtil.MMddSmp.format(selectTime.getTime());

        uaDateTv.setText(starTime2Show + "—" + endTime2Show);

        // The right arrow is allowed unless DateUtils.isAfterOrSame reports the week's Saturday
        // against the current time.
        if (!DateUtils.isAfterOrSame(selectTime, Calendar.getInstance())) {
            canNext = true;
        } else {
            canNext = false;
        }

        List<UricAcidDataBean> uaYearData = DataManagerFactory.getInstance().getUricAcidDataBeanManager()
                .queryBetweenDate(userId, starTime, endTime);

        if (uaYearData != null && uaYearData.size() > 0) {
            Map<String, UAChartBean> uaChartBeanMap = new HashMap<>();

            int min = Integer.MAX_VALUE;
            int max = 0;
            for (UricAcidDataBean bean : uaYearData) {
                String date = bean.getDate();
                long timeSec = bean.getTimeSeconds();
                double uaValue = bean.getUaValue();
                if (uaValue > max) {
                    max = (int) uaValue;
                }
                if (min > uaValue) {
                    min = (int) uaValue;
                }
                // Readings are grouped by their date string, giving one bar per day holding that
                // day's min and max.
                UAChartBean uaChartBean = uaChartBeanMap.get(date);
                if (uaChartBean == null) {
                    uaChartBeanMap.put(date, new UAChartBean(date, timeSec, uaValue, uaValue));
                } else {
                    if (uaValue > uaChartBean.getMaxValue()) {
                        uaChartBean.setMaxValue(uaValue);
                        max = Math.max(max, (int) uaChartBean.getMaxValue());
                    }
                    if (uaValue < uaChartBean.getMinValue()) {
                        uaChartBean.setMinValue(uaValue);
                    }
                }
            }


            List<BpChartBean> chartBeanList = new ArrayList<>();


            List<UAChartBean> hrBeanList = new ArrayList<>(uaChartBeanMap.values());
            for (UAChartBean hrBean : hrBeanList) {
                try {
                    // This reuses and overwrites the caller's calendar, so the caller must not
                    // rely on it after this method returns.
                    selectTime.setTime(DateUtil.yyyyMMddSmp.parse(hrBean.getTime()));
                    // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so the bar index runs from
                    // 0 to 6. For example, a Wednesday bucket goes to index 3. Because each bar
                    // carries its own index, the unordered HashMap iteration does not matter.
                    int prevWeek = selectTime.get(Calendar.DAY_OF_WEEK) - 1;
                    chartBeanList.add(new BpChartBean(prevWeek, (int) hrBean.getMaxValue(), (int) hrBean.getMinValue()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
            uaDataTv.setText(min + "-" + max);
            uaMinTv.setText(min + "");
            uaMaxTv.setText(max + "");
            uaRangeChart.setVisibility(View.VISIBLE);

            uaRangeChart.setFirstDate("");
            uaRangeChart.setValue(chartBeanList, max);
            uaNoData.setVisibility(View.GONE);
        } else {
            uaDataTv.setText("--");
            uaMinTv.setText("--");
            uaMaxTv.setText("--");
            uaRangeChart.clear();
            uaRangeChart.setVisibility(View.GONE);
            uaNoData.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 血尿酸月模式.
     *
     * @param selectTime 选中时间.
     */
    private void uaMonthData(Calendar selectTime) {
        // Moves to the 1st of the selected month to get the query's start date.
        selectTime.set(Calendar.DAY_OF_MONTH, 1);
        String starTime = DateUtil.yyyyMMddSmp.format(selectTime.getTime());
        String starTime2Show = DateUtil.MMddSmp.format(selectTime.getTime());

        //查询当前时间是当月多少天有效
        int toDaysMonth = selectTime.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Moves to the month's last day. For a 30-day month that is the 30th, which becomes the
        // end date and the date tested for canNext.
        selectTime.set(Calendar.DAY_OF_MONTH, toDaysMonth);

        String endTime = DateUtil.yyyyMMddSmp.format(selectTime.getTime());
        String endTime2Show = DateUtil.MMddSmp.format(selectTime.getTime());

        uaDateTv.setText(starTime2Show + "—" + endTime2Show);
        // The right arrow is allowed unless DateUtils.isAfterOrSameMonth reports this month
        // against the current time.
        if (!DateUtils.isAfterOrSameMonth(selectTime, Calendar.getInstance())) {
            canNext = true;
        } else {
            canNext = false;
        }
        List<UricAcidDataBean> uaYearData = DataManagerFactory.getInstance().getUricAcidDataBeanManager()
                .queryBetweenDate(userId, starTime, endTime);

        if (uaYearData != null && uaYearData.size() > 0) {
            Map<String, UAChartBean> uaChartBeanMap = new HashMap<>();

            int min = Integer.MAX_VALUE;
            int max = 0;
            for (UricAcidDataBean bean : uaYearData) {
                String date = bean.getDate();
                long timeSec = bean.getTimeSeconds();
                double uaValue = bean.getUaValue();
                if (uaValue > max) {
                    max = (int) uaValue;
                }
                if (min > uaValue) {
                    min = (int) uaValue;
                }
                UAChartBean uaChartBean = uaChartBeanMap.get(date);
                if (uaChartBean == null) {
                    uaChartBeanMap.put(date, new UAChartBean(date, timeSec, uaValue, uaValue));
                } else {
                    if (uaValue > uaChartBean.getMaxValue()) {
                        uaChartBean.setMaxValue(uaValue);
                        max = Math.max(max, (int) uaChartBean.getMaxValue());
                    }
                    if (uaValue < uaChartBean.getMinValue()) {
                        uaChartBean.setMinValue(uaValue);
                    }
                }
            }

            List<BpChartBean> chartBeanList = new ArrayList<>();


            List<UAChartBean> hrBeanList = new ArrayList<>(uaChartBeanMap.values());
            for (UAChartBean hrBean : hrBeanList) {
                try {
                    selectTime.setTime(DateUtil.yyyyMMddSmp.parse(hrBean.getTime()));
                    // The bar index is the day of the month minus one, so a bucket for the 15th
                    // goes to index 14.
                    int prevWeek = selectTime.get(Calendar.DAY_OF_MONTH) - 1;
                    chartBeanList.add(new BpChartBean(prevWeek, (int) hrBean.getMaxValue(), (int) hrBean.getMinValue()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
            uaDataTv.setText(min + "-" + max);
            uaMinTv.setText(min + "");
            uaMaxTv.setText(max + "");
            // One bar slot per day of the month, so the bar count is 28 to 31.
            uaRangeChart.setBarCount(toDaysMonth);

            // After the loop, selectTime holds the date of the last parsed bucket, which is still
            // in the same month. Copying it and setting the 1st gives the start date for the axis
            // labels.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(selectTime.getTime());
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // In month mode the axis labels are set here, and only when there is data. Day and
            // week labels are set in setChartModeAndUpdate instead.
            uaRangeChart.setXAxisLabel(2, getMonthXAxisLabel(calendar, toDaysMonth));
            uaRangeChart.setVisibility(View.VISIBLE);

            uaRangeChart.setFirstDate("");
            uaRangeChart.setValue(chartBeanList, max);
            uaNoData.setVisibility(View.GONE);
        } else {
            uaDataTv.setText("--");
            uaMinTv.setText("--");
            uaMaxTv.setText("--");
            uaRangeChart.clear();
            uaRangeChart.setVisibility(View.GONE);
            uaNoData.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Returns five labels: the 1st, and then the days at one, two, three and four quarters of the
     * month. It changes the calendar passed in.
     */
    private List<String> getMonthXAxisLabel(Calendar calendar, int toDaysMonth) {

        float span = toDaysMonth / 4f;
        List<String> labels = new ArrayList<>();


        for (int i = 1; i <= 5; i++) {
            labels.add(DateUtil.MMddSmp.format(calendar.getTime()));
            // Example for a 30-day month: span is 7.5, which gives the labels 01, 07, 15, 22 and
            // 30 after truncation. The value set on the fifth pass is never read.
            calendar.set(Calendar.DAY_OF_MONTH, (int) (span * i));
        }
        return labels;
    }

    /**
     * Resets the view to the current date in the active mode.
     */
    private void setChange() {
        selectDate = new Date();
        setChartModeAndUpdate(null);
    }

    /**
     * A null calendar means the current time. Week and month modes read their period from this
     * calendar.
     */
    private void setChartModeAndUpdate(Calendar calendar) {

        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        switch (mode) {
            // Day mode ignores the calendar and reads selectDate instead.
            case 0:
                uaTypeTv.setText(R.string.ua_range_text);
                uaRangeChart.setXAxisLabel(0, Arrays.asList("00:00", "06:00", "12:00", "18:00", "23:59"));
                uaDayData();
                break;
            case 1:
                uaTypeTv.setText(R.string.ua_range_week_text);
                uaRangeChart.setXAxisLabel(1, Arrays.asList(getString(R.string.text_sunday_abbr),
                        getString(R.string.text_monday_abbr),
                        getString(R.string.text_tuesday_abbr),
                        getString(R.string.text_wednesday_abbr),
                        getString(R.string.text_thursday_abbr),
                        getString(R.string.text_friday_abbr),
                        getString(R.string.text_saturday_abbr)
                ));
                uaWeekData(calendar);
                break;
            case 2:
                uaTypeTv.setText(R.string.ua_range_month_text);
                uaMonthData(calendar);
                break;
        }
    }

    /**
     * Moves selectDate back or forward by one period and reloads that mode directly. The axis
     * labels set earlier stay as they are.
     */
    private void setDate(boolean add) {
        switch (mode) {
            case 0:
                Calendar day1 = Calendar.getInstance();
                day1.setTime(selectDate);
                int dayAdd = -1;
                if (add) {
                    dayAdd = 1;
                }
                // A step of -1 or +1 day.
                day1.add(Calendar.DATE, dayAdd);
                selectDate = day1.getTime();
                uaDayData();
                break;
            case 1:
                Calendar week = Calendar.getInstance();
                week.setTime(selectDate);
                int weekAdd = -7;
                if (add) {
                    weekAdd = 7;
                }
                // A step of ±7 days, so the loader then snaps to the Sunday-to-Saturday week
                // containing the new date.
                week.add(Calendar.DATE, weekAdd);
                selectDate = week.getTime();
                uaWeekData(week);
                break;
            case 2:
                Calendar month = Calendar.getInstance();
                month.setTime(selectDate);
                int monthAdd = -1;
                if (add) {
                    monthAdd = 1;
                }
                // Calendar.add clamps the day, so a step back from 31 March gives the last day of
                // February.
                month.add(Calendar.MONTH, monthAdd);
                selectDate = month.getTime();
                uaMonthData(month);
                break;
        }
    }

    /**
     * Any value other than 1 or 2 falls back to day mode. Every mode change resets the date to
     * today and redraws.
     */
    public void setMode(int mode) {
        switch (mode) {
            case 0:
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

    /**
     * 日历弹窗
     */
    private void calendarDialog() {

        // Builds a full-size popup whose date list starts at selectDate. Picking a date redraws
        // the current mode around that date.
        View popView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_calendar_view, null);
        calendarPop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Dims the activity behind the popup. The dismiss listener below restores full opacity.
        Utils.backgroundAlpha(0.5f, mActivity);
        calendarPop.setFocusable(true);
        calendarPop.setOutsideTouchable(true);

        TextView dateTv = popView.findViewById(R.id.tv_date);
        // The header shows the characters from index 8 onward of today's yyyy_MM_dd string.
        String date = DateUtil.yyyy_MM_dd.format(new Date()).substring(8);
        dateTv.setText(date);

        ImageView closeIv = popView.findViewById(R.id.iv_close);

        CalendarDayList calendarDayList = popView.findViewById(R.id.calendar_day_list);
        calendarDayList.setDate(DateUtil.yyyy_MM_dd.format(selectDate));

        calendarDayList.setOnDateSelected(new CalendarDayList.OnDateSelected() {
            @Override
            public void selected(String year, String month, String day, int pos) {
                try {
                    // The value passed as day is parsed with the same full-date format that was
                    // used to preselect the list.
                    selectDate = DateUtil.yyyy_MM_dd.parse(day);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(selectDate);
                    setChartModeAndUpdate(calendar);
                    calendarPop.dismiss();
                } catch (ParseException e) {
                    // A parse failure is rethrown as an unchecked exception instead of being
                    // ignored.
                    throw new RuntimeException(e);
                }
            }
        });

        calendarPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether from a date pick, the close icon or an outside
                // touch.
                Utils.backgroundAlpha(1f, mActivity);
            }
        });

        closeIv.setOnClickListener(v -> calendarPop.dismiss());

        // Shown below the range header layout.
        calendarPop.showAsDropDown(uaRangeLl);
    }

}
