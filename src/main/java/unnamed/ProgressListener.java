/*
 * Callback that receives a progress value as an int.
 */
package unnamed;

public interface ProgressListener {
   void onProgress(int progress);
}
