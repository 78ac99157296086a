/*
 * Shows one day's heart-rate records as minimum, maximum and average values, a line chart and a
 * list. The day is kept only as yyyy-MM-dd text in tvDate: updateDate parses it, moves it by
 * dateIndex through DateUtil.getTheDayAfter and writes it back. It then queries that day's records
 * for the logged-in user and saved device. The arrows set dateIndex to -1 or 1, the calendar sets
 * the text directly with dateIndex 0, and the forward arrow only acts while the shown day is not
 * today. skinType, read before the content is set, picks dark (0) or light colours throughout.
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
import com.brirolor.database.bean.health.HeartRateData;
import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.adapter.HrItemAdapter;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.DayHrBean;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.ImageTintUtils;
import com.brirolor.soufit.utils.StringUtils;
import com.brirolor.soufit.view.calendar.MyCalendarView;
import com.ys.module.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class HistoryOfHrActivity extends BaseActivity implements MyCalendarView.OnDateSelectListener {
    @BindView(R.id.show_date_time_tv)
    TextView tvDate;
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.hr_calendar_view)
    MyCalendarView mCalendarView;
    @BindView(R.id.hr_history_ecyclerView)
    RecyclerView hrRecyclerView;
    @BindView(R.id.min_hr_tv)
    TextView tvMinHr;
    @BindView(R.id.max_hr_tv)
    TextView tvMaxHr;
    @BindView(R.id.avg_hr_tv)
    TextView tvAvgHr;
    @BindView(R.id.history_hr_line_chart)
    LineChart hrLineChart;
    @BindView(R.id.right_data_iv)
    ImageView right_data_iv;
    private HrItemAdapter hrItemAdapter = null;
    /**
     * Used both to show the day in tvDate and to parse it back, so the text must stay in
     * yyyy-MM-dd form.
     */
    private SimpleDateFormat smp = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Day offset applied by the next updateDate to the shown day: taken from the intent at start,
     * then -1, 1 or 0.
     */
    private int dateIndex = 0;
    /**
     * True while the shown day differs from today; it gates the forward arrow.
     */
    private boolean canNext = false;
    /**
     * List handed to the adapter, refilled on each update in the reverse of query order.
     */
    private List<DayHrBean> devHrBeanList = new ArrayList<>();

    private int skinType;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // Read before the content view so the matching theme applies: 0 selects the dark card
        // theme, any other value the light one.
        skinType = AppConfig.getInstance().getSkinType();
        if(skinType == 0)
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
        return R.layout.activity_history_of_hr;
    }

    @Override
    protected void init() {
        // Only the light skin switches to a light status bar, and only from API 23.
        if (skinType == 1) {
            View decor = this.getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= 23) { //23 6.0
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        // For the dark skin -1 is passed, which is the int value of opaque white.
        tb_title.setTitle(R.string.home_tab_hr, skinType == 0 ? -1 : getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.trans);
        hrRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        hrItemAdapter = new HrItemAdapter(this);
        hrRecyclerView.setAdapter(hrItemAdapter);

        initChart();
        // The shown day starts at today and is then moved once by the intent's dayIndex, so a
        // dayIndex of -2 is applied as an offset from today.
        dateIndex = getIntent().getIntExtra("dayIndex", 0);
        tvDate.setText(smp.format(new Date()));
        updateDate();

        mCalendarView.setOnDateSelectListener(this);
    }

    private void initChart() {
        //设置描述
        hrLineChart.setNoDataText(getString(R.string.no_hr_data));
        hrLineChart.setNoDataTextColor(Color.WHITE);

        hrLineChart.getDescription().setEnabled(false);
        // Touch is off, so the chart cannot be scrolled or zoomed.
        hrLineChart.setTouchEnabled(false);
        // 禁止绘制图例
        hrLineChart.getLegend().setEnabled(false);
        //<====================XAxis=================================================>
        XAxis xAxis = hrLineChart.getXAxis();
        xAxis.setTextSize(10f);
        // X values are entry indexes starting at 0, so the axis starts there.
        xAxis.mAxisMinimum = 0f;
        // Forcing 5 evenly spaced labels often puts them between entries; the formatter below
        // blanks those.
        xAxis.setLabelCount(5, true);//只设置5个x轴坐标值
        xAxis.setTextColor(Color.WHITE);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴显示在下方
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Entries use their index as x and carry their time label as data, so only a whole
                // value below the entry count names an entry. With 10 entries, 3.0 shows entry 3's
                // label, while 2.5, 10.0 and negatives show nothing.
                if (value < 0) { //去掉负值的情况
                    return "";
                }
                //整数位置显示对应时间
                if (value % 1 == 0 && value < hrLineChart.getLineData().getDataSets().get(0).getEntryCount()) {
                    return (String) hrLineChart.getLineData().getDataSets().get(0).getEntryForIndex((int) value).getData();
                }
                return "";
            }
        });
        //<====================YAxis=================================================>
        YAxis axisLeft = hrLineChart.getAxisLeft();
        // Three evenly spaced left-axis labels; the right axis is hidden so the scale shows only
        // once.
        axisLeft.setLabelCount(3, true);
        axisLeft.setDrawGridLines(true);//绘制y轴方向坐标系线
        axisLeft.setTextColor(Color.WHITE);
        axisLeft.setGridColor(getResources().getColor(R.color.text_light));
        axisLeft.setDrawAxisLine(false);//不绘制Y轴线
        YAxis axisRight = hrLineChart.getAxisRight();
        axisRight.setEnabled(false);
    }

    @OnClick({R.id.left_data_iv, R.id.right_data_iv, R.id.show_date_time_tv})
    void click(View view) {
        switch (view.getId()) {
            case R.id.left_data_iv:
                // Each arrow sets a one-day step that updateDate applies to the shown day.
                dateIndex = -1;
                updateDate();
                break;
            case R.id.right_data_iv:
                // Forward is ignored while today is shown, so the arrows never step past today.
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
        long time = 0;
        try {
            // On a parse failure time stays 0, and the step is taken from the current date
            // instead.
            time = smp.parse(tvDate.getText().toString()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date date = null;
        if (time != 0) {
            date = DateUtil.getTheDayAfter(new Date(time), dateIndex);
        }else {
            date = DateUtil.getTheDayAfter(new Date(), dateIndex);
        }
        String curDateStr = smp.format(date);
        tvDate.setText(curDateStr);
        // Compared as formatted strings, so only the calendar day matters, not the time of day.
        if (!curDateStr.equals(smp.format(new Date()))) {
            canNext = true;
            ImageTintUtils.setImageTint(this,right_data_iv,
                    skinType == 0 ? R.color.white_bg_color : R.color.title_textColor_light);
        } else {
            canNext = false;
            ImageTintUtils.setImageTint(this,right_data_iv,
                    skinType == 0 ?  R.color.black_three_color : R.color.prompt_unit_textColor_light);
        }
        // With no saved device the MAC stays an empty string and is passed to the query as is.
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        String mac = "";
        if (deviceBean != null) {
            mac = deviceBean.getMac();
        }
        // Records are fetched by user id, formatted day and device MAC.
        HeartRateDataBean hrDataBean = DataManagerFactory.getInstance()
                .getHeartRateManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(),
                        DateUtil.yyyy_MM_ddData.format(date), mac);
        List<DayHrBean> getList = new ArrayList<>();
        if (hrDataBean != null && hrDataBean.getHrDataList() != null
                && hrDataBean.getHrDataList().size() > 0) {
            int sumHr = 0;
            List<Integer> hrs = new ArrayList<>();
            for (HeartRateData hr : hrDataBean.getHrDataList()) {
                sumHr += hr.getHeartRate();
                hrs.add(hr.getHeartRate());
                // getTimeSeconds is split into hours and minutes: 30600 gives 30600 / 3600 = 8 and
                // 30600 % 3600 / 60 = 30, so the label ends in 08:30.
                getList.add(new DayHrBean(StringUtils.formatStr("%s %02d:%02d",//年月日  时:分
                        hrDataBean.getDate(),
                        hr.getTimeSeconds() / 3600,
                        hr.getTimeSeconds() % 3600 / 60
                ), hr.getHeartRate()));
            }
            tvMaxHr.setText(String.valueOf(Collections.max(hrs)));
            // Integer division truncates: readings 70, 75 and 81 sum to 226 and average to 75.
            tvAvgHr.setText(String.valueOf(sumHr / hrs.size()));
            tvMinHr.setText(String.valueOf(Collections.min(hrs)));
        } else {
            tvMaxHr.setText("--");
            tvAvgHr.setText("--");
            tvMinHr.setText("--");
        }
        // Emptied on every update, including days without records.
        devHrBeanList.clear();
        //进行图表的绘制
        if (getList.size() < 1) { //没有数据
            // With no records the list is hidden and the chart cleared, which brings back its
            // no-data text.
            hrRecyclerView.setVisibility(View.GONE);
            hrLineChart.clear();//刷新
        } else {
            ArrayList<Entry> values = new ArrayList<Entry>();//对应坐标点
            for (int i = 0; i < getList.size(); i++) {
                // Characters 11 to 15 are the HH:mm part, which requires a 10-character date
                // before the space, as in yyyy-MM-dd.
                String str = getList.get(i).getTime().substring(11, 16);//00:00
                String[] strs = str.split(":");
                // With isHour24 the HH:mm label is kept; otherwise the parsed hour and minute go
                // to DateUtils.convertTo12 for the label.
                if (isHour24) {
                    values.add(new Entry(i, getList.get(i).getCount(), getList.get(i).getTime().substring(11, 16)));//通过Entry来建立自己的坐标体系
                } else {
                    values.add(new Entry(i, getList.get(i).getCount(), DateUtils.convertTo12(Integer.parseInt(strs[0]), Integer.parseInt(strs[1]))));//通过Entry来建立自己的坐标体系
                }
            }

            LineDataSet lineDataSet;
            lineDataSet = new LineDataSet(values, "");
            lineDataSet.setDrawCircles(true);//显示节点圆点
            lineDataSet.setLineWidth(2);//设置折线宽度
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);//绑定左侧y轴
            lineDataSet.setCircleColor(Color.parseColor("#DB1307"));//圆点颜色
            lineDataSet.setColor(Color.parseColor("#DB1307"));//折线颜色
            LineData lineData = new LineData(lineDataSet);
            lineData.setDrawValues(false);
            hrLineChart.setData(lineData);
            // Draws the line in over 500 ms.
            hrLineChart.animateX(500);
            // Reversed only after the chart entries are built, so the chart keeps query order
            // while the list shows it backwards; reversing earlier would flip the chart too.
            Collections.reverse(getList);
            hrRecyclerView.setVisibility(View.VISIBLE);
            devHrBeanList.addAll(getList);
            hrItemAdapter.setList(devHrBeanList);
        }
    }

    @Override
    public void onDateSelect(String day) {
        // The chosen day replaces the shown one, and a zero step makes updateDate load exactly
        // that day; text that does not parse as yyyy-MM-dd falls back to today.
        tvDate.setText(day);
        dateIndex = 0;
        updateDate();
    }
}
