package com.brirolor.soufit.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;

/**
 * Periodic job of JobSchedulerManager: starts MsgPushService again if it was stopped.
 */
public class AliveJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        try {
            // From Android 8 on, a background start must be a foreground one, as in MainActivity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(new Intent(this, MsgPushService.class));
            } else {
                startService(new Intent(this, MsgPushService.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
