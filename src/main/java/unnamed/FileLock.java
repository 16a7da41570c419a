/*
 * Takes an exclusive lock on a named file in the app's files directory so that processes using the
 * same name take turns. acquire opens the file's channel and waits in lock() until no one else
 * holds it. release must be called afterwards, since it both frees the lock and closes the
 * channel.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;

/** A lock on a file in the app's files directory, held across processes. */
public final class FileLock {
    public final FileChannel channel;
    public final java.nio.channels.FileLock lock;

    private FileLock(FileChannel channel, java.nio.channels.FileLock lock) {
        this.channel = channel;
        this.lock = lock;
    }

    /** The lock, or null when it could not be taken. */
    public static FileLock acquire(Context context, String name) {
        FileChannel channel = null;
        try {
            channel = new RandomAccessFile(new File(context.getFilesDir(), name), "rw").getChannel();
            return new FileLock(channel, channel.lock());
        } catch (IOException | Error e) {
            Log.e("CrossProcessLock", "could not make or take the lock; going on without it", e);
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    public void release() {
        try {
            // The lock is released before its channel is closed, and a failure here is only
            // logged.
            lock.release();
            channel.close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "could not release the lock; left as it is", e);
        }
    }
}
