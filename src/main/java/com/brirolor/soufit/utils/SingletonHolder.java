package com.brirolor.soufit.utils;

/**
 * Hands one object from a screen to the next one it starts.
 */
public class SingletonHolder {

    private static final SingletonHolder INSTANCE = new SingletonHolder();

    private Object object;

    public static SingletonHolder getInstance() {
        return INSTANCE;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
