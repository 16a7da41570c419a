package unnamed;

import com.example.pdfreader.models.PdfDataType;

/**
 * Posted (sticky) when a PDF row's file is deleted; the lists drop that row.
 */
public class PdfDeletedEvent {
    private final PdfDataType pdfDataType;

    public PdfDeletedEvent(PdfDataType pdfDataType) {
        this.pdfDataType = pdfDataType;
    }

    public PdfDataType getPdfDataType() {
        return pdfDataType;
    }
}
