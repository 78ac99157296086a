package com.brirolor.soufit.network.bean;

import android.text.TextUtils;

import com.brirolor.soufit.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.nio.charset.StandardCharsets;

/**
 * The user profile as the API sends it: the profile JSON in the encoding of
 * StringUtils.encodeInfo.
 */
public class UserInfoEncodeBean {

    private String info;

    /**
     * The decoded profile, or null when there is none or it can't be read.
     */
    public UserInfoBean getDecodeInfo() {
        if (TextUtils.isEmpty(info)) {
            return null;
        }
        try {
            String json = new String(StringUtils.decodeInfoToBytes(info), StandardCharsets.UTF_8);
            return new Gson().fromJson(json, UserInfoBean.class);
        } catch (JsonParseException | IllegalArgumentException e) {
            return null;
        }
    }
}
