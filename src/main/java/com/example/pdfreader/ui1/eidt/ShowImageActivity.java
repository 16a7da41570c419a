/*
 * Shows the images of the folder passed as PATH and, when a FILE extra is given, lets the user
 * save them as one PDF. loadData reads the images on a background thread and delivers them on the
 * UI thread. The save button asks for a name through DialogUtils, then runs a PdfExportTask over
 * the adapter's current data. The task scales each image, turns it upright from its EXIF
 * orientation and draws it on its own page, with progress shown in a dialog and SuccessActivity
 * opened after a successful save.
 */
package com.example.pdfreader.ui1.eidt;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.pdfreader.base.BaseListActivity;
import com.example.pdfreader.dialog.DialogUtils;
import com.example.pdfreader.ui1.eidt.adapter.ShowImageAdapter;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.xmzss.pdfreader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.BitmapScaler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import unnamed.ImageItem;
import unnamed.PathUtils;
import unnamed.PdfHistoryDatabase;
import kotlin.Unit;

public class ShowImageActivity extends BaseListActivity<ImageItem> {
    /**
     * Created lazily by showNameDialog and also used by the PdfExportTask constructor for the
     * progress dialog, so it must exist before a task is built.
     */
    public DialogUtils dialogUtils;
    private void onSaveClick(View clicked) {
        showNameDialog();
    }

    public static void start3(Activity activity, String str, String str2) {
        // PATH names the folder whose images are listed; FILE, when non-empty, sets the title and
        // enables saving.
        activity.startActivity(new Intent(activity, ShowImageActivity.class).putExtra("PATH", str).putExtra("FILE", str2));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_image;
    }

    @Override
    public void initData() {
        super.initData();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String stringExtra = getIntent().getStringExtra("FILE");
        if (!TextUtils.isEmpty(stringExtra)) {
            toolbar.setTitle((CharSequence) new File(stringExtra).getName());
            findViewById(R.id.save).setVisibility(View.VISIBLE);

            findViewById(R.id.save).setOnClickListener(v -> onSaveClick(v));
        }
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void loadData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread. The result is cast to ArrayList for onSuccess, and
                // refresh is turned off once the list is shown.
                List<ImageItem> imageFiles = PdfHistoryDatabase.getInstance(ShowImageActivity.this).listImageFiles(ShowImageActivity.this.getIntent().getStringExtra("PATH"));
                ShowImageActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ShowImageActivity.this.createCallBack().onSuccess((ArrayList<ImageItem>) imageFiles, "");
                        ShowImageActivity.this.setRefreshEnabled(false);
                    }
                });
            }
        }).start();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new ShowImageAdapter();
    }

    // Applies an EXIF orientation value to the bitmap; returns null if memory runs out
    public Bitmap rotateBitmap(Bitmap bitmap, int i) {
        // EXIF values 2 to 8 each build one matrix: a mirror, a 180 degree turn, or a 90 or -90
        // degree turn, with or without a horizontal mirror; e.g. 6 rotates 90 degrees clockwise.
        // Any other value, including 0 and 1, returns the same bitmap untouched.
        Matrix matrix = new Matrix();
        switch (i) {
            case 2:
                matrix.setScale(-1.0f, 1.0f);
                break;
            case 3:
                matrix.setRotate(180.0f);
                break;
            case 4:
                matrix.setRotate(180.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 5:
                matrix.setRotate(90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 6:
                matrix.setRotate(90.0f);
                break;
            case 7:
                matrix.setRotate(-90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 8:
                matrix.setRotate(-90.0f);
                break;
            default:
                return bitmap;
        }
        try {
            // On success the source bitmap is recycled, so callers must use only the returned
            // bitmap; on OutOfMemoryError the source is left as it was.
            Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            bitmap.recycle();
            return createBitmap;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Builds the PDF off the main thread. pageCount is fixed to the list size at construction, and
     * the progress views are filled in by the dialog callback; onProgressUpdate relies on them.
     */
    public class PdfExportTask extends AsyncTask<Void ,Integer, Void> {
        public int pageCount = 0;
        public List<ImageItem> images;
        public per.goweii.anylayer.Layer progressDialog;
        public String fileName;
        public String pdfPath;
        public TextView progressText;
        public ProgressBar progressBar;
        private boolean saved;
        public PdfExportTask(List<ImageItem> list, String str) {
            this.images = list;
            this.pageCount = list.size();
            this.fileName = str;
            this.pdfPath = PathUtils.getOrCreateFile(str, ".pdf");
            dialogUtils.Progress(new Function4<ProgressBar, TextView, TextView, per.goweii.anylayer.Layer, Unit>() {
                @Override
                public Unit invoke(ProgressBar progressBar, TextView textView, TextView textView2, per.goweii.anylayer.Layer layer) {
                    textView.setText(R.string.extract);
                    progressBar.setMax(list.size() + 1);
                    PdfExportTask.this.progressText = textView2;
                    PdfExportTask.this.progressDialog = layer;
                    PdfExportTask.this.progressBar = progressBar;
                    return null;
                }
            });
        }

        @Override
        public Void doInBackground(Void... r12) {
            PDDocument pDDocument = null;
            try {
                // PDFBox resources are set up before the document is created.
                PDFBoxResourceLoader.init(ShowImageActivity.this);
                pDDocument = new PDDocument();
                int i = 0;
                // One page per image, sized to the image
                while (i < this.pageCount && !isCancelled()) {
                    String path = this.images.get(i).getFile().getPath();
                    ExifInterface exifInterface = new ExifInterface(path);
                    // The file is scaled by BitmapScaler first, then rotated by the EXIF
                    // Orientation tag, which defaults to 0 when missing and so leaves the bitmap
                    // as it is.
                    Bitmap rotateBitmap = ShowImageActivity.this.rotateBitmap(BitmapScaler.getInstance().scaleFile(path), exifInterface.getAttributeInt("Orientation", 0));
                    float width = (float) rotateBitmap.getWidth();
                    float height = (float) rotateBitmap.getHeight();
                    // The page is made exactly the bitmap's pixel size in PDF units, so drawing at
                    // 0,0 with that width and height fills it; e.g. a 1200x1600 bitmap gives a
                    // 1200 by 1600 page.
                    PDPage pDPage = new PDPage(new PDRectangle(width, height));
                    pDDocument.addPage(pDPage);
                    PDImageXObject createFromImage = JPEGFactory.createFromImage(pDDocument, rotateBitmap);
                    int i2 = i + 1;
                    // Opened in append mode with compression and a reset graphics context, and
                    // closed in finally so a failed draw doesn't leave the stream open.
                    PDPageContentStream pDPageContentStream = new PDPageContentStream(pDDocument, pDPage, true, true, true);
                    try {
                        pDPageContentStream.drawImage(createFromImage, 0.0f, 0.0f, width, height);
                    } finally {
                        pDPageContentStream.close();
                    }
                    i = i2;
                    // Reports the number of pages done so far, counting from 1, to
                    // onProgressUpdate.
                    publishProgress(new Integer[]{Integer.valueOf(i2)});
                }
                pDDocument.save(this.pdfPath);
                pDDocument.close();
                // Cleared after closing so the finally block doesn't close it again; saved is set
                // only after save succeeds, so any exception leaves it false.
                pDDocument = null;
                saved = true;
                MediaScannerConnection.scanFile(ShowImageActivity.this, new String[]{this.pdfPath}, new String[]{"application/pdf"},(MediaScannerConnection.OnScanCompletedListener)null);
            } catch (Exception e) {
                e.getMessage();
                e.printStackTrace();
            } finally {
                if (pDDocument != null) {
                    try {
                        pDDocument.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void voidR) {
            super.onPostExecute(voidR);
            // The dialog closes after both success and failure, but SuccessActivity opens only
            // when saved is true.
            progressDialog.dismiss();
            if (saved) {
                SuccessActivity.Companion.start(ShowImageActivity.this, this.pdfPath,false);
            }
        }


        @Override
        public void onProgressUpdate(Integer... numArr) {
            super.onProgressUpdate(numArr);
            int i = this.pageCount;
            // The percentage is truncated by integer division, e.g. 3 of 8 pages gives 300 / 8 =
            // 37%; the bar itself takes the raw page count.
            int intValue = (numArr[0].intValue() * 100) / i;
            TextView textView = this.progressText;
            textView.setText(intValue + "%");
            this.progressBar.setProgress(numArr[0].intValue());
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }

    public void showNameDialog() {
        if (dialogUtils == null) {
            dialogUtils = new DialogUtils(this);
        }
        dialogUtils.showGetName(new Function1<String,Unit>() {
            @Override
            public Unit invoke(String fileName) {
                new PdfExportTask(adapter.getData(), fileName).execute(new Void[0]);
                return null;
            }
        });
    }
}
