/*
 * Shows one day's sleep history. The date in tvDate is shifted and used to query stored sleep
 * results for the logged-in user and the saved device's MAC. The summed deep, light and awake
 * minutes then fill a pie chart and four hh:mm labels. tvDate's text is the shared state: init,
 * the arrows and the calendar each write it and then call updateDate, which parses it back,
 * applies dateIndex and writes the result. The right arrow stops moving forward once the shown
 * date is today, which is tracked in canNext.
 */
package com.brirolor.soufit.function.home.fragment.newHistory;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.brirolor.database.bean.health.SleepResultDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.ImageTintUtils;
import com.brirolor.soufit.utils.StringUtils;
import com.brirolor.soufit.view.calendar.MyCalendarView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HistoryOfSleepActivity extends BaseActivity implements MyCalendarView.OnDateSelectListener {

    @BindView(R.id.right_data_iv)
    ImageView right_data_iv;
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.show_date_time_tv)
    TextView tvDate;
    @BindView(R.id.history_sleep_pie)
    PieChart pieSleep;
    @BindView(R.id.total_sleep_time_tv)
    TextView tvTotalSleepTime;
    @BindView(R.id.total_awake_time_tv)
    TextView tvTotalAwakeTime;
    @BindView(R.id.sleep_deep_time_tv)
    TextView tvDeepTime;
    @BindView(R.id.sleep_light_time_tv)
    TextView tvLightTime;
    @BindView(R.id.sleep_calendar_view)
    MyCalendarView mCalendarView;
    @BindView(R.id.rl_sleep_rem)
    RelativeLayout rl_sleep_rem;
    @BindView(R.id.tv_sleep_rem)
    TextView tv_sleep_rem;

    /**
     * One pattern is used both for writing and for parsing tvDate, so the text updateDate reads
     * back matches the form it writes.
     */
    private SimpleDateFormat smp = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    // 默认0，表示当前
    private int dateIndex = 0;
    /**
     * Set by updateDate to false when the shown date is today and true otherwise; the right arrow
     * checks it before stepping forward.
     */
    private boolean canNext = false;

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older versions keep the
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        tb_title.setTitle(R.string.home_tab_sleep, ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.trans);
        initPieChart();
        // tvDate must hold today before updateDate runs, because updateDate takes its base date
        // from this text; with dateIndex 0 it shows today unchanged.
        tvDate.setText(smp.format(new Date()));
        updateDate();
        // Dates picked in the calendar come back through onDateSelect.
        mCalendarView.setOnDateSelectListener(this);
    }


    private void initPieChart() {
        // The chart shows this text while it has no data, which is its state after updateDate
        // clears it for an empty day.
        pieSleep.setNoDataText(getString(R.string.no_sleep_data));
        pieSleep.setNoDataTextColor(ContextCompat.getColor(this, R.color.title_textColor_light));
        pieSleep.setHoleRadius(0f);//中间圆
        pieSleep.setTransparentCircleRadius(0f);// 半透明圈
        pieSleep.setRotationEnabled(false);//不可旋转
        pieSleep.setHighlightPerTapEnabled(false);
        pieSleep.getLegend().setEnabled(false);
        pieSleep.setUsePercentValues(true); // 使用百分比显示
        pieSleep.setDrawEntryLabels(false); // 隐藏饼状图上文字的显示
        pieSleep.getDescription().setEnabled(false);
        pieSleep.setMinOffset(0f);
        // Pads each side so the value labels drawn outside the slices, with their lines, have
        // room.
        pieSleep.setExtraOffsets(10f, 10f, 10f, 10f);
        pieSleep.getLegend().setTextColor(ContextCompat.getColor(this, R.color.title_textColor_light));
    }

    @Override
    public int initColor() {
        return R.color.bg_history_all_light;
    }

    @OnClick({R.id.left_data_iv, R.id.right_data_iv, R.id.show_date_time_tv})
    void click(View view) {
        // dateIndex is a step relative to the date already shown and stays set until the next
        // arrow press or calendar pick, so each left press moves one more day back.
        switch (view.getId()) {
            case R.id.left_data_iv:
                dateIndex = -1;
                updateDate();
                break;
            case R.id.right_data_iv:
                // Ignored while canNext is false, so the user cannot step past today.
                if (canNext) {
                    dateIndex = 1;
                    updateDate();
                }
                break;
            case R.id.show_date_time_tv:
                // Only opens the calendar; the chosen date arrives in onDateSelect.
                mCalendarView.showView();
                break;
        }
    }

    private void updateDate() {
        long dateLong = 0;
        try {
            // The base date is whatever tvDate currently shows, not a stored field.
            dateLong = smp.parse(tvDate.getText().toString()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String date;
        // If the text failed to parse, dateLong is still 0, and the offset is applied to the
        // current date instead.
        if (dateLong != 0) {
            date = smp.format(DateUtil.getTheDayAfter(new Date(dateLong), dateIndex));
        } else {
            date = smp.format(DateUtil.getTheDayAfter(new Date(), dateIndex));
        }

        tvDate.setText(date);
        // Dates are compared as formatted strings, so any time on today's date counts as today;
        // this disables the right arrow and tints it with the prompt colour.
        if (date.equals(smp.format(new Date()))) {
            canNext = false;
            ImageTintUtils.setImageTint(this, right_data_iv, R.color.prompt_unit_textColor_light);
        } else {
            canNext = true;
            ImageTintUtils.setImageTint(this, right_data_iv, R.color.title_textColor_light);
        }
        // Cleared before the query so an empty day shows the no-data text instead of the previous
        // day's slices.
        pieSleep.clear();
        // Without saved device info the MAC falls back to an empty string, which is still passed
        // to the query.
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        String mac;
        if (deviceBean != null) {
            mac = deviceBean.getMac();
        } else {
            mac = "";
        }
        List<SleepResultDataBean> mSleepResults = DataManagerFactory.getInstance().getSleepResultManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), date, mac);
        // A null or empty result only resets the labels to 00:00; the chart stays cleared.
        if (null == mSleepResults || mSleepResults.size() == 0) {
            emptySleepData();
        } else {
            int totalDeepMin = 0;
            int totalLightMin = 0;
            int totalAwakeMin = 0;
            // Several results for the same day are summed per stage.
            for (SleepResultDataBean data : mSleepResults) {
                totalDeepMin += data.getDeepTime();
                totalLightMin += data.getLightTime();
                totalAwakeMin += data.getAwakeTime();
            }
            updateSleepData(totalDeepMin, totalLightMin, totalAwakeMin);
            // The total includes awake minutes; for example, 200 deep, 150 light and 30 awake
            // minutes show 06:20.
            tvTotalSleepTime.setText(getStringByHm(totalDeepMin + totalLightMin + totalAwakeMin));
            tvTotalAwakeTime.setText(getStringByHm(totalAwakeMin));
            tvDeepTime.setText(getStringByHm(totalDeepMin));
            tvLightTime.setText(getStringByHm(totalLightMin));
        }
    }


    /**
     * 修改饼图数据(深睡,浅睡,清醒)
     *
     * @param deepTime  深睡分钟
     * @param lightTime 浅睡分钟
     * @param awakeTime 清醒分钟
     */
    private void updateSleepData(int deepTime, int lightTime, int awakeTime) {
        // Entries and colours are added in pairs so the i-th colour belongs to the i-th slice. A
        // stage with zero minutes gets neither, so no empty slice or label appears.
        List<PieEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        if (deepTime > 0) {
            entries.add(new PieEntry(deepTime, getString(R.string.data_show_deep)));
            colors.add(ContextCompat.getColor(this, R.color.color_purple_4));
        }
        if (lightTime > 0) {
            entries.add(new PieEntry(lightTime, getString(R.string.data_show_light)));
            colors.add(ContextCompat.getColor(this, R.color.color_red_3));
        }
        if (awakeTime > 0) {
            entries.add(new PieEntry(awakeTime, getString(R.string.data_show_awake)));
            colors.add(ContextCompat.getColor(this, R.color.color_blue_11));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(1f); // 设置个饼状图之间的距离
        // 数值指示线颜色
        dataSet.setValueLineColor(ContextCompat.getColor(this, R.color.title_textColor_light));
        // 指示线起点偏移占扇形半径的百分比
        dataSet.setValueLinePart1OffsetPercentage(95f);
        // 指示线第一段长度
        dataSet.setValueLinePart1Length(1f);
        // 指示线第二段长度
        dataSet.setValueLinePart2Length(0.75f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        // With percent values enabled in initPieChart, each outside label shows the slice's share
        // of the summed minutes; for example, 200 of 380 shows about 52.6.
        data.setValueFormatter(new PercentFormatter(pieSleep));
        data.setValueTextSize(12f);
        data.setValueTextColor(ContextCompat.getColor(this, R.color.title_textColor_light));
        pieSleep.setData(data);

        //执行显示饼状图的动画
        pieSleep.animateY(500);
    }

    private String getStringByHm(int totalMins) {
        // The value 65535 is shown as 00:00 rather than as hours and minutes.
        if (totalMins == 65535) {
            totalMins = 0;
        }
        // Splits into hours and remainder minutes, so 135 gives 02:15; values of 6000 or more
        // produce three-digit hours.
        return StringUtils.formatStr("%02d:%02d", totalMins / 60, totalMins % 60);
    }


    private void emptySleepData() {
        // Only the labels are reset here; updateDate has already cleared the pie.
        tvTotalSleepTime.setText(getStringByHm(0));
        tvTotalAwakeTime.setText(getStringByHm(0));
        tvDeepTime.setText(getStringByHm(0));
        tvLightTime.setText(getStringByHm(0));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_history_of_sleep;
    }

    @Override
    public void onDateSelect(String date) {
        // dateIndex is reset to 0 so updateDate reloads exactly the picked day instead of shifting
        // it by the last arrow step.
        tvDate.setText(date);
        dateIndex = 0;
        updateDate();
    }
}
