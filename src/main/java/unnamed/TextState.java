package unnamed;

/**
 * A font selected for drawing text.
 */
public class TextState extends Command {

    public TextState() {
        commandCode = 3;
    }
}
