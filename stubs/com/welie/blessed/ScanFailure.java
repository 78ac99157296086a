// Stand-in for BLESSED's com.welie.blessed.ScanFailure (not served): why the platform refused a scan.
package com.welie.blessed;

public enum ScanFailure {
    ALREADY_STARTED(1),
    APPLICATION_REGISTRATION_FAILED(2),
    INTERNAL_ERROR(3),
    FEATURE_UNSUPPORTED(4),
    OUT_OF_HARDWARE_RESOURCES(5),
    SCANNING_TOO_FREQUENTLY(6),
    UNKNOWN(-1);

    final int value;

    ScanFailure(int value) {
        this.value = value;
    }

    static ScanFailure fromValue(int value) {
        for (ScanFailure f : values()) {
            if (f.value == value) return f;
        }
        return UNKNOWN;
    }
}
