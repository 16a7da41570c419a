package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

/**
 * Writes numbered indirect objects of a PDF to an output stream. Object numbers start at 1; an
 * optional PdfCodec encrypts strings and streams.
 */
public class PdfContent {

    public OutputStream os;
    public PdfCodec codec;
    public int nextNumber = 1;
    public int currentPage = 1;
    public int compressionLevel = -1;
    /** Resources shared by the content written here. */
    public MapAttribute source = new MapAttribute();
    public ObjectReference resource;
    public HashMap entries = new HashMap();

    public PdfContent(OutputStream os) {
        this.os = os;
    }

    public PdfCodec getCodec() {
        return codec;
    }

    public int nextObjectNumber() {
        return nextNumber++;
    }

    public ObjectReference createReference() {
        return new ObjectReference(0, nextObjectNumber());
    }

    /** The reference of this writer's root object, made on first use. */
    public ObjectReference getResource() {
        if (resource == null) {
            resource = createReference();
        }
        return resource;
    }

    public MapAttribute getSource() {
        return source;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getCompressionLevel() {
        return compressionLevel;
    }

    /** Registers a piece of content under a name; a null name uses a generated one. */
    public void addEntry(EntryCodec entry, PropertyKey name) {
        if (name == null) {
            name = new PropertyKey("Xf" + (entries.size() + 1));
        }
        entries.put(name, entry);
    }

    public void writeObject(Attribute2 object, ObjectReference ref) throws IOException {
        writeObject(object, ref.getObjectNumber(), ref.getGeneration());
    }

    public void writeObject(Attribute2 object, int number) {
        writeObject(object, number, 0);
    }

    public void addObject(Attribute2 object, ObjectReference ref) {
        writeObject(object, ref.getObjectNumber(), ref.getGeneration());
    }

    void writeObject(Attribute2 object, int number, int generation) {
        if (object == null) {
            object = NullValue.INSTANCE;
        }
        new PdfIndirectObject(number, generation, object, this).writeTo(os);
    }
}
