package com.example.pdfreader.ui1.eidt;

import android.widget.TextView;

import per.goweii.anylayer.OooO0OO;

/**
 * Undoes the selected state that showDirectoryPopup puts on the label. OooO00o does nothing.
 */
public class PopupDismissListener implements OooO0OO.Oooo0 {
    public final SelectImagesActivity activity;
    public final TextView view;

    public PopupDismissListener(SelectImagesActivity selectImagesActivity, TextView view) {
        this.activity = selectImagesActivity;
        this.view = view;
    }

    @Override
    public void OooO00o(OooO0OO layer) {
    }

    @Override
    public void OooO0O0(OooO0OO layer) {
        view.setSelected(false);
    }
}
