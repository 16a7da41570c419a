/*
 * Runs one request on the calling thread through a NetworkFetcher and hands the response code,
 * headers, body or exception to a listener. run opens the connection, reads the code, headers and
 * body, disconnects, and reports the result through notifyResult on every path. notifyResult posts
 * the callback to the fetcher's executor, so the listener runs there and not on the fetching
 * thread.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public final class HttpFetchTask implements Runnable{
    public final URL url;
    public final byte[] body;
    public final AppComponent listener;
    public final Map<String, String> headers;
    public final String key;
    public final NetworkFetcher client;

    public HttpFetchTask(NetworkFetcher client, String key, URL url, byte[] body, Map headers, AppComponent listener) {
        this.client = client ;
        Preconditions2.checkNotEmpty(key);
        Preconditions2.checkNotNull(url);
        Preconditions2.checkNotNull(listener);
        this.url = url;
        this.body = null;
        this.listener = listener;
        this.key = key;
        this.headers = null;
    }

    public final void notifyResult(final int code, final Exception e, final byte[] responseBody,
                      final Map<String, List<String>> headers) {
        client.getExecutor().postWorker(() -> {
            listener.handleResponse(key, code, e, responseBody, headers);
        });
    }

    @Override
    public final void run() {
        client.ensureInitialized();
        Map<String, List<String>> headerFields = null;
        // The code stays 0 and headerFields stays null if the failure comes before the response is
        // read.
        int responseCode = 0;
        HttpURLConnection connection = null;
        byte[] responseBody;
        try {
            connection = client.openConnection(url);
            responseCode = connection.getResponseCode();
            headerFields = connection.getHeaderFields();
            responseBody = NetworkFetcher.fetchBytes(client,connection);
        } catch ( IOException e) {
            if (connection != null) {
                connection.disconnect();
            }
            notifyResult(responseCode, e, null, headerFields);
            return;
        } catch ( Throwable throwable) {
            if (connection != null) {
                connection.disconnect();
            }
            notifyResult(responseCode, null, null, headerFields);
            throw throwable;
        }
        connection.disconnect();
        notifyResult(responseCode, null, responseBody, headerFields);
    }
}
