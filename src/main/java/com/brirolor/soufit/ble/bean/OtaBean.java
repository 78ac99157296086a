package com.brirolor.soufit.ble.bean;

/**
 * A firmware file to send: the ids of the part it updates, its path and its server id.
 */
public class OtaBean {
    private byte mainCommandId;
    private byte secondCommandId;
    private String path;
    private int id;

    public OtaBean(byte mainCommandId, byte secondCommandId, String path) {
        this.mainCommandId = mainCommandId;
        this.secondCommandId = secondCommandId;
        this.path = path;
    }

    /**
     * A part of the 5610 transfer: partId is its second command id.
     */
    public OtaBean(byte partId, String path, int id) {
        this.secondCommandId = partId;
        this.path = path;
        this.id = id;
    }

    public byte getMainCommandId() {
        return mainCommandId;
    }

    public byte getSecondCommandId() {
        return secondCommandId;
    }

    public String getPath() {
        return path;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
