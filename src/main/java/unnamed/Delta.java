package unnamed;

import java.io.IOException;

/** A message of the renamed protobuf-lite runtime. */
public interface Delta extends PartProvider {
    /** The message's serialized bytes. */
    ByteSequence OooO0O0();

    /** The message's serialized size in bytes. */
    int OooO0o0();

    /** Writes the message to a coded output. */
    void OooO0Oo(Codes out) throws IOException;
}
