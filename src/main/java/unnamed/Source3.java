package unnamed;

import java.io.IOException;

/** Data that can be read again from its start; the factory wraps data of one type. */
public interface Source3<T> {
    T read() throws IOException;

    void close();

    interface SourceFactory<T> {
        Source3<T> build(T data);

        Class<T> getType();
    }
}
