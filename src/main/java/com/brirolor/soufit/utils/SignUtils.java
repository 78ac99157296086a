package com.brirolor.soufit.utils;

import android.text.TextUtils;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;

import java.util.Map;
import java.util.TreeMap;

/**
 * Signs request parameters: the parameters sorted by name as "k=v&...", the key appended, MD5 in
 * upper case. A logged-in request also signs the login's authcode.
 */
public class SignUtils {

    public static String getSign(Map params, boolean isLogin) {
        return getSign(params, isLogin, null);
    }

    /**
     * @param secret signs with "key=secret" instead of the app's key when not null
     */
    public static String getSign(Map params, boolean isLogin, String secret) {
        Map<String, String> sorted = new TreeMap<>();
        for (Object key : params.keySet()) {
            Object value = params.get(key);
            if (value != null && !"sign".equals(key)) {
                sorted.put(String.valueOf(key), String.valueOf(value));
            }
        }
        if (isLogin && !sorted.containsKey("authcode")) {
            String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();
            if (!TextUtils.isEmpty(authcode)) {
                sorted.put("authcode", authcode);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        sb.append(secret == null ? Constants.signKey : "key=" + secret);
        return StringUtils.md5Encode32(sb.toString()).toUpperCase();
    }
}
