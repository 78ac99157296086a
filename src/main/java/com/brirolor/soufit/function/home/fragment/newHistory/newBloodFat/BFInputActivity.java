/*
 * Lets the user enter one blood lipid reading by hand (total cholesterol, triglycerides, HDL and
 * LDL) with a meal period, a record date and a time of day, then stores it locally and posts it to
 * the server. init fills the date and time labels from the current moment and selects the fasting
 * period. The text watchers and checkInput keep the four value strings current, and two
 * bottom-sheet wheel pickers rewrite the date label and timeSeconds. On confirm, checkInput
 * validates, the reading is saved or merged into the local store, UploadBloodFat sends it, and the
 * screen closes, with the date label text and timeSeconds read by all three steps.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.newBloodFat;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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

public class BFInputActivity extends BaseActivity{

    @BindView(R.id.tb_title)
    TitleBar titleBar;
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
    @BindView(R.id.blood_fat_tc_edit)
    EditText tcEdit;
    @BindView(R.id.blood_fat_tg_edit)
    EditText tgEdit;
    @BindView(R.id.blood_fat_hdl_edit)
    EditText hdlEdit;
    @BindView(R.id.blood_fat_ldl_edit)
    EditText ldlEdit;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;

    /**
     * Captured once in init and used only to seed the labels and timeSeconds; the pickers read the
     * clock again each time they open.
     */
    private Date nowDate;
    /**
     * One dialog serves both pickers; each opening swaps in a freshly inflated content view.
     */
    private BottomSheetDialog bottomSheetDialog;
    private View dateSelectView,timeSelectView;
    /**
     * Wheels of the picker most recently inflated; they are replaced on every opening, so they
     * only refer to the current sheet.
     */
    private LoopView yearLoop,monthLoop,dayLoop,timeHourLoop,timeMinLoop,timeAMLoop;
    /**
     * Day entries for the month the date wheels show; dayList() rebuilds it and the date confirm
     * button reads it, so it must stay the same list the day wheel was given.
     */
    private List<String> dayList = new ArrayList<>();
    /**
     * Time of day in seconds since midnight, e.g. 14:35 gives 14*3600 + 35*60 = 52500; combined
     * with the date label for validation, the local lookup key and the upload's insert_time.
     */
    private long timeSeconds;
    /**
     * Period buttons in index order: 0 fasting, then the two after-meal buttons at 1 and 2.
     */
    private List<TextView> textViews;
    /**
     * Meal period saved and sent as button index + 1, so it is 1 to 3 once init has run; the 0
     * default never survives init.
     */
    private int period = 0;

    /**
     * Raw text of the four value fields, with an empty string meaning blank; parsed to double for
     * the local bean but sent unparsed in the upload.
     */
    private String StrTC,StrTG,StrHDL,StrLDL;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_new_bf_input;
    }

    @Override
    protected void init() {
        titleBar.setTitle(getString(R.string.bf_input_text), ContextCompat.getColor(this, R.color.black));
        titleBar.setLeftImage(R.mipmap.icon_back_arrow);
        titleBar.setTitleBg(R.color.trans);

        // Both labels and timeSeconds are seeded from this one instant so they agree with each
        // other.
        nowDate = new Date();
        recordDateTv.setText(DateUtil.yyyyMMddSmp.format(nowDate));
        // In 12-hour mode the hour (characters 0-1) and minute (from character 3) are cut out of
        // the HH:mm text and passed to HourMinTo12 for the label.
        measureTimeTv.setText(isHour24 ? DateUtil.HHmmSmp.format(nowDate)
                : DateUtil.HourMinTo12(this,Integer.parseInt(DateUtil.HHmmSmp.format(nowDate).substring(0,2)),
                Integer.parseInt(DateUtil.HHmmSmp.format(nowDate).substring(3))));
        // Same parsing turned into seconds, e.g. 09:05 gives 9*3600 + 5*60 = 32700; this number,
        // not the label text, is what gets saved.
        timeSeconds = Integer.parseInt(DateUtil.HHmmSmp.format(nowDate).substring(0,2))*3600L+Integer.parseInt(DateUtil.HHmmSmp.format(nowDate).substring(3))*60L;

        bottomSheetDialog = new BottomSheetDialog(this);
        // Not cancelable, so back presses and outside taps do not close it; only the pickers'
        // cancel and confirm buttons dismiss it.
        bottomSheetDialog.setCancelable(false);

        textViews = new ArrayList<>();
        textViews.add(fastingTv);
        textViews.add(afterMeal1Tv);
        textViews.add(afterMeal2Tv);

        // Highlights fasting and sets period to 1 before the user touches anything.
        clickPosition(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Watchers are attached here, after init has bound the views, each time the activity
        // resumes.
        editInit();
    }

    /**
     * Mirrors each edit field into its string field after every change. checkInput reads the
     * fields again itself, so the strings are current even if no watcher fired.
     */
    private void editInit(){
        tcEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field gives length 0, and the else branch stores an empty string so
                // checkInput's equality test sees it as blank.
                CharSequence str = editable.toString();
                if(str.length() > 0){
                    StrTC = str.toString();
                }else {
                    StrTC = "";
                }
            }
        });

        tgEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                CharSequence str = editable.toString();
                if(str.length() > 0){
                    StrTG = str.toString();
                }else {
                    StrTG = "";
                }
            }
        });

        hdlEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                CharSequence str = editable.toString();
                if(str.length() > 0){
                    StrHDL = str.toString();
                }else {
                    StrHDL = "";
                }
            }
        });

        ldlEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                CharSequence str = editable.toString();
                if(str.length() > 0){
                    StrLDL = str.toString();
                }else {
                    StrLDL = "";
                }
            }
        });
    }

    @OnClick({R.id.fasting_tv,R.id.after_meal_1_tv,R.id.after_meal_2_tv,
            R.id.confirm_tv,R.id.record_date_ll,R.id.measure_time_ll})
    public void onClick(View view){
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
                // Nothing is saved or uploaded unless every check passes; checkInput also
                // refreshes the four strings that the parsing below relies on.
                if(checkInput()){
                    String uid = AppConfig.getInstance().getLoginInfo().getUid();
                    // The device info may be absent; then name and mac stay empty strings rather
                    // than null.
                    DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO",DeviceBean.class);
                    String name = "", mac = "";
                    if(deviceBean != null){
                        name = deviceBean.getName();
                        mac = deviceBean.getMac();
                    }

                    BloodFatDataBean bfData = new BloodFatDataBean();
                    bfData.setUserId(uid);
                    bfData.setMac(mac);
                    bfData.setDeviceName(name);
                    // The date label holds year/month/day joined by slashes, as the date picker
                    // writes it; it is stored as-is and split for the year below.
                    bfData.setDate(recordDateTv.getText().toString());
                    bfData.setTimeSeconds(timeSeconds);
                    bfData.setIsUpdate(false);
                    bfData.setStorageType(2);
                    bfData.setPeriod(period);
                    // Parsing is reached only after checkInput has tested these same strings
                    // against their ranges.
                    bfData.setTchol(Double.parseDouble(StrTC));
                    bfData.setTrig(Double.parseDouble(StrTG));
                    bfData.setHdl(Double.parseDouble(StrHDL));
                    bfData.setLdl(Double.parseDouble(StrLDL));
                    bfData.setYear(recordDateTv.getText().toString().split("/")[0]);
                    // Looks for a record with the same user, date, second of day and period; that
                    // four-part match decides update versus insert.
                    BloodFatDataBean bfDataBean2 = DataManagerFactory.getInstance()
                            .getBloodFatDataBeanManager()
                            .queryUnique(uid,recordDateTv.getText().toString(),timeSeconds,period);
                    if(bfDataBean2 == null){
                        DataManagerFactory.getInstance()
                                .getBloodFatDataBeanManager().saveOrUpdate(bfData);
                    }else{
                        // Copying the existing id makes saveOrUpdate overwrite that row, so
                        // re-entering the same slot replaces the reading instead of adding a
                        // second one.
                        bfData.setId(bfDataBean2.getId());
                        DataManagerFactory.getInstance()
                                .getBloodFatDataBeanManager().saveOrUpdate(bfData);
                    }

                    // The upload runs asynchronously; finish() follows at once without waiting,
                    // and the toasts in the upload callbacks use this activity.
                    UploadBloodFat();
                    finish();
                }
                break;
            case R.id.record_date_ll:
                // A fresh view is built on each opening, so the wheels start on today rather than
                // on the date currently shown.
                initDateSelectView();
                bottomSheetDialog.setContentView(dateSelectView);
                // Done after setContentView, which places the layout in the standard bottom-sheet
                // container; clearing that container's background leaves only the inflated
                // layout's own shape visible.
                bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
                bottomSheetDialog.show();
                break;
            case R.id.measure_time_ll:
                // Same pattern as the date picker: the time wheels start at the current clock
                // time, not at timeSeconds.
                initTimeSelectView();
                bottomSheetDialog.setContentView(timeSelectView);
                bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
                bottomSheetDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Highlights the chosen button, resets the others and sets period to position + 1, e.g.
     * tapping the second after-meal button (position 2) gives period 3.
     */
    private void clickPosition(int position) {
        for (int i = 0; i < textViews.size(); i++) {
            if (i == position) {
                textViews.get(i).setBackground(getResources().getDrawable(R.drawable.shape_ff5100_corners15));
                textViews.get(i).setTextColor(ContextCompat.getColor(this, R.color.white));
                period = i + 1;
            } else {
                textViews.get(i).setBackground(getResources().getDrawable(R.drawable.shape_blue_corner15_light));
                textViews.get(i).setTextColor(ContextCompat.getColor(this, R.color.black));
            }
        }
    }

    /**
     * Reads the four fields fresh, then tests in a fixed order and stops at the first failure with
     * one hint: a moment in the future, then each blank field, then each value against its
     * inclusive range (TC 0.5-15, TG 0.1-20, HDL 0.1-5, LDL 0.2-10). Returns true only when all
     * pass.
     */
    private boolean checkInput(){
        StrTC = tcEdit.getText().toString();
        StrTG = tgEdit.getText().toString();
        StrHDL = hdlEdit.getText().toString();
        StrLDL = ldlEdit.getText().toString();
        // The date text with slashes turned into dashes is converted by DateUtils to milliseconds,
        // and timeSeconds is added in milliseconds; today with a time later than now exceeds
        // currentTimeMillis and is refused.
        long queryTime = DateUtils.strTransTimeInMinlls(recordDateTv.getText().toString().trim().replace("/", "-"))
                + timeSeconds * 1000;
        if(queryTime > System.currentTimeMillis()){
            ToastTool.showNormalShort(this,getString(R.string.out_of_range_date_hint_text));
            return false;
        }
        else if(StrTC.equals("")){
            ToastTool.showNormalShort(this,getString(R.string.hint_bf_input_tc_text));
            return false;
        }
        else if(StrTG.equals("")){
            ToastTool.showNormalShort(this,getString(R.string.hint_bf_input_tg_text));
            return false;
        }
        else if(StrHDL.equals("")){
            ToastTool.showNormalShort(this,getString(R.string.hint_bf_input_hdl_text));
            return false;
        }
        else if(StrLDL.equals("")){
            ToastTool.showNormalShort(this,getString(R.string.hint_bf_input_ldl_text));
            return false;
        }
        else if(0.5 > parseValue(StrTC) || parseValue(StrTC) > 15){
            ToastTool.showNormalShort(this,getString(R.string.hint_bf_tc_max_text));
            return false;
        }
        else if(0.1 > parseValue(StrTG) || parseValue(StrTG) > 20){
            ToastTool.showNormalShort(this,getString(R.string.hint_bf_tg_max_text));
            return false;
        }
        else if(0.1 > parseValue(StrHDL) || parseValue(StrHDL) > 5){
            ToastTool.showNormalShort(this,getString(R.string.hint_bf_hdl_max_text));
            return false;
        }
        else if(0.2 > parseValue(StrLDL) || parseValue(StrLDL) > 10){
            ToastTool.showNormalShort(this,getString(R.string.hint_bf_ldl_max_text));
            return false;
        }
        return true;
    }

    /**
     * Parses a value field; text that is not a number gives -1 so the range test fails.
     */
    private double parseValue(String s){
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Builds the date sheet with a year wheel from 1900 to the current year, a month wheel 01-12
     * and a day wheel from dayList(), all opening on today. Changing the year or month rebuilds
     * the days, and confirm writes year/month/day with slashes into the date label.
     */
    private void initDateSelectView(){
        dateSelectView = getLayoutInflater().inflate(R.layout.bottom_sheet_date_select, null);

        yearLoop = dateSelectView.findViewById(R.id.date_year_loop);
        monthLoop = dateSelectView.findViewById(R.id.date_month_loop);
        dayLoop = dateSelectView.findViewById(R.id.date_day_loop);
        View bgView = dateSelectView.findViewById(R.id.sheet_date_bg_view);

        // Hides the layout's title row and shows the single text title instead.
        dateSelectView.findViewById(R.id.dial_fun_title_ll).setVisibility(View.GONE);
        dateSelectView.findViewById(R.id.dial_fun_title_tv).setVisibility(View.VISIBLE);
        bgView.setBackgroundResource(R.drawable.shape_ffe3d6_corners15);

        TextView tvTitle = dateSelectView.findViewById(R.id.dial_fun_title_tv);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.watch_face_time_other_date);

        yearLoop.setDividerColor(Color.TRANSPARENT);
        yearLoop.setTextSize(20);
        yearLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_fd5102));
        yearLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.gray));
        monthLoop.setDividerColor(Color.TRANSPARENT);
        monthLoop.setTextSize(20);
        monthLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_fd5102));
        monthLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.gray));
        dayLoop.setDividerColor(Color.TRANSPARENT);
        dayLoop.setTextSize(20);
        dayLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_fd5102));
        dayLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.gray));
        TextView confirmTextView = dateSelectView.findViewById(R.id.dial_fun_select_confirm_tv);
        confirmTextView.setTextColor(ContextCompat.getColor(this, R.color.color_fd5102));

        int nowYear = Integer.parseInt(DateUtil.yyyySmp.format(new Date()));
        List<String> yearList = new ArrayList<>();
        // Years are zero-padded to four digits so indexOf can find the formatted current year;
        // each year's index is the year minus 1900.
        for (int i = 1900; i <= nowYear; i++) {
            yearList.add(String.format("%04d", i));
        }
        List<String> monthList = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            monthList.add(String.format("%02d", i));
        }

        // The month is the first two characters of the MM-dd text, e.g. 03 sits at index 2 of the
        // month list.
        int currentYear = yearList.indexOf(String.format(DateUtil.yyyySmp.format(new Date())));
        int currentMonth = monthList.indexOf(String.format(DateUtil.MMddSmp.format(new Date())).substring(0, 2));

        yearLoop.setItems(yearList);
        monthLoop.setItems(monthList);
        yearLoop.setCurrentPosition(currentYear);
        monthLoop.setCurrentPosition(currentMonth);
        // Fills the day wheel for the preselected year and month before any listener exists.
        dayList(yearList.get(yearLoop.getSelectedItem()), monthList.get(monthLoop.getSelectedItem()));

        yearLoop.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Combines the new year with the month wheel's current item, so February's length
                // follows a change of leap year.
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

        // Reads all three wheels at confirm time; timeSeconds and the time label are left
        // unchanged.
        dateSelectView.findViewById(R.id.dial_fun_select_confirm_tv).setOnClickListener(v -> {
            recordDateTv.setText(yearList.get(yearLoop.getSelectedItem()) + "/"
                    + monthList.get(monthLoop.getSelectedItem()) + "/"
                    + dayList.get(dayLoop.getSelectedItem()));

            bottomSheetDialog.dismiss();
        });

    }

    /**
     * Builds the time sheet with an hour wheel (00-23, or 01-12 plus an am/pm wheel) and a minute
     * wheel 00-59, opened on the current time. Confirm rewrites the time label and converts the
     * choice into timeSeconds.
     */
    private void initTimeSelectView() {

        timeSelectView = getLayoutInflater().inflate(R.layout.bottom_sheet_dial_fun_select, null);

        timeHourLoop = timeSelectView.findViewById(R.id.dial_fun_select_above_loop);
        timeMinLoop = timeSelectView.findViewById(R.id.dial_fun_select_below_loop);
        timeAMLoop = timeSelectView.findViewById(R.id.dial_fun_select_loop);
        View centerBgView = timeSelectView.findViewById(R.id.center_bg);
        centerBgView.setBackgroundResource(R.drawable.shape_ffe3d6_corners15);

        if(isHour24){
            timeAMLoop.setVisibility(View.GONE);
        }else {
            timeAMLoop.setVisibility(View.VISIBLE);
        }

        timeSelectView.findViewById(R.id.dial_fun_title_ll).setVisibility(View.GONE);
        TextView tvTitle = timeSelectView.findViewById(R.id.dial_fun_title_tv);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.measure_time_text);

        timeHourLoop.setDividerColor(Color.TRANSPARENT);
        timeHourLoop.setTextSize(20);
        timeHourLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_fd5102));
        timeHourLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.gray));
        timeMinLoop.setDividerColor(Color.TRANSPARENT);
        timeMinLoop.setTextSize(20);
        timeMinLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_fd5102));
        timeMinLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.gray));

        timeAMLoop.setDividerColor(Color.TRANSPARENT);
        timeAMLoop.setTextSize(20);
        timeAMLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_fd5102));
        timeAMLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.gray));

        List<String> hourList = new ArrayList<>();
        List<String> minList = new ArrayList<>();
        List<String> amList = new ArrayList<>();//上午或者下午
        // A Chinese system language uses the localized forenoon and afternoon strings; every other
        // language gets the literal am and pm, which the confirm handler also compares against.
        if(PhoneDeviceUtil.getSystemLanguage().equals("zh")){
            amList.add(getString(R.string.forenoon_text));
            amList.add(getString(R.string.afternoon_text));
        }else {
            amList.add("am");
            amList.add("pm");
        }
        if(isHour24){
            for (int i = 0; i < 24; i++) {
                hourList.add(String.format("%02d",i));
            }
        }else {
            for (int i = 1; i <= 12; i++) {
                hourList.add(String.format("%02d",i));
            }
        }
        for (int i = 0; i < 60; i++) {
            minList.add(String.format("%02d",i));
        }

        // indexHour24 stays 0 in 24-hour mode, which also puts the hidden am/pm wheel on its first
        // item.
        int indexHour = 0;
        int indexHour24 = 0;
        if(isHour24){
            indexHour = hourList.indexOf(String.format(DateUtil.HHmmSmp.format(new Date())).substring(0,2));
        }else {
            indexHour24 = Integer.parseInt(DateUtil.HHmmSmp.format(new Date()).substring(0,2));
            // Maps the clock hour onto the 01-12 list: 13-23 become 1-11, 0 becomes 12 and 1-12
            // stay, e.g. hour 15 selects "03" at index 2.
            if(indexHour24 > 12){
                indexHour = hourList.indexOf(String.format("%02d",indexHour24-12));
            }else if(indexHour24 == 0){
                // midnight is shown as 12 on the 12-hour wheel
                indexHour = hourList.indexOf("12");
            }else {
                indexHour = hourList.indexOf(String.format("%02d",indexHour24));
            }
        }

        // The minute index equals the minute, since the list runs 00-59 in order.
        int indexMin = minList.indexOf(String.format(DateUtil.HHmmSmp.format(new Date())).substring(3));

        timeHourLoop.setItems(hourList);
        timeMinLoop.setItems(minList);
        timeAMLoop.setItems(amList);

        timeHourLoop.setCurrentPosition(indexHour);
        timeMinLoop.setCurrentPosition(indexMin);
        // Hours 12 and later select the second entry, so noon shows as 12 pm and midnight as 12
        // am.
        timeAMLoop.setCurrentPosition(indexHour24>=12?1:0);

        TextView confirmTextView = timeSelectView.findViewById(R.id.dial_fun_select_confirm_tv);
        confirmTextView.setTextColor(ContextCompat.getColor(this, R.color.color_fd5102));

        timeSelectView.findViewById(R.id.dial_fun_select_cancel_tv).setOnClickListener(v -> bottomSheetDialog.dismiss());

        timeSelectView.findViewById(R.id.dial_fun_select_confirm_tv).setOnClickListener(v -> {
            if (isHour24){
                measureTimeTv.setText(String.format("%s:%s",hourList.get(timeHourLoop.getSelectedItem()),minList.get(timeMinLoop.getSelectedItem())));
                timeSeconds = Integer.parseInt(hourList.get(timeHourLoop.getSelectedItem())) * 3600L
                        + Integer.parseInt(minList.get(timeMinLoop.getSelectedItem())) * 60L;
            }else {
                measureTimeTv.setText(String.format("%s:%s %s",hourList.get(timeHourLoop.getSelectedItem()),minList.get(timeMinLoop.getSelectedItem()),amList.get(timeAMLoop.getSelectedItem())));

                int h = Integer.parseInt(hourList.get(timeHourLoop.getSelectedItem()));
                // Afternoon is recognized by either the literal pm or the localized afternoon
                // string, whichever list was built. Hours 1-11 then add 12 and 12 stays 12, e.g.
                // 03:20 pm gives 15*3600 + 20*60 = 55200.
                if(amList.get(timeAMLoop.getSelectedItem()).equals("pm") || amList.get(timeAMLoop.getSelectedItem()).equals(getString(R.string.afternoon_text))){
                    // 12 pm is noon and stays 12
                    if(h != 12){
                        h = h+12;
                    }
                    timeSeconds = (h)*3600L + Integer.parseInt(minList.get(timeMinLoop.getSelectedItem())) * 60L;
                }else {
                    // Morning 12 is midnight, hour 0, e.g. 12:10 am gives 600 seconds.
                    if(h == 12){
                        h =0;
                    }
                    timeSeconds =(h)*3600L + Integer.parseInt(minList.get(timeMinLoop.getSelectedItem())) * 60L;
                }
            }

            // Only the time label and timeSeconds change; the date label is untouched.
            bottomSheetDialog.dismiss();
        });


    }

    /**
     * Rebuilds the shared day list for a year and month. It parses yyyy-MM, takes the month's
     * actual last day (29 for February in a leap year, 28 otherwise) and adds zero-padded days 01
     * up to that day. It then gives the list to the day wheel and preselects today's day number; a
     * parse failure is only printed, leaving the list and wheel as they were.
     */
    private void dayList(String year , String month){
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        try {
            calendar.setTime(DateUtil.yyyyMMSmp.parse(year+"-"+month));
            int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            dayList.clear();
            for (int i = 1; i <= maxDay; i++) {
                if (i < 10) {
                    dayList.add("0"+i);
                } else {
                    dayList.add(""+i);
                }
            }
            // Today's day of month, taken as characters 3-4 of the MM-dd text.
            int nowDay = dayList.indexOf(DateUtil.MMddSmp.format(date).substring(3, 5));

            dayLoop.setItems(dayList);
            dayLoop.setCurrentPosition(nowDay);
            dayLoop.invalidate();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the reading with the public query parameters. insert_time is the record date in
     * seconds plus timeSeconds, e.g. a date starting at second D with a 14:35 reading gives D +
     * 52500.
     */
    private void UploadBloodFat(){
        Map<String, String> map = Constants.getPubQueryMap();
        // Expects the date label to have exactly three slash-separated numeric parts.
        String[] split = recordDateTv.getText().toString().split("/");
        long timeInMills = DateUtils.DateTransTimeInMills(Integer.parseInt(split[0]),
                Integer.parseInt(split[1]),Integer.parseInt(split[2]));
        long insertTime = timeInMills/1000+timeSeconds;
        // Values go up as the entered text, not as the parsed doubles saved locally.
        map.put("tchol", StrTC);
        map.put("trig", StrTG);
        map.put("hdl", StrHDL);
        map.put("ldl", StrLDL);
        map.put("period", String.valueOf(period));
        map.put("insert_time", String.valueOf(insertTime));
        // The signature is computed after every other entry is in the map, so any new parameter
        // must be put before this line to be covered.
        map.put("sign", SignUtils.getSign(map,true));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postBloodFatAdd(map),
                result -> {
                    ToastTool.showNormalShort(this,getString(R.string.contact_save_success));
                },
                error -> {
                    // Every error is cast to ApiException. Code 1002 shows the generic network
                    // message, and any other code shows the exception's own display text.
                    ApiException e = (ApiException) error;
                    if(e.getCode().equals("1002")) {
                        ToastTool.showNormalLong(this, R.string.net_error);
                    }else {
                        ToastTool.showNormalLong(this,e.getDisplayMessage());
                    }
                });
    }

}
