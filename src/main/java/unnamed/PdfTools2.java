package unnamed;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.example.pdfreader.AllPDFApplication;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.FileOutputStream;

/**
 * PDF jobs that report their end through a WatermarkCallback.
 */
public class PdfTools2 {

    public interface WatermarkCallback {
        void onSuccess(String path);

        void onError(String message);
    }

    /**
     * Renders every page of the PDF as a JPEG into a folder of the picture tmp dir named after the
     * file, and hands that folder to the callback.
     */
    public static void convertToImages(String path, WatermarkCallback callback) {
        File pdf = new File(path);
        String folder = PathUtils.getPictureTmpDir() + PdfUtils.getFileNameWithoutExtension(pdf.getName()) + "/";
        new File(folder).mkdirs();
        PdfiumCore core = new PdfiumCore(AllPDFApplication.instance);
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY)) {
            PdfDocument document = core.newDocument(fd);
            for (int i = 0; i < core.getPageCount(document); i++) {
                core.openPage(document, i);
                int width = core.getPageWidthPoint(document, i);
                int height = core.getPageHeightPoint(document, i);
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                core.renderPageBitmap(document, bitmap, i, 0, 0, width, height, true);
                try (FileOutputStream out = new FileOutputStream(folder + "page-" + (i + 1) + ".jpg")) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                bitmap.recycle();
            }
            core.closeDocument(document);
            callback.onSuccess(folder);
        } catch (Exception e) {
            callback.onError(e.getMessage());
        }
    }

    /**
     * Opens the PDF with its password and saves it back over itself without protection; false
     * when the password is wrong or the file can't be written.
     */
    public static boolean removePdfSecurity(String path, String password) {
        try (java.io.InputStream in = new java.io.FileInputStream(path);
             com.tom_roush.pdfbox.pdmodel.PDDocument document = com.tom_roush.pdfbox.pdmodel.PDDocument.load(in, password)) {
            document.setAllSecurityToBeRemoved(true);
            document.save(path);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
