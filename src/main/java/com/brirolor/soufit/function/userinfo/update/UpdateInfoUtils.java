/*
 * Keeps one shared set of UserListener objects and, when updateUserInfo is called, calls update on
 * each of them so that screens can refresh their user data. Callers register and unregister
 * listeners themselves, and the set holds them strongly until they are removed.
 */
package com.brirolor.soufit.function.userinfo.update;

import java.util.HashSet;

public class UpdateInfoUtils {
    /**
     * As a HashSet it ignores duplicate registrations and calls listeners in no fixed order.
     */
    private HashSet<UserListener>                         infoSet = new HashSet<>();
    private static UpdateInfoUtils                        utils;

    private UpdateInfoUtils(){

    }

    /**
     * 单例
     */
    public static synchronized UpdateInfoUtils init(){

        // Lazy creation runs under the class lock, so concurrent first calls still get the same
        // instance.
        if( null == utils ){
            utils = new UpdateInfoUtils();
        }
        return utils;
    }

    /**
     * 添加监听
     */
    public void addListener(UserListener userListener){

        infoSet.add(userListener);
    }

    /**
     * 移除监听
     */
    public void removeListener(UserListener userListener){

        infoSet.remove(userListener);
    }

    /**
     * 遍历监听集合 ，更新页面
     */
    public void updateUserInfo(){
        if( null != infoSet ){
            // The set is walked directly, so a listener must not add or remove listeners from
            // inside its own update call.
            for(UserListener userListener : infoSet){

                userListener.update();
            }
        }
    }
}
