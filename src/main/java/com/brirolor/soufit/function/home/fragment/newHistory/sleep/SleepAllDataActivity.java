/*
 * Builds a two-level tree of the current year's sleep by walking day by day from today back to
 * January 1st, querying each day's stored night for the saved device and the login uid. Nights
 * with at least one segment become detail nodes. They are gathered per month and flushed under a
 * month node whenever the month changes. The tree is built once in init and handed to the node
 * adapter.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.sleep;

import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.brirolor.database.bean.health.SleepDataBean;
import com.brirolor.database.bean.health.SleepPartData;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.adapter.SleepDateProvider;
import com.brirolor.soufit.function.home.fragment.newHistory.adapter.SleepDetailProvider;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.SleepDateNode;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.SleepDetailNode;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.SleepItemBean;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Lists the current year's sleep records like StepAllDataActivity: one node per month, newest
 * first, with a node per night under it; a night opens SleepDetailActivity.
 */
public class SleepAllDataActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /** Months (type 1) and nights (type 2); the sleep providers share their view types with the step ones. */
    private BaseNodeAdapter dataTreeAdapter = new BaseNodeAdapter() {
        {
            addNodeProvider(new SleepDateProvider());
            addNodeProvider(new SleepDetailProvider());
        }

        @Override
        protected int getItemType(List<? extends BaseNode> data, int position) {
            // Each node is drawn by the provider registered for the returned type, so these
            // numbers must stay equal to the item types of SleepDateProvider and
            // SleepDetailProvider.
            return data.get(position) instanceof SleepDateNode ? 1 : 2;
        }
    };

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sleep_all_data;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        tb_title.setTitle(R.string.history_record_text, ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.white);
        recyclerView.setAdapter(dataTreeAdapter);
        // getEntity runs one database query per day, from today back to the start of the year,
        // before the list shows anything.
        dataTreeAdapter.setList(getEntity());
    }

    /**
     * Returns null when no device is saved or the year has no records.
     */
    private List<BaseNode> getEntity() {
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean == null) {
            return null;
        }
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        Calendar day = Calendar.getInstance();
        int year = day.get(Calendar.YEAR);
        List<BaseNode> dateNodes = new ArrayList<>();
        List<BaseNode> detailNodes = new ArrayList<>();
        // -1 means no month has been started yet, so the first pass flushes nothing.
        int month = -1;
        // From today back to January 1st, one stored night per day at most.
        while (day.get(Calendar.YEAR) == year) {
            // Walking backward, the month changes on the last day of the earlier month; the nights
            // gathered so far belong to the later month and are flushed before a new list starts.
            if (day.get(Calendar.MONTH) != month) {
                addMonth(dateNodes, detailNodes, year, month);
                detailNodes = new ArrayList<>();
                month = day.get(Calendar.MONTH);
            }
            String date = DateUtil.yyyy_MM_dd.format(day.getTime());
            SleepDataBean bean = DataManagerFactory.getInstance().getSleepManager().queryByDate(uid, date, deviceBean.getMac());
            if (bean != null && bean.getSleepPartList() != null && !bean.getSleepPartList().isEmpty()) {
                detailNodes.add(new SleepDetailNode(date, toItems(bean.getSleepPartList())));
            }
            // Stepping back from January 1st lands in the previous year and ends the loop.
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        // The loop exits without a month change, so the last month walked, January, is flushed
        // here.
        addMonth(dateNodes, detailNodes, year, month);
        return dateNodes.isEmpty() ? null : dateNodes;
    }

    private void addMonth(List<BaseNode> dateNodes, List<BaseNode> detailNodes, int year, int month) {
        // Months without any night get no node. Calendar months start at 0, so month 2 is labelled
        // as year/03.
        if (month >= 0 && !detailNodes.isEmpty()) {
            dateNodes.add(new SleepDateNode(detailNodes, String.format("%d/%02d", year, month + 1)));
        }
    }

    /**
     * One SleepItemBean per segment, typed as SleepDetailActivity filters them: naps (mode 10000)
     * become 6 and mode 4 counts as light sleep (1).
     */
    private List<SleepItemBean> toItems(List<SleepPartData> parts) {
        List<SleepItemBean> items = new ArrayList<>();
        for (SleepPartData part : parts) {
            int type = part.getMode() == 10000 ? 6 : (part.getMode() == 4 ? 1 : part.getMode());
            // A night of five segments gives five items, each holding a one-element list; modes
            // other than 10000 and 4 keep their number, so mode 2 stays 2.
            items.add(new SleepItemBean(type, new ArrayList<>(Collections.singletonList(part))));
        }
        return items;
    }
}
