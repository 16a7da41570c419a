/*
 * Opens a PDF with pdfbox-android and converts what it reads into this package's value types. The
 * page methods turn the 1-based page number into pdfbox's 0-based index. getPageDict and getObject
 * hand the raw COS objects to fromCos, which walks dictionaries and arrays recursively but leaves
 * indirect references as reference values. I/O failures after opening are rethrown unchecked as
 * WrappedException7, and release closes the underlying document.
 */
package unnamed;

import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSBoolean;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSInteger;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSNumber;
import com.tom_roush.pdfbox.cos.COSObject;
import com.tom_roush.pdfbox.cos.COSObjectKey;
import com.tom_roush.pdfbox.cos.COSStream;
import com.tom_roush.pdfbox.cos.COSString;
import com.tom_roush.pdfbox.io.IOUtils;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.InflaterInputStream;

/**
 * Reads an existing PDF. The file is opened with pdfbox-android; pages are numbered from 1, and
 * the file's objects are handed out in this package's object model.
 */
public class Serializer2 {

    public PDDocument document;
    public PdfCodec codec;
    public String password;

    public Serializer2(String path, byte[] ownerPassword) throws IOException {
        // Each password byte becomes one character under ISO-8859-1, so the bytes pass through
        // unchanged; a null password is passed on as an empty string.
        password = ownerPassword == null ? "" : new String(ownerPassword, StandardCharsets.ISO_8859_1);
        document = PDDocument.load(new File(path), password);
    }

    public PdfCodec getCodec() {
        return codec;
    }

    /** The media box of a page, numbered from 1. */
    public PaperSize getPage(int pageNumber) {
        // Page 1 is index 0. The box's corners are copied into a PaperSize, and the page's
        // rotation is read separately.
        PDRectangle box = document.getPage(pageNumber - 1).getMediaBox();
        PaperSize size = new PaperSize(box.getLowerLeftX(), box.getLowerLeftY(), box.getUpperRightX(), box.getUpperRightY());
        size.rotation = document.getPage(pageNumber - 1).getRotation();
        return size;
    }

    /** The dictionary of a page, numbered from 1. */
    public MapAttribute getPageDict(int pageNumber) {
        return (MapAttribute) fromCos(document.getPage(pageNumber - 1).getCOSObject());
    }

    /** The decoded content of a page, numbered from 1. */
    public byte[] getPageContent(int pageNumber, RandomByteSource source) {
        PDPage page = document.getPage(pageNumber - 1);
        try {
            // The page's content is read fully into memory, and the stream is closed before
            // returning.
            try (InputStream in = page.getContents()) {
                return IOUtils.toByteArray(in);
            }
        } catch (IOException e) {
            throw new WrappedException7(e);
        }
    }

    /** The object with this number (generation 0), or null when the file has none. */
    public Attribute2 getObject(int number) {
        try {
            // Only generation 0 is looked up. The pooled object's value goes through fromCos,
            // which turns a null value into NullValue.INSTANCE.
            COSObject object = document.getDocument().getObjectFromPool(new COSObjectKey(number, 0));
            return fromCos(object.getObject());
        } catch (IOException e) {
            throw new WrappedException7(e);
        }
    }

    /** Closes the file. */
    public void release() throws IOException {
        document.close();
    }

    public static Attribute2 resolve(Attribute2 object) {
        // Returns its argument unchanged, so references are not followed here; copyValue likewise
        // returns the value without using parent.
        return object;
    }

    public static Attribute2 copyValue(Attribute2 value, MapAttribute parent) {
        return resolve(value);
    }

    /** The data of a stream, inflated when its filter is FlateDecode. */
    public static byte[] serialize(DeflatedAttribute stream) {
        byte[] data = stream.getData();
        // Data with no FlateDecode filter, or with no data at all, are returned as stored.
        if (data == null || !PropertyKey.FLATE_DECODE.equals(stream.get(PropertyKey.FILTER))) {
            return data;
        }
        try (InputStream in = new InflaterInputStream(new java.io.ByteArrayInputStream(data))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at the end of the inflated data, which ends the loop; each chunk
            // holds up to 4096 bytes.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new WrappedException7(e);
        }
    }

    Attribute2 fromCos(COSBase base) {
        if (base == null) {
            return NullValue.INSTANCE;
        }
        // Indirect references become ObjectReference values and are not resolved, so reference
        // cycles in the file cannot make this recursion loop.
        if (base instanceof COSObject) {
            COSObject o = (COSObject) base;
            return new ObjectReference(0, (int) o.getObjectNumber(), o.getGenerationNumber());
        }
        // Tested before COSDictionary because a COSStream is also a dictionary. Its raw,
        // still-encoded bytes are kept, and payloadLength records their count, e.g. 1200 for a
        // 1200-byte compressed stream.
        if (base instanceof COSStream) {
            COSStream s = (COSStream) base;
            try (InputStream in = s.createRawInputStream()) {
                DeflatedAttribute stream = new DeflatedAttribute(this, -1);
                stream.data = IOUtils.toByteArray(in);
                putEntries(stream, s);
                stream.payloadLength = stream.data.length;
                return stream;
            } catch (IOException e) {
                throw new WrappedException7(e);
            }
        }
        if (base instanceof COSDictionary) {
            MapAttribute map = new MapAttribute();
            putEntries(map, (COSDictionary) base);
            return map;
        }
        if (base instanceof COSArray) {
            ValueArray array = new ValueArray();
            for (int i = 0; i < ((COSArray) base).size(); i++) {
                array.addItem(fromCos(((COSArray) base).get(i)));
            }
            return array;
        }
        if (base instanceof COSName) {
            return new PropertyKey(((COSName) base).getName());
        }
        if (base instanceof COSString) {
            return new PdfString(((COSString) base).getBytes());
        }
        // Tested before the general COSNumber case, so integers keep their exact int value.
        if (base instanceof COSInteger) {
            return new IntAttribute(((COSInteger) base).intValue());
        }
        if (base instanceof COSNumber) {
            float f = ((COSNumber) base).floatValue();
            // A whole-valued real such as 2.0 becomes IntAttribute(2), while 2.5 stays a float
            // IntAttribute.
            return f == (int) f ? new IntAttribute((int) f) : new IntAttribute(f);
        }
        if (base instanceof COSBoolean) {
            return ((COSBoolean) base).getValue() ? PdfBoolean.TRUE : PdfBoolean.FALSE;
        }
        // Any other COS type, such as COSNull, maps to NullValue.INSTANCE.
        return NullValue.INSTANCE;
    }

    private void putEntries(MapAttribute map, COSDictionary dict) {
        for (Map.Entry<COSName, COSBase> e : dict.entrySet()) {
            // Each key becomes a PropertyKey of the same name, and each value is converted
            // recursively.
            map.put(new PropertyKey(e.getKey().getName()), fromCos(e.getValue()));
        }
    }
}
