// Stand-in for the watch (a device, not rebuilt): plays one smartwatch on Robolectric's Bluetooth
// shadows, reached by the app through the BLESSED replacement in stubs/. It advertises a name and
// address, accepts the GATT connection with the services and characteristics MBleManager expects
// (BleConstants), records every write, acknowledges every command frame the app sends (the
// protocol's ack, which the app waits for before its next command), and sends the notification
// bytes a test hands it. It holds no device data: records, settings and read values all come from
// the caller. Robolectric's shadows are test-scope classes, so this lives under src/test/java.
package com.brirolor.watchsim;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class WatchSimulator {

    /**
     * The three watch families MBleManager tells apart by their service. The UUIDs are those of
     * com.brirolor.soufit.BleConstants, written out so this compiles apart from the app.
     */
    public enum Protocol {
        /** Service 18ac (device type 2): notify 2aac, write 2aad, headers 0xDF / 0xFD. */
        M2("000018ac-0000-1000-8000-00805f9b34fb", "00002aac-0000-1000-8000-00805f9b34fb", "00002aad-0000-1000-8000-00805f9b34fb",
                (byte) 0xDF, (byte) 0xFD, "00001106-0000-1000-8000-00805F9B34FB", "00001107-0000-1000-8000-00805F9B34FB",
                "00001108-0000-1000-8000-00805F9B34FB"),
        /** Service 81eea001 (device type 3): headers 0xE0 / 0x0E. */
        MAS("81eea001-e735-49ec-8a11-7e32cae1e14e", "81eea002-e735-49ec-8a11-7e32cae1e14e", "81eea003-e735-49ec-8a11-7e32cae1e14e",
                (byte) 0xE0, (byte) 0x0E, "a149b001-fd80-47c2-a5e1-cb26b44667a7", "a149b002-fd80-47c2-a5e1-cb26b44667a7",
                "a149b003-fd80-47c2-a5e1-cb26b44667a7"),
        /** Serial service 6e400001 (device type 1): headers 0xDF / 0xFD, device information 180a. */
        HRY("6e400001-b5a3-f393-e0a9-e50e24dcca9f", "6e400003-b5a3-f393-e0a9-e50e24dcca9f", "6e400002-b5a3-f393-e0a9-e50e24dcca9f",
                (byte) 0xDF, (byte) 0xFD, "0000ff00-0000-1000-8000-00805f9b34fb", "0000ff01-0000-1000-8000-00805f9b34fb",
                "0000ff02-0000-1000-8000-00805f9b34fb"),
        /**
         * A 5610 watch restarted into its update mode (under its address with the last byte XOR
         * 0x55): only service 18a8, notify 2aa8 (also readable), write 2aa9, Cus5610CommandUtils frames.
         */
        DFU5610("000018a8-0000-1000-8000-00805f9b34fb", "00002aa8-0000-1000-8000-00805f9b34fb", "00002aa9-0000-1000-8000-00805f9b34fb",
                (byte) 0, (byte) 0, "000018a8-0000-1000-8000-00805f9b34fb", "00002aa8-0000-1000-8000-00805f9b34fb",
                "00002aa9-0000-1000-8000-00805f9b34fb");

        final UUID service;
        final UUID notify;
        final UUID write;
        final byte commandHeader;
        final byte ackHeader;
        final UUID otaService;
        final UUID otaNotify;
        final UUID otaWrite;

        Protocol(String service, String notify, String write, byte commandHeader, byte ackHeader,
                 String otaService, String otaNotify, String otaWrite) {
            this.service = UUID.fromString(service);
            this.notify = UUID.fromString(notify);
            this.write = UUID.fromString(write);
            this.commandHeader = commandHeader;
            this.ackHeader = ackHeader;
            this.otaService = UUID.fromString(otaService);
            this.otaNotify = UUID.fromString(otaNotify);
            this.otaWrite = UUID.fromString(otaWrite);
        }
    }

    /** One write of the app: the characteristic and the bytes. */
    public static final class Write {
        public final UUID characteristic;
        public final byte[] value;

        Write(UUID characteristic, byte[] value) {
            this.characteristic = characteristic;
            this.value = value;
        }
    }

    private static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final String name;
    private final String address;
    private final Protocol protocol;
    private final BluetoothDevice device;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<UUID, byte[]> readValues = new HashMap<>();
    private final List<Write> writes = new ArrayList<>();
    private final List<byte[]> frames = new ArrayList<>();
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private final ByteArrayOutputStream otaBytes = new ByteArrayOutputStream();
    private final Map<UUID, BluetoothGattCharacteristic> characteristics = new HashMap<>();
    private boolean autoAck = true;
    private int otaStatus = 0;
    private int bindAnswer = 1;
    private int protocolVersion = 0;
    private BluetoothGatt gatt;
    private BluetoothGattCallback appCallback;

    /**
     * A watch with this advertised name and address (upper-case hex, e.g. "C1:22:33:44:55:66").
     */
    public WatchSimulator(String name, String address, Protocol protocol) {
        this.name = name;
        this.address = address.toUpperCase(Locale.ENGLISH);
        this.protocol = protocol;
        // The adapter caches devices by address, so the app's getRemoteDevice finds this one.
        this.device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(this.address);
        ShadowBluetoothDevice shadowDevice = shadowOf(device);
        shadowDevice.setName(name);
        shadowDevice.setGattConnectionInterceptor(this::accept);
    }

    public String getAddress() {
        return address;
    }

    /**
     * The value a read of this characteristic returns (battery level, firmware version, ...).
     * Without one, a read gets no answer.
     */
    public WatchSimulator setReadValue(String characteristicUuid, byte[] value) {
        UUID uuid = UUID.fromString(characteristicUuid);
        readValues.put(uuid, value.clone());
        BluetoothGattCharacteristic c = characteristics.get(uuid);
        if (c != null) {
            c.setValue(value.clone());
        }
        return this;
    }

    /** Whether command frames are acknowledged (default yes). */
    public void setAutoAck(boolean autoAck) {
        this.autoAck = autoAck;
    }

    /**
     * How the wearer answers a bind request: 1 accepted (first bind), 2 accepted (bound before),
     * 3 refused; 0 leaves it unanswered. Default 1.
     */
    public void setBindAnswer(int bindAnswer) {
        this.bindAnswer = bindAnswer;
    }

    /** The protocol version byte put into the frames this watch builds. */
    public void setProtocolVersion(int version) {
        this.protocolVersion = version;
    }

    /**
     * Advertises once: the flags, the complete local name and, when given, manufacturer data
     * (company id 0xFFFF followed by the bytes, e.g. 0x56 0x10 for a 5610 watch). Active scans get
     * it at once; later scans find it too.
     */
    public void advertise(byte... manufacturerData) {
        ByteArrayOutputStream adv = new ByteArrayOutputStream();
        adv.write(2);
        adv.write(0x01);
        adv.write(0x06);
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        adv.write(nameBytes.length + 1);
        adv.write(0x09);
        adv.write(nameBytes, 0, nameBytes.length);
        if (manufacturerData.length > 0) {
            adv.write(manufacturerData.length + 3);
            adv.write(0xFF);
            adv.write(0xFF);
            adv.write(0xFF);
            adv.write(manufacturerData, 0, manufacturerData.length);
        }
        ScanResult result = new ScanResult(device, parseScanRecord(adv.toByteArray()), -50, System.nanoTime());
        ShadowBluetoothLeScanner scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
        scanner.addScanResult(result);
        for (ScanCallback callback : new ArrayList<>(scanner.getScanCallbacks())) {
            callback.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    private static ScanRecord parseScanRecord(byte[] bytes) {
        try {
            Method parse = ScanRecord.class.getDeclaredMethod("parseFromBytes", byte[].class);
            parse.setAccessible(true);
            return (ScanRecord) parse.invoke(null, (Object) bytes);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Called by the shadow when the app opens a GATT link to this device. */
    private void accept(BluetoothGatt newGatt) {
        gatt = newGatt;
        ShadowBluetoothGatt shadowGatt = shadowOf(newGatt);
        characteristics.clear();
        pending.reset();
        shadowGatt.addDiscoverableService(service(protocol.service, protocol.notify, protocol.write));
        if (protocol != Protocol.DFU5610) {
            shadowGatt.addDiscoverableService(service(protocol.otaService, protocol.otaNotify, protocol.otaWrite));
        }
        shadowGatt.addDiscoverableService(readService("0000180f-0000-1000-8000-00805f9b34fb", "00002a19-0000-1000-8000-00805f9b34fb"));
        shadowGatt.addDiscoverableService(readService("00001800-0000-1000-8000-00805f9b34fb", "00002a00-0000-1000-8000-00805f9b34fb"));
        if (protocol == Protocol.HRY) {
            shadowGatt.addDiscoverableService(readService("0000180a-0000-1000-8000-00805f9b34fb", "00002a25-0000-1000-8000-00805f9b34fb",
                    "00002a26-0000-1000-8000-00805f9b34fb", "00002a27-0000-1000-8000-00805f9b34fb", "00002a28-0000-1000-8000-00805f9b34fb"));
        }
        appCallback = shadowGatt.getGattCallback();
        shadowGatt.setGattCallback(new Recorder(appCallback));
        // The link comes up after connectGatt has returned, as on a phone.
        main.post(() -> shadowGatt.notifyConnection(address));
    }

    private BluetoothGattService service(UUID serviceUuid, UUID notifyUuid, UUID writeUuid) {
        BluetoothGattService service = new BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(notifyUuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
                        | (protocol == Protocol.DFU5610 ? BluetoothGattCharacteristic.PROPERTY_READ : 0),
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        if (readValues.containsKey(notifyUuid)) {
            notify.setValue(readValues.get(notifyUuid).clone());
        }
        notify.addDescriptor(new BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_WRITE));
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(writeUuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(notify);
        service.addCharacteristic(write);
        characteristics.put(notifyUuid, notify);
        characteristics.put(writeUuid, write);
        shadowOf(gatt).allowCharacteristicNotification(notify);
        return service;
    }

    private BluetoothGattService readService(String serviceUuid, String... characteristicUuids) {
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(serviceUuid), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (String uuid : characteristicUuids) {
            BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(UUID.fromString(uuid),
                    BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                    BluetoothGattCharacteristic.PERMISSION_READ);
            c.addDescriptor(new BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_WRITE));
            byte[] value = readValues.get(c.getUuid());
            if (value != null) {
                c.setValue(value.clone());
            }
            service.addCharacteristic(c);
            characteristics.put(c.getUuid(), c);
            shadowOf(gatt).allowCharacteristicNotification(c);
        }
        return service;
    }

    /** Every write of the app, in order. */
    public List<Write> getWrites() {
        return new ArrayList<>(writes);
    }

    /**
     * The app's frames on the protocol's write characteristic, put back together where the app
     * split them into 20-byte writes.
     */
    public List<byte[]> getFrames() {
        return new ArrayList<>(frames);
    }

    public boolean isConnected() {
        return gatt != null && shadowOf(gatt).isConnected();
    }

    /** Sends raw bytes as one notification of the protocol's notify characteristic. */
    public void notify(byte[] value) {
        notify(protocol.notify.toString(), value);
    }

    /** Sends raw bytes as one notification of the given characteristic. */
    public void notify(String characteristicUuid, byte[] value) {
        BluetoothGattCharacteristic c = characteristics.get(UUID.fromString(characteristicUuid));
        if (c == null || appCallback == null) {
            throw new IllegalStateException("not connected or no such characteristic: " + characteristicUuid);
        }
        byte[] bytes = value.clone();
        main.post(() -> appCallback.onCharacteristicChanged(gatt, c, bytes));
    }

    /**
     * Sends a frame of the watch's protocol: header, length, check byte, command id, version, key,
     * payload length and payload, cut into 20-byte notifications.
     */
    public void sendFrame(int commandId, int key, byte... payload) {
        byte[] body = new byte[8 + payload.length];
        body[0] = protocol.commandHeader;
        body[1] = (byte) ((5 + payload.length) >> 8);
        body[2] = (byte) (5 + payload.length);
        body[3] = (byte) commandId;
        body[4] = (byte) protocolVersion;
        body[5] = (byte) key;
        body[6] = (byte) (payload.length >> 8);
        body[7] = (byte) payload.length;
        System.arraycopy(payload, 0, body, 8, payload.length);
        byte[] frame = withCheck(body);
        for (int i = 0; i < frame.length; i += 20) {
            notify(Arrays.copyOfRange(frame, i, Math.min(frame.length, i + 20)));
        }
    }

    /** The watch drops the link. */
    public void disconnect() {
        if (gatt != null) {
            ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
            main.post(() -> shadowGatt.notifyDisconnection(address));
        }
    }

    /** Puts the check byte (low byte of the sum of all other bytes) after the length. */
    private static byte[] withCheck(byte[] body) {
        int sum = 0;
        for (byte b : body) {
            sum += b & 0xFF;
        }
        byte[] frame = new byte[body.length + 1];
        System.arraycopy(body, 0, frame, 0, 3);
        frame[3] = (byte) sum;
        System.arraycopy(body, 3, frame, 4, body.length - 3);
        return frame;
    }

    private void onWrite(BluetoothGattCharacteristic characteristic) {
        byte[] value = characteristic.getValue() == null ? new byte[0] : characteristic.getValue().clone();
        writes.add(new Write(characteristic.getUuid(), value));
        if (characteristic.getUuid().equals(protocol.otaWrite)) {
            onOtaWrite(value);
            return;
        }
        if (!characteristic.getUuid().equals(protocol.write) && !characteristic.getUuid().equals(protocol.notify)) {
            return;
        }
        if (pending.size() == 0 && (value.length == 0 || (value[0] != protocol.commandHeader && value[0] != protocol.ackHeader))) {
            return;
        }
        pending.write(value, 0, value.length);
        byte[] data = pending.toByteArray();
        if (data.length < 3) {
            return;
        }
        int total = (((data[1] & 0xFF) << 8) | (data[2] & 0xFF)) + 4;
        if (data.length < total) {
            return;
        }
        pending.reset();
        byte[] frame = Arrays.copyOf(data, total);
        frames.add(frame);
        if (autoAck && frame[0] == protocol.commandHeader && frame.length >= 7) {
            byte[] ack;
            if (protocol == Protocol.HRY) {
                // type, property, group position 0, result 1 (received)
                ack = withCheck(new byte[]{protocol.ackHeader, 0, 5, frame[4], frame[6], 0, 0, 1});
            } else {
                // command id, version, key, one result byte 0 (done)
                ack = withCheck(new byte[]{protocol.ackHeader, 0, 6, frame[4], frame[5], frame[6], 0, 1, 0});
            }
            notify(ack);
            answerBind(frame);
        }
    }

    /**
     * The transfer protocol (OTAUtils): 0xD6 packets are kept, every 0xD5 control frame (start,
     * group CRC, file CRC) is accepted with status 0 on the OTA notify characteristic.
     */
    private void onOtaWrite(byte[] value) {
        if (protocol == Protocol.DFU5610) {
            on5610Write(value);
        } else if (value.length > 0 && value[0] == (byte) 0xD6) {
            otaBytes.write(value, 1, value.length - 1);
        } else if (value.length >= 4 && value[0] == (byte) 0xD5) {
            if (value[3] == 0x01) {
                otaBytes.reset();
            }
            if (otaStatus >= 0) {
                notify(protocol.otaNotify.toString(), new byte[]{value[0], value[1], value[2], value[3], (byte) otaStatus});
            }
        }
    }

    /**
     * The update mode's frames (command, frame count, index, part, length, payload; no check
     * byte): data (3) payloads are kept, every other command is answered with its command and
     * part and the status byte as payload.
     */
    private void on5610Write(byte[] value) {
        if (value.length < 6) {
            return;
        }
        if (value[0] == 3) {
            otaBytes.write(value, 6, value.length - 6);
        } else if (otaStatus >= 0) {
            notify(protocol.notify.toString(), new byte[]{value[0], 1, 0, value[3], 0, 1, (byte) otaStatus});
        }
    }

    /** The status byte of the watch's answers to the transfer's control frames: 0 accepted (default), else refused; -1: no answer. */
    public void setOtaStatus(int status) {
        this.otaStatus = status;
    }

    /** The bytes of the last transfer (OTA data packets without their header). */
    public byte[] getOtaBytes() {
        return otaBytes.toByteArray();
    }

    /** The bind request (18ac/MAS command 0x08 key 0, serial packet 0x03) gets the wearer's answer. */
    private void answerBind(byte[] frame) {
        if (bindAnswer == 0) {
            return;
        }
        if (protocol == Protocol.HRY && frame[4] == 0x03) {
            // device control (0x0C) 8 = agreed, its argument 1 = first bind; 9 = refused
            if (bindAnswer == 3) {
                sendFrame(0x0C, 9);
            } else {
                sendFrame(0x0C, 8, (byte) (bindAnswer == 1 ? 1 : 0));
            }
        } else if (protocol != Protocol.HRY && frame[4] == 0x08 && frame[6] == 0x00) {
            sendFrame(0x08, 0x00, (byte) bindAnswer);
        }
    }

    /** Passes every GATT event on to the app and records the writes. */
    private final class Recorder extends BluetoothGattCallback {
        private final BluetoothGattCallback app;

        Recorder(BluetoothGattCallback app) {
            this.app = app;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            onWrite(characteristic);
            app.onCharacteristicWrite(g, characteristic, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
            app.onCharacteristicRead(g, characteristic, value, status);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            app.onCharacteristicRead(g, characteristic, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            byte[] value = descriptor.getValue() == null ? new byte[0] : descriptor.getValue().clone();
            writes.add(new Write(descriptor.getUuid(), value));
            app.onDescriptorWrite(g, descriptor, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            app.onMtuChanged(g, mtu, status);
        }
    }
}
