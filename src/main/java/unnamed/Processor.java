package unnamed;

/**
 * Defines an object that can process an event request.
 */
public interface Processor {
	/**
	 * Implementations receive the request builder and the callback to report through.
	 */
	void process(EventRequestBuilder builder, ErrorCallback callback);
}
