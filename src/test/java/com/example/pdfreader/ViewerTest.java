package com.example.pdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.pdfreader.ui1.eidt.NewPDFViewerActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import com.xmzss.pdfreader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import unnamed.PdfHistoryDatabase;

/** The PDF viewer, started as the app starts it (NewPDFViewerActivity.startViewer), on PDFs the test writes. */
@RunWith(RobolectricTestRunner.class)
public class ViewerTest {

    static File writePdf(String name, int pages, String password) throws Exception {
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        file.getParentFile().mkdirs();
        try (PDDocument doc = new PDDocument()) {
            for (int i = 1; i <= pages; i++) {
                PDPage page = new PDPage();
                doc.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(doc, page)) {
                    content.beginText();
                    content.setFont(PDType1Font.HELVETICA, 24);
                    content.newLineAtOffset(72, 700);
                    content.showText("Page " + i);
                    content.endText();
                }
            }
            if (password != null) doc.protect(new StandardProtectionPolicy("owner-" + password, password, new AccessPermission()));
            doc.save(file);
        }
        return file;
    }

    /** The intent NewPDFViewerActivity.startViewer sends. */
    static ActivityController<NewPDFViewerActivity> open(File pdf) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NewPDFViewerActivity.startViewer(from, pdf.getAbsolutePath());
        Intent sent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(NewPDFViewerActivity.class, sent).setup();
    }

    /** Runs the main looper until the page counter reads something (the document opens on a worker thread). */
    static String counter(Activity viewer) throws InterruptedException {
        TextView counter = viewer.findViewById(R.id.tvPdfPageNumbers);
        for (int i = 0; i < 200 && counter.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return counter.getText().toString();
    }

    static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void fling(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200, toY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void job1_openPageThroughRememberLastPageAndHistory() throws Exception {
        File pdf = writePdf("three.pdf", 3, null);
        ActivityController<NewPDFViewerActivity> controller = open(pdf);
        NewPDFViewerActivity viewer = controller.get();
        assertEquals("1 / 3", counter(viewer));

        PDFView pdfView = viewer.findViewById(R.id.pdfView);
        fling(pdfView, 800, 100);
        assertEquals("2 / 3", ((TextView) viewer.findViewById(R.id.tvPdfPageNumbers)).getText().toString());
        fling(pdfView, 800, 100);
        fling(pdfView, 800, 100);
        assertEquals("3 / 3", ((TextView) viewer.findViewById(R.id.tvPdfPageNumbers)).getText().toString());
        fling(pdfView, 100, 800);
        assertEquals("2 / 3", ((TextView) viewer.findViewById(R.id.tvPdfPageNumbers)).getText().toString());

        controller.pause().stop().destroy();
        PdfHistoryDatabase db = PdfHistoryDatabase.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(1, db.getLastOpenedPage(pdf.getAbsolutePath()));
        assertTrue(db.getHistoryPdfs().stream().anyMatch(p -> p.getAbsolutePath().equals(pdf.getAbsolutePath())));

        NewPDFViewerActivity again = open(pdf).get();
        assertEquals("2 / 3", counter(again));
    }
}
