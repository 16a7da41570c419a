/*
 * Turns the generic merge calls of MessageLiteBuilder into typed abstract hooks. mergeFrom checks
 * the message's runtime class against getPart() before the unchecked cast. The whole-array merges
 * forward to the offset and length variants with offset 0 and the full array length.
 */
package unnamed;

public abstract class AbstractMessageBuilder<MessageType extends com.google.android.gms.internal.measurement.AbstractMessageLite<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements MessageLiteBuilder
{
	@Override
	public final MessageLiteBuilder mergeFrom(final MessageLite dm)
	{
		// Class.isInstance returns false for null, so a null message also gets this
		// IllegalArgumentException and never reaches the cast.
		if (!this.getPart().getClass().isInstance(dm))
		{
			throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
		}
		return mergeFromMessage((MessageType)dm);
	}

	public abstract BuilderType mergeFromMessage(final MessageType p0);

	@Override
	public final MessageLiteBuilder mergeFromArrayWithRegistry(final byte[] array, final com.google.android.gms.internal.measurement.ExtensionRegistryLite registry) {
		return mergeFromBytesWithRegistry(array, 0, array.length, registry);
	}

	@Override
	public final MessageLiteBuilder mergeFromArray(final byte[] array) {
		return mergeFromBytes(array, 0, array.length);
	}

	public abstract BuilderType mergeFromBytes(byte[] p0, int p1, int p2);

	public abstract BuilderType mergeFromBytesWithRegistry(byte[] p0, int p1, int p2, com.google.android.gms.internal.measurement.ExtensionRegistryLite p3);

	@Override
	public abstract Object clone();
}
