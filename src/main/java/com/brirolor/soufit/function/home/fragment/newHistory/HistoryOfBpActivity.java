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
import com.brirolor.database.bean.health.BloodPressureData;
import com.brirolor.database.bean.health.BloodPressureDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.adapter.BpItemAdapter;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.DayBpBean;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.ImageTintUtils;
import com.brirolor.soufit.utils.StringUtils;
import com.brirolor.soufit.view.calendar.MyCalendarView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * One day of blood pressure from the watch: a line chart of systolic and diastolic values, the
 * readings newest first, arrows to page by day and a calendar to pick a day. Written like
 * HistoryOfHrActivity.
 */
public class HistoryOfBpActivity extends BaseActivity implements MyCalendarView.OnDateSelectListener {

    @BindView(R.id.show_date_time_tv)
    TextView tvDate;
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.bp_calendar_view)
    MyCalendarView mCalendarView;
    @BindView(R.id.bp_history_recyclerView)
    RecyclerView bpRecyclerView;
    @BindView(R.id.history_bp_line_chart)
    LineChart bpLineChart;
    @BindView(R.id.right_data_iv)
    ImageView right_data_iv;

    private BpItemAdapter bpItemAdapter = null;
    private SimpleDateFormat smp = new SimpleDateFormat("yyyy-MM-dd");
    // Step applied by updateDate: -1 a day back, 1 a day forward, 0 the date shown.
    private int dateIndex = 0;
    private boolean canNext = false;
    private List<DayBpBean> dayBpBeanList = new ArrayList<>();
    private int skinType;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0)
            setTheme(R.style.NoTitleTheme_CardDark);
        else
            setTheme(R.style.NoTitleTheme_CardLight);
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
        if (skinType == 1 && Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        tb_title.setTitle(R.string.home_tab_bp, skinType == 0 ? -1 : getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.trans);
        bpRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        bpItemAdapter = new BpItemAdapter(this);
        bpRecyclerView.setAdapter(bpItemAdapter);

        initChart();
        dateIndex = getIntent().getIntExtra("dayIndex", 0);
        tvDate.setText(smp.format(new Date()));
        updateDate();
        mCalendarView.setOnDateSelectListener(this);
    }

    private void initChart() {
        bpLineChart.setNoDataText(getString(R.string.no_bp_data));
        bpLineChart.setNoDataTextColor(Color.WHITE);
        bpLineChart.getDescription().setEnabled(false);
        bpLineChart.setTouchEnabled(false);
        bpLineChart.getLegend().setEnabled(false);
        XAxis xAxis = bpLineChart.getXAxis();
        xAxis.setTextSize(10f);
        xAxis.setLabelCount(5, true);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Whole positions show the reading's time, kept in the entry's data.
                if (value < 0 || value % 1 != 0 || bpLineChart.getLineData() == null
                        || value >= bpLineChart.getLineData().getDataSets().get(0).getEntryCount()) {
                    return "";
                }
                return (String) bpLineChart.getLineData().getDataSets().get(0).getEntryForIndex((int) value).getData();
            }
        });
        YAxis axisLeft = bpLineChart.getAxisLeft();
        axisLeft.setLabelCount(3, true);
        axisLeft.setDrawGridLines(true);
        axisLeft.setTextColor(Color.WHITE);
        axisLeft.setGridColor(getResources().getColor(R.color.text_light));
        axisLeft.setDrawAxisLine(false);
        bpLineChart.getAxisRight().setEnabled(false);
    }

    @OnClick({R.id.left_data_iv, R.id.right_data_iv, R.id.show_date_time_tv})
    void click(View view) {
        switch (view.getId()) {
            case R.id.left_data_iv:
                dateIndex = -1;
                updateDate();
                break;
            case R.id.right_data_iv:
                // No paging past today.
                if (canNext) {
                    dateIndex = 1;
                    updateDate();
                }
                break;
            case R.id.show_date_time_tv:
                mCalendarView.showView();
                break;
        }
    }

    private void updateDate() {
        Date date;
        try {
            date = DateUtil.getTheDayAfter(smp.parse(tvDate.getText().toString()), dateIndex);
        } catch (ParseException e) {
            date = DateUtil.getTheDayAfter(new Date(), dateIndex);
        }
        String curDateStr = smp.format(date);
        tvDate.setText(curDateStr);
        canNext = !curDateStr.equals(smp.format(new Date()));
        ImageTintUtils.setImageTint(this, right_data_iv, canNext
                ? (skinType == 0 ? R.color.white_bg_color : R.color.title_textColor_light)
                : (skinType == 0 ? R.color.black_three_color : R.color.prompt_unit_textColor_light));
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        String mac = deviceBean != null ? deviceBean.getMac() : "";
        BloodPressureDataBean bpDataBean = DataManagerFactory.getInstance().getBloodPressureManager()
                .queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), DateUtil.yyyy_MM_ddData.format(date), mac);
        List<DayBpBean> dayList = new ArrayList<>();
        if (bpDataBean != null && bpDataBean.getBpDataList() != null) {
            for (BloodPressureData bp : bpDataBean.getBpDataList()) {
                // timeSeconds is seconds into the day; the label is "date HH:mm".
                dayList.add(new DayBpBean(StringUtils.formatStr("%s %02d:%02d", bpDataBean.getDate(),
                        bp.getTimeSeconds() / 3600, bp.getTimeSeconds() % 3600 / 60), bp.getBpH(), bp.getBpL()));
            }
        }
        dayBpBeanList.clear();
        if (dayList.isEmpty()) {
            bpRecyclerView.setVisibility(View.GONE);
            bpLineChart.clear();
            return;
        }
        ArrayList<Entry> highValues = new ArrayList<>();
        ArrayList<Entry> lowValues = new ArrayList<>();
        for (int i = 0; i < dayList.size(); i++) {
            String time = dayList.get(i).getTime().substring(11, 16);
            highValues.add(new Entry(i, dayList.get(i).getBpH(), time));
            lowValues.add(new Entry(i, dayList.get(i).getBpL(), time));
        }
        LineDataSet highSet = new LineDataSet(highValues, "");
        highSet.setLineWidth(2);
        highSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        highSet.setCircleColor(Color.parseColor("#DB1307"));
        highSet.setColor(Color.parseColor("#DB1307"));
        LineDataSet lowSet = new LineDataSet(lowValues, "");
        lowSet.setLineWidth(2);
        lowSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lowSet.setCircleColor(Color.parseColor("#2F80ED"));
        lowSet.setColor(Color.parseColor("#2F80ED"));
        LineData lineData = new LineData(highSet, lowSet);
        lineData.setDrawValues(false);
        bpLineChart.setData(lineData);
        bpLineChart.animateX(500);
        // The list shows the latest reading first; the chart stays in time order.
        Collections.reverse(dayList);
        bpRecyclerView.setVisibility(View.VISIBLE);
        dayBpBeanList.addAll(dayList);
        bpItemAdapter.setList(dayBpBeanList);
    }

    @Override
    public void onDateSelect(String day) {
        tvDate.setText(day);
        dateIndex = 0;
        updateDate();
    }
}
