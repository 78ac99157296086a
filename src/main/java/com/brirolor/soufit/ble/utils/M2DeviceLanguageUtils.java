package com.brirolor.soufit.ble.utils;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.ble.bean.DeviceSettingInfoBean;
import com.brirolor.soufit.ble.hry.HryDeviceLanguageUtils;

/**
 * Language codes of the 18ac/MAS watches. They use the same code table as the serial-protocol
 * watch; what a watch supports comes from the language bitmap in its settings.
 */
public class M2DeviceLanguageUtils {

    public static int getLanguageCode(String language) {
        return HryDeviceLanguageUtils.getLanguageCode(language);
    }

    /**
     * Whether bit index (most significant bit first) is set in the watch's language bitmap.
     */
    public static boolean isSupportLanguage(int index) {
        DeviceSettingInfoBean info = AppConfig.getInstance().getDeviceSettingInfo();
        byte[] bytes = info == null ? null : info.getDeviceSupportLanguageBytes();
        if (bytes == null || index < 0 || index / 8 >= bytes.length) {
            return false;
        }
        return ((bytes[index / 8] >> (7 - index % 8)) & 1) == 1;
    }
}
