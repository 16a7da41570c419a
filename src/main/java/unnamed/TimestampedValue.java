/*
 * An immutable triple of timestamp, Job2 key and Payload. AutoValue generates the implementation,
 * including equals and hashCode, and of is the only factory.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TimestampedValue {
	public abstract long getTimestamp();
	public abstract Job2 getKey();
	public abstract Payload getValue();

	public static TimestampedValue of(long timestamp, Job2 key, Payload value) {
		return new AutoValue_TimestampedValue(timestamp, key, value);
	}
}
