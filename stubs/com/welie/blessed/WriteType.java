// Stand-in for BLESSED's com.welie.blessed.WriteType (not served): the GATT write type to use.
package com.welie.blessed;

import android.bluetooth.BluetoothGattCharacteristic;

public enum WriteType {
    WITHOUT_RESPONSE(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

    final int writeType;

    WriteType(int writeType) {
        this.writeType = writeType;
    }
}
