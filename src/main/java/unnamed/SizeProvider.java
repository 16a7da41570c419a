/*
 * Declares a single int-valued size method for implementers to supply.
 */
package unnamed;

public interface SizeProvider {

    int size();

}
