package com.example.pdfreader.ui1.eidt;

import android.widget.TextView;

import per.goweii.anylayer.Layer;

/**
 * Undoes the selected state that showDirectoryPopup puts on the label. onDismissing does nothing.
 */
public class PopupDismissListener implements Layer.OnDismissListener {
    public final SelectImagesActivity activity;
    public final TextView view;

    public PopupDismissListener(SelectImagesActivity selectImagesActivity, TextView view) {
        this.activity = selectImagesActivity;
        this.view = view;
    }

    @Override
    public void onDismissing(Layer layer) {
    }

    @Override
    public void onDismissed(Layer layer) {
        view.setSelected(false);
    }
}
