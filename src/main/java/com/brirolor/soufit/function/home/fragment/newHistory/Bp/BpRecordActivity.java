/*
 * Shows a year of blood pressure history as month groups, each listing the highest and lowest
 * reading of each day. init sets up the title bar, reads the saved device's MAC and the current
 * year, and wires up the list. onResume then clears bpDataList and calls initData. initData
 * queries that year's records for the uid and device, reduces each day to a max/min pair, groups
 * the days by month and passes the groups to BpDataAdapter. The expand toggle shares bpDataList:
 * it flips one group's flag and pushes the same list back to the adapter.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bp;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.brirolor.database.bean.health.BloodPressureData;
import com.brirolor.database.bean.health.BloodPressureDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.Bp.adapter.BpDataAdapter;
import com.brirolor.soufit.function.home.fragment.newHistory.Bp.bean.BpChildBean;
import com.brirolor.soufit.function.home.fragment.newHistory.Bp.bean.BpDataBean;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.ys.module.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BpRecordActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.bp_recycler)
    RecyclerView bp_recycler;

    private BpDataAdapter bpDataAdapter;
    private List<BpDataBean> bpDataList = new ArrayList<>();
    private static final long LOAD_THRESHOLD = 2 * 1000;

    private int localOrCloud = 0;

    private long lastLoadTime = 0;

    private String deviceMac;
    private DeviceBean deviceBean;
    private int year;

    @Override
    protected void init() {
        tb_title.setTitle(R.string.history_record_text, getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_black);//设置左边图片
        tb_title.setTitleBg(R.color.trans);

        // Without saved device info, deviceMac stays null, and that null is passed to the query as
        // the device argument.
        deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null) {
            deviceMac = deviceBean.getMac();
        }
        Calendar c = Calendar.getInstance();
        // The first four characters of the formatted current date are parsed as the year. It is
        // fixed here, so every onResume reloads the same year.
        String yearStr = DateUtils.YYYY_MM_DD_DATA.format(c.getTime()).substring(0, 4);
        year = Integer.parseInt(yearStr);
        bpDataAdapter = new BpDataAdapter();
        bp_recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        bp_recycler.setAdapter(bpDataAdapter);
        // Only taps on the month header reach this listener; taps on day rows are handled by the
        // nested child adapter.
        bpDataAdapter.addChildClickViewIds(R.id.rl_bp_item_month);
        bpDataAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes bpDataList directly, which holds because updateData gives the
                // adapter the same items in the same order.
                bpDataList.get(position).setExpand(!bpDataList.get(position).isExpand());
                bpDataAdapter.updateData(bpDataList);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first keeps a return to this screen from adding a second copy of every month
        // group.
        bpDataList.clear();
        initData(year);
    }


    private void initData(int currentyear) {
        String uid = AppConfig.getInstance().getLoginInfo().getUid();

        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, currentyear);
        c.set(Calendar.MONTH, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);

        // The range runs from the first instant of the year to its last millisecond, but only the
        // formatted date strings reach the query.
        Date startDate = c.getTime();
        c.set(Calendar.MONTH, 11);
        c.set(Calendar.DAY_OF_MONTH, 31);
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        Date endDate = c.getTime();

        List<BloodPressureDataBean> bpList = DataManagerFactory.getInstance().getBloodPressureManager().queryBetweenDate(uid, DateUtils.YYYY_MM_DD_DATA.format(startDate), DateUtils.YYYY_MM_DD_DATA.format(endDate), deviceMac);

        // Maps each date string to its readings as "high/low" strings, merging records that share
        // a date.
        Map<String, List<String>> dateBpDataList = new TreeMap<>();
        if (bpList != null && bpList.size() > 0) {
            for (BloodPressureDataBean bpDataBean : bpList) {
                if (!dateBpDataList.containsKey(bpDataBean.getDate())) {
                    dateBpDataList.put(bpDataBean.getDate(), new ArrayList<>());
                }
                for (BloodPressureData bpData : bpDataBean.getBpDataList()) {
                    dateBpDataList.get(bpDataBean.getDate()).add(bpData.getBpH() + "/" + bpData.getBpL());
                }
            }
            Map<String, List<BpChildBean>> bpMonthlyList = new TreeMap<>(Collections.reverseOrder());
            for (Map.Entry<String, List<String>> e : dateBpDataList.entrySet()) {
                String date = e.getKey();
                List<String> bpDateList = e.getValue();

                // Minimum systolic starts at Integer.MAX_VALUE so the first reading always
                // replaces it. Diastolic values are copied from whichever reading set the extreme
                // systolic. For example, 120/80, 135/85 and 110/70 give max 135/85 and min 110/70.
                // Ties keep the earliest reading because the tests are strict.
                int dateMaxBpH = 0;
                int dateMaxBpL = 0;
                int dateMinBpH = Integer.MAX_VALUE;
                int dateMinBpL = 0;
                for (String bp : bpDateList) {
                    String bpArray[] = bp.split("/");
                    int bpH = Integer.parseInt(bpArray[0]);
                    if (bpH > dateMaxBpH) {
                        dateMaxBpH = bpH;
                        dateMaxBpL = Integer.parseInt(bpArray[1]);
                    }
                    if (bpH < dateMinBpH) {
                        dateMinBpH = bpH;
                        dateMinBpL = Integer.parseInt(bpArray[1]);
                    }
                }

                // Days are grouped by the first seven characters of their date string, so all days
                // sharing that prefix form one group.
                String month = date.substring(0, 7);

                BpChildBean bpChildBean = new BpChildBean(dateMaxBpH, dateMaxBpL, dateMinBpH, dateMinBpL, date);
                if (!bpMonthlyList.containsKey(month)) {
                    bpMonthlyList.put(month, new ArrayList<>());
                }
                bpMonthlyList.get(month).add(bpChildBean);
            }

            for (Map.Entry<String, List<BpChildBean>> monthChid : bpMonthlyList.entrySet()) {
                String month = monthChid.getKey();
                List<BpChildBean> dateList = monthChid.getValue();
                // Reverses the order in which days were added to this group.
                Collections.reverse(dateList);
                bpDataList.add(new BpDataBean(month, dateList));
            }
            // Index 0 exists because a non-empty query result always yields at least one date key;
            // the first group starts expanded.
            bpDataList.get(0).setExpand(true);
            bpDataAdapter.updateData(bpDataList);
        }
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_bp_record;
    }
}
