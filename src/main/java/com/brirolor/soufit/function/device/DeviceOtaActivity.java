/*
 * Runs a firmware update for a connected BLE device as a chain of EventBus replies. It queries the
 * device's OTA status, then fetches the server's list of firmware bins and sends their versions to
 * the device. It then keeps only the bins the device flags as needing an update. A button press
 * downloads those bins one after another into app storage and hands the collected paths to
 * MultipleOTAUtils, whose callbacks drive the progress view. Each handler reads fields filled by
 * the one before it, so the steps only work in order: binList is set before otaUpdateInfo reads
 * it, and updateBinList before onClick sorts it.
 */
package com.brirolor.soufit.function.device;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.bean.OtaBean;
import com.brirolor.soufit.ble.bean.OtaUpdateInfoBean;
import com.brirolor.soufit.ble.listener.BleStateListener;
import com.brirolor.soufit.ble.ota.MultipleOTAUtils;
import com.brirolor.soufit.ble.ota.OTAUtils;
import com.brirolor.soufit.ble.utils.BleUtils;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.event.OtaStatusEvent;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.OtaUpdateInfo;
import com.brirolor.soufit.network.exception.ApiException;
import com.brirolor.soufit.network.request.RequestUtils;
import com.brirolor.soufit.network.request.listener.DownloadListener;
import com.brirolor.soufit.utils.JsonUtils;
import com.brirolor.soufit.utils.SignUtils;
import com.brirolor.soufit.view.OtaProgressView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The BleStateListener callbacks at the end are all empty; this screen reacts only to EventBus
 * events, handled on the main thread.
 */
public class DeviceOtaActivity extends BaseActivity implements BleStateListener {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.device_ota_update_btn)
    Button startBtn;
    @BindView(R.id.device_ota_progress)
    OtaProgressView otaProgressView;
    @BindView(R.id.device_ota_states_img)
    ImageView otaStatesImg;
    @BindView(R.id.device_ota_des_tv)
    TextView otaDesTv;
    @BindView(R.id.device_ota_tips_tv)
    TextView otaTipsTv;
    @BindView(R.id.device_ota_states_tv)
    TextView statesTv;

    /**
     * One loading dialog is reused for the info query and the downloads. It cannot be cancelled by
     * the user, so it closes only when code dismisses it or the 15-second timeout fires.
     */
    private QMUITipDialog mTipDialog;
    private MultipleOTAUtils otaUtils;
    /**
     * All bins the server returned; set in otaInfoReady and read by sendVersionCode and
     * otaUpdateInfo.
     */
    private List<OtaUpdateInfo.BinListDTO> binList;
    /**
     * The part of binList the device asked for; sorted by sourceId just before downloading.
     */
    private List<OtaUpdateInfo.BinListDTO> updateBinList;
    /**
     * Orders bins by ascending sourceId.
     */
    private final Comparator<OtaUpdateInfo.BinListDTO> comparator = (o1, o2) -> Integer.compare(o1.getSourceId(), o2.getSourceId());
    /**
     * Downloaded bins in download order, handed to MultipleOTAUtils; cleared on each start so a
     * retry does not repeat earlier files.
     */
    private List<OtaBean> pathList = new ArrayList<>();
    private Disposable downloadDisposable;
    /**
     * Index of the next bin in updateBinList to download. It is advanced before the download
     * begins, so after all bins succeed it equals the list size.
     */
    private int downloadIndex = 0;
    /**
     * Main-looper handler used only for the 15-second info timeout; its callbacks are removed when
     * downloading starts and in onDestroy.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int setLayoutId() {
        return R.layout.activity_device_ota;
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.text_check_update, Color.BLACK);
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.trans);
        EventBus.getDefault().register(this);
        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(getString(R.string.ota_getting_info))
                .create();
        mTipDialog.setCancelable(false);
        mTipDialog.show();
        // The status query is sent only when the device is idle; otherwise the dialog closes at
        // once and the screen stays in its initial state.
        if (BleUtils.isDeviceIdle(false)) {
            NotifyWriteUtils.getInstance().write(CommandUtils.getDeviceOtaStatus());
            // If the reply chain has not closed the dialog within 15 seconds, this closes it so
            // the screen is not left blocked.
            mHandler.postDelayed(() -> {
                if (mTipDialog.isShowing()) {
                    mTipDialog.dismiss();
                }
            }, 15000);
        } else {
            mTipDialog.dismiss();
        }
    }


    @OnClick({R.id.device_ota_update_btn})
    public void onClick(View view) {
        if (view.getId() == R.id.device_ota_update_btn) {
            if (BleUtils.isDeviceIdle()) {
                // The info request's timeout must not close the download's dialog.
                mHandler.removeCallbacksAndMessages(null);
                if (!mTipDialog.isShowing()) {
                    mTipDialog.show();
                }
                startBtn.setEnabled(false);
                titleBar.gone();
                // Sorting by sourceId fixes the download order, and so the order of pathList given
                // to the OTA.
                Collections.sort(updateBinList, comparator);
                // Resetting the index and the paths lets a retry after a failed download start
                // again from the first bin.
                downloadIndex = 0;
                pathList.clear();
                downloadFile();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otaDeviceStatus(OtaStatusEvent event) {
        // Status 0 continues the chain by asking the device for its unique code. Any other status
        // closes the dialog: statuses 1 to 4 each show their own toast, and other values close it
        // without a message.
        if (event.getStatus() == 0) {
            NotifyWriteUtils.getInstance().write(CommandUtils.getOtaUniqueCode());
        } else {
            mTipDialog.dismiss();
            switch (event.getStatus()) {
                case 1:
                    ToastTool.showNormalLong(this, getString(R.string.can_not_ota_charging));
                    break;
                case 2:
                    ToastTool.showNormalLong(this, getString(R.string.can_not_ota_low_battery));
                    break;
                case 3:
                    ToastTool.showNormalLong(this, getString(R.string.can_not_ota_calling));
                    break;
                case 4:
                    ToastTool.showNormalLong(this, getString(R.string.can_not_ota_playing));
                    break;
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otaInfoReady(String info) {
        // Acts only on the OTA_INFO_READY string event, and only once both device codes are stored
        // in AppConfig; any other String posted on the bus is ignored here.
        if ("OTA_INFO_READY".equalsIgnoreCase(info)
                && !TextUtils.isEmpty(AppConfig.getInstance().getOtaUniqueCode())
                && !TextUtils.isEmpty(AppConfig.getInstance().getOtaProductCode())

        ) {
            Map<String, String> map = Constants.getPubQueryMap("YOUR_APP_ID");
            map.put("unique_code", AppConfig.getInstance().getOtaUniqueCode());
            map.put("product_code", AppConfig.getInstance().getOtaProductCode());
            // The signature is computed from the map as it stands at this point, after both code
            // entries are in it.
            map.put("sign", SignUtils.getSign(map, false, "YOUR_SIGN_SECRET"));
            NetWorkManager.toSubscribe(NetWorkManager.getRequest().getOtaUpdateInfo(map), otaUpdateInfo -> {

                // A missing or empty bin list ends the flow here with the newest-version text, and
                // the button stays as it was.
                if (otaUpdateInfo.getBinList() == null || otaUpdateInfo.getBinList().size() == 0) {
                    mTipDialog.dismiss();
                    otaDesTv.setText(R.string.ota_newest_version);
                } else {
                    binList = otaUpdateInfo.getBinList();
                    sendVersionCode();
                }


            }, throwable -> {
                mTipDialog.dismiss();
                // The error is cast to ApiException. Code "1002" shows the generic network-error
                // toast; any other code shows the exception's display message.
                ApiException ex = (ApiException) throwable;
                if (ex.getCode().equals("1002")) {
                    ToastTool.showNormalLong(this, R.string.net_error);
                } else {
                    //其他后台异常
                    ToastTool.showNormalLong(this, ex.getDisplayMessage());
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otaUpdateInfo(OtaUpdateInfoBean event) {
        if (event != null) {
            // keep only the bins whose module the device reports as needing an update
            updateBinList = new ArrayList<>();
            // Each sourceId from 2 to 8 is gated by one is...Update() flag of the device reply;
            // bins with any other sourceId, including 1, are never offered.
            for (OtaUpdateInfo.BinListDTO binBean : binList) {
                switch (binBean.getSourceId()) {
                    case 2:
                        if (event.isMainUpdate()) {
                            updateBinList.add(binBean);
                        }
                        break;
                    case 3:
                        if (event.isSettingUpdate()) {
                            updateBinList.add(binBean);
                        }
                        break;
                    case 4:
                        if (event.isInnerSourceUpdate()) {
                            updateBinList.add(binBean);
                        }
                        break;
                    case 5:
                        if (event.isOuterSourceUpdate()) {
                            updateBinList.add(binBean);
                        }
                        break;
                    case 6:
                        if (event.isBeepUpdate()) {
                            updateBinList.add(binBean);
                        }
                        break;
                    case 7:
                        if (event.isDspXipUpdate()) {
                            updateBinList.add(binBean);
                        }
                        break;
                    case 8:
                        if (event.isDspCodeUpdate()) {
                            updateBinList.add(binBean);
                        }
                        break;
                }
            }
            mTipDialog.dismiss();
            // The update button is enabled only when at least one bin is pending.
            if (updateBinList.size() > 0) {
                startBtn.setEnabled(true);
                otaProgressView.setNewest(false);
                otaStatesImg.setImageResource(R.mipmap.img_ota_can_update);
                otaDesTv.setText(R.string.ota_can_update);
            } else {
                otaStatesImg.setImageResource(R.mipmap.img_ota_fail);
                otaDesTv.setText(R.string.ota_newest_version);
            }

        }
    }

    /**
     * Downloads bins one at a time. Each successful finish reports to the server, records the file
     * and calls this method again for the next index. The chain ends either after the last bin or
     * at the first failure.
     */
    private void downloadFile() {
        if (downloadIndex < updateBinList.size()) {
            OtaUpdateInfo.BinListDTO bin = updateBinList.get(downloadIndex++);
            // Saves the file under filesDir/ota/ using the last path segment of the bin URL; for
            // example, .../fw/main_v2.bin is saved as main_v2.bin. Any existing file of that name
            // is deleted first.
            File file = new File(getFilesDir() + "/ota/" + bin.getBinFile().substring(bin.getBinFile().lastIndexOf("/") + 1));
            if (file.exists()) {
                file.delete();
            }
            downloadDisposable = RequestUtils.download(file, bin.getBinFile(), new DownloadListener() {
                @Override
                public void downloadProgress(int progress) {
                }

                @Override
                public void downloadFinish() {
                    RequestUtils.postOtaDownFinish(bin.getOtaId(), bin.getId(), String.valueOf(bin.getVersion()), String.valueOf(bin.getVersion()));
                    // The OtaBean gets type byte 1, the sourceId minus one (sourceId 2 becomes 1)
                    // and the local path.
                    pathList.add(new OtaBean((byte) 1, (byte) (bin.getSourceId() - 1), file.getAbsolutePath()));
                    downloadFile();
                }

                @Override
                public void downloadFail(String msg) {
                    RequestUtils.postOtaDownError(bin.getOtaId(), bin.getId(), String.valueOf(bin.getVersion()), String.valueOf(bin.getVersion()), msg);
                    runOnUiThread(() -> {
                        mTipDialog.dismiss();
                        startBtn.setEnabled(true);
                        ToastTool.showNormalLong(DeviceOtaActivity.this, getString(R.string.net_download_file_fail));
                    });
                }
            });
        } else {
            mTipDialog.dismiss();
            // downloadIndex stays 0 only when updateBinList was empty, so the OTA starts only
            // after at least one download.
            if (downloadIndex > 0) {
                startOta();
            }
        }
    }

    /**
     * Packs versions into 16 bytes, two per sourceId, high byte first: index = sourceId*2-1, with
     * the high byte at index-1 and the low byte at index. For sourceId 3 and version 0x0205, index
     * is 5, so codeArr[4]=0x02 and codeArr[5]=0x05. Only sourceIds 1 to 8 fit. Other sourceIds,
     * and bins whose status is not 0, leave their bytes at zero. Versions keep only their low 16
     * bits.
     */
    private void sendVersionCode() {
        if (binList != null && binList.size() > 0) {
            byte[] codeArr = new byte[16];
            for (int i = 0; i < binList.size(); i++) {
                OtaUpdateInfo.BinListDTO info = binList.get(i);
                if (info.getStatus() == 0) {
                    int index = info.getSourceId() * 2 - 1;
                    if (index < 16 && index > 0) {
                        codeArr[index - 1] = (byte) (info.getVersion() >> 8);
                        codeArr[index] = (byte) info.getVersion();
                    }
                }
            }
            LogUtils.w( "codeArr == " + JsonUtils.toJson(codeArr));
            NotifyWriteUtils.getInstance().write(CommandUtils.sendVersionInfo(codeArr));
        }
    }

    /**
     * Starts the multi-file OTA with pathList in download order; each callback makes its UI
     * changes through runOnUiThread.
     */
    private void startOta() {
        otaProgressView.setStart(true);
        statesTv.setVisibility(View.VISIBLE);
        otaUtils = new MultipleOTAUtils(DeviceOtaActivity.this, pathList, new OTAUtils.Callback() {
            @Override
            public void progress(int progress) {
                runOnUiThread(() -> {
                    otaProgressView.setProgress(progress);
                    LogUtils.i("progress ========================= " + progress);
                });
            }

            @Override
            public void OTAFinish() {
                runOnUiThread(() -> {
                    startBtn.setEnabled(true);
                    otaDesTv.setText(getString(R.string.watch_ota_update_success_text));
                    otaStatesImg.setVisibility(View.INVISIBLE);
                    statesTv.setText(getString(R.string.ota_update_success2));
                    otaProgressView.setNewest(true);
                });
            }

            // On error the progress view is reset and the button re-enabled. A retry downloads
            // every bin again, because onClick clears pathList.
            @Override
            public void OTAError() {
                runOnUiThread(() -> {
                    startBtn.setEnabled(true);
                    otaProgressView.setStart(false);
                    otaDesTv.setText("手环固件升级失败，请重试");
                    otaStatesImg.setVisibility(View.INVISIBLE);
                    statesTv.setText(getString(R.string.ota_update_fail));
                    otaTipsTv.setVisibility(View.VISIBLE);
                    ToastTool.showNormalLong(DeviceOtaActivity.this, getString(R.string.ota_update_fail));
                });
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Disposing the download keeps the chain from calling back into a destroyed activity.
        // Unregistering and clearing the handler keep late events and the 15-second timeout away
        // from its views.
        otaUtils = null;
        if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * This and the following BLE state callbacks do nothing.
     */
    @Override
    public void onDisConnected() {

    }

    @Override
    public void onStartConnect() {

    }

    @Override
    public void onConnectFail() {

    }

    @Override
    public void onConnectSuccess() {

    }

    @Override
    public void onNotifySuccess(String uuid) {

    }

    @Override
    public void onNotifyFail(String uuid) {

    }


}
