/*
 * Shows the logged-in user's blood-glucose readings as a range chart over a day, a week or a
 * month. It also shows a min-max summary, and arrows and a calendar popup move between periods.
 * mode picks the period and selectDate marks the date being shown. Every reload ends in
 * gluDayData, gluWeekData or gluMonthData, which query the database and group readings into one
 * bar per hour or per day with its lowest and highest value. They then hand the bars to
 * gluRangeChart and recompute canNext, which gates the right arrow. The first draw waits for the
 * chart's first global layout, and onResume reloads only after that has happened.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Glu.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.database.bean.health.BloodGlucoseDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.Glu.bean.GluChartBean;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.Utils;
import com.brirolor.soufit.view.calendarList.CalendarDayList;
import com.brirolor.soufit.view.chart.RangeChartView;
import com.brirolor.soufit.view.chart.bean.BpChartBean;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GluOfRangeFragment extends BaseFragment {
    @BindView(R.id.glu_date_tv)
    TextView gluDateTv;
    @BindView(R.id.glu_data_tv)
    TextView gluDataTv;
    @BindView(R.id.glu_min_tv)
    TextView gluMinTv;
    @BindView(R.id.glu_max_tv)
    TextView gluMaxTv;
    @BindView(R.id.glu_range_chart)
    RangeChartView gluRangeChart;
    @BindView(R.id.glu_no_data)
    TextView gluNoData;
    @BindView(R.id.glu_range_ll)
    LinearLayout gluRangeLl;
    private Date selectDate;
    /**
     * Set by the first global layout of the chart; until then onResume does not reload.
     */
    private boolean onLayout;
    /**
     * Recomputed by every day, week and month reload; false when the shown period already reaches
     * the present, which blocks the right arrow.
     */
    private boolean canNext = false;
    private String userId;
    /**
     * 0 is day, 1 is week, 2 is month; setMode maps any other value to 0.
     */
    private int mode;
    /**
     * Main-looper handler, used to re-enable the date label after a delay.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private PopupWindow calendarPop;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_glu_of_range;
    }

    @Override
    protected void init() {
        statusBarGone();
        userId= AppConfig.getInstance().getLoginInfo().getUid();
        selectDate=new Date();
        // The chart is first filled inside a global layout callback, once the views have been laid
        // out. The flag turns every later layout pass into a no-op, so after this first load data
        // is reloaded only on resume, mode change, navigation or calendar selection.
        gluRangeChart.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!onLayout) {
                    onLayout = true;
                    LogUtils.d("gluChartView: onGlobalLayout");
                    // Null makes setChartModeAndUpdate start from the current time.
                    setChartModeAndUpdate(null);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every mode reloads the period that contains selectDate.
        if (onLayout) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(selectDate);
            setChartModeAndUpdate(calendar);
        }
    }

    @OnClick({R.id.glu_date_tv, R.id.glu_left_iv, R.id.glu_right_iv})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.glu_date_tv:{
                // The date label is disabled for one second after opening the popup, so a quick
                // second tap cannot open another popup on top.
                calendarDialog();
                gluDateTv.setEnabled(false);
                handler.postDelayed(() -> gluDateTv.setEnabled(true), 1000);
                break;
            }
            case R.id.glu_left_iv:{
                // Going back is always allowed; only forward navigation checks canNext.
                setDate(false);
                break;
            }
            case R.id.glu_right_iv:{
                if (canNext) {
                    setDate(true);
                }
                break;
            }
        }
    }

    /**
     * Loads selectDate's readings, groups them by hour, and places each group into one of 48
     * half-hour slots.
     */
    private void gluDayData() {
        // Whether selectDate is today is decided by comparing the two formatted date strings, not
        // by comparing timestamps.
        String showDate = DateUtil.MMddSmp.format(selectDate);
        gluDateTv.setText(showDate);
        if (!DateUtil.yyyyMMddSmp.format(selectDate).equals(DateUtil.yyyyMMddSmp.format(new Date()))) {
            canNext = true;
        } else {
            canNext = false;
        }
        List<BloodGlucoseDataBean> gluDateList
                = DataManagerFactory.getInstance().getBloodGlucoseDataBeanManager().queryByDate(userId, DateUtil.yyyyMMddSmp.format(selectDate));
        if (gluDateList != null && gluDateList.size() > 0) {
            Map<String, GluChartBean> map = new HashMap<>();
            // max starts at 0 and min at Integer.MAX_VALUE, and each is stored truncated to int,
            // so readings of 5.8 and 7.2 make the summary show 5-7.
            int max = 0;
            int min = Integer.MAX_VALUE;
            for (BloodGlucoseDataBean item : gluDateList) {
                String date = item.getDate();
                long seconds = item.getTimeSeconds();
                // The hour key is the integer division of getTimeSeconds by 3600: 30600 gives 8,
                // so the key is 08:00.
                String slot = String.format("%02d:00", seconds / 3600);
                double v = item.getGluValues();
                if (v > max) {
                    max = (int) v;
                }
                if (min > v) {
                    min = (int) v;
                }
                // The first reading of an hour seeds the group's min, max and seconds. Later
                // readings only widen min and max.
                GluChartBean gluChartBean = map.get(slot);
                if (gluChartBean == null) {
                    gluChartBean = new GluChartBean(date.substring(5), seconds, v, v);
                    map.put(slot, gluChartBean);
                } else {
                    if (v > gluChartBean.getMaxValue()) {
                        gluChartBean.setMaxValue(v);
                        max = Math.max(max, (int) gluChartBean.getMaxValue());
                    }
                    if (v < gluChartBean.getMinValue()) {
                        gluChartBean.setMinValue(v);
                    }
                }
            }
            List<BpChartBean> listPair = new ArrayList<>();
            List<GluChartBean> dataList = new ArrayList<>(map.values());
            // The 48 slot labels alternate HH:00 and HH:30, and a group's key is always HH:00, so
            // a group matches only the even slot 2*hour; the 08:00 group above lands at index 16.
            // Because the outer loop runs over slots, bars are emitted in slot order.
            for(int i=0; i<48; i++){
                for(GluChartBean bp: dataList){
                    if(String.format("%02d:00", bp.getSeconds()/3600).equals(String.format("%02d:%02d",i/2,i%2==1?30:0))){
                        // Bar values are truncated to int as well, so a group spanning 6.4 to 9.9
                        // is drawn with max 9 and min 6.
                        BpChartBean pair=new BpChartBean(i, (int) bp.getMaxValue(), (int) bp.getMinValue());

                        listPair.add(pair);

                    }
                }
            }

            gluDataTv.setText(min + "-" + max);
            gluRangeChart.setVisibility(View.VISIBLE);
            gluRangeChart.setFirstDate("");
            gluRangeChart.setValue(listPair, max);
            gluNoData.setVisibility(View.GONE);
        } else {
            // With no readings, the chart is cleared and hidden and the no-data label takes its
            // place.
            gluDataTv.setText("--");
            gluRangeChart.clear();
            gluRangeChart.setVisibility(View.GONE);
            gluNoData.setVisibility(View.VISIBLE);
        }
    }

    private void gluWeekData(Calendar calendar) {
        // Forcing Sunday as the first day makes the week run Sunday to Saturday whatever the
        // locale's default is. This keeps it in line with the weekday labels set in
        // setChartModeAndUpdate.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek()); // 一周的第一天为星期日
        String beginDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String beginShowDate = DateUtil.MMddSmp.format(calendar.getTime());
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek() + 6); // 一周的最后一天为星期六
        String endDate = DateUtil.yyyyMMddSmp.format(calendar.getTime());
        String endShowDate = DateUtil.MMddSmp.format(calendar.getTime());
        gluDateTv.setText(beginShowDate + "—" + endShowDate);
        // canNext comes from DateUtils.isAfterOrSame comparing the week's Saturday with now; when
        // it returns false, the right arrow is allowed. The passed calendar is moved and left
        // changed, so callers must not rely on its value afterwards.
        if (!DateUtils.isAfterOrSame(calendar, Calendar.getInstance())) {
            canNext = true;
        } else {
            canNext = false;
        }
        List<BloodGlucoseDataBean> gluWeekList
                = DataManagerFactory.getInstance().getBloodGlucoseDataBeanManager().queryBetweenDate(userId, beginDate, endDate);
        if (gluWeekList != null && gluWeekList.size() > 0) {
            Map<String, GluChartBean> map = new HashMap<>();
            int max = 0;
            int min = Integer.MAX_VALUE;
            for (BloodGlucoseDataBean item : gluWeekList) {
                String date = item.getDate();
                long seconds = item.getTimeSeconds();
                double v = item.getGluValues();
                if (v > max) {
                    max = (int) v;
                }
                if (min > v) {
                    min = (int) v;
                }
                // Readings are grouped by their date string, so each day of the week yields at
                // most one bar.
                GluChartBean gluChartBean = map.get(date);
                if (gluChartBean == null) {
                    gluChartBean = new GluChartBean(date, seconds, v, v);
                    map.put(date, gluChartBean);
                } else {
                    if (v > gluChartBean.getMaxValue()) {
                        gluChartBean.setMaxValue(v);
                        max = Math.max(max, (int) gluChartBean.getMaxValue());
                    }
                    if (v < gluChartBean.getMinValue()) {
                        gluChartBean.setMinValue(v);
                    }
                }
            }
            List<BpChartBean> listPair = new ArrayList<>();
            List<GluChartBean> dataList = new ArrayList<>(map.values());
            // The same calendar is reused to parse each group's date, and DAY_OF_WEEK minus 1 maps
            // Sunday to 0 and Saturday to 6, matching the order of the weekday labels. A date that
            // fails to parse is printed and its bar is skipped. Bars are added in map order, not
            // sorted.
            for (GluChartBean item : dataList) {
                try {
                    calendar.setTime(DateUtil.yyyyMMddSmp.parse(item.getTime()));
                    int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                    BpChartBean pair=new BpChartBean(dayOfWeek, (int) item.getMaxValue(), (int) item.getMinValue());

                    listPair.add(pair);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            gluDataTv.setText(min + "-" + max);
            gluRangeChart.setVisibility(View.VISIBLE);
            gluRangeChart.setFirstDate("");
            gluRangeChart.setValue(listPair, max);
            gluNoData.setVisibility(View.GONE);
        } else {
            gluDataTv.setText("--");
            gluRangeChart.clear();
            gluRangeChart.setVisibility(View.GONE);
            gluNoData.setVisibility(View.VISIBLE);
        }
    }
    private void gluMonthData(Calendar monthC) {
        // monthC is moved to the first and then to the last day of its month, so a 30-day month
        // spans day 1 to day 30 whatever day it came in on; the caller's calendar is changed.
        monthC.set(Calendar.DAY_OF_MONTH, 1);
        String beginDate = DateUtil.yyyyMMddSmp.format(monthC.getTime());
        String beginShowDate = DateUtil.MMddSmp.format(monthC.getTime());
        int maxDay = monthC.getActualMaximum(Calendar.DAY_OF_MONTH);
        monthC.set(Calendar.DAY_OF_MONTH, maxDay);
        String endDate = DateUtil.yyyyMMddSmp.format(monthC.getTime());
        String endShowDate = DateUtil.MMddSmp.format(monthC.getTime());
        gluDateTv.setText(beginShowDate + "—" + endShowDate);
        // canNext comes from DateUtils.isAfterOrSameMonth comparing the month's last day with now.
        if (!DateUtils.isAfterOrSameMonth(monthC, Calendar.getInstance())) {
            canNext = true;
        } else {
            canNext = false;
        }
        List<BloodGlucoseDataBean> gluMonthList
                = DataManagerFactory.getInstance().getBloodGlucoseDataBeanManager().queryBetweenDate(userId, beginDate, endDate);
        if (gluMonthList != null && gluMonthList.size() > 0) {
            Map<String, GluChartBean> map = new HashMap<>();
            int max = 0;
            int min = Integer.MAX_VALUE;
            for (BloodGlucoseDataBean item : gluMonthList) {
                String date = item.getDate();
                long seconds = item.getTimeSeconds();
                double v = item.getGluValues();
                if (v > max) {
                    max = (int) v;
                }
                if (min > v) {
                    min = (int) v;
                }
                GluChartBean gluChartBean = map.get(date);
                if (gluChartBean == null) {
                    gluChartBean = new GluChartBean(date, seconds, v, v);
                    map.put(date, gluChartBean);
                } else {
                    if (v > gluChartBean.getMaxValue()) {
                        gluChartBean.setMaxValue(v);
                        max = Math.max(max, (int) gluChartBean.getMaxValue());
                    }
                    if (v < gluChartBean.getMinValue()) {
                        gluChartBean.setMinValue(v);
                    }
                }
            }
            List<BpChartBean> listPair = new ArrayList<>();
            List<GluChartBean> dataList = new ArrayList<>(map.values());
            for (GluChartBean item : dataList) {
                try {
                    monthC.setTime(DateUtil.yyyyMMddSmp.parse(item.getTime()));
                    // Day of month minus 1 gives bar indexes 0 to maxDay - 1, and
                    // setBarCount(maxDay) below sizes the axis to match.
                    int dayOfMonth = monthC.get(Calendar.DAY_OF_MONTH) - 1;
                    BpChartBean pair=new BpChartBean(dayOfMonth, (int) item.getMaxValue(), (int) item.getMinValue());
                    listPair.add(pair);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            gluDataTv.setText(min + "-" + max);
            gluRangeChart.setBarCount(maxDay);
            // A separate calendar at the shown month's first day feeds the label helper, since the
            // parse loop moved monthC and the helper moves its argument too.
            Calendar c = Calendar.getInstance();
            c.setTime(monthC.getTime());
            c.set(Calendar.DAY_OF_MONTH, 1);
            // Month labels are set only when there is data; an empty month leaves the chart hidden
            // with whatever labels it had before.
            gluRangeChart.setXAxisLabel(2, getMonthXAxisLabel(c, maxDay));
            gluRangeChart.setVisibility(View.VISIBLE);
            gluRangeChart.setFirstDate("");
            gluRangeChart.setValue(listPair, max);
            gluNoData.setVisibility(View.GONE);
        } else {
            gluDataTv.setText("--");
            gluRangeChart.clear();
            gluRangeChart.setVisibility(View.GONE);
            gluNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds five labels: the given day, then the days (int)(i * maxDay / 4) for i from 1 to 4.
     * For 31 days the step is 7.75 and the labels fall on days 1, 7, 15, 23 and 31; for 30 days
     * they fall on 1, 7, 15, 22 and 30. The calendar argument ends up moved past these points.
     */
    private List<String> getMonthXAxisLabel(Calendar monthC, int maxDay) {
        float flag = maxDay / 4f;
        List<String> monthDateList = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            monthDateList.add(DateUtil.MMddSmp.format(monthC.getTime()));
            monthC.set(Calendar.DAY_OF_MONTH, (int) (i * flag));
        }
        return monthDateList;
    }

    private void setChange() {
        // A mode change always restarts from the present, discarding the previously selected date.
        selectDate=new Date();
        setChartModeAndUpdate(null);
    }

    private void setChartModeAndUpdate(Calendar calendar) {
        // A null calendar means now. Day mode ignores the calendar and reads selectDate instead,
        // so a caller passing a date must also have updated selectDate to it.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        switch (mode) {
            case 0:
                // Day and week labels are set here before loading; month labels depend on the
                // month's length and are set inside gluMonthData.
                gluRangeChart.setXAxisLabel(0, Arrays.asList("00:00", "06:00", "12:00", "18:00", "23:59"));
                gluDayData();
                break;
            case 1:
                gluRangeChart.setXAxisLabel(1, Arrays.asList(getString(R.string.text_sunday_abbr),
                        getString(R.string.text_monday_abbr),
                        getString(R.string.text_tuesday_abbr),
                        getString(R.string.text_wednesday_abbr),
                        getString(R.string.text_thursday_abbr),
                        getString(R.string.text_friday_abbr),
                        getString(R.string.text_saturday_abbr)));
                gluWeekData(calendar);
                break;
            case 2:
                gluMonthData(calendar);
                break;
            default:
                break;
        }

    }

    /**
     * Shifts selectDate by one day, seven days or one calendar month and reloads, without
     * resetting the axis labels set when the mode was entered. Calendar.add clamps the month
     * shift, so a 31st moved into a 30-day month lands on the 30th, and selectDate keeps that
     * clamped day.
     */
    private void setDate(boolean isNext) {
        switch (mode) {
            case 0: {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(selectDate);
                calendar.add(Calendar.DAY_OF_MONTH, isNext ? 1 : -1);
                selectDate = calendar.getTime();
                gluDayData();
                break;
            }
            case 1: {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(selectDate);
                calendar.add(Calendar.DAY_OF_MONTH, isNext ? 7 : -7);
                selectDate = calendar.getTime();
                // selectDate stays on the shifted day itself rather than on the week's Sunday,
                // because it is assigned before gluWeekData moves the calendar.
                gluWeekData(calendar);
                break;
            }
            case 2: {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(selectDate);
                calendar.add(Calendar.MONTH, isNext ? 1 : -1);
                selectDate = calendar.getTime();
                gluMonthData(calendar);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Any mode other than 1 or 2 falls back to day mode. Each call resets to the present through
     * setChange and reloads at once, so the chart views must already be bound.
     */
    public void setMode(int mode) {
        switch (mode) {
            case 1:
                this.mode = 1;
                setChange();
                break;
            case 2:
                this.mode = 2;
                setChange();
                break;
            default:
                this.mode = 0;
                setChange();
        }
    }

    private void calendarDialog(){
        // The popup fills the screen and dims the activity to half opacity. The dismiss listener
        // below restores full opacity, so every close path, including outside taps and the close
        // icon, undoes the dimming.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_calendar_view,null);

        calendarPop = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        Utils.backgroundAlpha(0.5f, mActivity);//0.0-1.0

        calendarPop.setFocusable(true);
        calendarPop.setOutsideTouchable(true);
        TextView _tv_date = (TextView)view.findViewById(R.id.tv_date);
        _tv_date.setText(DateUtil.yyyy_MM_dd.format(new Date()).substring(8));
        ImageView closeIv = (ImageView)view.findViewById(R.id.iv_close);
        CalendarDayList calendarDayList = (CalendarDayList)view.findViewById(R.id.calendar_day_list);
        String str = DateUtil.yyyy_MM_dd.format(selectDate);
        // The calendar opens on selectDate, formatted with the same pattern the selection callback
        // parses.
        calendarDayList.setDate(str);
        calendarDayList.setOnDateSelected(new CalendarDayList.OnDateSelected() {
            @Override
            public void selected(String year, String month, String day, int position) {
                try {
                    String str = day;
                    // The day argument is parsed as a full date in the yyyy_MM_dd pattern, and a
                    // parse failure is rethrown unchecked. selectDate is updated before the reload
                    // because day mode reads it directly.
                    selectDate = DateUtil.yyyy_MM_dd.parse(str);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(selectDate);
                    setChartModeAndUpdate(calendar);
                    // Dismissing here also fires the dismiss listener, which restores the
                    // background opacity.
                    calendarPop.dismiss();

                }catch (ParseException e){
                    throw new RuntimeException(e);
                }
            }
        });
        // 监听器
        calendarPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1.0f, mActivity);
            }
        });

        closeIv.setOnClickListener(view1 -> {
            calendarPop.dismiss();
        });

        //以gluRangeLl控件的下方为anchor
        calendarPop.showAsDropDown(gluRangeLl);
    }
}
