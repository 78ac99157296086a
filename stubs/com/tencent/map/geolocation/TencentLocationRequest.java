// Stand-in for Tencent location SDK's com.tencent.map.geolocation.TencentLocationRequest (not
// served): how often and from which providers fixes are wanted.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    long interval = 5000;
    int requestLevel;
    boolean allowGps = true;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    /** Detail of the answer (0 position only ... 4 full address); city and address are always looked up here. */
    public TencentLocationRequest setRequestLevel(int level) {
        requestLevel = level;
        return this;
    }

    public TencentLocationRequest setAllowGPS(boolean allow) {
        allowGps = allow;
        return this;
    }
}
