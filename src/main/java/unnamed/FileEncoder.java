package unnamed;

import com.bumptech.glide.load.Options;

import java.io.File;

/** Writes data to a file; true on success. */
public interface FileEncoder<T> {
    boolean write(T data, File file, Options options);
}
