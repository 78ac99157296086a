package com.brirolor.soufit.event;

/**
 * A record was updated; success tells the waiting screen to close.
 */
public class UpdateEvent {

    private final boolean success;

    public UpdateEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
