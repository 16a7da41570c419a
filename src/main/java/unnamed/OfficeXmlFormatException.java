package unnamed;

/**
 * Thrown when a file given as an OLE2 compound file is an Office 2007+ XML (zip) file.
 */
public class OfficeXmlFormatException extends IllegalArgumentException {
    public OfficeXmlFormatException(String message) {
        super(message);
    }
}
