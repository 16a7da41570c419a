/*
 * Builds an EventTransport from a string, a value class, an Encoding and a transformer from values
 * to bytes.
 */
package unnamed;

public interface TransportFactory {
    <T> EventTransport<T> createTransport(String s, Class<T> class1, Encoding schema, Transformer3<T, byte[]> transformer3);
}
