/*
 * Each of the three sections keeps its own Calendar, while one shared spanDays sets the span for
 * all of them. Every click that changes a date or the span ends in updateAll, which redraws all
 * three sections from the local database by calling update with status 0, 1 and 2. update builds
 * the window of spanDays days ending on the section's date and queries the logged-in user's
 * readings for it. It then sorts them and fills the chart, the last reading and the average. Edit
 * clicks return early to open GluInputActivity, and onRestart redraws when the user comes back.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Glu;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.brirolor.database.bean.health.BloodGlucoseDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Blood glucose history by meal period: fasting (status 0), before a meal (1) and after a meal
 * (2), each with its own date, arrows, line chart of the readings, last reading and average. The
 * day/week/month/year buttons set how many days up to each section's date are shown; a date
 * label goes back to today, an edit button opens GluInputActivity.
 */
public class GluOfHistoryActivity extends BaseActivity {

    @BindView(R.id.glu_title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.glu_show_date_time_tv)
    TextView fastingDateTv;
    @BindView(R.id.glu_status_or_time_tv)
    TextView fastingStatusTimeTv;
    @BindView(R.id.glu_data_tv)
    TextView fastingDataTv;
    @BindView(R.id.fasting_line_chart)
    LineChart fastingLineChart;
    @BindView(R.id.fasting_avg_data_tv)
    TextView fastingAvgDataTv;
    @BindView(R.id.glu_show_date_time_before_tv)
    TextView beforeDateTv;
    @BindView(R.id.glu_status_or_time_before_tv)
    TextView beforeStatusTimeTv;
    @BindView(R.id.glu_data_before_tv)
    TextView beforeDataTv;
    @BindView(R.id.before_line_chart)
    LineChart beforeLineChart;
    @BindView(R.id.before_avg_data_tv)
    TextView beforeAvgDataTv;
    @BindView(R.id.glu_show_date_tv)
    TextView mealDateTv;
    @BindView(R.id.glu_after_meal_time_tv)
    TextView mealStatusTimeTv;
    @BindView(R.id.glu_after_meal_data_tv)
    TextView mealDataTv;
    @BindView(R.id.after_meaafter_meall_line_chart)
    LineChart mealLineChart;
    @BindView(R.id.after_meal_avg_data_tv)
    TextView afterMealAvgDataTv;

    /**
     * Each section's day starts at the moment the activity is created, time of day included;
     * moveDay keeps that time of day, which matters for its check against now.
     */
    private final Calendar fastingDate = Calendar.getInstance();
    private final Calendar beforeDate = Calendar.getInstance();
    private final Calendar afterDate = Calendar.getInstance();
    /** Days shown up to each section's date: 1, 7, 30 or 365. */
    private int spanDays = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_glu_of_history;
    }

    @Override
    protected void init() {
        // The same setup applies to all three charts: no description, legend or right axis, and x
        // labels at the bottom. The no-data text is what a chart shows after update calls
        // chart.clear().
        for (LineChart chart : new LineChart[]{fastingLineChart, beforeLineChart, mealLineChart}) {
            chart.setNoDataText(getString(R.string.no_glu_data));
            chart.getDescription().setEnabled(false);
            chart.getLegend().setEnabled(false);
            chart.getAxisRight().setEnabled(false);
            chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            chart.getXAxis().setDrawGridLines(false);
        }
        // Draws all three sections at once, so the screen is filled before any click.
        updateAll();
    }

    @OnClick({R.id.glu_show_date_time_tv,
            R.id.glu_show_date_tv,
            R.id.left_data_iv,
            R.id.right_data_iv,
            R.id.left_before_data_iv,
            R.id.right_before_data_iv,
            R.id.left_arrow_iv,
            R.id.right_arrow_iv,
            R.id.glu_data_edit,
            R.id.glu_after_meal_edit,
            R.id.glu_data_before_edit,
            R.id.history_glu_indicator_day_rb,
            R.id.history_glu_indicator_week_rb,
            R.id.history_glu_indicator_month_rb,
            R.id.history_glu_indicator_year_rb})
    void click(View view) {
        // Arrow ids map in pairs to the fasting, before-meal and after-meal dates. Only the two
        // date labels reset a date to now, the fasting and the after-meal one.
        int id = view.getId();
        if (id == R.id.left_data_iv) {
            moveDay(fastingDate, -1);
        } else if (id == R.id.right_data_iv) {
            moveDay(fastingDate, 1);
        } else if (id == R.id.left_before_data_iv) {
            moveDay(beforeDate, -1);
        } else if (id == R.id.right_before_data_iv) {
            moveDay(beforeDate, 1);
        } else if (id == R.id.left_arrow_iv) {
            moveDay(afterDate, -1);
        } else if (id == R.id.right_arrow_iv) {
            moveDay(afterDate, 1);
        } else if (id == R.id.glu_show_date_time_tv) {
            fastingDate.setTimeInMillis(System.currentTimeMillis());
        } else if (id == R.id.glu_show_date_tv) {
            afterDate.setTimeInMillis(System.currentTimeMillis());
        } else if (id == R.id.glu_data_edit || id == R.id.glu_after_meal_edit || id == R.id.glu_data_before_edit) {
            // Returns before updateAll because nothing shown has changed; onRestart redraws on
            // return.
            showActivity(GluInputActivity.class);
            return;
        } else if (id == R.id.history_glu_indicator_day_rb) {
            // A span change applies to all three sections together, and each keeps its own end
            // date.
            spanDays = 1;
        } else if (id == R.id.history_glu_indicator_week_rb) {
            spanDays = 7;
        } else if (id == R.id.history_glu_indicator_month_rb) {
            spanDays = 30;
        } else if (id == R.id.history_glu_indicator_year_rb) {
            spanDays = 365;
        }
        // Any other listed click (date, arrow or span) redraws all three sections, even the ones
        // it did not change.
        updateAll();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A reading added in GluInputActivity shows on return.
        updateAll();
    }

    /** Steps a section's date by a day; no step goes past today. */
    private void moveDay(Calendar date, int step) {
        // Works on a clone so that a rejected step leaves date untouched. Example: created at
        // 10:00 today, a +1 step lands on tomorrow 10:00, which is after now, so it is dropped;
        // from yesterday 10:00 it lands on today 10:00, already past, and is kept.
        Calendar next = (Calendar) date.clone();
        next.add(Calendar.DAY_OF_MONTH, step);
        if (next.getTimeInMillis() <= System.currentTimeMillis()) {
            date.setTimeInMillis(next.getTimeInMillis());
        }
    }

    private void updateAll() {
        // Status 0, 1 and 2 select fasting, before-meal and after-meal readings; each section gets
        // its own date and views but the shared spanDays.
        update(0, fastingDate, fastingDateTv, fastingStatusTimeTv, fastingDataTv, fastingLineChart, fastingAvgDataTv);
        update(1, beforeDate, beforeDateTv, beforeStatusTimeTv, beforeDataTv, beforeLineChart, beforeAvgDataTv);
        update(2, afterDate, mealDateTv, mealStatusTimeTv, mealDataTv, mealLineChart, afterMealAvgDataTv);
    }

    private void update(int status, Calendar date, TextView dateTv, TextView timeTv, TextView dataTv,
                        LineChart chart, TextView avgTv) {
        Calendar start = (Calendar) date.clone();
        // The window covers spanDays days ending on date. For spanDays 7 and a date on the 10th,
        // start is the 4th (10 + 1 - 7), seven days in all; for spanDays 1, start equals date.
        start.add(Calendar.DAY_OF_MONTH, 1 - spanDays);
        String end = DateUtil.yyyyMMddSmp.format(date.getTime());
        // A single day shows one MMddSmp date, and wider spans show start-end.
        dateTv.setText(spanDays == 1 ? DateUtil.MMddSmp.format(date.getTime())
                : DateUtil.MMddSmp.format(start.getTime()) + "-" + DateUtil.MMddSmp.format(date.getTime()));
        // Both bounds are yyyyMMddSmp day strings, status picks the meal period, and the uid
        // limits results to the logged-in user.
        List<BloodGlucoseDataBean> list = DataManagerFactory.getInstance().getBloodGlucoseDataBeanManager()
                .queryBetweenDate(AppConfig.getInstance().getLoginInfo().getUid(), DateUtil.yyyyMMddSmp.format(start.getTime()), end, status);
        // With no readings, chart.clear() brings up the no-data text set in init and the three
        // text fields show placeholders, so nothing from the previous window stays on screen.
        if (list == null || list.isEmpty()) {
            chart.clear();
            timeTv.setText("--");
            dataTv.setText("--");
            avgTv.setText("--");
            return;
        }
        // Oldest first: by date, then by time of day.
        Collections.sort(list, (a, b) -> {
            int byDate = a.getDate().compareTo(b.getDate());
            return byDate != 0 ? byDate : Long.compare(a.getTimeSeconds(), b.getTimeSeconds());
        });
        // X values are list positions 0 to n-1, not times, so readings sit evenly spaced whatever
        // the gaps between them.
        List<Entry> entries = new ArrayList<>();
        double sum = 0;
        for (int i = 0; i < list.size(); i++) {
            BloodGlucoseDataBean bean = list.get(i);
            entries.add(new Entry(i, (float) bean.getGluValues()));
            sum += bean.getGluValues();
        }
        BloodGlucoseDataBean last = list.get(list.size() - 1);
        // After sorting, the last reading is the latest. Its seconds into the day become HH:mm:
        // 30600 s gives 8 hours and 1800 / 60 = 30 minutes, so 08:30.
        timeTv.setText(String.format(Locale.ENGLISH, "%02d:%02d", last.getTimeSeconds() / 3600, last.getTimeSeconds() % 3600 / 60));
        dataTv.setText(String.valueOf(last.getGluValues()));
        // Averages every reading in the window to one decimal: 5.0, 6.0 and 6.5 sum to 17.5, and
        // 17.5 / 3 = 5.833 shows as 5.8. Locale.ENGLISH keeps the dot as the decimal separator.
        avgTv.setText(String.format(Locale.ENGLISH, "%.1f", sum / list.size()));
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setColor(Color.parseColor("#FF6A3D"));
        dataSet.setCircleColor(Color.parseColor("#FF6A3D"));
        dataSet.setLineWidth(2);
        LineData lineData = new LineData(dataSet);
        // Point values are hidden; setData and then invalidate redraw the chart with the new set.
        lineData.setDrawValues(false);
        chart.setData(lineData);
        chart.invalidate();
    }
}
