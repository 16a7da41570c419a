package unnamed;

import java.io.IOException;

/** A protobuf-lite message: its serialized bytes and size, and writing it out. */
public interface MessageLite extends PartProvider {
    /** The message's serialized bytes. */
    ByteSequence toByteString();

    /** The message's serialized size in bytes. */
    int getSerializedSize();

    /** Writes the message to a coded output. */
    void writeTo(Codes out) throws IOException;
}
