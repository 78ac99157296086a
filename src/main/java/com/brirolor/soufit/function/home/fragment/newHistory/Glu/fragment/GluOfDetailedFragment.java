/*
 * Shows the logged-in user's blood glucose readings in three line charts, one each for fasting,
 * before-meal and after-meal readings, over a day, a Sunday-to-Saturday week or a calendar month.
 * setMode and onResume go through setChange, which resets every chart's date to now and calls
 * setChartModeAndUpdate; that method sets each chart's x-axis formatter and draws all three
 * categories for the chosen period. The arrows and the calendar popup then step or jump a chart's
 * own stored date. Each chart's LineData holds a hidden data set at index 0 that spans the whole
 * period and supplies the axis labels, plus a visible set of averaged readings. The min/max text
 * views are shared: whichever category draws last writes them, and week and month mode fold
 * extremes across categories through shared fields.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Glu.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.brirolor.soufit.function.home.fragment.newHistory.Glu.adapter.GluDayAdapter;
import com.brirolor.soufit.function.home.fragment.newHistory.Glu.bean.GluDayDataBean;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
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
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GluOfDetailedFragment extends BaseFragment {
    @BindView(R.id.glu_min_tv)
    TextView gluMinTv;
    @BindView(R.id.glu_max_tv)
    TextView gluMaxTv;
    @BindView(R.id.glu_fasting_line_chart)
    LineChart fastingChart;
    @BindView(R.id.glu_before_line_chart)
    LineChart beforeChart;
    @BindView(R.id.glu_after_line_chart)
    LineChart afterChart;
    @BindView(R.id.tv_device_name)
    TextView bleNameTv;
    @BindView(R.id.fasting_glu_tv_data)
    TextView fastingDataTv;
    @BindView(R.id.before_glu_tv_data)
    TextView beforeDataTv;
    @BindView(R.id.after_glu_tv_data)
    TextView afterDataTv;
    @BindView(R.id.glu_day_history_ll)
    LinearLayout gluDayHistoryLl;
    @BindView(R.id.glu_history_list)
    RecyclerView gluHistoryList;
    @BindView(R.id.glu_more_data_tv)
    TextView gluMoreDataTv;
    @BindView(R.id.glu_detailed_ll)
    LinearLayout gluDetailedLl;

    /**
     * Login uid read in init; every database query in this class filters readings by it.
     */
    private String userId;
    /**
     * Stored device info, used only to show the device name in init.
     */
    private DeviceBean deviceBean;
    /**
     * Only read and written by the calendarDialog branch for a type other than 1 to 3, and reset
     * to now by setChange.
     */
    private Date selectDate;//当前选中日期
    /**
     * Each chart keeps its own period anchor: the arrow handlers step it by a day, a week or a
     * month, and a date picked in the calendar popup is copied into all three.
     */
    private Date fastingDate;//当前空腹日期
    private Date beforeDate;//当前餐前日期
    private Date afterDate;//当前餐后日期
    /**
     * Set by the data methods after each draw; onClick moves a chart to the right only when its
     * flag is true, while moving left is never blocked.
     */
    private boolean canFastingNext = false;//能否向后滑动
    private boolean canBeforeNext = false;//能否向后滑动
    private boolean canAfterNext = false;//能否向后滑动
    /**
     * Read by setChartModeAndUpdate and by the three set*Date handlers to choose both the period
     * size and which draw methods run.
     */
    private int mode = 0;//0：近一天，1：本周，2：本月
    /**
     * Built on first use and then reused, so the same hidden set instance sits at index 0 of all
     * three charts' LineData in day mode.
     */
    private LineDataSet dayInvisibleDataSet;//近一日点数据集
    /**
     * Built on first use like the day set and shared by all three charts in week mode.
     */
    private LineDataSet weekInvisibleDataSet;//近一周点数据集
    @BindView(R.id.after_glu_date_tv)
    TextView afterDateTv;
    @BindView(R.id.fasting_glu_date_tv)
    TextView fastingDateTv;
    @BindView(R.id.before_glu_date_tv)
    TextView beforeDateTv;

    /**
     * Replaced by a new PopupWindow each time calendarDialog runs; the click-away and selection
     * handlers dismiss whichever one is current.
     */
    private PopupWindow calendarPop;
    private GluDayAdapter adapter;
    /**
     * Bound to the main looper so the delayed re-enabling of the date views runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Extremes shared across the fasting, before and after charts. Starting at 0 and
     * Integer.MAX_VALUE makes the first reading replace both, e.g. readings 5.2 then 7.8 leave max
     * 7.8 and min 5.2.
     */
    private float maxValueWeek = 0, minValueWeek = Integer.MAX_VALUE,
            maxValueMonth = 0, minValueMonth = Integer.MAX_VALUE;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_glu_of_detailed;
    }

    @Override
    protected void init() {
        // Must be set before any chart draws, since all queries pass this uid.
        userId = AppConfig.getInstance().getLoginInfo().getUid();

        // Charts are configured once here; later draws only change data, label count and
        // formatter.
        initChart(fastingChart);
        initChart(beforeChart);
        initChart(afterChart);

        // All anchors start at the current time; setChange resets them to now again on every
        // resume and mode change.
        selectDate = new Date();
        fastingDate = new Date();
        beforeDate = new Date();
        afterDate = new Date();

        // When nothing is stored the name view keeps whatever text the layout gives it.
        deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null) {
            bleNameTv.setText(deviceBean.getName());
        }

        adapter = new GluDayAdapter(R.layout.item_glu_day_data);
        // Vertical list for the day history shown under the charts in day mode.
        gluHistoryList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        gluHistoryList.setAdapter(adapter);

        adapter.setOnClickEditListener(new GluDayAdapter.OnClickEditListener() {
            @Override
            public void onClickEdit(GluDayDataBean glu) {
            }
        });
    }

    @OnClick({R.id.fasting_glu_date_tv, R.id.fasting_glu_right_iv, R.id.fasting_glu_left_iv,
            R.id.before_glu_date_tv, R.id.before_glu_right_iv, R.id.before_glu_left_iv,
            R.id.after_glu_date_tv, R.id.after_glu_right_iv, R.id.after_glu_left_iv,
    })
    public void onClick(View view) {
        // Date taps open the calendar for that chart, arrow taps step that chart's period only.
        switch (view.getId()) {
            case R.id.fasting_glu_date_tv:
                calendarDialog(1);
                // The date view is disabled for 1000 ms after opening the popup, so a second tap
                // within that second cannot open another popup on top.
                fastingDateTv.setEnabled(false);
                handler.postDelayed(() -> fastingDateTv.setEnabled(true), 1000);
                break;
            case R.id.fasting_glu_right_iv:
                // Stepping right is allowed only while the shown period lies before the current
                // one; the flag is recomputed by each draw.
                if (canFastingNext) {
                    setFastingDate(true);
                }
                break;
            case R.id.fasting_glu_left_iv:
                // Left steps are unbounded; earlier periods with no readings draw the empty state.
                setFastingDate(false);
                break;
            case R.id.before_glu_date_tv:
                calendarDialog(2);
                beforeDateTv.setEnabled(false);
                handler.postDelayed(() -> beforeDateTv.setEnabled(true), 1000);
                break;
            case R.id.before_glu_right_iv:
                if (canBeforeNext) {
                    setBeforeDate(true);
                }
                break;
            case R.id.before_glu_left_iv:
                setBeforeDate(false);
                break;
            case R.id.after_glu_date_tv:
                calendarDialog(3);
                afterDateTv.setEnabled(false);
                handler.postDelayed(() -> afterDateTv.setEnabled(true), 1000);
                break;
            case R.id.after_glu_right_iv:
                if (canAfterNext) {
                    setAfterDate(true);
                }
                break;
            case R.id.after_glu_left_iv:
                setAfterDate(false);
                break;
        }
    }


    // 当天日历数据
    private void gluCurrentData(Calendar calendar) {
        // The list is only refreshed when the given day is today; for other days it stays hidden
        // because setChartModeAndUpdate hides it first.
        String dateNow = DateUtil.yyyy_MM_ddData.format(calendar.getTime());
        String dateCurrent = DateUtil.yyyy_MM_ddData.format(new Date());
        if (dateNow.equals(dateCurrent)) {
            // The two-argument query takes no type, unlike the typed queries the charts use.
            List<BloodGlucoseDataBean> dataList = DataManagerFactory.getInstance().getBloodGlucoseDataBeanManager()
                    .queryByDate(userId, DateUtil.yyyyMMddSmp.format(calendar.getTime()));
            List<GluDayDataBean> dayDataBeanList = new ArrayList<>();
            if (dataList != null && dataList.size() > 0) {
                gluDayHistoryLl.setVisibility(View.VISIBLE);
                //按时间排序
                Collections.sort(dataList, (stepCtuDataBean1, stepCtuDataBean2)
                        -> (int) (stepCtuDataBean1.getTimeSeconds() - stepCtuDataBean2.getTimeSeconds()));
                // Sorted ascending by getTimeSeconds and then reversed, so the newest reading
                // comes first.
                Collections.reverse(dataList);
                for (BloodGlucoseDataBean dataBean : dataList) {
                    // The size is checked before adding, so the list stops after it holds 11
                    // entries.
                    if (dayDataBeanList.size() > 10) {//大于10条就跳出循环
                        break;
                    }
                    // Each row carries the reading id, time, status and value as a string.
                    GluDayDataBean gluDayDataBean = new GluDayDataBean(dataBean.getId()
                            , dataBean.getTimeSeconds(), dataBean.getStatus(), String.valueOf(dataBean.getGluValues()));
                    dayDataBeanList.add(gluDayDataBean);
                }
                // The "more" label appears once 10 or more rows are listed.
                if (dayDataBeanList.size() >= 10) {
                    gluMoreDataTv.setVisibility(View.VISIBLE);
                } else {
                    gluMoreDataTv.setVisibility(View.GONE);
                }
                // The adapter's own list is replaced in place and notified, rather than handing it
                // a new list.
                adapter.getData().clear();
                adapter.getData().addAll(dayDataBeanList);
                adapter.notifyDataSetChanged();
            } else {
                // With no readings the list is emptied and both the history block and the "more"
                // label are hidden.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                gluDayHistoryLl.setVisibility(View.GONE);
                gluMoreDataTv.setVisibility(View.GONE);
            }
        }
    }

    // 空腹日历数据
    private void gluFastingDayData(Calendar calendar) {
        // The label uses the month-day format, while the today check and right-arrow check use the
        // full date string.
        String curDate = DateUtil.MMddSmp.format(calendar.getTime());
        String nowDate = DateUtil.yyyy_MM_ddData.format(calendar.getTime());
        String current = DateUtil.yyyy_MM_ddData.format(new Date());
        // Today's date gets the localized "today" suffix after it.
        if (nowDate.equals(current)) {
            fastingDateTv.setText(curDate + " " + getString(R.string.today));
        } else {
            fastingDateTv.setText(curDate);
        }
        String dateNow = DateUtil.yyyy_MM_ddData.format(new Date());
        // The right arrow is disabled when the shown day is today.
        if (!nowDate.equals(dateNow)) {
            canFastingNext = true;
        } else {
            canFastingNext = false;
        }


        // Day query with type 0; the before and after charts pass 1 and 2.
        List<BloodGlucoseDataBean> dataList = DataManagerFactory.getInstance().getBloodGlucoseDataBeanManager()
                .queryByDate(userId, DateUtil.yyyyMMddSmp.format(calendar.getTime()), 0);
        if (dataList != null && dataList.size() > 0) {
            LogUtils.e("空腹===" + JsonUtils.toJson(dataList));
            //按时间排序
            Collections.sort(dataList, (stepCtuDataBean1, stepCtuDataBean2)
                    -> (int) (stepCtuDataBean1.getTimeSeconds() - stepCtuDataBean2.getTimeSeconds()));
            // Sorted ascending by time before the slots are scanned.
            ArrayList<Entry> steps = new ArrayList<>();
            // sum collects matched readings across all 48 slots; max and min start at 0 and
            // Integer.MAX_VALUE so the first reading replaces both.
            double sum = 0, maxValue = 0, minValue = Integer.MAX_VALUE;

            // 遍历48次，每次间隔30分钟
            for (int i = 0; i < 48; i++) {
                // Slot i stands for hour i/2, on the half hour when i is odd, e.g. i = 17 gives
                // "08:30".
                int hour = i / 2;
                int minute = (i % 2 == 1) ? 30 : 0;

                // 格式化时间标签
                String time = String.format("%02d:%02d", hour, minute);
                int count = 0;
                double averageValue = 0;
                // 遍历dataList，计算每个时间间隔的平均值
                for (BloodGlucoseDataBean dataBean : dataList) {
                    // The extremes are re-evaluated on every one of the 48 passes, so they end as
                    // the extremes over all of the day's readings.
                    double value = dataBean.getGluValues();
                    maxValue = Math.max(maxValue, dataBean.getGluValues());
                    minValue = Math.min(minValue, dataBean.getGluValues());
                    LogUtils.e("value_time===" + dataBean.getTimeSeconds() / 3600 + "-----" + i + " value: " + value + " maxValue: " + maxValue + " minValue: " + minValue);
                    // The reading's label always ends in ":00", so only even slots (minute 0) can
                    // match; e.g. getTimeSeconds 8100 gives 8100 / 3600 = 2, "02:00", which
                    // matches slot i = 4.
                    String currentTime = String.format("%02d:00", dataBean.getTimeSeconds() / 3600);
                    if (currentTime.equals(time)) {
                        count += 1;
                        sum += value;
                        averageValue += value;
                    }
                }
                // Slots without a matching reading add no entry, so the line only joins hours that
                // have readings.
                if (count > 0) {
                    averageValue = averageValue / count;
                    // 创建Entry对象，并添加到列表中
                    String value = StringUtils.formatStr("%.1f", averageValue) + " mmol/L " + time;
                    // x is the slot index, lining up with the hidden day set whose entries sit at
                    // x = 0 to 48; the data string holds the averaged value and the slot time,
                    // e.g. two readings of 5.0 and 6.0 at hour 2 give y 5.5 at x 4.
                    Entry entry = new Entry(i, (float) averageValue, value);
                    steps.add(entry);
                }
            }
            // The before and after draws overwrite these views; in setChartModeAndUpdate
            // queryMaxMin writes them last, but after a fasting arrow tap they show the fasting
            // extremes.
            gluMaxTv.setText(StringUtils.formatStr("%.1f", maxValue));
            gluMinTv.setText(StringUtils.formatStr("%.1f", minValue));
            fastingDataTv.setText(StringUtils.formatStr("%.1f", (sum / dataList.size())));

            fastingChart.clear();
            LogUtils.e("entries===" + JsonUtils.toJson(steps));
            // The hidden day set goes first because the axis formatters read data set index 0 for
            // labels.
            LineData lineData = getLineData(getDayInvisibleDataSet(), getFastingDataSet(steps));
            fastingChart.setData(lineData);
        } else {
            // With no readings the chart is cleared, so its no-data text shows, and the value and
            // extremes views show "--".
            fastingDataTv.setText("--");
            fastingChart.clear();
            gluMaxTv.setText("--");
            gluMinTv.setText("--");

        }
    }

    /**
     * Axis label formatter for the fasting chart in day mode; it labels from the hidden set at
     * index 0, not from the readings.
     */
    private final ValueFormatter dayFastingFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            // Negative axis values get a blank label.
            if (value < 0) {
                return "";// 设置默认值，例如空字符串
            }
            //24小时分48个点，每12个点一个数据
            if (value % 12 == 0 && value < (int) fastingChart.getLineData().getDataSets().get(0).getEntryCount()) {
                return (String) fastingChart.getLineData().
                        getDataSets().get(0).getEntryForIndex((int) value).getData();
            } else {
                return "";
            }
        }
    };

    /**
     * Used in both week and month mode: the index-0 set holds 7 weekday labels in week mode and
     * one date label per day in month mode, so the same lookup serves both.
     */
    private final ValueFormatter weekFastingFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";// 设置默认值，例如空字符串
            }
            ILineDataSet set = fastingChart.getLineData().
                    getDataSets().get(0);
            // Values past the label set's last entry get a blank label.
            if ((int) value < set.getEntryCount()) {
                return (String) set.getEntryForIndex((int) value).getData();
            } else {
                return "";
            }
        }
    };

    // 餐前日历数据
    private void gluBeforeDayData(Calendar calendar) {
        // The before chart uses this one string for the label, the right-arrow check and the
        // query.
        String curDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String nowDate = DateUtil.yyyy_MM_ddData.format(calendar.getTime());
        String current = DateUtil.yyyy_MM_ddData.format(new Date());
        if (nowDate.equals(current)) {
            beforeDateTv.setText(curDate + " " + getString(R.string.today));
        } else {
            beforeDateTv.setText(curDate);
        }
        // Right arrow is enabled unless the shown day formats the same as today.
        String DateNow = DateUtil.yyyyMMddSmp.format(new Date());
        if (!curDate.equals(DateNow)) {
            canBeforeNext = true;
        } else {
            canBeforeNext = false;
        }

        // Day query with type 1.
        List<BloodGlucoseDataBean> dataList = DataManagerFactory.getInstance().getBloodGlucoseDataBeanManager()
                .queryByDate(userId, curDate, 1);
        if (dataList != null && dataList.size() > 0) {
            LogUtils.e("餐前===" + JsonUtils.toJson(dataList));
            ArrayList<Entry> steps = new ArrayList<>();
            double sum = 0;
            // Same start values as the fasting day: the first reading replaces both extremes.
            double maxValue = 0, minValue = Integer.MAX_VALUE;

            // 遍历48次，每次间隔30分钟
            for (int i = 0; i < 48; i++) {
                // Slot layout as in the fasting day: hour i/2, minute 30 on odd i.
                int hour = i / 2;
                int minute = (i % 2 == 1) ? 30 : 0;

// 格式化时间标签
                String time = String.format("%02d:%02d", hour, minute);
                int count = 0;
                double averageValue = 0;
                // 遍历dataList，计算每个时间间隔的平均值
                for (BloodGlucoseDataBean dataBean : dataList) {
                    float value = dataBean.getGluValues();
                    maxValue = Math.max(maxValue, dataBean.getGluValues());
                    minValue = Math.min(minValue, dataBean.getGluValues());
                    long timeSeconds = dataBean.getTimeSeconds();
                    LogUtils.e("value_time===" + timeSeconds / 3600 + "-----" + i + " maxValue: " + maxValue + " minValue: " + minValue);
                    // Only slots ending ":00" can match, as in the fasting day, so entries fall on
                    // even x.
                    String currentTime = String.format("%02d:00", dataBean.getTimeSeconds() / 3600);
                    if (currentTime.equals(time)) {
                        count += 1;
                        sum += value;
                        averageValue += value;
                    }
                }
                // Empty slots add no entry; the rest get their average at x = slot index.
                if (count > 0) {
                    averageValue = averageValue / count;
                    // 创建Entry对象，并添加到列表中
                    String value = StringUtils.formatStr("%.1f", averageValue) + " mmol/L " + time;
                    Entry entry = new Entry(i, (float) averageValue, value);
                    steps.add(entry);
                }
            }
            // Overwritten by the after draw and then by queryMaxMin during a full refresh.
            gluMaxTv.setText(StringUtils.formatStr("%.1f", maxValue));
            gluMinTv.setText(StringUtils.formatStr("%.1f", minValue));
            beforeDataTv.setText(StringUtils.formatStr("%.1f", (sum / dataList.size())));

            beforeChart.clear();
            LogUtils.e("entries===" + JsonUtils.toJson(steps));
            // Hidden day set first for the formatter, then the before line.
            LineData lineData = getLineData(getDayInvisibleDataSet(), getBeforeDataSet(steps));
            beforeChart.setData(lineData);
        } else {
            beforeDataTv.setText("--");
            beforeChart.clear();
            gluMaxTv.setText("--");
            gluMinTv.setText("--");
        }
    }

    /**
     * Same labelling rule as dayFastingFormatter, reading the before chart's index-0 set.
     */
    private final ValueFormatter dayBeforeFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";// 设置默认值，例如空字符串
            }
            //24小时分48个点，每12个点一个数据
            if (value % 12 == 0 && value < (int) beforeChart.getLineData().getDataSets().get(0).getEntryCount()) {
                return (String) beforeChart.getLineData().
                        getDataSets().get(0).getEntryForIndex((int) value).getData();
            } else {
                return "";
            }
        }
    };

    /**
     * Same lookup as weekFastingFormatter, reading the before chart's index-0 set.
     */
    private final ValueFormatter weekBeforeFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";// 设置默认值，例如空字符串
            }
            ILineDataSet set = beforeChart.getLineData().
                    getDataSets().get(0);
            if ((int) value < set.getEntryCount()) {
                return (String) set.getEntryForIndex((int) value).getData();
            } else {
                return "";
            }
        }
    };

    // 餐后日历数据
    private void gluAfterDayData(Calendar calendar) {
        // The after chart formats its label, right-arrow check and query from this one string.
        String curDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String nowDate = DateUtil.yyyy_MM_ddData.format(calendar.getTime());
        String current = DateUtil.yyyy_MM_ddData.format(new Date());
        if (nowDate.equals(current)) {
            afterDateTv.setText(curDate + " " + getString(R.string.today));
        } else {
            afterDateTv.setText(curDate);
        }
        // Right arrow is enabled unless the shown day formats the same as today.
        String DataNow = DateUtil.yyyyMMddSmp.format(new Date());
        if (!curDate.equals(DataNow)) {
            canAfterNext = true;
        } else {
            canAfterNext = false;
        }

        // Day query with type 2.
        List<BloodGlucoseDataBean> dataList = DataManagerFactory.getInstance().getBloodGlucoseDataBeanManager()
                .queryByDate(userId, curDate, 2);
        if (dataList != null && dataList.size() > 0) {
            LogUtils.e("餐后===" + JsonUtils.toJson(dataList));
            ArrayList<Entry> steps = new ArrayList<>();
            double sum = 0;
            double maxValue = 0, minValue = Integer.MAX_VALUE;

            // 遍历48次，每次间隔30分钟
            for (int i = 0; i < 48; i++) {
                // Slot layout as in the fasting day: hour i/2, minute 30 on odd i.
                int hour = i / 2;
                int minute = (i % 2 == 1) ? 30 : 0;

// 格式化时间标签
                String time = String.format("%02d:%02d", hour, minute);
                int count = 0;
                double averageValue = 0;
                // 遍历dataList，计算每个时间间隔的平均值
                for (BloodGlucoseDataBean dataBean : dataList) {
                    double value = dataBean.getGluValues();
                    maxValue = Math.max(maxValue, dataBean.getGluValues());
                    minValue = Math.min(minValue, dataBean.getGluValues());
                    LogUtils.e("value_time===" + dataBean.getTimeSeconds() / 3600 + "-----" + i + " maxValue: " + maxValue + " minValue: " + minValue);
                    // Only slots ending ":00" can match, so entries fall on even x.
                    String currentTime = String.format("%02d:00", dataBean.getTimeSeconds() / 3600);
                    if (currentTime.equals(time)) {
                        count += 1;
                        sum += value;
                        averageValue += value;
                    }
                }
                // Empty slots add no entry; the rest get their average at x = slot index.
                if (count > 0) {
                    averageValue = averageValue / count;
                    // 创建Entry对象，并添加到列表中
                    String value = StringUtils.formatStr("%.1f", averageValue) + "mmol/L " + time;
                    Entry entry = new Entry(i, (float) averageValue, value);
                    steps.add(entry);
                }
            }
            // In a full day refresh these are overwritten afterwards by queryMaxMin.
            gluMaxTv.setText(StringUtils.formatStr("%.1f", maxValue));
            gluMinTv.setText(StringUtils.formatStr("%.1f", minValue));
            afterDataTv.setText(String.valueOf(sum / dataList.size()));
            afterDataTv.setText(StringUtils.formatStr("%.1f", (sum / dataList.size())));
            afterChart.clear();
            LogUtils.e("entries===" + JsonUtils.toJson(steps));
            // Hidden day set first for the formatter, then the after line.
            LineData lineData = getLineData(getDayInvisibleDataSet(), getAfterDataSet(steps));
            afterChart.setData(lineData);
        } else {
            afterDataTv.setText("--");
            afterChart.clear();
            gluMaxTv.setText("--");
            gluMinTv.setText("--");
        }
    }

    /**
     * Same labelling rule as dayFastingFormatter, reading the after chart's index-0 set.
     */
    private final ValueFormatter dayAfterFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";// 设置默认值，例如空字符串
            }
            //24小时分48个点，每12个点一个数据
            if (value % 12 == 0 && value < (int) afterChart.getLineData().getDataSets().get(0).getEntryCount()) {
                return (String) afterChart.getLineData().
                        getDataSets().get(0).getEntryForIndex((int) value).getData();
            } else {
                return "";
            }
        }
    };

    /**
     * Same lookup as weekFastingFormatter, reading the after chart's index-0 set.
     */
    private final ValueFormatter weekAfterFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";// 设置默认值，例如空字符串
            }
            ILineDataSet set = afterChart.getLineData().
                    getDataSets().get(0);
            if ((int) value < set.getEntryCount()) {
                return (String) set.getEntryForIndex((int) value).getData();
            } else {
                return "";
            }
        }
    };


    // 空腹周历数据
    private void gluFastingWeekData(Calendar calendar) {
        // With Sunday as the first day, setting DAY_OF_WEEK moves within the calendar's current
        // week, e.g. from a Wednesday to the Sunday three days earlier, then to the Saturday three
        // days later.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        String startDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String startDateShow = DateUtil.MMddSmp.format(calendar.getTime());
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        String endData = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String endDateShow = DateUtil.MMddSmp.format(calendar.getTime());
        // The label shows the week's first and last day joined by a dash.
        fastingDateTv.setText(startDateShow + "—" + endDateShow);

        // The check runs while calendar sits on the week's Saturday, so the right arrow stays
        // enabled only when DateUtils.isAfterOrSame reports false for that Saturday against now.
        Calendar current = Calendar.getInstance();
        if (!DateUtils.isAfterOrSame(calendar, current)) {
            canFastingNext = true;
        } else {
            canFastingNext = false;
        }
        // Range query from Sunday to Saturday with type 0.
        List<BloodGlucoseDataBean> dataList = DataManagerFactory.getInstance().getBloodGlucoseDataBeanManager()
                .queryBetweenDate(userId, startDate, endData, 0);

        if (dataList != null && dataList.size() > 0) {
            ArrayList<Entry> HemoglobSteps = new ArrayList<>();
            Map<Integer, List<BloodGlucoseDataBean>> stepMap = new HashMap<>();
            double sum = 0;
            // The loop re-points the caller's calendar at each reading's date, and
            // setChartModeAndUpdate passes this same object to the before and after week draws
            // next.
            for (BloodGlucoseDataBean bean : dataList) {
                try {
                    Date date = DateUtil.yyyyMMddSmp.parse(bean.getDate());
                    calendar.setTime(date);
                    // Sunday gives key 0 through Saturday 6, matching the x positions of the
                    // hidden week set, e.g. a Wednesday reading has DAY_OF_WEEK 4 and key 3.
                    int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                    if (!stepMap.containsKey(dayOfWeek)) {
                        stepMap.put(dayOfWeek, new ArrayList<>());
                    }
                    stepMap.get(dayOfWeek).add(bean);
                    sum += bean.getGluValues();
                } catch (ParseException e) {
                    // A reading whose date fails to parse is skipped: it joins no day group and
                    // adds nothing to sum, though dataList.size still counts it.
                    e.printStackTrace();
                }
            }
            // One entry per weekday that has readings, averaging that weekday's values.
            for (Map.Entry<Integer, List<BloodGlucoseDataBean>> entry : stepMap.entrySet()) {
                double total = 0;
                int count = 0;
                String data = "";
                for (BloodGlucoseDataBean bean : entry.getValue()) {
                    // The week max/min fields are shared by the fasting, before and after weeks
                    // and are reset in setChartModeAndUpdate and before each arrow page. The views
                    // therefore show the extreme across all categories drawn since the reset.
                    maxValueWeek = Math.max(maxValueWeek, bean.getGluValues());
                    minValueWeek = Math.min(minValueWeek, bean.getGluValues());
                    total += bean.getGluValues();
                    count++;
                    // The label takes the date string of the group's last reading.
                    data = bean.getDate();
                }
                // Example: Sunday readings 5.0 and 6.0 give 5.5 at x = 0.
                float average = (float) (total / count);
                String value = StringUtils.formatStr("%.1f", average) + "mmol/L " + data;
                // x is the weekday key, so the line points land under the matching weekday labels
                // of the hidden set.
                Entry entry1 = new Entry(entry.getKey(), average, value);
                HemoglobSteps.add(entry1);
            }

            // The view shows the value folded into the shared fields since the last reset.
            gluMaxTv.setText(StringUtils.formatStr("%.1f", maxValueWeek));
            gluMinTv.setText(StringUtils.formatStr("%.1f", minValueWeek));
            // The average is over every reading of the week, not over the daily averages: Sunday
            // 5.0 and 6.0 with Monday 8.0 shows 6.3, while the daily averages are 5.5 and 8.0.
            fastingDataTv.setText(Utils.getDecimalFormat("0.0").format(sum / dataList.size()));
            fastingChart.clear();
            // The hidden week set goes first so the week formatter finds the weekday labels at
            // index 0.
            fastingChart.setData(getLineData(getWeekInvisibleDataSet(), getFastingDataSet(HemoglobSteps)));
        } else {
            // Fasting is drawn first in a refresh, so this branch has no earlier category's
            // extremes to keep and always shows "--".
            fastingDataTv.setText("--");
            fastingChart.clear();
            gluMaxTv.setText("--");
            gluMinTv.setText("--");
        }
    }

    // 餐前周历数据
    private void gluBeforeWeekData(Calendar calendar) {
        // Same week bounds as the fasting week; calendar may arrive on a reading date from the
        // fasting draw, and setting DAY_OF_WEEK moves it back to that week's Sunday.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        String startDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String startDateShow = DateUtil.MMddSmp.format(calendar.getTime());
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        String endData = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String endDateShow = DateUtil.MMddSmp.format(calendar.getTime());
        beforeDateTv.setText(startDateShow + "—" + endDateShow);

        Calendar current = Calendar.getInstance();
        // Right arrow is enabled unless isAfterOrSame reports the week's Saturday against now.
        if (!DateUtils.isAfterOrSame(calendar, current)) {
            canBeforeNext = true;
        } else {
            canBeforeNext = false;
        }
        // Range query from Sunday to Saturday with type 1.
        List<BloodGlucoseDataBean> dataList = DataManagerFactory.getInstance().getBloodGlucoseDataBeanManager()
                .queryBetweenDate(userId, startDate, endData, 1);

        if (dataList != null && dataList.size() > 0) {
            ArrayList<Entry> HemoglobSteps = new ArrayList<>();
            Map<Integer, List<BloodGlucoseDataBean>> stepMap = new HashMap<>();
            double sum = 0;
            for (BloodGlucoseDataBean bean : dataList) {
                try {
                    Date date = DateUtil.yyyyMMddSmp.parse(bean.getDate());
                    calendar.setTime(date);
                    // Sunday is key 0 through Saturday 6, matching the hidden week set.
                    int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                    if (!stepMap.containsKey(dayOfWeek)) {
                        stepMap.put(dayOfWeek, new ArrayList<>());
                    }
                    stepMap.get(dayOfWeek).add(bean);
                    sum += bean.getGluValues();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            for (Map.Entry<Integer, List<BloodGlucoseDataBean>> entry : stepMap.entrySet()) {
                double total = 0;
                int count = 0;
                String data = "";
                for (BloodGlucoseDataBean bean : entry.getValue()) {
                    // Folded into the shared week extremes, so after a full refresh the views hold
                    // the extreme across fasting and before readings.
                    maxValueWeek = Math.max(maxValueWeek, bean.getGluValues());
                    minValueWeek = Math.min(minValueWeek, bean.getGluValues());
                    total += bean.getGluValues();
                    count++;
                    data = bean.getDate();
                }
                float average = (float) (total / count);
                String value = StringUtils.formatStr("%.1f", average) + "mmol/L " + data;
                Entry entry1 = new Entry(entry.getKey(), average, value);
                HemoglobSteps.add(entry1);
            }

            gluMaxTv.setText(StringUtils.formatStr("%.1f", maxValueWeek));
            gluMinTv.setText(StringUtils.formatStr("%.1f", minValueWeek));
            // Mean over all before-meal readings of the week.
            beforeDataTv.setText(Utils.getDecimalFormat("0.0").format(sum / dataList.size()));

            beforeChart.clear();
            beforeChart.setData(getLineData(getWeekInvisibleDataSet(), getBeforeDataSet(HemoglobSteps)));
        } else {
            beforeDataTv.setText("--");
            beforeChart.clear();
            // maxValueWeek is still 0 only when nothing has been folded since the last reset, so
            // the views show "--"; otherwise they keep the extremes an earlier category wrote.
            if (maxValueWeek == 0) {
                gluMaxTv.setText("--");
            }
            if (minValueWeek == 0) {
                gluMinTv.setText("--");
            }
        }
    }

    // 餐后周历数据
    private void gluAfterWeekData(Calendar calendar) {
        // Same week bounds as the other week draws, moving the shared calendar back to Sunday
        // first.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        String startDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String startDateShow = DateUtil.MMddSmp.format(calendar.getTime());
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        String endData = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String endDateShow = DateUtil.MMddSmp.format(calendar.getTime());
        afterDateTv.setText(startDateShow + "—" + endDateShow);

        Calendar current = Calendar.getInstance();
        // Right arrow is enabled unless isAfterOrSame reports the week's Saturday against now.
        if (!DateUtils.isAfterOrSame(calendar, current)) {
            canAfterNext = true;
        } else {
            canAfterNext = false;
        }
        // Range query from Sunday to Saturday with type 2.
        List<BloodGlucoseDataBean> dataList = DataManagerFactory.getInstance().getBloodGlucoseDataBeanManager()
                .queryBetweenDate(userId, startDate, endData, 2);

        if (dataList != null && dataList.size() > 0) {
            ArrayList<Entry> HemoglobSteps = new ArrayList<>();
            Map<Integer, List<BloodGlucoseDataBean>> stepMap = new HashMap<>();
            double sum = 0;
            for (BloodGlucoseDataBean bean : dataList) {
                try {
                    Date date = DateUtil.yyyyMMddSmp.parse(bean.getDate());
                    calendar.setTime(date);
                    // Sunday is key 0 through Saturday 6, matching the hidden week set.
                    int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                    if (!stepMap.containsKey(dayOfWeek)) {
                        stepMap.put(dayOfWeek, new ArrayList<>());
                    }
                    stepMap.get(dayOfWeek).add(bean);
                    sum += bean.getGluValues();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            for (Map.Entry<Integer, List<BloodGlucoseDataBean>> entry : stepMap.entrySet()) {
                double total = 0;
                int count = 0;
                String data = "";
                for (BloodGlucoseDataBean bean : entry.getValue()) {
                    // As the last category in a refresh, this fold leaves the extreme across all
                    // three categories' readings of the week.
                    maxValueWeek = Math.max(maxValueWeek, bean.getGluValues());
                    minValueWeek = Math.min(minValueWeek, bean.getGluValues());
                    total += bean.getGluValues();
                    count++;
                    data = bean.getDate();
                }
                float average = (float) (total / count);
                String value = StringUtils.formatStr("%.1f", average) + "mmol/L " + data;
                Entry entry1 = new Entry(entry.getKey(), average, value);
                HemoglobSteps.add(entry1);
            }

            gluMaxTv.setText(StringUtils.formatStr("%.1f", maxValueWeek));
            gluMinTv.setText(StringUtils.formatStr("%.1f", minValueWeek));
            // Mean over all after-meal readings of the week.
            afterDataTv.setText(Utils.getDecimalFormat("0.0").format(sum / dataList.size()));

            afterChart.clear();
            afterChart.setData(getLineData(getWeekInvisibleDataSet(), getAfterDataSet(HemoglobSteps)));
        } else {
            afterDataTv.setText("--");
            afterChart.clear();
            // Same rule as the before week: a 0 max means nothing was folded since the reset.
            if (maxValueWeek == 0) {
                gluMaxTv.setText("--");
            }
            if (minValueWeek == 0) {
                gluMinTv.setText("--");
            }
        }
    }

    // 空腹月历数据
    private void gluFastingMonthData(Calendar calendar) {
        // The range runs from the 1st to getActualMaximum, e.g. 30 for a 30-day month and 28 for a
        // non-leap February.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String startDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String startDateShow = DateUtil.MMddSmp.format(calendar.getTime());
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, max);
        String endData = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String endDateShow = DateUtil.MMddSmp.format(calendar.getTime());
        fastingDateTv.setText(startDateShow + "—" + endDateShow);

        Calendar current = Calendar.getInstance();
        // Right arrow is enabled unless DateUtils.isAfterOrSameMonth reports the month's last day
        // against now.
        if (!DateUtils.isAfterOrSameMonth(calendar, current)) {
            canFastingNext = true;
        } else {
            canFastingNext = false;
        }
        LogUtils.e("canFastingNext==" + canFastingNext);
        // Range query from the month's first to last day with type 0.
        List<BloodGlucoseDataBean> dataList = DataManagerFactory.getInstance().getBloodGlucoseDataBeanManager()
                .queryBetweenDate(userId, startDate, endData, 0);

        if (dataList != null && dataList.size() > 0) {
            ArrayList<Entry> HemoglobSteps = new ArrayList<>();
            Map<Integer, List<BloodGlucoseDataBean>> stepMap = new HashMap<>();
            double sum = 0;
            for (BloodGlucoseDataBean bean : dataList) {
                try {
                    Date date = DateUtil.yyyyMMddSmp.parse(bean.getDate());
                    calendar.setTime(date);
                    // Day of month minus one, so the 1st is key 0 and the 15th key 14, matching
                    // the hidden month set's x positions.
                    int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH) - 1;
                    if (!stepMap.containsKey(dayOfMonth)) {
                        stepMap.put(dayOfMonth, new ArrayList<>());
                    }
                    stepMap.get(dayOfMonth).add(bean);
                    sum += bean.getGluValues();
                } catch (ParseException e) {
                    // A reading whose date fails to parse is skipped: it joins no day group and
                    // adds nothing to sum.
                    e.printStackTrace();
                }
            }

            for (Map.Entry<Integer, List<BloodGlucoseDataBean>> entry : stepMap.entrySet()) {
                double total = 0;
                int count = 0;
                String data = "";
                for (BloodGlucoseDataBean bean : entry.getValue()) {
                    // Folded into the shared month extremes, which setChartModeAndUpdate and the
                    // arrow handlers reset to 0 and Integer.MAX_VALUE.
                    maxValueMonth = Math.max(maxValueMonth, bean.getGluValues());
                    minValueMonth = Math.min(minValueMonth, bean.getGluValues());
                    total += bean.getGluValues();
                    count++;
                    data = bean.getDate();
                }
                float average = (float) (total / count);
                String value = StringUtils.formatStr("%.1f", average) + "mmol/L " + data;
                Entry entry1 = new Entry(entry.getKey(), average, value);
                HemoglobSteps.add(entry1);
            }

            // Entries come out of the HashMap in no set order, so they are sorted by x to draw the
            // line left to right by day.
            Collections.sort(HemoglobSteps, (a, b) -> Float.compare(a.getX(), b.getX()));
            gluMaxTv.setText(StringUtils.formatStr("%.1f", maxValueMonth));
            gluMinTv.setText(StringUtils.formatStr("%.1f", minValueMonth));
            // Mean over every fasting reading of the month.
            fastingDataTv.setText(Utils.getDecimalFormat("0.0").format(sum / dataList.size()));
            fastingChart.clear();

            // calendar now sits on the last day or on a parsed reading date, and the caller passes
            // it to the next category. calendar1 copies it and moves to the 1st, so the label
            // builder, which advances its calendar one day per entry, does not push the shared
            // object into the next month.
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(calendar.getTime());
            calendar1.set(Calendar.DAY_OF_MONTH, 1);
            // The hidden month set comes first, so the week formatter finds one label per day at
            // index 0.
            fastingChart.setData(getLineData(getMonthInvisibleDataSet(calendar1, max), getFastingDataSet(HemoglobSteps)));
        } else {
            // Fasting is drawn first in a refresh, so no earlier extremes exist to keep.
            fastingDataTv.setText("--");
            fastingChart.clear();
            gluMaxTv.setText("--");
            gluMinTv.setText("--");
        }
    }

    // 餐前月历数据
    private void gluBeforeMonthData(Calendar calendar) {
        // Same month bounds as the fasting month; setting the 1st moves the shared calendar back
        // from the day the fasting draw left it on.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String startDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String startDateShow = DateUtil.MMddSmp.format(calendar.getTime());
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, max);
        String endData = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String endDateShow = DateUtil.MMddSmp.format(calendar.getTime());
        beforeDateTv.setText(startDateShow + "—" + endDateShow);

        Calendar current = Calendar.getInstance();
        // Right arrow is enabled unless isAfterOrSameMonth reports the month's last day against
        // now.
        if (!DateUtils.isAfterOrSameMonth(calendar, current)) {
            canBeforeNext = true;
        } else {
            canBeforeNext = false;
        }
        // Range query for the month with type 1.
        List<BloodGlucoseDataBean> dataList = DataManagerFactory.getInstance().getBloodGlucoseDataBeanManager()
                .queryBetweenDate(userId, startDate, endData, 1);

        if (dataList != null && dataList.size() > 0) {
            ArrayList<Entry> HemoglobSteps = new ArrayList<>();
            Map<Integer, List<BloodGlucoseDataBean>> stepMap = new HashMap<>();
            double sum = 0;
            for (BloodGlucoseDataBean bean : dataList) {
                try {
                    Date date = DateUtil.yyyyMMddSmp.parse(bean.getDate());
                    calendar.setTime(date);
                    // The 1st is key 0, matching the hidden month set.
                    int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH) - 1;
                    if (!stepMap.containsKey(dayOfMonth)) {
                        stepMap.put(dayOfMonth, new ArrayList<>());
                    }
                    stepMap.get(dayOfMonth).add(bean);
                    sum += bean.getGluValues();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            for (Map.Entry<Integer, List<BloodGlucoseDataBean>> entry : stepMap.entrySet()) {
                double total = 0;
                int count = 0;
                String data = "";
                for (BloodGlucoseDataBean bean : entry.getValue()) {
                    // Folded into the shared month extremes alongside the fasting values.
                    maxValueMonth = Math.max(maxValueMonth, bean.getGluValues());
                    minValueMonth = Math.min(minValueMonth, bean.getGluValues());
                    total += bean.getGluValues();
                    count++;
                    data = bean.getDate();
                }
                float average = (float) (total / count);
                String value = StringUtils.formatStr("%.1f", average) + "mmol/L " + data;
                Entry entry1 = new Entry(entry.getKey(), average, value);
                HemoglobSteps.add(entry1);
            }

            // Sorted by x, since the HashMap gives no order.
            Collections.sort(HemoglobSteps, (a, b) -> Float.compare(a.getX(), b.getX()));
            gluMaxTv.setText(StringUtils.formatStr("%.1f", maxValueMonth));
            gluMinTv.setText(StringUtils.formatStr("%.1f", minValueMonth));
            beforeDataTv.setText(Utils.getDecimalFormat("0.0").format(sum / dataList.size()));
            beforeChart.clear();
            // Uses a copy moved to the 1st so the shared calendar stays inside this month for the
            // after draw.
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(calendar.getTime());
            calendar1.set(Calendar.DAY_OF_MONTH, 1);
            beforeChart.setData(getLineData(getMonthInvisibleDataSet(calendar1, max), getBeforeDataSet(HemoglobSteps)));
        } else {
            beforeDataTv.setText("--");
            beforeChart.clear();
            // A 0 max means no category has folded a value since the reset, so "--" is shown;
            // otherwise the earlier extremes stay.
            if (maxValueMonth == 0) {
                gluMaxTv.setText("--");
            }
            if (minValueMonth == 0) {
                gluMinTv.setText("--");
            }
        }
    }

    // 餐后月历数据
    private void gluAfterMonthData(Calendar calendar) {
        // Same month bounds again, starting from the shared calendar.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String startDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String startDateShow = DateUtil.MMddSmp.format(calendar.getTime());
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, max);
        String endData = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String endDateShow = DateUtil.MMddSmp.format(calendar.getTime());
        afterDateTv.setText(startDateShow + "—" + endDateShow);

        Calendar current = Calendar.getInstance();
        // Right arrow is enabled unless isAfterOrSameMonth reports the month's last day against
        // now.
        if (!DateUtils.isAfterOrSameMonth(calendar, current)) {
            canAfterNext = true;
        } else {
            canAfterNext = false;
        }
        // Range query for the month with type 2.
        List<BloodGlucoseDataBean> dataList = DataManagerFactory.getInstance().getBloodGlucoseDataBeanManager()
                .queryBetweenDate(userId, startDate, endData, 2);

        if (dataList != null && dataList.size() > 0) {
            ArrayList<Entry> HemoglobSteps = new ArrayList<>();
            Map<Integer, List<BloodGlucoseDataBean>> stepMap = new HashMap<>();
            double sum = 0;
            for (BloodGlucoseDataBean bean : dataList) {
                try {
                    Date date = DateUtil.yyyyMMddSmp.parse(bean.getDate());
                    calendar.setTime(date);
                    // The 1st is key 0, matching the hidden month set.
                    int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH) - 1;
                    if (!stepMap.containsKey(dayOfMonth)) {
                        stepMap.put(dayOfMonth, new ArrayList<>());
                    }
                    stepMap.get(dayOfMonth).add(bean);
                    sum += bean.getGluValues();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            for (Map.Entry<Integer, List<BloodGlucoseDataBean>> entry : stepMap.entrySet()) {
                double total = 0;
                int count = 0;
                String data = "";
                for (BloodGlucoseDataBean bean : entry.getValue()) {
                    // As the last category in a refresh, this leaves the month extreme across all
                    // three categories.
                    maxValueMonth = Math.max(maxValueMonth, bean.getGluValues());
                    minValueMonth = Math.min(minValueMonth, bean.getGluValues());
                    total += bean.getGluValues();
                    count++;
                    data = bean.getDate();
                }
                float average = (float) (total / count);
                String value = StringUtils.formatStr("%.1f", average) + "mmol/L " + data;
                Entry entry1 = new Entry(entry.getKey(), average, value);
                HemoglobSteps.add(entry1);
            }

            // Sorted by x, since the HashMap gives no order.
            Collections.sort(HemoglobSteps, (a, b) -> Float.compare(a.getX(), b.getX()));
            gluMaxTv.setText(StringUtils.formatStr("%.1f", maxValueMonth));
            gluMinTv.setText(StringUtils.formatStr("%.1f", minValueMonth));
            afterDataTv.setText(Utils.getDecimalFormat("0.0").format(sum / dataList.size()));
            afterChart.clear();
            // The copy moved to the 1st feeds the label builder, which advances it by one day per
            // entry.
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(calendar.getTime());
            calendar1.set(Calendar.DAY_OF_MONTH, 1);
            afterChart.setData(getLineData(getMonthInvisibleDataSet(calendar1, max), getAfterDataSet(HemoglobSteps)));
        } else {
            afterDataTv.setText("--");
            afterChart.clear();
            // A 0 max means nothing was folded since the reset, so "--" is shown.
            if (maxValueMonth == 0) {
                gluMaxTv.setText("--");
            }
            if (minValueMonth == 0) {
                gluMinTv.setText("--");
            }
        }
    }


    /**
     * Builds the visible fasting line from averaged entries, with the fasting colour for line,
     * circles, highlight and gradient fill.
     */
    private LineDataSet getFastingDataSet(ArrayList<Entry> values) {
        //设置数据
        LineDataSet set;
        set = new LineDataSet(values, "");

        set.setDrawCircles(true);
        set.setDrawCircleHole(true);//显示空心
        set.setDrawFilled(true);
        set.setCircleColor(ContextCompat.getColor(mActivity, R.color.color_fe4532));
        set.setCircleHoleColor(ContextCompat.getColor(mActivity, R.color.color_fe4532));
        set.setFillDrawable(ContextCompat.getDrawable(mActivity, R.drawable.shape_fe4532_gradient));
        set.setLineWidth(2.0f);
        // The left axis is disabled in initChart, so every set binds to the right axis.
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set.setColor(ContextCompat.getColor(mActivity, R.color.color_fe4532));
        // Only the vertical highlight line shows when a point is tapped.
        set.setDrawHorizontalHighlightIndicator(false);
        set.setHighlightLineWidth(2.0f);
        set.setHighLightColor(ContextCompat.getColor(mActivity, R.color.color_fe4532));
        return set;
    }

    /**
     * Same styling as the fasting line, in the before colour.
     */
    private LineDataSet getBeforeDataSet(ArrayList<Entry> values) {
        //设置数据
        LineDataSet set;
        set = new LineDataSet(values, "");

        set.setDrawCircles(true);
        set.setDrawCircleHole(true);//显示空心
        set.setDrawFilled(true);
        set.setCircleColor(ContextCompat.getColor(mActivity, R.color.color_yellow_6));
        set.setCircleHoleColor(ContextCompat.getColor(mActivity, R.color.color_yellow_6));
        set.setFillDrawable(ContextCompat.getDrawable(mActivity, R.drawable.shape_yellow6_gradient));
        set.setLineWidth(2.0f);
        // Bound to the right axis, the only enabled y axis.
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set.setColor(ContextCompat.getColor(mActivity, R.color.color_yellow_6));
        set.setDrawHorizontalHighlightIndicator(false);
        set.setHighlightLineWidth(2.0f);
        set.setHighLightColor(ContextCompat.getColor(mActivity, R.color.color_yellow_6));
        return set;
    }

    /**
     * Same styling as the fasting line, in the after colour.
     */
    private LineDataSet getAfterDataSet(ArrayList<Entry> values) {
        //设置数据
        LineDataSet set;
        set = new LineDataSet(values, "");

        set.setDrawCircles(true);
        set.setDrawCircleHole(true);//显示空心
        set.setDrawFilled(true);
        set.setCircleColor(ContextCompat.getColor(mActivity, R.color.color_blue_13));
        set.setCircleHoleColor(ContextCompat.getColor(mActivity, R.color.color_blue_13));
        set.setFillDrawable(ContextCompat.getDrawable(mActivity, R.drawable.shape_blue13_gradient));
        set.setLineWidth(2.0f);
        // Bound to the right axis, the only enabled y axis.
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set.setColor(ContextCompat.getColor(mActivity, R.color.color_blue_13));
        set.setDrawHorizontalHighlightIndicator(false);
        set.setHighlightLineWidth(2.0f);
        set.setHighLightColor(ContextCompat.getColor(mActivity, R.color.color_blue_13));
        return set;
    }

    private LineData getLineData(LineDataSet invisibleSet, LineDataSet lineDataSet) {
        // Order matters: the hidden label set must be index 0, because all six axis formatters
        // read getDataSets().get(0).
        LineData data = new LineData(Arrays.asList(new ILineDataSet[]{invisibleSet, lineDataSet}));
        // Point values are not drawn as text on the chart.
        data.setDrawValues(false);
        return data;
    }


    //设置日散点数据数据
    private LineDataSet getDayInvisibleDataSet() {
        // Built once; isHour24 is read only on this first build, so later changes to it do not
        // rebuild the labels.
        if (dayInvisibleDataSet == null) {
            ArrayList<Entry> values = new ArrayList<>();
            // 遍历49次，每次间隔30分钟
            if (isHour24) {
                // 49 entries at x = 0 to 48, so the x axis spans the whole day with x = 48 as its
                // end.
                for (int i = 0; i <= 48; i++) {
                    int hour = i / 2;
                    int minute = (i % 2 == 1) ? 30 : 0;
                    float numIndex = i;
                    String time = StringUtils.formatStr("%02d:%02d", hour, minute);
                    // 创建Entry对象，并添加到列表中
                    Entry entry = new Entry(numIndex, 0, time);
                    values.add(entry);
                }
            } else {
                for (int i = 0; i <= 48; i++) {
                    int hour = i / 2;
                    int minute = (i % 2 == 1) ? 30 : 0;
                    if (hour == 0) {
                        // 凌晨0点
                        String time = "00:00AM";
                        // Both i = 0 and i = 1 have hour 0 and get "00:00AM", since this branch
                        // does not use the minute.
                        Entry entry = new Entry(i, 0, time);
                        values.add(entry);
                    } else if (hour < 12) {
                        // 上午
                        float numIndex = i;
                        // Morning slots keep the 24-hour digits with "AM", e.g. i = 17 gives
                        // "08:30AM".
                        String time = StringUtils.formatStr("%02d:%02d", hour, minute) + "AM";
                        Entry entry = new Entry(numIndex, 0, time);
                        values.add(entry);
                    } else if (hour == 12) {
                        // 中午12点
                        float numIndex = i;
                        // Hour 12, i = 24 and 25, gives "12:00PM" and "12:30PM" without
                        // subtracting 12.
                        String time = StringUtils.formatStr("%02d:%02d", hour, minute) + "PM";
                        Entry entry = new Entry(numIndex, 0, time);
                        values.add(entry);
                    } else if (i == 48) {
                        String time = StringUtils.formatStr("%02d:%02d", 11, 59) + "PM";
                        Entry entry = new Entry(i, 0, time);
                        values.add(entry);
                    } else {
                        // 下午(12点之后)
                        float numIndex = i;
                        // Afternoon slots subtract 12, e.g. i = 27 has hour 13 and gives
                        // "01:30PM".
                        String time = StringUtils.formatStr("%02d:%02d", hour - 12, minute) + "PM";
                        Entry entry = new Entry(numIndex, 0, time);
                        values.add(entry);
                    }
                }
            }

            // The set stays hidden and unhighlightable: it only sets the x range and carries the
            // label strings.
            dayInvisibleDataSet = new LineDataSet(values, "");
            dayInvisibleDataSet.setLineWidth(1f);
            dayInvisibleDataSet.setDrawCircles(false);
            dayInvisibleDataSet.setVisible(false);
            dayInvisibleDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            dayInvisibleDataSet.setHighlightEnabled(false);
        }
        return dayInvisibleDataSet;
    }

    //设置周散点数据数据
    private LineDataSet getWeekInvisibleDataSet() {
        // Built once and shared; x = 0 is Sunday through 6 for Saturday, matching the DAY_OF_WEEK
        // - 1 keys of the week draws.
        if (weekInvisibleDataSet == null) {
            ArrayList<Entry> values = new ArrayList<>();
            //周日就设置X轴为0，依次加一为当前日期
            values.add(new Entry(0, 0, getString(R.string.text_sunday_abbr)));
            // The labels are read from string resources at build time.
            values.add(new Entry(1, 0, getString(R.string.text_monday_abbr)));
            values.add(new Entry(2, 0, getString(R.string.text_tuesday_abbr)));
            values.add(new Entry(3, 0, getString(R.string.text_wednesday_abbr)));
            values.add(new Entry(4, 0, getString(R.string.text_thursday_abbr)));
            values.add(new Entry(5, 0, getString(R.string.text_friday_abbr)));
            values.add(new Entry(6, 0, getString(R.string.text_saturday_abbr)));

            // Hidden and unhighlightable like the day set; its y values of 0 keep 0 in the right
            // axis range.
            weekInvisibleDataSet = new LineDataSet(values, "");
            weekInvisibleDataSet.setLineWidth(1f);
            weekInvisibleDataSet.setDrawCircles(false);
            weekInvisibleDataSet.setVisible(false);
            weekInvisibleDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            weekInvisibleDataSet.setHighlightEnabled(false);
        }
        return weekInvisibleDataSet;
    }


    //设置月散点数据数据
    private LineDataSet getMonthInvisibleDataSet(Calendar calendar, int max) {
        // Rebuilt on every call because the length and labels depend on the month, e.g. max 30
        // gives entries at x = 0 to 29, one per day from the 1st.
        ArrayList<Entry> values = new ArrayList<>();
        for (int X = 0; X < max; X++) {
            Entry entry = new Entry(X, 0, DateUtil.MMddSmp.format(calendar.getTime()));
            values.add(entry);
            // The passed calendar is advanced by one day per entry, which is why callers pass a
            // copy.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // Hidden and unhighlightable, like the day and week sets.
        LineDataSet monthInvisibleDataSet = new LineDataSet(values, "");
        monthInvisibleDataSet.setLineWidth(1f);
        monthInvisibleDataSet.setDrawCircles(false);
        monthInvisibleDataSet.setVisible(false);
        monthInvisibleDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        monthInvisibleDataSet.setHighlightEnabled(false);
        return monthInvisibleDataSet;
    }


    /**
     * One-time setup shared by all three charts: no description or legend, drag without scaling, a
     * marker view, bottom x axis, and a right y axis starting at 0.
     */
    private void initChart(LineChart chart) {
        // This text shows whenever a draw clears the chart and sets no data.
        chart.setNoDataText(getString(R.string.no_glu_data));
        chart.setNoDataTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));

        chart.getDescription().setEnabled(false);
        // Scaling is off while dragging stays on.
        chart.setScaleEnabled(false);//缩放
        chart.setDragEnabled(true);
        chart.setTouchEnabled(true);

        chart.getLegend().setEnabled(false);  // Hide the legend
        chart.getLegend().setEnabled(false);

        // 使用自定义的 MarkerView
        MyMarkerView mv = new MyMarkerView(mActivity, R.layout.custom_marker_view);
        mv.setChartView(chart);
        chart.setMarker(mv);

        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(9f);
        // The x axis minimum is written directly to the field, pinning the axis at 0.
        xAxis.mAxisMinimum = 0f;
        // The label count set here is overwritten by setChartModeAndUpdate for each mode.
        xAxis.setLabelCount(5, true);
        xAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setLabelCount(5, true);// 右侧Y轴的刻度个数
        rightAxis.setDrawGridLines(true);
        // The right axis starts at 0; every data set binds to it.
        rightAxis.mAxisMinimum = 0f;
        rightAxis.setStartAtZero(true);
        rightAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        rightAxis.setGridColor(ContextCompat.getColor(mActivity, R.color.text_light));
        rightAxis.setDrawAxisLine(false);

        YAxis leftAxis = chart.getAxisLeft();
        // With the left axis disabled, every data set in this class uses AxisDependency.RIGHT.
        leftAxis.setEnabled(false);
    }

    /**
     * Returns all anchors to now and clears the right-arrow flags before a full redraw, which
     * recomputes the flags.
     */
    private void setChange() {
        selectDate = new Date();
        fastingDate = new Date();
        beforeDate = new Date();
        afterDate = new Date();
        canFastingNext = false;
        canBeforeNext = false;
        canAfterNext = false;
        // A null calendar makes setChartModeAndUpdate use the current time.
        setChartModeAndUpdate(null);
    }

    private void setChartModeAndUpdate(Calendar calendar) {
        // A null argument means the current time.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        XAxis fastingXAxis = fastingChart.getXAxis();
        XAxis beforeXAxis = beforeChart.getXAxis();
        XAxis afterXAxis = afterChart.getXAxis();
        // The history list is hidden first; only gluCurrentData can show it again, and only for
        // today.
        gluDayHistoryLl.setVisibility(View.GONE);
        switch (mode) {
            case 0:
                // Runs before the charts so the history list reflects the chosen day.
                gluCurrentData(calendar);
                // Five forced labels across 0 to 48 fall at 0, 12, 24, 36 and 48, the positions
                // the day formatters label.
                fastingXAxis.setLabelCount(5, true);// 设置X轴的刻度个数
                beforeXAxis.setLabelCount(5, true);// 设置X轴的刻度个数
                afterXAxis.setLabelCount(5, true);// 设置X轴的刻度个数
                fastingXAxis.setValueFormatter(dayFastingFormatter);
                beforeXAxis.setValueFormatter(dayBeforeFormatter);
                afterXAxis.setValueFormatter(dayAfterFormatter);
                // All three day draws get the same calendar object, which none of them modifies.
                gluFastingDayData(calendar);
                gluBeforeDayData(calendar);
                gluAfterDayData(calendar);
                // Runs last so the min/max views show the extremes of all the day's readings, not
                // just the after chart's.
                queryMaxMin(calendar);
                break;
            case 1:
                // Seven labels, one per weekday position 0 to 6.
                fastingXAxis.setLabelCount(7, true);// 设置X轴的刻度个数
                beforeXAxis.setLabelCount(7, true);// 设置X轴的刻度个数
                afterXAxis.setLabelCount(7, true);// 设置X轴的刻度个数
                fastingXAxis.setValueFormatter(weekFastingFormatter);
                beforeXAxis.setValueFormatter(weekBeforeFormatter);
                afterXAxis.setValueFormatter(weekAfterFormatter);
                // The shared week extremes are reset once before the three draws, so they fold
                // across all categories.
                maxValueWeek = 0f;
                minValueWeek = Integer.MAX_VALUE;
                // The same calendar object goes to each draw; each one moves it within the week,
                // and the next one moves it back to Sunday.
                gluFastingWeekData(calendar);
                gluBeforeWeekData(calendar);
                gluAfterWeekData(calendar);

                break;
            case 2:
                // Month mode reuses the week formatters, since they read a per-day label from
                // whatever set is at index 0.
                fastingXAxis.setLabelCount(5, true);// 设置X轴的刻度个数
                beforeXAxis.setLabelCount(5, true);// 设置X轴的刻度个数
                afterXAxis.setLabelCount(5, true);// 设置X轴的刻度个数
                fastingXAxis.setValueFormatter(weekFastingFormatter);
                beforeXAxis.setValueFormatter(weekBeforeFormatter);
                afterXAxis.setValueFormatter(weekAfterFormatter);
                // The shared month extremes are reset once before the three draws.
                maxValueMonth = 0f;
                minValueMonth = Integer.MAX_VALUE;
                gluFastingMonthData(calendar);
                gluBeforeMonthData(calendar);
                gluAfterMonthData(calendar);
                break;
        }
    }

    /**
     * Untyped day query, so the extremes cover every reading of the day; with none, both views
     * show "--".
     */
    private void queryMaxMin(Calendar calendar) {
        List<BloodGlucoseDataBean> dataList = DataManagerFactory.getInstance().getBloodGlucoseDataBeanManager()
                .queryByDate(userId, DateUtil.yyyyMMddSmp.format(calendar.getTime()));
        if (dataList != null && dataList.size() > 0) {
            // 0 and Integer.MAX_VALUE are replaced by the first reading.
            double maxValue = 0, minValue = Integer.MAX_VALUE;
            for (BloodGlucoseDataBean dataBean : dataList) {
                double value = dataBean.getGluValues();
                maxValue = Math.max(maxValue, value);
                minValue = Math.min(minValue, value);
            }
            gluMaxTv.setText(StringUtils.formatStr("%.1f", maxValue));
            gluMinTv.setText(StringUtils.formatStr("%.1f", minValue));
        } else {
            gluMaxTv.setText("--");
            gluMinTv.setText("--");
        }
    }


    //按当前模式切换空腹的日期
    private void setFastingDate(boolean Next) {
        // Steps only the fasting chart; the other charts and their anchors stay as they are.
        switch (mode) {
            case 0:
                Calendar calender = Calendar.getInstance();
                calender.setTime(fastingDate);
                // A day step, e.g. true moves the anchor to tomorrow; the anchor keeps its time of
                // day.
                calender.add(Calendar.DAY_OF_MONTH, Next ? 1 : -1);
                fastingDate = calender.getTime();
                // Unlike a full refresh, queryMaxMin does not run, so the min/max views then show
                // the fasting day's extremes.
                gluFastingDayData(calender);
                break;
            case 1:
                Calendar week = Calendar.getInstance();
                week.setTime(fastingDate);
                // A week step moves seven days, which lands in the next or previous
                // Sunday-to-Saturday week.
                week.add(Calendar.DAY_OF_MONTH, Next ? 7 : -7);
                fastingDate = week.getTime();
                // Reset before drawing, so the views show only this chart's extremes for the new
                // week.
                maxValueWeek = 0f;
                minValueWeek = Integer.MAX_VALUE;
                gluFastingWeekData(week);
                break;
            case 2:
                Calendar month = Calendar.getInstance();
                month.setTime(fastingDate);
                // Calendar clamps the day when the target month is shorter, e.g. the 31st stepped
                // into a 30-day month lands on the 30th; the draw then moves to the 1st anyway.
                month.add(Calendar.MONTH, Next ? 1 : -1);
                fastingDate = month.getTime();
                // Reset so the month extremes cover only this chart's new month.
                maxValueMonth = 0f;
                minValueMonth = Integer.MAX_VALUE;
                gluFastingMonthData(month);
                break;
        }
    }

    /**
     * Same stepping as setFastingDate, applied to the before chart and beforeDate only.
     */
    private void setBeforeDate(boolean Next) {
        switch (mode) {
            case 0:
                Calendar calender = Calendar.getInstance();
                calender.setTime(beforeDate);
                calender.add(Calendar.DAY_OF_MONTH, Next ? 1 : -1);
                beforeDate = calender.getTime();
                gluBeforeDayData(calender);
                break;
            case 1:
                Calendar week = Calendar.getInstance();
                week.setTime(beforeDate);
                week.add(Calendar.DAY_OF_MONTH, Next ? 7 : -7);
                beforeDate = week.getTime();
                // The shared week extremes are reset, so the views show only the before chart's
                // week.
                maxValueWeek = 0f;
                minValueWeek = Integer.MAX_VALUE;
                gluBeforeWeekData(week);
                break;
            case 2:
                Calendar month = Calendar.getInstance();
                month.setTime(beforeDate);
                month.add(Calendar.MONTH, Next ? 1 : -1);
                beforeDate = month.getTime();
                // The shared month extremes are reset before the before chart's month draws.
                maxValueMonth = 0f;
                minValueMonth = Integer.MAX_VALUE;
                gluBeforeMonthData(month);
                break;
        }
    }

    /**
     * Same stepping as setFastingDate, applied to the after chart and afterDate only.
     */
    private void setAfterDate(boolean Next) {
        switch (mode) {
            case 0:
                Calendar calender = Calendar.getInstance();
                calender.setTime(afterDate);
                calender.add(Calendar.DAY_OF_MONTH, Next ? 1 : -1);
                afterDate = calender.getTime();
                gluAfterDayData(calender);
                break;
            case 1:
                Calendar week = Calendar.getInstance();
                week.setTime(afterDate);
                week.add(Calendar.DAY_OF_MONTH, Next ? 7 : -7);
                afterDate = week.getTime();
                // The shared week extremes are reset, so the views show only the after chart's
                // week.
                maxValueWeek = 0f;
                minValueWeek = Integer.MAX_VALUE;
                gluAfterWeekData(week);
                break;
            case 2:
                Calendar month = Calendar.getInstance();
                month.setTime(afterDate);
                month.add(Calendar.MONTH, Next ? 1 : -1);
                afterDate = month.getTime();
                // The shared month extremes are reset before the after chart's month draws.
                maxValueMonth = 0f;
                minValueMonth = Integer.MAX_VALUE;
                gluAfterMonthData(month);
                break;
        }
    }

    //0：近一天，1：本周，2：本月，其他值按近一天处理
    public void setMode(int mode) {
        // Every branch also redraws through setChange, so changing the mode returns all charts to
        // the current period.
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
        // Redraws all charts around the current time. The per-chart stored dates are returned
        // to today as well, so a later arrow tap steps from what is shown.
        setChange();
    }


    /**
     * Opens a full-screen calendar popup set to the tapped chart's anchor date.
     */
    private void calendarDialog(int type) {//1空腹，2餐前，3餐后，其他为选中日期
        // A new popup and view are built on each call.
        View calendarView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_calendar_view, null);
        calendarPop = new PopupWindow(calendarView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The window is dimmed to 0.5 alpha here, and the dismiss listener restores 1.0.
        Utils.backgroundAlpha(0.5F, mActivity);
        // Focusable and outside-touchable, so a tap outside the content dismisses the popup.
        calendarPop.setFocusable(true);
        calendarPop.setOutsideTouchable(true);
        TextView tv_date = calendarView.findViewById(R.id.tv_date);
        String day = DateUtil.yyyy_MM_dd.format(new Date());
        // Shows today's formatted date from index 8 onward.
        tv_date.setText(day.substring(8));
        ImageView iv_close = calendarView.findViewById(R.id.iv_close);
        CalendarDayList calendar_day_list = calendarView.findViewById(R.id.calendar_day_list);
        // Opens at the tapped chart's own anchor, so each chart can sit on a different date.
        switch (type) {
            case 1:
                calendar_day_list.setDate(DateUtil.yyyy_MM_dd.format(fastingDate));
                break;
            case 2:
                calendar_day_list.setDate(DateUtil.yyyy_MM_dd.format(beforeDate));
                break;
            case 3:
                calendar_day_list.setDate(DateUtil.yyyy_MM_dd.format(afterDate));
                break;
            default:
                calendar_day_list.setDate(DateUtil.yyyy_MM_dd.format(selectDate));
                break;
        }

        calendar_day_list.setOnDateSelected(new CalendarDayList.OnDateSelected() {
            @Override
            public void selected(String sDate, String sTime, String distance, int index) {
                // The picked date comes from the distance argument, parsed with the same pattern
                // used to preselect the date.
                try {
                    // All three stored dates take the picked date, since setChartModeAndUpdate
                    // redraws all three charts at that date.
                    switch (type) {
                        // All three anchors take the picked date, matching the full redraw of all
                        // three charts below.
                        case 1:
                            fastingDate = DateUtil.yyyy_MM_dd.parse(distance);
                            // The three fields then reference one Date object; the arrow handlers
                            // assign new Date objects instead of changing it, so a later step on
                            // one chart does not move the others.
                            beforeDate = afterDate = fastingDate;
                            // A fresh Calendar is handed over because the week and month draws
                            // move the calendar they get; setTime copies the date's time, so the
                            // stored Date stays unchanged.
                            Calendar calendar1 = Calendar.getInstance();
                            calendar1.setTime(fastingDate);
                            setChartModeAndUpdate(calendar1);
                            break;
                        case 2:
                            // A date picked from the before chart's popup becomes every chart's
                            // anchor.
                            beforeDate = DateUtil.yyyy_MM_dd.parse(distance);
                            fastingDate = afterDate = beforeDate;
                            Calendar calendar2 = Calendar.getInstance();
                            calendar2.setTime(beforeDate);
                            setChartModeAndUpdate(calendar2);
                            break;
                        case 3:
                            // A date picked from the after chart's popup becomes every chart's
                            // anchor.
                            afterDate = DateUtil.yyyy_MM_dd.parse(distance);
                            fastingDate = beforeDate = afterDate;
                            Calendar calendar3 = Calendar.getInstance();
                            calendar3.setTime(afterDate);
                            setChartModeAndUpdate(calendar3);
                            break;
                        default:
                            // Only selectDate changes here; the three chart anchors keep their
                            // dates.
                            selectDate = DateUtil.yyyy_MM_dd.parse(distance);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(selectDate);
                            setChartModeAndUpdate(calendar);
                            break;
                    }

                } catch (ParseException e) {
                    // An unparseable picked date is rethrown unchecked, so the popup is not
                    // dismissed for it.
                    throw new RuntimeException(e);
                }
                // Dismissed only after the redraw, which also triggers the alpha restore below.
                calendarPop.dismiss();
            }
        });

        // Restores full window alpha however the popup closes: selection, the close icon or an
        // outside tap.
        calendarPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1.0f, mActivity);
            }
        });

        // The close icon dismisses without changing any anchor; the popup is then shown below
        // gluDetailedLl.
        iv_close.setOnClickListener(v -> calendarPop.dismiss());

        // 在第二个布局的位置显示PopupWindow
        calendarPop.showAsDropDown(gluDetailedLl);
    }

}
