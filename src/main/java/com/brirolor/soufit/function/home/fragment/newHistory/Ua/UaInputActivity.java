/*
 * Lets the user enter one uric acid reading by hand, with a meal period, a record date and a
 * measure time, then saves it locally and posts it to the server. `init` seeds the date and time
 * labels from the current moment and selects the first period. Two bottom-sheet pickers share one
 * dialog and write back into `recordDateTv` and the `timeSeconds` field, which are the state the
 * confirm path reads. On confirm the input is checked, the row for the same user, date, time and
 * period is updated or inserted, the reading is uploaded, and the screen closes.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Ua;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brirolor.database.bean.health.UricAcidDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.exception.ApiException;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.PhoneDeviceUtil;
import com.brirolor.soufit.utils.SignUtils;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class UaInputActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.ua_input_et)
    EditText ua_input_et;
    @BindView(R.id.fasting_tv)
    TextView fastingTv;
    @BindView(R.id.after_meal_1_tv)
    TextView afterMeal1Tv;
    @BindView(R.id.after_meal_2_tv)
    TextView afterMeal2Tv;
    @BindView(R.id.after_meal_ll)
    LinearLayout afterMealLl;
    @BindView(R.id.record_date_tv)
    TextView recordDateTv;
    @BindView(R.id.measure_time_tv)
    TextView measureTimeTv;

    /**
     * One dialog is reused for both pickers; each open swaps its content view, so only one picker
     * can show at a time.
     */
    private BottomSheetDialog bottomSheetDialog;
    private View dateSelectView;
    private LoopView yearLoop;
    private LoopView monthLoop;
    private LoopView dayLoop;
    /**
     * Day strings ("01", "02", ...) for the month chosen in the date picker; `dayList()` clears
     * and refills this same list, and the date confirm button indexes into it.
     */
    private List<String> dayList = new ArrayList<>();//日


    private View timeSelectView;
    private LoopView timeHourLoop;
    private LoopView timeMinLoop;
    private LoopView timeAMLoop;

    /**
     * Period buttons in index order; the position of a view in this list is the value stored in
     * `period`.
     */
    private List<TextView> textViews;

    /**
     * Index of the selected period button, written only by `clickPosition`; it is saved in the
     * database row and sent as the "period" parameter.
     */
    private int period = 0;

    private Date nowDate;
    /**
     * Measure time as seconds since midnight, at minute precision; for 14:35 this is 14*3600 +
     * 35*60 = 52200. It is combined with the date text in the range check, the duplicate lookup
     * and the upload.
     */
    private long timeSeconds;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_new_ua_input;
    }

    @Override
    protected void init() {
        titleBar.setTitle(getString(R.string.data_calibration),ContextCompat.getColor(this, R.color.black));
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.white);

        nowDate = new Date();
        recordDateTv.setText(DateUtil.yyyyMMddSmp.format(nowDate));
        // In 12-hour mode the hour and minute are cut from the "HH:mm" text at offsets 0-2 and 3,
        // so the label and `timeSeconds` come from the same formatted value.
        measureTimeTv.setText(isHour24 ? DateUtil.HHmmSmp.format(nowDate) : DateUtil.HourMinTo12(this, Integer.parseInt(DateUtil.HHmmSmp.format(nowDate).substring(0, 2)), Integer.parseInt(DateUtil.HHmmSmp.format(nowDate).substring(3))));
        timeSeconds = Integer.parseInt(DateUtil.HHmmSmp.format(nowDate).substring(0, 2)) * 3600 + Integer.parseInt(DateUtil.HHmmSmp.format(nowDate).substring(3)) * 60;
        bottomSheetDialog = new BottomSheetDialog(this);
        // With cancel disabled, the sheet closes only through the cancel and confirm buttons wired
        // in the picker setup methods.
        bottomSheetDialog.setCancelable(false);
        textViews = new ArrayList<>();
        textViews.add(fastingTv);
        textViews.add(afterMeal1Tv);
        textViews.add(afterMeal2Tv);

        // Must run after `textViews` is filled, since it loops over that list; it selects the
        // first button and sets `period` to 0.
        clickPosition(0);
    }

    @OnClick({R.id.fasting_tv, R.id.after_meal_1_tv, R.id.after_meal_2_tv, R.id.confirm_tv, R.id.record_date_ll, R.id.measure_time_ll})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.fasting_tv:
                clickPosition(0);
                break;
            case R.id.after_meal_1_tv:
                clickPosition(1);
                break;
            case R.id.after_meal_2_tv:
                clickPosition(2);
                break;
            case R.id.confirm_tv:
                // Nothing is saved or uploaded unless every check passes; a failing check shows a
                // toast and leaves the screen open.
                if (!checkInput()) {
                    return;
                }
                String userId = AppConfig.getInstance().getLoginInfo().getUid();
                DeviceBean device = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                String mac = "";
                String deviceName = "";
                // With no saved device info, mac and device name stay as empty strings rather than
                // null.
                if (device != null) {
                    deviceName = device.getName();
                    mac = device.getMac();
                }
                UricAcidDataBean uricAcidDataBean = new UricAcidDataBean();
                uricAcidDataBean.setUserId(userId);
                uricAcidDataBean.setMac(mac);
                uricAcidDataBean.setDeviceName(deviceName);
                uricAcidDataBean.setDate(recordDateTv.getText().toString());
                uricAcidDataBean.setTimeSeconds(timeSeconds);
                // The date text has the "yyyy/MM/dd" shape that the date picker writes, so
                // "2024/03/05" yields year "2024" and month "03".
                uricAcidDataBean.setYear(recordDateTv.getText().toString().split("/")[0]);//年
                uricAcidDataBean.setMonth(recordDateTv.getText().toString().split("/")[1]);//月
                uricAcidDataBean.setPeriod(period);
                uricAcidDataBean.setIsUpdate(false);
                uricAcidDataBean.setStorageType(2);///手动添加
                uricAcidDataBean.setUaValue(Double.parseDouble(ua_input_et.getText().toString()));

                // Looks for an existing row with the same user, date, seconds and period; if one
                // is found, only its value is replaced, so the row stays unique for that key and
                // keeps its other fields.
                UricAcidDataBean aLong = DataManagerFactory.getInstance().getUricAcidDataBeanManager().queryUnique(userId,recordDateTv.getText().toString(),timeSeconds,period);
                if(aLong != null){
                    aLong.setUaValue(uricAcidDataBean.getUaValue());
                    DataManagerFactory.getInstance().getUricAcidDataBeanManager().saveOrUpdate(aLong);

                }else {
                    DataManagerFactory.getInstance().getUricAcidDataBeanManager().saveOrUpdate(uricAcidDataBean);
                }
                // Upload runs after the local save and is asynchronous; the activity finishes
                // right away, and the upload callbacks still toast through this activity.
                UploadUricAcid();
                UaInputActivity.this.finish();
                break;
            case R.id.record_date_ll:
                initDateSelectView();
                // The content view is set before the lookup below, because the
                // `design_bottom_sheet` container is created by `setContentView` and its
                // background is cleared so the inflated layout's own shape shows.
                bottomSheetDialog.setContentView(dateSelectView);
                bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
                bottomSheetDialog.show();
                break;
            case R.id.measure_time_ll:
                // The picker is inflated again on each open, so its wheels always start at the
                // current time rather than at the last choice.
                initTimeSelectView();
                bottomSheetDialog.setContentView(timeSelectView);
                bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
                bottomSheetDialog.show();
                break;
            default:
                break;
        }
    }

    private boolean checkInput(){
        // Slashes are swapped for dashes before `DateUtils` turns the date text into milliseconds;
        // adding `timeSeconds * 1000` gives the chosen moment, and a moment after now is rejected.
        long dateTime = DateUtils.strTransTimeInMinlls(recordDateTv.getText().toString().trim().replace("/","-"));
        if (dateTime + timeSeconds * 1000 > System.currentTimeMillis()) {
            ToastTool.showNormalShort(UaInputActivity.this, getString(R.string.out_of_range_date_hint_text));
            return false;
        }
        if (TextUtils.isEmpty(ua_input_et.getText().toString())) {
            ToastTool.showNormalShort(UaInputActivity.this, getString(R.string.hint_ua_value_text));
            return false;
        }
        // Input is parsed as an int here, while the confirm path later parses it as a double; the
        // int result drives every check in this method.
        if (Integer.parseInt(ua_input_et.getText().toString()) <= 0) {
            ToastTool.showNormalShort(UaInputActivity.this, getString(R.string.hint_ua_value_text));
            return false;
        }
        // Accepted range is 50 to 830 inclusive: 830 passes, while 49 or 831 fall through to the
        // max hint. Zero or negative values are caught above and get a different message.
        if (Integer.parseInt(ua_input_et.getText().toString())  <= 830 && Integer.parseInt(ua_input_et.getText().toString()) >= 50) {
            return true;
        }
        ToastTool.showNormalShort(UaInputActivity.this, getString(R.string.hint_ua_max_text));
        return false;
    }

    /**
     * Highlights the button at `position` and resets the rest; `period` is set inside the loop, so
     * it only changes when `position` is a valid index.
     */
    private void clickPosition(int position){
        for (int i = 0; i < textViews.size(); i++) {
            if(i == position){
                textViews.get(i).setBackground(getResources().getDrawable(R.drawable.shape_cyan7_corners15));
                textViews.get(i).setTextColor(ContextCompat.getColor(this, R.color.white));
                this.period = i;
            }else {
                textViews.get(i).setBackground(getResources().getDrawable(R.drawable.shape_blue_corner15_light));
                textViews.get(i).setTextColor(ContextCompat.getColor(this, R.color.black));
            }
        }
    }

    private void initDateSelectView() {
        // Rebuilt on every open, so year, month and day start again at today's date, not at the
        // date shown in the label.
        dateSelectView = getLayoutInflater().inflate(R.layout.bottom_sheet_date_select, null);
        yearLoop = dateSelectView.findViewById(R.id.date_year_loop);
        monthLoop = dateSelectView.findViewById(R.id.date_month_loop);
        dayLoop = dateSelectView.findViewById(R.id.date_day_loop);
        View bgView = dateSelectView.findViewById(R.id.sheet_date_bg_view);
        dateSelectView.findViewById(R.id.dial_fun_title_ll).setVisibility(View.GONE);
        dateSelectView.findViewById(R.id.dial_fun_title_tv).setVisibility(View.VISIBLE);
        bgView.setBackgroundResource(R.drawable.shape_d6f4f1_corners10);

        TextView dateTitleTv = dateSelectView.findViewById(R.id.dial_fun_title_tv);
        dateTitleTv.setVisibility(View.VISIBLE);
        dateTitleTv.setText(R.string.watch_face_time_other_date);
        yearLoop.setDividerColor(Color.TRANSPARENT);
        yearLoop.setTextSize(20);
        yearLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_cyan_7));
        yearLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.gray));
        monthLoop.setDividerColor(Color.TRANSPARENT);
        monthLoop.setTextSize(20);
        monthLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_cyan_7));
        monthLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.gray));
        dayLoop.setDividerColor(Color.TRANSPARENT);
        dayLoop.setTextSize(20);
        dayLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_cyan_7));
        dayLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.gray));

        TextView sure = dateSelectView.findViewById(R.id.dial_fun_select_confirm_tv);
        sure.setTextColor(ContextCompat.getColor(this, R.color.color_cyan_7));

        //加载数据
        String sysYearStr = DateUtil.yyyySmp.format(new Date());
        int year = Integer.parseInt(sysYearStr);
        List<String> years = new ArrayList<>();
        // Years run from 1900 up to the current year, so a future year cannot be chosen.
        for (int i = 1900; i <= year; i++) {
            String item = String.format("%04d", i);
            years.add(item);
        }
        List<String> months = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            String item = String.format("%02d", i);
            months.add(item);
        }

        // Indices come from today's date in the same zero-padded text as the list items; months
        // use the first two characters of "MM/dd".
        int yearIndex = years.indexOf(String.format(DateUtil.yyyySmp.format(new Date())));
        int monthIndex = months.indexOf(String.format(DateUtil.MMddSmp.format(new Date())).substring(0, 2));
        yearLoop.setItems(years);
        monthLoop.setItems(months);
        yearLoop.setCurrentPosition(yearIndex);
        monthLoop.setCurrentPosition(monthIndex);

        // Fills the day wheel for the initial year and month before any listener is set, so the
        // wheel is never empty when the sheet opens.
        dayList(years.get(yearLoop.getSelectedItem()),months.get(monthLoop.getSelectedItem()));

        yearLoop.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // A year change can alter February's length, so the day list is rebuilt using the
                // month wheel's current selection.
                dayList(years.get(index),months.get((monthLoop.getSelectedItem())));
            }
        });
        monthLoop.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // A month change rebuilds the day list with the year wheel's current selection;
                // for "2023" and "02" this yields 28 days.
                dayList(years.get(yearLoop.getSelectedItem()),months.get(index));
            }
        });

        dateSelectView.findViewById(R.id.dial_fun_select_cancel_tv).setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });
        dateSelectView.findViewById(R.id.dial_fun_select_confirm_tv).setOnClickListener(v -> {
            // Writes "yyyy/MM/dd", the shape that the confirm path and the upload split on "/".
            // The date alone is not checked against the future here; `checkInput` does that on
            // submit.
            recordDateTv.setText(years.get(yearLoop.getSelectedItem()) + "/" + months.get(monthLoop.getSelectedItem()) + "/" + dayList.get(dayLoop.getSelectedItem()));
            bottomSheetDialog.dismiss();

        });
    }

    private void initTimeSelectView() {
        timeSelectView = getLayoutInflater().inflate(R.layout.bottom_sheet_dial_fun_select, null);
        timeHourLoop = timeSelectView.findViewById(R.id.dial_fun_select_above_loop);
        timeMinLoop = timeSelectView.findViewById(R.id.dial_fun_select_below_loop);
        timeAMLoop = timeSelectView.findViewById(R.id.dial_fun_select_loop);
        View centerBg = timeSelectView.findViewById(R.id.center_bg);
        centerBg.setBackgroundResource(R.drawable.shape_d6f4f1_corners10);

        // `isHour24` decides both whether the AM/PM wheel shows and how the hour list and stored
        // seconds are built below.
        if (isHour24) {
            timeAMLoop.setVisibility(View.GONE);
        } else {
            timeAMLoop.setVisibility(View.VISIBLE);
        }

        timeSelectView.findViewById(R.id.dial_fun_title_ll).setVisibility(View.GONE);
        TextView titleTv = timeSelectView.findViewById(R.id.dial_fun_title_tv);
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(R.string.measure_time_text);


        timeHourLoop.setDividerColor(Color.TRANSPARENT);
        timeHourLoop.setTextSize(20);
        timeHourLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_cyan_7));
        timeHourLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.gray));
        timeMinLoop.setDividerColor(Color.TRANSPARENT);
        timeMinLoop.setTextSize(20);
        timeMinLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_cyan_7));
        timeMinLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.gray));
        timeAMLoop.setDividerColor(Color.TRANSPARENT);
        timeAMLoop.setTextSize(20);
        timeAMLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_cyan_7));
        timeAMLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.gray));

        List<String> hourList = new ArrayList<>();
        List<String> amList = new ArrayList<>();

        // In Chinese the AM/PM labels come from string resources; elsewhere they are the literal
        // "am" and "pm", and the confirm handler below tests for both forms.
        if (PhoneDeviceUtil.getSystemLanguage().equals("zh")) {
            amList.add(getString(R.string.forenoon_text));
            amList.add(getString(R.string.afternoon_text));
        } else {
            amList.add("am");
            amList.add("pm");
        }
        if (isHour24) {
            for (int i = 0; i < 24; i++) {
                String item = String.format("%02d", i);
                hourList.add(item);
            }
        } else {
            // The 12-hour list runs "01" to "12", so midnight and noon both show as "12".
            for (int i = 1; i <= 12; i++) {
                String item = String.format("%02d", i);
                hourList.add(item);
            }
        }

        List<String> minList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            String item = String.format("%02d", i);
            minList.add(item);
        }
        int hourIndex;
        int hour;
        if (isHour24) {
            hourIndex = hourList.indexOf(String.format(DateUtil.HHmmSmp.format(new Date())).substring(0, 2));
            // In 24-hour mode `hour` stays 0, which only sets the hidden AM/PM wheel to its first
            // item.
            hour = 0;
        } else {
            hour = Integer.parseInt(DateUtil.HHmmSmp.format(new Date()).substring(0, 2));
            // Maps the clock hour onto the 12-hour list: hour 0 becomes "12", 13 becomes "01", and
            // 12 stays "12".
            hourIndex = hourList.indexOf((hour > 12) ? String.format("%02d", hour - 12) : String.format("%02d", hour == 0 ? 12 : hour));

        }

        int minIndex = minList.indexOf(String.format(DateUtil.HHmmSmp.format(new Date())).substring(3));
        timeHourLoop.setItems(hourList);
        timeMinLoop.setItems(minList);
        timeAMLoop.setItems(amList);
        timeHourLoop.setCurrentPosition(hourIndex);
        timeMinLoop.setCurrentPosition(minIndex);
        // Hours 12 to 23 select the second (PM) label; for example, 15:10 opens on 03 : 10 pm.
        timeAMLoop.setCurrentPosition(hour >= 12 ? 1 : 0);

        TextView sure = timeSelectView.findViewById(R.id.dial_fun_select_confirm_tv);
        sure.setTextColor(ContextCompat.getColor(this, R.color.color_cyan_7));
        timeSelectView.findViewById(R.id.dial_fun_select_cancel_tv).setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });
        timeSelectView.findViewById(R.id.dial_fun_select_confirm_tv).setOnClickListener(v -> {
            // Current time of day in seconds, at minute precision, computed the same way as
            // `timeSeconds`, so the two can be compared directly.
            long curSeconds = Integer.parseInt(DateUtil.HHmmSmp.format(System.currentTimeMillis()).split(":")[0]) * 3600 + Integer.parseInt(DateUtil.HHmmSmp.format(System.currentTimeMillis()).split(":")[1]) * 60;
            String timeText;
            long newSeconds;
            if (isHour24) {
                timeText = String.format("%s:%s", hourList.get(timeHourLoop.getSelectedItem()), minList.get(timeMinLoop.getSelectedItem()));
                newSeconds = Integer.parseInt(hourList.get(timeHourLoop.getSelectedItem())) * 3600 +
                        Integer.parseInt(minList.get(timeMinLoop.getSelectedItem())) * 60;
            } else {
                timeText = String.format("%s:%s %s", hourList.get(timeHourLoop.getSelectedItem()), minList.get(timeMinLoop.getSelectedItem()), amList.get(timeAMLoop.getSelectedItem()));
                int hour2 = Integer.parseInt(hourList.get(timeHourLoop.getSelectedItem()));
                // A PM choice adds 12 hours except at 12; for example, 07:15 pm gives 19*3600 +
                // 15*60 = 69300.
                if (amList.get(timeAMLoop.getSelectedItem()).equals("pm") || amList.get(timeAMLoop.getSelectedItem()).equals(getString(R.string.afternoon_text))) {
                    // 12 pm is noon
                    newSeconds = ((hour2 == 12) ? 12 : hour2 + 12) * 3600 + Integer.parseInt(minList.get(timeMinLoop.getSelectedItem())) * 60;
                } else {
                    // An AM choice of 12 means midnight, so it maps to 0 seconds; 12:30 am gives
                    // 1800.
                    newSeconds = ((hour2 == 12) ? 0 : hour2) * 3600 + Integer.parseInt(minList.get(timeMinLoop.getSelectedItem())) * 60;
                }
            }
            // Only a time later than now on today's date is out of range.
            boolean isToday = recordDateTv.getText().toString().equals(DateUtil.yyyyMMddSmp.format(new Date()));
            // The comparison is strict, so the current minute is accepted. On rejection the sheet
            // stays open and neither the label nor `timeSeconds` changes.
            if (isToday && newSeconds > curSeconds){
                ToastTool.showNormalShort(UaInputActivity.this ,getString(R.string.out_of_range_time_hint_text));
                return;
            }
            measureTimeTv.setText(timeText);
            timeSeconds = newSeconds;
            bottomSheetDialog.dismiss();
        });
    }

    private void dayList(String yearStr, String monthStr) {
        // `cal` is set to the first day of the parsed month, so `getActualMaximum` returns that
        // month's length; "2024", "02" gives 29 and the list "01" to "29".
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(DateUtil.yyyyMMSmp.parse(yearStr + "-" + monthStr));
            int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
            dayList.clear();
            for (int i = 1; i <= lastDay; i++) {
                if (i < 10) {
                    dayList.add("0" + i);
                } else {
                    dayList.add("" + i);
                }
            }
            // The day wheel is reset to today's day of the month whenever the year or month
            // changes, not kept at the day the user had chosen.
            int indexDay = dayList.indexOf(DateUtil.MMddSmp.format(new Date()).substring(3, 5));
            dayLoop.setItems(dayList);
            dayLoop.setCurrentPosition(indexDay);

            dayLoop.invalidate();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void UploadUricAcid(){
        Map<String, String> map = Constants.getPubQueryMap();
        String[] strings = recordDateTv.getText().toString().split("/");
        // The date's millisecond value from `DateUtils` is divided by 1000 and `timeSeconds` is
        // added, so "insert_time" is in seconds, not milliseconds.
        long timeInMills = DateUtils.DateTransTimeInMills(Integer.parseInt(strings[0]),Integer.parseInt(strings[1]),Integer.parseInt(strings[2])) / 1000 + timeSeconds;
        map.put("uric" , ua_input_et.getText().toString());
        map.put("period" , String.valueOf(period));
        map.put("insert_time" , String.valueOf(timeInMills));
        // The signature is computed after all request parameters are in the map and is then added
        // as "sign", so it covers everything sent except itself.
        String sign = SignUtils.getSign(map, true);
        map.put("sign", sign);

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postUricAcidAdd(map), t -> {
            ToastTool.showNormalShort(UaInputActivity.this, getString(R.string.contact_save_success));

        }, f -> {
            // The error handler casts every failure to `ApiException`; code "1002" shows the
            // generic network message, and any other code shows the exception's own display text.
            ApiException apiException = (ApiException) f;
            if (apiException.getCode().equals("1002")) {
                ToastTool.showNormalLong(UaInputActivity.this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(UaInputActivity.this, apiException.getDisplayMessage());
            }
        });
    }
}
