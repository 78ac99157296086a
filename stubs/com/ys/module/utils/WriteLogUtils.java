// Stand-in for com.ys.module.utils.WriteLogUtils (the maker's shared library, not served):
// appends time-stamped lines to a daily log file under the app's files dir (log/yyyy-MM-dd.txt).
package com.ys.module.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WriteLogUtils {
    private static File logDir;
    private static boolean printToConsole;

    /** Sets the folder; printLog also copies each line to logcat. */
    public static void init(Context context, boolean printLog) {
        logDir = new File(context.getFilesDir(), "log");
        printToConsole = printLog;
    }

    public static synchronized void initWrite(String msg) {
        if (printToConsole) Log.i("WriteLogUtils", String.valueOf(msg));
        if (logDir == null || (!logDir.exists() && !logDir.mkdirs())) return;
        Date now = new Date();
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(now);
        String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.ENGLISH).format(now);
        try (FileWriter writer = new FileWriter(new File(logDir, day + ".txt"), true)) {
            writer.write(time + " " + msg + "\n");
        } catch (IOException e) {
            Log.w("WriteLogUtils", "log write failed: " + e);
        }
    }
}
