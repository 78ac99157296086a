// Stand-in for Tencent navigation SDK's com.tencent.navi.surport.utils.DeviceUtils (not served):
// a device id; apps can't read the IMEI, so this is the platform's ANDROID_ID.
package com.tencent.navi.surport.utils;

import android.content.Context;
import android.provider.Settings;

public class DeviceUtils {
    public static String getImei(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
