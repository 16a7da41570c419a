/*
 * Callback interface with one method that takes a String argument, called xml.
 */
package unnamed;

public interface StringCallback {
	void accept(String xml);
}
