/*
 * Drives a 5610 firmware transfer as a state machine fed by Cus5610OTANotifyWriteUtils. The
 * watch's answers to start, end and apply frames move it to the next step, while each data frame's
 * write result triggers the next data frame. Its state is partIndex, the current part's bytes and
 * position, and the finished flag. Once the transfer succeeds or fails, that flag stops all
 * further handling.
 */
package com.brirolor.soufit.ble.ota;

import android.content.Context;

import com.brirolor.soufit.ble.bean.OtaBean;
import com.brirolor.soufit.network.bean.OtaUpdateInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

/**
 * Sends the downloaded parts to a 5610 watch in DFU mode, one after the other: a start frame with
 * the part's length, the data frames (each sent when the previous write is done), an end frame;
 * after the last part the apply frame. Each start, end and apply frame waits for the watch's
 * answer with status 0.
 */
public class Cus5610OTAUtils implements Cus5610OTANotifyWriteUtils.Listener {

    private final List<OtaBean> parts;
    private final Callback callback;
    private int partIndex = 0;
    private byte[] fileBuffer;
    private int offset;
    private int frameIndex;
    private int frameCount;
    private long totalBytes;
    private long sentBytes;
    private boolean finished = false;
    /** A data frame is written and its write result not yet in. */
    private boolean dataInFlight = false;

    public interface Callback {
        void progress(int progress);

        void OTAFinish();

        void OTAError();

        void otaPart(int currentPart, int partTotal);
    }

    /**
     * Sums the sizes of all part files for progress. It then registers itself as the listener
     * before the first start frame, so that frame's answer reaches this object.
     */
    public Cus5610OTAUtils(Context context, List<OtaUpdateInfo.BinListDTO> binList, List<OtaBean> parts, Callback callback) {
        this.parts = parts;
        this.callback = callback;
        for (OtaBean part : parts) {
            totalBytes += new File(part.getPath()).length();
        }
        Cus5610OTANotifyWriteUtils.getInstance().setListener(this);
        startPart();
    }

    private void startPart() {
        if (partIndex >= parts.size()) {
            Cus5610OTANotifyWriteUtils.getInstance().write(
                    Cus5610CommandUtils.generalSendBytes(Cus5610CommandUtils.CMD_APPLY, 1, 0, 0, new byte[0]));
            return;
        }
        OtaBean part = parts.get(partIndex);
        try (FileInputStream in = new FileInputStream(part.getPath())) {
            fileBuffer = new byte[(int) new File(part.getPath()).length()];
            int read = 0;
            while (read < fileBuffer.length) {
                int n = in.read(fileBuffer, read, fileBuffer.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        } catch (IOException e) {
            onOTAError();
            return;
        }
        callback.otaPart(partIndex + 1, parts.size());
        offset = 0;
        frameIndex = 0;
        int payload = payloadSize();
        // Ceiling division: with MTU 20 the payload is 13, so a 100-byte part needs (100 + 12) /
        // 13 = 8 frames.
        frameCount = (fileBuffer.length + payload - 1) / payload;
        int length = fileBuffer.length;
        Cus5610OTANotifyWriteUtils.getInstance().write(Cus5610CommandUtils.generalSendBytes(Cus5610CommandUtils.CMD_PART_START,
                1, 0, part.getSecondCommandId(), new byte[]{(byte) (length >> 24), (byte) (length >> 16), (byte) (length >> 8), (byte) length}));
    }

    private int payloadSize() {
        // Subtracts the six header bytes and the check byte. The floor of 1 keeps the frameCount
        // division from dividing by zero.
        return Math.max(1, Cus5610OTANotifyWriteUtils.getInstance().getDeviceMtu() - Cus5610CommandUtils.HEADER_LENGTH - 1);
    }

    private void sendNextData() {
        int partId = parts.get(partIndex).getSecondCommandId();
        // After the last data frame, the end frame goes out. dataInFlight is false then, so its
        // write result is ignored and only its answer moves the transfer on.
        if (offset >= fileBuffer.length) {
            Cus5610OTANotifyWriteUtils.getInstance().write(
                    Cus5610CommandUtils.generalSendBytes(Cus5610CommandUtils.CMD_PART_END, 1, 0, partId, new byte[0]));
            return;
        }
        int length = Math.min(payloadSize(), fileBuffer.length - offset);
        byte[] payload = new byte[length];
        System.arraycopy(fileBuffer, offset, payload, 0, length);
        offset += length;
        sentBytes += length;
        dataInFlight = true;
        Cus5610OTANotifyWriteUtils.getInstance().write(Cus5610CommandUtils.generalSendBytes(Cus5610CommandUtils.CMD_PART_DATA,
                frameCount, frameIndex++ & 0xFF, partId, payload));
        // Progress tops out at 99 until apply is answered: 50 of 200 bytes gives 24.
        callback.progress(totalBytes == 0 ? 0 : (int) (sentBytes * 99 / totalBytes));
    }

    @Override
    public void onAnswer(byte command, int partId, int status) {
        if (finished) {
            return;
        }
        // Any non-zero status ends the transfer, whatever the command.
        if (status != 0) {
            onOTAError();
            return;
        }
        // Answers to any other command change nothing.
        switch (command) {
            case Cus5610CommandUtils.CMD_PART_START:
                sendNextData();
                break;
            case Cus5610CommandUtils.CMD_PART_END:
                // Moves to the next part, or to the apply frame after the last part.
                partIndex++;
                startPart();
                break;
            case Cus5610CommandUtils.CMD_APPLY:
                finished = true;
                Cus5610OTANotifyWriteUtils.getInstance().restAll();
                callback.progress(100);
                callback.OTAFinish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onWrite(boolean success) {
        // Only write results of data frames count; those of start, end and apply frames are
        // dropped here.
        if (finished || !dataInFlight) {
            return;
        }
        dataInFlight = false;
        if (!success) {
            onOTAError();
        } else {
            sendNextData();
        }
    }

    public void onOTAError() {
        if (finished) {
            return;
        }
        // Set first so the error is reported once, and later answers and write results are
        // ignored.
        finished = true;
        Cus5610OTANotifyWriteUtils.getInstance().restAll();
        callback.OTAError();
    }
}
