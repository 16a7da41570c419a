/*
 * Holds a required, non-null list of log requests and bases equality, hashing and the text form on
 * that list alone.
 */
package unnamed;

import java.util.List;

public final class BatchedLogRequestImpl extends BatchedLogRequest
{
	public final List<LogRequest> logRequests;

	public BatchedLogRequestImpl(List<LogRequest> logRequests)
	{
		if (logRequests == null) {
			throw new NullPointerException("Null logRequests");
		}
		this.logRequests = logRequests;
	}

	/** Every {@link LogRequest} in a batch request. */
	@Override
	public List<LogRequest> getLogRequests()
	{
		return logRequests;
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this) {
			return true;
		}
		// Any BatchedLogRequest can be equal to this one, not only this class, provided
		// getLogRequests returns an equal list.
		if (o instanceof BatchedLogRequest) {
			BatchedLogRequest other = (BatchedLogRequest) o;
			return logRequests.equals(other.getLogRequests());
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Equal lists give equal hashes, so XOR with a fixed constant keeps hashCode consistent
		// with equals within this class.
		return logRequests.hashCode() ^ 0xf4243;
	}

	@Override
	public String toString()
	{
		return "BatchedLogRequest{logRequests=" + logRequests + "}";
	}
}
