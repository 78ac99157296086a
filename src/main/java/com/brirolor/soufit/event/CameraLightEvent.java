package com.brirolor.soufit.event;

/**
 * The watch asks the camera screen to change the flash mode.
 */
public class CameraLightEvent {

    private final int light;

    public CameraLightEvent(int light) {
        this.light = light;
    }
}
