/*
 * Defines the integer codes for each string QR code type, with payment codes 0 to 4 and social
 * codes 0 to 8.
 */
package com.brirolor.soufit.function.qrcode.strqr;

/**
 * 二维码的类型
 *
 */

public class QrCodeType {

    //----------------设备支付码二维码-----------------------
    /**
     * 支付宝二维码
     */
    public static final int CODE_ZFB = 0;
    /**
     * 贝宝
     */
    public static final int CODE_PAYPAL = 1;
    /**
     * qq二维码
     */
    public static final int CODE_QQ = 3;
    /**
     * 微信二维码
     */
    public static final int CODE_WECHAT = 2;
    /**
     * other二维码
     */
    public static final int CODE_OTHER = 4;

    //----------------设备社交码二维码-----------------------
    public static final int SOCIAL_CODE_WECHAT = 0;
    /**
     * Social and payment codes reuse the same numbers, so a code only has meaning together with
     * the list it came from.
     */
    public static final int SOCIAL_COD_QQ = 1;
    public static final int SOCIAL_CODE_FACEBOOK = 2;
    public static final int SOCIAL_CODE_TWITTER = 3;
    public static final int SOCIAL_CODE_OTHER = 4;
    public static final int SOCIAL_CODE_WHATAPP = 5;
    public static final int SOCIAL_CODE_SKYPE = 6;
    public static final int SOCIAL_CODE_INSTAGRAM = 7;
    public static final int SOCIAL_CODE_LINE = 8;

}
