/*
 * Represents a numbered, generation-tagged object and serializes it in this order: object number,
 * a space, generation, the start marker, the content as written by the owner, and the end marker.
 * Construction also pushes the same number and generation into the content's codec. toReference
 * builds an ObjectReference from the owner's type and those two numbers.
 */
package unnamed;

import java.io.OutputStream;

/**
 * An indirect object, written as "number generation obj ... endobj".
 */

public class PdfIndirectObject {

    public static final byte[] objStartMarker = PdfEncoding.toBytes(" obj\n");
    public static final byte[] objEndMarker = PdfEncoding.toBytes("\nendobj\n");
    /**
     * Total marker bytes, not counting the digits of the number and generation.
     */
    public static final int markersLength = objStartMarker.length + objEndMarker.length;

    public Attribute2 owner;
    public PdfContent content;
    /**
     * The object number.
     */
    public int objectNumber;
    /**
     * The generation number.
     */
    public int generation;

    public PdfIndirectObject(int objectNumber, Attribute2 owner, PdfContent content) {
        // Generation defaults to zero.
        this(objectNumber, 0, owner, content);
    }

    public ObjectReference toReference() {
        return new ObjectReference(owner.getType(), objectNumber, generation);
    }


    public PdfIndirectObject(int objectNumber, int generation, Attribute2 owner, PdfContent content) {
        this.content = content;
        this.objectNumber = objectNumber;
        this.generation = generation;
        this.owner = owner;

        // A null content or a null codec skips the id update.
        if (content != null) {
            PdfCodec objecStmHandler = content.getCodec();
            if (objecStmHandler != null)
                objecStmHandler.setObjectId(objectNumber, generation);
        }
    }

    public void writeTo(OutputStream os) {
        try {
            os.write(PdfEncoding.toBytes(String.valueOf(this.objectNumber)));
            os.write(' ');
            os.write(PdfEncoding.toBytes(String.valueOf(this.generation)));
            os.write(objStartMarker);
            owner.writeTo(content, os);
            os.write(objEndMarker);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original throwable escapes unwrapped.
        // The return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
