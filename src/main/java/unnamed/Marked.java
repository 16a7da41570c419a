package unnamed;

/** Marker interface for nodes. */

public interface Marked extends XmlNode
{}
