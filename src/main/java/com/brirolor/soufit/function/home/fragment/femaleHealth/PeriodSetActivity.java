/*
 * Collects the first day of the last period and the period and cycle lengths, then saves them as
 * one cycle with a day record for each period day up to now. startDay holds the picked date and
 * the label shows it formatted. save() reads the date back from the label, so the two must stay in
 * step. After storing, save() keeps the cycle with its day list in preferences and sends it to the
 * watch when connected. It then opens the calendar and closes this screen.
 */
package com.brirolor.soufit.function.home.fragment.femaleHealth;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.database.bean.health.MenstrualCycleBean;
import com.brirolor.database.bean.health.MenstrualDayBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Period set-up: the first day of the last period, its length and the cycle length. Saving
 * stores the cycle with its days, keeps it as the last period info, sends it to a connected
 * watch and opens the female health calendar.
 */
public class PeriodSetActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.last_period_date_tv)
    TextView lastPeriodDateTv;
    @BindView(R.id.period_days_et)
    EditText periodDaysEt;
    @BindView(R.id.cycle_days_et)
    EditText cycleDaysEt;
    @BindView(R.id.period_save_btn)
    Button periodSaveBtn;

    /**
     * The picked first day of the last period. It starts at now, and only the date picker changes
     * it.
     */
    private final Calendar startDay = Calendar.getInstance();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_period_set;
    }

    @Override
    protected void init() {
        tb_title.setTitle(R.string.female_health_title_text, getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_set_back);
        tb_title.setTitleBg(R.color.trans);
        lastPeriodDateTv.setText(DateUtils.YYYY_MM_DD_DATA.format(startDay.getTime()));
        // The defaults of a 5-day period and a 28-day cycle both pass the checks in save().
        periodDaysEt.setText("5");
        cycleDaysEt.setText("28");
    }

    @OnClick({R.id.last_period_date_tv, R.id.period_save_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.last_period_date_tv:
                DatePickerDialog picker = new DatePickerDialog(this, (datePicker, year, month, day) -> {
                    // DatePicker months are zero-based like Calendar months, so they pass straight
                    // through. The time of day is left as it was.
                    startDay.set(year, month, day);
                    lastPeriodDateTv.setText(DateUtils.YYYY_MM_DD_DATA.format(startDay.getTime()));
                }, startDay.get(Calendar.YEAR), startDay.get(Calendar.MONTH), startDay.get(Calendar.DAY_OF_MONTH));
                // Days after today cannot be picked.
                picker.getDatePicker().setMaxDate(System.currentTimeMillis());
                picker.show();
                break;
            case R.id.period_save_btn:
                save();
                break;
        }
    }

    private void save() {
        int days = parse(periodDaysEt.getText().toString());
        int cycle = parse(cycleDaysEt.getText().toString());
        // The watch takes each length in one byte; a period is 1-15 days, a cycle 15-100.
        if (days < 1 || days > 15 || cycle < 15 || cycle > 100 || days >= cycle) {
            // Also rejected: a period as long as its cycle, such as 15 and 15. Empty or
            // non-numeric text parses to 0 and fails the days < 1 check.
            ToastTool.showNormalShort(this, R.string.period_set_invalid);
            return;
        }
        // The label always holds startDay formatted by the same pattern that is parsed below.
        String start = lastPeriodDateTv.getText().toString();
        MenstrualCycleBean cycleBean = new MenstrualCycleBean();
        cycleBean.setStartDate(start);
        cycleBean.setMenstrualDays(String.valueOf(days));
        cycleBean.setMenstrualCycle(String.valueOf(cycle));
        cycleBean.setMenstrualSwitch(1);
        // The cycle is saved before the day records, which take cycleBean.getId().
        DataManagerFactory.getInstance().getMenstrualCycleBeanManager().saveOrUpdate(cycleBean);
        List<MenstrualDayBean> dayBeans = new ArrayList<>();
        try {
            Calendar day = Calendar.getInstance();
            day.setTime(DateUtils.YYYY_MM_DD_DATA.parse(start));
            // Steps from the start for at most days iterations and stops at the first day later
            // than now. A 5-day period begun two days ago stores three days: two days ago,
            // yesterday and today.
            for (int i = 0; i < days && day.getTimeInMillis() <= System.currentTimeMillis(); i++) {
                String date = DateUtils.YYYY_MM_DD_DATA.format(day.getTime());
                // A day already stored keeps its levels.
                MenstrualDayBean dayBean = DataManagerFactory.getInstance().getMenstrualDayBeanManager().queryByDate(date);
                if (dayBean == null) {
                    dayBean = new MenstrualDayBean(null, cycleBean.getId(), date, day.getTimeInMillis(), 1, 1, 1);
                    DataManagerFactory.getInstance().getMenstrualDayBeanManager().saveOrUpdate(dayBean);
                }
                // Existing and new records both go into the list that is attached to the cycle.
                dayBeans.add(dayBean);
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        cycleBean.setDayBeanList(dayBeans);
        // The cycle is stored under this key with the day list set on the line above.
        SpUtils.saveJsonData("last_period_info", cycleBean);
        if (isConnect()) {
            NotifyWriteUtils.getInstance().write(CommandUtils.setMenstrual(cycleBean));
        }
        // Opens the calendar and closes this screen, so going back does not return to the form.
        showActivity(PeriodHealthCloudActivity.class);
        finish();
    }

    private static int parse(String number) {
        if (TextUtils.isEmpty(number)) return 0;
        try {
            return Integer.parseInt(number.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
