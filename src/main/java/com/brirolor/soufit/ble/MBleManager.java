/*
 * Wraps one blessed BluetoothCentralManager and tracks a single current peripheral for scanning,
 * connecting, enabling notifications, and writing or reading characteristics. init(Context) must
 * run first, because nearly every public method dereferences central. After service discovery, the
 * peripheral callback classifies the device into a numeric deviceType by its service UUIDs,
 * persists it, sets the command ack headers, and one second later enables notifications on the
 * matching characteristic. writeData(byte[]) then routes writes by that deviceType and by the
 * isNormalDevice flag set while enabling notifications. State events reach registered listeners
 * through the main-thread handler, and written or received data goes to BleDataUtils.
 */
package com.brirolor.soufit.ble;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.brirolor.soufit.BleConstants;
import com.brirolor.soufit.ble.enums.DataStatus;
import com.brirolor.soufit.ble.listener.BleDataListener;
import com.brirolor.soufit.ble.listener.BleScanListener;
import com.brirolor.soufit.ble.listener.BleStateListener;
import com.brirolor.soufit.ble.listener.BluetoothAdapterStateListener;
import com.brirolor.soufit.ble.utils.BleDataUtils;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.HexUtil;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.welie.blessed.BluetoothCentralManager;
import com.welie.blessed.BluetoothCentralManagerCallback;
import com.welie.blessed.BluetoothPeripheral;
import com.welie.blessed.BluetoothPeripheralCallback;
import com.welie.blessed.ConnectionState;
import com.welie.blessed.GattStatus;
import com.welie.blessed.HciStatus;
import com.welie.blessed.ScanFailure;
import com.welie.blessed.ScanMode;
import com.welie.blessed.WriteType;
import com.ys.module.log.LogUtils;

import java.util.Iterator;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

public class MBleManager {

    /**
     * Descriptor UUID that setNotify looks up on the notify characteristic, and that addDescriptor
     * attaches by hand when it is absent.
     */
    private final static String UUID_CONFIG_DESCRIPTOR = "00002902-0000-1000-8000-00805f9b34fb";
    private static MBleManager instance;
    private BluetoothCentralManager central = null;
    /**
     * Main-looper handler used to deliver state-listener callbacks and to run the delayed
     * notification setup after service discovery.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BleScanListener scanListener = null;

    /**
     * Also assigned by connect and autoConnect before any connection succeeds, so a non-null value
     * does not mean connected; isConnect checks the actual state.
     */
    private BluetoothPeripheral peripheral = null; //当前连接的设备

    /**
     * Created lazily by addConnectStateListener. As a CopyOnWriteArraySet, each handler loop
     * iterates a snapshot, so a listener may remove itself inside its own callback.
     */
    private Set<BleStateListener> mStateListenerSet = null;

    /**
     * Only stored and exposed through getDataListenerSet; nothing in this class iterates it.
     */
    private Set<BleDataListener> mDataListenerSet = null;

    private BluetoothAdapterStateListener adapterStateListener = null;

    /**
     * Read from preferences at construction, defaulting to 0, so writeData can route by the last
     * persisted type before discovery sets it again. Values 0 and -1 both take the same branch in
     * writeData as type 2.
     */
    private int deviceType = (int) SpUtils.getData("key_device_type", 0);
    /**
     * True when the notify characteristic already carried the config descriptor; writeData then
     * targets 2aad instead of 2aac. Cleared on disconnect.
     */
    private boolean isNormalDevice = false;
    /**
     * Set once setNotify has had to add the descriptor itself. While it is true, later setNotify
     * calls skip the normal path until a disconnect clears the flag.
     */
    private boolean isAddDescriptor = false;
    /**
     * Recomputed on every service discovery, so it reflects only the latest connection.
     */
    private boolean isBusCodeDevice = false;

    public MBleManager() {
    }

    /**
     * Returns the lazily created shared instance; init must still be called on it before scanning
     * or connecting.
     */
    public static synchronized MBleManager getInstance() {
        if (instance == null) {
            synchronized (MBleManager.class) {
                if (instance == null) {
                    instance = new MBleManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {

        // The handler passed here is the one blessed uses to deliver the central callbacks below,
        // so those run on the main thread too.
        central = new BluetoothCentralManager(context, bluetoothCentralManagerCallback, new Handler(Looper.getMainLooper()));

        central.setScanMode(ScanMode.LOW_LATENCY);
    }

    public boolean isBluetoothEnabled() {
        return central.isBluetoothEnabled();
    }

    public void enableBluetooth(Context context) {
        // && binds tighter than ||, so this returns if both BLUETOOTH and BLUETOOTH_ADMIN are
        // denied, or, on Android 12 and later, if BLUETOOTH_CONNECT alone is denied.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_ADMIN) != PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Reached only when the permission check above passes; the result of enable() is ignored.
        BluetoothAdapter.getDefaultAdapter().enable();
    }

    public boolean isScanning() {
        return central.isScanning();
    }

    /**
     * A null argument keeps the previously set listener. If a scan is already running and a
     * listener is known, the request is reported as a failure instead of restarting the scan.
     */
    public void startScan(BleScanListener listener) {
        if (listener != null) scanListener = listener;
        if (central.isScanning() && scanListener != null) {
            scanListener.onScanFail();
            return;
        }
        if (scanListener != null) scanListener.onScanStart();
        central.scanForPeripherals();
    }

    /**
     * onScanStop is reported to the listener even when no scan was running.
     */
    public void stopScan() {
        if (central.isScanning()) {
            central.stopScan();
        }
        if (scanListener != null) scanListener.onScanStop();
    }

    public void connect(BluetoothPeripheral peripheral) {
        // Made current before connecting, so state queries and writes target this device while the
        // connection is still pending.
        this.peripheral = peripheral;
        central.connectPeripheral(peripheral, peripheralCallback);
    }

    public void connect(String deviceAddress) {
        // Resolves the peripheral from its address through the central and makes it current.
        peripheral = central.getPeripheral(deviceAddress);
        central.connectPeripheral(peripheral, peripheralCallback);
    }

    /**
     * Cancels a still-pending attempt on the previous peripheral before switching to the new
     * address, so two connection attempts are not left running together.
     */
    public void autoConnect(String deviceAddress) {
        if (peripheral != null) {
            ConnectionState state = peripheral.getState();
            if (state == ConnectionState.CONNECTING) {
                peripheral.cancelConnection();
            }
        }
        peripheral = central.getPeripheral(deviceAddress);
        LogUtils.w("MBleManager autoConnect");
        central.autoConnectPeripheral(peripheral, peripheralCallback);
    }

    /**
     * Requires a current peripheral, which is dereferenced without a check. Returns null when the
     * service is absent or no writable characteristic matches.
     */
    public BluetoothGattCharacteristic getBluetoothGattCharacteristic(String serviceUUid, String characteristicUUid) {
        BluetoothGattService bgService = peripheral.getService(UUID.fromString(serviceUUid));
        if (bgService == null) {
            return null;
        }
        return findWritableCharacteristic(bgService, UUID.fromString(characteristicUUid));
    }

    @Nullable
    private BluetoothGattCharacteristic findWritableCharacteristic(BluetoothGattService service, UUID uuid) {
        BluetoothGattCharacteristic result = null;
        // Loop through all characteristics and find Writable characteristic
        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
            int rxProperty = characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE;
            if (rxProperty != 0 && uuid.equals(characteristic.getUuid())) {
                return characteristic;
            }
        }
        return result;
    }

    /**
     * Silently ignored unless the current peripheral is in the CONNECTED state.
     */
    public void requestMtu(int mtu) {
        if (peripheral == null) {
            return;
        }
        if (peripheral.getState() != ConnectionState.CONNECTED) {
            return;
        }
        peripheral.requestMtu(mtu);
    }

    public void disconnect() {
        LogUtils.d("Ble---disconnect");
        if (peripheral == null) {
            return;
        }
        LogUtils.e("断开设备连接 disconnect ------");
        // The outcome arrives later through onDisconnectedPeripheral, which clears the services
        // cache and both notify flags.
        peripheral.cancelConnection();
    }

    public void clearServicesCache() {
        if (peripheral == null) {
            return;
        }
        peripheral.clearServicesCache();
    }

    public boolean isConnect() {
        if (peripheral == null) return false;
        return peripheral.getState() == ConnectionState.CONNECTED;
    }

    public boolean isConnecting() {
        if (peripheral == null) return false;
        return peripheral.getState() == ConnectionState.CONNECTING;
    }

    public String getDeviceName() {
        // Returns an empty string rather than null when no peripheral is current; getDeviceAddress
        // follows the same rule.
        if (peripheral == null) return "";
        return peripheral.getName();
    }

    public String getDeviceAddress() {
        if (peripheral == null) return "";
        return peripheral.getAddress();
    }

    /**
     * 打开通知
     */
    public void setNotify(String serviceUuid, String characteristicUuid, boolean enable) {
        LogUtils.i("setNotify " + " serviceUuid: " + serviceUuid + "  characteristicUuid: " + characteristicUuid + " " + enable);
        if (peripheral == null) {
            return;
        }

        BluetoothGattCharacteristic bgc = peripheral.getCharacteristic(UUID.fromString(serviceUuid), UUID.fromString(characteristicUuid));
        // A missing characteristic drops the connection; state listeners then learn of it through
        // onDisConnected.
        if (bgc == null) {
            peripheral.cancelConnection();
        } else {
            BluetoothGattDescriptor descriptor = bgc.getDescriptor(UUID.fromString(UUID_CONFIG_DESCRIPTOR));
            // Normal path: the descriptor exists and has not been added by hand on this
            // connection. Notifications go through setNotifyNormal, and writeData switches to the
            // 2aad characteristic.
            if (descriptor != null && !isAddDescriptor) {
                isNormalDevice = true;
                peripheral.setNotifyNormal(bgc, enable);
            } else {
                // Fallback path: the descriptor is attached locally, then the standard setNotify
                // is used. isAddDescriptor stays set so later calls on this connection take this
                // path again.
                if (!addDescriptor(bgc)) {
                    peripheral.cancelConnection();
                } else {
                    isNormalDevice = false;
                    isAddDescriptor = true;
                    peripheral.setNotify(bgc, enable);
                    // On this path, success is announced to state listeners 500 ms later from
                    // here, independent of onNotificationStateUpdate, and only when enabling.
                    handler.postDelayed(() -> {
                        if (mStateListenerSet != null && enable) {
                            for (final BleStateListener stateListener : mStateListenerSet) {
                                stateListener.onNotifySuccess(bgc.getUuid().toString());
                            }
                        }
                    }, 500);
                }
            }
        }
    }

    /**
     * Routes by deviceType: types 3 and 1 each use a fixed service and characteristic pair. Every
     * other value, including 0 and -1, uses service 18ac with characteristic 2aad when
     * isNormalDevice is true and 2aac otherwise. Example: type 2 after a hand-added descriptor
     * writes to 2aac.
     */
    public boolean writeData(byte[] data) {
        if (deviceType == 3) {
            return writeData(data, "81eea001-e735-49ec-8a11-7e32cae1e14e", "81eea003-e735-49ec-8a11-7e32cae1e14e");
        } else if (deviceType == 1) {
            return writeData(data, "6e400001-b5a3-f393-e0a9-e50e24dcca9f", "6e400002-b5a3-f393-e0a9-e50e24dcca9f");
        } else {
            if (isNormalDevice) {
                return writeData(data, "000018ac-0000-1000-8000-00805f9b34fb", "00002aad-0000-1000-8000-00805f9b34fb");
            } else {
                return writeData(data, "000018ac-0000-1000-8000-00805f9b34fb", "00002aac-0000-1000-8000-00805f9b34fb");

            }
        }
    }

    /**
     * Queues a write without response and returns what writeCharacteristic reports; completion
     * arrives in onCharacteristicWrite.
     */
    public boolean writeData(byte[] data, String serviceUuid, String characteristicUuid) {
        if (peripheral == null) {
            return false;
        }
        return peripheral.writeCharacteristic(UUID.fromString(serviceUuid), UUID.fromString(characteristicUuid), data, WriteType.WITHOUT_RESPONSE);
    }

    /**
     * Any exception, such as one from a malformed UUID string, is caught and returned as false.
     * onServicesDiscovered uses the boolean result as its OTA-mode flag.
     */
    public boolean readData(String serviceUuid, String characteristicUuid) {
        if (peripheral == null) {
            return false;
        }
        try {
            LogUtils.w(serviceUuid + " readData: " + characteristicUuid);
            return peripheral.readCharacteristic(UUID.fromString(serviceUuid), UUID.fromString(characteristicUuid));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Attaches a fresh config descriptor, with no permissions, to the local characteristic object
     * so the following setNotify finds one to write. The log line reads it back through
     * getDescriptor.
     */
    private boolean addDescriptor(BluetoothGattCharacteristic bgc) {
        BluetoothGattDescriptor descriptor = new BluetoothGattDescriptor(UUID.fromString(UUID_CONFIG_DESCRIPTOR), 0);
        bgc.addDescriptor(descriptor);
        LogUtils.e("addDescriptor ---- characteristic : " + bgc.getDescriptor(UUID.fromString(UUID_CONFIG_DESCRIPTOR)).getCharacteristic().getUuid().toString());

        return true;
    }


    private final BluetoothCentralManagerCallback bluetoothCentralManagerCallback = new BluetoothCentralManagerCallback() {
        @Override
        public void onConnectedPeripheral(BluetoothPeripheral mPeripheral) {  //连接成功
            LogUtils.i("connected to " + mPeripheral.getName());
            // Makes the connected peripheral current even if another one was selected in the
            // meantime. Listeners are called from a posted runnable, after this callback returns.
            peripheral = mPeripheral;
            handler.post(() -> {
                if (mStateListenerSet != null) {
                    Iterator<BleStateListener> iterator = mStateListenerSet.iterator();
                    while (iterator.hasNext()) {
                        BleStateListener stateListener = iterator.next();
                        stateListener.onConnectSuccess();
                    }
                }
            });
        }

        @Override
        public void onConnectionFailed(BluetoothPeripheral mPeripheral, HciStatus status) { //连接失败
            LogUtils.e("connection " + mPeripheral.getName() + " failed with status " + status);
            // Connection failure does not reset peripheral, so the failed device stays current.
            handler.post(() -> {
                if (mStateListenerSet != null) {
                    Iterator<BleStateListener> iterator = mStateListenerSet.iterator();
                    while (iterator.hasNext()) {
                        BleStateListener stateListener = iterator.next();
                        stateListener.onConnectFail();
                    }
                }
            });
        }

        @Override
        public void onDisconnectedPeripheral(final BluetoothPeripheral peripheral, final HciStatus status) {  //断开连接
            LogUtils.i("disconnected " + peripheral.getName() + " with status " + status);
            // Clears the services cache of the peripheral field, not the parameter, which shadows
            // the field here. Then it resets both notify flags so the next connection checks the
            // descriptor again.
            refreshDeviceCache();
            MBleManager.this.isNormalDevice = false;
            MBleManager.this.isAddDescriptor = false;
            handler.post(() -> {
                if (mStateListenerSet != null) {
                    Iterator<BleStateListener> iterator = mStateListenerSet.iterator();
                    while (iterator.hasNext()) {
                        BleStateListener stateListener = iterator.next();
                        stateListener.onDisConnected();
                    }
                }
            });
        }

        @Override
        public void onDiscoveredPeripheral(BluetoothPeripheral peripheral, ScanResult scanResult) {  //扫描到设备
            // Delivered directly, without the handler post used for the state listeners.
            if (scanListener != null) {
                scanListener.onDiscoverDevice(peripheral, scanResult);
            }
        }

        @Override
        public void onBluetoothAdapterStateChanged(int state) {
            LogUtils.i("bluetooth adapter changed state to " + state);
            // Only the ON transition is acted on; other adapter states are just logged.
            if (state == BluetoothAdapter.STATE_ON) {
                refreshDeviceCache();
                if (adapterStateListener != null) adapterStateListener.onOpen();
            }
        }

        @Override
        public void onScanFailed(ScanFailure scanFailure) {
            LogUtils.i("scanning failed with error " + scanFailure);
            if (scanListener != null) scanListener.onScanFail();
        }
    };



    private final BluetoothPeripheralCallback peripheralCallback = new BluetoothPeripheralCallback() {
        @Override
        public void onServicesDiscovered(BluetoothPeripheral peripheral) {
            // A true result from reading the OTA notify characteristic marks OTA mode. That mode
            // requests a 450-byte MTU and all other cases request 247; 450 is also the cap in
            // getPeripheralMtu.
            boolean isDfu5610 = readData(BleConstants.OTAServerUuid5610, BleConstants.OTANotifyUuid5610);
            LogUtils.d("isDfu5610: " + isDfu5610);
            peripheral.requestMtu(isDfu5610 ? 450 : 247);

            MBleManager.this.isBusCodeDevice = false;
            // Any service with the 00003803 UUID sets the flag; the loop does not stop early.
            for (BluetoothGattService service : peripheral.getServices()) {
                //班车码的服务
                if ("00003803-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(service.getUuid().toString())) {
                    MBleManager.this.isBusCodeDevice = true;
                }

            }
            // Stays -1 until a service matches. The loop stops at the first match in service
            // order, so in OTA mode the first service of any UUID makes the type 2.
            deviceType = -1;
            // 根据服务UUID确定设备类型
            for (BluetoothGattService service : peripheral.getServices()) {
                LogUtils.i("onServicesDiscovered " + service.getUuid());
                if (isDfu5610 || "000018ac-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(service.getUuid().toString())) {
                    deviceType = 2;
                    setDeviceType();
                    break;
                } else if ("81eea001-e735-49ec-8a11-7e32cae1e14e".equalsIgnoreCase(service.getUuid().toString())) {
                    deviceType = 3;
                    setDeviceType();
                    break;
                } else if ("6e400001-b5a3-f393-e0a9-e50e24dcca9f".equalsIgnoreCase(service.getUuid().toString())) {    //串口
                    deviceType = 1;
                    setDeviceType();
                    break;
                }
            }
            LogUtils.d("deviceType: " + deviceType);
            // Outside OTA mode, the command queue is cleared and its status is set to SYNCHRONIZE
            // for the new connection.
            if (!isDfu5610) {
                NotifyWriteUtils.getInstance().setDataStatus(DataStatus.SYNCHRONIZE);
                NotifyWriteUtils.getInstance().clearCommandList();
            }

            // Each recognised type enables its notify characteristic one second later; the log
            // lines only probe writable characteristics. In OTA mode, types 3 and 2 enable the OTA
            // notify characteristic instead.
            if (deviceType == 3) {
                handler.postDelayed(() -> {
                    // 放到handler  延迟
                    LogUtils.d("getBluetoothGattCharacteristic: " + getBluetoothGattCharacteristic("81eea001-e735-49ec-8a11-7e32cae1e14e", "81eea002-e735-49ec-8a11-7e32cae1e14e"));
                    LogUtils.d("getBluetoothGattCharacteristic: " + getBluetoothGattCharacteristic(BleConstants.OTAServerUuid5610, BleConstants.OTAWriteUuid5610));
                    if (isDfu5610) {
                        setNotify(BleConstants.OTAServerUuid5610, BleConstants.OTANotifyUuid5610, true);
                    } else {
                        NotifyWriteUtils.getInstance().clearCommandList();
                        setNotify("81eea001-e735-49ec-8a11-7e32cae1e14e", "81eea002-e735-49ec-8a11-7e32cae1e14e", true);
                    }
                }, 1000);
            } else if (deviceType == 2) {
                handler.postDelayed(() -> {    // 放到handler  延迟
                    LogUtils.d("getBluetoothGattCharacteristic: " + getBluetoothGattCharacteristic("000018ac-0000-1000-8000-00805f9b34fb", "00002aad-0000-1000-8000-00805f9b34fb"));
                    LogUtils.d("getBluetoothGattCharacteristic: " + getBluetoothGattCharacteristic(BleConstants.OTAServerUuid5610, BleConstants.OTAWriteUuid5610));
                    if (isDfu5610) {
                        setNotify(BleConstants.OTAServerUuid5610, BleConstants.OTANotifyUuid5610, true);
                    } else {
                        NotifyWriteUtils.getInstance().clearCommandList();
                        setNotify("000018ac-0000-1000-8000-00805f9b34fb", "00002aac-0000-1000-8000-00805f9b34fb", true);
                    }
                }, 1000);
            } else if (deviceType == 1) {    //串口
                handler.postDelayed(() -> {
                    LogUtils.i("onServicesDiscovered ========= setNotify");
                    setNotify("6e400001-b5a3-f393-e0a9-e50e24dcca9f", "6e400003-b5a3-f393-e0a9-e50e24dcca9f", true);
                }, 1000);
            } else {
                // No recognised service: the type falls back to 2 without being persisted or
                // changing the ack headers, and the connection is dropped.
                deviceType = 2;
                peripheral.cancelConnection();
            }
        }

        @Override
        public void onNotificationStateUpdate(BluetoothPeripheral peripheral, BluetoothGattCharacteristic characteristic, GattStatus status) {
            LogUtils.e("onNotificationStateUpdate:   " + status + "   isNotifying: " + peripheral.isNotifying(characteristic));
            // Success is forwarded only if the characteristic is still notifying when the posted
            // runnable runs, so a successful disable is not reported as onNotifySuccess.
            if (status == GattStatus.SUCCESS) {
                if (mStateListenerSet != null) {
                    handler.post(() -> {
                        if (mStateListenerSet != null) {
                            if (peripheral.isNotifying(characteristic)) {
                                Iterator<BleStateListener> iterator = mStateListenerSet.iterator();
                                while (iterator.hasNext()) {
                                    BleStateListener stateListener = iterator.next();
                                    stateListener.onNotifySuccess(characteristic.getUuid().toString());
                                }
                            }
                        }
                    });

                }
                return;
            }
            // 通知设置失败
            if (mStateListenerSet != null) {
                handler.post(() -> {
                    if (mStateListenerSet != null) {
                        Iterator<BleStateListener> iterator = mStateListenerSet.iterator();
                        while (iterator.hasNext()) {
                            BleStateListener stateListener = iterator.next();
                            stateListener.onNotifyFail(characteristic.getUuid().toString());
                        }
                    }
                });
            }

        }

        @Override
        public void onCharacteristicWrite(BluetoothPeripheral peripheral, byte[] value, BluetoothGattCharacteristic characteristic, GattStatus status) {
            LogUtils.i("app写数据: " + characteristic.getUuid() + " ---- " + HexUtil.toHexString(value));
            if (value != null) {
                LogUtils.i("onCharacteristicWrite app发送数据： " + HexUtil.toHexString(value));
            }

            // A write counts as successful for SUCCESS or INVALID_HANDLE. The UUID is upper-cased
            // here, while onCharacteristicUpdate passes the lower-case form produced by
            // UUID.toString.
            BleDataUtils.onDataWrite(characteristic.getUuid().toString().toUpperCase(), status == GattStatus.SUCCESS || status == GattStatus.INVALID_HANDLE);
        }

        @Override
        public void onCharacteristicUpdate(BluetoothPeripheral peripheral, byte[] value, BluetoothGattCharacteristic characteristic, GattStatus status) {
            // Failed reads or notifications and empty payloads are dropped before they reach
            // BleDataUtils.
            if (status != GattStatus.SUCCESS) return;
            if (value.length == 0) return;
            LogUtils.i("app收到数据: " + characteristic.getUuid() + " ---- " + HexUtil.toHexString(value));
            BleDataUtils.onDataChange(characteristic.getUuid().toString(), value);

        }

        @Override
        public void onMtuChanged(BluetoothPeripheral peripheral, int mtu, GattStatus status) {
            // Only logged; getPeripheralMtu reads the current value from the peripheral each time.
            LogUtils.i("new MTU set: " + mtu);
        }
    };

    public void setAdapterStateListener(BluetoothAdapterStateListener listener) {
        this.adapterStateListener = listener;
    }

    /**
     * @return the peripheralMtu
     */
    public int getPeripheralMtu() {
        // Caps the value at 450 and returns the BLE default ATT MTU of 23 when no peripheral is
        // current. Example: 517 gives 450, and 247 stays 247.
        if (peripheral != null) {
            int mtuSize = peripheral.getCurrentMtu();
            return mtuSize > 450 ? 450 : mtuSize;
        }
        return 23;
    }

    public Set<BleDataListener> getDataListenerSet() {
        return mDataListenerSet;
    }

    public void setScanListener(BleScanListener listener) {
        this.scanListener = listener;
    }

    /**
     * Synchronized so that concurrent first calls create only one set. Adding the same listener
     * twice has no effect because it is a set.
     */
    public synchronized void addConnectStateListener(final BleStateListener stateListener) {
        LogUtils.e("addConnectStateListener ---- BleStateListener");
        if (mStateListenerSet == null) {
            mStateListenerSet = new CopyOnWriteArraySet<>();
        }
        mStateListenerSet.add(stateListener);
    }

    public synchronized void removeConnectStateListener(final BleStateListener gattCallback) {
        LogUtils.e("removeConnectStateListener ---- BleStateListener");
        if (mStateListenerSet == null) {
            return;
        }
        mStateListenerSet.remove(gattCallback);
    }

    /**
     * Empties the set but keeps it, so later adds reuse the same instance.
     */
    public synchronized void removeAllConnectGattCallback() {
        if (mStateListenerSet != null) {
            mStateListenerSet.clear();
        }
    }


    public void addBleDataListener(final BleDataListener listener) {
        // Created lazily, like the state listener set.
        if (mDataListenerSet == null) {
            mDataListenerSet = new CopyOnWriteArraySet<>();
        }
        mDataListenerSet.add(listener);
    }

    public void removeBleDataListener(final BleDataListener listener) {
        if (mDataListenerSet == null) {
            return;
        }
        mDataListenerSet.remove(listener);
    }

    private void setDeviceType() {
        // Persists the type so that the next construction reads it back. It then picks the ack
        // header pair: (-32, 14) for type 3 and (-33, -3) for every other type.
        SpUtils.saveData("key_device_type", deviceType);
        if (deviceType == 3) {
            CommandUtils.setAckHeader((byte) -32);
            CommandUtils.setAckResponseHeader((byte) 14);
        } else {
            CommandUtils.setAckHeader((byte) -33);
            CommandUtils.setAckResponseHeader((byte) -3);
        }
    }

    public int getDeviceType() {
        return deviceType;
    }

    public boolean isBusCodeDevice() {
        return isBusCodeDevice;
    }

    /**
     * Clears the current peripheral's services cache so the next discovery reads services from the
     * device again; the method always returns false.
     */
    public boolean refreshDeviceCache() {
        if (peripheral != null) {
            peripheral.clearServicesCache();
        }
        return false;
    }
}
