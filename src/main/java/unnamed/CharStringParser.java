package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;

import com.tom_roush.fontbox.cff.Type2CharStringParser;

/**
 * Parses a Type 2 charstring, with its subroutine calls, into numbers and commands; fontbox's
 * Type2CharStringParser does the reading. A charstring whose bytes run out is reported as
 * EOFException.
 */
public class CharStringParser extends Type2CharStringParser {
    public CharStringParser(String fontName, String glyphName) {
        super(fontName, glyphName);
    }

    @Override
    public List<Object> parse(byte[] bytes, byte[][] globalSubrIndex, byte[][] localSubrIndex) throws EOFException {
        try {
            return super.parse(bytes, globalSubrIndex, localSubrIndex);
        } catch (EOFException e) {
            throw e;
        } catch (IOException e) {
            EOFException eof = new EOFException(e.getMessage());
            eof.initCause(e);
            throw eof;
        }
    }
}
