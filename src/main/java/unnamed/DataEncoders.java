package unnamed;

import java.io.IOException;

/** Static encoders for primitive values. */
public final class DataEncoders {
    public static void encodeBoolean(Boolean value, WriterContext out) throws IOException {
        out.writeBoolean(value);
    }
}
