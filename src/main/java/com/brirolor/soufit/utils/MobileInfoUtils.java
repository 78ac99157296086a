package com.brirolor.soufit.utils;

import android.os.Build;

/**
 * The phone's maker, as the update check reports it.
 */
public class MobileInfoUtils {

    public static String getMobileType() {
        return Build.MANUFACTURER;
    }
}
