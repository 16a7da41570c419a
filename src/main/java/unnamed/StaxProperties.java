/*
 * Answers property queries from the KNOWN_PROPERTIES table and tracks two bit sets. flags holds
 * each feature's current on or off state. features records which features have ever been set.
 * setFlag updates both sets, and isFullyEnabled needs a bit to be set in both.
 */
package unnamed;

import java.util.HashMap;

/**
 * Known StAX2 property names and feature flags.
 */
public abstract class StaxProperties
{
    public final static HashMap<String, Integer> KNOWN_PROPERTIES = new HashMap<>(16);

    public int flags;

    public int features;

    static {
        {
            int current = 1;
            KNOWN_PROPERTIES.put("org.codehaus.stax2.implName", current++);
            KNOWN_PROPERTIES.put("org.codehaus.stax2.implVersion", current++);
            KNOWN_PROPERTIES.put("org.codehaus.stax2.supportsXml11", current++);
            KNOWN_PROPERTIES.put("org.codehaus.stax2.supportXmlId", current++);
            // Maps the second name to id 1, so it returns the same value as implName.
            KNOWN_PROPERTIES.put("http://java.sun.com/xml/stream/properties/implementation-name", 1);
        }
    }

    public StaxProperties(int flags, int features)
    {
        this.flags = flags;
        this.features = features;
    }

    public Object getProperty(String name, boolean strict)
    {
        final Integer ID = KNOWN_PROPERTIES.get(name);
        if (ID != null) {
            switch (ID) {
                case 1:
                    return "aalto";
                case 2:
                    return "0.9";
                case 3:
                    return Boolean.FALSE;

                case 4:
                    return Boolean.FALSE;
            }
        }

        // Unknown names throw only when strict is true; otherwise they return null.
        if (strict) {
            throw new IllegalArgumentException("Unrecognized property '"
                + name + "'");
        }
        return null;
    }

    public final boolean isFullyEnabled(int features)
    {
        return isFlagSet(features) && isFeatureSet(features);
    }

    public final boolean isFlagSet(int feat)
    {
        return (flags & feat) != 0;
    }

    public final boolean isFeatureSet(int feat)
    {
        return (features & feat) != 0;
    }

    /**
     * Always marks the bit in features, even when turning it off. For example, with flags 01 and
     * features 11, setFlag(2, false) leaves flags 01 and features 11.
     */
    public final void setFlag(int feat, boolean state)
    {
        if (state) {
            flags |= feat;
        } else {
            flags &= ~feat;
        }
        features |= feat;
    }

    public boolean hasProperty(String name)
    {
        return KNOWN_PROPERTIES.containsKey(name);
    }

    /**
     * Unknown ids throw. Known ids store nothing and return false.
     */
    public boolean setProperty(String id, Object value)
    {
        Integer I = KNOWN_PROPERTIES.get(id);
        if (I == null)
            throw new IllegalArgumentException("Unrecognized property '" + id + "'");

        return false;
    }
}
