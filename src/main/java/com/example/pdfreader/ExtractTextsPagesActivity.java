/*
 * Lets the user pick pages of a PDF and saves the text of those pages to a .txt file. initViews
 * reads the PDF path from the launching intent, closing the screen if it is empty, and starts
 * ThumbnailLoadTask, which uses Pdfium to render each page to a half-size JPEG in the picture temp
 * directory and fill pageList. When loading ends, the list goes to the grid adapter and the save
 * button appears. Tapping save collects the numbers of pages flagged by isDel and runs
 * TextExtractTask, which uses PDFBox to write their text into one file in a word/ folder under the
 * PDF directory. onDestroy deletes the thumbnails.
 */
package com.example.pdfreader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pdfreader.base.BaseActivity;
import com.example.pdfreader.dialog.DialogUtils;
import com.example.pdfreader.models.PDFPage;
import com.example.pdfreader.ui1.eidt.SuccessActivity;
import com.example.pdfreader.ui1.eidt.adapter.NewOrganizePagesAdapter;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.text.PDFTextStripper;
import com.xmzss.pdfreader.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.PathUtils;
import unnamed.PdfUtils;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public class ExtractTextsPagesActivity extends BaseActivity {
    /**
     * Filled on the background thread by ThumbnailLoadTask; the adapter receives it only in
     * onPostExecute, after loading has ended.
     */
    public List<PDFPage> pageList = new ArrayList<>();
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    /**
     * Base directory for the word/ output folder used by TextExtractTask.
     */
    public String tempRootPath;
    /**
     * Thumbnail names are appended straight to this string, so it needs a trailing separator; the
     * whole directory is deleted in onDestroy.
     */
    public String tempDirPath;
    public Context context;
    public String pdfPath;
    public View saveView;
    /**
     * Stays null until thumbnails have loaded, and the save handler returns early while it is
     * null.
     */
    public NewOrganizePagesAdapter thumbAdapter;
    public final String tag = ExtractTextsPagesActivity.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.activity_extract_texts_pages;
    }

    @Override
    public void initViews() {
        super.initViews();
        tempDirPath = PathUtils.getPictureTmpDir();
        tempRootPath = PathUtils.getPdfDir();
        setSupportActionBar((androidx.appcompat.widget.Toolbar) this.findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context = ExtractTextsPagesActivity.this;
        saveView = findViewById(R.id.save);
        recyclerView = findViewById(R.id.recycleOrganizePages);
        progressBar = findViewById(R.id.progressMergePdf);

        // A missing or empty path finishes the activity before any task or listener is set up.
        pdfPath = getIntent().getStringExtra("com.example.pdfreader.PDF_PATH");
        if (TextUtils.isEmpty(pdfPath)) {
            finish();
            return;
        }

        new ThumbnailLoadTask().execute(pdfPath);

        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (thumbAdapter == null) return;
                // The isDel flag on each PDFPage marks the pages whose text is extracted.
                List<PDFPage> deletedPages = thumbAdapter.getData();
                List<Integer> numbers = new ArrayList<>();
                for (PDFPage pdfPage : deletedPages) {
                    if (pdfPage.isDel()) {
                        // Page numbers are 1-based, as stored when thumbnails are built, which
                        // matches PDFBox's start and end page numbering.
                        numbers.add(pdfPage.getPageNumber());
                    }
                }
                // An empty selection shows a toast and starts no task.
                if (numbers.size() > 0) {
                    new TextExtractTask(context, pdfPath, numbers).execute();
                } else {
                    Toast.makeText(context, R.string.select_at_least_one_page, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the rendered thumbnails when the screen is destroyed.
        PdfUtils.deleteDirectory(tempDirPath);
    }

    /**
     * Renders every page of the PDF given as params[0] to a JPEG on a worker thread and adds one
     * PDFPage per page to pageList, then builds the grid on the UI thread.
     */
    public class ThumbnailLoadTask extends AsyncTask<String, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(String... params) {
            PdfiumCore pdfiumCore = new PdfiumCore(context);
            Uri pdfPath = Uri.fromFile(new File(params[0]));
            PdfDocument pdfDocument = null;
            try {
                // The file is wrapped as a file Uri and opened read-only through the content
                // resolver.
                pdfDocument = pdfiumCore.newDocument(context.getContentResolver().openFileDescriptor(pdfPath, "r"));
                int pageCount = pdfiumCore.getPageCount(pdfDocument);
                File rootPathDir = new File(tempDirPath);
                if (!rootPathDir.exists()) rootPathDir.mkdirs();
                for (int i = 0; i < pageCount; i++) {
                    // The name is the temp dir plus the current milliseconds, an underscore and
                    // the page index, e.g. <millis>_3.jpg for index 3; the index keeps names apart
                    // when pages render in the same millisecond.
                    String filePath = tempDirPath + System.currentTimeMillis() + "_" + i + ".jpg";

                    FileOutputStream fos = new FileOutputStream(filePath);

                    pdfiumCore.openPage(pdfDocument, i);
                    // Bitmap size is half the page size in points; a 612 x 792 point page gives a
                    // 306 x 396 bitmap.
                    int width = pdfiumCore.getPageWidthPoint(pdfDocument, i) / 2;
                    int height = pdfiumCore.getPageHeightPoint(pdfDocument, i) / 2;
                    //ARGB_8888 - best quality, high memory, RGB_565 - little worse, less memory
                    Bitmap bmp = null;
                    try {
                        bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                    } catch (OutOfMemoryError e) {
                        runOnUiThread(() -> Toast.makeText(context, R.string.failed_low_memory, Toast.LENGTH_LONG).show());
                        e.printStackTrace();
                        fos.close();
                        // without a bitmap the entry is listed twice and the next page index is skipped
                        i++;
                        pageList.add(new PDFPage(i, Uri.fromFile(new File(filePath))));
                        pageList.add(new PDFPage(i + 1, Uri.fromFile(new File(filePath))));
                        continue;
                    }
                    try {
                        // Draws the whole page from the origin, scaled to the bitmap's size.
                        pdfiumCore.renderPageBitmap(pdfDocument, bmp, i, 0, 0,
                                width, height, true);
                        // JPEG quality 50 keeps the thumbnail files small.
                        bmp.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                    } catch (OutOfMemoryError e) {

                    }
                    // The stream is closed even if rendering ran out of memory, and the page is
                    // still listed with that file.
                    fos.close();

                    // Index 0 becomes page number 1.
                    PDFPage pdfPage = new PDFPage(i + 1, Uri.fromFile(new File(filePath)));
                    pageList.add(pdfPage);

                }
            } catch (Exception e) {
                // Any failure ends the loop; pages already added stay in pageList and are still
                // shown by onPostExecute.
                e.printStackTrace();
            } finally {
                // The Pdfium document is closed whether or not loading succeeded.
                if (pdfDocument != null) pdfiumCore.closeDocument(pdfDocument);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The adapter's item callback does nothing; the save handler reads the isDel flags
            // from the adapter's data instead.
            thumbAdapter = new NewOrganizePagesAdapter(new Function1<PDFPage, Unit>() {
                @Override
                public Unit invoke(PDFPage pdfPage) {
                    return null;
                }
            });
            thumbAdapter.setNewData(pageList);

            // Thumbnails are laid out three per row.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            progressBar.setVisibility(View.GONE);
            recyclerView.setAdapter(thumbAdapter);
            // The save button becomes visible only once the adapter exists.
            saveView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Extracts the text of the given 1-based page numbers, in list order, into one .txt named
     * after the PDF, reporting progress in a dialog and opening the success screen or showing an
     * error at the end.
     */
    public class TextExtractTask extends AsyncTask<Void, Integer, Void> {

        public Context context;
        public String pdfPath;
        public int pageCount;
        public boolean success = true;
        public List<Integer> pageNumbers;
        public String errorMessage;
        public String outputDir;
        public String outputFilePath;
        public TextView progressText;
        public ProgressBar progressBar;
        public per.goweii.anylayer.Layer dialog;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * The progress dialog is created here, on the calling UI thread, and its callback stores
         * the bar, text view and layer that onProgressUpdate and onPostExecute use.
         */
        public TextExtractTask(Context context, String pdfPath, List<Integer> pageNumbers) {
            this.context = context;
            this.pdfPath = pdfPath;
            this.pageNumbers = pageNumbers;
            this.pageCount = pageNumbers.size();
            new DialogUtils(ExtractTextsPagesActivity.this).Progress(new Function4<ProgressBar, TextView, TextView, per.goweii.anylayer.Layer, Unit>() {
                @Override
                public Unit invoke(ProgressBar progressBar, TextView title, TextView progressText, per.goweii.anylayer.Layer dialog) {
                    title.setText(getResources().getString(R.string.extracting));
                    // Published progress runs from 1 to the selected count, against a maximum one
                    // higher.
                    progressBar.setMax(pageNumbers.size() + 1);
                    TextExtractTask.this.progressText = progressText;
                    TextExtractTask.this.progressBar = progressBar;
                    TextExtractTask.this.dialog = dialog;
                    return null;
                }
            });
        }

        @Override
        public Void doInBackground(Void... params) {
            outputDir = tempRootPath + "word/";
            File pdfFile;
            File rootPathDir = new File(outputDir);
            if (!rootPathDir.exists()) rootPathDir.mkdirs();

            try {
                pdfFile = new File(pdfPath);
                String fileName = pdfFile.getName();
                // For report.pdf the output is <tempRootPath>word/report.txt; an existing file of
                // that name is overwritten.
                outputFilePath = outputDir + PdfUtils.getFileNameWithoutExtension(fileName) + ".txt";

                //Initialize PDFBox
                PDFBoxResourceLoader.init(context);
                PDDocument document = PDDocument.load(pdfFile);
                // Encrypted documents are not read; the task fails with the protected-file
                // message.
                if (!document.isEncrypted()) {
                    PDFTextStripper tStripper = new PDFTextStripper();
                    StringBuilder text = new StringBuilder();
                    // The stripper's page-end string is appended after each page so pages stay
                    // separated in the output.
                    String pageSeparator = tStripper.getPageEnd();

                    for (int i = 0; i < pageCount; i++) {
                        // Cancelling stops the loop, but the text gathered so far is still
                        // written.
                        if (isCancelled()) break;
                        int pageNumber = pageNumbers.get(i);
                        // Equal start and end pages limit each getText call to one page; a
                        // selection of [2, 5] yields page 2's text, then page 5's.
                        tStripper.setStartPage(pageNumber);
                        tStripper.setEndPage(pageNumber);
                        String pageText = tStripper.getText(document);
                        text.append(pageText + pageSeparator);
                        // Publishing i + 1 reports 1 after the first page and the full count after
                        // the last.
                        publishProgress(i + 1);
                    }
                    FileOutputStream fos = new FileOutputStream(new File(outputFilePath));
                    // getBytes uses the platform default charset.
                    fos.write(text.toString().getBytes());
                    document.close();
                    fos.close();
                } else {
                    errorMessage = context.getString(R.string.file_protected_unprotect);
                    success = false;
                }
            } catch (Exception e) {
                // Any exception while loading, stripping or writing marks the task failed with the
                // generic extraction message.
                e.printStackTrace();
                errorMessage = context.getString(R.string.extraction_failed);
                success = false;
            }
            return null;
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            //update progress
            int percent = (int) (100.0f * (float) values[0]) / pageCount;
            progressText.setText(percent + "%");
            progressBar.setProgress(values[0]);
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The dialog closes before either outcome is shown.
            dialog.dismiss();
            if (success) {
                // On success the result screen opens with the path of the written text file.
                SuccessActivity.Companion.start(ExtractTextsPagesActivity.this, outputFilePath, false, "110");
            } else {
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
            }
        }
    }
}
