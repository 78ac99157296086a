/*
 * Shows one day's blood-oxygen readings as a vertical list. init reads the day string passed in
 * the launching Intent under "value" and puts it in the title. It takes the device MAC from the
 * stored "DEVICE_INFO" record and sets up the adapter. Then initData queries that user's readings
 * for the day and device and turns each one into a row bean. The adapter must exist before
 * initData runs, because initData writes straight into the adapter's data list.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brirolor.database.bean.health.BloodOxygenDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.Bo.adapter.BoDayAdapter;
import com.brirolor.soufit.function.home.fragment.newHistory.Bo.bean.BoDayDataBean;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class BoDayDataActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.bo_recycler)
    RecyclerView bo_recycler;


    /**
     * Day string from the Intent, used in the title and passed unchanged as the date for
     * queryByDate.
     */
    private String titleDate;
    private BoDayAdapter mAdapter;
    private List<BoDayDataBean> boDataList = new ArrayList<>();
    private DeviceBean deviceBean;
    /**
     * Stays null when no device record is stored, and is then passed to the query as null.
     */
    private String deviceMac;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bo_day_data;
    }

    @Override
    protected void init() {
        titleDate = getIntent().getStringExtra("value");
        tb_title.setTitle(titleDate+getString(R.string.text_the_data),getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_black);
        tb_title.setTitleBg(R.color.trans);
        deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if(deviceBean!=null){
            deviceMac = deviceBean.getMac();
        }
        mAdapter = new BoDayAdapter(R.layout.item_bp_day_data);
        bo_recycler.setLayoutManager(new LinearLayoutManager(BoDayDataActivity.this,RecyclerView.VERTICAL,false));
        bo_recycler.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        BloodOxygenDataBean bloodOxygenDataBean = DataManagerFactory.getInstance().getBloodOxygenManager().queryByDate(uid,titleDate,deviceMac);
        boDataList.clear();
        if(bloodOxygenDataBean!=null){
            // Each stored reading becomes one row, holding its time in seconds and its oxygen
            // value as a string, kept in stored order.
            for(int i=0;i<bloodOxygenDataBean.getBoDataList().size();i++){
                boDataList.add(new BoDayDataBean(bloodOxygenDataBean.getBoDataList().get(i).getTimeSeconds(),String.valueOf(bloodOxygenDataBean.getBoDataList().get(i).getBloodOxygen())));
            }
            // The adapter's own list is cleared and refilled rather than replaced, then a full
            // refresh redraws every row. When no record exists for the day, the list is only
            // emptied.
            mAdapter.getData().clear();
            mAdapter.getData().addAll(boDataList);
            mAdapter.notifyDataSetChanged();
        }else{
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }

    }
}
