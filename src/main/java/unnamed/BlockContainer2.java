/*
 * Holds a versioned set of fixed-size byte blocks together with a header and a layout, and
 * converts it to and from bytes. parse reads the version, the header, a layout type code and then
 * as many blocks as that layout reports, each of the layout's block size. getEncoded writes the
 * same fields in the same order.
 */
package unnamed;

import org.bouncycastle.util.io.Streams;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class BlockContainer2 implements BinaryEncodable {

    public final int version;

    public final BlockHeader header;

    public final BlockLayout layout;

    public final byte[][] blocks;

    public BlockContainer2(final int version, final BlockHeader header, final BlockLayout layout, final byte[][] blocks) {
        this.version = version;
        this.header = header;
        this.layout = layout;
        this.blocks = blocks;
    }

    /**
     * Accepts an existing instance (returned as is), a DataInputStream, a byte array or any other
     * InputStream. Byte arrays and plain streams end up in the DataInputStream branch. Anything
     * else, null included, raises IllegalArgumentException.
     */
    public static BlockContainer2 parse(final Object o) throws IOException {
        if (o instanceof BlockContainer2)
            return (BlockContainer2) o;
        else if (o instanceof DataInputStream) {
            final DataInputStream i = (DataInputStream) o;
            final int version = i.readInt();
            // The header reads from the same stream right after the version, so it must consume
            // exactly its own bytes for the layout type code that follows to line up.
            final BlockHeader header = BlockHeader.parse(o);

            final BlockLayout hints = BlockLayout.forType(i.readInt());
            final int count = hints.getBlockCount();
            final byte[][] blocks = new byte[count][];
            for (int j = 0; j < count; j++) {
                // readFully throws EOFException if the stream ends before the block is full, so
                // truncated input never produces a short block.
                final byte[] block = new byte[hints.getBlockSize()];

                i.readFully(block);

                blocks[j] = block;
            }
            return new BlockContainer2(version, header, hints, blocks);
        } else if (o instanceof byte[]) {
            DataInputStream d = null;
            try {
                d = new DataInputStream(new ByteArrayInputStream((byte[]) o));
                return parse(d);
            } finally {
                if (d != null)
                    d.close();
            }
        } else if (o instanceof InputStream) {
            // The whole stream is buffered into memory first, then parsed through the byte-array
            // branch.
            return parse(Streams.readAll((InputStream) o));
        }
        throw new IllegalArgumentException("cannot parse " + o);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final BlockContainer2 that = (BlockContainer2) o;
        if (version != that.version) return false;
        if (header != null ? !header.equals(that.header) : that.header != null) return false;
        if (layout != null ? !layout.equals(that.layout) : that.layout != null) return false;
        // Blocks are compared by content rather than by array identity, which keeps equals
        // consistent with deepHashCode in hashCode.
        return Arrays.deepEquals(blocks, that.blocks);

    }

    @Override
    public byte[] getEncoded() {
        // Changing this order breaks round-tripping through parse, which expects version, header
        // bytes, layout type code and then the raw blocks.
        return ByteComposer.create()
                .writeInt(version)
                .writeBytes(header.getEncoded())
                .writeInt(layout.getType())
                .writeAll(blocks)
                .build();
    }

    @Override
    public int hashCode() {
        int result = version;
        result = 31 * result + (header != null ? header.hashCode() : 0);
        result = 31 * result + (layout != null ? layout.hashCode() : 0);
        result = 31 * result + Arrays.deepHashCode(blocks);
        return result;
    }
}
