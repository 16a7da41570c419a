/*
 * Opens a PdfDocument using the given Context, PdfiumCore and password, throwing
 * FileNotFoundException when its source cannot be found.
 */
package unnamed;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.FileNotFoundException;

public interface PdfDocumentOpener {
    PdfDocument open(Context context, PdfiumCore core, String password) throws FileNotFoundException;
}
