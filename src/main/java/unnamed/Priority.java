/*
 * Shared priority constants for levels one to six, plus HIGHEST at level zero. The constructor
 * keeps no level, so instances differ only by identity.
 */
package unnamed;

public class Priority {

  public Priority(int level) {}

  public static final Priority LEVEL_1 = new Priority(1);

  public static final Priority LEVEL_2 = new Priority(2);

  public static final Priority LEVEL_3 = new Priority(3);

  public static final Priority LEVEL_4 = new Priority(4);

  public static final Priority LEVEL_5 = new Priority(5);
  public static final Priority LEVEL_6 = new Priority(6);
  public static final Priority HIGHEST = new Priority(0);
}
