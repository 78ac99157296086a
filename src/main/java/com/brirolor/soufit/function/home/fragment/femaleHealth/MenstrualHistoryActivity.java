/*
 * Shows the user's menstrual history from January 1 five years back through the end of the current
 * year, loaded from the server or from the local database depending on the configured storage
 * type. onResume clears the three lists and rebuilds them each time the screen is shown, so
 * returning to it refreshes the rows rather than appending to them. Both paths sort cycles by
 * start and turn each one into a MenstrualItemBean holding month-day dates, a cycle length, a
 * period length and per-day records. All items go under one MenstrualHistoryBean with a single
 * year label, which is handed to MenstrualYearAdapter. The server result arrives asynchronously
 * and updates the adapter in its callback.
 */
package com.brirolor.soufit.function.home.fragment.femaleHealth;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.brirolor.database.bean.health.MenstrualCycleBean;
import com.brirolor.database.bean.health.MenstrualDayBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.database.utils.JsonUtils;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.femaleHealth.adapter.MenstrualYearAdapter;
import com.brirolor.soufit.function.home.fragment.femaleHealth.bean.MenstrualHistoryBean;
import com.brirolor.soufit.function.home.fragment.femaleHealth.bean.MenstrualItemBean;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.PeriodHistoryBean;
import com.brirolor.soufit.network.bean.upload.PeriodDayBean;
import com.brirolor.soufit.network.exception.ApiException;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.SignUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 *  月经历史
 */
public class MenstrualHistoryActivity extends BaseActivity {



    /**
     * Filled through ButterKnife binding against the layout returned by setLayoutId.
     */
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.history_mc_recycler_view)
    SwipeRecyclerView recyclerView;

    /**
     * Year groups handed to the adapter; each load adds at most one entry.
     */
    private List<MenstrualHistoryBean> beanList = new ArrayList<>();

    private MenstrualYearAdapter adapter;
    private DeviceBean deviceBean;

    /**
     * True when the app's storage type is 2, which sends loading to the server instead of the
     * local database.
     */
    private boolean isStorage;
    private int skinType;
    /**
     * Rows for every cycle of one load; both paths append to this same list and wrap it in a
     * single MenstrualHistoryBean.
     */
    private List<MenstrualItemBean> itemBeans =  new ArrayList<>();
    /**
     * Local cycles; the local path replaces this list wholesale with the database query result.
     */
    private List<MenstrualCycleBean> cycleBeans =  new ArrayList<>();


    @Override
    protected int setLayoutId() {
        return R.layout.activity_menstrual_history;
    }

    @Override
    protected void init() {
        // skinType 0 selects white title text and the plain back icon; any other value uses the
        // light title colour and the alternate icon.
        tb_title.setTitle(R.string.female_health_title_text, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType ==0?R.mipmap.icon_back:R.mipmap.icon_set_back);
        tb_title.setTitleBg(R.color.trans);
        deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        isStorage = AppConfig.getInstance().getDataStorageType().getType() == 2 ;
        adapter = new MenstrualYearAdapter(R.layout.item_history_menstrual);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first matters because both load paths append, so without it each resume would
        // duplicate the rows.
        beanList.clear();
        itemBeans.clear();
        cycleBeans.clear();
        // In year Y the range runs from Y-5-01-01 00:00:00.000 through Y-12-31 23:59:59.999.
        Calendar startDate = getFirstDayInSeconds();
        Calendar endDate = getLastDayOfCurrentYearInSeconds();
        try {
            getPeriodData(startDate,endDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void getPeriodData(Calendar startData, Calendar endData) {
        if (isStorage) {
            //从云端获取
            getHistoryData(startData, endData);
        }else {
            //从本地数据库获取
            cycleBeans = DataManagerFactory.getInstance().getMenstrualCycleBeanManager().queryBetweenDate(DateUtils.YYYY_MM_DD_DATA.format(startData.getTime()), DateUtils.YYYY_MM_DD_DATA.format(endData.getTime()));
            if (cycleBeans.size() > 0) {
                for (MenstrualCycleBean cycleBean : cycleBeans) {
                    // Attach each cycle's day records; a null result leaves the cycle's existing
                    // list untouched.
                    List<MenstrualDayBean> dayBeanList = DataManagerFactory.getInstance().getMenstrualDayBeanManager().queryById(cycleBean.getId());
                    if (dayBeanList != null) {
                        cycleBean.setDayBeanList(dayBeanList);
                    }
                }
                Calendar c = Calendar.getInstance();
                // Ascending by start date, so each entry's following cycle gives the gap used as
                // its cycle length below.
                Collections.sort(cycleBeans, (menstrualCycleBean, t1) -> Long.compare(DateUtils.strTransTimeInMinlls(menstrualCycleBean.getStartDate()), DateUtils.strTransTimeInMinlls(t1.getStartDate())));
                for (int i = 0; i < cycleBeans.size(); i++) {
                    MenstrualItemBean itemBean = new MenstrualItemBean();
                    Date startDay = null, endDay = null, nextDay = null;
                    try {
                        // After sorting, the earliest cycle's start fixes the single year label
                        // for the whole history.
                        c.setTime(DateUtils.YYYY_MM_DD_DATA.parse(cycleBeans.get(0).getStartDate()));
                        // Item dates come from the first and last day records rather than the
                        // cycle's stored start date; parse or index failures are caught and only
                        // leave those fields unset.
                        startDay = DateUtils.YYYY_MM_DD_DATA.parse(cycleBeans.get(i).getDayBeanList().get(0).getDate());
                        // the last cycle has no following cycle
                        if (i + 1 < cycleBeans.size()) {
                            nextDay = DateUtils.YYYY_MM_DD_DATA.parse(cycleBeans.get(i + 1).getDayBeanList().get(0).getDate());
                        }
                        endDay = DateUtils.YYYY_MM_DD_DATA.parse(cycleBeans.get(i).getDayBeanList().get(cycleBeans.get(i).getDayBeanList().size() - 1).getDate());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (startDay != null) {
                        itemBean.setStartDate(DateUtils.MM_DD_DATA.format(startDay));
                    }
                    if (endDay != null) {
                        itemBean.setEndDate(DateUtils.MM_DD_DATA.format(endDay));
                    }
                    // The last cycle has no next start, so its stored cycle length is shown;
                    // earlier ones use the day difference from their start to the next cycle's
                    // start.
                    if (i == cycleBeans.size() - 1) {
                        itemBean.setCycle(String.valueOf(cycleBeans.get(i).getMenstrualCycle()));//月经周期
                    } else {
                        if (startDay != null && nextDay != null) {
                            itemBean.setCycle(String.valueOf(DateUtil.getDiffDays(startDay, nextDay)));//月经周期
                        }
                    }
                    itemBean.setDays(String.valueOf(cycleBeans.get(i).getMenstrualDays()));//经期时
                    List<PeriodDayBean> dayBeans = new ArrayList<>();
                    for (MenstrualDayBean dayBean : cycleBeans.get(i).getDayBeanList()) {
                        // The stored time is divided by 1000, i.e. read as milliseconds and passed
                        // to PeriodDayBean in seconds, like the second-based times on the server
                        // path.
                        PeriodDayBean bean = new PeriodDayBean(dayBean.getPainLevel(), dayBean.getBloodLevel(), dayBean.getMoodLevel(), dayBean.getTimeSeconds() / 1000L);
                        dayBeans.add(bean);
                    }
                    itemBean.setDayBeans(dayBeans);
                    itemBeans.add(itemBean);
                }

                beanList.add(new MenstrualHistoryBean(String.valueOf(c.get(Calendar.YEAR)), itemBeans));
            }
            // Runs even with no cycles in range, so the cleared list replaces the old history.
            adapter.updateData(beanList);
        }
    }
    //最后一天
    public static Calendar getLastDayOfCurrentYearInSeconds() {
        // Keeps today's year; only month, day and time of day are pinned.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar;
    }
    //第一天
    public static Calendar getFirstDayInSeconds() {
        Calendar calendar = Calendar.getInstance();
        int thisYear = calendar.get(Calendar.YEAR);
        calendar.set(Calendar.YEAR, thisYear);
        // Steps back five years from the current year, so year Y yields midnight on January 1 of
        // Y-5.
        calendar.add(Calendar.YEAR, 0 - 5);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }


    /**
     *  获取历史生理周期
     */
    private void getHistoryData(Calendar startDate,Calendar endDate) {
        // Without saved device info the MAC and name are sent as empty strings.
        String MAC ="";
        String DeviceName ="";
        if(deviceBean!=null){
            MAC =deviceBean.getMac();
            DeviceName =deviceBean.getName();
        }

        Map<String, String> map = Constants.getPubQueryMap();
        map.put("device_mac", MAC);
        map.put("device_name", DeviceName);
        // The server takes its bounds in Unix seconds, so the Calendar millis are divided by 1000.
        map.put("start_time",  String.valueOf(startDate.getTimeInMillis() / 1000));
        map.put("end_time",String.valueOf(endDate.getTimeInMillis() / 1000));
        // The signature is computed over the map after every query parameter is in, so it has to
        // stay the last entry added.
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getHistoryPeriod(map), healthPeriodHistory -> {

            if (healthPeriodHistory != null && healthPeriodHistory.size() > 0) {
                LogUtils.e("getHistoryData: "+ JsonUtils.toJson(healthPeriodHistory.get(0).getHistory()));
                Calendar c=Calendar.getInstance();
                // The year label is read from the first record in the order the server returned,
                // before the sort below.
                c.setTimeInMillis(healthPeriodHistory.get(0).getStartTime() * 1000L);
                // Ascending by start time in seconds, so each item can be compared with the one
                // after it.
                Collections.sort(healthPeriodHistory, (menstrualCycleBean, t1) -> (menstrualCycleBean.getStartTime() - t1.getStartTime()));
                for (int i = 0; i < healthPeriodHistory.size(); i++) {
                    MenstrualItemBean itemBean = new MenstrualItemBean();
                    itemBean.setNetworkId(String.valueOf(healthPeriodHistory.get(i).getId()));
                    itemBean.setStartDate(DateUtils.MM_DD_DATA.format(new Date(healthPeriodHistory.get(i).getStartTime()* 1000L)));
                    itemBean.setEndDate(DateUtils.MM_DD_DATA.format(new Date(healthPeriodHistory.get(i).getEndTime()* 1000L)));
                    if (i == healthPeriodHistory.size() - 1) {
                        itemBean.setCycle(String.valueOf(healthPeriodHistory.get(i).getCycleDays()));//月经周期
                    } else {
                        itemBean.setCycle(String.valueOf(DateUtil.getDiffDays(new Date(healthPeriodHistory.get(i).getStartTime() * 1000L),new Date(healthPeriodHistory.get(i+1).getStartTime() * 1000L))));//月经周期
                    }
                    int stTime = healthPeriodHistory.get(i).getStartTime();
                    int edTime = healthPeriodHistory.get(i).getEndTime();
                    // Inclusive day count from second timestamps: equal start and end give 1, an
                    // end 345600 seconds (4 days) later gives 5, and a partial day is dropped by
                    // integer division.
                    int days = (edTime - stTime) / (60 * 60 * 24) + 1;
                    itemBean.setDays(String.valueOf(days));//经期时
                    itemBean.setDayBeans(healthPeriodHistory.get(i).getHistory());
                    itemBeans.add(itemBean);
                }
                // All cycles from the response go into this one year entry.
                beanList.add(new MenstrualHistoryBean(String.valueOf(c.get(Calendar.YEAR)), itemBeans));
            }


            // Runs even on an empty response, so the list cleared in onResume is what gets shown.
            adapter.updateData(beanList);
        }, throwable -> {
            // Failures are only logged; the adapter keeps whatever it last showed.
            LogUtils.e("getHistoryData  Error: " + ((ApiException) throwable).getDisplayMessage());
        });

    }
}
