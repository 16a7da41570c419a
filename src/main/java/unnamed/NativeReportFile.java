/*
 * Represents a native report as a directory. The display name and the file listing come from the
 * wrapped File, while metadata, directory and file name are always null. remove logs and deletes
 * each listed file first, then deletes the directory itself.
 */
package unnamed;

import java.io.File;
import java.util.Map;

public class NativeReportFile implements Report {

    public final File file;

    public NativeReportFile(File file) {
        this.file = file;
    }

    @Override
    public Map<String, String> getMetadata() {
        return null;
    }

    @Override
    public String getDisplayName() {
        return file.getName();
    }

    @Override
    public File getDirectory() {
        return null;
    }

    @Override
    public File[] listFiles() {
        return file.listFiles();
    }

    @Override
    public String getFileName() {
        return null;
    }

    @Override
    public Type getType() {
        return Type.NATIVE;
    }

    @Override
    public void remove() {
        final File[] nativeReportFiles = listFiles();
        // listFiles returns null when the path is not a readable directory, so the loop falls back
        // to an empty array instead of throwing.
        for (File nativeReportFile : nativeReportFiles != null ? nativeReportFiles : new File[0]) {
            Logger4.getInstance().log("Removing native report file at " + nativeReportFile.getPath());
            nativeReportFile.delete();
        }

        Logger4.getInstance().log("Removing native report directory at " + file);
        // A directory can only be deleted once it is empty, which is why its files are removed
        // before this step.
        file.delete();
    }
}
