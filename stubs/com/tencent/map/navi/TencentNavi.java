// Stand-in for Tencent navigation SDK's com.tencent.map.navi.TencentNavi (not served): keeps the
// privacy consent and the configuration; this stand-in contacts no navigation service.
package com.tencent.map.navi;

import android.content.Context;

public class TencentNavi {
    private static boolean userAgreePrivacy;
    private static Config config;

    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    public static void init(Context context, Config naviConfig) {
        config = naviConfig;
    }

    public static class Config {
        private String deviceId;

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }
    }
}
