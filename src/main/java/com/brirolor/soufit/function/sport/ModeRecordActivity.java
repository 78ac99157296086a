/*
 * Shows the signed-in user's sport records for one sport mode and time range, with a total count
 * and per-month times and distance. init reads the starting mode from the intent, builds the two
 * dropdown label arrays, wires the record list and the dropdown adapter, then calls getData. The
 * dropdown listener changes selectDate, selectSport and sportMode before calling getData again,
 * which queries the sport data manager and hands the records plus monthMap to ModeRecordAdapter.
 * onClick opens and closes the one shared dropdown panel, loading it with either date or mode
 * labels.
 */
package com.brirolor.soufit.function.sport;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.sport.adapter.ModeRecordAdapter;
import com.brirolor.soufit.function.sport.adapter.ModeSelectAdapter;
import com.brirolor.soufit.function.sport.bean.SportMonthDataBean;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.sportmodule.SportSummaryActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModeRecordActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.mode_record_list_view)
    ListView listView;
    @BindView(R.id.mode_record_total_times_tv)
    TextView totalTimesTv;

    @BindView(R.id.mode_record_select_rl)
    RelativeLayout selectRl;
    @BindView(R.id.mode_record_select_lv)
    ListView selectLv;
    @BindView(R.id.mode_record_select_date_tv)
    TextView selectDateTv;
    @BindView(R.id.mode_record_select_mode_tv)
    TextView selectModeTv;
    @BindView(R.id.mode_record_select_date_img)
    ImageView selectDateImg;
    @BindView(R.id.mode_record_select_mode_img)
    ImageView selectModeImg;
    @BindView(R.id.mode_record_select_mode_ll)
    LinearLayout selectModeLl;
    @BindView(R.id.mode_record_select_date_ll)
    LinearLayout selectDateLl;


    /**
     * Label arrays indexed by dropdown position; dateSelectArr order (all, week, month, year) must
     * match the selectDate cases in getData, and modeSelectArr order must match the
     * index-to-sportMode mapping.
     */
    private String[] dateSelectArr, modeSelectArr;

    private ModeRecordAdapter adapter;
    private ModeSelectAdapter selectAdapter;
    private Animation topInAnimation;
    /**
     * Month key to running totals, created once and reused by every getData call, then passed to
     * the adapter with the record list.
     */
    private Map<String, SportMonthDataBean> monthMap = new HashMap<>();
    /**
     * Mode value used in database queries; it differs from selectSport for indexes 2 and 3.
     */
    private int sportMode = 0;
    /**
     * Index into dateSelectArr, 0 to 3, which picks the branch of getData's switch.
     */
    private int selectDate = 0;
    /**
     * Index into modeSelectArr, shown in selectModeTv and passed to the dropdown as the checked
     * row.
     */
    private int selectSport = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mode_record;
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        // On API 23 and later, lays content under the status bar and asks for dark status bar
        // icons; older versions keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        dateSelectArr = new String[]{getString(R.string.text_all), getString(R.string.text_one_week),
                getString(R.string.text_one_month), getString(R.string.text_one_year)};
        modeSelectArr = new String[]{getString(R.string.text_walking), getString(R.string.text_outdoor_running),
                getString(R.string.text_indoor_running), getString(R.string.text_cycling)};
        // The extra must be 0 to 3: any other value leaves sportMode at 0 and makes the
        // modeSelectArr lookup below throw.
        selectSport = getIntent().getIntExtra("sportMode", 0);
        // Map the selection index to the stored sport mode (indoor running and cycling are swapped)
        switch (selectSport) {
            case 0:
            case 1:
                sportMode = selectSport;
                break;
            // Example: selection 2, the indoor running label, queries stored mode 3.
            case 2:
                sportMode = 3;
                break;
            case 3:
                sportMode = 2;
                break;
        }
        titleBar.setTitle(R.string.sport_record_title, ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.trans);

        selectModeTv.setText(modeSelectArr[selectSport]);

        adapter = new ModeRecordAdapter(this);
        listView.setAdapter(adapter);

        // Opens the summary screen for the tapped record by its database id, also passing whether
        // metric units are on; position indexes the adapter's current record list.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(ModeRecordActivity.this, SportSummaryActivity.class);
            intent.putExtra("selectRecordId", ((SportDataBean) adapter.getItem(position)).getId());
            intent.putExtra("startUnit", AppConfig.getInstance().isMetric());
            startActivity(intent);
        });

        selectAdapter = new ModeSelectAdapter(this);
        selectLv.setAdapter(selectAdapter);
        selectLv.setDividerHeight(0);
        // position tells which list the dropdown is showing (0 for dates, 1 for modes, as passed
        // to updateData in onClick) and sPosition is the chosen row.
        selectAdapter.setOnSelectListener((position, sPosition) -> {
            if (position == 0) {
                selectDate = sPosition;
                selectDateTv.setText(dateSelectArr[sPosition]);
            } else {
                // Same index-to-mode mapping as in init; both switches must change together.
                switch (sPosition) {
                    case 0:
                    case 1:
                        sportMode = sPosition;
                        break;
                    case 2:
                        sportMode = 3;
                        break;
                    case 3:
                        sportMode = 2;
                        break;
                }
                selectSport = sPosition;
                selectModeTv.setText(modeSelectArr[sPosition]);
            }
            // Closes the panel and resets both arrows and header backgrounds before reloading,
            // whichever header opened it.
            selectRl.setVisibility(View.GONE);
            selectDateImg.setRotation(0f);
            selectModeImg.setRotation(0f);
            selectDateLl.setBackground(ContextCompat.getDrawable(ModeRecordActivity.this, R.drawable.shape_data_date_unchecked_light));
            selectModeLl.setBackground(ContextCompat.getDrawable(ModeRecordActivity.this, R.drawable.shape_data_date_unchecked_light));
            getData();
        });

        // Loaded once here and replayed each time the panel opens.
        topInAnimation = AnimationUtils.loadAnimation(ModeRecordActivity.this, R.anim.in_from_top);
        // Runs after both adapters exist, since getData writes to the record adapter and
        // totalTimesTv.
        getData();
    }

    /**
     * Rebuilds modeList from scratch for the current selectDate and sportMode, then updates the
     * count and adapter; null or empty query results are skipped, and an empty total shows 0 and
     * clears the list.
     */
    private void getData() {
        List<SportDataBean> modeList = new ArrayList<>();
        switch (selectDate) {
            case 0:
                // All-time range: every record of the mode for the logged-in uid.
                List<SportDataBean> list = DataManagerFactory.getInstance().getSportDataManager().queryAllByMode(AppConfig.getInstance().getLoginInfo().getUid(), sportMode);
                if (list != null && list.size() > 0) {
                    modeList.addAll(list);
                }
                break;
            case 1:
                // Week range: one query per date returned by DateUtil.getThisWeekDate, with
                // results appended in that date order.
                List<String> weekDateList = DateUtil.getThisWeekDate();
                if (weekDateList.size() > 0) {
                    for (String date : weekDateList) {
                        List<SportDataBean> sportDataBeans = DataManagerFactory.getInstance().getSportDataManager().queryByDateAndMode(AppConfig.getInstance().getLoginInfo().getUid(), date, sportMode);
                        if (sportDataBeans != null && sportDataBeans.size() > 0) {
                            modeList.addAll(sportDataBeans);
                        }
                    }
                }
                break;
            case 2:
                // Month and year ranges format today with a year-month or year-only pattern and
                // pass that text to fuzzyByDateAndMode instead of querying day by day.
                String date1 = DateUtil.yyyyMMSmp.format(new Date());
                List<SportDataBean> sportDataBeans = DataManagerFactory.getInstance().getSportDataManager().fuzzyByDateAndMode(AppConfig.getInstance().getLoginInfo().getUid(), date1, sportMode);
                if (sportDataBeans != null && sportDataBeans.size() > 0) {
                    modeList.addAll(sportDataBeans);
                }
                break;
            case 3:
                String date2 = DateUtil.yyyySmp.format(new Date());
                List<SportDataBean> sportDataBeans1 = DataManagerFactory.getInstance().getSportDataManager().fuzzyByDateAndMode(AppConfig.getInstance().getLoginInfo().getUid(), date2, sportMode);
                if (sportDataBeans1 != null && sportDataBeans1.size() > 0) {
                    modeList.addAll(sportDataBeans1);
                }
                break;
        }

        if (modeList.size() > 0) {
            totalTimesTv.setText(String.valueOf(modeList.size()));
            // Group consecutive records by month (date without the day part) and sum times and distance
            SportMonthDataBean mBean = new SportMonthDataBean();
            String mDate = "";
            for (int i = 0; i < modeList.size(); i++) {
                SportDataBean bean = modeList.get(i);
                if (TextUtils.isEmpty(mDate)) {
                    // The month key drops the last three characters of the record's date, so a
                    // year-month-day string with a two-digit day keeps only its year-month part.
                    mDate = bean.getDate().substring(0, bean.getDate().length() - 3);
                } else {
                    // A new total starts whenever a record's date no longer contains the current
                    // key, so totals are right only when records of one month are adjacent in
                    // modeList; a later run of the same month starts a fresh bean that replaces
                    // the map entry.
                    if (!bean.getDate().contains(mDate)) {
                        mDate = bean.getDate().substring(0, bean.getDate().length() - 3);
                        mBean = new SportMonthDataBean();
                    }
                }
                // Example: three records in one month with distances 2, 3 and 1 give times 3 and
                // distance 6 for that key.
                mBean.setTimes(mBean.getTimes() + 1);
                mBean.setDistance(mBean.getDistance() + bean.getDistance());
                // Putting on every pass is harmless because mBean is the same object being
                // mutated; it also registers a new bean as soon as it starts.
                monthMap.put(mDate, mBean);
            }
            adapter.updateData(modeList, monthMap);
        } else {
            totalTimesTv.setText("0");
            adapter.clearData();
        }

    }

    /**
     * Handles taps on the background and the two dropdown headers; the panel is shared, so a
     * header tap always reloads it with that header's labels and current selection before
     * toggling.
     */
    @OnClick({R.id.mode_record_root_rl, R.id.mode_record_select_date_ll, R.id.mode_record_select_mode_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the background closes the panel without changing the filters or reloading
            // data.
            case R.id.mode_record_root_rl:
                selectRl.setVisibility(View.GONE);
                selectDateImg.setRotation(0f);
                selectModeImg.setRotation(0f);
                selectDateLl.setBackground(ContextCompat.getDrawable(ModeRecordActivity.this, R.drawable.shape_data_date_unchecked_light));
                selectModeLl.setBackground(ContextCompat.getDrawable(ModeRecordActivity.this, R.drawable.shape_data_date_unchecked_light));
                break;
            case R.id.mode_record_select_date_ll:
                selectAdapter.updateData(Arrays.asList(dateSelectArr), selectDate, 0);
                // If the panel is already open, even for the other header, this tap closes it,
                // after its contents were already swapped to date labels.
                if (selectRl.getVisibility() == View.GONE) {
                    selectRl.startAnimation(topInAnimation);
                    selectRl.setVisibility(View.VISIBLE);
                    selectDateImg.setRotation(180f);
                    selectDateLl.setBackground(ContextCompat.getDrawable(ModeRecordActivity.this, R.drawable.shape_blue9_corner45));
                } else {
                    selectRl.setVisibility(View.GONE);
                    selectDateImg.setRotation(0f);
                    selectModeImg.setRotation(0f);
                    selectDateLl.setBackground(ContextCompat.getDrawable(ModeRecordActivity.this, R.drawable.shape_data_date_unchecked_light));
                    selectModeLl.setBackground(ContextCompat.getDrawable(ModeRecordActivity.this, R.drawable.shape_data_date_unchecked_light));
                }
                break;
            case R.id.mode_record_select_mode_ll:
                // Mirrors the date header with mode labels, selectSport as the checked row and
                // list type 1.
                selectAdapter.updateData(Arrays.asList(modeSelectArr), selectSport, 1);
                if (selectRl.getVisibility() == View.GONE) {
                    selectRl.startAnimation(topInAnimation);
                    selectRl.setVisibility(View.VISIBLE);
                    selectModeImg.setRotation(180f);
                    selectModeLl.setBackground(ContextCompat.getDrawable(ModeRecordActivity.this, R.drawable.shape_blue9_corner45));
                } else {
                    selectRl.setVisibility(View.GONE);
                    selectDateImg.setRotation(0f);
                    selectModeImg.setRotation(0f);
                    selectDateLl.setBackground(ContextCompat.getDrawable(ModeRecordActivity.this, R.drawable.shape_data_date_unchecked_light));
                    selectModeLl.setBackground(ContextCompat.getDrawable(ModeRecordActivity.this, R.drawable.shape_data_date_unchecked_light));
                }
                break;
        }
    }

    @Override
    public int initColor() {
        return R.color.bg_history_all_light;
    }
}
