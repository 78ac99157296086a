/*
 * Checks whether a service class is running by scanning the ActivityManager's running services. It
 * also makes the system bind NPNotificationService again by disabling and then re-enabling that
 * component.
 */
package com.brirolor.soufit.aider;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * Helpers for the notification listener service: whether it runs, and forcing the system to bind
 * it again (disable, then enable its component).
 */
public class NotificationMsgUtil {

    public static boolean isServiceExisted(Context context, Class<?> serviceClass) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return false;
        // Integer.MAX_VALUE asks for every running service, but on recent Android versions the
        // platform returns only the caller's own services.
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services == null) return false;
        for (ActivityManager.RunningServiceInfo info : services) {
            // Fully qualified class names are compared; the component's package is not checked.
            if (info.service.getClassName().equals(serviceClass.getName())) {
                return true;
            }
        }
        return false;
    }

    public static void reBindService(Context context) {
        PackageManager pm = context.getPackageManager();
        ComponentName cn = new ComponentName(context, NPNotificationService.class);
        // DONT_KILL_APP keeps the app process alive across both changes. The disable-then-enable
        // toggle is what prompts the system to bind the listener again.
        pm.setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }
}
