/*
 * Ignores the response text and, when a callback is given, passes it a fixed string.
 */
package unnamed;

public class DefaultResponseHandler implements ResponseHandler
{

	public String name = "DefaultHandler";

	@Override
	public void onResponse(String response, StringCallback callback)
	{
		if(callback != null)
			callback.accept("DefaultHandler response data");
	}
}
