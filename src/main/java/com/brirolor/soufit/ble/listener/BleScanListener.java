package com.brirolor.soufit.ble.listener;

import android.bluetooth.le.ScanResult;

import com.welie.blessed.BluetoothPeripheral;

/**
 * Scan progress and the devices found, reported by MBleManager.
 */
public interface BleScanListener {

    void onScanStart();

    void onDiscoverDevice(BluetoothPeripheral peripheral, ScanResult scanResult);

    void onScanFail();

    void onScanStop();
}
