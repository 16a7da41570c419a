package unnamed;

/**
 * Posted (sticky) when a PDF file was deleted, so lists showing it reload.
 */
public class FileDeletedEvent {
}
