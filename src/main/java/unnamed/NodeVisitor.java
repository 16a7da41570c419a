package unnamed;

/** Visits the nodes of a container. */
public interface NodeVisitor {
}
