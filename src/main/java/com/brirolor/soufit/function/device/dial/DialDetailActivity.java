/*
 * Shows one watch face's details and gets that face onto the connected watch. init loads the
 * detail record, and a tap on the sync area runs getDial. getDial reuses a remembered download,
 * creates an order (paying it when the fee is zero) or fetches the owned record, then downloads
 * the .bin file under files/dial and pushes it with OTAUtils. One progress bar serves both stages:
 * the download fills 0–30% and the push fills 30–100%. While work runs, isGettingDial blocks the
 * back key and the title bar is hidden; resetBtn restores the idle state after success or failure.
 */
package com.brirolor.soufit.function.device.dial;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.bean.WatchFaceBean;
import com.brirolor.soufit.ble.ota.OTAUtils;
import com.brirolor.soufit.ble.utils.BleUtils;
import com.brirolor.soufit.ble.utils.HexUtil;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.exception.ApiException;
import com.brirolor.soufit.network.request.RequestUtils;
import com.brirolor.soufit.network.schedulers.SchedulerProvider;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.PhoneDeviceUtil;
import com.brirolor.soufit.utils.SignUtils;
import com.brirolor.soufit.utils.StringUtils;
import com.brirolor.soufit.utils.Utils;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 表盘详情
 */
public class DialDetailActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.dial_detail_title)
    TextView titleTv;
    @BindView(R.id.dial_detail_size)
    TextView dialSizeTv;
    @BindView(R.id.dial_detail_preview_img)
    QMUIRadiusImageView2 previewImg;
    @BindView(R.id.dial_detail_sync_rl)
    RelativeLayout syncRl;
    @BindView(R.id.dial_detail_progress)
    ProgressBar dialProgress;
    @BindView(R.id.dial_detail_progress_text)
    TextView dialProgressText;
    @BindView(R.id.dial_detail_empty_view)
    QMUIEmptyView emptyView;


    /**
     * Detail id from the launching intent's "value" extra; when it is null or empty, getDetail and
     * getOwnerDetail return without a request.
     */
    private String dialId = "";
    /**
     * Copied from the detail result; 0 sends getDial to createOrder, and any other value sends it
     * to getOwnerDetail.
     */
    private int isOwner = 0;
    /**
     * True from the start of a download or push until resetBtn; while true, the back key is
     * swallowed without finishing.
     */
    private boolean isGettingDial = false;
    /**
     * Code of this face taken from the detail result; it is matched against the saved watch-face
     * codes to skip a repeat push, and stored as the current code after a successful push.
     */
    private String dialTitle = "";
    /**
     * Set together with downloadTitle by downloadDial and never cleared, so later taps on this
     * screen go straight back to the same url instead of ordering again.
     */
    private String downloadUrl = "";
    private String downloadTitle = "";
    /**
     * Time of the last accepted sync tap, used for the 10-second tap throttle.
     */
    private long lastTime;
    /**
     * Subscription of the running download; onDestroy disposes it so the copy loop sees the
     * cancellation.
     */
    private Disposable downloadDisposable;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_new_dial_detail;
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.text_detail, Color.BLACK);
        titleBar.setLeftImage(R.mipmap.icon_back_arrow);
        titleBar.setTitleBg(R.color.trans);
        // Shows the loading state until getDetail's success hides it or its failure replaces it
        // with a retry prompt.
        emptyView.show(true);
        dialId = getIntent().getStringExtra("value");
        //默认100
        dialProgress.setProgress(100);
        getDetail();
        syncRl.setOnClickListener(v -> {
            // A tap within 10 s of the last accepted one is ignored, e.g. a tap at 5,000 ms after
            // one at 0. lastTime is set before the other checks, so a tap stopped by "already
            // pushed" or a busy device also starts a new window.
            if (System.currentTimeMillis() - lastTime < 10000L) {
                return;
            }
            lastTime = System.currentTimeMillis();
            WatchFaceBean bean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
            if (bean != null) {
                // Joins the saved codes with spaces, e.g. ["A1","B2"] gives "A1 B2 ". The test is
                // a case-insensitive substring match, so a title found inside a longer code also
                // counts as already pushed.
                StringBuilder builder = new StringBuilder();
                String[] faceCodeArr = bean.getWatchFaceCodeArr();
                for (String code : faceCodeArr) {
                    builder.append(code);
                    builder.append(" ");
                }
                if (!TextUtils.isEmpty(dialTitle) && builder.toString().trim().toUpperCase().contains(dialTitle.toUpperCase())) {
                    ToastTool.showNormalLong(DialDetailActivity.this, R.string.dial_already_pushed);
                    return;
                }
            }
            // No request starts unless the BLE side reports idle.
            if (!BleUtils.isDeviceIdle()) {
                return;
            }
            getDial();
        });
    }

    /**
     * Loads the detail record and fills the preview, the localized name and the size. It also sets
     * dialTitle and isOwner, which the sync path reads, so a tap before this succeeds sees their
     * defaults.
     */
    private void getDetail() {
        if (TextUtils.isEmpty(dialId)) {
            return;
        }
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("id", dialId);
        // The sign is computed over the map after id is added, so every parameter must be put
        // before the sign entry; the other requests follow the same order.
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getDialDetail(map), result -> {
            Glide.with(DialDetailActivity.this).load(result.getThumb()).into(previewImg);
            // Any system language containing "zh" shows the alias; every other language shows
            // alias_en.
            if (PhoneDeviceUtil.getSystemLanguage().contains("zh")) {
                titleTv.setText(result.getAlias());
            } else {
                titleTv.setText(result.getAlias_en());
            }
            // bin_size is in bytes. Above 1024 whole KB it is truncated to KB and shown in MB,
            // e.g. 3,000,000 bytes → 2929 KB → "2.9MB". Otherwise it is shown in KB, e.g. 512,000
            // → "500KB".
            if (result.getBin_size() / 1024 > 1024) {
                dialSizeTv.setText(Utils.getDecimalFormat("#.#").format((double) (result.getBin_size() / 1024) / 1024) + "MB");
            } else {
                dialSizeTv.setText(Utils.getDecimalFormat("#.#").format((double) result.getBin_size() / 1024) + "KB");
            }
            dialTitle = result.getTitle();
            emptyView.hide();
            isOwner = result.getIs_onwer();
        }, throwable -> {
            // The retry action puts back the loading state and repeats the whole request.
            emptyView.show(false, getString(R.string.load_more_fail), null, getString(R.string.text_click_retry), v -> {
                emptyView.show(true);
                getDetail();
            });
        });
    }

    /**
     * Chooses where the file comes from. A url remembered from an earlier download on this screen
     * wins; otherwise a non-owner creates an order and an owner asks for the owned record.
     */
    private void getDial() {
        if (!TextUtils.isEmpty(downloadUrl)) {
            downloadDial(downloadTitle, downloadUrl);
        } else {
            if (isOwner == 0) {
                createOrder();
            } else {
                getOwnerDetail();
            }
        }
    }

    /**
     * Orders one copy for the connected device's name. It falls back to the cached DEVICE_INFO
     * name, and sends an empty client when neither exists.
     */
    private void createOrder() {
        String strName = MBleManager.getInstance().getDeviceName();
        if (TextUtils.isEmpty(strName)) {
            // 从本地缓存中取设备名
            DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            if (deviceBean != null && !TextUtils.isEmpty(deviceBean.getName())) {
                strName = deviceBean.getName();
            }
        }
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("buy_num", "1");
        map.put("dial_id", dialId);
        map.put("client", strName == null ? "" : strName.trim());
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postCreateOrder(map),
                result -> {
                    // Only a zero fee goes on to payOrder; for a priced order this screen starts
                    // no payment and just resets the button.
                    if (result.getPay_fee() == 0) {
                        payOrder(result.getOrder_id());
                    } else {
                        resetBtn();
                    }
                }, throwable -> {
                    resetBtn();
                    ApiException exception = (ApiException) throwable;
                    // Code "1002" shows the network toast, code "error" falls back to
                    // getOwnerDetail, and any other code shows the server's display message.
                    if (exception.getCode().equals("1002")) {
                        ToastTool.showNormalLong(DialDetailActivity.this, R.string.net_error);
                    } else if ("error".equals(exception.getCode())) {
                        getOwnerDetail();
                    } else {
                        ToastTool.showNormalLong(DialDetailActivity.this, exception.getDisplayMessage());
                    }
                });
    }

    private void getOwnerDetail() {
        if (TextUtils.isEmpty(dialId)) {
            return;
        }
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("dail_id", dialId);
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getOwnerDetail(map), result -> {
            //判断文件是否已经存在
            File file = getDialFile(result.getTitle());
            // A file already saved under this title skips the download: the bar jumps straight to
            // 30%, the mark where the push stage begins.
            if (file != null && file.exists()) {//存在就直接推
                titleBar.setVis(false);
                isGettingDial = true;
                dialProgress.setProgress(30);
                dialProgressText.setText(getString(R.string.syncing_text) + "(30%)");
                startPush(file.getPath());
                return;
            }
            //不存在下载
            downloadDial(result.getTitle(), result.getBin_file());
        }, throwable -> {
            resetBtn();
            ApiException exception = (ApiException) throwable;
            if (exception.getCode().equals("1002")) {
                ToastTool.showNormalLong(DialDetailActivity.this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(DialDetailActivity.this, exception.getDisplayMessage());
            }
        });
    }

    private void payOrder(String orderId) {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("order_id", orderId);
        map.put("sign", SignUtils.getSign(map, true));
        // This call subscribes directly, on a new thread with results on the main thread. Only the
        // first returned item is downloaded, and an empty or missing list just resets the button.
        NetWorkManager.getRequest().postPayOrder(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getData() != null && result.getData().size() > 0) {
                        //开始下载
                        downloadDial(result.getData().get(0).getTitle(), result.getData().get(0).getBin_file());
                    } else {
                        resetBtn();
                    }
                }, e -> {
                    resetBtn();
                    ApiException exception = (ApiException) e;
                    if (exception.getCode().equals("1002")) {
                        ToastTool.showNormalLong(DialDetailActivity.this, R.string.net_error);
                    } else {
                        ToastTool.showNormalLong(DialDetailActivity.this, exception.getDisplayMessage());
                    }
                });
    }

    /**
     * 下载
     */
    private void downloadDial(String title, String url) {
        // A title that does not resolve inside the dial folder is rejected before any state
        // changes, and shown as a network error.
        File dialFile = getDialFile(title);
        if (dialFile == null) {
            ToastTool.showNormalLong(DialDetailActivity.this, R.string.net_error);
            resetBtn();
            return;
        }
        titleBar.setVis(false);
        isGettingDial = true;
        // Remembering the title and url here lets getDial retry this download directly on a later
        // tap.
        downloadTitle = title;
        downloadUrl = url;
        dialProgress.setProgress(0);
        dialProgressText.setText(getString(R.string.syncing_text) + "(0%)");
        // The response body becomes a Flowable of percent values; LATEST backpressure keeps only
        // the newest percent when the subscriber lags.
        downloadDisposable = NetWorkManager.getRequest().download(url).flatMap(responseBody -> Flowable.create((FlowableOnSubscribe<Integer>) emitter -> {
            InputStream inputStream = null;
            OutputStream outputStream = null;
            // The dial folder is created first so that the FileOutputStream on dialFile can open;
            // an older file with the same name is deleted and written anew.
            File targetFile = new File(getFilesDir() + "/dial/");
            if (!targetFile.exists()) {
                targetFile.mkdirs();
            }
            targetFile = dialFile;
            if (targetFile.exists()) {
                targetFile.delete();
            }
            boolean cancelled = false;
            try {
                try {
                    byte[] fileReader = new byte[1024];
                    inputStream = responseBody.byteStream();
                    outputStream = new FileOutputStream(targetFile);
                    //总大小
                    long fileSize = responseBody.contentLength();
                    //已经读了多少
                    int readSize = 0;
                    int read;
                    while ((read = inputStream.read(fileReader)) != -1) {
                        // The check runs before each write, so after disposal the chunk already
                        // read is dropped and the loop ends.
                        if (emitter.isCancelled()) {
                            cancelled = true;
                            break;
                        }
                        outputStream.write(fileReader, 0, read);
                        readSize = readSize + read;
                        // Percent of contentLength read so far, e.g. 3,072 of 10,240 bytes gives
                        // 30.
                        emitter.onNext((int) ((float) readSize / fileSize * 100));
                    }
                    outputStream.flush();
                    emitter.onComplete();
                } finally {
                    // Streams are closed here whether the copy ends, breaks or throws; a failure
                    // to close is only printed.
                    try {
                        if (outputStream != null) {
                            outputStream.close();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (responseBody != null) {
                            responseBody.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // A download cut off when the screen closes leaves no part file to push later.
                if (cancelled) {
                    targetFile.delete();
                }
            } catch (Exception e) {
                ToastTool.showNormalLong(DialDetailActivity.this, R.string.net_error);
                resetBtn();
            }
        }, BackpressureStrategy.LATEST)).toObservable().debounce(500, TimeUnit.MICROSECONDS)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(progress -> {
                    // The download fills only the first 30% of the bar, e.g. 50% downloaded shows
                    // 15%.
                    int pg = (int) (0.3f * progress);
                    dialProgress.setProgress(pg);
                    dialProgressText.setText(getString(R.string.syncing_text) + "(" + pg + "%)");
                }, e -> {
                    ToastTool.showNormalLong(DialDetailActivity.this, R.string.net_error);
                    resetBtn();
                }, () -> {
                    //完成 开始推送
                    LogUtils.e("download complete ===============");
                    // Reports the finished download for dialId, then pushes the same file, whose
                    // progress continues from 30%.
                    RequestUtils.postDialDown(dialId);
                    startPush(dialFile.getPath());
                });
    }

    /**
     * @return 表盘目录下对应名称的文件，名称指向目录之外时返回 null
     */
    private File getDialFile(String title) {
        File dialDir = new File(getFilesDir() + "/dial/");
        File file = new File(dialDir, title + ".bin");
        try {
            // Comparing canonical paths resolves ".." and links, so a title such as "../x" gives
            // null. The added separator keeps a sibling folder such as "dial2" from passing the
            // prefix test.
            if (file.getCanonicalPath().startsWith(dialDir.getCanonicalPath() + File.separator)) {
                return file;
            }
        } catch (IOException e) {
            // A canonical path that cannot be computed also yields null.
            LogUtils.d(e.toString());
        }
        return null;
    }

    /**
     * 开始推送
     */
    private void startPush(String path) {
        LogUtils.w("startPush filePath: " + path);
        // When the BLE side is not idle, nothing is sent: the button resets and
        // "event_sync_end_data" is still posted.
        if (BleUtils.isDeviceIdle()) {
            try {
                // The file is read as text line by line and the lines are joined without
                // separators; getFileBuffer then turns that text into the bytes that are sent.
                StringBuilder stringBuilderData = new StringBuilder();
                File file = new File(path);
                FileInputStream instream = new FileInputStream(file);
                InputStreamReader inputreader = new InputStreamReader(instream);
                BufferedReader buffreader = new BufferedReader(inputreader);
                String line ;
                while ((line = buffreader.readLine()) != null) {
                    stringBuilderData.append(line);
                }
                instream.close();
                byte[] fileBufferContent = getFileBuffer(stringBuilderData);
                // OTAUtils gets the fixed bytes 0x05 and 0x01, the buffer, an empty string and
                // false. Every UI change in its callbacks goes through runOnUiThread.
                new OTAUtils(DialDetailActivity.this, (byte) 0x05, (byte) 0x01, fileBufferContent, "", false).setCallback(new OTAUtils.Callback() {
                    @Override
                    public void progress(int value) {
                        // Each progress tick posts "event_syncing_data" on the default EventBus;
                        // finish and error both post "event_sync_end_data".
                        EventBus.getDefault().post("event_syncing_data");
                        runOnUiThread(() -> {
                            // The push fills 30–100% of the bar, e.g. value 50 gives 50 × 0.7 + 30
                            // = 65.
                            int pg = (int) (value * 0.7f + 30);
                            dialProgress.setProgress(pg);
                            dialProgressText.setText(getString(R.string.syncing_text) + "(" + pg + "%)");
                        });
                    }

                    @Override
                    public void OTAFinish() {
                        //推送成功，保存
                        WatchFaceBean bean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
                        if (bean != null) {
                            String[] faceCodeArr = bean.getWatchFaceCodeArr();
                            String pushCode = dialTitle;
                            LogUtils.e("OTAFinish pushCode: " + pushCode);
                            // The pushed code overwrites the last slot of the saved code array and
                            // becomes the current code, so the next tap's check in init finds it
                            // and stops.
                            faceCodeArr[faceCodeArr.length - 1] = pushCode;
                            bean.setCurrentCode(pushCode);
                            SpUtils.saveJsonData("watch_face_setting", bean);
                        }
                        runOnUiThread(() -> {
                            ToastTool.showNormalLong(DialDetailActivity.this, R.string.contact_synchronize_success);
                            EventBus.getDefault().post("event_sync_end_data");
                            resetBtn();
                        });
                    }

                    @Override
                    public void OTAError() {
                        runOnUiThread(() -> {
                            ToastTool.showNormalLong(DialDetailActivity.this, R.string.contact_synchronize_fail);
                            EventBus.getDefault().post("event_sync_end_data");
                            resetBtn();
                        });
                    }
                });
            } catch (FileNotFoundException e) {
                LogUtils.d("The File doesn't not exist.");
                resetBtn();
            } catch (IOException e) {
                LogUtils.d(e.toString());
                resetBtn();
            }
        } else {
            resetBtn();
            EventBus.getDefault().post("event_sync_end_data");
        }
    }

    /**
     * @return 设备不支持表盘预览时，按头部记录的长度截取的文件内容
     */
    private byte[] getFileBuffer(StringBuilder stringBuilderData) {
        byte[] fileBufferContent = StringUtils.decodeInfoToBytes(stringBuilderData.toString());
        LogUtils.d("File length: " + fileBufferContent.length);
        // Devices with bin preview get the decoded bytes whole; for the others, the header is read
        // to find the real length.
        if (!AppConfig.getInstance().getDeviceFun().isBinPreviewFlag()) {
            try {
                // Bytes 16 and 17 give a block count of currentBId − maxID − 1, and the length
                // field starts after 22 bytes plus 20 per block, e.g. 5 and 2 give 2 blocks and
                // offset 62. The four bytes from there form totalLength through
                // HexUtil.byte2IntLR.
                int currentBId = fileBufferContent[16] & 0xff;
                int maxID = fileBufferContent[17] & 0xff;
                int blockNum = currentBId - maxID - 1;
                int readLength = blockNum * 20 + 22;
                int totalLength = HexUtil.byte2IntLR(fileBufferContent[readLength + 3], fileBufferContent[readLength + 2],
                        fileBufferContent[readLength + 1], fileBufferContent[readLength]);
                // A length that is zero, negative or not shorter than the data keeps the full
                // buffer. An index past the end throws and is caught, which also leaves the buffer
                // whole.
                if (totalLength >= fileBufferContent.length || totalLength <= 0) {
                    totalLength = fileBufferContent.length;
                }
                fileBufferContent = Arrays.copyOfRange(fileBufferContent, 0, totalLength);
                LogUtils.d("File2 length: " + fileBufferContent.length);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return fileBufferContent;
    }

    /**
     * Returns the screen to idle: full bar with the sync label, title bar shown, sync area
     * enabled, and the back key allowed again.
     */
    private void resetBtn() {
        dialProgress.setProgress(100);
        dialProgressText.setText(R.string.text_sync);
        titleBar.setVis(true);
        syncRl.setEnabled(true);
        isGettingDial = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed but closes the screen only when no download or push is running;
        // every other key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isGettingDial) {
                finish();
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels the download emitter, so the copy loop stops and its partial file is
        // removed.
        if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
        }
        super.onDestroy();
    }
}
