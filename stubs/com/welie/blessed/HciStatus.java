// Stand-in for BLESSED's com.welie.blessed.HciStatus (not served): reason a link was set up or lost.
package com.welie.blessed;

public enum HciStatus {
    SUCCESS(0x00),
    CONNECTION_TIMEOUT(0x08),
    REMOTE_USER_TERMINATED_CONNECTION(0x13),
    CONNECTION_TERMINATED_BY_LOCAL_HOST(0x16),
    CONNECTION_FAILED_ESTABLISHMENT(0x3E),
    ERROR(0x85),
    UNKNOWN_STATUS_CODE(0xFFFF);

    final int value;

    HciStatus(int value) {
        this.value = value;
    }

    static HciStatus fromValue(int value) {
        for (HciStatus s : values()) {
            if (s.value == value) return s;
        }
        return UNKNOWN_STATUS_CODE;
    }
}
