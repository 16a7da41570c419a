/*
 * Tokenizes PDF bytes from a RandomByteSource, which is built from a file path or a byte array.
 * nextToken skips whitespace and sets tokenType, tokenValue and hexString for one token.
 * parseIndirectReference reads ahead for an "n g R" reference and seeks back when the pattern
 * fails, so callers read those fields right after each call. getVersionChar and getStartXrefOffset
 * search the head and tail of the file for marker text, and readLineInto reads raw lines. All
 * reads share one position in the source, so each call leaves the cursor where the next one
 * starts.
 */
package unnamed;

import java.io.IOException;

public class PdfParser {
    /**
     * Marks the bytes that end a name or bare keyword: end of stream, NUL, the whitespace bytes
     * and the PDF delimiters; look up as delimiters[c + 1].
     */
    public static final boolean[] delimiters;

    static {
        // Indexed by character + 1 so that end of stream (-1) maps to index 0.
        boolean[] table = new boolean[257];
        table[0] = true;
        // NUL also counts as whitespace in whitespace(), so it ends a token like a space does.
        table[0 + 1] = true;
        table['\t' + 1] = true;
        table['\n' + 1] = true;
        table['\f' + 1] = true;
        table['\r' + 1] = true;
        table[' ' + 1] = true;
        table['%' + 1] = true;
        table['(' + 1] = true;
        table[')' + 1] = true;
        table['/' + 1] = true;
        table['<' + 1] = true;
        table['>' + 1] = true;
        table['[' + 1] = true;
        table[']' + 1] = true;
        delimiters = table;
    }

    public RandomByteSource source;
    /**
     * Token codes set by nextToken are 1 number, 2 string, 3 name, 4 comment, 5 '[', 6 ']', 7
     * '<<', 8 '>>' and 10 keyword; parseIndirectReference sets 9 for a reference.
     */
    public int tokenType;
    /**
     * Text of the last number, string, name or keyword; comments, brackets and dictionary markers
     * leave it empty.
     */
    public String tokenValue;
    /**
     * Meaningful only when tokenType is 2; other tokens leave it unchanged.
     */
    public boolean hexString;
    /**
     * Filled only when parseIndirectReference finds an "n g R" reference.
     */
    public int generation;
    public int objectNumber;

    public PdfParser(String path) {
        source = new RandomByteSource(path);
    }

    public PdfParser(byte[] bytes) {
        source = new RandomByteSource(bytes);
    }

    /**
     * Returns the object and generation numbers if the bytes start with "n g obj", else null.
     */
    public static int[] parseObjectHeader(byte[] bytes) {
        // Any failure ends in the catch and yields null, including parseInt throwing on a
        // non-integer such as "1.5".
        try {
            PdfParser parser = new PdfParser(bytes);
            if (parser.nextToken() && parser.getTokenType() == 1) {
                int number = parser.getTokenIntValue();
                if (parser.nextToken() && parser.getTokenType() == 1) {
                    int generationNumber = parser.getTokenIntValue();
                    if (!parser.nextToken()) {
                        return null;
                    }
                    if (!parser.getTokenValue().equals("obj")) {
                        return null;
                    }
                    // For "12 0 obj" this returns {12, 0}; nothing after obj is read.
                    return new int[]{number, generationNumber};
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Returns the value of one hex digit in either case, e.g. 'b' (98) and 'B' (66) both give 11,
     * or -1 for any other code, including end of stream.
     */
    public static int hex(int ch) {
        if (ch < 48 || ch > 57) {
            if (ch < 65 || ch > 70) {
                if (ch < 97 || ch > 102) {
                    return -1;
                }
                return (ch - 97) + 10;
            }
            return (ch - 65) + 10;
        }
        return ch - 48;
    }

    /**
     * True for NUL, tab, LF, FF, CR and space, which are the bytes that nextToken and readLineInto
     * skip.
     */
    public static final boolean whitespace(int ch) {
        if (ch != 0 && ch != 9 && ch != 10 && ch != 12 && ch != 13 && ch != 32) {
            return false;
        }
        return true;
    }

    public int getObjectNumber() {
        return this.objectNumber;
    }

    public void pushBack(int ch) {
        // End of stream (-1) is never pushed back as a byte.
        if (ch != -1) {
            this.source.pushBack((byte) ch);
        }
    }

    public char getVersionChar() throws IOException {
        this.source.moveTo(0);
        String head = readString(1024);
        int idx = head.indexOf("%PDF-");
        if (idx < 0) {
            throw new IOException("PDF header signature not found.");
        } else {
            // Leaves the cursor on the '%' of the signature.
            this.source.moveTo(idx);
            // For "%PDF-1.4" this reads the char at idx + 5 + 2, which is '4'.
            return head.charAt(idx + "%PDF-".length() + 2);
        }
    }

    public void close() {
        this.source.close();
    }

    /**
     * Returns the current position; seek uses it to rewind.
     */
    public int getFilePointer() throws IOException {
        return this.source.getFilePointer();
    }

    public RandomByteSource getSource() {
        return this.source;
    }

    public int getGeneration() {
        return this.generation;
    }

    public RandomByteSource copySource() {
        return new RandomByteSource(this.source);
    }

    public int getStartXrefOffset() throws IOException {
        // Searches at most the final 1024 bytes. For a 5000-byte file the search starts at 3976,
        // and a hit at 1000 in that text gives offset 4976, the 's' of startxref; a shorter file
        // is searched from offset 0.
        int size = 1024;
        if (1024 > this.source.length()) {
            size = this.source.length();
        }
        int start = this.source.length() - size;
        this.source.seek(start);
        String tail = readString(1024);
        // The last occurrence in the tail wins if there are several.
        int lastIdx = tail.lastIndexOf("startxref");

        if (lastIdx < 0) {
            throw new IOException("PDF startxref not found.");
        } else {
            return start + lastIdx;
        }
    }

    public String getTokenValue() {
        return this.tokenValue;
    }

    public int getTokenIntValue() {
        // Throws NumberFormatException for non-integer tokens such as "1.5" or keywords.
        return Integer.parseInt(this.tokenValue);
    }

    public int getTokenType() {
        return this.tokenType;
    }

    public boolean isHexString() {
        return this.hexString;
    }

    public boolean nextToken() throws IOException {
        int ch;
        do {
            ch = this.source.read();
        } while (ch != -1 && whitespace(ch));
        // Returns false only at end of stream; the token fields then keep their previous values.
        if (ch == -1) {
            return false;
        }
        // Comments, brackets and dictionary markers keep this empty value, because their buffer
        // stays null.
        this.tokenValue = "";
        StringBuffer buffer;
        switch (ch) {
            case 37: { // '%': comment up to the end of the line
                this.tokenType = 4;
                int c;
                // The CR or LF that ends the comment is consumed too, and the comment text is
                // discarded.
                do {
                    c = this.source.read();
                } while (c != -1 && c != 13 && c != 10);
                buffer = null;
                break;
            }
            case 40: { // '(': literal string
                buffer = new StringBuffer();
                this.tokenType = 2;
                this.hexString = false;
                // Counts the nesting depth of unescaped parentheses. The ')' that takes it to -1
                // closes the string and is not appended, so "(a(b)c)" yields a(b)c.
                int balance = 0;
                int b;
                while (true) {
                    b = this.source.read();
                    if (b == -1) {
                        break;
                    }
                    if (b == 40) {
                        balance++;
                    } else if (b == 41) {
                        balance--;
                    } else if (b == 92) {
                        // Escapes are handled before the balance check, so an escaped '(' or ')'
                        // falls to the default case, is appended as-is and never changes balance.
                        b = this.source.read();
                        boolean lineContinuation = false;
                        switch (b) {
                            // A backslash before a line break continues the string without adding
                            // a byte; a CRLF after the backslash is consumed as one break.
                            case 10:
                                lineContinuation = true;
                                break;
                            case 13:
                                b = this.source.read();
                                if (b != 10) {
                                    pushBack(b);
                                }
                                lineContinuation = true;
                                break;
                            case 98:
                                b = 8;
                                break;
                            case 102:
                                b = 12;
                                break;
                            case 110:
                                b = 10;
                                break;
                            case 114:
                                b = 13;
                                break;
                            case 116:
                                b = 9;
                                break;
                            default:
                                // For "\101" this gives 1, then 1*8+0 = 8, then 8*8+1 = 65 ('A').
                                // A non-octal byte ends the escape early and is pushed back. A
                                // three-digit result is masked to 0-255, so "\777" gives 255.
                                if (b >= 48 && b <= 55) {
                                    // octal escape of up to three digits
                                    b -= 48;
                                    int next = this.source.read();
                                    if (next >= 48 && next <= 55) {
                                        b = (b << 3) + next - 48;
                                        next = this.source.read();
                                        if (next >= 48 && next <= 55) {
                                            b = ((b << 3) + next - 48) & 0xff;
                                        } else {
                                            pushBack(next);
                                        }
                                    } else {
                                        pushBack(next);
                                    }
                                }
                                break;
                        }
                        if (lineContinuation) {
                            continue;
                        }
                        // End of stream right after a backslash leaves b at -1, which stops the
                        // loop and triggers the error below.
                        if (b < 0) {
                            break;
                        }
                    } else if (b == 13) {
                        // An unescaped CR or CRLF inside the string is stored as a single LF.
                        b = this.source.read();
                        if (b < 0) {
                            break;
                        }
                        if (b != 10) {
                            pushBack(b);
                            b = 10;
                        }
                    }
                    // Checked before appending, so the closing ')' is dropped.
                    if (balance == -1) {
                        break;
                    }
                    buffer.append((char) b);
                }
                // Reaching end of stream before the closing parenthesis throws, and the text read
                // so far is discarded.
                if (b == -1) {
                    throwSyntaxError("Error reading string");
                }
                break;
            }
            case 47: { // '/': name
                buffer = new StringBuffer();
                this.tokenType = 3;
                while (true) {
                    int c = this.source.read();
                    // A name ends at the first delimiter or whitespace byte, which is pushed back,
                    // or at end of stream, since delimiters[0] is true.
                    if (delimiters[c + 1]) {
                        pushBack(c);
                        break;
                    }
                    if (c == 35) { // '#' followed by two hex digits
                        // For example, "#20" gives (2 << 4) + 0 = 32, a space.
                        c = (hex(this.source.read()) << 4) + hex(this.source.read());
                    }
                    buffer.append((char) c);
                }
                break;
            }
            case 60: { // '<': dictionary start or hex string
                int high = this.source.read();
                // A second '<' starts a dictionary; otherwise high holds the first byte of the hex
                // string body.
                if (high == 60) {
                    this.tokenType = 7;
                    buffer = null;
                } else {
                    buffer = new StringBuffer();
                    this.tokenType = 2;
                    this.hexString = true;
                    // Starts at 0 so that an empty "<>" ends without error.
                    int low = 0;
                    while (true) {
                        if (whitespace(high)) {
                            high = this.source.read();
                            continue;
                        }
                        if (high != 62) {
                            // A byte that is not a hex digit, or end of stream, becomes -1 here
                            // and falls through to the error check.
                            high = hex(high);
                            if (high >= 0) {
                                low = this.source.read();
                                while (whitespace(low)) {
                                    low = this.source.read();
                                }
                                if (low != 62) {
                                    low = hex(low);
                                    if (low >= 0) {
                                        // Each pair of digits gives one char, e.g. "<4869>" yields
                                        // "Hi".
                                        buffer.append((char) ((high << 4) + low));
                                        high = this.source.read();
                                        continue;
                                    }
                                } else {
                                    // An odd final digit is padded with a zero nibble, so "<ABC>"
                                    // yields 0xAB then 0xC0.
                                    buffer.append((char) (high << 4));
                                }
                            }
                        }
                        // Only a closing '>' reached with both values non-negative ends cleanly;
                        // an invalid digit or end of stream throws.
                        if (high < 0 || low < 0) {
                            throwSyntaxError("Error reading string");
                        }
                        break;
                    }
                }
                break;
            }
            case 62: // '>': dictionary end
                // A lone '>' is valid only as the second half of ">>".
                if (this.source.read() != 62) {
                    throwSyntaxError("'>' not expected");
                }
                this.tokenType = 8;
                buffer = null;
                break;
            case 91: // '['
                this.tokenType = 5;
                buffer = null;
                break;
            case 93: // ']'
                this.tokenType = 6;
                buffer = null;
                break;
            default:
                buffer = new StringBuffer();
                // A sign, dot or digit starts a number, and later bytes may only be digits or
                // dots. So "-12.5" is one token, while "1e5" stops before the 'e'.
                if (ch == 45 || ch == 43 || ch == 46 || ch >= 48 && ch <= 57) {
                    // number
                    this.tokenType = 1;
                    do {
                        buffer.append((char) ch);
                        ch = this.source.read();
                    } while (ch != -1 && (ch >= 48 && ch <= 57 || ch == 46));
                } else {
                    // keyword or other bare token
                    this.tokenType = 10;
                    // Bare keywords such as obj, R, true or null run until a delimiter or
                    // whitespace byte.
                    do {
                        buffer.append((char) ch);
                        ch = this.source.read();
                    } while (!delimiters[ch + 1]);
                }
                // The byte that ended the number or keyword goes back to the source for the next
                // token.
                pushBack(ch);
                break;
        }
        if (buffer != null) {
            this.tokenValue = buffer.toString();
        }
        return true;
    }

    public int length() throws IOException {
        return this.source.length();
    }

    public void parseIndirectReference() throws IOException {
        String generationNumber = null;
        int position = 0;
        String objectNumberString = null;
        // State 0 expects the object number, state 1 the generation and state 2 the keyword R;
        // comment tokens are skipped without advancing the state.
        int state = 0;

        while (nextToken()) {
            if (this.tokenType == 4) {
                continue;
            }
            switch (state) {
                case 0:
                    if (this.tokenType != 1) {
                        // A first token that is not a number stays as the current token for the
                        // caller.
                        return;
                    }
                    // Position just after the first number, where the source is rewound if no
                    // reference follows.
                    position = this.source.getFilePointer();
                    objectNumberString = this.tokenValue;
                    break;
                case 1:
                    if (this.tokenType != 1) {
                        // A second token that is not a number means a plain number, e.g. "12
                        // /Name". The source is rewound and the first number is restored as the
                        // current token.
                        this.source.seek(position);
                        this.tokenType = 1;
                        this.tokenValue = objectNumberString;
                        return;
                    }
                    generationNumber = this.tokenValue;
                    break;
                default:
                    // For "12 0 R" the token becomes type 9 with objectNumber 12 and generation 0,
                    // while tokenValue still holds "R".
                    if (this.tokenType == 10 && this.tokenValue.equals("R")) {
                        this.tokenType = 9;
                        this.objectNumber = Integer.parseInt(objectNumberString);
                        this.generation = Integer.parseInt(generationNumber);
                        return;
                    }
                    // "12 0 obj" ends here: the source is rewound to just after 12 and the current
                    // token is the number 12, so 0 and obj are read again by later calls.
                    this.source.seek(position);
                    this.tokenType = 1;
                    this.tokenValue = objectNumberString;
                    return;
            }
            ++state;
        }
        // When input ends after one or two numbers, the first number is restored the same way.
        if (state > 0) {
            this.source.seek(position);
            this.tokenType = 1;
            this.tokenValue = objectNumberString;
        }
    }

    public void throwSyntaxError(String msg) throws IOException {
        // The reported pointer is where reading stopped, just past the byte that caused the error.
        throw new IOException(msg + " at file pointer " + this.source.getFilePointer());
    }

    public boolean readLineInto(byte[] bytes) throws IOException {
        // Skips leading whitespace, including blank lines, then copies bytes up to LF, CR or CRLF
        // into the array; the line break is not stored.
        int space = bytes.length;
        int c;
        if (space > 0) {
            do {
                c = read();
            } while (whitespace(c));
        } else {
            c = -1;
        }

        boolean endOfLine = false;
        int count = 0;
        while (!endOfLine && count < space) {
            if (c != -1 && c != 10) {
                if (c != 13) {
                    bytes[count] = (byte) c;
                    count++;
                } else {
                    // After a CR, one more byte is peeked and the position restored unless it is
                    // LF, so CRLF counts as one line end.
                    int position = getFilePointer();
                    if (read() != 10) {
                        seek(position);
                    }
                    endOfLine = true;
                }
            } else {
                endOfLine = true;
            }
            if (endOfLine || space <= count) {
                break;
            }
            c = read();
        }

        // When the array fills before the line ends, the rest of the line and its break are read
        // and discarded.
        if (count >= space) {
            // skip the rest of the line that did not fit
            boolean done = false;
            while (!done) {
                c = read();
                if (c != -1 && c != 10) {
                    if (c != 13) {
                        continue;
                    }
                    int position = getFilePointer();
                    if (read() != 10) {
                        seek(position);
                    }
                }
                done = true;
            }
        }

        // False only when end of stream came before any byte was stored.
        if (c == -1 && count == 0) {
            return false;
        }
        // When at least two slots remain, a space and 'X' are written after the content; the rest
        // of the array keeps its old bytes, and no length is returned.
        if (count + 2 <= space) {
            bytes[count] = 32;
            bytes[count + 1] = 88;
        }
        return true;
    }

    public int read() {
        return this.source.read();
    }

    /**
     * Reads up to i bytes, fewer at end of stream, mapping each byte 0-255 to the char with the
     * same code.
     */
    public String readString(int i) {
        StringBuffer stringBuffer = new StringBuffer();
        while (true) {
            int i2 = i - 1;
            if (i <= 0) {
                break;
            }
            int read = this.source.read();

            if (read == -1) {
                break;
            }
            stringBuffer.append((char) read);
            i = i2;
        }
        return stringBuffer.toString();
    }

    /**
     * Expects a position from getFilePointer(), not a character.
     */
    public void seek(int position) {
        this.source.seek(position);
    }
}
