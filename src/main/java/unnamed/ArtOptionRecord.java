package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The options record of a shape: its properties, in the order added.
 */
public class ArtOptionRecord extends ArtRecord {
    public final List<ArtSimpleProperty> properties = new ArrayList<>();

    public void addProperty(ArtSimpleProperty property) {
        properties.add(property);
    }
}
