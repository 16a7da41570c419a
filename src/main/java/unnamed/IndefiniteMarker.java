package unnamed;

/**
 * A formula token whose data follows the formula (an array constant): in the token stream it
 * takes a fixed 8 bytes.
 */
public abstract class IndefiniteMarker extends Token {
}
