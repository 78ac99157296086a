package com.brirolor.soufit.ble.ota;

/**
 * Frames of the 5610 watches' own firmware transfer (service 18a8, write 2aa9, notify 2aa8): the
 * command, how many frames the message has, this frame's index, the part it concerns, the
 * payload length (two bytes, big-endian) and the payload. Cus5610OTANotifyWriteUtils adds a check
 * byte when parity is on. The watch answers with the same header and a status byte as payload.
 */
public class Cus5610CommandUtils {

    public static final byte CMD_DEVICE_INFO = 1;
    public static final byte CMD_PART_START = 2;
    public static final byte CMD_PART_DATA = 3;
    public static final byte CMD_PART_END = 4;
    public static final byte CMD_APPLY = 5;
    public static final byte CMD_ENTER_UPGRADE = 15;

    /** Bytes of a frame before its payload. */
    public static final int HEADER_LENGTH = 6;

    public static byte[] generalSendBytes(byte command, int frameCount, int frameIndex, int partId, byte[] payload) {
        int length = payload == null ? 0 : payload.length;
        byte[] frame = new byte[HEADER_LENGTH + length];
        frame[0] = command;
        frame[1] = (byte) frameCount;
        frame[2] = (byte) frameIndex;
        frame[3] = (byte) partId;
        frame[4] = (byte) (length >> 8);
        frame[5] = (byte) length;
        if (length > 0) {
            System.arraycopy(payload, 0, frame, HEADER_LENGTH, length);
        }
        return frame;
    }
}
