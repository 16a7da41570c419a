package unnamed;

import java.util.Map;

/** Reads and writes the extension fields of the messages of one runtime (lite or full). */
public abstract class ExtensionSchema<T> {
    /** The number of an extension entry. */
    public abstract int extensionNumber(Map.Entry<?, ?> extension);

    /** The extension of the given number registered for a containing type, or null. */
    public abstract Object findExtensionByNumber(com.google.android.gms.internal.measurement.ExtensionRegistryLite registry, MessageLite defaultInstance, int number);

    /** The message's extensions. */
    public abstract FieldSet<T> getExtensions(Object message);

    /** Writes one extension entry. */
    public abstract void serializeExtension(WriteContext writer, Map.Entry<?, ?> extension);

    /** The message's extensions, made mutable first. */
    public abstract FieldSet<T> getMutableExtensions(Object message);

    /** Whether messages of this default instance's type can have extensions. */
    public abstract boolean hasExtensions(MessageLite defaultInstance);

    /** Freezes the message's extensions. */
    public abstract void makeImmutable(Object message);
}
