package com.brirolor.soufit.bean;

/**
 * WeChat app id and secret for the login request.
 */
public class WechatLoginBean {
    private String appid;
    private String secret;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
