package com.brirolor.soufit.event;

/**
 * The watch starts ("start") or stops ("stop") ringing the phone.
 */
public class FindPhoneEvent {

    private final String command;

    /**
     * The serial-protocol watch only asks to start ringing.
     */
    public FindPhoneEvent() {
        this("start");
    }

    public FindPhoneEvent(String command) {
        this.command = command;
    }

    public String getCommand() {
        return command;
    }
}
