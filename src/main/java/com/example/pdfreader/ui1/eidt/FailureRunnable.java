/*
 * Shows an upload failure on the UI thread: a short toast with the error text, then dismissal of
 * the progress dialog held by the owning UploadCallback.
 */
package com.example.pdfreader.ui1.eidt;

import android.widget.Toast;

public class FailureRunnable implements Runnable {
    public final UploadCallback callback;
    public final String message;

    public FailureRunnable(UploadCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(callback.activity, message, Toast.LENGTH_SHORT).show();
        new StringBuilder().append(message).append(" --- ");
        callback.dialog.dismiss();
    }
}
