package com.example.pdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.IntentFilter;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.recyclerview.widget.RecyclerView;

import com.example.pdfreader.conversionIntent.ToExcelActivity;
import com.example.pdfreader.conversionIntent.ToPDFActivity;
import com.example.pdfreader.conversionIntent.ToPptActivity;
import com.example.pdfreader.conversionIntent.ToWordActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.pdfreader.models.PdfDataType;
import com.example.pdfreader.ui1.eidt.NewSelectPDFActivity;
import com.example.pdfreader.ui1.eidt.SuccessActivity;
import com.example.pdfreader.ui2.activity.HomeActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.text.PDFTextStripper;
import com.xmzss.pdfreader.R;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.apache.poi.xslf.usermodel.XSLFSlide;
import org.apache.poi.xslf.usermodel.XSLFTextShape;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.ConversionServer;
import unnamed.PathUtils;

/**
 * Conversions through the conversion server, here the local stand-in: the app's screens upload the
 * file, the server converts it, and the output the app saves holds the input's text.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: AppClient builds its Retrofit client once, with the base URL it first sees,
// so this class must be the first in its sandbox to use it, after pdfreader.api.base is set.
@Config(instrumentedPackages = "standin", qualifiers = "w480dp-h2400dp")
public class ConversionTest {
    static ConversionServer server;
    /** MediaStore's files table: path → MIME type. */
    static final Map<String, String> indexed = new LinkedHashMap<>();

    public static class MediaFiles extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            for (Map.Entry<String, String> e : indexed.entrySet()) {
                if (args == null || e.getValue().equals(args[0])) cursor.addRow(new Object[]{e.getKey()});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Another app's shared document: a name and a size, no file path. */
    public static class SharedDocument extends MediaFiles {
        static File file;
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            String column = projection[0];
            cursor.addRow(new Object[]{column.equals(OpenableColumns.DISPLAY_NAME) ? "REPORT.DOCX"
                    : column.equals(OpenableColumns.SIZE) ? (Object) file.length() : null});
            return cursor;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    static final String PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ConversionServer(Files.createTempDirectory("convert").toFile(), 0);
        System.setProperty("pdfreader.api.base", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("pdfreader.api.base");
    }

    @Before
    public void setUp() {
        // all-files access granted, as Environment.isExternalStorageManager() reads it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("storage");
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        String[][] types = {{"pdf", "application/pdf"}, {"doc", "application/msword"}, {"docx", DOCX},
                {"xls", "application/vnd.ms-excel"}, {"xlsx", XLSX}, {"ppt", "application/vnd.ms-powerpoint"}, {"pptx", PPTX}};
        for (String[] t : types) shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping(t[0], t[1]);
        Robolectric.buildContentProvider(MediaFiles.class).create("media");
    }

    private static File file(String relative) {
        File f = new File(Environment.getExternalStorageDirectory(), relative);
        f.getParentFile().mkdirs();
        return f;
    }

    private static String pdfText(File file) throws Exception {
        try (PDDocument doc = PDDocument.load(file)) {
            return new PDFTextStripper().getText(doc);
        }
    }

    private static String officeText(File file) throws Exception {
        StringBuilder text = new StringBuilder();
        try (InputStream in = new FileInputStream(file)) {
            if (file.getName().endsWith(".docx")) {
                try (XWPFDocument doc = new XWPFDocument(in)) {
                    text.append(new XWPFWordExtractor(doc).getText());
                }
            } else if (file.getName().endsWith(".xlsx")) {
                try (XSSFWorkbook book = new XSSFWorkbook(in)) {
                    for (Sheet sheet : book) {
                        text.append('[').append(sheet.getSheetName()).append("]\n");
                        for (Row row : sheet) text.append(new DataFormatter().formatCellValue(row.getCell(0))).append('\n');
                    }
                }
            } else {
                try (XMLSlideShow show = new XMLSlideShow(in)) {
                    for (XSLFSlide slide : show.getSlides()) {
                        text.append("[slide]\n");
                        for (XSLFShape shape : slide.getShapes()) {
                            if (shape instanceof XSLFTextShape) text.append(((XSLFTextShape) shape).getText()).append('\n');
                        }
                    }
                }
            }
        }
        return text.toString();
    }

    /** Starts the app, opens its Tools page, taps the tool with this id and returns the intent it started. */
    private static Intent tapTool(int toolId) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tabTools).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(home).getNextStartedActivity() != null) ;
        return ToolsPageTest.tapTool(home, toolId);
    }

    /** Runs the main looper (and its clock, for the poll's 500 ms retries) until the screen starts another or shows a toast. */
    private static Intent awaitResult(Activity activity) throws Exception {
        for (int i = 0; i < 600; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            if (ShadowToast.getLatestToast() != null) return null;
        }
        throw new AssertionError("the conversion neither ended nor failed");
    }

    /** PDF to Word / Excel / PowerPoint from the Tools page's picker (ids 33 / 34 / 35), saved in the app's folder and offered to open. */
    @Test
    public void pdfToOfficeFromThePicker() throws Exception {
        File pdf = PdfToolsTest.writePdf(file("Download/report.pdf"), null, false, new String[]{"Annual report", "Sales grew"}, new String[]{"Outlook is good"});
        indexed.put(pdf.getPath(), "application/pdf");
        ComponentName office = new ComponentName("org.example.office", "org.example.office.Viewer");
        PackageInfo viewerApp = new PackageInfo();
        viewerApp.packageName = office.getPackageName();
        viewerApp.applicationInfo = new ApplicationInfo();
        viewerApp.applicationInfo.packageName = office.getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(viewerApp);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(office);
        IntentFilter opens = new IntentFilter(Intent.ACTION_VIEW);
        opens.addCategory(Intent.CATEGORY_DEFAULT);
        // by scheme: the intent carries only the content URI, and here its type is not looked up when matching
        opens.addDataScheme("content");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(office, opens);
        Object[][] cases = {{33, PathUtils.getWordDir() + "report.docx", "Annual report\nSales grew\nOutlook is good"},
                {34, PathUtils.getExcelDir() + "report.xlsx", "[Page 1]\nAnnual report\nSales grew\n[Page 2]\nOutlook is good"},
                {35, PathUtils.getPptDir() + "report.pptx", "[slide]\nAnnual report\nSales grew\n[slide]\nOutlook is good"}};
        for (Object[] c : cases) {
            Intent start = tapTool((int) c[0]);
            assertEquals(NewSelectPDFActivity.class.getName(), start.getComponent().getClassName());
            NewSelectPDFActivity picker = Robolectric.buildActivity(NewSelectPDFActivity.class, start).setup().get();
            RecyclerView rows = picker.findViewById(R.id.list);
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
            for (int i = 0; i < 100 && (adapter.getData().isEmpty() || !((PdfDataType) adapter.getData().get(0)).isSignlock()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            rows.measure(1000, 2000);
            rows.layout(0, 0, 1000, 2000);
            rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout).performClick();

            Intent success = awaitResult(picker);
            assertNotNull("converted: " + ShadowToast.getTextOfLatestToast(), success);
            assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
            assertEquals(c[1], success.getStringExtra("PATH"));
            String text = officeText(new File((String) c[1]));
            assertTrue(text, text.contains((String) c[2]));

            SuccessActivity done = Robolectric.buildActivity(SuccessActivity.class, success).setup().get();
            done.findViewById(R.id.openFile).performClick();
            Intent open = shadowOf(done).getNextStartedActivity();
            assertNotNull("opened: " + ShadowToast.getTextOfLatestToast(), open);
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertTrue(open.getData().toString(), open.getData().toString().startsWith("content://com.xmzss.pdfreader.fileprovider/"));
        }
    }

    /** Word / Excel / PowerPoint to PDF from the Tools page's document list (ids 101 / 102 / 103), then opened in the viewer. */
    @Test
    public void officeToPdfFromTheDocumentList() throws Exception {
        File docx = file("Download/letter.docx");
        try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(docx)) {
            doc.createParagraph().createRun().setText("Dear reader");
            doc.createParagraph().createRun().setText("The meeting moves to Friday");
            doc.write(out);
        }
        File xlsx = file("Download/budget.xlsx");
        try (XSSFWorkbook book = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(xlsx)) {
            Sheet sheet = book.createSheet("Costs");
            sheet.createRow(0).createCell(0).setCellValue("Paper");
            sheet.getRow(0).createCell(1).setCellValue(42);
            sheet.createRow(1).createCell(0).setCellValue("Ink");
            book.write(out);
        }
        File pptx = file("Download/talk.pptx");
        try (XMLSlideShow show = new XMLSlideShow(); FileOutputStream out = new FileOutputStream(pptx)) {
            show.createSlide().createTextBox().setText("Quarterly review");
            show.createSlide().createTextBox().setText("Questions welcome");
            show.write(out);
        }
        indexed.put(docx.getPath(), DOCX);
        indexed.put(xlsx.getPath(), XLSX);
        indexed.put(pptx.getPath(), PPTX);
        Object[][] cases = {{101, docx, new String[]{"Dear reader", "The meeting moves to Friday"}},
                {102, xlsx, new String[]{"Paper  42", "Ink"}},
                {103, pptx, new String[]{"Quarterly review", "Questions welcome"}}};
        for (Object[] c : cases) {
            Intent start = tapTool((int) c[0]);
            assertEquals(SelectDocActivity.class.getName(), start.getComponent().getClassName());
            SelectDocActivity list = Robolectric.buildActivity(SelectDocActivity.class, start).setup().get();
            RecyclerView rows = list.findViewById(R.id.list);
            for (int i = 0; i < 100 && rows.getAdapter().getItemCount() == 0; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertEquals("the list shows the indexed file of its type", 1, rows.getAdapter().getItemCount());
            rows.measure(1000, 2000);
            rows.layout(0, 0, 1000, 2000);
            rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlayPdfSelected).performClick();

            Intent success = awaitResult(list);
            assertNotNull("converted: " + ShadowToast.getTextOfLatestToast(), success);
            assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
            String path = success.getStringExtra("PATH");
            File source = (File) c[1];
            assertEquals(PathUtils.getPdfDir() + source.getName().replaceAll("\\.\\w+$", ".pdf"), path);
            String text = pdfText(new File(path));
            for (String line : (String[]) c[2]) assertTrue(line + " in " + text, text.contains(line));

            SuccessActivity done = Robolectric.buildActivity(SuccessActivity.class, success).setup().get();
            done.findViewById(R.id.openFile).performClick();
            Intent viewer = shadowOf(done).getNextStartedActivity();
            assertEquals("com.example.pdfreader.ui1.eidt.NewPDFViewerActivity", viewer.getComponent().getClassName());
            assertTrue(viewer.toUri(0).contains(new File(path).getName()));
        }
    }

    /** A PDF or office file handed in by another app ("open with" / "share") converts on the screen its filters lead to. */
    @Test
    public void filesHandedInFromAnotherApp() throws Exception {
        File pdf = PdfToolsTest.writePdf(file("Download/minutes.pdf"), null, false, new String[]{"Minutes of March", "All present"}, new String[]{"Next meeting in April"});
        // this one already sits in the app's own folder
        File kept = PdfToolsTest.writePdf(new File(PathUtils.getPdfDir() + "kept.pdf"), null, false, new String[]{"Kept in the app"});
        Uri pdfUri = Uri.fromFile(pdf);
        Object[][] cases = {
                {ToWordActivity.class, new Intent(Intent.ACTION_VIEW).setDataAndType(pdfUri, "application/pdf"), ".docx",
                        new String[]{"Minutes of March", "All present", "Next meeting in April"}},
                {ToExcelActivity.class, new Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, pdfUri), ".xlsx",
                        new String[]{"[Page 1]\nMinutes of March\nAll present\n[Page 2]\nNext meeting in April"}},
                {ToPptActivity.class, new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(kept), "application/pdf"), ".pptx",
                        new String[]{"[slide]\nKept in the app"}},
        };
        for (Object[] c : cases) {
            Intent intent = (Intent) c[1];
            if (Intent.ACTION_SEND.equals(intent.getAction())) intent.setClipData(ClipData.newRawUri("", pdfUri));
            List<String> handlers = new ArrayList<>();
            for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0)) {
                handlers.add(info.activityInfo.name);
            }
            assertTrue(handlers + " offer " + c[0], handlers.contains(((Class<?>) c[0]).getName()));
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) c[0], intent.setClass(RuntimeEnvironment.getApplication(), (Class<?>) c[0])).setup().get();
            Intent result = convertOnEnter(screen);
            assertEquals("120", result.getStringExtra("TYPE"));
            String path = result.getStringExtra("PATH");
            assertTrue(path, path.endsWith(c[2].toString()));
            String text = officeText(new File(path));
            for (String line : (String[]) c[3]) assertTrue(line + " in " + text, text.contains(line));
        }
        File docx = file("Download/notes.docx");
        try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(docx)) {
            doc.createParagraph().createRun().setText("Notes for the record");
            doc.write(out);
        }
        SharedDocument.file = docx;
        Robolectric.buildContentProvider(SharedDocument.class).create("shared");
        Intent open = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("content://shared/report"), DOCX);
        assertEquals(ToPDFActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(open, 0).get(0).activityInfo.name);
        Activity toPdf = Robolectric.buildActivity(ToPDFActivity.class, open.setClass(RuntimeEnvironment.getApplication(), ToPDFActivity.class)).setup().get();
        Intent result = convertOnEnter(toPdf);
        assertTrue(pdfText(new File(result.getStringExtra("PATH"))).contains("Notes for the record"));
    }

    /** The screen's start button (its onClick is onEnter). */
    private static View startButton(Activity screen) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(R.string.start_convert), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        return found.get(0);
    }

    private static Intent convertOnEnter(Activity screen) throws Exception {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ShadowToast.reset();
        startButton(screen).performClick();
        Intent result = awaitResult(screen);
        assertNotNull("converted: " + ShadowToast.getTextOfLatestToast(), result);
        assertEquals(SuccessActivity.class.getName(), result.getComponent().getClassName());
        return result;
    }

    /** A file the server refuses (not a PDF or office file) ends in the app's error message, and no result screen. */
    @Test
    public void refusedFileEndsInTheErrorMessage() throws Exception {
        File notes = file("Download/notes.pdf");
        Files.write(notes.toPath(), "just some plain text, not a PDF".getBytes());
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(notes), "application/pdf")
                .setClass(RuntimeEnvironment.getApplication(), ToWordActivity.class);
        Activity screen = Robolectric.buildActivity(ToWordActivity.class, intent).setup().get();
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ShadowToast.reset();
        startButton(screen).performClick();
        assertNull(awaitResult(screen));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("422"));
        assertFalse(new File(PathUtils.getWordDir() + "notes.docx").isFile());
    }

    /** A converted file the server then fails to hand out ends in the app's error message, not a wait without end. */
    @Test
    public void failedResultDownloadEndsInTheErrorMessage() throws Exception {
        File pdf = PdfToolsTest.writePdf(file("Download/agenda.pdf"), null, false, new String[]{"Agenda"});
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(pdf), "application/pdf")
                .setClass(RuntimeEnvironment.getApplication(), ToWordActivity.class);
        Activity screen = Robolectric.buildActivity(ToWordActivity.class, intent).setup().get();
        // the server's results are gone: every result download answers 404
        server.http.createContext("/result/job", exchange -> { exchange.sendResponseHeaders(404, -1); exchange.close(); });
        try {
            for (int i = 0; i < 40; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            ShadowToast.reset();
            startButton(screen).performClick();
            assertNull(awaitResult(screen));
        } finally {
            server.http.removeContext("/result/job");
        }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("404"));
        assertFalse(new File(PathUtils.getWordDir() + "agenda.docx").isFile());
    }
}
