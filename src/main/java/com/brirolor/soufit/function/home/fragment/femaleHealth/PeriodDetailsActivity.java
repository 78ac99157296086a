/*
 * Shows one recorded menstrual period passed in through the intent: its date range, its length and
 * cycle length, and one horizontal row each for pain, blood and mood per day. It also lets the
 * user delete the period. init reads the intent extras, then getStatusView builds the three
 * adapters and NetWorkData fills the text views and the per-day lists. With cloud storage, delete
 * sends the period delete request; on success localDelete removes the local copy, and on success
 * or failure goNextAct reloads the history to decide which screens stay open. With local storage,
 * only localDelete runs and the screen closes at once.
 */
package com.brirolor.soufit.function.home.fragment.femaleHealth;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brirolor.database.bean.health.MenstrualDayBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.database.utils.JsonUtils;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.function.home.fragment.femaleHealth.adapter.PeriodDataAdapter;
import com.brirolor.soufit.function.home.fragment.femaleHealth.bean.PeriodStatusBean;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.upload.PeriodDayBean;
import com.brirolor.soufit.network.exception.ApiException;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.SignUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.ActivityCollectorUtils;
import com.ys.module.utils.DateUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PeriodDetailsActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;

    @BindView(R.id.menstrual_days_tv)
    TextView menstrualDaysTv;
    @BindView(R.id.menstrual_cycle_days_tv)
    TextView menstrualCycleTv;

    @BindView(R.id.period_days_tv)
    TextView period_days_tv;
    @BindView(R.id.cycle_days_tv)
    TextView cycle_days_tv;

    @BindView(R.id.pain_recycler)
    RecyclerView pain_recycler;
    @BindView(R.id.blood_recycler)
    RecyclerView blood_recycler;
    @BindView(R.id.mood_recycler)
    RecyclerView mood_recycler;

    @BindView(R.id.delete_tv)
    TextView delete_tv;

    private PeriodDataAdapter painAdapter;
    private PeriodDataAdapter bloodAdapter;
    private PeriodDataAdapter moodAdapter;

    /**
     * Chooses the title style in init: 0 gives white title text and icon_back, any other value the
     * light title colour and icon_set_back.
     */
    private int skinType;

    private String period;
    private String cycle;

    /**
     * Server id of this period, taken from the "networkId" extra and sent as "id" in the cloud
     * delete request.
     */
    private String networkId;
    /**
     * True when the data storage type is 2, which sends delete through the cloud request and
     * loading dialog; false deletes only from the local database.
     */
    private boolean isStorage;

    /**
     * Days of the period from the "period" extra; it must hold at least one day, because element 0
     * gives the start date and delete key, and the last element gives the end date.
     */
    private List<PeriodDayBean> dayBeanList = new ArrayList<>();

    /**
     * One entry per day for each of the three rows, pairing a day label with that day's level;
     * cleared and refilled in NetWorkData, so the three lists stay the same length and in day
     * order.
     */
    private List<PeriodStatusBean> painBeans = new ArrayList<>();
    private List<PeriodStatusBean> bloodBeans = new ArrayList<>();
    private List<PeriodStatusBean> moodsBeans = new ArrayList<>();
    /**
     * Loading dialog built on the first cloud delete and reused on later taps; it is dismissed
     * when the history reload fails or in onDestroy.
     */
    private QMUITipDialog mTipDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_period_details;
    }

    @Override
    protected void init() {
        tb_title.setTitle(R.string.female_health_title_text, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_set_back);
        tb_title.setTitleBg(R.color.trans);

        // periodDays and periodCycle are shown as given here but parsed with Integer.parseInt in
        // NetWorkData, so both must hold whole numbers or the screen throws NumberFormatException.
        dayBeanList = (List<PeriodDayBean>) getIntent().getSerializableExtra("period");
        period = getIntent().getStringExtra("periodDays");
        cycle = getIntent().getStringExtra("periodCycle");
        networkId = getIntent().getStringExtra("networkId");
        LogUtils.e("dayBean==" + JsonUtils.toJson(dayBeanList));

        menstrualDaysTv.setText(period);
        menstrualCycleTv.setText(cycle);

        isStorage = AppConfig.getInstance().getDataStorageType().getType() == 2;

        // Runs only after the extras are read, because NetWorkData reads dayBeanList, period and
        // cycle.
        getStatusView();

        delete_tv.setOnClickListener(view -> {
            if (isStorage) {//云侧删除
                // The dialog can be closed with back but not by a touch outside it.
                if (mTipDialog == null) {
                    mTipDialog = new QMUITipDialog.Builder(PeriodDetailsActivity.this)
                            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                            .create();
                    mTipDialog.setCancelable(true);
                    mTipDialog.setCanceledOnTouchOutside(false);
                }
                mTipDialog.show();

                // day_time is in seconds; the 1000L multiplier makes the product a long of
                // milliseconds before formatting. The formatted first day is the key localDelete
                // looks up. This path does not finish here: goNextAct closes the screen when the
                // reload completes.
                getHistoryDeleteData(networkId, DateUtils.YYYY_MM_DD_DATA.format(dayBeanList.get(0).getDay_time() * 1000L));
            } else {//本地删除
                // The local path closes the screen right after the delete, with no dialog or
                // network call.
                localDelete(DateUtils.YYYY_MM_DD_DATA.format(dayBeanList.get(0).getDay_time() * 1000L));
                finish();
            }
        });
    }

    /**
     * All three adapters share one item layout and differ only by the type argument (1 pain, 2
     * blood, 3 mood). Each is shown in a horizontal list before NetWorkData fills it.
     */
    private void getStatusView() {
        painAdapter = new PeriodDataAdapter(R.layout.item_period_status, 1);
        bloodAdapter = new PeriodDataAdapter(R.layout.item_period_status, 2);
        moodAdapter = new PeriodDataAdapter(R.layout.item_period_status, 3);

        pain_recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        blood_recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mood_recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        pain_recycler.setAdapter(painAdapter);
        blood_recycler.setAdapter(bloodAdapter);
        mood_recycler.setAdapter(moodAdapter);

        NetWorkData();
    }

    /**
     * Builds every view from data already held in fields. The range text comes from the first and
     * last day, each formatted with MM_DD_DATA with dashes turned to slashes.
     */
    private void NetWorkData() {
        //经期日期开始结束
        period_days_tv.setText(MessageFormat.format("{0}-{1}", DateUtils.MM_DD_DATA.format(dayBeanList.get(0).getDay_time() * 1000L).replace("-", "/"),
                DateUtils.MM_DD_DATA.format(dayBeanList.get(dayBeanList.size() - 1).getDay_time() * 1000L).replace("-", "/")));
        //经期天数
        String periodDays = String.format(getString(R.string.menstrual_period_days_tv), Integer.parseInt(period));
        //周期天数
        String periodcycle = String.format(getString(R.string.menstrual_cycle_days_tv), Integer.parseInt(cycle));
        // For example, period "5" and cycle "28" are formatted into their two string resources,
        // which are joined by one space.
        cycle_days_tv.setText(String.format("%s %s", periodDays, periodcycle));

        //周期数据
        painBeans.clear();
        bloodBeans.clear();
        moodsBeans.clear();

        // Every day adds one entry to each list in the same order, so position n in all three rows
        // refers to the same day.
        for (PeriodDayBean periodDayBean : dayBeanList) {
            painBeans.add(new PeriodStatusBean(DateUtils.MM_DD_DATA.format(periodDayBean.getDay_time() * 1000L).replace("-","/"), periodDayBean.getAche()));
            bloodBeans.add(new PeriodStatusBean(DateUtils.MM_DD_DATA.format(periodDayBean.getDay_time() * 1000L).replace("-","/"), periodDayBean.getBlood()));
            moodsBeans.add(new PeriodStatusBean(DateUtils.MM_DD_DATA.format(periodDayBean.getDay_time() * 1000L).replace("-","/"), periodDayBean.getMood()));
        }

        painAdapter.updateData(painBeans);
        bloodAdapter.updateData(bloodBeans);
        moodAdapter.updateData(moodsBeans);
    }

    /**
     * 删除云侧月经数据
     */
    private void getHistoryDeleteData(String networkId, String delDay) {
        String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();

        Map<String, String> pubQueryMap = Constants.getPubQueryMap();
        pubQueryMap.put("authcode", authcode);
        pubQueryMap.put("id", networkId);
        // The sign is added last because it is computed from the entries already in the map: the
        // public parameters, authcode and id.
        pubQueryMap.put("sign", SignUtils.getSign(pubQueryMap, true));

        // On success the local rows are deleted, then the history is reloaded. On failure the
        // local rows are kept, but goNextAct still runs and closes the screen. The ApiException
        // cast sits in a try, so any other error type is only printed.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getPeriodDelete(pubQueryMap),
                t -> {
                    LogUtils.e("deleteHistory: " + t);
                    localDelete(delDay);

                    goNextAct();
                }, e -> {
                    try {
                        LogUtils.e("deleteHistory  Error: " + ((ApiException) e).getDisplayMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    goNextAct();
                });
    }

    //再次请求该数据
    private void goNextAct() {
        // Empty strings are sent as device_mac and device_name when no device info is saved.
        String mac = "";
        String name = "";
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null) {
            mac = deviceBean.getMac();
            name = deviceBean.getName();
        }
        //获取经期数据
        Map<String, String> pubQueryMap = Constants.getPubQueryMap();
        pubQueryMap.put("device_mac", mac);
        pubQueryMap.put("device_name", name);

        // The window runs from January 1, five years back, to the end of the current year, sent as
        // whole seconds (milliseconds divided by 1000).
        Calendar first = getFirstDayInSeconds();
        Calendar last = getLastDayOfCurrentYearInSeconds();
        pubQueryMap.put("start_time", String.valueOf(first.getTimeInMillis() / 1000));
        pubQueryMap.put("end_time", String.valueOf(last.getTimeInMillis() / 1000));

        pubQueryMap.put("sign", SignUtils.getSign(pubQueryMap, true));
        // 请求经期历史数据列表
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getHistoryPeriod(pubQueryMap),
                t -> {
                    // A null or empty history means no periods remain. The saved last period info
                    // is cleared, the history and cloud screens are closed, and the set-up screen
                    // opens. finish runs whether or not the list is empty.
                    if (t == null || t.size() == 0) {
                        SpUtils.clearShareData("last_period_info");
                        ActivityCollectorUtils.getActivity(MenstrualHistoryActivity.class).finish();
                        ActivityCollectorUtils.getActivity(PeriodHealthCloudActivity.class).finish();

                        showActivity(PeriodSetActivity.class);
                    }
                    finish();
                }, e -> {
                    if (mTipDialog != null && mTipDialog.isShowing()) {
                        mTipDialog.dismiss();
                    }
                    LogUtils.e("getHistoryData  Error: " + ((ApiException) e).getDisplayMessage());
                    // On failure the loading dialog is dismissed and this screen closes after opening PeriodSetActivity.
                    showActivity(PeriodSetActivity.class);
                    finish();
                });
    }

    /**
     * Uses the device's default time zone. If the current year is Y, the result is January 1 of
     * year Y−5 at 00:00:00.000.
     */
    public static Calendar getFirstDayInSeconds() {
        // 获取当前时间
        Calendar calendar = Calendar.getInstance();

        // 当前年份
        int currentYear = calendar.get(Calendar.YEAR);
        // 5年前的年份
        int fiveYearsAgo = currentYear - 5;

        // 设置为 5 年前的 1 月 1 日
        calendar.set(Calendar.YEAR, fiveYearsAgo);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);  // 设置为 1 月
        calendar.set(Calendar.DAY_OF_MONTH, 1);  // 设置为 1 号
        calendar.set(Calendar.HOUR_OF_DAY, 0);   // 设置为 0 点
        calendar.set(Calendar.MINUTE, 0);        // 设置为 0 分
        calendar.set(Calendar.SECOND, 0);        // 设置为 0 秒
        calendar.set(Calendar.MILLISECOND, 0);   // 设置为 0 毫秒

        return calendar;  // 5 年前第一天的 0 点
    }


    /**
     * Keeps the current year and resets only month, day and time, giving December 31 at
     * 23:59:59.999 local time.
     */
    public static Calendar getLastDayOfCurrentYearInSeconds() {
        // 获取当前时间
        Calendar calendar = Calendar.getInstance();

        // 设置为当前年份的 12 月 31 日
        calendar.set(Calendar.MONTH, Calendar.DECEMBER);  // 设置为 12 月
        // DAY_OF_MONTH 31 is valid because the month was already set to December.
        calendar.set(Calendar.DAY_OF_MONTH, 31);  // 设置为 31 号
        // 设置时分秒毫秒
        calendar.set(Calendar.HOUR_OF_DAY, 23);  // 设置为 23 点
        calendar.set(Calendar.MINUTE, 59);       // 设置为 59 分
        calendar.set(Calendar.SECOND, 59);       // 设置为 59 秒
        calendar.set(Calendar.MILLISECOND, 999); // 设置为 999 毫秒

        return calendar;  // 这一年的最后一天的 23:59:59
    }

    /**
     * Finds the stored day for the given yyyy-MM-dd key. If one exists, every day row with its
     * dateId is deleted, along with the cycle row of the same id. When no day matches, nothing is
     * deleted, but the checks and event below still run.
     */
    private void localDelete(String delDay) {

        MenstrualDayBean bean = DataManagerFactory.getInstance().getMenstrualDayBeanManager().queryByDate(delDay);
        if(bean!=null){
            //本地删除
            List<MenstrualDayBean> list = DataManagerFactory.getInstance().getMenstrualDayBeanManager().queryById(bean.getDateId());
            for (MenstrualDayBean myBean : list) {
                DataManagerFactory.getInstance().getMenstrualDayBeanManager().delete(myBean);
            }

            DataManagerFactory.getInstance().getMenstrualCycleBeanManager().deleteById(bean.getDateId());
        }


        // If no cycle rows remain, the saved last period info is cleared and a command turning the
        // menstrual switch off is written to the device.
        if (DataManagerFactory.getInstance().getMenstrualCycleBeanManager().queryAll() == null ||
                DataManagerFactory.getInstance().getMenstrualCycleBeanManager().queryAll().isEmpty()) {
            SpUtils.clearShareData("last_period_info");

            NotifyWriteUtils.getInstance().write(CommandUtils.setMenstrualSwitch(false));
        }

        // Posted on every call, so listeners refresh even when nothing was found to delete.
        EventBus.getDefault().post("event_delete_period");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (mTipDialog != null && mTipDialog.isShowing()) {
            mTipDialog.dismiss();
        }
    }
}
