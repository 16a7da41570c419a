/*
 * IOException for failed HTTP requests that keeps a status code; all four constructors end in the
 * one taking message, code and cause.
 */
package unnamed;

import java.io.IOException;

public final class HttpException2 extends IOException {

    private static final long serialVersionUID = 1;

    public final int statusCode;

    public HttpException2(final int statusCode) {
        // For example, 404 gives a message ending in "status code: 404".
        this("Http request failed with status code: " + statusCode, statusCode);
    }

    public HttpException2(final String message) {
        // An error built from a message alone stores -1 as its status code.
        this(message, -1);
    }

    public HttpException2(final String message, final int statusCode) {
        this(message, statusCode, null);
    }

    public HttpException2(final String message, final int statusCode, final Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }

}
