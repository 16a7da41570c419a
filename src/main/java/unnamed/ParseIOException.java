package unnamed;

import java.io.IOException;

/**
 * Exception class to capture input data content source reference or other context information.
 */
public class ParseIOException
        extends IOException {
    private static final long serialVersionUID = 4281122580365555735L;

    /**
     * Transient, so the context is not serialized and is null after deserialization.
     */
    public transient BaseCloseable context;

    /**
     * Constructor with context information, used if there is additional information about source
     * of the problem.
     *
     * @param context Context object that has details about underlying source and/or parser, if any
     * @param message Message used for exception
     */
    public ParseIOException(BaseCloseable context, String message) {
        super(message);
        this.context = context;
    }

    /**
     * Accessor for getting input source reference object, if one was assigned to the
     * exception, at the time it was constructed.
     *
     * @return Input source reference, if available; null if not.
     */
    public BaseCloseable getContext() { return context; }
}
