/*
 * Runs a route-planning and turn-by-turn guidance screen on the Tencent map and navigation SDKs,
 * with an option to mirror prompts to a connected device. Typing two or more characters into the
 * start or end box queries place suggestions; picking one stores fromLatLng or toLatLng, and once
 * both are set rideNavi or walkNavi builds a fresh navigation manager, searches a route and draws
 * it on whichever map tencentMap points to. The start button opens a dialog whose choice sets
 * isSyncDevice, checks the per-period usage quota, reports the use and calls startNavi, which
 * needs the manager created by an earlier route search. During guidance the listener callbacks
 * turn voice text into a turn code and hand text and code to sendNav, which writes to the device
 * unless stopNavi2Device has been set by a disconnect timeout, a panel exit or an exit event.
 * naviType, both endpoints and tencentMap are shared across the search, drawing and guidance
 * paths, so a mode button changes all three at once.
 */
package com.brirolor.soufit.function.device;

import android.Manifest;
import android.app.Service;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.listener.BleStateListener;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.function.device.adapter.NavigationAdapter;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.LimitListBean;
import com.brirolor.soufit.network.exception.ApiException;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.JsonUtils;
import com.brirolor.soufit.utils.KeyboardUtils;
import com.brirolor.soufit.utils.SignUtils;
import com.brirolor.soufit.utils.Utils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.navi.TencentRideNaviListener;
import com.tencent.map.navi.TencentRouteSearchCallback;
import com.tencent.map.navi.TencentWalkNaviListener;
import com.tencent.map.navi.data.AttachedLocation;
import com.tencent.map.navi.data.CalcRouteResult;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.NaviTts;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.map.navi.ride.RideNaviView;
import com.tencent.map.navi.ride.RideRouteSearchOptions;
import com.tencent.map.navi.ride.TencentRideNaviManager;
import com.tencent.map.navi.ui.car.CarNaviInfoPanel;
import com.tencent.map.navi.walk.TencentWalkNaviManager;
import com.tencent.map.navi.walk.WalkNaviView;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapOptions;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the map's custom location source, so activate receives the map's listener and fixes from
 * the location client are pushed into it. It is also registered with MBleManager as a
 * connection-state listener, so a dropped link starts the exit timer and a reconnect resends the
 * guidance state.
 */
public class NavigationActivity extends BaseActivity implements LocationSource, BleStateListener {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.ride_navi_view)
    RideNaviView mRideNaviView;
    @BindView(R.id.walk_navi_view)
    WalkNaviView mWalkNaviView;
    @BindView(R.id.activity_navigation_rl)
    RelativeLayout navigationRl;
    @BindView(R.id.ride_navi_fl)
    FrameLayout ride_navi_fl;
    @BindView(R.id.walk_navi_fl)
    FrameLayout walk_navi_fl;
    @BindView(R.id.navi_info_ll)
    LinearLayout naviInfoLl;
    @BindView(R.id.navi_distance_tv)
    TextView distanceTv;
    @BindView(R.id.navi_duration_tv)
    TextView durationTv;
    @BindView(R.id.navi_search_ll)
    LinearLayout search_ll;
    @BindView(R.id.address_start_ed)
    EditText startEt;
    @BindView(R.id.address_end_ed)
    EditText endEt;
    @BindView(R.id.recycler_ll)
    LinearLayout recycler_ll;
    @BindView(R.id.navi_address_rv)
    RecyclerView recyclerView;
    @BindView(R.id.navi_electric_img)
    ImageView navi_electric_img;
    @BindView(R.id.navi_electric_tv)
    TextView navi_electric_tv;
    @BindView(R.id.navi_electric_ll)
    LinearLayout navi_electric_ll;
    @BindView(R.id.navi_cycle_img)
    ImageView navi_cycle_img;
    @BindView(R.id.navi_cycle_tv)
    TextView navi_cycle_tv;
    @BindView(R.id.navi_cycle_ll)
    LinearLayout navi_cycle_ll;
    @BindView(R.id.navi_step_img)
    ImageView navi_step_img;
    @BindView(R.id.navi_step_tv)
    TextView navi_step_tv;
    @BindView(R.id.navi_step_ll)
    LinearLayout navi_step_ll;
    /**
     * Stays null when fine-location permission is missing, because getLocation returns before
     * creating it; onDestroy checks for null before removing updates.
     */
    private TencentLocationManager mLocationClient = null;
    private TencentLocationRequest mLocationOption = null;
    private UiSettings mapUiSetting;
    /**
     * Supplied by the map through activate; the location callback pushes each successful fix into
     * it so the my-location layer moves.
     */
    private OnLocationChangedListener locationChangedListener;
    private NavigationAdapter adapter;
    /**
     * Longitude and latitude of the last successful fix, formatted with one decimal place; both
     * stay empty strings until a fix arrives.
     */
    private String positionLon = "", positionLat = "";
    /**
     * Selected travel mode as stored by getClickNaviType: 0 electric and 1 bicycle both use the
     * ride manager and ride view, 2 uses the walk manager and walk view.
     */
    private int naviType = 0;
    /**
     * Set once both ends have been chosen through suggestions or a full swap; while true, a mode
     * button re-plans the route at once instead of waiting for another selection.
     */
    private boolean isSelectNavi = false;
    /**
     * Replaced by a new instance on every rideNavi call, so startNavi, stopNavi and onDestroy act
     * on the manager from the latest ride search.
     */
    private TencentRideNaviManager mRideManager;
    private TencentWalkNaviManager mWalkManager;
    /**
     * Map of whichever navigation view is active: the ride view's map by default and after the
     * electric or bicycle button, the walk view's map after the walking button. Markers,
     * polylines, camera moves, overlay clearing and the location layer all go through this
     * reference.
     */
    private TencentMap tencentMap;
    /**
     * Route endpoints; each is nulled when its text box drops below two characters and set from a
     * picked suggestion, a swap or a my-location fix. Route searches run only when both are
     * non-null.
     */
    private LatLng fromLatLng, toLatLng;
    /**
     * City of the last successful fix, passed as the region of each suggestion query; null until
     * the first fix.
     */
    private String strCity;
    private boolean isSyncDevice = false;//是否同步
    private boolean isStartNavi = false;//是否开始导航
    private boolean isEditEnd = false;//是否编辑的是终点
    private boolean isSwap = false;//是否点击了切换按钮
    /**
     * Coordinates of the last successful fix, copied into whichever endpoint box shows the
     * my-location text.
     */
    private LatLng myLatLng;
    /**
     * Last text handed to sendNav, kept so onConnectSuccess can resend it after the device
     * reconnects.
     */
    private String lastNaviTts;
    private byte lastNavCode;
    /**
     * Created on the thread that constructs the activity, which is the main thread, so runnables
     * posted here touch fields on the UI thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Gate read by sendNav and onConnectSuccess: while true, prompts are still recorded but
     * nothing is written to the device. startNavi clears it; exitNavRun and onDestroy set it.
     */
    private boolean stopNavi2Device;
    /**
     * Posted at once when guidance is exited and with a ten-second delay after a disconnect;
     * onConnectSuccess and onDestroy remove it before it can run.
     */
    private Runnable exitNavRun = new Runnable() {
        @Override
        public void run() {
            stopNavi2Device = true;
        }
    };

    @Override
    protected int setLayoutId() {
        return R.layout.activity_navigation;
    }

    @Override
    protected void init() {
        // Keeps the display on for the whole lifetime of the screen; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Both registrations are undone in onDestroy; the connection listener drives
        // onConnectSuccess and onDisConnected below.
        EventBus.getDefault().register(this);
        MBleManager.getInstance().addConnectStateListener(this);
        titleBar.setTitle("导航", ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_back_black);

        titleBar.setTitleBg(R.color.white);
        // Defaults to the ride view's map before getLocation configures the location layer on it.
        tencentMap = mRideNaviView.getMap();

        startEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Suggestions start at two characters. One character or an empty box hides the
                // list, forgets the chosen start coordinate and hides the distance panel.
                if (editable.length() >= 2) {
                    isEditEnd = false;
                    // While isSwap is true the text was written by the swap button, so no
                    // suggestion query is fired; tapping an edit box clears the flag.
                    if (!isSwap) {
                        suggestion(editable.toString().trim());
                        recycler_ll.setVisibility(View.VISIBLE);
                    }
                } else {
                    recycler_ll.setVisibility(View.GONE);
                    fromLatLng = null;
                    if (naviInfoLl.getVisibility() == View.VISIBLE) {
                        naviInfoLl.setVisibility(View.GONE);
                    }

                }
            }
        });
        // Same rules as the start box, for the destination: isEditEnd becomes true so a picked
        // suggestion fills endEt and toLatLng, and short text nulls toLatLng.
        endEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() >= 2) {
                    isEditEnd = true;
                    if (!isSwap) {
                        suggestion(editable.toString().trim());
                        recycler_ll.setVisibility(View.VISIBLE);
                    }
                } else {
                    recycler_ll.setVisibility(View.GONE);
                    toLatLng = null;
                    if (naviInfoLl.getVisibility() == View.VISIBLE) {
                        naviInfoLl.setVisibility(View.GONE);
                    }
                }
            }
        });
        adapter = new NavigationAdapter(R.layout.item_navi_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnNavigationChangeListener(new NavigationAdapter.OnNavigationChangeListener() {
            @Override
            public void onNavigationChange(SuggestionResultObject.SuggestionData suggestionData) {
                // isEditEnd reflects whichever box last received two or more characters, so it
                // decides which endpoint the picked row fills.
                if (isEditEnd) {
                    // setText fires the watcher, which shows the suggestion list again; the hide
                    // has to follow it or the list would stay open over the chosen address.
                    endEt.setText(suggestionData.title);
                    toLatLng = suggestionData.latLng;
                    recycler_ll.setVisibility(View.GONE);
                } else {
                    startEt.setText(suggestionData.title);
                    fromLatLng = suggestionData.latLng;
                    recycler_ll.setVisibility(View.GONE);
                }
                // Closes the keyboard against the focused view's window so the map and mode
                // buttons are uncovered after a choice.
                InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(NavigationActivity.this.getCurrentFocus().getWindowToken(), 0);
                // Plans only when both ends are known. For example naviType 0 calls rideNavi(1),
                // naviType 1 calls rideNavi(0), and naviType 2 shows the walk frame and calls
                // walkNavi.
                if (toLatLng != null && fromLatLng != null) {
                    isSelectNavi = true;
                    if (naviType != 2) {
                        ride_navi_fl.setVisibility(View.VISIBLE);
                        if (naviType == 0) {
                            rideNavi(1);
                        } else {
                            rideNavi(0);
                        }
                    } else {
                        walk_navi_fl.setVisibility(View.VISIBLE);
                        walkNavi();
                    }

                }

            }
        });
        // Fetches the usage limits early so the quota check has data when the start button is
        // pressed, then asks for a location fix and highlights electric mode as the default.
        getLimitList();
        getLocation();
        getClickNaviType(0);
    }

    /**
     * Starts a location request and wires the current tencentMap to use this activity as its
     * location source; does nothing without fine-location permission. Called again on each mode
     * change so the newly chosen view's map gets the same setup.
     */
    private void getLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        //初始化定位参数
        mLocationClient = TencentLocationManager.getInstance(this, null);

        //定位请求参数
        mLocationOption = TencentLocationRequest.create();
        mLocationOption.setInterval(5000L);//自定义定位间隔
        mLocationOption.setRequestLevel(3);//设置定位优先级为行政区划
        mLocationOption.setAllowGPS(true);
        // Settings are read from tencentMap at call time, so they apply to whichever view's map is
        // active.
        mapUiSetting = tencentMap.getUiSettings();
        // Registered only after mLocationClient and mLocationOption exist, because activate uses
        // both.
        tencentMap.setLocationSource(this);//设置自定义定位源
        tencentMap.setMyLocationEnabled(true);//显示定位图层;
        tencentMap.setLocationCompassHidden(true);
        tencentMap.setTrafficEnabled(true);
        mapUiSetting.setMyLocationButtonEnabled(true);
        //发起定位请求
        mLocationClient.requestLocationUpdates(mLocationOption, mLocationListener, 0);

    }

    private final TencentLocationListener mLocationListener = new TencentLocationListener() {
        @Override
        public void onGnssInfoChanged(Object o) {

        }

        @Override
        public void onNmeaMsgChanged(String s) {

        }

        @Override
        public void onStatusUpdate(String s, int i, String s1) {

        }

        // Handles each fix: forwards it to the map's location layer, records city and coordinates,
        // and fills a my-location endpoint; any other code is only logged.
        @Override
        public void onLocationChanged(TencentLocation aMapLocation, int code, String reason) {
            if (code == TencentLocation.ERROR_OK && locationChangedListener != null) {
                Location location = new Location(aMapLocation.getProvider());
                //设置直接定位到我的位置
                location.setLatitude(aMapLocation.getLatitude());
                location.setLongitude(aMapLocation.getLongitude());
                location.setAccuracy(aMapLocation.getAccuracy()); //设置精度信息
                locationChangedListener.onLocationChanged(location);
            }
            // The city recorded here scopes later suggestion queries, and myLatLng serves any
            // endpoint box holding the my-location text.
            if (null != aMapLocation && code == TencentLocation.ERROR_OK) {
                LogUtils.e("aMapLocation 经度: " + aMapLocation.getLongitude() + " 纬度: " + aMapLocation.getLatitude() + " 地址: " + aMapLocation.getCity() + "    position: " + aMapLocation.getAddress());
                strCity = aMapLocation.getCity();
                // One-decimal rounding, e.g. a longitude of 113.2645 becomes "113.3".
                positionLon = Utils.getDecimalFormat("#.#").format(aMapLocation.getLongitude());
                positionLat = Utils.getDecimalFormat("#.#").format(aMapLocation.getLatitude());
                myLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // The destination box is checked first, so if both boxes showed the my-location
                // text only toLatLng would be filled.
                if (endEt.getText().toString().equals(getString(R.string.my_location_text))) {
                    toLatLng = myLatLng;
                } else if (startEt.getText().toString().equals(getString(R.string.my_location_text))) {
                    fromLatLng = myLatLng;
                }

            } else {//定位失败
                LogUtils.e("location Error, ErrCode:" + code + ", errInfo:" + reason);
            }
            // Removing the listener after the first callback, success or failure, makes each
            // request a single fix; getLocation and activate issue new requests.
            mLocationClient.removeUpdates(mLocationListener);
        }
    };

    /**
     * One handler for the swap icon, the start button, the three mode buttons and taps on the two
     * edit boxes, dispatched by view id.
     */
    @OnClick({R.id.navi_start_tv, R.id.navi_swap_img, R.id.navi_electric_ll, R.id.navi_cycle_ll, R.id.navi_step_ll, R.id.address_start_ed, R.id.address_end_ed})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navi_swap_img:
                //切换
                String startAddress = startEt.getText().toString().trim();
                String endAddress = endEt.getText().toString().trim();
                // Copies the coordinates before any setText, because the text watchers may null
                // fromLatLng or toLatLng while the texts are rewritten.
                LatLng fromLatLng1 = fromLatLng;
                LatLng toLatLng1 = toLatLng;
                // Set before the texts change so the watchers fired by setText skip the suggestion
                // query.
                isSwap = true;
                //隐藏键盘
                if (KeyboardUtils.isSoftInputVisible(this))
                    KeyboardUtils.hideSoftInput(this);
                startEt.setCursorVisible(false);
                endEt.setCursorVisible(false);
                // Both boxes filled: exchange texts and coordinates and re-plan in the current
                // mode, mapped to rideNavi or walkNavi as in the suggestion handler.
                if (!TextUtils.isEmpty(startAddress) && !TextUtils.isEmpty(endAddress)) {
                    startEt.setText(endAddress);
                    endEt.setText(startAddress);
                    toLatLng = fromLatLng1;
                    fromLatLng = toLatLng1;
                    isSelectNavi = true;
                    if (naviType != 2) {
                        if (naviType == 0) {
                            rideNavi(1);
                        } else {
                            rideNavi(0);
                        }
                    } else {
                        walkNavi();
                    }

                } else if (!TextUtils.isEmpty(startAddress) && TextUtils.isEmpty(endAddress)) {
                    //终点为空
                    startEt.setText("");
                    endEt.setText(startAddress);
                    // These assignments come after the setText calls: emptying startEt runs its
                    // watcher, which nulls fromLatLng, and the saved copy then becomes the
                    // destination. With one end missing, mode buttons stop re-planning.
                    toLatLng = fromLatLng1;
                    fromLatLng = null;
                    isSelectNavi = false;
                } else if (TextUtils.isEmpty(startAddress) && !TextUtils.isEmpty(endAddress)) {
                    // Only the destination was filled: it moves to the start box and the end box
                    // is cleared, mirroring the branch above. With both boxes empty nothing
                    // changes beyond the keyboard and cursors.
                    startEt.setText(endAddress);
                    endEt.setText("");
                    fromLatLng = toLatLng1;
                    toLatLng = null;
                    isSelectNavi = false;
                }
                break;
            case R.id.address_end_ed:
                // Tapping a box re-enables suggestion queries and shows its cursor again after a
                // swap hid both.
                isSwap = false;
                endEt.setCursorVisible(true);
                break;
            case R.id.address_start_ed:
                isSwap = false;
                startEt.setCursorVisible(true);
                break;
            case R.id.navi_start_tv:
                //开始导航--弹出弹框是否发送到设备
                dialogSync();

                break;
            case R.id.navi_electric_ll:
                //电动车导航
                tencentMap = mRideNaviView.getMap();
                getClickNaviType(0);
                getLocation();
                // Frames are swapped only when walking was showing; between electric and bicycle
                // the ride frame simply stays visible.
                if (walk_navi_fl.getVisibility() == View.VISIBLE) {
                    walk_navi_fl.setVisibility(View.GONE);
                    ride_navi_fl.setVisibility(View.VISIBLE);
                }
                // Re-plans at once only after both ends were picked; otherwise the mode is just
                // highlighted.
                if (isSelectNavi)
                    rideNavi(1);
                break;
            case R.id.navi_cycle_ll:
                //自行车导航
                tencentMap = mRideNaviView.getMap();
                getClickNaviType(1);
                getLocation();
                if (walk_navi_fl.getVisibility() == View.VISIBLE) {
                    walk_navi_fl.setVisibility(View.GONE);
                    ride_navi_fl.setVisibility(View.VISIBLE);
                }
                if (isSelectNavi)
                    rideNavi(0);//自行车
                break;
            case R.id.navi_step_ll:
                // Walking uses the walk view's map, so this assignment precedes getLocation and
                // walkNavi.
                tencentMap = mWalkNaviView.getMap();
                //步行导航
                getClickNaviType(2);
                getLocation();
                // Swaps frames only when a ride frame is showing.
                if (ride_navi_fl.getVisibility() == View.VISIBLE) {
                    walk_navi_fl.setVisibility(View.VISIBLE);
                    ride_navi_fl.setVisibility(View.GONE);
                }
                if (isSelectNavi)
                    walkNavi();
                break;

        }
    }

    /**
     * 在当前时间周期内已达到导航次数上限时不可导航
     */
    private boolean isStartNavi() {
        // Quota check against a stored period end, kept under key_navi_time in Unix seconds.
        // Example with round_time 600: a first call at 1000 stores 1600 and allows; a call at 1200
        // sees 1600 > 1200 and allows only while total is below limit_total; a call at 1700 finds
        // the period over, stores 2300 and allows without checking counts.
        int naviTime = (int) (System.currentTimeMillis() / 1000);
        int localNavi = (int) SpUtils.getData("key_navi_time", 0);
        // Without a limit record, because getLimitList has not answered or has failed, navigation
        // is always allowed.
        if (naviLimit != null) {
            if (localNavi != 0) {
                if (localNavi > naviTime) {
                    if (naviLimit.getTotal() < naviLimit.getLimit_total()) {
                        return true;
                    } else {
                        //提示超过上限
                        ToastTool.showNormalShort(this, getString(R.string.today_navi_upper_limit_text));
                        return false;
                    }
                } else {
                    //记录下一个周期的结束时间
                    SpUtils.saveData("key_navi_time", naviTime + naviLimit.getRound_time());
                }
            } else {
                //当前没有第一次时间
                SpUtils.saveData("key_navi_time", naviTime + naviLimit.getRound_time());
            }
        }
        return true;

    }

    /**
     * Fetches place suggestions for the keyword in strCity and replaces the adapter rows with the
     * result; the list is hidden here only when there is nothing to show.
     */
    protected void suggestion(String keyword) {
        new TencentMapOptions().setMapKey("YOUR_TENCENT_MAP_KEY");
        // Text such as two spaces passes the watchers' length test but trims to nothing here, so
        // no query is sent.
        if (keyword.trim().length() == 0) {
            recycler_ll.setVisibility(View.GONE);
            return;
        }
        TencentSearch tencentSearch = new TencentSearch(this);
        // strCity is null until the first fix, so queries typed before then pass a null region.
        SuggestionParam param = new SuggestionParam(keyword, strCity); //切换地址需要修改此城市
        tencentSearch.suggestion(param, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int i, BaseObject obj) {
                if (obj == null) {
                    recycler_ll.setVisibility(View.GONE);
                    return;
                }
                // Clears before adding so each response replaces the rows rather than extending
                // them.
                adapter.getData().clear();
                SuggestionResultObject object = (SuggestionResultObject) obj;
                List<SuggestionResultObject.SuggestionData> list = object.data;
                adapter.addData(list);
                adapter.notifyDataSetChanged();
                Log.e("test", "suggestion:" + i);
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                // Failures are only logged; rows from the previous successful query stay in the
                // list.
                Log.e("test", "error code:" + i + ", msg:" + s);
            }
        });
    }

    /**
     * Resets all three mode buttons to the unselected look, stores the mode, then highlights the
     * chosen one; a value outside 0 to 2 leaves none highlighted but is still stored.
     */
    private void getClickNaviType(int naviType) {
        navi_electric_ll.setBackgroundResource(R.drawable.shape_gray19_corner22);
        navi_cycle_ll.setBackgroundResource(R.drawable.shape_gray19_corner22);
        navi_step_ll.setBackgroundResource(R.drawable.shape_gray19_corner22);
        navi_electric_img.setImageResource(R.mipmap.icon_navi_electric_unclick);
        navi_cycle_img.setImageResource(R.mipmap.icon_navi_cycle_unclick);
        navi_step_img.setImageResource(R.mipmap.icon_navi_step_unclick);
        navi_electric_tv.setTextColor(ContextCompat.getColor(this, R.color.color_gray_14));
        navi_cycle_tv.setTextColor(ContextCompat.getColor(this, R.color.color_gray_14));
        navi_step_tv.setTextColor(ContextCompat.getColor(this, R.color.color_gray_14));
        this.naviType = naviType;
        switch (naviType) {
            case 0:
                //电动车
                navi_electric_ll.setBackgroundResource(R.drawable.shape_green6_corner22);
                navi_electric_img.setImageResource(R.mipmap.icon_navi_electric_click);
                navi_electric_tv.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
            case 1:
                //自行车
                navi_cycle_ll.setBackgroundResource(R.drawable.shape_green6_corner22);
                navi_cycle_img.setImageResource(R.mipmap.icon_navi_cycle_click);
                navi_cycle_tv.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
            case 2:
                //步行
                navi_step_ll.setBackgroundResource(R.drawable.shape_green6_corner22);
                navi_step_img.setImageResource(R.mipmap.icon_navi_step_click);
                navi_step_tv.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
        }
    }

    /**
     * 骑行路线规划
     * 电动车传 1，自行车传 0
     */
    private void rideNavi(int type) {
        /**
         *  创建腾讯导航管理器
         */
        mRideManager = new TencentRideNaviManager(this);
        /**
         * 1.添加导航视图监听
         */
        mRideManager.setInternalTtsEnabled(true);
        // The view listener is registered on the new manager before the endpoint check, so it is
        // attached even when no search follows.
        mRideManager.addTencentNaviListener(mRideNaviView);
        /**
         * 2.设置路线规划参数
         */

        RideRouteSearchOptions rideRouteSearchOptions = new RideRouteSearchOptions().type(type);
        /**
         * 3.启动路线规划
         * 参数为起点、终点和路线搜索参数
         */
        if (fromLatLng != null && toLatLng != null) {
            NaviPoi from = new NaviPoi(fromLatLng.latitude, fromLatLng.longitude);
            NaviPoi to = new NaviPoi(toLatLng.latitude, toLatLng.longitude);
            // The listener that syncs prompts to the device is attached only to managers that go
            // on to search a route.
            mRideManager.addTencentNaviListener(rideNaviListener);
            try {
                // Planning only: onRouteSearchSuccess draws the preview, and guidance starts later
                // from startNavi on this same manager.
                mRideManager.searchRoute(from, to, rideRouteSearchOptions, new TencentRouteSearchCallback() {
                    @Override
                    public void onRouteSearchFailure(int errorCode, String msg) {
                        ToastTool.showNormalLong(NavigationActivity.this, msg);
                        if (naviInfoLl.getVisibility() == View.VISIBLE) {
                            naviInfoLl.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onRouteSearchSuccess(ArrayList<RouteData> routeDatas) {
                        try {
                            // Clearing overlays first keeps markers and lines from earlier plans
                            // from piling up. Distance and time come from the first route; an
                            // empty list fails at get(0) and ends in the catch.
                            tencentMap.clearAllOverlays();
                            naviInfoLl.setVisibility(View.VISIBLE);
                            distanceTv.setText(String.valueOf(routeDatas.get(0).getDistanceInfo()));
                            durationTv.setText(routeDatas.get(0).getTime() + getString(R.string.minute));
                            // Destination marker, start marker, then the polyline, then the camera
                            // fit to the first route's points.
                            addMarkerDestination(toLatLng.latitude, toLatLng.longitude);
                            addMarkerStart(fromLatLng.latitude, fromLatLng.longitude);
                            addRoutes(routeDatas);
                            zoomToRoute(routeDatas.get(0));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCalcRouteSuccess(CalcRouteResult calcRouteResult) {

                    }

                    @Override
                    public void onCalcRouteFailure(CalcRouteResult calcRouteResult) {

                    }
                });
            } catch (Exception e) {
                // Exceptions thrown synchronously by searchRoute are rethrown unchecked.
                throw new RuntimeException(e);
            }
        } else {
            // Shown when either endpoint is null, for example when text was typed but no
            // suggestion was picked.
            ToastTool.showNormalShort(this, "请输入有效位置");
        }
    }

    /**
     * Walking counterpart of rideNavi: builds a fresh walk manager, binds the walk view, and when
     * both ends are set attaches walkNaviListener and searches a route with no mode options.
     * Success draws the preview on tencentMap, which holds the walk view's map once walking is
     * selected.
     */
    private void walkNavi() {
        /**
         *  创建腾讯导航管理器
         */
        mWalkManager = new TencentWalkNaviManager(this);
        /**
         * 1.添加导航视图监听
         */
        mWalkManager.setInternalTtsEnabled(true);
        mWalkManager.addTencentNaviListener(mWalkNaviView);
        /**
         * 2.启动路线规划
         * 参数为起点和终点
         */
        if (fromLatLng != null && toLatLng != null) {
            NaviPoi from = new NaviPoi(fromLatLng.latitude, fromLatLng.longitude);
            NaviPoi to = new NaviPoi(toLatLng.latitude, toLatLng.longitude);
            mWalkManager.addTencentNaviListener(walkNaviListener);
            try {
                mWalkManager.searchRoute(from, to, new TencentRouteSearchCallback() {
                    @Override
                    public void onRouteSearchFailure(int errorCode, String msg) {
                        ToastTool.showNormalLong(NavigationActivity.this, msg);
                        if (naviInfoLl.getVisibility() == View.VISIBLE) {
                            naviInfoLl.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onRouteSearchSuccess(ArrayList<RouteData> routeDatas) {
                        try {
                            // Same sequence as the ride preview: clear, show distance and minutes
                            // from the first route, two markers, polyline, camera fit.
                            tencentMap.clearAllOverlays();
                            naviInfoLl.setVisibility(View.VISIBLE);
                            distanceTv.setText(String.valueOf(routeDatas.get(0).getDistanceInfo()));
                            durationTv.setText(routeDatas.get(0).getTime() + getString(R.string.minute));
                            addMarkerDestination(toLatLng.latitude, toLatLng.longitude);
                            addMarkerStart(fromLatLng.latitude, fromLatLng.longitude);
                            addRoutes(routeDatas);
                            zoomToRoute(routeDatas.get(0));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCalcRouteSuccess(CalcRouteResult calcRouteResult) {

                    }

                    @Override
                    public void onCalcRouteFailure(CalcRouteResult calcRouteResult) {

                    }
                });
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

        } else {
            ToastTool.showNormalShort(this, "请输入有效位置");
        }
    }

    /**
     * Exit hook for the guidance panel: stops guidance, tells the device to leave navigation mode
     * and posts exitNavRun so later prompts are no longer written.
     */
    private CarNaviInfoPanel.OnNaviInfoListener onNaviInfoListener = () -> {
        stopNavi();
        NotifyWriteUtils.getInstance().write(CommandUtils.setExitNav());
        mHandler.post(exitNavRun);
    };

    /**
     * Switches from preview to guidance on the manager that the last rideNavi or walkNavi created,
     * so a route must have been planned first. Hides the search area and title and turns off the
     * my-location layer while guiding.
     */
    public void startNavi() {
        // Cleared first so prompts of this run reach the device even after an earlier exit or
        // disconnect timeout.
        stopNavi2Device = false;
        initNaviView();
        search_ll.setVisibility(View.GONE);
        titleBar.gone();
        tencentMap.setMyLocationEnabled(false);
        //开始导航
        isStartNavi = true;
        // Modes 0 and 1 guide on the ride manager and ride view, mode 2 on the walk ones.
        if (naviType != 2) {
            mRideManager.setInternalTtsEnabled(true);
            // 注意: 这里传的RideNaviView用于更新导航界面
            // UI并响应用户操作，在销毁时一定要从NaviManager中去除
            mRideManager.addTencentNaviListener(mRideNaviView);
            try {
                mRideManager.startNavi(0);
            } catch (Exception e) {
            }


        } else {
            mWalkManager.setInternalTtsEnabled(true);
            // 注意: 这里传的WalkNaviView用于更新导航界面
            // UI并响应用户操作，在销毁时一定要从NaviManager中去除
            mWalkManager.addTencentNaviListener(mWalkNaviView);
            try {
                mWalkManager.startNavi(0);
            } catch (Exception e) {
            }

        }
        //告诉手环导航类型
        if (isConnectForNull()) {
            // Device mode codes run opposite to naviType: 0 sends 3, 1 sends 2, 2 sends 1. Sent
            // only when isConnectForNull returns true.
            NotifyWriteUtils.getInstance().write(CommandUtils.sendNavType(naviType == 0 ? 3 : (naviType == 1 ? 2 : 1)));
        }
    }

    /**
     * Returns to preview: restores search area, title and my-location layer, stops guidance on the
     * mode's manager, clears its route UI and panel, detaches the view and re-plans so the route
     * preview reappears. Leaves the managers alone when none was created for the current mode.
     */
    public void stopNavi() {
        search_ll.setVisibility(View.VISIBLE);
        tencentMap.setMyLocationEnabled(true);
        titleBar.visible();
        isStartNavi = false;
        if (naviType != 2) {
            if (mRideManager != null) {
                mRideManager.stopNavi();
                clearNaviView();
                mRideManager.setInternalTtsEnabled(false);
                mRideManager.removeTencentNaviListener(mRideNaviView);
                // Re-planning builds a new manager, which becomes the one the next startNavi uses.
                if (naviType == 0) {
                    rideNavi(1);
                } else {
                    rideNavi(0);
                }
            }

        } else {
            if (mWalkManager != null) {
                mWalkManager.stopNavi();
                clearNaviView();
                mWalkManager.setInternalTtsEnabled(false);
                mWalkManager.removeTencentNaviListener(mWalkNaviView);
                walkNavi();
            }

        }
    }

    /**
     * 初始化导航面板  进入导航前先初始化面板
     * 根据类型判断
     */
    private void initNaviView() {
        // Panel setup for the current mode. Returns without touching the panel when the mode's
        // manager has not been created, which also skips attaching the exit listener.
        CarNaviInfoPanel panel = null;
        if (naviType != 2) {
            if (mRideManager == null) {
                return;
            }

            // 开启导航界面UI
            mRideNaviView.setNaviPanelEnabled(true);
            panel = mRideNaviView.showNaviInfoPanel();
            CarNaviInfoPanel.NaviInfoPanelConfig config = new CarNaviInfoPanel.NaviInfoPanelConfig();
            panel.setNaviInfoPanelConfig(config);

            // 关闭重新规划提示区域
            config.setRerouteViewEnable(false);
        } else {
            if (mWalkManager == null) {
                return;
            }

            // 开启导航界面UI
            mWalkNaviView.setNaviPanelEnabled(true);
            panel = mWalkNaviView.showNaviInfoPanel();
            CarNaviInfoPanel.NaviInfoPanelConfig config = new CarNaviInfoPanel.NaviInfoPanelConfig();
            panel.setNaviInfoPanelConfig(config);

            // 关闭重新规划提示区域
            config.setRerouteViewEnable(false);

        }
        // 添加导航面板监听，主要监听退出导航事件
        panel.setOnNaviInfoListener(onNaviInfoListener);
    }

    /**
     * 清除导航view
     * 便于重新规划路径
     */
    private void clearNaviView() {
        // Removes the route drawing, every map overlay and the guidance panel from the current
        // mode's view, leaving a blank map for the re-plan that stopNavi runs next.
        if (naviType != 2) {
            mRideNaviView.clearAllRouteUI();
            tencentMap.clearAllOverlays();
            // 关闭导航界面UI
            mRideNaviView.setNaviPanelEnabled(false);
            mRideNaviView.hideNaviInfoPanel();
        } else {
            mWalkNaviView.clearAllRouteUI();
            tencentMap.clearAllOverlays();
            // 关闭导航界面UI
            mWalkNaviView.setNaviPanelEnabled(false);
            mWalkNaviView.hideNaviInfoPanel();
        }
    }


    /**
     * 在腾讯地图添加终点marker
     */
    private void addMarkerDestination(double lat, double lon) {
        // Anchor (0.5, 1) puts the bottom centre of the icon on the coordinate, so the icon sits
        // above the point it marks.
        LatLng latLng = new LatLng(lat, lon);
        MarkerOptions options = new MarkerOptions(latLng);
        options.icon(BitmapDescriptorFactory.fromAsset("navi_marker_end.png"));
        options.anchor(0.5f, 1f);
        tencentMap.addMarker(options);
    }

    /**
     * 在腾讯地图添加起点marker
     */
    private void addMarkerStart(double lat, double lon) {
        // Same placement as the destination marker, with the start icon from assets.
        LatLng latLng = new LatLng(lat, lon);
        MarkerOptions options = new MarkerOptions(latLng);
        options.icon(BitmapDescriptorFactory.fromAsset("navi_marker_start.png"));
        options.anchor(0.5f, 1f);
        tencentMap.addMarker(options);
    }

    /**
     * 添加路线
     *
     * @param routeDatas
     */
    private void addRoutes(ArrayList<RouteData> routeDatas) {
        // Draws only the first route of the search result, however many routes were returned.
        RouteData routeData = routeDatas.get(0);
        ArrayList<TrafficItem> trafficItems = getTrafficItemsFromList(routeData.getTrafficIndexList());
        int points = routeData.getRoutePoints().size();
        int trafficSize = trafficItems.size();
        int[] trafficIndex = new int[points];
        int[] colorIndex = new int[points];
        int trafficFrom = 0;
        int trafficTo;
        int trafficColor;
        int count = 0;
        for (int i = 0; i < trafficSize; i++) {
            if (trafficItems.get(i).getFromIndex() >= trafficFrom) {
                trafficFrom = trafficItems.get(i).getFromIndex();
            }
            trafficTo = trafficItems.get(i).getToIndex();
            trafficColor = getTrafficColorByCode(trafficItems.get(i).getTraffic());
            while (trafficFrom < trafficTo || trafficFrom == points - 1) {
                trafficIndex[count] = trafficColor;
                colorIndex[count] = count;
                count++;
                trafficFrom++;
            }
            trafficFrom = trafficTo;
        }

        // One line through every route point, width 15, with direction arrows, a single fixed ARGB
        // colour and z-index 10.
        PolylineOptions polylineOptions = new PolylineOptions()
                .addAll(routeData.getRoutePoints())
                .width(15)
                .arrow(true)
                .color(0xFF00CAF8)
                .zIndex(10);
        tencentMap.addPolyline(polylineOptions);

    }

    /**
     * Fits the camera to every point of the given route, inset by left, top, right and bottom
     * paddings read from dimension resources.
     */
    private void zoomToRoute(RouteData currentRoute) {
        int edgePadding = getResources().getDimensionPixelSize(R.dimen.navigation_line_margin_left);

        int paddingTop = getResources().getDimensionPixelSize(R.dimen.navigation_line_margin_top);
        int paddingRight = getResources().getDimensionPixelSize(R.dimen.navigation_line_margin_right);
        int paddingBottom = getResources().getDimensionPixelSize(R.dimen.navigation_line_margin_bottom);
        // The builder takes the whole point list, so the box spans the route's extreme latitudes
        // and longitudes.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(currentRoute.getRoutePoints());
        LatLngBounds bounds = builder.build();

        tencentMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds,
                edgePadding, paddingRight,  // 水平方向padding
                paddingTop, paddingBottom));  // 竖直方向padding

    }

    /**
     * 导航信息回调
     */
    private TencentRideNaviListener rideNaviListener = new TencentRideNaviListener() {

        @Override
        public void onGpsWeakNotify() {

        }

        @Override
        public void onGpsStrongNotify() {

        }

        @Override
        public void onGpsStatusChanged(boolean b) {

        }

        /**
         * 到达目的地
         */
        @Override
        public void onArrivedDestination() {
            // Arrival ends guidance and returns to preview through stopNavi, then sends the
            // arrival text with the last turn code if syncing.
            stopNavi();
            if (isSyncDevice)
                sendNav(getString(R.string.arriving_destination), lastNavCode);
        }

        /**
         * 导航开始。
         */
        @Override
        public void onStartNavi() {
            LogUtils.e("navigation----->start");
        }

        /**
         * 导航结束。
         */
        @Override
        public void onStopNavi() {
            LogUtils.e("navigation----->end");
        }

        @Override
        public void onChangeRes(boolean b) {

        }

        /**
         * 语音播报，根据播报内容得出转向类型
         * 0:其他 1:直行 2:左转 3:右转 4:掉头
         */
        @Override
        public int onVoiceBroadcast(NaviTts naviTts) {
            LogUtils.e("navigation-----naviTts------->" + naviTts.getText());
            // Turn codes are worked out only while syncing to the device; otherwise the prompt is
            // just logged.
            if (isSyncDevice) {
                int code = 0;
                // Checks run in a fixed order and the first match wins: a prompt containing both
                // the straight-ahead and a left-turn phrase gets code 1. No match leaves 0.
                if (naviTts.getText().contains(getString(R.string.go_straight_text))) {
                    code = 1;
                } else if (naviTts.getText().contains(getString(R.string.to_the_left_text))
                        || naviTts.getText().contains(getString(R.string.to_the_left_text2))
                        || naviTts.getText().contains(getString(R.string.to_the_left_text3))
                        || naviTts.getText().contains(getString(R.string.to_the_left_text4))
                        || naviTts.getText().contains(getString(R.string.to_the_left_text5))
                ) {
                    code = 2;
                } else if (naviTts.getText().contains(getString(R.string.to_the_right_text))
                        || naviTts.getText().contains(getString(R.string.to_the_right_text2))
                        || naviTts.getText().contains(getString(R.string.to_the_right_text3))
                        || naviTts.getText().contains(getString(R.string.to_the_right_text4))
                        || naviTts.getText().contains(getString(R.string.to_the_right_text5))) {
                    code = 3;
                } else if (naviTts.getText().contains(getString(R.string.make_a_turn_text))
                        || naviTts.getText().contains(getString(R.string.make_a_turn_text2))
                ) {
                    code = 4;
                }

                // Only an arrival prompt is written right away; other prompts just set
                // lastNavCode, which travels with the next onUpdateNavigationData message.
                if (!TextUtils.isEmpty(naviTts.getText()) && naviTts.getText().contains(getString(R.string.arriving_destination))) {
                    sendNav(naviTts.getText(), (byte) code);
                }
                // Stored even for code 0, so a prompt with no recognised turn resets the code sent
                // with later progress messages.
                lastNavCode = (byte) code;
            }
            return 0;
        }

        @Override
        public void onGpsRssiChanged(int rssi) {
            LogUtils.e("navigation-----GPS------->" + rssi);
        }

        @Override
        public void onUpdateAttachedLocation(AttachedLocation attachedLocation) {

        }

        /**
         * 收到当前导航信息
         */
        @Override
        public void onUpdateNavigationData(NavigationData naviInfo) {
            LogUtils.d("onUpdateNavigationData: " + naviInfo.toString());
            LogUtils.d("onUpdateNavigationData mNextRoadName: " + naviInfo.getNextRoadName());
            LogUtils.d("onUpdateNavigationData mDistanceToNextRoad: " + naviInfo.getDistanceToNextRoad());
            LogUtils.d("onUpdateNavigationData mNextTurnIcon: " + naviInfo.getNextTurnIcon());
            LogUtils.d("onUpdateNavigationData mTurnIcon: " + naviInfo.getTurnIcon().getByteCount());
            // Progress message built from navi_append_msg with the distance to and name of the
            // next road, sent with the code from the last voice prompt.
            if (isSyncDevice)
                sendNav(getString(R.string.navi_append_msg, naviInfo.getDistanceToNextRoad(), naviInfo.getNextRoadName()), lastNavCode);
        }

        @Override
        public void onUpdateCurrentRoute(RouteData routeData) {
            LogUtils.e("navigation-----RouteData------->" + JsonUtils.toJson(routeData.getSegments()));
            LogUtils.e("navigation-----RouteData---Lat---->" + routeData.getRoutePoints().size());
        }

        @Override
        public void onOffRoute() {
        }

        @Override
        public void onRecalculateRouteSuccess(ArrayList<RouteData> routeDatas) {

        }

        @Override
        public void onDirectionUpdateBySensor(float roadDirection) {
            LogUtils.e("navigation-----方向------>" + roadDirection);
        }


    };
    /**
     * 导航信息回调 步行
     */
    private TencentWalkNaviListener walkNaviListener = new TencentWalkNaviListener() {

        /**
         * 导航开始。
         */
        @Override
        public void onStartNavi() {

        }

        /**
         * 导航结束。
         */
        @Override
        public void onStopNavi() {

        }

        @Override
        public void onChangeRes(boolean b) {

        }

        /**
         * 语音播报，根据播报内容得出转向类型
         * 0:其他 1:直行 2:左转 3:右转 4:掉头
         */
        @Override
        public int onVoiceBroadcast(NaviTts naviTts) {
            LogUtils.e("navigation-----naviTts------->" + naviTts.getText());
            if (isSyncDevice) {
                int code = 0;
                // Same order as the ride listener, but left and right also match literal
                // front-left and front-right phrases in place of the fourth and fifth resource
                // strings.
                if (naviTts.getText().contains(getString(R.string.go_straight_text))) {
                    code = 1;
                } else if (naviTts.getText().contains(getString(R.string.to_the_left_text))
                        || naviTts.getText().contains(getString(R.string.to_the_left_text2))
                        || naviTts.getText().contains(getString(R.string.to_the_left_text3))
                        || naviTts.getText().contains("左前")
                        || naviTts.getText().contains("左前方")
                ) {
                    code = 2;
                } else if (naviTts.getText().contains(getString(R.string.to_the_right_text))
                        || naviTts.getText().contains(getString(R.string.to_the_right_text2))
                        || naviTts.getText().contains(getString(R.string.to_the_right_text3))
                        || naviTts.getText().contains("右前")
                        || naviTts.getText().contains("右前方")) {
                    code = 3;
                } else if (naviTts.getText().contains(getString(R.string.make_a_turn_text))
                        || naviTts.getText().contains(getString(R.string.make_a_turn_text2))
                ) {
                    code = 4;
                }

                if (!TextUtils.isEmpty(naviTts.getText()) && naviTts.getText().contains(getString(R.string.arriving_destination))) {
                    sendNav(naviTts.getText(), (byte) code);
                }
                lastNavCode = (byte) code;
            }
            return 0;
        }

        @Override
        public void onGpsRssiChanged(int rssi) {

        }

        @Override
        public void onUpdateAttachedLocation(AttachedLocation attachedLocation) {

        }

        /**
         * 收到当前导航信息
         */
        @Override
        public void onUpdateNavigationData(NavigationData naviInfo) {
            // Progress messages here match the ride listener, without the debug logging.
            if (isSyncDevice)
                sendNav(getString(R.string.navi_append_msg, naviInfo.getDistanceToNextRoad(), naviInfo.getNextRoadName()), lastNavCode);
        }

        @Override
        public void onUpdateCurrentRoute(RouteData routeData) {

        }

        @Override
        public void onGpsStatusChanged(boolean b) {

        }

        @Override
        public void onGpsWeakNotify() {

        }

        @Override
        public void onGpsStrongNotify() {

        }

        /**
         * 到达目的地
         */
        @Override
        public void onArrivedDestination() {
            // Arrival handling is the same as for riding: back to preview, then the arrival text
            // if syncing.
            stopNavi();
            if (isSyncDevice)
                sendNav(getString(R.string.arriving_destination), lastNavCode);
        }

        @Override
        public void onOffRoute() {

        }

        @Override
        public void onRecalculateRouteSuccess(ArrayList<RouteData> routeDatas) {

        }

        @Override
        public void onDirectionUpdateBySensor(float roadDirection) {

        }


    };


    /**
     * Single exit point for device prompts: records text and code, then writes unless
     * stopNavi2Device is set.
     */
    private void sendNav(String naviTts, byte lastNavCode) {
        LogUtils.d("sendNav: " + naviTts);
        // Recorded before the gate check so onConnectSuccess has the newest text to resend.
        this.lastNaviTts = naviTts;
        this.lastNavCode = lastNavCode;
        if (!stopNavi2Device)
            NotifyWriteUtils.getInstance().write(CommandUtils.sendNav(lastNavCode, naviTts));
    }

    /**
     * Sync dialog, recreated on every press of the start button.
     */
    private PopupWindow popupWindow;

    /**
     * 是否同步到设备
     */
    private void dialogSync() {

        // Builds the sync choice popup: both buttons run the same quota check, usage report and
        // startNavi, differing only in whether isSyncDevice is set, and both dismiss the popup
        // even when the quota blocks navigation.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_device_sync, null);
        popupWindow = new PopupWindow(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        //设置dissmiss监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        TextView cancel_tv = contentView.findViewById(R.id.cancel_tv);
        TextView sync_tv = contentView.findViewById(R.id.sync_tv);
        // Dims the activity window while the popup is up; the dismiss listener restores full
        // opacity.
        backgroundAlpha(0.5f);
        cancel_tv.setOnClickListener(v -> {
            isSyncDevice = false;
            // The quota is checked before reporting, so a blocked start sends no report.
            boolean startNavi = isStartNavi();
            if (startNavi) {
                // The use is reported before guidance starts, and the route summary is hidden once
                // guidance is on.
                postLimitTimes();
                startNavi();
                naviInfoLl.setVisibility(View.GONE);
            }
            popupWindow.dismiss();
        });
        sync_tv.setOnClickListener(v -> {
            //开始导航
            isSyncDevice = true;
            boolean startNavi = isStartNavi();
            if (startNavi) {
                postLimitTimes();
                startNavi();
                naviInfoLl.setVisibility(View.GONE);
            }
            popupWindow.dismiss();
        });
        // Anchored to the bottom of the window, lifted by 16 dp.
        popupWindow.showAtLocation(naviInfoLl, Gravity.BOTTOM, 0, QMUIDisplayHelper.dp2px(this, 16));
    }

    /**
     * Limit record for navigation, filled by getLimitList; null until the first successful
     * response.
     */
    private LimitListBean naviLimit;

    /**
     * Requests the usage limits with the common query parameters plus a signature, and keeps the
     * entry whose func_id is 4. Failures are ignored, leaving naviLimit as it was.
     */
    public void getLimitList() {
        Map<String, String> pubQueryMap = Constants.getPubQueryMap();
        // The sign entry is added after the other parameters because it is computed from the map's
        // contents.
        pubQueryMap.put("sign", SignUtils.getSign(pubQueryMap, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getLimitList(pubQueryMap), listResponse -> {
            if (listResponse != null) {
                for (int i = 0; i < listResponse.size(); i++) {
                    // If several entries carry func_id 4, the last one in the list wins.
                    if (listResponse.get(i).getFunc_id() == 4) {
                        naviLimit = listResponse.get(i);
                    }
                }
            }

        }, throwable -> {

        });
    }

    /**
     * 上报限制使用的数量
     */
    private void postLimitTimes() {
        // Reports one navigation use for func_id 4, then re-fetches the limits so naviLimit's
        // total reflects the new count at the next quota check.
        Map<String, String> params = Constants.getPubQueryMap();
        params.put("func_id", "4");
        params.put("sign", SignUtils.getSign(params, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postLimitTimes(params), s -> {
            LogUtils.e("上报次数-----》" + JsonUtils.toJson(s));
            getLimitList();
        }, throwable -> {
            ApiException exception = (ApiException) throwable;
            // A failed report only shows a network-error toast and does not stop navigation.
            ToastTool.showNormalLong(this, R.string.net_error);
        });
    }

    /**
     * Called through the LocationSource contract with the map's listener; stores it and starts a
     * location request. Result codes 1 to 3 are logged with their meanings; 0 or any other value
     * passes silently.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        this.locationChangedListener = onLocationChangedListener;
        int result = mLocationClient.requestLocationUpdates(mLocationOption, mLocationListener, 0);
        if (result == 1) {
            LogUtils.e("设备缺少使用腾讯定位服务需要的基本条件");
        } else if (result == 2) {
            LogUtils.e("AndroidManifest 中配置的 key 不正确");
        } else if (result == 3) {
            LogUtils.e("自动加载libtencentloc.so失败");
        }
    }


    /**
     * Each lifecycle callback is forwarded to both navigation views, whichever one is showing.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mRideNaviView != null)
            mRideNaviView.onStart();
        if (mWalkNaviView != null)
            mWalkNaviView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mRideNaviView != null)
            mRideNaviView.onStop();
        if (mWalkNaviView != null)
            mWalkNaviView.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mRideNaviView != null)
            mRideNaviView.onResume();
        if (mWalkNaviView != null)
            mWalkNaviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mRideNaviView != null)
            mRideNaviView.onPause();
        if (mWalkNaviView != null)
            mWalkNaviView.onPause();
    }

    /**
     * Tears down location updates, listeners, the pending exit runnable and both managers, then
     * tells the device to leave navigation mode.
     */
    @Override
    protected void onDestroy() {
        if (mRideNaviView != null)
            mRideNaviView.onDestroy();
        if (mWalkNaviView != null)
            mWalkNaviView.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.removeUpdates(mLocationListener);
        }

        MBleManager.getInstance().removeConnectStateListener(this);
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacks(exitNavRun);
        // Set before stopping the managers and the explicit exit command, so no further sendNav
        // writes reach the device while the activity is torn down.
        stopNavi2Device = true;
        // The sync listeners are detached before the managers are stopped, so the callbacks that
        // call stopNavi and sendNav are no longer attached during shutdown.
        removeNaviListener();
        if (mRideManager != null) {
            mRideManager.removeTencentNaviListener(mRideNaviView);
            mRideManager.stopNavi();
        }
        if (mWalkManager != null) {
            mWalkManager.removeTencentNaviListener(mWalkNaviView);
            mWalkManager.stopNavi();
        }
        // Sent on every destroy, whether or not guidance was running or device sync was chosen.
        NotifyWriteUtils.getInstance().write(CommandUtils.setExitNav());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    /**
     * Detaches the device-sync listeners from the managers currently held in mRideManager and
     * mWalkManager; each is skipped when null.
     */
    private void removeNaviListener() {
        if (mRideManager != null) {
            mRideManager.removeTencentNaviListener(rideNaviListener);
        }
        if (mWalkManager != null) {
            mWalkManager.removeTencentNaviListener(walkNaviListener);
        }
    }

    /**
     * 设置页面透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Window alpha from 0 to 1; 0.5 dims the screen behind the sync popup and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void deactivate() {

    }

    @Override
    public void onStartConnect() {

    }

    @Override
    public void onConnectFail() {

    }

    /**
     * Cancels a pending exit timer and, unless syncing was already stopped, resends the mode code
     * and the last recorded prompt.
     */
    @Override
    public void onConnectSuccess() {
        mHandler.removeCallbacks(exitNavRun);
        if (!stopNavi2Device) {
            //告诉手环导航类型
            NotifyWriteUtils.getInstance().write(CommandUtils.sendNavType(naviType == 0 ? 3 : (naviType == 1 ? 2 : 1)));
            if (lastNaviTts != null && !TextUtils.isEmpty(lastNaviTts)) {
                sendNav(lastNaviTts, lastNavCode);
            }
        }

    }

    /**
     * Reacts only when syncing is on and the manager reports no connection. Example: a drop
     * followed by a reconnect 4 s later cancels the timer and writing continues; no reconnect
     * within 10 s runs exitNavRun, and later prompts are kept but not written.
     */
    @Override
    public void onDisConnected() {
        if (isSyncDevice && !MBleManager.getInstance().isConnect()) {
            //10秒没有连接上 停止向设备发送导航
            mHandler.removeCallbacks(exitNavRun);
            // Removing first keeps a single timer, restarting the 10-second window on each drop.
            mHandler.postDelayed(exitNavRun, 10 * 1000);
            ToastTool.showNormalShort(this, getString(R.string.dis_device_hint_text));
        }
    }

    @Override
    public void onNotifySuccess(String key) {

    }

    @Override
    public void onNotifyFail(String message) {

    }

    /**
     * Back is consumed in every case: it closes the screen only when guidance is not running, so
     * leaving guidance goes through the panel exit. Other keys return false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //屏蔽返回按钮
            if (!isStartNavi) {
                finish();
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Unpacks a flat list read three values at a time as traffic code, from-index and to-index.
     * Example: [0, 0, 5, 2, 5, 9] gives two items, code 0 over 0 to 5 and code 2 over 5 to 9. The
     * size must be a multiple of three, or the reads at index + 1 and index + 2 go past the end.
     */
    private ArrayList<TrafficItem> getTrafficItemsFromList(ArrayList<Integer> list) {
        ArrayList<TrafficItem> trafficItems = new ArrayList<>();
        int index = 0;
        while (index < list.size()) {
            TrafficItem tItem = new TrafficItem();
            tItem.setTraffic(list.get(index));
            tItem.setFromIndex(list.get(index + 1));
            tItem.setToIndex(list.get(index + 2));
            trafficItems.add(tItem);
            index += 3;
        }
        return trafficItems;
    }

    /**
     * Maps traffic codes 0 to 4 to fixed opaque ARGB colours; any other code gets opaque white.
     */
    private int getTrafficColorByCode(int trafficCode) {
        switch (trafficCode) {
            case 0:
                return 0xFF00CC66;
            case 1:
                return 0xFFF5CC00;
            case 2:
                return 0xFFF24854;
            case 3:
                return 0xFF4E8CFF;
            case 4:
                return 0xFF992529;
            default:
                return 0xFFFFFFFF;
        }
    }

    /**
     * Exit request posted on the EventBus and delivered on the main thread: stops writing prompts
     * and returns to preview. Unlike the panel exit, no exit command is written here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(String eventTag) {
        if ("event_exit_navigation".equals(eventTag)) {
            mHandler.post(exitNavRun);
            stopNavi();
        }
    }
}
