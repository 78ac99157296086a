package com.brirolor.soufit.ble.bean;

/**
 * Size of the QR code file the watch accepts.
 */
public class QrInfoBean {
    private int fileSize;
    private int qrSize;

    public QrInfoBean(int fileSize, int qrSize) {
        this.fileSize = fileSize;
        this.qrSize = qrSize;
    }
}
