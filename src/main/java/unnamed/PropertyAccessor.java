/*
 * Named float property that subclasses read from and write to objects of type T.
 */
package unnamed;

public abstract class PropertyAccessor<T> {
    public abstract float getValue(T object);
    public abstract void setValue(T object, float value);

    public final String name;

    public PropertyAccessor(String propertyName){
        name = propertyName;
    }
}
