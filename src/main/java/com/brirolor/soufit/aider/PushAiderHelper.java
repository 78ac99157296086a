package com.brirolor.soufit.aider;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Notification access for NPNotificationService: whether the user granted it, the settings page
 * to grant it, and starting the listener once granted.
 */
public class PushAiderHelper {

    private static final PushAiderHelper INSTANCE = new PushAiderHelper();

    public static PushAiderHelper getAiderHelper() {
        return INSTANCE;
    }

    /** Rebinds the notification listener when access is already granted. */
    public void start(Context context) {
        if (isNotifyEnable(context)) {
            NotificationMsgUtil.reBindService(context);
        }
    }

    /** True when this app is among the enabled notification listeners. */
    public boolean isNotifyEnable(Context context) {
        String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (TextUtils.isEmpty(flat)) return false;
        for (String name : flat.split(":")) {
            ComponentName cn = ComponentName.unflattenFromString(name);
            if (cn != null && context.getPackageName().equals(cn.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public void goToSettingNotificationAccess(Context context) {
        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
