package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Base of the PDF object model. The type codes are 1 boolean, 2 number, 3 string, 4 name,
 * 5 array, 6 dictionary, 7 stream, 8 null, 0 reference.
 */
public class Attribute2 {

    public int type;
    /** The object's content as written, or null when a subclass writes itself. */
    public byte[] encodedBytes;

    public Attribute2(int type) {
        this.type = type;
    }

    public Attribute2(int type, String content) {
        this.type = type;
        this.encodedBytes = PdfEncoding.toBytes(content);
    }

    public byte[] getBytes() {
        return encodedBytes;
    }

    public void setContent(String content) {
        encodedBytes = PdfEncoding.toBytes(content);
    }

    public int getType() {
        return type;
    }

    public boolean isMapAttribute() {
        return type == 6;
    }

    public boolean isReference() {
        return this instanceof ObjectReference;
    }

    public boolean isPropertyKey() {
        return type == 4;
    }

    public boolean isNumber() {
        return type == 2;
    }

    public boolean isInt() {
        return type == 2;
    }

    public boolean isString() {
        return type == 3;
    }

    public boolean isArray() {
        return type == 5;
    }

    public boolean isStream() {
        return type == 7;
    }

    /** Writes the object's PDF form. */
    public void write(PdfContent content, OutputStream os) {
        try {
            byte[] b = getBytes();
            if (b != null) {
                os.write(b);
            }
        } catch (IOException e) {
            throw new WrappedException7(e);
        }
    }

    /** Writes the object as the body of an indirect object. */
    public void writeTo(PdfContent content, OutputStream os) {
        write(content, os);
    }

    @Override
    public String toString() {
        byte[] b = getBytes();
        return b == null ? super.toString() : PdfEncoding.toString(b);
    }
}
