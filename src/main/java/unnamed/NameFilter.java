/*
 * Adapts FilterUtils.acceptsName to FilenameFilter through a single shared instance without
 * fields, usable with File.list or listFiles.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class NameFilter implements FilenameFilter {
	public static final NameFilter INSTANCE = new NameFilter();

	public static FilenameFilter getFilter() {
		return INSTANCE;
	}

	@Override
	public boolean accept(File dir, String name) {
		return FilterUtils.acceptsName(dir, name);
	}
}
