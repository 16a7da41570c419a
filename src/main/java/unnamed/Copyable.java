package unnamed;

/** Interface for objects that can produce a copy of themselves. */
public interface Copyable extends MessageLite, Cloneable {

  /**
   * Returns a copy; because the interface also extends Cloneable, clone is permitted too.
   */
  Copyable copy();

}
