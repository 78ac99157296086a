package com.brirolor.soufit.event;

/**
 * The watch answered a setting command: the setting key, whether it took, and the watch's result code.
 */
public class DeviceSettingEvent {

    private final int key;
    private final boolean success;
    private final int code;

    public DeviceSettingEvent(int key, boolean success, int code) {
        this.key = key;
        this.success = success;
        this.code = code;
    }

    public int getKey() {
        return key;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }
}
