package com.brirolor.soufit.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

/**
 * Periodic job of JobSchedulerManager: starts MsgPushService again if it was stopped.
 */
public class AliveJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        try {
            startService(new Intent(this, MsgPushService.class));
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
