/*
 * Attribute that stands for null, built with 8 and the name "null"; INSTANCE is a shared copy.
 */
package unnamed;

public class NullValue extends Attribute2 {

    public static final NullValue INSTANCE = new NullValue();

    public NullValue() {
        super(8, "null");
    }

    @Override
    public String toString() {
        return "null";
    }

}
