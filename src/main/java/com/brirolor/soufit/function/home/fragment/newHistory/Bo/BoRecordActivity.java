/*
 * Lists the current year's blood-oxygen history grouped by month, and each month row expands to
 * show the lowest and highest reading of each day. init sets the title, reads the device MAC,
 * fixes the year from today's date and sets up the adapter with a tap handler on month headers.
 * onResume rebuilds the list each time the screen comes back to the front. initData loads every
 * record for the year, merges the readings per day, reduces each day to its min and max, and
 * groups the days by month. It gives the adapter the newest month first.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brirolor.database.bean.health.BloodOxygenData;
import com.brirolor.database.bean.health.BloodOxygenDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.Bo.adapter.BoDataAdapter;
import com.brirolor.soufit.function.home.fragment.newHistory.Bo.bean.BoChildBean;
import com.brirolor.soufit.function.home.fragment.newHistory.Bo.bean.BoDataBean;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.ys.module.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.TreeMap;
import java.util.List;
import java.util.Map;

public class BoRecordActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.bo_recycler)
    RecyclerView bo_recycler;
    private BoDataAdapter boDataAdapter;
    /**
     * Set once in init and reused by every onResume, so later resumes query the same year.
     */
    private int year;
    private List<BoDataBean> boDataList = new ArrayList<>();
    private DeviceBean deviceBean;
    private String deviceMac;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bo_record;
    }

    @Override
    protected void init() {
        tb_title.setTitle(R.string.history_record_text,getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_black);
        tb_title.setTitleBg(R.color.trans);
        deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if(deviceBean!=null){
            deviceMac = deviceBean.getMac();
        }
        Calendar calendar = Calendar.getInstance();
        String nowDate = DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime());
        // Takes the first four characters of today's date, formatted with YYYY_MM_DD_DATA, as the
        // year number.
        year = Integer.parseInt(nowDate.substring(0,4));
        boDataAdapter = new BoDataAdapter();
        bo_recycler.setLayoutManager(new LinearLayoutManager(BoRecordActivity.this,RecyclerView.VERTICAL,false));
        bo_recycler.setAdapter(boDataAdapter);
        // Only taps on the month header view are reported. Each tap flips that month's expand flag
        // and redraws the whole list.
        boDataAdapter.addChildClickViewIds(R.id.rl_bp_item_month);
        boDataAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            boDataAdapter.getItem(position).setExpand(!boDataAdapter.getItem(position).isExpand());
            boDataAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before each rebuild, so returning to the screen does not add a second copy of
        // every month.
        boDataList.clear();
        initData(year);
    }

    private void initData(int year) {
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        int startYear = year;
        // Range covers the whole given year, from Jan 1 00:00 to Dec 31 23:59:59.999
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.YEAR,startYear);
        startCalendar.set(Calendar.MONTH,0);
        startCalendar.set(Calendar.DAY_OF_MONTH,1);
        startCalendar.set(Calendar.HOUR_OF_DAY,0);
        startCalendar.set(Calendar.MINUTE,0);
        startCalendar.set(Calendar.SECOND,0);
        startCalendar.set(Calendar.MILLISECOND,0);
        Date startDate = startCalendar.getTime();
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.YEAR,startYear);
        endCalendar.set(Calendar.MONTH,11);
        endCalendar.set(Calendar.DAY_OF_MONTH,31);
        endCalendar.set(Calendar.HOUR_OF_DAY,23);
        endCalendar.set(Calendar.MINUTE,59);
        endCalendar.set(Calendar.SECOND,59);
        endCalendar.set(Calendar.MILLISECOND,999);
        Date endDate = endCalendar.getTime();
        // Both bounds are passed as strings in the YYYY_MM_DD_DATA format, together with the
        // device MAC, which is null when no device is stored.
        List<BloodOxygenDataBean> boListByDateList = DataManagerFactory.getInstance().getBloodOxygenManager().queryBetweenDate(uid,DateUtils.YYYY_MM_DD_DATA.format(startDate),DateUtils.YYYY_MM_DD_DATA.format(endDate),deviceMac);
        // With no records the method returns without touching the adapter, so the adapter keeps
        // whatever list it was last given.
        if(boListByDateList!=null&&boListByDateList.size()>0){
            // Collect all readings per day
            Map<String,List<Integer>> boListMap = new TreeMap<>();
            for (BloodOxygenDataBean bloodOxygenDataBean : boListByDateList){
                // Several records can share a date, and their readings are appended to the same
                // list. The TreeMap keeps the dates in ascending string order.
                if(!boListMap.containsKey(bloodOxygenDataBean.getDate())){
                    boListMap.put(bloodOxygenDataBean.getDate(),new ArrayList<>());
                }
                for(BloodOxygenData bo_bean : bloodOxygenDataBean.getBoDataList()){
                    boListMap.get(bloodOxygenDataBean.getDate()).add(bo_bean.getBloodOxygen());
                }
            }
            // Group daily min/max entries by month (yyyy-MM)
            Map<String,List<BoChildBean>> boListAllMap = new TreeMap<>(Collections.reverseOrder());
            // Days come in ascending order, so each month's list is built oldest day first, while
            // the outer map sorts months in descending order.
            for(Map.Entry<String, List<Integer>> entry : boListMap.entrySet()){
                String key = entry.getKey();
                List<Integer> values = entry.getValue();
                // Collections.min and max need a non-empty list. A date whose records hold no
                // readings would leave an empty list and throw NoSuchElementException here.
                int min = Collections.min(values);
                int max = Collections.max(values);
                // The month key is the first seven characters of the day key, so every day sharing
                // that prefix lands in the same group.
                String month = key.substring(0,7);
                BoChildBean boChildBean = new BoChildBean(String.valueOf(min),String.valueOf(max),key);
                if(!boListAllMap.containsKey(month)){
                    boListAllMap.put(month,new ArrayList<>());
                }
                boListAllMap.get(month).add(boChildBean);
            }
            for(Map.Entry<String,List<BoChildBean>> entry : boListAllMap.entrySet()){
                List<BoChildBean> childBeans = entry.getValue();
                // Reversing puts each month's newest day first, to match the newest-first month
                // order. For example, days added as 3, 10, 25 are shown as 25, 10, 3.
                Collections.reverse(childBeans);
                boDataList.add(new BoDataBean(entry.getKey(),childBeans));
            }
            // At least one record was found, so the list has a first entry. Only the newest month
            // starts expanded.
            boDataList.get(0).setExpand(true);
            boDataAdapter.setList(boDataList);
        }
    }
}
