/*
 * Builds a parsed element from a JSON object using the given context.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser {

    ParsedElement parse(ParseContext ctx, JSONObject obj) throws JSONException;

}
