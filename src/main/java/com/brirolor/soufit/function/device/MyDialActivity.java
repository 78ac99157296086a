/*
 * Shows the user's own watch dials: a preview of the dial currently recorded for the device, above
 * a horizontally scrolling list of owned dials fetched page by page from the server. Nothing is
 * sized or fetched until the first global layout of idImg. That pass sizes the preview from
 * idImg's measured width and runs getData, and onResume repeats getData from then on. getData
 * loads the current dial's thumbnail through getDetail, then restarts the list at page 1 through
 * getOwnerList. Later pages come from the adapter's load-more module, tracked with the shared page
 * and lastPage fields. Tapping an item records dialId and dialTitle and previews its thumbnail.
 * The title-bar confirm button then opens OwnerDialDetailActivity for that dial, unless its title
 * already appears among the saved watch-face codes.
 */
package com.brirolor.soufit.function.device;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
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
import com.brirolor.soufit.function.device.adapter.MyDialRecyclerAdapter;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.MyDialListBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.SignUtils;
import com.brirolor.soufit.view.LoadMoreHorizontalView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Map;

public class MyDialActivity extends BaseActivity {
    /**
     * Main-looper handler used only to delay the load-more footer update after each page arrives.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    @BindView(R.id.my_dial_title)
    LinearLayout titleLl;
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.my_dial_id_img)
    ImageView idImg;
    @BindView(R.id.my_dial_preview_img)
    QMUIRadiusImageView2 previewImg;
    @BindView(R.id.my_dial_empty_view)
    QMUIEmptyView emptyView;
    @BindView(R.id.my_dial_recycler)
    RecyclerView recyclerView;
    private MyDialRecyclerAdapter adapter;
    private RequestOptions options;
    /**
     * Set by the first global layout callback. It keeps later layout passes from repeating the
     * setup and stops onResume from fetching before idImg has a width.
     */
    private boolean isLoadView = false;

    /**
     * -1 means no list item has been tapped yet, and the confirm button returns early in that
     * state. Otherwise it holds dial_id of the last tapped item.
     */
    private long dialId = -1;
    /**
     * Title of the last tapped item, searched for among the saved watch-face codes before the
     * detail screen is opened.
     */
    private String dialTitle = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_dial;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23, so older versions keep the default status
        // bar and non-fullscreen layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // Content is laid out under the status bar, so the 45dp title row is pushed down by the
        // status-bar height to stay visible.
        RelativeLayout.LayoutParams rl_lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(MyDialActivity.this, 45));
        rl_lp.setMargins(0, StatusBarUtil.getStatusBarHeight(MyDialActivity.this), 0, 0);
        titleLl.setLayoutParams(rl_lp);
        titleBar.setTitle(R.string.dial_mall_my_dial, Color.BLACK);
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        titleBar.setRightImage(R.mipmap.icon_my_dial_confirm);
        titleBar.setRightCallback(view -> {
            if (dialId == -1) {
                return;
            }
            // Saved codes are joined with single spaces, e.g. ["A1","B2"] becomes "A1 B2". The
            // toast shows and navigation stops when dialTitle occurs anywhere in that string.
            WatchFaceBean watchFaceBean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
            if (watchFaceBean != null) {
                StringBuilder sb = new StringBuilder();
                for (String s : watchFaceBean.getWatchFaceCodeArr()) {
                    sb.append(s).append(" ");
                }
                if (sb.toString().trim().contains(dialTitle)) {
                    ToastTool.showNormalLong(MyDialActivity.this, R.string.dial_already_pushed);
                    return;
                }
            }
            // The dial id is handed to the detail screen as a string.
            showActivity(OwnerDialDetailActivity.class, String.valueOf(dialId));
        });
        titleBar.setTitleBg(R.color.trans);

        //显示对应的图片
        if (AppConfig.getInstance().getDeviceFun().getDeviceShape() == 2) {
            // Shape value 2 clips the preview to a circle and redraws it. Otherwise resolution
            // value 9 gets its own frame and loading placeholder, and any other device keeps the
            // layout's images.
            idImg.setImageResource(R.mipmap.watch_id_no_border_circle);
            previewImg.setCircle(true);
            previewImg.postInvalidate();
        } else if (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() == 9) {
            idImg.setImageResource(R.mipmap.watch_id_no_border_9);
            previewImg.setImageResource(R.mipmap.default_dial_loading_9);
        }

        // idImg has zero width until laid out, so preview sizing and the first fetch wait for this
        // callback. The listener stays registered and fires on every layout pass, which is why
        // isLoadView is checked first.
        idImg.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (isLoadView) {
                return;
            }
            isLoadView = true;
            initShow();
            getData();
        });

        // A 45 px corner radius, shared by both thumbnail loads into previewImg (item taps and
        // getDetail).
        options = RequestOptions.bitmapTransform(new RoundedCorners(45));
        // Resolution value 4 uses its own item layout. The list starts empty and is filled by
        // getOwnerList.
        if (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() == 4) {
            adapter = new MyDialRecyclerAdapter(R.layout.item_my_dial_4, new ArrayList<>());
        } else {
            adapter = new MyDialRecyclerAdapter(R.layout.item_my_dial, new ArrayList<>());
        }
        adapter.setOnClickListener(new MyDialRecyclerAdapter.OnClickListener() {
            @Override
            public void onItemClick(View view, MyDialListBean.DataBean dataBean) {
                // Selecting only records and previews the dial. Nothing is opened until the
                // confirm button is pressed.
                dialId = dataBean.getDial_id();
                dialTitle = dataBean.getTitle();
                Glide.with(MyDialActivity.this).setDefaultRequestOptions(options).load(dataBean.getThumb()).into(previewImg);
            }

            @Override
            public void onDeleteClick(View view, MyDialListBean.DataBean dataBean) {

            }
        });
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreHorizontalView());
        // No load-more is triggered when the first page does not fill the row.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            LogUtils.e("onLoadMore ----- onLoadMore");
            // Stops at the server's last_page: with page 3 of 3 loaded, nothing more is requested.
            // page is advanced only here, before the request, and is stepped back by getOwnerList
            // on failure.
            if (page < lastPage) {
                page++;
                getOwnerList();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(MyDialActivity.this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);

        // Loading placeholder, hidden by the first successful getOwnerList response.
        emptyView.show(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume comes before layout, so isLoadView is still false and no duplicate
        // fetch happens. Later returns refresh the preview and reload the list from page 1.
        if (isLoadView) {
            getData();
        }
    }

    private void getData() {
        //获取当前表盘
        WatchFaceBean watchFaceBean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
        // The last element of the saved code array is taken as the dial currently in use, and only
        // a non-empty code is looked up.
        if (watchFaceBean != null) {
            String[] watchFaceCodeArr = watchFaceBean.getWatchFaceCodeArr();
            if (watchFaceCodeArr != null) {
                String watchFaceCode = watchFaceCodeArr[watchFaceCodeArr.length - 1];
                //获取当前表盘详情
                if (!TextUtils.isEmpty(watchFaceCode)) {
                    getDetail(watchFaceCode);
                }
            }
        }
        //获取我的表盘
        page = 1;
        // page is reset to 1 before the request, so the success handler replaces the adapter's
        // data instead of appending to it.
        getOwnerList();
    }

    private void initShow() {
        // The preview becomes a centred square two thirds of idImg's width, e.g. 360 px gives 240
        // x 240. This relies on running after layout, since getWidth is 0 before that.
        int width = idImg.getWidth();
        width = (int) ((float) width / 1.5f);
        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(width, width);
        rlParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        previewImg.setLayoutParams(rlParams);
    }

    @OnClick({R.id.my_dial_to_mall})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_dial_to_mall:
                //跳转到商店
                if (BleUtils.isDeviceIdle()) {
                    // The store opens only while BleUtils reports the device idle. Otherwise the
                    // tap is ignored here.
                    showActivity(OnlineDialActivity.class);
                }
                break;
        }
    }

    @Override
    protected void onCreateMap(Bundle bundle) {
        super.onCreateMap(bundle);
        // Used together with init, which draws content under the status bar and offsets the title
        // row by the status-bar height itself.
        setDisableStatusBar(true);
    }

    /**
     * Looks up a dial by its code, sent as title, and loads its thumbnail into the preview.
     * Platform 9 sends format_id 7, platform 10 sends the device's code format, and any other
     * platform sends platform instead of format_id. sign is added last, after the map is otherwise
     * complete, so getSign sees every other entry.
     */
    private void getDetail(String imageId) {
        Map<String, String> queryMap = Constants.getPubQueryMap();
        queryMap.put("title", imageId);
        if (AppConfig.getInstance().getDeviceFun().getPlatform() == 9) {
            queryMap.put("format_id", "7");
        } else if (AppConfig.getInstance().getDeviceFun().getPlatform() == 10) {
            queryMap.put("format_id", String.valueOf(AppConfig.getInstance().getDeviceFun().getCodeFormat()));
        } else {
            queryMap.put("platform", String.valueOf(AppConfig.getInstance().getDeviceFun().getPlatform()));
        }
        queryMap.put("rid", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()));
        queryMap.put("shape", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceShape()));
        queryMap.put("sign", SignUtils.getSign(queryMap, true));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getDialDetail(queryMap),
                detailBean -> {
                    // A null response leaves the current preview image unchanged.
                    if (detailBean == null) {
                        return;
                    }
                    Glide.with(MyDialActivity.this).setDefaultRequestOptions(options).load(detailBean.getThumb()).into(previewImg);
                }, e -> {
                });
    }

    /**
     * 1-based page last requested. lastPage is copied from each response's last_page; it starts at
     * 1, so no load-more request goes out before the first reply.
     */
    private int page = 1;
    private int lastPage = 1;
    private void getOwnerList() {
        Map<String, String> queryMap = Constants.getPubQueryMap();
        // Device type 1 takes resolution and shape from HryDeviceInfo, with format_id 2 and
        // feature 3F or 1F depending on temperature support. Other devices send their feature
        // bytes as hex plus platform, and add format_id only on platform 10.
        if (MBleManager.getInstance().getDeviceType() == 1){
            queryMap.put("feature", HryDeviceInfo.getInstance().isShowTemperature() ? "3F" : "1F");
            queryMap.put("format_id",  "2");
            queryMap.put("rid", String.valueOf(HryDeviceInfo.getInstance().getDeviceResolutionRatio()));
            queryMap.put("shape", String.valueOf(HryDeviceInfo.getInstance().getDeviceScreenShape()));
        }else {
            queryMap.put("feature", HexUtil.toHexString(BleUtils.getDeviceFeature()));
            queryMap.put("platform", String.valueOf(AppConfig.getInstance().getDeviceFun().getPlatform()));
            queryMap.put("rid", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()));
            queryMap.put("shape", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceShape()));
            if (AppConfig.getInstance().getDeviceFun().getPlatform() == 10) {
                queryMap.put("format_id", String.valueOf(AppConfig.getInstance().getDeviceFun().getCodeFormat()));
            }
        }
        // Page and page size go in before sign is computed, so both are covered by it.
        queryMap.put("page", String.valueOf(page));
        queryMap.put("limit", "10");
        queryMap.put("sign", SignUtils.getSign(queryMap, true));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getOwnerList(queryMap), myDialListBean -> {
            // Any successful response hides the placeholder, even an empty one. From then on,
            // failures take the load-more branch below.
            emptyView.hide();
            adapter.getLoadMoreModule().loadMoreComplete();
            lastPage = myDialListBean.getLast_page();
            if (myDialListBean.getData() != null) {
                // Page 1, from a fresh load or an onResume refresh, replaces the list; later pages
                // append.
                if (page == 1) {
                    adapter.updateData(myDialListBean.getData());
                } else {
                    adapter.addData(myDialListBean.getData());
                }
            }
            // The footer state changes 200 ms after the data, on the main looper. When page equals
            // lastPage, e.g. page 2 of 2, the footer shows the end; otherwise it is put back into
            // loading.
            mHandler.postDelayed(() -> {
                if (page == lastPage) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreToLoading();
                }
            }, 200);
        }, e -> {
            // A retry is offered while the first-load placeholder is still showing. Failures after
            // some data has been shown step the page back and mark the load-more footer failed.
            if (emptyView.isShowing()) {
                emptyView.show(false, getString(R.string.load_more_fail), null, getString(R.string.text_click_retry), view -> {
                            // Retry shows the loading placeholder again and re-requests the
                            // current page.
                            emptyView.show(true);
                            getOwnerList();
                        }
                );
            } else {
                // page was incremented before the failed request, so stepping back lets the next
                // load-more request that page again. Page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }
}
