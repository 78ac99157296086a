/*
 * Shows the logged-in user's uric acid readings as three line charts: fasting, before-meal and
 * after-meal. Each chart has an average figure and shared max/min labels, and a short history list
 * appears for today. The mode field picks day, week or month; setMode and onResume both go through
 * setChange, which resets every stored date to today and calls setChartModeAndUpdate. That method
 * sets the axis formatters and runs the loaders for the mode. Each loader queries one period and
 * range, buckets the readings, and plots bucket averages over a hidden data set that fixes the x
 * range and carries the axis labels. Arrow taps step and reload one chart only, while a calendar
 * pick reloads all three, so the order of calls decides what the shared max/min labels show.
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
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.brirolor.database.bean.health.UricAcidDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.Ua.adapter.UaDayAdapter;
import com.brirolor.soufit.function.home.fragment.newHistory.Ua.bean.UaDayDataBean;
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
import java.util.TreeMap;

public class UaOfDetailedFragment extends BaseFragment {

    @BindView(R.id.tv_device_name)
    TextView tv_device_name;
    @BindView(R.id.fragment_ua_of_detailed)
    LinearLayout uaDetailedLl;
    @BindView(R.id.fasting_ua_tv_data)
    TextView fastingDataTv;
    @BindView(R.id.before_ua_tv_data)
    TextView beforeDataTv;
    @BindView(R.id.after_ua_tv_data)
    TextView afterDataTv;
    @BindView(R.id.ua_max_tv)
    TextView uaMaxTv;
    @BindView(R.id.ua_min_tv)
    TextView uaMinTv;
    @BindView(R.id.ua_day_history_ll)
    LinearLayout uaDayHistoryLl;
    @BindView(R.id.ua_more_data_tv)
    TextView uaMoreDataTv;
    @BindView(R.id.fasting_ua_date_tv)
    TextView fastingDateTv;
    @BindView(R.id.before_ua_date_tv)
    TextView beforeDateTv;
    @BindView(R.id.after_ua_date_tv)
    TextView afterDateTv;
    @BindView(R.id.fasting_ua_tv_type)
    TextView fastingTypeTv;
    @BindView(R.id.before_ua_tv_type)
    TextView beforeTypeTv;
    @BindView(R.id.after_ua_tv_type)
    TextView afterTypeTv;
    @BindView(R.id.ua_fasting_line_chart)
    LineChart fastingChart;
    @BindView(R.id.ua_before_line_chart)
    LineChart beforeChart;
    @BindView(R.id.ua_after_line_chart)
    LineChart afterChart;
    @BindView(R.id.ua_history_list)
    RecyclerView uaHistoryList;

    /**
     * Feeds the today-only history list. uaCurrentData replaces its whole backing list on each
     * call and then notifies the adapter.
     */
    private UaDayAdapter uaDayAdapter;
    /**
     * Read once in init from the login info. Every data-manager query in this class passes it as
     * the first argument.
     */
    private String userId;
    /**
     * Anchor date used only by calendarDialog's default branch. OnClick only opens the calendar
     * with types 1 to 3, so the arrow and calendar flows never move it; setChange still resets it
     * to now.
     */
    private Date selectDate;
    /**
     * Each chart keeps its own anchor date. The arrow handlers step it by a day, a week or a month
     * and reload only that chart. A calendar pick sets all three to the same date, and setChange
     * resets all three to now.
     */
    private Date fastingDate;
    private Date beforeDate;
    private Date afterDate;
    /**
     * Holds the most recently built calendar popup. The date-selected callback and the close icon
     * dismiss it through this field.
     */
    private PopupWindow calendarPop;
    private DeviceBean deviceBean;
    private boolean canFastingNext = false;  //是否能点击下一个（默认不可点击）
    private boolean canBeforeNext = false;  //是否能点击下一个（默认不可点击）
    private boolean canAfterNext = false;  //是否能点击下一个（默认不可点击）
    private int mode = 0; //0-日  1-周  2-月
    /**
     * Bound to the main looper, so the delayed re-enable posted by enabledDelay runs on the UI
     * thread that owns the views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /*******************************周****************************/
    private int maxValueWeek = 0;
    /**
     * Together with maxValueWeek above, these are running extremes shared by the three week
     * loaders. They are reset only by setChartModeAndUpdate and the arrow handlers. Within a full
     * refresh, each loader raises or lowers them further, so the labels end up covering every
     * period loaded since the last reset. Integer.MAX_VALUE and 0 serve as the "nothing seen yet"
     * values that the empty branches test for.
     */
    private int minValueWeek = Integer.MAX_VALUE;
    /**
     * Month counterparts of the week extremes, shared the same way by the three month loaders and
     * reset in the same places.
     */
    private int maxValueMonth = 0;
    private int minValueMonth = Integer.MAX_VALUE;

    @Override
    protected void init() {
        // init only prepares views and state; no chart data is loaded here. The first load comes
        // from onResume, or from setMode if the host calls it, both through setChange.
        userId = AppConfig.getInstance().getLoginInfo().getUid();
        fastingTypeTv.setText(R.string.fasting_avg_text);
        beforeTypeTv.setText(R.string.before_avg_text);
        afterTypeTv.setText(R.string.after_avg_text);
        // Styling is applied once per chart. Later loads only call clear and setData, so the axis,
        // marker and no-data text set here persist across mode changes.
        initChart(fastingChart);
        initChart(beforeChart);
        initChart(afterChart);
        // These start at now. setChange resets them to now again on every resume or mode change,
        // so values set here only matter until the first such call.
        selectDate = new Date();
        fastingDate = new Date();
        beforeDate = new Date();
        afterDate = new Date();
        // The device name label is filled only when a saved DEVICE_INFO entry exists. Otherwise it
        // keeps whatever text the layout gave it.
        deviceBean= SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if(deviceBean!=null){
            tv_device_name.setText(deviceBean.getName());
        }
        // A vertical, non-reversed list. The adapter below starts empty and is filled only when
        // uaCurrentData finds readings for today.
        uaHistoryList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        uaDayAdapter = new UaDayAdapter(R.layout.item_glu_day_data);
        uaHistoryList.setAdapter(uaDayAdapter);
        uaDayAdapter.setOnClickEditListener(new UaDayAdapter.OnClickEditListener() {
            @Override
            public void onClickEdit(UaDayDataBean uaDayDataBean) {
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_ua_of_detailed;
    }

    @OnClick({R.id.fasting_ua_left_iv, R.id.fasting_ua_right_iv, R.id.before_ua_left_iv,
            R.id.before_ua_right_iv, R.id.after_ua_left_iv, R.id.after_ua_right_iv, R.id.fasting_ua_date_tv,
            R.id.before_ua_date_tv, R.id.after_ua_date_tv})
    public void OnClick(View view) {
        // The left arrows always step back. The right arrows step forward only while the matching
        // canXxxNext flag is true; the last loader run for that chart sets the flag.
        switch (view.getId()) {
            case R.id.fasting_ua_left_iv :  //空腹往前的左箭头
                setFastingDate(false);
                break;
            case R.id.fasting_ua_right_iv :  //空腹往后的右箭头
                // When the flag is false, the tap is ignored and nothing reloads. In day mode this
                // keeps the fasting chart from stepping past today.
                if (canFastingNext) {
                    setFastingDate(true);
                }
                break;
            case R.id.before_ua_left_iv :  //餐前往前的左箭头
                setBeforeDate(false);
                break;
            case R.id.before_ua_right_iv :  //餐前往后的右箭头
                if (canBeforeNext) {
                    setBeforeDate(true);
                }
                break;
            case R.id.after_ua_left_iv :  //餐后往前的左箭头
                setAfterDate(false);
                break;
            case R.id.after_ua_right_iv :  //餐后往后的右箭头
                if (canAfterNext) {
                    setAfterDate(true);
                }
                break;
            case R.id.fasting_ua_date_tv :  //空腹日历点击
                // Type 1, 2 or 3 tells the popup which stored date to preselect and which date to
                // set first when a day is picked. The pick then reloads all three charts in any
                // case.
                calendarDialog(1);
                // Opening the popup also disables this date label for one second.
                enabledDelay(fastingDateTv);
                break;
            case R.id.before_ua_date_tv :  //餐前日历点击
                calendarDialog(2);
                enabledDelay(beforeDateTv);
                break;
            case R.id.after_ua_date_tv :  //餐后日历点击
                calendarDialog(3);
                enabledDelay(afterDateTv);
                break;

            default:
                break;
        }
    }

    /**
     * 防抖
     */
    private void enabledDelay(TextView view) {
        // The view is disabled at once and re-enabled 1000 ms later through the main-thread
        // handler. During that second, a repeated tap on the same label is ignored instead of
        // building a second popup.
        view.setEnabled(false);
        handler.postDelayed(() -> view.setEnabled(true), 1000);
    }

    /*****************************************日Mode**********************************************/

    /**
     * 当天数值设置
     *
     * @param calendar
     */
    private void uaCurrentData(Calendar calendar) {
        // Runs only when the given calendar falls on today's date. In week or month mode it is
        // never called, so the history list stays hidden after setChartModeAndUpdate hides it.
        String currentDate = DateUtil.yyyy_MM_ddData.format(calendar.getTime());
        String currentDate1 = DateUtil.yyyy_MM_ddData.format(new Date());
        if (!currentDate.equals(currentDate1)) {  //只处理今天
            return;
        }
        // This query passes no period argument, unlike the per-chart loaders. The list therefore
        // mixes readings from every period for today.
        List<UricAcidDataBean> uricAcidDataBeanList = DataManagerFactory.getInstance().getUricAcidDataBeanManager()
                .queryDate(userId, DateUtil.yyyyMMddSmp.format(new Date()));
        // 历史数据
        List<UaDayDataBean> list = new ArrayList<>();
        if (uricAcidDataBeanList != null && uricAcidDataBeanList.size() > 0) {
            uaDayHistoryLl.setVisibility(View.VISIBLE);
            // Sorts ascending by timeSeconds and then reverses, which puts the newest reading
            // first before the list is capped.
            Collections.sort(uricAcidDataBeanList, (o1, o2) -> (int) (o1.getTimeSeconds() - o2.getTimeSeconds()));

            Collections.reverse(uricAcidDataBeanList);
            for (int i = 0; i < uricAcidDataBeanList.size(); i++) {
                // Keeps at most the ten newest readings. Example: 14 readings today give 10 rows.
                if (list.size() >= 10) break;
                UaDayDataBean bean = new UaDayDataBean();
                bean.setDayTime(uricAcidDataBeanList.get(i).getTimeSeconds());
                // The value is cast to int before it is turned into text, so 412.8 shows as 412.
                bean.setDayValue(String.valueOf((int) uricAcidDataBeanList.get(i).getUaValue()));
                bean.setStatus(uricAcidDataBeanList.get(i).getPeriod());
                list.add(bean);
            }
        } else {
            // With no readings today, the more-data link and the history block are both hidden.
            // The adapter is also emptied so rows from an earlier load do not linger.
            uaMoreDataTv.setVisibility(View.GONE);
            uaDayHistoryLl.setVisibility(View.GONE);
            uaDayAdapter.getData().clear();
            uaDayAdapter.notifyDataSetChanged();
            return;
        }
        // The more-data link shows once the cap is reached, including when there are exactly ten
        // readings.
        if (list.size() >= 10) {
            uaMoreDataTv.setVisibility(View.VISIBLE);
        } else {
            uaMoreDataTv.setVisibility(View.GONE);
        }
        uaDayAdapter.getData().clear();
        uaDayAdapter.getData().addAll(list);
        uaDayAdapter.notifyDataSetChanged();
    }


    /**
     * 空腹：日折线图数据
     */
    private void uaFastingDayData(Calendar calendar) {
        // The label shows the day in DateUtil.MMddSmp form, with the today string appended only
        // when the full date matches today.
        String currentDate = DateUtil.MMddSmp.format(calendar.getTime());
        String currentDate1 = DateUtil.MMddSmp.format(new Date());
        if (DateUtil.yyyy_MM_ddData.format(calendar.getTime()).equals(DateUtil.yyyy_MM_ddData.format(new Date()))) {    //今天
            fastingDateTv.setText(currentDate + " " + getString(R.string.today));
        } else {
            fastingDateTv.setText(currentDate);
        }
        // Compares the full dates, so the next arrow is enabled whenever the shown day is not
        // today.
        if (!DateUtil.yyyy_MM_ddData.format(calendar.getTime()).equals(DateUtil.yyyy_MM_ddData.format(new Date()))) {
            canFastingNext = true;
        } else {
            canFastingNext = false;
        }
        List<UricAcidDataBean> uricAcidDataBeanList;
        // Period 0 selects fasting readings. The before-meal and after-meal loaders pass 1 and 2
        // to the same query.
        uricAcidDataBeanList = DataManagerFactory.getInstance().getUricAcidDataBeanManager()
                .queryDate(userId, DateUtil.yyyyMMddSmp.format(calendar.getTime()), 0);  //0-空腹
        if (uricAcidDataBeanList != null && uricAcidDataBeanList.size() > 0) {
            LogUtils.e("空腹===" + JsonUtils.toJson(uricAcidDataBeanList));

            ArrayList<Entry> values = new ArrayList<>();
            // total sums every reading that matched a slot and feeds the headline average. max and
            // min cover every returned reading, because they are updated inside the inner loop
            // whether or not the reading matches the slot.
            int total = 0;
            int max = 0;
            int min = Integer.MAX_VALUE;

            // 遍历每半小时
            for (int i = 0; i < 48; i++) {
                // Slot i stands for hour i / 2 and minute 0 or 30. Example: i = 17 gives "08:30",
                // and i = 16 gives "08:00".
                int hour = i / 2;
                int minute = i % 2 == 1 ? 30 : 0;
                String hourMinute = String.format("%02d:%02d", hour, minute);

                int sumValue = 0;
                int count = 0;
                // 遍历当天的数据
                for (UricAcidDataBean value : uricAcidDataBeanList) {
                    int tempValue = (int) value.getUaValue();
                    // Recomputed for all readings on each of the 48 passes. The result is the same
                    // as one pass; it just repeats the work.
                    max = Math.max(max, tempValue);
                    min = Math.min(min, tempValue);

                    // A reading's key is its whole-hour count timeSeconds / 3600 with ":00"
                    // appended. Example: timeSeconds 30600 gives 8, so "08:00", which equals slot
                    // 16's label. A key always ends in ":00", so it can only equal an even slot's
                    // label, and each reading matches at most one slot.
                    String currentHour = String.format("%02d:00", value.getTimeSeconds() / 3600);
                    LogUtils.e("value_time===" + value.getTimeSeconds() / 3600 + "-----" + i);
                    if (currentHour.equals(hourMinute)) {
                        count++;
                        total += tempValue;
                        sumValue += tempValue; // 记录尿酸值总和
                    }
                }
                // 如果这个时间段内有数据，则添加一个新的 Entry
                if (count > 0) {
                    // Integer division truncates. Example: readings 350 and 421 in the same slot
                    // give 771 / 2 = 385.
                    int averageValue = sumValue / count; // 计算平均尿酸值
                    String formattedTime = String.format("%02d:%02d", hour, minute); // 格式化时间
                    // The entry sits at x = i on the 0 to 48 axis. Its data string pairs the
                    // average and the slot time, such as "385μmol/L 08:00".
                    values.add(new Entry(i, averageValue, averageValue + "μmol/L " + formattedTime));
                }
            }
            // These labels are shared by all three charts. In a day-mode refresh, the next loaders
            // overwrite them and queryMaxMin writes them last.
            uaMaxTv.setText(String.valueOf(max));
            uaMinTv.setText(String.valueOf(min));
            // The float division is rounded, unlike the per-slot averages. Example: total 1191
            // over 3 readings gives 397. The divisor is the full list size, not the number of
            // readings that matched a slot.
            fastingDataTv.setText(String.valueOf(Math.round((float) total / uricAcidDataBeanList.size())));
            fastingChart.clear();
            LogUtils.e("entries===" + JsonUtils.toJson(values));
            // The hidden 49-point day set goes first, because the day formatters read their labels
            // from data set index 0.
            fastingChart.setData(getLineData(getDayInvisibleDataSet(), getFastingDataSet(values)));
        } else {
            // With no fasting readings for the day, the chart falls back to its no-data text and
            // all three figures show "--".
            fastingChart.clear();
            fastingDataTv.setText("--");
            uaMaxTv.setText("--");
            uaMinTv.setText("--");
        }
    }

    /**
     * 餐前：日折线图数据
     */
    private void uaBeforeDayData(Calendar calendar) {
        // Same steps as the fasting day loader, applied to the before-meal views and the
        // canBeforeNext flag.
        String currentDate = DateUtil.MMddSmp.format(calendar.getTime());
        String currentDate1 = DateUtil.MMddSmp.format(new Date());
        if (DateUtil.yyyy_MM_ddData.format(calendar.getTime()).equals(DateUtil.yyyy_MM_ddData.format(new Date()))) {    //今天
            beforeDateTv.setText(currentDate + " " + getString(R.string.today));
        } else {
            beforeDateTv.setText(currentDate);
        }
        if (!DateUtil.yyyy_MM_ddData.format(calendar.getTime()).equals(DateUtil.yyyy_MM_ddData.format(new Date()))) {
            canBeforeNext = true;
        } else {
            canBeforeNext = false;
        }
        List<UricAcidDataBean> uricAcidDataBeanList;
        // Period 1 selects before-meal readings. The slot bucketing and averaging below match the
        // fasting loader.
        uricAcidDataBeanList = DataManagerFactory.getInstance().getUricAcidDataBeanManager()
                .queryDate(userId, DateUtil.yyyyMMddSmp.format(calendar.getTime()), 1);  //1-餐前
        if (uricAcidDataBeanList != null && uricAcidDataBeanList.size() > 0) {
            LogUtils.e("餐前===" + JsonUtils.toJson(uricAcidDataBeanList));
            ArrayList<Entry> values = new ArrayList<>();
            int total = 0;
            int max = 0;
            int min = Integer.MAX_VALUE;

            // 遍历每半小时
            for (int i = 0; i < 48; i++) {
                int hour = i / 2;
                int minute = i % 2 == 1 ? 30 : 0;
                String hourMinute = String.format("%02d:%02d", hour, minute);

                int sumValue = 0;
                int count = 0;

                // 遍历当天的数据
                for (UricAcidDataBean value : uricAcidDataBeanList) {
                    int tempValue = (int) value.getUaValue();
                    max = Math.max(max, tempValue);
                    min = Math.min(min, tempValue);

                    String currentHour = String.format("%02d:00", value.getTimeSeconds() / 3600);
                    if (currentHour.equals(hourMinute)) {
                        count++;
                        total += tempValue;
                        sumValue += tempValue; // 记录尿酸值总和
                    }
                }
                // 如果这个时间段内有数据，则添加一个新的 Entry
                if (count > 0) {
                    int averageValue = sumValue / count; // 计算平均尿酸值
                    String formattedTime = String.format("%02d:%02d", hour, minute); // 格式化时间
                    values.add(new Entry(i, averageValue, averageValue + "μmol/L " + formattedTime));
                }
            }
            // This overwrites whatever the fasting loader wrote to the shared max/min labels; in a
            // full day refresh, queryMaxMin then overwrites it again.
            uaMaxTv.setText(String.valueOf(max));
            uaMinTv.setText(String.valueOf(min));
            beforeDataTv.setText(String.valueOf(Math.round((float) total / uricAcidDataBeanList.size())));
            beforeChart.clear();
            beforeChart.setData(getLineData(getDayInvisibleDataSet(), getBeforeDataSet(values)));
        } else {
            beforeChart.clear();
            beforeDataTv.setText("--");
            uaMaxTv.setText("--");
            uaMinTv.setText("--");
        }
    }

    /**
     * 餐后：餐后数据
     */
    private void uaAfterDayData(Calendar calendar) {
        String currentDate = DateUtil.MMddSmp.format(calendar.getTime());
        String currentDate1 = DateUtil.MMddSmp.format(new Date());
        if (DateUtil.yyyy_MM_ddData.format(calendar.getTime()).equals(DateUtil.yyyy_MM_ddData.format(new Date()))) {    //今天
            afterDateTv.setText(currentDate + " " + getString(R.string.today));
        } else {
            afterDateTv.setText(currentDate);
        }
        if (!DateUtil.yyyy_MM_ddData.format(calendar.getTime()).equals(DateUtil.yyyy_MM_ddData.format(new Date()))) {
            canAfterNext = true;
        } else {
            canAfterNext = false;
        }
        List<UricAcidDataBean> uricAcidDataBeanList;
        // Period 2 selects after-meal readings. The rest mirrors the other two day loaders on the
        // after-meal views.
        uricAcidDataBeanList = DataManagerFactory.getInstance().getUricAcidDataBeanManager()
                .queryDate(userId, DateUtil.yyyyMMddSmp.format(calendar.getTime()), 2);  //2-餐后
        if (uricAcidDataBeanList != null && uricAcidDataBeanList.size() > 0) {
            LogUtils.e("餐后===" + JsonUtils.toJson(uricAcidDataBeanList));
            ArrayList<Entry> values = new ArrayList<>();
            int total = 0;
            int max = 0;
            int min = Integer.MAX_VALUE;

            // 遍历每半小时
            for (int i = 0; i < 48; i++) {
                int hour = i / 2;
                int minute = i % 2 == 1 ? 30 : 0;
                String hourMinute = String.format("%02d:%02d", hour, minute);

                int sumValue = 0;
                int count = 0;

                // 遍历当天的数据
                for (UricAcidDataBean value : uricAcidDataBeanList) {
                    int tempValue = (int) value.getUaValue();
                    max = Math.max(max, tempValue);
                    min = Math.min(min, tempValue);

                    String currentHour = String.format("%02d:00", value.getTimeSeconds() / 3600);
                    if (currentHour.equals(hourMinute)) {
                        count++;
                        total += tempValue;
                        sumValue += tempValue; // 记录尿酸值总和
                    }
                }
                // 如果这个时间段内有数据，则添加一个新的 Entry
                if (count > 0) {
                    int averageValue = sumValue / count; // 计算平均尿酸值
                    String formattedTime = String.format("%02d:%02d", hour, minute); // 格式化时间
                    values.add(new Entry(i, averageValue, averageValue + "μmol/L " + formattedTime));
                }
            }
            // These labels hold this period's extremes only until queryMaxMin runs, which happens
            // only in a full refresh and not after an arrow tap.
            uaMaxTv.setText(String.valueOf(max));
            uaMinTv.setText(String.valueOf(min));
            afterDataTv.setText(String.valueOf(Math.round((float) total / uricAcidDataBeanList.size())));
            afterChart.clear();
            afterChart.setData(getLineData(getDayInvisibleDataSet(), getAfterDataSet(values)));
        } else {
            afterChart.clear();
            afterDataTv.setText("--");
            uaMaxTv.setText("--");
            uaMinTv.setText("--");
        }
    }

    /*****************************************周Mode**********************************************/

    /**
     * 空腹：一周数据
     */
    private void uaFastingWeekData(Calendar calendar) {
        // This mutates the caller's calendar. It moves to the Sunday of its week, then to the
        // Saturday. Example: a Wednesday gives that week's Sunday through Saturday as the query
        // range and label. The calendar is later reused for parsing, so callers that share it see
        // it moved.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        String startDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String currentStartDate = DateUtil.MMddSmp.format(calendar.getTime());
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        String endDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String currentEndDate = DateUtil.MMddSmp.format(calendar.getTime());
        fastingDateTv.setText(currentStartDate + "—" + currentEndDate);
        // The flag comes from DateUtils.isAfterOrSame applied to the week's Saturday and the
        // current time. The next arrow is enabled only when that call returns false.
        if (!DateUtils.isAfterOrSame(calendar, Calendar.getInstance())) {
            canFastingNext = true;
        } else {
            canFastingNext = false;
        }
        LogUtils.e("Week------canFastingNext==" + canFastingNext);
        // queryBetweenDate takes the start and end dates in DateUtil.yyyyMMddSmp form plus the
        // period code, 0 here for fasting.
        List<UricAcidDataBean> list = DataManagerFactory.getInstance().getUricAcidDataBeanManager()
                .queryBetweenDate(userId, startDate, endDate, 0);
        if (list != null && list.size() > 0) {
            ArrayList<Entry> entries = new ArrayList<>();
            // Readings are grouped by weekday index. The chart gets one averaged point per weekday
            // that has any reading.
            Map<Integer, List<UricAcidDataBean>> timeMap = new HashMap<>();
            double allSum = 0;
            for (UricAcidDataBean uricAcidDataBean : list) {
                try {
                    // The same calendar is reused to parse each reading's date. It ends on the
                    // last parsed date, which setChartModeAndUpdate then hands to the next week
                    // loader; that loader snaps it back to a Sunday.
                    calendar.setTime(DateUtil.yyyyMMddSmp.parse(uricAcidDataBean.getDate()));
                    // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so subtracting one gives 0
                    // to 6. These match the x positions of the hidden weekday set. Example: a
                    // Tuesday reading lands at x = 2.
                    int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                    if (!timeMap.containsKey(dayOfWeek)) timeMap.put(dayOfWeek, new ArrayList<>());
                    timeMap.get(dayOfWeek).add(uricAcidDataBean);
                    allSum += uricAcidDataBean.getUaValue();
                } catch (ParseException e) {
                    // A reading whose date fails to parse is skipped for the chart and the running
                    // sum. The loop goes on with the rest.
                    e.printStackTrace();
                }
            }
            for (Map.Entry<Integer, List<UricAcidDataBean>> entry : timeMap.entrySet()) {
                double sum = 0.0;
                int times = 0;
                String time = "";
                for (UricAcidDataBean bean : entry.getValue()) {
                    // This updates the shared week extremes rather than locals. When the
                    // before-meal and after-meal loaders run after this one, they can only widen
                    // the range.
                    maxValueWeek = (int) Math.max(maxValueWeek, bean.getUaValue());
                    minValueWeek = (int) Math.min(minValueWeek, bean.getUaValue());
                    sum += bean.getUaValue();
                    times++;
                    time = bean.getDate();
                }
                // Each point is the mean of that weekday's readings. The data string pairs that
                // mean with the date of the last reading in the group, as the marker text.
                float averageValue = (float) (sum / times);
                entries.add(new Entry(entry.getKey(), averageValue, averageValue + "μmol/L " + time)); // Add entry with average UA value
            }
            // After a full refresh these show extremes across all periods processed so far. After
            // an arrow tap, which resets the counters first, they show this period only.
            uaMaxTv.setText(String.valueOf(maxValueWeek));
            uaMinTv.setText(String.valueOf(minValueWeek));
            // Math.round on a double returns a long, so the headline average is a whole number.
            // Example: sum 1230 over 4 readings gives 308.
            fastingDataTv.setText(String.valueOf(Math.round(allSum / list.size())));
            fastingChart.clear();
            // The hidden weekday set comes first so the week formatter can map x = 0 to 6 to day
            // names.
            fastingChart.setData(getLineData(getWeekInvisibleDataSet(), getFastingDataSet(entries)));
        } else {
            // This branch blanks the shared labels unconditionally. In a full refresh this loader
            // runs first, just after the counters were reset, so it cannot hide another period's
            // values.
            fastingChart.clear();
            fastingDataTv.setText("--");
            uaMaxTv.setText("--");
            uaMinTv.setText("--");
        }
    }

    /**
     * 餐前：一周数据
     */
    private void uaBeforeWeekData(Calendar calendar) {
        // Same week range, flag and bucketing as the fasting week loader, using the before-meal
        // views and canBeforeNext.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        String startDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String currentStartDate = DateUtil.MMddSmp.format(calendar.getTime());
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        String endDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String currentEndDate = DateUtil.MMddSmp.format(calendar.getTime());
        beforeDateTv.setText(currentStartDate + "—" + currentEndDate);
        if (!DateUtils.isAfterOrSame(calendar, Calendar.getInstance())) {
            canBeforeNext = true;
        } else {
            canBeforeNext = false;
        }
        // Period 1 here. The calendar arrives after the fasting loader moved it, and the Sunday
        // and Saturday steps above bring it back to that week's bounds.
        List<UricAcidDataBean> list = DataManagerFactory.getInstance().getUricAcidDataBeanManager()
                .queryBetweenDate(userId, startDate, endDate, 1);
        if (list != null && list.size() > 0) {
            ArrayList<Entry> entries = new ArrayList<>();
            Map<Integer, List<UricAcidDataBean>> timeMap = new HashMap<>();
            double allSum = 0;
            for (UricAcidDataBean uricAcidDataBean : list) {
                try {
                    calendar.setTime(DateUtil.yyyyMMddSmp.parse(uricAcidDataBean.getDate()));
                    int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                    if (!timeMap.containsKey(dayOfWeek)) timeMap.put(dayOfWeek, new ArrayList<>());
                    timeMap.get(dayOfWeek).add(uricAcidDataBean);
                    allSum += uricAcidDataBean.getUaValue();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            for (Map.Entry<Integer, List<UricAcidDataBean>> entry : timeMap.entrySet()) {
                double sum = 0.0;
                int times = 0;
                String time = "";
                for (UricAcidDataBean bean : entry.getValue()) {
                    maxValueWeek = (int) Math.max(maxValueWeek, bean.getUaValue());
                    minValueWeek = (int) Math.min(minValueWeek, bean.getUaValue());
                    sum += bean.getUaValue();
                    times++;
                    time = bean.getDate();
                }
                float averageValue = (float) (sum / times);
                entries.add(new Entry(entry.getKey(), averageValue, averageValue + "μmol/L " + time)); // Add entry with average UA value
            }
            // The shared week extremes now also include the fasting week already loaded in a full
            // refresh.
            uaMaxTv.setText(String.valueOf(maxValueWeek));
            uaMinTv.setText(String.valueOf(minValueWeek));
            beforeDataTv.setText(String.valueOf(Math.round(allSum / list.size())));
            beforeChart.clear();
            beforeChart.setData(getLineData(getWeekInvisibleDataSet(), getBeforeDataSet(entries)));
        } else {
            beforeChart.clear();
            beforeDataTv.setText("--");
            // An empty before-meal week keeps any max/min already shown by the fasting load. The
            // labels switch to "--" only while no value has been accumulated.
            if(maxValueWeek==0)uaMaxTv.setText("--");
            if(minValueWeek==Integer.MAX_VALUE)uaMinTv.setText("--");
        }
    }

    /**
     * 餐后：一周数据
     */
    private void uaAfterWeekData(Calendar calendar) {
        // Same week range, flag and bucketing as the other week loaders, using the after-meal
        // views and canAfterNext.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        String startDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String currentStartDate = DateUtil.MMddSmp.format(calendar.getTime());
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        String endDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String currentEndDate = DateUtil.MMddSmp.format(calendar.getTime());
        afterDateTv.setText(currentStartDate + "—" + currentEndDate);
        if (!DateUtils.isAfterOrSame(calendar, Calendar.getInstance())) {
            canAfterNext = true;
        } else {
            canAfterNext = false;
        }
        // Period 2 here. In a full refresh this is the last week loader, so its labels are the
        // ones left on screen.
        List<UricAcidDataBean> list = DataManagerFactory.getInstance().getUricAcidDataBeanManager()
                .queryBetweenDate(userId, startDate, endDate, 2);
        if (list != null && list.size() > 0) {
            ArrayList<Entry> entries = new ArrayList<>();
            Map<Integer, List<UricAcidDataBean>> timeMap = new HashMap<>();
            double allSum = 0;
            for (UricAcidDataBean uricAcidDataBean : list) {
                try {
                    calendar.setTime(DateUtil.yyyyMMddSmp.parse(uricAcidDataBean.getDate()));
                    int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                    if (!timeMap.containsKey(dayOfWeek)) timeMap.put(dayOfWeek, new ArrayList<>());
                    timeMap.get(dayOfWeek).add(uricAcidDataBean);
                    allSum += uricAcidDataBean.getUaValue();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            for (Map.Entry<Integer, List<UricAcidDataBean>> entry : timeMap.entrySet()) {
                double sum = 0.0;
                int times = 0;
                String time = "";
                for (UricAcidDataBean bean : entry.getValue()) {
                    maxValueWeek = (int) Math.max(maxValueWeek, bean.getUaValue());
                    minValueWeek = (int) Math.min(minValueWeek, bean.getUaValue());
                    sum += bean.getUaValue();
                    times++;
                    time = bean.getDate();
                }
                float averageValue = (float) (sum / times);
                entries.add(new Entry(entry.getKey(), averageValue, averageValue + "μmol/L " + time)); // Add entry with average UA value
            }
            uaMaxTv.setText(String.valueOf(maxValueWeek));
            uaMinTv.setText(String.valueOf(minValueWeek));
            afterDataTv.setText(String.valueOf(Math.round(allSum / list.size())));
            afterChart.clear();
            afterChart.setData(getLineData(getWeekInvisibleDataSet(), getAfterDataSet(entries)));
        } else {
            afterChart.clear();
            afterDataTv.setText("--");
            // This loader runs last in a full refresh. A "--" left here means none of the three
            // periods raised the week max above 0.
            if(maxValueWeek==0)uaMaxTv.setText("--");
            if(minValueWeek==Integer.MAX_VALUE)uaMinTv.setText("--");
        }
    }

    /*****************************************月Mode**********************************************/

    /**
     * 空腹：一月数据
     */
    private void uaFastingMonthData(Calendar calendar) {
        // This mutates the caller's calendar to the first day of its month and then to the last.
        // Those two dates bound the query and the label. Example: any date in February of a
        // non-leap year gives the 1st through the 28th.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String startDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String currentStartDate = DateUtil.MMddSmp.format(calendar.getTime());
        // getActualMaximum gives the real length of the month, from 28 to 31. This count also
        // sizes the hidden x-axis set below.
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, days);
        String endDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String currentEndDate = DateUtil.MMddSmp.format(calendar.getTime());
        fastingDateTv.setText(currentStartDate + "—" + currentEndDate);
        // The flag is set from DateUtils.isAfterOrSameMonth on the month's last day against now.
        // The next arrow is enabled only when that call returns false.
        if (!DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance())) {
            canFastingNext = true;
        } else {
            canFastingNext = false;
        }
        LogUtils.e("canFastingNext=="+canFastingNext);
        List<UricAcidDataBean> list = DataManagerFactory.getInstance().getUricAcidDataBeanManager()
                .queryBetweenDate(userId, startDate, endDate, 0);
        if (list != null && list.size() > 0) {
            ArrayList<Entry> entries = new ArrayList<>();
            // A TreeMap iterates its keys in ascending order, so the entries reach the chart
            // sorted by day.
            Map<Integer, List<UricAcidDataBean>> timeMap = new TreeMap<>();
            double allSum = 0.0;
            for (UricAcidDataBean uricAcidDataBean : list) {
                try {
                    calendar.setTime(DateUtil.yyyyMMddSmp.parse(uricAcidDataBean.getDate()));
                    // DAY_OF_MONTH minus one gives indexes 0 to days - 1, matching the hidden
                    // month set. Example: a reading on the 15th lands at x = 14.
                    int dayOfWeek = calendar.get(Calendar.DAY_OF_MONTH) - 1;
                    if (!timeMap.containsKey(dayOfWeek)) timeMap.put(dayOfWeek, new ArrayList<>());
                    timeMap.get(dayOfWeek).add(uricAcidDataBean);
                    allSum += uricAcidDataBean.getUaValue();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            for (Map.Entry<Integer, List<UricAcidDataBean>> entry : timeMap.entrySet()) {
                double sum = 0.0;
                int times = 0;
                String time = "";
                for (UricAcidDataBean bean : entry.getValue()) {
                    // This widens the shared month extremes, which only the mode switch and the
                    // arrow handlers reset.
                    maxValueMonth = (int) Math.max(maxValueMonth, bean.getUaValue());
                    minValueMonth = (int) Math.min(minValueMonth, bean.getUaValue());
                    sum += bean.getUaValue();
                    times++;
                    time = bean.getDate();
                }
                float averageValue = (float) (sum / times);
                entries.add(new Entry(entry.getKey(), averageValue, averageValue + "μmol/L " + time)); // Add entry with average UA value
            }
            uaMaxTv.setText(String.valueOf(maxValueMonth));
            uaMinTv.setText(String.valueOf(minValueMonth));
            fastingDataTv.setText(String.valueOf(Math.round(allSum / list.size())));
            fastingChart.clear();
            // Built from the calendar, which now holds the last parsed reading date, then moved
            // back to day 1. That way the hidden set's labels start on the month's first day.
            Calendar calTime = Calendar.getInstance();
            calTime.setTime(calendar.getTime());
            calTime.set(Calendar.DAY_OF_MONTH, 1);
            // The hidden month set is built fresh for each load, unlike the cached day and week
            // sets. Its length follows this month's day count.
            fastingChart.setData(getLineData(getMonthInvisibleDataSet(calTime, days), getFastingDataSet(entries)));
        } else {
            // The first month loader blanks the shared labels outright. In a full refresh the
            // counters were just reset, so no other period's values are lost.
            fastingChart.clear();
            fastingDataTv.setText("--");
            uaMaxTv.setText("--");
            uaMinTv.setText("--");
        }
    }

    /**
     * 餐前：一月数据
     */
    private void uaBeforeMonthData(Calendar calendar) {
        // Same month range, flag and bucketing as the fasting month loader, using the before-meal
        // views and canBeforeNext.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String startDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String currentStartDate = DateUtil.MMddSmp.format(calendar.getTime());
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, days);
        String endDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String currentEndDate = DateUtil.MMddSmp.format(calendar.getTime());
        beforeDateTv.setText(currentStartDate + "—" + currentEndDate);
        if (!DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance())) {
            canBeforeNext = true;
        } else {
            canBeforeNext = false;
        }
        List<UricAcidDataBean> list = DataManagerFactory.getInstance().getUricAcidDataBeanManager()
                .queryBetweenDate(userId, startDate, endDate, 1);
        if (list != null && list.size() > 0) {
            ArrayList<Entry> entries = new ArrayList<>();
            Map<Integer, List<UricAcidDataBean>> timeMap = new TreeMap<>();
            double allSum = 0;
            for (UricAcidDataBean uricAcidDataBean : list) {
                try {
                    calendar.setTime(DateUtil.yyyyMMddSmp.parse(uricAcidDataBean.getDate()));
                    int dayOfWeek = calendar.get(Calendar.DAY_OF_MONTH) - 1;
                    if (!timeMap.containsKey(dayOfWeek)) timeMap.put(dayOfWeek, new ArrayList<>());
                    timeMap.get(dayOfWeek).add(uricAcidDataBean);
                    allSum += uricAcidDataBean.getUaValue();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            for (Map.Entry<Integer, List<UricAcidDataBean>> entry : timeMap.entrySet()) {
                double sum = 0.0;
                int times = 0;
                String time = "";
                for (UricAcidDataBean bean : entry.getValue()) {
                    maxValueMonth = (int) Math.max(maxValueMonth, bean.getUaValue());
                    minValueMonth = (int) Math.min(minValueMonth, bean.getUaValue());
                    sum += bean.getUaValue();
                    times++;
                    time = bean.getDate();
                }
                float averageValue = (float) (sum / times);
                entries.add(new Entry(entry.getKey(), averageValue, averageValue + "μmol/L " + time)); // Add entry with average UA value
            }
            uaMaxTv.setText(String.valueOf(maxValueMonth));
            uaMinTv.setText(String.valueOf(minValueMonth));
            beforeDataTv.setText(String.valueOf(Math.round(allSum / list.size())));
            beforeChart.clear();
            Calendar calTime = Calendar.getInstance();
            calTime.setTime(calendar.getTime());
            calTime.set(Calendar.DAY_OF_MONTH, 1);
            beforeChart.setData(getLineData(getMonthInvisibleDataSet(calTime, days), getBeforeDataSet(entries)));
        } else {
            beforeDataTv.setText("--");
            // Clears the chart; the month max/min labels are only blanked when no value has
            // been accumulated.
            beforeChart.clear();
            if(maxValueMonth==0)uaMaxTv.setText("--");
            if(minValueMonth==Integer.MAX_VALUE)uaMinTv.setText("--");
        }
    }

    /**
     * 餐后：一月数据
     */
    private void uaAfterMonthData(Calendar calendar) {
        // Same month range, flag and bucketing as the other month loaders, using the after-meal
        // views and canAfterNext.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String startDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String currentStartDate = DateUtil.MMddSmp.format(calendar.getTime());
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, days);
        String endDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String currentEndDate = DateUtil.MMddSmp.format(calendar.getTime());
        afterDateTv.setText(currentStartDate + "—" + currentEndDate);
        if (!DateUtils.isAfterOrSameMonth(calendar, Calendar.getInstance())) {
            canAfterNext = true;
        } else {
            canAfterNext = false;
        }
        List<UricAcidDataBean> list = DataManagerFactory.getInstance().getUricAcidDataBeanManager()
                .queryBetweenDate(userId, startDate, endDate, 2);
        if (list != null && list.size() > 0) {
            ArrayList<Entry> entries = new ArrayList<>();
            Map<Integer, List<UricAcidDataBean>> timeMap = new TreeMap<>();
            double allSum = 0;
            for (UricAcidDataBean uricAcidDataBean : list) {
                try {
                    calendar.setTime(DateUtil.yyyyMMddSmp.parse(uricAcidDataBean.getDate()));
                    int dayOfWeek = calendar.get(Calendar.DAY_OF_MONTH) - 1;
                    if (!timeMap.containsKey(dayOfWeek)) timeMap.put(dayOfWeek, new ArrayList<>());
                    timeMap.get(dayOfWeek).add(uricAcidDataBean);
                    allSum += uricAcidDataBean.getUaValue();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            for (Map.Entry<Integer, List<UricAcidDataBean>> entry : timeMap.entrySet()) {
                double sum = 0.0;
                int times = 0;
                String time = "";
                for (UricAcidDataBean bean : entry.getValue()) {
                    maxValueMonth = (int) Math.max(maxValueMonth, bean.getUaValue());
                    minValueMonth = (int) Math.min(minValueMonth, bean.getUaValue());
                    sum += bean.getUaValue();
                    times++;
                    time = bean.getDate();
                }
                float averageValue = (float) (sum / times);
                entries.add(new Entry(entry.getKey(), averageValue, averageValue + "μmol/L " + time)); // Add entry with average UA value
            }
            uaMaxTv.setText(String.valueOf(maxValueMonth));
            uaMinTv.setText(String.valueOf(minValueMonth));
            afterDataTv.setText(String.valueOf(Math.round(allSum / list.size())));
            afterChart.clear();
            Calendar calTime = Calendar.getInstance();
            calTime.setTime(calendar.getTime());
            calTime.set(Calendar.DAY_OF_MONTH, 1);
            afterChart.setData(getLineData(getMonthInvisibleDataSet(calTime, days), getAfterDataSet(entries)));
        } else {
            afterChart.clear();
            afterDataTv.setText("--");
            // As with the week after-meal loader, "--" remains here only when no period loaded in
            // this refresh raised the month max above 0.
            if(maxValueMonth==0)uaMaxTv.setText("--");
            if(minValueMonth==Integer.MAX_VALUE)uaMinTv.setText("--");
        }
    }

    /**
     * 显示数据
     */
    private LineDataSet getFastingDataSet(ArrayList<Entry> values) {
        // Wraps the bucket averages for the fasting chart. The line, circles, fill gradient and
        // highlight all use the green resource. The empty label is never shown, because initChart
        // disables the legend.
        LineDataSet set1;
        set1 = new LineDataSet(values, "");
        // 绘制数据点圆圈
        set1.setDrawCircles(true);
        // 绘制圆心
        set1.setDrawCircleHole(true);
        set1.setDrawFilled(true);
        set1.setCircleColor(ContextCompat.getColor(mActivity, R.color.color_green_7));
        set1.setCircleHoleColor(ContextCompat.getColor(mActivity, R.color.color_green_7));
        set1.setFillDrawable(ContextCompat.getDrawable(mActivity, R.drawable.shape_green7_gradient));
        set1.setLineWidth(2);
        // Bound to the right axis. initChart disables the left axis, and the hidden x-range sets
        // use the right axis too, so both share one y scale that starts at 0.
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set1.setColor(ContextCompat.getColor(mActivity, R.color.color_green_7));
        //不显示横向高亮指示线
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setHighlightLineWidth(2f);//点击后坐标轴上显示的线的宽度
        set1.setHighLightColor(ContextCompat.getColor(mActivity, R.color.color_green_7));//点击后交叉线的颜色
        return set1;
    }

    /**
     * 显示数据
     */
    private LineDataSet getBeforeDataSet(ArrayList<Entry> values) {
        // Same styling as the fasting set, with the yellow color and gradient resources, for the
        // before-meal chart.
        LineDataSet set1;
        set1 = new LineDataSet(values, "");
        // 绘制数据点圆圈
        set1.setDrawCircles(true);
        // 绘制圆心
        set1.setDrawCircleHole(true);
        set1.setDrawFilled(true);
        set1.setCircleColor(ContextCompat.getColor(mActivity, R.color.color_yellow_6));
        set1.setCircleHoleColor(ContextCompat.getColor(mActivity, R.color.color_yellow_6));
        set1.setFillDrawable(ContextCompat.getDrawable(mActivity, R.drawable.shape_yellow6_gradient));
        set1.setLineWidth(2);
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set1.setColor(ContextCompat.getColor(mActivity, R.color.color_yellow_6));
        //不显示横向高亮指示线
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setHighlightLineWidth(2f);//点击后坐标轴上显示的线的宽度
        set1.setHighLightColor(ContextCompat.getColor(mActivity, R.color.color_yellow_6));//点击后交叉线的颜色
        return set1;
    }

    /**
     * 显示数据
     */
    private LineDataSet getAfterDataSet(ArrayList<Entry> values) {
        // Same styling as the fasting set, with the blue color and gradient resources, for the
        // after-meal chart.
        LineDataSet set1;
        set1 = new LineDataSet(values, "");
        // 绘制数据点圆圈
        set1.setDrawCircles(true);
        // 绘制圆心
        set1.setDrawCircleHole(true);
        set1.setDrawFilled(true);
        set1.setCircleColor(ContextCompat.getColor(mActivity, R.color.color_blue_13));
        set1.setCircleHoleColor(ContextCompat.getColor(mActivity, R.color.color_blue_13));
        set1.setFillDrawable(ContextCompat.getDrawable(mActivity, R.drawable.shape_blue13_gradient));
        set1.setLineWidth(2);
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set1.setColor(ContextCompat.getColor(mActivity, R.color.color_blue_13));
        //不显示横向高亮指示线
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setHighlightLineWidth(2f);//点击后坐标轴上显示的线的宽度
        set1.setHighLightColor(ContextCompat.getColor(mActivity, R.color.color_blue_13));//点击后交叉线的颜色
        return set1;
    }

    private LineData getLineData(LineDataSet lineDataSet, LineDataSet openDataSet) {
        // The order matters. The hidden range set must sit at index 0, because every x-axis
        // formatter reads its labels from getDataSets().get(0). The visible readings go at index
        // 1.
        LineData data = new LineData(Arrays.<ILineDataSet>asList(lineDataSet, openDataSet));
        //不显示值的大小
        data.setDrawValues(false);
        return data;
    }

    /**
     * Used in day mode. The x axis has five forced labels spread over 0 to 48 by the hidden set,
     * so only x = 0, 12, 24, 36 and 48 pass the check below and get a time label.
     */
    private final ValueFormatter dayFastingFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";
            } else {
                // Example: at value 24, 24 % 12 is 0 and 24 is below the 49 hidden entries, so it
                // returns entry 24's data: "12:00" in 24-hour mode or "12:00PM" otherwise. A value
                // such as 13 returns "".
                if (value % 12 == 0 && value < fastingChart.getLineData().getDataSets().get(0).getEntryCount()) {
                    return (String) fastingChart.getLineData().getDataSets().get(0).getEntryForIndex((int) value).getData();//直接返回标签的值(如title)
                } else {
                    return "";
                }
            }
        }
    };
    /**
     * Maps a whole x value to the data string of the hidden set's entry at that index. In week
     * mode that is a weekday abbreviation for 0 to 6. setChartModeAndUpdate also uses it in month
     * mode, where the entries carry DateUtil.MMddSmp dates.
     */
    private final ValueFormatter weekFastingFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";
            } else {
                LineDataSet entries = (LineDataSet) fastingChart.getLineData().getDataSets().get(0);
                int intValue = (int) value;
                // Values past the hidden set's last index give an empty label instead of an index
                // error. Example: 7 on a 7-entry week set.
                if (intValue >= entries.getEntryCount()) return "";
                return (String) entries.getEntryForIndex(intValue).getData();
            }
        }
    };
    /**
     * Before-meal copy of the day formatter. It reads beforeChart's hidden set with the same
     * every-12th-slot rule.
     */
    private final ValueFormatter dayBeforeFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";
            } else {
                if (value % 12 == 0 && value < beforeChart.getLineData().getDataSets().get(0).getEntryCount()) {
                    return (String) beforeChart.getLineData().getDataSets().get(0).getEntryForIndex((int) value).getData();//直接返回标签的值(如title)
                } else {
                    return "";
                }
            }
        }
    };
    /**
     * Before-meal copy of the index formatter, used for week and month modes on beforeChart.
     */
    private final ValueFormatter weekBeforeFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";
            } else {
                LineDataSet entries = (LineDataSet) beforeChart.getLineData().getDataSets().get(0);
                int intValue = (int) value;
                if (intValue >= entries.getEntryCount()) return "";
                return (String) entries.getEntryForIndex(intValue).getData();
            }
        }
    };
    /**
     * After-meal copy of the day formatter, reading afterChart's hidden set.
     */
    private final ValueFormatter dayAfterFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";
            } else {
                if (value % 12 == 0 && value < afterChart.getLineData().getDataSets().get(0).getEntryCount()) {
                    return (String) afterChart.getLineData().getDataSets().get(0).getEntryForIndex((int) value).getData();//直接返回标签的值(如title)
                } else {
                    return "";
                }
            }
        }
    };
    /**
     * After-meal copy of the index formatter, used for week and month modes on afterChart.
     */
    private final ValueFormatter weekAfterFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            if (value < 0) {
                return "";
            } else {
                LineDataSet entries = (LineDataSet) afterChart.getLineData().getDataSets().get(0);
                int intValue = (int) value;
                if (intValue >= entries.getEntryCount()) return "";
                return (String) entries.getEntryForIndex(intValue).getData();
            }
        }
    };

    /**
     * Built on first use and then kept. All three charts receive this same instance in day mode.
     */
    private LineDataSet dayInvisibleDataSet;

    private LineDataSet getDayInvisibleDataSet() {
        if (dayInvisibleDataSet == null) {
            ArrayList<Entry> values = new ArrayList<>();
            // isHour24 is read only when the set is first built. Because the set is cached, a
            // later change to the flag does not alter these labels for the rest of the fragment's
            // life.
            if (isHour24) {
                // This builds 49 points, from 0 to 48 inclusive, so the x axis spans a full day.
                // Example labels: i = 0 gives "00:00", i = 37 gives "18:30", i = 48 gives "24:00".
                for (int i = 0; i <= 48; i++) {
                    float current = (float) i;
                    int hour = i / 2;
                    int minute = i % 2 == 1 ? 30 : 0;
                    String label = StringUtils.formatStr("%02d:%02d", hour, minute);
                    values.add(new Entry(current, 0, label));
                }
            } else {
                // In 12-hour form, hours 1 to 11 keep their number with "AM". Hour 12 keeps 12
                // with "PM", and hours 13 to 23 subtract 12 with "PM". Example: i = 27 gives
                // "01:30PM".
                for (int i = 0; i <= 48; i++) {
                    float current = (float) i;
                    int hour = i / 2;
                    if (hour == 0) {
                        // Both i = 0 and i = 1 fall in hour 0 and get the same "00:00AM" label; no
                        // 00:30 label is produced.
                        values.add(new Entry(current, 0, "00:00AM"));
                    } else if (hour < 12) {
                        int minute = i % 2 == 1 ? 30 : 0;
                        String label = StringUtils.formatStr("%02d:%02d", hour, minute) + "AM";
                        values.add(new Entry(current, 0, label));
                    } else if (hour == 12) {
                        int minute = i % 2 == 1 ? 30 : 0;
                        String label = StringUtils.formatStr("%02d:%02d", hour, minute) + "PM";
                        values.add(new Entry(current, 0, label));
                    } else {
                        // Index 48 would be hour 24, so it gets a fixed "11:59PM" label to close
                        // the day.
                        if (i == 48) {
                            String label = StringUtils.formatStr("%02d:%02d", 11, 59) + "PM";
                            values.add(new Entry(current, 0, label));
                        } else {
                            int minute = i % 2 == 1 ? 30 : 0;
                            String label = StringUtils.formatStr("%02d:%02d", hour - 12, minute) + "PM";
                            values.add(new Entry(current, 0, label));
                        }
                    }
                }
            }
            // Every point has y = 0 and the set is invisible with highlighting off. It only fixes
            // the x range and, together with the axis minimum of 0, the bottom of the y range. It
            // also carries the labels the formatters read.
            dayInvisibleDataSet = new LineDataSet(values, "");
            dayInvisibleDataSet.setLineWidth(1f);
            dayInvisibleDataSet.setDrawCircles(false);
            dayInvisibleDataSet.setVisible(false);
            dayInvisibleDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            dayInvisibleDataSet.setHighlightEnabled(false);
        }
        return dayInvisibleDataSet;
    }

    private LineDataSet weekInvisibleDataSet;

    /**
     * x轴一个假的数据集
     */
    private LineDataSet getWeekInvisibleDataSet() {
        // Cached like the day set. The seven labels come from string resources, so they follow the
        // locale active at first use.
        if (weekInvisibleDataSet == null) {
            ArrayList<Entry> values = new ArrayList<>();
            values.add(new Entry(0, 0, getString(R.string.text_sunday_abbr)));
            values.add(new Entry(1, 0, getString(R.string.text_monday_abbr)));
            values.add(new Entry(2, 0, getString(R.string.text_tuesday_abbr)));
            values.add(new Entry(3, 0, getString(R.string.text_wednesday_abbr)));
            values.add(new Entry(4, 0, getString(R.string.text_thursday_abbr)));
            values.add(new Entry(5, 0, getString(R.string.text_friday_abbr)));
            values.add(new Entry(6, 0, getString(R.string.text_saturday_abbr)));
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
     * x轴一个假的数据集
     */
    private LineDataSet getMonthInvisibleDataSet(Calendar calendar, int days) {
        // Builds one entry per day of the month, labelled with that date in DateUtil.MMddSmp form.
        // Example: days = 30 gives x = 0 to 29.
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            values.add(new Entry(i, 0, DateUtil.MMddSmp.format(calendar.getTime())));
            // This advances the caller's calendar by one day per entry. After the loop it sits on
            // the first day of the next month; callers pass a throwaway copy for that reason.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        LineDataSet lineDataSet = new LineDataSet(values, "");
        lineDataSet.setLineWidth(1f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setVisible(false);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet.setHighlightEnabled(false);
        return lineDataSet;
    }


    /**
     * Sets the look and touch behavior that every later load relies on. Pinch scaling is off, but
     * dragging and taps are allowed so the marker can show a point's data. The no-data text shows
     * whenever a loader calls clear without setting data.
     */
    private void initChart(LineChart lineChart) {
        lineChart.setNoDataText(getString(R.string.no_ua_data));
        lineChart.setNoDataTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        lineChart.getDescription().setEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.setTouchEnabled(true);
        //不显示图例
        Legend l = lineChart.getLegend();
        l.setEnabled(false);
        // 设置MarkerView
        MyMarkerView markerView = new MyMarkerView(mActivity, R.layout.custom_marker_view);
        // The marker needs its chart reference to position itself relative to this chart.
        markerView.setChartView(lineChart);

        lineChart.setMarker(markerView);

        // 设置X轴样式
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextSize(10f);
        // The field is written directly instead of through a setter, so the x axis starts at 0
        // without other axis state being changed.
        xAxis.mAxisMinimum = 0f;
        // Five evenly forced labels is the starting point. setChartModeAndUpdate switches this to
        // seven for week mode and back to five for day and month.
        xAxis.setLabelCount(5, true);
        xAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // 设置右侧Y轴的样式，一般只在折线图中显示，本案例显示样式
        YAxis axisRight = lineChart.getAxisRight();
        axisRight.setLabelCount(5, true);
        axisRight.setDrawGridLines(true);
        axisRight.mAxisMinimum = 0f;
        // Keeps the y axis from 0 up, so a chart of readings around 400 still shows the range down
        // to 0.
        axisRight.setStartAtZero(true);
        axisRight.setTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        axisRight.setGridColor(ContextCompat.getColor(mActivity, R.color.text_light));
        axisRight.setDrawAxisLine(false);
        // 设置左侧Y轴的样式，本案例不显示
        YAxis axisLeft = lineChart.getAxisLeft();
        // Only the right axis is shown. Every data set in this class is bound to it.
        axisLeft.setEnabled(false);
    }

    /**
     * Returns all three charts and the selected date to now. It clears every next-arrow flag
     * before reloading, then lets the loaders set those flags again.
     */
    private void setChange() {
        selectDate = new Date();
        fastingDate = new Date();
        beforeDate = new Date();
        afterDate = new Date();
        canFastingNext = false;  //是否能点击下一个（默认不可点击）
        canBeforeNext = false;  //是否能点击下一个（默认不可点击）
        canAfterNext = false;  //是否能点击下一个（默认不可点击）
        // Passing null makes setChartModeAndUpdate use Calendar.getInstance(), so every chart
        // loads around the current time.
        setChartModeAndUpdate(null);
    }

    /**
     * This is the only path that reloads all three charts together, and it resets the shared
     * extremes first. All loaders for a mode receive the same calendar object, and the week and
     * month loaders mutate it, so the call order below matters. Any mode value other than 0, 1 or
     * 2 changes nothing beyond hiding the history block.
     */
    private void setChartModeAndUpdate(Calendar calendar1) {
        if (calendar1 == null) calendar1 = Calendar.getInstance();
        XAxis fastingChartXAxis = fastingChart.getXAxis();
        XAxis beforeChartXAxis = beforeChart.getXAxis();
        XAxis afterChartXAxis = afterChart.getXAxis();
        // The history block is hidden up front. Only uaCurrentData, in day mode and for today with
        // readings, shows it again.
        uaDayHistoryLl.setVisibility(View.GONE);
        switch (mode) {
            case 0: //Day
                fastingChartXAxis.setLabelCount(5, true);
                beforeChartXAxis.setLabelCount(5, true);
                afterChartXAxis.setLabelCount(5, true);
                fastingChartXAxis.setValueFormatter(dayFastingFormatter);
                beforeChartXAxis.setValueFormatter(dayBeforeFormatter);
                afterChartXAxis.setValueFormatter(dayAfterFormatter);
                // The history list only fills when the calendar is on today. The chart loaders
                // below run for any date.
                uaCurrentData(calendar1);
                uaFastingDayData(calendar1);
                uaBeforeDayData(calendar1);
                uaAfterDayData(calendar1);
                // Runs last in day mode and overwrites the max/min labels the three day loaders
                // wrote. The labels then show extremes across all periods of that day.
                queryMaxMin(calendar1);
                break;
            case 1: //Week
                fastingChartXAxis.setLabelCount(7, true);
                beforeChartXAxis.setLabelCount(7, true);
                afterChartXAxis.setLabelCount(7, true);
                fastingChartXAxis.setValueFormatter(weekFastingFormatter);
                beforeChartXAxis.setValueFormatter(weekBeforeFormatter);
                afterChartXAxis.setValueFormatter(weekAfterFormatter);
                // The week extremes are reset once here and then accumulate across the fasting,
                // before-meal and after-meal loaders in that order.
                maxValueWeek = 0;
                minValueWeek = Integer.MAX_VALUE;
                uaFastingWeekData(calendar1);
                uaBeforeWeekData(calendar1);
                uaAfterWeekData(calendar1);
                break;
            case 2: //Month
                fastingChartXAxis.setLabelCount(5, true);
                beforeChartXAxis.setLabelCount(5, true);
                afterChartXAxis.setLabelCount(5, true);
                // Month mode reuses the index formatters, which show the hidden month set's date
                // labels. Five forced labels keep 28 to 31 day positions readable.
                fastingChartXAxis.setValueFormatter(weekFastingFormatter);
                beforeChartXAxis.setValueFormatter(weekBeforeFormatter);
                afterChartXAxis.setValueFormatter(weekAfterFormatter);
                // Reset once, then accumulated by the three month loaders in order, as in week
                // mode.
                maxValueMonth = 0;
                minValueMonth = Integer.MAX_VALUE;
                uaFastingMonthData(calendar1);
                uaBeforeMonthData(calendar1);
                uaAfterMonthData(calendar1);
                break;
        }

    }

    /**
     * Queries every period for the given day, with no period argument. It writes the whole day's
     * integer-cast max and min, or "--" when the day has no readings.
     */
    private void queryMaxMin(Calendar calendar) {
        List<UricAcidDataBean> uricAcidDataBeanList = DataManagerFactory.getInstance().getUricAcidDataBeanManager()
                .queryDate(userId, DateUtil.yyyyMMddSmp.format(calendar.getTime()));
        if (uricAcidDataBeanList != null && uricAcidDataBeanList.size() > 0) {
            int maxTemp = 0;
            int minTemp = Integer.MAX_VALUE;
            for (UricAcidDataBean bean : uricAcidDataBeanList) {
                int tempValue = (int) bean.getUaValue();
                maxTemp = Math.max(maxTemp, tempValue);
                minTemp = Math.min(minTemp, tempValue);
            }
            uaMaxTv.setText(String.valueOf(maxTemp));
            uaMinTv.setText(String.valueOf(minTemp));
        } else {
            uaMaxTv.setText("--");
            uaMinTv.setText("--");
        }
    }

    /**
     * 重置空腹日期 next: 日期下一天或者上一天 true为下一天 false为上一天
     */
    private void setFastingDate(boolean next) {
        // Steps the fasting anchor date by one day, seven days or one month, keeps the new date,
        // and reloads only the fasting chart. Example: in week mode, stepping back from a
        // Wednesday moves to the Wednesday before, and the loader then shows that Sunday to
        // Saturday.
        switch (mode) {
            case 0: //Day
                Calendar ca = Calendar.getInstance();
                ca.setTime(fastingDate);
                ca.add(Calendar.DATE, next ? 1 : -1);
                // getTime gives a new Date, so the loader's later changes to the calendar do not
                // move the stored anchor.
                fastingDate = ca.getTime();
                uaFastingDayData(ca);
                break;
            case 1: //Week
                Calendar ca1 = Calendar.getInstance();
                ca1.setTime(fastingDate);
                ca1.add(Calendar.DATE, next ? 7 : -7);
                fastingDate = ca1.getTime();
                // The shared extremes are reset before a single-chart reload. The max/min labels
                // then show only the fasting period for the new range.
                maxValueWeek = 0;
                minValueWeek = Integer.MAX_VALUE;
                uaFastingWeekData(ca1);
                break;
            case 2: //Month
                Calendar ca2 = Calendar.getInstance();
                ca2.setTime(fastingDate);
                ca2.add(Calendar.MONTH, next ? 1 : -1);
                fastingDate = ca2.getTime();
                maxValueMonth = 0;
                minValueMonth = Integer.MAX_VALUE;
                uaFastingMonthData(ca2);
                break;
        }
    }

    /**
     * 重置餐前日期 next: 日期下一天或者上一天 true为下一天 false为上一天
     */
    private void setBeforeDate(boolean next) {
        // Same stepping as setFastingDate, applied to the before-meal anchor and chart, with the
        // shared extremes reset the same way.
        switch (mode) {
            case 0: //Day
                Calendar ca = Calendar.getInstance();
                ca.setTime(beforeDate);
                ca.add(Calendar.DATE, next ? 1 : -1);
                beforeDate = ca.getTime();
                uaBeforeDayData(ca);
                break;
            case 1: //Week
                Calendar ca1 = Calendar.getInstance();
                ca1.setTime(beforeDate);
                ca1.add(Calendar.DATE, next ? 7 : -7);
                beforeDate = ca1.getTime();
                maxValueWeek = 0;
                minValueWeek = Integer.MAX_VALUE;
                uaBeforeWeekData(ca1);
                break;
            case 2: //Month
                Calendar ca2 = Calendar.getInstance();
                ca2.setTime(beforeDate);
                ca2.add(Calendar.MONTH, next ? 1 : -1);
                beforeDate = ca2.getTime();
                maxValueMonth = 0;
                minValueMonth = Integer.MAX_VALUE;
                uaBeforeMonthData(ca2);
                break;
        }
    }

    /**
     * 重置餐后日期 next: 日期下一天或者上一天 true为下一天 false为上一天
     */
    private void setAfterDate(boolean next) {
        // Same stepping as setFastingDate, applied to the after-meal anchor and chart.
        switch (mode) {
            case 0: //Day
                Calendar ca = Calendar.getInstance();
                ca.setTime(afterDate);
                ca.add(Calendar.DATE, next ? 1 : -1);
                afterDate = ca.getTime();
                uaAfterDayData(ca);
                break;
            case 1: //Week
                Calendar ca1 = Calendar.getInstance();
                ca1.setTime(afterDate);
                ca1.add(Calendar.DATE, next ? 7 : -7);
                afterDate = ca1.getTime();
                maxValueWeek = 0;
                minValueWeek = Integer.MAX_VALUE;
                uaAfterWeekData(ca1);
                break;
            case 2: //Month
                Calendar ca2 = Calendar.getInstance();
                ca2.setTime(afterDate);
                ca2.add(Calendar.MONTH, next ? 1 : -1);
                afterDate = ca2.getTime();
                maxValueMonth = 0;
                minValueMonth = Integer.MAX_VALUE;
                uaAfterMonthData(ca2);
                break;
        }
    }

    /**
     * Maps 1 to week and 2 to month. Every other value, including negatives, falls to day mode.
     * Each case then resets to today through setChange.
     */
    public void setMode(int i) {
        switch (i) {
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
    public void onResume() {
        super.onResume();
        LogUtils.e("onResume");
        // Redraws all charts around the current time. The per-chart stored dates are returned
        // to today as well, so a later arrow tap steps from what is shown.
        setChange();
    }

    /**
     * 日历选择的弹框
     */
    private void calendarDialog(final int type) {
        // Builds a new full-screen popup on each call. It preselects the date stored for the given
        // chart type, and the picked day reloads all charts through setChartModeAndUpdate.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_calendar_view, null);
        calendarPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Dims the host activity to half opacity while the popup is open. The dismiss listener
        // below restores full opacity.
        Utils.backgroundAlpha(0.5f, mActivity);
        calendarPop.setFocusable(true);
        calendarPop.setOutsideTouchable(true);
        TextView dateTv = view.findViewById(R.id.tv_date);
        // The header shows the characters from index 8 onward of today's date formatted with
        // DateUtil.yyyy_MM_dd.
        dateTv.setText(DateUtil.yyyy_MM_dd.format(new Date()).substring(8));
        ImageView ivClose = view.findViewById(R.id.iv_close);
        CalendarDayList calendarDayList = view.findViewById(R.id.calendar_day_list);
        switch (type) {
            case 1:
                calendarDayList.setDate(DateUtil.yyyy_MM_dd.format(fastingDate));
                break;
            case 2:
                calendarDayList.setDate(DateUtil.yyyy_MM_dd.format(beforeDate));
                break;
            case 3:
                calendarDayList.setDate(DateUtil.yyyy_MM_dd.format(afterDate));
                break;
            default:
                calendarDayList.setDate(DateUtil.yyyy_MM_dd.format(selectDate));
                break;
        }
        // daySrc is parsed with the same DateUtil.yyyy_MM_dd format the list was given. The result
        // becomes the anchor for the chosen type, and the reload uses the current mode.
        calendarDayList.setOnDateSelected(new CalendarDayList.OnDateSelected() {
            @Override
            public void selected(String year, String monthSrc, String daySrc, int week) {
                try {
                    switch (type) {
                        case 1:
                            // Picking a date for one meal period updates all three stored
                            // dates. The call below reloads all three charts, plus the
                            // max/min figures, for the picked date.
                            fastingDate = DateUtil.yyyy_MM_dd.parse(daySrc);
                            beforeDate = fastingDate;
                            afterDate = fastingDate;
                            Calendar calendar1 = Calendar.getInstance();
                            calendar1.setTime(fastingDate);
                            setChartModeAndUpdate(calendar1);
                            break;
                        case 2:
                            beforeDate = DateUtil.yyyy_MM_dd.parse(daySrc);
                            fastingDate = beforeDate;
                            afterDate = beforeDate;
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(beforeDate);
                            setChartModeAndUpdate(calendar);
                            break;
                        case 3:
                            afterDate = DateUtil.yyyy_MM_dd.parse(daySrc);
                            fastingDate = afterDate;
                            beforeDate = afterDate;
                            Calendar calendar3 = Calendar.getInstance();
                            calendar3.setTime(afterDate);
                            setChartModeAndUpdate(calendar3);
                            break;
                        // Only reached for a type outside 1 to 3. It moves selectDate alone and
                        // reloads all charts for that date.
                        default:
                            selectDate = DateUtil.yyyy_MM_dd.parse(daySrc);
                            Calendar calendar2 = Calendar.getInstance();
                            calendar2.setTime(selectDate);
                            setChartModeAndUpdate(calendar2);
                            break;
                    }
                    // Dismissal comes only after a successful parse and reload. If the parse
                    // fails, the popup stays open.
                    calendarPop.dismiss();
                } catch (ParseException e) {
                    // A daySrc that does not parse is rethrown unchecked, which ends the callback
                    // with a RuntimeException.
                    throw new RuntimeException(e);
                }
            }
        });
        // Runs on every dismissal path: the close icon, a picked day, or an outside touch allowed
        // by setOutsideTouchable. The background is therefore always restored.
        calendarPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 在dismiss中恢复透明度
                Utils.backgroundAlpha(1F, mActivity);
            }
        });
        ivClose.setOnClickListener(view1 -> calendarPop.dismiss());
        // Anchored below the fragment's root layout. Because the popup is full-screen, it covers
        // the fragment's content.
        calendarPop.showAsDropDown(uaDetailedLl);
    }
}
