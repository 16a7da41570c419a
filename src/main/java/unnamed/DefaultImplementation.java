package unnamed;

/**
 * Shared instance; the class adds nothing beyond BaseLogSink.
 */
public class DefaultImplementation extends BaseLogSink implements LogSink {
	/**
	 * The default instance of this class.
	 */
	public static final LogSink INSTANCE = new DefaultImplementation();
}
