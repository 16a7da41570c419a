/*
 * Deprecated marker interface combining ElementType and ChunkSource, adding no members.
 */
package unnamed;

@Deprecated
public interface LegacyElement extends ElementType, ChunkSource {
}
