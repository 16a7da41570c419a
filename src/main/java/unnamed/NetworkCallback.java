/*
 * Receives a finished request's URL, code, error, body and headers.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface NetworkCallback {
    public abstract void onResponse(String url, int code, Throwable reason, byte[] body, Map<String, List<String>> headers);
}
