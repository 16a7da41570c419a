/*
 * Delivers a result: onSuccess with data and a message, or onFailure with error text.
 */
package com.example.pdfreader.http.model;

public interface CallBack<T> {
    void onSuccess(T data, String message);

    void onFailure(String err);
}
