package unnamed;

import java.util.List;

/**
 * A named entry of a resource: the opener it is read through, its key, the length of its data,
 * its escaped values and where its decoded part lies.
 */
public class BaseEntry {
    public final ResourceOpener resourceOpener;
    public final String name;
    public final String key;
    public final int dataLength;
    public final List<Object> escapedValues;
    public final int decodedOffset;
    public final int decodedLength;

    public BaseEntry(ResourceOpener resourceOpener, String name, String key, int dataLength,
                     List<Object> escapedValues, int decodedOffset, int decodedLength) {
        this.resourceOpener = resourceOpener;
        this.name = name;
        this.key = key;
        this.dataLength = dataLength;
        this.escapedValues = escapedValues;
        this.decodedOffset = decodedOffset;
        this.decodedLength = decodedLength;
    }
}
