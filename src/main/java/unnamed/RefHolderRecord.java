package unnamed;

/** Paragraph record holding a reference TextChunk
 */
public class RefHolderRecord extends Paragraph
    {

    public TextChunk getReference ()
        {
        return reference;
        }

    @Override
    public int type()
        {
        // Fixed type code that marks this record kind.
        return 15;
        }

	// ----------------------------- fields

    private static final long serialVersionUID = 1970670787169329006L;

    /**
     * Null until something assigns it.
     */
    public TextChunk reference;
    
    } // class RefHolderRecord
