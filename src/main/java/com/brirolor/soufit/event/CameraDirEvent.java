package com.brirolor.soufit.event;

/**
 * The watch asks the camera screen to switch between front and back camera.
 */
public class CameraDirEvent {

    private final int dir;

    public CameraDirEvent(int dir) {
        this.dir = dir;
    }
}
