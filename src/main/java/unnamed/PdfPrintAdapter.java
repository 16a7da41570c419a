/*
 * Serves a print job by copying the bytes at a content URI, unchanged, into the print system's
 * output. onLayout reports a single document named documentName. onWrite then streams the content
 * to the destination and reports all pages, so the requested page ranges never narrow the output.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Print adapter that copies the document at a content URI to the print output.
 */
public class PdfPrintAdapter extends PrintDocumentAdapter {
    public String documentName = "AllPDF";
    public Uri uri;
    public Context context;


    public PdfPrintAdapter(final Context context, Uri uri) {
        this.uri = uri;
        this.context = context;
    }



    @Override
    public void onLayout(PrintAttributes oldAttrs, PrintAttributes newAttrs,
                         CancellationSignal cancelSignal, LayoutResultCallback callback,
                         Bundle metadata) {

        if (cancelSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }

        PrintDocumentInfo info = new PrintDocumentInfo
                .Builder(documentName)
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .build();

        // Passing true tells the print framework that the content changed since the last layout.
        callback.onLayoutFinished(info, true);
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                        CancellationSignal cancelSignal, WriteResultCallback callback) {
        try {
            InputStream input = context.getContentResolver().openInputStream(uri);
            FileOutputStream output = new FileOutputStream(destination.getFileDescriptor());

            byte[] buf = new byte[1024];
            int bytesRead;

            // Copies in 1 KiB chunks and stops when read returns -1 at the end of the stream.
            while ((bytesRead = input.read(buf)) > 0) {
                output.write(buf, 0, bytesRead);
            }

            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});

            input.close();
            output.close();

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a failure to open the URI, is printed and reported through
            // the callback instead of being thrown.
            callback.onWriteFailed(e.getMessage());
        }


    }
}
