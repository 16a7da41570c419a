package unnamed;

import com.example.pdfreader.AllPDFApplication;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;

/**
 * Merges PDFs into one, on the calling thread, through PdfTools' merge (pdfbox-android's
 * PDFMergerUtility): the result goes to the merged-PDF folder under the output path's name.
 */
public class PdfMerger {

    public interface MergeListener {
        void onFileMerged(int numFiles);

        void onError(String errorMessage);
    }

    public static void mergeFiles(ArrayList<File> files, String outputPath, MergeListener listener) {
        ArrayList<String> paths = new ArrayList<>();
        for (File file : files) paths.add(file.getPath());
        String name = new File(outputPath).getName().replaceFirst("\\.pdf$", "");
        try {
            PdfTools.Companion.mergeDocuments(AllPDFApplication.instance, name, (max, progress, done, path) -> {
                if (!done && progress > 0) listener.onFileMerged(progress);
                return Unit.INSTANCE;
            }, paths);
        } catch (Exception e) {
            listener.onError(e.getMessage());
        }
    }
}
