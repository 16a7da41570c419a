/*
 * Abstraction over a set of storage directories, each returned as a File.
 */
package unnamed;

import java.io.File;

public interface FileLocations {
	  File getFilesDir();

	  File getCacheDir();
	 
	  File getExternalDir();

	  File getExternalCacheDir();

	  File getDatabaseDir();

	  File getNoBackupDir();

	  File getCodeCacheDir();
}
