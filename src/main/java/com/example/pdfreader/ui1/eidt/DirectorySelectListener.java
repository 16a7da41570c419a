/*
 * Handles a tap in the directory popup. It shows the chosen name on the label, stores the matching
 * folder path in the activity's selectedDir, closes the popup and then calls autoRefresh on the
 * activity.
 */
package com.example.pdfreader.ui1.eidt;

import android.os.Environment;

import per.goweii.anylayer.Layer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public  class DirectorySelectListener implements Function2<Integer, String,Unit> {
    public final DirectoryPopupCallback callback;
    public final Layer layer;

    public DirectorySelectListener(DirectoryPopupCallback directoryPopupCallback, Layer layer) {
        this.callback = directoryPopupCallback;
        this.layer = layer;
    }

    @Override
    public Unit invoke(Integer index, String str) {
        // The external storage root as a string; with root R, position 2 gives R/Download/, and a
        // position above 3 leaves selectedDir unchanged.
        String dir = Environment.getExternalStorageDirectory() + "";
        callback.view.setText(str);
        // Maps the popup position to a directory; 0 means all folders
        int intValue = index;
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue != 2) {
                    if (intValue == 3) {
                        callback.activity.selectedDir = dir + "/Pictures/";
                    }
                } else {
                    callback.activity.selectedDir = dir + "/Download/";
                }
            } else {
                callback.activity.selectedDir = dir + "/DCIM/";
            }
        } else {
            callback.activity.selectedDir = "";
        }
        layer.dismiss();
        callback.activity.autoRefresh();
        return null;
    }
}
