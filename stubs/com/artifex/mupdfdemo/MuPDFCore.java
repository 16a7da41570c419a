/*
 * Stand-in for MuPDF's document core (com.artifex.mupdfdemo.MuPDFCore; JNI over native MuPDF,
 * which can't run here): opens a PDF (with its password), counts and measures pages, renders them
 * through the Pdfium stand-in, reads the text of a page with its character boxes, adds markup and
 * ink annotations, deletes them and saves them back to the file, all through pdfbox-android.
 * Page coordinates are points from the top-left corner of the page's crop box.
 */
package com.artifex.mupdfdemo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDColor;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationTextMarkup;
import com.tom_roush.pdfbox.text.PDFTextStripper;
import com.tom_roush.pdfbox.text.TextPosition;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class MuPDFCore {

    /** One character of a page's text and its box. */
    public static class TextChar extends RectF {
        public final char c;

        TextChar(char c, float left, float top, float right, float bottom) {
            super(left, top, right, bottom);
            this.c = c;
        }
    }

    private final Context context;
    private final String path;
    private final PdfiumCore pdfium;
    private PDDocument document;
    private String password = "";
    private PdfDocument shown;
    private boolean changed;

    /** Throws when the file is missing or no PDF; a protected file waits for authenticatePassword. */
    public MuPDFCore(Context context, String path) throws Exception {
        this.context = context;
        this.path = path;
        pdfium = new PdfiumCore(context);
        if (!new File(path).isFile()) {
            throw new FileNotFoundException(path);
        }
        try {
            document = PDDocument.load(Files.readAllBytes(new File(path).toPath()), "");
        } catch (InvalidPasswordException e) {
            document = null;
        }
    }

    public boolean authenticatePassword(String password) {
        if (document != null) {
            return true;
        }
        try {
            document = PDDocument.load(Files.readAllBytes(new File(path).toPath()), password == null ? "" : password);
            this.password = password;
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public String fileFormat() {
        return "PDF";
    }

    /** 0 while the password is still wanted. */
    public int countPages() {
        return document == null ? 0 : document.getNumberOfPages();
    }

    public PointF getPageSize(int page) {
        PDRectangle box = document.getPage(page).getCropBox();
        return new PointF(box.getWidth(), box.getHeight());
    }

    /** The page drawn into a width x height bitmap, annotations included. */
    public synchronized Bitmap drawPage(int page, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try {
            if (shown == null) {
                // Unsaved edits are drawn from a copy in the cache folder.
                File file = new File(path);
                if (changed) {
                    file = new File(context.getCacheDir(), "mupdf-shown.pdf");
                    write(file);
                }
                shown = pdfium.newDocument(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), password);
            }
            pdfium.renderPageBitmap(shown, bitmap, page, 0, 0, width, height, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /** The page's text as lines of characters in reading order; words are parted by a space that spans the gap. */
    public List<List<TextChar>> textLines(int page) {
        List<List<TextChar>> lines = new ArrayList<>();
        try {
            PDFTextStripper stripper = new PDFTextStripper() {
                List<TextChar> line;

                @Override
                protected void writeString(String text, List<TextPosition> positions) {
                    if (line == null) {
                        line = new ArrayList<>();
                        lines.add(line);
                    }
                    for (TextPosition p : positions) {
                        float left = p.getXDirAdj();
                        float top = p.getYDirAdj() - p.getHeightDir();
                        if (!line.isEmpty() && left - line.get(line.size() - 1).right > p.getWidthOfSpace() / 2) {
                            TextChar last = line.get(line.size() - 1);
                            line.add(new TextChar(' ', last.right, top, left, p.getYDirAdj()));
                        }
                        for (char c : p.getUnicode().toCharArray()) {
                            line.add(new TextChar(c, left, top, left + p.getWidthDirAdj(), p.getYDirAdj()));
                        }
                    }
                }

                @Override
                protected void writeLineSeparator() {
                    line = null;
                }
            };
            stripper.setSortByPosition(true);
            stripper.setStartPage(page + 1);
            stripper.setEndPage(page + 1);
            stripper.writeText(document, new StringWriter());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return lines;
    }

    /** The page's annotations in the page's order; kinds this core doesn't make are UNKNOWN. */
    public Annotation[] getAnnotations(int page) {
        try {
            PDPage p = document.getPage(page);
            PDRectangle box = p.getCropBox();
            List<PDAnnotation> list = p.getAnnotations();
            Annotation[] out = new Annotation[list.size()];
            for (int i = 0; i < out.length; i++) {
                PDRectangle r = list.get(i).getRectangle();
                Annotation.Type type = Annotation.Type.UNKNOWN;
                for (Annotation.Type t : Annotation.Type.values()) {
                    if (t.subtype.equals(list.get(i).getSubtype())) {
                        type = t;
                    }
                }
                out[i] = r == null ? new Annotation(0, 0, 0, 0, Annotation.Type.UNKNOWN)
                        : new Annotation(r.getLowerLeftX() - box.getLowerLeftX(), box.getUpperRightY() - r.getUpperRightY(),
                        r.getUpperRightX() - box.getLowerLeftX(), box.getUpperRightY() - r.getLowerLeftY(), type);
            }
            return out;
        } catch (IOException e) {
            return new Annotation[0];
        }
    }

    /** One quadrilateral per line box. */
    public void addMarkupAnnotation(int page, List<RectF> lines, Annotation.Type type) {
        PDPage p = document.getPage(page);
        PDRectangle box = p.getCropBox();
        PDAnnotationTextMarkup markup = new PDAnnotationTextMarkup(type.subtype);
        float[] quads = new float[lines.size() * 8];
        RectF all = new RectF(lines.get(0));
        for (int i = 0; i < lines.size(); i++) {
            RectF r = lines.get(i);
            all.union(r);
            float x0 = box.getLowerLeftX() + r.left, x1 = box.getLowerLeftX() + r.right;
            float y0 = box.getUpperRightY() - r.bottom, y1 = box.getUpperRightY() - r.top;
            System.arraycopy(new float[]{x0, y1, x1, y1, x0, y0, x1, y0}, 0, quads, i * 8, 8);
        }
        markup.setQuadPoints(quads);
        add(p, markup, all, type.color);
    }

    /** Each arc a freehand line through its points. */
    public void addInkAnnotation(int page, List<List<PointF>> arcs) {
        PDPage p = document.getPage(page);
        PDRectangle box = p.getCropBox();
        PDAnnotationMarkup ink = new PDAnnotationMarkup();
        ink.getCOSObject().setName(COSName.SUBTYPE, Annotation.Type.INK.subtype);
        float[][] list = new float[arcs.size()][];
        RectF all = null;
        for (int i = 0; i < arcs.size(); i++) {
            List<PointF> arc = arcs.get(i);
            list[i] = new float[arc.size() * 2];
            for (int j = 0; j < arc.size(); j++) {
                PointF pt = arc.get(j);
                list[i][j * 2] = box.getLowerLeftX() + pt.x;
                list[i][j * 2 + 1] = box.getUpperRightY() - pt.y;
                if (all == null) {
                    all = new RectF(pt.x, pt.y, pt.x, pt.y);
                }
                all.union(pt.x, pt.y);
            }
        }
        ink.setInkList(list);
        all.inset(-3, -3);
        add(p, ink, all, Annotation.Type.INK.color);
    }

    private void add(PDPage page, PDAnnotationMarkup annotation, RectF bounds, float[] rgb) {
        PDRectangle box = page.getCropBox();
        annotation.setRectangle(new PDRectangle(box.getLowerLeftX() + bounds.left, box.getUpperRightY() - bounds.bottom,
                bounds.width(), bounds.height()));
        annotation.setColor(new PDColor(rgb, PDDeviceRGB.INSTANCE));
        annotation.setPrinted(true);
        annotation.constructAppearances(document);
        try {
            List<PDAnnotation> list = page.getAnnotations();
            list.add(annotation);
            page.setAnnotations(list);
        } catch (IOException e) {
            e.printStackTrace();
        }
        edited();
    }

    public void deleteAnnotation(int page, int index) {
        try {
            PDPage p = document.getPage(page);
            List<PDAnnotation> list = p.getAnnotations();
            if (index >= 0 && index < list.size()) {
                list.remove(index);
                p.setAnnotations(list);
                edited();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private synchronized void edited() {
        changed = true;
        if (shown != null) {
            pdfium.closeDocument(shown);
            shown = null;
        }
    }

    public boolean hasChanges() {
        return changed;
    }

    /** Writes the edits back to the file the core was opened on. */
    public synchronized void save() {
        try {
            write(new File(path));
            changed = false;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** A protected file stays protected by the password it was opened with. */
    private void write(File file) throws IOException {
        if (document.isEncrypted()) {
            document.protect(new StandardProtectionPolicy(password, password, new AccessPermission()));
        }
        document.save(file);
    }

    /** Proofing is never offered here (fileFormat is always "PDF"). */
    public void endProof(String proofFile) {
    }

    /*
     * Alerts come from a document's JavaScript, which this core does not run: there is never an
     * alert, so waitForAlert answers null at once.
     */
    public void startAlerts() {
    }

    public void stopAlerts() {
    }

    public MuPDFAlert waitForAlert() {
        return null;
    }

    public void replyToAlert(MuPDFAlert alert) {
    }

    public synchronized void onDestroy() {
        try {
            if (shown != null) {
                pdfium.closeDocument(shown);
                shown = null;
            }
            if (document != null) {
                document.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
