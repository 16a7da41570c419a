package unnamed;

/**
 * MIME type table entry.
 */
public class MimeTypeEntry {

    /**
     * The first value of the entry.
     */
    public String type;

    /**
     * The second value of the entry.
     */
    public String subtype;

    /**
     * Both values are stored as given; a null prints as "null" in toString.
     */
    public MimeTypeEntry(String type, String sub) {
        this.type = type;
        this.subtype = sub;
    }

    /**
     * Get the first value of the entry.
     *
     * @return the mime type
     */
    public String getType() {
        return this.type;
    }

    /**
     * A text representation of the Entry.
     *
     * @return a string
     */
    @Override
    public String toString() {
        return "MIMETypeEntry: " + type + ", " + this.subtype;
    }
}
