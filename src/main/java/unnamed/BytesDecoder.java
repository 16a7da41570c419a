/*
 * Turns a raw byte array into a decoded result.
 */
package unnamed;

public interface BytesDecoder {
    DecodedResult decode(byte[] bytes);
}
