package unnamed;

/**
 * How a record of the encryption header is read: the class of the handler that reads it, and the
 * version and variant numbers it is known by.
 */
public class RecordInfo {
    public final String className;
    public final int startIndex;
    public final int endIndex;
    public final int limit;

    public RecordInfo(String className, int startIndex, int endIndex, int limit) {
        this.className = className;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.limit = limit;
    }
}
