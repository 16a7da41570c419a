/*
 * Splits a string into tokens: atoms, double-quoted strings, parenthesized comments, single
 * special characters and an end marker, typed -1, -2, -3, the character's code and -4. Each
 * advanceToken call scans from readPosition with the cursor position and then commits that cursor,
 * so successive nextToken or nextAnyToken calls walk the text in order. A stop character turns any
 * run that ends on something else into one trimmed string read up to that character.
 */
package unnamed;

public class Tokenizer {
    public String text;
    public int readPosition;
    public int tokenStart;
    public String delimiters;
    public boolean skipComments;
    public int position;
    public int length;

    /**
     * Shared end-of-input token; its type -4 is also what skipWhitespace returns at the end.
     */
    public static final Token END_TOKEN = new Token(-4, null);

    public Tokenizer(String remainingText, String value) {
        this(remainingText, value, true);
    }

    public Tokenizer(String input, String value, boolean flag) {
        text = "";
        delimiters = null;
        skipComments = false;
        readPosition = 0;
        position = 0;
        // A null input is read as empty text.
        if (input != null) text = input;
        skipComments = flag;
        delimiters = value;
        tokenStart = 0;
        readPosition = 0;
        position = 0;
        length = text.length();
    }

    /**
     * Strips only trailing space, tab, CR and LF; e.g. "ab  " gives "ab", and an all-whitespace
     * string gives "".
     */
    public static String trimTrailingWhitespace(String s) {
        int i;
        for (i = s.length() - 1; i >= 0; i--) {
            char c = s.charAt(i);
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                break;
            }
        }
        if (i < 0) {
            return "";
        }
        return s.substring(0, i + 1);
    }

    /**
     * Copies s[i, j) and drops each escaping backslash, keeping it only when flag is true; the
     * character after a backslash passes through literally. An unescaped CR is dropped, as is an
     * LF right after it, so x CR LF y becomes xy, while a lone LF stays.
     */
    public static String unescape(String s, int i, int j, boolean flag) {
        StringBuilder sb = new StringBuilder();
        boolean gotCR = false;
        boolean escaped = false;
        for (int k = i; k < j; k++) {
            char c = s.charAt(k);
            // a '\n' directly after a '\r' is dropped
            if (c != '\n' || !gotCR) {
                if (escaped) {
                    if (flag) sb.append('\\');
                    sb.append(c);
                    gotCR = false;
                    escaped = false;
                    continue;
                }
                if (c == '\\') {
                    gotCR = false;
                    escaped = true;
                    continue;
                }
                if (c == '\r') {
                    gotCR = true;
                    continue;
                }
                sb.append(c);
            }
            gotCR = false;
        }
        return sb.toString();
    }

    public final Token readQuoted(char c, boolean flag) throws DocumentException2 {
        int i = position;
        boolean flag1 = false;
        // A backslash skips the next character and, like a CR, marks the text as needing unescape;
        // otherwise the value is taken with a plain substring.
        for (char c2 = '\0'; position < length; position++) {
            c2 = text.charAt(position);
            if (c2 == '\\') {
                position++;
                flag1 = true;
            } else {
                if (c2 == '\r') {
                    flag1 = true;
                } else if (c2 == c) {
                    position++;
                    String s;
                    if (flag1) s = unescape(text, i, position - 1, flag);
                    else s = text.substring(i, position - 1);
                    // For a stop character other than a double quote, trailing whitespace is
                    // trimmed and position steps back onto the stop character, so the next read
                    // returns it as its own token.
                    if (c2 != '"') {
                        s = trimTrailingWhitespace(s);
                        position--;
                    }
                    return new Token(-2, s);
                }
            }
        }

        // An unclosed double quote fails. Other stop characters may run to the end of the text,
        // where a trailing backslash can push position past length, hence the clamp.
        if (c == '"') {
            throw new DocumentException2("Unbalanced quoted string");
        }

        if (position > length) position = length;
        String s3;
        if (flag1) s3 = unescape(text, i, position, flag);
        else s3 = text.substring(i, position);
        s3 = trimTrailingWhitespace(s3);
        return new Token(-2, s3);
    }

    public final Token readToken(char c, boolean flag) throws DocumentException2 {
        boolean flag1 = false;
        char c1 = c;
        if (position >= length) {
            return END_TOKEN;
        }
        if (skipWhitespace() == -4) {
            return END_TOKEN;
        }
        // Comments nest, with depth j counting unescaped parentheses, e.g. "(a(b)c)" gives the
        // comment a(b)c. When skipComments is set, the loop keeps skipping comments and whitespace
        // until other text appears.
        for (c1 = text.charAt(position); c1 == '('; c1 = text.charAt(position)) {
            int i = position + 1;
            position = i;
            int j = 1;
            for (; j > 0 && position < length; position++) {
                c1 = text.charAt(position);
                if (c1 == '\\') {
                    position++;
                    flag1 = true;
                } else {
                    if (c1 == '\r') flag1 = true;
                    else if (c1 == '(') j++;
                    else if (c1 == ')') j--;
                }
            }

            if (j != 0) {
                throw new DocumentException2("Unbalanced comments");
            }
            if (skipComments) {
                if (skipWhitespace() == -4) {
                    return END_TOKEN;
                }
            } else {
                String s = null;
                if (flag1) {
                    s = unescape(text, i, position - 1, flag);
                } else {
                    s = text.substring(i, position - 1);
                }
                return new Token(-3, s);
            }
        }
        if (c1 == '"') {
            position++;
            return readQuoted('"', flag);
        } else if (c1 < ' ' || c1 >= '\177' || delimiters.indexOf(c1) >= 0) {
            if (c <= '\0' || c1 == c) {
                position++;
                char ac[] = new char[1];
                ac[0] = (char) c1;
                String s1 = new String(ac);
                return new Token((int) c1, s1);
            }
            return readQuoted(c, flag);
        }
        // An atom ends at a special character, space, opening parenthesis or double quote. If that
        // character is not the stop character, position rewinds to the atom start and readQuoted
        // reads to the stop character; e.g. with '/' as a delimiter, nextToken(';') on
        // "text/plain; x" gives text/plain.
        int k = position;
        while (position < length) {
            c1 = text.charAt(position);
            if (c1 < ' ' || c1 >= '\177' || c1 == '(' || c1 == ' ' || c1 == '"' || delimiters.indexOf(
                    c1) >= 0) {
                if (c <= '\0' || c1 == c) {
                    return new Token(-1, text.substring(k, position));
                }
                position = k;
                return readQuoted(c, flag);
            }
            position++;
        }
        return new Token(-1, text.substring(k, position));
    }

    /**
     * Returns null once readPosition reaches the end, never an empty string.
     */
    public String remainingText() {
        if (readPosition >= text.length()) {
            return null;
        }
        return text.substring(readPosition);
    }

    public Token nextToken(char c) throws DocumentException2 {
        Token token = advanceToken(c, false);
        return token;
    }

    public Token nextAnyToken() throws DocumentException2 {
        Token token = advanceToken('\0', false);
        return token;
    }

    /**
     * The cursor is committed only after readToken returns, so a thrown exception leaves
     * readPosition unchanged. A flag of true keeps backslashes in unescaped values.
     */
    public Token advanceToken(char c, boolean flag) throws DocumentException2 {
        position = readPosition;
        Token token = readToken(c, flag);
        readPosition = position;
        tokenStart = position;
        return token;
    }

    /**
     * Returns the index of the first non-whitespace character, or -4 at the end, leaving position
     * there.
     */
    public final int skipWhitespace() {
        do {
            if (position >= length) {
                return -4;
            }
            char c = text.charAt(position);
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return position;
            }
            position++;
        } while (true);
    }

    public static class Token {
        public int type;
        public String value;

        public Token(int i, String s) {
            type = 0;
            value = null;
            type = i;
            value = s;
        }

        public int getType() {
            return type;
        }

        public String getValue() {
            return value;
        }
    }

}
