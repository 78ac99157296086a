// Stand-in for Tencent place search's com.tencent.lbssearch.httpresponse.HttpResponseListener
// (not served): gets a search answer on the main thread.
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T object);

    void onFailure(int statusCode, String message, Throwable throwable);
}
