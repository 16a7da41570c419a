package com.example.pdfreader.http.model;

import com.example.pdfreader.http.retrofit.Api;
import com.example.pdfreader.http.retrofit.AppClient;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the models: the API of the conversion server (apiStores) and of the Graph service
 * (apiStores2), and the subscriptions the model keeps. A call runs off the main thread and reports
 * on it.
 */
public class IBaseModel {
    public Api apiStores = AppClient.retrofit().create(Api.class);
    public Api apiStores2 = AppClient.retrofit2().create(Api.class);
    public CompositeSubscription mCompositeSubscription;

    public void addSubscription(Observable observable, Subscriber subscriber) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
