/*
 * Holds one int switch per app for the watch's message notifications, as plain ints with no range
 * check. HryWriteCommandToBle.setNotify takes the tel to instagram switches as booleans in this
 * same order. It sends each as one byte, 1 for on and 0 for off.
 */
package com.brirolor.soufit.ble.hry.bean;

/**
 * Per-app notification switches of the serial-protocol watch.
 */
public class NotifyBean {
    /**
     * Calls. setNotify sends this as its first byte.
     */
    private int telNotify;
    private int smsNotify;
    /**
     * WeChat is the third byte in setNotify, and QQ the fourth.
     */
    private int wechatNotify;
    private int qqNotify;
    private int facebookNotify;
    private int twitterNotify;
    private int skypeNotify;
    /**
     * Line is the eighth byte, WhatsApp the ninth and KakaoTalk the tenth.
     */
    private int lineNotify;
    private int whatsappNotify;
    private int kakaoTalkNotify;
    /**
     * Instagram is the eleventh and last switch that setNotify sends.
     */
    private int instagramNotify;
    /**
     * Viber follows every app that setNotify sends and has no byte of its own there.
     */
    private int viberNotify;

    public void setTelNotify(int telNotify) {
        this.telNotify = telNotify;
    }

    public int getSmsNotify() {
        return smsNotify;
    }

    public void setSmsNotify(int smsNotify) {
        this.smsNotify = smsNotify;
    }

    public int getWechatNotify() {
        return wechatNotify;
    }

    public void setWechatNotify(int wechatNotify) {
        this.wechatNotify = wechatNotify;
    }

    public int getQqNotify() {
        return qqNotify;
    }

    public void setQqNotify(int qqNotify) {
        this.qqNotify = qqNotify;
    }

    public int getFacebookNotify() {
        return facebookNotify;
    }

    public void setFacebookNotify(int facebookNotify) {
        this.facebookNotify = facebookNotify;
    }

    public int getTwitterNotify() {
        return twitterNotify;
    }

    public void setTwitterNotify(int twitterNotify) {
        this.twitterNotify = twitterNotify;
    }

    public int getSkypeNotify() {
        return skypeNotify;
    }

    public void setSkypeNotify(int skypeNotify) {
        this.skypeNotify = skypeNotify;
    }

    public int getLineNotify() {
        return lineNotify;
    }

    public void setLineNotify(int lineNotify) {
        this.lineNotify = lineNotify;
    }

    public int getWhatsappNotify() {
        return whatsappNotify;
    }

    public void setWhatsappNotify(int whatsappNotify) {
        this.whatsappNotify = whatsappNotify;
    }

    public int getKakaoTalkNotify() {
        return kakaoTalkNotify;
    }

    public void setKakaoTalkNotify(int kakaoTalkNotify) {
        this.kakaoTalkNotify = kakaoTalkNotify;
    }

    public int getInstagramNotify() {
        return instagramNotify;
    }

    public void setInstagramNotify(int instagramNotify) {
        this.instagramNotify = instagramNotify;
    }

    public int getViberNotify() {
        return viberNotify;
    }

    public void setViberNotify(int viberNotify) {
        this.viberNotify = viberNotify;
    }
}
