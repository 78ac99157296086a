/*
 * Holds fourteen independent boolean flags: five for payment QR types (Wechat, QQ, ZFB, Paypal,
 * Other) and nine for social QR types (Wechat, QQ, Facebook, Twitter, WhatApp, Other, Skype,
 * Instag, Line). Each flag starts false, so a new instance reports no type as supported until a
 * setter is called. Each getter and setter pair reads or writes exactly one field, and no flag
 * depends on another.
 */
package com.brirolor.soufit.function.device.bean;

public class SupportQrTypeBean {

    //pay支付 soc社交
    private boolean isSupportPayWechat;//pay 微信
    private boolean isSupportPayQQ;//QQ
    private boolean isSupportPayZFB;//ZFB 支付宝
    private boolean isSupportPayPaypal;//Paypal
    /**
     * Pay Other and Soc Other are separate fields, so setting one leaves the other unchanged.
     */
    private boolean isSupportPayOther;//Other
    /**
     * Wechat and QQ appear in both groups as distinct fields, so payment support and social
     * support for the same service are tracked independently.
     */
    private boolean isSupportSocWechat;//微信
    private boolean isSupportSocQQ;//QQ
    private boolean isSupportSocFacebook;//facebook
    private boolean isSupportSocTwitter;//Twitter
    private boolean isSupportSocWhatApp;//WhatApp
    private boolean isSupportSocOther;//Other
    private boolean isSupportSocSkype;//Skype
    private boolean isSupportSocInstag;//Instag
    private boolean isSupportSocLine;//Line

    /**
     * The getter keeps the field's "is" prefix, while the setter drops it (setSupportPayWechat).
     * Bean-style tools therefore see the property as supportPayWechat, whereas field-based
     * serializers use the field name isSupportPayWechat.
     */
    public boolean isSupportPayWechat() {
        return isSupportPayWechat;
    }

    public void setSupportPayWechat(boolean supportPayWechat) {
        isSupportPayWechat = supportPayWechat;
    }

    public boolean isSupportPayQQ() {
        return isSupportPayQQ;
    }

    public void setSupportPayQQ(boolean supportPayQQ) {
        isSupportPayQQ = supportPayQQ;
    }

    public boolean isSupportPayZFB() {
        return isSupportPayZFB;
    }

    public void setSupportPayZFB(boolean supportPayZFB) {
        isSupportPayZFB = supportPayZFB;
    }

    public boolean isSupportPayPaypal() {
        return isSupportPayPaypal;
    }

    public void setSupportPayPaypal(boolean supportPayPaypal) {
        isSupportPayPaypal = supportPayPaypal;
    }

    public boolean isSupportPayOther() {
        return isSupportPayOther;
    }

    public void setSupportPayOther(boolean supportPayOther) {
        isSupportPayOther = supportPayOther;
    }

    public boolean isSupportSocWechat() {
        return isSupportSocWechat;
    }

    public void setSupportSocWechat(boolean supportSocWechat) {
        isSupportSocWechat = supportSocWechat;
    }

    public boolean isSupportSocQQ() {
        return isSupportSocQQ;
    }

    public void setSupportSocQQ(boolean supportSocQQ) {
        isSupportSocQQ = supportSocQQ;
    }

    public boolean isSupportSocFacebook() {
        return isSupportSocFacebook;
    }

    public void setSupportSocFacebook(boolean supportSocFacebook) {
        isSupportSocFacebook = supportSocFacebook;
    }

    public boolean isSupportSocTwitter() {
        return isSupportSocTwitter;
    }

    public void setSupportSocTwitter(boolean supportSocTwitter) {
        isSupportSocTwitter = supportSocTwitter;
    }

    public boolean isSupportSocWhatApp() {
        return isSupportSocWhatApp;
    }

    public void setSupportSocWhatApp(boolean supportSocWhatApp) {
        isSupportSocWhatApp = supportSocWhatApp;
    }

    public boolean isSupportSocOther() {
        return isSupportSocOther;
    }

    public void setSupportSocOther(boolean supportSocOther) {
        isSupportSocOther = supportSocOther;
    }

    public boolean isSupportSocSkype() {
        return isSupportSocSkype;
    }

    public void setSupportSocSkype(boolean supportSocSkype) {
        isSupportSocSkype = supportSocSkype;
    }

    public boolean isSupportSocInstag() {
        return isSupportSocInstag;
    }

    public void setSupportSocInstag(boolean supportSocInstag) {
        isSupportSocInstag = supportSocInstag;
    }

    public boolean isSupportSocLine() {
        return isSupportSocLine;
    }

    public void setSupportSocLine(boolean supportSocLine) {
        isSupportSocLine = supportSocLine;
    }
}
