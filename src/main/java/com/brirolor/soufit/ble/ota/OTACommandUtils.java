package com.brirolor.soufit.ble.ota;

/**
 * Control frames of the firmware transfer that OTAUtils drives. A frame is 0xD5, the main and
 * second command id (which part is updated), a sub command, then its values; data packets are
 * 0xD6 and the bytes (built in OTAUtils). The watch answers a control frame with 0xD5, the same
 * three ids and a status byte (0 = accepted), see OTANotifyWriteUtils.onChange.
 */
public class OTACommandUtils {

    public static final byte CONTROL_HEADER = (byte) 0xD5;
    public static final byte SUB_START = 0x01;
    public static final byte SUB_GROUP_CRC = 0x02;
    public static final byte SUB_FILE_CRC = 0x03;
    public static final byte SUB_REBOOT = 0x04;

    /**
     * Starts a transfer: the payload size the phone can write per packet (two bytes) and the file
     * length (four bytes), big-endian.
     */
    public static byte[] startOTA(byte mainCommandId, byte secondCommandId, byte subCommandId, int mtu, int fileLength) {
        return new byte[]{CONTROL_HEADER, mainCommandId, secondCommandId, subCommandId,
                (byte) (mtu >> 8), (byte) mtu,
                (byte) (fileLength >> 24), (byte) (fileLength >> 16), (byte) (fileLength >> 8), (byte) fileLength};
    }

    /**
     * Closes a group (sub 0x02) or the whole file (sub 0x03) with its CRC-8.
     */
    public static byte[] getCRCBytes(byte mainCommandId, byte secondCommandId, byte subCommandId, byte crc) {
        return new byte[]{CONTROL_HEADER, mainCommandId, secondCommandId, subCommandId, crc};
    }

    public static byte[] rebootDevice(byte mainCommandId, byte secondCommandId) {
        return new byte[]{CONTROL_HEADER, mainCommandId, secondCommandId, SUB_REBOOT};
    }
}
