/*
 * Queued task that sets a media item on a session held only through a weak reference.
 */
package app.player;

import java.lang.ref.WeakReference;

public final class WeakCallbackTask implements Task {
    public final OwnerHolder owner;
    public final MediaItem callback;

    public WeakCallbackTask(OwnerHolder owner, MediaItem callback, CommandSet commands) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final TaskResult run() {
        // If the session has been collected, the lookup yields null and nothing is set; the task
        // still reports DONE.
        MediaSessionImpl session = (MediaSessionImpl) ((WeakReference) this.owner.ownerRef).get();
        if (session != null) {
            session.setMediaItem(this.callback);
        }
        return TaskResults.DONE;
    }
}
