/*
 * Image picker that lists images from a chosen folder in a three-column grid and passes the picked
 * ones to NewOrganizeImageActivity. loadData starts a background thread that queries
 * PdfHistoryDatabase for selectedDir, re-marks items already in selectedImages and hands the list
 * to the UI thread. The directory popup writes selectedDir and calls autoRefresh. Grid taps toggle
 * items in selectedImages, which both threads touch under that map's own lock.
 */
package com.example.pdfreader.ui1.eidt;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.pdfreader.base.BaseListActivity;
import com.example.pdfreader.ui1.eidt.adapter.SelectImages1Adapter;
import com.xmzss.pdfreader.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.AnyLayerFactory;
import unnamed.PdfUtils;
import kotlin.jvm.functions.Function2;
import unnamed.ImageItem;
import unnamed.PdfHistoryDatabase;
import unnamed.PopupLayer;
import kotlin.Unit;

public class SelectImagesActivity extends BaseListActivity<ImageItem> {
    /**
     * Picked images keyed by Uri, so each image is held once; the map outlives every reload of the
     * list and is locked on itself because the loader thread reads it.
     */
    public HashMap<Uri, ImageItem> selectedImages = new HashMap<>();

    private void loadImages() {
        String dir = Environment.getExternalStorageDirectory() + "";

        ArrayList<ImageItem> imageItems = new ArrayList<>();
        // An empty directory means images from all known folders
        if (selectedDir.length() == 0) {
            // DCIM and Download use getImageFiles while Pictures uses getImageFilesInFolder; the
            // merged list is then sorted by getDateAdded, largest first.
            List<ImageItem> list1 = PdfHistoryDatabase.getInstance(this).getImageFiles(dir + "/DCIM/");
            List<ImageItem> list2 = PdfHistoryDatabase.getInstance(this).getImageFiles(dir + "/Download/");
            List<ImageItem> list3 = PdfHistoryDatabase.getInstance(this).getImageFilesInFolder(dir + "/Pictures/");
            imageItems.addAll(list1);
            imageItems.addAll(list2);
            imageItems.addAll(list3);
            Collections.sort(imageItems, new ImageOrderComparator(this));
        } else if (selectedDir.equals(dir + "/Pictures/")) {
            imageItems = (ArrayList<ImageItem>) PdfHistoryDatabase.getInstance(this).getImageFilesInFolder(dir + "/Pictures/");
        } else {
            imageItems = (ArrayList<ImageItem>) PdfHistoryDatabase.getInstance(this).getImageFiles(selectedDir);
        }

        // Flags each loaded item whose Uri is already in selectedImages so its check shows again
        // after a reload or folder change.
        synchronized (selectedImages) {
            for (ImageItem item : imageItems) {
                if (selectedImages.get(item.uri) != null) {
                    item.selected = true;
                }
            }
        }

        // imageItems is reassigned above, so the lambda needs this unchanged copy of the
        // reference.
        ArrayList<ImageItem> loadedItems = imageItems;
        runOnUiThread(() -> onImagesLoaded(loadedItems));
    }

    private void onImagesLoaded(ArrayList<ImageItem> items) {
        createCallBack().onSuccess(items, "");
    }

    /**
     * The label stays selected while the popup is open, and PopupDismissListener clears it on
     * dismiss. The popup is anchored to the toolbar and closes on a touch outside.
     */
    private void showDirectoryPopup(TextView view, View clicked) {
        view.setSelected(true);
        PopupLayer popupLayer = (PopupLayer) AnyLayerFactory.newViewDialog(findViewById(R.id.toolbar))
                .contentView(R.layout.dialog_popup)
                .dimBackground(true)
                .popup()
                .cancelableOnTouchOutside(true)
                .addListener(new PopupDismissListener(this, view))
                .onBindData(new DirectoryPopupCallback(this, view));
        popupLayer.setFocusable(true);
        popupLayer.show();
    }
    private void openOrganizeImage(View clicked) {
        ArrayList<String> activityImageUris = new ArrayList<>();
        for (Uri uri : selectedImages.keySet()) {
            activityImageUris.add(uri.toString());
        }
        // With nothing picked, shows a toast and opens nothing.
        if(activityImageUris.size()==0){
            Toast.makeText(this,getResources().getString(R.string.select_at_least_one_image),Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, NewOrganizeImageActivity.class);
        // Uris go as strings under IMAGE_URIS in HashMap iteration order, not in the order they
        // were picked.
        intent.putStringArrayListExtra("IMAGE_URIS", activityImageUris);
        startActivity(intent);
        PdfUtils.noOp(this,"star_OrganizeImage");
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_select_images;
    }
    /**
     * Empty means all three folders; otherwise it holds a full folder path ending in a slash, as
     * set by DirectorySelectListener.
     */
    public String selectedDir = "";

    @Override
    public void initViews() {
        super.initViews();
        setSupportActionBar(((Toolbar) findViewById(R.id.toolbar)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView view = findViewById(R.id.selectImage);
        view.setOnClickListener(v -> showDirectoryPopup(view, v));
        findViewById(R.id.enter).setOnClickListener(v -> openOrganizeImage(v));
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(this, 3);
    }

    @Override
    public void loadData() {
        // Database queries run off the main thread, and loadImages posts the result back with
        // runOnUiThread.
        new Thread(() -> loadImages()).start();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new SelectImages1Adapter(new Function2<ImageItem, Integer, Unit>() {
            @Override
            public Unit invoke(ImageItem item, Integer pos) {
                // Flips the tapped item and mirrors the change in selectedImages under its lock,
                // then redraws only the cell at pos and calls setRefreshEnabled(false).
                item.selected = !item.selected;
                synchronized (selectedImages) {
                    if (item.selected) {
                        selectedImages.put(item.uri, item);
                    } else {
                        selectedImages.remove(item.uri);
                    }
                }
                adapter.notifyItemChanged(pos);
                setRefreshEnabled(false);
                return null;
            }
        });
    }
}
