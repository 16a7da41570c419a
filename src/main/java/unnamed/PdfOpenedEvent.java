package unnamed;

/**
 * Posted when the viewer opens a PDF (it enters the recent list).
 */
public class PdfOpenedEvent {
}
