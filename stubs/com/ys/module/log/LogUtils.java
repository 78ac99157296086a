// Stand-in for com.ys.module.log.LogUtils (the maker's shared library, not served):
// switchable wrapper over android.util.Log with a fixed tag.
package com.ys.module.log;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "soufit";
    private static boolean enabled = false;

    public static void setLog(boolean isLog) {
        enabled = isLog;
    }

    public static void d(String msg) {
        if (enabled) Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        if (enabled) Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        if (enabled) Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        if (enabled) Log.e(TAG, String.valueOf(msg));
    }
}
