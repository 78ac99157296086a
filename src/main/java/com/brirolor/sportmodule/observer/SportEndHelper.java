/*
 * Holds one shared list of end listeners; notifySportEnd() calls each of them in registration
 * order, on the caller's thread.
 */
package com.brirolor.sportmodule.observer;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the registered screens (the sport tab) that a sport session ended and was saved.
 */
public class SportEndHelper {

    public interface SportEndListener {
        void onSportEnd();
    }

    private static final SportEndHelper INSTANCE = new SportEndHelper();
    /**
     * Copy-on-write means iteration works on a snapshot, so a listener may unregister itself
     * inside onSportEnd; with addIfAbsent, registering twice still gives a single call.
     */
    private final CopyOnWriteArrayList<SportEndListener> listeners = new CopyOnWriteArrayList<>();

    public static SportEndHelper getInstance() {
        return INSTANCE;
    }

    public void registerListener(SportEndListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void unRegisterListener(SportEndListener listener) {
        listeners.remove(listener);
    }

    public void notifySportEnd() {
        for (SportEndListener listener : listeners) {
            listener.onSportEnd();
        }
    }
}
