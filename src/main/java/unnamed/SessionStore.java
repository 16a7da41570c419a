package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

public abstract class SessionStore implements Closeable {
    public abstract ServiceBundle getSession();
    /**
     * A builder receives a Context before build is called.
     */
    public interface Builder {
        Builder withContext(Context context);
        SessionStore build();
    }

    public abstract DataStore getCache();

    @Override
    public void close() throws IOException {
        // Closing the store closes the cache returned by getCache.
        getCache().close();
    }
}
