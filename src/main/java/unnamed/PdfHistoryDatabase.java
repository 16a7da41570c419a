/*
 * Keeps a PDF reader's per-file state and lists documents and images on the device. Opened-file
 * history, starred files and the last page read live in raw SQLite tables; bookmarks, thumbnail
 * records and folder records go through LitePal; file lists come from MediaStore queries or
 * recursive directory walks. One shared instance serves the app, and every raw SQLite access is
 * wrapped in an openDatabase/closeDatabase pair whose reference count decides when the handle
 * really closes. Bookmark paths are stored with every "/" turned into "_", and renamePdf carries a
 * rename across the SQLite rows, bookmarks and thumbnail records.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.example.pdfreader.AllPDFApplication;
import com.example.pdfreader.models.BookmarkData;
import com.example.pdfreader.models.FolderData;
import com.example.pdfreader.models.PdfDataType;
import com.example.pdfreader.models.ThumbnailData;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.R;

/**
 * SQLiteOpenHelper for the file "pdf_history.db" at schema version 2, used as a process-wide
 * singleton through getInstance or getDefaultInstance.
 */
public class PdfHistoryDatabase extends android.database.sqlite.SQLiteOpenHelper {
    public final String createBookmarksSql = "CREATE TABLE IF NOT EXISTS bookmarks ( _id INTEGER PRIMARY KEY AUTOINCREMENT, tvMenuToolTitle TEXT, path TEXT, page_number INTEGER UNIQUE, created_at DATETIME DEFAULT (DATETIME('now','localtime')))";
    public final String createHistorySql = "CREATE TABLE IF NOT EXISTS history_pdfs ( _id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT UNIQUE, last_accessed_at DATETIME DEFAULT (DATETIME('now','localtime')))";
    public final String createLastOpenedPageSql = "CREATE TABLE IF NOT EXISTS last_opened_page ( _id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT UNIQUE, page_number INTEGER)";
    public final String createStaredPdfsSql = "CREATE TABLE IF NOT EXISTS stared_pdfs ( _id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT UNIQUE, created_at DATETIME DEFAULT (DATETIME('now','localtime')))";
    public final String tag = PdfHistoryDatabase.class.getSimpleName();
    /**
     * Shared singleton filled by whichever of getInstance or getDefaultInstance runs first; both
     * methods are synchronized on the class, so only one instance is ever built.
     */
    public static PdfHistoryDatabase instance;
    /**
     * Writable handle shared by all callers of openDatabase; it stays valid only while openCount
     * is above zero.
     */
    public SQLiteDatabase database;
    /**
     * Number of openDatabase calls not yet matched by closeDatabase; the handle is opened when
     * this goes from 0 to 1 and closed when it drops back to 0.
     */
    public int openCount;
    public Context context;
    /**
     * Thumbnail cache folder ending in "/", so callers append a bare file name, e.g. thumbnailDir
     * + "report" + ".jpg".
     */
    public String thumbnailDir;

    @Override
    public void onCreate(SQLiteDatabase db) {
        // history_pdfs holds one row per path because path is UNIQUE, and last_accessed_at
        // defaults to the local time of insertion.
        db.execSQL(createHistorySql);
        db.execSQL(createStaredPdfsSql);
        db.execSQL(createLastOpenedPageSql);
        db.execSQL("CREATE TABLE IF NOT EXISTS bookmarks ( _id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, path TEXT, page_number INTEGER UNIQUE, created_at DATETIME DEFAULT (DATETIME('now','localtime')))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion == 1) {
            db.execSQL(createLastOpenedPageSql);
            db.execSQL("CREATE TABLE IF NOT EXISTS bookmarks ( _id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, path TEXT, page_number INTEGER UNIQUE, created_at DATETIME DEFAULT (DATETIME('now','localtime')))");
        }
    }

    public PdfHistoryDatabase(Context context) {
        // Version 2 is what makes SQLiteOpenHelper call onUpgrade with oldVersion 1 on installs
        // that still carry the first schema.
        super(context, "pdf_history.db", null, 2);
        this.context = context;
        // The thumbnail folder sits under the app cache directory and is created on construction,
        // so later code can write into it without checking first.
        String dirPath = context.getCacheDir() + "/Thumbnails/";
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        thumbnailDir = dirPath;
    }

    /**
     * Stores the application context instead of the caller's context, so the long-lived singleton
     * does not keep an Activity alive.
     */
    public static synchronized PdfHistoryDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new PdfHistoryDatabase(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * For callers with no Context at hand; it relies on AllPDFApplication.instance being set and
     * fills the same static field as getInstance.
     */
    public static synchronized PdfHistoryDatabase getDefaultInstance() {
        if (instance == null) {
            instance = new PdfHistoryDatabase(AllPDFApplication.instance.getApplicationContext());
        }
        return instance;
    }

    /**
     * REPLACE on the UNIQUE path deletes any old row and inserts a new one, so last_accessed_at is
     * reset to now and a reopened file moves to the top of getHistoryPdfs.
     */
    public void saveHistory(String path) {
        SQLiteDatabase db = openDatabase();
        ContentValues values = new ContentValues();
        values.put("path", path);
        db.replace("history_pdfs", null, values);
        closeDatabase();
    }

    /**
     * Same REPLACE pattern as saveHistory: starring a path that is already starred refreshes its
     * created_at and does not add a duplicate row.
     */
    public void saveStarred(String path) {
        SQLiteDatabase db = openDatabase();
        ContentValues values = new ContentValues();
        values.put("path", path);
        db.replace("stared_pdfs", null, values);
        closeDatabase();
    }

    /**
     * Keeps exactly one row per path; a later call overwrites the stored page. Errors are printed
     * and swallowed, so the caller never sees a failed save.
     */
    public void saveLastOpenedPage(String path, int lastPage) {
        try {
            SQLiteDatabase db = openDatabase();
            ContentValues values = new ContentValues();
            values.put("path", path);
            values.put("page_number", lastPage);
            db.replace("last_opened_page", null, values);
            closeDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Goes through only the direct children of folderPath. Image files at this level are kept when
     * their extension matches, and each subfolder is handed to searchImages, which finds
     * MediaStore images at any depth whose path contains that subfolder's path. A missing or
     * unreadable folder gives an empty list.
     */
    public List<ImageItem> getImageFilesInFolder(String folderPath) {
        File folder = new File(folderPath);
        File[] files = folder.listFiles();

        List<ImageItem> output = new ArrayList<>();
        if (files == null) return output;

        for (File file : files) {
            if (file.isDirectory()) {
                file.getName();
                // Skip the app's own output folder
                if (!file.getName().equals(AllPDFApplication.instance
                        .applyLanguage().getString(R.string.app_name))) {
                    output.addAll(searchImages(file.getAbsolutePath()));
                }
            } else {
                String extension = file.getName();
                if (isImageFile(extension)) {
                    ImageItem imageFile = new ImageItem(Uri.fromFile(file));
                    imageFile.setLastModified(file.lastModified());
                    output.add(imageFile);
                }
            }
        }

        return output;
    }

    /**
     * Takes the text after the last dot and lowercases it, e.g. "IMG_01.JPG" gives "jpg" and is
     * accepted. With no dot, lastIndexOf returns -1, so the whole string is tested: "README" gives
     * "readme" and is rejected.
     */
    public final boolean isImageFile(String path) {
        String ext = path.substring(path.lastIndexOf(".") + 1, path.length())
                .toLowerCase();
        return ext.equals("jpg") || ext.equals("png") || ext.equals("jpeg");
    }

    /**
     * Loads the whole file with PDFBox and reports true only when it opens and is not encrypted. A
     * load that throws IOException counts as locked, so unreadable files also return false.
     */
    public static boolean isPdfUnlocked(String path) {
        try {
            PDDocument doc = PDDocument.load(new File(path));
            boolean isEncrypted = doc.isEncrypted();
            doc.close();
            if (isEncrypted) {
                return false;
            } else {
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Bookmarks are matched on the path with "/" turned into "_", e.g. "/sdcard/a.pdf" becomes
     * "_sdcard_a.pdf"; getBookmarks and updateBookmarkPath must use the same mapping or they miss
     * these rows.
     */
    public void saveBookmark(String path, String title, int pgNo) {
        try {
            path = path.replaceAll("/", "_");
            List<BookmarkData> list = LitePal
                    .where("path = ? ", path)
                    .find(BookmarkData.class);
            // Checks the existing rows in LitePal's order. A row on the same page gets the new
            // title and ends the call. A row with the same title on another page ends it with no
            // change. For rows [(3,"Intro"),(5,"Ch1")], saving (5,"Intro") stops at the first row,
            // so page 5 keeps "Ch1".
            for (int i = 0; i < list.size(); i++) {
                BookmarkData bookmarkData = list.get(i);
                if (bookmarkData.getPageNumber() == pgNo) {
                    bookmarkData.setTitle(title);
                    bookmarkData.save();
                    return;
                }
                if (bookmarkData.getTitle().equals(title)) {
                    return;
                }
            }
            // Reached only when no row matched either the page or the title.
            new BookmarkData(path, title, pgNo).save();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always inserts a new row, so one path can collect several thumbnail records; getThumbnail
     * chooses among them by modification time and size.
     */
    public void saveThumbnail(String absolutePath, Long lastModified, Long length, String name, String thumbnailPath) {
        try {
            new ThumbnailData(absolutePath, lastModified, length, name, thumbnailPath).save();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces any records for absolutePath: each old row's file on disk is deleted along with the
     * row before the new record is saved, so a successful call leaves one record for that path.
     */
    public void saveFolder(String absolutePath, Long lastModified, Long length, String name, String folderPath) {
        try {
            List<FolderData> list = LitePal
                    .where("absolutePath = ? ", absolutePath)
                    .find(FolderData.class);
            if (list.size() > 0) {
                for (FolderData folderData : list) {
                    new File(folderData.getThumbnailPath()).delete();
                    folderData.delete();
                }
            }
            new FolderData(absolutePath, lastModified, length, name, folderPath).save();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a cached thumbnail record only when both the stored modification time and the stored
     * length equal the values passed in. A file edited since its thumbnail was made misses and
     * gets null, and so does any failure in the lookup.
     */
    public ThumbnailData getThumbnail(String absolutePath, Long lastModified, Long length) {
        try {
            List<ThumbnailData> list = LitePal
                    .where("absolutePath = ? ", absolutePath)
                    .find(ThumbnailData.class);
            if (list.size() > 0) {
                for (ThumbnailData folderData : list) {
                    if (folderData.getLastModified().equals(lastModified) && folderData.getLength().equals(length)) {
                        return folderData;
                    }
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same lookup rule as getThumbnail, applied to folder records: path, modification time and
     * length must all match, or the result is null.
     */
    public FolderData getFolder(String absolutePath, Long lastModified, Long length) {
        try {
            List<FolderData> list = LitePal
                    .where("absolutePath = ? ", absolutePath)
                    .find(FolderData.class);
            if (list.size() > 0) {
                for (FolderData folderData : list) {
                    if (folderData.getLastModified().equals(lastModified) && folderData.getLength().equals(length)) {
                        return folderData;
                    }
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<BookmarkData> getBookmarks(String path) {
        // Applies the same "/" to "_" mapping as saveBookmark so the stored keys are found.
        path = path.replaceAll("/", "_");
        return LitePal
                .where("path = ? ", path)
                .find(BookmarkData.class);
    }

    /**
     * Lists every PDF that MediaStore knows on external storage, in the order set by the user's
     * sort preferences. Files that report zero length are skipped; File.length also returns 0 for
     * a path that no longer exists.
     */
    public List<PdfDataType> getAllPDFs() {
        String sortBy = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("prefs_sort_by", "name");
        String sortOrder = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("prefs_sort_order", "ascending");
        List<PdfDataType> output = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        Uri filesUri = MediaStore.Files.getContentUri("external");
        String selection = "mime_type=?";
        String order = null;

        // Any stored order other than "descending", including the default "ascending", sorts
        // ascending.
        if (TextUtils.equals(sortOrder, "descending")) {
            sortOrder = "DESC";
        } else {
            sortOrder = "ASC";
        }

        // Builds the ORDER BY clause, e.g. sort "size" with order "descending" gives "_size
        // COLLATE NOCASE DESC". An unknown sort key falls back to title.
        switch (sortBy) {
            case "date modified" -> order = "date_modified " + " COLLATE NOCASE " + sortOrder;
            case "size" -> order = "_size " + " COLLATE NOCASE " + sortOrder;
            default -> order = "title " + " COLLATE NOCASE " + sortOrder;
        }

        // Selects only the _data column, which holds the file path, and filters on the MIME type
        // that MimeTypeMap gives for "pdf".
        try (Cursor cursor = contentResolver.query(filesUri, new String[]{"_data"}, selection, new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf")}, order)) {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    File file = new File(cursor.getString(cursor.getColumnIndex("_data")));
                    if (file.length() != 0L) {
                        String fileName = PdfUtils.getFileNameWithoutExtension(file.getName());
                        // The thumbnail path depends only on the file's name, not its folder, so
                        // files with the same name in different folders map to the same .jpg in
                        // thumbnailDir.
                        Uri thumbnailUri = PdfUtils.getThumbnailUri(thumbnailDir + fileName + ".jpg");
                        PdfDataType pDFfile = new PdfDataType();
                        pDFfile.setName(file.getName());
                        pDFfile.setAbsolutePath(file.getAbsolutePath());
                        pDFfile.setPdfUri(Uri.fromFile(file));
                        pDFfile.setLength(file.length());
                        pDFfile.setLastModified(file.lastModified());
                        pDFfile.setThumbUri(thumbnailUri);
                        // isStarred opens and closes the database once for each row, so the cost
                        // grows with the number of PDFs found.
                        pDFfile.setStarred(isStarred(file.getAbsolutePath()));
                        output.add(pDFfile);
                    }
                } while (cursor.moveToNext());
                cursor.close();
            }
        } catch (Exception e) {
            // Any failure ends the listing and returns the items collected up to that point, with
            // no error reported.
            e.printStackTrace();
        }
        return output;
    }

    // folderType 101: Word, 102: Excel, 103: PowerPoint documents
    public ArrayList<PdfDataType> getFilesInFolder(int folderType) {
        // Codes 101, 102 and 103 each run two MediaStore queries, one for the older format and one
        // for the newer one. Any other code returns an empty list.
        int folder = folderType;
        String sortBy = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("prefs_sort_by", "name");
        String sortOrder = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("prefs_sort_order", "ascending");
        ArrayList<PdfDataType> output = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        Uri filesUri = MediaStore.Files.getContentUri("external");
        String selection = "mime_type=?";
        String order = null;

        // Same mapping of sort preferences to an ORDER BY clause as in getAllPDFs.
        if (TextUtils.equals(sortOrder, "descending")) {
            sortOrder = "DESC";
        } else {
            sortOrder = "ASC";
        }

        switch (sortBy) {
            case "date modified" -> order = "date_modified " + " COLLATE NOCASE " + sortOrder;
            case "size" -> order = "_size " + " COLLATE NOCASE " + sortOrder;
            default -> order = "title " + " COLLATE NOCASE " + sortOrder;
        }

        if (folder == 101) {
            // The .doc and .docx results are added one after the other, so each block is sorted on
            // its own: every sorted .doc row comes before every sorted .docx row.
            try (Cursor cursor = contentResolver.query(filesUri, new String[]{"_data"}, selection,
                        new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc")}, order)) {
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        File file = new File(cursor.getString(cursor.getColumnIndex("_data")));
                        if (file.length() != 0L) {
                            String fileName = PdfUtils.getFileNameWithoutExtension(file.getName());
                            Uri thumbnailUri = PdfUtils.getThumbnailUri(thumbnailDir + fileName + ".jpg");
                            PdfDataType pDFfile = new PdfDataType();
                            pDFfile.setName(file.getName());
                            pDFfile.setAbsolutePath(file.getAbsolutePath());
                            pDFfile.setPdfUri(Uri.fromFile(file));
                            pDFfile.setLength(file.length());
                            pDFfile.setLastModified(file.lastModified());
                            pDFfile.setThumbUri(thumbnailUri);
                            // Lock state and thumbnail come from isPdfUnlocked: rows that pass get
                            // a generated bitmap and lock false, all others get lock true and a
                            // null bitmap.
                            if (isPdfUnlocked(file.getAbsolutePath())) {
                                pDFfile.setThumbBitmap(PathUtils.generateThumbnail(file));
                                pDFfile.setLock(false);
                            } else {
                                pDFfile.setLock(true);
                                pDFfile.setThumbBitmap(null);
                            }
                            pDFfile.setStarred(isStarred(file.getAbsolutePath()));

                            output.add(pDFfile);
                        }
                    } while (cursor.moveToNext());
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try (Cursor cursor = contentResolver.query(filesUri, new String[]{"_data"}, selection,
                        new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx")}, order)) {
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        File file = new File(cursor.getString(cursor.getColumnIndex("_data")));
                        if (file.length() != 0L) {
                            String fileName = PdfUtils.getFileNameWithoutExtension(file.getName());
                            Uri thumbnailUri = PdfUtils.getThumbnailUri(thumbnailDir + fileName + ".jpg");
                            PdfDataType pDFfile = new PdfDataType();
                            pDFfile.setName(file.getName());
                            pDFfile.setAbsolutePath(file.getAbsolutePath());
                            pDFfile.setPdfUri(Uri.fromFile(file));
                            pDFfile.setLength(file.length());
                            pDFfile.setLastModified(file.lastModified());
                            pDFfile.setThumbUri(thumbnailUri);
                            if (isPdfUnlocked(file.getAbsolutePath())) {
                                pDFfile.setThumbBitmap(PathUtils.generateThumbnail(file));
                                pDFfile.setLock(false);
                            } else {
                                pDFfile.setLock(true);
                                pDFfile.setThumbBitmap(null);
                            }
                            pDFfile.setStarred(isStarred(file.getAbsolutePath()));

                            output.add(pDFfile);
                        }
                    } while (cursor.moveToNext());
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (folder == 102) {
            // Spreadsheets follow the same two-query pattern: .xls rows first, then .xlsx rows,
            // each sorted separately.
            try (Cursor cursor = contentResolver.query(filesUri, new String[]{"_data"}, selection,
                        new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls")}, order)) {
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        File file = new File(cursor.getString(cursor.getColumnIndex("_data")));
                        if (file.length() != 0L) {
                            String fileName = PdfUtils.getFileNameWithoutExtension(file.getName());
                            Uri thumbnailUri = PdfUtils.getThumbnailUri(thumbnailDir + fileName + ".jpg");
                            PdfDataType pDFfile = new PdfDataType();
                            pDFfile.setName(file.getName());
                            pDFfile.setAbsolutePath(file.getAbsolutePath());
                            pDFfile.setPdfUri(Uri.fromFile(file));
                            pDFfile.setLength(file.length());
                            pDFfile.setLastModified(file.lastModified());
                            pDFfile.setThumbUri(thumbnailUri);
                            if (isPdfUnlocked(file.getAbsolutePath())) {
                                pDFfile.setThumbBitmap(PathUtils.generateThumbnail(file));
                                pDFfile.setLock(false);
                            } else {
                                pDFfile.setLock(true);
                                pDFfile.setThumbBitmap(null);
                            }
                            pDFfile.setStarred(isStarred(file.getAbsolutePath()));

                            output.add(pDFfile);
                        }
                    } while (cursor.moveToNext());
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try (Cursor cursor = contentResolver.query(filesUri, new String[]{"_data"}, selection,
                        new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx")}, order)) {
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        File file = new File(cursor.getString(cursor.getColumnIndex("_data")));
                        if (file.length() != 0L) {
                            String fileName = PdfUtils.getFileNameWithoutExtension(file.getName());
                            Uri thumbnailUri = PdfUtils.getThumbnailUri(thumbnailDir + fileName + ".jpg");
                            PdfDataType pDFfile = new PdfDataType();
                            pDFfile.setName(file.getName());
                            pDFfile.setAbsolutePath(file.getAbsolutePath());
                            pDFfile.setPdfUri(Uri.fromFile(file));
                            pDFfile.setLength(file.length());
                            pDFfile.setLastModified(file.lastModified());
                            pDFfile.setThumbUri(thumbnailUri);
                            if (isPdfUnlocked(file.getAbsolutePath())) {
                                pDFfile.setThumbBitmap(PathUtils.generateThumbnail(file));
                                pDFfile.setLock(false);
                            } else {
                                pDFfile.setLock(true);
                                pDFfile.setThumbBitmap(null);
                            }
                            pDFfile.setStarred(isStarred(file.getAbsolutePath()));

                            output.add(pDFfile);
                        }
                    } while (cursor.moveToNext());
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (folder == 103) {
            // Presentations: .ppt rows first, then .pptx rows, each sorted separately.
            try (Cursor cursor = contentResolver.query(filesUri, new String[]{"_data"}, selection,
                        new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt")}, order)) {
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        File file = new File(cursor.getString(cursor.getColumnIndex("_data")));
                        if (file.length() != 0L) {
                            String fileName = PdfUtils.getFileNameWithoutExtension(file.getName());
                            Uri thumbnailUri = PdfUtils.getThumbnailUri(thumbnailDir + fileName + ".jpg");
                            PdfDataType pDFfile = new PdfDataType();
                            pDFfile.setName(file.getName());
                            pDFfile.setAbsolutePath(file.getAbsolutePath());
                            pDFfile.setPdfUri(Uri.fromFile(file));
                            pDFfile.setLength(file.length());
                            pDFfile.setLastModified(file.lastModified());
                            pDFfile.setThumbUri(thumbnailUri);
                            // For this block a row ends up with lock false only when the outer
                            // isPdfUnlocked check passes; otherwise lock is true and the bitmap is
                            // null.
                            if (isPdfUnlocked(file.getAbsolutePath())) {
                                if (isPdfUnlocked(file.getAbsolutePath())) {
                                    pDFfile.setThumbBitmap(PathUtils.generateThumbnail(file));
                                    pDFfile.setLock(false);
                                } else {
                                    pDFfile.setLock(true);
                                    pDFfile.setThumbBitmap(null);
                                }
                                pDFfile.setLock(false);
                            } else {
                                pDFfile.setLock(true);
                                pDFfile.setThumbBitmap(null);
                            }
                            pDFfile.setStarred(isStarred(file.getAbsolutePath()));

                            output.add(pDFfile);
                        }
                    } while (cursor.moveToNext());
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try (Cursor cursor = contentResolver.query(filesUri, new String[]{"_data"}, selection,
                        new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension("pptx")}, order)) {
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        File file = new File(cursor.getString(cursor.getColumnIndex("_data")));
                        if (file.length() != 0L) {
                            String fileName = PdfUtils.getFileNameWithoutExtension(file.getName());
                            Uri thumbnailUri = PdfUtils.getThumbnailUri(thumbnailDir + fileName + ".jpg");
                            PdfDataType pDFfile = new PdfDataType();
                            pDFfile.setName(file.getName());
                            pDFfile.setAbsolutePath(file.getAbsolutePath());
                            pDFfile.setPdfUri(Uri.fromFile(file));
                            pDFfile.setLength(file.length());
                            pDFfile.setLastModified(file.lastModified());
                            pDFfile.setThumbUri(thumbnailUri);
                            if (isPdfUnlocked(file.getAbsolutePath())) {
                                pDFfile.setThumbBitmap(PathUtils.generateThumbnail(file));
                                pDFfile.setLock(false);
                            } else {
                                pDFfile.setLock(true);
                                pDFfile.setThumbBitmap(null);
                            }
                            pDFfile.setStarred(isStarred(file.getAbsolutePath()));

                            output.add(pDFfile);
                        }
                    } while (cursor.moveToNext());
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return output;
    }

    /**
     * A non-empty folderPath is sent to searchImages, which matches by path substring. A null or
     * empty value lists every image in external MediaStore in the provider's default order.
     */
    public List<ImageItem> getImageFiles(String folderPath) {
        List<ImageItem> output = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(folderPath)) {
                return searchImages(folderPath);
            }
            ContentResolver contentResolver = context.getContentResolver();
            Cursor cursor = contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    null,
                    null,
                    null,
                    null);

            // The cursor is used without a null check, so a null result throws here; the catch
            // returns an empty list.
            while (cursor.moveToNext()) {
                String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                cursor.getBlob(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DESCRIPTION));
                File file = new File(filePath);
                ImageItem imageFile = new ImageItem(Uri.fromFile(file));
                imageFile.setLastModified(new File(filePath).lastModified());
                output.add(imageFile);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return output;
    }

    /**
     * Walks the whole tree below folderPath through listPdfFiles rather than querying MediaStore.
     */
    public List<PdfDataType> getPdfFilesInFolder(String folderPath) {
        return listPdfFiles(folderPath);
    }

    /**
     * Both LIKE patterns are wrapped in "%", so query "/DCIM" matches any image path that contains
     * "/DCIM" at any depth. Any "%" or "_" inside query also acts as a LIKE wildcard.
     */
    public List<ImageItem> searchImages(String query) {
        List<ImageItem> output = new ArrayList<>();
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Cursor cursor = contentResolver.query(uri, null, "_data LIKE ? AND mime_type LIKE ? ", new String[]
                    {"%" + query + "%", "%image/%"}, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String filePath = cursor.getString(cursor.getColumnIndex("_data"));
                    File file = new File(filePath);
                    ImageItem imageFile = new ImageItem(Uri.fromFile(file));
                    imageFile.setLastModified(new File(filePath).lastModified());
                    output.add(imageFile);
                } while (cursor.moveToNext());
            }
            if (cursor != null) cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return output;
    }

    /**
     * Recursive depth-first walk that keeps non-empty files whose extension passes isImageFile.
     * Results follow the order listFiles returns, which File does not define.
     */
    public List<ImageItem> listImageFiles(String folderPath)  {
        List<ImageItem> output = new ArrayList<>();
        if (TextUtils.isEmpty(folderPath)) {
            return output;
        }
        File folder = new File(folderPath);
        File[] files = folder.listFiles();

        if (files == null) return output;

        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            if (file.isDirectory()) {
                output.addAll(listImageFiles(file.getAbsolutePath()));
            } else {
                // isImageFile gets the full path here, so only the text after the final dot
                // counts. A file with no extension inside "/a.b/" gives "b/photo" and is rejected.
                if (isImageFile(file.getPath()) && file.length() != 0L) {
                    ImageItem imageFile = new ImageItem(Uri.fromFile(file));
                    imageFile.setLastModified(new File(file.getPath()).lastModified());
                    output.add(imageFile);
                }
            }
        }

        return output;
    }

    /**
     * Recursive depth-first walk that collects every non-empty ".pdf" file below folderPath. Each
     * one is opened with PDFBox to set its lock state and thumbnail, so large trees take time in
     * proportion to the number of PDFs.
     */
    public List<PdfDataType> listPdfFiles(String folderPath) {
        List<PdfDataType> output = new ArrayList<>();
        File folder = new File(folderPath);
        File[] files = folder.listFiles();

        if (files == null) return output;

        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            if (file.isDirectory()) {
                output.addAll(listPdfFiles(file.getAbsolutePath()));
            } else {
                if (isPdfFile(file.getPath()) && file.length() != 0L) {
                    String fileName = file.getName();
                    fileName = PdfUtils.getFileNameWithoutExtension(fileName);
                    Uri thumbnailUri = PdfUtils.getThumbnailUri(thumbnailDir + fileName + ".jpg");
                    PdfDataType pDFfile = new PdfDataType();
                    pDFfile.setName(file.getName());
                    pDFfile.setAbsolutePath(file.getAbsolutePath());
                    pDFfile.setPdfUri(Uri.fromFile(file));
                    pDFfile.setLength(file.length());
                    pDFfile.setLastModified(file.lastModified());
                    pDFfile.setThumbUri(thumbnailUri);
                    if (isPdfUnlocked(file.getAbsolutePath())) {
                        pDFfile.setThumbBitmap(PathUtils.generateThumbnail(file));
                        pDFfile.setLock(false);
                    } else {
                        pDFfile.setLock(true);
                        pDFfile.setThumbBitmap(null);
                    }
                    pDFfile.setStarred(isStarred(file.getAbsolutePath()));

                    output.add(pDFfile);
                }
            }
        }

        return output;
    }

    /**
     * Same extension rule as isImageFile, accepting only "pdf" in any letter case, e.g.
     * "Scan.PDF".
     */
    public final boolean isPdfFile(String path) {
        String ext = path.substring(path.lastIndexOf(".") + 1, path.length())
                .toLowerCase();
        if (ext.equals("pdf")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns history newest first and removes entries whose files no longer exist while it reads
     * them.
     */
    public List<PdfDataType> getHistoryPdfs() {
        List<PdfDataType> output = new ArrayList<>();
        SQLiteDatabase db = openDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM history_pdfs ORDER BY last_accessed_at DESC", null);
        if (cursor.moveToFirst()) {
            do {
                String filePath = cursor.getString(cursor.getColumnIndex("path"));
                File file = new File(filePath);
                if (file.exists()) {
                    PdfDataType pDFfile = new PdfDataType();
                    pDFfile.setName(file.getName());
                    pDFfile.setAbsolutePath(file.getAbsolutePath());
                    pDFfile.setPdfUri(Uri.fromFile(file));
                    pDFfile.setLength(file.length());
                    pDFfile.setLastModified(file.lastModified());
                    // isStarredIn reuses the handle already open for this cursor, so no extra
                    // open/close pair runs for each row.
                    pDFfile.setStarred(isStarredIn(db, file.getAbsolutePath()));
                    output.add(pDFfile);
                } else deleteHistory(filePath);
            } while (cursor.moveToNext());
        }
        cursor.close();
        closeDatabase();
        return output;
    }

    /**
     * Lists starred files newest first; each result is marked starred without a second query
     * because it came from stared_pdfs.
     */
    public List<PdfDataType> getStaredPdfs() {
        List<PdfDataType> output = new ArrayList<>();
        SQLiteDatabase db = openDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM stared_pdfs ORDER BY created_at DESC", null);
        if (cursor.moveToFirst()) {
            do {
                String filePath = cursor.getString(cursor.getColumnIndex("path"));
                File file = new File(filePath);
                if (file.exists()) {
                    String fileName = file.getName();
                    fileName = PdfUtils.getFileNameWithoutExtension(fileName);
                    Uri thumbnailUri = PdfUtils.getThumbnailUri(thumbnailDir + fileName + ".jpg");
                    PdfDataType pDFfile = new PdfDataType();
                    pDFfile.setName(file.getName());
                    pDFfile.setAbsolutePath(file.getAbsolutePath());
                    pDFfile.setPdfUri(Uri.fromFile(file));
                    pDFfile.setLength(file.length());
                    pDFfile.setLastModified(file.lastModified());
                    pDFfile.setThumbUri(thumbnailUri);
                    pDFfile.setStarred(true);
                    output.add(pDFfile);
                } else removeStarred(filePath);
            } while (cursor.moveToNext());
        }
        cursor.close();
        closeDatabase();
        return output;
    }

    /**
     * The event is posted after the delete and close, and it is posted even when no row matched
     * the path.
     */
    public void deleteHistory(String path) {
        SQLiteDatabase db = openDatabase();
        db.delete("history_pdfs", "path =?", new String[]{path});
        closeDatabase();
        EventBus.getDefault().post(new RecentPdfDeleteEvent());
    }

    /**
     * Expects a handle the caller already opened; moveToFirst is true when at least one row has
     * this path.
     */
    public boolean isStarredIn(SQLiteDatabase db, String path) {
        Cursor cursor = db.query("stared_pdfs", new String[]{"path"}, "path =?", new String[]{path}, null, null, null);
        Boolean isStarred = cursor.moveToFirst();
        cursor.close();
        return isStarred;
    }

    /**
     * Standalone version of isStarredIn that wraps its query in its own openDatabase/closeDatabase
     * pair.
     */
    public boolean isStarred(String path) {
        SQLiteDatabase db = openDatabase();
        Cursor cursor = db.query("stared_pdfs", new String[]{"path"}, "path =?", new String[]{path}, null, null, null);
        Boolean isStarred = cursor.moveToFirst();
        cursor.close();
        closeDatabase();
        return isStarred;
    }

    public void removeStarred(String path) {
        SQLiteDatabase db = openDatabase();
        db.delete("stared_pdfs", "path =?", new String[]{path});
        closeDatabase();
    }

    // Reference-counted: the database is opened on the first call and closed when the count drops to zero
    public synchronized SQLiteDatabase openDatabase() {
        this.openCount++;
        if (this.openCount == 1) {
            this.database = getWritableDatabase();
        }
        return this.database;
    }

    /**
     * Closes the real handle only when the count reaches zero. An extra call without a matching
     * open drives the count below zero and breaks the next openDatabase.
     */
    public synchronized void closeDatabase() {
        this.openCount--;
        if (this.openCount == 0) {
            this.database.close();
        }
    }

    /**
     * Returns the saved page for path, or 0 when there is no row or the query fails, so 0 also
     * means nothing was recorded.
     */
    public int getLastOpenedPage(String path) {
        try {
            int lastPage = 0;
            SQLiteDatabase db = openDatabase();
            Cursor cursor = db.query("last_opened_page", new String[]{"page_number"},
                    "path = ? ", new String[]{path}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                lastPage = cursor.getInt(cursor.getColumnIndex("page_number"));
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
                closeDatabase();
                return lastPage;
            }
            if (cursor != null) cursor.close();
            closeDatabase();
        } catch (Exception e) {
            e.printStackTrace();
            closeDatabase();
        }
        return 0;
    }

    /**
     * Both paths get the same "/" to "_" mapping as saveBookmark, and every bookmark row for the
     * old key is moved to the new key.
     */
    public void updateBookmarkPath(String oldPath, String newPath) {
        try {
            ContentValues cv = new ContentValues();
            newPath = newPath.replaceAll("/", "_");
            oldPath = oldPath.replaceAll("/", "_");
            cv.put("path", newPath);
            LitePal.updateAll(BookmarkData.class, cv, "path = ?", oldPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Thumbnail records use the raw absolute path with no character mapping, unlike bookmarks.
     */
    public void updateThumbnailPath(String oldPath, String newPath) {
        try {
            ContentValues cv = new ContentValues();
            cv.put("absolutePath", newPath);
            LitePal.updateAll(ThumbnailData.class, cv, "absolutePath = ?", oldPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks MediaStore to index the new path as application/pdf so MediaStore-based listings such
     * as getAllPDFs can find it. It then moves the starred and history rows to the new path,
     * closes the database, and updates bookmarks and thumbnail records. An exception stops the
     * steps that come after it.
     */
    public void renamePdf(String oldPath, String newPath) {
        try {
            MediaScannerConnection.scanFile(context, new String[]{newPath},
                    new String[]{"application/pdf"}, null);
            SQLiteDatabase db = openDatabase();
            ContentValues cv = new ContentValues();
            cv.put("path", newPath);
            db.update("stared_pdfs", cv, "path =?", new String[]{oldPath});
            db.update("history_pdfs", cv, "path =?", new String[]{oldPath});
            closeDatabase();

            updateBookmarkPath(oldPath, newPath);
            updateThumbnailPath(oldPath, newPath);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
