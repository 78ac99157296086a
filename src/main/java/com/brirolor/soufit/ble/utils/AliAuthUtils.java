package com.brirolor.soufit.ble.utils;

/**
 * Cloud link of bus-code watches (service 3803). The vendor's IoT cloud is not available here,
 * so this is a plain stand-in: authorising starts nothing and the link never comes up, which the
 * app reports to the watch as "not connected".
 */
public class AliAuthUtils {

    private static final AliAuthUtils INSTANCE = new AliAuthUtils();

    private boolean connectLp = false;

    public static AliAuthUtils getInstance() {
        return INSTANCE;
    }

    public void startAuth() {
        connectLp = false;
    }

    public boolean isConnectLp() {
        return connectLp;
    }

    public void disconnectLp() {
        connectLp = false;
    }
}
