/*
 * Declares a self-typed comparable contract exposing ordinal, descriptor, syntax type and flags,
 * plus two combine operations.
 */
package unnamed;

public interface Dimensioned2<T extends Dimensioned2<T>> extends Comparable<T>{
  int getOrdinal();
  Descriptor2 getDescriptor();
  JavaType getSyntax();
  boolean isNative();
  boolean isOptional();

  MessageLiteBuilder accumulate(MessageLiteBuilder accumulator, MessageLite delta);
  Copyable merge(Copyable accumulator, Copyable other);
}
