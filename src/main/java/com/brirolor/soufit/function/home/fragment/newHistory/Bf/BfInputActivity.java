/*
 * Lets the user enter one blood-lipid reading by hand (total cholesterol, triglycerides, HDL and
 * LDL) with a record date, a time of day and a meal period, and stores it locally. init fills the
 * date and time labels from the current moment and selects the fasting period. Two bottom-sheet
 * pickers share one dialog and rewrite those labels and the timeSeconds field. On confirm,
 * checkInput validates the date-time and the four values; a BloodFatDataBean is then built and
 * saved through the blood-fat data manager, and the screen closes. A separate method can send the
 * same values to a server as a signed parameter map.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bf;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brirolor.database.bean.health.BloodFatDataBean;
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
import com.brirolor.soufit.utils.JsonUtils;
import com.brirolor.soufit.utils.PhoneDeviceUtil;
import com.brirolor.soufit.utils.SignUtils;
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
import java.util.Map;

/**
 * 点击添加手动插入血脂数据界面
 */
public class BfInputActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.measure_time_tv)
    TextView measureTimeTv;
    @BindView(R.id.record_date_tv)
    TextView recordDateTv;
    @BindView(R.id.blood_fat_tc_edit)
    EditText tcEdit;
    @BindView(R.id.blood_fat_tg_edit)
    EditText tgEdit;
    @BindView(R.id.blood_fat_hdl_edit)
    EditText hdlEdit;
    @BindView(R.id.blood_fat_ldl_edit)
    EditText ldlEdit;
    @BindView(R.id.fasting_tv)
    TextView fastingTv;
    @BindView(R.id.after_meal_1_tv)
    TextView afterMeal1Tv;
    @BindView(R.id.after_meal_2_tv)
    TextView afterMeal2Tv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.after_meal_ll)
    LinearLayout afterMealLl;

    /**
     * One dialog serves both the date and the time picker; each opening swaps in freshly inflated
     * content with setContentView.
     */
    private BottomSheetDialog bottomSheetDialog;

    /**
     * Rebuilt on every opening of the date picker, so the wheels always start at today rather than
     * at the last chosen date.
     */
    private View dateSelectView;
    //选择日期view
    private LoopView yearLoop, monthLoop, dayLoop;
    /**
     * Day items for the month shown in the date picker; dayList rebuilds it, and the picker's
     * confirm handler reads it to turn the day wheel's index into text.
     */
    private List<String> dayList = new ArrayList<>();

    /**
     * Rebuilt on every opening of the time picker, so the wheels always start at the current time.
     */
    private View timeSelectView;
    //选择时间view
    private LoopView timeHourLoop, timeMinLoop, timeAMLoop;
    private Date nowDate;
    /**
     * Seconds since midnight of the chosen measurement time. It is saved with the record, used in
     * the future-time check and added to the date when uploading.
     */
    private long timeSeconds;

    /**
     * The order of these three views defines the period codes: index 0 is fasting, 1 and 2 are the
     * two after-meal options.
     */
    private List<TextView> textViews;

    /**
     * Text of the four lipid fields, mirrored by the text watchers and read again from the fields
     * in checkInput before validation.
     */
    private String StrTC, StrTG, StrHDL, StrLDL;

    @Override
    protected void init() {
        titleBar.setTitle(getString(R.string.bf_input_text), ContextCompat.getColor(this, R.color.black));
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.white);

        // The time label and timeSeconds both come from the "HH:mm"-style string of this one
        // moment: the first two characters are the hour, and the characters from index 3 on are
        // the minutes.
        nowDate = new Date();
        recordDateTv.setText(DateUtil.yyyyMMddSmp.format(nowDate));
        // In 12-hour mode the hour and minute are handed to DateUtil.HourMinTo12 for display; only
        // the label differs between modes.
        measureTimeTv.setText(isHour24 ? DateUtil.HHmmSmp.format(nowDate) :
                DateUtil.HourMinTo12(this, Integer.parseInt(DateUtil.HHmmSmp.format(nowDate).substring(0, 2)),
                        Integer.parseInt(DateUtil.HHmmSmp.format(nowDate).substring(3))));
        // For example, 14:35 gives 14 × 3600 + 35 × 60 = 50400 + 2100 = 52500 seconds.
        timeSeconds = Integer.parseInt(DateUtil.HHmmSmp.format(nowDate).substring(0, 2)) * 3600 + Integer.parseInt(DateUtil.HHmmSmp.format(nowDate).substring(3)) * 60;

        bottomSheetDialog = new BottomSheetDialog(this);
        // Not cancelable, so the sheet closes only through a picker's cancel or confirm button.
        bottomSheetDialog.setCancelable(false);

        textViews = new ArrayList<>();
        textViews.add(fastingTv);
        textViews.add(afterMeal1Tv);
        textViews.add(afterMeal2Tv);
        // Fasting is the default period until the user taps another option.
        clickPosition(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        editInit();
    }

    /**
     * Each watcher copies its field's text into the matching Str field, using an empty string when
     * the field is cleared.
     */
    private void editInit(){
        tcEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String bfTc = editable.toString();
                if (bfTc.length() > 0) {
                    StrTC = bfTc.toString();
                }else {
                    StrTC = "";
                }
            }
        });

        tgEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String tgTc = editable.toString();
                if (tgTc.length() > 0) {
                    StrTG = tgTc.toString();
                } else{
                    StrTG = "";
                }
            }
        });

        hdlEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String hdlTc = editable.toString();
                if (hdlTc.length() > 0) {
                    StrHDL = hdlTc.toString();
                } else{
                    StrHDL = "";
                }
            }
        });

        ldlEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String ldlTc = editable.toString();
                if (ldlTc.length() > 0) {
                    StrLDL = ldlTc.toString();
                } else{
                    StrLDL = "";
                }
            }
        });
    }

    /**
     * Meal-period code saved with the record; clickPosition sets it to the index of the
     * highlighted option.
     */
    private int period = 0;

    @OnClick({R.id.measure_time_ll, R.id.confirm_tv, R.id.record_date_ll, R.id.fasting_tv, R.id.after_meal_1_tv,
            R.id.after_meal_2_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            //测量时间
            case R.id.measure_time_ll:
                // The picker is rebuilt and then installed as the sheet's content; the sheet
                // container's background is made transparent so only the inflated layout's own
                // background shows.
                initTimeSelectView();
                bottomSheetDialog.setContentView(timeSelectView);
                FrameLayout bottomSheetFl1 = bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet);
                bottomSheetFl1.setBackgroundResource(android.R.color.transparent);
                bottomSheetDialog.show();
                break;
            //选择日期
            case R.id.record_date_ll:
                initDateSelectView();
                bottomSheetDialog.setContentView(dateSelectView);
                FrameLayout bottomSheetFl2 = bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet);
                bottomSheetFl2.setBackgroundResource(android.R.color.transparent);
                bottomSheetDialog.show();
                break;
            //确定按钮
            case R.id.confirm_tv:
                // checkInput has already rejected empty, non-numeric and out-of-range text, so the
                // Double.parseDouble calls below get numbers within their ranges.
                if (checkInput()) {
                    String userId = AppConfig.getInstance().getLoginInfo().getUid();
                    //TODO 特殊处理一下，如果沒有设備，传两个空值
                    String deviceName = "";
                    String deviceMac = "";

                    DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                    if (deviceBean != null) {
                        deviceName = deviceBean.getName();
                        deviceMac = deviceBean.getMac();
                    }
                    BloodFatDataBean dataBean = new BloodFatDataBean();
                    dataBean.setUserId(userId);
                    dataBean.setMac(deviceMac);
                    dataBean.setDeviceName(deviceName);
                    dataBean.setDate(recordDateTv.getText().toString());
                    dataBean.setTimeSeconds(timeSeconds);
                    dataBean.setIsUpdate(false);
                    dataBean.setStorageType(2);
                    dataBean.setPeriod(period);
                    dataBean.setTchol(Double.parseDouble(StrTC));
                    dataBean.setTrig(Double.parseDouble(StrTG));
                    dataBean.setHdl(Double.parseDouble(StrHDL));
                    dataBean.setLdl(Double.parseDouble(StrLDL));
                    // The date label holds year, month and day separated by "/", so the first part
                    // is the year.
                    String[] splits = recordDateTv.getText().toString().split("/");
                    //存储年份
                    dataBean.setYear(splits[0]);

                    //判断该时段是否重复
                    BloodFatDataBean addDataBean = DataManagerFactory.getInstance().getBloodFatDataBeanManager()
                            .queryUnique(userId, recordDateTv.getText().toString(), timeSeconds, period);

                    // A reading with the same user, date, time and period was found by the query
                    // above. In that case its id is copied onto the new bean, so that saveOrUpdate
                    // is given the existing row's id instead of a bean without one.
                    LogUtils.d("dataBean: " + JsonUtils.toJson(dataBean));
                    if (addDataBean == null) {
                        DataManagerFactory.getInstance().getBloodFatDataBeanManager().saveOrUpdate(dataBean);
                    }else {
                        dataBean.setId(addDataBean.getId());
                        DataManagerFactory.getInstance().getBloodFatDataBeanManager().saveOrUpdate(dataBean);
                    }
                    //记录成功，关闭当前界面
                    finish();
                }
                break;
            //空腹
            case R.id.fasting_tv:
                clickPosition(0);
                break;
            //餐后
            case R.id.after_meal_1_tv:
                clickPosition(1);
                break;
            case R.id.after_meal_2_tv:
                clickPosition(2);
                break;
        }
    }

    /**
     * Highlights the option at index nub with the red background and white text, resets the others
     * to the light style, and records nub as the period. An index outside 0 to 2 leaves every
     * option unhighlighted and period unchanged.
     */
    private void clickPosition(int nub) {
        for (int i = 0; i < textViews.size(); i++) {
            if (i == nub) {
                textViews.get(i).setBackground(getResources().getDrawable(R.drawable.shape_e51515_corners15));
                textViews.get(i).setTextColor(ContextCompat.getColor(this, R.color.white));
                period = i;
            } else {
                textViews.get(i).setBackground(getResources().getDrawable(R.drawable.shape_blue_corner15_light));
                textViews.get(i).setTextColor(ContextCompat.getColor(this, R.color.black));
            }
        }
    }

    /**
     * Reads the fields again, then checks in this order: the date-time is not in the future, each
     * value is non-empty, and each value lies in its inclusive range. The ranges are TC 0.5 to 15,
     * TG 0.1 to 20, HDL 0.1 to 5 and LDL 0.2 to 10. The first failure shows its hint toast and
     * returns false.
     */
    private boolean checkInput(){
        StrTC = tcEdit.getText().toString();
        StrTG = tgEdit.getText().toString();
        StrHDL = hdlEdit.getText().toString();
        StrLDL = ldlEdit.getText().toString();

        //判断记录时间有没有超过当前时间
        long dateMills = DateUtils.strTransTimeInMinlls(recordDateTv.getText().toString().trim().replace("/", "-"));
        // timeSeconds is added to the date's millisecond value as milliseconds. For example, a
        // time of 23:00 adds 82800 × 1000 ms, so a reading for 23:00 today is rejected while the
        // clock still shows an earlier time.
        if ((dateMills + timeSeconds * 1000) > System.currentTimeMillis()) {
            ToastTool.showNormalShort(this, getString(R.string.out_of_range_date_hint_text));
            return false;
        }

        if (StrTC.equals("")){
            ToastTool.showNormalShort(this, getString(R.string.hint_bf_input_tc_text));
            return false;
        }

        if (StrTG.equals("")){
            ToastTool.showNormalShort(this, getString(R.string.hint_bf_input_tg_text));
            return false;
        }

        if (StrHDL.equals("")){
            ToastTool.showNormalShort(this, getString(R.string.hint_bf_input_hdl_text));
            return false;
        }

        if (StrLDL.equals("")){
            ToastTool.showNormalShort(this, getString(R.string.hint_bf_input_ldl_text));
            return false;
        }

        // A value such as "abc" is rejected here, not by a parse exception later, because
        // parseOrInvalid turns it into -1.
        if (0.5 > parseOrInvalid(StrTC) || parseOrInvalid(StrTC) > 15){
            ToastTool.showNormalShort(this, getString(R.string.hint_bf_tc_max_text));
            return false;
        }

        if (0.1 > parseOrInvalid(StrTG) || parseOrInvalid(StrTG) > 20){
            ToastTool.showNormalShort(this, getString(R.string.hint_bf_tg_max_text));
            return false;
        }

        if (0.1 > parseOrInvalid(StrHDL) || parseOrInvalid(StrHDL) > 5){
            ToastTool.showNormalShort(this, getString(R.string.hint_bf_hdl_max_text));
            return false;
        }

        if (0.2 > parseOrInvalid(StrLDL) || parseOrInvalid(StrLDL) > 10){
            ToastTool.showNormalShort(this, getString(R.string.hint_bf_ldl_max_text));
            return false;
        }

        return true;
    }

    // Text that is not a number gives -1, which lies outside every range above.
    private static double parseOrInvalid(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    //显示记录日期
    private void initDateSelectView() {
        //填充弹出view
        dateSelectView = getLayoutInflater().inflate(R.layout.bottom_sheet_date_select, null);
        yearLoop = dateSelectView.findViewById(R.id.date_year_loop);
        monthLoop = dateSelectView.findViewById(R.id.date_month_loop);
        dayLoop = dateSelectView.findViewById(R.id.date_day_loop);
        View testView = dateSelectView.findViewById(R.id.sheet_date_bg_view);
        dateSelectView.findViewById(R.id.dial_fun_title_ll).setVisibility(View.GONE);
        dateSelectView.findViewById(R.id.dial_fun_title_tv).setVisibility(View.VISIBLE);
        testView.setBackgroundResource(R.drawable.shape_ffe3d6_corners15);

        TextView loopOtherTv = dateSelectView.findViewById(R.id.dial_fun_title_tv);
        loopOtherTv.setVisibility(View.VISIBLE);
        loopOtherTv.setText(R.string.watch_face_time_other_date);

        yearLoop.setDividerColor(0);
        yearLoop.setTextSize(20);
        yearLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_e51515));
        yearLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.gray));
        monthLoop.setDividerColor(0);
        monthLoop.setTextSize(20);
        monthLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_e51515));
        monthLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.gray));
        dayLoop.setDividerColor(0);
        dayLoop.setTextSize(20);
        dayLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_e51515));
        dayLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.gray));
        //初始化弹出
        TextView confirmTv = dateSelectView.findViewById(R.id.dial_fun_select_confirm_tv);
        confirmTv.setTextColor(ContextCompat.getColor(this, R.color.color_e51515));

        //初始化年份数据
        int thisYear = Integer.parseInt(DateUtil.yyyySmp.format(new Date()));
        final List<String> yearList = new ArrayList<>();
        // Years run from 1900 through the current year, zero-padded to four digits so they match
        // the formatted current year when searched with indexOf.
        for (int i = 1900; i <= thisYear; i++) {
            yearList.add(String.format("%04d", i));
        }
        //初始化月份数据
        final List<String> monthList = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            monthList.add(String.format("%02d", i));
        }
        int selectYear = yearList.indexOf(String.format(DateUtil.yyyySmp.format(new Date())));
        int selectMonth = monthList.indexOf(String.format(DateUtil.MMddSmp.format(new Date())).substring(0, 2));
        //加载数据
        yearLoop.setItems(yearList);
        monthLoop.setItems(monthList);
        //加载默认值
        yearLoop.setCurrentPosition(selectYear);
        monthLoop.setCurrentPosition(selectMonth);

        //加载天数据
        dayList(yearList.get(yearLoop.getSelectedItem()), monthList.get(monthLoop.getSelectedItem()));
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
        dateSelectView.findViewById(R.id.dial_fun_select_cancel_tv).setOnClickListener(v -> bottomSheetDialog.dismiss());
        // Writes the picked values into the label as year/month/day; this is the form that the
        // confirm branch splits on "/" and that checkInput turns into a dash-separated date.
        dateSelectView.findViewById(R.id.dial_fun_select_confirm_tv).setOnClickListener(v -> {
            recordDateTv.setText(yearList.get(yearLoop.getSelectedItem()) + "/" + monthList.get(monthLoop.getSelectedItem())
                    + "/" + dayList.get(dayLoop.getSelectedItem()));
            bottomSheetDialog.dismiss();
        });
    }

    //显示测量时间
    private void initTimeSelectView() {
        //填充弹出view
        timeSelectView = getLayoutInflater().inflate(R.layout.bottom_sheet_dial_fun_select, null);
        timeHourLoop = timeSelectView.findViewById(R.id.dial_fun_select_above_loop);
        timeMinLoop = timeSelectView.findViewById(R.id.dial_fun_select_below_loop);
        timeAMLoop = timeSelectView.findViewById(R.id.dial_fun_select_loop);
        View testView = timeSelectView.findViewById(R.id.center_bg);
        testView.setBackgroundResource(R.drawable.shape_ffe3d6_corners15);
        if (isHour24) {
            timeAMLoop.setVisibility(View.GONE);
        } else {
            timeAMLoop.setVisibility(View.VISIBLE);
        }
        timeSelectView.findViewById(R.id.dial_fun_title_ll).setVisibility(View.GONE);
        TextView timeTitleTv = timeSelectView.findViewById(R.id.dial_fun_title_tv);
        timeTitleTv.setVisibility(View.VISIBLE);
        timeTitleTv.setText(R.string.measure_time_text);

        timeHourLoop.setDividerColor(0);
        timeHourLoop.setTextSize(20);
        timeHourLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_e51515));
        timeHourLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.gray));
        timeMinLoop.setDividerColor(0);
        timeMinLoop.setTextSize(20);
        timeMinLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_e51515));
        timeMinLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.gray));
        timeAMLoop.setDividerColor(0);
        timeAMLoop.setTextSize(20);
        timeAMLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_e51515));
        timeAMLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.gray));

        //初始化小时数据
        final List<String> hourList = new ArrayList<>();
        final List<String> amList = new ArrayList<>();
        // The am/pm labels are the localized forenoon and afternoon strings when the system
        // language is "zh", and "am"/"pm" otherwise. The confirm handler accepts either form for
        // afternoon.
        if (PhoneDeviceUtil.getSystemLanguage().equals("zh")) {
            amList.add(getString(R.string.forenoon_text));
            amList.add(getString(R.string.afternoon_text));
        } else {
            amList.add("am");
            amList.add("pm");
        }

        // In 24-hour mode the hours are 00 to 23; in 12-hour mode they are 01 to 12.
        if (isHour24) {
            for (int i = 0; i < 24; i++) {
                hourList.add(String.format("%02d", i));
            }
        } else {
            for (int i = 1; i <= 12; i++) {
                hourList.add(String.format("%02d", i));
            }
        }
        //初始化分钟数据
        final List<String> minList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minList.add(String.format("%02d", i));
        }
        int selectHour;
        // Stays 0 in 24-hour mode, so the hidden am/pm wheel then starts on its first item.
        int AMHour = 0;

        if (isHour24) {
            selectHour = hourList.indexOf(String.format(DateUtil.HHmmSmp.format(new Date())).substring(0, 2));
        } else {
            AMHour = Integer.parseInt(DateUtil.HHmmSmp.format(new Date()).substring(0, 2));
            // For the default position, hours after 12 are shifted down by 12, so 15 becomes "03",
            // 12 stays "12" and 0 (midnight) becomes "12".
            selectHour = hourList.indexOf(AMHour > 12 ? String.format("%02d", AMHour - 12) : AMHour == 0 ? "12" : String.format("%02d", AMHour));
        }

        int selectMin = minList.indexOf(String.format(DateUtil.HHmmSmp.format(new Date())).substring(3));
        //加载数据
        timeHourLoop.setItems(hourList);
        timeMinLoop.setItems(minList);
        timeAMLoop.setItems(amList);
        //加载默认值
        timeHourLoop.setCurrentPosition(selectHour);
        timeMinLoop.setCurrentPosition(selectMin);
        // Hours 0 to 11 start on the first (morning) item and hours 12 to 23 on the second.
        timeAMLoop.setCurrentPosition(AMHour < 12 ? 0 : 1);

        //初始化弹出
        TextView confirmTv = timeSelectView.findViewById(R.id.dial_fun_select_confirm_tv);
        confirmTv.setTextColor(ContextCompat.getColor(this, R.color.color_e51515));

        timeSelectView.findViewById(R.id.dial_fun_select_cancel_tv).setOnClickListener(v -> bottomSheetDialog.dismiss());
        timeSelectView.findViewById(R.id.dial_fun_select_confirm_tv).setOnClickListener(v -> {
            if (isHour24) {
                measureTimeTv.setText(String.format("%s:%s", hourList.get(timeHourLoop.getSelectedItem()), minList.get(timeMinLoop.getSelectedItem())));
                timeSeconds = (Integer.parseInt(hourList.get(timeHourLoop.getSelectedItem())) * 3600) + (Integer.parseInt(minList.get(timeMinLoop.getSelectedItem())) * 60);
            } else {
                measureTimeTv.setText(String.format("%s:%s %s", hourList.get(timeHourLoop.getSelectedItem()), minList.get(timeMinLoop.getSelectedItem()), amList.get(timeAMLoop.getSelectedItem())));

                // Converts the 12-hour pick back to a 24-hour hour. In the afternoon, 12 stays 12
                // and other hours add 12; in the morning, 12 becomes 0. For example, "03:20 pm"
                // gives (3 + 12) × 3600 + 20 × 60 = 54000 + 1200 = 55200 seconds, and "12:05 am"
                // gives 0 + 300 = 300.
                int setHour = Integer.parseInt(hourList.get(timeHourLoop.getSelectedItem()));
                if (amList.get(timeAMLoop.getSelectedItem()).equals("pm") || amList.get(timeAMLoop.getSelectedItem()).equals(getString(R.string.afternoon_text))) {
                    timeSeconds = ((setHour == 12 ? 12 : setHour + 12) * 3600) + (Integer.parseInt(minList.get(timeMinLoop.getSelectedItem())) * 60);
                } else {
                    timeSeconds = ((setHour == 12 ? 0 : setHour) * 3600) + (Integer.parseInt(minList.get(timeMinLoop.getSelectedItem())) * 60);
                }
            }

            bottomSheetDialog.dismiss();
        });
    }

    //根据年月,计算日的最大值
    private void dayList(String year, String month) {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        try {
            calendar.setTime(DateUtil.yyyyMMSmp.parse(year + "-" + month));
            int maxDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            //填充数据
            dayList.clear();
            for (int i = 1; i <= maxDate; i++) {
                if (i < 10) {
                    dayList.add("0" + i);
                } else {
                    dayList.add("" + i);
                }
            }
            //加载默认值
            int selectDay = dayList.indexOf(DateUtil.MMddSmp.format(date).substring(3, 5));
            dayLoop.setItems(dayList);
            dayLoop.setCurrentPosition(selectDay);
            dayLoop.invalidate();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a signed request from the shared query map with the four value strings, the period
     * and insert_time, and sends it. insert_time is the record date's millisecond value divided by
     * 1000, plus timeSeconds, so it is in seconds.
     */
    private void UploadBloodFat() {
        Map<String, String> params = Constants.getPubQueryMap();
        String[] splitDate = recordDateTv.getText().toString().split("/");
        long time = (DateUtils.DateTransTimeInMills(Integer.parseInt(splitDate[0]), Integer.parseInt(splitDate[1]), Integer.parseInt(splitDate[2]))/1000) + timeSeconds;
        params.put("tchol", StrTC);
        params.put("trig", StrTG);
        params.put("hdl", StrHDL);
        params.put("ldl", StrLDL);
        params.put("period", String.valueOf(period));
        params.put("insert_time", String.valueOf(time));
        String sign = SignUtils.getSign(params, true);
        // The signature is computed over the parameters added above and then stored as one more
        // parameter, so any parameter added after this line is not covered by it.
        params.put("sign", sign);

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postBloodFatAdd(params), netWorkExceptionModel -> {
            ToastTool.showNormalShort(BfInputActivity.this, getString(R.string.contact_save_success));
        }, netWorkExceptionModel -> {
            // Error code "1002" shows the generic network-error text; any other code shows the
            // message carried by the exception.
            ApiException exception = ((ApiException) netWorkExceptionModel);
            if (exception.getCode().equals("1002")) {
                ToastTool.showNormalLong(this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(this, exception.getDisplayMessage());
            }
        });
    }

    @Override
    protected int setLayoutId() {
        // Layout that holds the views bound by the @BindView fields above.
        return R.layout.activity_new_bf_input;
    }

}
