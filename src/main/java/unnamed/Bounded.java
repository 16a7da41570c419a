/*
 * Marker interface with no members, whose type parameter is bounded by Identifiable.
 */
package unnamed;

public interface Bounded<T extends Identifiable> {

}
