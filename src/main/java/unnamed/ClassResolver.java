/*
 * Interface mapping a Class to a Serializer typed for that same class.
 */
package unnamed;

public interface ClassResolver {

  <T> Serializer<T> resolve(Class<T> clazz);

}
