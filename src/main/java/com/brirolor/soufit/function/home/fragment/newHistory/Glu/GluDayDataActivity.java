/*
 * Lists the glucose records saved on one date as a vertical list. init reads the date string from
 * the launching intent's "value" extra and puts it in the title. It then sets up the adapter and
 * its edit listener, and calls initData, which queries the records for the logged-in uid and that
 * date and copies each one into a list row. Tapping edit on a row opens GluInputActivity with that
 * row's bean.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Glu;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brirolor.database.bean.health.BloodGlucoseDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.Glu.adapter.GluDayAdapter;
import com.brirolor.soufit.function.home.fragment.newHistory.Glu.bean.GluDayDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 血糖某天的数据详情
 */
public class GluDayDataActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.glu_recycler)
    RecyclerView glu_recycler;

    private String titleDate;
    private GluDayAdapter mAdapter;
    private List<GluDayDataBean> gluDataList=new ArrayList<>();

    @Override
    protected void init() {
        // The same string is used in the title and as the query key in initData, so the caller
        // must pass it in the form queryByDate matches; a missing extra is null and shows as
        // "null" in the title.
        titleDate=getIntent().getStringExtra("value");
        tb_title.setTitle(titleDate+getString(R.string.text_the_data),getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_black);
        tb_title.setTitleBg(R.color.trans);


        mAdapter = new GluDayAdapter(R.layout.item_glu_day_data);
        glu_recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        glu_recycler.setAdapter(mAdapter);


        // The clicked row's bean is handed on through showActivity, so the input screen receives
        // that record's id, time, status and value.
        mAdapter.setOnClickEditListener(new GluDayAdapter.OnClickEditListener() {
            @Override
            public void onClickEdit(GluDayDataBean gluDayDataBean) {
                showActivity(GluInputActivity.class,gluDayDataBean);
            }
        });
        // initData runs last because it fills mAdapter, which must already exist and be attached
        // to the list.
        initData();

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_glu_data;
    }

    private void initData() {
        String uid= AppConfig.getInstance().getLoginInfo().getUid();
        // The date goes to the query exactly as it came in the intent; the uid is taken from the
        // current login info.
        List<BloodGlucoseDataBean> list= DataManagerFactory.getInstance().getBloodGlucoseDataBeanManager().queryByDate(uid,titleDate);
        gluDataList.clear();
        if(list!=null) {
            for(int i=0;i<list.size();i++){
                // Each record becomes one row holding its id, time in seconds, status and glucose
                // value turned to text by String.valueOf, e.g. a value of 5.6 is stored as "5.6".
                gluDataList.add(new GluDayDataBean(list.get(i).getId(),list.get(i).getTimeSeconds(),list.get(i).getStatus(),String.valueOf(list.get(i).getGluValues())));
            }
            // The adapter's own list is cleared and refilled in place, then notifyDataSetChanged
            // redraws every row.
            mAdapter.getData().clear();
            mAdapter.getData().addAll(gluDataList);
            mAdapter.notifyDataSetChanged();
        }else {
            // A null result still empties the adapter, so rows from an earlier load do not stay on
            // screen.
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
    }

}
