/*
 * Callback contract that SubscriberCallBack drives with the outcome of an RxJava request.
 */
package com.example.pdfreader.http.rxjava;

public interface ApiCallback<T> {

    void onSuccess(T model);

    void onFailure(int  code, String msg);

    void onCompleted();

}
