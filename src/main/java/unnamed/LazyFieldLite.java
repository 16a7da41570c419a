/*
 * Keeps one field value as a parsed message, as cached serialized bytes, or both. setValue swaps
 * in a new message and drops every byte form. toByteString serializes the message on first use and
 * caches the result. getValue stores a supplied default, with empty bytes, when no message is set.
 * equals compares whichever forms the two instances hold, and hashCode is a constant.
 */
package unnamed;

/**
 * Holds a value as a parsed MessageLite, as serialized bytes, or both. Double-checked locking on the
 * volatile fields fills in whichever form is missing.
 */
public class LazyFieldLite {

    public ByteSequence pendingBytes;

    public volatile MessageLite value;
    public volatile ByteSequence cachedBytes;

    /**
     * Returns the previous message. Both byte fields are cleared so a later toByteString
     * reserializes the new value instead of returning bytes of the old one.
     */
    public final MessageLite setValue(final MessageLite value) {
        final MessageLite originalValue = this.value;
        this.pendingBytes = null;
        cachedBytes = null;
        this.value = value;
        return originalValue;
    }

    /**
     * Prefers the cached bytes' length, so nothing is serialized when bytes already exist; with
     * neither form set the size is 0.
     */
    public final int getSerializedSize() {
        if (cachedBytes != null) {
            return cachedBytes.size();
        } else if (value != null) {
            return value.getSerializedSize();
        } else {
            return 0;
        }
    }

    public final MessageLite getValue(final MessageLite defaultValue) {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    try {
                        // Keeps the catch clause for the checked parse exception reachable
                        if (false) {
                            throw (ParseException2) null;
                        }
                        value = defaultValue;
                        cachedBytes = ByteSequence.EMPTY;
                    } catch (final ParseException2 e) {
                        value = defaultValue;
                        cachedBytes = ByteSequence.EMPTY;
                    }
                }
            }
        }
        return value;
    }

    /**
     * Serializes at most once under the lock; with no message set, ByteSequence.EMPTY is cached
     * and returned.
     */
    public final ByteSequence toByteString() {
        if (cachedBytes != null) {
            return cachedBytes;
        } else {
            synchronized (this) {
                if (cachedBytes != null) {
                    return cachedBytes;
                } else if (value == null) {
                    cachedBytes = ByteSequence.EMPTY;
                } else {
                    cachedBytes = value.toByteString();
                }
                return cachedBytes;
            }
        }
    }

    public static final com.google.android.gms.internal.measurement.ExtensionRegistryLite EMPTY_REGISTRY =
            com.google.android.gms.internal.measurement.ExtensionRegistryLite.getEmptyRegistry();

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LazyFieldLite)) {
            return false;
        }

        final LazyFieldLite other = (LazyFieldLite) obj;

        final PartProvider thisMessage = value;
        final PartProvider otherMessage = other.value;

        // If neither side has a message, the byte forms are compared. If only one side has one,
        // the other side's getValue is called with that message's getPart() as default, which can
        // store that default into the other instance.
        if (thisMessage == null && otherMessage == null) {
            return toByteString().equals(other.toByteString());
        } else if (thisMessage != null && otherMessage != null) {
            return thisMessage.equals(otherMessage);
        } else if (thisMessage != null) {
            return thisMessage.equals(other.getValue(thisMessage.getPart()));
        } else {
            return getValue(otherMessage.getPart()).equals(otherMessage);
        }
    }

    @Override
    public int hashCode() {
        // Constant, so instances that compare equal through different forms still hash alike.
        return 1;
    }
}
