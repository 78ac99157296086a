package com.brirolor.soufit.utils;

import android.text.TextUtils;

import com.brirolor.soufit.MyApp;
import com.brirolor.soufit.R;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * Text helpers: number formats, MD5, e-mail check, and the Base64 form profile fields and dial
 * files travel in.
 */
public class StringUtils {

    public static final SimpleDateFormat yyyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public static final SimpleDateFormat yyyy_MM = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
    public static final SimpleDateFormat yyyy_MM_ddHHmm = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);

    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Random RANDOM = new Random();

    /**
     * String.format with a fixed locale, so decimals always use '.'.
     */
    public static String formatStr(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text) || text.trim().isEmpty();
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text.trim()).matches();
    }

    /**
     * An eight-digit random number, as text.
     */
    public static String getRandomNum() {
        return String.valueOf(10000000 + RANDOM.nextInt(90000000));
    }

    public static String md5Encode32(String text) {
        return md5Encode32(text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The MD5 of the bytes as 32 lower-case hex digits.
     */
    public static String md5Encode32(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static String encodeInfo(String text) {
        if (text == null) {
            return "";
        }
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Decodes Base64 text (whitespace ignored); throws IllegalArgumentException when it isn't.
     */
    public static byte[] decodeInfoToBytes(String text) {
        return Base64.getDecoder().decode(text.replaceAll("\\s", ""));
    }

    /**
     * Name of a sleep state: 1 and 4 light, 2 deep, 3 REM, 5 awake.
     */
    public static String getSleepTypeStr(int mode) {
        switch (mode) {
            case 2:
                return MyApp.getApplication().getString(R.string.sleep_type_deep);
            case 3:
                return MyApp.getApplication().getString(R.string.sleep_type_rem);
            case 5:
                return MyApp.getApplication().getString(R.string.sleep_type_awake);
            default:
                return MyApp.getApplication().getString(R.string.sleep_type_light);
        }
    }
}
