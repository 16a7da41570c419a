/*
 * Stand-in for MuPDF demo's SearchTask (com.artifex.mupdfdemo): a text search over a core's pages
 * that reports a find through onTextFound. The editor makes one but never starts a search, so
 * there is nothing to stop.
 */
package com.artifex.mupdfdemo;

import android.content.Context;

public abstract class SearchTask {
    public SearchTask(Context context, MuPDFCore core) {
    }

    public abstract void onTextFound(SearchTaskResult result);

    public void stop() {
    }
}
