/*
 * Applies one progress report to the dialog. It sets the bar's max and position, writes a whole
 * percent, and can toast the message or open SuccessActivity. It dismisses the dialog on the last
 * report.
 */
package com.example.pdfreader.ui1.eidt;

import android.widget.Toast;

public class ProgressRunnable implements Runnable {
    public final ProgressCallback callback;
    public final Integer max;
    public final Integer progress;
    public final Boolean showToast;
    public final String message;
    public final Boolean openSuccessActivity;

    public ProgressRunnable(ProgressCallback callback, Integer max, Integer progress, Boolean showToast, String message, Boolean openSuccessActivity) {
        this.callback = callback;
        this.max = max;
        this.progress = progress;
        this.showToast = showToast;
        this.message = message;
        this.openSuccessActivity = openSuccessActivity;
    }

    @Override
    public void run() {
        callback.progressBar.setMax(max);
        callback.progressBar.setProgress(progress);
        // Integer math, so max must be non-zero. With max 8 and progress 3, 300/8 is 37, times 100
        // gives 3700, and dividing by 100 shows "37%".
        int percentage = (progress * 100 / max) * 100;
        callback.progressText.setText((percentage / 100) + "%");

        if (showToast) {
            Toast.makeText(callback.activity, message, Toast.LENGTH_SHORT).show();
        }
        if (openSuccessActivity) {
            SuccessActivity.Companion.start(callback.activity, message, true, "1");
        }
        // This runs only on the final update.
        if (progress >= max || openSuccessActivity) {
            callback.dialog.dismiss();
        }
    }
}
