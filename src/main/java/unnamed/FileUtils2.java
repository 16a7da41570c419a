package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.GZIPOutputStream;

public class FileUtils2 {
	
	
	/**
	 * Write out a stream, in GZIP format, into the file at the indicated
	 * location.
	 * 
	 * @param input
	 *            a non-compressed stream; nothing is written when it is null
	 * @param output
	 *            the destination for the GZIP output
	 * @throws IOException
	 *             when file writing errors occur
	 */
	public static void gzipStream(final InputStream input, final File output) throws IOException {
		// No file is created when there is no input.
		if (input == null)
			return;

		byte[] buf = new byte[8192];
		GZIPOutputStream zip = null;
		try {

			zip = new GZIPOutputStream(new FileOutputStream(output));

			int amountRead;
			// Copying stops when read returns 0 or -1.
			while ((amountRead = input.read(buf)) > 0)
				zip.write(buf, 0, amountRead);

			// finish writes the GZIP trailer before the stream is closed.
			zip.finish();

		} finally {
			// The input stream is left open; the caller closes it.
			DeviceInfoUtils.closeQuietly(zip);
		}
	}
	
	/**
	 * Interrogate the list of {@link StreamEntry}s and write them out onto the
	 * given folder, {@code dir}, as possible.
	 * 
	 * @param dir
	 *            the destination
	 * @param entries
	 *            the entries to write
	 */
	public static void writeEntries(File dir, List<StreamEntry> entries) {
		for (StreamEntry cached : entries) {
			InputStream target = null;
			try {
				target = cached.getStream();

				// Entries without a stream are skipped and no file is created for them.
				if (target == null)
					continue;

				File destinationFile = new File(dir, cached.getName());

				// An IOException is ignored and the loop moves to the next entry.
				gzipStream(target, destinationFile);

			} catch (IOException ignore) {

			} finally {
				// Each entry's stream is closed whether or not writing succeeded.
				DeviceInfoUtils.closeQuietly(target);
			}
		}
	}


}
