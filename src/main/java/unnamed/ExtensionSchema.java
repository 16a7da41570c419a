package unnamed;

import java.util.Map;

/** Reads and writes the extension fields of the messages of one runtime (lite or full). */
public abstract class ExtensionSchema<T> {
    /** The number of an extension entry. */
    public abstract int OooO00o(Map.Entry<?, ?> extension);

    /** The extension of the given number registered for a containing type, or null. */
    public abstract Object OooO0O0(com.google.android.gms.internal.measurement.ExtensionRegistryLite registry, MessageLite defaultInstance, int number);

    /** The message's extensions. */
    public abstract FieldSet<T> OooO0OO(Object message);

    /** Writes one extension entry. */
    public abstract void OooO0Oo(WriteContext writer, Map.Entry<?, ?> extension);

    /** The message's extensions, made mutable first. */
    public abstract FieldSet<T> OooO0o(Object message);

    /** Whether messages of this default instance's type can have extensions. */
    public abstract boolean OooO0o0(MessageLite defaultInstance);

    /** Freezes the message's extensions. */
    public abstract void OooO0oO(Object message);
}
