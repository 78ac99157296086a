package com.brirolor.soufit.network;

import android.text.TextUtils;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.network.request.Request;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Holds the Retrofit client of the vendor API. init(baseUrl) is called once from MyApp; requests
 * then go through getRequest() and are run by toSubscribe.
 */
public class NetWorkManager {

    private static volatile NetWorkManager instance;
    private static Request request;

    public static NetWorkManager getInstance() {
        if (instance == null) {
            synchronized (NetWorkManager.class) {
                if (instance == null) {
                    instance = new NetWorkManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the client for the given base address (it must end with "/").
     */
    public void init(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // The login token goes with every request that does not carry one already.
                    okhttp3.Request original = chain.request();
                    String authcode = AppConfig.getInstance().getLoginInfo().getAuthcode();
                    HttpUrl url = original.url();
                    if (TextUtils.isEmpty(authcode) || url.queryParameter("authcode") != null) {
                        return chain.proceed(original);
                    }
                    return chain.proceed(original.newBuilder()
                            .url(url.newBuilder().addQueryParameter("authcode", authcode).build())
                            .build());
                })
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(ApiConverterFactory.create())
                .addCallAdapterFactory(ApiCallAdapterFactory.create())
                .build();
        request = retrofit.create(Request.class);
    }

    public static Request getRequest() {
        return request;
    }

    /**
     * Runs the request on an I/O thread and hands the result or the ApiException to the main
     * thread.
     */
    public static <T> void toSubscribe(Observable<T> observable, Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError);
    }
}
