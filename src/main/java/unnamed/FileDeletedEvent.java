package unnamed;

import com.example.pdfreader.models.PdfDataType;

/**
 * Posted (sticky) when a file is deleted permanently, with or without its row's item; the lists
 * reload.
 */
public class FileDeletedEvent {
    public PdfDataType pdfDataType;

    public FileDeletedEvent() {
    }

    public FileDeletedEvent(PdfDataType pdfDataType) {
        this.pdfDataType = pdfDataType;
    }
}
