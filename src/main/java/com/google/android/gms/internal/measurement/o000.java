package com.google.android.gms.internal.measurement;

import unnamed.ByteSource;
import unnamed.Codes;
import unnamed.FieldSchema;
import unnamed.UnknownFieldSet;
import unnamed.WriteContext;

public final class o000 extends FieldSchema {
    @Override
    public final Object OooO(Object current, Object other) {
        UnknownFieldSet currentFields = (UnknownFieldSet) current;
        UnknownFieldSet otherFields = (UnknownFieldSet) other;
        if (otherFields.equals(UnknownFieldSet.getDefaultInstance())) {
            return currentFields;
        }
        return UnknownFieldSet.merge(currentFields, otherFields);
    }

    @Override
    public final Object OooO00o() {
        return UnknownFieldSet.newInstance();
    }

    @Override
    public final void OooO0O0(Object fields, int fieldNumber, long value) {
        ((UnknownFieldSet) fields).storeField(fieldNumber << 3, value);
    }

    @Override
    public final void OooO0OO(Object fields, int fieldNumber, ByteSource bytes) {
        ((UnknownFieldSet) fields).storeField((fieldNumber << 3) | 2, bytes);
    }

    @Override
    public final void OooO0Oo(Object message, Object fields) {
        OooOOO0(message, (UnknownFieldSet) fields);
    }

    @Override
    public final Object OooO0o(Object message) {
        return ((o0000O0) message).zzb;
    }

    @Override
    public final void OooO0o0(Object fields, WriteContext writer) throws Codes.WriteException {
        ((UnknownFieldSet) fields).writeAsMessageSetTo(writer);
    }

    @Override
    public final void OooO0oO(Object message, Object fields) {
        OooOOO0(message, (UnknownFieldSet) fields);
    }

    @Override
    public final void OooO0oo(Object fields, WriteContext writer) throws Codes.WriteException {
        ((UnknownFieldSet) fields).writeTo(writer);
    }

    public static void OooOOO0(Object message, UnknownFieldSet unknownFields) {
        ((o0000O0) message).zzb = unknownFields;
    }

    @Override
    public final void OooOO0(Object message) {
        ((o0000O0) message).zzb.makeImmutable();
    }

    @Override
    public final int OooOO0O(Object fields) {
        return ((UnknownFieldSet) fields).getSerializedSize();
    }

    @Override
    public final int OooOO0o(Object fields) {
        return ((UnknownFieldSet) fields).getSerializedSizeAsMessageSet();
    }
}
