package unnamed;

import java.io.InputStream;

/** A named piece of a report: its bytes, and the compressed form filed with the report. */
public interface PayloadSource {
    InputStream getStream();

    String getName();

    DocumentRef.Payload.Data toPayload();
}
