/*
 * Specializes ResultCallback with LoadResult fixed as its second type argument.
 */
package unnamed;

public interface ResultLoader<T> extends ResultCallback<T, LoadResult> {
}
