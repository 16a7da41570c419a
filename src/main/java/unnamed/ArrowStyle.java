/*
 * Enumerates six arrow styles.
 */
package unnamed;

public enum ArrowStyle {
    NONE,
    TRIANGLE,
    STEALTH,
    DIAMOND,
    OVAL,
    ARROW;

    /**
     * Builds a new array on each call, so a caller may change it without affecting other callers.
     */
    public static ArrowStyle[] all(){
        return new ArrowStyle[]{
                NONE,
                TRIANGLE,
                STEALTH,
                DIAMOND,
                OVAL,
                ARROW
        };
    }
}
