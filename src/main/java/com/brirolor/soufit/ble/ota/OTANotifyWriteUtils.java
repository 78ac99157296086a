package com.brirolor.soufit.ble.ota;

import com.brirolor.soufit.BleConstants;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.utils.HexUtil;
import com.ys.module.log.LogUtils;

/**
 * Writes the firmware transfer to the watch's OTA characteristic and turns the watch's answers
 * into OTAStateListener calls.
 */
public class OTANotifyWriteUtils {

    /** Packets sent before the watch checks a group's CRC, unless the watch names another. */
    private static final int DEFAULT_GROUP_PAC_NUM = 4;

    private static OTANotifyWriteUtils instance;

    private OTAStateListener listener;
    private int groupPacNum = DEFAULT_GROUP_PAC_NUM;
    private int deviceMtu = 0;

    public interface OTAStateListener {
        void onOTAReady();

        void onOTAStart();

        void onOTANext();

        void onOTAFinish();

        void onOTAError();
    }

    public static synchronized OTANotifyWriteUtils getInstance() {
        if (instance == null) {
            instance = new OTANotifyWriteUtils();
        }
        return instance;
    }

    public void setOTAStateListener(OTAStateListener listener) {
        this.listener = listener;
    }

    /**
     * The OTA notifications are on: the transfer may begin.
     */
    public void setOTAReady() {
        if (listener != null) {
            listener.onOTAReady();
        }
    }

    public void write(byte[] data) {
        int type = MBleManager.getInstance().getDeviceType();
        if (type == 1) {
            MBleManager.getInstance().writeData(data, BleConstants.HRY_OTA_SERVER_UUID, BleConstants.HRY_OTA_WRITE_UUID);
        } else if (type == 3) {
            MBleManager.getInstance().writeData(data, BleConstants.MAS_OTA_SERVICE_UUID, BleConstants.MAS_OTA_WRITE_UUID);
        } else {
            MBleManager.getInstance().writeData(data, BleConstants.OTA_SERVICE_UUID, BleConstants.OTA_WRITE_UUID);
        }
    }

    /**
     * An answer to a control frame: 0xD5, main id, second id, sub command, status (0 accepted).
     * The start answer may add the group size (one byte) and the watch's packet size (two bytes).
     */
    public void onChange(byte[] data) {
        LogUtils.i("OTA notify: " + HexUtil.formatHexString(data));
        if (listener == null || data == null || data.length < 5 || data[0] != OTACommandUtils.CONTROL_HEADER) {
            return;
        }
        if (data[4] != 0) {
            listener.onOTAError();
            return;
        }
        switch (data[3]) {
            case OTACommandUtils.SUB_START:
                if (data.length >= 6 && (data[5] & 0xFF) > 0) {
                    groupPacNum = data[5] & 0xFF;
                }
                if (data.length >= 8 && HexUtil.byte2IntLR(data[6], data[7]) > 1) {
                    deviceMtu = HexUtil.byte2IntLR(data[6], data[7]);
                }
                listener.onOTAStart();
                break;
            case OTACommandUtils.SUB_GROUP_CRC:
                listener.onOTANext();
                break;
            case OTACommandUtils.SUB_FILE_CRC:
                listener.onOTAFinish();
                break;
            default:
                break;
        }
    }

    /**
     * Result of a write on the serial-protocol watch's OTA characteristic.
     */
    public void onWrite(boolean success) {
        if (!success && listener != null) {
            listener.onOTAError();
        }
    }

    public int getGroupPacNum() {
        return groupPacNum;
    }

    /**
     * Bytes a write may carry: the watch's packet size, else the connection's MTU less the ATT
     * header.
     */
    public int getDeviceMtu() {
        if (deviceMtu > 1) {
            return deviceMtu;
        }
        return MBleManager.getInstance().getPeripheralMtu() - 3;
    }

    public void restAll() {
        listener = null;
        groupPacNum = DEFAULT_GROUP_PAC_NUM;
        deviceMtu = 0;
    }
}
