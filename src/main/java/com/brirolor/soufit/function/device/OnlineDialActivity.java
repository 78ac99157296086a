/*
 * Shows a paged, three-column grid of online watch faces for one category, read from the intent,
 * and opens a detail screen when an item is tapped. getDialList builds a signed query from the
 * saved watch-face setting and the connected device's type, resolution and shape, then either
 * replaces the list (page 1) or appends to it. The page field is shared by pull-to-refresh,
 * load-more, the retry button and the error path, which rolls it back. An EventBus string event
 * redraws the last tapped item.
 */
package com.brirolor.soufit.function.device;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.bean.WatchFaceBean;
import com.brirolor.soufit.ble.hry.HryDeviceInfo;
import com.brirolor.soufit.ble.utils.BleUtils;
import com.brirolor.soufit.ble.utils.HexUtil;
import com.brirolor.soufit.function.device.adapter.OnlineDialRecyclerAdapter;
import com.brirolor.soufit.function.device.dial.DialDetailActivity;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.DialListBean;
import com.brirolor.soufit.network.exception.ApiException;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.JsonUtils;
import com.brirolor.soufit.utils.SignUtils;
import com.brirolor.soufit.view.LoadMoreView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 表盘在线列表
 */
public class OnlineDialActivity extends BaseActivity {
    @BindView(R.id.online_dial_title)
    LinearLayout titleLl;
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.online_dial_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.online_dial_refresh_view)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.online_dial_empty_view)
    QMUIEmptyView emptyView;
    private OnlineDialRecyclerAdapter adapter;
    /**
     * Bound to the main looper so the delayed load-more state change runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Category id sent as cate_cid; 0 when the intent carries no "value" extra.
     */
    private int cid = 0;
    /**
     * Page to request next; lastPage is the total reported by the server, and load-more stops once
     * page reaches it.
     */
    private int page = 1;
    private int lastPage = 1;
    /**
     * Index of the last tapped item, redrawn when a sync-end event arrives.
     */
    private int currentPosition;
    private List<DialListBean.DataBean> list;
    @Override
    protected void onCreateMap(Bundle savedInstanceState) {
        super.onCreateMap(savedInstanceState);
        setDisableStatusBar(true);
    }
    @Override
    protected int setLayoutId() {
        return R.layout.activity_online_dial;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        EventBus.getDefault().register(this);
        cid = getIntent().getIntExtra("value", 0);
        String title = getIntent().getStringExtra("title");
        // The title row is 45 dp tall and pushed down by the status-bar height, since the layout
        // is drawn under the status bar.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(this, 45));
        params.setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        titleLl.setLayoutParams(params);
        titleBar.setTitle(title, Color.BLACK);
        titleBar.setLeftImage(R.mipmap.icon_back_arrow);
        titleBar.setTitleBg(R.color.trans);
        // Pull-to-refresh restarts from page 1, so the response replaces the list rather than
        // appending.
        refreshLayout.setOnRefreshListener(() -> {
            page = 1;
            getDialList();
        });
        adapter = new OnlineDialRecyclerAdapter(R.layout.item_dial_mall, new ArrayList<>());
        adapter.setOnItemClickListener(new OnlineDialRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, DialListBean.DataBean dialBean, int position) {
                currentPosition = position;
                showActivity(DialDetailActivity.class, String.valueOf(dialBean.getId()));
            }
        });
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        // Load-more does not fire while the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            LogUtils.e("onLoadMore ----- onLoadMore");
            // Example: with lastPage 3 and page 3, no request is made; otherwise page rises before
            // the call and falls back on failure.
            if (page < lastPage) {
                page++;
                getDialList();
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        // The empty view shows a loading state until the first response hides it or a failure
        // turns it into a retry prompt.
        emptyView.show(true);
        getDialList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDialList(String event) {
        // Any other string posted on the bus is ignored.
        if (event.equals("event_sync_end_data")){
            LogUtils.i("刷新");
            adapter.notifyItemChanged(currentPosition);
        }
    }

    // 按当前设备条件分页请求表盘列表
    private void getDialList() {
        // Without a saved watch-face setting, binsize falls back to 51200.
        WatchFaceBean bean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
        Map<String, String> queryMap = Constants.getPubQueryMap();
        queryMap.put("binsize", String.valueOf(bean != null ? bean.getDefaultDialSize() : 51200L));//表盘最大大小bin
        queryMap.put("limit", "10");
        queryMap.put("page", String.valueOf(page));
        queryMap.put("cate_cid", String.valueOf(cid));
        // Device type 1 takes its feature, resolution and shape from HryDeviceInfo with a fixed
        // sort and format_id 2; other types use AppConfig's device functions and send format_id
        // only for platform 10.
        if (MBleManager.getInstance().getDeviceType() == 1) {
            queryMap.put("feature", HryDeviceInfo.getInstance().isShowTemperature() ? "3F" : "1F");
            queryMap.put("sort", "add_time");
            queryMap.put("format_id", "2");
            queryMap.put("rid", String.valueOf(HryDeviceInfo.getInstance().getDeviceResolutionRatio()));//表盘分辨率
            queryMap.put("shape", String.valueOf(HryDeviceInfo.getInstance().getDeviceScreenShape()));//表盘形状
        } else {
            queryMap.put("feature", HexUtil.toHexString(BleUtils.getDeviceFeature()));
            queryMap.put("platform", String.valueOf(com.brirolor.soufit.AppConfig.getInstance().getDeviceFun().getPlatform()));
            if (com.brirolor.soufit.AppConfig.getInstance().getDeviceFun().getPlatform() == 10) {
                queryMap.put("format_id", String.valueOf(com.brirolor.soufit.AppConfig.getInstance().getDeviceFun().getCodeFormat()));//表盘格式
            }
            queryMap.put("rid", String.valueOf(com.brirolor.soufit.AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()));//表盘分辨率
            queryMap.put("shape", String.valueOf(com.brirolor.soufit.AppConfig.getInstance().getDeviceFun().getDeviceShape()));//表盘形状
        }
        // The signature is computed over the map as filled so far, so every other parameter must
        // be added before this line.
        queryMap.put("sign", SignUtils.getSign(queryMap, true));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getDialList(queryMap)
                , dialListBean -> {
                    emptyView.hide();
                    LogUtils.e("dial: " + JsonUtils.toJson(dialListBean));
                    // The earlier load-more call is marked done before the list changes.
                    adapter.getLoadMoreModule().loadMoreComplete();
                    lastPage = dialListBean.getLast_page();
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                    // After 200 ms, compares page with lastPage as they stand then: equal means
                    // loadMoreEnd and no further requests, otherwise the adapter is put back into
                    // loading.
                    mHandler.postDelayed(() -> {
                        if (page == lastPage) {
                            LogUtils.e("page ======== lastPage");
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            adapter.getLoadMoreModule().loadMoreToLoading();
                        }
                    }, 200);
                    // Page 1 covers the first load, refresh and retry, and replaces the list;
                    // later pages append to it.
                    if (page == 1) {
                        adapter.updateData(dialListBean.getData());
                    } else {
                        adapter.addData(dialListBean.getData());
                    }
                }, throwable -> {
                    // Undoes the increment made by load-more, so the next attempt asks for the
                    // same page again; page 1 is never lowered.
                    if (page > 1) {
                        page--;
                    }
                    try {
                        // If nothing has loaded yet, the loading view becomes an error with a
                        // retry button that restarts from page 1; otherwise a toast is shown and
                        // the list stays.
                        if (emptyView.isShowing()) {
                            emptyView.show(false, getString(R.string.load_more_fail), null, getString(R.string.text_click_retry), v -> {
                                emptyView.show(true);
                                page = 1;
                                getDialList();
                            });
                        } else {
                            // The throwable is handled as an ApiException: code "1002" shows the
                            // network-error string, any other code shows its display message.
                            if (((ApiException) throwable).getCode().equals("1002")) {
                                ToastTool.showNormalLong(OnlineDialActivity.this, R.string.net_error);
                            } else {
                                ToastTool.showNormalLong(OnlineDialActivity.this, ((ApiException) throwable).getDisplayMessage());
                            }
                        }
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        adapter.getLoadMoreModule().loadMoreFail();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                });
    }
}
