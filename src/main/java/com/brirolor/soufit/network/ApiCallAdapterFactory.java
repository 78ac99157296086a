/*
 * Wraps Retrofit's RxJava 2 adapter so that Observable and Flowable results turn each error into
 * an ApiException through ApiException.from. get asks the RxJava factory first and only decorates
 * the adapter it returns. Other stream types, such as Single, pass through unchanged.
 */
package com.brirolor.soufit.network;

import com.brirolor.soufit.network.exception.ApiException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * RxJava 2 call adapter whose streams fail only with ApiException, so callers can cast every
 * error they get.
 */
public class ApiCallAdapterFactory extends CallAdapter.Factory {

    private final RxJava2CallAdapterFactory rxFactory = RxJava2CallAdapterFactory.create();

    public static ApiCallAdapterFactory create() {
        return new ApiCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Object> rxAdapter = (CallAdapter<Object, Object>) rxFactory.get(returnType, annotations, retrofit);
        // A null tells Retrofit this factory cannot handle the return type, so Retrofit goes on to
        // the next factory.
        if (rxAdapter == null) {
            return null;
        }
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                // The response type is taken unchanged from the RxJava adapter, so converters
                // still see the same body type.
                return rxAdapter.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                Object stream = rxAdapter.adapt(call);
                if (stream instanceof Observable) {
                    // Subscribers get ApiException.from's result in place of the original error.
                    return ((Observable<?>) stream).onErrorResumeNext((Throwable e) -> Observable.error(ApiException.from(e)));
                }
                if (stream instanceof Flowable) {
                    return ((Flowable<?>) stream).onErrorResumeNext((Throwable e) -> Flowable.error(ApiException.from(e)));
                }
                return stream;
            }
        };
    }
}
