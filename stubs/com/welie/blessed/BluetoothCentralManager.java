// Replacement for BLESSED's com.welie.blessed.BluetoothCentralManager (not served): scanning and
// connecting over the platform Bluetooth LE API, reporting through BluetoothCentralManagerCallback
// on the given handler. Peripherals are kept per address, so the same object comes back.
package com.welie.blessed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BluetoothCentralManager {
    private final Context context;
    private final BluetoothCentralManagerCallback callback;
    private final Handler handler;
    private final BluetoothAdapter adapter;
    private final Map<String, BluetoothPeripheral> peripherals = new ConcurrentHashMap<>();
    private int scanMode = ScanSettings.SCAN_MODE_LOW_LATENCY;
    private volatile BluetoothLeScanner scanner;
    private volatile ScanCallback activeScan;

    private final BluetoothPeripheral.InternalCallback peripheralListener = new BluetoothPeripheral.InternalCallback() {
        @Override
        public void connected(BluetoothPeripheral peripheral) {
            callback.onConnectedPeripheral(peripheral);
        }

        @Override
        public void connectFailed(BluetoothPeripheral peripheral, HciStatus status) {
            callback.onConnectionFailed(peripheral, status);
        }

        @Override
        public void disconnected(BluetoothPeripheral peripheral, HciStatus status) {
            callback.onDisconnectedPeripheral(peripheral, status);
        }
    };

    private final BroadcastReceiver adapterStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            if (state == BluetoothAdapter.STATE_OFF || state == BluetoothAdapter.STATE_TURNING_OFF) {
                // The platform ends scans with the adapter.
                activeScan = null;
            }
            handler.post(() -> callback.onBluetoothAdapterStateChanged(state));
        }
    };

    public BluetoothCentralManager(Context context, BluetoothCentralManagerCallback callback, Handler handler) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.callback = callback;
        this.handler = handler;
        BluetoothManager manager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        this.adapter = manager != null ? manager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        if (Build.VERSION.SDK_INT >= 33) {
            this.context.registerReceiver(adapterStateReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            this.context.registerReceiver(adapterStateReceiver, filter);
        }
    }

    public void setScanMode(ScanMode mode) {
        scanMode = mode.value;
    }

    public boolean isBluetoothEnabled() {
        return adapter != null && adapter.isEnabled();
    }

    public boolean isScanning() {
        return activeScan != null;
    }

    /** Scans for every LE device around; each advertisement goes to onDiscoveredPeripheral. */
    public void scanForPeripherals() {
        if (activeScan != null) {
            handler.post(() -> callback.onScanFailed(ScanFailure.ALREADY_STARTED));
            return;
        }
        BluetoothLeScanner leScanner = isBluetoothEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (leScanner == null) {
            handler.post(() -> callback.onScanFailed(ScanFailure.INTERNAL_ERROR));
            return;
        }
        ScanCallback scan = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                handler.post(() -> deliver(this, result));
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                handler.post(() -> {
                    for (ScanResult result : results) deliver(this, result);
                });
            }

            @Override
            public void onScanFailed(int errorCode) {
                handler.post(() -> {
                    if (activeScan == this) activeScan = null;
                    callback.onScanFailed(ScanFailure.fromValue(errorCode));
                });
            }
        };
        ScanSettings settings = new ScanSettings.Builder().setScanMode(scanMode).build();
        activeScan = scan;
        scanner = leScanner;
        try {
            leScanner.startScan(null, settings, scan);
        } catch (RuntimeException e) {
            // no scan permission, or the adapter went off
            activeScan = null;
            handler.post(() -> callback.onScanFailed(ScanFailure.APPLICATION_REGISTRATION_FAILED));
        }
    }

    private void deliver(ScanCallback scan, ScanResult result) {
        if (activeScan != scan || result == null || result.getDevice() == null) return;
        BluetoothPeripheral peripheral = peripheralFor(result.getDevice());
        ScanRecord record = result.getScanRecord();
        if (record != null) peripheral.setCachedName(record.getDeviceName());
        callback.onDiscoveredPeripheral(peripheral, result);
    }

    public void stopScan() {
        ScanCallback scan = activeScan;
        activeScan = null;
        if (scan != null && scanner != null) {
            try {
                scanner.stopScan(scan);
            } catch (RuntimeException ignored) {
                // adapter already off
            }
        }
    }

    /** The peripheral with this address, known or new. */
    public BluetoothPeripheral getPeripheral(String address) {
        // Lowercase letters are accepted here because the address is upper-cased first; BLESSED
        // checks the address as given and throws IllegalArgumentException when it is not a valid
        // Bluetooth address with uppercase letters.
        String key = address.toUpperCase(Locale.ENGLISH);
        BluetoothPeripheral known = peripherals.get(key);
        if (known != null) return known;
        return peripheralFor(adapter.getRemoteDevice(key));
    }

    private BluetoothPeripheral peripheralFor(BluetoothDevice device) {
        String key = device.getAddress().toUpperCase(Locale.ENGLISH);
        return peripherals.computeIfAbsent(key, k -> new BluetoothPeripheral(context, device, handler, peripheralListener));
    }

    public void connectPeripheral(BluetoothPeripheral peripheral, BluetoothPeripheralCallback peripheralCallback) {
        // A null callback is accepted here, and the peripheral keeps its earlier one, whereas
        // BLESSED rejects a null peripheral or callback through Objects.requireNonNull.
        peripheral.connect(peripheralCallback, false);
    }

    /** Connects whenever the device comes in range; the attempt does not time out. */
    public void autoConnectPeripheral(BluetoothPeripheral peripheral, BluetoothPeripheralCallback peripheralCallback) {
        peripheral.connect(peripheralCallback, true);
    }
}
