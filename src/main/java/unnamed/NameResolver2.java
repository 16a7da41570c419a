/*
 * Looks up a LogSink for a given name.
 */
package unnamed;

public interface NameResolver2 {

	LogSink resolve(String name);
}
