/*
 * Shows one month as a grid of days, colours the days stored as period days, and lets the user
 * pick a day up to today, mark or unmark it as a period day, and rate its pain, flow and mood.
 * refresh() is the central step. It rebuilds the cells from month and reloads the period days from
 * every stored cycle. It then shows the latest cycle's lengths, redraws the grid and calls
 * showSelectedDay() to fill the controls. The checkbox and radio-group listeners write changes
 * straight to storage and then refresh. The filling flag stops them from writing back while the
 * controls are being filled from storage.
 */
package com.brirolor.soufit.function.home.fragment.femaleHealth;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.database.bean.health.MenstrualCycleBean;
import com.brirolor.database.bean.health.MenstrualDayBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.ys.module.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Female health calendar: a month of days with the recorded period days marked, and for the
 * picked day whether it is a period day and, if so, its pain, flow and mood (saved on each
 * change). The rows below open the history and the cycle settings.
 */
public class PeriodHealthCloudActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.date_month_text)
    TextView dateText;
    @BindView(R.id.period_is_start_tv)
    TextView periodIsStartTv;
    @BindView(R.id.period_cb)
    CheckBox periodCb;
    @BindView(R.id.calendar_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.period_open_rl)
    RelativeLayout periodOpenRl;
    @BindView(R.id.select_status_ll)
    LinearLayout selectStatusLl;
    @BindView(R.id.pain_rg)
    RadioGroup pain_rg;
    @BindView(R.id.pain_level_1)
    RadioButton pain_level_1;
    @BindView(R.id.pain_level_2)
    RadioButton pain_level_2;
    @BindView(R.id.pain_level_3)
    RadioButton pain_level_3;
    @BindView(R.id.blood_rg)
    RadioGroup blood_rg;
    @BindView(R.id.blood_level_1)
    RadioButton blood_level_1;
    @BindView(R.id.blood_level_2)
    RadioButton blood_level_2;
    @BindView(R.id.blood_level_3)
    RadioButton blood_level_3;
    @BindView(R.id.mood_rg)
    RadioGroup mood_rg;
    @BindView(R.id.mood_level_1)
    RadioButton mood_level_1;
    @BindView(R.id.mood_level_2)
    RadioButton mood_level_2;
    @BindView(R.id.mood_level_3)
    RadioButton mood_level_3;
    @BindView(R.id.menstrual_days_tv)
    TextView menstrual_days_tv;
    @BindView(R.id.period_type_tv)
    TextView period_type_tv;
    @BindView(R.id.menstrual_img)
    ImageView menstrual_img;

    /** First day of the shown month. */
    private final Calendar month = Calendar.getInstance();
    /**
     * The picked day as a YYYY_MM_DD_DATA string. It starts at today and is compared with cells by
     * equals and with today and the cycle start dates by compareTo, so the format must sort like
     * the dates it stands for.
     */
    private String selectedDay = DateUtils.YYYY_MM_DD_DATA.format(System.currentTimeMillis());
    /**
     * One entry per grid cell: an empty string for each blank before day 1, then one formatted
     * date per day of the month. The adapter is built on this same list, so clearing and refilling
     * it in refresh() changes what the grid shows.
     */
    private final List<String> cells = new ArrayList<>();
    /**
     * Dates of every stored day record across all cycles, rebuilt by each refresh(). The grid uses
     * it only to colour cells; the picked day's own state is read again from storage.
     */
    private final List<String> periodDays = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> dayAdapter;
    // Set while the views are filled from storage, so the listeners do not save back.
    private boolean filling;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_period_health_cloud;
    }

    @Override
    protected void init() {
        tb_title.setTitle(R.string.female_health_title_text, getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_set_back);
        tb_title.setTitleBg(R.color.trans);
        // Pins the shown month to its first day, so refresh() can read the first day's weekday and
        // step forward from it. Adding or subtracting months keeps the day at 1, because every
        // month has a day 1.
        month.set(Calendar.DAY_OF_MONTH, 1);
        dayAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_period_calendar_day, cells) {
            @Override
            protected void convert(BaseViewHolder holder, String day) {
                TextView tv = holder.getView(R.id.tv_calendar_day);
                // Blank cells get no text. For a date, substring(8) takes the characters from
                // index 8, the day part when the format puts it there, and parseInt drops a
                // leading zero, so "07" shows as 7.
                tv.setText(day.isEmpty() ? "" : String.valueOf(Integer.parseInt(day.substring(8))));
                boolean period = periodDays.contains(day);
                // The picked day's colour takes priority over the period colour. The text colour
                // still follows the period state, so a picked period day keeps white text on the
                // lighter background.
                tv.setBackgroundColor(day.equals(selectedDay) ? Color.parseColor("#FFC0CB")
                        : period ? Color.parseColor("#FF6B8A") : Color.TRANSPARENT);
                tv.setTextColor(period ? Color.WHITE : Color.BLACK);
            }
        };
        // The position indexes cells directly, because the adapter holds that same list.
        dayAdapter.setOnItemClickListener((adapter, view, position) -> {
            String day = cells.get(position);
            // Blank cells and days after today cannot be picked.
            if (day.isEmpty() || day.compareTo(DateUtils.YYYY_MM_DD_DATA.format(System.currentTimeMillis())) > 0) {
                return;
            }
            selectedDay = day;
            refresh();
        });
        // Seven columns, one per weekday, which matches the Sunday-first blank cells added in
        // refresh().
        recyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        recyclerView.setAdapter(dayAdapter);

        // Checking stores a day record for the picked day, and unchecking deletes it; both paths
        // end in a refresh.
        periodCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!filling) setPeriodDay(isChecked);
        });
        RadioGroup.OnCheckedChangeListener levelListener = (group, checkedId) -> {
            // checkedId is -1 when a group is cleared, and that case is skipped so clearing does
            // not store zeros. Any real selection saves all three levels together.
            if (!filling && checkedId != -1) saveLevels();
        };
        pain_rg.setOnCheckedChangeListener(levelListener);
        blood_rg.setOnCheckedChangeListener(levelListener);
        mood_rg.setOnCheckedChangeListener(levelListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after init() on first show and again on every return, so storage changes made while
        // this screen was hidden appear here.
        refresh();
    }

    @OnClick({R.id.last_date_iv, R.id.next_date_iv, R.id.period_history_ll, R.id.cycle_set_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.last_date_iv:
                month.add(Calendar.MONTH, -1);
                refresh();
                break;
            case R.id.next_date_iv:
                // Works on a clone, so the shown month moves only if the check below passes.
                Calendar next = (Calendar) month.clone();
                next.add(Calendar.MONTH, 1);
                // No month after the current one.
                if (next.getTimeInMillis() <= System.currentTimeMillis()) {
                    // next keeps day 1 and the current time of day. While today falls in the shown
                    // month, day 1 of the following month is still ahead of now, so the button
                    // does nothing.
                    month.add(Calendar.MONTH, 1);
                    refresh();
                }
                break;
            case R.id.period_history_ll:
                showActivity(MenstrualHistoryActivity.class);
                break;
            case R.id.cycle_set_ll:
                showActivity(PeriodSetActivity.class);
                break;
        }
    }

    /** Reloads the month's cells and period days, then the picked day's state. */
    private void refresh() {
        // An English locale keeps the digits ASCII. MONTH is zero-based, so 0 (January) is shown
        // as 01.
        dateText.setText(String.format(Locale.ENGLISH, "%04d-%02d", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1));
        cells.clear();
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7. A month whose first day is a Wednesday
        // (4) therefore gets 4 - 1 = 3 blank cells.
        int offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        for (int i = 0; i < offset; i++) cells.add("");
        Calendar day = (Calendar) month.clone();
        // getActualMaximum gives this month's real length, from 28 to 31, with leap years
        // included.
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < days; i++) {
            cells.add(DateUtils.YYYY_MM_DD_DATA.format(day.getTimeInMillis()));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        periodDays.clear();
        // Each cycle's day records are added for colouring. The cycle with the greatest start date
        // string is kept for the summary line.
        List<MenstrualCycleBean> cycles = DataManagerFactory.getInstance().getMenstrualCycleBeanManager().queryAll();
        MenstrualCycleBean last = null;
        if (cycles != null) {
            for (MenstrualCycleBean cycle : cycles) {
                List<MenstrualDayBean> dayBeans = DataManagerFactory.getInstance().getMenstrualDayBeanManager().queryById(cycle.getId());
                if (dayBeans != null) {
                    for (MenstrualDayBean bean : dayBeans) periodDays.add(bean.getDate());
                }
                // A strict greater-than keeps the first of two cycles with the same start date.
                if (last == null || cycle.getStartDate().compareTo(last.getStartDate()) > 0) last = cycle;
            }
        }
        if (last != null) {
            // Stored lengths are strings. parse() shows a missing or non-numeric length as 0
            // instead of throwing.
            menstrual_days_tv.setText(getString(R.string.menstrual_period_days_tv, parse(last.getMenstrualDays())) + " "
                    + getString(R.string.menstrual_cycle_days_tv, parse(last.getMenstrualCycle())));
        } else {
            menstrual_days_tv.setText(R.string.period_not_set);
        }
        // The grid is redrawn before the picked day's controls are filled, and both use the
        // reloaded data.
        dayAdapter.notifyDataSetChanged();
        showSelectedDay();
    }

    private void showSelectedDay() {
        // setChecked and check() fire the listeners set in init(). Without this flag, showing a
        // day would save levels or create and delete day records.
        filling = true;
        MenstrualDayBean bean = DataManagerFactory.getInstance().getMenstrualDayBeanManager().queryByDate(selectedDay);
        // A day counts as a period day only when a day record exists for its date. Cycle lengths
        // alone do not mark it.
        boolean isPeriod = bean != null;
        periodIsStartTv.setText(selectedDay);
        periodCb.setChecked(isPeriod);
        period_type_tv.setText(isPeriod ? R.string.period_type_menstrual : R.string.period_type_normal);
        menstrual_img.setVisibility(isPeriod ? View.VISIBLE : View.INVISIBLE);
        // Levels belong only to stored days, so the rating block is hidden for other days. Its
        // radio groups keep whatever they last showed.
        selectStatusLl.setVisibility(isPeriod ? View.VISIBLE : View.GONE);
        if (isPeriod) {
            check(pain_rg, bean.getPainLevel(), pain_level_1, pain_level_2, pain_level_3);
            check(blood_rg, bean.getBloodLevel(), blood_level_1, blood_level_2, blood_level_3);
            check(mood_rg, bean.getMoodLevel(), mood_level_1, mood_level_2, mood_level_3);
        }
        filling = false;
    }

    /**
     * Checks the button for level 1, 2 or 3. Any other value, such as the 0 that levelOf() returns
     * for no selection, clears the group.
     */
    private static void check(RadioGroup group, int level, RadioButton one, RadioButton two, RadioButton three) {
        if (level == 1) one.setChecked(true);
        else if (level == 2) two.setChecked(true);
        else if (level == 3) three.setChecked(true);
        else group.clearCheck();
    }

    /**
     * The reverse of check(). The checked button maps to 1, 2 or 3, and no selection (-1) or any
     * other id maps to 0.
     */
    private static int levelOf(RadioGroup group, RadioButton one, RadioButton two, RadioButton three) {
        int id = group.getCheckedRadioButtonId();
        return id == one.getId() ? 1 : id == two.getId() ? 2 : id == three.getId() ? 3 : 0;
    }

    /**
     * Marks or unmarks the picked day as a period day. A marked day joins the latest cycle that
     * starts on or before it, or starts a new one.
     */
    private void setPeriodDay(boolean isPeriod) {
        MenstrualDayBean bean = DataManagerFactory.getInstance().getMenstrualDayBeanManager().queryByDate(selectedDay);
        // Unchecking deletes only the day record; its cycle stays even when it has no days left.
        if (!isPeriod) {
            if (bean != null) DataManagerFactory.getInstance().getMenstrualDayBeanManager().delete(bean);
        } else if (bean == null) {
            MenstrualCycleBean owner = null;
            List<MenstrualCycleBean> cycles = DataManagerFactory.getInstance().getMenstrualCycleBeanManager().queryAll();
            if (cycles != null) {
                for (MenstrualCycleBean cycle : cycles) {
                    // The owner is the cycle with the latest start on or before the picked day.
                    // With cycles A and B starting before the day and C after it, the later of A
                    // and B wins and C is skipped.
                    if (cycle.getStartDate().compareTo(selectedDay) <= 0
                            && (owner == null || cycle.getStartDate().compareTo(owner.getStartDate()) > 0)) owner = cycle;
                }
            }
            // No cycle starts on or before the picked day, so a new one starts there with a period
            // of 1 day and a cycle of 28. The day record below takes its id after this save.
            if (owner == null) {
                owner = new MenstrualCycleBean();
                owner.setStartDate(selectedDay);
                owner.setMenstrualDays("1");
                owner.setMenstrualCycle("28");
                owner.setMenstrualSwitch(1);
                DataManagerFactory.getInstance().getMenstrualCycleBeanManager().saveOrUpdate(owner);
            }
            try {
                // The date string is parsed back, so the record holds both the string and its
                // millisecond time. A parse failure skips only the day record.
                long time = DateUtils.YYYY_MM_DD_DATA.parse(selectedDay).getTime();
                DataManagerFactory.getInstance().getMenstrualDayBeanManager()
                        .saveOrUpdate(new MenstrualDayBean(null, owner.getId(), selectedDay, time, 1, 1, 1));
            } catch (java.text.ParseException e) {
                e.printStackTrace();
            }
        }
        // refresh() re-runs showSelectedDay(), which shows or hides the rating block for the new
        // state.
        refresh();
    }

    /** Saves the picked day's pain, flow and mood levels. */
    private void saveLevels() {
        // Nothing is saved for a day without a record.
        MenstrualDayBean bean = DataManagerFactory.getInstance().getMenstrualDayBeanManager().queryByDate(selectedDay);
        if (bean == null) return;
        // All three groups are read on every change, so one change also rewrites the other two
        // levels with what they currently show.
        bean.setPainLevel(levelOf(pain_rg, pain_level_1, pain_level_2, pain_level_3));
        bean.setBloodLevel(levelOf(blood_rg, blood_level_1, blood_level_2, blood_level_3));
        bean.setMoodLevel(levelOf(mood_rg, mood_level_1, mood_level_2, mood_level_3));
        DataManagerFactory.getInstance().getMenstrualDayBeanManager().update(bean);
    }

    /**
     * Null or non-numeric text gives 0, because parseInt throws NumberFormatException for both.
     */
    private static int parse(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
