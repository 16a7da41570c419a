/*
 * Raw Comparator that casts both arguments to File and orders them by NameMatcher.compareNames, so
 * a non-File argument throws ClassCastException.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * Comparator for File objects, delegating to NameMatcher.compareNames.
 */
public final class FileComparator implements Comparator
{
	public static final FileComparator INSTANCE = new FileComparator();

	public static Comparator getInstance()
	{
		return INSTANCE;
	}

	@Override
	public int compare(Object f1, Object f2)
	{
		return NameMatcher.compareNames((File) f1, (File) f2);
	}
}
