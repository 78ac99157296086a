// Stand-in for QQ Connect's com.tencent.tauth.Tencent (sign-in service, not served): no QQ app
// or service is reachable here, so login reports "QQ not installed" through the listener and a
// login result that comes back reports a cancel.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    static final int ERROR_NOT_INSTALLED = -6;

    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    /** Answers on the main thread that QQ is not installed; returns the same code. */
    public int login(Activity activity, String scope, IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(new UiError(ERROR_NOT_INSTALLED, "QQ is not installed", "no QQ client on this device")));
        return ERROR_NOT_INSTALLED;
    }

    public QQToken getQQToken() {
        return token;
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    /** A QQ login screen never ran, so whatever comes back is a cancel. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (listener != null) listener.onCancel();
        return true;
    }
}
