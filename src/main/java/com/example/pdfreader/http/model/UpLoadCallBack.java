/*
 * Reports progress through onPress, then a result with a success flag, or an error.
 */
package com.example.pdfreader.http.model;

public interface UpLoadCallBack<T> {

    void onPress(int value);
    void onSuccess(T data,boolean isSuccess, String  message);

    void onFailure(String err);

}
