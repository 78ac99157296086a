/*
 * Shows one day's sport records for the logged-in user as a list, with totals for record count,
 * duration and distance. init attaches the adapter and an item-click handler, then calls
 * setCurrentDate. setCurrentDate caps the chosen day at today, sets the date label and
 * currentDate, and calls updateDate to query the day and fill the list and totals. The left and
 * right arrows move currentDate by 86400000 ms and go back through setCurrentDate, so stepping
 * forward past today keeps showing today.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.sport;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.adapter.SportDayAdapter;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.StringUtils;
import com.brirolor.soufit.utils.Utils;
import com.brirolor.sportmodule.SportSummaryActivity;
import com.brirolor.sportmodule.utils.SportUtils;

import java.util.List;

public class SportDayFragment extends BaseFragment {
    @BindView(R.id.show_date_time_tv)
    TextView tvDate;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_distance)
    TextView tvDistance;

    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.hist_tv_duration)
    TextView tvDuration;

    @BindView(R.id.tv_timeUnit)
    TextView tvTimeUnit;

    @BindView(R.id.tv_distanceUnit)
    TextView tvDistanceUnit;

    /**
     * Day being shown; it starts as the current instant and is then replaced by whatever value
     * setCurrentDate settles on, so arrow steps are measured from that value.
     */
    private long currentDate = System.currentTimeMillis();

    private SportDayAdapter sportDayAdapter;

    private String deviceMac = "";

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sport_day;
    }

    @Override
    protected void init() {
        statusBarGone();
        sportDayAdapter = new SportDayAdapter();
        recyclerView.setAdapter(sportDayAdapter);
        // The adapter must be attached before this call, because updateDate pushes the day's
        // records into it straight away.
        setCurrentDate(currentDate);
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null) {
            deviceMac = deviceBean.getMac();
        }
        sportDayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getContext(), SportSummaryActivity.class);
                // Opens the summary screen for the tapped row, passing its record id as
                // "selectRecordId" and AppConfig's metric flag as "startUnit".
                intent.putExtra("selectRecordId", sportDayAdapter.getItem(position).getId());
                intent.putExtra("startUnit", AppConfig.getInstance().isMetric());
                startActivity(intent);
            }
        });
    }

    private void updateDate(long date) {
        // Records are fetched for the logged-in uid and the day text from StringUtils.yyyy_MM_dd,
        // so any timestamp within the same day gives the same list.
        List<SportDataBean> allList = DataManagerFactory.getInstance().getSportDataManager().queryAllByDay(AppConfig.getInstance().getLoginInfo().getUid(), StringUtils.yyyy_MM_dd.format(date));
        // With no records the list is cleared and the totals show 0.0, 0 and 0.0; the two unit
        // labels are not touched and keep their last text.
        if (allList.isEmpty()) {
            tvDuration.setText("" + 0.0);
            tvNumber.setText("" + 0);
            tvDistance.setText("" + 0.0);
            sportDayAdapter.setList(null);
        } else {
            sportDayAdapter.setList(allList);
            long duration = 0;
            double distance = 0;
            for (int i = 0; i < allList.size(); i++) {
                duration += allList.get(i).getDuration();
                distance += allList.get(i).getDistance();
            }
            // The duration total is treated as seconds. Up to 60 it shows as is. From 61 to 3599
            // it shows as m:ss, so 125 becomes "2:05". From 3600 up,
            // SportUtils.formatDuration formats it with the hour label.
            if (duration <= 60) {
                tvDuration.setText("" + duration);
                tvTimeUnit.setText(getString(R.string.second));
            } else if (duration > 60 && duration < 3600) {
                long m = duration / 60;
                long s = duration % 60;
                tvDuration.setText(m + ":" + (s < 10 ? "0" + s : "" + s));
                tvTimeUnit.setText(getString(R.string.minute));
            } else {
                String formatDuration = SportUtils.formatDuration(duration);
                tvDuration.setText(formatDuration);
                tvTimeUnit.setText(getString(R.string.hour));
            }
            tvNumber.setText("" + allList.size());
            // The distance sum is divided by 1000 before Utils.getDistanceUnit formats it, so a
            // total of 2500 is passed as 2.5.
            tvDistance.setText(Utils.getDistanceUnit((float) (distance / 1000)));
            tvDistanceUnit.setText(getContext().getString(isMetric ? R.string.unit_distance : R.string.unit_miles));
        }
    }

    @OnClick({R.id.left_data_iv, R.id.right_data_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_data_iv:
                // Each arrow moves exactly 86400000 ms, which is 24 hours; setCurrentDate then
                // decides whether the result lies on or after today.
                setCurrentDate(currentDate - 86400000L);
                break;
            case R.id.right_data_iv:
                setCurrentDate(currentDate + 86400000L);
                break;
            default:
                break;
        }
    }

    private void setCurrentDate(long date) {
        // Both sides go through DateUtil.long2NoHMS, so any date on or after today's value becomes
        // today's and gets the today suffix; earlier dates are shown and stored as passed in.
        if (DateUtil.long2NoHMS(date) >= DateUtil.long2NoHMS(System.currentTimeMillis())) {
            long todayTime = DateUtil.long2NoHMS(System.currentTimeMillis());
            tvDate.setText(DateUtil.formatLongTime(todayTime, DateUtil.MMddSmp) + " " + getString(R.string.today));
            currentDate = todayTime;
            updateDate(todayTime);
        } else {
            tvDate.setText(DateUtil.formatLongTime(date, DateUtil.MMddSmp));
            currentDate = date;
            updateDate(date);
        }
    }

}
