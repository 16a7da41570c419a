package unnamed;

import javax.mail.internet.ParameterList;
import javax.mail.internet.ParseException;

/**
 * The parameters of a MIME header value (";name=value" pairs), kept in android-mail's ParameterList.
 */
public class MimeParameters {
    public final ParameterList list;

    public MimeParameters() {
        list = new ParameterList();
    }

    public MimeParameters(String s) throws DocumentException2 {
        ParameterList parsed;
        try {
            parsed = new ParameterList(s);
        } catch (ParseException e) {
            throw new DocumentException2(e.getMessage());
        }
        list = parsed;
    }

    public String get(String name) {
        return list.get(name);
    }

    public void set(String name, String value) {
        list.set(name, value);
    }

    /** The parameters as header text, folded for a line already used up to column used. */
    public String format(int used) {
        return list.toString(used);
    }
}
