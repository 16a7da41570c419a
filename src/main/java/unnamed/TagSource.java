package unnamed;

/**
 * Names the log tag of the document picker.
 */
public class TagSource {
}
