package com.brirolor.soufit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.WindowManager;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.sharedpreferences.SpUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Helpers shared by many screens.
 */
public class Utils {

    /**
     * Dims (alpha below 1) or restores the window behind a popup.
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    /**
     * A DecimalFormat that always writes '.' as decimal separator.
     */
    public static DecimalFormat getDecimalFormat(String pattern) {
        return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    }

    public static String decimalFormat(float value) {
        return getDecimalFormat("0.00").format(value);
    }

    /**
     * A distance in km shown in the user's unit: km, or miles when imperial.
     */
    public static String getDistanceUnit(float km) {
        return decimalFormat(AppConfig.getInstance().isMetric() ? km : km * 0.6213712f);
    }

    /**
     * The 28 dates ("yyyy-MM-dd") from today back, today first.
     */
    public static List<String> getLast4WeekDate() {
        List<String> dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 28; i++) {
            dates.add(DateUtil.yyyy_MM_dd.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        return dates;
    }

    /**
     * The app's sport mode as the watch's sport code; both use the same numbers.
     */
    public static int getMode(int sportMode) {
        return sportMode;
    }

    /**
     * An ARGB colour as RGB565.
     */
    public static int getRGB565(int color) {
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;
        return ((r >> 3) << 11) | ((g >> 2) << 5) | (b >> 3);
    }

    public static int getSysCode() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isChineseLanguage() {
        return PhoneDeviceUtil.getSystemLanguage().startsWith("zh");
    }

    /**
     * True once the login's lifetime (expires_in seconds) has run out since the last login.
     */
    public static boolean isLoginExpire() {
        int expiresIn = AppConfig.getInstance().getLoginInfo().getExpires_in();
        long lastLoginTime = (long) SpUtils.getData("key_last_login_time", 0L);
        return expiresIn > 0 && System.currentTimeMillis() / 1000 > lastLoginTime / 1000 + expiresIn;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isLocationOn(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static boolean isSystemApp(ApplicationInfo info) {
        return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    /**
     * Opens this app's page in the system settings.
     */
    public static void goAppSettingPage(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * A deep copy of a settings bean through Java serialization, so edits stay off the stored one.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T clone(T bean) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(bean);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (T) in.readObject();
        }
    }

    /**
     * Drops later records whose content equals an earlier one, keeping the order.
     */
    public static <T> void removeDuplicate(List<T> list) {
        Set<String> seen = new HashSet<>();
        Iterator<T> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (!seen.add(JsonUtils.toJson(iterator.next()))) {
                iterator.remove();
            }
        }
    }
}
