/*
 * Checks the PDF tools opened through DialogUtils (split, compress, protect and unprotect, page
 * numbers and save as pictures) by showing each dialog over a live HomeActivity. Each test fills
 * the dialog's fields through the window's decor view, presses enter and waits for the success
 * screen intent, whose PATH extra names the output read back with PdfBox. Before each test a
 * three-page book.pdf is written to external Download, permissions are granted, home is set up and
 * the intents home started at launch are drained; after each test home is destroyed. writePdf,
 * numbered, pages, text and success are static so that other test classes can reuse them.
 */
package com.example.pdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.example.pdfreader.dialog.DialogUtils;
import com.example.pdfreader.ui1.eidt.ShowImageActivity;
import com.example.pdfreader.ui1.eidt.SuccessActivity;
import com.example.pdfreader.ui2.activity.HomeActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import com.tom_roush.pdfbox.text.PDFTextStripper;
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
import java.util.Arrays;

/** The PDF tools behind DialogUtils, each run over the home screen on a PDF made here. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfToolsTest {
    /**
     * The screen that every dialog is shown over, and whose started intents the tests read.
     */
    HomeActivity home;
    /**
     * The source file; some tests overwrite it with other pages before using it.
     */
    File pdf;

    /**
     * A PDF whose page n shows the lines pages[n] (Helvetica 24 from y 700, 50 apart), with a photo
     * on page 1 if asked, an outline entry "Chapter 2" when it has two pages or more, and locked
     * by the password if one is given.
     */
    static File writePdf(File file, String password, boolean photo, String[]... pages) throws Exception {
        // PdfBox needs this init before it builds a document or a JPEG image.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        file.getParentFile().mkdirs();
        try (PDDocument doc = new PDDocument()) {
            for (String[] lines : pages) {
                PDPage page = new PDPage();
                doc.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(doc, page)) {
                    // getNumberOfPages is 1 only while the first page is being filled, so the
                    // photo appears on page 1 alone.
                    if (photo && doc.getNumberOfPages() == 1) {
                        // A 600x600 bitmap with per-pixel varying colors, drawn at quality 1f into
                        // a 300x300 point box at (72, 72).
                        Bitmap bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
                        for (int y = 0; y < 600; y++)
                            for (int x = 0; x < 600; x++) bitmap.setPixel(x, y, Color.rgb(x % 256, y % 256, (x * y) % 256));
                        content.drawImage(JPEGFactory.createFromImage(doc, bitmap, 1f), 72, 72, 300, 300);
                    }
                    for (int l = 0; l < lines.length; l++) {
                        content.beginText();
                        content.setFont(PDType1Font.HELVETICA, 24);
                        // Line l is placed at y = 700 - 50l, so three lines sit at 700, 650 and
                        // 600 points.
                        content.newLineAtOffset(72, 700 - 50 * l);
                        content.showText(lines[l]);
                        content.endText();
                    }
                }
            }
            // The outline entry points at doc.getPage(1), which exists only when there are two
            // pages or more.
            if (pages.length >= 2) {
                PDDocumentOutline outline = new PDDocumentOutline();
                PDOutlineItem chapter = new PDOutlineItem();
                chapter.setTitle("Chapter 2");
                chapter.setDestination(doc.getPage(1));
                outline.addLast(chapter);
                doc.getDocumentCatalog().setDocumentOutline(outline);
            }
            // The owner password is "owner-" plus the given one, the user password is the given
            // one, and the default permissions apply. Loading without a password then throws
            // InvalidPasswordException, which the protect test relies on.
            if (password != null) doc.protect(new StandardProtectionPolicy("owner-" + password, password, new AccessPermission()));
            doc.save(file);
        }
        return file;
    }

    /** Pages saying "Page 1" to "Page n". */
    static String[][] numbered(int pages) {
        // numbered(3) gives {{"Page 1"}, {"Page 2"}, {"Page 3"}}, one line per page; numbered(0)
        // gives no pages.
        String[][] each = new String[pages][];
        for (int n = 1; n <= pages; n++) each[n - 1] = new String[]{"Page " + n};
        return each;
    }

    /**
     * Kept so closeHome can drive home through pause, stop and destroy.
     */
    org.robolectric.android.controller.ActivityController<HomeActivity> homeScreen;

    @Before
    public void home() throws Exception {
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("storage");
        pdf = writePdf(new File(Environment.getExternalStorageDirectory(), "Download/book.pdf"), null, false, numbered(3));
        homeScreen = Robolectric.buildActivity(HomeActivity.class).setup();
        home = homeScreen.get();
        // Idling runs the launch work. The loop after it drains every intent home started, so
        // later getNextStartedActivity calls see only what the tool starts.
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(home).getNextStartedActivity() != null) ;
    }

    /** Closes the home screen with the dialogs a tool left on it, so none keeps drawing after. */
    @org.junit.After
    public void closeHome() {
        // Destroying home also takes down any dialog a tool left open before the next test begins.
        homeScreen.pause().stop().destroy();
    }

    View view(int id) {
        // Idles first so a dialog just shown is attached, then looks the id up in home's decor
        // view, where the tests find the dialogs' fields.
        shadowOf(Looper.getMainLooper()).idle();
        return home.getWindow().getDecorView().findViewById(id);
    }

    void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    /** Waits for the job's end: the success screen it starts. */
    Intent success() throws InterruptedException {
        return success(home);
    }

    static Intent success(android.app.Activity screen) throws InterruptedException {
        // Up to 400 rounds of idling, taking the next started intent and sleeping 25 ms, about 10
        // s in all. The first intent found is consumed and must target SuccessActivity.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                assertEquals(SuccessActivity.class.getName(), next.getComponent().getClassName());
                return next;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no success screen");
    }

    static int pages(File file) throws Exception {
        // try-with-resources closes the document even when counting fails.
        try (PDDocument doc = PDDocument.load(file)) {
            return doc.getNumberOfPages();
        }
    }

    /**
     * The page number is 1-based and only that page is stripped. The text is trimmed, so trailing
     * line breaks do not count.
     */
    static String text(File file, int page) throws Exception {
        try (PDDocument doc = PDDocument.load(file)) {
            PDFTextStripper stripper = new PDFTextStripper();
            stripper.setStartPage(page);
            stripper.setEndPage(page);
            return stripper.getText(doc).trim();
        }
    }

    File[] split(int mode, String from, String to) throws Exception {
        Thread.sleep(1100); // each run writes into a folder named by the second
        new DialogUtils(home).showSplit(pdf.getPath());
        ((Spinner) view(R.id.spinnerSplitting)).setSelection(mode);
        type(R.id.etSplitFrom, from);
        type(R.id.etSplitTo, to);
        view(R.id.enter).performClick();
        File out = new File(success().getStringExtra("PATH"));
        // The output is either a folder of PDFs or a single file. Sorting by path gives the order
        // the assertions index into.
        File[] files = out.isDirectory() ? out.listFiles((d, n) -> n.endsWith(".pdf")) : new File[]{out};
        Arrays.sort(files);
        return files;
    }

    /**
     * The 480x2400 dp qualifiers apply to this test only.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w480dp-h2400dp")
    public void splitFromTheToolsPageThroughThePicker() throws Exception {
        // Seeds FilesPageTest.indexed with book.pdf alone and registers FilesPageTest.MediaFiles
        // under the authority media before the picker starts.
        FilesPageTest.indexed.clear();
        FilesPageTest.indexed.add(pdf.getPath());
        Robolectric.buildContentProvider(FilesPageTest.MediaFiles.class).create("media");
        home.findViewById(R.id.tabTools).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tool 1 on the Tools tab must open NewSelectPDFActivity.
        Intent pick = ToolsPageTest.tapTool(home, 1);
        assertEquals(com.example.pdfreader.ui1.eidt.NewSelectPDFActivity.class.getName(), pick.getComponent().getClassName());
        com.example.pdfreader.ui1.eidt.NewSelectPDFActivity picker =
                Robolectric.buildActivity(com.example.pdfreader.ui1.eidt.NewSelectPDFActivity.class, pick).setup().get();
        // Waits up to 200 rounds for a first entry whose isSignlock is true before tapping it.
        for (int i = 0; i < 200 && (picker.adapter.getData().size() < 1
                || !((com.example.pdfreader.models.PdfDataType) picker.adapter.getData().get(0)).isSignlock()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        androidx.recyclerview.widget.RecyclerView list = picker.findViewById(R.id.list);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rLayPdf).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The split dialog's own button: the picker's screen has an "enter" too.
        ((View) picker.getWindow().getDecorView().findViewById(R.id.spinnerSplitting).getParent()).findViewById(R.id.enter).performClick();
        // With the spinner left unchanged, the three-page book must split into three PDFs.
        File[] each = new File(success(picker).getStringExtra("PATH")).listFiles((d, n) -> n.endsWith(".pdf"));
        assertEquals(3, each.length);
    }

    @Test
    public void splitPerPageInGroupsAndByRange() throws Exception {
        // Mode 0 gives three single-page files reading "Page 1" to "Page 3" in order.
        File[] each = split(0, "", "");
        assertEquals(3, each.length);
        for (int i = 0; i < 3; i++) {
            assertEquals(1, pages(each[i]));
            assertEquals("Page " + (i + 1), text(each[i], 1));
        }
        // Groups of 2 over pages 1 to 3 give [1, 2] and [3], so two files, the second starting
        // with "Page 3". Groups of 1 give three files.
        File[] twos = split(1, "2", "");
        assertEquals(2, twos.length);
        assertEquals(2, pages(twos[0]));
        assertEquals("Page 3", text(twos[1], 1));
        assertEquals(3, split(1, "1", "").length);
        // The range 2 to 3 gives one file of two pages, starting with "Page 2".
        File[] range = split(2, "2", "3");
        assertEquals(1, range.length);
        assertEquals(2, pages(range[0]));
        assertEquals("Page 2", text(range[0], 1));
    }

    /** A text file named .pdf: the split ends with its error as a toast and the dialog gone. */
    @Test
    public void splitOfAFileThatIsNoPdfSaysSo() throws Exception {
        File broken = new File(pdf.getParentFile(), "broken.pdf");
        java.nio.file.Files.write(broken.toPath(), "not a pdf".getBytes());
        new DialogUtils(home).showSplit(broken.getPath());
        view(R.id.enter).performClick();
        // Waits until a toast has appeared and the progress bar has left the window, then checks
        // that no screen was started.
        PdfScreensTest.waitFor(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null && view(R.id.progressbar) == null);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void compressKeepsPagesAndSaysHowMuch() throws Exception {
        // Rewrites book.pdf as two pages with the photo on page 1, so compression has image data
        // to shrink.
        pdf = writePdf(pdf, null, true, numbered(2));
        new DialogUtils(home).showGrade(pdf.getPath(), 1);
        view(R.id.sett2).performClick();
        view(R.id.enter).performClick();
        Intent done = success();
        File out = new File(done.getStringExtra("PATH"));
        // The output is named with a -Compressed.pdf suffix and keeps both pages and their text,
        // yet is smaller than the source.
        assertTrue(out.getName().endsWith("-Compressed.pdf"));
        assertEquals(2, pages(out));
        assertEquals("Page 2", text(out, 2));
        assertTrue(out.length() < pdf.length());
        String reduced = home.getString(R.string.reduced_from);
        // The reduced_from text may sit in either DESC or TITLE, so their concatenation is
        // checked. The failure message shows both.
        assertTrue(done.getStringExtra("DESC") + " / " + done.getStringExtra("TITLE"),
                (done.getStringExtra("DESC") + done.getStringExtra("TITLE")).contains(reduced));
    }

    @Test
    public void protectThenUnprotectWithTheRightPassword() throws Exception {
        DialogUtils dialogs = new DialogUtils(home);
        dialogs.encryptionDialog(pdf.getPath());
        type(R.id.input, "pw1");
        view(R.id.enter).performClick();
        // Protection rewrites the source in place: PATH must equal the source path.
        assertEquals(pdf.getPath(), success().getStringExtra("PATH"));
        try {
            // Loading without a password must throw InvalidPasswordException. Any other exception
            // propagates and fails the test.
            PDDocument.load(pdf).close();
            fail("opened without its password");
        } catch (InvalidPasswordException expected) {
        }

        dialogs.showDecrypt(pdf.getPath());
        type(R.id.input, "wrong");
        view(R.id.enter).performClick();
        // After the wrong password the file must still need pw1 and still be encrypted.
        try (PDDocument doc = PDDocument.load(pdf, "pw1")) {
            assertTrue("a wrong password is refused", doc.isEncrypted());
        }

        dialogs.showDecrypt(pdf.getPath());
        type(R.id.input, "pw1");
        view(R.id.enter).performClick();
        // No success screen is awaited here; one idle must be enough for the file to be saved
        // unencrypted.
        shadowOf(Looper.getMainLooper()).idle();
        try (PDDocument doc = PDDocument.load(pdf)) {
            assertFalse(doc.isEncrypted());
            assertEquals(3, doc.getNumberOfPages());
        }
    }

    @Test
    public void pageNumbersOverARange() throws Exception {
        new DialogUtils(home).addPager(pdf.getPath());
        type(R.id.etSplitFrom, "2");
        type(R.id.etSplitTo, "3");
        view(R.id.enter).performClick();
        File out = new File(success().getStringExtra("PATH"));
        // Numbering pages 2 to 3 keeps all three pages. Page 1 is unchanged, while pages 2 and 3
        // gain their number as a second text line, such as "Page 2\n2".
        assertEquals(3, pages(out));
        assertEquals("Page 1", text(out, 1));
        assertEquals("Page 2\n2", text(out, 2));
        assertEquals("Page 3\n3", text(out, 3));
    }

    @Test
    public void pageNumbersOnAFileThatIsNoPdfSaySo() throws Exception {
        File broken = new File(pdf.getParentFile(), "broken.pdf");
        java.nio.file.Files.write(broken.toPath(), "not a pdf".getBytes());
        new DialogUtils(home).addPager(broken.getPath());
        view(R.id.enter).performClick();
        PdfScreensTest.waitFor(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null && view(R.id.progressbar) == null);
        // ToastUtils writes its text into the toast's own view.
        View toast = org.robolectric.shadows.ShadowToast.getLatestToast().getView();
        // The message is read from the toast view's android.R.id.message TextView and must match
        // file_error.
        assertEquals(home.getString(R.string.file_error), ((android.widget.TextView) toast.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void saveAsPicturesShowsThem() throws Exception {
        new DialogUtils(home).convertImage(pdf.getPath());
        Intent done = success();
        // TYPE must be "1" and PATH a folder holding three JPEGs, one per page, each decodable as
        // a bitmap.
        assertEquals("1", done.getStringExtra("TYPE"));
        File folder = new File(done.getStringExtra("PATH"));
        File[] jpegs = folder.listFiles((d, n) -> n.endsWith(".jpg"));
        assertEquals(3, jpegs.length);
        for (File jpeg : jpegs) assertNotNull(android.graphics.BitmapFactory.decodeFile(jpeg.getPath()));

        SuccessActivity screen = Robolectric.buildActivity(SuccessActivity.class, done).setup().get();
        // onClicks is called directly with the openFile view, which must start ShowImageActivity.
        screen.onClicks(screen.findViewById(R.id.openFile));
        Intent show = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowImageActivity.class.getName(), show.getComponent().getClassName());
        ShowImageActivity images = Robolectric.buildActivity(ShowImageActivity.class, show).setup().get();
        // Polls up to 200 rounds for the viewer to list the three pictures, then asserts the
        // count.
        for (int i = 0; i < 200 && images.adapter.getData().size() < 3; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertEquals(3, images.adapter.getData().size());
    }
}
