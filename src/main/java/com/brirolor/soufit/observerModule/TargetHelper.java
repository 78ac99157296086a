/*
 * A process-wide singleton keeps the listeners in a CopyOnWriteArrayList; notify hands the same
 * target string to each one on the caller's thread. addIfAbsent prevents duplicate calls.
 * Iterating a snapshot lets a listener unregister while it is being notified.
 */
package com.brirolor.soufit.observerModule;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the registered screens that the daily step target changed.
 */
public class TargetHelper {

    private static final TargetHelper INSTANCE = new TargetHelper();

    private final CopyOnWriteArrayList<TargetListener> listeners = new CopyOnWriteArrayList<>();

    public interface TargetListener {
        void onTargetChange(String target);
    }

    public static TargetHelper getInstance() {
        return INSTANCE;
    }

    public void registerListener(TargetListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void unRegisterListener(TargetListener listener) {
        listeners.remove(listener);
    }

    public void notify(String target) {
        for (TargetListener listener : listeners) {
            listener.onTargetChange(target);
        }
    }
}
