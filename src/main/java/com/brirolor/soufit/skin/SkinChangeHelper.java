/*
 * A process-wide singleton keeps the skin listeners in a CopyOnWriteArrayList. Registering the
 * same listener twice keeps one entry. The list holds a strong reference, so a screen should
 * unregister when it goes away.
 */
package com.brirolor.soufit.skin;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Screens that follow the skin register here and are told when it changes.
 */
public class SkinChangeHelper {

    private static final SkinChangeHelper INSTANCE = new SkinChangeHelper();

    private final CopyOnWriteArrayList<SkinChangeListener> listeners = new CopyOnWriteArrayList<>();

    public interface SkinChangeListener {
        void onSkinChange();
    }

    public static SkinChangeHelper getInstance() {
        return INSTANCE;
    }

    public void registerListener(SkinChangeListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void unRegisterListener(SkinChangeListener listener) {
        listeners.remove(listener);
    }
}
