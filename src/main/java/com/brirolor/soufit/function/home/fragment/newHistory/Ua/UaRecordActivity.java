/*
 * Shows the logged-in user's uric acid readings for the current year, grouped into months with one
 * min-max row per day. init sets up the title bar, the adapter and the year to show. onResume
 * clears the list and calls initData each time the screen returns to the front, so readings added
 * on the input screen appear on return. initData queries one calendar year of readings and
 * collects the values for each date. It then groups the days under their month, newest month
 * first, and gives the result to the adapter. Tapping a month header toggles that month's expanded
 * state.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Ua;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brirolor.database.bean.health.UricAcidDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.Ua.adapter.UaDataAdapter;
import com.brirolor.soufit.function.home.fragment.newHistory.Ua.bean.UaChildBean;
import com.brirolor.soufit.function.home.fragment.newHistory.Ua.bean.UaDataBean;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.JsonUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class UaRecordActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.ua_recycler)
    RecyclerView uaRecycler;
    private UaDataAdapter uaAdapter;
    private List<UaDataBean> uaDataList = new ArrayList<>();
    private QMUITipDialog mTipDialog;
    private long lastLoadTime = 0;
    private static final long LOAD_THRESHOLD = 2000;
    private int localOrCloud = 0;
    private int year;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ua_record;
    }

    @Override
    protected void init() {
        tb_title.setTitle(R.string.history_record_text, getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_black);
        tb_title.setTitleBg(R.color.trans);
        tb_title.setRightImage(R.mipmap.icon_more_controls);
        tb_title.setRightCallback(new TitleBar.RightCallback() {
            @Override
            public void rightClick(View view) {
                // The right title button opens the input screen; the new reading shows up through
                // the reload in onResume.
                showActivity(UaInputActivity.class);
            }
        });

        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        mTipDialog.setCancelable(false);
        localOrCloud = AppConfig.getInstance().getDataStorageType().getType();

        Calendar calendar = Calendar.getInstance();
        // Parses the first four characters of the formatted current date as the year; this year
        // stays fixed for the life of the activity.
        year = Integer.parseInt(DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime()).substring(0, 4));
        uaAdapter = new UaDataAdapter();
        uaRecycler.setAdapter(uaAdapter);
        // Registers the month header id so taps on it reach the child click listener below.
        uaAdapter.addChildClickViewIds(R.id.rl_glu_item_month);
        uaAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // notifyDataSetChanged rebinds every row, so convert reapplies the arrow rotation and
            // child list visibility from the new flag.
            uaAdapter.getItem(position).setExpand(!uaAdapter.getItem(position).isExpand());
            uaAdapter.notifyDataSetChanged();
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without this clear, each resume would append a second copy of every month to the list.
        uaDataList.clear();
        initData(year);
    }

    private void initData(int year){
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        Calendar calendar = Calendar.getInstance();
        // The range runs from Jan 1 00:00:00.000 to Dec 31 23:59:59.999 of the given year, and
        // both ends are formatted with the same date pattern for the query.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date start = calendar.getTime();

        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        Date end = calendar.getTime();
        List<UricAcidDataBean> list = DataManagerFactory.getInstance().getUricAcidDataBeanManager().queryBetweenDate(uid, DateUtil.yyyyMMddSmp.format(start), DateUtil.yyyyMMddSmp.format(end));
        // When the query returns null, the list stays empty after the clear and the adapter is not
        // updated.
        if(list != null){
            // A TreeMap keyed by the date string holds the dates in ascending string order, and
            // several readings on one date go into the same list.
            Map<String, List<Double>> dateToValues  = new TreeMap<>();
            for(UricAcidDataBean bean : list){
                String time = bean.getDate();
                double value =  bean.getUaValue();
                if (!dateToValues.containsKey(time)) {
                    dateToValues.put(time, new ArrayList<>());
                }
                dateToValues.get(time).add(value);
            }

            // Reverse key order puts the newest month first in uaDataList.
            Map<String, List<UaChildBean>> dateDataMap = new TreeMap<>(Collections.reverseOrder());
            for (Map.Entry<String, List<Double>> entry : dateToValues.entrySet()) {
                String date = entry.getKey();
                List<Double> values = entry.getValue();
                // Each date has at least one value, so min and max cannot fail on an empty list.
                // The int cast truncates, so 356.8 is shown as "356".
                double min = Collections.min(values);
                double max = Collections.max(values);
                // Dates whose first seven characters match fall under the same month key.
                String month = date.substring(0, 7);
                UaChildBean childBean = new UaChildBean(String.valueOf((int) min), String.valueOf((int) max), date);

                if (!dateDataMap.containsKey(month)) {
                    dateDataMap.put(month, new ArrayList<>());
                }
                dateDataMap.get(month).add(childBean);
            }

            for (Map.Entry<String, List<UaChildBean>> entry : dateDataMap.entrySet()) {
                List<UaChildBean> childBeans = entry.getValue();
                // Days were added in ascending order, so reversing puts the newest day first
                // within each month.
                Collections.reverse(childBeans);
                UaDataBean bgDataBean = new UaDataBean(entry.getKey(), childBeans);
                uaDataList.add(bgDataBean);
            }
            LogUtils.e("血糖数据===" + JsonUtils.toJson(uaDataList));
            // Only the newest month starts expanded; the others start collapsed.
            if(!uaDataList.isEmpty()) uaDataList.get(0).setExpand(true);
            uaAdapter.setList(uaDataList);
        }
    }
}
