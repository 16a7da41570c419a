/*
 * Exercises NewPDFViewerActivity end to end on PDFs that the test writes with
 * PdfToolsTest.writePdf, whose pages carry the texts "Page 1", "Page 2" and so on. It covers page
 * turning and remembering the last page, the password dialog, full screen, night mode, swipe
 * direction, jump to page, bookmarks and the catalogue tabs, and share, favourite, print and
 * delete. It also covers opening a PDF sent with ACTION_VIEW, Save As through FileBrowserActivity,
 * and page edits in ThumbnailsActivity. Documents load on a worker thread, so helpers such as
 * counter, idle, tabList and the polling loops alternate short sleeps with draining the main
 * looper until the screen reaches the expected state.
 */
package com.example.pdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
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
import com.tom_roush.pdfbox.pdmodel.PDDocument;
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

    /** The history database is a process-wide singleton: each test starts with its own. */
    @org.junit.Before
    @org.junit.After
    public void newDatabase() throws Exception {
        // Nulling the static instance makes the next PdfHistoryDatabase.getInstance build a new
        // object. Running this both before and after each test keeps one test's object from
        // reaching the next.
        PdfHistoryDatabase.instance = null;
        // screens of earlier tests stay subscribed to the process-wide bus: start with a new one
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        // The field is private, so it is made accessible first. Because the field is static, set
        // takes null as its target. The next EventBus.getDefault() then builds a fresh bus.
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * Writes the PDF into the app's external files directory with the given number of numbered
     * pages. A null password leaves the file unlocked.
     */
    static File writePdf(String name, int pages, String password) throws Exception {
        return PdfToolsTest.writePdf(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name),
                password, false, PdfToolsTest.numbered(pages));
    }

    /** The intent NewPDFViewerActivity.startViewer sends. */
    static ActivityController<NewPDFViewerActivity> open(File pdf) {
        // A plain Activity is the caller, so the viewer is built from exactly the intent that
        // startViewer produces.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NewPDFViewerActivity.startViewer(from, pdf.getAbsolutePath());
        Intent sent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(NewPDFViewerActivity.class, sent).setup();
    }

    /** Runs the main looper until the page counter reads something (the document opens on a worker thread). */
    static String counter(Activity viewer) throws InterruptedException {
        TextView counter = viewer.findViewById(R.id.tvPdfPageNumbers);
        // Gives up after 200 rounds of 20 ms, about 4 seconds, and returns whatever the counter
        // shows, possibly empty. Callers therefore compare the text themselves.
        for (int i = 0; i < 200 && counter.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return counter.getText().toString();
    }

    static void idle() throws InterruptedException {
        // Ten rounds of a 20 ms sleep followed by a looper drain give worker-thread results about
        // 200 ms to post and be handled.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Sends a down, one midway move and an up, 10 ms apart at x=200, which makes a quick vertical
     * swipe. Going from y=800 to y=100 moves to the next page, and from 100 to 800 moves back. The
     * looper is drained so the new page reaches the counter.
     */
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
        // The counter reads "current / total", with the current page counted from 1.
        assertEquals("1 / 3", counter(viewer));

        PDFView pdfView = viewer.findViewById(R.id.pdfView);
        fling(pdfView, 800, 100);
        assertEquals("2 / 3", ((TextView) viewer.findViewById(R.id.tvPdfPageNumbers)).getText().toString());
        fling(pdfView, 800, 100);
        // Two more flings from page 2 stop at page 3 of 3, so a fling past the last page leaves it
        // in place.
        fling(pdfView, 800, 100);
        assertEquals("3 / 3", ((TextView) viewer.findViewById(R.id.tvPdfPageNumbers)).getText().toString());
        fling(pdfView, 100, 800);
        assertEquals("2 / 3", ((TextView) viewer.findViewById(R.id.tvPdfPageNumbers)).getText().toString());

        // Closing the viewer stores where the reader stopped. Page 2 of 3 was showing, and it is
        // stored as the 0-based index 1. The file also enters the history list.
        controller.pause().stop().destroy();
        PdfHistoryDatabase db = PdfHistoryDatabase.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(1, db.getLastOpenedPage(pdf.getAbsolutePath()));
        assertTrue(db.getHistoryPdfs().stream().anyMatch(p -> p.getAbsolutePath().equals(pdf.getAbsolutePath())));

        // A fresh viewer on the same file resumes at the stored page and shows "2 / 3".
        NewPDFViewerActivity again = open(pdf).get();
        assertEquals("2 / 3", counter(again));
    }

    static <T extends View> T inDialog(Activity activity, int id) {
        // Looks the view up from the activity window's decor view. Tests read a null result as a
        // sign that the dialog or sheet is not showing.
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /** Taps row `position` of the bottom-sheet list the viewer shows. */
    static void tapRow(Activity activity, int position) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView list = inDialog(activity, R.id.list);
        // The list is measured 1080 px wide and up to 2000 px tall and laid out by hand, so the
        // requested row has a holder to click. idle then lets the row's action run.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layout).performClick();
        idle();
    }

    @Test
    public void job2_passwordDialogRefusesWrongThenOpens() throws Exception {
        File pdf = writePdf("locked.pdf", 2, "secret");
        NewPDFViewerActivity viewer = open(pdf).get();
        // One idle lets the viewer find that the file is locked and show the password dialog
        // instead of opening pages.
        idle();
        TextView counter = viewer.findViewById(R.id.tvPdfPageNumbers);
        EditText input = inDialog(viewer, R.id.input);
        assertNotNull("password dialog", input);
        assertEquals("请输入密码", ((TextView) inDialog(viewer, R.id.title)).getText().toString());

        input.setText("wrong");
        inDialog(viewer, R.id.enter).performClick();
        idle();
        // After a wrong password the counter stays empty, so no document opened. The input is
        // looked up again because the dialog shown next may be a new view.
        assertEquals("", counter.getText().toString());
        input = inDialog(viewer, R.id.input);
        assertNotNull("asked again after a wrong password", input);

        input.setText("secret");
        inDialog(viewer, R.id.enter).performClick();
        // The right password opens page 1 of 2, and afterwards no dialog input remains.
        assertEquals("1 / 2", counter(viewer));
        assertNull(inDialog(viewer, R.id.input));
    }

    @Test
    public void job3_fullScreenNightModeSwipeDirectionJump() throws Exception {
        File pdf = writePdf("five.pdf", 5, null);
        NewPDFViewerActivity viewer = open(pdf).get();
        assertEquals("1 / 5", counter(viewer));
        View toolbar = viewer.findViewById(R.id.toolbar);
        PDFView pdfView = viewer.findViewById(R.id.pdfView);

        // full screen: a tap shows the bars, the next hides them
        pdfView.performClick();
        idle();
        // The first tap on the page shows the toolbar, and the second hides it again.
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        pdfView.performClick();
        idle();
        assertEquals(View.GONE, toolbar.getVisibility());

        // night mode, kept as a setting
        viewer.findViewById(R.id.menunightMode).performClick();
        // Night mode is saved in the default shared preferences under prefs_night_mode_enabled,
        // and the activity's getter also reports it.
        android.content.SharedPreferences prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(viewer);
        assertTrue(prefs.getBoolean("prefs_night_mode_enabled", false));
        assertTrue(viewer.getNightMode());

        // swipe direction from the menu: horizontal, then a sideways fling turns the page
        viewer.findViewById(R.id.menuSwipeHorizontal).performClick();
        idle();
        // Row 0 of the swipe sheet chooses horizontal. The counter must still read page 1 after
        // the view switches direction.
        tapRow(viewer, 0);
        assertTrue(prefs.getBoolean("prefs_swipe_horizontal_enabled", false));
        assertEquals("1 / 5", counter(viewer));
        long t = SystemClock.uptimeMillis();
        // A fling from x=900 to x=100 at a fixed height must now turn to the next page, since
        // swiping is horizontal.
        pdfView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 900, 500, 0));
        pdfView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 500, 500, 0));
        pdfView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 500, 0));
        assertEquals("2 / 5", ((TextView) viewer.findViewById(R.id.tvPdfPageNumbers)).getText().toString());

        // jump to page: a non-number is refused on the field, 4 goes to page 4
        viewer.findViewById(R.id.itemenu).performClick();
        idle();
        // Row 0 of the main menu opens the page-number dialog.
        tapRow(viewer, 0);
        EditText page = inDialog(viewer, R.id.input);
        page.setText("x");
        inDialog(viewer, R.id.enter).performClick();
        // The text "x" puts an error on the field and keeps the dialog open, so the same field is
        // reused to enter 4.
        assertNotNull(page.getError());
        page.setText("4");
        inDialog(viewer, R.id.enter).performClick();
        assertEquals("4 / 5", ((TextView) viewer.findViewById(R.id.tvPdfPageNumbers)).getText().toString());
    }

    static androidx.recyclerview.widget.RecyclerView tabList(NewPDFViewerActivity viewer, Class<?> page) throws InterruptedException {
        // Polls for up to 100 idle rounds. It looks for a fragment of the given class that is a
        // ListPage whose list exists and has rows. That list is then laid out 1080 px wide and up
        // to 1200 px tall so its rows have holders. If no such fragment appears, the test fails
        // with the page class's name.
        for (int i = 0; i < 100; i++) {
            for (androidx.fragment.app.Fragment f : viewer.getSupportFragmentManager().getFragments()) {
                if (page.isInstance(f) && ((unnamed.PdfPagerAdapter.ListPage) f).list != null) {
                    androidx.recyclerview.widget.RecyclerView list = ((unnamed.PdfPagerAdapter.ListPage) f).list;
                    if (list.getAdapter().getItemCount() > 0) {
                        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
                        list.layout(0, 0, 1080, list.getMeasuredHeight());
                        return list;
                    }
                }
            }
            idle();
        }
        throw new AssertionError("no rows in " + page.getSimpleName());
    }

    @Test
    public void job4_bookmarkThenContentsAndBookmarksInCatalogue() throws Exception {
        File pdf = writePdf("book.pdf", 4, null);
        NewPDFViewerActivity viewer = open(pdf).get();
        assertEquals("1 / 4", counter(viewer));
        ((PDFView) viewer.findViewById(R.id.pdfView)).jumpTo(2, false);

        // The view was sent to index 2 by jumpTo, which shows the third page. The bookmark below
        // is stored with page number 3, so bookmarks count pages from 1 while jumpTo counts from
        // 0.
        viewer.findViewById(R.id.itemBookmark).performClick();
        idle();
        ((EditText) inDialog(viewer, R.id.input)).setText("Results");
        // Confirming the title saves the bookmark. It is then read straight from the database by
        // the file's absolute path.
        inDialog(viewer, R.id.enter).performClick();
        java.util.List<com.example.pdfreader.models.BookmarkData> marks =
                PdfHistoryDatabase.getInstance(viewer).getBookmarks(pdf.getAbsolutePath());
        assertEquals(1, marks.size());
        assertEquals("Results", marks.get(0).getTitle());
        assertEquals(3, marks.get(0).getPageNumber());

        viewer.findViewById(R.id.menuCatalogue).performClick();
        idle();
        androidx.recyclerview.widget.RecyclerView contents = tabList(viewer, unnamed.PdfPagerAdapter.ContentsPage.class);
        // The contents tab shows one row. Tapping that row jumps to page 2.
        assertEquals(1, contents.getAdapter().getItemCount());
        TextView chapter = contents.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title);
        assertEquals("2、Chapter 2", chapter.getText().toString());
        contents.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlayContents).performClick();
        assertEquals("2 / 4", ((TextView) viewer.findViewById(R.id.tvPdfPageNumbers)).getText().toString());

        viewer.findViewById(R.id.menuCatalogue).performClick();
        idle();
        // tvtab1 switches the catalogue to its bookmarks tab, where the saved title must appear.
        // Tapping the bookmark jumps to page 3.
        inDialog(viewer, R.id.tvtab1).performClick();
        idle();
        androidx.recyclerview.widget.RecyclerView bookmarks = tabList(viewer, unnamed.PdfPagerAdapter.BookmarksPage.class);
        View row = bookmarks.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Results", ((TextView) row.findViewById(R.id.tvContentFileTitle)).getText().toString());
        row.findViewById(R.id.rlayContents).performClick();
        assertEquals("3 / 4", ((TextView) viewer.findViewById(R.id.tvPdfPageNumbers)).getText().toString());

        // the thumbnails tab labels the bookmarked page as the others: by its page number
        viewer.findViewById(R.id.menuCatalogue).performClick();
        idle();
        inDialog(viewer, R.id.tvtab2).performClick();
        idle();
        androidx.recyclerview.widget.RecyclerView pages = tabList(viewer, unnamed.PdfPagerAdapter.ThumbnailsPage.class);
        // Position 2 holds the third page's thumbnail, and its label must read "3".
        assertEquals("3", ((TextView) pages.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvPageNumber)).getText().toString());
    }

    /** Robolectric's print service: takes the job and keeps its adapter. */
    @org.robolectric.annotation.Implements(android.print.PrintManager.class)
    public static class PrintService {
        /**
         * Static fields keep the last print call's job name and adapter so the test can drive the
         * adapter afterwards.
         */
        static String jobName;
        static android.print.PrintDocumentAdapter adapter;

        @org.robolectric.annotation.Implementation
        protected android.print.PrintJob print(String name, android.print.PrintDocumentAdapter documentAdapter, android.print.PrintAttributes attributes) {
            jobName = name;
            adapter = documentAdapter;
            return null;
        }
    }

    @Test
    @org.robolectric.annotation.Config(shadows = PrintService.class)
    public void job5_shareFavouritePrintDelete() throws Exception {
        File pdf = writePdf("tools.pdf", 2, null);
        NewPDFViewerActivity viewer = open(pdf).get();
        assertEquals("1 / 2", counter(viewer));
        PdfHistoryDatabase db = PdfHistoryDatabase.getInstance(viewer);

        // share: the system chooser gets a FileProvider Uri of the file
        android.content.ComponentName chooser = new android.content.ComponentName("android", "ChooserActivity");
        // A chooser activity is registered with an ACTION_CHOOSER filter so the share's chooser
        // intent resolves to an activity.
        shadowOf(viewer.getPackageManager()).addActivityIfNotPresent(chooser);
        android.content.IntentFilter chooses = new android.content.IntentFilter(Intent.ACTION_CHOOSER);
        chooses.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(viewer.getPackageManager()).addIntentFilterForActivity(chooser, chooses);
        viewer.findViewById(R.id.itemShare).performClick();
        Intent started = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        Intent send = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        android.net.Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.xmzss.pdfreader.fileprovider", stream.getAuthority());
        // Reading the shared Uri through the content resolver must return as many bytes as the
        // file holds, so the provider serves that exact file.
        try (java.io.InputStream in = viewer.getContentResolver().openInputStream(stream)) {
            assertEquals(pdf.length(), in.readAllBytes().length);
        }

        // favourite, then unfavourite, from the menu
        viewer.findViewById(R.id.itemenu).performClick();
        idle();
        // Row 3 of the menu toggles the favourite. When the menu is reopened, that row's title
        // reads the favorited string, and a second tap clears the star.
        tapRow(viewer, 3);
        assertTrue(db.isStarred(pdf.getAbsolutePath()));
        viewer.findViewById(R.id.itemenu).performClick();
        idle();
        com.example.pdfreader.dialog.BottomMenuAdapter menu = (com.example.pdfreader.dialog.BottomMenuAdapter)
                ((androidx.recyclerview.widget.RecyclerView) inDialog(viewer, R.id.list)).getAdapter();
        assertEquals(viewer.getString(R.string.favorited), menu.getData().get(3).getTitle());
        tapRow(viewer, 3);
        assertFalse(db.isStarred(pdf.getAbsolutePath()));

        // print
        viewer.findViewById(R.id.itemenu).performClick();
        idle();
        // Row 2 of the menu prints. The job name sent to the print service must end with "
        // Document".
        tapRow(viewer, 2);
        assertTrue(PrintService.jobName.endsWith(" Document"));
        File printed = new File(viewer.getCacheDir(), "printed.pdf");
        boolean[] finished = {false};
        // The adapter's onWrite is called by hand for all pages, into a file in the cache
        // directory. finished is checked right after the call, so the write must be reported as
        // finished before onWrite returns. The output must hold both pages.
        PrintService.adapter.onWrite(new android.print.PageRange[]{android.print.PageRange.ALL_PAGES},
                android.os.ParcelFileDescriptor.open(printed, android.os.ParcelFileDescriptor.MODE_CREATE | android.os.ParcelFileDescriptor.MODE_READ_WRITE),
                new android.os.CancellationSignal(), new android.print.PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(android.print.PageRange[] pages) {
                        finished[0] = true;
                    }
                });
        assertTrue(finished[0]);
        try (PDDocument out = PDDocument.load(printed)) {
            assertEquals(2, out.getNumberOfPages());
        }

        // delete
        new com.example.pdfreader.dialog.ViewerDialogUtils(viewer).showDelFile(pdf.getAbsolutePath());
        // The delete dialog is shown straight through ViewerDialogUtils. Confirming it must remove
        // the file, drop it from history and finish the viewer.
        inDialog(viewer, R.id.enter).performClick();
        assertFalse(pdf.exists());
        assertFalse(db.getHistoryPdfs().stream().anyMatch(p -> p.getAbsolutePath().equals(pdf.getAbsolutePath())));
        assertTrue(viewer.isFinishing());

        // the print job of the deleted file ends as failed
        boolean[] failed = {false};
        // The file now exists only as the earlier print output, and the source PDF is gone. The
        // same adapter must then report onWriteFailed, again before onWrite returns.
        PrintService.adapter.onWrite(new android.print.PageRange[]{android.print.PageRange.ALL_PAGES},
                android.os.ParcelFileDescriptor.open(printed, android.os.ParcelFileDescriptor.MODE_READ_WRITE),
                new android.os.CancellationSignal(), new android.print.PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFailed(CharSequence error) {
                        failed[0] = true;
                    }
                });
        assertTrue(failed[0]);
    }

    @Test
    public void job8_openPdfHandedInByAnotherApp() throws Exception {
        File pdf = writePdf("handed.pdf", 3, null);
        // Storage permissions and all-files access are granted, with the PDF's folder registered
        // as external storage, before the viewer reads the shared Uri.
        allowStorage(pdf.getParent());
        android.net.Uri uri = androidx.core.content.FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.xmzss.pdfreader.fileprovider", pdf);
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The app's manifest must route an ACTION_VIEW intent of type application/pdf to the
        // viewer.
        java.util.List<android.content.pm.ResolveInfo> handlers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(view, 0);
        assertTrue(handlers.stream().anyMatch(h -> h.activityInfo.name.equals(NewPDFViewerActivity.class.getName())));

        NewPDFViewerActivity viewer = Robolectric.buildActivity(NewPDFViewerActivity.class,
                view.setClassName(RuntimeEnvironment.getApplication(), NewPDFViewerActivity.class.getName())).setup().get();
        assertEquals("1 / 3", counter(viewer));
        // The copy's path is filled in asynchronously, so up to 30 idle rounds wait until
        // getPdfPath is no longer null.
        for (int i = 0; i < 30 && viewer.getPdfPath() == null; i++) idle();
        // A content Uri is opened from a copy that keeps the original name and byte length. That
        // copy, not the source, is what enters history.
        File copy = new File(viewer.getPdfPath());
        assertEquals("handed.pdf", copy.getName());
        assertEquals(pdf.length(), copy.length());
        assertTrue(PdfHistoryDatabase.getInstance(viewer).getHistoryPdfs().stream().anyMatch(p -> p.getAbsolutePath().equals(copy.getAbsolutePath())));
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.menuLayout).getVisibility());
    }

    @Test
    public void job8_aPdfAlreadyInThePdfFolderKeepsItsContent() throws Exception {
        // This file already lives in the app's PDF folder. Opening it must leave its length and
        // its 3 pages as they were.
        File pdf = PdfToolsTest.writePdf(new File(unnamed.PathUtils.getPdfDir(), "kept.pdf"), null, false, PdfToolsTest.numbered(3));
        long length = pdf.length();
        allowStorage(pdf.getParent());

        // as a file, and as the app's own share hands it out
        for (android.net.Uri uri : new android.net.Uri[]{android.net.Uri.fromFile(pdf),
                androidx.core.content.FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.xmzss.pdfreader.fileprovider", pdf)}) {
            // The file is opened twice, once through a file Uri and once through the app's
            // FileProvider Uri. Both must resolve to the file itself, so the paths are compared in
            // canonical form.
            NewPDFViewerActivity viewer = Robolectric.buildActivity(NewPDFViewerActivity.class, new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/pdf")
                    .setClassName(RuntimeEnvironment.getApplication(), NewPDFViewerActivity.class.getName())).setup().get();
            for (int i = 0; i < 30 && viewer.getPdfPath() == null; i++) idle();
            assertEquals(pdf.getCanonicalPath(), new File(viewer.getPdfPath()).getCanonicalPath());
            assertEquals(length, pdf.length());
            try (PDDocument kept = PDDocument.load(pdf)) {
                assertEquals(3, kept.getNumberOfPages());
            }
        }
    }

    /** Grants the storage permissions and all-files access, with dir as external storage. */
    static void allowStorage(String dir) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.addExternalDir(dir);
        ((android.app.AppOpsManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.APP_OPS_SERVICE)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), RuntimeEnvironment.getApplication().getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
    }

    /** Writes Download/report.pdf, opens it, picks Save As from the menu and the folder Copies in the file browser. */
    static com.example.pdfreader.ui2.activity.SaveAsActivity saveAsIntoCopies() throws Exception {
        // A 3-page PDF is copied to Download/report.pdf under external storage, and
        // REPLACE_EXISTING overwrites a copy left there earlier. The target folder Copies is
        // created beside it.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("storage");
        File root = android.os.Environment.getExternalStorageDirectory();
        File pdf = new File(root, "Download/report.pdf");
        pdf.getParentFile().mkdirs();
        java.nio.file.Files.copy(writePdf("report.pdf", 3, null).toPath(), pdf.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        File copies = new File(root, "Copies");
        copies.mkdirs();

        NewPDFViewerActivity viewer = open(pdf).get();
        assertEquals("1 / 3", counter(viewer));
        viewer.findViewById(R.id.itemenu).performClick();
        idle();
        // Row 1 of the viewer menu starts Save As. SaveAsActivity is built from that intent and
        // shows the file name without ".pdf".
        tapRow(viewer, 1);
        Intent saveAsIntent = shadowOf(viewer).getNextStartedActivity();
        com.example.pdfreader.ui2.activity.SaveAsActivity saveAs = Robolectric.buildActivity(
                com.example.pdfreader.ui2.activity.SaveAsActivity.class, saveAsIntent).setup().get();
        assertEquals("report", ((TextView) saveAs.findViewById(R.id.tv_name)).getText().toString());

        saveAs.findViewById(R.id.Location).performClick();
        Intent browse = shadowOf(saveAs).getNextStartedActivity();
        FileBrowserActivity browser = Robolectric.buildActivity(FileBrowserActivity.class, browse).setup().get();
        // showFolder opens Copies directly. tv_menu then confirms that folder as the browser's
        // result and finishes the browser.
        browser.showFolder(copies.getAbsolutePath(), false);
        idle();
        browser.findViewById(R.id.tv_menu).performClick();
        assertTrue(browser.isFinishing());
        // The two activities were built separately, so the browser's result code and intent are
        // delivered to SaveAsActivity by hand, with the browse intent as the request.
        shadowOf(saveAs).receiveResult(browse, shadowOf(browser).getResultCode(), shadowOf(browser).getResultIntent());
        assertEquals(copies.getAbsolutePath(), ((TextView) saveAs.findViewById(R.id.Location)).getText().toString());
        return saveAs;
    }

    @Test
    public void job7_saveAsIntoAFolderPickedInTheFileBrowser() throws Exception {
        com.example.pdfreader.ui2.activity.SaveAsActivity saveAs = saveAsIntoCopies();
        File root = android.os.Environment.getExternalStorageDirectory();
        File pdf = new File(root, "Download/report.pdf");
        File copies = new File(root, "Copies");

        ((EditText) saveAs.findViewById(R.id.tv_name)).setText("report copy");
        // With the name changed to "report copy", saving writes Copies/report copy.pdf.
        saveAs.findViewById(R.id.tv_menu).performClick();
        File saved = new File(copies, "report copy.pdf");
        // Peeking waits for the start without consuming it, so the MainActivity intent can still
        // be read once it appears.
        for (int i = 0; i < 30 && shadowOf(saveAs).peekNextStartedActivity() == null; i++) idle();
        assertEquals("com.example.pdfreader.ui1.main.activity.MainActivity", shadowOf(saveAs).getNextStartedActivity().getComponent().getClassName());
        try (PDDocument copy = PDDocument.load(saved)) {
            assertEquals(3, copy.getNumberOfPages());
        }
        // Save As writes a copy, so the source file must still exist.
        assertTrue(pdf.exists());
    }

    @Test
    public void job7_saveAsIntoAnotherFolderUnderTheSameName() throws Exception {
        com.example.pdfreader.ui2.activity.SaveAsActivity saveAs = saveAsIntoCopies();
        // Keeping the same name in a different folder is no conflict, so the name field shows no
        // error.
        saveAs.findViewById(R.id.tv_menu).performClick();
        assertNull(((EditText) saveAs.findViewById(R.id.tv_name)).getError());
        for (int i = 0; i < 30 && shadowOf(saveAs).peekNextStartedActivity() == null; i++) idle();
        assertEquals("com.example.pdfreader.ui1.main.activity.MainActivity", shadowOf(saveAs).getNextStartedActivity().getComponent().getClassName());
        try (PDDocument copy = PDDocument.load(new File(android.os.Environment.getExternalStorageDirectory(), "Copies/report.pdf"))) {
            assertEquals(3, copy.getNumberOfPages());
        }
    }

    static String pageTexts(File pdf) throws Exception {
        // Extracts each page's text on its own, using i as both start and end page with 1-based
        // numbering. Each result is trimmed, an empty page is written as "blank", and every entry
        // ends with ";". For example, pages 2 and 4 of a numbered file give "Page 2;Page 4;".
        try (PDDocument doc = PDDocument.load(pdf)) {
            StringBuilder out = new StringBuilder();
            for (int i = 1; i <= doc.getNumberOfPages(); i++) {
                com.tom_roush.pdfbox.text.PDFTextStripper strip = new com.tom_roush.pdfbox.text.PDFTextStripper();
                strip.setStartPage(i);
                strip.setEndPage(i);
                String text = strip.getText(doc).trim();
                out.append(text.isEmpty() ? "blank" : text).append(';');
            }
            return out.toString();
        }
    }

    /** Opens the thumbnails screen from the viewer's bottom bar and waits for the grid. */
    static com.example.pdfreader.ui2.activity.ThumbnailsActivity thumbnails(File pdf) throws Exception {
        NewPDFViewerActivity viewer = open(pdf).get();
        // The counter's text is not used here. The call only waits until the document has opened.
        counter(viewer);
        viewer.findViewById(R.id.menuthumbnail).performClick();
        com.example.pdfreader.ui2.activity.ThumbnailsActivity grid = Robolectric.buildActivity(
                com.example.pdfreader.ui2.activity.ThumbnailsActivity.class, shadowOf(viewer).getNextStartedActivity()).setup().get();
        androidx.recyclerview.widget.RecyclerView list = grid.findViewById(R.id.list);
        // Waits up to 50 rounds for tv_menu to show and the grid to have rows. idleFor also moves
        // the looper's clock 200 ms ahead, so delayed messages run as well.
        for (int i = 0; i < 50 && (grid.findViewById(R.id.tv_menu).getVisibility() != View.VISIBLE
                || list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            idle();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        }
        assertEquals(View.VISIBLE, grid.findViewById(R.id.tv_menu).getVisibility());
        grid.findViewById(R.id.tv_menu).performClick();
        return grid;
    }

    /** BaseActivity.onClick takes one click a second. */
    static void clickLater(View view) throws InterruptedException {
        // Both the real clock and the looper clock move 1100 ms, more than the one-second gap
        // between accepted clicks, whichever clock the check reads.
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        view.performClick();
    }

    static void tapPage(com.example.pdfreader.ui2.activity.ThumbnailsActivity grid, int position) {
        androidx.recyclerview.widget.RecyclerView list = grid.findViewById(R.id.list);
        // The grid is measured 1080 px wide and up to 4000 px tall so every page of these short
        // test files has a holder. Tapping rLayMain toggles a page's selection.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rLayMain).performClick();
    }

    /** Confirms the dialo_del question, names the file, and returns the PDF the result screen shows. */
    static File confirmAndName(com.example.pdfreader.ui2.activity.ThumbnailsActivity grid, String name) throws Exception {
        // The first enter answers the question. The second enter confirms the name typed into the
        // input that appears next.
        inDialog(grid, R.id.enter).performClick();
        ((EditText) inDialog(grid, R.id.input)).setText(name);
        inDialog(grid, R.id.enter).performClick();
        Intent result = null;
        // Up to 50 idle rounds wait for the result screen. The null check that follows makes sure
        // each action starts exactly one SuccessActivity, and the saved file's path arrives in the
        // PATH extra.
        for (int i = 0; i < 50 && (result = shadowOf(grid).getNextStartedActivity()) == null; i++) idle();
        assertEquals(com.example.pdfreader.ui1.eidt.SuccessActivity.class.getName(), result.getComponent().getClassName());
        assertNull("one result screen", shadowOf(grid).getNextStartedActivity());
        return new File(result.getStringExtra("PATH"));
    }

    @Test
    public void job6_aOnePageFileAndSameNamedFilesInTwoFolders() throws Exception {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("storage");
        File root = android.os.Environment.getExternalStorageDirectory();
        // the menu that leads to extract and delete shows once the only page has loaded
        com.example.pdfreader.ui2.activity.ThumbnailsActivity a = thumbnails(PdfToolsTest.writePdf(new File(root, "A/same.pdf"), null, false, PdfToolsTest.numbered(1)));
        // The two files share the name same.pdf but sit in folders A and B, each with one page.
        com.example.pdfreader.ui2.activity.ThumbnailsActivity b = thumbnails(PdfToolsTest.writePdf(new File(root, "B/same.pdf"), null, false, PdfToolsTest.numbered(1)));
        // B's thumbnails are not written over A's
        assertNotEquals(pagePath(a), pagePath(b));
    }

    static String pagePath(com.example.pdfreader.ui2.activity.ThumbnailsActivity grid) {
        // Returns the stored image path of the first page in the grid's adapter data.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<com.example.pdfreader.models.PDFPage, ?>)
                ((androidx.recyclerview.widget.RecyclerView) grid.findViewById(R.id.list)).getAdapter()).getData().get(0).getPath();
    }

    @Test
    public void job6_thumbnailsExtractDeleteReorderInsertSave() throws Exception {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("storage");
        File pdf = writePdf("pages.pdf", 4, null);

        com.example.pdfreader.ui2.activity.ThumbnailsActivity grid = thumbnails(pdf);
        assertEquals(4, ((androidx.recyclerview.widget.RecyclerView) grid.findViewById(R.id.list)).getAdapter().getItemCount());
        // Positions 1 and 3 are the second and fourth pages, so the extract holds "Page 2;Page
        // 4;".
        tapPage(grid, 1);
        tapPage(grid, 3);
        clickLater(grid.findViewById(R.id.extract_page));
        assertEquals("Page 2;Page 4;", pageTexts(confirmAndName(grid, "picked")));

        grid = thumbnails(pdf);
        // Each action saves to a new file, so every new grid opens the original four pages again.
        // Deleting position 0 leaves pages 2, 3 and 4.
        tapPage(grid, 0);
        clickLater(grid.findViewById(R.id.delete_page));
        assertEquals("Page 2;Page 3;Page 4;", pageTexts(confirmAndName(grid, "without first")));

        grid = thumbnails(pdf);
        androidx.recyclerview.widget.RecyclerView list = grid.findViewById(R.id.list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // onMove from position 3 to position 0 puts the last page first, giving the order 4, 1, 2,
        // 3. addNewPager then adds a blank page at the end, and tv_menu starts the save. The
        // result reads "Page 4;Page 1;Page 2;Page 3;blank;".
        new unnamed.DragCallback((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter())
                .onMove(list, list.findViewHolderForAdapterPosition(3), list.findViewHolderForAdapterPosition(0));
        clickLater(grid.findViewById(R.id.addNewPager));
        clickLater(grid.findViewById(R.id.tv_menu));
        assertEquals("Page 4;Page 1;Page 2;Page 3;blank;", pageTexts(confirmAndName(grid, "reordered")));
    }
}
