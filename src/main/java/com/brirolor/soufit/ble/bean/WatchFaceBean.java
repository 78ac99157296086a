/*
 * Plain holder of the watch face list: how many there are, the code of the face in use, the codes
 * themselves and two default sizes.
 */
package com.brirolor.soufit.ble.bean;

/**
 * The watch faces on the watch: the current one, the codes and sizes.
 */
public class WatchFaceBean {
    /**
     * A Java byte, so a count above 127 reads back negative unless masked with 0xFF.
     */
    private byte num;
    private String currentCode;
    private String[] watchFaceCodeArr;
    private long defaultDialSize;
    private long defaultPaperSize;

    public byte getNum() {
        return num;
    }

    public void setNum(byte num) {
        this.num = num;
    }

    public String getCurrentCode() {
        return currentCode;
    }

    public void setCurrentCode(String currentCode) {
        this.currentCode = currentCode;
    }

    /**
     * Returns the stored array itself, so changes made through it show in the bean.
     */
    public String[] getWatchFaceCodeArr() {
        return watchFaceCodeArr;
    }

    public void setWatchFaceCodeArr(String[] watchFaceCodeArr) {
        this.watchFaceCodeArr = watchFaceCodeArr;
    }

    public long getDefaultDialSize() {
        return defaultDialSize;
    }

    public void setDefaultDialSize(long defaultDialSize) {
        this.defaultDialSize = defaultDialSize;
    }

    public long getDefaultPaperSize() {
        return defaultPaperSize;
    }

    public void setDefaultPaperSize(long defaultPaperSize) {
        this.defaultPaperSize = defaultPaperSize;
    }
}
