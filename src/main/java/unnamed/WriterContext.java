package unnamed;

import java.io.IOException;

/** Output that primitive values are encoded into. */
public interface WriterContext {
    void writeBoolean(boolean value) throws IOException;
}
