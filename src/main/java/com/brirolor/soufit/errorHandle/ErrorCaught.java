/*
 * Installs itself as the default handler for uncaught exceptions in every thread and hands each
 * thread and throwable to ErrorHandle's excute.
 */
package com.brirolor.soufit.errorHandle;

import android.app.Application;

/******************************************************************************
 * Description: 所有未被捕获的crash，将在这里被捕获并进行处理
 ******************************************************************************/

public class ErrorCaught implements Thread.UncaughtExceptionHandler {
    
    private ErrorHandle errHandle;
    
    public ErrorCaught(Application application) {
        // Read before this object replaces it, so ErrorHandle gets the earlier handler, which may
        // be null.
        Thread.UncaughtExceptionHandler expHandler = Thread.getDefaultUncaughtExceptionHandler();
        errHandle = new ErrorHandle(application, expHandler);
        Thread.setDefaultUncaughtExceptionHandler(this);
    }
    
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        errHandle.excute(t, e);
    }
}
