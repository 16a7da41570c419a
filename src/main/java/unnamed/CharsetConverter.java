/*
 * Converts between byte arrays and text, or single characters, in a named encoding.
 */
package unnamed;

public interface CharsetConverter {
    String byteToChar(byte[] bytes, String encoding);

    byte[] charToByte(char c, String encoding);

    byte[] charToByte(String text, String encoding);
}
