/*
 * Defines operations over an unknown-field value type T and a mutable builder type B. They cover
 * creating a builder and adding long or byte-sequence entries by field number, finishing it and
 * attaching its result to a message, and reading or replacing a message's value. They also size
 * and write a value in plain or message-set form, and merge two values.
 */
package unnamed;

public abstract class FieldSchema<T, B> {

    public abstract void addLong(B builder, int number, long value);
    public abstract void addBytes(B builder, int number, ByteSequence value);
    public abstract void setUnknownFields(Object message, T unknownFields);
    public abstract T getUnknownFields(Object message);

    public abstract void writeTo(T unknownFields, WriteContext out) throws Codes.WriteException;
    public abstract void writeAsMessageSetTo(T unknownFields, WriteContext out) throws Codes.WriteException;

    public abstract B newBuilder();
    public abstract void setFromBuilder(Object message, B builder);
    public abstract void finishBuilder(Object builder);
    public abstract int getSerializedSize(T unknownFields);
    public abstract int getSerializedSizeAsMessageSet(T unknownFields);
    public abstract T merge(T lhs, T rhs);
}
