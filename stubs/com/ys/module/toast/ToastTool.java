// Stand-in for com.ys.module.toast.ToastTool (the maker's shared library, not served):
// shows a platform Toast, posted to the main thread when called from another one.
package com.ys.module.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastTool {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showNormalShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showNormalShort(Context context, int resId) {
        show(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showNormalLong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    public static void showNormalLong(Context context, int resId) {
        show(context, context.getString(resId), Toast.LENGTH_LONG);
    }

    private static void show(Context context, String msg, int duration) {
        if (context == null) return;
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Runnable r = () -> Toast.makeText(app, msg, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
