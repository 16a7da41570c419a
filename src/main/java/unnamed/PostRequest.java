package unnamed;

/**
 * Fixes the request method to POST and forwards every other constructor argument unchanged.
 */
public class PostRequest extends Request3 {

	public PostRequest(String name, String description, HttpRequestFactory collection, String route) {
		super(name, description, collection, Method2.POST, route);
	}
}
