/*
 * Reports a crash, given the thread and throwable of an uncaught exception. It formats the stack
 * trace once and appends it, with a millisecond time stamp and the thread name, to crash.log in
 * the app files folder. It then posts the trace as a Crash error log with the saved user's email,
 * and last passes the crash to the earlier handler.
 */
package com.brirolor.soufit.errorHandle;

import android.app.Application;
import android.text.TextUtils;

import com.brirolor.soufit.network.bean.UserInfoBean;
import com.brirolor.soufit.network.request.RequestUtils;
import com.brirolor.soufit.sharedpreferences.SpUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Handles a crash: writes the stack trace to files/crash.log, sends it to the server's error log,
 * then hands the crash on to the handler that was installed before.
 */
public class ErrorHandle {

    private final Application application;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    public ErrorHandle(Application application, Thread.UncaughtExceptionHandler defaultHandler) {
        this.application = application;
        this.defaultHandler = defaultHandler;
    }

    public void excute(Thread thread, Throwable throwable) {
        StringWriter sw = new StringWriter();
        throwable.printStackTrace(new PrintWriter(sw));
        String trace = sw.toString();
        // Append mode keeps earlier crashes in the file; a write failure is swallowed so the
        // upload and the hand-off still run.
        try (FileWriter writer = new FileWriter(new File(application.getFilesDir(), "crash.log"), true)) {
            writer.write(System.currentTimeMillis() + " " + thread.getName() + "\n" + trace + "\n");
        } catch (Exception ignored) {
        }
        try {
            UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
            // An empty email is sent when no user info is saved or it has no email.
            String email = userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getEmail()) ? userInfoBean.getEmail() : "";
            RequestUtils.postErrorLog(0, trace, "Crash", email);
        } catch (Exception ignored) {
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
