/*
 * Queues byte commands and writes them over BLE one at a time, on its own handler thread. write
 * appends to the shared static list and posts sendRun only while isSending is false. sendRun sends
 * the head command whole, or in chunks prefixed with 0x2b 0x03 when it is too big for one packet,
 * and retries failed writes. A command whose first byte is CommandUtils.ACK_HEADER keeps the queue
 * blocked for up to 100 seconds; any other command goes through resetStatus, which starts the next
 * one. A write that still fails after its retries calls resetAll, which drops everything queued.
 */
package com.brirolor.soufit.ble.camera;

import android.os.Handler;
import android.os.HandlerThread;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.ActivityCollectorUtils;
import com.ys.module.utils.WriteLogUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CameraNotifyWriteUtils {

    private static CameraNotifyWriteUtils instance;
    /**
     * Index 0 is the command in flight and stays there until all its packets are written, so write
     * calls made meanwhile only append.
     */
    private static final List<byte[]> commandList = new CopyOnWriteArrayList<>();
    /**
     * Set when sendRun is posted and cleared only by resetStatus, resetAll or TIMEOUT_RUN; while
     * it is true, write only queues.
     */
    private static boolean isSending = false;
    private static boolean isClearData = true;
    private static boolean isOTA = false;
    /**
     * Posted after a failed write, and armed for 100 seconds after an ACK_HEADER command. Outside
     * OTA it only clears isSending and leaves the queue intact, so the remaining commands go out
     * on the next write call.
     */
    private static final Runnable TIMEOUT_RUN = () -> {
        if (isOTA) {
            //如果是OTA 设置timeout 重置所有状态
            instance.resetAll();
            return;
        }
        LogUtils.e("timeoutRun send timeout ------");
        WriteLogUtils.initWrite("手表端回复超时 断开连接");
        CameraNotifyWriteUtils.isSending = false;
    };
    private int destPos = 0;
    private boolean sendExitCamera = true;
    private boolean isCameraOpen = false;
    private boolean isNotifyOpen = false;
    private final Runnable sendRun = () -> {
        try {
            LogUtils.e("write isSending: " + isSending);

            byte[] command = commandList.get(0);
            // Read before splitting, because command is later replaced by its unsent tail.
            byte firstByte = command[0];
            // Per-packet budget is the MTU minus the 3-byte ATT write overhead minus the 2-byte
            // 0x2b 0x03 prefix, so an MTU of 23 gives 18.
            int packetMax = AppConfig.getInstance().getMtu() - 3 - 2;
            // A command that fits is written as it is, without the prefix.
            if (command.length <= packetMax) {
                boolean res = MBleManager.getInstance().writeData(command);
                LogUtils.e("write success: " + res);
                if (!res) {
                    Thread.sleep(20);
                    res = MBleManager.getInstance().writeData(command);
                }
                if (!res) {
                    resetAll();
                    this.threadHandler.post(TIMEOUT_RUN);
                    return;
                }
            } else {
                // Each pass sends the first packetMax bytes and keeps the rest. With packetMax 18,
                // a 40-byte command leaves as packets of 20, 20 and 6 bytes once prefixed.
                while (true) {
                    if (command.length <= packetMax) {
                        break;
                    }

                    byte[] headBytes = new byte[packetMax];
                    byte[] tailBytes = new byte[command.length - packetMax];

                    System.arraycopy(command, 0, headBytes, 0, headBytes.length);
                    System.arraycopy(command, packetMax, tailBytes, 0, tailBytes.length);

                    byte[] picCommand = new byte[headBytes.length + 2];
                    picCommand[0] = (byte) 0x2b;
                    picCommand[1] = (byte) 0x03;
                    System.arraycopy(headBytes, 0, picCommand, 2, headBytes.length);
                    //写通报文
                    boolean res = MBleManager.getInstance().writeData(picCommand);
                    LogUtils.e("write success: " + res);
                    //如果失败进行重发
                    if (!res) {
                        Thread.sleep(100);
                        res = MBleManager.getInstance().writeData(picCommand);
                    }
                    if (!res) {
                        Thread.sleep(100);
                        res = MBleManager.getInstance().writeData(picCommand);
                    }
                    if (!res) {
                        resetAll();
                        this.threadHandler.post(TIMEOUT_RUN);
                        return;
                    }

                    Thread.sleep(20);
                    command = tailBytes;
                }

                byte[] picCommand = new byte[command.length + 2];
                picCommand[0] = (byte) 0x2b;
                picCommand[1] = (byte) 0x03;
                System.arraycopy(command, 0, picCommand, 2, command.length);
                //最后一个包写不进去 则重置所有状态
                boolean picRes = MBleManager.getInstance().writeData(picCommand);
                if (!picRes) {
                    Thread.sleep(20);
                    picRes = MBleManager.getInstance().writeData(picCommand);
                }
                if (!picRes) {
                    resetAll();
                    this.threadHandler.post(TIMEOUT_RUN);
                    return;
                }

            }
            // Guarded because resetAll may have emptied the list while the writes ran.
            if (commandList.size() > 0) commandList.remove(0);

            // Without MainActivity no reply timer is armed, and the queue moves straight on.
            if (!ActivityCollectorUtils.isActivityExist(MainActivity.class)) {
                resetStatus();
                return;
            }

            //非上传数据心跳  添加定时器，直到手环回复超时
            if (firstByte == CommandUtils.ACK_HEADER) {
                // The delay is 100000 ms. isSending stays true, so later commands wait until
                // TIMEOUT_RUN or resetAll releases it.
                this.threadHandler.postDelayed(TIMEOUT_RUN, 100 * 1000);
            } else {
                resetStatus();
            }

        } catch (Exception e) {
            // Exceptions, including interrupted sleeps, are only printed, and isSending keeps its
            // current value.
            e.printStackTrace();
        }
    };
    private final HandlerThread handlerThread = new HandlerThread("writeThread");
    private Handler threadHandler;

    /**
     * Starts the thread before building the Handler on its looper, so every send and sleep runs
     * there and never on the caller's thread.
     */
    private CameraNotifyWriteUtils() {
        handlerThread.start();
        threadHandler = new Handler(handlerThread.getLooper());
    }

    public static CameraNotifyWriteUtils getInstance() {
        if (instance == null) {
            instance = new CameraNotifyWriteUtils();
        }
        return instance;
    }

    /**
     * Null queues nothing but may still post a send run. resetStatus uses this to push the next
     * queued command.
     */
    public void write(byte[] data) {
        if (data != null) {
            commandList.add(data);
        }

        if (!isSending && commandList.size() > 0) {
            isSending = true;
            threadHandler.post(sendRun);
        }
    }

    /**
     * Cancels the pending reply timer, then re-enters write with null so the next queued command
     * is posted.
     */
    private void resetStatus() {
        LogUtils.e("resetStatus ------");
        threadHandler.removeCallbacks(TIMEOUT_RUN);
        isSending = false;
        if (commandList.size() > 0) {
            write(null);
        }
    }

    public void resetAll() {
        LogUtils.w("连接断开，重置所有状态");
        // Removes any posted sendRun as well as TIMEOUT_RUN, so nothing already scheduled runs
        // after the reset.
        threadHandler.removeCallbacksAndMessages(null);
        isSending = false;
        isNotifyOpen = false;
        isOTA = false;
        commandList.clear();
    }
}
