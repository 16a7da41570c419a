/*
 * Sends one OkHttp request and returns its response, or throws IOException.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/** Executes an HTTP request. */
public interface RequestExecutor {
    Response execute2(Request request) throws IOException;
}
