/*
 * Mutable record of one device: name, MAC, type code, battery level, platform code and connection
 * flag, each with a plain getter and setter. Implementing Serializable lets the whole object be
 * written with Java serialization, for example as an Intent or Bundle extra.
 */
package com.brirolor.soufit.function.device.bean;

import java.io.Serializable;

public class DeviceMgBean implements Serializable {
    /**
     * Name and MAC start as empty strings rather than null, so a constructor that skips one of
     * them leaves "" there. The int fields start at 0 and isConnect starts at false.
     */
    private String devName = "";
    private String mac = "";
    private int devtype;//设备类型
    private int devBatty;//电池电量
    private int platform;//平台类型
    private boolean isConnect;//是否已连接
    public DeviceMgBean() {

    }

    public DeviceMgBean(String devName, int devBatty) {
        this.devName = devName;
        this.devBatty = devBatty;
    }

    /**
     * MAC comes first here and name second; both are Strings, so swapped arguments compile without
     * error.
     */
    public DeviceMgBean(String mac, String devName) {
        this.mac = mac;
        this.devName = devName;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getDevtype() {
        return devtype;
    }

    public void setDevtype(int devtype) {
        this.devtype = devtype;
    }

    public int getDevBatty() {
        return devBatty;
    }

    public void setDevBatty(int devBatty) {
        this.devBatty = devBatty;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public boolean isConnect() {
        return isConnect;
    }

    public void setConnect(boolean connect) {
        isConnect = connect;
    }
}
