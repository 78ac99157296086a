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

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public int getQrSize() {
        return qrSize;
    }

    public void setQrSize(int qrSize) {
        this.qrSize = qrSize;
    }
}
