/*
 * Covers three jobs on PDF files: rendering pages to JPEGs with Pdfium, removing a password with
 * pdfbox, and stamping a text watermark with pdfbox on a worker thread. The image and watermark
 * jobs report through WatermarkCallback. The removal job returns a boolean instead.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.pdfreader.AllPDFApplication;
import com.itextpdf.text.BaseColor;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.font.PDFont;
import com.tom_roush.pdfbox.pdmodel.font.PDType0Font;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import com.tom_roush.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;
import com.tom_roush.pdfbox.util.Matrix;

import java.io.File;
import java.io.FileOutputStream;

/**
 * PDF jobs that report their end through a WatermarkCallback.
 */
public class PdfTools2 {

    /**
     * onSuccess receives an output path: a folder for images, a file for the watermark.
     */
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
        // The folder is named after the file without its extension, and ends in "/" so page file
        // names can be appended directly.
        String folder = PathUtils.getPictureTmpDir() + PdfUtils.getFileNameWithoutExtension(pdf.getName()) + "/";
        new File(folder).mkdirs();
        PdfiumCore core = new PdfiumCore(AllPDFApplication.instance);
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY)) {
            PdfDocument document = core.newDocument(fd);
            // The inner finally closes the Pdfium document before the outer try-with-resources
            // closes the descriptor it reads from.
            try {
            for (int i = 0; i < core.getPageCount(document); i++) {
                // Pdfium needs the page opened before its size is read or it is rendered.
                core.openPage(document, i);
                // Sizes are in points and the bitmap uses one pixel per point, so a 595 by 842
                // page becomes a 595 by 842 bitmap.
                int width = core.getPageWidthPoint(document, i);
                int height = core.getPageHeightPoint(document, i);
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                core.renderPageBitmap(document, bitmap, i, 0, 0, width, height, true);
                // Files are numbered from 1: the first page is page-1.jpg.
                try (FileOutputStream out = new FileOutputStream(folder + "page-" + (i + 1) + ".jpg")) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                // Frees each page's pixels before the next page is allocated.
                bitmap.recycle();
            }
            } finally {
                core.closeDocument(document);
            }
            // Reached only after every page is written. Any exception goes to onError on the
            // calling thread instead.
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
            // Makes the save below write the document without encryption.
            document.setAllSecurityToBeRemoved(true);
            document.save(path);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes text over every page of the PDF at path, on a worker thread, into
     * <pdfDir>/<name>-watermark.pdf: once across the middle of the page turned 45 degrees, or (tile)
     * repeated in rows over the whole page. Opacity is 0..100. The bar and number follow the pages
     * done; the callback gets the new file's path or the error.
     */
    public static void addWatermarkAsync(String password, String path, String text, BaseColor color, float fontSize,
                                         int opacity, boolean tile, ProgressBar progress, TextView number,
                                         Activity activity, WatermarkCallback callback) {
        // All work runs on this new thread. The callback is called on it too; only the progress
        // views are touched on the UI thread.
        new Thread(() -> {
            File pdf = new File(path);
            // For "report.pdf" the output is the PDF dir plus "report-watermark.pdf".
            String out = PathUtils.getPdfDir() + PdfUtils.getFileNameWithoutExtension(pdf.getName()) + "-watermark.pdf";
            // A null password is tried as the empty one.
            try (PDDocument document = PDDocument.load(pdf, password == null ? "" : password)) {
                document.setAllSecurityToBeRemoved(true);
                PDFont font = PDType1Font.HELVETICA_BOLD;
                try {
                    // A trial encode: Helvetica throws IllegalArgumentException for characters it
                    // cannot encode.
                    font.encode(text);
                } catch (IllegalArgumentException notLatin) {
                    // Text Helvetica can't write (Chinese...) takes the system's fallback font.
                    font = PDType0Font.load(document, new File("/system/fonts/DroidSansFallback.ttf"));
                }
                // Font widths are in thousandths of the font size. A 2000-unit string at size 30
                // is 60 points wide.
                float width = font.getStringWidth(text) / 1000 * fontSize;
                PDExtendedGraphicsState state = new PDExtendedGraphicsState();
                // Opacity 50 becomes alpha 0.5 for filled drawing, which is how the text is
                // painted.
                state.setNonStrokingAlphaConstant(opacity / 100f);
                int pages = document.getNumberOfPages();
                for (int i = 0; i < pages; i++) {
                    PDPage page = document.getPage(i);
                    PDRectangle box = page.getCropBox();
                    // Appends after the existing content, compressed, with the graphics state
                    // reset so earlier page state does not move the text.
                    try (PDPageContentStream content = new PDPageContentStream(document, page, PDPageContentStream.AppendMode.APPEND, true, true)) {
                        content.setGraphicsStateParameters(state);
                        content.setNonStrokingColor(color.getRed(), color.getGreen(), color.getBlue());
                        content.beginText();
                        content.setFont(font, fontSize);
                        if (tile) {
                            // Rows start one font size above the bottom and step 4×fontSize.
                            // Columns step by text width plus 2×fontSize, so width 60 at size 30
                            // gives x = 0, 120, 240 and so on.
                            for (float y = box.getLowerLeftY() + fontSize; y < box.getUpperRightY(); y += fontSize * 4) {
                                for (float x = box.getLowerLeftX(); x < box.getUpperRightX(); x += width + fontSize * 2) {
                                    // setTextMatrix replaces the matrix instead of adding to it,
                                    // so each copy is placed absolutely.
                                    content.setTextMatrix(Matrix.getTranslateInstance(x, y));
                                    content.showText(text);
                                }
                            }
                        } else {
                            // Rotates 45 degrees about the crop box centre.
                            Matrix matrix = Matrix.getRotateInstance(Math.toRadians(45),
                                    box.getLowerLeftX() + box.getWidth() / 2, box.getLowerLeftY() + box.getHeight() / 2);
                            // This shift is applied in the rotated frame. It moves back half the
                            // text width and down a third of the font size, so the text sits about
                            // the centre.
                            matrix.translate(-width / 2, -fontSize / 3);
                            content.setTextMatrix(matrix);
                            content.showText(text);
                        }
                        content.endText();
                    }
                    // Copied into a final local so the UI lambda sees this page's count, not a
                    // later one.
                    int done = i + 1;
                    activity.runOnUiThread(() -> {
                        progress.setMax(pages);
                        progress.setProgress(done);
                        number.setText(done + "/" + pages);
                    });
                }
                // Saved only after every page is stamped. Any failure before this skips the save
                // and reports the exception's message.
                document.save(out);
                callback.onSuccess(out);
            } catch (Exception e) {
                callback.onError(e.getMessage());
            }
        }).start();
    }
}
