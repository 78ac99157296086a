/*
 * Shows the current year's blood-fat records from the local database as a list of month groups,
 * each holding that month's distinct record dates. init sets up the title bar (whose right button
 * opens BfInputActivity), a loading dialog, the year and the adapter. onResume then clears the
 * shared list and rebuilds it with initData, so returning from the input screen shows new records.
 * Tapping a group toggles its expand flag. A separate method sends a signed, paged history request
 * to the network layer and shows the loading dialog until it answers.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bf;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brirolor.database.bean.health.BloodFatDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.Bf.adapter.BfDataAdapter;
import com.brirolor.soufit.function.home.fragment.newHistory.Bf.bean.BfDataBean;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.exception.ApiException;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.JsonUtils;
import com.brirolor.soufit.utils.SignUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BfRecordActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.bf_recycler)
    RecyclerView bfRecycler;
    private QMUITipDialog mTipDialog;
    private int year;
    private BfDataAdapter bfDataAdapter;
    /**
     * Reused across reloads: onResume clears it before initData appends new groups, and this same
     * list object is handed to the adapter.
     */
    private List<BfDataBean> bfDataList=new ArrayList<>();
    private int localOrCloud = 0;
    private long lastLoadTime = 0;
    private static final long LOAD_THRESHOLD = 2000;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bf_record;
    }
    @Override
    protected void init() {
        tb_title.setTitle(R.string.history_record_text, getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_black);
        tb_title.setTitleBg(R.color.trans);
        tb_title.setRightCallback(new TitleBar.RightCallback() {
            @Override
            public void rightClick(View view) {
                showActivity(BfInputActivity.class);
            }
        });

        // Not cancelable, so the back key cannot hide it while a request runs. Both callbacks of
        // getGluCloudHistory dismiss it.
        mTipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        mTipDialog.setCancelable(false);
        localOrCloud = AppConfig.getInstance().getDataStorageType().getType();
        Calendar calendar = Calendar.getInstance();
        // Takes the first four characters of the formatted current date, which assumes
        // DateUtils.YYYY_MM_DD_DATA puts a four-digit year first.
        year = Integer.parseInt(DateUtils.YYYY_MM_DD_DATA.format(calendar.getTime()).substring(0, 4)) ;
        bfDataAdapter=new BfDataAdapter();
        bfRecycler.setAdapter(bfDataAdapter);
        bfDataAdapter.addChildClickViewIds(R.id.rl_glu_item_month);
        // notifyDataSetChanged redraws every row, so the toggled group shows or hides its dates
        // while every other group keeps its state.
        bfDataAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Control expand and collapse status
            bfDataAdapter.getItem(position).setExpand(!bfDataAdapter.getItem(position).isExpand());
            // Refresh adapter UI
            bfDataAdapter.notifyDataSetChanged();
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Without this clear, each resume would append the year's month groups again after the
        // ones already listed.
        bfDataList.clear();
        initData(year);
    }
    /**
     * Queries the local blood-fat records of the given year, groups their dates by month and hands
     * the groups to the adapter, newest month first. A null or empty result leaves the adapter
     * unchanged.
     */
    private void initData(int year) {
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        Calendar calendar1 = Calendar.getInstance();
        // 使用传入的年份
        calendar1.set(Calendar.YEAR, year);

        calendar1.set(Calendar.MONTH, Calendar.JANUARY); // 月份是从0开始的，1月对应Calendar.JANUARY
        calendar1.set(Calendar.DAY_OF_MONTH, 1); // 日期从1开始
        calendar1.set(Calendar.HOUR_OF_DAY, 0); // 小时
        calendar1.set(Calendar.MINUTE, 0); // 分钟
        calendar1.set(Calendar.SECOND, 0); // 秒
        calendar1.set(Calendar.MILLISECOND, 0); // 毫秒

        Date startDate = calendar1.getTime();  // 获取time对象

        calendar1.set(Calendar.MONTH, Calendar.DECEMBER); // 月份是从0开始的，12月对应Calendar.DECEMBER
        calendar1.set(Calendar.DAY_OF_MONTH, 31); // 每年的结束日期总是12月31日
        calendar1.set(Calendar.HOUR_OF_DAY, 23); // 通常是23点59分59秒，表示一天的结束
        calendar1.set(Calendar.MINUTE, 59);
        calendar1.set(Calendar.SECOND, 59);
        calendar1.set(Calendar.MILLISECOND, 999);
        Date endDate = calendar1.getTime();  // 获取结束时间对象

        // Both bounds reach the query as text from DateUtil.yyyyMMddSmp, so the range it sees is
        // only what that format keeps of these two instants.
        List<BloodFatDataBean> bloodFatDataBeans = DataManagerFactory.getInstance().getBloodFatDataBeanManager().queryBetweenDate(uid, DateUtil.yyyyMMddSmp.format(startDate), DateUtil.yyyyMMddSmp.format(endDate));
        if (bloodFatDataBeans != null) {
            // A TreeMap in reverse key order yields the month groups latest first, so the group
            // expanded below is the latest month.
            Map<String, List<String>> dataDateMap = new TreeMap<>(Collections.reverseOrder());
            for (BloodFatDataBean bloodFatDataBean : bloodFatDataBeans) {
                // The first seven characters form the month key. For a date written yyyy-MM-dd
                // that key is yyyy-MM, which sorts in time order as a string.
                String date = bloodFatDataBean.getDate().substring(0, 7);
                String fulldate = bloodFatDataBean.getDate();

                // The first record of a month creates its list. Later records of that month,
                // including repeats of the same date, are appended to it.
                if (!dataDateMap.containsKey(date)) {
                    dataDateMap.put(date, new ArrayList<>());
                }
                dataDateMap.get(date).add(fulldate);
            }

            for (Map.Entry<String, List<String>> entry : dataDateMap.entrySet()) {
                // Example: dates d1, d1, d2 in query order become d1, d2 after the set and d2, d1
                // after the reverse, so each date appears once per group.
                List<String> dailyData = entry.getValue();

                // Use LinkedHashSet to remove duplicates and maintain order
                LinkedHashSet<String> uniqueDailyData = new LinkedHashSet<>(dailyData);

                // Convert back to list
                List<String> uniqueDailyList = new ArrayList<>(uniqueDailyData);

                // Reverse the list to display in reverse chronological order
                Collections.reverse(uniqueDailyList);

                BfDataBean dataBean = new BfDataBean(entry.getKey(), uniqueDailyList);
                bfDataList.add(dataBean);
            }
            LogUtils.e("血糖数据==="+JsonUtils.toJson(bfDataList));
            if (bfDataList != null && bfDataList.size() > 0) {
                // Set the first group to default expand
                bfDataList.get(0).setExpand(true);
                bfDataAdapter.setList(bfDataList);
            }
        }
    }
    private void initCloudData() {

    }

    /**
     * Sends the query parameters from Constants.getPubQueryMap plus authcode, start and end time,
     * a limit of 50 and page 1. The sign is computed over the map before it is added, so the sign
     * does not cover itself. The success callback only dismisses the dialog.
     */
    private void getGluCloudHistory(int startTime, int endTime, Calendar chosedDate) {
        mTipDialog.show();
        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();
        Map<String, String> commParamsQuery = Constants.getPubQueryMap();
        commParamsQuery.put("authcode", authcode);
        commParamsQuery.put("start_time", String.valueOf(startTime));
        commParamsQuery.put("end_time", String.valueOf(endTime));
        commParamsQuery.put("limit", "50");
        commParamsQuery.put("page", "1");
        String sign = SignUtils.getSign(commParamsQuery, true);
        commParamsQuery.put("sign", sign);
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getHealthGluGetHistory(commParamsQuery), bean -> {
            mTipDialog.dismiss();
        }, throwable -> {
            mTipDialog.dismiss();

            // The failure callback casts every throwable to ApiException. Code "1002" shows the
            // generic net_error text, and any other code shows the exception's display message.
            ApiException apiException = (ApiException) throwable;
            if (apiException.getCode().equals("1002")) {
                ToastTool.showNormalLong(BfRecordActivity.this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(BfRecordActivity.this, apiException.getDisplayMessage());
            }
            Log.e("gluHistoryBean", "====" + throwable.toString());
        });
    }

}
