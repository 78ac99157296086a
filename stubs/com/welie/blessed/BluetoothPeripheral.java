// Replacement for BLESSED's com.welie.blessed.BluetoothPeripheral (not served): one remote LE
// device over the platform BluetoothGatt. GATT operations run one at a time through a queue, the
// next starting when the platform reports the previous one; results go to the
// BluetoothPeripheralCallback on the central's handler.
package com.welie.blessed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class BluetoothPeripheral {
    /** How the peripheral tells its central about the link. */
    interface InternalCallback {
        void connected(BluetoothPeripheral peripheral);

        void connectFailed(BluetoothPeripheral peripheral, HciStatus status);

        void disconnected(BluetoothPeripheral peripheral, HciStatus status);
    }

    private static final UUID CCC_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int DEFAULT_MTU = 23;
    private static final int MAX_MTU = 517;
    // A command the platform never answers is dropped after this, so the queue goes on.
    private static final long COMMAND_TIMEOUT_MS = 5000;
    private static final long DISCONNECT_TIMEOUT_MS = 1000;

    private final Context context;
    private final BluetoothDevice device;
    private final Handler handler;
    private final InternalCallback listener;
    private volatile BluetoothPeripheralCallback callback = new BluetoothPeripheralCallback() {
    };
    private volatile BluetoothGatt gatt;
    private volatile ConnectionState state = ConnectionState.DISCONNECTED;
    private volatile int currentMtu = DEFAULT_MTU;
    private volatile String cachedName;
    private final Set<BluetoothGattCharacteristic> notifying = ConcurrentHashMap.newKeySet();

    private final Queue<Runnable> commands = new ConcurrentLinkedQueue<>();
    // Touched on the handler thread only.
    private boolean busy = false;
    private byte[] currentWriteBytes;
    private byte[] currentDescriptorBytes;
    private final Runnable commandTimeout = this::completeCommand;
    private final Runnable disconnectTimeout = () -> {
        if (state == ConnectionState.DISCONNECTING) {
            linkLost(BluetoothGatt.GATT_SUCCESS);
        }
    };

    BluetoothPeripheral(Context context, BluetoothDevice device, Handler handler, InternalCallback listener) {
        this.context = context;
        this.device = device;
        this.handler = handler;
        this.listener = listener;
    }

    void setCachedName(String name) {
        if (name != null && !name.isEmpty()) cachedName = name;
    }

    /** Opens the GATT link; autoConnect waits for the device to come in range. */
    void connect(BluetoothPeripheralCallback peripheralCallback, boolean autoConnect) {
        if (peripheralCallback != null) callback = peripheralCallback;
        if (state != ConnectionState.DISCONNECTED) return;
        state = ConnectionState.CONNECTING;
        BluetoothGatt g;
        try {
            g = device.connectGatt(context, autoConnect, gattCallback, BluetoothDevice.TRANSPORT_LE);
        } catch (SecurityException e) {
            g = null;
        }
        if (g == null) {
            state = ConnectionState.DISCONNECTED;
            handler.post(() -> listener.connectFailed(this, HciStatus.ERROR));
            return;
        }
        gatt = g;
    }

    /** Disconnects, or stops a pending connection attempt. */
    public void cancelConnection() {
        if (Looper.myLooper() == handler.getLooper()) {
            doCancelConnection();
        } else {
            handler.post(this::doCancelConnection);
        }
    }

    private void doCancelConnection() {
        BluetoothGatt g = gatt;
        if (g == null || state == ConnectionState.DISCONNECTED || state == ConnectionState.DISCONNECTING) return;
        if (state == ConnectionState.CONNECTING) {
            g.disconnect();
            closeGatt();
            handler.post(() -> listener.disconnected(this, HciStatus.SUCCESS));
            return;
        }
        state = ConnectionState.DISCONNECTING;
        g.disconnect();
        handler.postDelayed(disconnectTimeout, DISCONNECT_TIMEOUT_MS);
    }

    public ConnectionState getState() {
        return state;
    }

    public String getName() {
        String name = null;
        try {
            name = device.getName();
        } catch (SecurityException ignored) {
            // no permission: fall back on the advertised name
        }
        if (name == null) name = cachedName;
        return name == null ? "" : name;
    }

    public String getAddress() {
        return device.getAddress();
    }

    public List<BluetoothGattService> getServices() {
        BluetoothGatt g = gatt;
        return g == null ? Collections.emptyList() : g.getServices();
    }

    public BluetoothGattService getService(UUID serviceUuid) {
        BluetoothGatt g = gatt;
        return g == null ? null : g.getService(serviceUuid);
    }

    public BluetoothGattCharacteristic getCharacteristic(UUID serviceUuid, UUID characteristicUuid) {
        BluetoothGattService service = getService(serviceUuid);
        return service == null ? null : service.getCharacteristic(characteristicUuid);
    }

    public int getCurrentMtu() {
        return currentMtu;
    }

    public boolean isNotifying(BluetoothGattCharacteristic characteristic) {
        return notifying.contains(characteristic);
    }

    /** Asks the platform to forget the discovered services (hidden BluetoothGatt.refresh). */
    public boolean clearServicesCache() {
        BluetoothGatt g = gatt;
        if (g == null) return false;
        try {
            Object result = g.getClass().getMethod("refresh").invoke(g);
            return result instanceof Boolean && (Boolean) result;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean requestMtu(int mtu) {
        if (mtu < DEFAULT_MTU || mtu > MAX_MTU) return false;
        return enqueue(() -> {
            if (!gatt.requestMtu(mtu)) completeCommand();
        });
    }

    public boolean readCharacteristic(UUID serviceUuid, UUID characteristicUuid) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(serviceUuid, characteristicUuid);
        if (characteristic == null) return false;
        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) == 0) return false;
        return enqueue(() -> {
            if (!gatt.readCharacteristic(characteristic)) completeCommand();
        });
    }

    @SuppressWarnings("deprecation")
    public boolean writeCharacteristic(UUID serviceUuid, UUID characteristicUuid, byte[] value, WriteType writeType) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(serviceUuid, characteristicUuid);
        if (characteristic == null || value == null) return false;
        int writable = BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
        if ((characteristic.getProperties() & writable) == 0) return false;
        final byte[] bytes = value.clone();
        return enqueue(() -> {
            currentWriteBytes = bytes;
            int rc;
            if (Build.VERSION.SDK_INT >= 33) {
                rc = gatt.writeCharacteristic(characteristic, bytes, writeType.writeType);
            } else {
                characteristic.setWriteType(writeType.writeType);
                characteristic.setValue(bytes);
                rc = gatt.writeCharacteristic(characteristic) ? BluetoothGatt.GATT_SUCCESS : BluetoothGatt.GATT_FAILURE;
            }
            if (rc != BluetoothGatt.GATT_SUCCESS) {
                callback.onCharacteristicWrite(this, bytes, characteristic, GattStatus.fromValue(rc));
                completeCommand();
            }
        });
    }

    /**
     * Turns notification (or indication) on or off the standard way: locally, then by writing the
     * device's Client Characteristic Configuration descriptor. Reported through
     * onNotificationStateUpdate.
     */
    @SuppressWarnings("deprecation")
    public boolean setNotifyNormal(BluetoothGattCharacteristic characteristic, boolean enable) {
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CCC_DESCRIPTOR);
        if (descriptor == null) return false;
        int properties = characteristic.getProperties();
        final byte[] value;
        if (!enable) {
            value = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
        } else if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
            value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
        } else if ((properties & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
            value = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
        } else {
            return false;
        }
        return enqueue(() -> {
            if (!gatt.setCharacteristicNotification(characteristic, enable)) {
                callback.onNotificationStateUpdate(this, characteristic, GattStatus.REQUEST_NOT_SUPPORTED);
                completeCommand();
                return;
            }
            currentDescriptorBytes = value;
            int rc;
            if (Build.VERSION.SDK_INT >= 33) {
                rc = gatt.writeDescriptor(descriptor, value);
            } else {
                descriptor.setValue(value);
                rc = gatt.writeDescriptor(descriptor) ? BluetoothGatt.GATT_SUCCESS : BluetoothGatt.GATT_FAILURE;
            }
            if (rc != BluetoothGatt.GATT_SUCCESS) {
                callback.onNotificationStateUpdate(this, characteristic, GattStatus.fromValue(rc));
                completeCommand();
            }
        });
    }

    /**
     * Turns notification on or off on this side only, for devices that send notifications without
     * a configuration descriptor (the caller has added a local one). Nothing is written to the
     * device and nothing is reported; returns whether the platform accepted it.
     */
    public boolean setNotify(BluetoothGattCharacteristic characteristic, boolean enable) {
        // In BLESSED, setNotify queues the write of the Client Characteristic Configuration
        // descriptor and reports onNotificationStateUpdate, the work setNotifyNormal does here.
        // This version only sets the platform's local notification flag and the notifying set.
        BluetoothGatt g = gatt;
        if (g == null) return false;
        boolean ok = g.setCharacteristicNotification(characteristic, enable);
        if (ok && enable) {
            notifying.add(characteristic);
        } else if (!enable) {
            notifying.remove(characteristic);
        }
        return ok;
    }

    private boolean enqueue(Runnable command) {
        if (gatt == null || state != ConnectionState.CONNECTED) return false;
        commands.add(command);
        handler.post(this::nextCommand);
        return true;
    }

    private void nextCommand() {
        if (busy || gatt == null) return;
        Runnable command = commands.poll();
        if (command == null) return;
        busy = true;
        handler.postDelayed(commandTimeout, COMMAND_TIMEOUT_MS);
        try {
            command.run();
        } catch (RuntimeException e) {
            completeCommand();
        }
    }

    private void completeCommand() {
        handler.removeCallbacks(commandTimeout);
        busy = false;
        handler.post(this::nextCommand);
    }

    private void closeGatt() {
        BluetoothGatt g = gatt;
        gatt = null;
        if (g != null) g.close();
        commands.clear();
        handler.removeCallbacks(commandTimeout);
        handler.removeCallbacks(disconnectTimeout);
        busy = false;
        notifying.clear();
        currentMtu = DEFAULT_MTU;
        state = ConnectionState.DISCONNECTED;
    }

    private void linkLost(int status) {
        ConnectionState previous = state;
        if (previous == ConnectionState.DISCONNECTED) return;
        closeGatt();
        if (previous == ConnectionState.CONNECTING) {
            listener.connectFailed(this, HciStatus.fromValue(status));
        } else {
            listener.disconnected(this, HciStatus.fromValue(status));
        }
    }

    private void onStateChange(int status, int newState) {
        if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
            if (state != ConnectionState.CONNECTING || gatt == null) return;
            state = ConnectionState.CONNECTED;
            boolean started;
            try {
                started = gatt.discoverServices();
            } catch (SecurityException e) {
                started = false;
            }
            if (!started) {
                state = ConnectionState.DISCONNECTING;
                gatt.disconnect();
                handler.postDelayed(disconnectTimeout, DISCONNECT_TIMEOUT_MS);
            }
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
            linkLost(status);
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            handler.post(() -> onStateChange(status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            handler.post(() -> {
                if (state != ConnectionState.CONNECTED) return;
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    cancelConnection();
                    return;
                }
                callback.onServicesDiscovered(BluetoothPeripheral.this);
                listener.connected(BluetoothPeripheral.this);
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            handler.post(() -> {
                byte[] bytes = currentWriteBytes != null ? currentWriteBytes : new byte[0];
                callback.onCharacteristicWrite(BluetoothPeripheral.this, bytes, characteristic, GattStatus.fromValue(status));
                completeCommand();
            });
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
            handler.post(() -> {
                callback.onCharacteristicUpdate(BluetoothPeripheral.this, value != null ? value : new byte[0], characteristic, GattStatus.fromValue(status));
                completeCommand();
            });
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            // Before API 33 the platform reports reads here only.
            if (Build.VERSION.SDK_INT >= 33) return;
            onCharacteristicRead(g, characteristic, characteristic.getValue(), status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            byte[] bytes = value != null ? value.clone() : new byte[0];
            handler.post(() -> callback.onCharacteristicUpdate(BluetoothPeripheral.this, bytes, characteristic, GattStatus.SUCCESS));
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            // From API 33 the platform calls both forms; the one with the value is used.
            if (Build.VERSION.SDK_INT >= 33) return;
            onCharacteristicChanged(g, characteristic, characteristic.getValue());
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            handler.post(() -> {
                BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();
                if (CCC_DESCRIPTOR.equals(descriptor.getUuid()) && characteristic != null) {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        byte[] written = currentDescriptorBytes != null ? currentDescriptorBytes : descriptor.getValue();
                        if (written != null && written.length > 0 && written[0] != 0) {
                            notifying.add(characteristic);
                        } else {
                            notifying.remove(characteristic);
                        }
                    }
                    callback.onNotificationStateUpdate(BluetoothPeripheral.this, characteristic, GattStatus.fromValue(status));
                }
                currentDescriptorBytes = null;
                completeCommand();
            });
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            handler.post(() -> {
                // A value below the ATT minimum is no MTU; the current one stays.
                if (status == BluetoothGatt.GATT_SUCCESS && mtu >= DEFAULT_MTU) {
                    currentMtu = mtu;
                }
                callback.onMtuChanged(BluetoothPeripheral.this, currentMtu, GattStatus.fromValue(status));
                completeCommand();
            });
        }
    };
}
