package unnamed;

import java.util.List;

/**
 * A list of strings whose elements may be kept undecoded (as byte sequences or arrays) until read.
 * A frozen list is one no longer mutable; its mutable copies are made with a capacity.
 */
public interface LazyStringsView extends SliceableList {
    /** The elements as stored: Strings, ByteSequences or byte arrays. */
    List<?> getUnderlyingList();

    Object getRaw(int index);

    void addByteString(ByteSequence element);

    /** An unmodifiable view of a mutable list; an unmodifiable one is returned itself. */
    LazyStringsView getUnmodifiableView();

    SliceableList mutableCopyWithCapacity(int capacity);

    boolean isMutable();

    @Override
    default boolean isFrozen() {
        return !isMutable();
    }

    @Override
    default SliceableList dropAt(int capacity) {
        return mutableCopyWithCapacity(capacity);
    }
}
