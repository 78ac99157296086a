package com.brirolor.soufit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Guards image loads: Glide must not start a request for an activity that is finishing or gone.
 */
public class ImageLoaderUtils {

    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base instanceof Activity) {
                return !isDestroy((Activity) base);
            }
        }
        return true;
    }

    private static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
