/*
 * Shows one day's blood pressure readings from the local database for the logged-in user and the
 * saved device. The shown day lives in tvDate's text: updateDate parses it, moves it by dateIndex
 * days, writes it back and reloads. So every change of day first sets dateIndex (-1, 1, or 0 after
 * a calendar pick has been written to tvDate) and then calls updateDate. Each reading becomes a
 * timed DayBpBean; these feed a two-line chart in time order and, reversed, the list adapter.
 * canNext, set from whether the shown day is today, gates the right arrow and its tint.
 */
package com.brirolor.soufit.function.home.fragment.newHistory;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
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
import com.ys.module.utils.DateUtils;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import com.brirolor.database.bean.health.BloodPressureData;
import com.brirolor.database.bean.health.BloodPressureDataBean;
import com.brirolor.soufit.function.home.fragment.newHistory.adapter.BpItemAdapter;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.DayBpBean;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Blood pressure of one day: a line chart of systolic and diastolic readings and the list of
 * readings, latest first. Arrows and the calendar change the day, as on the heart-rate screen.
 */
public class HistoryOfBpActivity extends BaseActivity implements MyCalendarView.OnDateSelectListener {
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.show_date_time_tv)
    TextView tvDate;
    @BindView(R.id.bp_history_recyclerView)
    RecyclerView bpRecyclerView;
    @BindView(R.id.bp_calendar_view)
    MyCalendarView mCalendarView;
    @BindView(R.id.right_data_iv)
    ImageView right_data_iv;
    @BindView(R.id.history_bp_line_chart)
    LineChart bpLineChart;

    /**
     * Created in init; updateDate hands it devBpBeanList on each day that has readings.
     */
    private BpItemAdapter bpItemAdapter;
    /**
     * Format of tvDate's text, which updateDate both parses and writes. A day string it cannot
     * parse makes updateDate fall back to today.
     */
    private final SimpleDateFormat smp = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Days to move from the date in tvDate on the next updateDate. updateDate does not reset it,
     * so a second call without setting it moves the day again.
     */
    private int dateIndex = 0;
    /**
     * True while the shown day is not today; only then does the right arrow step forward.
     */
    private boolean canNext = false;
    /**
     * Readings shown in the list, latest first; cleared and refilled on each updateDate.
     */
    private final List<DayBpBean> devBpBeanList = new ArrayList<>();
    /**
     * 0 means the dark skin, and any other value the light one.
     */
    private int skinType;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // setTheme only takes effect before the content view is built, so skinType is read here;
        // initColor and init use the value stored here.
        skinType = AppConfig.getInstance().getSkinType();
        setTheme(skinType == 0 ? R.style.NoTitleTheme_CardDark : R.style.NoTitleTheme_CardLight);
    }

    @Override
    public int initColor() {
        return skinType == 0 ? R.color.bg_page_main : R.color.bg_history_all_light;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_history_of_bp;
    }

    @Override
    protected void init() {
        // On the light skin, API 23 and up lays the page out under the status bar and uses dark
        // status icons; SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23.
        if (skinType == 1 && Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        tb_title.setTitle(R.string.home_tab_blood, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.trans);
        bpRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        bpItemAdapter = new BpItemAdapter(this);
        bpRecyclerView.setAdapter(bpItemAdapter);
        initChart();
        // Because tvDate is set to today just before updateDate applies this offset, the screen
        // opens dayIndex days from today.
        dateIndex = getIntent().getIntExtra("dayIndex", 0);
        tvDate.setText(smp.format(new Date()));
        updateDate();
        mCalendarView.setOnDateSelectListener(this);
    }

    private void initChart() {
        int textColor = skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light);
        bpLineChart.setNoDataText(getString(R.string.no_bp_data));
        bpLineChart.setNoDataTextColor(textColor);
        bpLineChart.getDescription().setEnabled(false);
        // Touch is off, so the chart cannot be zoomed or dragged.
        bpLineChart.setTouchEnabled(false);
        bpLineChart.getLegend().setEnabled(false);
        XAxis xAxis = bpLineChart.getXAxis();
        xAxis.setTextSize(10f);
        // Forces exactly five evenly spaced labels, which can fall between points; the formatter
        // below blanks those.
        xAxis.setLabelCount(5, true);
        xAxis.setTextColor(textColor);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Whole positions show the reading's time.
                if (value < 0 || value % 1 != 0 || bpLineChart.getLineData() == null
                        || value >= bpLineChart.getLineData().getDataSets().get(0).getEntryCount()) {
                    // Blanks fractional positions and those outside the entries. With three
                    // readings and five labels at 0, 0.5, 1, 1.5 and 2, only 0, 1 and 2 get a
                    // time.
                    return "";
                }
                // Each Entry carries its reading's time label as data; the first set is the
                // systolic one, and both sets hold the same label at each index.
                return (String) bpLineChart.getLineData().getDataSets().get(0).getEntryForIndex((int) value).getData();
            }
        });
        YAxis axisLeft = bpLineChart.getAxisLeft();
        axisLeft.setLabelCount(3, true);
        axisLeft.setDrawGridLines(true);
        axisLeft.setTextColor(textColor);
        axisLeft.setGridColor(getResources().getColor(R.color.text_light));
        axisLeft.setDrawAxisLine(false);
        bpLineChart.getAxisRight().setEnabled(false);
    }

    @OnClick({R.id.left_data_iv, R.id.right_data_iv, R.id.show_date_time_tv})
    void click(View view) {
        switch (view.getId()) {
            case R.id.left_data_iv:
                // Sets an offset rather than a date; updateDate applies it to the date now in
                // tvDate.
                dateIndex = -1;
                updateDate();
                break;
            case R.id.right_data_iv:
                // Never pages past today.
                if (canNext) {
                    dateIndex = 1;
                    updateDate();
                }
                break;
            case R.id.show_date_time_tv:
                // Opening the calendar changes nothing yet; a pick arrives through onDateSelect.
                mCalendarView.showView();
                break;
        }
    }

    private void updateDate() {
        Date base = new Date();
        // If tvDate cannot be parsed, base stays now and the offset is applied to today.
        try {
            base = smp.parse(tvDate.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date date = DateUtil.getTheDayAfter(base, dateIndex);
        String curDateStr = smp.format(date);
        tvDate.setText(curDateStr);
        // Compares day strings, so the right arrow is disabled whenever the shown date is today's
        // date.
        canNext = !curDateStr.equals(smp.format(new Date()));
        ImageTintUtils.setImageTint(this, right_data_iv, canNext
                ? (skinType == 0 ? R.color.white_bg_color : R.color.title_textColor_light)
                : (skinType == 0 ? R.color.black_three_color : R.color.prompt_unit_textColor_light));
        // Readings are filtered by the saved device's mac; with no saved device the query gets an
        // empty string.
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        String mac = deviceBean != null ? deviceBean.getMac() : "";
        BloodPressureDataBean bpDataBean = DataManagerFactory.getInstance().getBloodPressureManager()
                .queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), DateUtil.yyyy_MM_ddData.format(date), mac);
        List<DayBpBean> getList = new ArrayList<>();
        if (bpDataBean != null && bpDataBean.getBpDataList() != null) {
            for (BloodPressureData bp : bpDataBean.getBpDataList()) {
                // Label: the record date, a space and HH:mm from the seconds into the day.
                getList.add(new DayBpBean(StringUtils.formatStr("%s %02d:%02d", bpDataBean.getDate(),
                        bp.getTimeSeconds() / 3600, bp.getTimeSeconds() % 3600 / 60), bp.getBpH(), bp.getBpL()));
            }
        }
        devBpBeanList.clear();
        // With no readings, the list is hidden and the chart is cleared to its no-data text.
        if (getList.isEmpty()) {
            bpRecyclerView.setVisibility(View.GONE);
            bpLineChart.clear();
            return;
        }
        ArrayList<Entry> highValues = new ArrayList<>();
        ArrayList<Entry> lowValues = new ArrayList<>();
        for (int i = 0; i < getList.size(); i++) {
            // Characters 11 to 15 of the label are HH:mm after a ten-character date and a space:
            // for a label ending in " 08:05" this gives 08:05.
            String hm = getList.get(i).getTime().substring(11, 16);
            String[] parts = hm.split(":");
            // When isHour24 is false, the hour and minute go to DateUtils.convertTo12 for a
            // 12-hour label; the label rides on both entries for the x-axis formatter.
            String label = isHour24 ? hm : DateUtils.convertTo12(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
            // X values are positions, so readings sit evenly spaced in time order.
            highValues.add(new Entry(i, getList.get(i).getBpH(), label));
            lowValues.add(new Entry(i, getList.get(i).getBpL(), label));
        }
        // The systolic line is red and the diastolic line blue, both on the left axis.
        LineDataSet highSet = new LineDataSet(highValues, "");
        highSet.setLineWidth(2);
        highSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        highSet.setCircleColor(Color.parseColor("#DB1307"));
        highSet.setColor(Color.parseColor("#DB1307"));
        LineDataSet lowSet = new LineDataSet(lowValues, "");
        lowSet.setLineWidth(2);
        lowSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lowSet.setCircleColor(Color.parseColor("#2F7BFF"));
        lowSet.setColor(Color.parseColor("#2F7BFF"));
        LineData lineData = new LineData(highSet, lowSet);
        lineData.setDrawValues(false);
        bpLineChart.setData(lineData);
        bpLineChart.animateX(500);
        // The chart stays in time order; the list shows the latest reading first.
        Collections.reverse(getList);
        bpRecyclerView.setVisibility(View.VISIBLE);
        // devBpBeanList is refilled and handed to the adapter on each call, so the list holds only
        // this day's readings.
        devBpBeanList.addAll(getList);
        bpItemAdapter.setList(devBpBeanList);
    }

    @Override
    public void onDateSelect(String day) {
        // The picked day replaces tvDate's text and dateIndex 0 keeps it where it is; without that
        // reset, the last arrow's offset would shift the pick by a day.
        tvDate.setText(day);
        dateIndex = 0;
        updateDate();
    }
}
