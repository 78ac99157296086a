// Stand-in for BLESSED's com.welie.blessed.ScanMode (not served): the platform scan mode to use.
package com.welie.blessed;

import android.bluetooth.le.ScanSettings;

public enum ScanMode {
    LOW_LATENCY(ScanSettings.SCAN_MODE_LOW_LATENCY);

    final int value;

    ScanMode(int value) {
        this.value = value;
    }
}
