/*
 * Lists PDF files for the user to pick, then runs one tool on a tapped file or gathers several
 * checked files for a merge. Launch extras set the mode: a directory flag sends taps to the
 * viewer, an action id picks the tool, and ids of 100 or more return the path to the caller.
 * loadData fills pdfList once and then patches single rows as lock state and thumbnails arrive.
 * The search box filters pdfList into the adapter. Checked files live in selectedFiles, which
 * drives the counter and the bottom bar, and the enter button hands them to mergeSelected.
 */
package com.example.pdfreader.ui1.eidt;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.pdfreader.AllPDFApplication;
import com.example.pdfreader.EditMetadataActivity;
import com.example.pdfreader.ExtractTextsPagesActivity;
import com.example.pdfreader.OrganizeMergePDFActivity;
import com.example.pdfreader.base.BaseListActivity;
import com.example.pdfreader.dialog.DialogUtils;
import com.example.pdfreader.http.model.CallBack;
import com.example.pdfreader.http.model.CommentModel;
import com.example.pdfreader.models.PdfDataType;
import com.example.pdfreader.ui1.main.adapter.SelectPdfListAdapter;
import com.example.pdfreader.ui1.ui.MaterialSearchView;
import com.xmzss.pdfreader.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import per.goweii.anylayer.Layer;

import unnamed.PdfTools;
import unnamed.PdfUtils;
import kotlin.Unit;

public class NewSelectPDFActivity extends BaseListActivity<PdfDataType> implements MaterialSearchView.QueryTextListener {


    /**
     * Boxed flags read from the launch extras in initData; onItemAction unboxes isDirectory, so it
     * must be set before any tap arrives.
     */
    public Boolean multiSelection, isDirectory;
    /**
     * Checked files keyed by absolute path, so the same path checked twice counts once; each full
     * load replaces it with an empty map.
     */
    public Map<String, PdfDataType> selectedFiles = new HashMap<>();
    public TextView selectNumberView;

    public View bottomView;
    public DialogUtils dialogUtils;
    public String directoryPath;
    public MaterialSearchView searchView;
    /**
     * Unfiltered list from the last load; filterList always starts from it, and per-row updates
     * find items in it by index.
     */
    public ArrayList<PdfDataType> pdfList = new ArrayList<>();
    public static String EXTRA_UNPROTECT = "UNPROTECT";
    /**
     * Carries the action id; createAdapter reads it with a default of 0, which reaches the
     * switch's default toast.
     */
    public static String EXTRA_TYPE = "type";
    public boolean unprotected = false;


    /**
     * Starts rendering the file to images; the max of 1 is only a placeholder until the
     * ProgressCallback receives real counts from PdfTools, sets them on the bar and dismisses the
     * dialog on the last report.
     */
    private Unit extractImages(PdfDataType item, ProgressBar progressBar, TextView textView, TextView textView2, Layer dialog) {
        NewSelectPDFActivity activity = NewSelectPDFActivity.this;
        String absolutePath = item.getAbsolutePath();
        textView.setText(NewSelectPDFActivity.this.getResources().getString(R.string.extracting));
        progressBar.setProgress(0);
        progressBar.setMax(1);
        new PdfTools().renderToImages(absolutePath, activity, new ProgressCallback(activity, progressBar, textView2, dialog));
        return null;
    }

    private void uploadPictures(final PdfDataType item, int actionId, Layer dialog, ProgressBar progressBar, TextView textView) {
        String absolutePath = item.getAbsolutePath();
        CommentModel.getInstant().UploadPictures(absolutePath, actionId, new UploadCallback(NewSelectPDFActivity.this, dialog, progressBar, textView));
    }

    /**
     * The max is 100 because UploadCallback reports whole percents. The upload runs on a new
     * thread, and UploadCallback posts every callback back to the UI thread.
     */
    private Unit convertToOffice(final PdfDataType item, final int actionId, ProgressBar progressBar, TextView textView, TextView textView2, final Layer dialog) {
        progressBar.setMax(100);
        textView.setText(NewSelectPDFActivity.this.getResources().getString(R.string.contents));
        new Thread(() -> {
            uploadPictures(item, actionId, dialog, progressBar, textView2);
        }).start();
        return null;
    }


    /**
     * Handles every adapter callback: type 1 is a row tap, any other value is a checkbox change. A
     * tap opens the viewer in directory mode, returns the path for ids of 100 or more, or else
     * runs the tool for actionId. callbackType is unboxed for the comparison, so a null value
     * would throw NullPointerException.
     */
    private Unit onItemAction(int actionId, PdfDataType item, Integer callbackType) {
        if (callbackType == 1) { // Item clicked
            // Directory mode takes priority over the action id, so every tap opens the viewer
            // whatever type the screen was started with.
            if (isDirectory) {
                PdfUtils.noOp(this, "PDFViewer");
                NewPDFViewerActivity.startViewer(this, item.getAbsolutePath());
                return null;
            }
            // Action ids of 100 and above hand the picked file back to the caller
            if (actionId >= 100) {
                ArrayList<String> paths = new ArrayList<>();
                paths.add(item.getAbsolutePath());
                finishWithResult(paths);
                return null;
            }
            switch (actionId) {
                case 1: // Split
                    PdfUtils.noOp(this, "split");
                    dialogUtils.showSplit(item.getAbsolutePath());
                    return null;
                case 2: // Extract Images
                    PdfUtils.noOp(this, "extract_images");
                    (new DialogUtils(this)).Progress((progressBar, textView, textView2, dialog) -> extractImages(item, progressBar, textView, textView2, dialog));
                    return null;
                case 3: // Organize Pages
                    final Intent organizePagesIntent = new Intent(this, NewOrganizePagesActivity.class);
                    organizePagesIntent.putExtra("com.example.pdfreader.PDF_PATH", item.getAbsolutePath());
                    startActivity(organizePagesIntent);
                    PdfUtils.noOp(this, "organize_pages");
                    return null;
                case 4: // Edit Metadata
                    PdfUtils.noOp(this, "edit_metadata");
                    final Intent editMetadataIntent = new Intent(this, EditMetadataActivity.class);
                    editMetadataIntent.putExtra("com.example.pdfreader.PDF_PATH", item.getAbsolutePath());
                    startActivity(editMetadataIntent);
                    return null;
                case 5: // Compress
                    PdfUtils.noOp(this, "compress");
                    // Compression opens its dialog only when the system does not report low
                    // memory; otherwise it shows a long toast and stops.
                    if (!PdfUtils.getMemoryInfo(this).lowMemory) {
                        dialogUtils.showGrade(item.getAbsolutePath(), 1);
                        return null;
                    }
                    Toast.makeText(this, R.string.cant_compress_low_memory, Toast.LENGTH_LONG).show();
                    return null;
                case 6: // Extract Text
                    PdfUtils.noOp(this, "extract_text");
                    final Intent extractTextIntent = new Intent(this, ExtractTextsPagesActivity.class);
                    extractTextIntent.putExtra("com.example.pdfreader.PDF_PATH", item.getAbsolutePath());
                    startActivity(extractTextIntent);
                    return null;
                case 7: // Protect PDF
                    PdfUtils.noOp(this, "producer");
                    // Protect and unprotect mirror each other on isLock: encryption is offered
                    // only for an unlocked file and decryption only for a locked one, and the
                    // other case shows a toast.
                    if (!item.isLock()){
                        dialogUtils.encryptionDialog(item.getAbsolutePath());
                        return null;
                    }
                    Toast.makeText(this, getResources().getString(R.string.file_is_protected), Toast.LENGTH_SHORT).show();
                    return null;
                case 8: // Unprotect PDF
                    PdfUtils.noOp(this, "unprotect");
                    if(item.isLock()) {
                        dialogUtils.showDecrypt(item.getAbsolutePath());
                        return null;
                    }

                    Toast.makeText(this, getResources().getString(R.string.the_file_no_password), Toast.LENGTH_SHORT).show();
                    return null;
                case 9: // Add Page Number
                    PdfUtils.noOp(this, "pagenumber");
                    dialogUtils.addPager(item.getAbsolutePath());
                    return null;
                case 10: // Add Watermark
                    PdfUtils.noOp(this, "stamp");
                    dialogUtils.showAddWatermark(item.getAbsolutePath(), "");
                    return null;
                case 11: // Add Signature
                    PdfUtils.noOp(this, "signature");
                    SingAMuActivity.Companion.start(this, item.getAbsolutePath());
                    // Unlike the other cases this breaks out of the switch and reaches the shared
                    // return null at the end of the method.
                    break;
                case 33: // PDF to Office
                case 34:
                case 35:
                    // Files longer than 20000000 are refused before any upload. A length of
                    // 25000000 shows the big-file toast and returns, while exactly 20000000
                    // passes.
                    if (item.getLength()>20000000){
                        PdfUtils.noOp(this, "PDF TO OFFICE _ 大文件");
                        Toast.makeText(this, AllPDFApplication.getInstance().getString(R.string.toast_big_file), Toast.LENGTH_SHORT).show();
                        return null;
                    }
                    PdfUtils.noOp(this, "PDF TO OFFICE" + item.getLength());
                    (new DialogUtils(this)).Progress((progressBar, textView, textView2, dialog) -> convertToOffice(item, actionId, progressBar, textView, textView2, dialog));
                    return null;
                case 36: // Save as pictures
                    PdfUtils.noOp(this, "save_as_pictures");
                    dialogUtils.convertImage(item.getAbsolutePath());
                    return null;
                default:
                    Toast.makeText(this, "Clicked", Toast.LENGTH_LONG).show();
                    return null;
            }

        } else { // Checkbox selection state changed
            // The item's current select flag decides the map entry: true adds it by path, false
            // removes that path, and removing an absent path does nothing.
            if (item.isSelect()) {
                selectedFiles.put(item.getAbsolutePath(), item);
            } else {
                selectedFiles.remove(item.getAbsolutePath());
            }

            // With two files checked the label gets "2" and the bar shows; unchecking the last one
            // brings the count to 0 and hides the bar.
            int selectedCount = selectedFiles.keySet().size();
            selectNumberView.setText(AllPDFApplication.getInstance().getString(R.string.select_number, "" + selectedCount));
            bottomView.setVisibility(selectedCount == 0 ? View.GONE : View.VISIBLE);
        }
        return null;
    }

    /**
     * Needs at least two checked files, collected from the map in HashMap order rather than the
     * order they were checked. If the launching intent has a non-empty calling-activity extra, the
     * paths go back as the result and the screen closes. Otherwise OrganizeMergePDFActivity starts
     * and this screen stays open.
     */
    private void mergeSelected(View v) {
        ArrayList<String> mergeSelectedList = new ArrayList<>();
        for (String absolutePath : this.selectedFiles.keySet()) {
            mergeSelectedList.add(this.selectedFiles.get(absolutePath).getAbsolutePath());
        }
        if (mergeSelectedList.size() < 2) {
            Toast.makeText(this, getResources().getString(R.string.at_least_two_files), Toast.LENGTH_SHORT).show();
            return;
        }
        final Intent mergeIntent = new Intent(this, OrganizeMergePDFActivity.class);
        mergeIntent.putStringArrayListExtra("com.example.pdfreader.PDF_PATHS", mergeSelectedList);

        // Check the calling activity
        String callingActivity = getIntent().getStringExtra("com.example.pdfreader.CALLING_ACTIVITY");
        if (!TextUtils.isEmpty(callingActivity)) {
            finishWithResult(mergeSelectedList);
        } else {
            startActivity(mergeIntent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_select_pdf;
    }

    /**
     * Binds the views, registers the search listener and reads the launch extras. The enter button
     * is the only caller of mergeSelected.
     */
    @Override
    public void initData() {
        super.initData();
        final Toolbar toolbar = findViewById(R.id.toolbar);
        selectNumberView = findViewById(R.id.showNumber);
        bottomView = findViewById(R.id.showBottomeView);
        searchView = findViewById(R.id.searchBarPdf);
        searchView.setOnQueryTextListener(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        Intent intent = getIntent();
        multiSelection = intent.getBooleanExtra("com.example.pdfreader.MULTI_SELECTION", false);
        isDirectory = intent.getBooleanExtra("com.example.pdfreader.IS_DIRECTORY", false);
        directoryPath = intent.getStringExtra("com.example.pdfreader.DIRECTORY_PATH");
        dialogUtils = new DialogUtils(this);

        findViewById(R.id.enter).setOnClickListener(
                view -> {
                    mergeSelected(view);
                }
        );


    }

    @Override
    public void initViews() {
        super.initViews();
        setLoadMoreEnabled(false);
    }

    /**
     * The whole list comes in one load, so load-more stays off here and through the setter in
     * initViews.
     */
    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void loadData() {
        // Passes two callbacks. The first receives the full list, clears the selection, hands the
        // data to the base list callback and turns pull-to-refresh off. The second receives later
        // updates for single files.
        CommentModel.getInstant().getSelectPdfData(isDirectory, directoryPath, new CallBack<ArrayList<PdfDataType>>() {
            @Override
            public void onSuccess(ArrayList<PdfDataType> data,String info) {
                pdfList = data;
                selectedFiles = new HashMap<>();
                createCallBack().onSuccess(pdfList,info);
                setRefreshEnabled(false);
            }

            @Override
            public void onFailure(String errorMsg) {
                createCallBack().onFailure(errorMsg);
            }
        }, new CallBack<PdfDataType>() {
            @Override
            public void onSuccess(PdfDataType callback,String info) {
                // The index points into pdfList, not into the adapter's data, which may be a
                // filtered copy. indexOf finds the visible row; a file hidden by the current
                // filter gets no redraw but keeps its new state in pdfList.
                int index = callback.getIndex();
                // Updates whose index is at or beyond the full list's size are dropped.
                if (adapter != null && pdfList.size() > index) {
                    PdfDataType item = pdfList.get(index);
                    item.setIndex(index);
                    item.setLock(callback.isLock());
                    item.setSignlock(true);
                    item.setThumbBitmap(callback.getThumbBitmap());
                    int position = adapter.getData().indexOf(item);
                    if (position >= 0) {
                        adapter.notifyItemChanged(position);
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                createCallBack().onFailure(errorMsg);
            }
        });

    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Reads these values straight from the intent. The lambda captures actionId once, so every
        // row reports with the same id.
        directoryPath = getIntent().getStringExtra("com.example.pdfreader.DIRECTORY_PATH");
        unprotected = getIntent().getBooleanExtra(EXTRA_UNPROTECT, false);
        int actionId = getIntent().getIntExtra(EXTRA_TYPE, 0);
        return new SelectPdfListAdapter(directoryPath, multiSelection, (callback, type) -> {
            return onItemAction(actionId, callback, type);
        }, unprotected);
    }

    /**
     * Returns the paths with RESULT_OK under the same PDF_PATHS key the merge intent uses, then
     * closes the screen.
     */
    public void finishWithResult(ArrayList<String> result) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("com.example.pdfreader.PDF_PATHS", result);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_new_select_pdf, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuSearchPdfBookmark) {
            searchView.show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Matches file names by case-insensitive substring. A null or empty query restores the full
     * pdfList. Because filtering always starts from pdfList, deleting characters widens the
     * result: "rep" keeps "Report.pdf" and "prep.pdf". The method does nothing before the adapter
     * exists.
     */
    public void filterList(String query) {
        if (adapter == null) return;

        if (TextUtils.isEmpty(query)) {
            adapter.setNewData(pdfList);
            return;
        }

        ArrayList<PdfDataType> filteredList = new ArrayList<>();
        for (PdfDataType item : pdfList) {
            if (item.getName().toLowerCase().contains(query.toLowerCase())) {
                filteredList.add(item);
            }
        }
        adapter.setNewData(filteredList);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        filterList(newText);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search bar; only a later press leaves the screen.
        if (searchView.isOpen()) {
            searchView.close();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Sets the extras that initData and createAdapter read. type becomes the action id: 1 to 36
     * pick a tool, and 100 or more make a tap return the path.
     */
    public static void start2(
                              Activity context,
                              String dirPath,
                              boolean isDirectory,

                              Boolean multySelect, Boolean isUnprotect,
                              int type) {
        Intent intent = new Intent(context, NewSelectPDFActivity.class)
                .putExtra("com.example.pdfreader.MULTI_SELECTION", multySelect)
                .putExtra("com.example.pdfreader.IS_DIRECTORY", isDirectory)
                .putExtra("com.example.pdfreader.DIRECTORY_PATH", dirPath)
                .putExtra(EXTRA_UNPROTECT, isUnprotect)
                .putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }


}
