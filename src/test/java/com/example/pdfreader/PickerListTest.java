/*
 * Checks the PDF picker's listing by calling CommentModel.getSelectPdfData directly and collecting
 * what its two callbacks deliver. The test first lists a folder holding one plain and one
 * password-protected PDF, and checks order, lock state, path and thumbnail. It then lists the same
 * two files through the MediaFiles provider of FilesPageTest, where the path argument marks which
 * entry starts selected. The helper list turns the two callbacks into one map: the first callback
 * gives the whole list, and the second gives one refreshed item at a time.
 */
package com.example.pdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.example.pdfreader.http.model.CallBack;
import com.example.pdfreader.http.model.CommentModel;
import com.example.pdfreader.models.PdfDataType;
import com.example.pdfreader.ui2.activity.HomeActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What the PDF picker lists: the PDFs of a folder, or all the PDFs MediaStore knows, each with its lock state. */
@RunWith(RobolectricTestRunner.class)
public class PickerListTest {
    /**
     * The first callback's list sets how many refreshed items to wait for. Refreshed items are
     * keyed by file name, so two listed files with the same name would share one key, and the size
     * check below would then fail.
     */
    private static Map<String, PdfDataType> list(boolean folder, String path) throws Exception {
        List<PdfDataType> listed = new ArrayList<>();
        Map<String, PdfDataType> refreshed = new HashMap<>();
        CommentModel.getInstant().getSelectPdfData(folder, path, new CallBack<ArrayList<PdfDataType>>() {
            @Override public void onSuccess(ArrayList<PdfDataType> data, String info) { listed.addAll(data); }
            @Override public void onFailure(String err) { throw new AssertionError(err); }
        }, new CallBack<PdfDataType>() {
            @Override public void onSuccess(PdfDataType item, String info) { refreshed.put(item.getName(), item); }
            @Override public void onFailure(String err) { throw new AssertionError(err); }
        });
        // This waits at most 200 rounds of 50 ms, about 10 seconds. It keeps going while nothing
        // is listed yet or some listed items still lack their refresh. The sleep gives worker
        // threads time to post, and idling the main looper delivers what they posted.
        for (int i = 0; i < 200 && (listed.isEmpty() || refreshed.size() < listed.size()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A timeout ends the loop without failing, so this check catches items whose refresh never
        // arrived. An empty listing passes as 0 equals 0 and returns an empty map.
        assertEquals(listed.size(), refreshed.size());
        return refreshed;
    }

    @Test
    public void listsFolderAndIndexedPdfsWithLockState() throws Exception {
        // The activity is set up first so its context can initialise PdfBox's resources before any
        // PDF is written or read.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        PDFBoxResourceLoader.init(home);
        File folder = new File(Environment.getExternalStorageDirectory(), "Download/made");
        // The file named "b report" is written first and without a password. The file named "a
        // secret" is written second and with a password, so only it should list as locked.
        File open = PdfToolsTest.writePdf(new File(folder, "b report.pdf"), null, false, new String[]{"Hello"});
        File locked = PdfToolsTest.writePdf(new File(folder, "a secret.pdf"), "secret", false, new String[]{"Hidden"});

        // In the folder listing the expected indexes follow name order, not write order: "b
        // report.pdf" was written first yet gets index 1.
        Map<String, PdfDataType> inFolder = list(true, folder.getPath());
        assertEquals(2, inFolder.size());
        assertTrue(inFolder.get("a secret.pdf").isLock());
        assertEquals(0, inFolder.get("a secret.pdf").getIndex());
        PdfDataType b = inFolder.get("b report.pdf");
        assertFalse(b.isLock());
        assertEquals(1, b.getIndex());
        assertEquals(open.getPath(), b.getAbsolutePath());
        // The thumbnail getter returns a file path here, not a bitmap, and that file must exist on
        // disk.
        assertNotNull(b.getThumbBitmap());
        assertTrue(new File(b.getThumbBitmap()).isFile());

        // The indexed list is class-level and shared with other tests, so it is cleared before
        // adding the two paths. The provider is then registered under the authority "media".
        FilesPageTest.indexed.clear();
        FilesPageTest.indexed.add(open.getPath());
        FilesPageTest.indexed.add(locked.getPath());
        Robolectric.buildContentProvider(FilesPageTest.MediaFiles.class).create("media");
        // Passing false switches to the indexed listing. Here the path names the file that should
        // start selected, not a folder.
        Map<String, PdfDataType> all = list(false, open.getPath());
        assertEquals(2, all.size());
        assertTrue(all.get("a secret.pdf").isLock());
        assertFalse(all.get("b report.pdf").isLock());
        assertTrue("the path the picker was given starts selected", all.get("b report.pdf").isSelect());
        assertFalse(all.get("a secret.pdf").isSelect());
    }
}
