/*
 * Ends a successful upload on the UI thread: it dismisses the progress dialog first, then opens
 * SuccessActivity with the returned url and the description the upload reported.
 */
package com.example.pdfreader.ui1.eidt;

public class SuccessRunnable implements Runnable {
    public final UploadCallback callback;
    public final String url;
    public final String extraDesc;

    public SuccessRunnable(UploadCallback callback, String url, String extraDesc) {
        this.callback = callback;
        this.url = url;
        this.extraDesc = extraDesc;
    }

    @Override
    public void run() {
        callback.dialog.dismiss();
        SuccessActivity.Companion.startWithExtra(callback.activity, url, false, "120", extraDesc, "");
    }
}
