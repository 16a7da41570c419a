/*
 * Specific RangeException that either passes the fixed arguments 1 and 20 to its parent or wraps a
 * given RangeValue.
 */
package unnamed;

public final class ValueRangeException extends RangeErrors.RangeException {
   private static final long serialVersionUID = -8327096662768731142L;

   public ValueRangeException() {
      super(1, 20);
   }

   public ValueRangeException(RangeValue value) {
      super(value, null);
   }
}
