package com.brirolor.sportmodule.utils;

import android.content.Context;
import android.os.PowerManager;

/**
 * Checks whether the screen is on and turns it on for a moment during a sport (needs WAKE_LOCK).
 */
public class PowerManagerUtil {

    private static PowerManagerUtil instance;

    public static synchronized PowerManagerUtil getInstance() {
        if (instance == null) {
            instance = new PowerManagerUtil();
        }
        return instance;
    }

    public boolean isScreenOn(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm == null || pm.isInteractive();
    }

    /**
     * Lights the screen for 3 s.
     */
    @SuppressWarnings("deprecation")
    public void wakeUpScreen(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm == null) {
            return;
        }
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                | PowerManager.ACQUIRE_CAUSES_WAKEUP, "sport:wakeUpScreen");
        wakeLock.acquire(3000);
    }
}
