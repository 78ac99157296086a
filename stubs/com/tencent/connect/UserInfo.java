// Stand-in for QQ Connect's com.tencent.connect.UserInfo (sign-in service, not served): no QQ
// service is reachable, so a user-info request reports an error through the listener.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        String detail = token != null && token.isSessionValid() ? "QQ service not reachable" : "not logged in";
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new UiError(-1, "user info unavailable", detail)));
    }
}
