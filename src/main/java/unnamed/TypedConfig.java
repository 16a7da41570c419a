package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A sheet part of a spreadsheet: its name and its worksheet XML, read from and written to the
 * part's stream.
 */
public class TypedConfig extends Expression {
    private static final String EMPTY_WORKSHEET =
            "<worksheet xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\"/>";

    public String name;
    public XmlNode worksheet;

    public TypedConfig() {
    }

    public String getName() {
        return name;
    }

    public void read(InputStream is) {
        worksheet = TypeFactory.parseDocument(is, null, null);
    }

    public void write(OutputStream out) {
        try {
            if (worksheet instanceof TypeFactory.ElementNode) {
                ((TypeFactory.ElementNode) worksheet).save(out);
            } else {
                out.write(EMPTY_WORKSHEET.getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The tables among the parts this sheet relates to. */
    public List<LookupSheet> getLookupSheets() {
        List<LookupSheet> tables = new ArrayList<>();
        for (Expression related : getExpressions()) {
            if (related instanceof LookupSheet) {
                tables.add((LookupSheet) related);
            }
        }
        return tables;
    }
}
