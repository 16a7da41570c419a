/*
 * Serves the conversion protocol on the loopback address from in-memory maps. An upload gets the
 * next counter value as its index. A process request queues its conversion on one daemon worker
 * thread and records the result name, or the failure, under a "job" index. Poll and result
 * requests only read those maps, so uploads and jobs last only as long as the process.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.usermodel.Paragraph;
import org.apache.poi.hwpf.usermodel.Range;
import org.apache.poi.hwpf.usermodel.Table;
import org.apache.poi.poifs.filesystem.DirectoryNode;
import org.apache.poi.poifs.filesystem.FileMagic;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.sl.usermodel.PictureData;
import org.apache.poi.sl.usermodel.Shape;
import org.apache.poi.sl.usermodel.Slide;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.TextShape;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFPictureShape;
import org.apache.poi.xslf.usermodel.XSLFSlide;
import org.apache.poi.xslf.usermodel.XSLFTextBox;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.IBodyElement;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;

import java.awt.Rectangle;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.imageio.ImageIO;

/**
 * Stand-in for the conversion server the app reaches through Api.kt (API_SERVER_URL), listening on
 * 127.0.0.1. It speaks the protocol as CommentModel.UploadPictures uses it:
 * <ul>
 * <li>POST pdf/uploadFiles, multipart part "files": stores the bytes, answers
 * {"STATUS","fileName","index","url"};</li>
 * <li>POST pdf/doProcess.do, multipart fields url, index, status, pwd, pid (1 from PDF, 2 to PDF),
 * oid (1 Word, 2 PowerPoint, 3 Excel): starts the conversion in the background, answers
 * {"index","STATUS"} with the job's index;</li>
 * <li>POST pdf/fileDownload?index=…: {"url":""} while the job works, the result's url (relative to
 * the base) when done, an HTTP 422 when the conversion failed;</li>
 * <li>GET result/NAME: the converted file.</li>
 * </ul>
 * The uploaded type is read from the content (the part's file name has no extension): a PDF, a
 * docx / xlsx / pptx zip, or a doc / xls / ppt OLE2 file. Conversions use pdfbox and Apache POI: PDF
 * to docx (the text of each page), xlsx (a sheet per page, a row per text line), pptx (a slide per
 * page with its text, or its rendered image when it has none); docx / xlsx / pptx and doc / xls / ppt
 * to PDF (their text, a line per table row, laid out on pages).
 *
 *   java -cp target/classes:... standin.ConversionServer FOLDER [PORT]
 */
public class ConversionServer {
    public final File folder;
    public final HttpServer http;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "conversion-stand-in");
        t.setDaemon(true);
        return t;
    });
    private final AtomicInteger counter = new AtomicInteger();
    private final Map<String, File> uploads = new ConcurrentHashMap<>();
    /** Job index → result name ("" while working). */
    private final Map<String, String> jobs = new ConcurrentHashMap<>();
    /** Job index → why its conversion failed. */
    private final Map<String, String> failed = new ConcurrentHashMap<>();

    public ConversionServer(File folder, int port) throws IOException {
        this.folder = folder;
        folder.mkdirs();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "conversion-http");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/pdf/uploadFiles", this::upload);
        http.createContext("/pdf/doProcess.do", this::process);
        http.createContext("/pdf/fileDownload", this::poll);
        http.createContext("/result/", this::result);
        http.start();
    }

    /** The base URL for the app's pdfreader.api.base setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        worker.shutdownNow();
    }

    private void upload(HttpExchange exchange) throws IOException {
        Map<String, byte[]> parts = multipart(exchange);
        byte[] data = parts.get("files");
        if (data == null) {
            send(exchange, 400, "{\"STATUS\":\"0\"}");
            return;
        }
        String index = String.valueOf(counter.incrementAndGet());
        File file = new File(folder, "upload-" + index);
        Files.write(file.toPath(), data);
        uploads.put(index, file);
        send(exchange, 200, "{\"STATUS\":\"1\",\"fileName\":\"" + file.getName() + "\",\"index\":\"" + index
                + "\",\"url\":\"upload/" + index + "\"}");
    }

    private void process(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        for (Map.Entry<String, byte[]> part : multipart(exchange).entrySet()) {
            fields.put(part.getKey(), new String(part.getValue(), StandardCharsets.UTF_8));
        }
        File input = uploads.get(String.valueOf(fields.get("index")));
        if (input == null) {
            send(exchange, 404, "{\"STATUS\":\"0\"}");
            return;
        }
        String job = "job" + counter.incrementAndGet();
        jobs.put(job, "");
        String pid = fields.get("pid");
        String oid = fields.get("oid");
        worker.execute(() -> {
            try {
                String name = job + "." + convert(input, pid, oid, new File(folder, job));
                jobs.put(job, name);
            } catch (Exception e) {
                jobs.remove(job);
                failed.put(job, String.valueOf(e.getMessage()));
            }
        });
        send(exchange, 200, "{\"index\":\"" + job + "\",\"STATUS\":\"1\"}");
    }

    private void poll(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String index = query != null && query.startsWith("index=") ? query.substring(6) : "";
        if (failed.containsKey(index)) {
            send(exchange, 422, "{\"STATUS\":\"0\",\"message\":\"" + failed.get(index).replace("\"", "'") + "\"}");
            return;
        }
        String name = jobs.get(index);
        if (name == null) {
            send(exchange, 404, "{\"STATUS\":\"0\"}");
            return;
        }
        send(exchange, 200, "{\"url\":\"" + (name.isEmpty() ? "" : "result/" + name) + "\",\"STATUS\":\"" + (name.isEmpty() ? "0" : "1") + "\"}");
    }

    private void result(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/result/".length());
        File file = new File(folder, name);
        if (name.contains("/") || !jobs.containsValue(name) || !file.isFile()) {
            send(exchange, 404, "");
            return;
        }
        exchange.sendResponseHeaders(200, file.length());
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    /** Converts the upload as pid/oid ask; returns the result's extension (the file is base + "." + it). */
    static String convert(File input, String pid, String oid, File base) throws IOException {
        String type = detect(input);
        if ("1".equals(pid) && "pdf".equals(type)) {
            String extension = "2".equals(oid) ? "pptx" : "3".equals(oid) ? "xlsx" : "docx";
            try (PDDocument pdf = PDDocument.load(input);
                 OutputStream out = new FileOutputStream(base.getPath() + "." + extension)) {
                if (extension.equals("docx")) {
                    toWord(pdf, out);
                } else if (extension.equals("xlsx")) {
                    toExcel(pdf, out);
                } else {
                    toPowerPoint(pdf, out);
                }
            }
            return extension;
        }
        if ("2".equals(pid) && type != null && !"pdf".equals(type)) {
            List<String> lines = officeText(input, type);
            try (PDDocument pdf = new PDDocument()) {
                layOut(pdf, lines);
                pdf.save(base.getPath() + ".pdf");
            }
            return "pdf";
        }
        throw new IOException("unsupported file: " + (type == null ? "not a PDF or office file" : type)
                + " for pid " + pid + " oid " + oid);
    }

    /** "pdf", "docx", "xlsx", "pptx", "doc", "xls", "ppt" from the first bytes and the zip's or OLE2 file's entries; else null. */
    static String detect(File file) throws IOException {
        byte[] head = new byte[8];
        try (InputStream in = Files.newInputStream(file.toPath())) {
            if (in.read(head) < 4) {
                return null;
            }
        }
        if (new String(head, StandardCharsets.ISO_8859_1).startsWith("%PDF")) {
            return "pdf";
        }
        if (FileMagic.valueOf(head) == FileMagic.OLE2) {
            try (POIFSFileSystem ole = new POIFSFileSystem(file, true)) {
                DirectoryNode root = ole.getRoot();
                if (root.hasEntry("WordDocument")) return "doc";
                if (root.hasEntry("Workbook") || root.hasEntry("Book")) return "xls";
                if (root.hasEntry("PowerPoint Document")) return "ppt";
            }
            return null;
        }
        if (head[0] != 'P' || head[1] != 'K') {
            return null;
        }
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(file.toPath()))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                if (entry.getName().startsWith("word/")) return "docx";
                if (entry.getName().startsWith("xl/")) return "xlsx";
                if (entry.getName().startsWith("ppt/")) return "pptx";
            }
        }
        return null;
    }

    private static List<String> pageLines(PDDocument pdf, int page) throws IOException {
        PDFTextStripper stripper = new PDFTextStripper();
        stripper.setStartPage(page);
        stripper.setEndPage(page);
        List<String> lines = new ArrayList<>();
        for (String line : stripper.getText(pdf).split("\\r?\\n")) {
            if (!line.trim().isEmpty()) {
                lines.add(line.trim());
            }
        }
        return lines;
    }

    private static void toWord(PDDocument pdf, OutputStream out) throws IOException {
        try (XWPFDocument doc = new XWPFDocument()) {
            for (int page = 1; page <= pdf.getNumberOfPages(); page++) {
                List<String> lines = pageLines(pdf, page);
                for (int i = 0; i < lines.size(); i++) {
                    XWPFParagraph paragraph = doc.createParagraph();
                    if (page > 1 && i == 0) {
                        paragraph.setPageBreak(true);
                    }
                    XWPFRun run = paragraph.createRun();
                    run.setText(lines.get(i));
                }
            }
            doc.write(out);
        }
    }

    private static void toExcel(PDDocument pdf, OutputStream out) throws IOException {
        try (XSSFWorkbook book = new XSSFWorkbook()) {
            for (int page = 1; page <= pdf.getNumberOfPages(); page++) {
                XSSFSheet sheet = book.createSheet("Page " + page);
                List<String> lines = pageLines(pdf, page);
                for (int i = 0; i < lines.size(); i++) {
                    sheet.createRow(i).createCell(0).setCellValue(lines.get(i));
                }
            }
            book.write(out);
        }
    }

    private static void toPowerPoint(PDDocument pdf, OutputStream out) throws IOException {
        try (XMLSlideShow show = new XMLSlideShow()) {
            PDFRenderer renderer = new PDFRenderer(pdf);
            for (int page = 1; page <= pdf.getNumberOfPages(); page++) {
                XSLFSlide slide = show.createSlide();
                List<String> lines = pageLines(pdf, page);
                java.awt.Dimension size = show.getPageSize();
                if (lines.isEmpty()) {
                    ByteArrayOutputStream png = new ByteArrayOutputStream();
                    ImageIO.write(renderer.renderImageWithDPI(page - 1, 72), "png", png);
                    XSLFPictureShape picture = slide.createPicture(show.addPicture(png.toByteArray(), PictureData.PictureType.PNG));
                    picture.setAnchor(new Rectangle(0, 0, size.width, size.height));
                } else {
                    XSLFTextBox box = slide.createTextBox();
                    box.setAnchor(new Rectangle(20, 20, size.width - 40, size.height - 40));
                    box.setText(String.join("\n", lines));
                }
            }
            show.write(out);
        }
    }

    private static List<String> officeText(File input, String type) throws IOException {
        List<String> lines = new ArrayList<>();
        try (InputStream in = Files.newInputStream(input.toPath())) {
            if (type.equals("docx")) {
                try (XWPFDocument doc = new XWPFDocument(in)) {
                    for (IBodyElement element : doc.getBodyElements()) {
                        if (element instanceof XWPFParagraph) {
                            lines.add(((XWPFParagraph) element).getText());
                        } else if (element instanceof XWPFTable) {
                            for (XWPFTableRow row : ((XWPFTable) element).getRows()) {
                                List<String> cells = new ArrayList<>();
                                for (XWPFTableCell cell : row.getTableCells()) {
                                    cells.add(cell.getParagraphs().stream().map(XWPFParagraph::getText).collect(Collectors.joining(" ")));
                                }
                                lines.add(String.join("  ", cells));
                            }
                        }
                    }
                }
            } else if (type.equals("doc")) {
                try (HWPFDocument doc = new HWPFDocument(in)) {
                    Range range = doc.getRange();
                    for (int i = 0; i < range.numParagraphs(); i++) {
                        Paragraph paragraph = range.getParagraph(i);
                        if (!paragraph.isInTable()) {
                            lines.add(wordText(paragraph));
                            continue;
                        }
                        Table table = range.getTable(paragraph);
                        for (int r = 0; r < table.numRows(); r++) {
                            List<String> cells = new ArrayList<>();
                            for (int c = 0; c < table.getRow(r).numCells(); c++) {
                                cells.add(wordText(table.getRow(r).getCell(c)));
                            }
                            lines.add(String.join("  ", cells));
                        }
                        i += table.numParagraphs() - 1;
                    }
                }
            } else if (type.equals("xlsx") || type.equals("xls")) {
                DataFormatter formatter = new DataFormatter();
                try (Workbook book = type.equals("xlsx") ? new XSSFWorkbook(in) : new HSSFWorkbook(in)) {
                    for (Sheet sheet : book) {
                        for (Row row : sheet) {
                            StringBuilder line = new StringBuilder();
                            for (Cell cell : row) {
                                line.append(line.length() > 0 ? "  " : "").append(formatter.formatCellValue(cell));
                            }
                            lines.add(line.toString());
                        }
                    }
                }
            } else {
                try (SlideShow<?, ?> show = type.equals("pptx") ? new XMLSlideShow(in) : new HSLFSlideShow(in)) {
                    for (Slide<?, ?> slide : show.getSlides()) {
                        for (Shape<?, ?> shape : slide.getShapes()) {
                            if (shape instanceof TextShape) {
                                for (String line : ((TextShape<?, ?>) shape).getText().split("\\r?\\n")) {
                                    lines.add(line);
                                }
                            }
                        }
                    }
                }
            }
        }
        return lines;
    }

    /** A Word 97 range's text without its field codes; cell and paragraph marks and other control characters but tabs become spaces. */
    private static String wordText(Range range) {
        return Range.stripFields(range.text()).replaceAll("[\\x00-\\x08\\x0a-\\x1f]", " ").trim();
    }

    /** The lines on A4 pages in Helvetica 12, long lines wrapped; characters it can't show become "?". */
    private static void layOut(PDDocument pdf, List<String> lines) throws IOException {
        PDFont font = PDType1Font.HELVETICA;
        float size = 12, leading = 16, margin = 50;
        float width = PDRectangle.A4.getWidth() - 2 * margin;
        List<String> wrapped = new ArrayList<>();
        for (String line : lines) {
            StringBuilder shown = new StringBuilder();
            for (char c : line.toCharArray()) {
                try {
                    font.encode(String.valueOf(c));
                    shown.append(c);
                } catch (IllegalArgumentException e) {
                    shown.append('?');
                }
            }
            String rest = shown.toString();
            while (font.getStringWidth(rest) / 1000 * size > width) {
                int cut = rest.length() - 1;
                while (cut > 1 && font.getStringWidth(rest.substring(0, cut)) / 1000 * size > width) {
                    cut--;
                }
                int space = rest.lastIndexOf(' ', cut);
                cut = space > 0 ? space : cut;
                wrapped.add(rest.substring(0, cut));
                rest = rest.substring(cut).trim();
            }
            wrapped.add(rest);
        }
        int perPage = (int) ((PDRectangle.A4.getHeight() - 2 * margin) / leading);
        for (int start = 0; start == 0 || start < wrapped.size(); start += perPage) {
            PDPage page = new PDPage(PDRectangle.A4);
            pdf.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(pdf, page)) {
                content.beginText();
                content.setFont(font, size);
                content.setLeading(leading);
                content.newLineAtOffset(margin, PDRectangle.A4.getHeight() - margin);
                for (int i = start; i < Math.min(start + perPage, wrapped.size()); i++) {
                    content.showText(wrapped.get(i));
                    content.newLine();
                }
                content.endText();
            }
        }
    }

    /** The parts of a multipart/form-data body by name. */
    private static Map<String, byte[]> multipart(HttpExchange exchange) throws IOException {
        Map<String, byte[]> parts = new HashMap<>();
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        int at = contentType.indexOf("boundary=");
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (at < 0) {
            return parts;
        }
        byte[] delimiter = ("--" + contentType.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int name = headers.indexOf("name=\"");
            if (name >= 0) {
                String key = headers.substring(name + 6, headers.indexOf('"', name + 6));
                int dataStart = headersEnd + 4;
                parts.put(key, java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, next - 2)));
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        File folder = new File(args.length > 0 ? args[0] : "target/convert");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8183;
        ConversionServer server = new ConversionServer(folder, port);
        System.out.println("conversion server: " + server.baseUrl() + " (files in " + folder.getAbsolutePath() + ")");
        Thread.currentThread().join();
    }
}
