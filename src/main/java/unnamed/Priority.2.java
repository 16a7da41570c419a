package unnamed;

/**
 * Constants are declared from highest to lowest priority.
 */
public enum Priority {
  /** Highest priority. */
  IMMEDIATE,

  /** High priority. */
  HIGH,

  /** Normal priority. */
  NORMAL,

  /** Lowest priority. */
  LOW;
}
