/*
 * Shows the current year's step history as a two-level tree: one node per month, each holding one
 * node per day that had steps. Each day node carries only its nonzero hourly records and their
 * sum. init styles the title bar, attaches the tree adapter and loads the data once. getEntity
 * reads the logged-in uid and the saved device's MAC, queries the step store for the year, and
 * folds the returned daily records into month nodes in the order they arrive.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.steps;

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
import com.brirolor.soufit.function.home.fragment.newHistory.bean.StepDateNode;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.StepDetailNode;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StepAllDataActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    private DataTreeAdapter dataTreeAdapter = new DataTreeAdapter();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_step_all_data;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, hence the version check; the
        // layout is drawn behind the status bar with dark status icons.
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
        List<BaseNode> entity = getEntity();
        dataTreeAdapter.setList(entity);
    }

    private List<BaseNode> getEntity() {
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        // Without a saved device there is no MAC to query by, so the adapter receives null instead
        // of a list.
        if (deviceBean == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        int year = DateUtil.getYear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // This is the first instant of the current year; the same calendar is then moved to the
        // last millisecond of the year, and only the yyyy_MM_dd form of each bound reaches the
        // query.
        Date startDate = calendar.getTime();

        calendar.set(Calendar.MONTH, 11);
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        Date endDate = calendar.getTime();
        List<StepDataBean> allData = DataManagerFactory.getInstance().getStepManager().queryBetweenDate(uid, deviceBean.getMac(), DateUtil.yyyy_MM_dd.format(startDate), DateUtil.yyyy_MM_dd.format(endDate));

        if (allData == null || allData.size() == 0) {
            return null;
        }
        List<BaseNode> detailNodes = new ArrayList<>();
        List<BaseNode> dateNodes = new ArrayList<>();
        String[] date;
        for (int i = 0; i < allData.size(); i++) {
            // Dates are split on "-", so a record stored as yyyy-MM-dd gives the month key yyyy/MM
            // from date[0] and date[1].
            date = allData.get(i).getDate().split("-");

            if (i > 0) {
                String[] datePre = allData.get(i - 1).getDate().split("-");
                // Each record is compared only with the one before it, so one month forms a single
                // node only if the query returns its records consecutively.
                if (!TextUtils.equals(date[0] + "/" + date[1], datePre[0] + "/" + datePre[1])) {
                    // If the previous month had no day with steps, nothing is emitted and the same
                    // empty list is reused for the new month.
                    if (!detailNodes.isEmpty()) {
                        // the collected nodes belong to the previous month
                        dateNodes.add(new StepDateNode(detailNodes, datePre[0] + "/" + datePre[1]));
                        detailNodes = new ArrayList<>();
                    }

                }
            }
            List<StepHourData> stepHourDataList = allData.get(i).getHourData();
            List<StepHourData> myHourData = new ArrayList<>();
            int total = 0;
            for (StepHourData hourData : stepHourDataList) {
                // Zero-step hours are dropped, and a day whose hours sum to zero gets no node at
                // all.
                if (hourData.getStep() == 0) {
                    continue;
                }
                total += hourData.getStep();
                myHourData.add(hourData);
            }
            if (total > 0) {
                detailNodes.add(new StepDetailNode(myHourData, total, date));
            }
            // The last record has no successor to trigger the month switch above, so its month is
            // flushed here. For example, days 1 and 2 of month A followed by day 3 of month B give
            // node A with two days at i=2, and node B with one day here.
            if (allData.size() == 1 || i == allData.size() - 1) {//最后一个
                if (!detailNodes.isEmpty()) {
                    dateNodes.add(new StepDateNode(detailNodes, date[0] + "/" + date[1]));
                }
            }
        }
        return dateNodes;

    }
}
