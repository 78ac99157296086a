/*
 * Each start command makes sure the notification channel exists (Android 8 and later), builds a
 * low-importance notification and moves the service into the foreground with it. START_STICKY asks
 * the system to recreate the service after it is killed. Binding is not offered.
 */
package com.brirolor.soufit.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.brirolor.soufit.R;

/**
 * Foreground service that keeps the app running so messages reach the watch while the app is in
 * the background.
 */
public class MsgPushService extends Service {

    private static final String CHANNEL_ID = "com.brirolor.soufit.notification.push";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from Android 8. Creating a channel whose id already exists again
        // does no harm, so this runs on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && nm != null) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.msg_push_channel_name), NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.notification_logo)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.msg_push_running))
                .build();
        // After startForegroundService (as in AliveJobService), startForeground must follow soon
        // or the system stops the app; the id must not be 0.
        startForeground(2, notification);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind; the service is only ever started.
        return null;
    }
}
