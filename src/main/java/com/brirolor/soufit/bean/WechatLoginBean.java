package com.brirolor.soufit.bean;

/**
 * WeChat app id and secret for the login request.
 */
public class WechatLoginBean {
    private String appid;
    private String secret;

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
