/*
 * Shows the user's own dials from a paged server query and lets the user select some or all of
 * them and delete them. init wires the back button, the select-all box and the delete button, sets
 * up the list with load-more paging and a 30-second timeout for the loading view, then requests
 * page 1. getOwnerList sends signed query parameters chosen by the connected device type; a page-1
 * result replaces the list and later pages are appended, while page and lastPage decide whether
 * more can be loaded. Deletion walks the adapter's selected list with deleteCount as a shared
 * index, one request after another.
 */
package com.brirolor.soufit.function.device.dial;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.hry.HryDeviceInfo;
import com.brirolor.soufit.ble.utils.BleUtils;
import com.brirolor.soufit.ble.utils.HexUtil;
import com.brirolor.soufit.function.device.dial.adapter.DialEditAdapter;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.MyDialListBean;
import com.brirolor.soufit.utils.SignUtils;
import com.brirolor.soufit.view.LoadMoreView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DialEditActivity extends BaseActivity {

    @BindView(R.id.dial_edit_back)
    ImageView ivBack;
    @BindView(R.id.dial_edit_check_box)
    CheckBox editCb;
    @BindView(R.id.dial_edit_delete_image)
    ImageView deleteIv;
    @BindView(R.id.dial_edit_list)
    RecyclerView editList;
    @BindView(R.id.dial_category_empty_view)
    QMUIEmptyView emptyView;

    private DialEditAdapter adapter;
    private QMUITipDialog tipDialog;
    /**
     * 1-based number of the page last requested; a failed load-more steps it back.
     */
    private int page = 1;
    /**
     * Last page reported by the server; it starts at 1, so load-more does nothing until the first
     * response arrives.
     */
    private int lastPage = 1;
    /**
     * Bound to the main looper so every posted runnable touches views on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Index into adapter.getDialList() of the selected dial currently being deleted; it is 0
     * whenever no deletion chain is running.
     */
    private int deleteCount = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dial_edit;
    }

    @Override
    protected void init() {
        ivBack.setOnClickListener(v -> finish());
        editCb.setOnCheckedChangeListener((buttonView, isChecked) -> {

        });
        editCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A checkbox click toggles the checked state before onClick runs, so the branch
                // below acts on the new state: checked selects every loaded dial, unchecked clears
                // the selection.
                boolean isChecked = !editCb.isChecked();
                editCb.setSelected(isChecked);
                if (editCb.isChecked()) {
                    setAllData();
                } else {
                    setCancelAllData();
                }
            }
        });

        deleteIv.setOnClickListener(v -> {
            // Deletion starts at the first selected dial, because deleteCount is 0 outside a
            // chain; an empty selection only shows a toast.
            if (adapter.getDialList().size() > 0) {
                getDeleteOwner(adapter.getDialList().get(deleteCount).getId());
            } else {
                ToastTool.showNormalShort(this, getString(R.string.delete_owner_empty));
            }
        });
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        // Not cancelable so the loading dialog stays up for the whole deletion chain.
        tipDialog.setCancelable(false);

        adapter = new DialEditAdapter(R.layout.item_dial_edit);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        // Stops load-more from firing when the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            LogUtils.e("onLoadMore ----- onLoadMore");
            int page = this.page;
            // Only advances while pages remain; with page 2 and lastPage 3 it requests page 3, and
            // at page 3 it does nothing.
            if (page < lastPage) {
                page++;
                this.page = page;
                getOwnerList();
            }
        });

        editList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        editList.setAdapter(adapter);
        adapter.setOnItemEditClickListener(new DialEditAdapter.OnItemEditClickListener() {
            @Override
            public void onCheckChange(boolean isSelectAll) {
                // The adapter reports whether every item is selected, which keeps the select-all
                // box in step with taps on single rows.
                editCb.setChecked(isSelectAll);
            }
        });
        emptyView.show(true);
        // If no response arrives within 30 seconds, dismissViewRun hides the loading view; both
        // the success and the failure path cancel it.
        mHandler.postDelayed(dismissViewRun, 30 * 1000);
        getOwnerList();
    }

    private void setAllData() {
        // Marks every loaded dial selected and hands the adapter a new list of all of them, which
        // is the list the delete chain walks.
        List<MyDialListBean.DataBean> dataList = new ArrayList<>();
        for (MyDialListBean.DataBean dataBean : adapter.getData()) {
            dataBean.setSelected(true);
            dataList.add(dataBean);
        }
        adapter.setDialList(dataList);
        adapter.notifyDataSetChanged();
    }


    private void setCancelAllData() {
        for (MyDialListBean.DataBean dataBean : adapter.getData()) {
            dataBean.setSelected(false);
        }
        // An empty selection list means a delete tap only shows the empty-selection toast.
        adapter.setDialList(new ArrayList<>());
        adapter.notifyDataSetChanged();
    }

    private void getOwnerList() {
        Map<String, String> pubQueryMap = Constants.getPubQueryMap();
        // Device type 1 takes its query values from HryDeviceInfo, sending feature "3F" when
        // temperature is shown and "1F" otherwise; other devices send their feature bytes as hex
        // plus a platform, and send format_id only for platform 10.
        if (MBleManager.getInstance().getDeviceType() == 1) {
            pubQueryMap.put("feature", HryDeviceInfo.getInstance().isShowTemperature() ? "3F" : "1F");
            pubQueryMap.put("format_id", "2");
            pubQueryMap.put("rid", String.valueOf(HryDeviceInfo.getInstance().getDeviceResolutionRatio()));
            pubQueryMap.put("shape", String.valueOf(HryDeviceInfo.getInstance().getDeviceScreenShape()));
        } else {
            pubQueryMap.put("feature", HexUtil.toHexString(BleUtils.getDeviceFeature()));
            pubQueryMap.put("platform", String.valueOf(AppConfig.getInstance().getDeviceFun().getPlatform()));
            pubQueryMap.put("rid", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()));
            pubQueryMap.put("shape", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceShape()));
            if (AppConfig.getInstance().getDeviceFun().getPlatform() == 10) {
                pubQueryMap.put("format_id", String.valueOf(AppConfig.getInstance().getDeviceFun().getCodeFormat()));
            }
        }
        pubQueryMap.put("page", String.valueOf(page));
        pubQueryMap.put("limit", "10");
        // The signature is computed from the map as filled so far, so it comes after every other
        // parameter is put.
        pubQueryMap.put("sign", SignUtils.getSign(pubQueryMap, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getOwnerList(pubQueryMap), ownerListBean -> {
            mHandler.removeCallbacks(dismissViewRun);
            emptyView.hide();
            adapter.getLoadMoreModule().loadMoreComplete();
            // lastPage is refreshed from every response, so paging follows the server's current
            // page count.
            lastPage = ownerListBean.getLast_page();
            if (ownerListBean.getData() != null) {
                // Page 1 replaces the whole list, which also covers a retry after a failed first
                // load; later pages are appended.
                if (page == 1) {
                    adapter.setList(ownerListBean.getData());
                } else {
                    adapter.addData(ownerListBean.getData());
                }
            }
            // The end state is set 200 ms later: when page equals lastPage the footer shows the
            // end, otherwise it returns to loading; with lastPage 1 the list ends right after the
            // first page.
            mHandler.postDelayed(() -> {
                if (page == lastPage) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreToLoading();
                }
            }, 200);
        }, throwable -> {
            mHandler.removeCallbacks(dismissViewRun);
            // The empty view stays visible until a load succeeds, so showing here means the first
            // load failed; its retry button shows loading again and repeats the same page.
            if (emptyView.isShowing()) {
                emptyView.show(false, getString(R.string.load_more_fail), null, getString(R.string.text_click_retry), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        emptyView.show(true);
                        getOwnerList();
                    }
                });
            } else {
                // A failed load-more steps page back so the next attempt asks for it again; a
                // failed page 3 returns page to 2, and the next load-more raises it to 3.
                if (page > 1) {
                    page--;
                }
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    private Runnable dismissViewRun = new Runnable() {
        @Override
        public void run() {

            // The timeout can fire after the views are unbound, hence the null check.
            if (emptyView != null) {
                emptyView.hide();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending timeout and any delayed load-more update so neither runs after the
        // activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    // Deletes the selected dials one request at a time, moving on to the next selected one after each success
    private void getDeleteOwner(long id) {
        // The dialog is shown again on every step of the chain and is dismissed only at the end or
        // on failure.
        tipDialog.show();

        Map<String, String> pubQueryMap = Constants.getPubQueryMap();
        pubQueryMap.put("od_id", String.valueOf(id));
        pubQueryMap.put("sign", SignUtils.getSign(pubQueryMap, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getDeleteDial(pubQueryMap), customDialBean -> {
            // Removes the dial just deleted from the shown list, then moves the index on through
            // the selection; with three selected, indexes 0, 1 and 2 are deleted in turn, and
            // after the third, 3 > 2 ends the chain.
            adapter.remove(adapter.getDialList().get(deleteCount));
            deleteCount = deleteCount + 1;
            if (deleteCount > (adapter.getDialList().size() - 1)) {
                deleteCount = 0;
                tipDialog.dismiss();
                adapter.setDialList(new ArrayList<>());
                ToastTool.showNormalShort(this, getString(R.string.delete_success));
            } else {
                getDeleteOwner(adapter.getDialList().get(deleteCount).getId());
            }

        }, throwable -> {
            // Any failure stops the chain, resets the index and clears the selection and the
            // select-all box; dials already deleted stay removed from the list.
            deleteCount = 0;
            setCancelAllData();
            editCb.setChecked(false);
            tipDialog.dismiss();
            // A toast is shown only when the error carries a message.
            if (throwable.getMessage() != null) {
                ToastTool.showNormalShort(this, throwable.getMessage());
            }
        });
    }
}
