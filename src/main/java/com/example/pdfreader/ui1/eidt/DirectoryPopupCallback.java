/*
 * Fills the directory popup with the folder names from the image_directories string array and
 * highlights the entry that matches the label's current text. Taps go to a DirectorySelectListener
 * that shares this callback's activity and label.
 */
package com.example.pdfreader.ui1.eidt;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pdfreader.ui1.eidt.adapter.SelectPopupAdapter;
import com.xmzss.pdfreader.R;

import java.util.ArrayList;
import java.util.Arrays;

import per.goweii.anylayer.Layer;

public class DirectoryPopupCallback implements Layer.DataBinder {
    public final SelectImagesActivity activity;
    public final TextView view;

    public DirectoryPopupCallback(SelectImagesActivity selectImagesActivity, TextView view) {
        this.activity = selectImagesActivity;
        this.view = view;
    }

    @Override
    public void bindData(Layer layer) {
        RecyclerView recyclerView = (RecyclerView) layer.getView(R.id.view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        SelectPopupAdapter selectPopupAdapter = new SelectPopupAdapter(new DirectorySelectListener(this, layer));
        // The array order must match the position mapping in DirectorySelectListener, where
        // position 0 means all folders and 1 to 3 pick DCIM, Download and Pictures.
        String[] stringArray = activity.getResources().getStringArray(R.array.image_directories);
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(Arrays.asList(stringArray));
        selectPopupAdapter.setNewData(arrayList);
        selectPopupAdapter.setSelected(view.getText().toString().trim());
        recyclerView.setAdapter(selectPopupAdapter);
    }
}
