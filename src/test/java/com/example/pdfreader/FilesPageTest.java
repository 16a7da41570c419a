package com.example.pdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import com.example.pdfreader.ui2.activity.HomeActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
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
    static final List<String> indexed = new ArrayList<>();

    /** MediaStore's files table, holding the paths the test indexes. */
    public static class MediaFiles extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            for (String path : indexed) cursor.addRow(new Object[]{path});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    File folder, report, secret, notes;
    HomeActivity home;
    HomeFragment recent, all, starred;

    static File writePdf(File file, String text, boolean locked) throws Exception {
        file.getParentFile().mkdirs();
        try (PDDocument doc = new PDDocument()) {
            PDPage page = new PDPage();
            doc.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(doc, page)) {
                content.beginText();
                content.setFont(PDType1Font.HELVETICA, 14);
                content.newLineAtOffset(72, 700);
                content.showText(text);
                content.endText();
            }
            if (locked) doc.protect(new StandardProtectionPolicy("owner", "secret", new AccessPermission()));
            doc.save(file);
        }
        return file;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    @Before
    public void pdfsAndHome() throws Exception {
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("storage");
        folder = new File(Environment.getExternalStorageDirectory(), "Download/made");
        report = writePdf(new File(folder, "alpha report.pdf"), "Report", false);
        secret = writePdf(new File(folder, "beta secret.pdf"), "Hidden", true);
        notes = writePdf(new File(folder, "gamma notes.pdf"), "Notes", false);
        indexed.clear();
        indexed.add(report.getPath());
        indexed.add(secret.getPath());
        indexed.add(notes.getPath());
        Robolectric.buildContentProvider(MediaFiles.class).create("media");
        PdfHistoryDatabase db = PdfHistoryDatabase.getInstance(RuntimeEnvironment.getApplication());
        db.saveHistory(report.getPath());
        db.saveHistory(secret.getPath());

        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FirstPageFragment files = null;
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof FirstPageFragment) files = (FirstPageFragment) f;
        }
        recent = files.pagerAdapter.fragments.get(0);
        all = files.pagerAdapter.fragments.get(1);
        starred = files.pagerAdapter.fragments.get(2);
        waitFor(() -> loaded(recent, 2) && loaded(all, 3) && starred.emptyView.getVisibility() == View.VISIBLE);
    }

    /** The tab shows n rows, each with its lock state and thumbnail worked out. */
    static boolean loaded(HomeFragment tab, int n) {
        if (tab.adapter == null || tab.adapter.getData().size() != n) return false;
        for (Object o : tab.adapter.getData()) {
            PdfDataType item = (PdfDataType) o;
            if (!item.isLock() && item.getThumbBitmap() == null) return false;
        }
        return true;
    }

    static List<String> names(HomeFragment tab) {
        List<String> names = new ArrayList<>();
        for (Object o : tab.adapter.getData()) names.add(((PdfDataType) o).getName());
        return names;
    }

    /** Binds the row of the named file as the list shows it. */
    static BaseViewHolder row(HomeFragment tab, String name) {
        int pos = names(tab).indexOf(name);
        BaseViewHolder holder = (BaseViewHolder) tab.adapter.createViewHolder(tab.recyclerView, tab.adapter.getItemViewType(pos));
        tab.adapter.bindViewHolder(holder, pos);
        return holder;
    }

    @Test
    public void recentAllAndStarredListsWithLockAndThumbnail() throws Exception {
        assertEquals(List.of("alpha report.pdf", "beta secret.pdf"), sorted(names(recent)));
        assertEquals(3, names(all).size());
        assertTrue(names(all).containsAll(List.of("alpha report.pdf", "beta secret.pdf", "gamma notes.pdf")));

        BaseViewHolder locked = row(all, "beta secret.pdf");
        assertEquals(View.VISIBLE, locked.getView(R.id.lock).getVisibility());
        BaseViewHolder open = row(all, "gamma notes.pdf");
        assertEquals(View.INVISIBLE, open.getView(R.id.lock).getVisibility());
        assertEquals("gamma notes.pdf", ((TextView) open.getView(R.id.tvPdfTitle)).getText().toString());
        PdfDataType notesItem = (PdfDataType) all.adapter.getData().get(names(all).indexOf("gamma notes.pdf"));
        assertTrue(new File(notesItem.getThumbBitmap()).isFile());

        assertEquals(home.getString(R.string.no_home_file, home.getString(R.string.collection)),
                ((TextView) starred.contentView.findViewById(R.id.tv_empty)).getText().toString());
        PdfHistoryDatabase.getInstance(home).saveStarred(notes.getPath());
        starred.onRefresh(starred.refreshLayout);
        waitFor(() -> loaded(starred, 1));
        assertEquals(List.of("gamma notes.pdf"), names(starred));
        assertEquals(View.GONE, starred.emptyView.getVisibility());
    }

    static List<String> sorted(List<String> l) {
        List<String> s = new ArrayList<>(l);
        java.util.Collections.sort(s);
        return s;
    }
}
