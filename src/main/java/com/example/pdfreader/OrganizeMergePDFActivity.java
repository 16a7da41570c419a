/*
 * Lets the user reorder a set of PDF files passed in by intent and merge them into one new PDF.
 * initData reads the paths and starts LoadPdfsTask, which creates any missing thumbnails off the
 * main thread and fills pdfFiles. Back on the main thread, it builds the grid adapter and a drag
 * helper that reorders pdfFiles. The save button asks for a name and runs MergePdfTask on the
 * adapter's files. That task shows a progress dialog, writes the merged file, has it
 * media-scanned, and then opens the success screen or shows a failure toast.
 */
package com.example.pdfreader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pdfreader.base.BaseActivity;
import com.example.pdfreader.dialog.DialogUtils;
import com.example.pdfreader.ui1.eidt.SuccessActivity;
import com.xmzss.pdfreader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import unnamed.PathUtils;
import kotlin.jvm.functions.Function4;
import unnamed.PdfGridAdapter;
import unnamed.PdfMerger;
import unnamed.PdfUtils;
import kotlin.Unit;

public class OrganizeMergePDFActivity extends BaseActivity {

    public String pdfDir;
    /**
     * Picture temp directory from PathUtils; onDestroy deletes it with everything inside.
     */
    public String tempDir ;
    public final String tag = OrganizeMergePDFActivity.class.getSimpleName();
    /**
     * Filled by LoadPdfsTask in the order of the received paths, handed to the grid adapter, and
     * reordered in place by drag moves.
     */
    public List<File> pdfFiles = new ArrayList<File>();
    public   SharedPreferences preferences2;
    public PdfGridAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public TextView saveButton;
    public Context context;
    public ConstraintLayout progressLayout ;
    public DialogUtils dialogUtils;
    /**
     * Paths from the intent extra, replaced by the paths in an activity result.
     */
    public List<String> pdfPaths;


    @Override
    public int getLayoutId() {
        return R.layout.activity_organize_merge_pdf;
    }

    @Override
    public void initData() {
        super.initData();
        String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
        tempDir = PathUtils.getPictureTmpDir();
        pdfDir = PathUtils.getPdfDir();
        Toolbar   toolbar1 = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar1);
        getSupportActionBar(). setDisplayHomeAsUpEnabled(true);
        dialogUtils = new DialogUtils(this);
        context = this;

        preferences2 =
                PreferenceManager.getDefaultSharedPreferences(this);
         recyclerView = findViewById(R.id.recycleOrganizePages);
        progressBar = findViewById(R.id.progressMergePdf);
        progressLayout = findViewById(R.id.progressMain);
        saveButton = findViewById(R.id.floatBtnSave);

      // The list goes to LoadPdfsTask as its single parameter, and only params[0] is read there.
      pdfPaths =  getIntent().getStringArrayListExtra("com.example.pdfreader.PDF_PATHS");
        new LoadPdfsTask().execute(pdfPaths);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // adapter stays null until LoadPdfsTask has finished, so taps before loading
                // completes do nothing.
                if (adapter == null){
                    return;
                }
                adapter.finishActionMode();
                // A merge needs at least two files; with fewer, only a toast is shown.
                if (adapter.getFiles().size()>=2  ){

                    // The merge starts only inside the name callback, and the entered name becomes
                    // the output file's base name.
                    dialogUtils.showGetName(
                            new Function1<String, Unit>() {
                                @Override
                                public Unit invoke(String name) {
                                    // The cast requires adapter.getFiles() to return an ArrayList;
                                    // any other List type would throw a ClassCastException here.
                                    MergePdfTask m = new MergePdfTask(OrganizeMergePDFActivity.this, (ArrayList<File>) adapter.getFiles(),name);
                                    m.execute();

                                    // Java has to return a value for the Kotlin Function1
                                    // returning Unit, so null is returned.
                                    return null;
                                }
                            }
                    );

                }
                else {
                    Toast.makeText(context, R.string.at_least_two_files, Toast.LENGTH_LONG).show();
                }
            }
        });


    }

    /**
     * Loads the given paths in the background and then wires the grid, adapter and drag handling
     * on the main thread.
     */
    public class LoadPdfsTask extends AsyncTask<List<String>, Void, Void> {


        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * Runs off the main thread, so thumbnail generation does not block the UI.
         */
        @Override
        public Void doInBackground(List<String>... params) {
            List<String> pdfPaths = params[0];

            // Create missing thumbnails and collect the files
            for (int i = 0, pdfPathsSize = pdfPaths.size(); i < pdfPathsSize; i++) {
                String pdfPath =  pdfPaths.get(i);
                // Thumbnails are generated only when missing, so paths that already have one skip
                // the work.
                if (!PdfUtils.hasThumbnail(context,pdfPath)){

                    PdfUtils.generateThumbnail(context,pdfPath);
                }
                    // Every path is added whether or not its thumbnail had to be made, so the grid
                    // starts in the received order.
                    pdfFiles.add(new File(pdfPath));

            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);

            // onPostExecute runs on the main thread, and creating the adapter here is what makes
            // the save button's tap handler act.
            adapter = new PdfGridAdapter(context,  pdfFiles);
            // Tablets get six columns and other devices three.
            GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(context, (PdfUtils.isTablet(context) )? 6 : 3 ,RecyclerView.VERTICAL,false);

            recyclerView.setLayoutManager(staggeredGridLayoutManager);
            progressBar.setVisibility(View.GONE);
            recyclerView.setAdapter(adapter);
            saveButton.setVisibility(View.VISIBLE);
            // Drag is allowed in all four directions, and swipe flags are 0, so swiping is
            // disabled and onSwiped is never reached.
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                    ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                            ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
                @Override
                public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                    // Moves the items in the adapter
                    int fromPosition = viewHolder.getAdapterPosition();
                    int toPosition = target.getAdapterPosition();

                    // Move the held file to the target's position and update the adapter
                    File pdf = pdfFiles.remove(fromPosition );

                    pdfFiles.add(toPosition, pdf);

                    adapter.notifyItemMoved(fromPosition, toPosition);

                    // Returning true tells ItemTouchHelper the move was accepted, so dragging
                    // continues from the new position.
                    return true; // True if the item has been moved
                }

                @Override
                public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                    // Swipe is not used
                }

                @Override
                public void clearView (@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder){
                    super.clearView(recyclerView, viewHolder);
                }

            });
            itemTouchHelper.attachToRecyclerView(recyclerView);
        }
    }
    /**
     * Resets the progress overlay to its starting state: the overlay and its success views are
     * hidden, the progress widgets are shown again, and the percentage, bar and path are cleared.
     */
    public void closeDownloadingProgressBar(View view) {

        progressLayout.setVisibility(View.GONE);
        progressLayout.findViewById(R.id.imgPdfSuccess).setVisibility(View.GONE);
        progressLayout.findViewById(R.id.btnOpenPdfFile).setVisibility(View.GONE);
        progressLayout.findViewById(R.id.imgCloseProgress).setVisibility(View.GONE);
        progressLayout.findViewById(R.id.progressDownloading).setVisibility(View.VISIBLE);
        progressLayout.findViewById(R.id.tvDownloadPercent).setVisibility(View.VISIBLE);
        progressLayout.findViewById(R.id.btnCancelProgress).setVisibility(View.VISIBLE);
        TextView tvPath = progressLayout.findViewById(R.id.tvSavedPdfPath);
        TextView tvPercentage = progressLayout.findViewById(R.id.tvDownloadPercent);
        ProgressBar progressBar = progressLayout.findViewById(R.id.progressDownloading);
        progressBar.setProgress(0);
        tvPercentage.setText( 0 + "%");
        tvPath.setText( "");
        PdfUtils.setLightStatusBar(this);

    }

    /**
     * Static, so it keeps no implicit reference to the outer activity and uses the activity passed
     * to its constructor instead.
     */
    public static class MergePdfTask extends AsyncTask<Void,Integer,Void> {
        public Activity activity;
        public String outputDir = null;
        public String outputPath = null;
        public ArrayList<File> files;
        public ProgressBar progressBar;
        public TextView messageText;
        public TextView percentText;
        public String fileName;
        public per.goweii.anylayer.Layer layer;
        public boolean success = true;
        /**
         * The progress dialog is requested when the task is constructed, before execute(), and its
         * widgets reach the fields only through the callback.
         */
        public MergePdfTask(Activity a, ArrayList<File> f,String n){
            activity = a;
            files = f;
            fileName = n;
            DialogUtils dialogUtils = new DialogUtils(a);
            dialogUtils.Progress(new Function4<ProgressBar,TextView,TextView,per.goweii.anylayer.Layer,Unit>(){
                @Override
                public Unit invoke(ProgressBar v,TextView v2, TextView v3, per.goweii.anylayer.Layer layer2) {
                    v2.setText(AllPDFApplication.instance.applyLanguage().getString(R.string.merging));
                    progressBar = v;messageText = v2;percentText = v3;layer = layer2;
                    // The bar's maximum is the file count, so the count from onFileMerged can be
                    // set on it directly.
                    v.setMax(files.size());
                    v.setProgress(0);
                    return null;
                }
            });

        }
        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }
        @Override
        public Void doInBackground(Void... voids) {
            outputDir = PathUtils.getMergedPdfDir();
            File dir  = new File(outputDir);
            if (!dir.exists()){
                dir.mkdirs();
            }
            // The path is plain concatenation, so it relies on getMergedPdfDir ending with a
            // separator; the name "report" becomes outputDir + "report.pdf".
            outputPath = outputDir + fileName + ".pdf" ;


            // mergeFiles runs on this background thread. Each onFileMerged count is passed to
            // publishProgress, and onError clears success, which onPostExecute checks.
            PdfMerger.mergeFiles(files, outputPath, new PdfMerger.MergeListener() {
                @Override
                public void onFileMerged(int numFiles) {

                    publishProgress(numFiles);

                }

                @Override
                public void onError(String errorMessage) {
                    success = false;
                }
            });
            
            MediaScannerConnection.scanFile(activity, new String[]{outputPath}, new String[]{ "application/pdf"}, null);
            // Scan the file so it can be viewed in other apps
            return null;
        }
        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // The float product is cast to int before integer division: with 4 files and a count
            // of 1, 100 / 4 gives 25%.
            int progress = (int)(values[0] * 100.f) / files.size();
            percentText.setText(progress+"%");
            // The bar takes the raw merged-file count because its maximum is the number of files.
            progressBar.setProgress(values[0]);
        }

        @Override
        public void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // Both branches dismiss the dialog. A failure leaves the user on this screen with a
            // toast, while success opens SuccessActivity with the output path.
            if (!success){
                layer.dismiss();
                Toast.makeText(activity, R.string.merge_failed, Toast.LENGTH_LONG).show();
            } else {
                layer.dismiss();
                SuccessActivity.Companion.start(activity,outputPath, false);
            }


        }
    }

    /**
     * Any result that carries data reloads, whatever its request or result code. LoadPdfsTask
     * appends the new paths after those already in pdfFiles and builds a new adapter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            pdfPaths = data.getStringArrayListExtra("com.example.pdfreader.PDF_PATHS");
            new LoadPdfsTask().execute(pdfPaths);
        } else {
            Toast.makeText(this, "An error occured", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * When the overlay's close icon shows, back resets the overlay instead of leaving. Otherwise,
     * back leaves only if the overlay is hidden, so it does nothing while the overlay shows
     * without that icon.
     */
    @Override
    public void onBackPressed() {
        View progress = progressLayout.findViewById(R.id.imgCloseProgress);
        if (progress.getVisibility() == View.VISIBLE) {
            closeDownloadingProgressBar(progressLayout);
        } else if (progressLayout.getVisibility() != View.VISIBLE)
            super.onBackPressed();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PdfUtils.deleteDirectory(tempDir);
    }
}
