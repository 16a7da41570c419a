/*
 * A schema type whose Factory encodes an XML string as UTF-8, parses it as a document and casts
 * the result to this type, so any other document type fails the cast.
 */
package unnamed;

/**
 * An element type of the office document schemas.
 */
public interface ShapeParser extends XmlNode {
    void begin();

    void readHeader();

    void skipSeparator();

    boolean hasNext();

    void next();

    final class Factory {
        public static ShapeParser parse(String xml) {
            return (ShapeParser) TypeFactory.parseDocument(new java.io.ByteArrayInputStream(xml.getBytes(java.nio.charset.StandardCharsets.UTF_8)), null, null);
        }
    }
}
