/*
 * Lists all uric-acid readings for one day. The day string arrives in the "value" extra; it forms
 * the title and is the key for a database query by the logged-in user's id, whose records become
 * UaDayDataBean rows in a UaDayAdapter. init must set up the adapter before calling initData,
 * since initData writes straight into the adapter's list.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Ua;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brirolor.database.bean.health.UricAcidDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.Ua.adapter.UaDayAdapter;
import com.brirolor.soufit.function.home.fragment.newHistory.Ua.bean.UaDayDataBean;

import java.util.ArrayList;
import java.util.List;

public class UaDayDataActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.ua_recycler)
    RecyclerView ua_recycler;

    private UaDayAdapter mAdapter;
    /**
     * Working list reused on each load; it is cleared before records are copied in.
     */
    private List<UaDayDataBean> uaDataList = new ArrayList<>();
    private String titleDate;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ua_day_data;
    }

    @Override
    protected void init() {
        titleDate = getIntent().getStringExtra("value");

        tb_title.setTitle(titleDate+getString(R.string.text_the_data), getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_black);
        tb_title.setTitleBg(R.color.trans);
        mAdapter = new UaDayAdapter(R.layout.item_glu_day_data);

        ua_recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ua_recycler.setAdapter(mAdapter);


        mAdapter.setOnClickEditListener(new UaDayAdapter.OnClickEditListener() {
            @Override
            public void onClickEdit(UaDayDataBean data) {

            }
        });

        initData();
    }
    private void initData(){
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        List<UricAcidDataBean> list = DataManagerFactory.getInstance().
                getUricAcidDataBeanManager().queryDate(uid,titleDate);
        uaDataList.clear();
        if(list!=null){
            for (int i = 0; i < list.size(); i++) {
                // Each record gives its time in seconds, its period, and its uric-acid value
                // turned into a string.
                uaDataList.add(new UaDayDataBean(list.get(i).getTimeSeconds(),
                        list.get(i).getPeriod(), String.valueOf(list.get(i).getUaValue())));
            }
            // The adapter's list is emptied before the new rows go in, so a reload shows no
            // leftovers.
            mAdapter.getData().clear();
            mAdapter.getData().addAll(uaDataList);
            mAdapter.notifyDataSetChanged();
        }else {
            // A null result leaves the list empty rather than showing earlier rows.
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
    }

}
