/*
 * Shows one week of sleep data on a bar chart, with a date-range label and a styled total-duration
 * text. init builds a SleepWeekBarChart with this fragment as its listener, then calls
 * switchWeekTime to load a week. switchWeekTime passes the time through DateUtil.long2WeekStart,
 * refuses results later than now, resets the labels and asks the chart to reload. The arrow clicks
 * step currentWeek by seven days, and tapping a bar calls back into onCharData, which shows that
 * bar's day and total. currentWeek holds the last accepted long2WeekStart value and is the base
 * for the next arrow step.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.sleep;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.brirolor.database.bean.health.DaySleepStatisticsBean;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment;
import com.brirolor.soufit.utils.DateUtil;

import java.util.Date;
import java.util.List;

public class SleepWeekFragment extends BaseFragment implements SleepWeekBarChart.SleepWeekDataListener<DaySleepStatisticsBean>{

    @BindView(R.id.history_sleep_week_bar_chart)
    BarChart sleepBarChart;
    @BindView(R.id.tv_weekTime)
    TextView tvWeekTime;
    @BindView(R.id.tv_totalTime)
    TextView tvTotalTime;
    @BindView(R.id.tv_sleepDate)
    TextView tv_sleepDate;
    private SleepWeekBarChart sleepWeekBarChart;

    /**
     * Starts as the current time and is replaced by a long2WeekStart value on the first successful
     * switchWeekTime.
     */
    private long currentWeek = System.currentTimeMillis();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sleep_week;
    }

    @Override
    protected void init() {
        statusBarGone();

        // The chart must exist before switchWeekTime runs, because switchWeekTime calls
        // sleepWeekBarChart.updateDate.
        sleepWeekBarChart = new SleepWeekBarChart(getContext(), sleepBarChart, this);
        switchWeekTime(currentWeek);
        setTotalTime(0);
    }

    private void setTotalTime(int totalTime) {
        tvTotalTime.setText(setStringStyle(getStringByHm(totalTime)));
    }

    private void switchWeekTime(long time) {
        long sWeek = DateUtil.long2WeekStart(time);
        // A week that starts after now is refused before anything changes, so the right arrow
        // cannot move into the future and currentWeek and the labels keep their old values.
        if (sWeek > System.currentTimeMillis()) {
            return;
        }
        // The total goes back to zero for the new week until a bar is selected.
        setTotalTime(0);
        String specificWeekStartTime = DateUtil.formatLongTime(sWeek, DateUtil.MMddSmp);
        // The end label is six days after the start: 6 * 24 * 3600 * 1000 = 518,400,000 ms, and
        // the 6L keeps the product in long arithmetic.
        String specificWeekEndTime = DateUtil.formatLongTime(sWeek + 6L * 24 * 3600 * 1000, DateUtil.MMddSmp);
        String weekShow = specificWeekStartTime + "-" + specificWeekEndTime;
        tvWeekTime.setText(weekShow);

        // currentWeek is stored before updateDate so that later arrow clicks step from this week's
        // start.
        currentWeek = sWeek;
        sleepWeekBarChart.updateDate(currentWeek);
        // Until a bar is tapped, the date label shows the week's first day.
        tv_sleepDate.setText(DateUtil.formatLongTime(currentWeek, DateUtil.MMddSmp));
    }

    @OnClick({R.id.iv_left_week, R.id.iv_right_week})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left_week:
                // Steps seven calendar days; switchWeekTime passes the result through
                // long2WeekStart again.
                switchWeekTime(DateUtil.getTheDayAfter(new Date(currentWeek), -7).getTime());
                break;
            case R.id.iv_right_week:
                // A forward step that lands in a week starting after now is dropped by the check
                // in switchWeekTime.
                switchWeekTime(DateUtil.getTheDayAfter(new Date(currentWeek), 7).getTime());
                break;
        }
    }

    //拼接字符
    String getStringByHm(int time){
        // 0xFFFF is mapped to 0 before formatting.
        if(time == 0xFFFF) time = 0;

        // Splits minutes into hours and minutes, for example 135 gives "02H15M".
        return String.format("%02dH%02dM", time/60, time%60);
    }

    private SpannableString setStringStyle(String data) {
        // Reads characters 0–1 as hours and 3–4 as minutes, following the two-digit layout of
        // getStringByHm, so "07H45M" gives "07" and "45".
        String sleepHourL = data.substring(0,2);
        String sleepMinL = data.substring(3,5);

        String unitHour = getString(R.string.hour);
        String unitMin = getString(R.string.minute);
        String dataStr = sleepHourL + unitHour + sleepMinL + unitMin;

        SpannableString spannableString = new SpannableString(dataStr);
        //hour
        int hourStart = sleepHourL.length();
        int hourEnd = hourStart+ unitHour.length();
        spannableString.setSpan(new AbsoluteSizeSpan(15,true), hourStart, hourEnd, 0);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_gray_12)), hourStart, hourEnd, 0);
        //min
        int minStartTime = hourStart + unitHour.length() + sleepMinL.length();
        int minEndTime = minStartTime + unitMin.length();
        spannableString.setSpan(new AbsoluteSizeSpan(15,true), minStartTime, minEndTime, 0);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_gray_12)), minStartTime, minEndTime, 0);

        return spannableString;
    }

    @Override
    public void onCharData(DaySleepStatisticsBean bean) {
        // A null bean is ignored, and the date and total labels keep their previous text.
        if(bean == null) return;
        tv_sleepDate.setText(DateUtil.formatLongTime(bean.getSleepDayTime(), DateUtil.MMddSmp));
        setTotalTime(bean.getCountSleepTime());
    }

    @Override
    public void setDataList(List<DaySleepStatisticsBean> beanList) {

    }
}
