// Stand-in for BLESSED's com.welie.blessed.BluetoothPeripheralCallback (not served):
// what a peripheral reports; every method does nothing unless overridden.
package com.welie.blessed;

import android.bluetooth.BluetoothGattCharacteristic;

public abstract class BluetoothPeripheralCallback {
    public void onServicesDiscovered(BluetoothPeripheral peripheral) {
    }

    public void onNotificationStateUpdate(BluetoothPeripheral peripheral, BluetoothGattCharacteristic characteristic, GattStatus status) {
    }

    public void onCharacteristicUpdate(BluetoothPeripheral peripheral, byte[] value, BluetoothGattCharacteristic characteristic, GattStatus status) {
    }

    public void onCharacteristicWrite(BluetoothPeripheral peripheral, byte[] value, BluetoothGattCharacteristic characteristic, GattStatus status) {
    }

    public void onMtuChanged(BluetoothPeripheral peripheral, int mtu, GattStatus status) {
    }
}
