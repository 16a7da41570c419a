/*
 * Helpers that give a Set equality and a hash code based on its contents alone.
 */
package unnamed;

import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class SetHelper {

  public static boolean setEquals(Set<?> set, @NullableDecl Object object) {
    if (set == object) {
      return true;
    }
    if (object instanceof Set) {
      Set<?> o = (Set<?>) object;

      try {
        // For sets, equal sizes plus containment in one direction suffice; a NullPointerException
        // or ClassCastException from containsAll counts as unequal.
        return set.size() == o.size() && set.containsAll(o);
      } catch (NullPointerException | ClassCastException ignored) {
        return false;
      }
    }
    return false;
  }

  public static int hashCodeOf(Set<?> set) {
    int hashCode = 0;
    for (Object o : set) {
      // Summing element hashes, with null as 0, keeps the result independent of iteration order.
      hashCode += (o != null) ? o.hashCode() : 0;
      hashCode = ~~hashCode;
    }
    return hashCode;
  }
}
