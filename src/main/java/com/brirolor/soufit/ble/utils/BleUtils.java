package com.brirolor.soufit.ble.utils;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.MyApp;
import com.brirolor.soufit.R;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.bean.DeviceDateBean;
import com.brirolor.soufit.ble.enums.DataStatus;
import com.brirolor.soufit.event.DeviceFunEvent;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Watch state checks and the protocol's number, date and language-bitmap fields.
 */
public class BleUtils {

    /**
     * Whether the watch is connected and no sync is running; tells the user otherwise.
     */
    public static boolean isDeviceIdle() {
        return isDeviceIdle(true);
    }

    public static boolean isDeviceIdle(boolean showToast) {
        if (!MBleManager.getInstance().isConnect()) {
            if (showToast) {
                ToastTool.showNormalShort(MyApp.getApplication(), R.string.device_unconnect_text);
            }
            return false;
        }
        if (NotifyWriteUtils.getInstance().getDataStatus() != DataStatus.IDLE) {
            if (showToast) {
                ToastTool.showNormalShort(MyApp.getApplication(), R.string.device_synchronous_text);
            }
            return false;
        }
        return true;
    }

    /**
     * Unsigned big-endian value of the bytes, first byte highest.
     */
    public static int byte2Int(byte... bytes) {
        return HexUtil.byte2IntLR(bytes);
    }

    /**
     * Two date bytes: 7 bits year since 2000, 4 bits month, 5 bits day (as CommandUtils packs
     * them).
     */
    public static DeviceDateBean getDateBean(byte[] data) {
        int year = 2000 + ((data[0] & 0xFF) >> 1);
        int month = ((data[0] & 0x01) << 3) + ((data[1] & 0xFF) >> 5);
        int day = data[1] & 0x1F;
        return new DeviceDateBean(year, month, day,
                String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month, day));
    }

    /**
     * The watch's feature byte for the dial catalogue: 0x1F, plus 0x20 with body temperature.
     */
    public static int getDeviceFeature() {
        DeviceFunEvent deviceFun = AppConfig.getInstance().getDeviceFun();
        return deviceFun != null && deviceFun.isSupportBodytemp() ? 0x3F : 0x1F;
    }

    /**
     * Names of the languages whose bits are set (most significant bit first, bit n = code n),
     * from the language list of the connected watch's protocol.
     */
    public static List<String> getLanguage(byte... bytes) {
        String[] names = MyApp.getApplication().getResources().getStringArray(
                MBleManager.getInstance().getDeviceType() == 1 ? R.array.hry_language_arr : R.array.language_arr);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < bytes.length * 8 && i < names.length; i++) {
            if (((bytes[i / 8] >> (7 - i % 8)) & 1) == 1) {
                list.add(names[i]);
            }
        }
        return list;
    }
}
