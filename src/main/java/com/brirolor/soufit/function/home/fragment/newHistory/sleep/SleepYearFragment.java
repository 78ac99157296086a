/*
 * Shows one year of monthly sleep bars, with a year label and the selected month's styled total.
 * init builds a SleepYearBarChart with this fragment as its listener, sets the year label and
 * loads data through setCurrentYear. The arrow clicks call setCurrentYear again to move back or
 * forward, and a forward move is refused once it would pass the current time. Tapping a bar calls
 * onCharData, which writes that bar's month and total.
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

public class SleepYearFragment extends BaseFragment implements SleepYearBarChart.SleepYearDataListener<DaySleepStatisticsBean>{
    @BindView(R.id.history_sleep_year_bar_chart)
    BarChart historySleepYearBarChart;
    @BindView(R.id.tv_yearTime)
    TextView tvYearTime;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.tv_totalTime)
    TextView tvTotalTime;
    private SleepYearBarChart sleepYearBarChart;

    /**
     * Starts as the current time and is replaced by the DateUtil year values that setCurrentYear
     * stores.
     */
    private long currentYear = System.currentTimeMillis();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sleep_year;
    }

    @Override
    protected void init() {
        statusBarGone();
        sleepYearBarChart = new SleepYearBarChart(getContext(), historySleepYearBarChart, this);

        // The label is set here because, in setCurrentYear, the path that refuses a future time
        // returns without touching the label.
        tvYearTime.setText(DateUtil.formatLongTime(System.currentTimeMillis(), DateUtil.yyyySmp));
        // Passing false makes setCurrentYear try getNextYearTime. If that time is after now, it
        // keeps the given getCurrentYearTime value and loads it.
        setCurrentYear(DateUtil.getCurrentYearTime(currentYear), false);
    }

    private void setCurrentYear(long time, boolean isAdd) {
        // isAdd true moves to getLastYearTime, and there is no lower limit on how far back this
        // can go.
        if (isAdd)
            currentYear = DateUtil.getLastYearTime(time);
        else {
            currentYear = DateUtil.getNextYearTime(time);
            // A forward step past now is refused: currentYear is restored, the chart is reloaded
            // and the label stays as it was.
            if (currentYear > System.currentTimeMillis()){
                currentYear = time;
                sleepYearBarChart.updateDate(currentYear);
                return;
            }
        }
        tvYearTime.setText(DateUtil.formatLongTime(currentYear, DateUtil.yyyySmp));
        sleepYearBarChart.updateDate(currentYear);
    }
    @OnClick({R.id.iv_left_year, R.id.iv_right_year})
    public void  onClick(View view){
        switch (view.getId()){
            case R.id.iv_left_year:
                setCurrentYear(currentYear, true);
                break;
            case R.id.iv_right_year:
                setCurrentYear(currentYear, false);
                break;
        }
    }

    @Override
    public void onCharData(DaySleepStatisticsBean bean) {
        // Every bar carries a bean, empty months included, so a month and a total are always
        // available here.
        tv_month.setText(bean.getSleepMonth()+ getString(R.string.date_month));
        setTotalTime(bean.getCountSleepTime());
    }

    private void setTotalTime(int totalTime) {
        tvTotalTime.setText(setStringStyle(getStringByHm(totalTime)));
    }

    // minutes to "HHhMMm" form; 0xFFFF counts as no data
    String getStringByHm(int time){
        if(time == 0xFFFF) time = 0;

        // For example, 800 minutes gives "13H20M".
        return String.format("%02dH%02dM", time/60, time%60);
    }

    private SpannableString setStringStyle(String data) {
        // Splits the getStringByHm text at 'H': hours before it, two minute digits after it.
        int hIndex = data.indexOf('H');
        String sleepHourL = data.substring(0,hIndex);
        // For "125H05M", hIndex is 3, the hours are "125" and the minutes are "05".
        String sleepMinL = data.substring(hIndex+1,hIndex+3);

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

}
