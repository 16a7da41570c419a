package unnamed;

import com.example.pdfreader.models.PdfDataType;

/**
 * Posted (sticky) when a PDF is renamed: the row's item, its new path and its new name.
 */
public class PdfRenamedEvent {
    private final PdfDataType pdfDataType;
    private final String newPath;
    private final String newName;

    public PdfRenamedEvent(PdfDataType pdfDataType, String newPath, String newName) {
        this.pdfDataType = pdfDataType;
        this.newPath = newPath;
        this.newName = newName;
    }

    public PdfDataType getPdfDataType() {
        return pdfDataType;
    }

    public String getNewPath() {
        return newPath;
    }

    public String getNewName() {
        return newName;
    }
}
