package unnamed;

/**
 * Base of the slide-show records: every record reports its record type.
 */
public abstract class RecordNode {
    public static final AbstractLogger logger = LoggerFactory.getLogger(RecordNode.class);

    public abstract long getRecordType();
}
