/*
 * Loads one SportDataBean by id in onCreate and, if it exists, fills the screen in three passes:
 * text totals, the map track and the charts. Each pass converts stored metric values to km or
 * miles according to isMetric. The MapView is kept in a field because the activity forwards its
 * own onStart through onDestroy to it. If no record matches, the layout stays as inflated, with
 * nothing filled in.
 */
package com.brirolor.sportmodule;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.bean.SportDataBeanDao;
import com.brirolor.database.converter.bean.SportChartBean;
import com.brirolor.database.converter.bean.SportDoubleChartBean;
import com.brirolor.database.converter.bean.SportPaceBean;
import com.brirolor.database.converter.bean.SportPathLineBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.sportmodule.utils.SportTypefaceUtils;
import com.brirolor.sportmodule.utils.SportUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 运动总结: one stored sport (extra "selectRecordId") with its totals, its track on the map and
 * its charts (speed, cadence, stride, climb, pace). Extra "startUnit" picks km (true) or miles.
 * Opened by SportActivity when a sport ends and from the sport records.
 */
public class SportSummaryActivity extends AppCompatActivity {

    private MapView mapView;
    /**
     * Read once from the intent in onCreate; every distance, speed and pace conversion checks it
     * and uses 0.621 as the km-to-mile factor.
     */
    private boolean isMetric = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so that the inflated layout uses it; skin type 0
        // picks the dark theme and any other value the light one.
        if (SportConfigure.getInstance().getSkinType() == 0) {
            setTheme(R.style.SportAppTheme_Dark);
        } else {
            setTheme(R.style.SportAppTheme_Light);
        }
        setContentView(R.layout.activity_sport_summary);
        isMetric = getIntent().getBooleanExtra(SportActivity.START_UNIT, true);
        mapView = findViewById(R.id.sport_summary_map);
        findViewById(R.id.sport_summary_back_img).setOnClickListener(v -> finish());

        // Without the extra the id is -1. When the query finds no record, unique() returns null
        // and setup stops before any view is filled.
        long id = getIntent().getLongExtra("selectRecordId", -1);
        SportDataBean bean = DataManagerFactory.getInstance().getSportDataManager().queryBuilder()
                .where(SportDataBeanDao.Properties.Id.eq(id)).unique();
        if (bean == null) {
            return;
        }
        showTotals(bean);
        showTrack(bean);
        showCharts(bean);
    }

    private void showTotals(SportDataBean bean) {
        TextView titleTv = findViewById(R.id.sport_summary_title_tv);
        int mode = bean.getSportMode();
        // Mode 0 picks text_walking, 1 text_run, 2 text_cycling, and any other value
        // text_indoor_running.
        titleTv.setText(mode == 0 ? R.string.text_walking : mode == 1 ? R.string.text_run
                : mode == 2 ? R.string.text_cycling : R.string.text_indoor_running);
        ((TextView) findViewById(R.id.sport_summary_date_tv)).setText(bean.getDate());

        // Distance is stored in metres: 5230 m is 5.23 km, or 5.23 * 0.621 ≈ 3.25 miles in
        // imperial mode.
        double km = bean.getDistance() / 1000.0;
        TextView distanceTv = findViewById(R.id.sport_summary_distance_tv);
        distanceTv.setText(SportUtils.getDecimalFormat("0.00").format(isMetric ? km : km * 0.621));
        ((TextView) findViewById(R.id.sport_summary_distance_unit_tv)).setText(isMetric ? R.string.text_km : R.string.text_miles);
        TextView durationTv = findViewById(R.id.sport_summary_duration_tv);
        durationTv.setText(SportUtils.formatDuration(bean.getDuration()));
        TextView calorieTv = findViewById(R.id.sport_summary_calorie_tv);
        calorieTv.setText(String.valueOf(bean.getCalorie()));
        // Pace is minutes per km; per mile it is the km pace / 0.621.
        TextView paceTv = findViewById(R.id.sport_summary_pace_tv);
        paceTv.setText(formatPace(bean.getPace()));
        ((TextView) findViewById(R.id.sport_summary_fastest_pace_tv)).setText(formatPace(bean.getPaceFastest()));
        ((TextView) findViewById(R.id.sport_summary_slowest_pace_tv)).setText(formatPace(bean.getPaceSlowest()));
        TextView speedTv = findViewById(R.id.sport_summary_speed_tv);
        // Speed uses the same 0.621 factor as distance: a stored 10 shows 10.00 in metric and 6.21
        // in imperial mode.
        speedTv.setText(SportUtils.getDecimalFormat("0.00").format(isMetric ? bean.getSpeed() : bean.getSpeed() * 0.621));
        ((TextView) findViewById(R.id.sport_summary_speed_unit_tv)).setText(isMetric ? R.string.text_speed_unit : R.string.text_speed_miles_unit);
        ((TextView) findViewById(R.id.sport_summary_step_tv)).setText(String.valueOf(bean.getStep()));
        ((TextView) findViewById(R.id.sport_summary_cadence_tv)).setText(String.valueOf(bean.getAverageCadence()));
        ((TextView) findViewById(R.id.sport_summary_stride_tv)).setText(String.valueOf(bean.getAverageStride()));
        ((TextView) findViewById(R.id.sport_summary_climb_tv)).setText(SportUtils.getDecimalFormat("0.0").format(bean.getClimb()));
        // Only these five values get the numeric typeface; the other totals keep the layout's
        // font.
        SportTypefaceUtils.setNumTypeface(distanceTv, durationTv, calorieTv, paceTv, speedTv);
    }

    /**
     * Zero, negative, NaN and infinite paces show "--" instead of a time; otherwise the value goes
     * to formatMinuteSecond as a float, so a 6.0 km pace becomes about 9.66 per mile.
     */
    private String formatPace(double pace) {
        if (pace <= 0 || Double.isNaN(pace) || Double.isInfinite(pace)) {
            return "--";
        }
        return SportUtils.formatMinuteSecond((float) (isMetric ? pace : pace / 0.621));
    }

    /**
     * Draws each stored segment as a line, a marker at the start and at the end, and fits the
     * camera to the stored bounds. Indoor sports have no track, so the map is hidden.
     */
    private void showTrack(SportDataBean bean) {
        List<List<SportPathLineBean>> segments = bean.getPathLinePointList();
        // Mode 3, or no stored segments, hides the map and skips the markers and the camera move.
        if (bean.getSportMode() == 3 || segments == null || segments.isEmpty()) {
            mapView.setVisibility(View.GONE);
            return;
        }
        TencentMap map = mapView.getMap();
        int color = ContextCompat.getColor(this, R.color.poly_line);
        LatLng first = null;
        LatLng last = null;
        // Each segment becomes its own polyline, so separate segments are not joined. first comes
        // from the first non-empty segment and last from the final non-empty one.
        for (List<SportPathLineBean> segment : segments) {
            List<LatLng> points = new ArrayList<>();
            for (SportPathLineBean point : segment) {
                points.add(new LatLng(point.getLatLng().latitude, point.getLatLng().longitude));
            }
            if (points.isEmpty()) {
                // An empty segment adds no line and cannot change first or last.
                continue;
            }
            if (first == null) {
                first = points.get(0);
            }
            last = points.get(points.size() - 1);
            map.addPolyline(new PolylineOptions().addAll(points).color(color).width(15));
        }
        // If every segment was empty there is nothing to mark or frame, so the map is hidden as in
        // the no-track case.
        if (first == null) {
            mapView.setVisibility(View.GONE);
            return;
        }
        Bitmap startBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_sport_start);
        Bitmap endBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_sport_location);
        map.addMarker(SportUtils.getMarkerOptions(first, startBitmap));
        // The end marker is anchored at its centre (0.5, 0.5); the start marker uses the helper's
        // default anchor.
        map.addMarker(SportUtils.getMarkerOptions(last, endBitmap, 0.5f, 0.5f));
        // The camera frames the southwest and northeast corners stored on the record, not the
        // drawn points, so the framing depends on those saved bounds.
        LatLngBounds bounds = LatLngBounds.builder()
                .include(new LatLng(bean.getSouthwestLat(), bean.getSouthwestLng()))
                .include(new LatLng(bean.getNortheastLat(), bean.getNortheastLng()))
                .build();
        // 40 dp of padding on every side, converted to pixels: 120 px at density 3.
        int padding = (int) (40 * getResources().getDisplayMetrics().density);
        map.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, padding, padding, padding, padding));
    }

    /**
     * The x axis of every chart is the sport time in minutes.
     */
    private void showCharts(SportDataBean bean) {
        // Speed is stored in m/s and shown in km/h (or mph).
        List<Entry> speed = new ArrayList<>();
        if (bean.getSpeedList() != null) {
            for (SportDoubleChartBean item : bean.getSpeedList()) {
                // m/s times 3.6 gives km/h: 2.5 m/s is 9 km/h, or about 5.59 mph in imperial mode.
                double kmh = item.getValue() * 3.6;
                // The stored time is divided by 60, so a sample at 90 s sits at 1.5 on the x axis.
                speed.add(new Entry(item.getTime() / 60f, (float) (isMetric ? kmh : kmh * 0.621)));
            }
        }
        setLineChart(findViewById(R.id.sport_summary_speed_chart), speed, Color.parseColor("#23CCC2"));

        // The cadence samples are the step count so far; steps per minute come from two samples.
        List<Entry> cadence = new ArrayList<>();
        List<SportChartBean> cadenceList = bean.getCadenceList();
        if (cadenceList != null) {
            // The loop starts at index 1 because each point needs the previous sample, so n
            // samples give n-1 points and a single sample gives none.
            for (int i = 1; i < cadenceList.size(); i++) {
                SportChartBean before = cadenceList.get(i - 1);
                SportChartBean now = cadenceList.get(i);
                long seconds = now.getTime() - before.getTime();
                // For example, 1200 then 1350 steps 60 s apart give 150 * 60 / 60 = 150 steps per
                // minute. A time gap of zero or less gives 0 instead of dividing by zero, and a
                // falling count is clamped to 0 on the next line.
                float perMinute = seconds <= 0 ? 0 : (now.getValue() - before.getValue()) * 60f / seconds;
                cadence.add(new Entry(now.getTime() / 60f, Math.max(0, perMinute)));
            }
        }
        setLineChart(findViewById(R.id.sport_summary_cadence_chart), cadence, Color.parseColor("#F9686D"));

        // Stride is stored in metres and shown in centimetres.
        List<Entry> stride = new ArrayList<>();
        if (bean.getStrideList() != null) {
            for (SportDoubleChartBean item : bean.getStrideList()) {
                stride.add(new Entry(item.getTime() / 60f, (float) (item.getValue() * 100)));
            }
        }
        setLineChart(findViewById(R.id.sport_summary_stride_chart), stride, Color.parseColor("#739BEB"));

        List<Entry> climb = new ArrayList<>();
        if (bean.getClimbList() != null) {
            for (SportDoubleChartBean item : bean.getClimbList()) {
                // Climb values are plotted as stored, with no unit conversion.
                climb.add(new Entry(item.getTime() / 60f, (float) item.getValue()));
            }
        }
        setLineChart(findViewById(R.id.sport_summary_climb_chart), climb, Color.parseColor("#FD5102"));

        // One bar per pace entry (minutes per km), numbered from 1.
        List<BarEntry> pace = new ArrayList<>();
        if (bean.getPaceList() != null) {
            for (SportPaceBean item : bean.getPaceList()) {
                double value = item.getPace();
                // Zero, negative, NaN and infinite paces are skipped. Because x is the list's
                // current size plus one, the remaining bars stay numbered 1, 2, 3 with no gaps.
                if (value > 0 && !Double.isInfinite(value)) {
                    pace.add(new BarEntry(pace.size() + 1, (float) value));
                }
            }
        }
        BarChart paceChart = findViewById(R.id.sport_summary_pace_chart);
        // initChart runs even with no entries, so an empty pace chart still shows the
        // sport_summary_no_data text.
        initChart(paceChart);
        if (!pace.isEmpty()) {
            BarDataSet dataSet = new BarDataSet(pace, "");
            dataSet.setColor(Color.parseColor("#4478E0"));
            BarData data = new BarData(dataSet);
            data.setDrawValues(false);
            // Bar width is measured in x-axis units, so 0.5 fills half of the one-unit step
            // between neighbouring bars.
            data.setBarWidth(0.5f);
            paceChart.setData(data);
        }
        paceChart.invalidate();
    }

    /**
     * Shared by the four line charts. An empty list leaves the chart without data, so it shows the
     * no-data text set by initChart.
     */
    private void setLineChart(LineChart chart, List<Entry> entries, int color) {
        initChart(chart);
        if (!entries.isEmpty()) {
            LineDataSet dataSet = new LineDataSet(entries, "");
            dataSet.setColor(color);
            dataSet.setLineWidth(2f);
            // Circles and value labels are off, so dense sample lists draw as a plain line.
            dataSet.setDrawCircles(false);
            dataSet.setDrawValues(false);
            chart.setData(new LineData(dataSet));
        }
        chart.invalidate();
    }

    private void initChart(BarLineChartBase<?> chart) {
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        // Touch is off, so the charts cannot be zoomed, dragged or highlighted.
        chart.setTouchEnabled(false);
        chart.setNoDataText(getString(R.string.sport_summary_no_data));
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Anchoring the left axis at 0 measures bars and lines from zero rather than from the
        // smallest sample.
        chart.getAxisLeft().setAxisMinimum(0);
        chart.getAxisRight().setEnabled(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The map view's lifecycle follows the activity's: onStart, onResume, onPause, onStop and
        // onDestroy are each forwarded to it.
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy(), the reverse of the other forwarding
        // methods, which call super first.
        mapView.onDestroy();
        super.onDestroy();
    }
}
