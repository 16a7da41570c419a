package unnamed;

import java.io.File;
import java.util.List;

/**
 * A protocol for components which can supply a list of files
 */
public interface FileListProvider
{
    List<File> getFiles();
}
