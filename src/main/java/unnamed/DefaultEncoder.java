/*
 * Expression subtype holding the encoder taken from Encoder.INSTANCE at construction.
 */
package unnamed;

public class DefaultEncoder extends Expression{
    public Encoder encoder = Encoder.INSTANCE.getInstance();
}
