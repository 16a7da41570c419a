/*
 * Robolectric tests that drive the PDF editor through its own screens and then check the written
 * PDFs with PdfBox. writePdf builds the input files and openEditor reaches the editor the way a
 * user would, by tapping the viewer's edit button and starting the intent the viewer sent. Touches
 * go through drag and lineY, which turn PDF points into view pixels. idle and nextStarted run the
 * main looper so queued work finishes before an assertion. A tool must be picked before its drag,
 * and files are read back only after the save path or result screen has run.
 */
package com.example.pdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.artifex.mupdfdemo.MuPDFPageView;
import com.example.pdfreader.ui1.eidt.NewPDFViewerActivity;
import com.example.pdfreader.ui1.eidt.SingAMuActivity;
import com.example.pdfreader.ui1.eidt.SingViewActivity;
import com.example.pdfreader.ui1.eidt.SuccessActivity;
import com.example.pdfreader.ui2.activity.EditPdfActivity;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.text.PDFTextStripper;
import com.xmzss.pdfreader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The editor, reached as the app reaches it: viewer -> edit button (EditPdfActivity), on PDFs the test writes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * Every page of writePdf gets these three lines; the copy and watermark tests compare
     * extracted text against them.
     */
    static final String[] LINES = {"Hello editor world", "Second line here", "Third line to strike"};

    /** Pages of three text lines at y 700, 650, 600 (Helvetica 24). */
    static File writePdf(String name, int pages) throws Exception {
        String[][] each = new String[pages][];
        // Each slot holds the same array, so every page has identical text.
        java.util.Arrays.fill(each, LINES);
        // The file goes in the app's external files directory; the remaining arguments are passed
        // to PdfToolsTest.writePdf as given.
        return PdfToolsTest.writePdf(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name), null, false, each);
    }

    static void idle() throws InterruptedException {
        // Ten rounds of a 20 ms sleep and a main-looper drain, about 200 ms in all, give work
        // started off the main thread time to post back before the caller asserts.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the viewer on pdf, taps its edit button and starts the editor with the intent it sent. */
    static EditPdfActivity openEditor(File pdf) throws Exception {
        NewPDFViewerActivity viewer = ViewerTest.open(pdf).get();
        ViewerTest.counter(viewer);
        viewer.findViewById(R.id.textenter).performClick();
        // The intent is taken from the viewer instead of being launched, so the editor is built
        // below with exactly the extras the viewer put on it.
        Intent sent = shadowOf(viewer).getNextStartedActivity();
        assertEquals(EditPdfActivity.class.getName(), sent.getComponent().getClassName());
        EditPdfActivity editor = Robolectric.buildActivity(EditPdfActivity.class, sent).setup().get();
        idle();
        return editor;
    }

    /** A drag across the page view along page point y (from x0 to x1, in PDF points, y from the top). */
    static void drag(EditPdfActivity editor, float x0, float x1, float y) throws InterruptedException {
        MuPDFPageView page = (MuPDFPageView) editor.readerView.getDisplayedView();
        // Scale from PDF points to view pixels, taking the page as 612 points wide; if the page
        // view is 1224 px wide, s is 2 and x 60 becomes 120 px.
        float s = page.getmSize().x / 612f;
        long t = SystemClock.uptimeMillis();
        View view = editor.readerView;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0 * s, y * s, 0));
        // A midpoint move, nudged 3 px down, so the gesture has intermediate movement between down
        // and up.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2 * s, y * s + 3, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x1 * s, y * s, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x1 * s, y * s, 0));
        idle();
    }

    /** Page y (from the top) of the middle of text line l. */
    static float lineY(int l) {
        return 792 - 700 + 50 * l - 8;
    }

    static <T extends View> T inWindow(Activity activity, int id) {
        // The lookup starts at the window's decor view, so it also finds views that are not under
        // the content layout.
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /**
     * Lists the annotation subtypes of a zero-based page in stored order, so the test sees both
     * deletions and order.
     */
    static List<String> subtypes(File pdf, int page) throws Exception {
        List<String> out = new ArrayList<>();
        try (PDDocument doc = PDDocument.load(pdf)) {
            for (PDAnnotation a : doc.getPage(page).getAnnotations()) {
                out.add(a.getSubtype());
            }
        }
        return out;
    }

    /** Waits (running the main looper) until the activity starts another screen. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        // At most 300 rounds of 20 ms, about 6 s; the result is null if nothing started, and
        // callers assert it is not null.
        for (int i = 0; i < 300; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return null;
    }

    @Test
    public void job1_pageThroughFromTheViewer() throws Exception {
        File pdf = writePdf("edit-pages.pdf", 3);
        EditPdfActivity editor = openEditor(pdf);
        TextView number = editor.findViewById(R.id.pagernumber);
        // The first label has spaces around the slash and the labels after a page change do not;
        // the test pins both forms.
        assertEquals("1 / 3", number.getText().toString());
        editor.findViewById(R.id.nextPager).performClick();
        assertEquals("2/3", number.getText().toString());
        // The displayed index is zero-based, so page 2 is index 1.
        assertEquals(1, editor.readerView.getDisplayedViewIndex());
        editor.findViewById(R.id.nextPager).performClick();
        editor.findViewById(R.id.nextPager).performClick();
        // Two clicks from page 2 still end on 3/3, so next does not move past the last page.
        assertEquals("3/3", number.getText().toString());
        editor.findViewById(R.id.upPager).performClick();
        assertEquals("2/3", number.getText().toString());

        // started on a later page (the page the viewer reopens at), the label names that page
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The page argument is zero-based: 1 opens the second page, so the label reads "2 / 3".
        EditPdfActivity.launch(from, pdf.getAbsolutePath(), "", 1);
        EditPdfActivity later = Robolectric.buildActivity(EditPdfActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("2 / 3", ((TextView) later.findViewById(R.id.pagernumber)).getText().toString());
    }

    @Test
    public void job2_markupInkDeleteAndSaveOnLeaving() throws Exception {
        File pdf = writePdf("edit-markup.pdf", 1);
        EditPdfActivity editor = openEditor(pdf);

        // Each tool is selected before the drag it applies to; x 60 to 400 covers each line's
        // text.
        editor.findViewById(R.id.highlight).performClick();
        drag(editor, 60, 400, lineY(0));
        editor.findViewById(R.id.underline).performClick();
        drag(editor, 60, 400, lineY(1));
        editor.findViewById(R.id.strikeout).performClick();
        drag(editor, 60, 400, lineY(2));
        editor.OnInkButtonClick(null);
        // The ink stroke is drawn at y 400, below the text, so it does not overlap any markup.
        drag(editor, 100, 300, 400);
        // Annotations are held in the open document until save, so hasChanges must be true here.
        assertTrue(editor.core.hasChanges());

        // a tap on the struck-out line offers "clear", which deletes that annotation
        MuPDFPageView page = (MuPDFPageView) editor.readerView.getDisplayedView();
        float s = page.getmSize().x / 612f;
        long t = SystemClock.uptimeMillis();
        editor.readerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150 * s, lineY(2) * s, 0));
        editor.readerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 150 * s, lineY(2) * s, 0));
        idle();
        inWindow(editor, R.id.clear).performClick();
        idle();

        // leaving asks to save; enter writes the file
        editor.onBackPressed();
        idle();
        inWindow(editor, R.id.enter).performClick();
        assertTrue(editor.isFinishing());
        // The strike-out is gone and the other three annotations keep the order they were added
        // in.
        assertEquals(List.of("Highlight", "Underline", "Ink"), subtypes(pdf, 0));
    }

    @Test
    public void job3_copySelectedText() throws Exception {
        EditPdfActivity editor = openEditor(writePdf("edit-copy.pdf", 1));
        editor.findViewById(R.id.extract_text).performClick();
        // x 60 to 500 spans the whole second line, so the clip holds exactly LINES[1].
        drag(editor, 60, 500, lineY(1));
        ClipboardManager clipboard = (ClipboardManager) editor.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(LINES[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying text must not mark the document as changed.
        assertFalse(editor.core.hasChanges());
    }

    @Test
    public void job4_textWatermark() throws Exception {
        EditPdfActivity editor = openEditor(writePdf("edit-mark.pdf", 2));
        editor.findViewById(R.id.watermark).performClick();
        idle();
        // The watermark text field is looked up through the window, not the activity layout.
        EditText text = inWindow(editor, R.id.input);
        text.setText("CONFIDENTIAL");
        inWindow(editor, R.id.enter).performClick();
        // Saving ends by starting the success screen, so the test waits for that intent and reads
        // the output path from its PATH extra.
        Intent result = nextStarted(editor);
        assertNotNull("result screen", result);
        assertEquals(SuccessActivity.class.getName(), result.getComponent().getClassName());
        File out = new File(result.getStringExtra("PATH"));
        try (PDDocument doc = PDDocument.load(out)) {
            assertEquals(2, doc.getNumberOfPages());
            PDFTextStripper stripper = new PDFTextStripper();
            // Only page 2 is stripped, to show the mark reaches pages after the first and the page
            // text is still there.
            stripper.setStartPage(2);
            stripper.setEndPage(2);
            String page2 = stripper.getText(doc);
            // the mark runs across the page at 45 degrees, so the stripper breaks it over lines
            assertTrue(page2, page2.replaceAll("\\s", "").contains("CONFIDENTIAL"));
            assertTrue(page2, page2.contains(LINES[0]));
        }
    }

    @Test
    public void job5_signatureDrawnPlacedAndStamped() throws Exception {
        File out = signPage2(openEditor(writePdf("edit-sign.pdf", 2)));
        try (PDDocument doc = PDDocument.load(out)) {
            // The signature was placed on page 2 only, so page 1 must carry no image.
            assertFalse(hasImage(doc.getPage(0)));
            assertTrue("signature image on page 2", hasImage(doc.getPage(1)));
        }
    }

    @Test
    public void job5_aPasswordProtectedFileIsSignedWithItsPassword() throws Exception {
        File pdf = ViewerTest.writePdf("edit-sign-locked.pdf", 2, "secret");
        NewPDFViewerActivity viewer = ViewerTest.open(pdf).get();
        idle();
        ((android.widget.EditText) ViewerTest.inDialog(viewer, R.id.input)).setText("secret");
        ViewerTest.inDialog(viewer, R.id.enter).performClick();
        assertEquals("1 / 2", ViewerTest.counter(viewer));
        viewer.findViewById(R.id.textenter).performClick();
        EditPdfActivity editor = Robolectric.buildActivity(EditPdfActivity.class, shadowOf(viewer).getNextStartedActivity()).setup().get();
        idle();
        File out = signPage2(editor);
        // The signed output is opened with the same password the input used.
        try (PDDocument doc = PDDocument.load(out, "secret")) {
            assertTrue("signature image on page 2", hasImage(doc.getPage(1)));
        }
    }

    /** From the editor's signature button: swipe to page 2, draw on the pad, drag the stamp down and save; the signed file. */
    static File signPage2(EditPdfActivity editor) throws Exception {
        editor.findViewById(R.id.signature).performClick();
        Intent toSign = shadowOf(editor).getNextStartedActivity();
        assertEquals(SingAMuActivity.class.getName(), toSign.getComponent().getClassName());
        SingAMuActivity sign = Robolectric.buildActivity(SingAMuActivity.class, toSign).setup().get();
        idle();
        // a sideways swipe to page 2, then open the pad
        View reader = ((android.view.ViewGroup) sign.findViewById(R.id.pdf)).getChildAt(1);
        long t = SystemClock.uptimeMillis();
        // A right-to-left swipe from 80% to 20% of the width moves to the next page, which is
        // checked below as index 1.
        reader.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, reader.getWidth() * 0.8f, 100, 0));
        reader.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, reader.getWidth() * 0.5f, 100, 0));
        reader.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, reader.getWidth() * 0.2f, 100, 0));
        idle();
        assertEquals(1, ((com.artifex.mupdfdemo.ReaderView) reader).getDisplayedViewIndex());
        // lastClickTime is zeroed before each click the helper makes on this screen and on the
        // pad.
        sign.lastClickTime = 0;
        assertTrue("signature button shown", sign.findViewById(R.id.tv_enter).isShown());
        sign.findViewById(R.id.tv_enter).performClick();
        Intent toPad = shadowOf(sign).getNextStartedActivityForResult().intent;
        // The same start is taken off the plain started list so that the later nextStarted call on
        // sign does not return the pad's intent.
        shadowOf(sign).getNextStartedActivity();
        assertEquals(SingViewActivity.class.getName(), toPad.getComponent().getClassName());

        SingViewActivity pad = Robolectric.buildActivity(SingViewActivity.class, toPad).setup().get();
        idle();
        View paint = pad.findViewById(R.id.signature_pad);
        t = SystemClock.uptimeMillis();
        paint.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 40, 0));
        for (int i = 1; i <= 10; i++) {
            // The stroke steps 15 px right each move with y cycling through 40, 50 and 60; at i=10
            // it is at (190, 50), where the up event ends.
            paint.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 40 + i * 15, 40 + (i % 3) * 10, 0));
        }
        paint.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 190, 50, 0));
        pad.lastClickTime = 0;
        pad.findViewById(R.id.ment).performClick();
        assertTrue(pad.isFinishing());
        // Robolectric does not pass results back by itself, so the pad's result intent is handed
        // to the signing screen here.
        shadowOf(sign).receiveResult(toPad, Activity.RESULT_OK, shadowOf(pad).getResultIntent());
        idle();

        // drag the signature down (touches on the page frame reach the signature layer), then save
        View image = sign.findViewById(R.id.image);
        assertEquals(View.VISIBLE, sign.findViewById(R.id.signView1).getVisibility());
        View layer = sign.findViewById(R.id.pdf);
        int top = image.getTop();
        // The drag starts at the centre of the signature image and moves down 100 px in 20 px
        // steps.
        float x = image.getLeft() + image.getWidth() / 2f, y = image.getTop() + image.getHeight() / 2f;
        t = SystemClock.uptimeMillis();
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            layer.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * 20, 0));
        }
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y + 100, 0));
        idle();
        // A larger top after the drag shows the move reached the signature layer through the page
        // frame.
        assertTrue("dragged down", image.getTop() > top);

        sign.lastClickTime = 0;
        sign.findViewById(R.id.tv_enter).performClick();
        Intent result = nextStarted(sign);
        assertNotNull("result screen", result);
        File out = new File(result.getStringExtra("PATH"));
        // The saved file's name ends in "sign.pdf".
        assertTrue(out.getName().endsWith("sign.pdf"));
        return out;
    }

    static boolean hasImage(PDPage page) throws Exception {
        // Only the page's own XObjects are checked; an image nested inside a form XObject is not
        // found.
        for (COSName name : page.getResources().getXObjectNames()) {
            if (page.getResources().getXObject(name) instanceof PDImageXObject) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void job6_shareAndFolderFromTheMenu() throws Exception {
        File pdf = writePdf("edit-share.pdf", 1);
        EditPdfActivity editor = openEditor(pdf);
        // Share opens a chooser wrapping an ACTION_SEND of type application/pdf whose stream URI
        // path is the opened file.
        shadowOf(editor).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        assertEquals(pdf.getAbsolutePath(), ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());

        shadowOf(editor).clickMenuItem(R.id.action_folder);
        Intent folder = shadowOf(editor).getNextStartedActivity();
        // The folder action opens the file browser by class name and finishes the editor.
        assertEquals("com.example.pdfreader.FileBrowserActivity", folder.getComponent().getClassName());
        assertTrue(editor.isFinishing());
    }
}
