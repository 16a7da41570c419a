package unnamed;

/**
 * Posted when the viewer opens a PDF (its history entry was saved).
 */
public class PdfOpenedEvent {
}
