/*
 * Lists a year's heart-rate history grouped by month; each month expands to its days, showing a
 * day's lowest and highest reading. init sets up the title, device MAC, adapter and current year,
 * and wires month-row clicks to toggle that month's expanded state. Every onResume clears
 * hrDataList and rebuilds it. initData queries all of the year's records for the user and device
 * and pools each day's samples. It then reduces them to a min and max per day, groups the days
 * under their month with the latest month and day first, and expands the first month.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Hr;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.brirolor.database.bean.health.HeartRateData;
import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.Hr.adapter.HrDataAdapter;
import com.brirolor.soufit.function.home.fragment.newHistory.Hr.bean.HrChildBean;
import com.brirolor.soufit.function.home.fragment.newHistory.Hr.bean.HrDataBean;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 类描述:     更多历史记录 hr
 */
public class HrRecordActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;

    @BindView(R.id.hr_recycler)
    RecyclerView hr_recycler;

    private int year;                   // 选中的年份
    private List<HrDataBean> hrDataList = new ArrayList<>();
    private HrDataAdapter hrDataAdapter;
    private int localOrCloud = 0;

    private String deviceMac;
    private DeviceBean deviceBean;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_hr_record;
    }

    private QMUITipDialog mTipDialog;

    private long lastLoadTime = 0L;
    private static final long LOAD_THRESHOLD = 2000;


    @Override
    protected void init() {
        tb_title.setTitle(R.string.history_record_text, getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_black);
        tb_title.setTitleBg(com.brirolor.soufit.R.color.trans);
        // Without a saved device, deviceMac stays null and the query runs with a null MAC.
        deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null)
            deviceMac = deviceBean.getMac();

        hrDataAdapter = new HrDataAdapter(R.layout.item_bp_data);
        hr_recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        hr_recycler.setAdapter(hrDataAdapter);
        Calendar calendar = Calendar.getInstance();
        // The year is parsed from the first four characters of the formatted current date, so the
        // format must start with the year.
        year = Integer.parseInt(DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime()).substring(0, 4));
        // Only taps on the month row are reported as child clicks. Each one flips that month's
        // expanded flag and pushes the whole list back to the adapter.
        hrDataAdapter.addChildClickViewIds(R.id.rl_bp_item_month);
        hrDataAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A stale position beyond the list size returns here instead of throwing.
                if (hrDataList == null) return;
                if (position >= hrDataList.size()) return;
                hrDataList.get(position).setExpand(!hrDataList.get(position).isExpand());
                hrDataAdapter.updateData(hrDataList);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first stops each resume from appending a second copy of every month.
        hrDataList.clear();
        initData(year);
    }

    /**
     * 获取本地数据
     *
     * @param year 某年
     */
    private void initData(int year) {
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        // The range spans the whole year, from the first instant of January 1 to the last
        // millisecond of December 31. Both ends are formatted to date strings before the query.
        Calendar minCal = Calendar.getInstance();
        minCal.set(Calendar.YEAR, year);
        minCal.set(Calendar.MONTH, 0);
        minCal.set(Calendar.DAY_OF_MONTH, 1);
        minCal.set(Calendar.HOUR_OF_DAY, 0);
        minCal.set(Calendar.MINUTE, 0);
        minCal.set(Calendar.SECOND, 0);
        minCal.set(Calendar.MILLISECOND, 0);
        Date minDate = minCal.getTime();

        Calendar maxCal = Calendar.getInstance();
        maxCal.set(Calendar.YEAR, year);
        maxCal.set(Calendar.MONTH, 11);
        maxCal.set(Calendar.DAY_OF_MONTH, 31);
        maxCal.set(Calendar.HOUR_OF_DAY, 23);
        maxCal.set(Calendar.MINUTE, 59);
        maxCal.set(Calendar.SECOND, 59);
        maxCal.set(Calendar.MILLISECOND, 999);
        Date maxDate = maxCal.getTime();

        List<HeartRateDataBean> list = DataManagerFactory.getInstance().getHeartRateManager().queryBetweenDate(uid, DateUtils.YYYY_MM_DD_DATA.format(minDate), DateUtils.YYYY_MM_DD_DATA.format(maxDate), deviceMac);
        // When the query returns nothing, the adapter is not updated here.
        if (list != null && list.size() > 0) {
            //格式化数据
            Map<String, List<Integer>> dateHrMap = new TreeMap<>();
            for (HeartRateDataBean hrBean : list) {
                if (!dateHrMap.containsKey(hrBean.getDate())) {
                    List<Integer> hrsList = new ArrayList<>();
                    dateHrMap.put(hrBean.getDate(), hrsList);
                }
                for (HeartRateData data : hrBean.getHrDataList()) {
                    dateHrMap.get(hrBean.getDate()).add(data.getHeartRate());
                }
            }
            // Month keys sort in reverse, so iteration yields the largest month key first.
            Map<String, List<HrChildBean>> monthHrMap = new TreeMap<>(Collections.reverseOrder());
            for (Map.Entry<String, List<Integer>> entry : dateHrMap.entrySet()) {
                String dateStr = entry.getKey();
                List<Integer> hrList = entry.getValue();
                // A day with no samples is skipped, because Collections.min and max throw on an
                // empty list.
                if (hrList.isEmpty()) continue;
                // For samples 72, 58 and 90, the day's row reads min 58 and max 90.
                int minHr = Collections.min(hrList);
                int maxHr = Collections.max(hrList);
                // The month key is the first seven characters of the date string.
                String monthStr = dateStr.substring(0, 7);
                HrChildBean requestDataEntity = new HrChildBean(String.valueOf(minHr), String.valueOf(maxHr), dateStr);
                if (!monthHrMap.containsKey(monthStr)) {
                    List<HrChildBean> bloodPressureEntityList = new ArrayList<>();
                    monthHrMap.put(monthStr, bloodPressureEntityList);
                }
                // Days reach each month in ascending date order, because dateHrMap iterates that
                // way.
                monthHrMap.get(monthStr).add(requestDataEntity);
            }
            for (Map.Entry<String, List<HrChildBean>> entry : monthHrMap.entrySet()) {
                List<HrChildBean> hrList = entry.getValue();
                // Reversing puts the latest day of each month first, matching the month order.
                Collections.reverse(hrList);
                HrDataBean bpDataBean = new HrDataBean(entry.getKey(), hrList);
                hrDataList.add(bpDataBean);
            }
            // The first group, the one with the largest month key, opens expanded.
            hrDataList.get(0).setExpand(true);
            hrDataAdapter.updateData(hrDataList);
        }
    }

}
