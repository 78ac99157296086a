/*
 * Holds int codes 0 to 4, one per kind of QR code, for code that needs to tell those kinds apart.
 */
package com.brirolor.soufit.function.qrcode.type;

/**
 * 二维码类型
 */
public class QrCodeType {
    public static final  int CODE_ZFB       = 0;
    public static final  int CODE_PAYPAL    = 1;
    public static final  int CODE_WECHAT    = 2;
    public static final  int CODE_QQ       = 3;
    public static final  int CODE_OTHER     = 4;
}
