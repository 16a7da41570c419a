package unnamed;

/**
 * Declares an XML node that exposes a NamedColor through getReader.
 */
public interface RandomAccessSource extends XmlNode
{
    NamedColor getReader();
}
