package unnamed;

/** Collects values merged into a message field: the builder of a message. */
public interface Accumulator extends PartProvider {
    Accumulator mergeFrom(MessageLite message);

    Accumulator mergeFromArray(byte[] data);

    Accumulator mergeFromArrayWithRegistry(byte[] data, com.google.android.gms.internal.measurement.ExtensionRegistryLite registry);
}
