/*
 * Receives upload events from CommentModel.UploadPictures and forwards each one to the UI thread
 * as its own runnable: percents to ProgressUpdateRunnable, success to SuccessRunnable and errors
 * to FailureRunnable. All three read the dialog and widgets through the fields of this object.
 */
package com.example.pdfreader.ui1.eidt;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.pdfreader.http.model.UpLoadCallBack;

import per.goweii.anylayer.Layer;

public class UploadCallback implements UpLoadCallBack<String> {
    public final NewSelectPDFActivity activity;
    public final Layer dialog;
    public final ProgressBar progressBar;
    public final TextView progressText;

    public UploadCallback(NewSelectPDFActivity activity, Layer dialog, ProgressBar progressBar, TextView progressText) {
        this.activity = activity;
        this.dialog = dialog;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    @Override
    public void onSuccess(String jsonResult, boolean isSuccess, String message) {
        // The raw result string is passed on as the url.
        activity.runOnUiThread(new SuccessRunnable(this, jsonResult, message));
    }

    @Override
    public void onFailure(String errorMsg) {
        activity.runOnUiThread(new FailureRunnable(this, errorMsg));
    }

    @Override
    public void onPress(int percent) {
        activity.runOnUiThread(new ProgressUpdateRunnable(this, percent));
    }
}
