/*
 * Captures an OkHttp response's status code, headers and body text in a plain object; fromResponse
 * reads the whole body into a String and leaves the body null when the response has none.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Response;

public class HttpResponseData {
    public int statusCode;
    public String body;
    public Headers headers;

    public HttpResponseData(int statusCode, String body, Headers headers) {
        this.statusCode = statusCode;
        this.body = body;
        this.headers = headers;
    }

    public static HttpResponseData fromResponse(Response response) throws IOException {
        String bodyString = null;
        if (response.body() != null) {
            bodyString = response.body().string();
        }
        return new HttpResponseData(response.code(), bodyString, response.headers());
    }

    public String getBody() {
        return body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * OkHttp's Headers.get matches the name case-insensitively and returns the last such value, or
     * null if absent.
     */
    public String getHeader(String name) {
        return headers.get(name);
    }
}
