/*
 * A single shared registry of listeners that receive the front or background flag whenever notify
 * is called.
 */
package com.brirolor.soufit.appstatus;

import java.util.HashSet;

public class AppStatusHelper {
    private static final AppStatusHelper instance = new AppStatusHelper();

    /**
     * A set, so registering one listener twice still gives one callback; callback order is
     * undefined.
     */
    private HashSet<AppStatusListener> set = new HashSet<>();

    public static AppStatusHelper getInstance() {
        return instance;
    }

    public void registerAppStatusListener(AppStatusListener listener) {
        set.add(listener);
    }

    public void unregisterAppStatusListener(AppStatusListener listener) {
        set.remove(listener);
    }

    public void notify(boolean isFront) {
        // Iterating a copy lets callbacks register or unregister without a
        // ConcurrentModificationException.
        for (AppStatusListener listener : new HashSet<>(set)) {
            listener.onStatusChange(isFront);
        }
    }

    /**
     * 某界面自定义的app当前前后台状态监听类
     */
    public interface AppStatusListener {
        //app状态变化的回调
        void onStatusChange(boolean isFront);
    }
}
