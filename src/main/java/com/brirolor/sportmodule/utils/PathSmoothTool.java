package com.brirolor.sportmodule.utils;

/**
 * Smoothing settings for a sport track. SportActivity makes one for every outdoor sport and sets
 * how strongly the track is smoothed.
 */
public class PathSmoothTool {

    private int intensity = 3;//平滑强度

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }
}
