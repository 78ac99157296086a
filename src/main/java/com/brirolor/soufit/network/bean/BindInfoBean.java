package com.brirolor.soufit.network.bean;

/**
 * Accounts bound to the user; an empty value means not bound.
 */
public class BindInfoBean {

    private String wechat;
    private String qq;
    private String email;
    private String google;

    public String getWechat() {
        return wechat;
    }

    public String getQq() {
        return qq;
    }

    public String getEmail() {
        return email;
    }

    public String getGoogle() {
        return google;
    }
}
