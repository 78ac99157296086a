/*
 * Lets the user enter one blood glucose reading: a meal state (fasting or one of two after-meal
 * states), a record date and a time of day chosen on bottom-sheet wheel pickers, and a value from
 * 2.0 to 34.9 chosen on a ruler wheel. init reads an optional GluDayDataBean from the intent to
 * preset the meal state and value, and fills the date and time labels from the current clock. The
 * pickers write their choices back into recordDateTv, measureTimeTv and timeSeconds. On confirm,
 * checkInput rejects a moment later than now; then a BloodGlucoseDataBean is built from those
 * labels and fields and saved through the data manager, reusing the id of a record with the same
 * user, date and time. A SyncDataEvent is posted before the screen closes, and a successful
 * UpdateEvent also closes it.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Glu;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brirolor.database.bean.health.BloodGlucoseDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.event.SyncDataEvent;
import com.brirolor.soufit.event.UpdateEvent;
import com.brirolor.soufit.function.home.fragment.newHistory.Glu.bean.GluDayDataBean;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.JsonUtils;
import com.brirolor.soufit.utils.PhoneDeviceUtil;
import com.brirolor.soufit.view.GluRulerWheel;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered on the default EventBus from init until onDestroy, so syncSuccess only receives
 * events while the screen exists.
 */
public class GluInputActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.record_date_tv)
    TextView recordDateTv;
    @BindView(R.id.measure_time_tv)
    TextView measureTimeTv;
    @BindView(R.id.fasting_tv)
    TextView fastingTv;
    @BindView(R.id.after_meal_1_tv)
    TextView afterMeal1Tv;
    @BindView(R.id.after_meal_2_tv)
    TextView afterMeal2Tv;
    @BindView(R.id.glu_data_tv)
    TextView gluDataTv;
    @BindView(R.id.select_glu_ruler_view)
    GluRulerWheel rulerView;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Loading dialog shown while saving; it is not cancelable, so only onClick or syncSuccess
     * close it.
     */
    private QMUITipDialog mTipDialog;
    /**
     * One dialog is shared by both pickers; each open replaces its content with a freshly inflated
     * picker view.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Moment init ran; it seeds the date label, the time label and timeSeconds.
     */
    private Date nowDate;
    //测量时间（当天的秒数）
    private long timeSeconds;
    private View timeSelectView;
    /**
     * Recreated each time the time sheet opens; the AM/PM wheel is hidden in 24-hour mode.
     */
    private LoopView timeHourLoop,timeMinLoop,timeAMLoop;
    //遍历控件使用
    private List<TextView> textViews;
    /**
     * Index of the highlighted chip; every assignment sets it together with status to the same
     * number.
     */
    private int position = 0;
    //空腹 餐后
    private int status = 0;
    private View dateSelectView;
    /**
     * Recreated each time the date sheet opens.
     */
    private LoopView yearLoop, monthLoop, dayLoop;
    // 接收的 Entity
    private GluDayDataBean gluDayDataBean;
    /**
     * Labels "2.0" to "34.9" built in init; a label's index here is the ruler position.
     */
    private List<String> rulerValue = new ArrayList<>();
    //日期列表
    private List<String> dayList = new ArrayList<>();


    @Override
    protected int setLayoutId() {
        return R.layout.activity_glu_input;
    }

    /**
     * Order matters: textViews must be filled before clickPosition runs, and the ruler data must
     * be set before setValue positions it.
     */
    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        tb_title.setTitle(R.string.glu_input_title, getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.white);
        mTipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        mTipDialog.setCancelable(false);
        gluDayDataBean = (GluDayDataBean) getIntent().getSerializableExtra("value");
        // The history and record screens open this without a reading: a new entry.
        if (gluDayDataBean == null) {
            gluDayDataBean = new GluDayDataBean();
        }
        textViews = new ArrayList<>();
        textViews.add(fastingTv);
        textViews.add(afterMeal1Tv);
        textViews.add(afterMeal2Tv);
        // Copying status into position makes the first clickPosition call highlight the chip for
        // the passed-in state.
        status = gluDayDataBean.getStatus();
        position = status;
        clickPosition(position);
        nowDate = new Date();
        recordDateTv.setText(DateUtil.yyyyMMddSmp.format(nowDate));
        // In 12-hour mode the "HH:mm" text is split at characters 0-2 and from 3, e.g. "14:05"
        // gives 14 and 5, and handed to DateUtil.convertTo12.
        measureTimeTv.setText(isHour24?DateUtil.HHmmSmp.format(nowDate):DateUtil.convertTo12(
                Integer.parseInt(DateUtil.HHmmSmp.format(nowDate).substring(0, 2))
                , Integer.parseInt(DateUtil.HHmmSmp.format(nowDate).substring(3))));
        // Same split as above: "14:05" gives 14*3600 + 5*60 = 50700 seconds.
        timeSeconds = Integer.parseInt(DateUtil.HHmmSmp.format(nowDate).substring(0, 2)) * 3600 + Integer.parseInt(DateUtil.HHmmSmp.format(nowDate).substring(3)) * 60;
        bottomSheetDialog = new BottomSheetDialog(this);
        // Back presses and outside touches do not close the sheet; only each picker's cancel and
        // confirm buttons dismiss it.
        bottomSheetDialog.setCancelable(false);
        // i / 10.0f over 20..349 yields 330 labels, e.g. 50 gives "5.0" and 349 gives "34.9".
        for (int i = 20; i <= 349; i++) {
            rulerValue.add(String.valueOf(i / 10.0f));
        }
        rulerView.setData(rulerValue);
        rulerView.setTextColor(ContextCompat.getColor(this, R.color.gray));
        int defaultPosition = 0;
        // A preset value is found by exact text match against the labels, so "6.5" maps to index
        // 45 (65 - 20).
        if (!TextUtils.isEmpty(gluDayDataBean.getDayValue())){
            defaultPosition = rulerValue.indexOf(gluDayDataBean.getDayValue());
            gluDataTv.setText(gluDayDataBean.getDayValue());
        }else {
            // "5.0" sits at index 30, since its source number 50 minus the start 20 is 30.
            defaultPosition = rulerValue.indexOf("5.0");
        }
        // The second argument is the last index, 329.
        rulerView.setValue(defaultPosition, rulerValue.size() - 1);
        rulerView.setScrollingListener(new GluRulerWheel.OnWheelScrollListener() {
            @Override
            public void onChanged(GluRulerWheel wheel, Object oldValue, Object newValue) {
                LogUtils.e("RulerWheel oldValue: " + oldValue + " newValue: " + newValue);
                float value = Float.parseFloat(newValue.toString());
                gluDataTv.setText(value + "");
            }

            @Override
            public void onScrollingStarted(GluRulerWheel wheel) {

            }

            @Override
            public void onScrollingFinished(GluRulerWheel wheel) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void syncSuccess(UpdateEvent event) {
        if (event.isSuccess()) {
            mTipDialog.dismiss();
            finish();
        }
    }

    @OnClick({2131297140, 2131296379, 2131296380, 2131296381, 2131298202, 2131297827, 2131296876})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fasting_tv:
                position = 0;
                status = 0;
                break;
            case R.id.after_meal_1_tv:
                position = 1;
                status = 1;
                break;
            case R.id.after_meal_2_tv:
                position = 2;
                status = 2;
                break;
            // A new time picker is inflated on every open, so its wheels start at the current
            // clock time rather than the last choice.
            case R.id.measure_time_ll:
                initTimeSelectView();
                bottomSheetDialog.setContentView(timeSelectView);
                // design_bottom_sheet is the Material bottom sheet container; clearing its
                // background lets the inflated layout's own background show.
                View parent = bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet);
                parent.setBackgroundResource(android.R.color.transparent);
                bottomSheetDialog.show();
                break;
            case R.id.record_date_ll:
                initDateSelectView();
                bottomSheetDialog.setContentView(dateSelectView);
                View view2 = bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet);
                view2.setBackgroundResource(android.R.color.transparent);
                bottomSheetDialog.show();
                break;
            case R.id.confirm_button:
                if (checkInput()) {
                    mTipDialog.show();
                    // When isConnect() returns false nothing is saved; the loading dialog closes
                    // and the screen stays open.
                    if (isConnect()) {
                        String userId = AppConfig.getInstance().getLoginInfo().getUid();
                        String macAddress = "";
                        String deviceName = "";
                        // Device info is read from shared preferences under "DEVICE_INFO"; without
                        // it, the mac and device name stay empty.
                        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                        if (deviceBean != null) {
                            deviceName = deviceBean.getName();
                            macAddress = deviceBean.getMac();
                        }
                        BloodGlucoseDataBean bloodGlucoseDataBean = new BloodGlucoseDataBean();
                        bloodGlucoseDataBean.setUserId(userId);
                        bloodGlucoseDataBean.setMac(macAddress);
                        bloodGlucoseDataBean.setDeviceName(deviceName);
                        // The date is stored as the label text, and the same text is the lookup
                        // key below, so both must stay in one format.
                        bloodGlucoseDataBean.setDate(recordDateTv.getText().toString());
                        bloodGlucoseDataBean.setTimeSeconds(timeSeconds);
                        bloodGlucoseDataBean.setStatus(status);
                        bloodGlucoseDataBean.setIsUpdate(false);
                        bloodGlucoseDataBean.setStorageType(2);
                        // The value comes from the label text, not from the ruler position.
                        bloodGlucoseDataBean.setGluValues(Float.parseFloat(gluDataTv.getText().toString()));
                        // Existing records are looked up by user, date and time of day. A match
                        // is written over with its id kept.
                        BloodGlucoseDataBean oldBloodGlucoseDataBean = DataManagerFactory.getInstance().getBloodGlucoseDataBeanManager()
                                .queryUnique(userId, recordDateTv.getText().toString(), timeSeconds);
                        LogUtils.d("bloodGlucoseDataBean: " + JsonUtils.toJson(bloodGlucoseDataBean));
                        if (oldBloodGlucoseDataBean != null) {
                            if (bloodGlucoseDataBean.getDate().equals(oldBloodGlucoseDataBean.getDate())
                                    && bloodGlucoseDataBean.getTimeSeconds() == oldBloodGlucoseDataBean.getTimeSeconds()) {
                                bloodGlucoseDataBean.setId(oldBloodGlucoseDataBean.getId());
                                DataManagerFactory.getInstance().getBloodGlucoseDataBeanManager()
                                        .saveOrUpdate(bloodGlucoseDataBean);
                            }
                        } else {
                            DataManagerFactory.getInstance().getBloodGlucoseDataBeanManager().saveOrUpdate(bloodGlucoseDataBean);
                        }
                        // The screen closes right after posting, without waiting for an
                        // UpdateEvent.
                        EventBus.getDefault().post(new SyncDataEvent(true));
                        mTipDialog.dismiss();
                        finish();
                    } else {
                        mTipDialog.dismiss();
                    }
                }
                break;
        }
        clickPosition(position);
    }

    /**
     * Gives the chip at position the filled drawable and white text and the others the light
     * drawable and black text; e.g. position 1 highlights afterMeal1Tv.
     */
    private void clickPosition(int position) {
        for (int i = 0; i < textViews.size(); i++) {
            if (i == position) {
                textViews.get(i).setBackground(getResources().getDrawable(R.drawable.shape_fe4532_corners15));
                textViews.get(i).setTextColor(ContextCompat.getColor(this, R.color.white));
            } else {
                textViews.get(i).setBackground(getResources().getDrawable(R.drawable.shape_blue_corner15_light));
                textViews.get(i).setTextColor(ContextCompat.getColor(this, R.color.black));
            }
        }
    }

    private boolean checkInput() {
        // The date label's "/" separators become "-" before DateUtils.strTransTimeInMinlls turns
        // it into milliseconds.
        long timeMillis = DateUtils.strTransTimeInMinlls(recordDateTv.getText().toString().trim().replace("/", "-"));
        // Date milliseconds plus the time of day in milliseconds form the measurement moment; e.g.
        // choosing 23:00 today at 22:00 shows the out-of-range toast and blocks saving.
        if (timeMillis + (timeSeconds * 1000) > System.currentTimeMillis()) {
            ToastTool.showNormalShort(this, getString(R.string.out_of_range_date_hint_text));
            return false;
        }
        return true;
    }

    /**
     * Builds a fresh date sheet on every open: years 1900 to the current year, months 01 to 12,
     * both preset to today, with days computed from that selection.
     */
    private void initDateSelectView() {
        dateSelectView = getLayoutInflater().inflate(R.layout.bottom_sheet_date_select, null);
        yearLoop = dateSelectView.findViewById(R.id.date_year_loop);
        monthLoop = dateSelectView.findViewById(R.id.date_month_loop);
        dayLoop = dateSelectView.findViewById(R.id.date_day_loop);
        dateSelectView.findViewById(R.id.dial_fun_title_ll).setVisibility(View.GONE);
        dateSelectView.findViewById(R.id.dial_fun_title_tv).setVisibility(View.VISIBLE);
        TextView title = dateSelectView.findViewById(R.id.dial_fun_title_tv);
        title.setVisibility(View.VISIBLE);
        title.setText(R.string.watch_face_time_other_date);
        yearLoop.setDividerColor(Color.TRANSPARENT);
        yearLoop.setTextSize(20);
        yearLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_blue_9));
        yearLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.gray));
        monthLoop.setDividerColor(Color.TRANSPARENT);
        monthLoop.setTextSize(20);
        monthLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_blue_9));
        monthLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.gray));
        dayLoop.setDividerColor(Color.TRANSPARENT);
        dayLoop.setTextSize(20);
        dayLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_blue_9));
        dayLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.gray));
        int year = Integer.parseInt(DateUtil.yyyySmp.format(new Date()));
        List<String> yearList = new ArrayList<>();
        for (int i = 1900; i <= year; i++) {
            yearList.add(String.format("%04d", i));
        }
        List<String> monthList = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            monthList.add(String.format("%02d", i));
        }
        // Today's year and month, the latter being the first two characters of the month-day text,
        // locate the preset positions.
        int yearPosition = yearList.indexOf(String.format(DateUtil.yyyySmp.format(new Date())));
        int monthPosition = monthList.indexOf(String.format(DateUtil.MMddSmp.format(new Date())).substring(0, 2));
        yearLoop.setItems(yearList);
        monthLoop.setItems(monthList);
        yearLoop.setCurrentPosition(yearPosition);
        monthLoop.setCurrentPosition(monthPosition);
        // Called after the positions are set so the day wheel matches the preset month.
        dayList(yearList.get(yearLoop.getSelectedItem()), monthList.get(monthLoop.getSelectedItem()));
        // Changing year or month rebuilds the day list, e.g. moving from month 01 to 02 shrinks it
        // from 31 entries to 28 or 29.
        yearLoop.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                dayList(yearList.get(index), monthList.get(monthLoop.getSelectedItem()));
            }
        });
        monthLoop.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                dayList(yearList.get(yearLoop.getSelectedItem()), monthList.get(index));
            }
        });
        dateSelectView.findViewById(R.id.dial_fun_select_cancel_tv).setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
        });
        dateSelectView.findViewById(R.id.dial_fun_select_confirm_tv).setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            // Written as year/month/day joined with "/", the form checkInput converts back with
            // "-".
            recordDateTv.setText(yearList.get(yearLoop.getSelectedItem()) + "/" + monthList.get(monthLoop.getSelectedItem())
                    + "/" + dayList.get(dayLoop.getSelectedItem()));
        });
    }

    /**
     * Builds a fresh time sheet on every open, with hours 00-23 in 24-hour mode or 01-12 plus an
     * AM/PM wheel otherwise.
     */
    private void initTimeSelectView() {
        timeSelectView = getLayoutInflater().inflate(R.layout.bottom_sheet_dial_fun_select, null);
        timeHourLoop = timeSelectView.findViewById(R.id.dial_fun_select_above_loop);
        timeMinLoop = timeSelectView.findViewById(R.id.dial_fun_select_below_loop);
        timeAMLoop = timeSelectView.findViewById(R.id.dial_fun_select_loop);
        if (isHour24) {
            timeAMLoop.setVisibility(View.GONE);
        } else {
            timeAMLoop.setVisibility(View.VISIBLE);
        }
        timeSelectView.findViewById(R.id.dial_fun_title_ll).setVisibility(View.GONE);
        TextView title = timeSelectView.findViewById(R.id.dial_fun_title_tv);
        title.setVisibility(View.VISIBLE);
        title.setText(R.string.measure_time_text);
        timeHourLoop.setDividerColor(Color.TRANSPARENT);
        timeHourLoop.setTextSize(20);
        timeHourLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_blue_9));
        timeHourLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.gray));
        timeMinLoop.setDividerColor(Color.TRANSPARENT);
        timeMinLoop.setTextSize(20);
        timeMinLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_blue_9));
        timeMinLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.gray));
        timeAMLoop.setDividerColor(Color.TRANSPARENT);
        timeAMLoop.setTextSize(20);
        timeAMLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_blue_9));
        timeAMLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.gray));
        List<String> hourList = new ArrayList<>();
        List<String> amList = new ArrayList<>();
        // Only a "zh" system language uses the resource strings; all others use literal "am" and
        // "pm", and the confirm button checks both spellings.
        if (PhoneDeviceUtil.getSystemLanguage().equals("zh")) {
            amList.add(getString(R.string.forenoon_text));
            amList.add(getString(R.string.afternoon_text));
        }else {
            amList.add("am");
            amList.add("pm");
        }
        if (isHour24) {
            for (int i = 0; i < 24; i++) {
                hourList.add(String.format("%02d", i));
            }
        } else {
            for (int i = 1; i <= 12; i++) {
                hourList.add(String.format("%02d", i));
            }
        }
        List<String> minList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minList.add(String.format("%02d", i));
        }
        int hourPosition;
        int hour = 0;
        if (isHour24) {
            hourPosition = hourList.indexOf(String.format(DateUtil.HHmmSmp.format(new Date())).substring(0, 2));
        } else {
            hour = Integer.parseInt(DateUtil.HHmmSmp.format(new Date()).substring(0, 2));
            // Converts the 24-hour clock to the 12-hour wheel: 0 becomes "12", 15 becomes "03", 9
            // stays "09".
            hourPosition = hourList.indexOf(hour > 12 ? String.format("%02d", (hour - 12)) : hour == 0 ? "12" : String.format("%02d", hour));
        }
        int minPosition = minList.indexOf(String.format(DateUtil.HHmmSmp.format(new Date())).substring(3));
        timeHourLoop.setItems(hourList);
        timeMinLoop.setItems(minList);
        timeAMLoop.setItems(amList);
        timeHourLoop.setCurrentPosition(hourPosition);
        timeMinLoop.setCurrentPosition(minPosition);
        // hour stays 0 in 24-hour mode, so the hidden AM/PM wheel is preset to its first item
        // there.
        timeAMLoop.setCurrentPosition(hour < 12 ? 0 : 1);
        timeSelectView.findViewById(R.id.dial_fun_select_cancel_tv).setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
        });
        timeSelectView.findViewById(R.id.dial_fun_select_confirm_tv).setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            if (isHour24) {
                measureTimeTv.setText(String.format("%s:%s", hourList.get(timeHourLoop.getSelectedItem()), minList.get(timeMinLoop.getSelectedItem())));
                // Example: "09" and "30" give 9*3600 + 30*60 = 34200.
                timeSeconds = Integer.parseInt(hourList.get(timeHourLoop.getSelectedItem())) * 3600
                        + Integer.parseInt(minList.get(timeMinLoop.getSelectedItem())) * 60;
            } else {
                measureTimeTv.setText(String.format("%s:%s %s", hourList.get(timeHourLoop.getSelectedItem())
                        , minList.get(timeMinLoop.getSelectedItem()), amList.get(timeAMLoop.getSelectedItem())));
                int hour1 = Integer.parseInt(hourList.get(timeHourLoop.getSelectedItem()));
                // Afternoon adds 12 hours except at 12 pm, which is noon: 3 pm gives 15*3600 =
                // 54000, 12 pm gives 43200.
                if (amList.get(timeAMLoop.getSelectedItem()).equals("pm")
                        || amList.get(timeAMLoop.getSelectedItem()).equals(getString(R.string.afternoon_text))) {
                    // 12 pm is noon
                    timeSeconds = ((hour1 == 12 ? 12 : hour1 + 12) * 3600
                            + Integer.parseInt(minList.get(timeMinLoop.getSelectedItem())) * 60);
                } else {
                    // Morning maps 12 am to hour 0, so 12:15 am gives 15*60 = 900.
                    timeSeconds = ((hour1 == 12 ? 0 : hour1) * 3600
                            + Integer.parseInt(minList.get(timeMinLoop.getSelectedItem())) * 60);
                }
            }
        });
    }

    /**
     * Parses "year-month" into a Calendar, takes its actual last day as the count, e.g. a February
     * outside a leap year gives 28, and fills dayList with "01" onward before resetting the day
     * wheel.
     */
    private void dayList(String year, String month) {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        try {
            calendar.setTime(DateUtil.yyyyMMSmp.parse(year + "-" + month));
            int dateNum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            dayList.clear();
            for (int i = 1; i <= dateNum; i++) {
                if (i < 10) {
                    String ii = "0" + i;
                    dayList.add(ii);
                } else {
                    dayList.add(i + "");
                }
            }
            // Characters 3 to 5 of today's month-day text hold the day number used to preselect
            // the wheel.
            int day = dayList.indexOf(DateUtil.MMddSmp.format(new Date()).substring(3, 5));
            dayLoop.setItems(dayList);
            dayLoop.setCurrentPosition(day);
            dayLoop.invalidate();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

}
