/*
 * Wraps a named byte array as a payload source: getStream serves the raw bytes, while toPayload
 * gzips them and builds a keyed Data message from the result. Null or zero-length data counts as
 * empty, so both paths return null for it. An IOException during compression also makes toPayload
 * return null.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedPayload implements PayloadSource {
    public final String key;
    public final String name;
    public final byte[] rawData;

    public CompressedPayload(String key, String name, byte[] data) {
        this.key = key;
        this.name = name;
        this.rawData = data;
    }

    /**
     * Returns a complete gzip stream of rawData, or null when the data is empty or an IOException
     * occurs.
     */
    public final byte[] compress() {
        if (isEmpty()) {
            return null;
        }
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] compressed;
            try {
                GZIPOutputStream gzip = new GZIPOutputStream(output);
                try {
                    gzip.write(this.rawData);
                    // finish writes the remaining compressed data and the gzip trailer into output
                    // before toByteArray copies it; without it the copied bytes would be an
                    // incomplete gzip stream.
                    gzip.finish();
                    compressed = output.toByteArray();
                } catch (Throwable th) {
                    try {
                        gzip.close();
                    } catch (Throwable ignored) {
                    }
                    throw th;
                }
                gzip.close();
            } catch (Throwable th) {
                try {
                    output.close();
                } catch (Throwable ignored) {
                }
                throw th;
            }
            output.close();
            return compressed;
        } catch (IOException e) {
            return null;
        }
    }

    public final boolean isEmpty() {
        byte[] data = this.rawData;
        return data == null || data.length == 0;
    }

    @Override // unnamed.PayloadSource
    public InputStream getStream() {
        if (isEmpty()) {
            return null;
        }
        // Each call returns a fresh stream starting at byte 0, reading the same array rather than
        // a copy.
        return new ByteArrayInputStream(this.rawData);
    }

    @Override // unnamed.PayloadSource
    public String getName() {
        return this.name;
    }

    @Override // unnamed.PayloadSource
    public DocumentRef.Payload.Data toPayload() {
        // A null here means empty data or a compression failure; the caller can't tell which.
        byte[] compressed = compress();
        if (compressed == null) {
            return null;
        }
        return DocumentRef.Payload.Data.newBuilder().setData(compressed).setKey(this.key).build();
    }
}
