package com.brirolor.soufit.ble.listener;

/**
 * Told when the phone's Bluetooth adapter is switched on.
 */
public interface BluetoothAdapterStateListener {

    void onOpen();
}
