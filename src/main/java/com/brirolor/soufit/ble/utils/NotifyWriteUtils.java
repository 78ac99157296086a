/*
 * Runs the phone side of a framed BLE protocol with a watch. Outgoing commands get a checksum byte
 * inserted and are queued, then split into 20-byte writes on a dedicated handler thread; a frame
 * that expects a reply holds back the next one until its ACK arrives or a 100-second timeout
 * fires. Incoming notifications are routed by characteristic UUID. Protocol frames are reassembled
 * from fragments, checked against their checksum and acknowledged, then either handed to
 * HryDataUtils for device type 1 or decoded by command id into AppConfig state and EventBus posts.
 * The dataStatus field drives a multi-step sync in which the device-info, bind, settings and
 * watch-face replies and the ACKs each write the next command. One shared instance from
 * getInstance owns the queue, the reassembly buffer and the timers, and the OTA and notify-open
 * flags gate every read and write.
 */
package com.brirolor.soufit.ble.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.BleConstants;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.MyApp;
import com.brirolor.soufit.bean.WeatherBean;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.bean.AlarmBean;
import com.brirolor.soufit.ble.bean.AllDayBean;
import com.brirolor.soufit.ble.bean.DeviceBatteryBean;
import com.brirolor.soufit.ble.bean.DeviceSettingInfoBean;
import com.brirolor.soufit.ble.bean.DrinkWaterBean;
import com.brirolor.soufit.ble.bean.HrAutoTestBean;
import com.brirolor.soufit.ble.bean.QrInfoBean;
import com.brirolor.soufit.ble.bean.SedentaryRemindBean;
import com.brirolor.soufit.ble.bean.SleepSettingBean;
import com.brirolor.soufit.ble.enums.DataStatus;
import com.brirolor.soufit.ble.hry.HryDataUtils;
import com.brirolor.soufit.ble.hry.HryDeviceInfo;
import com.brirolor.soufit.ble.hry.HryWriteCommandToBle;
import com.brirolor.soufit.ble.hry.bean.PowerLowerBean;
import com.brirolor.soufit.ble.listener.BleDataListener;
import com.brirolor.soufit.ble.ota.Cus5610OTANotifyWriteUtils;
import com.brirolor.soufit.ble.ota.OTANotifyWriteUtils;
import com.brirolor.soufit.event.CameraDirEvent;
import com.brirolor.soufit.event.CameraLightEvent;
import com.brirolor.soufit.event.DataSyncCompleteEvent;
import com.brirolor.soufit.event.DeviceFunEvent;
import com.brirolor.soufit.event.DeviceSettingEvent;
import com.brirolor.soufit.event.FindPhoneEvent;
import com.brirolor.soufit.event.OtaStatusEvent;
import com.brirolor.soufit.event.ReadDeviceNameEvent;
import com.brirolor.soufit.function.device.bean.SupportQrTypeBean;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.NetWeatherBean;
import com.brirolor.soufit.network.bean.UserInfoBean;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.JsonUtils;
import com.brirolor.soufit.utils.PhoneDeviceUtil;
import com.brirolor.soufit.utils.SignUtils;
import com.brirolor.soufit.utils.StringUtils;
import com.brirolor.sportmodule.utils.SportSpUtils;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.ActivityCollectorUtils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 数据接收、处理类
 */

public class NotifyWriteUtils implements BleDataListener {

    /**
     * Outgoing queue of frames that already carry their checksum byte. Index 0 is the frame
     * sendRun is sending or will send next, and it is removed only after its last 20-byte piece is
     * written. The list is static, so every caller shares one queue. write drops an earlier
     * identical frame before adding, so a repeated command moves to the tail instead of being sent
     * twice.
     */
    private final static List<byte[]> commandList = new CopyOnWriteArrayList<>();
    /**
     * Phase of the connection workflow. In SYNCHRONIZE, replies and ACKs chain into the next sync
     * command. SYNC_DIAL is ended by a watch-face reply with key 9. In IDLE, the same replies only
     * update state. Setting it through setDataStatus also arms the 30-second fallback when
     * entering SYNCHRONIZE.
     */
    private DataStatus dataStatus = DataStatus.IDLE;
    /**
     * Buffer for the frame being reassembled, sized from the length field of its first fragment.
     * Null means no frame is in progress, so the next notification is read as a frame start. It
     * goes back to null after a complete frame is handled, on overflow, when dataHandle throws
     * inside onChange, and in restAll.
     */
    private static byte[] receiveBytes = null;
    /**
     * True from the moment sendRun starts writing a frame until resetStatus, a send timeout, a
     * bind timeout or restAll clears it. While it is true, write only queues and sendRun returns
     * at once, so at most one frame is in flight.
     */
    private static boolean isSending = false;
    /**
     * Set true when the watch announces the start of a data sync. Any health or sport data frame
     * sets it false. If it is still true when the sync ends and the protocol version is below 2,
     * today's stored device data is cleared, since nothing new arrived.
     */
    private static boolean isClearData = true;
    /**
     * Created lazily by getInstance; the static TIMEOUT_RUN also reaches the instance through this
     * field.
     */
    private static NotifyWriteUtils mInstance;

    /**
     * While true, read and write return without doing anything, and a send timeout resets
     * everything through restAll instead of disconnecting. It is cleared by otaEnd and restAll.
     */
    private static boolean isOTA = false;
    /**
     * Read by camera code through isSendExitCamera. It is set false only when the watch sends the
     * close-camera key while isCameraOpen is true, just before the exit broadcast.
     */
    private boolean sendExitCamera = true;
    /**
     * Maintained through setCameraOpen. Only while it is true does the watch's close-camera key
     * produce the exit broadcast.
     */
    private boolean isCameraOpen = false;
    /**
     * Handler on the "writeThread" looper started in the constructor. Every send, ACK timeout,
     * bind timer, sync fallback and delayed step runs on it, so none of those runnables runs at
     * the same time as another.
     */
    private Handler threadHandler;
    /**
     * Fires 100 seconds after a frame that expects an ACK was sent, unless resetStatus or
     * resetTimeout removes it first. In OTA mode it resets all state; otherwise it disconnects and
     * clears isSending, leaving the queue as it is. Only the instance's handler posts it, so
     * mInstance exists whenever it runs.
     */
    private static final Runnable TIMEOUT_RUN = () -> {
        if (isOTA) {
            mInstance.restAll();
        } else {
            LogUtils.e("timeoutRun send timeout ------");
            MBleManager.getInstance().disconnect();
            isSending = false;
        }

    };
    /**
     * Posted with a 15-second delay whenever a bind command is written. A 0x08 bind reply or
     * removeAgreeRun cancels it; otherwise it disconnects and releases the sender.
     */
    private static final Runnable AGREE_BIND_RUN = () -> {
        LogUtils.e("agreeBindRun: 手表端回复绑定命令超时 断开连接");
        MBleManager.getInstance().disconnect();
        isSending = false;
    };

    /**
     * Armed for 30 seconds by setDataStatus(SYNCHRONIZE). It is a fallback that returns the status
     * to IDLE if the sync-end frame never arrives, and the sync-end handler removes it.
     */
    private static final Runnable SYNC_DATA_RUN = () -> NotifyWriteUtils.getInstance().setDataStatus(DataStatus.IDLE);

    /**
     * Starts binding, after device information arrives during a sync or on an ACK for command
     * 0x10. Device type 3, or type 2 reporting protocol version 2 or higher, gets a bind command
     * carrying an 8-character code from the stored DEVICE_INFO and waits for the 0x08 reply under
     * the 15-second timer. Every other device is marked bound locally at once and receives user
     * info, plus body-composition data when that flag is set.
     */
    private void bindDevice() {
        if ((MBleManager.getInstance().getDeviceType() == 2 && CommandUtils.DEVICE_VERSION >= 2) || MBleManager.getInstance().getDeviceType() == 3) {
            DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            // The code is generated once and reused on later connections, so the watch sees the
            // same code each time unless the stored bean is missing or its code is empty.
            if (deviceBean == null || TextUtils.isEmpty(deviceBean.getBindCode())) {
                deviceBean = new DeviceBean();
                // First 8 hex characters of a random UUID with its dashes removed, for example
                // "3f2a9c1b".
                deviceBean.setBindCode(UUID.randomUUID().toString().replace("-", "")
                        .substring(0, 8));
                SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
            }
            // The timer is armed before the write, so a reply that arrives quickly can still find
            // and remove it.
            threadHandler.postDelayed(AGREE_BIND_RUN, 15 * 1000);
            write(CommandUtils.sendBindDevice(deviceBean.getBindCode().getBytes()));
        } else {
            // This branch has no bind handshake: success is announced and the bound flag saved
            // without waiting for any reply.
            EventBus.getDefault().post("event_device_bind_success");
            DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            if (deviceBean == null) {
                deviceBean = new DeviceBean();
            }
            deviceBean.setBind(true);
            SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
            write(CommandUtils.setUserInfo());
            if (AppConfig.getInstance().getDeviceFun().isBmiFat()) {
                write(CommandUtils.setFatBmiData());
            }
        }
    }

    /**
     * Next sync step. A watch that supports watch-face setting is first asked for its face code,
     * and the 0x0B replies to that later request the data sync. Other watches get the data-sync
     * request directly.
     */
    private void syncProcess() {
        if (AppConfig.getInstance().getDeviceFun().isSupportWatchFaceSet()) {
            write(CommandUtils.getFaceCode());
        } else {
            write(CommandUtils.syncData());
        }
    }

    /**
     * Starts a system-level bond with the connected BLE address 3 seconds later on the write
     * thread, only if the device reports BOND_NONE at the time of the call. Used at sync end for
     * HID-capable watches that do not pair.
     */
    private void createBond() {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter()
                .getRemoteDevice(MBleManager.getInstance().getDeviceAddress());
        if (device != null && device.getBondState() == BluetoothDevice.BOND_NONE) {
            threadHandler.postDelayed(device::createBond, 3000);
        }
    }

    /**
     * Registers as the BLE data listener and starts the dedicated write thread; getInstance runs
     * this once.
     */
    private NotifyWriteUtils() {
        MBleManager.getInstance().addBleDataListener(this);
        HandlerThread writeThread = new HandlerThread("writeThread");
        writeThread.start();
        threadHandler = new Handler(writeThread.getLooper());
    }

    /**
     * Lazy singleton. The first call builds the instance, which registers the listener and starts
     * the thread; later calls return the same object.
     */
    public static NotifyWriteUtils getInstance() {
        if (mInstance == null) {
            mInstance = new NotifyWriteUtils();
        }
        return mInstance;
    }

    /**
     * Reads are dropped during OTA. Results come back later through onChange or onRead.
     */
    public void read(String serviceUUID, String characterUUID) {
        if (isOTA) {
            return;
        }
        MBleManager.getInstance().readData(serviceUUID, characterUUID);
    }

    /**
     * Queues a frame and starts sending if nothing is in flight. A null argument queues nothing
     * and only restarts the sender, which is how resetStatus moves on to the next frame. With OTA
     * on or notifications not yet opened, even that restart is skipped, and frames written before
     * setNotifyOpen(true) are not kept.
     */
    public void write(final byte[] datas) {
        if (isOTA || !isNotifyOpen) {
            return;
        }
        if (datas != null) {
            /*
             * 队列中可能有重复数据，为了避免重复发送，每次重发之前先去除相同数据
             */
            byte[] newDatas = addSumCheck(datas);
            // Iterating a CopyOnWriteArrayList walks a snapshot, so removing inside the loop does
            // not throw ConcurrentModificationException. Any queued frame equal to the new one is
            // removed, and the new copy then goes to the tail.
            for (byte[] bytes : commandList) {
                if (HexUtil.encodeHexStr(bytes).equals(HexUtil.encodeHexStr(newDatas))) {
                    commandList.remove(bytes);
                }
            }
            commandList.add(newDatas);
        }
        // sendRun checks isSending again on the write thread, so several posts from quick
        // successive writes still send only one frame at a time.
        if (!isSending && commandList.size() != 0) {
            threadHandler.post(sendRun);
        }
    }

    /**
     * Sends the head frame. A frame longer than 20 bytes goes out as consecutive 20-byte pieces 20
     * ms apart, then the remainder; for example, a 45-byte frame goes out as 20, 20 and 5 bytes.
     * If its first byte is ACK_HEADER, sending then stops until the ACK handler calls resetStatus
     * or the 100-second timeout fires. Any other frame needs no reply, and the next one starts at
     * once.
     */
    private final Runnable sendRun = () -> {
        try {
            LogUtils.e("write isSending: " + isSending);
            if (isSending) {
                return;
            }
            if (commandList.size() == 0) {
                return;
            }
            // Set before any write, so a write() from another thread during a split frame cannot
            // start a second send.
            isSending = true;
            byte[] sentDatas = commandList.get(0);
            byte[] datas = sentDatas;
            // The command byte is taken before splitting, because datas is replaced by the
            // shrinking remainder inside the loop.
            byte commandId = datas[0];
            LogUtils.e("write mtu == 20 send length: " + datas.length);
            if (datas.length > 20) {
                /*
                 * 拆包，分次发送
                 */
                while (datas.length > 20) {
                    byte[] value = new byte[20];
                    System.arraycopy(datas, 0, value, 0, 20);
                    byte[] valueTemp = new byte[datas.length - 20];
                    System.arraycopy(datas, 20, valueTemp, 0, datas.length - 20);
                    MBleManager.getInstance().writeData(value);
                    // This sleep blocks the write thread, so other runnables posted to it,
                    // including timeouts, wait until the whole split frame is written.
                    Thread.sleep(20);
                    datas = valueTemp;
                }
            }
            MBleManager.getInstance().writeData(datas);
            if (commandList.size() > 0) {
                // Arrays compare by reference, so this removes only the array just sent. If write
                // already dropped it as a duplicate of a newer copy, nothing is removed and the
                // newer copy stays queued.
                commandList.remove(sentDatas);
            }
            // When the main screen is not open, there is no ACK wait: the sender is released at
            // once and the next queued frame follows.
            if (!ActivityCollectorUtils.isActivityExist(MainActivity.class)) {
                resetStatus();
                return;
            }
            // ACK_HEADER is the same first byte that incoming data frames carry, and dataHandle
            // acknowledges those frames. A frame starting with it is therefore one the watch
            // answers with an ACK.
            if (commandId == CommandUtils.ACK_HEADER) {
                /*
                 * 等待ACK回复后进行下一条命令的发送
                 */
                threadHandler.postDelayed(TIMEOUT_RUN,100 * 1000);
            } else {
                /*
                 * 不需要ACK回复的直接行下一条命令,修改状态
                 */
                resetStatus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    /**
     * Releases the sender: it cancels the ACK timeout, clears isSending and, when frames remain,
     * restarts sending through write(null). It runs on every ACK, after frames that need no reply,
     * and when the main screen is gone.
     */
    private void resetStatus() {
        LogUtils.e("resetStatus ------");
        threadHandler.removeCallbacks(TIMEOUT_RUN);
        isSending = false;
        if (commandList.size() > 0) {
            write(null);
        }
    }

    /**
     * Number of bytes of the current frame already copied into receiveBytes, which is also the
     * offset where the next fragment goes.
     */
    private int destPos = 0;

    /**
     * Reassembles one protocol frame from BLE notifications and dispatches it. A frame starts with
     * ACK_HEADER, then a two-byte big-endian length L, then a checksum byte, and is L + 4 bytes
     * long; later notifications are appended until exactly that many bytes are held. ACK frames
     * start with ACK_RESPONSE_HEADER and are handled at once from a single notification. When no
     * frame is in progress, a notification starting with any other byte is ignored.
     */
    public void dataHandle(byte[] data) {
        if (data == null || data.length == 0) {
            return;
        }
        if (receiveBytes == null) {
            if (data[0] == CommandUtils.ACK_HEADER) {
                // The header and both length bytes must be present before the buffer can be sized.
                if (data.length < 3) {
                    return;
                }
                // Example: length bytes 0x00 0x10 give 16, so the whole frame is 20 bytes: header,
                // two length bytes, checksum and 16 bytes from the command id on.
                int height = ((data[1] & 0xFF) << 8) + (data[2] & 0xFF);
                LogUtils.e("receive length == " + height + " total length == " + data.length);
                // A first fragment longer than the declared frame cannot belong to it, so it is
                // dropped and receiveBytes stays null.
                if (data.length > height + 4) {
                    LogUtils.e("receive length mismatch, packet dropped");
                    destPos = 0;
                    return;
                }
                receiveBytes = new byte[height + 4];
                // If this one notification already holds the whole frame, destPos equals the
                // buffer length and the frame is processed below straight away.
                System.arraycopy(data, 0, receiveBytes, 0, data.length);
                destPos = data.length;
            } else if (data[0] == CommandUtils.ACK_RESPONSE_HEADER) {
                LogUtils.e("receive ack ------");
                handleAck(data);
                return;
            }
        } else {
            // Continuation fragment. The old offset is kept for the copy while destPos advances.
            // For a 30-byte frame with 20 bytes held, a 10-byte fragment completes it, while a
            // 12-byte fragment overflows and the partial frame is discarded.
            int tempPOS = destPos;
            destPos = destPos + data.length;
            if (destPos <= receiveBytes.length) {
                System.arraycopy(data, 0, receiveBytes, tempPOS, data.length);
            } else {
                LogUtils.e("receive length overflow, packet dropped");
                receiveBytes = null;
                destPos = 0;
                return;
            }
        }
        // Reached with null only when no frame was in progress and the first byte matched neither
        // header.
        if (receiveBytes == null) {
            return;
        }
        // destPos is reset first, so the next notification starts a new frame however this one is
        // handled.
        if (destPos == receiveBytes.length) {
            destPos = 0;
            // The checksum is the low 8 bits of the sum of every byte except index 3. Bytes are
            // summed as signed values, which gives the same low 8 bits as an unsigned sum and so
            // matches addSumCheck. Example: bytes 0xF0 and 0x20 sum to -16 + 32 = 16, and unsigned
            // 240 + 32 = 272 also ends in 0x10.
            int sumCheck = 0;
            for (int i = 0; i < receiveBytes.length; i++) {
                if (i != 3) {
                    sumCheck = sumCheck + receiveBytes[i];
                }
            }
            // On a mismatch, the watch gets an ACK with error code 3 for the command id at byte 4
            // and the key at byte 6. The 100-second ACK timeout restarts, and the frame is dropped
            // without being dispatched.
            if (receiveBytes[3] != (byte) (sumCheck & 0xFF)) {
                /*
                 * 校验出错，回复错误码3
                 */
                if (MBleManager.getInstance().getDeviceType() == 1) {
                    write(AckPackageConfigUtils.configAck(receiveBytes[4], receiveBytes[6], 3, 0));
                } else {
                    write(AckPackageConfigUtils.configAck(receiveBytes[4], receiveBytes[6], 3));
                }
                resetTimeout();
                receiveBytes = null;
            } else {
                // A valid frame is acknowledged before dispatch, so the ACK is queued ahead of any
                // reply the handlers below write.
                if (MBleManager.getInstance().getDeviceType() == 1) {
                    write(AckPackageConfigUtils.configAck(receiveBytes[4], receiveBytes[6], 0, 1));
                } else {
                    write(AckPackageConfigUtils.configAck(receiveBytes[4], receiveBytes[6], 0));
                }
                //hry处理
                if (MBleManager.getInstance().getDeviceType() == 1) {
                    HryDataUtils.onChange(receiveBytes);
                } else {
                    switch (receiveBytes[4]) {
                        case 0x00://设备信息
                            // Stored globally. The shown code uses it for the bind choice (2 or
                            // higher), time zone versus system time (3 or higher) and the sync-end
                            // clear (below 2).
                            CommandUtils.DEVICE_VERSION = receiveBytes[5];
                            DeviceFunEvent deviceFunEvent = new DeviceFunEvent();
                            deviceFunEvent.setHaveGSenor(receiveBytes[9] == 1);
                            // With version 0, byte 10 is the raise-to-wake value as is. Later
                            // versions pack it in bit 1, mapped to 2 when set and 1 when clear,
                            // and bit 7 turns on sleep setting. Example: 0x82 gives 2 with sleep
                            // setting 1, and 0x00 gives 1.
                            if (receiveBytes[5] == 0) {
                                deviceFunEvent.setgSenorFun(receiveBytes[10]);
                            } else {
                                int gSensorFun = receiveBytes[10] >> 1 & 0x01;//  转腕亮屏（智能亮屏）  0: 无此功能,1: 有此功能
                                deviceFunEvent.setgSenorFun(gSensorFun == 1 ? 2 : 1);
                                int gSensorSetting = receiveBytes[10] >> 7 & 0x01;//  转腕亮屏时间设置  0: 无此功能,1: 有此功能
                                if (gSensorSetting == 1) {
                                    deviceFunEvent.setSleepSetting(1);
                                }
                            }
                            deviceFunEvent.setHaveHr(receiveBytes[11] == 1);
                            deviceFunEvent.setHrFun(receiveBytes[12]);
                            deviceFunEvent.setHaveGps(receiveBytes[13] == 1);
                            deviceFunEvent.setGpsFun(receiveBytes[14]);
                            // Each later capability byte is read only when the frame is long
                            // enough to hold it. Otherwise its flags get defaults, mostly false,
                            // so a shorter frame from an older watch still yields a complete
                            // DeviceFunEvent.
                            if (receiveBytes.length >= 17) {
                                // In byte 15, bits 7 to 4 are sedentary, 24-hour, carousel and
                                // contacts. The low nibble is the platform, where 0 and 1 both
                                // become platform 1; for example, 0xA3 gives sedentary and
                                // carousel on and platform 3.
                                int precceable = receiveBytes[15] & 0x80;
                                deviceFunEvent.setHaveSedentary(precceable == 0x80);
                                int h24 = receiveBytes[15] & 0x40;
                                deviceFunEvent.setHave24Setting(h24 == 0x40);
                                int carousel = receiveBytes[15] & 0x20;
                                deviceFunEvent.setHaveCarousel(carousel == 0x20);
                                int connect = receiveBytes[15] & 0x10;
                                boolean isSupportContact = connect == 0x10;
                                deviceFunEvent.setSupportContact(isSupportContact);
                                LogUtils.e("手表功能信息 Platform: " + (receiveBytes[15] & 0x0f));
                                if ((receiveBytes[15] & 0x0f) == 0x01 || (receiveBytes[15] & 0x0f) == 0x00) {
                                    deviceFunEvent.setPlatform(1);
                                } else {
                                    deviceFunEvent.setPlatform(receiveBytes[15] & 0x0f);
                                }
                                // Bit 7 of byte 16 gives the shape: 1 when clear, 2 when set.
                                deviceFunEvent.setDeviceShape(((receiveBytes[16] & 0xFF) >> 7) + 1);

                                boolean isSupportOta = (receiveBytes[16] & 0x40) == 0x40;// 是否支持OTA  0x40代表支持ota
                                deviceFunEvent.setSupportOta(isSupportOta);
                                boolean isNewMessageProtocol = (receiveBytes[16] & (1 << 2)) == (1 << 2);
                                deviceFunEvent.setNewMessageProtocol(isNewMessageProtocol);
                                boolean isSupportQrCode = (receiveBytes[16] & (1 << 5)) == (1 << 5);
                                deviceFunEvent.setSupportQrCode(isSupportQrCode);
                                LogUtils.e("isNewMessageProtocol1===" + (((receiveBytes[16] & (1 << 2)) == (1 << 2))));
                                boolean isSupportRaiseToWakeTimeSet = (receiveBytes[16] & (1 << 3)) == (1 << 3);
                                deviceFunEvent.setSupportRaiseToWakeTimeSet(isSupportRaiseToWakeTimeSet);
                                boolean isSupportAlarm = (receiveBytes[16] & (1 << 1)) == (1 << 1);
                                deviceFunEvent.setSupportAlarm(isSupportAlarm);
                            } else {
                                deviceFunEvent.setHaveSedentary(false);
                                deviceFunEvent.setHave24Setting(false);
                                deviceFunEvent.setHaveCarousel(false);
                                deviceFunEvent.setSupportContact(false);
                                deviceFunEvent.setSupportQrCode(false);
                                deviceFunEvent.setSupportRaiseToWakeTimeSet(false);
                                deviceFunEvent.setNewMessageProtocol(false);
                                LogUtils.e("isNewMessageProtocol2===" + false);
                                deviceFunEvent.setPlatform(1);
                                deviceFunEvent.setDeviceShape(1);
                                deviceFunEvent.setSupportOta(false);
                                deviceFunEvent.setSupportAlarm(false);
                            }

                            // In byte 17, bits 7 to 5 are face set, customize and push, and the
                            // low 5 bits are the resolution code. For example, 0x9A gives face set
                            // only, with resolution 26.
                            if (receiveBytes.length >= 18) {
                                boolean isSupportWatchFaceSet = (receiveBytes[17] & 0x80) == 0x80;//  是否支持表盘设置  0x80代表支持设置表盘
                                deviceFunEvent.setSupportWatchFaceSet(isSupportWatchFaceSet);
                                boolean isSupportWatchFaceCustomize = (receiveBytes[17] & 0x40) == 0x40;//  是否支持表盘自定义  0x40代表支持
                                deviceFunEvent.setSupportWatchFaceCustomize(isSupportWatchFaceCustomize);
                                boolean isSupportWatchFacePush = (receiveBytes[17] & 0x20) == 0x20;//  是否支持表盘推送  0x20代表支持自定义推送
                                deviceFunEvent.setSupportWatchFacePush(isSupportWatchFacePush);
                                int resolutionRatio = (receiveBytes[17] & 0x1F);
                                deviceFunEvent.setDeviceResolutionRatio(resolutionRatio);
                            } else {
                                deviceFunEvent.setSupportWatchFaceSet(false);
                                deviceFunEvent.setSupportWatchFaceCustomize(false);
                                deviceFunEvent.setSupportWatchFacePush(false);
                                deviceFunEvent.setDeviceResolutionRatio(0);
                            }

                            if (receiveBytes.length >= 19) {
                                boolean isSupportDND = (receiveBytes[18] & 0x80) == 0x80;//  是否支持勿扰模式  0x80代表支持
                                deviceFunEvent.setSupportDND(isSupportDND);
                                boolean isSupportUnitSetting = (receiveBytes[18] & 0x40) == 0x40;//  是否支持单位设置  0x40代表支持
                                deviceFunEvent.setSupportUnitSetting(isSupportUnitSetting);
                                boolean isSupport20Notification = (receiveBytes[18] & (1 << 3)) == (1) << 3;//  是否20字节提醒
                                deviceFunEvent.setSupport20Notification(isSupport20Notification);
                                boolean isSupport7Weather = (receiveBytes[18] & (1 << 4)) == (1) << 4;//  是否显示7日天气接收
                                deviceFunEvent.setSupport7Weather(isSupport7Weather);
                                boolean isLanguage5BytesDevice = (receiveBytes[18] & (1 << 2)) == (1) << 2;//  手表语言最大设置字节数
                                deviceFunEvent.setLanguage5Bytes(isLanguage5BytesDevice);
                                boolean isSupportHid = (receiveBytes[18] & (1 << 1)) == (1) << 1;//  是否支持HID
                                deviceFunEvent.setSupportHid(isSupportHid);
                                boolean isSupportSos = (receiveBytes[18] & (1 << 0)) == (1) << 0;//  是否支持SOS功能
                                deviceFunEvent.setSupportSos(isSupportSos);
                            } else {
                                deviceFunEvent.setSupportDND(false);
                                deviceFunEvent.setSupportUnitSetting(false);
                                deviceFunEvent.setSupport20Notification(false);
                                deviceFunEvent.setSupport7Weather(false);
                                deviceFunEvent.setLanguage5Bytes(false);
                                deviceFunEvent.setSupportHid(false);
                                deviceFunEvent.setSupportSos(false);
                            }
                            if (receiveBytes.length >= 20) {
                                boolean isSupportBatteryReport = (receiveBytes[19] & 0x20) == 0x20;//  是否支持电量上报
                                deviceFunEvent.setSupportBatteryReport(isSupportBatteryReport);
                            } else {
                                deviceFunEvent.setSupportBatteryReport(false);
                            }

                            if (receiveBytes.length >= 21) {
                                deviceFunEvent.setCodeFormat(receiveBytes[20]);
                            } else {
                                deviceFunEvent.setCodeFormat(0);
                            }

                            if (receiveBytes.length >= 22) {
                                boolean isSupportNewWeather = (receiveBytes[21] & (1 << 6)) == (1 << 6);//  是否支持新天气格式
                                deviceFunEvent.setSupportNewWeather(isSupportNewWeather);
                                boolean isPairing = (receiveBytes[21] & (1 << 4)) == (1 << 4);//  是否支持配对
                                deviceFunEvent.setPairing(isPairing);
                            } else {
                                deviceFunEvent.setSupportNewWeather(false);
                                deviceFunEvent.setPairing(false);
                            }

                            if (receiveBytes.length >= 23) {
                                // Inverted flag: a clear bit 7 means the record exists, so 0x00
                                // gives true. The short-frame default is also true.
                                int empty = (receiveBytes[22] & 0x80) >> 7;//  空腹血糖，0有，1无（根据字节进行判断）
                                deviceFunEvent.setGluRecord(empty == 0);
                                boolean isSupportWorkoutPush = (receiveBytes[22] & (1 << 5)) == (1 << 5);//  是否支持运动模式推送
                                deviceFunEvent.setSupportWorkoutPush(isSupportWorkoutPush);
                                boolean isSupportNavigationPush = (receiveBytes[22] & (1 << 4)) == (1 << 4);//  是否支持导航推送
                                deviceFunEvent.setNavigationPush(isSupportNavigationPush);
                            } else {
                                deviceFunEvent.setGluRecord(true);
                                deviceFunEvent.setSupportWorkoutPush(false);
                                deviceFunEvent.setNavigationPush(false);
                            }

                            if (receiveBytes.length >= 24) {
                                boolean isSupportBleNotification = (receiveBytes[23] & 0x80) == 0x80;//  是否支持经期图标显示
                                deviceFunEvent.setPhysiologicalCycle(isSupportBleNotification);
                                deviceFunEvent.setMenstrualFun(isSupportBleNotification);
                            } else {
                                deviceFunEvent.setPhysiologicalCycle(false);
                                deviceFunEvent.setMenstrualFun(false);
                            }
                            if (receiveBytes.length >= 25) {
                                boolean isSupportBleNotification = (receiveBytes[24] & (1 << 6)) == (1 << 6);//  是否支持app端通知
                                deviceFunEvent.setSupportBleNotification(isSupportBleNotification);
                                boolean isSupportSportDataUpload = (receiveBytes[24] & (1 << 5)) == (1 << 5);//  是否支持运动数据上传
                                deviceFunEvent.setSupportSportDataUpload(isSupportSportDataUpload);
                                // The three image-format flags are read only when the code format
                                // is 8. The 8-byte flag there also sets the 5610 type, which
                                // onChange and onWrite use to route OTA traffic. Any other code
                                // format clears the 5610 type.
                                if (deviceFunEvent.getCodeFormat() == 8) {
                                    boolean is565Bmp = (receiveBytes[24] & (1 << 4)) == (1 << 4);//  是否支持RGB565格式图片
                                    deviceFunEvent.setIs565Bmp(is565Bmp);
                                    boolean is8Bytes = (receiveBytes[24] & (1 << 3)) == (1 << 3);//  是否是8字节指令手表
                                    deviceFunEvent.setIs8Bytes(is8Bytes);
                                    boolean binPreviewFlag = (receiveBytes[24] & (1 << 2)) == (1 << 2);//  bin文件预览标识
                                    deviceFunEvent.setBinPreviewFlag(binPreviewFlag);
                                    AppConfig.getInstance().setIs5610Type(is8Bytes);
                                } else {
                                    AppConfig.getInstance().setIs5610Type(false);
                                }
                                boolean supportDiyOnlinePaper = (receiveBytes[24] & (1 << 1)) == (1 << 1);// 是否diy支持更新在线壁纸
                                deviceFunEvent.setSupportDiyOnlineWpaper(supportDiyOnlinePaper);
                                boolean supportDiyRestoreDefault = (receiveBytes[24] & (1 << 0)) == (1 << 0);// 是否diy支持恢复默认
                                deviceFunEvent.setSupportDiyRdefault(supportDiyRestoreDefault);
                            } else {
                                deviceFunEvent.setSupportBleNotification(false);
                                deviceFunEvent.setSupportSportDataUpload(false);
                                deviceFunEvent.setIs565Bmp(false);
                                deviceFunEvent.setIs8Bytes(false);
                                // When the frame is short, the bin preview flag defaults to true,
                                // unlike the flags around it.
                                deviceFunEvent.setBinPreviewFlag(true);
                                deviceFunEvent.setSupportDiyOnlineWpaper(false);
                                deviceFunEvent.setSupportDiyRdefault(false);
                            }

                            if (receiveBytes.length >= 26) {
                                // This local isOTA hides the static field of the same name. It
                                // only sets the event flag and does not enter OTA mode.
                                boolean isOTA = (receiveBytes[25] & 0x80) == 0x80;
                                deviceFunEvent.setOTA(isOTA);

                                boolean isSupportUserName = (receiveBytes[25] & 0x40) == 0x40;
                                deviceFunEvent.setSupportUserName(isSupportUserName);
                                // Posted whenever byte 25 is present, before the event itself is
                                // stored and published.
                                EventBus.getDefault().post("CONNECT_QUERY_OTA");
                                boolean isDrinkWater = (receiveBytes[25] & 0x10) == 0x10;
                                deviceFunEvent.setDrinkWater(isDrinkWater);
                                boolean isSupportStrPayQR = (receiveBytes[25] & 0x02) == 0x02;// string格式支付宝二维码
                                deviceFunEvent.setSupportStrPayQR(isSupportStrPayQR);
                                boolean isSupportStrSocialQR = (receiveBytes[25] & 0x01) == 0x01;// string格式社交二维码
                                deviceFunEvent.setSupportStrSocialQR(isSupportStrSocialQR);
                            } else {
                                deviceFunEvent.setOTA(false);
                                deviceFunEvent.setSupportUserName(false);
                                deviceFunEvent.setDrinkWater(false);
                            }

                            if (receiveBytes.length >= 27) {
                                boolean isSupportFirmwareLog = (receiveBytes[26] & (1 << 4)) == (1 << 4);
                                deviceFunEvent.setSupportFirmwareLog(isSupportFirmwareLog);
                                boolean isSportLinkage = (receiveBytes[26] & (1 << 0)) == (1 << 0);
                                deviceFunEvent.setSportLinkage(isSportLinkage);
                                boolean isShowUricAcidBook = (receiveBytes[26] & (1 << 5)) == (1 << 5);
                                deviceFunEvent.setShowUricAcidBook(isShowUricAcidBook);
                                boolean isShowBloodFat = (receiveBytes[26] & (1 << 6)) == (1 << 6);//  是否自动检测血脂
                                deviceFunEvent.setShowBloodFat(isShowBloodFat);
                            } else {
                                deviceFunEvent.setSupportFirmwareLog(false);
                                deviceFunEvent.setSportLinkage(false);
                                deviceFunEvent.setShowUricAcidBook(false);
                                deviceFunEvent.setShowBloodFat(false);
                            }

                            if (receiveBytes.length >= 30) {
                                boolean isSedentary30 = (receiveBytes[29] & (1 << 5)) == (1 << 5);
                                deviceFunEvent.setSupportSedentary30(isSedentary30);
                                boolean bloodFat = (receiveBytes[29] & (1 << 4)) == (1 << 4);
                                deviceFunEvent.setSupportBloodFat(bloodFat);
                                boolean uricAcid = (receiveBytes[29] & (1 << 3)) == (1 << 3);
                                deviceFunEvent.setSupportUricAcid(uricAcid);
                                boolean is5610AlgSleep = (receiveBytes[29] & (1 << 1)) == (1 << 1);//  是否支持5610睡眠算法
                                deviceFunEvent.setIs5610AlgSleep(is5610AlgSleep);
                                boolean isSupportBodytemp = (receiveBytes[29] & (1 << 0)) == (1 << 0);//  是否支持体温
                                deviceFunEvent.setSupportBodytemp(isSupportBodytemp);
                            } else {
                                deviceFunEvent.setSupportSedentary30(false);
                                deviceFunEvent.setSupportBloodFat(false);
                                deviceFunEvent.setSupportUricAcid(false);
                                deviceFunEvent.setIs5610AlgSleep(false);
                                deviceFunEvent.setSupportBodytemp(false);
                            }

                            if (receiveBytes.length >= 31) {
                                boolean isRem2Light = (receiveBytes[30] & (1 << 6)) == (1 << 6);
                                deviceFunEvent.setRem2Light5610(isRem2Light);
                                boolean isTakePhoto = (receiveBytes[30] & (1 << 2)) == (1 << 2);//  是否支持远程拍照
                                deviceFunEvent.setTakePhoto(isTakePhoto);
                            } else {
                                deviceFunEvent.setRem2Light5610(false);
                                deviceFunEvent.setTakePhoto(false);
                            }
                            if (receiveBytes.length >= 32) {
                                boolean sleepMonitor = (receiveBytes[31] & (1 << 7)) == (1 << 7);//  是否支持睡眠监测
                                deviceFunEvent.setSleepMonitor(sleepMonitor);
                                // Bits 6 to 3 of byte 31 form a 4-bit style: 0x48 gives (0x48 &
                                // 0x78) >> 3 = 9.
                                int diytWatchFaceStyle = (receiveBytes[31] & (0x0f << 3)) >> 3;//  diy样式
                                deviceFunEvent.setDiytWatchFaceStyle(diytWatchFaceStyle);
                                boolean isRem2Light = (receiveBytes[31] & (1 << 2)) == (1 << 2);//  表盘主题指示灯效果功能
                                deviceFunEvent.setRem2Light(isRem2Light);
                                // Inverted flag: a clear bit 1 gives true. The short-frame default
                                // is also true.
                                boolean isHandBright = (receiveBytes[31] & (1 << 1)) != (1 << 1);//  是否不支持转腕亮屏
                                deviceFunEvent.setHandBright(isHandBright);
                                boolean isMtu = (receiveBytes[31] & (1 << 0)) == (1);//  MTU长度是否可调
                                deviceFunEvent.setSupportFmMtu(isMtu);
                            } else {
                                deviceFunEvent.setSleepMonitor(false);
                                deviceFunEvent.setDiytWatchFaceStyle(0);
                                deviceFunEvent.setRem2Light(false);
                                deviceFunEvent.setHandBright(true);
                                deviceFunEvent.setSupportFmMtu(false);
                            }
                            if (receiveBytes.length >= 33) {
                                boolean bgCalibration = (receiveBytes[32] & (1 << 0)) == (1 << 0);//  是否支持血糖校准
                                deviceFunEvent.setBgCalibration(bgCalibration);
                                boolean bloodLipidCalibration = (receiveBytes[32] & (1 << 6)) == (1 << 6);//  是否支持血脂校准
                                deviceFunEvent.setBloodLipidCalibration(bloodLipidCalibration);
                                boolean bloodSugar = (receiveBytes[32] & (1 << 2)) == (1 << 2);
                                deviceFunEvent.setSupportBloodSugar(bloodSugar);
                            } else {
                                deviceFunEvent.setBgCalibration(false);
                                deviceFunEvent.setBloodLipidCalibration(false);
                                deviceFunEvent.setSupportBloodSugar(false);
                            }

                            if (receiveBytes.length >= 34) {
                                boolean uricAcidCalibration = (receiveBytes[33] & (1 << 4)) == (1 << 4);//  是否支持尿酸校准
                                deviceFunEvent.setUricAcidCalibration(uricAcidCalibration);
                            } else {
                                deviceFunEvent.setUricAcidCalibration(false);
                            }

                            if (receiveBytes.length >= 36) {
                                boolean isSupportOutFindPhone = (receiveBytes[35] & (1 << 3)) == (1 << 3);//  是否支持防丢报警
                                deviceFunEvent.setSupportOutFindPhone(isSupportOutFindPhone);
                                boolean menstrualSwitch = (receiveBytes[35] & (1 << 1)) == (1 << 1);
                                deviceFunEvent.setMenstrualSwitch(menstrualSwitch);
                            } else {
                                deviceFunEvent.setSupportOutFindPhone(false);
                                deviceFunEvent.setMenstrualSwitch(false);
                            }
                            if (receiveBytes.length >= 37) {
                                boolean fmLog2Server = (receiveBytes[36] & (1 << 5)) == (1 << 5);//  硬件日志直接上传到服务器
                                deviceFunEvent.setSupportFmLog2Server(fmLog2Server);
                                boolean socialType = (receiveBytes[36] & (1 << 1)) == (1 << 1);//  是否支持社区类型二维码
                                deviceFunEvent.setSupportSocialType(socialType);
                                boolean payalType = (receiveBytes[36] & (1 << 0)) == (1 << 0);//  是否支持支付类型二维码
                                deviceFunEvent.setSupportPayalType(payalType);
                            } else {
                                deviceFunEvent.setSupportFmLog2Server(false);
                                deviceFunEvent.setSupportSocialType(false);
                                deviceFunEvent.setSupportPayalType(false);
                            }

                            if (receiveBytes.length >= 38) {
                                boolean bmiFat = (receiveBytes[37] & (1 << 6)) == (1 << 6);//  是否支持身体成分
                                deviceFunEvent.setBmiFat(bmiFat);
                                boolean alarmBeanBit = (receiveBytes[37] & (1 << 2)) == (1 << 2);//  是否基于周天协议闹钟
                                deviceFunEvent.setAlarmBeanBit(alarmBeanBit);
                                boolean isSupportAllDayNotDisturbMode = (receiveBytes[37] & (1 << 5)) == (1 << 5);//  是否支持全天勿扰
                                deviceFunEvent.setSupportAllDayNotDisturbMode(isSupportAllDayNotDisturbMode);
                                boolean isSupportAllDayLightUp = (receiveBytes[37] & (1 << 4)) == (1 << 4);//  是否支持全天亮屏
                                deviceFunEvent.setSupportAllDayLightUp(isSupportAllDayLightUp);
                            } else {
                                deviceFunEvent.setBmiFat(false);
                                deviceFunEvent.setAlarmBeanBit(false);
                                deviceFunEvent.setSupportAllDayNotDisturbMode(false);
                                deviceFunEvent.setSupportAllDayLightUp(false);
                            }

                            if (receiveBytes.length >= 39) {
                                boolean isSupportVideoRealtimeTrans = (receiveBytes[38] & (1 << 5)) == (1 << 5);

                                deviceFunEvent.setSupportVideoRealtimeTrans(isSupportVideoRealtimeTrans);
                            } else {
                                deviceFunEvent.setSupportVideoRealtimeTrans(false);
                            }

                            // Platforms 1 and 2 get an MTU request of 410 before the event is
                            // published.
                            if (deviceFunEvent.getPlatform() == 1 || deviceFunEvent.getPlatform() == 2) {
                                MBleManager.getInstance().requestMtu(410);
                            }
                            LogUtils.e("手表功能信息: " + JsonUtils.toJson(deviceFunEvent) + "  dataStatus： " + dataStatus);
                            // The event is stored before it is posted, so subscribers, and the
                            // checks below that read AppConfig, see the new capabilities.
                            AppConfig.getInstance().setDeviceFun(deviceFunEvent);
                            EventBus.getDefault().post(deviceFunEvent);
                            // During a sync, HID-capable watches first receive the phone's SDK
                            // level, and all others go straight to bindDevice.
                            if (dataStatus == DataStatus.SYNCHRONIZE) {
                                if (deviceFunEvent.isSupportHid()) {
                                    write(CommandUtils.sendSystemVersion(Build.VERSION.SDK_INT));
                                } else {
                                    bindDevice();
                                }
                            }
                            // A watch that reports an adjustable MTU is asked for its value, which
                            // comes back as command 0x27. Otherwise, device type 2 on platform 10
                            // gets the minimum of 23.
                            if (AppConfig.getInstance().getDeviceFun().isSupportFmMtu()) {
                                write(CommandUtils.requestFmMtu());
                            } else if (MBleManager.getInstance().getDeviceType() == 2 && AppConfig.getInstance().getDeviceFun().getPlatform() == 10) {
                                MBleManager.getInstance().requestMtu(23);
                            }
                            AppConfig.getInstance().setIs5610TypeAndDFU(false);
                            EventBus.getDefault().post("event_device_info");
                            break;
                        case 0x03://健康数据
                            // A health frame, like a sport frame, stops the sync-end clear of
                            // today's data.
                            isClearData = false;
                            com.brirolor.soufit.ble.infoutils.BleDataUtils.handleHealthData(receiveBytes);
                            break;
                        //天气信息同步
                        case 0x05:
                            // Weather request. Key 5 asks for current weather, taken from the last
                            // saved weather bean and sent in the new or old format according to
                            // the capability flag. Key 6 asks for the seven-day list held in
                            // AppConfig. Key 5 sends nothing without saved weather or a city name,
                            // and key 6 sends nothing without network weather.
                            String cityName = AppConfig.getInstance().getCityName();
                            if (receiveBytes[6] == 5) {
                                //服务器返回的天气信息
                                WeatherBean weatherBean = SpUtils.getShareData("key_last_weather", WeatherBean.class);
                                NetWeatherBean.DayWeatherBean todayWeather = weatherBean != null ? weatherBean.getWeatherBean() : null;
                                if (todayWeather != null && !TextUtils.isEmpty(cityName)) {
                                    if (AppConfig.getInstance().getDeviceFun().isSupportNewWeather()) {
                                        write(CommandUtils.sendNewWeatherInfo(todayWeather, cityName, (byte) 0x05));
                                    } else {
                                        // The maximum is rounded up and the minimum down, so 23.4
                                        // and 15.7 become 24 and 15. Humidity keeps its low 8
                                        // bits, and missing air data sends 0.
                                        write(CommandUtils.sendWeatherInfo(todayWeather.getDate(), todayWeather.getWeatherCode(),
                                                todayWeather.getAirPollution() != null ? (int) todayWeather.getAirPollution().getAir() : 0,
                                                todayWeather.getTemperature(), (int) Math.ceil(todayWeather.getTempMax()),
                                                (int) Math.floor(todayWeather.getTempMin()), 0, (byte) ((int) todayWeather.getHumidity() & 0xff), cityName));
                                    }
                                }
                            } else if (receiveBytes[6] == 6) {
                                //7天天气预测信息
                                if (AppConfig.getInstance().getNetWeatherBean() == null) {
                                    break;
                                }
                                List<NetWeatherBean.DayWeatherBean> weatherList = AppConfig.getInstance().getNetWeatherBean().getList();
                                if (weatherList != null) {
                                    write(CommandUtils.sendWeatherInfo(weatherList, cityName, (byte) 0x06));
                                }
                            }
                            break;
                        case 0x04://运动数据
                            isClearData = false;
                            com.brirolor.soufit.ble.infoutils.BleDataUtils.handleSportData(receiveBytes);
                            break;
                        case 0x02://设置信息
                            LogUtils.e("手表端设置信息: " + HexUtil.formatHexString(receiveBytes));
                            // Frames longer than 20 bytes are the full settings report. Shorter
                            // frames are single replies chosen by the key at byte 6.
                            if (receiveBytes.length > 20) {
                                DeviceSettingInfoBean deviceSettingInfoBean = new DeviceSettingInfoBean();
                                deviceSettingInfoBean.setHandBright(receiveBytes[20]);
                                AllDayBean dndAllDay = AppConfig.getInstance().getRaiseAllDayBean();
                                if (dndAllDay != null) {
                                    // A raise-to-wake value of 1 turns the stored all-day raise
                                    // switch off.
                                    if (deviceSettingInfoBean.getHandBright() == 1) {
                                        dndAllDay.setAllDaySwitch(0);
                                        AppConfig.getInstance().setRaiseAllDayBean(dndAllDay);
                                    }
                                }
                                // Language bytes start at index 22 and are 5 long when the watch
                                // reports 5-byte language support, otherwise 4. Afterwards, i
                                // points at the realtime sport and realtime health bytes.
                                deviceSettingInfoBean.setLanguage(receiveBytes[21]);
                                byte[] languageBytes;
                                int i = 22;
                                if (AppConfig.getInstance().getDeviceFun().isLanguage5Bytes()) {
                                    languageBytes = new byte[5];
                                    languageBytes[0] = receiveBytes[i++];
                                    languageBytes[1] = receiveBytes[i++];
                                    languageBytes[2] = receiveBytes[i++];
                                    languageBytes[3] = receiveBytes[i++];
                                    languageBytes[4] = receiveBytes[i++];

                                } else {
                                    languageBytes = new byte[4];
                                    languageBytes[0] = receiveBytes[i++];
                                    languageBytes[1] = receiveBytes[i++];
                                    languageBytes[2] = receiveBytes[i++];
                                    languageBytes[3] = receiveBytes[i++];
                                }
                                deviceSettingInfoBean.setDeviceSupportLanguageBytes(languageBytes);
                                deviceSettingInfoBean.setLanguageList(BleUtils.getLanguage(deviceSettingInfoBean.getDeviceSupportLanguageBytes()));
                                deviceSettingInfoBean.setRealtimeSport(receiveBytes[i++]);
                                deviceSettingInfoBean.setRealtimeHealth(receiveBytes[i++]);
                                // After the fixed part, items are a tag byte followed by a fixed
                                // number of bytes for that tag. An unknown tag ends parsing, since
                                // its size is unknown, and the items already read are kept.
                                while (i < receiveBytes.length) {
                                    switch (receiveBytes[i++]) {
                                        case 0x05://佩戴检测
                                            deviceSettingInfoBean.setWearing(receiveBytes[i++]);
                                            break;
                                        case 0x04://睡眠时间设置
                                            SleepSettingBean sleepSettingBean = new SleepSettingBean();
                                            sleepSettingBean.setPowerSwitch(receiveBytes[i++]);
                                            // Times are minutes since midnight in two big-endian
                                            // bytes: 0x05 0x46 is 1350, which gives 22:30.
                                            int sTime = ((receiveBytes[i++] & 0XFF) << 8) + (receiveBytes[i++] & 0XFF);
                                            sleepSettingBean.setStartHour(sTime / 60);
                                            sleepSettingBean.setStartMinute(sTime % 60);
                                            int dTime = ((receiveBytes[i++] & 0XFF) << 8) + (receiveBytes[i++] & 0XFF);
                                            sleepSettingBean.setEndHour(dTime / 60);
                                            sleepSettingBean.setEndMinute(dTime % 60);
                                            deviceSettingInfoBean.setSleepSettingBean(sleepSettingBean);
                                            break;
                                        case 0x06://心率自动检测设置
                                            HrAutoTestBean hrAutoTestBean = new HrAutoTestBean();
                                            hrAutoTestBean.setPowerSwitch(receiveBytes[i++]);
                                            // The 0x06 item is 9 bytes: switch, one unused byte, a
                                            // two-byte repeat cycle, then start and end times in
                                            // minutes.
                                            i++;//跳过一个字节
                                            int offset = ((receiveBytes[i++] & 0XFF) << 8) + (receiveBytes[i++] & 0XFF);
                                            hrAutoTestBean.setRepeatCycle(offset);
                                            int highTime = ((receiveBytes[i++] & 0XFF) << 8) + (receiveBytes[i++] & 0XFF);
                                            hrAutoTestBean.setStartHour(highTime / 60);
                                            hrAutoTestBean.setStartMinute(highTime % 60);
                                            int lowTime = ((receiveBytes[i++] & 0XFF) << 8) + (receiveBytes[i++] & 0XFF);
                                            hrAutoTestBean.setEndHour(lowTime / 60);
                                            hrAutoTestBean.setEndMinute(lowTime % 60);
                                            deviceSettingInfoBean.setHrAutoTestBean(hrAutoTestBean);
                                            break;
                                        case 0x07://久坐提醒
                                            // The 0x07 item is 8 bytes read in order. The
                                            // threshold is two big-endian bytes, while the time
                                            // and the start and end hours are single bytes.
                                            SedentaryRemindBean sedentaryRemindBean = new SedentaryRemindBean();
                                            sedentaryRemindBean.setDndSwitch(receiveBytes[i++]);
                                            sedentaryRemindBean.setPowerSwitch(receiveBytes[i++]);
                                            sedentaryRemindBean.setThreshold(((receiveBytes[i++] & 0XFF) << 8) + (receiveBytes[i++] & 0XFF));
                                            sedentaryRemindBean.setTime(receiveBytes[i++]);
                                            sedentaryRemindBean.setStartHour(receiveBytes[i++]);
                                            sedentaryRemindBean.setEndHour(receiveBytes[i++]);
                                            sedentaryRemindBean.setRepeat(receiveBytes[i++]);
                                            deviceSettingInfoBean.setSedentaryRemindBean(sedentaryRemindBean);
                                            break;
                                        case 0x08://时间格式 0x08
                                            deviceSettingInfoBean.setSetting24Hour(receiveBytes[i++]);
                                            // Also saved for the sport module, as true when the
                                            // watch reports value 1.
                                            SportSpUtils.saveData("hourUnit", deviceSettingInfoBean.getSetting24Hour() == 1);
                                            break;
                                        case 0x0C://勿扰模式 0x0C
                                            PowerLowerBean powerLowerBean = new PowerLowerBean();
                                            powerLowerBean.setPowerSwitch(receiveBytes[i++]);
                                            int startTime = ((receiveBytes[i++] & 0XFF) << 8) + (receiveBytes[i++] & 0XFF);
                                            powerLowerBean.setStartHour(startTime / 60);
                                            powerLowerBean.setStartMinute(startTime % 60);
                                            int endTime = ((receiveBytes[i++] & 0XFF) << 8) + (receiveBytes[i++] & 0XFF);
                                            powerLowerBean.setEndHour(endTime / 60);
                                            powerLowerBean.setEndMinute(endTime % 60);
                                            deviceSettingInfoBean.setDndBean(powerLowerBean);
                                            LogUtils.e("触发定时开关==" + powerLowerBean.getPowerSwitch());
                                            // When all-day DND is supported, turning the timed DND
                                            // switch on turns the stored all-day DND switch off.
                                            if (AppConfig.getInstance().getDeviceFun() != null && AppConfig.getInstance().getDeviceFun().isSupportAllDayNotDisturbMode() && powerLowerBean.getPowerSwitch() == 1) {
                                                AllDayBean dndAllDayBean = AppConfig.getInstance().getDndAllDayBean();
                                                if (dndAllDayBean != null) {
                                                    dndAllDayBean.setAllDaySwitch(0);
                                                    AppConfig.getInstance().setDndAllDayBean(dndAllDayBean);
                                                }
                                            }
                                            break;
                                        // Items 0x0D and 0x0E are not used here and are skipped by
                                        // their sizes, 2 bytes and 1 byte.
                                        case 0x0D:
                                            i += 2;
                                            break;
                                        case 0x0E:
                                            i++;
                                            break;
                                        case 0x09://  屏幕切换时间 0x09
                                            deviceSettingInfoBean.setCarousel(receiveBytes[i++]);
                                            break;
                                        case 0x0A://通知类型 0x0A
                                            // The first 11 bytes of the notification item are
                                            // skipped. On watches with 20-byte notification
                                            // support, 9 more bytes follow and all are consumed;
                                            // in the first 5, each even bit is a support flag and
                                            // the next odd bit the matching push flag for one app.
                                            // Without that support, the item ends after 11 bytes.
                                            i += 11;
                                            if (AppConfig.getInstance().getDeviceFun().isSupport20Notification()) {
                                                DeviceFunEvent devFun = AppConfig.getInstance().getDeviceFun();
                                                for (int it = 0; it < 9; it++) {
                                                    switch (it) {
                                                        case 0:
                                                            devFun.setSupportKaKaoTalk((receiveBytes[i] & 1) == 1);
                                                            devFun.setPushKaKaoTalk((receiveBytes[i] & 2) == 2);
                                                            devFun.setSupportYouTube((receiveBytes[i] & 4) == 4);
                                                            devFun.setPushYouTube((receiveBytes[i] & 8) == 8);
                                                            devFun.setSupportMessenger((receiveBytes[i] & 16) == 16);
                                                            devFun.setPushMessenger((receiveBytes[i] & 32) == 32);
                                                            devFun.setSupportGmail((receiveBytes[i] & 64) == 64);
                                                            devFun.setPushGmail((receiveBytes[i] & 128) == 128);
                                                            break;
                                                        case 1:
                                                            devFun.setSupportSnapchat((receiveBytes[i] & 1) == 1);//  是否支持snapchat消息
                                                            devFun.setPushSnapchat((receiveBytes[i] & 2) == 2);
                                                            devFun.setSupportTikTok((receiveBytes[i] & 4) == 4);
                                                            devFun.setPushTikTok((receiveBytes[i] & 8) == 8);
                                                            devFun.setSupportPinterest((receiveBytes[i] & 16) == 16);
                                                            devFun.setPushPinterest((receiveBytes[i] & 32) == 32);
                                                            devFun.setSupportGooglechat((receiveBytes[i] & 64) == 64);
                                                            devFun.setPushGooglechat((receiveBytes[i] & 128) == 128);
                                                            break;
                                                        case 2:
                                                            devFun.setSupportLinkedin((receiveBytes[i] & 1) == 1);
                                                            devFun.setPushLinkedin((receiveBytes[i] & 2) == 2);
                                                            devFun.setSupportTumblr((receiveBytes[i] & 4) == 4);
                                                            devFun.setPushTumblr((receiveBytes[i] & 8) == 8);
                                                            devFun.setSupportFlickr((receiveBytes[i] & 16) == 16);
                                                            devFun.setPushFlickr((receiveBytes[i] & 32) == 32);
                                                            devFun.setSupportVk((receiveBytes[i] & 64) == 64);
                                                            devFun.setPushVk((receiveBytes[i] & 128) == 128);
                                                            break;
                                                        case 3:
                                                            devFun.setSupportZalo((receiveBytes[i] & 1) == 1);
                                                            devFun.setPushZalo((receiveBytes[i] & 2) == 2);
                                                            devFun.setSupportDingTalk((receiveBytes[i] & 4) == 4);
                                                            devFun.setPushDingTalk((receiveBytes[i] & 8) == 8);
                                                            devFun.setSupportWeiBo((receiveBytes[i] & 16) == 16);
                                                            devFun.setPushWeiBo((receiveBytes[i] & 32) == 32);
                                                            devFun.setSupportAlipay((receiveBytes[i] & 64) == 64);
                                                            devFun.setPushAlipay((receiveBytes[i] & 128) == 128);
                                                            break;
                                                        case 4:
                                                            devFun.setSupportTeams((receiveBytes[i] & 1) == 1);
                                                            devFun.setPushTeams((receiveBytes[i] & 2) == 2);
                                                            devFun.setSupportTelegram((receiveBytes[i] & 4) == 4);
                                                            devFun.setPushTelegram((receiveBytes[i] & 8) == 8);
                                                            devFun.setSupportOutLook((receiveBytes[i] & 16) == 16);
                                                            devFun.setPushOutLook((receiveBytes[i] & 32) == 32);
                                                            devFun.setSupportOther((receiveBytes[i] & 64) == 64);
                                                            devFun.setPushOther((receiveBytes[i] & 128) == 128);
                                                            break;
                                                    }
                                                    i++;
                                                }
                                            }
                                            break;
                                        case 0x0B://抬腕亮屏时间 0x0B
                                            // Two big-endian minute values, stored as raw numbers
                                            // without splitting into hours and minutes.
                                            int raiseToWakeStartTime = ((receiveBytes[i++] & 0XFF) << 8) + (receiveBytes[i++] & 0XFF);
                                            int raiseToWakeEndTime = ((receiveBytes[i++] & 0XFF) << 8) + (receiveBytes[i++] & 0XFF);
                                            deviceSettingInfoBean.setRaiseToWakeStartTime(raiseToWakeStartTime);
                                            deviceSettingInfoBean.setRaiseToWakeEndTime(raiseToWakeEndTime);
                                            break;
                                        default:
                                            //未知设置项，停止解析
                                            i = receiveBytes.length;
                                            break;
                                    }
                                }
                                // The report replaces the stored settings even when parsing
                                // stopped early at an unknown tag.
                                AppConfig.getInstance().setDeviceSettingInfo(deviceSettingInfoBean);
                            } else {
                                // Key 47 gives social QR types, from bits 0 to 7 of byte 12 and
                                // bit 0 of byte 11. The stored bean is reused, so pay flags set by
                                // key 49 are kept.
                                if (receiveBytes[6] == 47) {//社区二维码
                                    SupportQrTypeBean supportQrTypeBean = AppConfig.getInstance().getSupportQrTypeBean();
                                    if (supportQrTypeBean == null) {
                                        supportQrTypeBean = new SupportQrTypeBean();
                                    }

                                    //通讯类型
                                    if (receiveBytes.length >= 13) {
                                        supportQrTypeBean.setSupportSocWechat((receiveBytes[12] & 0x01) == 0x01);
                                        supportQrTypeBean.setSupportSocQQ((receiveBytes[12] & 0x02) == 0x02);
                                        supportQrTypeBean.setSupportSocFacebook((receiveBytes[12] & 0x04) == 0x04);
                                        supportQrTypeBean.setSupportSocTwitter((receiveBytes[12] & 0x08) == 0x08);
                                        supportQrTypeBean.setSupportSocOther((receiveBytes[12] & 0x10) == 0x10);
                                        supportQrTypeBean.setSupportSocWhatApp((receiveBytes[12] & 0x20) == 0x20);
                                        supportQrTypeBean.setSupportSocSkype((receiveBytes[12] & 0x40) == 0x40);
                                        supportQrTypeBean.setSupportSocInstag((receiveBytes[12] & 0x80) == 0x80);
                                        supportQrTypeBean.setSupportSocLine((receiveBytes[11] & 0x01) == 0x01);
                                    }

                                    AppConfig.getInstance().setSupportQrTypeBean(supportQrTypeBean);
                                    EventBus.getDefault().post("event_qr_type_soc");
                                }

                                // Key 49 gives payment QR types from bits 0 to 4 of byte 12,
                                // merged into the same shared bean.
                                if (receiveBytes[6] == 49) {//支付二维码
                                    SupportQrTypeBean supportQrTypeBean = AppConfig.getInstance().getSupportQrTypeBean();
                                    if (supportQrTypeBean == null) {
                                        supportQrTypeBean = new SupportQrTypeBean();
                                    }

                                    //通讯类型
                                    if (receiveBytes.length >= 13) {
                                        supportQrTypeBean.setSupportPayZFB((receiveBytes[12] & 0x01) == 0x01);
                                        supportQrTypeBean.setSupportPayPaypal((receiveBytes[12] & 0x02) == 0x02);
                                        supportQrTypeBean.setSupportPayWechat((receiveBytes[12] & 0x04) == 0x04);
                                        supportQrTypeBean.setSupportPayQQ((receiveBytes[12] & 0x08) == 0x08);
                                        supportQrTypeBean.setSupportPayOther((receiveBytes[12] & 0x10) == 0x10);
                                    }

                                    AppConfig.getInstance().setSupportQrTypeBean(supportQrTypeBean);

                                    EventBus.getDefault().post("event_qr_type_pay");
                                }

                                // Keys 0x35 and 0x38 carry the all-day DND and all-day raise
                                // switches as an unsigned byte at index 9.
                                if (receiveBytes[6] == 0x35) {//全天勿扰
                                    AllDayBean bean = new AllDayBean(receiveBytes[9] & 0XFF);
                                    AppConfig.getInstance().setDndAllDayBean(bean);
                                    LogUtils.e("触发全天开关==" + bean.getAllDaySwitch());
                                    EventBus.getDefault().post("event_dnd_allday");
                                }
                                if (receiveBytes[6] == 0x38) {//全天亮屏
                                    AllDayBean bean = new AllDayBean(receiveBytes[9] & 0XFF);
                                    AppConfig.getInstance().setRaiseAllDayBean(bean);
                                    EventBus.getDefault().post("event_raise_allday");
                                }
                            }
                            // Posted for every 0x02 frame, whether it is a full report or a single
                            // reply.
                            EventBus.getDefault().post("event_dnd_info");
                            // During a sync, the settings reply drives the next step. Units are
                            // pushed when automatic units are on. The phone's language is pushed
                            // if it differs from the watch's; otherwise syncProcess continues. A
                            // language the watch does not support turns automatic language off and
                            // continues, and drink-reminder settings are requested when supported.
                            if (dataStatus == DataStatus.SYNCHRONIZE) {
                                boolean isAutoUpdateLanguage = (boolean) SpUtils.getData("key_language_auto", true);
                                if (isAutoUpdateLanguage) {
                                    boolean isAutoUpdateUnit = (boolean) SpUtils.getData("key_unit_auto", true);
                                    if (isAutoUpdateUnit) {
                                        // The unit is 1 when metric is off, and the temperature
                                        // value is 1 when isTemp is false; otherwise each is 0.
                                        int unit = !AppConfig.getInstance().isMetric() ? 1 : 0;
                                        int temp = !AppConfig.getInstance().isTemp() ? 1 : 0;
                                        getInstance().write(CommandUtils.setUnit(unit, temp));
                                    } else {
                                        SpUtils.saveData("key_unit_auto", false);
                                    }
                                    int language = M2DeviceLanguageUtils.getLanguageCode(PhoneDeviceUtil.getSystemLanguage());
                                    if (M2DeviceLanguageUtils.isSupportLanguage(language)) {
                                        if (AppConfig.getInstance().getDeviceSettingInfo().getLanguage() != language) {
                                            write(CommandUtils.setLanguage(M2DeviceLanguageUtils.getLanguageCode(PhoneDeviceUtil.getSystemLanguage())));
                                        } else {
                                            syncProcess();
                                        }
                                    } else {
                                        SpUtils.saveData("key_language_auto", false);
                                        syncProcess();
                                    }
                                } else {
                                    syncProcess();
                                }
                                if (AppConfig.getInstance().getDeviceFun().isDrinkWater()) {
                                    getInstance().write(CommandUtils.requestDrinkReminder());
                                }
                            }
                            EventBus.getDefault().post("set_setting_states");
                            break;
                        case 0x01://同步状态
                            // Sync-state frame: key 2 marks the start of a data sync and key 3 its
                            // end.
                            if (receiveBytes[6] == 2) {
                                LogUtils.e("开始同步数据");
                                isClearData = true;
                            } else if (receiveBytes[6] == 3) {
                                LogUtils.e("数据同步结束");
                                // Today's device data is cleared only if no health or sport frame
                                // arrived since the start and the protocol version is below 2.
                                if (isClearData && CommandUtils.DEVICE_VERSION < 2) {
                                    DataManagerFactory.getInstance().clearTodayDeviceData(AppConfig.getInstance().getLoginInfo().getUid(), StringUtils.yyyy_MM_dd.format(new Date()));
                                    EventBus.getDefault().post("event_clear_today_data");
                                }
                                // Watches that report battery get a request answered by command
                                // 0x11. The others have the standard battery level characteristic
                                // read, and onChange stores its value when it arrives.
                                if (AppConfig.getInstance().getDeviceFun().isSupportBatteryReport()) {
                                    write(CommandUtils.requestBattery());
                                } else {
                                    read("0000180f-0000-1000-8000-00805f9b34fb", "00002a19-0000-1000-8000-00805f9b34fb");
                                }
                                // The event tells whether this end closed an app-started sync. The
                                // 30-second fallback is then cancelled and the status returned to
                                // IDLE, so later replies no longer chain sync steps.
                                EventBus.getDefault().post(new DataSyncCompleteEvent(dataStatus == DataStatus.SYNCHRONIZE));
                                threadHandler.removeCallbacks(SYNC_DATA_RUN);
                                dataStatus = DataStatus.IDLE;
                                // After the sync, QR support, all-day raise and all-day DND are
                                // each queried only when the matching capability flag is set.
                                if (AppConfig.getInstance().getDeviceFun().isSupportSocialType()) {
                                    write(CommandUtils.requestSocialCodeSupport());
                                }
                                if (AppConfig.getInstance().getDeviceFun().isSupportPayalType()) {
                                    write(CommandUtils.requestPayalCodeSupport());
                                }
                                if (AppConfig.getInstance().getDeviceFun().isSupportAllDayLightUp()) {
                                    write(CommandUtils.requestAllDayLightup());
                                }
                                if (AppConfig.getInstance().getDeviceFun().isSupportAllDayNotDisturbMode()) {
                                    write(CommandUtils.requestAllDayDND());
                                }
                                // Devices reported as bus-code devices start authorization at sync
                                // end.
                                if (MBleManager.getInstance().isBusCodeDevice()) {
                                    AliAuthUtils.getInstance().startAuth();
                                }
                                // Pairing watches are bonded on a classic address derived from the
                                // BLE one, and that address is saved. Example: a last byte of 0x10
                                // becomes 0x10 ^ 0x55 = 0x45. Any exception while deriving or
                                // bonding is ignored. HID watches that do not pair use createBond
                                // on the BLE address instead.
                                if (AppConfig.getInstance().getDeviceFun().isPairing()) {
                                    try {
                                        //经典蓝牙地址：BLE地址最后一个字节异或0x55
                                        String deviceAddress = MBleManager.getInstance().getDeviceAddress();
                                        String btMac = deviceAddress.substring(0, deviceAddress.length() - 2)
                                                + HexUtil.toHexString(HexUtil.hexStringToBytes(deviceAddress.substring(deviceAddress.length() - 2))[0] ^ 0x55).toUpperCase();
                                        SpUtils.saveData("key_bt_mac", btMac);
                                        BluetoothDevice remoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(btMac);
                                        if (remoteDevice != null && remoteDevice.getBondState() == BluetoothDevice.BOND_NONE) {
                                            remoteDevice.createBond();
                                        }
                                    } catch (Exception e) {
                                        //配对失败时忽略
                                    }
                                } else if (AppConfig.getInstance().getDeviceFun().isSupportHid()) {
                                    createBond();
                                }
                            }
                            break;
                        case 0x08://绑定设备
                            // Any bind reply cancels the 15-second bind timer. Byte 9 holds the
                            // result.
                            threadHandler.removeCallbacks(AGREE_BIND_RUN);
                            switch (receiveBytes[9]) {
                                // Result 1 marks the device bound, clears today's data, the cached
                                // last readings and the selected contact, and turns automatic
                                // language and units back on. It then sends the time zone for
                                // protocol version 3 and above, or the system time otherwise.
                                case 1:
                                    LogUtils.e("首次绑定: " + MBleManager.getInstance().getDeviceAddress());
                                    DeviceBean deviceBean1 = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                                    if (deviceBean1 == null) {
                                        deviceBean1 = new DeviceBean();
                                    }
                                    deviceBean1.setBind(true);
                                    SpUtils.saveJsonData("DEVICE_INFO", deviceBean1);
                                    DataManagerFactory.getInstance().clearTodayDeviceData(AppConfig.getInstance().getLoginInfo().getUid(), StringUtils.yyyy_MM_dd.format(new Date()));
                                    SpUtils.clearShareData("last_heart_rate");//清除上一次心率
                                    SpUtils.clearShareData("last_blood_pressure");//清除上一次血压
                                    SpUtils.clearShareData("last_blood_oxygen");//清除上一次血氧
                                    SpUtils.clearShareData("last_sleep_data");//清除上一次睡眠
                                    SpUtils.clearShareData("key_select_contact");//清除联系人
                                    SpUtils.clearShareData("last_uric_acid");//清除尿酸数据
                                    SpUtils.clearShareData("last_glucose_data");//清除血糖数据
                                    SpUtils.clearShareData("last_blood_fat");//清除血脂数据
                                    SpUtils.saveData("key_language_auto", true);
                                    SpUtils.saveData("key_unit_auto", true);
                                    EventBus.getDefault().post("event_clear_today_data");
                                    EventBus.getDefault().post("event_device_bind_success");
                                    if (CommandUtils.DEVICE_VERSION >= 3) {
                                        write(CommandUtils.setTimeZone(DateUtil.getCurrentTimeZone()));
                                    } else {
                                        write(CommandUtils.sendSystemTime());
                                    }
                                    break;
                                // Result 2 marks the device bound and sends the time without
                                // clearing anything. Result 3 disconnects and reports a connection
                                // failure.
                                case 2:
                                    DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                                    if (deviceBean == null) {
                                        deviceBean = new DeviceBean();
                                    }
                                    deviceBean.setBind(true);
                                    SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
                                    EventBus.getDefault().post("event_device_bind_success");
                                    if (CommandUtils.DEVICE_VERSION >= 3) {
                                        write(CommandUtils.setTimeZone(DateUtil.getCurrentTimeZone()));
                                    } else {
                                        write(CommandUtils.sendSystemTime());
                                    }
                                    break;
                                case 3:
                                    MBleManager.getInstance().disconnect();
                                    EventBus.getDefault().post("event_device_connect_fail");
                                    break;
                            }
                            break;
                        case 0x07://查找设备、拍照
                            // The key at byte 6 selects the action. Keys 0 and 12 start and stop
                            // find-phone, 1 opens the camera, 2 takes a photo and 3 closes the
                            // camera. Key 16 stops find-device, and keys 17 and 18 carry a
                            // direction value and a light value in byte 9.
                            switch (receiveBytes[6]) {
                                case 16:
                                    EventBus.getDefault().post("event_stop_finddev");
                                    break;
                                case 17:
                                    if (receiveBytes.length > 9) {
                                        EventBus.getDefault().post(new CameraDirEvent(receiveBytes[9] & 0xFF));
                                    }
                                    break;
                                case 18:
                                    if (receiveBytes.length > 9) {
                                        EventBus.getDefault().post(new CameraLightEvent(receiveBytes[9] & 0xFF));
                                    }
                                    break;
                                case 12:
                                    EventBus.getDefault().post(new FindPhoneEvent("stop"));
                                    break;
                                case 3:
                                    // The watch-initiated close is forwarded only while the camera
                                    // is marked open. Setting sendExitCamera false first lets
                                    // camera code read, through isSendExitCamera, that the watch
                                    // started this exit.
                                    if (isCameraOpen) {
                                        sendExitCamera = false;
                                        Intent intent = new Intent("M2Wear.com.simpleCamera.exitCamera_for_app");
                                        MyApp.getApplication().sendBroadcast(intent);
                                    }
                                    break;
                                case 2:
                                    Intent intent = new Intent("M2Wear.com.simpleCamera.takePhoto");
                                    MyApp.getApplication().sendBroadcast(intent);
                                    break;
                                case 1:
                                    EventBus.getDefault().post("event_open_camera");
                                    break;
                                case 0:
                                    EventBus.getDefault().post(new FindPhoneEvent("start"));
                                    break;
                            }
                            break;
                        case 0x06://闹钟信息
                            // Alarm list. The high nibble of byte 9 is the maximum count and the
                            // low nibble the current count, so 0x53 gives 5 and 3; byte 10 splits
                            // the same way into ring-mode and ring counts. Each alarm then takes 5
                            // bytes, starting at index 11.
                            if (receiveBytes[6] == 8) {
                                int maxNum = (receiveBytes[9] & 0xFF) >> 4;
                                int currentNum = receiveBytes[9] & 0x0F;
                                AlarmBean alarmBean = new AlarmBean();
                                alarmBean.setMaxNum(maxNum);
                                alarmBean.setCurrentNum(currentNum);
                                alarmBean.setRingModeNum((receiveBytes[10] & 0xFF) >> 4);
                                alarmBean.setRingNum(receiveBytes[10] & 0x0F);
                                int index = 11;
                                Map<Integer, AlarmBean.Alarm> alarmMap = new HashMap<>();
                                for (int i = 0; i < currentNum; i++) {
                                    AlarmBean.Alarm alarm = new AlarmBean.Alarm();
                                    alarm.setHour(receiveBytes[index++]);
                                    alarm.setMinute(receiveBytes[index++]);
                                    alarm.setRepeat(receiveBytes[index++]);
                                    // The fourth byte holds ring mode in its high nibble and ring
                                    // in its low nibble. The fifth holds the switch in bits 7 to
                                    // 6, the action in bits 5 to 4 and the index in the low
                                    // nibble; for example, 0x52 gives switch 1, action 1 and index
                                    // 2.
                                    alarm.setRingMode((receiveBytes[index] & 0xFF) >> 4);
                                    alarm.setRing(receiveBytes[index++] & 0x0F);
                                    alarm.setPowerSwitch((receiveBytes[index] & 0xFF) >> 6);
                                    alarm.setAction((receiveBytes[index] & 0x30) >> 4);
                                    alarm.setIndex(receiveBytes[index++] & 0x0F);
                                    // Keyed by the alarm's own index, so two entries with the same
                                    // index keep only the later one.
                                    alarmMap.put(alarm.getIndex(), alarm);
                                }
                                alarmBean.setAlarmList(alarmMap);
                                AppConfig.getInstance().setAlarmBean(alarmBean);
                                EventBus.getDefault().post(alarmBean);
                                LogUtils.i("手表端闹钟信息 alarm: " + JsonUtils.toJson(alarmBean));
                            }
                            break;
                        case 0x0B://表盘信息
                            // The payload from byte 9 on is handed over with the key. During a
                            // sync, key 5 requests the data sync, and key 9 requests custom face
                            // info when supported or the data sync otherwise. Key 9 also ends a
                            // SYNC_DIAL phase, such as the one otaEnd starts.
                            byte[] indexBytes = new byte[receiveBytes.length - 9];
                            System.arraycopy(receiveBytes, 9, indexBytes, 0, receiveBytes.length - 9);
                            com.brirolor.soufit.ble.infoutils.BleDataUtils.handleWatchFaceInfo(receiveBytes[6], indexBytes);
                            switch (receiveBytes[6]) {
                                case 0x05:
                                    if (dataStatus == DataStatus.SYNCHRONIZE) {
                                        write(CommandUtils.syncData());
                                    }
                                    break;
                                case 0x06:
                                    // Key 6 with payload 0x01 announces an updated custom watch
                                    // face.
                                    if (receiveBytes[9] == 0x01) {
                                        EventBus.getDefault().post("event_custom_watch_face_update");
                                    }
                                    break;
                                case 0x09:
                                    if (dataStatus == DataStatus.SYNCHRONIZE) {
                                        if (AppConfig.getInstance().getDeviceFun().isSupportWatchFaceCustomize()) {
                                            write(CommandUtils.getCustomizeFaceInfo());
                                        } else {
                                            write(CommandUtils.syncData());
                                        }
                                    } else if (dataStatus == DataStatus.SYNC_DIAL) {
                                        dataStatus = DataStatus.IDLE;
                                    }
                                    break;
                            }

                            break;
                        case 0x0C://OTA信息
                            // Reuses the indexBytes variable declared in the 0x0B case for the
                            // same payload slice from byte 9.
                            indexBytes = new byte[receiveBytes.length - 9];
                            System.arraycopy(receiveBytes, 9, indexBytes, 0, receiveBytes.length - 9);
                            com.brirolor.soufit.ble.infoutils.BleDataUtils.handleOtaInfo(receiveBytes[6], indexBytes);
                            break;
                        case 0x0D://二维码信息
                            // Four big-endian bytes of file size, where 00 00 10 00 gives 4096,
                            // then a two-byte size used for both width and height.
                            int fileSize = (receiveBytes[9] << 24) + ((receiveBytes[10] & 0xFF) << 16) + ((receiveBytes[11] & 0xFF) << 8) + (receiveBytes[12] & 0xFF);
                            int qrSize = (receiveBytes[13] << 8) + (receiveBytes[14] & 0xFF);
                            QrInfoBean qrInfoBean = new QrInfoBean(fileSize, qrSize);
                            AppConfig.getInstance().setQrInfoBean(qrInfoBean);
                            EventBus.getDefault().post(qrInfoBean);
                            LogUtils.i("0x0D ---> fileSize: " + fileSize + " width: " + qrSize + "  height: " + qrSize);
                            break;
                        case 0x24://固件日志
                            // Key 1 chunks have spaces and newlines removed and are appended to
                            // sb. Key 2 uploads the whole collected text when log-to-server is
                            // supported.
                            if (receiveBytes.length >= 9) {
                                if (receiveBytes[6] == 0x01) {
                                    try {
                                        byte[] msgBytes = new byte[receiveBytes.length - 9];
                                        System.arraycopy(receiveBytes, 9, msgBytes, 0, receiveBytes.length - 9);
                                        String msg = new String(msgBytes, StandardCharsets.UTF_8);
                                        LogUtils.d("log: " + msg);
                                        msg = msg.replace(" ", "");
                                        msg = msg.replace("\n", "");
                                        LogUtils.d("2log: " + msg);
                                        sb.append(msg);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } else if (receiveBytes[6] == 0x02) {
                                    if (AppConfig.getInstance().getDeviceFun().isSupportFmLog2Server()) {
                                        DeviceBean bean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                                        Map<String, String> params = Constants.getPubQueryMap();
                                        params.put("device_model", bean.getName());
                                        params.put("error_code", "");
                                        params.put("error_msg", sb.toString());
                                        params.put("phone_model", Build.MODEL);
                                        params.put("system", Build.VERSION.RELEASE);
                                        params.put("device_time", String.valueOf(System.currentTimeMillis()));
                                        params.put("device_version", AppConfig.getInstance().getOtaVersion());
                                        String sign = SignUtils.getSign(params, true);
                                        params.put("sign", sign);
                                        // The buffer is emptied on both success and failure of the
                                        // request, so the next log starts fresh. When upload is
                                        // not supported, the text stays in sb.
                                        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postPushLog(params), baseObject -> sb.setLength(0), throwable -> sb.setLength(0));
                                    }
                                }
                            }
                            break;
                        case 0x22://喝水提醒
                            LogUtils.e("NotifyOrWriteUtils:喝水提醒接收成功");
                            DrinkWaterBean waterBean = new DrinkWaterBean();
                            // The interval byte is multiplied by 15, so 4 becomes 60. The repeat
                            // value keeps only the low 7 bits.
                            waterBean.setLunchBreak(receiveBytes[9] & 0xff);
                            waterBean.setSwitchCtr(receiveBytes[10] & 0xff);
                            waterBean.setTime((receiveBytes[11] & 0xff) * 15);
                            waterBean.setStartTime(receiveBytes[12] & 0xff);
                            waterBean.setEndTime(receiveBytes[13] & 0xff);
                            waterBean.setRepeat((receiveBytes[14] & 0x7f));
                            AppConfig.getInstance().setWaterBean(waterBean);
                            LogUtils.e("喝水信息" + JsonUtils.toJson(waterBean));
                            break;
                        case 0x18:
                            // Key 0 is answered with 1 or 0 from isConnectLp, and key 4 posts the
                            // exit-navigation event.
                            if (receiveBytes[6] == 0x00) {
                                write(CommandUtils.sendAliIotStatus(AliAuthUtils.getInstance().isConnectLp() ? 1 : 0));
                            } else if (receiveBytes[6] == 0x04) {
                                EventBus.getDefault().post("event_exit_navigation");
                            }
                            break;
                        case 0x20://OTA
                            // Key 2 with a status byte reports upgrade state: 1, 2 and 3 map to
                            // OtaStatusEvent 2, 4 and 3, and other values are only logged.
                            if (receiveBytes.length > 9 && receiveBytes[6] == 0x02) {
                                switch (receiveBytes[9]) {
                                    case 0x01:
                                        EventBus.getDefault().post(new OtaStatusEvent(2));
                                        break;
                                    case 0x02:
                                        EventBus.getDefault().post(new OtaStatusEvent(4));
                                        break;
                                    case 0x03:
                                        EventBus.getDefault().post(new OtaStatusEvent(3));
                                        break;
                                    default:
                                        LogUtils.d("COMMAND_ID_OTA_NEW: 开始升级");
                                        break;
                                }
                            } else if (receiveBytes.length >= 13) {
                                try {
                                    byte[] versionBytes = new byte[receiveBytes[13]];
                                    System.arraycopy(receiveBytes, 14, versionBytes, 0, receiveBytes[13]);
                                    LogUtils.d("versionBytes: " + new String(versionBytes));
                                    AppConfig.getInstance().setOtaVersion(new String(versionBytes));
                                    byte[] nameBytes = new byte[receiveBytes[receiveBytes[13] + 14]];
                                    System.arraycopy(receiveBytes, receiveBytes[13] + 14 + 1, nameBytes, 0, receiveBytes[receiveBytes[13] + 14]);
                                    LogUtils.d("name: " + new String(nameBytes));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The unique code is every byte from index 9 to the end as
                                // upper-case hex. It is stored before OTA_INFO_READY is posted.
                                byte[] uniqueCodeBytes = Arrays.copyOfRange(receiveBytes, 9, receiveBytes.length);
                                String otaUniqueCode = HexUtil.formatHexString(uniqueCodeBytes, false).toUpperCase();
                                LogUtils.d("otaUniqueCode: " + otaUniqueCode);
                                AppConfig.getInstance().setOtaUniqueCode(otaUniqueCode);
                                EventBus.getDefault().post("OTA_INFO_READY");
                            }
                            break;
                        case 0x2B://视频实时传输
                            if (receiveBytes[6] == 0x02) {
                                if (receiveBytes.length >= 16) {
                                    // These sizes are little-endian, low byte first, unlike the
                                    // big-endian fields elsewhere in the protocol.
                                    LogUtils.d("picWidth: " + ((receiveBytes[9] & 0xFF) + (receiveBytes[10] << 8))
                                            + " picHeight: " + ((receiveBytes[11] & 0xFF) + (receiveBytes[12] << 8))
                                            + " picRotateAngle: " + (receiveBytes[13] & 0xFF)
                                            + " frameCache: " + ((receiveBytes[14] & 0xFF) + (receiveBytes[15] << 8)));
                                    EventBus.getDefault().post("COMMAND_ID_VIDEO_REALTIME_TRANS_START");
                                }
                            } else if (receiveBytes[6] == 0x03) {
                                EventBus.getDefault().post("COMMAND_ID_VIDEO_REALTIME_TRANS");
                            }
                            break;
                        case 0x27://MTU
                            // The requested MTU is big-endian and clamped up to 23 and down to the
                            // peripheral's limit, then stored and requested. For example, 0x01
                            // 0xF4 is 500 and becomes min(peripheral MTU, 500).
                            int mtu = (receiveBytes[9] << 8) + (receiveBytes[10] & 0xFF);
                            mtu = Math.max(23, mtu);
                            LogUtils.d("fmMtu: " + mtu);
                            mtu = Math.min(MBleManager.getInstance().getPeripheralMtu(), mtu);
                            AppConfig.getInstance().setMtu(mtu);
                            MBleManager.getInstance().requestMtu(mtu);
                            break;
                        case 0x11://电量
                            // Keys 0 and 1 carry the battery level in the frame's last byte,
                            // stored as unsigned.
                            if (receiveBytes[6] == 0x00 || receiveBytes[6] == 0x01) {
                                LogUtils.i("电量读取、上报: " + ((int) receiveBytes[receiveBytes.length - 1]));
                                AppConfig.getInstance().setBatteryBean(new DeviceBatteryBean(System.currentTimeMillis(),
                                        receiveBytes[receiveBytes.length - 1] & 0xFF));
                            }
                            break;
                        default:
                            break;
                    }
                }
                // The buffer is released after dispatch so the next notification starts a new
                // frame. If a handler above throws, onChange resets the buffer instead.
                receiveBytes = null;
            }
        }
    }

    /**
     * Collects firmware log chunks from 0x24 key 1 until key 2 uploads them.
     */
    private StringBuilder sb = new StringBuilder();

    /**
     * Processes an ACK frame. Each ACK first releases the sender through resetStatus, so the next
     * queued frame is already scheduled and anything written here queues behind it. Device type 1
     * reads the key from byte 5 and treats byte 8 equal to 1 as success. Other types read the key
     * from byte 6 and treat a byte 9 of 0 as success.
     */
    private void handleAck(byte[] data) {
        if (MBleManager.getInstance().getDeviceType() == 1) {
            byte commandId = data[4];
            byte key = data[5];
            boolean isSuccess = (data[8] & 0xFF) == 1;
            resetStatus();
            switch (commandId) {
                case 0x02:
                    // Sync chain for device type 1. Setting 21 leads to dial info, a unit setting
                    // from the stored user profile, or the final step; setting 27 leads to the
                    // final step. Both return without posting a setting event.
                    if (dataStatus == DataStatus.SYNCHRONIZE && key == 21) {
                        if (HryDeviceInfo.getInstance().isSupportWatchFaceSet()) {
                            HryWriteCommandToBle.requestDialInfo();
                        } else if (HryDeviceInfo.getInstance().isShowUnitSwitch()) {
                            UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
                            // Missing user info counts as institution 1, so true is passed.
                            HryWriteCommandToBle.setUnitSystem((userInfoBean != null ? userInfoBean.getInstitution() : 1) == 1);
                        } else {
                            syncLastStep();
                        }
                        return;
                    }
                    if (dataStatus == DataStatus.SYNCHRONIZE && key == 27) {
                        syncLastStep();
                        return;
                    }
                    if (isSuccess) {
                        // The device type 1 setting id is translated through getSettingKey before
                        // posting, and the event carries 1 as its third value.
                        HryDataUtils.setSettingSuccess(key, data[8] & 0xFF);
                        EventBus.getDefault().post(new DeviceSettingEvent(getSettingKey(key), true, 1));
                    } else {
                        EventBus.getDefault().post(new DeviceSettingEvent(getSettingKey(key), false, 1));
                    }
                    break;
                case 0x03:
                    LogUtils.e("状态：响应绑定设备");
                    break;
                case 0x04:
                    LogUtils.e("状态：响应解绑设备");
                    break;
                case 0x05:
                    LogUtils.e("状态：运动数据");
                    break;
                case 0x09:
                    LogUtils.e("状态：响应请求设置信息");
                    break;
                case 0x0F:
                    if (key == 5) {
                        EventBus.getDefault().post("event_custom_watch_face_ack");
                    }
                    break;
            }
        } else {
            byte commandId = data[4];
            byte key = data[6];
            resetStatus();
            LogUtils.e("handleAck id: " + commandId + " key: " + key);
            switch (commandId) {
                case 0x02:
                    // Sync chain for other types: key 18 leads to the time zone or the system
                    // time, and key 1 leads to syncProcess.
                    if (dataStatus == DataStatus.SYNCHRONIZE) {
                        if (key == 18) {
                            if (CommandUtils.DEVICE_VERSION >= 3) {
                                write(CommandUtils.setTimeZone(DateUtil.getCurrentTimeZone()));
                            } else {
                                write(CommandUtils.sendSystemTime());
                            }
                            return;
                        }
                        if (key == 1) {
                            syncProcess();
                            return;
                        }
                    }
                    // After key 2 is acknowledged, realtime health is set to 1 or 0 from
                    // MainActivity.isNeedSync, unless the stored setting is 2.
                    if (key == 2 && AppConfig.getInstance().getDeviceSettingInfo().getRealtimeHealth() != 2) {
                        getInstance().write(CommandUtils.setRealtimeHealth(MainActivity.isNeedSync ? 1 : 0));
                    }
                    // A status byte of 0 means success. The event carries the raw status either
                    // way.
                    if (data[9] == 0) {
                        com.brirolor.soufit.ble.infoutils.BleDataUtils.settingSuccess(key);
                        EventBus.getDefault().post(new DeviceSettingEvent(key, true, data[9]));
                    } else {
                        EventBus.getDefault().post(new DeviceSettingEvent(key, false, data[9]));
                    }
                    break;
                case 0x06:
                    if (key == 8) {
                        EventBus.getDefault().post("event_test_command_send");
                    }
                    break;
                case 0x08:
                    if (key == 1) {
                        LogUtils.e("解除绑定");
                    }
                    break;
                case 0x09:
                    // During a sync, an ACK for command 0x09 sends the system time.
                    if (dataStatus == DataStatus.SYNCHRONIZE) {
                        write(CommandUtils.sendSystemTime());
                    }
                    break;
                case 0x0B:
                    if (key == 5) {
                        EventBus.getDefault().post("event_custom_watch_face_ack");
                    }
                    break;
                case 0x0D:
                    if (key == 1) {
                        EventBus.getDefault().post("event_qr_code_reset");
                    }
                    break;
                case 0x10:
                    // An ACK for command 0x10 starts binding.
                    bindDevice();
                    break;
            }
        }
    }

    /**
     * 发送数据加入校验位
     */
    private byte[] addSumCheck(byte[] value) {
        // Sums every byte as unsigned and inserts the low 8 bits at index 3, shifting the rest
        // right by one. Example: 01 00 02 10 F0 sums to 259, so the result is 01 00 02 03 10 F0.
        // The input needs at least 3 bytes.
        long sum = 0;
        int sumByteIndex = 3;
        for (byte b : value) {
            long i = b;
            if (i < 0) {
                i = i + 256;
            }
            sum += i;
        }
        byte[] bytes = new byte[value.length + 1];
        System.arraycopy(value, 0, bytes, 0, sumByteIndex);
        bytes[sumByteIndex] = (byte) (sum & 0Xff);
        System.arraycopy(value, sumByteIndex, bytes, sumByteIndex + 1, value.length - sumByteIndex);
        return bytes;
    }

    public DataStatus getDataStatus() {
        return dataStatus;
    }

    /**
     * Entering SYNCHRONIZE empties the queue of pending frames and restarts the 30-second fallback
     * timer. Any other status is only stored.
     */
    public void setDataStatus(DataStatus dataStatus) {
        if (dataStatus == DataStatus.SYNCHRONIZE) {
            commandList.clear();
            threadHandler.removeCallbacks(SYNC_DATA_RUN);
            threadHandler.postDelayed(SYNC_DATA_RUN, 30 * 1000);
        }
        this.dataStatus = dataStatus;
    }

    public boolean isSendExitCamera() {
        return sendExitCamera;
    }

    public void setSendExitCamera(boolean sendExitCamera) {
        this.sendExitCamera = sendExitCamera;
    }

    public boolean isCameraOpen() {
        return isCameraOpen;
    }

    public void setCameraOpen(boolean cameraOpen) {
        isCameraOpen = cameraOpen;
    }

    /**
     * Runs on the write thread 1 second later. Step auto update is turned off when the main screen
     * is gone, and otherwise follows MainActivity.isNeedSync.
     */
    private void syncLastStep() {
        threadHandler.postDelayed(() -> {
            if (!ActivityCollectorUtils.isActivityExist(MainActivity.class)) {
                HryWriteCommandToBle.setStepAutoUpdate(false);
            } else {
                HryWriteCommandToBle.setStepAutoUpdate(MainActivity.isNeedSync);
            }
        }, 1000);
    }

    /**
     * Dispatches notifications by characteristic UUID, compared case-insensitively. Protocol
     * characteristics go to dataHandle, OTA characteristics go to the OTA helpers, and the battery
     * level value is stored. Anything unmatched goes to onRead.
     */
    @Override
    public void onChange(String uuid, byte[] data) {
        if ("00002aac-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(uuid) || "81eea002-e735-49ec-8a11-7e32cae1e14e".equalsIgnoreCase(uuid)) {
            try {
                dataHandle(data);
            } catch (Exception e) {
                // Any exception from dataHandle, such as an index past the end of a short frame,
                // clears the reassembly state so the next notification starts a new frame.
                receiveBytes = null;
                destPos = 0;
                e.printStackTrace();
            }
        } else if ("00002aa8-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(uuid) || "a149b002-fd80-47c2-a5e1-cb26b44667a7".equalsIgnoreCase(uuid)) {
            // The 2aa8 characteristic goes to the 5610 OTA helper only when the watch reported the
            // 5610 type. The other OTA UUID always goes to the general helper.
            if ("00002aa8-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(uuid) && AppConfig.getInstance().isIs5610Type()) {
                Cus5610OTANotifyWriteUtils.getInstance().onChange(data);
            } else {
                OTANotifyWriteUtils.getInstance().onChange(data);
            }
        } else if ("00002a19-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(uuid)) {
            if (data != null && data.length > 0) {
                AppConfig.getInstance().setBatteryBean(new DeviceBatteryBean(System.currentTimeMillis(), data[0] & 0xFF));
            }
            // For device type 1 during a sync, the battery value triggers binding: 500 ms later
            // the bind command is written, with the 15-second bind timeout armed.
            if (dataStatus == DataStatus.SYNCHRONIZE && MBleManager.getInstance().getDeviceType() == 1) {
                threadHandler.postDelayed(() -> {
                    threadHandler.postDelayed(AGREE_BIND_RUN, 15 * 1000);
                    HryWriteCommandToBle.bindDevice();
                }, 500);
            }
        } else if ("6e400003-b5a3-f393-e0a9-e50e24dcca9f".equalsIgnoreCase(uuid)) {
            try {
                dataHandle(data);
            } catch (Exception e) {
                receiveBytes = null;
                destPos = 0;
                e.printStackTrace();
            }
        } else if ("0000ff01-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(uuid)) {
            OTANotifyWriteUtils.getInstance().onChange(data);
        } else if ("00001107-0000-1000-8000-00805F9B34FB".equalsIgnoreCase(uuid)) {
            OTANotifyWriteUtils.getInstance().onChange(data);
        } else {
            onRead(uuid, data);
        }
    }

    @Override
    public void onRead(String uuid, byte[] data) {
        if (data == null || data.length == 0) {
            return;
        }
        if ("00002a00-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(uuid)) {
            String deviceName = new String(data);
            EventBus.getDefault().post(new ReadDeviceNameEvent(deviceName));
        } else {
            HryDataUtils.onRead(uuid, data);
        }
    }

    @Override
    public void onWrite(String uuid, boolean success) {
        if ("0000ff02-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(uuid)) {
            OTANotifyWriteUtils.getInstance().onWrite(success);
        }

        if (uuid.equalsIgnoreCase(BleConstants.OTAWriteUuid5610) && AppConfig.getInstance().isIs5610Type()) {
            Cus5610OTANotifyWriteUtils.getInstance().onWrite(success);
        }
    }

    public boolean isOTA() {
        return isOTA;
    }

    public void setOTA(boolean OTA) {
        isOTA = OTA;
    }

    /**
     * Acts only while OTA is on. It leaves OTA mode and enters SYNC_DIAL, which keeps the queue.
     * After 1 second it requests the face code, and after 2 seconds it returns to IDLE whether or
     * not a face reply arrived.
     */
    public void otaEnd() {
        if (isOTA()) {
            setOTA(false);
            setDataStatus(DataStatus.SYNC_DIAL);
            threadHandler.postDelayed(() -> write(CommandUtils.getFaceCode()), 1000);
            threadHandler.postDelayed(() -> setDataStatus(DataStatus.IDLE), 2000);
        }
    }

    /**
     * Full reset. The status returns to IDLE, and every pending runnable on the write thread is
     * removed, including sends, the ACK timeout, the bind and sync timers and delayed steps. The
     * sender is released, the queue and partial frame are discarded and OTA is switched off.
     * Notifications are marked closed, so write drops everything until setNotifyOpen(true).
     */
    public void restAll() {
        dataStatus = DataStatus.IDLE;
        threadHandler.removeCallbacksAndMessages(null);
        isSending = false;
        isNotifyOpen = false;
        isOTA = false;
        commandList.clear();
        receiveBytes = null;
    }

    /**
     * Gate checked by write. It is false from construction and after restAll, so frames are queued
     * only after setNotifyOpen(true).
     */
    private boolean isNotifyOpen = false;

    public void setNotifyOpen(boolean notifyOpen) {
        isNotifyOpen = notifyOpen;
    }

    /**
     * Empties the queue but leaves isSending and any pending ACK timeout as they are.
     */
    public void clearCommandList() {
        commandList.clear();
    }

    /**
     * Cancels the 15-second bind timeout.
     */
    public void removeAgreeRun() {
        threadHandler.removeCallbacks(AGREE_BIND_RUN);
    }

    /**
     * Restarts the 100-second ACK timeout from now. Used after a checksum error.
     */
    private void resetTimeout() {
        threadHandler.removeCallbacks(TIMEOUT_RUN);
        threadHandler.postDelayed(TIMEOUT_RUN, 100 * 1000);
    }

    /**
     * hry设置项编号转换为设置事件编号
     */
    private int getSettingKey(int k) {
        // Maps device type 1 setting ids to the keys carried by DeviceSettingEvent. For example,
        // 0x15 becomes 1 and 0x1B becomes 18. Unmapped ids return 0, the same value as 0x09.
        int key = 0;
        switch (k) {
            case 0x01:
                key = 8;
                break;
            case 0x02:
                key = -17;
                break;
            case 0x05:
                key = 12;
                break;
            case 0x06:
                key = 10;
                break;
            case 0x07:
                key = -18;
                break;
            case 0x09:
                key = 0;
                break;
            case 0x10:
                key = 16;
                break;
            case 0x15:
                key = 1;
                break;
            case 0x16:
                key = 11;
                break;
            case 0x0F:
                key = 7;
                break;
            case 0x14:
                key = 17;
                break;
            case 0x1B:
                key = 18;
                break;
            case 0x21:
                key = 33;
                break;
        }
        return key;
    }

}
