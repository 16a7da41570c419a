/*
 * Presents the streams of the StreamObject elements drawn from an Asn1EncodableVector as one
 * continuous byte stream. Both read methods open the first element's stream on their first call
 * and, whenever the current stream ends, move on to the next element's stream until the vector
 * yields null.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class ChainedStream extends InputStream {
    public final Asn1EncodableVector objects;
    public InputStream currentStream;
    /**
     * Stays true until a first stream is opened, so an initially empty vector is asked again on
     * each later read.
     */
    public boolean pendingStart = true;

    public ChainedStream(Asn1EncodableVector objects) {
        this.objects = objects;
    }

    /**
     * Null means the vector is exhausted; an element that is not a StreamObject fails the read
     * with an IOException.
     */
    public final StreamObject nextObject() throws IOException {
        Asn1Encodable2 nextElement = this.objects.nextElement();
        if (nextElement == null) {
            return null;
        }
        if (!(nextElement instanceof StreamObject)) {
            throw new IOException("unknown object encountered: " + nextElement.getClass());
        }
        return (StreamObject) nextElement;
    }

    @Override
    public int read() throws IOException {
        if (this.currentStream == null) {
            if (!this.pendingStart) {
                return -1;
            }
            StreamObject nextObject = nextObject();
            if (nextObject == null) {
                return -1;
            }
            this.pendingStart = false;
            this.currentStream = nextObject.getStream();
        }
        while (true) {
            int read = this.currentStream.read();
            if (read >= 0) {
                return read;
            }
            StreamObject nextObject2 = nextObject();
            if (nextObject2 == null) {
                this.currentStream = null;
                return -1;
            }
            this.currentStream = nextObject2.getStream();
        }
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        if (this.currentStream == null) {
            if (!this.pendingStart) {
                return -1;
            }
            StreamObject nextObject = nextObject();
            if (nextObject == null) {
                return -1;
            }
            this.pendingStart = false;
            this.currentStream = nextObject.getStream();
        }
        int totalRead = 0;
        while (true) {
            // Each pass asks only for what is still missing, placed after the bytes already
            // copied: with len 10 and 4 bytes from one stream, the next stream is asked for 6
            // bytes at off + 4.
            int numRead = this.currentStream.read(buf, off + totalRead, len - totalRead);
            if (numRead >= 0) {
                totalRead += numRead;
                if (totalRead == len) {
                    return totalRead;
                }
            } else {
                StreamObject nextObject2 = nextObject();
                if (nextObject2 == null) {
                    this.currentStream = null;
                    // Bytes already copied from earlier streams are returned before end is
                    // signalled; -1 comes only when this call copied none.
                    if (totalRead < 1) {
                        return -1;
                    }
                    return totalRead;
                }
                this.currentStream = nextObject2.getStream();
            }
        }
    }

}
