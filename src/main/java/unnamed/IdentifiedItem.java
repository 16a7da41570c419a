/*
 * Extends the NamedTreeNode contract with an integer id.
 */
package unnamed;

public interface IdentifiedItem extends NamedTreeNode {
   int getId();
}
