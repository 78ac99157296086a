/*
 * Shows one day's heart-rate samples in a vertical list. init takes the day string from the
 * "value" intent extra, puts it in the title, reads the saved device's MAC and installs the
 * adapter before initData runs. initData asks the heart-rate manager for the record matching the
 * logged-in uid, that day and that MAC. It turns each sample into a row of time seconds and
 * heart-rate text, and replaces the adapter's rows.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Hr;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.Hr.adapter.HrDayAdapter;
import com.brirolor.soufit.function.home.fragment.newHistory.Hr.bean.HrDayDataBean;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述:     详细测量数据
 */
public class HrDayDataActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;

    @BindView(R.id.hr_recycler)
    RecyclerView hr_recycler;

    private HrDayAdapter mAdapter;

    private String titleDate;

    private List<HrDayDataBean> hrDataList = new ArrayList<>();

    private String deviceMac;

    private DeviceBean deviceBean;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_hr_day_data;
    }

    @Override
    protected void init() {
        // The same string serves both as title text and as the date key passed to queryByDate.
        titleDate = getIntent().getStringExtra("value");
        tb_title.setTitle(titleDate + getString(R.string.text_the_data), getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_black);
        tb_title.setTitleBg(com.brirolor.soufit.R.color.trans);

        deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        // With no saved device, deviceMac stays null and is passed to the query as null.
        if (deviceBean != null) {
            deviceMac = deviceBean.getMac();
        }

        mAdapter = new HrDayAdapter(R.layout.item_bp_day_data);
        hr_recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        hr_recycler.setAdapter(mAdapter);

        // This runs last because initData writes into mAdapter, which must already exist.
        initData();
    }

    /**
     * 获取本地数据
     */
    private void initData() {
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        HeartRateDataBean heartRateDataBean = DataManagerFactory.getInstance().getHeartRateManager().queryByDate(uid, titleDate, deviceMac);
        hrDataList.clear();
        if (heartRateDataBean != null) {
            // Each stored sample becomes one row, with the heart rate converted to text for
            // display.
            for (int i = 0; i < heartRateDataBean.getHrDataList().size(); i++) {
                hrDataList.add(new HrDayDataBean(heartRateDataBean.getHrDataList().get(i).getTimeSeconds(), String.valueOf(heartRateDataBean.getHrDataList().get(i).getHeartRate())));
            }
            // The adapter's own list is refilled in place rather than swapped, so the adapter
            // keeps working on the same list object.
            mAdapter.getData().clear();
            mAdapter.getData().addAll(hrDataList);
        } else {
            // With no record for the day, the list ends up empty.
            mAdapter.getData().clear();
        }
        mAdapter.notifyDataSetChanged();
    }
}
