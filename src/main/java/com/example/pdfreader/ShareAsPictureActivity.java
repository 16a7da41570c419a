/*
 * Shows images for the PDF at the path passed in the intent as a three-column grid, lets the user
 * pick some, and hands their uris to a share call. loadData asks CommentModel for the list, passes
 * it to the base list callback and turns off pull-to-refresh, while a second callback fills in
 * each item's uri later, matched by position. Tapping an item toggles its selected flag and
 * recounts the selection into the counter view. The enter button gathers the selected items into
 * SaveImagesTask, which collects their uris off the UI thread and shares them after closing a
 * progress dialog. The picture temp directory is deleted when the activity is destroyed.
 */
package com.example.pdfreader;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.pdfreader.base.BaseListActivity;
import com.example.pdfreader.http.model.CallBack;
import com.example.pdfreader.http.model.CommentModel;
import com.example.pdfreader.ui1.eidt.adapter.SelectImages1Adapter;
import com.xmzss.pdfreader.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import unnamed.ImageItem;
import unnamed.PdfUtils;
import unnamed.PathUtils;
import kotlin.Unit;

public class ShareAsPictureActivity extends BaseListActivity<ImageItem> {
    public String pdfPath;
    public String imageDir;
    public Context context;
    public String tempDir;
    /**
     * Read in initViews with a default of true, so an unset preference counts as enabled.
     */
    public static String SHARE_PAGES_PREF_KEY = "prefs_organize_share_pages";
    public TextView selectedCountView;
    public boolean organizeSharePages;
    public final String logTag = ShareAsPictureActivity.class.getSimpleName();
    @Override
    public int getLayoutId() {
        return R.layout.activity_share_as_picture;
    }

    @Override
    public void initViews() {
        super.initViews();
        tempDir = PathUtils.getPictureTmpDir();
        imageDir = PathUtils.getPdfDir();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context = this;

        organizeSharePages = preferences.getBoolean(SHARE_PAGES_PREF_KEY, true);
        // getStringExtra returns null when the extra is absent, and pdfPath is then passed on
        // unchanged to loadData and to the output file name.
        pdfPath = getIntent().getStringExtra("com.example.pdfreader.PDF_PATH");
        selectedCountView = findViewById(R.id.selectImage);
        findViewById(R.id.enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ImageItem> mes = adapter.getData();
                // With no data the button does nothing and no dialog appears. With data but
                // nothing selected, the task still runs with an empty list.
                if (mes==null||mes.size()==0){
                    return;
                }
                List<ImageItem> selectdMes = new ArrayList<>();
                for (ImageItem item : mes) {
                    if (item.selected){
                        selectdMes.add(item);
                    }
                }
                new SaveImagesTask(selectdMes).execute();
            }
        });
        autoRefresh();
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Three columns per row.
        return new GridLayoutManager(this, 3);
    }

    @Override
    public void loadData() {
        // The first callback delivers the whole list at once; the second can fire later, once per
        // item, to patch in a uri by position.
        CommentModel.getInstant().getShardIamge(pdfPath, new CallBack<ArrayList<ImageItem>>() {
            @Override
            public void onSuccess(ArrayList<ImageItem> data, String message) {

                createCallBack().onSuccess(data, "");
                // Once the first list has loaded, pull-to-refresh is turned off so the grid is not
                // reloaded over the selection.
                setRefreshEnabled(false);
            }
            @Override
            public void onFailure(String error) {
                createCallBack().onFailure(error);
            }
        }, new CallBack<ImageItem>() {
            @Override
            public void onSuccess(ImageItem payloadData, String message) {
                int position = payloadData.getPosition();
                // An update whose position is past the end of the current list is dropped. For
                // example, position 5 against 3 loaded items is ignored rather than throwing.
                if (adapter.getData().size()>position){
                    ((ImageItem) adapter.getData().get(position)).setUri(payloadData.getUri());
                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new SelectImages1Adapter(new Function2<ImageItem, Integer, Unit>() {
            @Override
            public Unit invoke(ImageItem imageItem, Integer position) {
                List<ImageItem> mes = adapter.getData();
                // The count is rebuilt from the whole list rather than adjusted by one, so it
                // always matches the flags. For example, with 3 selected, tapping a selected item
                // shows 2.
                imageItem.selected = !imageItem.selected;
                int num = 0;
                for (ImageItem item : mes) {
                    if (item.selected) {
                        num++;
                    }
                }
                selectedCountView.setText(String.valueOf(num));
                adapter.notifyItemChanged(position);
                return null;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // tempDir was set in initViews; the delete runs before the log line that reports it.
        PdfUtils.deleteDirectory(tempDir);
        Log.d(logTag, "Deleting temp dir " + tempDir);
    }

    /**
     * AsyncTask runs onPreExecute on the UI thread, then doInBackground on a worker, then
     * onPostExecute on the UI thread. The dialog created first is therefore the one dismissed
     * last.
     */
    public class SaveImagesTask extends AsyncTask<Void, Void, Void> {
        public ProgressDialog progressDialog;
        public   String outputFileName;
        public List<ImageItem> selectedItems;
        public final int batchSize = 4;
        public ArrayList<Uri> imageUris = new ArrayList<>();
        public SaveImagesTask(List<ImageItem> selectedItems) {
            this.selectedItems = selectedItems;
        }

        @Override
        public Void doInBackground(Void... voids) {
             outputFileName = PathUtils.getPicturesDir() + PathUtils.getFileNameWithoutExtension(pdfPath) + ".jpg";
            for (int i = 0; i < selectedItems.size(); i++) {
                // The uris follow list order. An item whose per-position uri callback has not
                // arrived yet contributes whatever getUri holds at this moment.
                imageUris.add(selectedItems.get(i).getUri());
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressDialog.dismiss(); // 保存完成后关闭进度对话框
            // Runs on the UI thread with the activity as context, after the dialog is closed.
            PdfUtils.shareMultiplePdfs(context,imageUris);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getString(R.string.saving_wait));
            progressDialog.show(); // 显示保存进度对话框
        }
    }
}
