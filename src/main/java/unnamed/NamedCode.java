/*
 * Pairs a string name with a short numeric code for implementers.
 */
package unnamed;

public interface NamedCode {
    String getName();
    short getCode();
}
