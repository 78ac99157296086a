package com.brirolor.soufit.ble.listener;

/**
 * Connection and notification state of the watch, reported by MBleManager on the main thread.
 */
public interface BleStateListener {

    void onStartConnect();

    void onConnectSuccess();

    void onConnectFail();

    void onDisConnected();

    void onNotifySuccess(String uuid);

    void onNotifyFail(String uuid);
}
