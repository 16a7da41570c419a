/*
 * Converts pictures on disk into a PDF and checks the picture viewer under Robolectric with native
 * graphics. The first test writes three JPEGs with fixed sizes and ages, selects them in the
 * picker and passes their URIs to the organize screen. It then moves one page by calling the drag
 * helper's callback directly, saves under a typed name and reads the written PDF with PdfBox to
 * check the page order by page width. The second test points the viewer at a folder and counts
 * what it lists. Both tests share image, which fixes size and modification time, and waitFor,
 * which pumps the main looper while background work runs.
 */
package com.example.pdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pdfreader.models.PDFPage;
import com.example.pdfreader.ui1.eidt.NewOrganizeImageActivity;
import com.example.pdfreader.ui1.eidt.SelectImagesActivity;
import com.example.pdfreader.ui1.eidt.ShowImageActivity;
import com.example.pdfreader.ui1.eidt.SuccessActivity;
import com.example.pdfreader.ui1.eidt.adapter.SelectImages1Adapter;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.xmzss.pdfreader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.ImageItem;
import unnamed.PathUtils;

/** Images to PDF (pick, reorder, write) and the picture viewer of a folder. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagesToPdfTest {

    /**
     * Creates the folder if needed and writes a JPEG of the given pixel size. The fill color is
     * built from the width and height, so files of different sizes differ.
     */
    private static File image(File dir, String name, int width, int height, long modified) throws Exception {
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(width, height, 90));
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Stamped after the try block has closed the stream, so no later write can reset it;
        // pickers that sort by date then see a fixed order.
        file.setLastModified(modified);
        return file;
    }

    /**
     * Polls up to 200 times. Each pass sleeps 25 ms of real time for background threads, then
     * advances the paused main looper by 100 ms so posted callbacks run, which is about 5 s of
     * real time at most. The final assert fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void threeImagesBecomeAThreePagePdfInTheChosenOrder() throws Exception {
        File pictures = new File(Environment.getExternalStorageDirectory(), "Pictures");
        long now = System.currentTimeMillis();
        // Ages of 30, 20 and 10 seconds make wide the oldest and square the newest, so a
        // newest-first list puts square at index 0 and wide at index 2.
        image(pictures, "wide.jpg", 100, 50, now - 30000);
        image(pictures, "tall.jpg", 60, 120, now - 20000);
        image(pictures, "square.jpg", 80, 80, now - 10000);

        SelectImagesActivity select = Robolectric.buildActivity(SelectImagesActivity.class).setup().get();
        waitFor(() -> select.adapter.getData().size() == 3);
        List<ImageItem> items = select.adapter.getData();
        assertTrue("newest first", items.get(0).uri.getPath().endsWith("square.jpg"));
        assertTrue(items.get(2).uri.getPath().endsWith("wide.jpg"));
        SelectImages1Adapter grid = (SelectImages1Adapter) select.adapter;
        // Calls the grid's click handler for every item in list order, selecting all three as taps
        // would.
        for (int i = 0; i < 3; i++) {
            grid.getOnClick().invoke(items.get(i), i);
        }
        select.findViewById(R.id.enter).performClick();
        Intent organize = shadowOf(select).getNextStartedActivity();
        assertEquals(3, organize.getStringArrayListExtra("IMAGE_URIS").size());

        NewOrganizeImageActivity screen = Robolectric.buildActivity(NewOrganizeImageActivity.class, organize).setup().get();
        RecyclerView pages = screen.findViewById(R.id.recycleOrganizePages);
        // Layout at 1080x1920 creates view holders, so findViewHolderForAdapterPosition returns
        // holders for positions 0 and 2 instead of null.
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1080, 1920);
        // Records the thumbnail URIs in their starting order, before the move.
        List<Uri> before = new ArrayList<>();
        for (PDFPage page : screen.pagesAdapter.getData()) {
            before.add(page.getThumbnailUri());
        }
        // drag the first picture onto the third place
        ItemTouchHelper helper = (ItemTouchHelper) pages.getItemDecorationAt(0);
        // mCallback is private in ItemTouchHelper, so reflection reaches it. Calling onMove does
        // what dragging one row over another does, without simulating touch events.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(helper)).onMove(pages,
                pages.findViewHolderForAdapterPosition(0), pages.findViewHolderForAdapterPosition(2));
        // Moving position 0 to position 2 turns [a, b, c] into [b, c, a].
        List<Uri> chosen = new ArrayList<>(before.subList(1, 3));
        chosen.add(before.get(0));

        // Save opens the name dialog. Its input and enter views are looked up through the window's
        // decor view.
        screen.findViewById(R.id.save).performClick();
        ((EditText) screen.getWindow().getDecorView().findViewById(R.id.input)).setText("album");
        screen.getWindow().getDecorView().findViewById(R.id.enter).performClick();
        // The PDF is written in the background, so the test waits until a screen has been started.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent success = shadowOf(screen).getNextStartedActivity();
        assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());

        // PdfBox needs this init before it loads any file.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        try (PDDocument pdf = PDDocument.load(new File(PathUtils.getOrCreateFile("album", ".pdf")))) {
            assertEquals(3, pdf.getNumberOfPages());
            for (int i = 0; i < 3; i++) {
                String name = chosen.get(i).getLastPathSegment();
                PDRectangle box = pdf.getPage(i).getMediaBox();
                // Each page's width must equal its picture's pixel width within 0.5 points. For
                // example, tall.jpg is 60 px wide and must give a 60-point media box. The file
                // name picks which width applies.
                int width = name.startsWith("wide") ? 100 : name.startsWith("tall") ? 60 : 80;
                assertEquals(name, width, box.getWidth(), 0.5);
            }
        }
    }

    @Test
    public void pictureViewerShowsAFoldersImages() throws Exception {
        // Two images, one of them in a subfolder, plus a text file. The viewer must list exactly
        // two entries, so it looks into nested folders and leaves out the text file.
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pages");
        image(folder, "page_1.jpg", 40, 60, System.currentTimeMillis());
        image(new File(folder, "more"), "page_2.jpg", 40, 60, System.currentTimeMillis());
        new File(folder, "notes.txt").createNewFile();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowImageActivity.class).putExtra("PATH", folder.getPath());
        ShowImageActivity viewer = Robolectric.buildActivity(ShowImageActivity.class, intent).setup().get();
        waitFor(() -> viewer.adapter.getData().size() == 2);
        assertEquals(View.VISIBLE, viewer.recyclerView.getVisibility());
    }
}
