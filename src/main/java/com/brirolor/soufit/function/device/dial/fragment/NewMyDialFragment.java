/*
 * Shows the watch's current dial, with its name and thumbnail, above a paged list of the user's
 * own dials fetched from the server. getData is the entry point: it reads the stored watch-face
 * setting and, if that setting holds a current code, asks getDetail to look up that dial's name
 * and image. It then resets to page 1 and calls getOwnerList. getData runs on the first layout
 * pass of the dial image and again on every onResume. The load-more listener and the response
 * callbacks share page and lastPage, and a response whose page no longer matches the current one
 * is dropped.
 */
package com.brirolor.soufit.function.device.dial.fragment;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.bean.WatchFaceBean;
import com.brirolor.soufit.ble.hry.HryDeviceInfo;
import com.brirolor.soufit.ble.utils.BleUtils;
import com.brirolor.soufit.ble.utils.HexUtil;
import com.brirolor.soufit.function.device.adapter.MyDialRecyclerAdapter;
import com.brirolor.soufit.function.device.dial.DialDetailActivity;
import com.brirolor.soufit.function.device.dial.DialEditActivity;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.MyDialListBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.PhoneDeviceUtil;
import com.brirolor.soufit.utils.SignUtils;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.ys.module.log.LogUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * 我的表盘
 */
public class NewMyDialFragment extends BaseFragment {
    @BindView(R.id.tv_dial_name)
    TextView ivDialName;
    @BindView(R.id.iv_dial)
    ImageView ivDial;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.dial_category_empty_view)
    QMUIEmptyView emptyView;
    /**
     * Main-thread handler, used only to post the delayed load-more state change after a page
     * arrives.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MyDialRecyclerAdapter adapter;

    /**
     * page is the page last requested. lastPage is the server's last_page. Load-more only advances
     * while page < lastPage: with page 2 and lastPage 3 it requests page 3, and after that it
     * stops.
     */
    private int page = 1;
    private int lastPage = 1;
    private RequestOptions options;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_new_my_dial;
    }

    /**
     * Layout listeners fire on every layout pass, so this flag lets only the first pass after a
     * reset call getData. onResume clears it, so the next layout pass after a resume fetches
     * again.
     */
    private boolean isLoadView = false;

    @Override
    protected void init() {
        // Rounded corners of radius 45 px, applied as Glide's default options when the current
        // dial thumbnail loads.
        options = RequestOptions.bitmapTransform(new RoundedCorners(45));
        ivDial.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (isLoadView) {
                return;
            }
            isLoadView = true;
            getData();
        });

        adapter = new MyDialRecyclerAdapter(R.layout.item_my_dial, new ArrayList<>());
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            LogUtils.e("onLoadMore ----- onLoadMore");
            if (page < lastPage) {
                page += 1;
                getOwnerList();
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(new MyDialRecyclerAdapter.OnClickListener() {
            @Override
            public void onItemClick(View view, MyDialListBean.DataBean item) {
                // The dial id is passed to the detail screen as a string.
                showActivity(DialDetailActivity.class, String.valueOf(item.getDial_id()));
            }

            @Override
            public void onDeleteClick(View view, MyDialListBean.DataBean item) {
            }
        });
        // Starts in the loading state. The error handler in getOwnerList reads isShowing to tell
        // whether any page has loaded yet.
        emptyView.show(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        isLoadView = false;
        getData();
    }

    @OnClick({R.id.tv_edit})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_edit) {
            showActivity(DialEditActivity.class);
        }
    }

    //请求当前表盘数据
    private void getData() {
        // If no setting is stored or its code is empty, the current-dial header is left unchanged,
        // but the owned list is still reloaded.
        WatchFaceBean watchFaceBean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
        if (watchFaceBean != null) {
            String currentCode = watchFaceBean.getCurrentCode();
            if (!TextUtils.isEmpty(currentCode)) {
                LogUtils.e("当前表盘ID——————" + currentCode);
                getDetail(currentCode);
            }
        }
        // Resetting to 1 makes the response replace the list instead of appending to it. It also
        // makes callbacks for pages still in flight fail the requestPage check.
        page = 1;
        getOwnerList();
    }

    //根据远程接口找到当前表盘的图片和名称
    private void getDetail(String title) {
        Map<String, String> queryMap = Constants.getPubQueryMap();
        queryMap.put("title", title);
        // Platform 9 sends a fixed format_id of 7, platform 10 sends the device's code format, and
        // any other platform sends its platform number instead. rid and shape are sent in every
        // case.
        if (AppConfig.getInstance().getDeviceFun().getPlatform() == 9) {
            queryMap.put("format_id", "7");
        } else if (AppConfig.getInstance().getDeviceFun().getPlatform() == 10) {
            queryMap.put("format_id", String.valueOf(AppConfig.getInstance().getDeviceFun().getCodeFormat()));
        } else {
            queryMap.put("platform", String.valueOf(AppConfig.getInstance().getDeviceFun().getPlatform()));
        }
        queryMap.put("rid", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()));
        queryMap.put("shape", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceShape()));
        // The signature is computed from the map as it stands, so it has to be added after every
        // other parameter.
        queryMap.put("sign", SignUtils.getSign(queryMap, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getDialDetail(queryMap), res -> {
            if (res == null) {
                return;
            }
            // Uses the Chinese alias when the system language is "zh" and the English alias
            // otherwise.
            ivDialName.setText(PhoneDeviceUtil.getSystemLanguage().equals("zh") ? res.getAlias() : res.getAlias_en());
            Glide.with(this).setDefaultRequestOptions(options).load(res.getThumb()).into(ivDial);
            LogUtils.e("当前表盘——————" + res.getThumb());
        }, error -> {
        });
    }

    //网络我的表盘列表数据
    private void getOwnerList() {
        Map<String, String> queryMap = Constants.getPubQueryMap();
        // Device type 1 takes its parameters from HryDeviceInfo, with feature "3F" when
        // temperature is shown and "1F" otherwise, and a fixed format_id of 2. Other devices send
        // their feature bytes as hex plus the platform, and on platform 10 also a format_id.
        if (MBleManager.getInstance().getDeviceType() == 1) {
            queryMap.put("feature", HryDeviceInfo.getInstance().isShowTemperature() ? "3F" : "1F");
            queryMap.put("format_id", "2");
            queryMap.put("rid", String.valueOf(HryDeviceInfo.getInstance().getDeviceResolutionRatio()));
            queryMap.put("shape", String.valueOf(HryDeviceInfo.getInstance().getDeviceScreenShape()));
        } else {
            queryMap.put("feature", HexUtil.toHexString(BleUtils.getDeviceFeature()));
            queryMap.put("platform", String.valueOf(AppConfig.getInstance().getDeviceFun().getPlatform()));
            queryMap.put("rid", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()));
            queryMap.put("shape", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceShape()));
            if (AppConfig.getInstance().getDeviceFun().getPlatform() == 10) {
                queryMap.put("format_id", String.valueOf(AppConfig.getInstance().getDeviceFun().getCodeFormat()));
            }
        }
        // Captured so the callbacks can tell whether page has changed while this request was in
        // flight.
        final int requestPage = page;
        queryMap.put("page", String.valueOf(page));
        // Ten dials per page.
        queryMap.put("limit", "10");
        queryMap.put("sign", SignUtils.getSign(queryMap, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getOwnerList(queryMap), data -> {
            // Drops stale results. For example, if page 3 is in flight and onResume resets page to
            // 1, the page 3 response is ignored.
            if (requestPage != page) {
                return;
            }
            // Hiding the empty view records that at least one page has loaded, which switches
            // later failures to the load-more failure path.
            emptyView.hide();
            adapter.getLoadMoreModule().loadMoreComplete();
            lastPage = data.getLast_page();
            if (data.getData() != null) {
                // The first page replaces the adapter's data and later pages append to it.
                if (page == 1) {
                    adapter.updateData(data.getData());
                } else {
                    adapter.addData(data.getData());
                }
            }
            // After 200 ms, load-more is marked as ended if this was the last page; otherwise it
            // is put back into the loading state.
            mHandler.postDelayed(() -> {
                if (page == lastPage) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreToLoading();
                }
            }, 200);
        }, throwable -> {
            // Fragment.getString throws once the fragment is detached, and a late failure callback
            // is caught here instead of crashing.
            try {
                // Only failures before any successful load show the retry view. A failed later page
                // keeps the list and marks load-more as failed so it can be retried.
                if (emptyView.isShowing()) {
                    // Tapping retry shows the loading state again and requests the same page.
                    emptyView.show(false, getString(R.string.load_more_fail), null, getString(R.string.text_click_retry), view -> {
                        emptyView.show(true);
                        getOwnerList();
                    });
                } else if (requestPage == page && page > 1) {
                    page -= 1;
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
