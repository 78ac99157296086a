// Stand-in for Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer (not
// served): keeps the user's privacy consent.
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapInitializer {
    private static boolean agreePrivacy;

    public static boolean getAgreePrivacy() {
        return agreePrivacy;
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }
}
