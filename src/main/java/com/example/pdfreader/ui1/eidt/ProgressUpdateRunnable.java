/*
 * Shows one upload percent on the UI thread, on both the bar (whose max convertToOffice set to
 * 100) and the text.
 */
package com.example.pdfreader.ui1.eidt;

public class ProgressUpdateRunnable implements Runnable {
    public final UploadCallback callback;
    public final int progress;

    public ProgressUpdateRunnable(UploadCallback callback, int progress) {
        this.callback = callback;
        this.progress = progress;
    }

    @Override
    public void run() {
        callback.progressBar.setProgress(progress);
        callback.progressText.setText(progress + "%");
    }
}
