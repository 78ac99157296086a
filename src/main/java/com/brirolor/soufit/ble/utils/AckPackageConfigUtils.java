package com.brirolor.soufit.ble.utils;

/**
 * The app's answer to a frame received from the watch (NotifyWriteUtils.write adds the check
 * byte after the length).
 */
public class AckPackageConfigUtils {

    /**
     * 18ac/MAS watches: ACK_RESPONSE_HEADER, length, command id, version, key, one byte of
     * result (0 received, 3 check byte wrong), the same layout the watch's own acks have.
     */
    public static byte[] configAck(byte commandId, byte key, int result) {
        return new byte[]{CommandUtils.ACK_RESPONSE_HEADER, 0, 6, commandId, (byte) CommandUtils.DEVICE_VERSION,
                key, 0, 1, (byte) result};
    }

    /**
     * Serial-protocol watch: header, length 5, packet type, property, a 16-bit code, then the
     * result (1 received, 0 not).
     */
    public static byte[] configAck(byte packetType, byte property, int code, int result) {
        return new byte[]{CommandUtils.ACK_RESPONSE_HEADER, 0, 5, packetType, property,
                (byte) (code >> 8), (byte) (code & 0xFF), (byte) result};
    }
}
