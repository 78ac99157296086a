package com.brirolor.soufit.ble.utils;

import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.listener.BleDataListener;

import java.util.Set;

/**
 * Hands what MBleManager receives and writes on to the registered data listeners.
 */
public class BleDataUtils {

    public static void onDataChange(String uuid, byte[] value) {
        Set<BleDataListener> listeners = MBleManager.getInstance().getDataListenerSet();
        if (listeners == null) {
            return;
        }
        for (BleDataListener listener : listeners) {
            listener.onChange(uuid, value);
        }
    }

    public static void onDataWrite(String uuid, boolean success) {
        Set<BleDataListener> listeners = MBleManager.getInstance().getDataListenerSet();
        if (listeners == null) {
            return;
        }
        for (BleDataListener listener : listeners) {
            listener.onWrite(uuid, success);
        }
    }
}
