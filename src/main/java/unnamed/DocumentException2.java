package unnamed;

/**
 * A class for document exceptions.
 */
public class DocumentException2 extends AppException2 {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable.
     */
    private static final long serialVersionUID = 7649991205183658089L;

    /**
     * Creates a DocumentException with a message.
     *
     * @param exception the message.
     */
    public DocumentException2(String exception) {
        super(exception);
    }
}
