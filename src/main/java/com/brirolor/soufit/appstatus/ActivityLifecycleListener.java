/*
 * Detects when the app moves between foreground and background by counting activities that are
 * started but not yet stopped, announcing each change to 1 or back to 0 through the
 * AppStatusHelper singleton, and remembers the most recently resumed activity.
 */
package com.brirolor.soufit.appstatus;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ys.module.log.LogUtils;

public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    /**
     * Number of activities between onActivityStarted and onActivityStopped; zero means none is
     * visible.
     */
    private int refCount = 0;
    private Activity topActivity;

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

        // Counting rather than a flag keeps switching screens silent: B starts (count 2) before A
        // stops (count 1), so neither the front nor the background notice fires.
        refCount++;
        //如果有activity从后台回到前台
        if(refCount == 1){
            LogUtils.e("app front");
            AppStatusHelper.getInstance().notify(true);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        LogUtils.e("onActivityResumed:"+activity.getLocalClassName());
        topActivity = activity;
    }

    public Activity getTopActivity() {
        return topActivity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

        refCount--;
        //如果有activity从前台回到后台
        if(refCount == 0){
            LogUtils.e("app background");
            AppStatusHelper.getInstance().notify(false);

        }

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
