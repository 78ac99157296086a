// Stand-in for BLESSED's com.welie.blessed.GattStatus (not served): status of a GATT operation.
package com.welie.blessed;

public enum GattStatus {
    SUCCESS(0x00),
    INVALID_HANDLE(0x01),
    READ_NOT_PERMITTED(0x02),
    WRITE_NOT_PERMITTED(0x03),
    REQUEST_NOT_SUPPORTED(0x06),
    ERROR(0x85),
    UNKNOWN_STATUS_CODE(0xFFFF);

    final int value;

    GattStatus(int value) {
        this.value = value;
    }

    static GattStatus fromValue(int value) {
        for (GattStatus s : values()) {
            if (s.value == value) return s;
        }
        return UNKNOWN_STATUS_CODE;
    }
}
