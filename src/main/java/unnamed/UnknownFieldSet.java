/*
 * Stores unrecognised fields as parallel tag and value arrays and writes them back in their
 * original order. A set starts mutable from newInstance or merge, grows through storeField, and is
 * frozen by makeImmutable; the shared default instance is empty and frozen. A tag's low three bits
 * give the wire type and the rest the field number, and only varint and length-delimited values
 * are handled.
 */
package unnamed;

import java.util.Arrays;

/**
 * The fields of a message that its layout does not name, kept as (tag, value) pairs in the order
 * read: a Long for a varint field, a ByteSequence for a length-delimited one.
 */
public final class UnknownFieldSet {
    /**
     * Built immutable with empty arrays, so storeField on this shared instance throws instead of
     * changing it.
     */
    private static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);

    private int count;
    private int[] tags;
    private Object[] objects;
    /**
     * -1 means not yet computed; getSerializedSize stores its sum here.
     */
    private int memoizedSerializedSize = -1;
    private boolean isMutable;

    private UnknownFieldSet(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    public static UnknownFieldSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    /** A new mutable set holding the fields of first, then those of second. */
    public static UnknownFieldSet merge(UnknownFieldSet first, UnknownFieldSet second) {
        // first's fields stay at the front and second's follow: counts 2 and 3 give a set of 5
        // whose arrays are exactly 5 long, so the next storeField grows them.
        int count = first.count + second.count;
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] objects = Arrays.copyOf(first.objects, count);
        System.arraycopy(second.objects, 0, objects, first.count, second.count);
        return new UnknownFieldSet(count, tags, objects, true);
    }

    public void makeImmutable() {
        isMutable = false;
    }

    public void storeField(int tag, Object value) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        if (count == tags.length) {
            // Arrays shorter than 4 jump to 8 slots, others double, so 8 full slots become 16.
            int capacity = count < 4 ? 8 : count * 2;
            tags = Arrays.copyOf(tags, capacity);
            objects = Arrays.copyOf(objects, capacity);
        }
        tags[count] = tag;
        objects[count] = value;
        count++;
    }

    public void writeTo(WriteContext writer) throws Codes.WriteException {
        for (int i = 0; i < count; i++) {
            // A tag packs field number and wire type: tag 26 is field 3 with type 2,
            // length-delimited, and tag 8 is field 1, varint.
            int fieldNumber = tags[i] >>> 3;
            switch (tags[i] & 7) {
                case 0:
                    writer.writeUInt64(fieldNumber, (Long) objects[i]);
                    break;
                case 2:
                    writer.writeBytes(fieldNumber, (ByteSequence) objects[i]);
                    break;
                default:
                    throw new IllegalArgumentException("Invalid wire type in tag " + tags[i]);
            }
        }
    }

    /** Writes each field as a message-set item; message sets hold length-delimited fields only. */
    public void writeAsMessageSetTo(WriteContext writer) throws Codes.WriteException {
        for (int i = 0; i < count; i++) {
            // Every value is cast to ByteSequence, so a varint field in the set throws
            // ClassCastException here.
            writer.writeMessageSetItem(tags[i] >>> 3, (ByteSequence) objects[i]);
        }
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < count; i++) {
            int fieldNumber = tags[i] >>> 3;
            switch (tags[i] & 7) {
                case 0:
                    size += Codes.computeUInt64Size(fieldNumber, (Long) objects[i]);
                    break;
                case 2:
                    size += Codes.computeBytesSize(fieldNumber, (ByteSequence) objects[i]);
                    break;
                default:
                    throw new IllegalStateException("Invalid wire type in tag " + tags[i]);
            }
        }
        memoizedSerializedSize = size;
        return size;
    }

    public int getSerializedSizeAsMessageSet() {
        // Unlike getSerializedSize, this sum is recomputed on each call and never stored.
        int size = 0;
        for (int i = 0; i < count; i++) {
            size += Codes.computeMessageSetItemSize(tags[i] >>> 3, (ByteSequence) objects[i]);
        }
        return size;
    }
}
