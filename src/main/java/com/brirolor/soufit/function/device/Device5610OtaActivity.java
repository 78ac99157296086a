/*
 * Runs an over-the-air firmware update for a Bluetooth LE device. A button tap asks the device for
 * OTA info, and the string event "OTA_INFO_READY" triggers a server query for the firmware parts.
 * Those parts are downloaded one by one in part-id order, and Cus5610OTAUtils streams them once
 * every file is on disk and the DFU characteristic is readable. Control passes between the button
 * handler, EventBus subscribers, BLE connection callbacks and delayed Runnables on one main-looper
 * Handler, and these share the flags finishAllBinFile, connectedDFU, isDeviceError and
 * isOtaSuccess. The transfer starts only when finishAllBinFile and connectedDFU are both true, so
 * the download path and the connect path each re-check the characteristic and schedule
 * startOtaRun. Lost links are retried by scanning for a derived address, and a watchdog Runnable
 * turns a stalled update into a failure.
 */
package com.brirolor.soufit.function.device;

import android.bluetooth.le.ScanResult;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.BleConstants;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.bean.OtaBean;
import com.brirolor.soufit.ble.enums.DataStatus;
import com.brirolor.soufit.ble.listener.BleScanListener;
import com.brirolor.soufit.ble.listener.BleStateListener;
import com.brirolor.soufit.ble.ota.Cus5610CommandUtils;
import com.brirolor.soufit.ble.ota.Cus5610OTANotifyWriteUtils;
import com.brirolor.soufit.ble.ota.Cus5610OTAUtils;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.HexUtil;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.event.OtaStatusEvent;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.OtaUpdateInfo;
import com.brirolor.soufit.network.exception.ApiException;
import com.brirolor.soufit.network.request.RequestUtils;
import com.brirolor.soufit.network.request.listener.DownloadListener;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.SignUtils;
import com.brirolor.soufit.view.OtaProgressView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.welie.blessed.BluetoothPeripheral;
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
 * @Description: C5610 的OTA升级
 *
 */
public class Device5610OtaActivity extends BaseActivity implements BleStateListener {
    
    @BindView(R.id.device_ota_des_tv)
    TextView otaDesTv;
    @BindView(R.id.device_ota_update_btn)
    Button startBtn;
    @BindView(R.id.device_ota_states_img)
    ImageView otaStatesImg;
    /**
     * Its isStart state also decides whether the back key may close the screen.
     */
    @BindView(R.id.device_ota_progress)
    OtaProgressView otaProgressView;
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.device_ota_tips_tv)
    TextView otaTipsTv;
    @BindView(R.id.device_ota_states_tv)
    TextView otaStatesTv;
    
    /**
     * Saved device record read from shared preferences in init; when it is null, no scan or
     * connect attempt is started.
     */
    private DeviceBean device;
    /**
     * Main-looper handler that carries every delayed step (reconnect, start, download re-check,
     * watchdog); onDestroy clears all of its callbacks at once.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Downloaded files, one OtaBean per part id, filled in download order and handed to
     * Cus5610OTAUtils together with updateBinList.
     */
    private List<OtaBean> pathList = new ArrayList<>();
    /**
     * Index of the next updateBinList entry to download; when it equals the list size the download
     * phase is over, and zero at that point means the list was empty.
     */
    private int downloadIndex = 0;
    /**
     * Set only by otaSuccess; afterwards the button closes the screen, disconnects and scan stops
     * no longer reconnect, and otaFail closes the screen instead of showing failure.
     */
    private boolean isOtaSuccess = false;
    private QMUITipDialog mTipDialog;
    private boolean isBtOpen = true;
    /**
     * Counts scan starts and connect attempts for the reconnect log line.
     */
    private int connectTimes = 0;
    /**
     * Handle of the running file download, disposed in onDestroy so a download does not outlive
     * the screen.
     */
    private Disposable downloadDisposable;
    /**
     * Created by startOta; the watchdog reports errors through it when it is non-null, and
     * onDestroy drops it.
     */
    private Cus5610OTAUtils otaUtils;
    private List<OtaUpdateInfo.BinListDTO> binList;
    /**
     * Parts with a non-empty file URL, sorted by part id; this list is both the download queue and
     * the part list given to Cus5610OTAUtils.
     */
    private List<OtaUpdateInfo.BinListDTO> updateBinList;
    /**
     * Set when the device reports status 1 to 4 and never cleared, so later OTA_INFO_READY events
     * and DFU connections no longer carry the update forward.
     */
    private boolean isDeviceError;
    /**
     * Orders parts by ascending part id, e.g. ids 3, 1, 2 become 1, 2, 3, so both the downloads
     * and pathList follow that order.
     */
    private final Comparator<OtaUpdateInfo.BinListDTO> comparator = (o1, o2) -> Integer.compare(o1.getPart_id(), o2.getPart_id());
    
    /**
     * Reset to false on every button tap, so a retry must download all parts again before startOta
     * will run.
     */
    private boolean finishAllBinFile; // 是否完成了所有文件，在准备好OTA信息后才去下载资源
    /**
     * Taken from the DFU read in init and onConnectSuccess, and cleared on connect failure and on
     * disconnect; startOta checks it.
     */
    private boolean connectedDFU;  // 是否成功连接上DFU的 UUID 中（读取成功）
    
    public void setFinishAllBinFile(boolean finishAllBinFile) {
        this.finishAllBinFile = finishAllBinFile;
    }
    
    public void setConnectedDFU(boolean connectedDFU) {
        this.connectedDFU = connectedDFU;
    }
    
    @Override
    protected void init() {
        // Keeps the screen on for as long as this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        titleBar.setTitleBold(getString(R.string.ota_upgrade), Color.BLACK);
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.trans);
        titleBar.setCallback(view -> {
            // While the server's show_tips value is 2, the title back arrow does nothing, matching
            // the back-key rule in onKeyDown.
            if (AppConfig.getInstance().getShow_tips() == 2) return;
            finish();
        });
        EventBus.getDefault().register(this);
        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(getString(R.string.ota_getting_info))
                .create();
        // The loading dialog can be closed with the back key but not by tapping outside it.
        mTipDialog.setCancelable(true);
        mTipDialog.setCanceledOnTouchOutside(false);
        device = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        // Registers for connect and disconnect callbacks; onDestroy removes the listener again.
        MBleManager.getInstance().addConnectStateListener(this);
        // With no unique code stored, or with a new version already flagged, the button is enabled
        // straight away; otherwise the server is asked whether parts exist for that code.
        if (TextUtils.isEmpty(AppConfig.getInstance().getOtaUniqueCode()) || AppConfig.getInstance().isOtaHasNewVersion()) {
            otaDesTv.setText(getResources().getString(R.string.ota_can_update));
            startBtn.setEnabled(true);
        } else {
            getFirmwareConfig(AppConfig.getInstance().getOtaUniqueCode());
        }
        // 每次进入，检查连接状态，已经成功连接则直接更新
        boolean readData = MBleManager.getInstance().readData(BleConstants.OTAServerUuid5610, BleConstants.OTANotifyUuid5610);
        LogUtils.d("onConnectSuccess: " + readData);
        setConnectedDFU(readData);
        // When the DFU characteristic is already readable, a tap is simulated so the info request
        // and the watchdog start at once.
        if (readData) {
            startBtn.performClick();
        }
        // 设置不用校验
        Cus5610OTANotifyWriteUtils.getInstance().setParityStyle(false);
    }
    
    /**
     * Queries the server for the part list of a unique code only to set up the screen: a non-empty
     * list shows the update state and enables the button, while a null or empty reply shows the
     * newest-version state and disables it.
     */
    private void getFirmwareConfig(String unique_code) {
        Map<String, String> map = Constants.getPubQueryMap("");
        map.put("unique_code", unique_code);
        // The signature is computed over the map after unique_code is added and before sign itself
        // is put in.
        map.put("sign", (SignUtils.getSign(map, false, "")));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().get5610OtaUpdateInfo(map), data -> {
            if (data != null && data.getBinList() != null && data.getBinList().size() > 0) {
                otaDesTv.setText(R.string.ota_can_update);
                otaStatesImg.setImageResource(R.mipmap.img_ota_can_update);
                otaProgressView.setBgRingColor(ContextCompat.getColor(this, R.color.color_green_8));
                startBtn.setText(R.string.text_update);
                startBtn.setEnabled(true);
            } else {
                otaDesTv.setText(R.string.ota_newest_version);
                startBtn.setText(R.string.ota_newest_version);
                otaStatesImg.setImageResource(R.mipmap.img_ota_fail);
                otaProgressView.setBgRingColor(ContextCompat.getColor(this, R.color.color_green_14));
                startBtn.setEnabled(false);
            }
        }, e -> {
        
        });
    }
    
    /**
     * Stops any running scan, then starts a new one when a saved device exists, nothing is
     * connected and isBtOpen is set. In every other case it re-posts itself for five seconds
     * later, so the check repeats until a condition changes or the callback is removed.
     */
    private void reConnectDevice() {
        MBleManager.getInstance().stopScan();//先停止之前的扫描
        if (device != null && !MBleManager.getInstance().isConnect() && isBtOpen) {
            LogUtils.e("DeviceOtaActivity reConnectDevice connectTimes == " + connectTimes + " " + MBleManager.getInstance().isScanning());
            MBleManager.getInstance().startScan(scanListener);
            connectTimes ++;
        } else {
            handler.postDelayed(reConnectDeviceRun, 5 * 1000L);
        }
    }
    
    /**
     * Posted five seconds after a disconnect or a failed connect, and re-posted by reConnectDevice
     * itself.
     */
    private Runnable reConnectDeviceRun = new Runnable() {
        @Override
        public void run() {
            reConnectDevice();
        }
    };
    /**
     * Enters the transfer path with upgrade set to true; it is posted three seconds after the DFU
     * command, once files or connection are ready.
     */
    private Runnable startOtaRun = new Runnable() {
        @Override
        public void run() {
            sendOtaOrInfo(true);
        }
    };
    
    /**
     * Re-checks the DFU characteristic after all downloads; because downloadIndex already equals
     * the list size, downloadFile goes straight to its completion branch.
     */
    private Runnable downloadFileRun = new Runnable() {
        @Override
        public void run() {
            downloadFile();
        }
    };
    
    /**
     * Scan callbacks: finding the derived address stops the scan, and every scan stop then
     * connects to that address unless the update has already succeeded.
     */
    private final BleScanListener scanListener = new BleScanListener() {
        @Override
        public void onDiscoverDevice(BluetoothPeripheral device, ScanResult result) {
            // Only the derived address counts; a device advertising the saved MAC itself is not
            // matched.
            if (Device5610OtaActivity.this.device != null && device.getAddress().equalsIgnoreCase((getNewAddress()))) {
                LogUtils.d("onDiscoverDevice: " + device.getAddress());
                MBleManager.getInstance().stopScan();
            }
        }
        
        // Derives the address to look for by XORing the last byte of the saved MAC with 0x55, e.g.
        // a MAC ending in 10 becomes one ending in 45 (0x10 ^ 0x55 = 0x45). A null or empty MAC is
        // returned unchanged.
        private String getNewAddress() {
            String mac = Device5610OtaActivity.this.device.getMac();
            if (!TextUtils.isEmpty(mac)) {
                byte lastNum = HexUtil.hexStringToBytes(mac.substring(mac.length() - 2))[0];
                lastNum = (byte) (lastNum ^ 0x55);// 将地址最后一位异或 0x55
                mac = mac.substring(0, mac.length() - 2) + HexUtil.formatHexString(lastNum).toUpperCase();
            }
            return mac;
        }
        
        @Override
        public void onScanFail() {
        }
        
        @Override
        public void onScanStart() {
        }
        
        @Override
        public void onScanStop() {
            // Connects whenever a scan stops before success, whether or not the device was seen
            // during that scan.
            if (!isOtaSuccess && device != null) {
                connectTimes ++;
                MBleManager.getInstance().connect(getNewAddress());
            }
        }
    };
    
    @OnClick({R.id.device_ota_update_btn})
    public void onClick(View view) {
        if (view.getId() == R.id.device_ota_update_btn) {
            finishAllBinFile = false;
            // After success the same button reads confirm and only closes the screen.
            if (!isOtaSuccess) {
                //升级
                if (NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.IDLE) {
                    handler.removeCallbacks(startOtaRun);
                    sendOtaOrInfo(false);// 先请求 OTA 信息，才下载资源，而且先检查是否具有连接成功的条件
                    startBtn.setEnabled(false);
                    mTipDialog.show();
                    // A 60-second watchdog covers the info request, the server query and the
                    // downloads; progress callbacks later narrow it to six seconds per step.
                    handler.removeCallbacks(timeoutRun);
                    handler.postDelayed(timeoutRun, 60 * 1000L);
                }
            } else {
                finish();
            }
        }
    }
    
    /**
     * With the DFU characteristic readable, it sets the write size and resets the 5610 writer. It
     * then either starts the transfer or, for an info request, sends the command built with code 1
     * after one second. Without it, the OTA info request goes over the general channel.
     */
    private void sendOtaOrInfo(boolean upgrade) {
        // 检查 DFU 的 UUID 是否满足条件，成功发送进入升级的指令
        boolean readData = MBleManager.getInstance().readData(BleConstants.OTAServerUuid5610, BleConstants.OTANotifyUuid5610);
        LogUtils.d("sendOtaOrInfo: " + readData);
        if (readData) {
            // BLE writes carry the MTU minus the 3-byte ATT header, e.g. an MTU of 247 gives 244
            // bytes per write.
            Cus5610OTANotifyWriteUtils.getInstance().setDeviceMtu(MBleManager.getInstance().getPeripheralMtu() - 3);  // 写入的蓝牙MTU
            Cus5610OTANotifyWriteUtils.getInstance().restAll(); // 初始化OTA
            if (upgrade) {
                startOta();
            } else {
                // 延迟发送升级信息
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Cus5610OTANotifyWriteUtils.getInstance().write(Cus5610CommandUtils.generalSendBytes((byte) 1, 1, 0, 0, new byte[0]));
                    }
                }, 1000L);
            }
        } else {
            NotifyWriteUtils.getInstance().write(CommandUtils.requestOTAInfo());
        }
    }
    
    /**
     * 用于OTA状态改变
     *
     * @param event 状态值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otaStatusChange(OtaStatusEvent event) {
        LogUtils.w("otaStatusChange: " + event.getStatus());
        String value = null;
        // Statuses 1 to 4 each block the update with their own message; any other status changes
        // nothing.
        switch (event.getStatus()) {
            case 1:
                value = getString(R.string.ota_error_code_charging);
                break;
            case 2:
                value = getString(R.string.ota_error_code_low_power);
                break;
            case 3:
                value = getString(R.string.ota_error_code_calling);
                break;
            case 4:
                value = getString(R.string.ota_error_code_music);
                break;
            default:
                break;
        }
        // A blocking status closes the loading dialog, disables the button and shows the reason in
        // place of the description.
        if (!TextUtils.isEmpty(value)) {
            isDeviceError = true;
            dismissDlg();
            startBtn.setEnabled(false);
            otaDesTv.setText(value);
        }
    }
    
    /**
     * 用于OTA返回信息准备就绪
     *
     * @param event 事件消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otaInfoReady(String event) {
        // Every String posted on the bus arrives here; only OTA_INFO_READY is acted on, and case
        // is ignored.
        if ("OTA_INFO_READY".equalsIgnoreCase(event)) {
            if (isDeviceError) {
                return;
            }
            Map<String, String> map = Constants.getPubQueryMap("");
            map.put("unique_code", AppConfig.getInstance().getOtaUniqueCode());
            map.put("sign", (SignUtils.getSign(map, false, "")));
            NetWorkManager.toSubscribe(NetWorkManager.getRequest().get5610OtaUpdateInfo(map), otaUpdateInfo -> {
                // An empty part list means there is nothing to install: the dialog closes and the
                // newest-version text is shown.
                if (otaUpdateInfo.getBinList() == null || otaUpdateInfo.getBinList().size() == 0) {
                    dismissDlg();
                    otaDesTv.setText(R.string.ota_newest_version);
                    startBtn.setText(R.string.ota_newest_version);
                    otaTipsTv.setVisibility(View.INVISIBLE);
                } else {
                    // The server's show_tips value is stored; while it is 2, both the title arrow
                    // and the back key are blocked.
                    AppConfig.getInstance().setShow_tips(otaUpdateInfo.getShowTips());
                    // The start request goes over the general channel only when the DFU
                    // characteristic is not readable.
                    if (!MBleManager.getInstance().readData(BleConstants.OTAServerUuid5610, BleConstants.OTANotifyUuid5610)) {
                        NotifyWriteUtils.getInstance().write(CommandUtils.requestStartOTA());//请求开始升级
                    }
                    binList = otaUpdateInfo.getBinList();
                    if (binList != null && binList.size() > 0) {
                        updateBinList = new ArrayList<>();
                        // Entries without a file URL are dropped. If none remain, downloadFile
                        // ends at once with downloadIndex at zero, and only the 60-second watchdog
                        // then reports failure.
                        for (OtaUpdateInfo.BinListDTO dto : binList) {
                            if (!TextUtils.isEmpty(dto.getBinFile())) {
                                updateBinList.add(dto);
                            }
                        }
                        Collections.sort(updateBinList, comparator);
                        // Counters are reset so that a repeated info event restarts the downloads
                        // from the first part.
                        downloadIndex = 0;
                        pathList.clear();
                        downloadFile();
                    }
                }
            }, e -> {
                dismissDlg();
                otaFail();
                // Only ApiException errors show a toast; code 1002 shows the generic network
                // message, and other codes show their own display text.
                if (e instanceof ApiException) {
                    ApiException ex = (ApiException) e;
                    if (ex.getCode().equals("1002")) {
                        ToastTool.showNormalLong(this, R.string.net_error);
                    } else {
                        ToastTool.showNormalLong(this, ex.getDisplayMessage());
                    }
                }
            });
        }
    }
    
    private void dismissDlg() {
        if (mTipDialog != null && mTipDialog.isShowing()) {
            mTipDialog.dismiss();
        }
    }
    
    /**
     * Downloads the queued parts one at a time, and each finish callback adds the file to pathList
     * and calls this method again. Past the end of the queue, a non-zero index marks all files
     * done. It then either schedules the DFU command and the start, or re-checks every three
     * seconds until the DFU characteristic is readable.
     */
    private void downloadFile() {
        if (downloadIndex < updateBinList.size()) {
            // The post-increment moves the index on before the download starts, so the recursive
            // call from the finish callback takes the next entry.
            OtaUpdateInfo.BinListDTO bean = updateBinList.get(downloadIndex++);
            // The local name is the last segment of the URL appended to the app files path; any
            // existing file of that name is deleted first.
            File file = new File(getFilesDir() + "" + bean.getBinFile().substring(bean.getBinFile().lastIndexOf("/") + 1));
            if (file.exists()) {
                file.delete();
            }
            downloadDisposable = RequestUtils.download(file, bean.getBinFile(), new DownloadListener() {
                @Override
                public void downloadProgress(int progress) {
                }
                
                @Override
                public void downloadFinish() {
                    boolean isHas = false;
                    for (OtaBean otaBean : pathList) {
                        // A part id already in pathList is not added again, so a duplicated part
                        // keeps the first file recorded for it.
                        if (otaBean.getSecondCommandId() == bean.getPart_id()) {
                            isHas = true;
                            break;
                        }
                    }
                    if (!isHas) {
                        // The part id is narrowed to a byte, so ids above 127 wrap (200 becomes
                        // -56), and a non-numeric id makes Integer.parseInt throw.
                        pathList.add(new OtaBean((byte) bean.getPart_id(), file.getAbsolutePath(), Integer.parseInt(bean.getId())));
                    }
                    downloadFile();
                }
                
                @Override
                public void downloadFail(String message) {
                    // A failed download ends the chain: no later parts are fetched and the failure
                    // state is shown.
                    runOnUiThread(() -> {
                        otaFail();
                        ToastTool.showNormalLong(Device5610OtaActivity.this, R.string.net_download_fail);
                    });
                }
            });
        } else {
            // Zero here means the queue was empty, so nothing is started.
            if (downloadIndex > 0) {
                setFinishAllBinFile(true); // 下载完了所有文件
                // 下载完所有文件，检查 DFU 是否满足条件，再发送进入升级指令
                boolean readData = MBleManager.getInstance().readData(BleConstants.OTAServerUuid5610, BleConstants.OTANotifyUuid5610);
                LogUtils.d("downloadFile: " + readData);
                if (readData) {
                    // The command built with code 15 goes out after one second, and the start
                    // follows two seconds later. startOta still needs connectedDFU, which this
                    // path does not set.
                    handler.postDelayed(() -> Cus5610OTANotifyWriteUtils.getInstance().write(Cus5610CommandUtils.generalSendBytes((byte) 15, 1, 0, 0, new byte[]{})), 1000);
                    handler.removeCallbacks(startOtaRun);
                    handler.postDelayed(startOtaRun, 3 * 1000L);
                } else {
                    handler.removeCallbacks(downloadFileRun);
                    // Until the characteristic becomes readable, this re-check repeats every three
                    // seconds.
                    handler.postDelayed(downloadFileRun, 3 * 1000L);
                }
            }
        }
    }
    
    /**
     * Acts only when all files are downloaded and the DFU link is confirmed; otherwise it returns
     * without doing anything. It switches the screen into progress mode and hands the sorted parts
     * and their files to Cus5610OTAUtils, whose callbacks drive progress, part counts, success and
     * failure.
     */
    private void startOta() {
        if (finishAllBinFile && connectedDFU) {  // 下载完资源，且已连接上 DFU
            titleBar.setVis(false);
            startBtn.setEnabled(false);
            otaProgressView.setStart(true);
            otaStatesImg.setVisibility(View.INVISIBLE);
            otaStatesTv.setVisibility(View.VISIBLE);
            NotifyWriteUtils.getInstance().restAll();
            otaDesTv.setText(R.string.updating_text);
            startBtn.setText(R.string.text_update);
            otaTipsTv.setVisibility(View.VISIBLE);
            otaUtils = new Cus5610OTAUtils(Device5610OtaActivity.this, updateBinList, pathList, new Cus5610OTAUtils.Callback() {
                @Override
                public void progress(int progress) {
                    // Each progress report pushes the watchdog six seconds further out, so six
                    // silent seconds during the transfer count as a failure.
                    handler.removeCallbacks(timeoutRun);
                    handler.postDelayed(timeoutRun, 6 * 1000L);
                    runOnUiThread(() -> {
                        LogUtils.i("progress ========================= " + progress);
                        otaProgressView.setProgress(progress);
                    });
                }
                
                @Override
                public void OTAFinish() {
                    // Clearing the watchdog first keeps a late timeout from calling otaFail and
                    // closing the screen after success.
                    handler.removeCallbacks(timeoutRun);
                    otaSuccess();
                }
                
                @Override
                public void OTAError() {
                    handler.removeCallbacks(timeoutRun);
                    otaFail();
                }
                
                @Override
                public void otaPart(int currentPart, int partTotal) {
                    runOnUiThread(() -> otaStatesTv.setText(getString(R.string.ota_part_num, currentPart, partTotal)));
                }
            });
            dismissDlg();
            NotifyWriteUtils.getInstance().restAll();
        }
    }
    
    private void otaSuccess() {
        // The flag is set before the posted UI update, so any otaFail or disconnect that follows
        // sees it at once.
        isOtaSuccess = true;
        runOnUiThread(() -> {
            titleBar.setVis(true);
            startBtn.setEnabled(true);
            startBtn.setText(R.string.text_confirm);
            otaProgressView.setStart(false);
            otaProgressView.setNewest(false);
            otaDesTv.setText(R.string.watch_ota_update_success_text);
            otaTipsTv.setVisibility(View.INVISIBLE);
            otaStatesImg.setVisibility(View.INVISIBLE);
            otaStatesTv.setText(R.string.ota_update_success);
            // Clearing this flag means the next visit queries the server instead of enabling the
            // button straight away.
            AppConfig.getInstance().setOtaHasNewVersion(false);
        });
        
    }
    
    @Override
    protected void onDestroy() {
        MBleManager.getInstance().stopScan();
        MBleManager.getInstance().removeConnectStateListener(this);
        // Removing every pending callback keeps reconnects, delayed starts, download re-checks and
        // the watchdog from running after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        otaUtils = null;
        if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    
    @Override
    public void onConnectSuccess() {
        ToastTool.showNormalLong(this, getString(R.string.connect_success_text));
        // 检查 DFU 是否满足条件，再发送进入升级指令
        boolean readData = MBleManager.getInstance().readData(BleConstants.OTAServerUuid5610, BleConstants.OTANotifyUuid5610);
        LogUtils.d("onConnectSuccess: " + readData);
        setConnectedDFU(false); // 先认为是未连接，在正确地满足条件下，才改为 true
        if (readData) {
            if (!isDeviceError) { // 设备异常依然不显示升级界面
                // This is the same delayed command and start as after the downloads. If the files
                // are not finished yet, startOta returns, and the download branch later schedules
                // its own start.
                handler.postDelayed(() -> Cus5610OTANotifyWriteUtils.getInstance().write(Cus5610CommandUtils.generalSendBytes((byte) 15, 1, 0, 0, new byte[]{})), 1000);
                setConnectedDFU(true);
                handler.removeCallbacks(startOtaRun);
                handler.postDelayed(startOtaRun, 3 * 1000L);
            }
        }
        // Any pending reconnect is cancelled whether or not the DFU characteristic was readable.
        handler.removeCallbacks(reConnectDeviceRun);
    }
    
    @Override
    public void onConnectFail() {
        setConnectedDFU(false); // 连接失败
        // Retries five seconds later even after a successful update, unlike onDisConnected, which
        // checks isOtaSuccess.
        if (device != null) {
            handler.removeCallbacks(reConnectDeviceRun);
            handler.postDelayed(reConnectDeviceRun, 5 * 1000L);
        }
    }
    
    @Override
    public void onDisConnected() {
        LogUtils.d("onDisConnected: ");
        Cus5610OTANotifyWriteUtils.getInstance().restAll(); // 断连后先初始化，数据该清理都清理
        setConnectedDFU(false); // 断连
        if (!isOtaSuccess && device != null) {
            handler.removeCallbacks(reConnectDeviceRun);
            handler.postDelayed(reConnectDeviceRun, 5 * 1000L);
        }
    }
    
    /**
     * Watchdog: it stops the OTA helper when one exists and then shows failure; after a success,
     * otaFail closes the screen instead.
     */
    private Runnable timeoutRun = new Runnable() {
        @Override
        public void run() {
            if (otaUtils != null) {
                otaUtils.onOTAError();
            }
            otaFail();
        }
    };
    
    private void otaFail() {
        // After a success, a failure report posts OTA_5610_SUCCESS and closes the screen rather
        // than showing an error; otherwise the button is re-enabled as a retry and the failure
        // texts are shown.
        if (isOtaSuccess) {
            EventBus.getDefault().post("OTA_5610_SUCCESS");
            finish();
            return;
        }
        runOnUiThread(() -> {
            titleBar.setVis(true);
            startBtn.setEnabled(true);
            startBtn.setText(R.string.update_again_text);
            otaProgressView.setStart(false);
            otaProgressView.setNewest(false);
            otaDesTv.setText(R.string.watch_ota_update_fail_text);
            otaTipsTv.setVisibility(View.VISIBLE);
            otaStatesImg.setVisibility(View.INVISIBLE);
            otaStatesTv.setText(R.string.ota_update_fail);
            dismissDlg();
        });
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed: it is ignored while show_tips is 2 or while the
        // progress view is running, and otherwise it closes the screen. Other keys return false as
        // unhandled.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (AppConfig.getInstance().getShow_tips() == 2) {
                    return true;
                }
                if (!otaProgressView.isStart()) {
                    finish();
                }
                return true;
            default:
                break;
        }
        return false;
    }
    
    @Override
    public void onStartConnect() {
    
    }
    
    @Override
    public void onNotifySuccess(String uuid) {
    
    }
    
    @Override
    public void onNotifyFail(String uuid) {
    
    }
    
    @Override
    protected int setLayoutId() {
        return R.layout.activity_device_ota;
    }
    
}
