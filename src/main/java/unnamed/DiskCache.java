/*
 * Cache interface that maps keys to files, passes fetched files to an acceptor, and is created by
 * a builder.
 */
package unnamed;

import java.io.File;

public interface DiskCache {

    File resolveFile(CacheKey expression);

    void fetch(CacheKey expression, FileAcceptor accepter);


    interface FileAcceptor {
        boolean accept(File file);
    }

    public interface Builder {

        DiskCache build();
    }

}
