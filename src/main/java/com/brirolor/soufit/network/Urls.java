/*
 * Holds constant base addresses for the service API (release, public, debug and mirror) and the
 * pages for the user agreement, privacy policy and personal-information lists, with Chinese and
 * English versions where both exist.
 */
package com.brirolor.soufit.network;

public class Urls {

    //IP 正式
    public static final String HOST =  "https://service.example/api/";
    /**
     * Currently holds the same value as HOST.
     */
    public static final String PUBLIC_HOST =  "https://service.example/api/";
    // debug地址
    public static final String DEBUG_HOST =   "https://staging.example/api/";


    // 镜像地址
    public final static String HRY_HOST = "https://mirror.example/api/";

    // 软件协议
    public final static String agreementUrl = "https://legal.example/static/app/useragreement_cn.html";//协议中文版
    /**
     * The Chinese and English agreement pages are paired, so a change to one usually needs the
     * other.
     */
    public final static String agreementEnUrl = "https://legal.example/static/app/useragreement_en.html";//协议英文版

    //隐私 策略
    public final static String privacyUrl = "https://legal.example/static/app/privacypolicy_cn.html";//隐私中文版
    public final static String privacyEnUrl = "https://legal.example/static/app/privacypolicy_en.html";//隐私英文版
    /**
     * These two list pages have only one version each, not a Chinese and an English one.
     */
    public final static String PERSONAL_INFO_COLLECTION_URL = "https://legal.example/static/app/personal_info_collection.html";//个人信息收集清单
    public final static String THIRD_PARTY_SHARING_URL = "https://legal.example/static/app/third_party_sharing_list.html";//个人信息共享、转让、公开披露清单
}
