/*
 * Lists ten placement rules: five plain ones, then their five parent counterparts.
 */
package unnamed;

public enum RelativeRule {
  CENTER,

  TO_LEFT,

  TO_RIGHT,

  ALIGN_LEFT,

  ALIGN_RIGHT,

  CENTER_PARENT,

  TO_PARENT_LEFT,

  TO_PARENT_RIGHT,

  ALIGN_PARENT_LEFT,

  ALIGN_PARENT_RIGHT;
}
