/*
 * Holds an Instruction with exactly two integer values and answers match queries against them.
 * withSettings builds a copy that carries the given Settings3, and the match methods compare the
 * kind and both values.
 */
package unnamed;

public final class PairSpec extends Instruction {
   public final int firstValue;
   public final int secondValue;

   public PairSpec(String key, String name, String description, int kind, int firstValue, int secondValue) {
      super(key, name, description, kind);
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   @Override
   public Value withSettings(Settings3 settings3) {
      // Builds a new instance with the same fields, so the Settings3 is set on the copy and the
      // original keeps its own settings.
      Value k = new PairSpec(this.key, this.name, this.description, this.kind, this.firstValue, this.secondValue);
      k.settings = settings3;
      return k;
   }

   @Override
   public int getValue(int index) {
      // Any index other than 0 returns the second value, so index 5 yields secondValue rather than
      // failing.
      return index == 0 ? this.firstValue : this.secondValue;
   }

   @Override
   public int getValueCount() {
      return 2;
   }

   @Override
   public boolean matchesValues(int[] values, int count) {
      // The count check runs first, so values is not read when count differs from 2.
      return count == 2 && values[0] == this.firstValue && values[1] == this.secondValue;
   }

   @Override
   public boolean matchesPair(int first, int second) {
      return first == this.firstValue && second == this.secondValue;
   }

   @Override
   public boolean matchesKindAndPair(int kind, int first, int second) {
      return kind == this.kind && first == this.firstValue && second == this.secondValue;
   }

   @Override
   public boolean matchesKindAndValues(int kind, int[] values, int count) {
      return kind == this.kind && count == 2 && values[0] == this.firstValue && values[1] == this.secondValue;
   }
}
