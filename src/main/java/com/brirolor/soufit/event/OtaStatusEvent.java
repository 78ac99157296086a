package com.brirolor.soufit.event;

/**
 * Firmware update state reported by the watch (1 charging, 2 low battery, 3 in a call, 4 busy).
 */
public class OtaStatusEvent {

    private final int status;

    public OtaStatusEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
