package com.brirolor.soufit.utils;

import android.os.Build;

import java.util.Locale;

/**
 * Facts about the phone: its language and brand.
 */
public class PhoneDeviceUtil {

    /**
     * The system language code, e.g. "en", "zh", "de".
     */
    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
