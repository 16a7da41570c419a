package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Where a compound file's bytes are read from: a block of a given size at a given position.
 */
public abstract class Storage {
    public abstract ByteBuffer readBuffer(int size, long position) throws IOException;

    public abstract long size() throws IOException;

    public abstract void close() throws IOException;
}
