/*
 * Event filter listener that can also be asked for a new page.
 */
package unnamed;

public interface PageProvider extends EventFilterListener {
    boolean newPage();
}
