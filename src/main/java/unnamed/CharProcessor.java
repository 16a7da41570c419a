/*
 * Declares one callback over a char range with style and attribute arrays, returning a boolean.
 */
package unnamed;

public interface CharProcessor {

    boolean processChars(int start, int length, int aStyle, char[] os, CharAttribute[] mutator);
}
