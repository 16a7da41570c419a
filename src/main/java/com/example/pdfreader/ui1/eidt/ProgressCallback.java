/*
 * Receives the progress reports that PdfTools.renderToImages makes through a five-argument Kotlin
 * function. Each call becomes a ProgressRunnable posted with runOnUiThread, so the dialog widgets
 * change only on the UI thread, whichever thread reports.
 */
package com.example.pdfreader.ui1.eidt;

import android.widget.ProgressBar;
import android.widget.TextView;

import per.goweii.anylayer.Layer;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public class ProgressCallback implements Function5<Integer, Integer, Boolean, String, Boolean, Unit> {
    public final NewSelectPDFActivity activity;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final Layer dialog;

    public ProgressCallback(NewSelectPDFActivity activity, ProgressBar progressBar, TextView progressText, Layer dialog) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(Integer max, Integer progress, Boolean showToast, String message, Boolean openSuccessActivity) {
        // The update is queued rather than run here, so this returns before the widgets change.
        activity.runOnUiThread(new ProgressRunnable(this, max, progress, showToast, message, openSuccessActivity));
        return null;
    }
}
