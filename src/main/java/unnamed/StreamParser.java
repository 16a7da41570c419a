package unnamed;

import java.io.IOException;

public class StreamParser implements Asn1Encodable2, LoadedObjectSource {
    public Asn1EncodableVector stream;

    public StreamParser(Asn1EncodableVector stream) {
        this.stream = stream;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        // The checked IOException is wrapped in the unchecked Asn1Exception, keeping its message
        // and cause.
        try {
            return createParser();
        } catch (IOException e) {
            throw new Asn1Exception(e.getMessage(), e);
        }
    }

    @Override
    public Asn1Primitive createParser() throws IOException {
        return new SortedSetObject(stream.readVector(), false);
    }
}
