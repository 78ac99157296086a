/*
 * Lists every blood-fat reading stored for one day for the logged-in user. init takes the date
 * from the "value" extra, shows it in the title, and attaches a vertical list. It then calls
 * initData. initData queries the stored records for that user and date, turns each record into a
 * display bean, and copies the beans into the adapter. The four lipid values become strings at
 * that step.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bf;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brirolor.database.bean.health.BloodFatDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.Bf.adapter.BfDayAdapter;
import com.brirolor.soufit.function.home.fragment.newHistory.Bf.bean.BfDayDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日数据
 * History of each day
 */
public class BfDayDataActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.bf_recycler)
    RecyclerView bf_recycler;

    private BfDayAdapter mAdapter;
    /**
     * Staging list that initData rebuilds on every call, before its contents are copied into the
     * adapter's own data list.
     */
    private List<BfDayDataBean> uaDataList = new ArrayList<>();
    private String titleDate;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bf_day_data;
    }

    @Override
    protected void init() {

        // The same date string is both the title prefix and the query key in initData, so the
        // heading always matches the rows shown.
        titleDate = getIntent().getStringExtra("value");
        tb_title.setTitle(titleDate + getString(R.string.text_the_data), getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_black);
        tb_title.setTitleBg(R.color.trans);

        mAdapter = new BfDayAdapter(R.layout.item_bf_day_data);
        bf_recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        bf_recycler.setAdapter(mAdapter);
        mAdapter.setOnClickEditListener(new BfDayAdapter.OnClickEditListener() {
            @Override
            public void onClickEdit(BfDayDataBean dataBean) {

            }
        });
        // Runs after the adapter is created and attached, because initData writes straight into
        // mAdapter's data.
        initData();
    }

    private void initData() {
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        // Records are filtered by both the logged-in uid and titleDate.
        List<BloodFatDataBean> queryByData = DataManagerFactory.getInstance().getBloodFatDataBeanManager().queryByData(uid, titleDate);
        // Cleared first so that a repeated call does not stack duplicate rows on top of the old
        // ones.
        uaDataList.clear();
        if (null != queryByData) {
            for (int i = 0; i < queryByData.size(); i++) {
                BfDayDataBean bfDayDataBean = new BfDayDataBean(queryByData.get(i).getDate(),
                        queryByData.get(i).getTimeSeconds(),
                        queryByData.get(i).getPeriod(),
                        String.valueOf(queryByData.get(i).getTchol()),
                        String.valueOf(queryByData.get(i).getTrig()),
                        String.valueOf(queryByData.get(i).getHdl()),
                        String.valueOf(queryByData.get(i).getLdl()));

                uaDataList.add(bfDayDataBean);
            }
            // The adapter's existing list is replaced in place rather than swapped for a new one,
            // so notifyDataSetChanged is needed to redraw.
            mAdapter.getData().clear();
            mAdapter.getData().addAll(uaDataList);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
    }

}
