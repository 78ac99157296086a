/*
 * Pairs a BLESSED BluetoothPeripheral with the Android ScanResult that reported it, so code
 * handling a discovered device can reach both the connectable peripheral and its scan data through
 * one object.
 */
package com.brirolor.soufit.function.device.bean;

import android.bluetooth.le.ScanResult;

import com.welie.blessed.BluetoothPeripheral;

public class BluetoothPeripheralAndScan {

    private BluetoothPeripheral bluetoothPeripheral;
    private ScanResult scanResult;

    /**
     * Stores both references exactly as given, with no null checks, and either one can later be
     * replaced through its setter.
     */
    public BluetoothPeripheralAndScan(BluetoothPeripheral bluetoothPeripheral, ScanResult result) {
        this.bluetoothPeripheral = bluetoothPeripheral;
        this.scanResult = result;
    }

    public BluetoothPeripheral getBluetoothPeripheral() {
        return bluetoothPeripheral;
    }

    public void setBluetoothPeripheral(BluetoothPeripheral bluetoothPeripheral) {
        this.bluetoothPeripheral = bluetoothPeripheral;
    }

    public ScanResult getScanResult() {
        return scanResult;
    }

    public void setScanResult(ScanResult scanResult) {
        this.scanResult = scanResult;
    }
}
