/*
 * Drives the tool screens that take a PDF path, or a list of paths for merging, from an intent
 * extra. Each test acts through taps, drags and the name dialog, waits for the success screen,
 * then checks the written file with PdfToolsTest's page and text helpers. Before each test,
 * storage permissions are granted, an external folder named storage is added, and a three-page
 * book.pdf reading "Page 1" to "Page 3" is written to Download. The static helpers are meant to be
 * called in a fixed order: save first, then name, which fills the dialog that save opened, then
 * success, which waits for the result.
 */
package com.example.pdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.pdfreader.ui1.eidt.NewOrganizePagesActivity;
import com.example.pdfreader.ui1.eidt.SuccessActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.xmzss.pdfreader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** The tool screens the picker hands a PDF to: merge, organize pages, extract text, metadata. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfScreensTest {
    /**
     * The three-page source file written before each test; dragAPageDownARowInOrganize overwrites
     * it with four pages.
     */
    File pdf;

    @Before
    public void storage() throws Exception {
        // PdfBox needs this init before writePdf or any load runs.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("storage");
        pdf = PdfToolsTest.writePdf(new File(Environment.getExternalStorageDirectory(), "Download/book.pdf"), null, false, PdfToolsTest.numbered(3));
    }

    /**
     * Polls up to 400 times: 25 ms of real sleep for worker threads, then 50 ms of main-looper
     * time. That is about 10 s of real time before the assert fails.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /** Waits for the screen's job to open the success screen. */
    static Intent success(Activity screen) throws InterruptedException {
        // A one-element array lets the lambda record the peeked intent, since a captured local
        // must be effectively final. Peeking leaves the intent queued.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(screen).peekNextStartedActivity()) != null);
        assertEquals(SuccessActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    static void name(Activity screen, String name) {
        // Idles first so the dialog opened by the save click is attached before its views are
        // looked up in the decor view.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.getWindow().getDecorView().findViewById(R.id.input)).setText(name);
        screen.getWindow().getDecorView().findViewById(R.id.enter).performClick();
    }

    static void tap(RecyclerView list, int position) {
        // Plain ints passed as MeasureSpecs have zero mode bits, so 1080 and 1920 act as
        // UNSPECIFIED sizes. That still lays out the rows so a holder exists at the position.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** What the grid's ItemTouchHelper does when a held item passes over another. */
    static void drag(RecyclerView list, int from, int to) throws Exception {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // Scans every decoration for the ItemTouchHelper instead of assuming its index, and throws
        // if the list has none.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof androidx.recyclerview.widget.ItemTouchHelper) {
                // mCallback is private, so it is read by reflection; onMove then does what
                // hovering a held item over another does.
                java.lang.reflect.Field callback = androidx.recyclerview.widget.ItemTouchHelper.class.getDeclaredField("mCallback");
                callback.setAccessible(true);
                ((androidx.recyclerview.widget.ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(i))).onMove(list,
                        list.findViewHolderForAdapterPosition(from), list.findViewHolderForAdapterPosition(to));
                // Idling after the move runs any posted adapter updates before the caller presses
                // save.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no drag helper");
    }

    static Intent screen(String path) {
        // Every single-file screen here reads its source path from this extra.
        return new Intent().putExtra("com.example.pdfreader.PDF_PATH", path);
    }

    @Test
    public void mergeTwoFilesInOrder() throws Exception {
        File two = PdfToolsTest.writePdf(new File(pdf.getParentFile(), "two.pdf"), null, false, PdfToolsTest.numbered(2));
        ArrayList<String> paths = new ArrayList<>();
        // two.pdf comes first, so the merge must hold 2 + 3 = 5 pages. Page 2 is two.pdf's "Page
        // 2" and page 3 is book.pdf's "Page 1".
        paths.add(two.getPath());
        paths.add(pdf.getPath());
        OrganizeMergePDFActivity screen = Robolectric.buildActivity(OrganizeMergePDFActivity.class,
                new Intent().putStringArrayListExtra("com.example.pdfreader.PDF_PATHS", paths)).setup().get();
        // A non-null adapter is the sign that the screen has loaded its file list.
        waitFor(() -> screen.adapter != null);
        screen.findViewById(R.id.floatBtnSave).performClick();
        name(screen, "joined");
        File out = new File(success(screen).getStringExtra("PATH"));
        assertEquals("joined.pdf", out.getName());
        assertEquals(5, PdfToolsTest.pages(out));
        assertEquals("Page 2", PdfToolsTest.text(out, 2));
        assertEquals("Page 1", PdfToolsTest.text(out, 3));
    }

    @Test
    public void mergeWithAFileThatIsNoPdfFails() throws Exception {
        File broken = new File(pdf.getParentFile(), "broken.pdf");
        Files.write(broken.toPath(), "not a pdf".getBytes());
        ArrayList<String> paths = new ArrayList<>();
        paths.add(pdf.getPath());
        paths.add(broken.getPath());
        OrganizeMergePDFActivity screen = Robolectric.buildActivity(OrganizeMergePDFActivity.class,
                new Intent().putStringArrayListExtra("com.example.pdfreader.PDF_PATHS", paths)).setup().get();
        waitFor(() -> screen.adapter != null);
        screen.findViewById(R.id.floatBtnSave).performClick();
        name(screen, "joined");
        // Waits for either a toast or a started screen, so a merge that wrongly succeeds also ends
        // the wait and then fails the asserts instead of timing out.
        waitFor(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null || shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(screen.getString(R.string.merge_failed), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void organizeDeletesAMarkedPage() throws Exception {
        NewOrganizePagesActivity screen = Robolectric.buildActivity(NewOrganizePagesActivity.class, screen(pdf.getPath())).setup().get();
        waitFor(() -> screen.adapter != null && screen.adapter.getData().size() == 3);
        // Tapping position 0 marks the first page and del removes it, leaving "Page 2" and "Page
        // 3".
        tap(screen.findViewById(R.id.recycleOrganizePages), 0);
        screen.findViewById(R.id.del).performClick();
        screen.findViewById(R.id.save).performClick();
        name(screen, "kept");
        File out = new File(success(screen).getStringExtra("PATH"));
        assertEquals(2, PdfToolsTest.pages(out));
        assertEquals("Page 2", PdfToolsTest.text(out, 1));
        assertEquals("Page 3", PdfToolsTest.text(out, 2));
    }

    @Test
    public void dragAPageDownARowInOrganize() throws Exception {
        // Rewrites the same path with four pages before the screen opens it.
        pdf = PdfToolsTest.writePdf(pdf, null, false, PdfToolsTest.numbered(4));
        NewOrganizePagesActivity screen = Robolectric.buildActivity(NewOrganizePagesActivity.class, screen(pdf.getPath())).setup().get();
        waitFor(() -> screen.adapter != null && screen.adapter.getData().size() == 4);
        drag(screen.findViewById(R.id.recycleOrganizePages), 0, 3);
        screen.findViewById(R.id.save).performClick();
        name(screen, "moved");
        File out = new File(success(screen).getStringExtra("PATH"));
        // Moving page 1 from position 0 to 3 gives 2, 3, 4, 1, which n % 4 + 1 yields for n = 1 to
        // 4.
        for (int n = 1; n <= 4; n++) assertEquals("Page " + (n % 4 + 1), PdfToolsTest.text(out, n));
    }

    @Test
    public void dragAFileDownARowInMerge() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        // Files f1 to f4, where file fn holds n pages, each reading "Page 1" to "Page n".
        for (int n = 1; n <= 4; n++) paths.add(PdfToolsTest.writePdf(new File(pdf.getParentFile(), "f" + n + ".pdf"), null, false, PdfToolsTest.numbered(n)).getPath());
        OrganizeMergePDFActivity screen = Robolectric.buildActivity(OrganizeMergePDFActivity.class,
                new Intent().putStringArrayListExtra("com.example.pdfreader.PDF_PATHS", paths)).setup().get();
        waitFor(() -> screen.adapter != null);
        drag(screen.findViewById(R.id.recycleOrganizePages), 0, 3);
        screen.findViewById(R.id.floatBtnSave).performClick();
        name(screen, "moved");
        File out = new File(success(screen).getStringExtra("PATH"));
        // f2 (2 pages), f3 (3), f4 (4), then f1 (1 page) last.
        assertEquals(10, PdfToolsTest.pages(out));
        // Output page 2 is f2's second page and page 10 is f1's only page.
        assertEquals("Page 2", PdfToolsTest.text(out, 2));
        assertEquals("Page 1", PdfToolsTest.text(out, 10));
    }

    @Test
    public void extractTextOfTheMarkedPage() throws Exception {
        // A file already in the pictures folder must still exist after the screen is destroyed.
        File saved = new File(unnamed.PathUtils.getPicturesDir(), "saved.jpg");
        assertTrue(saved.createNewFile());
        org.robolectric.android.controller.ActivityController<ExtractTextsPagesActivity> open =
                Robolectric.buildActivity(ExtractTextsPagesActivity.class, screen(pdf.getPath())).setup();
        ExtractTextsPagesActivity screen = open.get();
        waitFor(() -> screen.thumbAdapter != null && screen.thumbAdapter.getData().size() == 3);
        // Position 1 marks the second page, so the extracted text must be "Page 2".
        tap(screen.findViewById(R.id.recycleOrganizePages), 1);
        screen.findViewById(R.id.save).performClick();
        Intent done = success(screen);
        // The success intent carries TYPE "110" and a PATH to a text file whose trimmed content is
        // the marked page's text alone.
        assertEquals("110", done.getStringExtra("TYPE"));
        String text = new String(Files.readAllBytes(new File(done.getStringExtra("PATH")).toPath())).trim();
        assertEquals("Page 2", text);
        open.destroy();
        assertTrue("saved pictures stay", saved.exists());
    }

    @Test
    public void editMetadataIsSavedInTheFile() throws Exception {
        EditMetadataActivity screen = Robolectric.buildActivity(EditMetadataActivity.class, screen(pdf.getPath())).setup().get();
        // Gives the screen 500 ms of looper time to load its fields before the test types over
        // them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ((EditText) screen.findViewById(R.id.etTitle)).setText("Annual report");
        ((EditText) screen.findViewById(R.id.etAuthor)).setText("Jo");
        screen.findViewById(R.id.save).performClick();
        // Polls by reloading the file itself. A load that fails, for example while the file is
        // half written, counts as not done yet.
        waitFor(() -> {
            try (PDDocument doc = PDDocument.load(pdf)) {
                return "Annual report".equals(doc.getDocumentInformation().getTitle());
            } catch (Exception e) {
                return false;
            }
        });
        try (PDDocument doc = PDDocument.load(pdf)) {
            assertEquals("Jo", doc.getDocumentInformation().getAuthor());
            assertEquals(3, doc.getNumberOfPages());
            // The whole text is split on newlines with the whitespace around them, and the third
            // line must be "Page 3", so no page was lost by the save.
            assertEquals("Page 3", new com.tom_roush.pdfbox.text.PDFTextStripper().getText(doc).trim().split("\\s*\\n\\s*")[2]);
        }
    }
}
