/*
 * Runs one live outdoor or indoor workout on screen, from a start countdown to saving the record.
 * onCreate reads the target, unit and mode from the launching intent and binds SportDataService.
 * When the countdown ends, the activity registers itself as the service's listener, so location,
 * time and step callbacks only arrive after that point. Location fixes are filtered and added to
 * path segments. Distance is recomputed from those segments, or from steps when sportMode is 3,
 * and it drives calories, kilometre splits and target progress. Time ticks sample chart data and
 * call saveData periodically, and endSport either discards a short session or saves it, updates
 * the statistics and opens the summary.
 */
package com.brirolor.sportmodule;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brirolor.database.bean.LatLngCoordinate;
import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.bean.SportLinkageEntity;
import com.brirolor.database.bean.SportStatisticsBean;
import com.brirolor.database.converter.bean.SportChartBean;
import com.brirolor.database.converter.bean.SportDoubleChartBean;
import com.brirolor.database.converter.bean.SportPaceBean;
import com.brirolor.database.converter.bean.SportPathLineBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.sportmodule.bean.SportShowUserInfoBean;
import com.brirolor.sportmodule.observer.SportEndHelper;
import com.brirolor.sportmodule.service.SportDataService;
import com.brirolor.sportmodule.utils.CountDownUtils;
import com.brirolor.sportmodule.utils.PathSmoothTool;
import com.brirolor.sportmodule.utils.PowerManagerUtil;
import com.brirolor.sportmodule.utils.SportSpUtils;
import com.brirolor.sportmodule.utils.SportUtils;
import com.brirolor.sportmodule.view.LongPressedEndView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 运动页面
 */
public class SportActivity extends AppCompatActivity implements SportDataService.SportDataChangeListener {

    /**
     * Intent extra keys read in onCreate. START_SPORT_MODE is also forwarded to SportDataService
     * when binding, and START_UNIT is passed on to SportSummaryActivity after the final save.
     */
    public static final String START_TARGET_VALUE = "targetValue";
    public static final String START_SPORT_MODE = "sportMode";
    public static final String START_TARGET_TYPE = "targetType";
    public static final String START_UNIT = "startUnit";
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy.
     */
    Unbinder mUnbinder;
    /**
     * The views below are injected by ButterKnife.bind. Many come in pairs, one on the data panel
     * and one on the map panel, and the update code writes to both so that whichever panel is
     * showing stays current.
     */
    @BindView(R2.id.sport_map)
    MapView mMapView;
    @BindView(R2.id.about_to_start)
    TextView aboutToStart;
    @BindView(R2.id.sport_average_speed_tv)
    TextView sportAverageSpeedTv;
    @BindView(R2.id.burned_tv)
    TextView burnedTv;
    @BindView(R2.id.control_ll)
    LinearLayout controlLl;
    @BindView(R2.id.count_down_fl)
    FrameLayout countDownFl;
    @BindView(R2.id.count_down_tv)
    TextView countDownTv;
    @BindView(R2.id.data_right_tv)
    TextView dataRightTv;
    @BindView(R2.id.data_right_des_tv)
    TextView dataRightDesTv;
    @BindView(R2.id.distance_tv)
    TextView distanceTv;
    @BindView(R2.id.distance_unit_tv)
    TextView distanceUnitTv;
    @BindView(R2.id.duration_tv)
    TextView durationTv;
    @BindView(R2.id.gps_status_img)
    ImageView gpsStatusImg;
    @BindView(R2.id.gps_tv)
    TextView gpsTv;
    @BindView(R2.id.gps_ll)
    LinearLayout gpsLl;
    @BindView(R2.id.sport_hide_map_img)
    ImageView sportHideMapImg;
    @BindView(R2.id.keep_screen_on_rl)
    RelativeLayout keepScreenOnRl;
    @BindView(R2.id.sport_pause_img)
    ImageView pauseImg;
    @BindView(R2.id.pause_view_ll)
    LinearLayout pauseViewLl;
    @BindView(R2.id.sport_show_map_img)
    ImageView showMapTv;
    @BindView(R2.id.sport_data_rl)
    RelativeLayout sportDataRl;
    @BindView(R2.id.sport_data_right_ll)
    LinearLayout sportDataRightLl;
    @BindView(R2.id.sport_map_data_rl)
    RelativeLayout sportMapDataRl;
    @BindView(R2.id.sport_progress)
    ProgressBar sportProgress;
    @BindView(R2.id.sport_target_ll)
    LinearLayout sportTargetLl;
    @BindView(R2.id.sport_title_rl)
    RelativeLayout sportTitleRl;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.sport_unlock_img)
    ImageView unlockImg;
    @BindView(R2.id.end_view)
    LongPressedEndView endView;
    @BindView(R2.id.end_map_view)
    LongPressedEndView endMapView;
    @BindView(R2.id.sport_speed_or_step)
    ImageView sportSpeedOrStep;
    @BindView(R2.id.pause_map_view_ll)
    LinearLayout pauseMapViewLl;
    @BindView(R2.id.sport_map_pause_img)
    ImageView pauseMapImg;
    @BindView(R2.id.control_map_ll)
    LinearLayout controlMapLl;
    @BindView(R2.id.unlock_map_img)
    ImageView unlockMapImg;
    @BindView(R2.id.sport_map_duration_tv)
    TextView sportMapDurationTv;
    @BindView(R2.id.sport_map_distance_tv)
    TextView sportMapDistanceTv;
    @BindView(R2.id.map_distance_unit_tv)
    TextView mapDistanceUnitTv;
    @BindView(R2.id.sport_map_average_tv)
    TextView sportMapAverageTv;
    @BindView(R2.id.sport_map_burned_tv)
    TextView sportMapBurnedTv;
    @BindView(R2.id.sport_map_cycp_unit_tv)
    TextView sportMapCycpUnitTv;
    @BindView(R2.id.sport_map_cycp_tv)
    TextView sportMapSpeedTv;
    @BindView(R2.id.sport_map_progress)
    ProgressBar sportMapProgress;
    @BindView(R2.id.sport_map_target_ll)
    LinearLayout sportMapTargetLl;
    @BindView(R2.id.sport_map_step_ll)
    LinearLayout sportMapStepLl;
    @BindView(R2.id.statusView)
    View statusView;
    @BindView(R2.id.target_set_tv)
    TextView targetSetTv;
    @BindView(R2.id.target_set_unit_tv)
    TextView targetSetUnitTv;
    @BindView(R2.id.target_set_num_tv)
    TextView targetSetNumTv;
    @BindView(R2.id.target_set_map_tv)
    TextView targetSetMapTv;
    @BindView(R2.id.target_set_unit_map_tv)
    TextView targetSetUnitMapTv;
    @BindView(R2.id.target_set_num_map_tv)
    TextView targetSetNumMapTv;
    @BindView(R2.id.sport_map_unexpand_ll)
    LinearLayout sportMapUnexpandLl;
    @BindView(R2.id.sport_map_exp_ll)
    LinearLayout sportMapExpLl;
    @BindView(R2.id.sport_map_expand_iv)
    ImageView sportMapExpandIv;
    @BindView(R2.id.sport_map_duration_exp_tv)
    TextView sportMapDurationExpTv;
    @BindView(R2.id.sport_map_burned_exp_tv)
    TextView sportMapBurnedExpTv;

    /**
     * Obtained from mMapView only when sportMode is not 3. For indoor sessions it stays null.
     */
    private TencentMap aMap = null;
    /**
     * Posts to the main looper. It is used only to turn camera following back on 5 seconds after
     * the user stops moving the map; removeCallbacksAndMessages(null) cancels any pending
     * re-enable when a new camera move starts.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Created with intensity 4 for every mode except 3.
     */
    private PathSmoothTool mPathSmoothTool = null;
    /**
     * Formats startTime into the yyyy-MM-dd strings stored on the record and on each statistics
     * "date" field.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Created in the countdown end callback. saveData writes into it without a null check, so it
     * must not run before the countdown finishes.
     */
    private SportDataBean sportDataBean = null;
    /**
     * Taken from the first row returned by the statistics manager, or created fresh with the
     * current user id. It is changed only when saveData runs with isSportEnd set.
     */
    private SportStatisticsBean statisticsBean = null;

    /**
     * When true, the countdown end calls restoreSport with the current duration and step count
     * instead of sportStart. The next location fix then redraws the start marker and accepts the
     * point without filtering, then clears the flag.
     */
    private boolean isRestore = false;//是否之前有保存运动数据,恢复运动
    //运动数据
    private long startTime = 0;//运动开始时间
    /**
     * Elapsed seconds, as reported by onTimeUpdate or the linkage event; performOnTimeUpdate
     * converts it with TimeUnit.SECONDS.
     */
    private long duration = 0;//运动时长
    /**
     * Metres. Outdoors it is recomputed from all path segments on every accepted point; in mode 3
     * it is step count times step length.
     */
    private double distance = 0.0;//运动距离

    //存储运动轨迹的polyline
    private List<Polyline> trackPolylineList = new ArrayList<>();
    /**
     * Path split into segments. A new segment starts at the first fix and after any jump of more
     * than 500 m. Distance is the sum of segment lengths, so the gap between segments is not
     * counted.
     */
    private List<List<LatLng>> sportPathList = new ArrayList<>();
    /**
     * Runs parallel to sportPathList but stores the speed with each point, and this is the list
     * saved on the record. When a jump drops a one-point segment here, the two lists can end up
     * with different segment counts.
     */
    private List<List<SportPathLineBean>> pathLinePointList = new ArrayList<>();//保存运动路径
    /**
     * Chart samples taken every 10 seconds in performOnTimeUpdate, keyed by elapsed seconds.
     */
    private List<SportChartBean> cadenceList = new ArrayList<>();//步频
    private List<SportDoubleChartBean> strideList = new ArrayList<>();//步幅
    private List<SportDoubleChartBean> climbList = new ArrayList<>();//爬升折线图
    /**
     * One entry per completed kilometre, added in calculateDistanceData. Its size is the number of
     * whole kilometres already split.
     */
    private List<SportPaceBean> paceList = new ArrayList<>();//每公里的配速
    private List<SportDoubleChartBean> speedList = new ArrayList<>();//速度

    /**
     * Cumulative step count reported by the service or by the linkage event; it is not an
     * increment.
     */
    private int curStepCount = 0;//当前步数
    /**
     * Last accepted point. It is null until the first fix, and rejected fixes do not update it, so
     * later fixes are measured against it.
     */
    private LatLng lastLatLng;
    private LatLng curLatLng;
    private LatLng startLatLng;
    /**
     * Updated only while GPS works and the reported accuracy is below 7. Otherwise the previous
     * value is kept.
     */
    private double mAltitude = 0d;//当前海拔
    private float accuracy;//海拔精度
    private double averageSpeed = 0d;//平均速度
    private double currentPace = 0d;//当前配速
    private double avgPace = 0d;//平均配速
    /**
     * Sum of altitude rises between 10-second samples. Drops are ignored, so the sequence 100,
     * 103, 101, 104 gives 3 + 3 = 6.
     */
    private double totalClimb = 0d;//总上升
    /**
     * Null until the first qualifying altitude sample, so the first sample only sets a baseline
     * and adds no climb.
     */
    private Double lastAltitude;//最后记录的海拔
    private Bitmap startBitmap;
    private Bitmap positionBitmap;
    private boolean isGPSWork = false;
    private Marker positionMarker;
    /**
     * Counts consecutive fixes farther than maxFlag from lastLatLng. More than 5 in a row forces
     * acceptance, so a real change of position is not filtered out forever.
     */
    private int distanceFlag = 0;//用来控制某个点距离超过range时,折线可以正常显示
    /**
     * Value of duration at the last kilometre split. The next split's pace is measured from here.
     */
    private long paceTime = 0;//上次公里配速时间
    private boolean isPause = false;
    /**
     * Fastest and slowest pace in minutes per kilometre; 0 means no pace recorded yet. They are
     * fed by tick samples after 100 m, by kilometre splits and, at the end, by the final partial
     * split.
     */
    private double paceFastest = 0;
    private double paceSlowest = 0;
    /**
     * Multiplied by kilometres and body weight in calculateDistanceData. It is chosen from
     * sportMode in onCreate.
     */
    private double calorieCoefficient;//卡路里计算系数
    private double curSpeed = 0d;
    private int sportMode = 0;//运动模式
    /**
     * Largest step in metres accepted as a normal move. Cycling starts at 25, and it rises to
     * speed + 5 whenever the reported speed exceeds it; nothing in this class lowers it again.
     */
    private float maxFlag = 15;//最大距离偏移量
    /**
     * Set just before the final saveData. It gates the statistics update and the summary launch,
     * and it is stored on the record as its end flag.
     */
    private boolean isSportEnd = false;//是否结束运动
    private SportShowUserInfoBean userInfo;
    private boolean isKeepScreenOn = false;
    private double fastestSpeed;//最大速度
    /**
     * False while the user pans or zooms the map, and for 5 seconds afterwards. addPathLine only
     * recentres the camera while it is true.
     */
    private boolean isMoveCamera = true;//是否移动镜头

    /**
     * The target's unit depends on targetType: 1 is a distance in km or miles, 2 is minutes, 3 is
     * kcal, and any other value means no target.
     */
    private double targetValue = 0d;//目标值
    private int targetType = 0;//目标类型
    private boolean isMetric = true;//计量单位

    /**
     * Tip popup built by showPopuWindow; tipsCountDownTv shows its remaining seconds.
     */
    private PopupWindow popupWindow;//提示弹窗
    private TextView tipsCountDownTv;
    /**
     * When true, the service's time and step callbacks are ignored, and onSportLinkageEntity
     * drives those updates from EventBus events instead.
     */
    private boolean sportLinkage;//运动互动

    /**
     * Sets the theme, binds views and registers with EventBus, then reads the intent extras, sets
     * up the target, unit, mode and statistics, and binds the service. It then creates the map
     * outside mode 3 and starts the countdown. Recording begins only when the countdown animation
     * ends.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTheme is called before setContentView so the inflated layout uses it. The light theme
        // also asks for dark status bar icons drawn over the layout on API 23 and later.
        if (SportConfigure.getInstance().getSkinType() == 0) {
            setTheme(R.style.SportAppTheme_Dark);
        } else {
            setTheme(R.style.SportAppTheme_Light);
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int vis = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(vis);
            }
        }
        setContentView(R.layout.activity_sport);
        // Views must be bound before any of them is touched below. EventBus registration follows
        // so that linkage and other events reach the @Subscribe method.
        mUnbinder = ButterKnife.bind(this);
        ///注册订阅者
        EventBus.getDefault().register(this);
        // Sizes the spacer view to the status bar height so the content starts below the bar.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(this));
        statusView.setLayoutParams(params);

        startBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_sport_start);
        positionBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_sport_location);
        userInfo = SportConfigure.getInstance().getUserInfo();

        // Missing extras default to metric units, target type 0 (no target) and a target value of
        // 0.
        isMetric = getIntent().getBooleanExtra(START_UNIT, true);
        targetType = getIntent().getIntExtra(START_TARGET_TYPE, 0);
        targetValue = getIntent().getDoubleExtra(START_TARGET_VALUE, 0);

        // Progress bar maxima use the same units that later progress updates use. For a 5 km
        // distance target the maximum is 5000, matching the metre-based progress set in
        // calculateDistanceData. For time the maximum is whole minutes, and for calories it is
        // kcal.
        if (targetType == 1) {
            targetSetUnitTv.setText(isMetric ? R.string.text_km : R.string.text_miles);
            targetSetUnitMapTv.setText(isMetric ? R.string.text_km : R.string.text_miles);
            targetSetNumTv.setText(String.valueOf(targetValue));
            targetSetNumMapTv.setText(String.valueOf(targetValue));
            sportProgress.setMax((int) (targetValue * 1000));
            sportMapProgress.setMax((int) (targetValue * 1000));
        } else if (targetType == 2) {
            targetSetUnitTv.setText(R.string.minute);
            targetSetUnitMapTv.setText(R.string.minute);
            targetSetNumTv.setText(String.valueOf(targetValue));
            targetSetNumMapTv.setText(String.valueOf(targetValue));
            sportProgress.setMax((int) targetValue);
            sportMapProgress.setMax((int) targetValue);
        } else if (targetType == 3) {
            targetSetUnitTv.setText("kcal");
            targetSetUnitMapTv.setText("kcal");
            targetSetNumTv.setText(String.valueOf(targetValue));
            targetSetNumMapTv.setText(String.valueOf(targetValue));
            sportProgress.setMax((int) targetValue);
            sportMapProgress.setMax((int) targetValue);
        } else {
            // No recognised target, so both target panels are hidden but still take up their
            // space.
            sportTargetLl.setVisibility(View.INVISIBLE);
            sportMapTargetLl.setVisibility(View.INVISIBLE);
        }

        if (!isMetric) {
            distanceUnitTv.setText(R.string.text_miles);
            mapDistanceUnitTv.setText(R.string.text_miles);
        }

        // Mode numbers follow the titles set in initView: 0 walking, 1 running, 2 cycling, 3
        // indoor running.
        sportMode = getIntent().getIntExtra(START_SPORT_MODE, 0);
        sportLinkage = getIntent().getBooleanExtra("sportLinkage",false);//是否运动互动
        // Picks the calorie factor. Modes 1 and 3 share one value, mode 0 has its own, and every
        // other mode falls to the last branch.
        if (sportMode == 0) {
            calorieCoefficient = 0.8214;
        } else if (sportMode == 1 || sportMode == 3) {
            calorieCoefficient = 1.036;
        } else {
            calorieCoefficient = 0.6142;
        }

        // 统计数据
        List<SportStatisticsBean> list = DataManagerFactory.getInstance().getSportStatisticsManager().queryAll();
        // An empty or null result starts a new statistics row for the current user. Otherwise the
        // first row is reused.
        if (list != null && list.size() > 0) {
            statisticsBean = list.get(0);
        } else {
            statisticsBean = new SportStatisticsBean();
            statisticsBean.setUserId(SportConfigure.getInstance().getUserId());
        }

        // Called after sportMode is read, because it branches on the mode and may change maxFlag.
        initView();

        // Both long-press end views behave the same way: they cancel notification id 1 and then
        // hand over to endSport.
        endView.setOnEndListener(() -> {
            NotificationManager systemService = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
            if (systemService != null) {
                systemService.cancel(1);
            }
            endSport();
        });

        endMapView.setOnEndListener(() -> {
            NotificationManager systemService = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
            if (systemService != null) {
                systemService.cancel(1);
            }
            endSport();
        });

        ///绑定后台服务
        Intent intent = new Intent(this, SportDataService.class);
        // The mode is passed to the service. bindService is asynchronous, and sportDataService is
        // only set in onServiceConnected, so the countdown end callback relies on the connection
        // finishing first.
        intent.putExtra(START_SPORT_MODE, sportMode);
        bindService(intent, mConnection, BIND_AUTO_CREATE);

        // Indoor mode skips the map entirely, which leaves aMap null.
        if (sportMode != 3) {
            if (aMap == null) {
                aMap = mMapView.getMap();
                // A user camera move stops auto-follow and cancels any pending re-enable. When the
                // move finishes, following comes back after 5000 ms.
                aMap.setOnCameraChangeListener(new TencentMap.OnCameraChangeListener() {
                    @Override
                    public void onCameraChange(CameraPosition cameraPosition) {
                        isMoveCamera = false;
                        mHandler.removeCallbacksAndMessages(null);
                    }

                    @Override
                    public void onCameraChangeFinished(CameraPosition cameraPosition) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isMoveCamera = true;
                            }
                        }, 5000);
                    }
                });
                setupMap();
            }
        }


        //开始倒计时
        CountDownUtils.startAnimation(countDownTv, new CountDownUtils.AnimationState() {
            @Override
            public void start() {

            }

            @Override
            public void end() {
                // Registering the listener here means no location, time or step callback reaches
                // this activity during the countdown.
                countDownFl.setVisibility(View.GONE);
                sportDataService.setLocationUpdateListener(SportActivity.this);
                if (isRestore) {
                    LogUtils.i("==========isRestore==========");
                    sportDataService.restoreSport(duration, curStepCount);
                } else {
                    LogUtils.i("==========sportStart==========");
                    sportDataService.sportStart();
                    // startTime is only set on a fresh start. On restore it keeps its earlier
                    // value.
                    startTime = System.currentTimeMillis();
                }
                //创建本次运动数据,设置用户和开始时间
                if (sportDataBean == null) {
                    // Created only once. It takes the start time, so a restore that leaves
                    // startTime at 0 stores 0.
                    sportDataBean = new SportDataBean();
                    sportDataBean.setUserId(SportConfigure.getInstance().getUserId());
                    sportDataBean.setStartTime(startTime);
                }
            }

            @Override
            public void repeat() {

            }
        });
        if (sportMode != 3) {
            // Intensity 4 is set on the smoothing tool, which only non-indoor modes create.
            mPathSmoothTool = new PathSmoothTool();
            mPathSmoothTool.setIntensity(4);
        }
        // Keep-screen-on preference, default false. onResume and the pause and continue buttons
        // apply it.
        isKeepScreenOn = (boolean) SportSpUtils.getData("share_name_keep_screen_on", false);
    }

    private void initView() {
        // Per-mode title and target labels. Cycling also hides the step panels and widens the jump
        // threshold to 25 m. Indoor hides the map toggle and the GPS indicator.
        if (sportMode == 0) {
            titleTv.setText(R.string.text_walking_ing);
            targetSetTv.setText(R.string.text_walking);
            targetSetMapTv.setText(R.string.text_walking);
        } else if (sportMode == 1) {
            titleTv.setText(R.string.text_run_ing);
            targetSetTv.setText(R.string.text_run);
            targetSetMapTv.setText(R.string.text_run);
        } else if (sportMode == 2) {
            titleTv.setText(R.string.text_cycling_ing);
            targetSetTv.setText(R.string.text_cycling);
            targetSetMapTv.setText(R.string.text_cycling);
            sportDataRightLl.setVisibility(View.INVISIBLE);
            sportMapStepLl.setVisibility(View.INVISIBLE);
            maxFlag = 25;
        } else if (sportMode == 3) {
            titleTv.setText(R.string.text_indoor_running_ing);
            targetSetTv.setText(R.string.text_indoor_running);
            targetSetMapTv.setText(R.string.text_indoor_running);
            showMapTv.setVisibility(View.INVISIBLE);
            gpsLl.setVisibility(View.GONE);
        }
    }

    /**
     * Handles each location fix from the service. It stores the position, accuracy, altitude and
     * speed, updates the GPS icon on the UI thread, and then either starts the path on the first
     * fix or decides whether the new point extends it.
     */
    @Override
    public void onLocationUpdate(TencentLocation location, boolean isStable, boolean isGPSWork) {
        // While paused, fixes are dropped entirely, so the path does not grow and lastLatLng keeps
        // the pre-pause point.
        if (isPause) {
            return;
        }
        this.isGPSWork = isGPSWork;
        curLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        accuracy = location.getAccuracy();
        // Altitude is only trusted with working GPS and accuracy below 7. The climb sampling in
        // performOnTimeUpdate uses the same check.
        if (isGPSWork && accuracy < 7) {
            mAltitude = location.getAltitude();
        }
        runOnUiThread(() -> {
            // GPS signal levels 1, 2 and 3 choose the bad, normal and good icons. Any other value
            // leaves the current icon in place.
            if (location.getGPSRssi() == 1) {
                gpsStatusImg.setImageResource(R.mipmap.icon_sport_gps_bad);
            } else if (location.getGPSRssi() == 2) {
                gpsStatusImg.setImageResource(R.mipmap.icon_sport_gps_normal);
            } else if (location.getGPSRssi() == 3) {
                gpsStatusImg.setImageResource(R.mipmap.icon_sport_gps_good);
            }
        });
        curSpeed = location.getSpeed();
        // Highest speed reported by any fix that was not dropped while paused, whether or not the
        // point was accepted into the path.
        fastestSpeed = Math.max(fastestSpeed, curSpeed);
        // The first fix opens one segment in both path lists, places the start marker and a
        // centred position marker (anchor 0.5, 0.5), and moves the camera there at zoom 18.
        if (lastLatLng == null) {
            List<LatLng> list = new ArrayList<>();
            list.add(curLatLng);
            sportPathList.add(list);

            List<SportPathLineBean> list1 = new ArrayList<>();
            list1.add(new SportPathLineBean(new LatLngCoordinate(curLatLng.latitude, curLatLng.longitude), location.getSpeed()));
            pathLinePointList.add(list1);
            lastLatLng = curLatLng;

            aMap.addMarker(SportUtils.getMarkerOptions(lastLatLng, startBitmap));
            positionMarker = aMap.addMarker(SportUtils.getMarkerOptions(curLatLng, positionBitmap, 0.5f, 0.5f));
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(curLatLng, 18, 0, 0)));

            isRestore = false;
        } else {
            // Raises the threshold for fast movement. At 30 reported speed with maxFlag 25, it
            // becomes 35 and then stays at least that.
            if (maxFlag < curSpeed) {
                maxFlag = (float) (curSpeed + 5);
            }
            final double distanceBetween = TencentLocationUtils.distanceBetween(lastLatLng.latitude, lastLatLng.longitude, curLatLng.latitude, curLatLng.longitude);
            //过滤噪点
            if (distanceBetween > maxFlag) {
                distanceFlag++;
            } else {
                distanceFlag = 0;
            }
            // After a restore, the first fix is accepted whatever its distance, the start marker
            // is redrawn if startLatLng is set, and the camera jumps to it at zoom 18.
            if (isRestore) {
                if (startLatLng != null) {
                    aMap.addMarker(SportUtils.getMarkerOptions(startLatLng, startBitmap));
                }
                addPathLine(location, distanceBetween);
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(curLatLng, 18, 0, 0)));
                isRestore = false;
            } else {
                // Because && binds tighter than ||, a point is accepted when it lies 1 m to
                // maxFlag from the last point, or the fix is not stable, or more than 5 far fixes
                // came in a row. With maxFlag 15, a 0.5 m step is rejected, 10 m is accepted, and
                // 20 m is accepted only on the sixth consecutive time.
                if (distanceBetween >= 1 && distanceBetween <= maxFlag || !isStable || distanceFlag > 5) {
                    addPathLine(location, distanceBetween);
                }
            }
        }
    }

    /**
     * 画运动轨迹
     *
     * @param location
     * @param distanceBetween
     */
    private void addPathLine(TencentLocation location, double distanceBetween) {
        // Accepting a point ends any run of far fixes, so the counter restarts from 0.
        distanceFlag = 0;
        //如果两个点之间的距离大于500,说明之间密室导致GPS断点,需要分两条线绘制路径
        if (distanceBetween > 500) {
            // Before opening a new segment after a jump, a last segment holding a single point is
            // dropped from the saved list, so isolated points do not become one-point lines in the
            // stored route. sportPathList keeps its copy.
            if (pathLinePointList.get(pathLinePointList.size() - 1).size() == 1) {
                pathLinePointList.remove(pathLinePointList.size() - 1);
            }
            // A jump of more than 500 m starts a new segment with this point, so the gap is
            // neither drawn nor counted in distance.
            List<LatLng> list = new ArrayList<>();
            list.add(curLatLng);
            sportPathList.add(list);

            List<SportPathLineBean> list1 = new ArrayList<>();
            list1.add(new SportPathLineBean(new LatLngCoordinate(curLatLng.latitude, curLatLng.longitude), location.getSpeed()));
            pathLinePointList.add(list1);
        } else {
            //第一种方式获取运动距离
            sportPathList.get(sportPathList.size() - 1).add(curLatLng);
            // Ordinary move: the point and its speed are appended to the current last segment of
            // both lists.
            pathLinePointList.get(pathLinePointList.size() - 1).add(new SportPathLineBean(new LatLngCoordinate(curLatLng.latitude, curLatLng.longitude), location.getSpeed()));
        }

        // Every polyline is removed and redrawn from scratch, so the work per fix grows with the
        // length of the route.
        if (trackPolylineList.size() != 0) {
            for (Polyline polyline : trackPolylineList) {
                polyline.remove();
            }
        }

        // Distance is rebuilt from zero as the sum of segment lengths, and in the same pass each
        // segment is drawn as one 15-pixel line.
        distance = 0d;
        for (List<LatLng> list : sportPathList) {
            distance += SportUtils.getDistance(list);
            Polyline line = aMap.addPolyline(new PolylineOptions().addAll(list).color(ContextCompat.getColor(SportActivity.this, R.color.poly_line)).width(15));
            trackPolylineList.add(line);
        }
        // The position marker is replaced instead of moved, keeping the same centred anchor as the
        // one made on the first fix.
        if (positionMarker != null) {
            positionMarker.remove();
        }
        positionMarker = aMap.addMarker(SportUtils.getMarkerOptions(curLatLng, positionBitmap, 0.5f, 0.5f));
        // Follows the runner only when following is allowed. It keeps the user's current zoom,
        // tilt and bearing.
        if (isMoveCamera) {
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(curLatLng, aMap.getCameraPosition().zoom, aMap.getCameraPosition().tilt, aMap.getCameraPosition().bearing)));
        }

        // lastLatLng only advances here, on accepted points. calculateDistanceData then refreshes
        // calories, splits and progress for the new distance.
        lastLatLng = curLatLng;
        calculateDistanceData();
    }

    /**
     * Service time callback. It is ignored under linkage so that the EventBus events are the only
     * source of time.
     */
    @Override
    public void onTimeUpdate(long time) {
        if (sportLinkage){
            return;
        }
        performOnTimeUpdate(time);

    }

    /**
     * 时间更新算法
     * @param time
     */
    private void performOnTimeUpdate(long time) {
        // Called once per time update with elapsed seconds. It refreshes the duration labels,
        // time-target progress, speed and pace, takes 10-second samples, saves periodically and
        // wakes the screen every 3 minutes.
        duration = time;
        durationTv.setText(SportUtils.formatDuration(duration));
        sportMapDurationTv.setText(SportUtils.formatDuration(duration));
        sportMapDurationExpTv.setText(SportUtils.formatDuration(duration));

        // Truncates to whole minutes, so 125 s gives 2. This is the unit of the time-target
        // progress bar.
        long durationMinute = TimeUnit.SECONDS.toMinutes(duration);
        if (targetType == 2) {
            sportMapProgress.setProgress((int) durationMinute);
            sportProgress.setProgress((int) durationMinute);
        }

        // Skips the speed and pace work at time 0, where dividing by duration would not give a
        // usable value.
        if (time != 0) {
            // Metres per second times 3.6 gives km/h: 1000 m in 300 s is 3.333 m/s, which is 12
            // km/h.
            averageSpeed = distance / duration * 3.6;
            //计算当前的配速 和 平均配速
            if (distance == 0) {
                currentPace = Double.NaN;
            } else {
                // Pace in minutes per kilometre, averaged over the whole session: 300 s over 1000
                // m gives 5.0 / 1.0 = 5.0. With no distance it is NaN.
                currentPace = duration / 60.0 / (distance / 1000.0);
            }
            // In non-metric mode the pace is divided by 0.621 for display, so 5.0 becomes about
            // 8.05. The stored values stay per kilometre.
            double shownPace = isMetric ? currentPace : currentPace / 0.621;
            sportAverageSpeedTv.setText(SportUtils.formatMinuteSecond((float) shownPace));
            sportMapAverageTv.setText(SportUtils.formatMinuteSecond((float) shownPace));
            // After the first 100 m, every tick adds the current overall pace to listPace and
            // widens the fastest and slowest range. A paceFastest of 0 means unset, so the first
            // sample seeds both bounds.
            if (distance > 100) {
                //当前配速
                listPace.add(currentPace);
                if (paceFastest == 0) {
                    paceFastest = currentPace;
                    paceSlowest = currentPace;
                } else {
                    paceFastest = Math.min(paceFastest, currentPace);
                    paceSlowest = Math.max(paceSlowest, currentPace);
                }
            }
            //平均配速
            double pace = 0d;
            // avgPace is the plain mean of the per-tick samples, not distance over time. It keeps
            // its last value while listPace is empty.
            for (int i = 0; i < listPace.size(); i++) {
                pace += listPace.get(i);
            }
            if (!listPace.isEmpty()) {
                avgPace = pace / listPace.size();
            }
        }
        //每10秒记录一次当前步数
        if (time % 10 == 0) {
            // Runs on every elapsed second divisible by 10, including 0. Stride is metres per
            // step, and 0 when no steps have been counted yet.
            cadenceList.add(new SportChartBean(time, curStepCount));
            //每10秒记录一次当前步幅 运动距离(m) / 步数
            strideList.add(new SportDoubleChartBean(time, curStepCount == 0 ? 0 : distance / (double)curStepCount));
            //每10秒记录一次累计爬升海拔
            if (isGPSWork && accuracy < 7) {
                // Climb is only sampled with good GPS. The first good sample sets the baseline,
                // and later samples add only rises.
                if (lastAltitude == null) {
                    lastAltitude = mAltitude;
                } else {
                    if (mAltitude > lastAltitude) {
                        totalClimb += (mAltitude - lastAltitude);
                    }
                    lastAltitude = mAltitude;
                }
                climbList.add(new SportDoubleChartBean(time, mAltitude));
            }
            //每10秒记录一次当前速度
            speedList.add(new SportDoubleChartBean(time, curSpeed));
            //每10秒保存一次本次运动数据
            if (distance > 50 && time > 15) {
                // The record is saved every 10 s once the session passes 50 m and 15 s. isSportEnd
                // is still false then, so statistics and the summary are left untouched.
                saveData();
            }
        }

        // 每3分钟屏幕亮,主动唤醒一次屏幕
        if (time % 180 == 0) {
            // On ticks divisible by 180, including 0, the screen is woken if it is off.
            if (!PowerManagerUtil.getInstance().isScreenOn(this)) {
                PowerManagerUtil.getInstance().wakeUpScreen(this);
            }
        }
    }

    /**
     * Service step callback. It is ignored under linkage, like the time callback.
     */
    @Override
    public void onStepUpdate(int step) {
        if (sportLinkage){
            return;
        }
        perfomrOnStepUpdate(step);
    }

    /**
     * 步数更新算法
     * @param step
     */
    private void perfomrOnStepUpdate(int step) {
        // Stores the cumulative steps. In indoor mode it also derives distance, using a step
        // length of height × 0.45 cm, with 170 cm when height is unknown. At 170 cm one step is
        // 0.765 m, so 1000 steps give 765 m.
        curStepCount = step;
        if (sportMode == 3) {
            int height;
            if (userInfo != null && userInfo.getHeight() != 0) {
                height = userInfo.getHeight();
            } else {
                height = 170;
            }
            distance = curStepCount * (height * 0.45 / 100.0);
            Log.e("aa","indoor distance == "+distance);
        }

        // UI work is posted to the main thread. Cycling hides the step panels, so nothing is
        // written there. Indoor has no location fixes, so it recomputes calories, splits and
        // progress here instead.
        runOnUiThread(() -> {
            if (sportMode != 2) {
                dataRightTv.setText(String.valueOf(curStepCount));
                sportMapSpeedTv.setText(String.valueOf(curStepCount));
            }
            if (sportMode == 3) {
                calculateDistanceData();
            }
        });

    }

    /**
     * Per-tick pace samples taken after 100 m. performOnTimeUpdate averages them into avgPace.
     */
    List<Double> listPace = new ArrayList<>();

    /**
     * 设置地图
     */
    private void setupMap() {
        // Hides the built-in location, zoom and compass controls.
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setCompassEnabled(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The MapView lifecycle calls are forwarded from the matching activity callbacks.
        mMapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mMapView.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the screen on only if the preference is set and the workout is not paused.
        if (isKeepScreenOn) {
            if (!isPause) {
                keepScreenOnRl.setKeepScreenOn(true);
            }
        }
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The keep-screen-on flag is dropped while the activity is in the background and restored
        // in onResume.
        if (isKeepScreenOn) {
            keepScreenOnRl.setKeepScreenOn(false);
        }
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The listener is cleared before unbinding, so the service stops calling into this
        // destroyed activity. EventBus is unregistered last.
        mMapView.onDestroy();
        mUnbinder.unbind();
        sportDataService.setLocationUpdateListener(null);
        unbindService(mConnection);
        super.onDestroy();
        ///解绑
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles pause and continue, the panel switch, control lock and the expand toggle. The two
     * pause buttons and the two continue buttons each update both panels, so the data and map
     * views stay in step.
     */
    @OnClick({R2.id.sport_pause_img, R2.id.sport_map_pause_img, R2.id.sport_continue_img, R2.id.sport_lock_img, R2.id.sport_map_lock_img,
            R2.id.sport_show_map_img, R2.id.sport_hide_map_img, R2.id.count_down_fl, R2.id.sport_unlock_img,
            R2.id.sport_map_unlock_img, R2.id.sport_map_continue_img, R2.id.sport_map_expand_iv})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.sport_pause_img) {
            // Setting isPause makes onLocationUpdate drop fixes. The service is paused as well,
            // and other components are told through the SPORTACTIVITY_PAUSE event.
            isPause = true;
            if (isKeepScreenOn) {
                keepScreenOnRl.setKeepScreenOn(false);
            }
            pauseImg.setVisibility(View.INVISIBLE);
            pauseViewLl.setVisibility(View.VISIBLE);

            pauseMapImg.setVisibility(View.INVISIBLE);
            pauseMapViewLl.setVisibility(View.VISIBLE);

            sportDataService.sportPause();

            EventBus.getDefault().post("SPORTACTIVITY_PAUSE");
        } else if (id == R.id.sport_map_pause_img) {
            isPause = true;
            if (isKeepScreenOn) {
                keepScreenOnRl.setKeepScreenOn(false);
            }
            pauseMapImg.setVisibility(View.INVISIBLE);
            pauseMapViewLl.setVisibility(View.VISIBLE);

            pauseImg.setVisibility(View.INVISIBLE);
            pauseViewLl.setVisibility(View.VISIBLE);

            sportDataService.sportPause();

            EventBus.getDefault().post("SPORTACTIVITY_PAUSE");
        } else if (id == R.id.sport_continue_img) {
            // Clearing isPause lets fixes through again. The next accepted fix is measured from
            // the last point before the pause.
            isPause = false;
            if (isKeepScreenOn) {
                keepScreenOnRl.setKeepScreenOn(true);
            }
            pauseMapImg.setVisibility(View.VISIBLE);
            pauseMapViewLl.setVisibility(View.GONE);

            pauseImg.setVisibility(View.VISIBLE);
            pauseViewLl.setVisibility(View.GONE);

            sportDataService.sportContinue();

            EventBus.getDefault().post("SPORTACTIVITY_CONTINUE");
        } else if (id == R.id.sport_map_continue_img) {
            isPause = false;
            if (isKeepScreenOn) {
                keepScreenOnRl.setKeepScreenOn(true);
            }
            pauseMapImg.setVisibility(View.VISIBLE);
            pauseMapViewLl.setVisibility(View.GONE);

            pauseImg.setVisibility(View.VISIBLE);
            pauseViewLl.setVisibility(View.GONE);

            sportDataService.sportContinue();
        } else if (id == R.id.sport_show_map_img) {
            // Switches to the map panel, clears the title bar background and hides the GPS row and
            // the title.
            sportDataRl.setVisibility(View.GONE);
            sportHideMapImg.setVisibility(View.VISIBLE);
            sportMapDataRl.setVisibility(View.VISIBLE);
            sportTitleRl.setBackground(null);//去掉背景颜色
            gpsLl.setVisibility(View.GONE);
            titleTv.setVisibility(View.GONE);
        } else if (id == R.id.sport_hide_map_img) {
            // Returns to the data panel and restores the title bar's solid background, GPS row and
            // title.
            sportTitleRl.setBackgroundColor(Color.parseColor("#F9F9F9"));
            sportHideMapImg.setVisibility(View.GONE);
            sportDataRl.setVisibility(View.VISIBLE);
            sportMapDataRl.setVisibility(View.INVISIBLE);
            gpsLl.setVisibility(View.VISIBLE);
            titleTv.setVisibility(View.VISIBLE);
        } else if (id == R.id.sport_lock_img) {
            // Locking hides both control rows and shows both unlock buttons. Unlocking reverses
            // this on both panels.
            controlLl.setVisibility(View.GONE);
            controlMapLl.setVisibility(View.GONE);
            unlockImg.setVisibility(View.VISIBLE);
            unlockMapImg.setVisibility(View.VISIBLE);
        } else if (id == R.id.sport_unlock_img) {
            unlockImg.setVisibility(View.GONE);
            unlockMapImg.setVisibility(View.GONE);
            controlLl.setVisibility(View.VISIBLE);
            controlMapLl.setVisibility(View.VISIBLE);
        } else if (id == R.id.sport_map_lock_img) {
            controlLl.setVisibility(View.GONE);
            controlMapLl.setVisibility(View.GONE);
            unlockImg.setVisibility(View.VISIBLE);
            unlockMapImg.setVisibility(View.VISIBLE);
        } else if (id == R.id.sport_map_unlock_img) {
            unlockImg.setVisibility(View.GONE);
            unlockMapImg.setVisibility(View.GONE);
            controlLl.setVisibility(View.VISIBLE);
            controlMapLl.setVisibility(View.VISIBLE);
        } else if (id == R.id.sport_map_expand_iv) {
            // Toggles the expanded map data panel and swaps the toggle icon to match.
            if (sportMapExpLl.getVisibility() == View.VISIBLE) {
                //收起
                sportMapExpLl.setVisibility(View.GONE);
                sportMapUnexpandLl.setVisibility(View.VISIBLE);
                sportMapExpandIv.setImageResource(R.mipmap.icon_sport_map_unexpand);
            } else {
                //展开
                sportMapExpLl.setVisibility(View.VISIBLE);
                sportMapUnexpandLl.setVisibility(View.GONE);
                sportMapExpandIv.setImageResource(R.mipmap.icon_sport_map_expand);
            }
        }
    }

    /**
     * 计算距离消耗数据
     */
    private void calculateDistanceData() {
        // Calories are kilometres × weight × calorieCoefficient, truncated to an int, with a
        // default weight of 50 when none is known. For 3 km at 60 kg and 1.036 this is 186.48,
        // shown as 186.
        double distanceKilometer = distance / 1000.0;
        int weight;
        if (userInfo != null && userInfo.getWeight() != 0) {
            weight = userInfo.getWeight();
        } else {
            weight = 50;
        }
        int burned = (int) (distanceKilometer * weight * calorieCoefficient);
        burnedTv.setText(String.valueOf(burned));
        sportMapBurnedTv.setText(String.valueOf(burned));
        sportMapBurnedExpTv.setText(String.valueOf(burned));
        if (targetType == 3) {
            sportProgress.setProgress(burned);
            sportMapProgress.setProgress(burned);
        }
        //配速
        int distanceDint = (int) (distanceKilometer);
        // A split is recorded when the whole kilometres covered exceed the splits already stored.
        // At 2040 m with one split, the second split's pace is (duration − paceTime) / 60 minutes.
        // Only one split is added per call.
        if (distanceDint > paceList.size()) {
            //当前公里配速
            double pace = (duration - paceTime) / 60.0;
            if (paceFastest == 0) {
                paceFastest = pace;
                paceSlowest = pace;
            } else {
                paceFastest = Math.min(paceFastest, pace);
                paceSlowest = Math.max(paceSlowest, pace);
            }
            paceList.add(new SportPaceBean(duration, pace, distanceDint, true));
            paceTime = duration;
            // For running only, the cumulative seconds at the 5th, 10th, 21st and 42nd splits are
            // recorded for the statistics bests.
            if (sportMode == 1) {
                switch (paceList.size()) {
                    case 5:
                        sportDataBean.setDuration5Km(duration);
                        break;
                    case 10:
                        sportDataBean.setDuration10Km(duration);
                        break;
                    case 21:
                        sportDataBean.setDuration21Km(duration);
                        break;
                    case 42:
                        sportDataBean.setDuration42Km(duration);
                        break;
                }
            }
        }
        // Distance is shown with two decimals, multiplied by 0.621 when not metric. The map-panel
        // distance is only written outside indoor mode.
        distanceTv.setText(SportUtils.getDecimalFormat("0.00").format(isMetric ? distanceKilometer : distanceKilometer * 0.621));
        if (sportMode != 3) {
            sportMapDistanceTv.setText(SportUtils.getDecimalFormat("0.00").format(isMetric ? distanceKilometer : distanceKilometer * 0.621));
        }
        //距离目标
        if (targetType == 1) {
            // Distance-target progress is in metres (or scaled by 0.621), matching the maximum set
            // in onCreate.
            sportProgress.setProgress((int) (isMetric ? distanceKilometer * 1000 : distanceKilometer * 1000 * 0.621));
            sportMapProgress.setProgress((int) (isMetric ? distanceKilometer * 1000 : distanceKilometer * 1000 * 0.621));
        }
    }

    /**
     * 结束触发保存数据到数据库
     */
    private void endSport() {
        // Sessions under 50 m or 15 s cannot be saved. The dialog's End option deletes any row
        // already stored for this record and finishes. Continue resets both long-press views so
        // the user can end again later.
        if (distance < 50 || duration < 15) {
            QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(this)
                    .setMessage(R.string.sport_can_not_save_msg)
                    .addAction(R.string.text_end, (messageDialog, index) -> {
                        EventBus.getDefault().post("SPORTACTIVITY_END");
                        messageDialog.dismiss();
                        isSportEnd = true;
                        SportSpUtils.clearShareData("share_name_restore_sport_id");
                        SportSpUtils.clearShareData("share_name_restore_path_list");

                        if (sportDataBean != null && sportDataBean.getId() != null) {
                            //小于50m或者15秒,从数据库删除保存的数据
                            DataManagerFactory.getInstance().getSportDataManager().deleteByKey(sportDataBean.getId());
                        }
                        finish();
                    })
                    .addAction(R.string.sport_continue, (messageDialog, i1) -> {
                        endView.reset();//重置长按结束的ImageView
                        endMapView.reset();//重置长按结束的ImageView
                        messageDialog.dismiss();
                    })
                    .create();
            // Not cancelable, so the user has to pick End or Continue.
            dialog.setCancelable(false);
            dialog.show();
        } else {
            // isSportEnd is set before saveData so the final save updates statistics and opens the
            // summary. The restore keys are cleared after the save.
            EventBus.getDefault().post("SPORTACTIVITY_END");
            isSportEnd = true;
            saveData();
            SportSpUtils.clearShareData("share_name_restore_sport_id");
            SportSpUtils.clearShareData("share_name_restore_path_list");
            // 结束运动后通知
            SportEndHelper.getInstance().notifySportEnd();

            finish();
        }
    }


    /**
     * Copies all session state into sportDataBean and saves it. When the session has ended, it
     * also updates the cumulative statistics and the saved last workout, then opens the summary.
     * Calories are read back from the burned label, so that label must hold an integer.
     */
    private void saveData() {
        //当前卡路里
        int calorie = Integer.parseInt(burnedTv.getText().toString());
        // Year and month come from the start time. Calendar.MONTH is zero-based, so 1 is added.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTime);

        sportDataBean.setUserId(SportConfigure.getInstance().getUserId());
        sportDataBean.setDate(dateFormat.format(startTime));
        sportDataBean.setMac("");
        sportDataBean.setIsEnd(isSportEnd);
        sportDataBean.setSportMode(sportMode);
        sportDataBean.setDistance(distance);
        sportDataBean.setStep(curStepCount);
        sportDataBean.setClimb(totalClimb);
        sportDataBean.setEndTime(System.currentTimeMillis());
        sportDataBean.setYear(calendar.get(Calendar.YEAR));
        sportDataBean.setMonth(calendar.get(Calendar.MONTH) + 1);

        // Start and end points are stored as "lat;lng" strings, taken from the first point of the
        // first segment and the last point of the last segment. Empty strings are stored when the
        // first segment is empty.
        if (sportMode != 3) {
            if (pathLinePointList.get(0).size() > 0) {
                sportDataBean.setStartPoint(pathLinePointList.get(0).get(0).getLatLng().latitude + ";" + pathLinePointList.get(0).get(0).getLatLng().longitude);
                sportDataBean.setEndPoint(
                        pathLinePointList.get(pathLinePointList.size() - 1).get(pathLinePointList.get(pathLinePointList.size() - 1).size() - 1).getLatLng().latitude
                                + ";" + pathLinePointList.get(pathLinePointList.size() - 1).get(pathLinePointList.get(pathLinePointList.size() - 1).size() - 1).getLatLng().longitude);
            } else {
                sportDataBean.setStartPoint("");
                sportDataBean.setEndPoint("");
            }
        }

        sportDataBean.setPathLinePointList(pathLinePointList);

        sportDataBean.setCalorie(calorie);
        sportDataBean.setSpeed(averageSpeed);
        // Falls back to overall time over distance when no pace samples exist yet. That is the
        // case before 100 m, where avgPace is still 0.
        if (avgPace > 0) {
            sportDataBean.setPace(avgPace);
        } else {
            sportDataBean.setPace(duration / 60.0 / (distance / 1000.0));
        }

        // Cadence in steps per minute: 1200 steps in 600 s is 120. Stride in centimetres: 900 m
        // over 1200 steps × 100 is 75.
        sportDataBean.setAverageCadence((int) (curStepCount / (duration / 60f)));
        sportDataBean.setAverageStride(curStepCount == 0 ? 0 : (int) (distance * 100 / (double) curStepCount));
        sportDataBean.setCadenceList(cadenceList);
        sportDataBean.setStrideList(strideList);
        sportDataBean.setClimbList(climbList);
        sportDataBean.setDuration(duration);
        sportDataBean.setFastestSpeed(fastestSpeed);

        // The stored pace list is the kilometre splits of paceList plus, when distance is left
        // past the last split, the pace of that last part.
        List<SportPaceBean> lastPaceList = new ArrayList<>(paceList);
        // Example: 2300 m with 2 splits leaves 300 m, so the pace is (duration − paceTime) / 60 /
        // 0.3. With no splits, the whole distance is used. This partial pace only affects fastest
        // and slowest on the final save.
        if (lastPaceList.size() == 0 || distance - lastPaceList.size() * 1000 > 0) {
            double pace = (duration - paceTime) / 60.0 / ((distance - lastPaceList.size() * 1000) / 1000.0);
            if (isSportEnd) {
                if (paceFastest == 0) {
                    paceFastest = pace;
                    paceSlowest = pace;
                } else {
                    paceFastest = Math.min(paceFastest, pace);
                    paceSlowest = Math.max(paceSlowest, pace);
                }
            }
            lastPaceList.add(new SportPaceBean(duration, pace, distance, false));
        }


        sportDataBean.setPaceFastest(paceFastest);
        sportDataBean.setPaceSlowest(paceSlowest);
        sportDataBean.setPaceList(lastPaceList);
        sportDataBean.setSpeedList(speedList);
        if (sportMode != 3) {
            // Bounds cover every point of every segment and are stored as the record's northeast
            // and southwest corners.
            List<LatLng> list = new ArrayList<>();
            for (List<LatLng> list1 : sportPathList) {
                list.addAll(list1);
            }
            LatLngBounds bounds = getBounds(list);
            sportDataBean.setNortheastLat(bounds.northeast.latitude);
            sportDataBean.setNortheastLng(bounds.northeast.longitude);
            sportDataBean.setSouthwestLat(bounds.southwest.latitude);
            sportDataBean.setSouthwestLng(bounds.southwest.longitude);
        }
        sportDataBean.setTargetType(targetType);
        // A non-metric distance target is divided by 0.621 before storing. Every target is cast to
        // int, so 5.5 is stored as 5.
        if (!isMetric && targetType == 1) {
            sportDataBean.setTargetValue((int) (targetValue / 0.621));
        } else {
            sportDataBean.setTargetValue((int) targetValue);
        }

        sportDataBean.setIsAdd(false);
        // Cumulative statistics are only changed on the final save. Totals are added, "farthest",
        // "longest" and "fastest speed" keep the larger value, and fastest pace keeps the smaller
        // value, with 0 meaning none yet. Each new best also records the start date.
        if (isSportEnd) {
            statisticsBean.setSportTimes(statisticsBean.getSportTimes() + 1);
            statisticsBean.setCalorie(statisticsBean.getCalorie() + calorie);
            statisticsBean.setDistance(statisticsBean.getDistance() + distance);
            statisticsBean.setDuration(statisticsBean.getDuration() + duration);
            if (statisticsBean.getFarthestDistance() < distance) {
                statisticsBean.setFarthestDistance(distance);
                statisticsBean.setFarthestDistanceDate(dateFormat.format(startTime));
            }
            if (statisticsBean.getLongestDuration() < duration) {
                statisticsBean.setLongestDuration(duration);
                statisticsBean.setLongestDurationDate(dateFormat.format(startTime));
            }
            if (statisticsBean.getFastestSpeed() < averageSpeed) {
                statisticsBean.setFastestSpeed(averageSpeed);
                statisticsBean.setFastestSpeedDate(dateFormat.format(startTime));
            }
            if (statisticsBean.getFastestPace() == 0) {
                statisticsBean.setFastestPace(paceFastest);
                statisticsBean.setFastestPaceDate(dateFormat.format(startTime));
            } else {
                if (statisticsBean.getFastestPace() > paceFastest) {
                    statisticsBean.setFastestPace(paceFastest);
                    statisticsBean.setFastestPaceDate(dateFormat.format(startTime));
                }
            }
            // Per-mode statistics repeat the same pattern for walking, running, cycling and
            // indoor, with extra best split times for running and indoor.
            switch (sportMode) {
                case 0:
                    statisticsBean.setWalkingDistance(statisticsBean.getWalkingDistance() + distance);
                    statisticsBean.setWalkingTotalComplete(statisticsBean.getWalkingTotalComplete() + 1);
                    if (statisticsBean.getWalkingFarthestDistance() < distance) {
                        statisticsBean.setWalkingFarthestDistance(distance);
                        statisticsBean.setWalkingFarthestDistanceDate(dateFormat.format(startTime));
                    }
                    if (statisticsBean.getWalkingLongestDuration() < duration) {
                        statisticsBean.setWalkingLongestDuration(duration);
                        statisticsBean.setWalkingLongestDurationDate(dateFormat.format(startTime));
                    }
                    if (statisticsBean.getWalkingFastestSpeed() < averageSpeed) {
                        statisticsBean.setWalkingFastestSpeed(averageSpeed);
                        statisticsBean.setWalkingFastestSpeedDate(dateFormat.format(startTime));
                    }
                    if (statisticsBean.getWalkingFastestPace() == 0) {
                        statisticsBean.setWalkingFastestPace(paceFastest);
                        statisticsBean.setWalkingFastestPaceDate(dateFormat.format(startTime));
                    } else {
                        if (statisticsBean.getWalkingFastestPace() > paceFastest) {
                            statisticsBean.setWalkingFastestPace(paceFastest);
                            statisticsBean.setWalkingFastestPaceDate(dateFormat.format(startTime));
                        }
                    }
                    // A stored largest calorie of 0 is treated as unset. It is seeded from the
                    // largest saved record for this mode, or from this session if that record is
                    // not larger.
                    if (statisticsBean.getWalkingLargestCalorie() == 0) {
                        SportDataBean dataBean = DataManagerFactory.getInstance().getSportDataManager().queryLargestBurned(SportConfigure.getInstance().getUserId(), sportMode);
                        if (dataBean != null && dataBean.getCalorie() > calorie) {
                            statisticsBean.setWalkingLargestCalorie(dataBean.getCalorie());
                        } else {
                            statisticsBean.setWalkingLargestCalorie(calorie);
                        }
                    } else if (statisticsBean.getWalkingLargestCalorie() < calorie) {
                        statisticsBean.setWalkingLargestCalorie(calorie);
                    }
                    // A stored total duration of 0 is seeded from the durations of all saved
                    // records for this mode, plus this session. Otherwise this session's duration
                    // is added to the stored total.
                    if (statisticsBean.getWalkingTotalDuration() == 0) {
                        List<SportDataBean> dataBeanList = DataManagerFactory.getInstance().getSportDataManager().queryAllByMode(SportConfigure.getInstance().getUserId(), sportMode);
                        if (dataBeanList != null && dataBeanList.size() > 0) {
                            long totalDuration = 0;
                            for (SportDataBean dataBean : dataBeanList) {
                                totalDuration += dataBean.getDuration();
                            }
                            totalDuration += duration;
                            statisticsBean.setWalkingTotalDuration(totalDuration);
                        } else {
                            statisticsBean.setWalkingTotalDuration(duration);
                        }
                    } else {
                        long totalDuration = statisticsBean.getWalkingTotalDuration();
                        totalDuration += duration;
                        statisticsBean.setWalkingTotalDuration(totalDuration);
                    }
                    break;
                case 1:
                    statisticsBean.setRunDistance(statisticsBean.getRunDistance() + distance);
                    statisticsBean.setRunTotalComplete(statisticsBean.getRunTotalComplete() + 1);
                    if (statisticsBean.getRunFarthestDistance() < distance) {
                        statisticsBean.setRunFarthestDistance(distance);
                        statisticsBean.setRunFarthestDistanceDate(dateFormat.format(startTime));
                    }
                    if (statisticsBean.getRunLongestDuration() < duration) {
                        statisticsBean.setRunLongestDuration(duration);
                        statisticsBean.setRunLongestDurationDate(dateFormat.format(startTime));
                    }
                    if (statisticsBean.getRunFastestSpeed() < averageSpeed) {
                        statisticsBean.setRunFastestSpeed(averageSpeed);
                        statisticsBean.setRunFastestSpeedDate(dateFormat.format(startTime));
                    }
                    if (statisticsBean.getRunFastestPace() == 0) {
                        statisticsBean.setRunFastestPace(paceFastest);
                        statisticsBean.setRunFastestPaceDate(dateFormat.format(startTime));
                    } else {
                        if (statisticsBean.getRunFastestPace() > paceFastest) {
                            statisticsBean.setRunFastestPace(paceFastest);
                            statisticsBean.setRunFastestPaceDate(dateFormat.format(startTime));
                        }
                    }
                    if (statisticsBean.getRunLargestCalorie() == 0) {
                        SportDataBean dataBean = DataManagerFactory.getInstance().getSportDataManager().queryLargestBurned(SportConfigure.getInstance().getUserId(), sportMode);
                        if (dataBean != null && dataBean.getCalorie() > calorie) {
                            statisticsBean.setRunLargestCalorie(dataBean.getCalorie());
                        } else {
                            statisticsBean.setRunLargestCalorie(calorie);
                        }
                    } else if (statisticsBean.getRunLargestCalorie() < calorie) {
                        statisticsBean.setRunLargestCalorie(calorie);
                    }
                    if (statisticsBean.getRunTotalDuration() == 0) {
                        List<SportDataBean> dataBeanList = DataManagerFactory.getInstance().getSportDataManager().queryAllByMode(SportConfigure.getInstance().getUserId(), sportMode);
                        if (dataBeanList != null && dataBeanList.size() > 0) {
                            long totalDuration = 0;
                            for (SportDataBean dataBean : dataBeanList) {
                                totalDuration += dataBean.getDuration();
                            }
                            totalDuration += duration;
                            statisticsBean.setRunTotalDuration(totalDuration);
                        } else {
                            statisticsBean.setRunTotalDuration(duration);
                        }
                    } else {
                        long totalDuration = statisticsBean.getRunTotalDuration();
                        totalDuration += duration;
                        statisticsBean.setRunTotalDuration(totalDuration);
                    }
                    // A best split is replaced when this run reached that distance and either no
                    // best exists yet (0) or this run was faster.
                    if (sportDataBean.getDuration5Km() != 0 && (statisticsBean.getFastest5Km() == 0 || sportDataBean.getDuration5Km() < statisticsBean.getFastest5Km())) {
                        statisticsBean.setFastest5Km(sportDataBean.getDuration5Km());
                        statisticsBean.setFastest5KmDate(dateFormat.format(startTime));
                    }
                    if (sportDataBean.getDuration10Km() != 0 && (statisticsBean.getFastest10Km() == 0 || sportDataBean.getDuration10Km() < statisticsBean.getFastest10Km())) {
                        statisticsBean.setFastest10Km(sportDataBean.getDuration10Km());
                        statisticsBean.setFastest10KmDate(dateFormat.format(startTime));
                    }
                    if (sportDataBean.getDuration21Km() != 0 && (statisticsBean.getFastest21Km() == 0 || sportDataBean.getDuration21Km() < statisticsBean.getFastest21Km())) {
                        statisticsBean.setFastest21Km(sportDataBean.getDuration21Km());
                        statisticsBean.setFastest21KmDate(dateFormat.format(startTime));
                    }
                    if (sportDataBean.getDuration42Km() != 0 && (statisticsBean.getFastest42Km() == 0 || sportDataBean.getDuration42Km() < statisticsBean.getFastest42Km())) {
                        statisticsBean.setFastest42Km(sportDataBean.getDuration42Km());
                        statisticsBean.setFastest42KmDate(dateFormat.format(startTime));
                    }
                    break;
                case 2:
                    statisticsBean.setCyclingDistance(statisticsBean.getCyclingDistance() + distance);
                    statisticsBean.setCyclingTotalComplete(statisticsBean.getCyclingTotalComplete() + 1);
                    if (statisticsBean.getCyclingFarthestDistance() < distance) {
                        statisticsBean.setCyclingFarthestDistance(distance);
                        statisticsBean.setCyclingFarthestDistanceDate(dateFormat.format(startTime));
                    }
                    if (statisticsBean.getCyclingLongestDuration() < duration) {
                        statisticsBean.setCyclingLongestDuration(duration);
                        statisticsBean.setCyclingLongestDurationDate(dateFormat.format(startTime));
                    }
                    if (statisticsBean.getCyclingFastestSpeed() < averageSpeed) {
                        statisticsBean.setCyclingFastestSpeed(averageSpeed);
                        statisticsBean.setCyclingFastestSpeedDate(dateFormat.format(startTime));
                    }
                    if (statisticsBean.getCyclingFastestPace() == 0) {
                        statisticsBean.setCyclingFastestPace(paceFastest);
                        statisticsBean.setCyclingFastestPaceDate(dateFormat.format(startTime));
                    } else {
                        if (statisticsBean.getCyclingFastestPace() > paceFastest) {
                            statisticsBean.setCyclingFastestPace(paceFastest);
                            statisticsBean.setCyclingFastestPaceDate(dateFormat.format(startTime));
                        }
                    }
                    if (statisticsBean.getCyclingLargestCalorie() == 0) {
                        SportDataBean dataBean = DataManagerFactory.getInstance().getSportDataManager().queryLargestBurned(SportConfigure.getInstance().getUserId(), sportMode);
                        if (dataBean != null && dataBean.getCalorie() > calorie) {
                            statisticsBean.setCyclingLargestCalorie(dataBean.getCalorie());
                        } else {
                            statisticsBean.setCyclingLargestCalorie(calorie);
                        }
                    } else if (statisticsBean.getCyclingLargestCalorie() < calorie) {
                        statisticsBean.setCyclingLargestCalorie(calorie);
                    }
                    if (statisticsBean.getCyclingTotalDuration() == 0) {
                        List<SportDataBean> dataBeanList = DataManagerFactory.getInstance().getSportDataManager().queryAllByMode(SportConfigure.getInstance().getUserId(), sportMode);
                        if (dataBeanList != null && dataBeanList.size() > 0) {
                            long totalDuration = 0;
                            for (SportDataBean dataBean : dataBeanList) {
                                totalDuration += dataBean.getDuration();
                            }
                            totalDuration += duration;
                            statisticsBean.setCyclingTotalDuration(totalDuration);
                        } else {
                            statisticsBean.setCyclingTotalDuration(duration);
                        }
                    } else {
                        long totalDuration = statisticsBean.getCyclingTotalDuration();
                        totalDuration += duration;
                        statisticsBean.setCyclingTotalDuration(totalDuration);
                    }
                    break;
                case 3:
                    statisticsBean.setIndoorDistance(statisticsBean.getIndoorDistance() + distance);
                    statisticsBean.setIndoorTotalComplete(statisticsBean.getIndoorTotalComplete() + 1);
                    if (statisticsBean.getIndoorFarthestDistance() < distance) {
                        statisticsBean.setIndoorFarthestDistance(distance);
                        statisticsBean.setIndoorFarthestDistanceDate(dateFormat.format(startTime));
                    }
                    if (statisticsBean.getIndoorLongestDuration() < duration) {
                        statisticsBean.setIndoorLongestDuration(duration);
                        statisticsBean.setIndoorLongestDurationDate(dateFormat.format(startTime));
                    }
                    if (statisticsBean.getIndoorFastestSpeed() < averageSpeed) {
                        statisticsBean.setIndoorFastestSpeed(averageSpeed);
                        statisticsBean.setIndoorFastestSpeedDate(dateFormat.format(startTime));
                    }
                    if (statisticsBean.getIndoorFastestPace() == 0) {
                        statisticsBean.setIndoorFastestPace(paceFastest);
                        statisticsBean.setIndoorFastestPaceDate(dateFormat.format(startTime));
                    } else {
                        if (statisticsBean.getIndoorFastestPace() > paceFastest) {
                            statisticsBean.setIndoorFastestPace(paceFastest);
                            statisticsBean.setIndoorFastestPaceDate(dateFormat.format(startTime));
                        }
                    }
                    if (statisticsBean.getIndoorLargestCalorie() == 0) {
                        SportDataBean dataBean = DataManagerFactory.getInstance().getSportDataManager().queryLargestBurned(SportConfigure.getInstance().getUserId(), sportMode);
                        if (dataBean != null && dataBean.getCalorie() > calorie) {
                            statisticsBean.setIndoorLargestCalorie(dataBean.getCalorie());
                        } else {
                            statisticsBean.setIndoorLargestCalorie(calorie);
                        }
                    } else if (statisticsBean.getIndoorLargestCalorie() < calorie) {
                        statisticsBean.setIndoorLargestCalorie(calorie);
                    }
                    if (statisticsBean.getIndoorTotalDuration() == 0) {
                        List<SportDataBean> dataBeanList = DataManagerFactory.getInstance().getSportDataManager().queryAllByMode(SportConfigure.getInstance().getUserId(), sportMode);
                        if (dataBeanList != null && dataBeanList.size() > 0) {
                            long totalDuration = 0;
                            for (SportDataBean dataBean : dataBeanList) {
                                totalDuration += dataBean.getDuration();
                            }
                            totalDuration += duration;
                            statisticsBean.setIndoorTotalDuration(totalDuration);
                        } else {
                            statisticsBean.setIndoorTotalDuration(duration);
                        }
                    } else {
                        long totalDuration = statisticsBean.getIndoorTotalDuration();
                        totalDuration += duration;
                        statisticsBean.setIndoorTotalDuration(totalDuration);
                    }
                    // In this branch a best split is only compared when both the stored best and
                    // this session's split are non-zero. The date is rewritten whenever that
                    // holds.
                    if (statisticsBean.getFastest5Km() != 0 && sportDataBean.getDuration5Km() != 0) {
                        statisticsBean.setFastest5Km(Math.min(statisticsBean.getFastest5Km(), sportDataBean.getDuration5Km()));
                        statisticsBean.setFastest5KmDate(dateFormat.format(startTime));
                    }
                    if (statisticsBean.getFastest10Km() != 0 && sportDataBean.getDuration10Km() != 0) {
                        statisticsBean.setFastest10Km(Math.min(statisticsBean.getFastest10Km(), sportDataBean.getDuration10Km()));
                        statisticsBean.setFastest10KmDate(dateFormat.format(startTime));
                    }
                    if (statisticsBean.getFastest21Km() != 0 && sportDataBean.getDuration21Km() != 0) {
                        statisticsBean.setFastest21Km(Math.min(statisticsBean.getFastest21Km(), sportDataBean.getDuration21Km()));
                        statisticsBean.setFastest21KmDate(dateFormat.format(startTime));
                    }
                    if (statisticsBean.getFastest42Km() != 0 && sportDataBean.getDuration42Km() != 0) {
                        statisticsBean.setFastest42Km(Math.min(statisticsBean.getFastest42Km(), sportDataBean.getDuration42Km()));
                        statisticsBean.setFastest42KmDate(dateFormat.format(startTime));
                    }
                    break;
            }
            //保存最后一次运动信息
            SportSpUtils.saveJsonData("share_name_last_sport_data", sportDataBean);
            // The finished record is also kept in shared preferences as the last workout, and the
            // updated statistics row is persisted.
            DataManagerFactory.getInstance().getSportStatisticsManager().saveOrUpdate(statisticsBean);
        }

        // saveOrUpdate returns the row id. On the final save it is passed to the summary screen
        // together with the unit choice.
        long id = DataManagerFactory.getInstance().getSportDataManager().saveOrUpdate(sportDataBean);
        if (isSportEnd) {
            Intent intent = new Intent(this, SportSummaryActivity.class);
            intent.putExtra("selectRecordId", id);
            intent.putExtra(START_UNIT, isMetric);
            startActivity(intent);
        }
    }

    /**
     * Builds map bounds that include every given point. A null list goes straight to build with no
     * points included.
     */
    private LatLngBounds getBounds(List<LatLng> pointList) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        if (pointList == null) {
            return builder.build();
        }
        for (int i = 0; i < pointList.size(); i++) {
            builder.include(pointList.get(i));
        }
        return builder.build();
    }

    /**
     * 服务连接
     */
    private ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The service hands out a local binder. sportDataService stays null until this
            // callback runs.
            SportDataService.SportDataBinder binder = (SportDataService.SportDataBinder) service;
            sportDataService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };


    /**
     * Set in onServiceConnected. It is used by the countdown callback, the pause and continue
     * buttons and onDestroy.
     */
    private SportDataService sportDataService;

    /**
     * The back key is consumed and does nothing, so the session can only be left through the end
     * controls. Other keys return false without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

                return true;
        }

        return false;
    }

    /**
     * Inflates a centred tip popup showing the target value and unit. It can be dismissed by the
     * confirm row or by a touch outside, and a 5-second TimeCount dismisses it automatically.
     */
    private void showPopuWindow() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_sport_tips, null);
        popupWindow = new PopupWindow(contentView);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        LinearLayout confirmLl = contentView.findViewById(R.id.confirm_ll);
        TextView targetNumTv = contentView.findViewById(R.id.target_num_tv);
        TextView targetUnitTv = contentView.findViewById(R.id.target_unit_tv);
        tipsCountDownTv = contentView.findViewById(R.id.count_down_tv);

        if (targetType == 1) {
            targetUnitTv.setText(R.string.text_km);
            targetNumTv.setText(String.valueOf(targetValue));
        } else if (targetType == 2) {
            targetUnitTv.setText(R.string.minute);
            targetNumTv.setText(String.valueOf(targetValue));
        } else if (targetType == 3) {
            targetUnitTv.setText(R.string.day_kcal);
            targetNumTv.setText(String.valueOf(targetValue));
        }

        confirmLl.setOnClickListener(v -> popupWindow.dismiss());

        // 5000 ms in total with a tick every 1000 ms, which drives the countdown label and the
        // auto-dismiss.
        TimeCount timeCount = new TimeCount(5000, 1000);
        timeCount.start();

        popupWindow.showAtLocation(keepScreenOnRl, Gravity.CENTER, 0, 0);
    }


    /**
     * 弹窗消失倒计时timer
     */
    class TimeCount extends CountDownTimer {
        /**
         * Arguments are the total time and the tick interval, both in milliseconds.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows the remaining whole seconds in brackets. Integer division truncates, so 3999
            // ms shows as (3).
            tipsCountDownTv.setText("(" + millisUntilFinished / 1000 + ")");
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Dismisses the popup when time runs out and sets the window alpha back to fully
            // opaque.
            popupWindow.dismiss();
            backgroundAlpha(1f);
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the whole window's alpha. 1f is fully opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    /**
     * EventBus订阅方法: 用来处理运动互动数据
     * @param sportLinkageEntity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSportLinkageEntity(SportLinkageEntity sportLinkageEntity){
        // Delivered on the main thread. With linkage on, the event's duration and step count go
        // through the same update paths the service callbacks use, time first and then steps.
        // Otherwise the event is ignored.
        if (sportLinkage){
            performOnTimeUpdate(sportLinkageEntity.getDuration());
            perfomrOnStepUpdate(sportLinkageEntity.getStep());
        }
    }

}
