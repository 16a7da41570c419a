/*
 * Names three access choices, reading, writing or both, with no fields or behavior of their own.
 */
package unnamed;

public enum AccessMode {
    READ,
    WRITE,
    READ_WRITE
}
