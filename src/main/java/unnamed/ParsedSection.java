package unnamed;

import java.io.IOException;

/**
 * The parsed sections. This takes a TableEntry instance and parses out
 * the result of the parsed table.
**/
public class ParsedSection extends TableEntry {
    
	// Caches the parsed table
    public Record result;

    /**
     * Initialize the instance with the font it will reference to.
     * 
     * @param ttf
     *            the font
     */
    public ParsedSection(TrueTypeFont ttf) {
        super(ttf);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void parse(TrueTypeFont ttf, FontDataReader data) throws IOException {
    	// getLength() is used as the number of bytes to read.
    	byte[] contents = data.readBytes((int) this.getLength());

    	Parser parser = new Parser();
    	final ContextHolder prefix = new ContextHolder(this.source);
    	
    	// Only the first record is kept; the parser must return at least one.
    	Record parsed = (Record) parser.parseRecords(contents, prefix).get(0);

    	this.result = parsed;
    	// visited is set only after a successful parse.
    	this.visited = true;
    }

    public Record getResult() {
    	return this.result;
    }

    /**
     * Holds the font that the parser reads from.
     */
    public static class ContextHolder implements Parser.ParserListener {
        public final TrueTypeFont context;

        public ContextHolder(TrueTypeFont context) {
            this.context = context;
        }
    }
}
