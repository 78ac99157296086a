/*
 * Shows one day of hourly step records as a 24-bar chart, daily totals for steps, distance and
 * calories, and a list of the hourly rows. The shown date lives only as text in tvDate. Every
 * navigation path sets dateIndex and calls updateDate, which parses that text, shifts it by
 * dateIndex days, writes it back and reloads that day's record from the step store. canNext is
 * refreshed on each update and stops the right arrow from moving past today, while skinType picks
 * the dark or light look throughout.
 */
package com.brirolor.soufit.function.home.fragment.newHistory;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.adapter.HistoryStepAdapter;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.ImageTintUtils;
import com.brirolor.soufit.utils.StringUtils;
import com.brirolor.soufit.utils.TypefaceUtils;
import com.brirolor.soufit.view.calendar.MyCalendarView;
import com.brirolor.sportmodule.view.NestedListView;
import com.ys.module.log.LogUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HistoryOfStepActivity extends BaseActivity implements MyCalendarView.OnDateSelectListener {
    @BindView(R.id.step_calendar_view)
    MyCalendarView mCalendarView;
    @BindView(R.id.right_data_iv)
    ImageView right_data_iv;
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.show_date_time_tv)
    TextView tvDate;
    @BindView(R.id.history_step_list_view)
    NestedListView stepListView;

    @BindView(R.id.day_distance_tv)
    TextView tvTotalDistance;
    @BindView(R.id.day_calorie_tv)
    TextView tvTotalCalorie;
    @BindView(R.id.history_step_day_bar_chart)
    BarChart stepBarChart;
    @BindView(R.id.history_step_total_step_tv)
    TextView totalStepTv;

    private HistoryStepAdapter historyStepAdapter;
    /**
     * Day offset that the next updateDate applies to the date already in tvDate. The intent's
     * value is used once at start; after that the arrows set -1 or 1 and a calendar pick sets 0.
     */
    private int dateIndex = 0;
    /**
     * True only while the shown date is not today, so only then can the right arrow move forward.
     */
    private boolean canNext = false;
    /**
     * Rows handed to the list adapter. Each updateDate clears and refills it, keeping only rows
     * with no negative step, distance or calorie value.
     */
    private List<StepHourData> hourStepList = new ArrayList<>();
    /**
     * 0 means the dark card look; any other value gets the light look.
     */
    private int skinType = 0;
    private boolean isMetric = true;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // The theme is applied in this step, and init, initColor and initBarChart later branch on
        // the same value.
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_CardDark);
        } else {
            setTheme(R.style.NoTitleTheme_CardLight);
        }
    }

    @Override
    public int initColor() {
        return skinType == 0 ? R.color.bg_page_main : R.color.bg_history_all_light;
    }

    @Override
    protected void init() {
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏黑色字体
            }
        }
        tb_title.setTitle(R.string.sport_title, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.trans);
        // Read only here, so updateDate uses this unit setting for the whole life of the screen.
        isMetric = AppConfig.getInstance().isMetric();
        TypefaceUtils.setNumTypeface(tvTotalDistance, tvTotalCalorie, totalStepTv);
        initBarChart();
        historyStepAdapter = new HistoryStepAdapter(this);
        stepListView.setAdapter(historyStepAdapter);
        Intent intent = getIntent();
        // tvDate starts at today, so the first updateDate shows today shifted by dayIndex. A
        // dayIndex of -2 opens two days back; with no extra the offset is 0.
        dateIndex = intent.getIntExtra("dayIndex", 0);
        tvDate.setText(DateUtil.yyyy_MM_dd.format(new Date()));
        updateDate();
        mCalendarView.setOnDateSelectListener(this);
    }

    private void initBarChart() {
        stepBarChart.setNoDataText(getString(R.string.no_step_data));
        stepBarChart.setNoDataTextColor(skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        stepBarChart.getDescription().setEnabled(false);
        stepBarChart.setTouchEnabled(false);
        stepBarChart.getLegend().setEnabled(false);
        XAxis xAxis = stepBarChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        // Forces exactly five evenly spaced labels, so a label can fall between bars; the
        // formatter truncates each position to an hour.
        xAxis.setLabelCount(5, true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // A label shows the end of its hour: position 5 prints "06:00", or "06:00 am"
                // through convert24To12(6) when isHour24 is false. The ends are fixed to "00:00"
                // and "23:59" so the axis reads as a full day.
                int time = (int) value;
                if (time == 0) {
                    return isHour24 ? "00:00" : "12:00 am";
                } else if (time == 23) {
                    return isHour24 ? "23:59" : "11:59 pm";
                } else
                    return isHour24 ? StringUtils.formatStr("%02d:00", time + 1) : convert24To12(time + 1);
            }
        });
        YAxis leftAxis = stepBarChart.getAxisLeft();
        leftAxis.setEnabled(false);
        // The hidden left axis still anchors the dataset, so a minimum of 0 keeps the bars growing
        // from zero.
        leftAxis.setAxisMinimum(0f);
        YAxis rightAxis = stepBarChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    @OnClick(value = {R.id.left_data_iv, R.id.right_data_iv, R.id.show_date_time_tv})
    void click(View view) {
        switch (view.getId()) {
            case R.id.show_date_time_tv:
                mCalendarView.showView();
                break;
            case R.id.left_data_iv:
                // Each arrow shifts by one day from the date already shown, so repeated taps step
                // day by day.
                dateIndex = -1;
                updateDate();
                break;
            case R.id.right_data_iv:
                if (canNext) {
                    dateIndex = 1;
                    updateDate();
                }
                break;
        }
    }

    private void updateDate() {
        long time = 0;
        try {
            // If the text can't be parsed, time stays 0 and the shift below starts from the
            // current date instead.
            time = DateUtil.yyyy_MM_dd.parse(tvDate.getText().toString()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date date;
        if (time != 0) {
            date = DateUtil.getTheDayAfter(new Date(time), dateIndex);
        } else {
            date = DateUtil.getTheDayAfter(new Date(), dateIndex);
        }
        String formatDate = DateUtil.yyyy_MM_dd.format(date);
        tvDate.setText(formatDate);
        // Formatted strings are compared, so "today" is decided by day and not by time. The right
        // arrow gets a dim tint on today and a bright one otherwise.
        if (!formatDate.equals(DateUtil.yyyy_MM_dd.format(new Date()))) {
            canNext = true;
            ImageTintUtils.setImageTint(HistoryOfStepActivity.this, right_data_iv,
                    skinType == 0 ? R.color.white_bg_color : R.color.title_textColor_light);
        } else {
            canNext = false;
            ImageTintUtils.setImageTint(HistoryOfStepActivity.this, right_data_iv,
                    skinType == 0 ? R.color.black_three_color : R.color.prompt_unit_textColor_light);
        }

        // Records are kept per device, so the saved device's MAC goes into the query; with no
        // saved device an empty MAC is used.
        DeviceBean bean1 = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        String mac = "";
        if (bean1 != null) {
            mac = bean1.getMac();
        }
        StepDataBean bean = DataManagerFactory.getInstance().getStepManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), DateUtil.yyyy_MM_ddData.format(date), mac);
        hourStepList.clear();
        int step = 0;
        int distance = 0;
        int calorie = 0;
        if (bean != null && bean.getHourData() != null) {
            List<StepHourData> list = bean.getHourData();
            if (list != null && list.size() > 0) {
                ArrayList<BarEntry> entries = new ArrayList<>();
                // Every hour gets a zero bar first, so the chart always spans 0–23 even when only
                // some hours have records.
                for (int i = 0; i < 24; i++) {
                    entries.add(new BarEntry(i, 0, StringUtils.formatStr("%02d:00", i)));
                }
                for (StepHourData data : list) {
                    step += data.getStep();
                    calorie += data.getCalorie();
                    distance += data.getDistance();
                    // getTime() is the hour and indexes this list, so it must lie in 0–23. Every
                    // record adds to the totals and to its bar, but only rows passing the check
                    // below reach the list.
                    entries.get(data.getTime()).setY(data.getStep());
                    if (data.getCalorie() >= 0 && data.getDistance() >= 0 && data.getStep() >= 0) {
                        hourStepList.add(data);
                    }
                }
                BarDataSet barDataSet = new BarDataSet(entries, "");
                barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                barDataSet.setColor(Color.RED);
                BarData barData = new BarData(barDataSet);
                barData.setDrawValues(false);
                barData.setBarWidth(0.1f);
                stepBarChart.setData(barData);
                stepBarChart.animateY(500);
            } else {
                stepBarChart.clearValues();
            }

            if (step == 0) {
                totalStepTv.setText("0");
                tvTotalDistance.setText("0");
                tvTotalCalorie.setText("0");
            } else {
                totalStepTv.setText(String.valueOf(step));
                // Raw distance is divided by 1000 and, when not metric, scaled by 0.621. A raw
                // 2500 prints "2.50", or "1.55" otherwise (2500 × 0.621 / 1000 = 1.5525); a zero
                // result prints "0.0".
                float distance1 = isMetric ? distance / 1000f : (float) (distance * 0.621 / 1000f);
                if (distance1 == 0) {
                    tvTotalDistance.setText(String.valueOf(distance1));
                } else {
                    tvTotalDistance.setText(StringUtils.formatStr("%.2f", distance1));
                }
                // Same scaling without a unit factor: a raw 85000 shows "85.00".
                float calorie1 = calorie / 1000f;
                if (calorie1 == 0) {
                    tvTotalCalorie.setText(String.valueOf(calorie1));
                } else {
                    tvTotalCalorie.setText(StringUtils.formatStr("%.2f", calorie1));
                }
            }
        } else {
            totalStepTv.setText("0");
            tvTotalDistance.setText("0");
            tvTotalCalorie.setText("0");
            // With no record the chart data is dropped, so it shows its no-data text, and the
            // totals are reset so the previous day's numbers don't remain.
            stepBarChart.clear();
        }
        LogUtils.e("hourStepList: " + hourStepList.size());
        // Runs on every path, including a missing record, so the list never keeps the previous
        // day's rows.
        historyStepAdapter.updateData(hourStepList);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_history_of_step;
    }

    @Override
    public void onDateSelect(String date) {
        // updateDate parses this string with yyyy_MM_dd, so it must be in that format. An offset
        // of 0 shows the picked day itself.
        tvDate.setText(date);
        dateIndex = 0;
        updateDate();
    }

    /**
     * Turns an hour from 0–23 into a zero-padded 12-hour label: 0 gives "12:00 am", 6 gives "06:00
     * am", 12 gives "12:00 pm" and 15 gives "03:00 pm". From the axis formatter it only receives
     * 2–22.
     */
    private String convert24To12(int hour) {
        String result;
        if (hour == 0) {
            result = (hour + 12) + ":00 am";
        } else if (hour < 12) {
            result = (hour < 10 ? "0" + hour : hour) + ":00 am";
        } else if (hour == 12) {
            result = hour + ":00 pm";
        } else {
            result = (hour - 12 < 10 ? "0" + (hour - 12) : (hour - 12)) + ":00 pm";
        }
        return result;
    }
}
