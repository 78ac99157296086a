/*
 * A process-wide singleton keeps the listeners in a CopyOnWriteArrayList, and notifyLevelUpdate
 * calls each one on the caller's thread. addIfAbsent keeps one entry per listener. Each
 * notification walks a snapshot, so a listener may unregister during the call without error.
 */
package com.brirolor.soufit.observerModule;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the registered screens that the member level list ("sport_level_list") was refreshed.
 */
public class LevelUpdateHelper {

    private static final LevelUpdateHelper INSTANCE = new LevelUpdateHelper();

    private final CopyOnWriteArrayList<LevelUpdateListener> listeners = new CopyOnWriteArrayList<>();

    public interface LevelUpdateListener {
        void onLevelUpdate();
    }

    public static LevelUpdateHelper getInstance() {
        return INSTANCE;
    }

    public void registerListener(LevelUpdateListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void unRegisterListener(LevelUpdateListener listener) {
        listeners.remove(listener);
    }

    public void notifyLevelUpdate() {
        for (LevelUpdateListener listener : listeners) {
            listener.onLevelUpdate();
        }
    }
}
