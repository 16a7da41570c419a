package unnamed;

import java.util.NoSuchElementException;
import java.util.Vector;

public class TokenReader
{
  /**
   * Used as a stack: nextToken returns the most recently added element first.
   */
  public Vector pushedBack = new Vector();

  /** The string to parse. */
  public String input;

  /** The current read location of the string to parse. */
  public int position = 0;

  /** The length of the string being parsed. */
  public int length;

  public TokenReader(String input) {
      this.input = input;
      length = input.length();
  }

  /**
   * Returns true if more tokens are available, otherwise false.
   */
  public boolean hasMoreTokens()
  {
    if (pushedBack.size() > 0)
        return true;

    // Advances position past whitespace as a side effect.
    skipWhitespace();

    return position < length;
  }

  /**
   * Returns the next token: a pushed-back token if there is one, otherwise a
   * quoted string, a single '=' or a run of characters up to whitespace or '='.
   */
  public String nextToken()
  {
    int size = pushedBack.size();
    if (size > 0) {
        String token = ((String)pushedBack.elementAt(size-1));
        pushedBack.removeElementAt(size-1);
        return token;
    }

    skipWhitespace();

    // Kept so an unterminated quote returns everything from the opening quote, e.g. "abc yields
    // "abc with the quote.
    int start = position;

    // No tokens left
    if (position >= length)
      throw new NoSuchElementException();

    char c = input.charAt(position);

    if (c == '"') {
      // A quoted string; backslashes are dropped from the result
      boolean sawQuote = false;
      position++;
      while (position < length) {
          char ch = input.charAt(position++);
          // The char after a backslash is skipped, so \" does not end the string; "a\"b" yields
          // a"b.
          if (ch == '\\') {
              sawQuote = true;
              if (position < length)
                  position++;
              continue;
          }
          if (ch == '"') {
              String rv = sawQuote
                      ?
                          unescapeQuoted(input.substring(start+1, position-1))
                      :
                        input.substring(start+1, position-1);
            return rv;
          }
      }
    } else if (c == '=') {
        // an equals sign is a token of its own
        position++;
    } else {
      // A simple string token
      while (position < length && ( "=".indexOf(input.charAt(position)) < 0 ) && !Character.isWhitespace(input.charAt(position)))
        position++;

    }
    return input.substring(start, position);
  }

    /**
     * Drops every backslash and keeps all other chars.
     */
    private String unescapeQuoted(String s) {
        StringBuffer buff = new StringBuffer();
        int len = s.length();
        for (int i = 0; i < len; i++) {
            char c = s.charAt(i);
            if (c == '\\') continue;
            buff.append(c);
        }
        return buff.toString();
    }


    /**
   * This is where whitespace gets ignored from the input.
   */
  public final void skipWhitespace()
  {
    while (position < length) {
      if (!Character.isWhitespace(input.charAt(position)))
        break;
      position++;
    }
  }
}
