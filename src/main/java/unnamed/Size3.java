/*
 * Three size levels; all() returns a fresh array of them in declaration order.
 */
package unnamed;

public enum Size3 {
  SMALL, MEDIUM, LARGE;

  public static Size3[] all() {
    return new Size3[] { SMALL, MEDIUM, LARGE };
  }


}
