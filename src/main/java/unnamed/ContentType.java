/*
 * Represents a MIME content type as a type, a subtype and an optional parameter list, either
 * parsed from text by the string constructor or built from parts. matches compares types
 * case-insensitively and lets a subtype starting with '*' on either side match any subtype;
 * matchesString parses its argument first and treats a parse failure as no match. toString
 * rebuilds "type/subtype" followed by the formatted parameters, and addParameter creates the
 * parameter list on first use.
 */
package unnamed;

public class ContentType {


    public String type;
    public String subtype;
    public MimeParameters parameters;

    public ContentType(String type, String subtype, MimeParameters parameters) {
        this.type = type;
        this.subtype = subtype;
        this.parameters = parameters;
    }
    public String getParameter(String name) {


        if (parameters == null) {
            return null;
        } else {
            return parameters.get(name);
        }
    }
    public MimeParameters getParameters() {


        return parameters;
    }
    public String getType() {


        return type;
    }
    public String getSubtype() {


        return subtype;
    }
    /**
     * A string that fails to parse yields false instead of propagating the exception.
     */
    public boolean matchesString(String s) {
        try {
            return matches(new ContentType(s));
        } catch (DocumentException2 ex) {
            return false;
        }
    }
    public boolean matches(ContentType cType) {
        if ((type != null || cType.getType() != null) &&
                (type == null || !type.equalsIgnoreCase(cType.getType())))
            return false;

        String sub = cType.getSubtype();
        if ((subtype != null && subtype.startsWith("*")) ||
                (sub != null && sub.startsWith("*")))
            return true;
        else if ((subtype == null && sub == null) ||
                (subtype != null && subtype.equalsIgnoreCase(sub)))
            return true;
        else
            return false;
    }
    public void addParameter(String name, String value) {


        // Creates the list lazily, so a type parsed without parameters can still gain some.
        if (parameters == null)
            parameters = new MimeParameters();
        parameters.set(name, value);
    }
    public void setParameters(MimeParameters parameters) {


        this.parameters = parameters;
    }

    @Override
    public String toString() {
        // Without both a type and a subtype the result is empty, even when parameters exist.
        if (type == null || subtype == null)
            return "";
        StringBuilder sb = new StringBuilder();
        sb.append(type).append('/').append(subtype);
        if (parameters != null) {

            // The offset counts the text as if it followed a Content-Type header name, so
            // parameters.format knows how many characters precede it; for "text/plain" it is 10 +
            // 14 = 24.
            int used = sb.length();
            used += "Content-Type: ".length();
            sb.append(parameters.format(used));
        }
        return sb.toString();
    }
    public ContentType(String s) throws DocumentException2 {
        Tokenizer tk = new Tokenizer(s,
                // MIME special characters
                "()<>@,;:\\\"\t []/?=");

        // get MIME type
        Tokenizer.Token t = tk.nextAnyToken();
        if (t.getType() != -1)
            throw new DocumentException2(
                    "In Content-Type string <" + s +
                            ">, expected MIME type, got " + t.getValue());
        type = t.getValue();

        t = tk.nextAnyToken();
        if ((char)t.getType() != '/')
            throw new DocumentException2(
                    "In Content-Type string <" + s +
                            ">, expected '/', got " + t.getValue());

        // get MIME subtype
        t = tk.nextAnyToken();
        if (t.getType() != -1)
            throw new DocumentException2(
                    "In Content-Type string <" + s +
                            ">, expected MIME subtype, got " + t.getValue());
        subtype = t.getValue();

        // Whatever follows the subtype, such as "; charset=x", goes to MimeParameters; a null
        // remainder leaves parameters null.
        String rest = tk.remainingText();
        if (rest != null)
            parameters = new MimeParameters(rest);
    }
}
