/*
 * Shows an activity record for a chosen day: a week calendar, seven small per-day views for the
 * shown week, and one large view with step, calorie and distance totals. init styles the title,
 * reads the goals, limits the calendar range and loads each day of the first week into its small
 * view by position. The week-change and date-select listeners reload those views. The arrow
 * buttons move currentDate by one day through setCurrentDate. currentDate is the shared state:
 * loadCurrentData reads it to fill the large view and the totals.
 */
package com.brirolor.soufit.function.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.view.ThreeLargeHeartView;
import com.brirolor.soufit.view.ThreeSmallHeartView;

import java.util.ArrayList;
import java.util.List;

public class ActiveRecordActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.calendar_view)
    CalendarView calendarView;
    @BindView(R.id.show_date_time_tv)
    TextView show_date_time_tv;
    @BindView(R.id.th_sun)
    ThreeSmallHeartView thSun;
    @BindView(R.id.th_mon)
    ThreeSmallHeartView thMon;
    @BindView(R.id.th_tue)
    ThreeSmallHeartView thTue;
    @BindView(R.id.th_wed)
    ThreeSmallHeartView thWed;
    @BindView(R.id.th_thu)
    ThreeSmallHeartView thThu;
    @BindView(R.id.th_fir)
    ThreeSmallHeartView thFir;
    @BindView(R.id.th_sat)
    ThreeSmallHeartView thSat;
    @BindView(R.id.largeHeartView)
    ThreeLargeHeartView largeHeartView;
    @BindView(R.id.home_today_step_tv)
    TextView todayStepTv;
    @BindView(R.id.home_today_step_target_tv)
    TextView stepTargetTv;
    @BindView(R.id.home_today_burned_tv)
    TextView todayBurnedTv;
    @BindView(R.id.tv_calorie_target)
    TextView tv_calorie_target;
    @BindView(R.id.home_today_distance_tv)
    TextView todayDistanceTv;
    @BindView(R.id.home_today_distance_target_tv)
    TextView home_today_distance_target_tv;

    /**
     * Daily goals stored in shared preferences under step_target, calorie_target and
     * distance_target (5000, 100 and 2 passed when reading), shown after a slash next to the
     * totals.
     */
    private int stepTarget;
    private int distanceTarget;
    private int calorieTarget;
    private StepDataBean stepDataBean;
    /**
     * Day shown by the large view; starts as the current time and is replaced with today's
     * long2NoHMS value by setCurrentDate at the end of init, then changed by date selection and
     * the arrows.
     */
    private long currentDate = System.currentTimeMillis();
    private List<Calendar> calendarList;
    private List<String> weekList = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_active_record;
    }

    @Override
    protected void init() {
        titleBar.setTitle(getString(R.string.home_tab_hr),ContextCompat.getColor(this, R.color.black));
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.color_gray_22);
        titleBar.setRightImage(R.mipmap.icon_more_controls);
        titleBar.setRightCallback(new TitleBar.RightCallback() {
            @Override
            public void rightClick(View v) {

            }
        });

        stepTarget = (int) SpUtils.getData("step_target",5000);
        calorieTarget = (int) SpUtils.getData("calorie_target",100);
        distanceTarget = (int) SpUtils.getData("distance_target",2);

        stepTargetTv.setText("/"+stepTarget);
        tv_calorie_target.setText("/"+calorieTarget);
        home_today_distance_target_tv.setText("/"+distanceTarget);

        // Only one date can be selected at a time, and the week view is set as not scrollable.
        calendarView.setSelectSingleMode();
        calendarView.setWeekViewScrollable(false);

        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int minYear =2020;
        int minMonth = 2;
        int minDay = 5;
        // Selectable dates run from year 2020, month 2, day 5 up to today; java.util.Calendar
        // months start at 0, so 1 is added, e.g. MONTH 0 becomes month 1 for the calendar view.
        calendarView.setRange(minYear, minMonth,
                minDay, calendar.get(java.util.Calendar.YEAR),
                calendar.get(java.util.Calendar.MONTH) + 1,  calendar.get(java.util.Calendar.DAY_OF_MONTH));

        // Fills the small views for the week shown at start, index 0 to 6, before any listener is
        // attached.
        calendarList = calendarView.getCurrentWeekCalendars();
        for (int i=0;i<calendarList.size();i++){
            weekList.add(calendarList.get(i).getYear()+"-"+
                    calendarList.get(i).getDay()+"-"+
                    calendarList.get(i).getDay());

            loadCalendarView(i,calendarView.getCurrentWeekCalendars().get(i).getTimeInMillis());//加载指定日期的步进数据
        }

        /**周切换监听器*/
        calendarView.setOnWeekChangeListener(new CalendarView.OnWeekChangeListener() {
            @Override
            public void onWeekChange(List<Calendar> weekCalendars) {

                // A null or empty week leaves the header and the small views unchanged.
                if (weekCalendars !=null && weekCalendars.size()>0){
                    // Header shows year/month of the week's first day.
                    show_date_time_tv.setText(weekCalendars.get(0).getYear()+"/"+weekCalendars.get(0).getMonth());
                    weekList.clear();//记得清空链表
                    for (int i=0;i<weekCalendars.size();i++){
                        weekList.add(weekCalendars.get(i).getYear()+"-"+
                                weekCalendars.get(i).getDay()+"-"+
                                weekCalendars.get(i).getDay());

                        loadCalendarView(i, weekCalendars.get(i).getTimeInMillis());

                    }
                }
            }
        });


        /**点击同步数据*/
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Header switches to year/month/day of the chosen date.
                show_date_time_tv.setText(calendar.getYear()+"/"+
                        calendar.getMonth()+"/"+calendar.getDay());

                // currentDate must be set before loadCurrentData, which reads it to pick the large
                // view's day.
                currentDate = calendar.getTimeInMillis();
                loadCurrentData();

                // Refreshes the small views for the week that holds the selection.
                calendarList = calendarView.getCurrentWeekCalendars();
                for (int i=0;i<calendarList.size();i++){
                    weekList.add(calendarList.get(i).getYear()+"-"+
                            calendarList.get(i).getDay()+"-"+
                            calendarList.get(i).getDay());

                    loadCalendarView(i,calendarList.get(i).getTimeInMillis());//加载指定日期的步进数据
                }

            }
        });

        // Normalizes currentDate and fills the totals for the first display.
        setCurrentDate(currentDate);
    }

    /**加载指定日期的步进数据*/
    private void loadCalendarView(int position,long currentTime){
        // position is the day's index in the week list: 0 loads thSun through 6 for thSat; any
        // other index loads nothing.
        switch (position){
            case 0:
                thSun.loadData(currentTime);
                break;
            case 1:
                thMon.loadData(currentTime);
                break;
            case 2:
                thTue.loadData(currentTime);
                break;
            case 3:
                thWed.loadData(currentTime);
                break;
            case 4:
                thThu.loadData(currentTime);
                break;
            case 5:
                thFir.loadData(currentTime);
                break;
            case 6:
                thSat.loadData(currentTime);
                break;
        }
    }

    private void loadCurrentData(){

        // loadData returns the day's StepDataBean or null. Totals add every hourly entry, dividing
        // calories and distance by 1000 per hour before summing, and truncate to int only for
        // display; e.g. hours with 300 and 450 steps and calories 12000 and 8500 show 750 steps
        // and 20 (from 20.5).
        stepDataBean = largeHeartView.loadData(currentDate);
        if (stepDataBean !=null && stepDataBean.getHourData().isEmpty() == false){
            List<StepHourData> list = stepDataBean.getHourData();
            float step = 0;
            float calorie = 0;
            float distance = 0;
            for (int i=0;i<list.size();i++){
                step += list.get(i).getStep();
                calorie += list.get(i).getCalorie()/1000f;
                distance += list.get(i).getDistance()/1000f;
            }
            todayStepTv.setText((int)step+"");
            todayBurnedTv.setText((int)calorie+"");
            todayDistanceTv.setText((int)distance+"");
        }else{
            todayStepTv.setText("0");
            todayBurnedTv.setText("0");
            todayDistanceTv.setText("0");
        }
    }

    private void setCurrentDate(long currentDate){
        // A date whose long2NoHMS value is today's or later is replaced by today's long2NoHMS
        // value, so stepping forward stops at today. Earlier dates are kept as passed. Both
        // branches set the header, store currentDate and reload the totals.
        if (DateUtil.long2NoHMS(currentDate) >= DateUtil.long2NoHMS(System.currentTimeMillis())) {
            long sortDate = DateUtil.long2NoHMS(System.currentTimeMillis());
            show_date_time_tv.setText(DateUtil.formatLongTime(sortDate, DateUtil.yyyyMMddSmp));
            this.currentDate = sortDate;
            loadCurrentData();
        } else {
            show_date_time_tv.setText(DateUtil.formatLongTime(currentDate, DateUtil.yyyyMMddSmp));
            this.currentDate = currentDate;
            loadCurrentData();
        }
    }

    @OnClick({R.id.left_data_iv, R.id.right_data_iv})
    public void onClick(View v) {
        // One day in milliseconds: 24*60*60*1000 = 86,400,000.
        long today = 24 * 60 * 60 * 1000;
        switch (v.getId()) {
            case R.id.left_data_iv:
                // setCurrentDate updates currentDate first, so the calendar scrolls to the clamped
                // date.
                setCurrentDate(currentDate - today);
                java.util.Calendar scrollToCalendar = java.util.Calendar.getInstance();
                scrollToCalendar.setTimeInMillis(currentDate);
                calendarView.scrollToCalendar(scrollToCalendar.get(java.util.Calendar.YEAR),
                        scrollToCalendar.get(java.util.Calendar.MONTH)+1,
                        scrollToCalendar.get(java.util.Calendar.DAY_OF_MONTH));

                break;
            case R.id.right_data_iv:
                setCurrentDate(currentDate + today);
                java.util.Calendar scrollCalendar = java.util.Calendar.getInstance();
                scrollCalendar.setTimeInMillis(currentDate);
                // At today, the right arrow scrolls to today again, since setCurrentDate kept
                // currentDate there.
                calendarView.scrollToCalendar(scrollCalendar.get(java.util.Calendar.YEAR),
                        scrollCalendar.get(java.util.Calendar.MONTH)+1,
                        scrollCalendar.get(java.util.Calendar.DAY_OF_MONTH));
                break;
        }
    }
}
