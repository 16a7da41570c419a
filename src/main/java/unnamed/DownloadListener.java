/*
 * Callback contract for a download, reporting progress, an error code, or success with a path and
 * an int.
 */
package unnamed;

public interface DownloadListener {

    void onSpeed(int p, int s, String tip);

    void onError(int code);

    void onSuccess(String path, int durration);
}
