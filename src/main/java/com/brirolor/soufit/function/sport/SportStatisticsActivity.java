/*
 * Shows a runner's best records and a pager with the last four weeks of sport, each week as a
 * chart of daily distance. beforeContent reads the skin type before the layout exists, so the
 * theme is set before the views are created. init sets the metric flag, then fills the best
 * records, then loads every week, and only then builds the pager. The pager and showWeek both read
 * weeks and weekStarts, so those lists must be filled first. Changing the page updates the
 * indicator, the date range and that week's totals.
 */
package com.brirolor.soufit.function.sport;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.bean.SportStatisticsBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.utils.StringUtils;
import com.brirolor.soufit.utils.TypefaceUtils;
import com.brirolor.soufit.utils.Utils;
import com.brirolor.sportmodule.utils.SportUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 运动统计: the best records of all sports (from the statistics row) and the last four weeks,
 * one page each (daily distance chart and the week's totals). Extra "isScroll" scrolls down to
 * the weeks.
 */
public class SportStatisticsActivity extends BaseActivity {

    /** Number of weeks shown, the current one last. */
    private static final int WEEKS = 4;

    @BindView(R.id.tb_title)
    TitleBar tbTitle;
    @BindView(R.id.sport_statistics_date_title_tv)
    TextView dateTitleTv;
    @BindView(R.id.sport_statistics_total_run_tv)
    TextView totalRunTv;
    @BindView(R.id.sport_statistics_aver_pace_tv)
    TextView averPaceTv;
    @BindView(R.id.sport_statistics_total_duration_tv)
    TextView totalDurationTv;
    @BindView(R.id.sport_statistics_total_burned_tv)
    TextView totalBurnedTv;
    @BindView(R.id.sport_statistics_farthest_date_tv)
    TextView farthestDateTv;
    @BindView(R.id.sport_statistics_farthest_distance_tv)
    TextView farthestDistanceTv;
    @BindView(R.id.sport_statistics_longest_date_tv)
    TextView longestDateTv;
    @BindView(R.id.sport_statistics_longest_tv)
    TextView longestTv;
    @BindView(R.id.sport_statistics_fastest_date_tv)
    TextView fastestDateTv;
    @BindView(R.id.sport_statistics_fastest_tv)
    TextView fastestTv;
    @BindView(R.id.sport_statistics_fastest_pace_date_tv)
    TextView fastestPaceDateTv;
    @BindView(R.id.sport_statistics_fastest_pace_tv)
    TextView fastestPaceTv;
    @BindView(R.id.sport_statistics_5km_date_tv)
    TextView fiveKmDateTv;
    @BindView(R.id.sport_statistics_5km_fastest_tv)
    TextView fiveKmFastestTv;
    @BindView(R.id.sport_statistics_10km_date_tv)
    TextView tenKmDateTv;
    @BindView(R.id.sport_statistics_10km_fastest_tv)
    TextView tenKmFastestTv;
    @BindView(R.id.sport_statistics_21km_date_tv)
    TextView halfKmDateTv;
    @BindView(R.id.sport_statistics_21km_fastest_tv)
    TextView halfKmFastestTv;
    @BindView(R.id.sport_statistics_42km_date_tv)
    TextView fullKmDateTv;
    @BindView(R.id.sport_statistics_42km_fastest_tv)
    TextView fullKmFastestTv;
    @BindView(R.id.sport_statistics_total_run_times_tv)
    TextView totalRunTimesTv;
    @BindView(R.id.sport_statistics_indicator_rg)
    RadioGroup indicatorRg;
    @BindView(R.id.sport_statistics_vp)
    ViewPager viewPager;
    @BindView(R.id.sport_statistics_best_ll)
    LinearLayout bestLl;
    @BindView(R.id.sport_statistics_scroll_view)
    ScrollView scrollView;
    @BindView(R.id.total_run_distance_unit_tv)
    TextView totalRunDistanceUnitTv;
    @BindView(R.id.farthest_distance_unit_tv)
    TextView farthestDistanceUnitTv;
    @BindView(R.id.fastest_speed_unit_tv)
    TextView fastestSpeedUnitTv;
    @BindView(R.id.fastest_5km_unit_tv)
    TextView fastest5kmUnitTv;
    @BindView(R.id.fastest_10km_unit_tv)
    TextView fastest10kmUnitTv;

    /**
     * 0 selects the dark card theme and any other value selects the light one. This value is read
     * in beforeContent, before init runs.
     */
    private int skinType = 0;
    /**
     * Set from AppConfig in init, before any distance or pace is formatted.
     */
    private boolean isMetric = true;
    /** Week pages, oldest first: the sports of each of the 7 days (Monday first). */
    private final List<List<List<SportDataBean>>> weeks = new ArrayList<>();
    /**
     * Holds each week's Monday and runs parallel to weeks: the same index refers to the same week.
     */
    private final List<Calendar> weekStarts = new ArrayList<>();

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            // The theme is set here, before the content view is inflated, because a theme set
            // after inflation does not restyle views that already exist.
            setTheme(R.style.NoTitleTheme_CardDark);
        } else {
            setTheme(R.style.NoTitleTheme_CardLight);
        }
    }

    @Override
    public int initColor() {
        return (skinType == 0) ? R.color.bg_page_main : R.color.bg_history_all_light;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sport_statistics;
    }

    @Override
    protected void init() {
        // With the light skin on API 23 and above, the status bar gets dark icons and the layout
        // runs under the status bar.
        if (skinType == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // -1 is the int value of opaque white, used as the title colour on the dark skin.
        tbTitle.setTitle(R.string.sport_statistics_title, skinType == 0 ? -1 : getResources().getColor(R.color.title_textColor_light));
        tbTitle.setLeftImage(R.mipmap.icon_left_arrow_grey);
        tbTitle.setTitleBg(R.color.trans);
        isMetric = AppConfig.getInstance().isMetric();
        TypefaceUtils.setNumTypeface(totalRunTv, averPaceTv, totalDurationTv, totalBurnedTv, totalRunTimesTv,
                farthestDistanceTv, longestTv, fastestTv, fastestPaceTv, fiveKmFastestTv, tenKmFastestTv, halfKmFastestTv, fullKmFastestTv);

        String distanceUnit = getString(isMetric ? R.string.unit_distance : R.string.unit_miles);
        totalRunDistanceUnitTv.setText(distanceUnit);
        farthestDistanceUnitTv.setText(distanceUnit);
        fastestSpeedUnitTv.setText(isMetric ? R.string.text_speed_unit : R.string.text_speed_miles_unit);
        fastest5kmUnitTv.setText(isMetric ? R.string.sport_statistics_5km : R.string.sport_statistics_5km_miles);
        fastest10kmUnitTv.setText(isMetric ? R.string.sport_statistics_10km : R.string.sport_statistics_10km_miles);

        showBest();
        loadWeeks();
        initPager();

        if (getIntent().getBooleanExtra("isScroll", false)) {
            // Scrolls to the weeks once the layout has its positions.
            scrollView.post(() -> scrollView.smoothScrollTo(0, ((View) dateTitleTv.getParent()).getTop()));
        }
    }

    /**
     * The best records; hidden while there is no statistics row (no sport ended yet).
     */
    private void showBest() {
        List<SportStatisticsBean> list = DataManagerFactory.getInstance().getSportStatisticsManager().queryAll();
        if (list == null || list.isEmpty()) {
            bestLl.setVisibility(View.GONE);
            return;
        }
        // Only the first statistics row is shown.
        SportStatisticsBean bean = list.get(0);
        farthestDistanceTv.setText(formatDistance(bean.getFarthestDistance()));
        farthestDateTv.setText(dateText(bean.getFarthestDistanceDate()));
        longestTv.setText(SportUtils.formatDuration(bean.getLongestDuration()));
        longestDateTv.setText(dateText(bean.getLongestDurationDate()));
        // 0.621 turns km into miles, so for example 10 km/h is shown as 6.21.
        fastestTv.setText(Utils.getDecimalFormat("0.00").format(isMetric ? bean.getFastestSpeed() : bean.getFastestSpeed() * 0.621));
        fastestDateTv.setText(dateText(bean.getFastestSpeedDate()));
        fastestPaceTv.setText(formatPace(bean.getFastestPace()));
        fastestPaceDateTv.setText(dateText(bean.getFastestPaceDate()));
        fiveKmFastestTv.setText(formatRecord(bean.getFastest5Km()));
        fiveKmDateTv.setText(dateText(bean.getFastest5KmDate()));
        tenKmFastestTv.setText(formatRecord(bean.getFastest10Km()));
        tenKmDateTv.setText(dateText(bean.getFastest10KmDate()));
        halfKmFastestTv.setText(formatRecord(bean.getFastest21Km()));
        halfKmDateTv.setText(dateText(bean.getFastest21KmDate()));
        fullKmFastestTv.setText(formatRecord(bean.getFastest42Km()));
        fullKmDateTv.setText(dateText(bean.getFastest42KmDate()));
    }

    /**
     * The sports of the last four weeks (Monday to Sunday), day by day.
     */
    private void loadWeeks() {
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        // Setting Monday as the first day means that setting DAY_OF_WEEK to Monday moves to the
        // Monday on or before today, Sundays included. Going back WEEKS - 1 weeks then gives the
        // oldest Monday shown.
        Calendar monday = Calendar.getInstance();
        monday.setFirstDayOfWeek(Calendar.MONDAY);
        monday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        monday.add(Calendar.WEEK_OF_YEAR, -(WEEKS - 1));
        for (int w = 0; w < WEEKS; w++) {
            // A clone is stored because the monday calendar itself keeps moving forward as the
            // loop runs.
            weekStarts.add((Calendar) monday.clone());
            List<List<SportDataBean>> days = new ArrayList<>();
            Calendar day = (Calendar) monday.clone();
            for (int d = 0; d < 7; d++) {
                // One query per day, 28 in total, each matched by the uid and the day's date
                // string.
                days.add(DataManagerFactory.getInstance().getSportDataManager()
                        .queryByDate(uid, StringUtils.yyyy_MM_dd.format(day.getTime())));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            weeks.add(days);
            // Moves on to the next Monday, so the last week loaded is the current one.
            monday.add(Calendar.WEEK_OF_YEAR, 1);
        }
    }

    private void initPager() {
        for (int i = 0; i < WEEKS; i++) {
            RadioButton button = new RadioButton(this);
            // Every button gets a unique id, which lets the RadioGroup keep only one of them
            // checked.
            button.setId(View.generateViewId());
            button.setButtonDrawable(R.drawable.selector_sport_statistics_indicator);
            // The buttons cannot be clicked, so only a page change moves the indicator.
            button.setClickable(false);
            RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            // 3 dp becomes pixels here; with a density of 2.0 the margin is 6 px on each side.
            int margin = (int) (3 * getResources().getDisplayMetrics().density);
            lp.setMargins(margin, 0, margin, 0);
            indicatorRg.addView(button, lp);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return WEEKS;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The chart view itself is the key object that instantiateItem returns.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page builds a new chart from its week, and destroyItem removes that chart
                // when the pager lets the page go.
                BarChart chart = createWeekChart(weeks.get(position));
                container.addView(chart, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return chart;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showWeek(position);
            }
        });
        // Opens on the current week, the last page, without animation.
        viewPager.setCurrentItem(WEEKS - 1, false);
        // Fills the date range and the totals for the page that opens first.
        showWeek(WEEKS - 1);
    }

    /**
     * The week's date range, totals and its indicator.
     */
    private void showWeek(int position) {
        ((RadioButton) indicatorRg.getChildAt(position)).setChecked(true);
        SimpleDateFormat format = new SimpleDateFormat("MM/dd", Locale.getDefault());
        Calendar start = weekStarts.get(position);
        Calendar end = (Calendar) start.clone();
        // Adding 6 days to the Monday gives that week's Sunday for the range title.
        end.add(Calendar.DAY_OF_MONTH, 6);
        dateTitleTv.setText(format.format(start.getTime()) + " - " + format.format(end.getTime()));

        double distance = 0;
        long duration = 0;
        int calorie = 0;
        int times = 0;
        for (List<SportDataBean> day : weeks.get(position)) {
            for (SportDataBean bean : day) {
                distance += bean.getDistance();
                duration += bean.getDuration();
                calorie += bean.getCalorie();
                // Counts every sport record of the week, whatever its distance.
                times++;
            }
        }
        totalRunTv.setText(formatDistance(distance));
        totalDurationTv.setText(SportUtils.formatDuration(duration));
        totalBurnedTv.setText(String.valueOf(calorie));
        totalRunTimesTv.setText(String.valueOf(times));
        // A week without distance shows "--" instead of dividing by zero. Dividing by 60 and by
        // 1000 turns seconds and metres into minutes per km; for example, 3000 s over 10000 m
        // gives 50 / 10 = 5.0.
        averPaceTv.setText(distance > 0 ? formatPace(duration / 60.0 / (distance / 1000.0)) : "--");
    }

    /**
     * Bars of the distance of each day, Monday to Sunday.
     */
    private BarChart createWeekChart(List<List<SportDataBean>> days) {
        // The chart is built in code with no XML attributes, so it gets all its styling below.
        BarChart chart = new BarChart(this, null);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        // Touch is turned off on the chart so that horizontal swipes reach the ViewPager.
        chart.setTouchEnabled(false);
        int textColor = skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light);
        final String[] labels = getResources().getStringArray(R.array.sport_statistics_week_days);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(textColor);
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // x is rounded to the nearest day index. Values outside the label array get an
                // empty label, because the axis can ask for positions beyond 0 to 6.
                int index = Math.round(value);
                return index >= 0 && index < labels.length ? labels[index] : "";
            }
        });
        chart.getAxisLeft().setAxisMinimum(0);
        chart.getAxisLeft().setTextColor(textColor);
        chart.getAxisRight().setEnabled(false);
        List<BarEntry> entries = new ArrayList<>();
        // days holds the seven days from loadWeeks, so x runs from 0 (Monday) to 6 (Sunday).
        for (int d = 0; d < days.size(); d++) {
            double distance = 0;
            for (SportDataBean bean : days.get(d)) {
                distance += bean.getDistance();
            }
            double km = distance / 1000;
            // Each day's metres are added up and then shown as km, or as miles using the 0.621
            // factor.
            entries.add(new BarEntry(d, (float) (isMetric ? km : km * 0.621)));
        }
        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setColor(Color.parseColor("#f9686d"));
        BarData data = new BarData(dataSet);
        data.setDrawValues(false);
        data.setBarWidth(0.4f);
        chart.setData(data);
        return chart;
    }

    /** Metres as km (or miles) with two decimals. */
    private String formatDistance(double metres) {
        double km = metres / 1000;
        // For example, 5000 m shows as 5.00 in metric, or 3.11 in miles.
        return Utils.getDecimalFormat("0.00").format(isMetric ? km : km * 0.621);
    }

    /** Minutes per km (or per mile). */
    private String formatPace(double pace) {
        // Zero, NaN and infinite paces show as "--" instead of a time.
        if (pace <= 0 || Double.isNaN(pace) || Double.isInfinite(pace)) {
            return "--";
        }
        // Minutes per km divided by 0.621 gives minutes per mile, so for example 5.0 becomes about
        // 8.05.
        return SportUtils.formatMinuteSecond((float) (isMetric ? pace : pace / 0.621));
    }

    /** A record time in seconds; 0 means not reached yet. */
    private String formatRecord(long seconds) {
        // 0 means the distance has not been run yet, so it shows "--" and no time.
        return seconds == 0 ? "--" : SportUtils.formatDuration(seconds);
    }

    private String dateText(String date) {
        // A record with no date shows an empty label instead of the text "null".
        return date == null ? "" : date;
    }
}
