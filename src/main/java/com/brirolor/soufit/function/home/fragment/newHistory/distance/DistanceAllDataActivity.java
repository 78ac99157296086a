/*
 * Builds a month-grouped list of daily distance records for the logged-in user and the stored
 * device, and shows it in a RecyclerView through a tree adapter. init sets the window flags and
 * the title bar, attaches the adapter and then calls loadData, which passes the result of
 * getEntity to the adapter. getEntity queries step records from a fixed start day up to now. It
 * keeps only the hours with nonzero distance and groups neighbouring days whose dates share the
 * same first two parts. Days that add up to zero are dropped, so a month made only of such days
 * gets no group node.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.distance;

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
import com.brirolor.soufit.function.home.fragment.newHistory.bean.DistanceDateNode;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.DistanceDetailNode;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DistanceAllDataActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created with the activity, so init can attach it to the list before any data is set.
     */
    private DataTreeAdapter dataTreeAdapter = new DataTreeAdapter();

    @Override
    protected void init() {

        View decorView = getWindow().getDecorView();
        // The light status bar flag needs API 23; on older versions the bar keeps its default
        // look.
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

    /**
     * Returns null when no device info is stored or the query finds nothing. Otherwise it returns
     * DistanceDateNode groups, each holding the DistanceDetailNode children of one month, in the
     * order the query returns them.
     */
    private List<BaseNode> getEntity() {

        final String uid = AppConfig.getInstance().getLoginInfo().getUid();
        final DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (null == deviceBean) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 with day 1 and zero time is midnight on the
        // first day of that year.
        calendar.set(2024, 0, 1, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date startTime = calendar.getTime();
        Date endTime = new Date();
        // Both bounds are passed as day strings made by the same formatter, not as timestamps.
        List<StepDataBean> stepDataBeans = DataManagerFactory.getInstance().getStepManager().queryBetweenDate(uid, deviceBean.getMac(), DateUtil.yyyy_MM_dd.format(startTime), DateUtil.yyyy_MM_dd.format(endTime));
        if (null == stepDataBeans || stepDataBeans.size() == 0) {
            return null;
        }

        List<BaseNode> baseNodes = new ArrayList<>();
        List<BaseNode> distanceDetailNodes = new ArrayList<>();
        for (int i = 0; i < stepDataBeans.size(); i++) {
            // The first two "-"-separated parts form the group key; parts A, B, C give the key
            // "A/B".
            String[] currentDateDay = stepDataBeans.get(i).getDate().split("-");
            if (i > 0) {
                String[] previousDateDay = stepDataBeans.get(i - 1).getDate().split("-");
                // A group is closed only when the key differs from the previous record's key, so
                // the same month split by another month in the result order yields two groups. The
                // size check stops a group being made for a month whose days were all zero.
                if (!TextUtils.equals(currentDateDay[0] + "/" + currentDateDay[1], previousDateDay[0] + "/" + previousDateDay[1]) && distanceDetailNodes.size() > 0) {
                    DistanceDateNode dateNode = new DistanceDateNode(distanceDetailNodes, previousDateDay[0] + "/" + previousDateDay[1]);
                    baseNodes.add(dateNode);
                    distanceDetailNodes = new ArrayList<>();
                }
            }

            int totalDistance = 0;

            List<StepHourData> hourDataList = stepDataBeans.get(i).getHourData();
            List<StepHourData> hourData = new ArrayList<>();
            // Zero-distance hours are left out of both the sum and the kept list. For hours of 0,
            // 1200 and 300 the total is 1500 and two hours are kept.
            for (StepHourData data : hourDataList) {
                if (data.getDistance() == 0) {
                    continue;
                }
                totalDistance = totalDistance + data.getDistance();
                hourData.add(data);
            }

            if (totalDistance > 0) {
                DistanceDetailNode distanceDetailNode = new DistanceDetailNode(hourData, totalDistance, currentDateDay);
                distanceDetailNodes.add(distanceDetailNode);
            }

            // Groups are otherwise closed only when the next month begins, so the last record
            // flushes whatever details are still pending.
            if (stepDataBeans.size() == 1 || i == stepDataBeans.size() - 1) {
                if (distanceDetailNodes.size() > 0) {
                    DistanceDateNode dateNode = new DistanceDateNode(distanceDetailNodes, currentDateDay[0] + "/" + currentDateDay[1]);
                    baseNodes.add(dateNode);
                }
            }
        }

        return baseNodes;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.distance_all_data;
    }


}
