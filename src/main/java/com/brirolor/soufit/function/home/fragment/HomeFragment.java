/*
 * Fills the home tab from stored data and keeps it current. init registers with EventBus,
 * LevelUpdateHelper and TargetHelper, which onDestroy undoes, then wires pull to refresh and
 * builds the two-column card grid. onResume and each un-hide call refreshAll, which redraws the
 * user, today's totals, level, weather, watch state and cards. Pull to refresh starts a watch sync
 * when one can run, and the spinner stops on DataSyncCompleteEvent. Step, target and level
 * callbacks redraw only what they affect; a unit change redraws everything. Taps on cards and
 * header areas open the matching screens.
 */
package com.brirolor.soufit.function.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirolor.database.bean.health.AllHistoryStepBean;
import com.brirolor.database.bean.health.MenstrualCycleBean;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.enums.DataStatus;
import com.brirolor.soufit.ble.hry.HryWriteCommandToBle;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.event.DataSyncCompleteEvent;
import com.brirolor.soufit.event.TodayStepEvent;
import com.brirolor.soufit.event.UnitChangeEvent;
import com.brirolor.soufit.function.device.BleScanActivity;
import com.brirolor.soufit.function.home.activity.ActiveRecordActivity;
import com.brirolor.soufit.function.home.activity.BoMeasureActivity;
import com.brirolor.soufit.function.home.activity.BpMeasureActivity;
import com.brirolor.soufit.function.home.activity.EditCardActivity2;
import com.brirolor.soufit.function.home.activity.HrMeasureActivity;
import com.brirolor.soufit.function.home.activity.StepRankActivity;
import com.brirolor.soufit.function.home.activity.bean.EditCardBean;
import com.brirolor.soufit.function.home.fragment.adapter.HomeBottomTabAdapter2;
import com.brirolor.soufit.function.home.fragment.femaleHealth.PeriodHealthCloudActivity;
import com.brirolor.soufit.function.home.fragment.femaleHealth.PeriodSetActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.Glu.GluHistoryActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.HistoryOfDistanceActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.HistoryOfHeatActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.SleepAnalysisActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.HistoryOfStepActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.StepHistoryActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.Ua.UaHistoryActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.newBloodFat.NewHistoryOfBFActivity;
import com.brirolor.soufit.function.sport.SportRecordActivity;
import com.brirolor.soufit.network.bean.NetWeatherBean;
import com.brirolor.soufit.network.bean.UserInfoBean;
import com.brirolor.soufit.observerModule.LevelUpdateHelper;
import com.brirolor.soufit.observerModule.TargetHelper;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.view.CloverProgress;
import com.brirolor.soufit.view.LevelProgressView;
import com.google.gson.reflect.TypeToken;
import com.ys.module.utils.ImageUtils;
import com.ys.module.view.MarqueeTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.panpf.sketch.SketchImageView;

/**
 * Home tab: today's steps, distance and calories against their targets, the member level, the
 * weather, the watch state and the health cards in the order chosen in EditCardActivity2.
 */
public class HomeFragment extends BaseFragment implements LevelUpdateHelper.LevelUpdateListener,
        TargetHelper.TargetListener {

    View rootLayout;
    SwipeRefreshLayout refreshLayout;
    TextView todayStepTv;
    TextView todayDistanceUnitTv;
    TextView todayDistanceTv;
    TextView todayBurnedTv;
    LevelProgressView levelProgressView;
    CloverProgress stepProgress;
    ImageView deviceStatusImg;
    ImageView weatherIconImg;
    TextView weatherCityTempTv;
    SketchImageView avatarImg;
    TextView usernameTv;
    TextView levelTv;
    MarqueeTextView levelExperienceTv;
    RecyclerView bottomTabRecycler;
    TextView stepTargetTv;
    NestedScrollView scrollView;
    TextView tv_calorie_target;
    TextView home_today_distance_target_tv;
    TextView home_title_update_time;
    ImageView iv_add_dev;
    ImageView iv_step;
    ImageView iv_calorie;
    ImageView iv_distance;
    ImageView iv_calorie_bg;
    ImageView iv_distance_bg;

    /** Number of health card codes (0 heart rate … 9 female health, see HomeBottomTabAdapter2). */
    private static final int CARD_COUNT = 10;

    /**
     * Created in init; refreshAll and setBottomGrid both use it, so init has to run before either.
     */
    private HomeBottomTabAdapter2 tabAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void init() {
        // Each registration here is undone in onDestroy, so events and listener callbacks stop
        // once the fragment is destroyed.
        EventBus.getDefault().register(this);
        LevelUpdateHelper.getInstance().registerListener(this);
        TargetHelper.getInstance().registerListener(this);
        // A pull calls syncDevice; the spinner is stopped there or by onDataSyncComplete.
        refreshLayout.setOnRefreshListener(this::syncDevice);
        tabAdapter = new HomeBottomTabAdapter2(R.layout.item_home_bottom_tab2);
        // The grid lists only shown cards, so the position is mapped to the card's code through
        // the adapter data instead of being used as the code.
        tabAdapter.setOnItemClickListener((adapter, view, position) ->
                openCard(tabAdapter.getData().get(position).getCode()));
        bottomTabRecycler.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // Leaves the scrolling to the enclosing NestedScrollView.
        bottomTabRecycler.setNestedScrollingEnabled(false);
        bottomTabRecycler.setAdapter(tabAdapter);
        setBottomGrid();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshAll();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Fragments switched by show and hide get this call instead of onResume, so the screen
            // is redrawn here too.
            refreshAll();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LevelUpdateHelper.getInstance().unRegisterListener(this);
        TargetHelper.getInstance().unRegisterListener(this);
    }

    private void refreshAll() {
        // Read first, because showToday converts the distance by this flag.
        isMetric = AppConfig.getInstance().isMetric();
        showUser();
        showToday();
        showLevel();
        showWeather();
        showDeviceState();
        // Refreshes the current cards only; which cards show and their order are read again only
        // in setBottomGrid.
        tabAdapter.refreshData();
    }

    /**
     * Shows the cards stored by EditCardActivity2 ("home_new_card_order") that are set to show.
     * Without a stored order every card shows, in code order, and that order is stored.
     */
    public void setBottomGrid() {
        // Null when nothing is stored yet, the first-run case handled below.
        List<EditCardBean> order = SpUtils.getShareData("home_new_card_order",
                new TypeToken<List<EditCardBean>>() {
                }.getType());
        if (order == null) {
            order = new ArrayList<>();
            // Builds codes 0 to 9, each set to show, so the first grid holds all ten cards in code
            // order.
            for (int code = 0; code < CARD_COUNT; code++) {
                order.add(new EditCardBean(code, true));
            }
            // Saved so the next read finds a stored order.
            SpUtils.saveJsonData("home_new_card_order", order);
        }
        List<EditCardBean> shown = new ArrayList<>();
        // Hidden cards are dropped and the rest keep their stored order: stored 3, 0, 5 with 0
        // hidden gives 3, 5.
        for (EditCardBean bean : order) {
            if (bean.isShow()) {
                shown.add(bean);
            }
        }
        tabAdapter.setList(shown);
        tabAdapter.refreshData();
    }

    private void showUser() {
        // Falls back to the default name when no user info is stored or its nickname is empty.
        UserInfoBean userInfo = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        usernameTv.setText(userInfo != null && !TextUtils.isEmpty(userInfo.getNickname())
                ? userInfo.getNickname() : getString(R.string.home_default_username));
        String headUrl = (String) SpUtils.getData("key_user_head_path", "");
        // An empty path leaves the avatar as it is.
        if (!TextUtils.isEmpty(headUrl)) {
            ImageUtils.loadHead(headUrl, avatarImg, R.mipmap.ico_head_def);
        }
    }

    /** Today's totals from the stored hourly records of the bound watch. */
    private void showToday() {
        // Defaults apply until a target is stored: 5000 steps, 100 calories and 2 for distance.
        int stepTarget = (Integer) SpUtils.getData("step_target", 5000);
        int calorieTarget = (Integer) SpUtils.getData("calorie_target", 100);
        int distanceTarget = (Integer) SpUtils.getData("distance_target", 2);
        stepTargetTv.setText("/" + stepTarget);
        tv_calorie_target.setText("/" + calorieTarget);
        home_today_distance_target_tv.setText("/" + distanceTarget);

        // With no stored device, the query runs with an empty mac.
        String mac = "";
        DeviceBean device = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (device != null) {
            mac = device.getMac();
        }
        // Today's record is found by user id, today's date formatted by DateUtil.yyyy_MM_dd, and
        // the watch mac.
        StepDataBean stepDataBean = DataManagerFactory.getInstance().getStepManager().queryByDate(
                AppConfig.getInstance().getLoginInfo().getUid(), DateUtil.yyyy_MM_dd.format(new Date()), mac);
        int step = 0;
        float calorie = 0;
        float distance = 0;
        // No record or no hourly data leaves every total at zero.
        if (stepDataBean != null && stepDataBean.getHourData() != null) {
            for (StepHourData hourData : stepDataBean.getHourData()) {
                step += hourData.getStep();
                // Stored in thousandths: metres and calories.
                calorie += hourData.getCalorie() / 1000f;
                // Example: hours with distance 1500 and 2300 add up to 3.8, which is passed on as
                // distanceKm.
                distance += hourData.getDistance() / 1000f;
            }
        }
        showToday(step, distance, calorie, stepTarget, distanceTarget, calorieTarget);
    }

    private void showToday(int step, float distanceKm, float calorie, int stepTarget, int distanceTarget,
                           int calorieTarget) {
        todayStepTv.setText(String.valueOf(step));
        // Miles from kilometres: 3.8 km times 0.6213712 gives 2.36.
        float distance = isMetric ? distanceKm : distanceKm * 0.6213712f;
        // Locale.ENGLISH keeps the decimal point a dot whatever the device locale.
        todayDistanceTv.setText(String.format(Locale.ENGLISH, "%.2f", distance));
        todayDistanceUnitTv.setText(isMetric ? R.string.unit_distance : R.string.unit_miles);
        // Calories are truncated, not rounded: 45.9 shows as 45.
        todayBurnedTv.setText(String.valueOf((int) calorie));
        int stepPercent = percent(step, stepTarget);
        // Kilometres are used even in imperial mode, so the distance target is compared in
        // kilometres: 3.8 against 2 gives 190, capped at 100.
        int distancePercent = percent(distanceKm, distanceTarget);
        int caloriePercent = percent(calorie, calorieTarget);
        // The four corners take the step, distance, calorie and again the step percent.
        stepProgress.setProgressLT(stepPercent);
        stepProgress.setProgressRT(distancePercent);
        stepProgress.setProgressLB(caloriePercent);
        stepProgress.setProgressRB(stepPercent);
        // Each icon is scaled to its percent, so 0 shrinks it to nothing and 100 shows it at full
        // size.
        scaleHeart(iv_step, stepPercent);
        scaleHeart(iv_calorie, caloriePercent);
        scaleHeart(iv_distance, distancePercent);
        // Stamps the time of this redraw, not the time of the data.
        home_title_update_time.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
    }

    private static int percent(float value, int target) {
        // A zero or negative target yields 0 instead of dividing by zero.
        if (target <= 0) return 0;
        // Capped at 100 and truncated: 2500 of 5000 gives 50, and 7000 of 5000 gives 100.
        return (int) Math.min(100, value * 100 / target);
    }

    private static void scaleHeart(ImageView iv, int percent) {
        iv.setScaleX(percent / 100f);
        iv.setScaleY(percent / 100f);
    }

    /** Level name and total steps of the member, as the server last reported them. */
    private void showLevel() {
        // Reads the stored summary for the logged-in user.
        AllHistoryStepBean stepBean = DataManagerFactory.getInstance().getAllHistoryStepManager()
                .query(AppConfig.getInstance().getLoginInfo().getUid());
        // With no stored summary, the level shows placeholders and an empty progress.
        if (stepBean == null) {
            levelTv.setText("--");
            levelExperienceTv.setText("--");
            levelProgressView.setProgress(0, 0);
            return;
        }
        levelTv.setText(stepBean.getLevelName());
        levelExperienceTv.setText(getString(R.string.home_level_experience, stepBean.getSteps()));
        int level = 0;
        // A level id that is not a number leaves the level at 0.
        try {
            level = Integer.parseInt(stepBean.getLevelId());
        } catch (NumberFormatException ignored) {
        }
        // The first argument is the step total modulo 100: 12345 steps pass 45.
        levelProgressView.setProgress(stepBean.getSteps() % 100, level);
    }

    private void showWeather() {
        NetWeatherBean weather = AppConfig.getInstance().getNetWeatherBean();
        // A null, missing or empty forecast shows a dash.
        if (weather == null || weather.getList() == null || weather.getList().isEmpty()) {
            weatherCityTempTv.setText("--");
            return;
        }
        // The first entry is shown as today's.
        NetWeatherBean.DayWeatherBean today = weather.getList().get(0);
        // isTemp picks the degree sign, true for ℃ and false for ℉; the number is shown as stored.
        weatherCityTempTv.setText(today.getTemperature() + (AppConfig.getInstance().isTemp() ? "℃" : "℉"));
        // The same placeholder icon is set for every forecast.
        weatherIconImg.setImageResource(R.mipmap.ico_weather_placeholder);
    }

    private void showDeviceState() {
        boolean connected = MBleManager.getInstance().isConnect();
        deviceStatusImg.setSelected(connected);
        // Teal when connected and grey otherwise, alongside the selected state.
        deviceStatusImg.setBackgroundColor(connected ? Color.rgb(0x23, 0xCC, 0xC2) : Color.GRAY);
        DeviceBean device = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        // The add-device icon shows when no device is stored or the stored one is not bound.
        iv_add_dev.setVisibility(device == null || !device.isBind() ? View.VISIBLE : View.GONE);
    }

    /** Pull to refresh: asks a connected, idle watch to sync; otherwise just reloads. */
    private void syncDevice() {
        // A sync starts only when a watch is connected and no other transfer runs. The status
        // moves to SYNCHRONIZE before writing, so a second pull takes the else branch.
        if (MBleManager.getInstance().isConnect()
                && NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.IDLE) {
            NotifyWriteUtils.getInstance().setDataStatus(DataStatus.SYNCHRONIZE);
            // Device type 1 uses the Hry command set; other types get the generic sync command.
            if (MBleManager.getInstance().getDeviceType() == 1) {
                HryWriteCommandToBle.syncAllHistory();
            } else {
                NotifyWriteUtils.getInstance().write(CommandUtils.syncData());
            }
        } else {
            // Nothing to wait for, so the spinner stops at once and the screen reloads from
            // storage.
            refreshLayout.setRefreshing(false);
            refreshAll();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSyncComplete(DataSyncCompleteEvent event) {
        // Ends a pull started in syncDevice and redraws with the synced data.
        refreshLayout.setRefreshing(false);
        refreshAll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTodayStep(TodayStepEvent event) {
        // Only the today block changes here.
        showToday();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnitChange(UnitChangeEvent event) {
        // Full redraw, since the distance unit and the temperature unit both come from AppConfig.
        refreshAll();
    }

    @Override
    public void onLevelUpdate() {
        showLevel();
    }

    @Override
    public void onTargetChange(String target) {
        // The target string is not used; showToday reads every target from storage again.
        showToday();
    }

    /** Opens the history screen of a health card. */
    private void openCard(int code) {
        // Codes match those stored in the card order; any code without a case here opens nothing.
        switch (code) {
            case 0:
                showActivity(HrMeasureActivity.class);
                break;
            case 1:
                showActivity(SleepAnalysisActivity.class);
                break;
            case 2:
                showActivity(SportRecordActivity.class);
                break;
            case 3:
                showActivity(BpMeasureActivity.class);
                break;
            case 4:
                showActivity(BoMeasureActivity.class);
                break;
            case 5:
                showActivity(GluHistoryActivity.class);
                break;
            case 6:
                showActivity(UaHistoryActivity.class);
                break;
            case 7:
                showActivity(NewHistoryOfBFActivity.class);
                break;
            case 9:
                // A stored period opens its calendar; a new user sets one first.
                showActivity(SpUtils.getShareData("last_period_info", MenstrualCycleBean.class) != null
                        ? PeriodHealthCloudActivity.class : PeriodSetActivity.class);
                break;
            default:
                break;
        }
    }

    void click(View view) {
        int id = view.getId();
        // The status and add icons open scanning only when no watch is connected.
        if (id == R.id.home_device_status_img || id == R.id.iv_add_dev) {
            if (!MBleManager.getInstance().isConnect()) {
                showActivity(BleScanActivity.class);
            }
        } else if (id == R.id.ll_stepTarget || id == R.id.ll_calorieTarget
                || id == R.id.ll_timeTarget || id == R.id.ll_distanceTarget) {
            // All four target areas open the same step history.
            showActivity(StepHistoryActivity.class);
        } else if (id == R.id.home_edit_card_tv) {
            startActivity(new Intent(mActivity, EditCardActivity2.class));
        } else if (id == R.id.home_title_rl) {
            showActivity(StepRankActivity.class);
        } else if (id == R.id.home_step_ll) {
            showActivity(HistoryOfStepActivity.class);
        } else if (id == R.id.home_distance_ll) {
            showActivity(HistoryOfDistanceActivity.class);
        } else if (id == R.id.home_burned_ll) {
            showActivity(HistoryOfHeatActivity.class);
        } else if (id == R.id.rl_active_record) {
            showActivity(ActiveRecordActivity.class);
        }
    }
}
