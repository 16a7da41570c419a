package unnamed;

/**
 * A transformation matrix written as a six-number array.
 */
public class MatrixArray extends ValueArray {
}
