package unnamed;

/** Messages of the errors a stream writer reports. */
public final class WriterErrors {
    public static final String ATTR_WITHOUT_ELEMENT = "Trying to write an attribute when there is no open start element.";
    public static final String NS_WITHOUT_ELEMENT = "Trying to write a namespace declaration when there is no open start element.";

    private WriterErrors() {
    }
}
