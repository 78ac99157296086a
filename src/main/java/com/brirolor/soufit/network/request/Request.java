/*
 * Declares the vendor API as a Retrofit interface: NetWorkManager.init builds its implementation
 * from this type and getRequest hands that out. Each method maps one path to an Observable of its
 * result, except download, which takes a full address and gives the raw body as a Flowable.
 * Requests are run through NetWorkManager.toSubscribe, and the client's interceptor appends the
 * stored authcode as a query parameter to each one that lacks it, POST included.
 */
package com.brirolor.soufit.network.request;

import com.brirolor.soufit.network.bean.AiartCheckOffBean;
import com.brirolor.soufit.network.bean.BindInfoBean;
import com.brirolor.soufit.network.bean.BloodFatBean;
import com.brirolor.soufit.network.bean.CreateOrderBean;
import com.brirolor.soufit.network.bean.DailyRankingBean;
import com.brirolor.soufit.network.bean.DialCategoryBean;
import com.brirolor.soufit.network.bean.DialDetailBean;
import com.brirolor.soufit.network.bean.DialListBean;
import com.brirolor.soufit.network.bean.IpHomeBean;
import com.brirolor.soufit.network.bean.LimitListBean;
import com.brirolor.soufit.network.bean.MemberLevelBean;
import com.brirolor.soufit.network.bean.MyDialListBean;
import com.brirolor.soufit.network.bean.NetWeatherBean;
import com.brirolor.soufit.network.bean.OtaUpdateInfo;
import com.brirolor.soufit.network.bean.OwnerRankingBean;
import com.brirolor.soufit.network.bean.PayOrderBean;
import com.brirolor.soufit.network.bean.PeriodHistoryBean;
import com.brirolor.soufit.network.bean.UUIDLoginBean;
import com.brirolor.soufit.network.bean.UpdateBean;
import com.brirolor.soufit.network.bean.UserInfoEncodeBean;
import com.brirolor.soufit.network.bean.VerifyCodeBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The vendor API. Each call takes the signed parameter map its caller builds: query parameters for
 * GET, form fields for POST. Results are the "data" of the answer; calls whose result nobody reads
 * give Object.
 */
public interface Request {

    // account

    @FormUrlEncoded
    @POST("member/email_code")
    Observable<VerifyCodeBean> postVerifyCode(@FieldMap Map<String, String> params);

    /**
     * Registration, every login and renewal answer with UUIDLoginBean, so one handler can store
     * the uid and authcode from any of them.
     */
    @FormUrlEncoded
    @POST("member/register_email")
    Observable<UUIDLoginBean> postRegisterEmail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("member/login")
    Observable<UUIDLoginBean> postLogin(@FieldMap Map<String, String> params);

    /**
     * For Object answers only the outcome is read: onNext means the server accepted it, and
     * failures reach onError.
     */
    @FormUrlEncoded
    @POST("member/forget_pwd")
    Observable<Object> postForgetPwd(@FieldMap Map<String, String> params);

    /**
     * Per UUIDLoginBean, a newly made guest account is the case where account and password are
     * also filled.
     */
    @FormUrlEncoded
    @POST("member/uuid_login")
    Observable<UUIDLoginBean> postUuidLogin(@FieldMap Map<String, String> params);

    /**
     * The interceptor reads the authcode from AppConfig on every request, so a renewed token takes
     * effect from the next call once it is stored there.
     */
    @FormUrlEncoded
    @POST("member/login_renew")
    Observable<UUIDLoginBean> postLoginRenew(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("member/login_wechat")
    Observable<UUIDLoginBean> postLoginWechat(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("member/login_qq")
    Observable<UUIDLoginBean> postLoginQq(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("member/login_google")
    Observable<UUIDLoginBean> postLoginGoogle(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("member/bind_google")
    Observable<Object> postGoogleBind(@FieldMap Map<String, String> params);

    /**
     * Unlike bind_google, which answers Object, binding an e-mail answers with login data.
     */
    @FormUrlEncoded
    @POST("member/bind_email")
    Observable<UUIDLoginBean> postEmailBind(@FieldMap Map<String, String> params);

    @GET("member/bind_info")
    Observable<BindInfoBean> getBindUnion(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("member/delete")
    Observable<Object> postMemberDelete(@FieldMap Map<String, String> params);

    /**
     * GET and POST share member/info: the GET answer is encoded, so read it with
     * UserInfoEncodeBean.getDecodeInfo, which gives null when the info is empty or cannot be read.
     */
    @GET("member/info")
    Observable<UserInfoEncodeBean> getUserInfo(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("member/info")
    Observable<Object> postUserInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("member/life")
    Observable<Object> postAddMemberLife(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("feedback/add")
    Observable<Object> postFeedback(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("log/push")
    Observable<Object> postPushLog(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("log/error")
    Observable<Object> postErrorLog(@FieldMap Map<String, String> params);

    // ranking and levels

    @GET("ranking/daily")
    Observable<DailyRankingBean> getDailyRanking(@QueryMap Map<String, String> params);

    /**
     * Only the current user's row; the paged list from getDailyRanking is fetched separately.
     */
    @GET("ranking/owner")
    Observable<OwnerRankingBean> getOwnerRanking(@QueryMap Map<String, String> params);

    /**
     * After success a caller can mirror the like locally with the DataBean setters, e.g. give_good
     * 0 to 1 and get_good 12 to 13, without reloading the page.
     */
    @FormUrlEncoded
    @POST("ranking/give_good")
    Observable<Object> postGiveGood(@FieldMap Map<String, String> params);

    @GET("level/list")
    Observable<List<Object>> getLevelList(@QueryMap Map<String, String> params);

    @GET("level/member")
    Observable<MemberLevelBean> getMemberLevel(@QueryMap Map<String, String> params);

    // dials

    @GET("dial/category")
    Observable<List<DialCategoryBean>> getCategoryDial(@QueryMap Map<String, String> params);

    /**
     * Its faces lack bin_file and is_onwer; getDialDetail for the same id gives them.
     */
    @GET("dial/list")
    Observable<DialListBean> getDialList(@QueryMap Map<String, String> params);

    @GET("dial/detail")
    Observable<DialDetailBean> getDialDetail(@QueryMap Map<String, String> params);

    @GET("dial/owner_list")
    Observable<MyDialListBean> getOwnerList(@QueryMap Map<String, String> params);

    @GET("dial/owner_detail")
    Observable<DialDetailBean> getOwnerDetail(@QueryMap Map<String, String> params);

    /**
     * Deletes with a GET, so its parameters, like those of every GET here, travel in the query
     * string beside the authcode the interceptor adds.
     */
    @GET("dial/owner_delete")
    Observable<Object> getDeleteDial(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dial/down")
    Observable<Object> postDialDown(@FieldMap Map<String, String> params);

    /**
     * Create answers with the order_id and the pay_fee still due; pay answers with the
     * DialDetailBean faces the order gives.
     */
    @FormUrlEncoded
    @POST("order/create")
    Observable<CreateOrderBean> postCreateOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("order/pay")
    Observable<PayOrderBean> postPayOrder(@FieldMap Map<String, String> params);

    @GET("aiart/check_off")
    Observable<AiartCheckOffBean> getAiartCheckOff(@QueryMap Map<String, String> params);

    /**
     * Each entry is one function's quota: total 3 against limit_total 5 leaves 2 uses until the
     * round of round_time seconds is over.
     */
    @GET("limit/list")
    Observable<List<LimitListBean>> getLimitList(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("limit/times")
    Observable<Object> postLimitTimes(@FieldMap Map<String, String> params);

    /** Any file by its full address, read while it arrives. */
    @Streaming
    @GET
    Flowable<ResponseBody> download(@Url String url);

    // firmware and app

    @GET("ota/info")
    Observable<OtaUpdateInfo> getOtaUpdateInfo(@QueryMap Map<String, String> params);

    /**
     * Same answer shape as ota/info, from a separate path; the caller picks which one to ask.
     */
    @GET("ota/info_5610")
    Observable<OtaUpdateInfo> get5610OtaUpdateInfo(@QueryMap Map<String, String> params);

    /**
     * Report how a firmware download ended; answers are Object, so only success or failure counts.
     */
    @FormUrlEncoded
    @POST("ota/down_finish")
    Observable<Object> postOtaDownFinish(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("ota/down_error")
    Observable<Object> postOtaDownError(@FieldMap Map<String, String> params);

    @GET("app/update")
    Observable<UpdateBean> getUpdateV3(@QueryMap Map<String, String> params);

    @GET("ip/home")
    Observable<IpHomeBean> getIpHome(@QueryMap Map<String, String> params);

    /**
     * rainPop runs from 0 to 1, so 0.35 shows as a 35% chance of rain.
     */
    @GET("weather/forecast")
    Observable<NetWeatherBean> getWeather(@QueryMap Map<String, String> params);

    // health

    @GET("health/glu_history")
    Observable<Object> getHealthGluGetHistory(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("health/uric_add")
    Observable<Object> postUricAcidAdd(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("health/blood_fat_add")
    Observable<Object> postBloodFatAdd(@FieldMap Map<String, String> params);

    @GET("health/blood_fat_history")
    Observable<BloodFatBean> getBloodFatHistory(@QueryMap Map<String, String> params);

    @GET("health/blood_fat_delete")
    Observable<Object> getBloodFatDel(@QueryMap Map<String, String> params);

    /**
     * startTime and endTime are int seconds while each day's day_time is a long, so comparing them
     * widens the int to long.
     */
    @GET("health/period_history")
    Observable<List<PeriodHistoryBean>> getHistoryPeriod(@QueryMap Map<String, String> params);

    @GET("health/period_delete")
    Observable<Object> getPeriodDelete(@QueryMap Map<String, String> params);
}
