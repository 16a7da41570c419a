/*
 * Option that pairs a fixed name with the active flag handled by its base class.
 */
package unnamed;

public class NamedOption extends BaseOption {
  public final String name;

  public NamedOption(boolean isActive, String name) {
    super(isActive);
    this.name = name;
  }

  /** Return our name. */
  public String getName() {
    return name;
  }
}
