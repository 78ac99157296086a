/*
 * Screen listing one day's blood-pressure readings. The date arrives as the "value" intent extra
 * and is used both in the title and as the database query key. init sets up the title bar, reads
 * the saved device's MAC, attaches a BpDayAdapter to the vertical list and then loads data.
 * initData asks the blood-pressure manager for that user, date and device, maps each reading to a
 * "high/low" row, and replaces the adapter's contents; a null result clears the list.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bp;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brirolor.database.bean.health.BloodPressureDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.Bp.adapter.BpDayAdapter;
import com.brirolor.soufit.function.home.fragment.newHistory.Bp.bean.BpDayDataBean;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class BpDayDataActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.bp_recycler)
    RecyclerView bp_recycler;
    private DeviceBean deviceBean;
    private String deviceMac;
    private String titleDate;
    private List<BpDayDataBean> bpDataList = new ArrayList<>();
    private BpDayAdapter mAdapter;
    @Override
    protected void init() {
        // Must be read before initData, which uses titleDate as the query date.
        titleDate = getIntent().getStringExtra("value");
        tb_title.setTitle(titleDate + getString(R.string.text_the_data),getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_black);
        tb_title.setTitleBg(R.color.trans);
        // When no device is saved, deviceMac stays null and null is what the query receives.
        deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null) {
            deviceMac = deviceBean.getMac();
        }
        // The adapter is attached before initData, because initData writes straight into
        // mAdapter's data list.
        mAdapter = new BpDayAdapter(R.layout.item_bp_day_data);
        bp_recycler.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        bp_recycler.setAdapter(mAdapter);
        initData();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bp_day_data;
    }

    private void initData() {
        String userId = AppConfig.getInstance().getLoginInfo().getUid();
        // One record per user, date and device is expected; its reading list supplies all the
        // rows.
        BloodPressureDataBean bloodPressureData = DataManagerFactory.getInstance().getBloodPressureManager().queryByDate(userId,titleDate,deviceMac);
        bpDataList.clear();
        if (bloodPressureData != null){
            for (int i = 0; i < bloodPressureData.getBpDataList().size(); i++) {
                // Each reading keeps its seconds value for the time column and joins high and low
                // pressure with a slash, so 120 and 80 become "120/80".
                bpDataList.add(new BpDayDataBean(bloodPressureData.getBpDataList().get(i).getTimeSeconds(),bloodPressureData.getBpDataList().get(i).getBpH() + "/" + bloodPressureData.getBpDataList().get(i).getBpL()));
            }
            // The adapter's own list is cleared and refilled, then notified, so rows from an
            // earlier load never linger.
            mAdapter.getData().clear();
            mAdapter.getData().addAll(bpDataList);
            mAdapter.notifyDataSetChanged();
        }else {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }

    }
}
