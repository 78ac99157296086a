/*
 * A lazily created singleton holds the application context. startJobScheduler asks JobScheduler to
 * run AliveJobService every 15 minutes, always under one fixed job id.
 */
package com.brirolor.soufit.service;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

/**
 * Self start: schedules a periodic job (AliveJobService) that keeps the message service running.
 */
public class JobSchedulerManager {

    /**
     * Scheduling again with the same id replaces the pending job instead of adding a second one.
     */
    private static final int JOB_ID = 1001;
    private static JobSchedulerManager instance;
    private final Context context;

    private JobSchedulerManager(Context context) {
        // Keeps the application context, so the singleton never holds on to an Activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized JobSchedulerManager getJobSchedulerInstance(Context context) {
        if (instance == null) {
            instance = new JobSchedulerManager(context);
        }
        return instance;
    }

    public void startJobScheduler() {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Without a JobScheduler service nothing is scheduled, and the call returns quietly.
        if (scheduler == null) return;
        // Fifteen minutes is the shortest period JobScheduler allows. Because the job is not
        // persisted, it is gone after a reboot until this runs again.
        JobInfo job = new JobInfo.Builder(JOB_ID, new ComponentName(context, AliveJobService.class))
                .setPeriodic(15 * 60 * 1000L)
                .setPersisted(false)
                .build();
        scheduler.schedule(job);
    }
}
