/*
 * Returns whatever Component ComponentProvider.get gives on each call.
 */
package unnamed;

public final class ObjectFactory {

    public static Component create() {
        return ComponentProvider.get();
    }
}
