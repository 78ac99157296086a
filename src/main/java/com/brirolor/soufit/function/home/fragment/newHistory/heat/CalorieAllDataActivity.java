/*
 * Lists the current calendar year's calorie history grouped by month. getEntity looks up step
 * records from January 1 to December 31 for the logged-in user and the stored device. It folds
 * them into month nodes (CalorieDateNode), each holding day nodes (CalorieDetailNode) for days
 * with calories, and loadData passes that list to the tree adapter. When no device is stored, or
 * the query returns nothing, getEntity returns null instead of a list.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.heat;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.adapter.DataTreeAdapter;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.CalorieDateNode;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.CalorieDetailNode;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 *  热量的全部数据
 */
public class CalorieAllDataActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private DataTreeAdapter dataTreeAdapter;


    {
        // Created when the activity is constructed, so the adapter exists before init attaches it
        // to the recycler view.
        dataTreeAdapter = new DataTreeAdapter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_calorie_all_data;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        // The light-status-bar flag needs API 23 or later; below that the default system UI is
        // kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        tb_title.setTitle(R.string.history_record_text, ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.white);

        recyclerView.setAdapter(dataTreeAdapter);
        loadData();
    }

    private void loadData() {
        dataTreeAdapter.setList(getEntity());
    }

    private List<BaseNode> getEntity() {
        String loginUid = AppConfig.getInstance().getLoginInfo().getUid();
        DeviceBean bindDevice = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (bindDevice == null) {
            return null;
        }
        // The two calendars bracket the whole current year, from midnight on January 1 to the last
        // millisecond of December 31.
        Calendar mBeginCalendar = Calendar.getInstance();
        mBeginCalendar.set(Calendar.YEAR, DateUtil.getYear());
        mBeginCalendar.set(Calendar.MONTH, Calendar.JANUARY);
        mBeginCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mBeginCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mBeginCalendar.set(Calendar.MINUTE, 0);
        mBeginCalendar.set(Calendar.SECOND, 0);
        mBeginCalendar.set(Calendar.MILLISECOND, 0);

        Date beginDate = mBeginCalendar.getTime();

        Calendar mEndCalendar = Calendar.getInstance();
        mEndCalendar.set(Calendar.YEAR, DateUtil.getYear());
        mEndCalendar.set(Calendar.MONTH, Calendar.DECEMBER);
        mEndCalendar.set(Calendar.DAY_OF_MONTH, 31);
        mEndCalendar.set(Calendar.HOUR_OF_DAY, 23);
        mEndCalendar.set(Calendar.MINUTE, 59);
        mEndCalendar.set(Calendar.SECOND, 59);
        mEndCalendar.set(Calendar.MILLISECOND, 999);
        Date endDate = mEndCalendar.getTime();

        List<StepDataBean> list = DataManagerFactory.getInstance().getStepManager().queryBetweenDate(loginUid,bindDevice.getMac(),DateUtil.yyyy_MM_dd.format(beginDate),
                DateUtil.yyyy_MM_dd.format(endDate));

        if (list == null || list.size() == 0) {
            return null;
        }
        List<BaseNode>  dateNodeList = new ArrayList<>();

        List<BaseNode>  detailNodeList = new ArrayList<>();

        // Grouping compares each record only with the one before it, so records of the same month
        // must be adjacent, as in date order; otherwise one month yields several nodes.
        for (int i=0;i<list.size();i++){
            //当前日期
            String[] current =   list.get(i).getDate().split("-");
            if(i>0){
                //上一条数据的日期
                String[] last =  list.get(i-1).getDate().split("-");
                String currentMonth = current[0]+"/"+current[1];
                String lastMonth = last[0]+"/"+last[1];
                // When the month changes, the collected days are closed into a node labelled with
                // the previous month, and a fresh list starts. Example: keys "y/05" then "y/06"
                // emit a "y/05" node.
                if(!TextUtils.equals(currentMonth,lastMonth)){
                    CalorieDateNode  calorieDateNode = new CalorieDateNode(detailNodeList,lastMonth);
                    dateNodeList.add(calorieDateNode);
                    detailNodeList = new ArrayList<>();
                }
            }
            List<StepHourData>  stepHourDataList = list.get(i).getHourData();
            int cal = 0;

            List<StepHourData>  statusList = new ArrayList<>();
            for (StepHourData  bean:stepHourDataList){
                // Hours with zero calories are neither summed nor kept, so statusList holds only
                // the hours that contributed. Example: hours of 0, 35 and 20 give cal 55 with two
                // entries.
                if(bean.getCalorie()==0){
                    continue;
                }
                cal += bean.getCalorie();
                statusList.add(bean);
            }
            // Days totalling zero get no detail node. A month whose days all total zero still gets
            // a month node, but its list is empty.
            if(cal>0){
                detailNodeList.add(new CalorieDetailNode(statusList,cal,current));
            }

            //最后一条数据，添加所在月份
            if(list.size()==1||i==list.size()-1){
                CalorieDateNode  calorieDateNode = new CalorieDateNode(detailNodeList,current[0]+"/"+current[1]);
                dateNodeList.add(calorieDateNode);
            }

        }
        return dateNodeList;
    }
}
