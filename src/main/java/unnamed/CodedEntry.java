/*
 * An entry tagged with a numeric code, which also reaches the superclass as a lowercase hex
 * string.
 */
package unnamed;

import java.util.List;

public class CodedEntry extends BaseEntry {

    public final int code;

    public CodedEntry(
            final ResourceOpener resourceOpener,
            final String name,
            final int code,
            final int dataLength,
            final List<Object> escapedValues,
            final int decodedOffset,
            final int decodedLength) {

        // %04x pads to at least four hex digits, e.g. code 26 becomes "001a"; codes above 0xffff
        // give more digits.
        super(resourceOpener,
                name,
                String.format("%04x", code),
                dataLength,
                escapedValues,
                decodedOffset,
                decodedLength);

        this.code = code;
    }
}
