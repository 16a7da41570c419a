/*
 * Base for generated lite messages. It serializes a message in one of two forms, a ByteSequence or
 * a byte array, by sizing the output from getSerializedSize and letting writeTo fill it. It also
 * appends iterables to repeated-field lists. An IOException from writing is rethrown unchecked,
 * naming the class and the target form. The memoized-size accessors throw
 * UnsupportedOperationException here.
 */
package com.google.android.gms.internal.measurement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.AbstractMessageBuilder;
import unnamed.ByteSequence;
import unnamed.CodedBuilder;
import unnamed.Codes;
import unnamed.MessageLite;
import unnamed.LazyStringsView;
import unnamed.Preconditions;
import unnamed.SliceableList;

public abstract class AbstractMessageLite<
        MessageType extends AbstractMessageLite<MessageType, BuilderType>,
        BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>
        >
        implements MessageLite {

    protected int memoizedHashCode = 0;

    public int getMemoizedSerializedSize() {
        throw new UnsupportedOperationException();
    }

    public void setMemoizedSerializedSize(int size) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ByteSequence toByteString() {
        try {
            // The coded builder is created for exactly getSerializedSize bytes before writeTo
            // fills it through getCodedOutput.
            final CodedBuilder out = ByteSequence.newCodedBuilder(getSerializedSize());
            writeTo(out.getCodedOutput());
            return out.build();
        } catch (IOException e) {
            String className = this.getClass().getName();
            // IOException is checked, so it is wrapped in a RuntimeException that keeps it as the
            // cause, and callers of toByteString declare nothing.
            throw new RuntimeException(
                    "Serializing "
                            + className
                            + ""
                            + "ByteString"
                            + " threw an IOException (should never happen).", e);
        }
    }

    public final byte[] toByteArray() {
        try {
            final byte[] result = new byte[getSerializedSize()];
            final Codes output = Codes.newInstance(result);
            writeTo(output);
            output.checkNoSpaceLeft();
            return result;
        } catch (IOException e) {
            String className = this.getClass().getName();
            throw new RuntimeException(
                    "Serializing "
                            + className
                            + ""
                            + "byte array"
                            + " threw an IOException (should never happen).", e);
        }
    }

    /**
     * Appends values to list. A null element throws NullPointerException naming its offset and
     * leaves list at its old length. A lazy string view is copied element by element. A
     * SliceableList goes in with one bulk addAll and no null check here. Any other iterable is
     * added one element at a time.
     */
    public static <T> void addAll(final Iterable<T> values, List<? super T> list) {
        Preconditions.checkNotNull(values);
        if (values instanceof LazyStringsView) {
            List<?> elements = ((LazyStringsView) values).getUnderlyingList();
            // A lazy source is assumed to go only into a LazyStringsView target; any other list
            // type throws ClassCastException at this cast.
            LazyStringsView lazyList = (LazyStringsView) list;
            int begin = list.size();
            for (final Object value : elements) {
                if (value == null) {
                    // The index counts from the first appended element: with begin 3 and two
                    // elements already added, size 5 gives index 2.
                    String message = "Element at index " + (lazyList.size() - begin) + " is null.";
                    // Roll back the elements added so far before failing.
                    for (int i = lazyList.size() - 1; i >= begin; i--) {
                        lazyList.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                // ByteSequence elements go in through addByteString; anything else must be a
                // String or the cast fails.
                if (value instanceof ByteSequence) {
                    lazyList.addByteString((ByteSequence) value);
                } else {
                    lazyList.add((String) value);
                }
            }
        } else if (values instanceof SliceableList) {
            list.addAll((Collection<T>) values);
        } else {
            // Room for the whole collection is reserved once, so the ArrayList does not grow
            // repeatedly in the loop; a plain iterable has no known size.
            if ((list instanceof ArrayList)
                    && (values instanceof Collection)) {
                ((ArrayList) list).ensureCapacity(list.size() + ((Collection) values).size());
            }
            int begin = list.size();
            for (final T value : values) {
                if (value == null) {
                    String message = "Element at index " + (list.size() - begin) + " is null.";
                    // Roll back the elements added so far before failing.
                    for (int i = list.size() - 1; i >= begin; i--) {
                        list.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                list.add(value);
            }
        }
    }
}
