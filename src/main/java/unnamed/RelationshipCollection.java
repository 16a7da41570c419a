package unnamed;

/** The relationships (headers) a package part holds, as one collection. */
public interface RelationshipCollection {
}
