/*
 * An exception that keeps the response, endpoint and status code passed to its constructor, stored
 * unchanged in public fields beside the message.
 */
package unnamed;

public class ServiceException extends BaseException {

    private static final long serialVersionUID = 514540454964476947L;

    public Response2 response;

    public String endpoint;

    public int statusCode;

    public ServiceException(Response2 response, String endpoint, int statusCode, String msg) {
        super(msg);
        this.response = response;
        this.endpoint = endpoint;
        this.statusCode = statusCode;
    }
}
