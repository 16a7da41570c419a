package unnamed;

import java.io.IOException;

/** A protobuf-lite message: its serialized bytes and size, and writing it out. */
public interface Delta extends PartProvider {
    /** The message's serialized bytes. */
    ByteSequence OooO0O0();

    /** The message's serialized size in bytes. */
    int OooO0o0();

    /** Writes the message to a coded output. */
    void OooO0Oo(Codes out) throws IOException;
}
