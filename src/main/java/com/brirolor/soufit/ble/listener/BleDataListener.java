package com.brirolor.soufit.ble.listener;

/**
 * Receives what the watch sends (notifications and reads) and the results of writes.
 */
public interface BleDataListener {

    void onChange(String uuid, byte[] data);

    void onRead(String uuid, byte[] data);

    void onWrite(String uuid, boolean success);
}
