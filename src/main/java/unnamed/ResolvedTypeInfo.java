package unnamed;

/** What a TypeResolver finds for a class. */
public interface ResolvedTypeInfo {
}
