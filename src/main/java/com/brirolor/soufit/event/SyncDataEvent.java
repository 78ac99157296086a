package com.brirolor.soufit.event;

/**
 * New records were stored; type tells which (0 steps and sleep, 1 health readings).
 */
public class SyncDataEvent {

    private final boolean success;
    private final int type;

    public SyncDataEvent(boolean success) {
        this(success, 0);
    }

    public SyncDataEvent(boolean success, int type) {
        this.success = success;
        this.type = type;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getType() {
        return type;
    }
}
