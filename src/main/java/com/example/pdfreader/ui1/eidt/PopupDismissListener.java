package com.example.pdfreader.ui1.eidt;

import android.widget.TextView;

import per.goweii.anylayer.Layer;

/**
 * Undoes the selected state that showDirectoryPopup puts on the label. OooO00o does nothing.
 */
public class PopupDismissListener implements Layer.Oooo0 {
    public final SelectImagesActivity activity;
    public final TextView view;

    public PopupDismissListener(SelectImagesActivity selectImagesActivity, TextView view) {
        this.activity = selectImagesActivity;
        this.view = view;
    }

    @Override
    public void OooO00o(Layer layer) {
    }

    @Override
    public void OooO0O0(Layer layer) {
        view.setSelected(false);
    }
}
