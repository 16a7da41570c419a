/*
 * Wraps a boolean as a PDF attribute whose content text is "true" or "false". The shared TRUE and
 * FALSE instances avoid building new objects.
 */
package unnamed;

public class PdfBoolean extends Attribute2 {

    public static final PdfBoolean TRUE = new PdfBoolean(true);
    public static final PdfBoolean FALSE = new PdfBoolean(false);

    public boolean value;

    public PdfBoolean(boolean value) {
        super(1);
        // The content set here matches what toString returns for the same value.
        if (value) {
            setContent("true"); //$NON-NLS-1$
        } else {
            setContent("false"); //$NON-NLS-1$
        }
        this.value = value;
    }

    public boolean getBooleanValue() {
        return value;
    }

    public String toString() {
        return value ? "true" : "false"; //$NON-NLS-1$ //$NON-NLS-2$
    }

}
