/*
 * Shows one day of sleep for the logged-in user. It loads the stored sleep record for the chosen
 * date and the saved device, turns each segment into a timeline entry, and adds up the minutes for
 * each sleep stage to fill the stage rows, bars, charts and total. init sets up the nap list and
 * calls setCurrentDate, which limits the date, updates the header and calls loadData. loadData
 * passes its sums to setWidgetData, which also reads the shared totalTime field. The arrow buttons
 * move currentDate by one day through the same path, and tapping a nap opens its detail screen.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.sleep;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.database.bean.health.SleepDataBean;
import com.brirolor.database.bean.health.SleepPartData;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.adapter.BaseRecyclerAdapter;
import com.brirolor.soufit.base.fragment.BaseFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.adapter.OccasionalAdapter;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.SpannableStringHelper;
import com.brirolor.soufit.utils.StringUtils;
import com.brirolor.soufit.view.SleepDataProgressView;
import com.brirolor.soufit.view.SleepDataView;
import com.brirolor.soufit.view.seekbar.RangeSeekBar;
import com.ys.module.log.LogUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SleepDayFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.show_date_time_tv)
    TextView tvDate;
    @BindView(R.id.sleepDataView)
    SleepDataView sleepDataView;

    @BindView(R.id.sleepProgressView)
    SleepDataProgressView sleepProgressView;

    @BindView(R.id.awake_seekBar)
    RangeSeekBar awakeSeekBar;//清醒
    @BindView(R.id.light_seekBar)
    RangeSeekBar lightSeekBar;//浅睡
    @BindView(R.id.deep_seekBar)
    RangeSeekBar rangeSeekBar;//深睡
    @BindView(R.id.rem_seekBar)
    RangeSeekBar remSeekBar;//眼动

    @BindView(R.id.tv_totalSleepTime)
    TextView tv_totalSleepTime;
    @BindView(R.id.tv_awake)
    TextView tvAwake;
    @BindView(R.id.tv_rem)
    TextView tvRem;
    @BindView(R.id.tv_light)
    TextView tvLight;
    @BindView(R.id.tv_deep)
    TextView tvDeep;

    @BindView(R.id.rcv_occasional_naps)
    RecyclerView rcvOccasionalNaps;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;

    /**
     * Epoch milliseconds of the day being shown; it starts at the moment the fragment is created,
     * and setCurrentDate resets it to the current instant whenever the chosen day is today or
     * later.
     */
    private long currentDate = System.currentTimeMillis();

    private OccasionalAdapter adapter;

    /**
     * Counted sleep minutes for the shown day, written by loadData and read by setWidgetData as
     * the divisor for every percentage, so it must be set before setWidgetData runs or the rows
     * use an old value.
     */
    long totalTime = 0;


    @Override
    protected void init() {
        statusBarGone();
        // The adapter must exist before setCurrentDate below, because loading ends with
        // adapter.setList; the fragment itself receives nap clicks.
        adapter = new OccasionalAdapter(mActivity);
        rcvOccasionalNaps.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvOccasionalNaps.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rcvOccasionalNaps.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        setCurrentDate(currentDate);
    }

    private void loadData() {
        // The record is looked up by user id, day string and device MAC; when no device info is
        // saved the MAC stays an empty string.
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        String mac = "";
        if (deviceBean != null) {
            mac = deviceBean.getMac();
        }
        String date = DateUtil.yyyy_MM_dd.format(new Date(currentDate));
        SleepDataBean sleepDataBean = DataManagerFactory.getInstance().getSleepManager().queryByDate(uid, date, mac);
        // The name is only written when present, so a missing name leaves the label's earlier text
        // in place.
        if (deviceBean != null && !TextUtils.isEmpty(deviceBean.getName())) {
            tvDeviceName.setText(deviceBean.getName());
        }
        // With no record for the day, totalTime is zeroed first so setWidgetData takes its zero
        // branch, and every chart is reset before returning.
        if (sleepDataBean == null) {
            totalTime = 0;
            sleepDataView.setSleepData(null, 0);
            sleepProgressView.setSleepPercent(0, 0, 0, 0, 0);
            showTime(0, tv_totalSleepTime, 0.5f, R.color.color_gray_12);
            setWidgetData(null, 0, 0, 0, 0, null);
            return;
        }
        List<SleepPartData> sleepPartList = sleepDataBean.getSleepPartList();
        List<SleepDataView.SleepData> list = new ArrayList<>();
        totalTime = 0;
        int awake = 0;//清醒
        int slightSleep = 0;//浅睡
        int depthSleep = 0;//深睡
        int REMSleep = 0;//眼动
        List<SleepPartData> occasionalNapsList = new ArrayList<>();
        // Each segment becomes one timeline entry, including naps and segments of zero minutes;
        // only the stage sums further down skip those.
        for (int i = 0; i < sleepPartList.size(); i++) {
            SleepPartData sleepPartData = sleepPartList.get(i);
            SleepDataView.SleepData sleepData = new SleepDataView.SleepData();
            sleepData.setSleepType(sleepPartData.getMode());
            sleepData.setSleepTypeStr(StringUtils.getSleepTypeStr(sleepPartData.getMode()));
            // Segment start and end are minutes of the day, so the span splits into hours and
            // minutes, e.g. 30 to 125 gives 1 h 35 min, and 1380 to 30 (across midnight) 1 h 30 min.
            int span = (sleepPartData.getEndTime() - sleepPartData.getStartTime() + 1440) % 1440;
            sleepData.setSleepTimeHour(span / 60);
            sleepData.setSleepTimeMin(span % 60);
            // The timestamp is midnight of the record's date in the device time zone plus the
            // start minute, e.g. start 90 adds 90*60*1000 = 5,400,000 ms; if the date fails to
            // parse, the entry keeps whatever time it already had.
            try {
                SimpleDateFormat format = new SimpleDateFormat( "yyyy-MM-dd" );
                sleepData.setSleepStatusTime( format.parse( sleepDataBean.getDate() ).getTime() + sleepPartData.getStartTime()*60*1000);
            } catch ( ParseException e ) {
                e.printStackTrace();
            }
            // A following segment that starts earlier means this one began before midnight, so it
            // moves back 24 h. Every later segment is compared, and the last segment is never
            // shifted.
            boolean beforeMidnight = false;
            for (int j = i + 1; j < sleepPartList.size(); j++) {
                if (sleepPartList.get(j).getStartTime() < sleepPartData.getStartTime()) {
                    beforeMidnight = true;
                    break;
                }
            }
            if(beforeMidnight){
                sleepData.setSleepStatusTime( sleepData.getSleepStatusTime()-24*60*60*1000);
            }
            // Start minutes are split without zero padding, so start 425 is written as 7:5 after
            // the date.
            sleepData.setSleepStatusTimeStr(sleepDataBean.getDate() + " " + sleepPartData.getStartTime() / 60 + ":" + sleepPartData.getStartTime() % 60);
            LogUtils.e("睡眠时间："+DateUtil.formatLongTime( sleepData.getSleepStatusTime(), DateUtil.yyyyMMddHHmmSmp )+"类型:"+sleepData.getSleepType() );
            list.add(sleepData);
            // Light, deep, REM and awake minutes all count toward totalTime, so awake time is part
            // of the divisor; e.g. light 240, deep 120, REM 90 and awake 30 give totalTime 480,
            // and awake becomes 30*100/480 = 6.25, rounded to 6%.
            if (sleepPartData.getSleepTime() > 0) {//如果是0分钟则不统计
                switch (sleepPartData.getMode()) {
                    case 1://浅睡
                        totalTime += sleepPartData.getSleepTime();
                        slightSleep += sleepPartData.getSleepTime();
                        break;
                    case 2://深睡
                        totalTime += sleepPartData.getSleepTime();
                        depthSleep += sleepPartData.getSleepTime();
                        break;
                    case 3://眼动
                        totalTime += sleepPartData.getSleepTime();
                        REMSleep += sleepPartData.getSleepTime();
                        break;
                    case 4://计入浅睡，不计入总时长
                        slightSleep += sleepPartData.getSleepTime();
                        break;
                    case 5://清醒
                        totalTime += sleepPartData.getSleepTime();
                        awake += sleepPartData.getSleepTime();
                        break;
                    // Naps with positive minutes go only to the nap list and add to no sum; modes
                    // not listed in this switch are ignored.
                    case 10000://零星补眠
                        occasionalNapsList.add(sleepPartData);
                        break;
                }
            }
        }
        setWidgetData(list, awake, REMSleep, slightSleep, depthSleep, occasionalNapsList);
    }

    /**
     * 设置UI界面
     */
    private void setWidgetData(List<SleepDataView.SleepData> data, int awake, int REMSleep, int slightSleep, int depthSleep, List<SleepPartData> occasionalNapsList) {
        // Each stage is rounded on its own, so the four percentages need not add up to exactly
        // 100.
        if(totalTime != 0){
            int awakePercent = Math.round(awake * 100f / totalTime);
            tvAwake.setText(getResources().getString(R.string.sleep_minute_percent, awake, awakePercent));
            awakeSeekBar.setProgress(awakePercent);
            int REMSleepPercent = Math.round(REMSleep * 100f / totalTime);
            tvRem.setText(getResources().getString(R.string.sleep_minute_percent, REMSleep, REMSleepPercent));
            remSeekBar.setProgress(REMSleepPercent);

            int slightSleepPercent = Math.round(slightSleep * 100f / totalTime);
            tvLight.setText(getResources().getString(R.string.sleep_minute_percent, slightSleep, slightSleepPercent));
            lightSeekBar.setProgress(slightSleepPercent);

            int depthSleepPercent = Math.round(depthSleep * 100f / totalTime);
            tvDeep.setText(getResources().getString(R.string.sleep_minute_percent, depthSleep, depthSleepPercent));
            rangeSeekBar.setProgress(depthSleepPercent);
        }else {
            // With no total, the zero texts are built directly instead of through the percent
            // string resource, which avoids dividing by zero.
            tvAwake.setText("0" + getString(R.string.minute)+"(0%)");
            tvRem.setText("0" + getString(R.string.minute)+"(0%)");
            tvLight.setText("0" + getString(R.string.minute)+"(0%)");
            tvDeep.setText("0" + getString(R.string.minute)+"(0%)");
            awakeSeekBar.setProgress(0);
            remSeekBar.setProgress(0);
            lightSeekBar.setProgress(0);
            rangeSeekBar.setProgress(0);
        }

        // The charts take milliseconds, hence minutes times 60*1000, while showTime takes seconds,
        // hence totalTime*60; e.g. 480 minutes is 28,800 s and shows as 8 h 0 min.
        sleepDataView.setSleepData(data, totalTime*60*1000);
        sleepProgressView.setSleepPercent(totalTime*60*1000, awake*60*1000, REMSleep*60*1000, slightSleep*60*1000, depthSleep*60*1000);
        showTime(totalTime*60, tv_totalSleepTime, 0.5f, R.color.color_gray_12);

        //零星补眠 (a night without naps empties the list)
        adapter.setList(occasionalNapsList);
    }

    /**
     * Formats a duration in seconds as value and unit pairs: 0 shows dashes for hours and minutes,
     * under 60 shows seconds, exactly 60 shows 1 minute, under 3600 shows minutes and seconds, and
     * longer spans show hours and minutes with the seconds dropped; a size of zero or less falls
     * back to 0.5 for the unit scale.
     */
    public void showTime(long time, TextView textView, float size, int color) {
        if (time == 0) {
            textView.setText(new SpannableStringHelper.Builder()
                    .content("--").unit(getString(R.string.hour))
                    .unitRelateSize(size <= 0 ? 0.5f : size).unitColor(color)
                    .content2("--").unit2(getString(R.string.minute))
                    .unitRelateSize2(size <= 0 ? 0.5f : size).unitColor2(color).create2());
        } else if (time < 60) {//秒
            String text = time != 0 ? time + "" : "--";
            textView.setText(new SpannableStringHelper.Builder()
                    .content(text).unit(getString(R.string.second))
                    .unitRelateSize(size <= 0 ? 0.5f : size).unitColor(color).create());
        } else if (time == 60) {//分钟
            String text = time / 60 + "";
            textView.setText(new SpannableStringHelper.Builder()
                    .content(text).unit(getString(R.string.minute))
                    .unitRelateSize(size <= 0 ? 0.5f : size).unitColor(color).create());
        } else if (time < 60 * 60) {//分钟
            // e.g. 150 s gives 2 minutes and 30 seconds.
            long minute = time / 60;
            int second = (int) (time - (minute * 60));
            textView.setText(new SpannableStringHelper.Builder()
                    .content(minute + "").unit(getString(R.string.minute))
                    .unitRelateSize(size <= 0 ? 0.5f : size).unitColor(color)
                    .content2(second + "").unit2(getString(R.string.second))
                    .unitRelateSize2(size <= 0 ? 0.5f : size).unitColor2(color).create2());
        } else {//小时
            // e.g. 5,430 s is 90 minutes, which splits into 1 h 30 min; the 30 leftover seconds
            // are discarded.
            long minute = time / 60;
            long hour = minute / 60;
            minute = minute % 60;
            textView.setText(new SpannableStringHelper.Builder()
                    .content(hour + "").unit(getString(R.string.hour)).unitRelateSize(size <= 0 ? 0.5f : size).unitColor(color)
                    .content2(minute + "").unit2(getString(R.string.minute)).unitRelateSize2(size <= 0 ? 0.5f : size).unitColor2(color).create2());
        }
    }


    /**
     * 设置当前的要查看的日期
     */
    private void setCurrentDate(long time) {
        // Days are compared with the time of day removed, so any moment today or later is reset to
        // the current instant; this stops the right arrow from moving past today, and the header
        // gets the today suffix.
        if (DateUtil.long2NoHMS(time) >= DateUtil.long2NoHMS(System.currentTimeMillis())) {
            time = System.currentTimeMillis();
            tvDate.setText(DateUtil.formatLongTime(time, DateUtil.MMddSmp) + " " + getString(R.string.today));
        } else {
            tvDate.setText(DateUtil.formatLongTime(time, DateUtil.MMddSmp));
        }
        // The field is stored before loadData, which formats it to choose the record.
        currentDate = time;
        loadData();
    }

    /**
     * 左右切换
     */
    @OnClick({R.id.left_data_iv, R.id.right_data_iv})
    public void onClick(View view) {
        // Each arrow shifts the stored instant by exactly 86,400,000 ms, keeping its time of day.
        switch (view.getId()) {
            case R.id.left_data_iv:
                //改为当前天的前一天
                setCurrentDate(currentDate - (1000 * 60 * 60 * 24));
                break;
            case R.id.right_data_iv:
                setCurrentDate(currentDate + (1000 * 60 * 60 * 24));
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sleep_day;
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        // The position indexes the adapter's own list, so it must match the list last passed to
        // setList; the clicked nap segment is sent to the nap detail screen.
        showActivity(OccasionalNapsDesActivity.class, (Serializable) adapter.getList().get(position));

    }
}
