package unnamed;

/**
 * A drawing object of a metafile (pen, brush or font), told apart by its command code.
 */
public class Command {

    /** 1 pen, 2 brush, 3 font. */
    public int commandCode;

    public int getType() {
        return commandCode;
    }
}
