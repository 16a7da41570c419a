package unnamed;

/** The XML bean of a configured engine part. */
public interface Repository extends XmlNode {}
