/*
 * Adapts an RxJava Subscriber to ApiCallback. Each emitted item goes to onSuccess, normal
 * completion goes to onCompleted, and an error becomes a code and message passed to onFailure. On
 * the error path onCompleted is also called right after onFailure, so callers get onCompleted
 * either way.
 */
package com.example.pdfreader.http.rxjava;

import java.net.SocketException;
import java.net.SocketTimeoutException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public class SubscriberCallBack<T> extends Subscriber<T> {
    private ApiCallback<T> apiCallback;
    public SubscriberCallBack(ApiCallback<T> apiCallback) {
        this.apiCallback = apiCallback;
    }
    @Override
    public void onCompleted() {
        apiCallback.onCompleted();
    }
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        String message = e.getMessage();
        // An HTTP error passes its status code, for example 404, on to the callback. Every other
        // error is reported with code 0 and a fixed message picked by the exception type.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            String msg = httpException.getMessage();
            apiCallback.onFailure(code,msg);
        } else if (e instanceof SocketTimeoutException) {
            apiCallback.onFailure(0,"网络连接超时！");
        } else if (e instanceof SocketException) {
            apiCallback.onFailure(0,"网络不给力哦！");
        }else {
            apiCallback.onFailure(0,"数据异常");
        }
        // Rx never calls onCompleted after onError, so this call is the only completion signal a
        // failed request produces.
        apiCallback.onCompleted();
    }
    @Override
    public void onNext(T model) {
        apiCallback.onSuccess(model);
    }
}
