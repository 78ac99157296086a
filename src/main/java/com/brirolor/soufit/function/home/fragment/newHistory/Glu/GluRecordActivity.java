/*
 * Shows a year of blood glucose history as an expandable list grouped by month. On each resume it
 * clears its list and reads the current user's records for the current year from the local
 * database. It reduces each day's readings to a minimum and maximum, groups the days under their
 * year-month, and hands the months to GluDataAdapter newest first. Tapping a month toggles its
 * expanded flag, and the title bar's right button opens GluInputActivity, whose return triggers a
 * reload through onResume. A separate method requests cloud history with a signed query, showing a
 * non-cancelable loading dialog until the request ends.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Glu;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brirolor.database.bean.health.BloodGlucoseDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.Glu.adapter.GluDataAdapter;
import com.brirolor.soufit.function.home.fragment.newHistory.Glu.bean.GluChildBean;
import com.brirolor.soufit.function.home.fragment.newHistory.Glu.bean.GluDataBean;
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
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GluRecordActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.glu_recycler)
    RecyclerView glu_recycler;
    private GluDataAdapter gluDataAdapter;
    /**
     * Filled only by initData, which appends, so it must be cleared before each load.
     */
    private List<GluDataBean> gluDataList = new ArrayList<>();
    private QMUITipDialog mTipDialog;
    private int localOrCloud = 0;
    /**
     * Fixed in init to the year of the current date; initData is only ever called with this value.
     */
    private int year;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_glu_record;
    }

    @Override
    protected void init() {
        tb_title.setTitle(R.string.history_record_text, getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_black);
        tb_title.setTitleBg(R.color.trans);
        tb_title.setRightCallback(new TitleBar.RightCallback() {
            @Override
            public void rightClick(View v) {
                showActivity(GluInputActivity.class);

            }
        });
        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        mTipDialog.setCancelable(false);//点击空白处不关闭
        localOrCloud = AppConfig.getInstance().getDataStorageType().getType();
        Calendar instance = Calendar.getInstance();
        // Takes the first four characters of the current date formatted with
        // DateUtils.YYYY_MM_DD_DATA, so that format must begin with a four-digit year.
        year = Integer.parseInt(DateUtils.YYYY_MM_DD_DATA.format(instance.getTime()).substring(0, 4));
        gluDataAdapter = new GluDataAdapter();
        glu_recycler.setAdapter(gluDataAdapter);
        gluDataAdapter.addChildClickViewIds(R.id.rv_glu_item_child);
        // Flips the tapped month's expand flag and redraws every row with notifyDataSetChanged so
        // the adapter re-reads the flag.
        gluDataAdapter.setOnItemClickListener((adapter, view, position) -> {
            gluDataAdapter.getItem(position).setExpand(!gluDataAdapter.getItem(position).isExpand());
            gluDataAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before each load because initData appends; without it, returning from
        // GluInputActivity would show every month twice.
        gluDataList.clear();
        initData(year);
    }

    private long lastLoadTime = 0;
    private static final long LOAD_THRESHOLD = 2000; // 2秒阈值

    /**
     * The range runs from the first to the last millisecond of the year, but both ends are
     * formatted with DateUtil.yyyyMMddSmp before the query, so the time of day only matters if
     * that pattern includes it.
     */
    private void initData(int year) {
        String currentNum = AppConfig.getInstance().getLoginInfo().getUid();
        // 创建Calendar对象
        Calendar calendar = Calendar.getInstance();
        // 设置为目标年的1月1日
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // 设置为目标年的1月1日的00:00:00.000
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // 获取1月1日的Date对象
        Date startOfYear = calendar.getTime();
        // 设置为目标年的12月31日
        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        // 设置为目标年的12月31日的23:59:59.999
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        // 获取12月31日的Date对象
        Date endOfYear = calendar.getTime();
        List<BloodGlucoseDataBean> bloodGlucoseDataBeans = DataManagerFactory.getInstance().getBloodGlucoseDataBeanManager().queryBetweenDate(currentNum,
                                                                                                                                 DateUtil.yyyyMMddSmp.format(startOfYear),
                                                                                                                                 DateUtil.yyyyMMddSmp.format(endOfYear));
        // A null query result skips grouping and the adapter update entirely.
        if (bloodGlucoseDataBeans != null) {
            // TreeMap keeps date keys in ascending string order, so the next loop visits days
            // oldest first as long as dates share one fixed-width format.
            Map<String, List<Float>> groupedData = new TreeMap<>();
            // 遍历查询结果，将记录按照日期进行分组
            for (BloodGlucoseDataBean dataBean : bloodGlucoseDataBeans) {
                String date = dataBean.getDate();
                float glu = dataBean.getGluValues();

                if (!groupedData.containsKey(date)) {
                    groupedData.put(date, new ArrayList<>());
                }
                groupedData.get(date).add(glu);
            }

            // Reverse-ordered TreeMap, so iteration yields the latest year-month key first.
            Map<String, List<GluChildBean>> monthMap = new TreeMap<>(Collections.reverseOrder());

            // 遍历分组后的数据，找出每天血糖的最小值和最大值
            for (Map.Entry<String, List<Float>> entry : groupedData.entrySet()) {
                String date = entry.getKey();
                List<Float> glus = entry.getValue();

                // Each date key was created together with its first reading, so no list is empty
                // and min/max cannot throw. For example, readings 6.1, 4.8 and 7.3 on one day
                // yield a child with min "4.8" and max "7.3", stored as strings.
                float min = Collections.min(glus);
                float max = Collections.max(glus);

                // substring(0, 7) throws if a date string is shorter than seven characters, and it
                // groups correctly only when those characters are the year and month.
                String yearMonth = date.substring(0, 7); // 获取年份和月份部分

                GluChildBean gluChildBean = new GluChildBean(String.valueOf(min), String.valueOf(max), date);
                if (!monthMap.containsKey(yearMonth)) {
                    monthMap.put(yearMonth, new ArrayList<>());
                }
                monthMap.get(yearMonth).add(gluChildBean);


            }

            // Months reach the adapter newest first; days were added in ascending date order, so
            // reverse puts the newest day first as well.
            for (Map.Entry<String, List<GluChildBean>> entry2 : monthMap.entrySet()) {
                String date2 = entry2.getKey();
                List<GluChildBean> childList = entry2.getValue();
                Collections.reverse(childList);
                GluDataBean gluDataBean = new GluDataBean(date2, childList);
                gluDataList.add(gluDataBean);
            }
            // Logs the whole rebuilt list as JSON on every load.
            LogUtils.e("血糖数据===" + JsonUtils.toJson(gluDataList));
            // Passes the same gluDataList reference that onResume later clears before rebuilding.
            gluDataAdapter.setList(gluDataList);

        }
    }


    private void initCloudData() {
    }


    /**
     * Only the time window varies per call; limit 50 and page 1 ask for the first page of results.
     */
    private void getGluCloudHistory(int startTimes, int endTimes, Calendar calendar) {
        mTipDialog.show();
        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();
        Map<String, String> pubQueryMap = Constants.getPubQueryMap();
        pubQueryMap.put("authcode", authcode);
        pubQueryMap.put("start_time", String.valueOf(startTimes));
        pubQueryMap.put("end_time", String.valueOf(endTimes));
        pubQueryMap.put("limit", "50");
        pubQueryMap.put("page", "1");
        // The sign is added after every other parameter, so SignUtils computes it from the
        // complete query map.
        pubQueryMap.put("sign", SignUtils.getSign(pubQueryMap, true));
        // The dialog is dismissed on both success and failure; the successful response is not
        // otherwise used here.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getHealthGluGetHistory(pubQueryMap), gluHistoryBean -> mTipDialog.dismiss(), throwable -> {
            mTipDialog.dismiss();
            ApiException exception = (ApiException) throwable;
            // Error code "1002" shows the generic net_error string, any other code shows the
            // exception's display message, and each failure is logged.
            if (exception.getCode().equals("1002")) {
                ToastTool.showNormalLong(GluRecordActivity.this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(GluRecordActivity.this, exception.getDisplayMessage());
            }
            Log.e("gluHistoryBean", "====" + throwable.toString());
        });
    }


}
