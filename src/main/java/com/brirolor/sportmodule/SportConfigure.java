/*
 * Holds the sport module's shared settings in one lazily created instance that callers reach
 * through getInstance(). init() stores the Application and opens the module's private preferences
 * file; until init runs, getContext() and getPreferences() return null. Every other value goes
 * through a plain setter and getter and keeps its Java default, null or 0 (or the 0 skin), until
 * set.
 */
package com.brirolor.sportmodule;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import com.brirolor.sportmodule.bean.SportShowUserInfoBean;

public class SportConfigure {
    //单例
    private static SportConfigure configure;

    //ApplicationContext
    private Application context;

    //信息描述的id
    private String channelId;

    //用户信息
    private SportShowUserInfoBean userInfo;

    //用户配置
    private SharedPreferences preferences;

    //统计数据进度条显示的头
    private int summaryProgressWidth;

    //用户id
    private String userId;

    //皮肤选择 0为初始皮肤
    private int skinType=0;

    //通知图标资源
    private int notificationIconId;

    //自定义字体
    private Typeface numberTypeface,pingFangBoldTypeface;

    //单例模式
    public static SportConfigure getInstance() {
        // The first call creates the instance and later calls return that same object, so all
        // callers share one set of values.
        if (configure == null) {
            configure = new SportConfigure();
        }
        return configure;
    }

    /**
     * Must run before getPreferences() or getContext() are used. Calling it again replaces both
     * with ones from the new Application.
     */
    public void init(Application context){
        this.context=context;

        // Opened with MODE_PRIVATE, so the "sport_mode_share" file is readable only by this app.
        preferences=context.getSharedPreferences("sport_mode_share",Context.MODE_PRIVATE);
    }

    public Application getContext() {
        return context;
    }

    /**
     * Returns 0 until setNotificationIconId has been called.
     */
    public int getNotificationIconId() {
        return notificationIconId;
    }

    public void setNotificationIconId(int notificationIconId) {
        this.notificationIconId = notificationIconId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public int getSummaryProgressWidth() {
        return summaryProgressWidth;
    }

    public void setSummaryProgressWidth(int summaryProgressWidth) {
        this.summaryProgressWidth = summaryProgressWidth;
    }

    public SportShowUserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(SportShowUserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getSkinType() {
        return skinType;
    }

    public void setSkinType(int skinType) {
        this.skinType = skinType;
    }

    public Typeface getNumberTypeface() {
        return numberTypeface;
    }

    public void setNumberTypeface(Typeface numberTypeface) {
        this.numberTypeface = numberTypeface;
    }

    public Typeface getPingFangBoldTypeface() {
        return pingFangBoldTypeface;
    }

    public void setPingFangBoldTypeface(Typeface pingFangBoldTypeface) {
        this.pingFangBoldTypeface = pingFangBoldTypeface;
    }
}
