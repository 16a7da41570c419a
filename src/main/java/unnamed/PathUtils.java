/*
 * Static helpers that build folder and file paths under the external storage root, mostly inside a
 * folder named by the app_name string resource. They create missing directories with mkdirs and
 * return the path as a string, with folder paths ending in a slash so a file name can be appended
 * directly. Other helpers rename files, read extensions and base names, and turn a path into a
 * PdfDataType. listDocuments lists one directory into sorted PdfDataType entries through
 * createDataType and isPdfFile, and generateThumbnail renders a PDF's first page to a JPEG in the
 * folder getCategoryDir returns. No state is kept, but the builders that use the app folder read
 * AllPDFApplication.instance, so the application object must exist before they are called.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.example.pdfreader.AllPDFApplication;
import com.example.pdfreader.models.PdfDataType;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.litepal.R;

public class PathUtils {

    /**
     * Builds <external storage>/<app folder>/<type folder>/ + name + type, creates the folders,
     * then creates an empty file if no regular file is there. Any type that matches no case, such
     * as ".pptx", adds no type folder. Example: name "notes" with type ".docx" gives ".../<app
     * folder>/word/notes.docx".
     */
    public static String getOrCreateFile(String name, String type) {
        StringBuilder mPDFSaveAsTextFile = new StringBuilder();

        mPDFSaveAsTextFile.append(Environment.getExternalStorageDirectory());
        // Slashes on both sides of the app folder name let the type folder be appended straight
        // after it; the other builders below repeat this expression, so they share one root.
        String saveDirectory = "/" + AllPDFApplication.instance.applyLanguage().getString(R.string.app_name) + "/";
        mPDFSaveAsTextFile.append(saveDirectory);
        switch (type) {
            case ".pdf":
                mPDFSaveAsTextFile.append("pdf/");
                break;
            case ".doc":
            case ".docx":
                mPDFSaveAsTextFile.append("word/");
                break;
            case ".ppt":
                mPDFSaveAsTextFile.append("ppt/");
                break;
            case ".xls":
            case ".xlsx":
                mPDFSaveAsTextFile.append("excel/");
                break;
            case "PICTURE":
                mPDFSaveAsTextFile.append("picture/");
                break;
        }

        // The folders are made before name and type are appended, so mkdirs sees only the
        // directory part; its boolean result is not checked.
        File f = new File(mPDFSaveAsTextFile.toString());
        if (!f.exists()) {
            f.mkdirs();
        }

        // type is appended exactly as given, so it must carry its own leading dot, as the case
        // labels do.
        mPDFSaveAsTextFile.append(name).append(type);
        File file = new File(mPDFSaveAsTextFile.toString());
        if (!file.isFile()) {
            try {
                // An IOException is printed and swallowed, so the path is returned even when the
                // file could not be created.
                file.createNewFile();
            } catch (IOException E) {
                E.printStackTrace();
            }
        }

        return mPDFSaveAsTextFile.toString();
    }

    /**
     * Returns null when filePath does not exist, the trimmed name is empty, or the rename fails.
     * Otherwise returns the computed new path.
     */
    public static String renameFile(String filePath, String name) {
        File oldFile = new File(filePath);

        if (!oldFile.exists()) {
            return null;
        }
        // Trimming first means a name made only of spaces counts as empty and gives null.
        name = name.trim();
        if ("".equals(name) || name == null) {
            return null;
        }
        String newFilePath = null;
        // A folder gets the new name with no extension: "/a/old" renamed to "new" gives "/a/new".
        if (oldFile.isDirectory()) { // 文件夹
            newFilePath = filePath.substring(0, filePath.lastIndexOf("/"))
                    + "/" + name;
        } else { // 文件
            // A file keeps its old extension, taken from the last dot to the end: "/a/b/old.pdf"
            // renamed to "new" gives "/a/b/new.pdf".
            newFilePath = filePath.substring(0, filePath.lastIndexOf("/")) + "/"
                    + name + filePath.substring(filePath.lastIndexOf("."));
        }
        File newFile = new File(newFilePath);
        try {
            // renameTo reports failure by returning false, which maps to null; an exception thrown
            // during the rename is printed and also gives null.
            if (!oldFile.renameTo(newFile)) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return newFilePath;
    }

    /**
     * Takes everything after the last dot, lowercased: "/x/Report.PDF" gives "pdf" and so true.
     * With no dot, lastIndexOf gives -1, so the whole path is compared.
     */
    public static boolean isPdfFile(String path) {
        String extStr = path.substring(path.lastIndexOf(".") + 1, path.length()).toLowerCase();
        return extStr.equals("pdf");
    }


    /**
     * Builds an entry from the file on disk for the pdf, xls, ppt, doc, docx, xlsx and pptx
     * extensions, matched ignoring case, and returns null for any other. Length and modification
     * time are read from the file as it is at the call; a missing file gives 0 for both.
     */
    public static PdfDataType createDataType(String path) {
        String extStr = path.substring(path.lastIndexOf(".") + 1, path.length()).toLowerCase();

        if (extStr.equals("pdf")) {

            File file = new File(path);

            PdfDataType dataType = new PdfDataType();
            dataType.setName(file.getName());
            dataType.setAbsolutePath(file.getAbsolutePath());
            dataType.setPdfUri(Uri.fromFile(file));
            dataType.setLength(file.length());
            dataType.setLastModified(file.lastModified());
            dataType.setDirectory(false);

            return dataType;
        } else if (extStr.equals("xls") || extStr.equals("ppt") || extStr.equals("doc") || extStr.equals("docx") || extStr.equals("xlsx") || extStr.equals("pptx")) {
            File file = new File(path);

            PdfDataType dataType = new PdfDataType();
            dataType.setName(file.getName());
            dataType.setAbsolutePath(file.getAbsolutePath());
            dataType.setPdfUri(Uri.fromFile(file));
            dataType.setLength(file.length());
            dataType.setLastModified(file.lastModified());
            // Office entries store their lowercased extension through setCreatedAt, for example
            // "docx"; PDF entries leave that field unset.
            dataType.setCreatedAt(extStr);
            dataType.setDirectory(false);

            return dataType;
        }

        return null;
    }


    /**
     * No folders are made here, so a missing parent folder makes createNewFile throw; the
     * IOException is printed and the path comes back unchanged either way.
     */
    public static String createFileIfAbsent(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            try {
                file.createNewFile();
            } catch (IOException E) {
                E.printStackTrace();
            }
        }

        return path;
    }

    /**
     * Returns <external storage>/<app folder>/excel/ after making the folders, with a trailing
     * slash so a file name can be appended.
     */
    public static String getExcelDir() {
        StringBuilder mPDFSaveAsTextFile = new StringBuilder();

        mPDFSaveAsTextFile.append(Environment.getExternalStorageDirectory());
        String saveDirectory = "/" + AllPDFApplication.instance.applyLanguage().getString(R.string.app_name) + "/";
        mPDFSaveAsTextFile.append(saveDirectory);
        mPDFSaveAsTextFile.append("excel/");

        File f = new File(mPDFSaveAsTextFile.toString());
        if (!f.exists()) {
            f.mkdirs();
        }


        File file = new File(mPDFSaveAsTextFile.toString());
        if (!file.isFile()) {
            try {
                file.createNewFile();
            } catch (IOException E) {
                E.printStackTrace();
            }
        }

        return mPDFSaveAsTextFile.toString();
    }

    /**
     * Same steps as getExcelDir, for the word/ folder.
     */
    public static String getWordDir() {
        StringBuilder mPDFSaveAsTextFile = new StringBuilder();

        mPDFSaveAsTextFile.append(Environment.getExternalStorageDirectory());
        String saveDirectory = "/" + AllPDFApplication.instance.applyLanguage().getString(R.string.app_name) + "/";
        mPDFSaveAsTextFile.append(saveDirectory);
        mPDFSaveAsTextFile.append("word/");

        File f = new File(mPDFSaveAsTextFile.toString());
        if (!f.exists()) {
            f.mkdirs();
        }


        File file = new File(mPDFSaveAsTextFile.toString());
        if (!file.isFile()) {
            try {
                file.createNewFile();
            } catch (IOException E) {
                E.printStackTrace();
            }
        }

        return mPDFSaveAsTextFile.toString();
    }

    /**
     * Gives the text after the last dot of the trimmed name, or "" for a null or empty name, a
     * name with no dot, a dot at the start or a dot at the end. Example: " report.pdf " gives
     * "pdf", while ".nomedia" and "draft." both give "".
     */
    public static String getFileExtension(String name) {
        if (!TextUtils.isEmpty(name)) {
            name = name.trim();
            int dotIndex = name.lastIndexOf(".");

            // dotIndex > 0 rules out names whose only dot leads, such as ".nomedia", and the upper
            // bound rules out a trailing dot, which would leave nothing to return.
            if (dotIndex > 0 && dotIndex < (name.length() - 1)) {
                return name.substring(dotIndex + 1);
            }
        }
        return "";
    }

    /**
     * return file's name without extension. The name is cropped if it contains
     * `/` character.
     */

    public static String getFileNameWithoutExtension(String name) {
        // Needs both a slash and a dot: "/docs/report.pdf" gives "report", while "report.pdf" with
        // no slash gives "".
        int startIndex = name.lastIndexOf("/");
        int endIndex = name.lastIndexOf(".");

        if (startIndex != -1 && endIndex != -1) {
            return name.substring(startIndex + 1, endIndex);
        } else {
            return "";
        }
    }


    /**
     * Returns <external storage>/<app folder>/<type folder>/<category>/ and makes it, with the
     * type folders chosen as in getOrCreateFile.
     */
    public static String getCategoryDir(String category, String type) {
        StringBuilder mPDFSaveAsTextFile = new StringBuilder();
        mPDFSaveAsTextFile.append(Environment.getExternalStorageDirectory());
        String saveDirectory = "/" + AllPDFApplication.instance.applyLanguage().getString(R.string.app_name) + "/";
        mPDFSaveAsTextFile.append(saveDirectory);
        switch (type) {
            case ".pdf":
                mPDFSaveAsTextFile.append("pdf/");
                break;
            case ".doc":
            case ".docx":
                mPDFSaveAsTextFile.append("word/");
                break;
            case ".ppt":
                mPDFSaveAsTextFile.append("ppt/");
                break;
            case ".xls":
            case ".xlsx":
                mPDFSaveAsTextFile.append("excel/");
                break;
            case "PICTURE":
                // For "PICTURE" the builder gets nothing; this branch only makes <external
                // storage>/Pictures/<app folder>/<category>/ as a separate folder. So
                // getCategoryDir("Thumbnails", "PICTURE") makes that folder and also <app
                // folder>/Thumbnails/, and returns the second.
                String picSaveDirectory =  String.valueOf(Environment.getExternalStorageDirectory()) + "/Pictures/" + AllPDFApplication.instance.applyLanguage().getString(R.string.app_name) + "/" + category + "/";
                File file = new File(picSaveDirectory);
                if (!file.exists()) {
                    file.mkdirs();
                }
                break;
        }
        // category follows the type folder, or comes straight after the app folder when the type
        // matched no case or was "PICTURE".
        mPDFSaveAsTextFile.append(category).append("/");
        File f = new File(mPDFSaveAsTextFile.toString());
        if (!f.exists()) {
            f.mkdirs();
        }

        return mPDFSaveAsTextFile.toString();
    }


    /**
     * return path of generated image
     */
    public static String generateThumbnail(File file) {
        // A new PdfiumCore is made for each call from the application context.
        PdfiumCore pdfiumCore = new PdfiumCore(AllPDFApplication.instance.getApplicationContext());
        PdfDocument pdfDocument = null;
        FileOutputStream fileOutputStream = null;
        Bitmap bmp = null;
        try {
            // The file is opened read-only as a descriptor for Pdfium; a missing file throws here,
            // and the catch below turns that into "".
            ParcelFileDescriptor fd = AllPDFApplication.instance.getApplicationContext().getContentResolver().openFileDescriptor(Uri.fromFile(file), "r");
            pdfDocument = pdfiumCore.newDocument(fd);
            if (pdfDocument == null) {
                return "";
            }
            // The output path is built and its stream opened before any rendering, so the .jpg
            // file exists even when a later step gives up.
            String targetPath = PathUtils.getCategoryDir("Thumbnails", "PICTURE") + PdfUtils.getFileNameWithoutExtension(file.getName()) + ".jpg";
            fileOutputStream = new FileOutputStream(targetPath);
            // Page 0 is opened before its size is read or it is rendered.
            pdfiumCore.openPage(pdfDocument, 0);
            // The bitmap is half the page size in points, by integer division: a 612 x 792 page
            // gives 306 x 396, and 595 wide gives 297.
            int width = pdfiumCore.getPageWidthPoint(pdfDocument, 0)/2;
            int height = pdfiumCore.getPageHeightPoint(pdfDocument, 0)/2;
            try {
                // ARGB_8888 - best quality, high memory usage, higher possibility of OutOfMemoryError
                // RGB_565 - little worse quality, twice less memory usage
                bmp = Bitmap.createBitmap(width, height,
                        Bitmap.Config.RGB_565);
            } catch (OutOfMemoryError e) {
                // If the bitmap cannot be allocated, the document is closed and targetPath is
                // still returned, though nothing was written to it.
                e.printStackTrace();
                pdfiumCore.closeDocument(pdfDocument);
                return targetPath;
            }
            try {
                // The whole page is drawn scaled into the bitmap from its top-left corner.
                pdfiumCore.renderPageBitmap(pdfDocument, bmp, 0, 0,
                        0, width,height, true);

                // JPEG quality 20 out of 100 keeps thumbnails small at the cost of detail.
                bmp.compress(Bitmap.CompressFormat.JPEG, 20, fileOutputStream);
            } catch (OutOfMemoryError e) {
                // Running out of memory while drawing or compressing frees the bitmap, closes the
                // document and returns targetPath, which may hold a partial image.
                bmp.recycle();
                pdfiumCore.closeDocument(pdfDocument);
                return targetPath;
            }
            try {
                bmp.recycle();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                pdfiumCore.closeDocument(pdfDocument);
                return targetPath;
            }

            pdfiumCore.closeDocument(pdfDocument);

            return targetPath;
        } catch (Exception e) {
            if (bmp != null) {
                bmp.recycle();
            }
            if (pdfDocument != null) {
                pdfiumCore.closeDocument(pdfDocument);
            }
        } finally {
            // The stream is closed here on every return from the try, including the early ones
            // that hand back targetPath.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    /**
     * Returns <external storage>/<app folder>/pdf/merged/; mkdirs also makes pdf/ if it is
     * missing.
     */
    public static String getMergedPdfDir() {

        StringBuilder mPDFSaveAsTextFile = new StringBuilder();

        mPDFSaveAsTextFile.append(Environment.getExternalStorageDirectory());
        String saveDirectory = "/" + AllPDFApplication.instance.applyLanguage().getString(R.string.app_name) + "/";
        mPDFSaveAsTextFile.append(saveDirectory);
        mPDFSaveAsTextFile.append("pdf/merged/");

        File f = new File(mPDFSaveAsTextFile.toString());
        if (!f.exists()) {
            f.mkdirs();
        }

        File file = new File(mPDFSaveAsTextFile.toString());
        if (!file.isFile()) {
            try {
                file.createNewFile();
            } catch (IOException E) {
                E.printStackTrace();
            }
        }

        return mPDFSaveAsTextFile.toString();
    }

    /**
     * Lists only the direct children of directory, without recursing. With isWord true, any file
     * createDataType accepts is listed, PDFs included; otherwise only PDFs are. Folders appear
     * only when grandType is 0. The result is sorted folders first, then by name ignoring case.
     */
    public static ArrayList<PdfDataType> listDocuments(String directory, boolean isWord, int grandType /* 0: also list directories */) {
        String appName = AllPDFApplication.instance.applyLanguage().getString(R.string.app_name);
        ArrayList<PdfDataType> docList = new ArrayList<>();

        File currentDirFile = new File(directory);

        File[] fileList = currentDirFile.listFiles();

        for (int i = 0; i < fileList.length; i++) {
            File file = fileList[i];
            if (file.isDirectory()) {
                if (grandType == 0) {
                    File[] subFiles = file.listFiles();
                    // A folder whose contents cannot be read (null) or that holds nothing is left
                    // out.
                    if (subFiles == null || subFiles.length <= 0) {
                        continue;
                    }
                    PdfDataType dataType = new PdfDataType();
                    // Folder names starting with a dot are treated as hidden and skipped.
                    if (file.getName().length() <= 0 || file.getName().substring(0, 1).equals(".")) {
                        continue;
                    }

                    dataType.setName(file.getName());
                    dataType.setAbsolutePath(file.getAbsolutePath());
                    dataType.setPdfUri(Uri.fromFile(file));
                    dataType.setLastModified(file.lastModified());
                    dataType.setDirectory(true);
                    // The item count covers every direct entry, hidden names and subfolders
                    // included.
                    dataType.setNumItems(subFiles.length);

                    docList.add(dataType);
                }

            } else {
                // Zero-length files are dropped before either branch, whatever their type.
                if (file.length() == 0) {
                    continue;
                }
                if (isWord) {
                    // createDataType gives null for extensions it does not know, so those files
                    // are simply not listed.
                    PdfDataType dataType = PathUtils.createDataType(file.getPath());

                    if (dataType != null) {
                        docList.add(dataType);
                    }

                } else if (isPdfFile(file.getPath())) {

                    if (file.length() == 0) {
                        continue;
                    }

                    // Built with the same fields as createDataType's PDF branch, so PDF entries
                    // look alike under either flag.
                    PdfDataType dataType = new PdfDataType();
                    dataType.setName(file.getName());
                    dataType.setAbsolutePath(file.getAbsolutePath());
                    dataType.setPdfUri(Uri.fromFile(file));
                    dataType.setLength(file.length());
                    dataType.setLastModified(file.lastModified());
                    dataType.setDirectory(false);

                    docList.add(dataType);
                }
            }
        }

        // Folders sort before files, and within each group names compare ignoring case. Example:
        // file "b.pdf", folder "Zip" and file "A.pdf" sort to "Zip", "A.pdf", "b.pdf".
        Collections.sort(docList, new Comparator<PdfDataType>() {
            @Override
            public int compare(PdfDataType o1, PdfDataType o2) {
                if (o1.isDirectory() && !o2.isDirectory()) {
                    return -1;
                } else if (!o1.isDirectory() && o2.isDirectory()) {
                    return 1;
                } else {
                    return o1.getName().compareToIgnoreCase(o2.getName());
                }

            }
        });

        // Only an exact match on the storage root's absolute path triggers this; the same path
        // with a trailing slash does not.
        if (Environment.getExternalStorageDirectory().getAbsolutePath().equals(directory)) {
            ArrayList<PdfDataType> tmpList = new ArrayList<>();
            for (int j = 0; j < docList.size(); j++) {
                if (docList.get(j).getName().equals(appName)) {
                    // Inserting at index 0 moves the entry named after the app to the top, while
                    // the others keep their sorted order.
                    tmpList.add(0, docList.get(j));
                } else {
                    tmpList.add(docList.get(j));
                }

            }
            return tmpList;
        }

        return docList;
    }

    /**
     * Returns <external storage>/<app folder>/pdf/, the parent of the folder getMergedPdfDir
     * gives.
     */
    public static String getPdfDir() {

        StringBuilder mPDFSaveAsTextFile = new StringBuilder();

        mPDFSaveAsTextFile.append(Environment.getExternalStorageDirectory());
        String saveDirectory = "/" + AllPDFApplication.instance.applyLanguage().getString(R.string.app_name) + "/";
        mPDFSaveAsTextFile.append(saveDirectory);
        mPDFSaveAsTextFile.append("pdf/");

        File f = new File(mPDFSaveAsTextFile.toString());
        if (!f.exists()) {
            f.mkdirs();
        }

        File file = new File(mPDFSaveAsTextFile.toString());
        if (!file.isFile()) {
            try {
                file.createNewFile();
            } catch (IOException E) {
                E.printStackTrace();
            }
        }

        return mPDFSaveAsTextFile.toString();
    }


    /**
     * Returns <external storage>/<app folder>/Pictures/<path>/, with Pictures inside the app
     * folder, the reverse nesting of getPicturesDir.
     */
    public static String getAppPicturesDir(String path) {

        StringBuilder appSavePath = new StringBuilder();

        appSavePath.append(Environment.getExternalStorageDirectory());
        String saveDirectory = "/" + AllPDFApplication.instance.applyLanguage().getString(R.string.app_name) + "/Pictures/" + path + "/";
        appSavePath.append(saveDirectory);

        File f = new File(appSavePath.toString());
        if (!f.exists()) {
            f.mkdirs();
        }

        File file = new File(appSavePath.toString());
        if (!file.isFile()) {
            try {
                file.createNewFile();
            } catch (IOException E) {
                E.printStackTrace();
            }
        }

        return appSavePath.toString();
    }

    /**
     * Returns <external storage>/Pictures/<app folder>/, the app folder inside the shared Pictures
     * folder.
     */
    public static String getPicturesDir() {
        StringBuilder picSaveDirectory = new StringBuilder();

        picSaveDirectory.append(Environment.getExternalStorageDirectory());
        String saveDirectory = "/Pictures/" + AllPDFApplication.instance.applyLanguage().getString(R.string.app_name) + "/";
        picSaveDirectory.append(saveDirectory);

        File f = new File(picSaveDirectory.toString());
        if (!f.exists()) {
            f.mkdirs();
        }

        File file = new File(picSaveDirectory.toString());

        if (!file.isFile()) {
            try {
                file.createNewFile();
            } catch (IOException E) {
                E.printStackTrace();
            }
        }

        return picSaveDirectory.toString();
    }

    /**
     * Returns <external storage>/<app folder>/picture/tmp/, under the picture/ folder
     * getOrCreateFile uses for "PICTURE".
     */
    public static String getPictureTmpDir() {

        StringBuilder mPDFSaveAsTextFile = new StringBuilder();

        mPDFSaveAsTextFile.append(Environment.getExternalStorageDirectory());
        String saveDirectory = "/" + AllPDFApplication.instance.applyLanguage().getString(R.string.app_name) + "/";
        mPDFSaveAsTextFile.append(saveDirectory);
        mPDFSaveAsTextFile.append("picture/tmp/");

        File f = new File(mPDFSaveAsTextFile.toString());
        if (!f.exists()) {
            f.mkdirs();
        }

        File file = new File(mPDFSaveAsTextFile.toString());
        if (!file.isFile()) {
            try {
                file.createNewFile();
            } catch (IOException E) {
                E.printStackTrace();
            }
        }

        return mPDFSaveAsTextFile.toString();
    }


    /**
     * Returns <external storage>/Pictures/<app folder>/<name>/, the same folder
     * getCategoryDir(name, "PICTURE") makes but does not return.
     */
    public static String getPicturesSubDir(String name) {
        StringBuilder picSaveDirectory = new StringBuilder();

        picSaveDirectory.append(Environment.getExternalStorageDirectory());
        String saveDirectory = "/Pictures/" + AllPDFApplication.instance.applyLanguage().getString(R.string.app_name) + "/" + name + "/";
        picSaveDirectory.append(saveDirectory);

        File f = new File(picSaveDirectory.toString());
        if (!f.exists()) {
            f.mkdirs();
        }

        File file = new File(picSaveDirectory.toString());

        if (!file.isFile()) {
            try {
                file.createNewFile();
            } catch (IOException E) {
                E.printStackTrace();
            }
        }

        return picSaveDirectory.toString();
    }

    /**
     * Returns <external storage>/<app folder>/ppt/, the folder getOrCreateFile uses for ".ppt".
     */
    public static String getPptDir() {
        StringBuilder mPDFSaveAsTextFile = new StringBuilder();

        mPDFSaveAsTextFile.append(Environment.getExternalStorageDirectory());
        String saveDirectory = "/" + AllPDFApplication.instance.applyLanguage().getString(R.string.app_name) + "/";
        mPDFSaveAsTextFile.append(saveDirectory);
        mPDFSaveAsTextFile.append("ppt/");

        File f = new File(mPDFSaveAsTextFile.toString());
        if (!f.exists()) {
            f.mkdirs();
        }


        File file = new File(mPDFSaveAsTextFile.toString());
        if (!file.isFile()) {
            try {
                file.createNewFile();
            } catch (IOException E) {
                E.printStackTrace();
            }
        }

        return mPDFSaveAsTextFile.toString();
    }


    /**
     * The file's name from its path, without the extension: "/a/b/report.pdf" gives "report".
     */
    public static String getFileName(String path) {
        // Unlike getFileNameWithoutExtension, no slash is needed: "report.pdf" gives "report". A
        // name with no dot, or whose only dot leads as in ".nomedia", comes back whole, and
        // "a.tar.gz" gives "a.tar".
        String name = new File(path).getName();
        int dotIndex = name.lastIndexOf('.');
        return dotIndex > 0 ? name.substring(0, dotIndex) : name;
    }
}
