/*
 * Stream attribute that holds a byte payload plus a dictionary of entries. When Settings4.compress
 * is set, the payload is compressed with a java.util.zip Deflater and a FILTER entry of
 * FLATE_DECODE is recorded. The payloadLength field and the LENGTH entry are kept in step by
 * setPayloadLength. writeTo serializes the stream through Serializer2 and temporarily replaces
 * LENGTH with the size the content's codec will produce. It then writes the dictionary, restores
 * LENGTH and writes the stream bytes between the start and end markers.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

public class DeflatedAttribute extends Attribute3 {
    public Serializer2 source;
    public int declaredLength;
    public int payloadLength;
    public int firstValue = 0;
    public int secondValue = 0;

    /**
     * Creates an attribute whose length is declared up front. payloadLength stays 0 until it is
     * set, so writeTo emits no body.
     */
    public DeflatedAttribute(Serializer2 source, int declaredLength) {
        this.source = source;
        this.declaredLength = declaredLength;
    }

    public DeflatedAttribute(Serializer2 source, byte[] payload, int level) {
        this.source = source;
        // -1 marks that no length was declared, because the payload was supplied directly.
        declaredLength = -1;

        if (Settings4.compress) {
            try {
                final ByteArrayOutputStream baos = new ByteArrayOutputStream();
                final Deflater deflater = new Deflater(level);
                final DeflaterOutputStream dos = new DeflaterOutputStream(baos, deflater);
                dos.write(payload);
                // Closing the stream finishes the deflate output before the bytes are taken, and
                // end() then releases the deflater's native resources.
                dos.close();
                deflater.end();
                this.data = baos.toByteArray();
            } catch (IOException e) {
                // The IOException is wrapped in the unchecked WrappedException7, so the
                // constructor declares no checked exception.
                throw new WrappedException7(e);
            }

            put(PropertyKey.FILTER, PropertyKey.FLATE_DECODE);

        } else {
            this.data = payload;
        }
        // The length is that of the stored (possibly compressed) data
        setPayloadLength(this.data.length);
    }

    public DeflatedAttribute(final DeflatedAttribute copy, final MapAttribute parent) {
        this.source = copy.source;
        this.declaredLength = copy.declaredLength;
        this.payloadLength = copy.payloadLength;
        this.flags = copy.flags;
        this.offset = copy.offset;
        this.index = copy.index;

        // The data array reference is shared with the copied attribute, not duplicated.
        this.data = copy.data;
        this.firstValue = copy.firstValue;
        this.secondValue = copy.secondValue;

        // Copy the attributes
        if (parent != null) {
            // With a parent, entries come from loadMap(parent) and the copied attribute's own
            // entries are not used.
            this.loadMap(parent);
        } else {
            entries.putAll(copy.entries);
        }
    }

    /**
     * Returns the stored data.
     *
     * @return the stored data
     */
    @Override
    public byte[] getData() {
        return data;
    }

    /**
     * Writes the contents of the stream to the output stream
     */
    @Override
    public void writeTo(final PdfContent content, final OutputStream os) {
        try {
            // Save the old length
            final byte[] streamBytes = Serializer2.serialize(this);
            final PdfCodec codec = content != null ? content.getCodec() : null;
            final Attribute2 oldLength = this.getAttribute(PropertyKey.LENGTH);
            // The length written is that of the serialized bytes, not payloadLength.
            final int oldLengthValue = streamBytes.length;

            // With no content or codec, a 120-byte serialization writes LENGTH 120; with a codec,
            // it writes codec.encodedSize(120).
            final int newLengthValue = codec != null ? codec.encodedSize(oldLengthValue) : oldLengthValue;
            put(PropertyKey.LENGTH, new IntAttribute(newLengthValue));

            // Write the attributes
            writeContent(content, os);

            // Restore the old length
            put(PropertyKey.LENGTH, oldLength);

            os.write(STREAM_START);

            // A zero payloadLength suppresses the body and leaves only the start and end markers.
            if (payloadLength > 0) {
                // The bytes are encoded only when a non-identity codec is present, which matches
                // the LENGTH computed above.
                os.write(codec != null && !codec.isIdentity() ? codec.encode(streamBytes) : streamBytes);
            }

            os.write(STREAM_END);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged through sneakyThrow, so the
            // method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public int getDeclaredLength() {
        return declaredLength;
    }

    public int getSecondValue() {
        return secondValue;
    }

    public int getPayloadLength() {
        return payloadLength;
    }

    public int getFirstValue() {
        return firstValue;
    }

    public Serializer2 getSource() {
        return source;
    }

    public void setValues(int first, int second) {
        this.firstValue = first;
        this.secondValue = second;
    }

    public void setPayloadLength(final int payloadLength) {
        this.payloadLength = payloadLength;
        // Also writes the LENGTH entry, so the dictionary agrees with the field.
        this.put(PropertyKey.LENGTH, new IntAttribute(payloadLength));
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
