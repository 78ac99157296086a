/*
 * Sends a byte buffer to the connected BLE device over the air, taking the data from a file, a
 * supplied array or a bitmap. Each constructor loads the data and, if it is non-empty, calls
 * startOTA. startOTA shows an optional loading dialog, registers this object with MBleManager and
 * OTANotifyWriteUtils, requests a 247-byte MTU and switches notifications to the transfer
 * characteristic. The OTANotifyWriteUtils callbacks then run in order: onOTAReady sends the start
 * command, onOTAStart cuts the buffer into packets and sends the first group, and each onOTANext
 * sends another group or the final file CRC. onOTAFinish or onOTAError then restore the regular
 * notification channel, and every delayed step and the 60-second timeout run on one main-thread
 * Handler.
 */
package com.brirolor.soufit.ble.ota;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.BleConstants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.listener.BleStateListener;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.utils.BitmapUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 启动ota
 */
public class OTAUtils implements OTANotifyWriteUtils.OTAStateListener, BleStateListener {
    private final Context mContext;
    private byte mMainCommandId;
    private byte mSecondCommandId;
    /**
     * The whole payload to send; onOTAStart slices it into packets, and its length goes into the
     * start command.
     */
    private byte[] fileBuffer;
    private String filePath;
    /**
     * Packets are taken from index 0 and removed as they are written, so the list holds only
     * unsent packets.
     */
    private List<byte[]> sendByteList = new ArrayList<>(); //发送组的数据
    /**
     * Counts the groups still to send; sendData decrements it after each group, and onOTANext
     * sends the final CRC once it reaches 0.
     */
    private int sendGroupNum = 0; //发送组的个数
    private int sendPacNum = 0; //发送包的个数
    private int progressNum = 0; //已发送包的个数
    private QMUITipDialog tipDialog;

    /**
     * Running CRC over every payload byte of the whole transfer; it is reset in onOTAStart and
     * sent with sub-type 0x03 after the last group.
     */
    private int fileCRC = 0;
    private Callback callback;
    /**
     * True while idle; onOTAStart sets it false and onOTAFinish or onOTAError set it back, so
     * isOTAFinish tells whether a transfer is under way.
     */
    private boolean isOTAFinish = true;
    private String tipStr;
    private boolean isShowTip;

    /**
     * Loads the payload from the file at path. A non-empty tip becomes a non-cancelable loading
     * dialog, shown only when isShow is true.
     */
    public OTAUtils(Context context, byte mainCommandId, byte secondCommandId, String path, String tip, boolean isShow) {
        mContext = context;
        mMainCommandId = mainCommandId;
        mSecondCommandId = secondCommandId;
        filePath = path;
        tipStr = tip;
        isShowTip = isShow;
        getSendBuffer(false);
    }

    /**
     * Uses the given array directly. A null or empty array goes straight to onOTAError inside the
     * constructor, before setCallback can be called, so no Callback receives that error.
     */
    public OTAUtils(Context context, byte mainCommandId, byte secondCommandId, byte[] fileByte, String tip, boolean isShow) {
        mContext = context;
        mMainCommandId = mainCommandId;
        mSecondCommandId = secondCommandId;
        fileBuffer = fileByte;
        tipStr = tip;
        isShowTip = isShow;
        if (null != fileBuffer && 0 != fileBuffer.length) {
            startOTA();
        } else {
            onOTAError();
        }
    }

    /**
     * With useBitmap true the passed array is replaced by BitmapUtils.getBmp565Bytes(); otherwise
     * filePath is null here, so getSendBuffer keeps the passed array.
     */
    public OTAUtils(Context context, byte mainCommandId, byte secondCommandId, byte[] fileByte, String tip, boolean isShow, boolean useBitmap) {
        mContext = context;
        mMainCommandId = mainCommandId;
        mSecondCommandId = secondCommandId;
        fileBuffer = fileByte;
        tipStr = tip;
        isShowTip = isShow;
        getSendBuffer(useBitmap);
    }

    /**
     * Chooses fileBuffer from the bitmap source, then the file, then whatever is already set, and
     * starts the transfer or reports an error if the result is null or empty.
     */
    private void getSendBuffer(boolean useBitmap) {
        if (useBitmap) {
            fileBuffer = BitmapUtils.getBmp565Bytes();
        } else if (filePath != null) {
            try {
                File file = new File(filePath);
                // A missing file reports the error and returns, so the empty-buffer check below
                // does not fire a second onOTAError.
                if (!file.exists()) {
                    onOTAError();
                    return;
                }
                FileInputStream fis = new FileInputStream(file);
                // Reads the whole file in one call, sized by available(). On IOException
                // fileBuffer is cleared, and the check below reports an error.
                fileBuffer = new byte[fis.available()];
                fis.read(fileBuffer);
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
                fileBuffer = null;
            }
        }
        if (null != fileBuffer && 0 != fileBuffer.length) {
            startOTA();
        } else {
            onOTAError();
        }
    }

    private void startOTA() {
        if (!TextUtils.isEmpty(tipStr)) {
            tipDialog = new QMUITipDialog.Builder(mContext)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(tipStr)
                    .create();
            tipDialog.setCancelable(false);
            if (null != tipDialog && isShowTip) {
                tipDialog.show();
            }
        }
        // Listeners are registered before the notify switch, so a ready event or a disconnect
        // raised after the switch reaches this object.
        MBleManager.getInstance().addConnectStateListener(this);
        OTANotifyWriteUtils.getInstance().setOTAStateListener(this);
        // Device types 1 and 3 turn off their regular notify characteristic and enable the
        // transfer one 2 s later; any other type does the same with the BleConstants OTA
        // characteristic after 1 s.
        if (MBleManager.getInstance().getDeviceType() == 1) {
            MBleManager.getInstance().requestMtu(247);
            MBleManager.getInstance().setNotify("6e400001-b5a3-f393-e0a9-e50e24dcca9f", "6e400003-b5a3-f393-e0a9-e50e24dcca9f", false);
            mHandler.postDelayed(() ->
                    MBleManager.getInstance().setNotify("0000ff00-0000-1000-8000-00805f9b34fb", "0000ff01-0000-1000-8000-00805f9b34fb", true), 2000);
        } else if (MBleManager.getInstance().getDeviceType() == 3) {
            MBleManager.getInstance().requestMtu(247);
            MBleManager.getInstance().setNotify("81eea001-e735-49ec-8a11-7e32cae1e14e", "81eea002-e735-49ec-8a11-7e32cae1e14e", false);
            mHandler.postDelayed(() ->
                    MBleManager.getInstance().setNotify("a149b001-fd80-47c2-a5e1-cb26b44667a7", "a149b002-fd80-47c2-a5e1-cb26b44667a7", true), 2000);
            mHandler.postDelayed(this::onOTAError, 60000);
        } else {
            MBleManager.getInstance().requestMtu(247);
            MBleManager.getInstance().setNotify("000018ac-0000-1000-8000-00805f9b34fb", "00002aac-0000-1000-8000-00805f9b34fb", false);
            mHandler.postDelayed(
                new Runnable() {
                    public void run() {
                        MBleManager.getInstance().setNotify(
                            BleConstants.OTA_SERVICE_UUID,
                            BleConstants.OTA_CHARACTERISTIC_UUID,
                            true
                        );
                    }
                },
                1000L
            );
        }
        // Timeout: unless onOTAReady or onOTAError clears the Handler first, the transfer is
        // aborted through onOTAError after 60 s.
        mHandler.postDelayed(this::onOTAError, 60000);
    }

    @Override
    public void onOTAReady() {
        // Clearing every pending Handler task here cancels the 60-second timeout now that the
        // ready event has arrived.
        mHandler.removeCallbacksAndMessages(null);
        if (MBleManager.getInstance().isConnect()) {
            OTANotifyWriteUtils.getInstance().setOTAStateListener(this);
            // The start command carries both command ids, sub-type 0x01, the usable payload per
            // write (MTU minus the 3-byte ATT header, e.g. 244 for an MTU of 247) and the total
            // byte count.
            OTANotifyWriteUtils.getInstance().write(OTACommandUtils.startOTA(mMainCommandId, mSecondCommandId, (byte) 0x01, MBleManager.getInstance().getPeripheralMtu() - 3, fileBuffer.length));
        } else {
            // Without a connection the transfer is abandoned and the user is told to connect the
            // device first.
            onOTAError();
            Context context = mContext;
            ToastTool.showNormalLong(context, context.getString(R.string.text_connect_device_first));
        }
    }
    /**
     * 发送数据
     */
    private void sendData() {
        // While more than one group remains, a full group of getGroupPacNum() packets is sent; the
        // last group takes whatever is left in sendByteList, which may be fewer.
        int sendNum;
        if (sendGroupNum > 1) {
            sendNum = OTANotifyWriteUtils.getInstance().getGroupPacNum();
        } else {
            sendNum = sendByteList.size();
        }
        // groupCRC covers only this group's packets, while fileCRC keeps running across all
        // groups; both use the same bitwise update.
        int groupCRC = 0; //本组数据的校验值
        for (int l = 0; l < sendNum; l++) { //发送包命令
            byte[] bytes = sendByteList.get(0);
            for (byte b : bytes) {
                // Masking with 255 drops the sign extension of the Java byte, so the byte 0xF0 is
                // XORed in as 240 rather than -16.
                groupCRC = (b ^ groupCRC) & 255;
                fileCRC = (b ^ fileCRC) & 255;
                // Eight shift steps per byte: when the top bit is set, the value is shifted left
                // and XORed with 0x31, otherwise it is only shifted; & 255 keeps it to 8 bits.
                for (int bit = 1; bit <= 8; bit++) {
                    if ((fileCRC & 128) != 0)// 判断最高位是否为1
                        fileCRC = ((fileCRC << 1) ^ 0x31) & 255;
                    else
                        fileCRC = (fileCRC << 1) & 255;
                    if ((groupCRC & 128) != 0)
                        groupCRC = ((groupCRC << 1) ^ 0x31) & 255;
                    else
                        groupCRC = (groupCRC << 1) & 255;
                }
            }
            // Each packet goes out with the 0xD6 header in front, so a full packet is exactly
            // getDeviceMtu() bytes, since packets were cut to getDeviceMtu() - 1.
            byte[] info = new byte[bytes.length + 1];
            info[0] = (byte) 0xD6; //数据包命令头
            System.arraycopy(bytes, 0, info, 1, bytes.length);
            OTANotifyWriteUtils.getInstance().write(info);
            sendByteList.remove(0);
            progressNum++;
        }
        if (null != callback) {
            // Progress divides by sendPacNum + 1, so it stays below 100: with 5 packets in groups
            // of 4 it reports 66, then 83.
            callback.progress((int) (((double) progressNum / (sendPacNum + 1)) * 100));
        }
        // After each group, a CRC command with sub-type 0x02 carries that group's check value.
        OTANotifyWriteUtils.getInstance().write(OTACommandUtils.getCRCBytes(mMainCommandId, mSecondCommandId, (byte) 0x02, (byte) (groupCRC & 255)));
        sendGroupNum--;
    }

    @Override
    public void onOTAStart() {
        if (null != fileBuffer) {
            fileCRC = 0;
            isOTAFinish = false;
            sendByteList.clear();
            progressNum = 0;
            if (null != callback) {
                callback.progress(0);
            }
            // The payload per packet is the device MTU less one byte for the 0xD6 header.
            int mtu = OTANotifyWriteUtils.getInstance().getDeviceMtu() - 1;
            // For a 1000-byte file and a device MTU of 244, mtu is 243, giving ceil(1000/243) = 5
            // packets; with 4 packets per group that is ceil(5/4) = 2 groups.
            sendPacNum = (int) Math.ceil(fileBuffer.length / (double) mtu);
            sendGroupNum = (int) Math.ceil((double) sendPacNum / OTANotifyWriteUtils.getInstance().getGroupPacNum());
            //创建byteList
            for (int i = 0; i < sendPacNum; i++) {
                byte[] bytePacket;
                if (i == sendPacNum - 1) { //判断是否最后一包
                    // The last packet holds the remainder, 1000 % 243 = 28 bytes in the example,
                    // or a full mtu when the length divides evenly, so it is never zero bytes.
                    int length = fileBuffer.length % mtu == 0 ? mtu : fileBuffer.length % mtu;
                    bytePacket = new byte[length];
                    System.arraycopy(fileBuffer, i * mtu, bytePacket, 0, length);
                } else {
                    bytePacket = new byte[mtu];
                    System.arraycopy(fileBuffer, i * mtu, bytePacket, 0, mtu);
                }
                sendByteList.add(bytePacket);
            }
            // Only the first group is sent here; later groups wait for onOTANext.
            sendData();
        }
    }

    @Override
    public void onOTANext() {
        // Once every group is sent, the next call sends the closing command: sub-type 0x03 with
        // the CRC over the whole file.
        if (sendGroupNum == 0) { //发送迭代结束命令
            OTANotifyWriteUtils.getInstance().write(OTACommandUtils.getCRCBytes(mMainCommandId, mSecondCommandId, (byte) 0x03, (byte) (fileCRC & 255)));
        } else {
            sendData();
        }
    }

    @Override
    public void onOTAFinish() {
        isOTAFinish = true;
        if (null != tipDialog) {
            tipDialog.dismiss();
        }
        MBleManager.getInstance().removeConnectStateListener(this);
        OTANotifyWriteUtils.getInstance().restAll();
        // The callback is told first and then dropped, so later finish or error events from this
        // object reach no caller.
        if (null != callback) {
            callback.OTAFinish();
        }
        callback = null;
        // Main command ids 0x04, 0x02 and 5 keep the device running: the MTU is restored and
        // notifications go back to the regular characteristic, the reverse of startOTA. Any other
        // id gets a reboot command instead.
        if (mMainCommandId == 0x04 || mMainCommandId == 0x02 || mMainCommandId == 5) { //这些升级类型不需要重启
            int mtu;
            // Platform 10 restores the configured MTU but never less than 23, the BLE default;
            // other platforms use 247.
            if (AppConfig.getInstance().getDeviceFun().getPlatform() == 10) {
                mtu = Math.max(AppConfig.getInstance().getMtu(), 23);
            } else {
                mtu = 247;
            }
            MBleManager.getInstance().requestMtu(mtu);
            if (MBleManager.getInstance().getDeviceType() == 1) {
                MBleManager.getInstance().setNotify("0000ff00-0000-1000-8000-00805f9b34fb", "0000ff01-0000-1000-8000-00805f9b34fb", false);
                mHandler.postDelayed(() -> MBleManager.getInstance().setNotify("6e400001-b5a3-f393-e0a9-e50e24dcca9f"
                        , "6e400003-b5a3-f393-e0a9-e50e24dcca9f", true), 2000);
            } else if (MBleManager.getInstance().getDeviceType() == 3) {
                MBleManager.getInstance().setNotify("a149b001-fd80-47c2-a5e1-cb26b44667a7", "a149b002-fd80-47c2-a5e1-cb26b44667a7", false);
                mHandler.postDelayed(() -> MBleManager.getInstance().setNotify("81eea001-e735-49ec-8a11-7e32cae1e14e"
                        , "81eea002-e735-49ec-8a11-7e32cae1e14e", true), 2000);
            } else {
                MBleManager.getInstance().setNotify(BleConstants.OTA_SERVICE_UUID, BleConstants.OTA_CHARACTERISTIC_UUID, false);
                mHandler.postDelayed(
                    new Runnable() {
                        public void run() {
                            MBleManager.getInstance().setNotify(
                                "000018ac-0000-1000-8000-00805f9b34fb",
                                "00002aac-0000-1000-8000-00805f9b34fb",
                                true
                            );
                        }
                    },
                    1000L
                );
            }
            // otaEnd runs 1.5 s later, after the notify switch has been scheduled.
            mHandler.postDelayed(() -> { //通知ui进入回调
                NotifyWriteUtils.getInstance().otaEnd();
            }, 1500);
        } else {
            OTANotifyWriteUtils.getInstance().write(OTACommandUtils.rebootDevice(mMainCommandId, mSecondCommandId));
        }
    }

    @Override
    public void onOTAError() {
        // Clearing the Handler cancels the timeout and any notify switch still pending from
        // startOTA, so they cannot fire after the abort.
        mHandler.removeCallbacksAndMessages(null);
        isOTAFinish = true;
        if (null != tipDialog) {
            tipDialog.dismiss();
        }
        MBleManager.getInstance().removeConnectStateListener(this);
        if (null != callback) {
            callback.OTAError();
        }
        callback = null;
        OTANotifyWriteUtils.getInstance().restAll();
        // With no connection, only the teardown above runs: nothing is restored and otaEnd is not
        // posted.
        if (!MBleManager.getInstance().isConnect()) {
            return;
        }
        // Restoring starts 200 ms after the error; for type 1 the regular channel is re-enabled 2
        // s after the transfer channel is turned off, at 2.2 s.
        if (MBleManager.getInstance().getDeviceType() == 1) {
            mHandler.postDelayed(() -> {
                MBleManager.getInstance().setNotify("0000ff00-0000-1000-8000-00805f9b34fb", "0000ff01-0000-1000-8000-00805f9b34fb", false);
                mHandler.postDelayed(() ->
                        MBleManager.getInstance().setNotify("6e400001-b5a3-f393-e0a9-e50e24dcca9f"
                                , "6e400003-b5a3-f393-e0a9-e50e24dcca9f", true), 2000);
            }, 200);
        } else if (MBleManager.getInstance().getDeviceType() == 3) {
            // The MTU request and the disable run at 200 ms and the regular channel is re-enabled
            // at 1 s, so the disable comes first.
            mHandler.postDelayed(() -> {
                int mtu;
                if (AppConfig.getInstance().getDeviceFun().getPlatform() == 10) {
                    mtu = Math.max(AppConfig.getInstance().getMtu(), 23);
                } else {
                    mtu = 247;
                }
                MBleManager.getInstance().requestMtu(mtu);
                MBleManager.getInstance().setNotify("a149b001-fd80-47c2-a5e1-cb26b44667a7", "a149b002-fd80-47c2-a5e1-cb26b44667a7", false);
            }, 200);
            mHandler.postDelayed(
                new Runnable() {
                    public void run() {
                        MBleManager.getInstance().setNotify(
                            "81eea001-e735-49ec-8a11-7e32cae1e14e",
                            "81eea002-e735-49ec-8a11-7e32cae1e14e",
                            true
                        );
                    }
                },
                1000L
            );
        } else {
            mHandler.postDelayed(() -> {
                int mtu;
                if (AppConfig.getInstance().getDeviceFun().getPlatform() == 10) {
                    mtu = Math.max(AppConfig.getInstance().getMtu(), 23);
                } else {
                    mtu = 247;
                }
                MBleManager.getInstance().requestMtu(mtu);
                MBleManager.getInstance().setNotify(BleConstants.OTA_SERVICE_UUID, BleConstants.OTA_CHARACTERISTIC_UUID, false);
            }, 200);
            mHandler.postDelayed(
                new Runnable() {
                    public void run() {
                        MBleManager.getInstance().setNotify(
                            "000018ac-0000-1000-8000-00805f9b34fb",
                            "00002aac-0000-1000-8000-00805f9b34fb",
                            true
                        );
                    }
                },
                1000L
            );
        }
        // otaEnd fires at 2 s; for type 1 this comes before the regular channel is re-enabled at
        // 2.2 s.
        mHandler.postDelayed(() -> { //通知ui ota结束
            NotifyWriteUtils.getInstance().otaEnd();
        }, 2000);
    }


    /**
     * Bound to the main looper, so every delayed step runs on the UI thread; as a field
     * initializer it is ready before any constructor body calls startOTA.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * The constructors already start the transfer, so a callback set afterwards only sees events
     * that arrive after this call.
     */
    public void setCallback(Callback commandCallback) {
        callback = commandCallback;
    }

    public boolean isOTAFinish() {
        return isOTAFinish;
    }

    /**
     * A dropped connection at any stage aborts the transfer through the same error path.
     */
    @Override
    public void onDisConnected() {
        onOTAError();
    }

    /**
     * Other connection and notify events leave the transfer alone.
     */
    @Override
    public void onConnectFail() {

    }

    @Override
    public void onNotifyFail(String s) {
    }

    @Override
    public void onNotifySuccess(String s) {

    }


    @Override
    public void onStartConnect() {

    }

    @Override
    public void onConnectSuccess() {

    }

    /**
     * progress receives values from 0 up to below 100; after OTAFinish or OTAError the callback is
     * cleared.
     */
    public interface Callback {
        void progress(int progress);

        void OTAFinish();

        void OTAError();
    }
}
