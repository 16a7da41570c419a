/*
 * Holds a public mutable long that get() returns as its value.
 */
package unnamed;

public final class ElapsedTime extends LongValueSource {
   public long value;

   @Override
   public long get() {
      return this.value;
   }
}
