package com.brirolor.soufit.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The find-phone notification was dismissed: tells MainActivity, which closes its dialog and
 * stops the sound.
 */
public class NotificationDeleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("notification_cancelled".equals(intent.getAction())) {
            Intent deleted = new Intent("com.brirolor.soufit.notification_delete");
            deleted.setPackage(context.getPackageName());
            context.sendBroadcast(deleted);
        }
    }
}
