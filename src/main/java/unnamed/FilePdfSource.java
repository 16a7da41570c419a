/*
 * Opens a PDF stored on disk through Pdfium by passing it a read-only file descriptor for the held
 * File.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.FileNotFoundException;

public class FilePdfSource implements PdfDocumentOpener {
    /**
     * Each call to open creates a new descriptor for whichever File this field holds at that
     * moment.
     */
    public File file;

    public FilePdfSource(File file) {
        this.file = file;
    }

    @Override
    public PdfDocument open(Context appContext, PdfiumCore core, String password) throws FileNotFoundException {
        // The password goes to Pdfium with the document; a missing file throws
        // FileNotFoundException.
        return core.newDocument(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), password);
    }
}
