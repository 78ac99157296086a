/*
 * Shows sport history for a week, a month or a year, chosen by the "SPORT_DATE" argument (0, 1 or
 * 2). Each period becomes a list of expandable groups holding that span's records: one group per
 * day for week and month, or one per month for year. The list comes with totals for count,
 * duration and distance. currentDateTime holds the shown period's reference time. The setCurrent
 * methods move it, stop at the current period, set the label in most branches, and call updateData
 * or updateYearData to query records and fill the list. The arrow clicks step one period back or
 * forward through those same methods.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.sport;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.adapter.SportMultipleHistoryAdapter;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.SportMultipleBean;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.StringUtils;
import com.brirolor.soufit.utils.Utils;
import com.brirolor.sportmodule.utils.SportUtils;
import com.ys.module.log.LogUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SportMultipleHistoryFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;//总历史记录

    @BindView(R.id.show_date_time_tv)
    TextView show_date_time_tv;//显示历史时间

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

    @BindView(R.id.iv_left_date)
    ImageView iv_left_date;//上一周/上个月/上一年

    @BindView(R.id.iv_right_date)
    ImageView iv_right_date;//下一周/下个月/下一年

    /**
     * Number of days updateData scans: 7 in week mode, otherwise the length of the month of the
     * date it was given.
     */
    private int loop;
    /**
     * Mode read from the arguments: 0 is week, 1 is month, 2 is year; any other value loads
     * nothing.
     */
    private int sport_date;
    /**
     * Starts as now and is replaced by the week start, month time or year time that the setCurrent
     * methods settle on.
     */
    private long currentDateTime = System.currentTimeMillis();
    private long daysInMonth;//统计一个月有几天

    private SportMultipleHistoryAdapter sportMultipleHistoryAdapter;

    private String deviceMac = "";

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sport_history;
    }

    @Override
    protected void init() {
        statusBarGone();
        sportMultipleHistoryAdapter = new SportMultipleHistoryAdapter();
        recyclerView.setAdapter(sportMultipleHistoryAdapter);
        // Bundle.getInt returns 0 when the key is absent, so a missing argument opens week mode.
        sport_date = getArguments().getInt("SPORT_DATE");
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null) {
            deviceMac = deviceBean.getMac();
        }

        // Only taps on a row's rl_header reach the child-click listener below.
        sportMultipleHistoryAdapter.addChildClickViewIds(R.id.rl_header);
        sportMultipleHistoryAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (sportMultipleHistoryAdapter.getData() == null) {
                    return;
                }
                if (position >= sportMultipleHistoryAdapter.getData().size()) {
                    return;
                }
                // Flipping the group's expand flag and redrawing just that row opens or closes its
                // record list.
                sportMultipleHistoryAdapter.getItem(position).setExpand(!sportMultipleHistoryAdapter.getItem(position).isExpand());
                sportMultipleHistoryAdapter.notifyItemChanged(position);
            }
        });
        if (sport_date == 0) {//周
            setCurrentWeek(currentDateTime);
        } else if (sport_date == 1) {//月
            setCurrentMonth(currentDateTime, false);
            // setCurrentMonth does not write the label when it falls back to the current month,
            // which always happens here because next month lies after now, so the label is set
            // here.
            show_date_time_tv.setText(DateUtil.formatLongTime(currentDateTime, DateUtil.yyyyMMSmp));
        } else if (sport_date == 2) {//年
            setCurrentYear(DateUtil.getCurrentYearTime(currentDateTime), false);
            show_date_time_tv.setText(DateUtil.formatLongTime(currentDateTime, DateUtil.yyyySmp));
        }
    }

    private void updateData(long date) {
        List<SportDataBean> allList;
        if (sport_date == 0) {
            loop = 7;
        } else {
            loop = DateUtil.getDaysOfMonth(date);
        }
        List<SportMultipleBean> multipleBeans = new ArrayList<>();
        // i runs from the last day down to 0, so groups come out newest day first; for a 30-day
        // month the offsets go 29, 28 and so on down to 0 from the given date.
        for (int i = loop - 1; i >= 0; i--) {
            // Days are added on a calendar, so each step lands on the next local date.
            long dateTime = DateUtil.getTheDayAfter(new Date(date), i).getTime();
            allList = DataManagerFactory.getInstance().getSportDataManager().queryAllByDay(AppConfig.getInstance().getLoginInfo().getUid(), StringUtils.yyyy_MM_dd.format(dateTime));
            // Days with no records get no group, so the list can hold fewer entries than loop.
            if (!allList.isEmpty()) {
                SportMultipleBean sportMultipleBean = new SportMultipleBean();
                sportMultipleBean.setDate(StringUtils.yyyy_MM_dd.format(dateTime));
                sportMultipleBean.setExpand(false);
                sportMultipleBean.setList(allList);
                multipleBeans.add(sportMultipleBean);
            }
        }
        if (!multipleBeans.isEmpty()) {
            // Only the first group, the latest day with records, starts expanded.
            multipleBeans.get(0).setExpand(true);
            sportMultipleHistoryAdapter.setList(multipleBeans);
            long duration = 0;
            double distance = 0;
            int totalCount = 0;
            for (int i = 0; i < multipleBeans.size(); i++) {
                if (!multipleBeans.get(i).getList().isEmpty()) {
                    totalCount += multipleBeans.get(i).getList().size();
                    for (int j = 0; j < multipleBeans.get(i).getList().size(); j++) {
                        duration += multipleBeans.get(i).getList().get(j).getDuration();
                        distance += multipleBeans.get(i).getList().get(j).getDistance();
                    }
                }
            }
            // Exactly 60 stays in the seconds band; 61 shows as 1:01 and 3599 as 59:59 under the
            // minute label.
            if (duration <= 60) {
                tvDuration.setText("" + duration);
                tvTimeUnit.setText(getString(R.string.second));
            } else if (duration > 60 && duration < 3600) {
                int m = (int) (duration / 60);
                int s = (int) (duration % 60);
                tvDuration.setText(m + ":" + (s < 10 ? "0" + s : "" + s));
                tvTimeUnit.setText(getString(R.string.minute));
            } else {
                String formatDuration = SportUtils.formatDuration(duration);
                tvDuration.setText(formatDuration);
                tvTimeUnit.setText(getString(R.string.hour));
            }
            tvNumber.setText("" + totalCount);
            tvDistance.setText(Utils.getDistanceUnit((float) (distance / 1000)));
            tvDistanceUnit.setText(getContext().getString(isMetric ? R.string.unit_distance : R.string.unit_miles));
        } else {
            // With nothing found the list is cleared and zeros are shown, while the unit labels
            // keep their previous text.
            sportMultipleHistoryAdapter.setList(null);
            tvDuration.setText("" + 0.0);
            tvNumber.setText("" + 0);
            tvDistance.setText("" + 0.0);
        }
    }

    private void updateYearData(long date) {
        // The year is taken as text from date and parsed back to an int for the month queries.
        String yyyy = DateUtil.formatLongTime(date, DateUtil.yyyySmp);
        List<SportMultipleBean> multipleBeans = new ArrayList<>();
        // Months are queried from 1 to 12 in order, so groups run oldest first and the expanded
        // group is the earliest month with records.
        for (int i = 1; i <= 12; i++) {
            List<SportDataBean> yearDataList = DataManagerFactory.getInstance().getSportDataManager().queryByMonth(AppConfig.getInstance().getLoginInfo().getUid(), Integer.parseInt(yyyy), i);
            if (!yearDataList.isEmpty()) {
                SportMultipleBean multipleBean = new SportMultipleBean();
                // The group label comes from the first record's start time, formatted as year and
                // month.
                multipleBean.setDate(StringUtils.yyyy_MM.format(yearDataList.get(0).getStartTime()));//月
                multipleBean.setExpand(false);
                multipleBean.setList(yearDataList);
                multipleBeans.add(multipleBean);
            }
        }
        if (!multipleBeans.isEmpty()) {
            multipleBeans.get(0).setExpand(true);
            sportMultipleHistoryAdapter.setList(multipleBeans);
            long duration = 0;
            double distance = 0;
            int totalCount = 0;
            for (int i = 0; i < multipleBeans.size(); i++) {
                if (!multipleBeans.get(i).getList().isEmpty()) {
                    totalCount += multipleBeans.get(i).getList().size();
                    for (int j = 0; j < multipleBeans.get(i).getList().size(); j++) {
                        duration += multipleBeans.get(i).getList().get(j).getDuration();
                        distance += multipleBeans.get(i).getList().get(j).getDistance();
                    }
                }
            }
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
            tvNumber.setText("" + totalCount);
            tvDistance.setText(Utils.getDistanceUnit((float) (distance / 1000)));
            tvDistanceUnit.setText(getContext().getString(isMetric ? R.string.unit_distance : R.string.unit_miles));
        } else {
            sportMultipleHistoryAdapter.setList(null);
            tvDuration.setText("" + 0.0);
            tvNumber.setText("" + 0);
            tvDistance.setText("" + 0.0);
        }
    }

    private void setCurrentWeek(long date) {
        long startWeek = DateUtil.long2WeekStart(date);
        // A week starting after now is not shown; the current week start is kept and reloaded, and
        // the label stays as it was.
        if (startWeek > System.currentTimeMillis()) {
            currentDateTime = DateUtil.long2WeekStart(currentDateTime);
            updateData(currentDateTime);
        } else {
            String formatStartTime = DateUtil.formatLongTime(startWeek, DateUtil.MMddSmp);
            // The label ends six days after the week start, so a week starting on day 10 of a
            // month reads through day 16.
            String formatEndTime = DateUtil.formatLongTime(startWeek + 6 * 86400000L, DateUtil.MMddSmp);
            show_date_time_tv.setText(formatStartTime + "-" + formatEndTime);
            currentDateTime = startWeek;
            updateData(startWeek);
        }
    }

    private void setCurrentMonth(long date, boolean leftCurrent) {
        // Going back has no lower bound; only forward moves are checked against now.
        if (leftCurrent) {
            currentDateTime = DateUtil.getLastMonthTime(date);
        } else {
            long nextMonthTime = DateUtil.getNextMonthTime(date);
            currentDateTime = nextMonthTime;
            // If the next month starts after now, the view stays on the month of date, the label
            // is not rewritten and the method returns early.
            if (nextMonthTime > System.currentTimeMillis()) {
                currentDateTime = DateUtil.getCurMonthTime(date);
                //计算当前月的实际天数
                daysInMonth = (DateUtil.getNextMonthTime(date) - currentDateTime) / 86400000L;
                LogUtils.i("daysInMonth=" + daysInMonth);
                updateData(currentDateTime);
                return;
            }
        }
        // daysInMonth is the gap to the next month in whole days, so a 31-day month gives 31.
        daysInMonth = (DateUtil.getNextMonthTime(currentDateTime) - currentDateTime) / 86400000L;
        show_date_time_tv.setText(DateUtil.formatLongTime(currentDateTime, DateUtil.yyyyMMSmp));
        updateData(currentDateTime);
    }

    private void setCurrentYear(long date, boolean leftCurrent) {
        if (leftCurrent) {
            currentDateTime = DateUtil.getLastYearTime(date);
        } else {
            currentDateTime = DateUtil.getNextYearTime(date);
            // If next year has not begun, the shown year is kept and reloaded.
            if (currentDateTime > System.currentTimeMillis()) {
                currentDateTime = date;
                show_date_time_tv.setText(DateUtil.formatLongTime(date, DateUtil.yyyySmp));
                updateYearData(currentDateTime);
                return;
            }
        }
        updateYearData(currentDateTime);
        show_date_time_tv.setText(DateUtil.formatLongTime(currentDateTime, DateUtil.yyyySmp));
    }

    @OnClick({R.id.iv_left_date, R.id.iv_right_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_date://上一周，上个月，上一年
                if (sport_date == 0) {//周
                    // Week steps move seven calendar days from the current week start, and
                    // setCurrentWeek recomputes the week start, so the result stays aligned.
                    setCurrentWeek(DateUtil.getTheDayAfter(new Date(currentDateTime), -7).getTime());
                } else if (sport_date == 1) {//月
                    // Month and year moves pass the current reference time and let the setCurrent
                    // methods compute the neighbouring period themselves.
                    setCurrentMonth(currentDateTime, true);
                } else if (sport_date == 2) {//年
                    setCurrentYear(currentDateTime, true);
                }
                break;
            case R.id.iv_right_date://下一周，下个月，下一年
                if (sport_date == 0) {//周
                    setCurrentWeek(DateUtil.getTheDayAfter(new Date(currentDateTime), 7).getTime());
                } else if (sport_date == 1) {//月
                    setCurrentMonth(currentDateTime, false);
                } else if (sport_date == 2) {//年
                    setCurrentYear(currentDateTime, false);
                }
                break;
            default:
                break;
        }
    }
}
