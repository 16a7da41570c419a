/*
 * Lets the user reorder and delete the pages of a PDF, then save the result as a new PDF. On
 * start, a background task renders the pages of the file named in the intent to small JPEGs in a
 * temporary directory. It then fills a three-column grid whose items can be dragged or marked for
 * deletion. Saving asks for a file name, then a second task copies the remaining pages, by
 * original page number and in grid order, from the source PDF into a new file in the PDF directory
 * and opens a success screen. The temporary images are deleted when the activity is destroyed.
 */
package com.example.pdfreader.ui1.eidt;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.example.pdfreader.base.BaseActivity;
import com.example.pdfreader.dialog.DialogUtils;
import com.example.pdfreader.models.PDFPage;
import com.example.pdfreader.ui1.eidt.adapter.NewOrganizePagesAdapter;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.xmzss.pdfreader.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.Layer;

import unnamed.AnyLayerFactory;
import kotlin.jvm.functions.Function1;
import unnamed.PdfUtils;
import kotlin.jvm.functions.Function4;
import unnamed.PathUtils;
import unnamed.PrefKeys;
import kotlin.Unit;

public class NewOrganizePagesActivity extends BaseActivity {
    /**
     * Null until RenderPagesTask has finished. The save listener returns early while it is still
     * null.
     */
    public NewOrganizePagesAdapter adapter;
    public TextView delButton;
    public String imageDir;
    public String outputDir;
    public String pdfPath;
    public ConstraintLayout progressLayout;
    public ProgressBar progressBar;
    public SharedPreferences prefs;
    public RecyclerView recyclerView;
    public TextView saveButton;
    /**
     * Rendered pages in display order. Each PDFPage carries its 1-based page number in the source
     * file, so reordering changes list positions but never the numbers.
     */
    public List<PDFPage> pages = new ArrayList();

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_organize_pages;
    }

    @Override
    public void initViews() {
        super.initViews();
        this.imageDir = PathUtils.getPictureTmpDir();
        this.outputDir = PathUtils.getPdfDir();
        this.delButton = (TextView) findViewById(R.id.del);
        this.saveButton = (TextView) findViewById(R.id.save);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycleOrganizePages);
        this.progressBar = (ProgressBar) findViewById(R.id.progressMergePdf);
        this.progressLayout = (ConstraintLayout) findViewById(R.id.progressMain);
        // Absolute path of the source PDF. Both the rendering task and the save task read this
        // file.
        this.pdfPath = getIntent().getStringExtra("com.example.pdfreader.PDF_PATH");
        // The save button is passed in so the task can make it visible only once the grid is
        // ready.
        new RenderPagesTask(this.saveButton).execute(this.pdfPath);
        this.delButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                List<PDFPage> delpages = NewOrganizePagesActivity.this.adapter.getData();
                // Walk backwards so removing an item does not skip the one after it
                for (int i = delpages.size() - 1; i >= 0; i--) {
                    if (delpages.get(i).isDel()) {
                        NewOrganizePagesActivity.this.adapter.remove(i);
                    }
                }
                // Every marked page has just been removed, so the button has nothing left to act
                // on.
                NewOrganizePagesActivity.this.delButton.setVisibility(View.GONE);
            }
        });
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                NewOrganizePagesAdapter adapter = NewOrganizePagesActivity.this.adapter;
                if (adapter == null) {
                    return;
                }
                // At least one page must remain; otherwise a toast is shown and no name dialog
                // opens.
                if (adapter.getData().size() >= 1) {
                    NewOrganizePagesActivity.this.showNameDialog();
                } else {
                    Toast.makeText(NewOrganizePagesActivity.this, R.string.select_at_least_one_image, 1).show();
                }
            }
        });
    }

    /**
     * Turns each page of the PDF into a thumbnail file off the main thread, then builds the grid
     * on the main thread. sb is the save button, shown at the very end.
     */
    public class RenderPagesTask extends AsyncTask<String, Void, Void> {
        public TextView sb;

        @Override // android.os.AsyncTask
        public void onPreExecute() {
            super.onPreExecute();
        }

        public RenderPagesTask(TextView sb) {
            this.sb = sb;
        }

        @Override // android.os.AsyncTask
        public Void doInBackground(String... params) {
            String filePath = params[0];
            PdfiumCore pdfiumCore = new PdfiumCore(NewOrganizePagesActivity.this);
            Uri fileUri = Uri.fromFile(new File(filePath));
            filePath = fileUri.toString();
            PdfDocument pdfDocument = null;
            try {
                // Pdfium reads the PDF through a file descriptor opened on a file Uri. Any
                // exception here or later in the loop falls to the outer catch, and pages keeps
                // whatever was rendered up to that point.
                pdfDocument = pdfiumCore.newDocument(getContentResolver().openFileDescriptor(fileUri, "r"));
                int pageCount = pdfiumCore.getPageCount(pdfDocument);
                File file = new File(NewOrganizePagesActivity.this.imageDir);
                if (!file.exists()) {
                    file.mkdirs();
                }
                for (int i = 0; i < pageCount; i++) {
                    // Each page image gets its own file in imageDir, named by the current time in
                    // milliseconds and the page index; onDestroy removes the whole directory.
                    String imagePath = NewOrganizePagesActivity.this.imageDir + System.currentTimeMillis() + "_" + i + ".jpg";
                    FileOutputStream fos = new FileOutputStream(imagePath);
                    pdfiumCore.openPage(pdfDocument, i);
                    // Thumbnails are half the page size in points: a 612 x 792 point page gives a
                    // 306 x 396 bitmap. RGB_565 uses two bytes per pixel.
                    int pageWidth = pdfiumCore.getPageWidthPoint(pdfDocument, i) / 2;
                    int pageHeight = pdfiumCore.getPageHeightPoint(pdfDocument, i) / 2;
                    try {
                        Bitmap bitmap = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.RGB_565);
                        try {
                            // An OutOfMemoryError while rendering or compressing is swallowed; one
                            // from creating the bitmap is reported with a toast on the UI thread.
                            // In both cases the page is still added below, and its image file may
                            // be empty or partial.
                            pdfiumCore.renderPageBitmap(pdfDocument, bitmap, i, 0, 0, pageWidth, pageHeight, true);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                        } catch (OutOfMemoryError e) {
                        }
                    } catch (OutOfMemoryError e) {
                        NewOrganizePagesActivity.this.runOnUiThread(new Runnable() {
                            @Override // java.lang.Runnable
                            public void run() {
                                Toast.makeText(NewOrganizePagesActivity.this, R.string.failed_low_memory, 1).show();
                            }
                        });
                        e.printStackTrace();
                    }
                    fos.close();
                    // Numbers are stored 1-based (i + 1) because SavePdfTask subtracts one before
                    // asking PDFBox for a page.
                    NewOrganizePagesActivity.this.pages.add(new PDFPage(i + 1, Uri.fromFile(new File(imagePath))));
                }
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                // Closes the Pdfium document on success and on failure. Image files already
                // written stay on disk.
                if (pdfDocument != null) {
                    pdfiumCore.closeDocument(pdfDocument);
                }
            }
        }

        @Override // android.os.AsyncTask
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The adapter calls this with a page whose delete mark changed. A newly marked page
            // shows the delete button at once. Unmarking a page scans all pages, so the button
            // hides only when no marked page is left.
            NewOrganizePagesActivity.this.adapter = new NewOrganizePagesAdapter(new Function1<PDFPage, Unit>() {
                @Override
                public Unit invoke(PDFPage pdfPage) {
                    if (pdfPage.isDel()) {
                        NewOrganizePagesActivity.this.delButton.setVisibility(View.VISIBLE);
                    } else {
                        boolean flag = false;
                        for (PDFPage p : NewOrganizePagesActivity.this.adapter.getData()) {
                            if (p.isDel()) {
                                flag = true;
                            }
                        }
                        NewOrganizePagesActivity.this.delButton.setVisibility(flag ? View.VISIBLE : View.GONE);
                    }
                    return null;
                }
            });
            // doInBackground has already returned, so the background task no longer adds to this
            // list.
            NewOrganizePagesActivity.this.adapter.setNewData(NewOrganizePagesActivity.this.pages);
            NewOrganizePagesActivity newOrganizePagesActivity = NewOrganizePagesActivity.this;
            newOrganizePagesActivity.recyclerView.setLayoutManager(new GridLayoutManager(newOrganizePagesActivity, 3));
            NewOrganizePagesActivity.this.progressBar.setVisibility(View.GONE);
            NewOrganizePagesActivity newOrganizePagesActivity2 = NewOrganizePagesActivity.this;
            newOrganizePagesActivity2.recyclerView.setAdapter(newOrganizePagesActivity2.adapter);
            // Pages can be dragged in all four directions to reorder them; swiping is disabled
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(15, 0) {
                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                    int fromPosition = viewHolder.getAdapterPosition();
                    int toPosition = target.getAdapterPosition();
                    // Remove-then-insert moves a single item. Dragging position 0 onto position 2
                    // turns [p1, p2, p3] into [p2, p3, p1]. notifyItemMoved keeps the grid's
                    // animation in step with the list.
                    NewOrganizePagesActivity.this.pages.add(toPosition, NewOrganizePagesActivity.this.pages.remove(fromPosition));
                    NewOrganizePagesActivity.this.adapter.notifyItemMoved(fromPosition, toPosition);
                    return true;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                }

                @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
                public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    super.clearView(recyclerView, viewHolder);
                    NewOrganizePagesActivity.this.getPageNumbers(NewOrganizePagesActivity.this.pages).toString();
                }
            });
            itemTouchHelper.attachToRecyclerView(NewOrganizePagesActivity.this.recyclerView);
            // The save button becomes visible only here, after the adapter exists.
            this.sb.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps pages to their original numbers in list order, so [page 3, page 1, page 2] gives [3, 1,
     * 2]; an empty list gives an empty result. SavePdfTask copies pages in exactly this order.
     */
    public List<Integer> getPageNumbers(List<PDFPage> pages) {
        ArrayList<Integer> pageNumbers = new ArrayList<>();
        for (int i = 0; i < pages.size(); i++) {
            pageNumbers.add(Integer.valueOf(pages.get(i).getPageNumber()));
        }
        return pageNumbers;
    }

    public void showNameDialog() {
        AnyLayerFactory.newDialog(this).contentView(R.layout.dialo_merge).gravity(Gravity.CENTER).cancelableOnTouchOutside(true).backgroundDimDefault().avoidStatusBar(true).bindData(new Layer.DataBinder() {
            @Override // per.goweii.anylayer.Layer.DataBinder
            public void bindData(final Layer dialog) {
                final EditText text = (EditText) dialog.getView(R.id.input);
                TextView tv = (TextView) dialog.getView(R.id.cancal);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.getView(R.id.enter).setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public void onClick(View v) {
                        // The name is trimmed. Blank or whitespace-only input sets an error on the
                        // field and keeps the dialog open.
                        final String name = text.getText().toString().trim();
                        if (TextUtils.isEmpty(name)) {
                            text.setError(NewOrganizePagesActivity.this.getResources().getString(R.string.invalid_file_name));
                            return;
                        }
                        dialog.dismiss();
                        KeyboardUtils.hideSoftInput(NewOrganizePagesActivity.this);
                        // The save task starts 100 ms later, after the dialog is dismissed and the
                        // keyboard is hidden. Page order is read from the adapter at that moment,
                        // so the saved order matches the grid.
                        new Handler().postDelayed(new Runnable() {
                            @Override // java.lang.Runnable
                            public void run() {
                                new SavePdfTask(NewOrganizePagesActivity.this.getPageNumbers(NewOrganizePagesActivity.this.adapter.getData()), name).execute(new Void[0]);
                            }
                        }, 100L);
                    }
                });
            }
        }).show();
    }

    public void onSaveProgress(int i, int totalOperations) {
    }

    /**
     * Accepts null for a document that was never loaded. An IOException on close is logged instead
     * of thrown, so a close in the finally block cannot replace the task's result.
     */
    private static void closeDocumentQuietly(PDDocument document) {
        if (document == null) {
            return;
        }
        try {
            document.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the new PDF from the chosen page numbers inside a progress dialog, publishing
     * progress after each copied page.
     */
    public class SavePdfTask extends AsyncTask<Void, Integer, Void> {
        public String fileName;
        public List<Integer> pageNumbers;
        public ProgressBar progressBar;
        public String savedPdfPath;
        public int total = 0;
        public TextView tvDownloadPercent;
        public Layer dialog;
        public TextView tvDownloadText;

        public SavePdfTask(List<Integer> pageNumbers, String fileName) {
            this.pageNumbers = pageNumbers;
            // total is the number of pages to copy and the denominator of the percent. The save
            // button opens the name dialog only when at least one page exists, so from that path
            // it is never zero.
            this.total = pageNumbers.size();
            this.fileName = fileName;
            DialogUtils dialogUtils = new DialogUtils(NewOrganizePagesActivity.this);
            // The callback hands over the dialog's views. onPreExecute, onProgressUpdate and
            // onPostExecute all use these fields, so they depend on it having run before the task
            // executes.
            dialogUtils.Progress(new Function4<ProgressBar, TextView, TextView, Layer, Unit>() {
                @Override
                public Unit invoke(ProgressBar progressBar, TextView downloadText, TextView downloadPercent, Layer dialog) {
                    SavePdfTask.this.progressBar = progressBar;
                    SavePdfTask.this.tvDownloadText = downloadText;
                    SavePdfTask.this.tvDownloadPercent = downloadPercent;
                    SavePdfTask.this.dialog = dialog;
                    return null;
                }
            });
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            this.tvDownloadText.setText(R.string.processing);
        }

        @Override
        public Void doInBackground(Void... voids) {
            // When SHARE_AFTER_SAVE is on, a thumbnail is generated for the saved file after it is
            // written.
            boolean isShare = PreferenceManager.getDefaultSharedPreferences(NewOrganizePagesActivity.this).getBoolean(PrefKeys.SHARE_AFTER_SAVE, false);
            // Both documents start as null so the finally block can close whichever ones were
            // actually opened.
            PDDocument sourceDocument = null;
            PDDocument mergedDocument = null;
            try {
                File file = new File(NewOrganizePagesActivity.this.outputDir);
                File sourcePdfFile = new File(NewOrganizePagesActivity.this.pdfPath);
                this.savedPdfPath = NewOrganizePagesActivity.this.outputDir + this.fileName + ".pdf";
                if (!file.exists()) {
                    file.mkdirs();
                }
                PDFBoxResourceLoader.init(NewOrganizePagesActivity.this);
                sourceDocument = PDDocument.load(sourcePdfFile);
                mergedDocument = new PDDocument();
                for (int i = 0; i < this.total; i++) {
                    if (isCancelled()) {
                        // Cancelling stops the copying, but the pages copied so far are still
                        // saved below.
                        break;
                    }
                    this.pageNumbers.get(i).intValue();
                    // Stored numbers are 1-based and PDFBox indexes are 0-based, so page number 3
                    // becomes getPage(2). A number out of range throws, the catch clears
                    // savedPdfPath, and no success screen opens.
                    mergedDocument.addPage(sourceDocument.getPage(this.pageNumbers.get(i).intValue() - 1));
                    publishProgress(Integer.valueOf(i + 1));
                }
                // The source stays open until after the save because pages added from it still
                // refer to its content. It is closed only afterwards.
                mergedDocument.save(new File(this.savedPdfPath));
                sourceDocument.close();
                mergedDocument.close();
                if (isShare) {
                    PdfUtils.generateThumbnail(NewOrganizePagesActivity.this, this.savedPdfPath);
                }
                // Registers the new file with the media scanner under the application/pdf type.
                MediaScannerConnection.scanFile(NewOrganizePagesActivity.this, new String[]{this.savedPdfPath}, new String[]{"application/pdf"}, null);
                this.pageNumbers.toString();
            } catch (Exception e) {
                e.printStackTrace();
                // The save did not complete, so no path is passed to the success screen.
                this.savedPdfPath = null;
            } finally {
                // Closes both documents again through closeDocumentQuietly, which covers the case
                // where an exception left them open.
                closeDocumentQuietly(sourceDocument);
                closeDocumentQuietly(mergedDocument);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The dialog is dismissed whether or not the save worked. On failure the user stays on
            // this screen with no message.
            this.dialog.dismiss();
            if (this.savedPdfPath == null) {
                return;
            }
            // Opens the success screen with the new file's path.
            SuccessActivity.Companion.start(NewOrganizePagesActivity.this, this.savedPdfPath, false);
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            NewOrganizePagesActivity.this.onSaveProgress(values[0].intValue(), this.total);
            // The value is multiplied before the integer division. Page 1 of 3 gives (int)(1 *
            // 100.0F) = 100, then 100 / 3 = 33. The last page gives total * 100 / total, so it
            // always reads 100%.
            int percent = (int) (values[0].intValue() * 100.0F) / this.total;
            TextView textView = this.tvDownloadPercent;
            textView.setText(percent + "%");
            // The bar is set to the same percent shown beside it.
            this.progressBar.setProgress(percent);
        }
    }

    /**
     * Resets the progress overlay to its starting state. It hides the overlay and its success
     * views, shows the progress bar, percent text and cancel button again, zeroes the progress and
     * clears the saved-path text.
     */
    public void closeProgressBar(View view) {
        this.progressLayout.setVisibility(View.GONE);
        this.progressLayout.findViewById(R.id.imgPdfSuccess).setVisibility(View.GONE);
        this.progressLayout.findViewById(R.id.btnOpenPdfFile).setVisibility(View.GONE);
        this.progressLayout.findViewById(R.id.imgCloseProgress).setVisibility(View.GONE);
        this.progressLayout.findViewById(R.id.progressDownloading).setVisibility(View.VISIBLE);
        this.progressLayout.findViewById(R.id.tvDownloadPercent).setVisibility(View.VISIBLE);
        this.progressLayout.findViewById(R.id.btnCancelProgress).setVisibility(View.VISIBLE);
        TextView savedPdfPath = (TextView) this.progressLayout.findViewById(R.id.tvSavedPdfPath);
        TextView tvDownloadPercent = (TextView) this.progressLayout.findViewById(R.id.tvDownloadPercent);
        ProgressBar progressDownloading = (ProgressBar) this.progressLayout.findViewById(R.id.progressDownloading);
        progressDownloading.setProgress(0);
        tvDownloadPercent.setText("0%");
        savedPdfPath.setText("");
        PdfUtils.setLightStatusBar(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the directory holding the page images written by RenderPagesTask.
        PdfUtils.deleteDirectory(this.imageDir);
    }
}
