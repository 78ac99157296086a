/*
 * Callback that UpdateInfoUtils.updateUserInfo invokes on each registered listener.
 */
package com.brirolor.soufit.function.userinfo.update;

public interface UserListener {

    void update();
}
