package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of text style props, each found by its name.
 */
public class TextProps {
    public final List<VersionedLabel> props = new ArrayList<>();

    public VersionedLabel find(String name) {
        for (VersionedLabel prop : props) {
            if (prop.getLabel().equals(name)) {
                return prop;
            }
        }
        return null;
    }

    /**
     * The prop of that name, added with value 0 when the group lacks it.
     */
    public VersionedLabel getOrCreate(String name) {
        VersionedLabel prop = find(name);
        if (prop == null) {
            prop = new VersionedLabel(0, 0, name);
            props.add(prop);
        }
        return prop;
    }
}
