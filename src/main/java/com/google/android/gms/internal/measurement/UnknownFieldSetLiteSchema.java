/*
 * Adapts UnknownFieldSet to FieldSchema for lite messages. It makes sets, stores tagged values in
 * them, merges, sizes and writes them, and reads or replaces the set held in a
 * GeneratedMessageLite's unknownFields field. setFromBuilder and setUnknownFields both go through
 * setToMessage, and finishBuilder makes the message's set immutable.
 */
package com.google.android.gms.internal.measurement;

import unnamed.ByteSequence;
import unnamed.Codes;
import unnamed.FieldSchema;
import unnamed.UnknownFieldSet;
import unnamed.WriteContext;

public final class UnknownFieldSetLiteSchema extends FieldSchema {
    @Override
    public final Object merge(Object current, Object other) {
        UnknownFieldSet currentFields = (UnknownFieldSet) current;
        UnknownFieldSet otherFields = (UnknownFieldSet) other;
        // An empty other set adds nothing, so current is returned as it is, without building a
        // merged set.
        if (otherFields.equals(UnknownFieldSet.getDefaultInstance())) {
            return currentFields;
        }
        return UnknownFieldSet.merge(currentFields, otherFields);
    }

    @Override
    public final Object newBuilder() {
        return UnknownFieldSet.newInstance();
    }

    /**
     * The tag is fieldNumber << 3 with wire type 0; for example, field 5 gives tag 40.
     */
    @Override
    public final void addLong(Object fields, int fieldNumber, long value) {
        ((UnknownFieldSet) fields).storeField(fieldNumber << 3, value);
    }

    /**
     * Uses wire type 2 for length-delimited bytes; for example, field 5 gives (5 << 3) | 2 = 42.
     */
    @Override
    public final void addBytes(Object fields, int fieldNumber, ByteSequence bytes) {
        ((UnknownFieldSet) fields).storeField((fieldNumber << 3) | 2, bytes);
    }

    @Override
    public final void setFromBuilder(Object message, Object fields) {
        setToMessage(message, (UnknownFieldSet) fields);
    }

    @Override
    public final Object getUnknownFields(Object message) {
        return ((GeneratedMessageLite) message).unknownFields;
    }

    @Override
    public final void writeAsMessageSetTo(Object fields, WriteContext writer) throws Codes.WriteException {
        ((UnknownFieldSet) fields).writeAsMessageSetTo(writer);
    }

    @Override
    public final void setUnknownFields(Object message, Object fields) {
        setToMessage(message, (UnknownFieldSet) fields);
    }

    @Override
    public final void writeTo(Object fields, WriteContext writer) throws Codes.WriteException {
        ((UnknownFieldSet) fields).writeTo(writer);
    }

    public static void setToMessage(Object message, UnknownFieldSet unknownFields) {
        ((GeneratedMessageLite) message).unknownFields = unknownFields;
    }

    /**
     * Freezes the set the message already holds, not a set passed in.
     */
    @Override
    public final void finishBuilder(Object message) {
        ((GeneratedMessageLite) message).unknownFields.makeImmutable();
    }

    @Override
    public final int getSerializedSize(Object fields) {
        return ((UnknownFieldSet) fields).getSerializedSize();
    }

    @Override
    public final int getSerializedSizeAsMessageSet(Object fields) {
        return ((UnknownFieldSet) fields).getSerializedSizeAsMessageSet();
    }
}
