/*
 * Exercises the home screen's Files page under Robolectric: three PDFs are written to emulated
 * external storage, a ContentProvider registered under MediaStore's "media" authority lists their
 * paths, and PdfHistoryDatabase records two of them as history. The three HomeFragment tabs from
 * FirstPageFragment's pager adapter should then show 2, 3 and 0 rows. Setup builds HomeActivity,
 * finds the tabs and blocks in waitFor until each has loaded; teardown destroys the activity.
 * Tests act through views and detached, bound view holders (search, view mode, row clicks, the row
 * bottom sheet and its input dialog) and check files on disk, LitePal thumbnail rows, started
 * intents, the file browser and the permission dialogs.
 */
package com.example.pdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.pdfreader.models.PdfDataType;
import com.example.pdfreader.models.ThumbnailData;
import com.example.pdfreader.AllPDFApplication;
import com.example.pdfreader.ui2.activity.HomeActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.xmzss.pdfreader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.FirstPageFragment;
import unnamed.HomeFragment;
import unnamed.PdfHistoryDatabase;

/** The home screen's Files page: its three lists, search, grid / list, the row menu. */
@RunWith(RobolectricTestRunner.class)
public class FilesPageTest {
    /**
     * Static because Robolectric creates the MediaFiles instance itself, and the provider reads
     * this list on every query; pdfsAndHome clears and refills it for each test.
     */
    static final List<String> indexed = new ArrayList<>();

    /** MediaStore's files table, holding the paths the test indexes. */
    public static class MediaFiles extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the uri, projection, selection, arguments and order, and returns a single _data
         * column holding every indexed path, so any query to this authority lists all three files
         * whatever its filter.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            for (String path : indexed) cursor.addRow(new Object[]{path});
            return cursor;
        }
        /**
         * The write methods change nothing and report no rows affected; only query is used by the
         * tests.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    File folder, report, secret, notes;
    HomeActivity home;
    org.robolectric.android.controller.ActivityController<HomeActivity> homeScreen;
    HomeFragment recent, all, starred;

    /**
     * waitFor uses this as its failure message; setup sets it to an object whose toString lists
     * each tab's names, so a timeout shows what the tabs actually held.
     */
    static Object debug;

    /**
     * Polls up to 200 times with 25 ms sleeps (about 5 s), running the paused main looper each
     * round so posted loads and callbacks run. The final idle flushes work queued by the last
     * check, and the assert then fails with the debug text if the condition never held.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(debug), done.getAsBoolean());
    }

    @Before
    public void pdfsAndHome() throws Exception {
        // PDFBox-Android needs its resources loaded from the application before any document is
        // opened or written below.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        // All three storage permissions are granted so the home screen opens without the dialogs
        // that storagePermissionDialogs triggers by denying them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Registers an external storage directory with Robolectric, so the PDFs below are written
        // under emulated external storage.
        ShadowEnvironment.addExternalDir("storage");
        folder = new File(Environment.getExternalStorageDirectory(), "Download/made");
        report = PdfToolsTest.writePdf(new File(folder, "alpha report.pdf"), null, false, new String[]{"Report"});
        // This is the file the tests expect to show as locked in the lists.
        secret = PdfToolsTest.writePdf(new File(folder, "beta secret.pdf"), "secret", false, new String[]{"Hidden"});
        notes = PdfToolsTest.writePdf(new File(folder, "gamma notes.pdf"), null, false, new String[]{"Notes"});
        // The list is static and outlives each test, so it is emptied before the three paths are
        // added.
        indexed.clear();
        indexed.add(report.getPath());
        indexed.add(secret.getPath());
        indexed.add(notes.getPath());
        // Registered under MediaStore's authority, so the app's file queries are answered by
        // MediaFiles.
        Robolectric.buildContentProvider(MediaFiles.class).create("media");
        PdfHistoryDatabase.instance = null; // a late load of the test before may have made one again
        PdfHistoryDatabase db = PdfHistoryDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Only report and secret go into history, which is why the first tab is expected to hold 2
        // rows.
        db.saveHistory(report.getPath());
        db.saveHistory(secret.getPath());

        // setup() runs create, start and resume; the controller is kept so closeHome can drive the
        // reverse lifecycle.
        homeScreen = Robolectric.buildActivity(HomeActivity.class).setup();
        home = homeScreen.get();
        shadowOf(Looper.getMainLooper()).idle();
        FirstPageFragment files = null;
        // Takes the last FirstPageFragment attached; its pager adapter holds the three tabs in the
        // order recent, all, starred.
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof FirstPageFragment) files = (FirstPageFragment) f;
        }
        recent = files.pagerAdapter.fragments.get(0);
        all = files.pagerAdapter.fragments.get(1);
        starred = files.pagerAdapter.fragments.get(2);
        // Prints each tab's names followed by starred's empty-view visibility constant, for
        // waitFor failure messages.
        debug = new Object() { public String toString() { return names(recent) + " " + names(all) + " " + names(starred) + starred.emptyView.getVisibility(); } };
        // A visible empty view on the starred tab stands for zero starred rows, since nothing has
        // been starred yet.
        waitFor(() -> loaded(recent, 2) && loaded(all, 3) && starred.emptyView.getVisibility() == View.VISIBLE);
    }

    /** Closes the home screen, so no layout pass of it runs after the test's application goes. */
    @org.junit.After
    public void closeHome() {
        // Pause, stop, then destroy, the order Android itself uses, so the activity ends cleanly
        // before the test application is torn down.
        homeScreen.pause().stop().destroy();
    }

    /** The tab shows n rows, each with its lock state and thumbnail worked out. */
    static boolean loaded(HomeFragment tab, int n) {
        // A missing adapter or a different row count means the tab is not loaded yet. Locked rows
        // are exempt from the thumbnail check; for example, the all tab with one locked file
        // counts as loaded once it has 3 rows and both unlocked ones have a thumbnail.
        if (tab.adapter == null || tab.adapter.getData().size() != n) return false;
        for (Object o : tab.adapter.getData()) {
            PdfDataType item = (PdfDataType) o;
            if (!item.isLock() && item.getThumbBitmap() == null) return false;
        }
        return true;
    }

    /**
     * Names come back in the adapter's own order; callers that do not care about order pass them
     * through sorted.
     */
    static List<String> names(HomeFragment tab) {
        List<String> names = new ArrayList<>();
        for (Object o : tab.adapter.getData()) names.add(((PdfDataType) o).getName());
        return names;
    }

    /** Binds the row of the named file as the list shows it. */
    static BaseViewHolder row(HomeFragment tab, String name) {
        // A fresh holder is created with the view type at that position and bound directly,
        // outside the RecyclerView's layout, so its views can be read or clicked even if that row
        // is off screen.
        int pos = names(tab).indexOf(name);
        BaseViewHolder holder = (BaseViewHolder) tab.adapter.createViewHolder(tab.recyclerView, tab.adapter.getItemViewType(pos));
        tab.adapter.bindViewHolder(holder, pos);
        return holder;
    }

    @Test
    public void recentAllAndStarredListsWithLockAndThumbnail() throws Exception {
        // History order is not checked, so the names are compared after sorting.
        assertEquals(List.of("alpha report.pdf", "beta secret.pdf"), sorted(names(recent)));
        assertEquals(3, names(all).size());
        assertTrue(names(all).containsAll(List.of("alpha report.pdf", "beta secret.pdf", "gamma notes.pdf")));

        BaseViewHolder locked = row(all, "beta secret.pdf");
        assertEquals(View.VISIBLE, locked.getView(R.id.lock).getVisibility());
        BaseViewHolder open = row(all, "gamma notes.pdf");
        // An unlocked row keeps its lock icon INVISIBLE (not GONE), so the row layout does not
        // shift.
        assertEquals(View.INVISIBLE, open.getView(R.id.lock).getVisibility());
        assertEquals("gamma notes.pdf", ((TextView) open.getView(R.id.tvPdfTitle)).getText().toString());
        PdfDataType notesItem = (PdfDataType) all.adapter.getData().get(names(all).indexOf("gamma notes.pdf"));
        // getThumbBitmap holds the path of a thumbnail file on disk, not the image itself.
        assertTrue(new File(notesItem.getThumbBitmap()).isFile());

        // With nothing starred, the empty text is no_home_file formatted with the collection
        // string.
        assertEquals(home.getString(R.string.no_home_file, home.getString(R.string.collection)),
                ((TextView) starred.contentView.findViewById(R.id.tv_empty)).getText().toString());
        // Stars the file directly in the database, then refreshes the tab to show that a reload
        // picks it up.
        PdfHistoryDatabase.getInstance(home).saveStarred(notes.getPath());
        starred.onRefresh(starred.refreshLayout);
        waitFor(() -> loaded(starred, 1));
        assertEquals(List.of("gamma notes.pdf"), names(starred));
        assertEquals(View.GONE, starred.emptyView.getVisibility());
    }

    static List<String> sorted(List<String> l) {
        // Sorts a copy, so immutable inputs such as List.of work and the caller's list is
        // untouched.
        List<String> s = new ArrayList<>(l);
        java.util.Collections.sort(s);
        return s;
    }

    FirstPageFragment files() {
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof FirstPageFragment) return (FirstPageFragment) f;
        }
        return null;
    }

    @Test
    public void searchBarFiltersTheVisibleList() throws Exception {
        // tab1 switches the pager to the second tab; after idling, that fragment reports itself
        // visible to the user.
        home.findViewById(R.id.tab1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(all.visibleToUser);
        android.widget.EditText search = home.findViewById(R.id.editSearchPdfText);
        // "GAM" matches "gamma notes.pdf" despite the case, and only the visible tab is filtered,
        // so the first tab keeps both rows. The check follows setText with no idle, so the filter
        // applies synchronously.
        search.setText("GAM");
        assertEquals(List.of("gamma notes.pdf"), names(all));
        assertEquals(2, names(recent).size());
        // Clearing the search brings back all 3 rows.
        search.setText("");
        assertEquals(3, names(all).size());
    }

    @Test
    public void gridAndListSwitch() throws Exception {
        // View type 1 is the list row; the assertions below tie view type 0 to a 3-column grid.
        assertEquals(1, recent.adapter.getItemViewType(0));
        home.findViewById(R.id.viewMode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((androidx.recyclerview.widget.GridLayoutManager) recent.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(0, recent.adapter.getItemViewType(0));
        // Only the grid item layout is expected to carry the imgPdfImage view.
        assertTrue(row(recent, "alpha report.pdf").itemView.findViewById(R.id.imgPdfImage) != null);

        // The mode chosen on one tab carries to the other: the second tab reloads into grid rows,
        // hence the wait.
        home.findViewById(R.id.tab1).performClick();
        waitFor(() -> loaded(all, 3) && all.adapter.getItemViewType(0) == 0);
        assertEquals(3, ((androidx.recyclerview.widget.GridLayoutManager) all.recyclerView.getLayoutManager()).getSpanCount());

        // Toggling again returns to list rows and a single span.
        home.findViewById(R.id.viewMode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, all.adapter.getItemViewType(0));
        assertEquals(1, ((androidx.recyclerview.widget.GridLayoutManager) all.recyclerView.getLayoutManager()).getSpanCount());
    }

    @Test
    public void rowOpensTheViewer() throws Exception {
        // Clicking the row body starts the viewer with the file's path as the PDF_LOCATION extra.
        row(recent, "alpha report.pdf").getView(R.id.rLayPdf).performClick();
        android.content.Intent viewer = shadowOf(home).getNextStartedActivity();
        assertEquals("com.example.pdfreader.ui1.eidt.NewPDFViewerActivity", viewer.getComponent().getClassName());
        assertEquals(report.getPath(), viewer.getStringExtra("com.example.pdfreader.PDF_LOCATION"));
    }

    /** Opens the row's bottom sheet and picks menu item id. */
    void menu(HomeFragment tab, String name, int id) {
        row(tab, name).getView(R.id.imgStar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View logo = home.getWindow().getDecorView().findViewById(R.id.iv_logo);
        android.view.ViewGroup sheet = (android.view.ViewGroup) logo.getParent();
        while (sheet.findViewById(R.id.list) == null) sheet = (android.view.ViewGroup) sheet.getParent();
        androidx.recyclerview.widget.RecyclerView list = sheet.findViewById(R.id.list);
        // Menu rows are created with view type 0 and bound at position id, so the click below
        // reaches that entry's own handler.
        BaseViewHolder item = (BaseViewHolder) list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(item, id);
        item.getView(R.id.layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the open input dialog and confirms. */
    void enter(String text) {
        View decor = home.getWindow().getDecorView();
        // A null text leaves the input as it is, for dialogs that only ask for confirmation, such
        // as delete.
        if (text != null) ((android.widget.EditText) decor.findViewById(R.id.input)).setText(text);
        decor.findViewById(R.id.enter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static PdfDataType item(HomeFragment tab, String name) {
        int pos = names(tab).indexOf(name);
        // Returns null when the name is not listed, which lets tests assert that a row is gone.
        return pos < 0 ? null : (PdfDataType) tab.adapter.getData().get(pos);
    }

    static List<ThumbnailData> thumbnailRows(File pdf) {
        // Thumbnail records in LitePal are keyed by the file's absolute path.
        return org.litepal.LitePal.where("absolutePath = ?", pdf.getPath()).find(ThumbnailData.class);
    }

    @Test
    public void rowMenuRenameStarShareDelete() throws Exception {
        // Waits until thumbnail rows exist for report, so the later check that they moved with the
        // rename tests something.
        waitFor(() -> !thumbnailRows(report).isEmpty());
        menu(recent, "alpha report.pdf", 0);
        // "renamed" is typed without an extension, and the file is expected at renamed.pdf in the
        // same folder.
        enter("renamed");
        File renamed = new File(folder, "renamed.pdf");
        assertTrue(renamed.isFile());
        assertFalse(report.exists());
        // No rows are left under the old path; they now follow the renamed file.
        assertTrue("thumbnail rows move with the file", thumbnailRows(report).isEmpty());
        recent.onRefresh(recent.refreshLayout);
        waitFor(() -> loaded(recent, 2) && item(recent, "renamed.pdf") != null);
        assertEquals(renamed.getPath(), item(recent, "renamed.pdf").getAbsolutePath());
        assertEquals("renamed.pdf", ((TextView) row(recent, "renamed.pdf").getView(R.id.tvPdfTitle)).getText().toString());

        // Position 1 toggles the star: from the all tab it adds notes to the starred tab, and from
        // the starred tab it removes it again.
        menu(all, "gamma notes.pdf", 1);
        waitFor(() -> loaded(starred, 1));
        assertEquals(List.of("gamma notes.pdf"), names(starred));
        menu(starred, "gamma notes.pdf", 1);
        waitFor(() -> starred.adapter.getData().isEmpty());

        // Registers an activity that answers ACTION_CHOOSER in the DEFAULT category, so the share
        // chooser intent resolves and is recorded as started.
        android.content.ComponentName sharer = new android.content.ComponentName("some.app", "some.app.Share");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(sharer);
        android.content.IntentFilter chooserFilter = new android.content.IntentFilter(android.content.Intent.ACTION_CHOOSER);
        chooserFilter.addCategory(android.content.Intent.CATEGORY_DEFAULT);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(sharer, chooserFilter);
        menu(all, "gamma notes.pdf", 2);
        android.content.Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.getAction());
        android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals(android.content.Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(android.content.Intent.EXTRA_STREAM);
        // The file is shared through the app's FileProvider authority; the path may keep the space
        // or encode it as %20.
        assertEquals("com.xmzss.pdfreader.fileprovider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("gamma%20notes.pdf") || stream.getPath().endsWith("gamma notes.pdf"));

        // Position 4 deletes; the confirm dialog needs no text, so enter(null) only presses the
        // button.
        menu(all, "gamma notes.pdf", 4);
        enter(null);
        assertFalse(notes.exists());
        assertEquals(null, item(all, "gamma notes.pdf"));
    }

    @Test
    public void refusedRenameLeavesFileRowAndPaths() throws Exception {
        waitFor(() -> !thumbnailRows(report).isEmpty());
        menu(recent, "alpha report.pdf", 0);
        // The typed name includes a slash into a folder that does not exist, so the rename is
        // refused and the file, the row's path and the thumbnail rows all stay as they were.
        enter("no such folder/renamed");
        assertTrue(report.isFile());
        assertEquals(List.of("alpha report.pdf", "beta secret.pdf"), sorted(names(recent)));
        assertEquals(report.getPath(), item(recent, "alpha report.pdf").getAbsolutePath());
        assertFalse("thumbnail rows keep the old path", thumbnailRows(report).isEmpty());
        recent.onRefresh(recent.refreshLayout);
        waitFor(() -> loaded(recent, 2) && item(recent, "alpha report.pdf") != null);
    }

    @Test
    public void rowMenuSetAndClearPassword() throws Exception {
        // Position 3 with a password encrypts the file; opening with pw1 fails until the file is
        // rewritten, so the wait repeats until an encrypted load succeeds.
        menu(all, "gamma notes.pdf", 3);
        enter("pw1");
        waitFor(() -> {
            try (PDDocument d = PDDocument.load(notes, "pw1")) { return d.isEncrypted(); } catch (Exception e) { return false; }
        });
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        android.content.Intent result = shadowOf(home).getNextStartedActivity();
        assertEquals(com.example.pdfreader.ui1.eidt.SuccessActivity.class.getName(), result.getComponent().getClassName());
        all.onRefresh(all.refreshLayout);
        waitFor(() -> loaded(all, 3) && item(all, "gamma notes.pdf").isLock());
        assertEquals(View.VISIBLE, row(all, "gamma notes.pdf").getView(R.id.lock).getVisibility());

        // The same menu entry and the same password on an encrypted file remove the password,
        // which the unencrypted load below shows without any wait.
        menu(all, "gamma notes.pdf", 3);
        enter("pw1");
        try (PDDocument d = PDDocument.load(notes)) { assertFalse(d.isEncrypted()); }
        assertEquals(com.example.pdfreader.ui1.eidt.SuccessActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        all.onRefresh(all.refreshLayout);
        waitFor(() -> loaded(all, 3) && !item(all, "gamma notes.pdf").isLock());
    }

    static BaseViewHolder browserRow(unnamed.FileListFragment list, String name) {
        // Searches the browser list by name, binds a fresh view type 0 holder at that position,
        // and fails with an AssertionError if the name is not listed.
        for (int pos = 0; pos < list.adapter.getData().size(); pos++) {
            if (((PdfDataType) list.adapter.getData().get(pos)).getName().equals(name)) {
                BaseViewHolder holder = (BaseViewHolder) list.adapter.createViewHolder(list.recyclerView, 0);
                list.adapter.bindViewHolder(holder, pos);
                return holder;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    static unnamed.FileListFragment shown(FileBrowserActivity browser, String path) throws InterruptedException {
        // A one-element array holds the match because the lambda can only capture effectively
        // final locals.
        unnamed.FileListFragment[] found = new unnamed.FileListFragment[1];
        waitFor(() -> {
            for (androidx.fragment.app.Fragment f : browser.getSupportFragmentManager().getFragments()) {
                // Only a visible list for exactly this path with loaded, non-empty data counts, so
                // navigation has finished before the caller clicks rows.
                if (f.isVisible() && path.equals(((unnamed.FileListFragment) f).getFilePath())
                        && ((unnamed.FileListFragment) f).adapter != null && !((unnamed.FileListFragment) f).adapter.getData().isEmpty()) {
                    found[0] = (unnamed.FileListFragment) f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void fileBrowserFoldersPdfOfficeFileAndFolderPick() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // The app folder is named by app_name from the language-applied context, the same name the
        // browser shows at the storage root.
        File appFolder = new File(root, AllPDFApplication.instance.applyLanguage().getString(R.string.app_name));
        appFolder.mkdirs();
        File memo = new File(appFolder, "memo.docx");
        // A small .docx file gives the browser an office document to list alongside the PDFs.
        java.nio.file.Files.write(memo.toPath(), new byte[]{'P', 'K', 3, 4});

        home.findViewById(R.id.browseFiles).performClick();
        android.content.Intent browse = shadowOf(home).getNextStartedActivity();
        // The default of true means this passes only if the intent carries ISCLOSE explicitly set
        // to false (browse mode).
        assertFalse(browse.getBooleanExtra("ISCLOSE", true));
        FileBrowserActivity browser = Robolectric.buildActivity(FileBrowserActivity.class, browse).setup().get();
        // tv_menu stays hidden in browse mode and is shown in pick mode below.
        assertEquals(View.GONE, browser.findViewById(R.id.tv_menu).getVisibility());
        unnamed.FileListFragment rootList = shown(browser, root.getAbsolutePath());
        browserRow(rootList, "Download").getView(R.id.rLayBrowsePdf).performClick();
        unnamed.FileListFragment download = shown(browser, new File(root, "Download").getAbsolutePath());
        browserRow(download, "made").getView(R.id.rLayBrowsePdf).performClick();
        unnamed.FileListFragment made = shown(browser, folder.getAbsolutePath());
        List<String> listed = new ArrayList<>();
        for (Object o : made.adapter.getData()) listed.add(((PdfDataType) o).getName());
        assertEquals(sorted(List.of("alpha report.pdf", "beta secret.pdf", "gamma notes.pdf")), sorted(listed));

        browserRow(made, "gamma notes.pdf").getView(R.id.rLayBrowsePdf).performClick();
        android.content.Intent viewer = shadowOf(browser).getNextStartedActivity();
        assertEquals("com.example.pdfreader.ui1.eidt.NewPDFViewerActivity", viewer.getComponent().getClassName());
        assertEquals(notes.getAbsolutePath(), viewer.getStringExtra("com.example.pdfreader.PDF_LOCATION"));

        // Two pops leave made and then Download, back to the storage root list.
        browser.getSupportFragmentManager().popBackStackImmediate();
        browser.getSupportFragmentManager().popBackStackImmediate();
        rootList = shown(browser, root.getAbsolutePath());
        browserRow(rootList, appFolder.getName()).getView(R.id.rLayBrowsePdf).performClick();
        unnamed.FileListFragment office = shown(browser, appFolder.getAbsolutePath());
        browserRow(office, "memo.docx").getView(R.id.rLayBrowsePdf).performClick();
        // With no activity for the document yet, the click only shows the no-app toast.
        assertEquals(home.getString(R.string.no_proper_app_for_opening_text), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        android.content.ComponentName wordApp = new android.content.ComponentName("some.office", "some.office.View");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(wordApp);
        // The viewer is registered for VIEW in the DEFAULT category with a content scheme, because
        // the document is offered through the FileProvider.
        android.content.IntentFilter viewDocs = new android.content.IntentFilter(android.content.Intent.ACTION_VIEW);
        viewDocs.addCategory(android.content.Intent.CATEGORY_DEFAULT);
        viewDocs.addDataScheme("content");
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(wordApp, viewDocs);
        browserRow(office, "memo.docx").getView(R.id.rLayBrowsePdf).performClick();
        android.content.Intent external = shadowOf(browser).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, external.getAction());
        assertEquals("com.xmzss.pdfreader.fileprovider", external.getData().getAuthority());

        // ISCLOSE true opens the browser in folder-pick mode.
        android.content.Intent pick = new android.content.Intent(home, FileBrowserActivity.class).putExtra("ISCLOSE", true);
        FileBrowserActivity picker = Robolectric.buildActivity(FileBrowserActivity.class, pick).setup().get();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.tv_menu).getVisibility());
        picker.showFolder(folder.getAbsolutePath(), false);
        shown(picker, folder.getAbsolutePath());
        // Picking finishes the browser with RESULT_OK and the shown folder's path in the PATH
        // extra.
        picker.findViewById(R.id.tv_menu).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(folder.getAbsolutePath(), shadowOf(picker).getResultIntent().getStringExtra("PATH"));
    }

    @Test
    public void storagePermissionDialogs() throws Exception {
        // With every storage permission denied, the new home screen opens with its storage
        // explanation dialog.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        HomeActivity noAccess = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View decor = noAccess.getWindow().getDecorView();
        TextView message = decor.findViewById(org.litepal.R.id.content);
        assertEquals("当前功能需要调用存储权限,用于对PDF文件管理！", message.getText().toString());
        // Confirming the explanation triggers the runtime permission request, checked through the
        // last requested permissions.
        decor.findViewById(R.id.enter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(java.util.Arrays.asList(shadowOf(noAccess).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_EXTERNAL_STORAGE));

        HomeFragment tab = null;
        for (androidx.fragment.app.Fragment f : noAccess.getSupportFragmentManager().getFragments()) {
            if (f instanceof FirstPageFragment) tab = ((FirstPageFragment) f).pagerAdapter.fragments.get(0);
        }
        String[] asked = {Manifest.permission.READ_EXTERNAL_STORAGE};
        // Feeds the first tab a denied result with request code 1 directly, which brings up the
        // exit_app_has_no_permission dialog.
        tab.onRequestPermissionsResult(1, asked, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        java.util.ArrayList<View> messages = new java.util.ArrayList<>();
        decor.findViewsWithText(messages, noAccess.getString(R.string.exit_app_has_no_permission), View.FIND_VIEWS_WITH_TEXT);
        assertFalse(messages.isEmpty());
        // The dialog is found from its message view by walking up parents until one contains the
        // enter button; the last match is the newest dialog.
        android.view.ViewGroup dialog = (android.view.ViewGroup) messages.get(messages.size() - 1).getParent();
        while (dialog.findViewById(R.id.enter) == null) dialog = (android.view.ViewGroup) dialog.getParent();
        dialog.findViewById(R.id.enter).performClick();
        android.content.Intent settings = shadowOf(noAccess).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent targets this package's app details page through a package: URI.
        assertEquals("package:" + noAccess.getPackageName(), settings.getData().toString());

        // read access but no all-files access: the all-files dialog leads to its settings page
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Read access is granted but the all-files app-op is set to MODE_ERRORED, so a new home
        // screen shows the all-files dialog instead.
        shadowOf(noAccess.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                noAccess.getApplicationInfo().uid, noAccess.getPackageName(), android.app.AppOpsManager.MODE_ERRORED);
        HomeActivity noAllFiles = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        noAllFiles.getWindow().getDecorView().findViewById(R.id.enter).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult grant = shadowOf(noAllFiles).getNextStartedActivityForResult();
        assertEquals(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, grant.intent.getAction());
        // The settings page is started for a result with request code 1025.
        assertEquals(1025, grant.requestCode);
    }
}
