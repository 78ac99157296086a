/*
 * Builds the sport record screen: today's steps against a step target, lifetime totals and
 * farthest distances per sport mode, a distance badge, and a four-week walking-distance bar chart.
 * beforeContent reads the skin type into a field that initColor, init and initBarChart later use
 * for theme and text colours. init sets up the title bar and chart, then reads today's step
 * record, the first sport-statistics row and per-day walking sessions from the DataManagerFactory
 * managers, showing distances in kilometres or miles. Taps on the sections open step history, a
 * per-mode record screen or the statistics screen.
 */
package com.brirolor.soufit.function.sport;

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
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.bean.SportStatisticsBean;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.HistoryOfStepActivity;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.PhoneDeviceUtil;
import com.brirolor.soufit.utils.StringUtils;
import com.brirolor.soufit.utils.TypefaceUtils;
import com.brirolor.soufit.utils.Utils;
import com.brirolor.soufit.view.CircleProgressView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * 运动记录
 */

public class SportRecordActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.sport_record_total_distance_tv)
    TextView totalDistanceTv;
    @BindView(R.id.sport_record_total_times_tv)
    TextView totalTimesTv;
    @BindView(R.id.sport_record_total_burned_tv)
    TextView totalBurnedTv;
    @BindView(R.id.sport_record_total_duration_tv)
    TextView totalDurationTv;
    @BindView(R.id.sport_record_step_progress_view)
    CircleProgressView stepProgressView;
    @BindView(R.id.sport_record_step_aim_tv)
    TextView stepAimTv;
    @BindView(R.id.sport_record_today_step_tv)
    TextView todayStepTv;
    @BindView(R.id.sport_record_walking_bar_chart)
    BarChart walkingBarChart;
    @BindView(R.id.sport_record_walking_total_distance_tv)
    TextView walkingTotalDistanceTv;
    @BindView(R.id.sport_record_walking_farthest_tv)
    TextView walkingFarthestTv;
    @BindView(R.id.sport_record_run_total_distance_tv)
    TextView runTotalDistanceTv;
    @BindView(R.id.sport_record_run_farthest_tv)
    TextView runFarthestTv;
    @BindView(R.id.sport_record_cycling_total_distance_tv)
    TextView cyclingTotalDistanceTv;
    @BindView(R.id.sport_record_cycling_farthest_tv)
    TextView cyclingFarthestTv;
    @BindView(R.id.sport_record_indoor_total_distance_tv)
    TextView indoorTotalDistanceTv;
    @BindView(R.id.sport_record_indoor_farthest_tv)
    TextView indoorFarthestTv;
    @BindView(R.id.sport_record_badge_img)
    ImageView badgeImg;
    @BindView(R.id.total_distance_unit_tv)
    TextView totalDistanceUnitTv;
    @BindView(R.id.walking_total_distance_unit_tv)
    TextView walkingTotalDistanceUnitTv;
    @BindView(R.id.week_distance_unit_tv)
    TextView weekDistanceUnitTv;
    @BindView(R.id.walking_farthest_distance_unit_tv)
    TextView walkingFarthestDistanceUnitTv;
    @BindView(R.id.run_distance_unit_tv)
    TextView runDistanceUnitTv;
    @BindView(R.id.run_farthest_distance_unit_tv)
    TextView runFarthestDistanceUnitTv;
    @BindView(R.id.indoor_distance_unit_tv)
    TextView indoorDistanceUnitTv;
    @BindView(R.id.indoor_farthest_distance_unit_tv)
    TextView indoorFarthestDistanceUnitTv;
    @BindView(R.id.cycling_distance_unit_tv)
    TextView cyclingDistanceUnitTv;
    @BindView(R.id.cycling_farthest_distance_unit_tv)
    TextView cyclingFarthestDistanceUnitTv;

    /**
     * Skin selector: 0 picks the dark card theme, white title and axis text; any other value picks
     * the light theme and light-skin colours.
     */
    private int skinType = 0;
    /**
     * Starts as true but is replaced from AppConfig in init before any distance is formatted.
     */
    private boolean isMetric = true;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // Stored in a field because initColor, init and initBarChart all branch on it after this
        // runs.
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_CardDark);
        } else {
            setTheme(R.style.NoTitleTheme_CardLight);
        }
    }

    @Override
    public int initColor() {
        // Page background colour matching the theme chosen in beforeContent.
        return (skinType == 0) ? R.color.bg_page_main : R.color.bg_history_all_light;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sport_record;
    }

    @Override
    protected void init() {
        if(skinType==1){
            // Light skin only: on API 23+ the status bar icons are drawn dark so they stay visible
            // on the light background, and the layout is allowed to extend under the status bar.
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        // -1 is opaque white as an ARGB int, used as the title colour on the dark skin.
        titleBar.setTitle(R.string.sport_record_title, skinType == 0 ? -1 : getResources().getColor(R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.trans);
        isMetric=AppConfig.getInstance().isMetric();

        TypefaceUtils.setNumTypeface(totalDistanceTv, totalTimesTv, totalBurnedTv, totalDurationTv, todayStepTv,
                walkingTotalDistanceTv, walkingFarthestTv, runTotalDistanceTv, runFarthestTv, cyclingTotalDistanceTv, cyclingFarthestTv,
                indoorTotalDistanceTv, indoorFarthestTv);
        // Chart styling and the x-axis formatter are set before data is attached; the formatter
        // reads the chart's data only when labels are drawn.
        initBarChart();

        // The target defaults to 5000 when no step target has been saved; it is shown and also
        // used as the progress maximum.
        int target = (Integer) SpUtils.getData("step_target", 5000);
        stepAimTv.setText(String.valueOf(target));
        // Stays empty when no device info is saved, so the step query then runs with an empty mac.
        String mac ="";
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null) {
            mac = deviceBean.getMac();
        }
        // Today's step record is looked up by the logged-in user's uid, today's date string and
        // the device mac.
        StepDataBean stepDataBean = DataManagerFactory.getInstance().getStepManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(),
                StringUtils.yyyy_MM_dd.format(System.currentTimeMillis()), mac);
        // With no record or no hourly data, the today-steps text and progress view keep their
        // layout defaults.
        if (stepDataBean != null && stepDataBean.getHourData() != null && stepDataBean.getHourData().size() > 0) {
            List<StepHourData> hourData = stepDataBean.getHourData();
            int step = 0;
            // Daily steps are the sum of all hourly buckets, e.g. hours with 1200, 800 and 500
            // give 2500.
            for (StepHourData hour : hourData) {
                step += hour.getStep();
            }
            todayStepTv.setText(String.valueOf(step));
            stepProgressView.setData(target, step);
        }
        double totalDistance=0;
        List<SportStatisticsBean> list = DataManagerFactory.getInstance().getSportStatisticsManager().queryAll();
        if (list != null && list.size() > 0) {
            // Only the first row returned by queryAll is used as the lifetime totals.
            SportStatisticsBean bean = list.get(0);
            // Kept in a separate variable because the badge below needs it even when no statistics
            // row exists, in which case it stays 0 and gives the lowest badge.
            totalDistance = bean.getDistance();
            // Each distance is divided by 1000 for kilometres and multiplied by 0.621 for miles,
            // with a zero value shown as "0.00". Example: 8000 gives "8.00" in metric, or 8 ×
            // 0.621 = 4.968 shown as "4.97" in imperial.
            totalDistanceTv.setText(bean.getDistance() == 0 ? "0.00" : Utils.getDecimalFormat("0.00").format(isMetric?(bean.getDistance() / 1000):(bean.getDistance() / 1000)*0.621));
            totalTimesTv.setText(String.valueOf(bean.getSportTimes()));
            totalBurnedTv.setText(String.valueOf(bean.getCalorie()));
            // Duration is divided by 3600 into hours, e.g. 5400 gives "1.50". A zero duration
            // shows "0" rather than "0.00".
            totalDurationTv.setText(bean.getDuration() == 0 ? "0" : Utils.getDecimalFormat("0.00").format((double) bean.getDuration() / 3600));
            walkingTotalDistanceTv.setText(bean.getWalkingDistance() == 0 ? "0.00" : Utils.getDecimalFormat("0.00").format(isMetric?(bean.getWalkingDistance() / 1000):(bean.getWalkingDistance() / 1000)*0.621));
            walkingFarthestTv.setText(bean.getWalkingFarthestDistance() == 0 ? "0.00" : Utils.getDecimalFormat("0.00").format(isMetric?(bean.getWalkingFarthestDistance() / 1000):(bean.getWalkingFarthestDistance() / 1000)*0.621));
            runTotalDistanceTv.setText(bean.getRunDistance() == 0 ? "0.00" : Utils.getDecimalFormat("0.00").format(isMetric?(bean.getRunDistance() / 1000):(bean.getRunDistance() / 1000)*0.621));
            runFarthestTv.setText(bean.getRunFarthestDistance() == 0 ? "0.00" : Utils.getDecimalFormat("0.00").format(isMetric?(bean.getRunFarthestDistance() / 1000):(bean.getRunFarthestDistance() / 1000)*0.621));
            cyclingTotalDistanceTv.setText(bean.getCyclingDistance() == 0 ? "0.00" : Utils.getDecimalFormat("0.00").format(isMetric?(bean.getCyclingDistance() / 1000):(bean.getCyclingDistance() / 1000)*0.621));
            cyclingFarthestTv.setText(bean.getCyclingFarthestDistance() == 0 ? "0.00" : Utils.getDecimalFormat("0.00").format(isMetric?(bean.getCyclingFarthestDistance() / 1000):(bean.getCyclingFarthestDistance() / 1000)*0.621));
            indoorTotalDistanceTv.setText(bean.getIndoorDistance() == 0 ? "0.00" : Utils.getDecimalFormat("0.00").format(isMetric?(bean.getIndoorDistance() / 1000):(bean.getIndoorDistance() / 1000)*0.621));
            indoorFarthestTv.setText(bean.getIndoorFarthestDistance() == 0 ? "0.00" : Utils.getDecimalFormat("0.00").format(isMetric?(bean.getIndoorFarthestDistance() / 1000):(bean.getIndoorFarthestDistance() / 1000)*0.621));
        }
        // Chinese system languages get one badge image set and every other language the "_f" set.
        // In both, the level depends on the unconverted total divided by 1000: under 300
        // elementary, under 800 intermediate, otherwise advanced.
        if(PhoneDeviceUtil.getSystemLanguage().contains("zh")){
            if (totalDistance / 1000 < 300) {
                badgeImg.setImageResource(R.mipmap.sport_record_badge_elementary);
            } else if (totalDistance / 1000 < 800) {
                badgeImg.setImageResource(R.mipmap.sport_record_badge_intermediate);
            } else {
                badgeImg.setImageResource(R.mipmap.sport_record_badge_advanced);
            }
        }else{
            if (totalDistance / 1000 < 300) {
                badgeImg.setImageResource(R.mipmap.sport_record_badge_elementary_f);
            } else if (totalDistance / 1000 < 800) {
                badgeImg.setImageResource(R.mipmap.sport_record_badge_intermediate_f);
            } else {
                badgeImg.setImageResource(R.mipmap.sport_record_badge_advanced_f);
            }
        }

        // 计算最近四周的步行距离
        int week = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        if (week == 0) {
            week = 7;
        }
        List<String> lastDates = Utils.getLast4WeekDate();
        List<BarEntry> entries = new ArrayList<>();
        double distance = 0;
        // The x values assigned here assume index 0 is today and each later index is one day
        // earlier. Mode 0 (walking, as in the walking click handler) distances add up until a week
        // boundary closes a bar. Example with week = 3 (Wednesday): bars close at i = 2, 9, 16 and
        // 23 with x = 3, 2, 1 and 0.
        for (int i = 0; i < lastDates.size(); i++) {
            String date = lastDates.get(i);
            List<SportDataBean> listSport = DataManagerFactory.getInstance().getSportDataManager().queryByDateAndMode(AppConfig.getInstance().getLoginInfo().getUid(), date, 0);
            if (listSport != null) {
                for (SportDataBean sportDataBean : listSport) {
                    distance += sportDataBean.getDistance();
                }
            }
            // The current week's bar sits at x = 3 and carries a blank label. The general branch
            // below would also match this index, so the order of the checks matters.
            if (i == week - 1) {
                entries.add(new BarEntry(3, (float) (distance / 1000), " "));
                distance = 0;
            } else {
                // For i before the first boundary, i − week + 1 lies between −6 and −1, so its
                // remainder is never 0 and no early bar is created.
                if ((i - week + 1) % 7 == 0) {
                    // The date is split on "-" and parts 1 and 2 form the "MM/dd" label, marking
                    // the day at which the earlier week's bar closes.
                    String[] split = date.split("-");
                    entries.add(new BarEntry(3 - (i - week + 1) / 7, (float) (distance / 1000), split[1] + "/" + split[2]));
                    distance = 0;
                }
            }
        }
        // Bars are built from x = 3 down to 0. Reversing makes them ascend by x, so list index
        // equals x, which the x-axis formatter relies on when it calls getEntryForIndex with the
        // axis value.
        Collections.reverse(entries);
        BarDataSet barDataSet = new BarDataSet(entries, "");
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setColor(Color.parseColor("#f9686d"));
        BarData data = new BarData(barDataSet);
        // Bar values are not drawn and the left-axis labels are hidden, so the chart shows only
        // relative heights plus the date labels.
        data.setDrawValues(false);
        data.setBarWidth(0.3f);
        walkingBarChart.setData(data);
        walkingBarChart.invalidate();
        // Unit labels are set after all values, using the same isMetric flag as the numbers above.
        setDistanceUnit(isMetric);
    }

    private void setDistanceUnit(boolean isMetric) {
        // Kilometre and mile labels swap together; the walking labels use the bracketed string
        // variants and the weekly label has its own pair of strings.
        totalDistanceUnitTv.setText(isMetric ? getString(R.string.unit_distance) : getString(R.string.unit_miles));
        walkingTotalDistanceUnitTv.setText(isMetric ? getString(R.string.text_km_brackets) : getString(R.string.text_miles_brackets));
        weekDistanceUnitTv.setText(getString(isMetric ? R.string.sport_record_week_distance : R.string.sport_record_week_distance_miles));
        walkingFarthestDistanceUnitTv.setText(isMetric ? getString(R.string.text_km_brackets) : getString(R.string.text_miles_brackets));
        runDistanceUnitTv.setText(isMetric ? getString(R.string.unit_distance) : getString(R.string.unit_miles));
        runFarthestDistanceUnitTv.setText(isMetric ? getString(R.string.unit_distance) : getString(R.string.unit_miles));
        indoorDistanceUnitTv.setText(isMetric ? getString(R.string.unit_distance) : getString(R.string.unit_miles));
        indoorFarthestDistanceUnitTv.setText(isMetric ? getString(R.string.unit_distance) : getString(R.string.unit_miles));
        cyclingDistanceUnitTv.setText(isMetric ? getString(R.string.unit_distance) : getString(R.string.unit_miles));
        cyclingFarthestDistanceUnitTv.setText(isMetric ? getString(R.string.unit_distance) : getString(R.string.unit_miles));
    }

    private void initBarChart() {
        // The chart is display-only: no touch, description or legend.
        walkingBarChart.getDescription().setEnabled(false);
        walkingBarChart.setTouchEnabled(false);
        walkingBarChart.getLegend().setEnabled(false);
        XAxis xAxis = walkingBarChart.getXAxis();
        xAxis.setTextSize(8f);
        // Axis text is white on the dark skin and the light-skin title colour otherwise, matching
        // the title bar.
        xAxis.setTextColor(skinType == 0 ? -1 : getResources().getColor(R.color.title_textColor_light));
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Four labels, one for each weekly bar built in init.
        xAxis.setLabelCount(4);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Each x position is turned into a label by reading the String stored as the
                // entry's data, a blank for the current week and "MM/dd" for earlier weeks. This
                // lookup depends on index equalling x, which the reverse in init ensures.
                return (String) ((IBarDataSet) walkingBarChart.getBarData().getDataSets().get(0)).getEntryForIndex((int) value).getData();
            }
        });

        YAxis left = walkingBarChart.getAxisLeft();
        // Forcing exactly four labels spreads the grid lines evenly from the minimum of 0 even
        // though the labels themselves are hidden.
        left.setLabelCount(4, true);
        left.setDrawGridLines(true);
        left.setAxisMinimum(0);
        left.setGridColor(getResources().getColor(R.color.text_light));
        left.setDrawLabels(false);
        left.setDrawAxisLine(false);
        // Only the left axis is used, so the right axis is switched off.
        walkingBarChart.getAxisRight().setEnabled(false);
    }

    @OnClick({R.id.sport_record_today_step_rl, R.id.sport_record_walking_ll, R.id.sport_record_run_ll, R.id.sport_record_indoor_ll, R.id.sport_record_cycling_ll, R.id.sport_record_statistics_tv, R.id.sport_record_weekly_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sport_record_today_step_rl:
                startActivity(new Intent(this, HistoryOfStepActivity.class));
                break;
            case R.id.sport_record_walking_ll:
                // The walking, run, indoor and cycling sections open the same record screen with
                // sportMode 0, 1, 2 and 3; mode 0 is also the mode summed for the weekly chart in
                // init.
                Intent walking = new Intent(this, ModeRecordActivity.class);
                walking.putExtra("sportMode", 0);
                startActivity(walking);
                break;
            case R.id.sport_record_run_ll:
                Intent run = new Intent(this, ModeRecordActivity.class);
                run.putExtra("sportMode", 1);
                startActivity(run);
                break;
            case R.id.sport_record_indoor_ll:
                Intent indoor = new Intent(this, ModeRecordActivity.class);
                indoor.putExtra("sportMode", 2);
                startActivity(indoor);
                break;
            case R.id.sport_record_cycling_ll:
                Intent cycling = new Intent(this, ModeRecordActivity.class);
                cycling.putExtra("sportMode", 3);
                startActivity(cycling);
                break;
            case R.id.sport_record_statistics_tv:
                Intent intent = new Intent(this, SportStatisticsActivity.class);
                startActivity(intent);
                break;
            // Same statistics screen as the statistics entry, but the isScroll extra is set to
            // true.
            case R.id.sport_record_weekly_tv:
                Intent intent1 = new Intent(this, SportStatisticsActivity.class);
                intent1.putExtra("isScroll", true);
                startActivity(intent1);
                break;
        }
    }
}
