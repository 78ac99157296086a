package com.brirolor.soufit.event;

/**
 * The watch name read from the Generic Access service.
 */
public class ReadDeviceNameEvent {

    private final String deviceName;

    public ReadDeviceNameEvent(String deviceName) {
        this.deviceName = deviceName;
    }
}
