/*
 * Passes every network response callback, with all five arguments unchanged, to the AppComponent
 * given at construction.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ForwardingHandler implements NetworkCallback {
    public final AppComponent delegate;

    public ForwardingHandler(AppComponent delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResponse(String name, int status, Throwable error, byte[] data, Map<String, List<String>> headers) {
        this.delegate.handleResponse(name, status, error, data, headers);
    }
}
