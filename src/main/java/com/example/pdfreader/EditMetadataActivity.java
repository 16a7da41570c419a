/*
 * Lets the user view and edit the document-information fields of the PDF whose path arrives in the
 * "com.example.pdfreader.PDF_PATH" extra. On start, LoadMetadataTask reads the metadata with
 * PdfiumCore in the background, behind a progress dialog the user cannot cancel. It then fills six
 * editable fields and two date labels. The save button runs SaveMetadataTask, which loads the file
 * with PDFBox, writes the six fields into the document information, saves the document to memory
 * and then overwrites the original file. Encrypted files are left unchanged, and a dialog says
 * they are protected. Both tasks use the activity's filePath, context and field views.
 */
package com.example.pdfreader;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.example.pdfreader.base.BaseActivity;
import com.example.pdfreader.dialog.DialogUtils;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDDocumentInformation;
import com.xmzss.pdfreader.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import per.goweii.anylayer.Layer;
import unnamed.PdfUtils;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public class EditMetadataActivity extends BaseActivity {

    public final String TAG = EditMetadataActivity.class.getSimpleName();

    public EditText titleEdit;
    public EditText authorEdit;
    public EditText creatorEdit;
    public EditText producerEdit;
    public EditText subjectEdit;
    public EditText keywordsEdit;
    public TextView createdDateView;
    public TextView modifiedDateView;
    public String filePath;

    public Context context;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_edit_metadata;
    }

    @Override
    public void initData() {
        super.initData();
        if (PdfUtils.isTablet(this)) {
            PdfUtils.clearLightStatusBar(EditMetadataActivity.this);
        } else {
            PdfUtils.setLightStatusBar(EditMetadataActivity.this);
        }
        // Assigned before either task starts, because both use it for dialogs, toasts, the content
        // resolver and PDFBox setup.
        context = EditMetadataActivity.this;

        titleEdit = findViewById(R.id.etTitle);
        authorEdit = findViewById(R.id.etAuthor);
        creatorEdit = findViewById(R.id.etCreatorName);
        producerEdit = findViewById(R.id.etProducerName);
        subjectEdit = findViewById(R.id.etSubject);
        keywordsEdit = findViewById(R.id.etKeywords);
        createdDateView = findViewById(R.id.etCreatedDate);
        modifiedDateView = findViewById(R.id.etModifiedDate);

        Intent intent = getIntent();
        // Read once. Loading reads from this path, and saving overwrites the file at this same
        // path.
        filePath = intent.getStringExtra("com.example.pdfreader.PDF_PATH");


        // The fields are filled later, in the task's onPostExecute on the main thread.
        new LoadMetadataTask().execute();

        findViewById(R.id.save).setOnClickListener(v -> new SaveMetadataTask().execute());
    }

    /**
     * The save task calls this through runOnUiThread, because the dialog has to be built on the
     * main thread while the task works in the background.
     */
    public void showProtectedFileDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.file_protected)

                .setMessage(R.string.file_protected_unprotect)
                .setPositiveButton(R.string.ok, null);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * meta stays null if opening or reading the file fails, because the exception is caught and
     * printed. onPostExecute then shows the cant_load_metadata toast instead of filling the
     * fields.
     */
    public class LoadMetadataTask extends AsyncTask<Void, Void, Void> {
        public PdfDocument.Meta meta;
        public ProgressDialog progressDialog;

        @Override
        public Void doInBackground(Void... voids) {
            try {
                PdfiumCore pdfiumCore = new PdfiumCore(context);

                // Opens the file read-only through a file Uri and the content resolver.
                PdfDocument document = pdfiumCore.newDocument(context.getContentResolver().
                        openFileDescriptor(Uri.fromFile(new File(filePath)), "r"));
                meta = pdfiumCore.getDocumentMeta(document);
                // The document is closed right after reading, so only the Meta object remains for
                // onPostExecute.
                pdfiumCore.closeDocument(document);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(getString(R.string.loading_wait));
            // With both cancel paths turned off, the dialog stays up until onPostExecute dismisses
            // it.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            progressDialog.dismiss();

            if (meta != null) {
                titleEdit.setText(meta.getTitle());
                authorEdit.setText(meta.getAuthor());
                creatorEdit.setText(meta.getCreator());
                producerEdit.setText(meta.getProducer());
                subjectEdit.setText(meta.getSubject());
                keywordsEdit.setText(meta.getKeywords());
                // The dates are only shown, formatted by PdfUtils.formatPdfDate. The save task
                // never writes them back.
                createdDateView.setText(PdfUtils.formatPdfDate(getApplicationContext(), meta.getCreationDate()));
                modifiedDateView.setText(PdfUtils.formatPdfDate(getApplicationContext(), meta.getModDate()));
            } else {
                Toast.makeText(context, R.string.cant_load_metadata, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * saved becomes true only after the bytes reach the file. progressBar, messageView and
     * dialogLayer are set by the dialog callback in onPreExecute.
     */
    public class SaveMetadataTask extends AsyncTask<Void, Void, Void> {

        public TextView messageView;
        public ProgressBar progressBar;
        public boolean saved = false;

        public Layer dialogLayer;

        @Override
        public Void doInBackground(Void... voids) {
            // PDFBox's Android resources must be initialized before it loads a document.
            PDFBoxResourceLoader.init(context);
            PDDocument pdDocument = null;

            try {
                // Load PDF Documents
                pdDocument = PDDocument.load(new File(filePath));
                // The bar shows 20 when the dialog opens and moves to 50 once the document has
                // loaded.
                progressBar.setProgress(50);
                // For an encrypted document nothing is written and saved stays false, so only the
                // protected-file dialog appears and no saved toast.
                if (!pdDocument.isEncrypted()) {
                    PDDocumentInformation info = pdDocument.getDocumentInformation();

                    info.setTitle(titleEdit.getText().toString());
                    info.setAuthor(authorEdit.getText().toString());
                    info.setCreator(creatorEdit.getText().toString());
                    info.setProducer(producerEdit.getText().toString());
                    info.setSubject(subjectEdit.getText().toString());
                    info.setKeywords(keywordsEdit.getText().toString());
                    pdDocument.setDocumentInformation(info);
                    // The document goes into a memory buffer first, so the source file is not
                    // opened for writing while PDFBox may still read from it. The buffer is then
                    // copied over filePath.
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    pdDocument.save(out);
                    try (FileOutputStream fos = new FileOutputStream(filePath)) {
                        out.writeTo(fos);
                    }
                    saved = true;

                    // Asks the media scanner to rescan the rewritten file as application/pdf.
                    MediaScannerConnection.scanFile(context, new String[]{filePath}, new String[]{"application/pdf"}, null);
                    pdDocument.close();

                } else {
                    runOnUiThread(() -> showProtectedFileDialog());
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closes the document on every path, including encrypted files and IO errors.
                if (pdDocument != null) {
                    try {
                        pdDocument.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // The callback hands over the dialog's progress bar, text views and layer. The task
            // keeps them so doInBackground can update progress and onPostExecute can dismiss the
            // dialog.
            new DialogUtils(EditMetadataActivity.this).Progress(new Function4<ProgressBar, TextView, TextView, Layer, Unit>() {
                @Override
                public Unit invoke(ProgressBar bar, TextView titleView, TextView messageText, Layer layer) {
                    titleView.setText(context.getResources().getString(R.string.saving_wait)); //设置title文字

                    progressBar = bar;
                    messageView = messageText;
                    dialogLayer = layer;
                    progressBar.setMax(100);
                    progressBar.setProgress(20);
                    return null;
                }
            });

        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // The dialog is dismissed in every outcome. Only a successful write shows the saved
            // toast; IO errors are just printed.
            dialogLayer.dismiss();

            if (saved) {
                Toast.makeText(context, R.string.saved, Toast.LENGTH_LONG).show();

            }

        }
    }
}
