package com.brirolor.soufit.ble.ota;

import com.brirolor.soufit.BleConstants;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.utils.HexUtil;
import com.ys.module.log.LogUtils;

import java.util.Arrays;

/**
 * Writes Cus5610CommandUtils frames to a 5610 watch in DFU mode and hands its answers and the
 * write results to the running transfer.
 */
public class Cus5610OTANotifyWriteUtils {

    private static Cus5610OTANotifyWriteUtils instance;

    private boolean parity = true;
    private int deviceMtu = 20;
    private Listener listener;

    interface Listener {
        /** An answer frame: command, part and status. */
        void onAnswer(byte command, int partId, int status);

        void onWrite(boolean success);
    }

    public static synchronized Cus5610OTANotifyWriteUtils getInstance() {
        if (instance == null) {
            instance = new Cus5610OTANotifyWriteUtils();
        }
        return instance;
    }

    /**
     * With parity on, each frame carries a last byte with the low byte of the sum of all others.
     */
    public void setParityStyle(boolean parity) {
        this.parity = parity;
    }

    public void setDeviceMtu(int deviceMtu) {
        this.deviceMtu = deviceMtu;
    }

    public int getDeviceMtu() {
        return deviceMtu;
    }

    void setListener(Listener listener) {
        this.listener = listener;
    }

    public void write(byte[] frame) {
        byte[] data = frame;
        if (parity) {
            int sum = 0;
            for (byte b : frame) {
                sum += b & 0xFF;
            }
            data = Arrays.copyOf(frame, frame.length + 1);
            data[frame.length] = (byte) sum;
        }
        MBleManager.getInstance().writeData(data, BleConstants.OTAServerUuid5610, BleConstants.OTAWriteUuid5610);
    }

    public void onChange(byte[] data) {
        LogUtils.i("5610 OTA notify: " + HexUtil.formatHexString(data));
        if (listener == null || data == null || data.length < Cus5610CommandUtils.HEADER_LENGTH + 1) {
            return;
        }
        listener.onAnswer(data[0], data[3] & 0xFF, data[Cus5610CommandUtils.HEADER_LENGTH] & 0xFF);
    }

    public void onWrite(boolean success) {
        if (listener != null) {
            listener.onWrite(success);
        }
    }

    /**
     * Forgets the running transfer, e.g. after a disconnect.
     */
    public void restAll() {
        listener = null;
    }
}
