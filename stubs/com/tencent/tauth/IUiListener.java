// Stand-in for QQ Connect's com.tencent.tauth.IUiListener (sign-in service, not served): result of
// a QQ call.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
