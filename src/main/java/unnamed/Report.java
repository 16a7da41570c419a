package unnamed;

import java.io.File;
import java.util.Map;

/** A crash report on disk: one file, or a directory of files for a native crash. */
public interface Report {
    enum Type {
        JAVA,
        NATIVE
    }

    Map<String, String> getMetadata();

    String getDisplayName();

    File getDirectory();

    File[] listFiles();

    String getFileName();

    Type getType();

    void remove();
}
