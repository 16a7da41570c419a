/*
 * Runnable that starts a session for a media item on a Dispatcher4. It first selects the item,
 * then seeks to the stored position, then calls startSession with the flags, timestamp and
 * auto-play choice.
 */
package unnamed;

public final class SessionStartTask implements Runnable {
    public final int flags;
    public final MediaItem item;
    public final long position;
    public final boolean autoPlay;
    public final Dispatcher4 service;
    public final long timestamp;

    public SessionStartTask(Dispatcher4 service, MediaItem item, long position, int flags, long timestamp, boolean autoPlay) {
        this.service = service;
        this.item = item;
        this.position = position;
        this.flags = flags;
        this.timestamp = timestamp;
        this.autoPlay = autoPlay;
    }

    @Override
    public final void run() {
        this.service.selectItem(this.item);
        // The seek runs after the item is selected, so the position is applied while that item is
        // current.
        this.service.seekTo(this.position, false);
        // The fifth argument is always true here, whatever the captured flags are.
        Dispatcher4.startSession(this.service, this.item, this.flags, this.timestamp, true, this.autoPlay);
    }
}
