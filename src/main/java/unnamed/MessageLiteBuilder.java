package unnamed;

/** The builder of a lite message: merges another message or serialized bytes into it. */
public interface MessageLiteBuilder extends PartProvider {
    MessageLiteBuilder mergeFrom(MessageLite message);

    MessageLiteBuilder mergeFromArray(byte[] data);

    MessageLiteBuilder mergeFromArrayWithRegistry(byte[] data, com.google.android.gms.internal.measurement.ExtensionRegistryLite registry);
}
