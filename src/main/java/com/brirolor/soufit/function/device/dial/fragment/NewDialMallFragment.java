/*
 * Shows the online dial store for the connected watch. On each resume it builds a signed query
 * describing the device, fetches dial categories and hands the non-empty ones to DialMallAdapter.
 * A category's "more" link opens OnlineDialActivity with its title and id, a dial opens
 * DialDetailActivity, and the DIY entry opens DialDiyActivity. EventBus string events about
 * connecting, unbinding and watch face updates switch the empty view to loading and decide whether
 * to refetch. That decision uses isInPage (true between onResume and onPause) and isRefresh (set
 * on connect, cleared after a successful load).
 */
package com.brirolor.soufit.function.device.dial.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.bean.WatchFaceBean;
import com.brirolor.soufit.ble.hry.HryDeviceInfo;
import com.brirolor.soufit.ble.utils.BleUtils;
import com.brirolor.soufit.ble.utils.HexUtil;
import com.brirolor.soufit.function.device.OnlineDialActivity;
import com.brirolor.soufit.function.device.dial.DialDetailActivity;
import com.brirolor.soufit.function.device.dial.DialDiyActivity;
import com.brirolor.soufit.function.device.dial.adapter.DialMallAdapter;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.DialCategoryBean;
import com.brirolor.soufit.network.bean.DialDetailBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.PhoneDeviceUtil;
import com.brirolor.soufit.utils.SignUtils;
import com.brirolor.soufit.view.CoverView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewDialMallFragment extends BaseFragment {
    private boolean isInPage = false;
    private boolean isRefresh = false;
    private DialMallAdapter dialMallAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.dial_category_empty_view)
    QMUIEmptyView qmuiEmptyView;
    @BindView(R.id.dial_detail_preview_rl)
    CoverView previewRl;

    @BindView(R.id.iv_diy_dial)
    ImageView dialView;
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_new_dial_mall;
    }

    @Override
    protected void init() {
        // This registration pairs with the unregister in onDestroy. From here on receiveEvent gets
        // posted events.
        EventBus.getDefault().register(this);
        previewRl.setRadius(20);
        dialMallAdapter=new DialMallAdapter(R.layout.item_dial_category);
        dialMallAdapter.setOnClickListener(new DialMallAdapter.OnClickListener() {
            @Override
            public void onMoreClick(int cid) {
                // cid is the row index from DialMallAdapter, and -1 means the category is no
                // longer in the list.
                if (cid<0)return;
                Intent intent = new Intent(mActivity, OnlineDialActivity.class);
                // Exact match on "zh"; the row title in DialMallAdapter uses contains instead.
                if (PhoneDeviceUtil.getSystemLanguage().equals("zh")){
                    intent.putExtra("title",dialMallAdapter.getData().get(cid).getcName());
                }else
                    intent.putExtra("title",dialMallAdapter.getData().get(cid).getcNameEn());
                intent.putExtra("value",dialMallAdapter.getData().get(cid).getCid());
                startActivity(intent);
            }

            @Override
            public void onDialClick(DialDetailBean dialDetailBean) {
                showActivity(DialDetailActivity.class,String.valueOf(dialDetailBean.getId()));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL,false));
        recyclerView.setAdapter(dialMallAdapter);
        // Shows the loading state until the first fetch started in onResume completes.
        qmuiEmptyView.show(true);

    }

    @OnClick({R.id.rl_diy_dial})
    public void onClick(View view) {
        if (view.getId() == R.id.rl_diy_dial){
            showActivity(DialDiyActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isInPage = true;
        // Refetches on every return to the page, so the store follows the current device.
        getMallData();
    }

    private void getMallData() {
        WatchFaceBean watchFaceBean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
        Map<String, String> requestMap = Constants.getPubQueryMap();
        // Device type 1 takes its resolution and shape from HryDeviceInfo and sends fixed feature
        // and format values. Other devices send their feature bytes as hex and the resolution,
        // shape and platform from the device function settings.
        if (MBleManager.getInstance().getDeviceType()==1){
            boolean isShowTemperature = HryDeviceInfo.getInstance().isShowTemperature();
            requestMap.put("feature", isShowTemperature ? "3F" : "1F");
            requestMap.put("format_id", "2");
            requestMap.put("rid", String.valueOf(HryDeviceInfo.getInstance().getDeviceResolutionRatio()));
            requestMap.put("shape", String.valueOf(HryDeviceInfo.getInstance().getDeviceScreenShape()));
        }else {
            requestMap.put("feature", HexUtil.toHexString(BleUtils.getDeviceFeature()));
            requestMap.put("rid", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()));
            requestMap.put("shape", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceShape()));
            // Platform 9 sends format_id "7" instead of a platform field. Any other platform sends
            // platform and gets no format_id from this branch.
            if (AppConfig.getInstance().getDeviceFun().getPlatform() == 9) {
                requestMap.put("format_id", "7");
            } else {
                requestMap.put("platform", String.valueOf(AppConfig.getInstance().getDeviceFun().getPlatform()));
            }
        }

        int codeFormat = AppConfig.getInstance().getDeviceFun().getCodeFormat();
        // A code format of 8 or more overrides any format_id set above. For example, 10 replaces
        // "2" or "7" with "10"; below 8 the branch value stays.
        if (codeFormat >= 8) {
            requestMap.put("format_id", String.valueOf(codeFormat));
        }
        requestMap.put("bundle_id", "21");
        requestMap.put("is_payment", String.valueOf(0));
        // Without a saved watch face setting the size falls back to 50 * 1024 = 51200.
        requestMap.put("binsize", String.valueOf(watchFaceBean!= null ? watchFaceBean.getDefaultDialSize() : (long) 50 * 1024L));
        requestMap.put("limit", "8");
        // The signature covers the map as built so far, so it has to be added last. A parameter
        // put after this line would not be signed.
        requestMap.put("sign", SignUtils.getSign(requestMap,true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getCategoryDial(requestMap), dialCategoryBeans -> {
                // Clearing isRefresh means later watch face update events are ignored until the
                // next device connection.
                isRefresh = false;
                qmuiEmptyView.hide();
                // The adapter's list is refilled in place and redrawn once after filtering.
                dialMallAdapter.getData().clear();
                if (dialCategoryBeans!=null&&dialCategoryBeans.size()>0){
                    for (DialCategoryBean dialCategoryBean:dialCategoryBeans){
                        // Categories with an empty dial list are dropped so no row shows an empty
                        // strip.
                        if (dialCategoryBean.getDialList().size()>0){
                            dialMallAdapter.getData().add(dialCategoryBean);
                        }
                    }
                }
            dialMallAdapter.notifyDataSetChanged();


        },throwable -> {
            // getString throws IllegalStateException when the fragment is no longer attached, for
            // example if the request fails after the user left. The catch keeps that from
            // crashing.
            try {
                qmuiEmptyView.show(false, getString(R.string.load_more_fail), null,
                        getString(R.string.text_click_retry), v -> {
                            // Retry shows the loading state again and repeats the whole request,
                            // including a fresh signature.
                            qmuiEmptyView.show(true);
                            getMallData();
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        if (event.equals("event_unbind_device")){
            qmuiEmptyView.show(true);
        }else if (event.equals("event_watch_face_update")){
            // A watch face update refetches only while the page is visible and a connection has
            // marked the data stale. Off-page it just shows loading, and the next onResume does
            // the fetch.
            if (isInPage&&isRefresh){
                getMallData();
            }else
                if (isRefresh){
                    qmuiEmptyView.show(true);
            }

        } else if ("event_device_connected".equals(event)) {
            // Marks the loaded data stale so the next watch face update triggers a refetch.
            isRefresh = true;
            qmuiEmptyView.show(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isInPage = false;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
