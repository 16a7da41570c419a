/*
 * Lists documents of one type, lets the user filter them by name, and acts on a tapped item
 * according to documentType, which is read from the launching intent's "index" extra. loadData
 * fills docs through CommentModel, and filterDocs narrows what the adapter shows without changing
 * docs. For types 101 to 103, a tap opens a progress dialog and starts an upload on a new thread
 * through CommentModel.UploadPictures. The nested callbacks then post progress, error toasts and
 * the SuccessActivity launch back to the main thread. Any other type returns the tapped path to
 * the caller as an activity result.
 */
package com.example.pdfreader;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.pdfreader.base.BaseListActivity;
import com.example.pdfreader.dialog.DialogUtils;
import com.example.pdfreader.http.model.CallBack;
import com.example.pdfreader.http.model.CommentModel;
import com.example.pdfreader.http.model.UpLoadCallBack;
import com.example.pdfreader.models.PdfDataType;
import com.example.pdfreader.ui1.eidt.SuccessActivity;
import com.example.pdfreader.ui1.eidt.adapter.SelectDocAdapter;
import com.example.pdfreader.ui1.ui.MaterialSearchView;
import com.xmzss.pdfreader.R;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.Layer;

import kotlin.jvm.functions.Function1;
import unnamed.PdfUtils;
import unnamed.TagSource;
import kotlin.Unit;

public class SelectDocActivity
        extends BaseListActivity<PdfDataType>
        implements MaterialSearchView.QueryTextListener
{

    public final String TAG = TagSource.class.getSimpleName();

    /**
     * 消息处理器
     */
    public static class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
        }
    }

    /**
     * 列表点击事件
     */
    public class ItemClickHandler implements Function1<PdfDataType, Unit>
    {
        public final SelectDocActivity activity;

        public ItemClickHandler(SelectDocActivity activity)
        {
            this.activity = activity;
        }

        /**
         * Receives upload events for types 101 and 102. Each event is forwarded to the main thread
         * as a Runnable, because handling it touches the dialog, the progress bar and the label,
         * or starts an activity.
         */
        public class UploadCallback implements UpLoadCallBack<String> {
            public final Layer dialog;

            public final TextView textView;
            public final ProgressBar progressBar;

            public UploadCallback(Layer dialog, ProgressBar progressBar, TextView textView) {
                this.dialog = dialog;
                this.progressBar = progressBar;
                this.textView = textView;
            }

            @Override
            public void onSuccess(String message, boolean isSuccess, String msg) {
                activity.runOnUiThread(new UploadSuccessRunnable(message));
            }

            public class UploadSuccessRunnable implements Runnable {
                public final String message;
                public UploadSuccessRunnable(String message) {
                    this.message = message;
                }

                @Override
                public void run() {
                    // dialog.dismiss() is called on both the success and the failure path, so the
                    // dialog is handled the same way whichever way the upload ends.
                    dialog.dismiss();
                    SuccessActivity.Companion.start(activity, message,false);
                }
            }

            @Override
            public void onFailure(String msg) {
                activity.runOnUiThread(new UploadFailureRunnable(msg));
            }

            public class UploadFailureRunnable implements Runnable {
                public final String message;
                public UploadFailureRunnable(String message) {
                    this.message = message;
                }

                @Override
                public void run() {
                    // The failure text from the upload layer is shown as given before
                    // dialog.dismiss() runs.
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }

            @Override
            public void onPress(int percent) {
                activity.runOnUiThread(new UploadProgressRunnable(percent));
            }

            public class UploadProgressRunnable implements Runnable {
                public final int percent;
                public UploadProgressRunnable(int percent) {
                    this.percent = percent;
                }

                @Override
                public void run() {
                    progressBar.setProgress(percent);
                    textView.setText(percent + "%");
                }
            }
        }

        /**
         * Runs on the worker thread started by startWordConversion. Types 101 and 102 share this
         * path and differ only in the documentType value sent along with the absolute path.
         */
        private void uploadDocument(PdfDataType doc, Layer dialog, ProgressBar progressBar, TextView textView) {
            CommentModel
                    .getInstant()
                    .UploadPictures(
                            doc.getAbsolutePath(),
                            activity.documentType,
                            new UploadCallback(dialog,progressBar,textView)
                    );
        }

        /**
         * Handles type 103 the same way UploadCallback handles 101 and 102: progress updates on
         * the main thread, a toast and dismiss on failure, and dismiss plus SuccessActivity on
         * success.
         */
        public class PptUploadCallback implements UpLoadCallBack<String> {
            public final Layer dialog;
            public final TextView textView;
            public final ProgressBar progressBar;

            public PptUploadCallback(Layer dialog, ProgressBar progressBar, TextView textView) {
                this.dialog = dialog;
                this.progressBar = progressBar;
                this.textView = textView;
            }

            @Override
            public void onSuccess(String message, boolean isSuccess, String msg) {
                activity.runOnUiThread(new PptUploadSuccessRunnable(message));
            }

            public class PptUploadSuccessRunnable implements Runnable {
                public final String message;

                public PptUploadSuccessRunnable(String message) {
                    this.message = message;
                }

                @Override
                public void run() {
                    dialog.dismiss();
                    SuccessActivity.Companion.start(activity, message,false);
                }
            }

            @Override
            public void onFailure(String msg) {
                activity.runOnUiThread(new PptUploadFailureRunnable(msg));
            }

            public class PptUploadFailureRunnable implements Runnable {
                public final String message;

                public PptUploadFailureRunnable(String message) {
                    this.message = message;
                }

                @Override
                public void run() {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }

            @Override
            public void onPress(int percent) {
                activity.runOnUiThread(new PptUploadProgressRunnable(percent));
            }

            public class PptUploadProgressRunnable implements Runnable {
                public final int percent;

                public PptUploadProgressRunnable(int percent) {
                    this.percent = percent;
                }

                @Override
                public void run() {
                    progressBar.setProgress(percent);
                    textView.setText(percent + "%");
                }
            }
        }

/**
 * Runs on the worker thread started by startPptConversion and sends the absolute path with
 * documentType, reporting back through PptUploadCallback.
 */
private void uploadPresentation(PdfDataType doc, Layer dialog, ProgressBar progressBar, TextView textView) {
    CommentModel
            .getInstant()
            .UploadPictures(doc.getAbsolutePath(), activity.documentType, new PptUploadCallback(dialog,progressBar,textView));
}
        /**
         * Called by DialogUtils.Progress with the dialog's bar, two labels and layer. It sets the
         * bar's range to 0 to 100 so upload percentages map directly, puts the contents string in
         * the first label, and hands the upload to a new thread so this method returns without
         * waiting.
         */
        private Unit startPptConversion(PdfDataType doc , ProgressBar bar , TextView tv1, TextView tv2, Layer d ) {
            bar.setMax(100);
            tv1.setText(activity.getResources().getString(R.string.contents));
            new Thread(() ->
                    uploadPresentation(
                            doc,
                            d,
                            bar,
                            tv2))
                    .start();
            return null;
        }


        /**
         * Same steps as startPptConversion, except that the upload goes through uploadDocument and
         * UploadCallback.
         */
        private Unit startWordConversion(PdfDataType doc , ProgressBar bar , TextView tv1, TextView tv2, Layer d ) {
            bar.setMax(100);
            tv1.setText(activity.getResources().getString(R.string.contents));
            new Thread(() ->
                    uploadDocument(
                            doc,
                            d,
                            bar,
                            tv2))
                    .start();
            return null;
        }

        @Override
        public Unit invoke(PdfDataType doc) {
            // These three checks only call PdfUtils.noOp with a label for each type. The switch
            // below does the routing, and any other documentType skips all three checks.
            if (activity.documentType == 101) {
                PdfUtils.noOp(
                        activity,
                        "wordtopdf"
                );
            }
            if (activity.documentType == 102) {
                PdfUtils.noOp(
                        activity,
                        "exceltopdf"
                );
            }
            if (activity.documentType == 103) {
                PdfUtils.noOp(
                        activity,
                        "pptopdf"
                );
            }
            switch ( activity.documentType )
            {
                case 101:
                case 102:

                    // The length is checked before any dialog opens. A length of 20,000,001 shows
                    // the big-file toast and breaks out, while exactly 20,000,000 passes because
                    // the test is strictly greater.
                    if ( doc.getLength()  > 20000000 )
                    {
                        PdfUtils.noOp(
                                activity,
                                "OFFICE to PDF " +
                                        " _ " +
                                        "大文件"
                        );
                        Toast.makeText(
                                activity,
                                AllPDFApplication
                                        .getInstance()
                                        .applyLanguage().getString(R.string.toast_big_file),
                                Toast.LENGTH_SHORT
                        ).show();
                        break;
                    }
                    PdfUtils.noOp(
                            activity,
                            "OFFICE to PDF "
                    );
                    // Progress hands its bar, labels and layer to the lambda, and the lambda pairs
                    // them with the doc that was tapped.
                    new DialogUtils(activity)
                            .Progress(( bar , tv1, tv2, d )
                                    -> startWordConversion(
                                    doc ,
                                    bar ,
                                    tv1,
                                    tv2,
                                    d
                            ));
                    break;
                case 103:

                    // Uses the same 20,000,000 limit and the same toast as the branch for 101 and
                    // 102.
                    if ( doc.getLength()  > 20000000 )
                    {
                        PdfUtils.noOp(
                                activity,
                                "OFFICE to PDF " +
                                        " _ " +
                                        "大文件"
                        );
                        Toast.makeText(
                                activity,
                                AllPDFApplication
                                        .getInstance()
                                        .applyLanguage().getString(R.string.toast_big_file),
                                Toast.LENGTH_SHORT
                        ).show();
                        break;
                    }
                    PdfUtils.noOp(
                            activity,
                            "OFFICE to PDF "
                    );
                    new DialogUtils(activity)
                            .Progress(( bar , tv1, tv2, d )
                                    -> startPptConversion(
                                    doc ,
                                    bar ,
                                    tv1,
                                    tv2,
                                    d
                            ));
                    break;

                // Any documentType other than 101 to 103 wraps the tapped path in a one-item list,
                // and finishWithPaths returns it with RESULT_OK.
                default:
                    ArrayList<String> selectedPaths = new ArrayList<>();
                    selectedPaths
                            .add(
                                    doc
                                        .getAbsolutePath()
                            );
                    activity.finishWithPaths( selectedPaths );
                    activity.finish();
                    break;
            }
            return null;
        }
    }

    /**
     * Holds the full list from the last successful load. filterDocs reads it but never changes it,
     * so clearing the query shows every item again.
     */
    public List<PdfDataType> docs = new ArrayList<>();
    public MaterialSearchView searchView;
    /**
     * Set in createAdapter from the "index" extra, with 101 as the default. It decides both what
     * loadData fetches and what a tap does.
     */
    public int documentType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_doc;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    /**
     * Registers this activity as the search view's listener, so each query change reaches
     * onQueryTextChange. The toolbar is then made the action bar and shows the up arrow.
     */
    @Override
    public void initViews() {
        super.initViews();
        Toolbar toolbar = findViewById(R.id.toolbar);
        searchView = findViewById(R.id.searchBarPdf);
        searchView.setOnQueryTextListener(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void loadData() {
        CommentModel
                .getInstant()
                .getSelectDocData(
                        documentType,
                        new CallBack<ArrayList<PdfDataType>>() {
                            @Override
                            public void onSuccess(ArrayList<PdfDataType> data, String msg) {
                                docs = data;
                                createCallBack().onSuccess((ArrayList) docs, "");
                                setRefreshEnabled(false);
                            }
                            @Override
                            public void onFailure(String msg) {
                                createCallBack().onFailure(msg);
                            }
                        }
                );
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // documentType is read here, not in initViews. loadData and taps use this field, so they
        // see the intent's value only after createAdapter has run.
        documentType = getIntent().getIntExtra("index", 101);
        return new SelectDocAdapter(documentType, new ItemClickHandler(this));
    }

    /**
     * The key under which finishWithPaths stores the list of selected paths for the caller.
     */
    public static final String EXTRA_RESULT_PDF_PATHS = "com.example.pdfreader.PDF_PATHS";
    /**
     * Matches names by case-insensitive substring: "rep" keeps both "Report.pdf" and "prep.doc".
     * An empty query keeps every name, since every string contains "". The method returns with no
     * change if the adapter is not set or nothing has loaded; otherwise it hands the adapter a new
     * list and leaves docs intact.
     */
    public void filterDocs(String input) {
        ArrayList<PdfDataType> filteredList = new ArrayList<>();

        if (adapter == null) {
            return;
        }

        if (docs.size() == 0) {
            return;
        }

        for (PdfDataType doc : docs) {
            final String name = doc.getName().toLowerCase();
            if (name.contains(input.toLowerCase())) {
                filteredList.add(doc);
            }
        }

        adapter.setNewInstance(filteredList);
    }

    public void finishWithPaths(ArrayList<String> selectedPaths) {
        Intent resultIntent = new Intent();
        // The caller reads the list back with getStringArrayListExtra under
        // EXTRA_RESULT_PDF_PATHS.
        resultIntent.putStringArrayListExtra(EXTRA_RESULT_PDF_PATHS, selectedPaths);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public boolean onQueryTextChange(String inputString) {
        filterDocs(inputString);
        new StringBuilder().append("Searched text ").append(inputString);
        return true;
    }

    @Override
    public void onBackPressed() {
        if (searchView.isOpen()) {
            searchView.close();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_new_select_pdf, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menuSearchPdfBookmark) {
            searchView.show();
        }
        return super.onOptionsItemSelected(item);
    }
}
