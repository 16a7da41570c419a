/*
 * XML node view exposing a numeric id and a name.
 */
package unnamed;

public interface NamedEntity extends XmlNode {
    long getId();

    String getName();
}
