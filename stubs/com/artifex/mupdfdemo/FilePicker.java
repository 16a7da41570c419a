/*
 * Stand-in for MuPDF demo's FilePicker (com.artifex.mupdfdemo): a request for a file, answered
 * with the picked file's Uri by the screen that supports picking.
 */
package com.artifex.mupdfdemo;

import android.net.Uri;

public abstract class FilePicker {
    public interface FilePickerSupport {
        void performPickFor(FilePicker picker);
    }

    public abstract void onPick(Uri uri);
}
