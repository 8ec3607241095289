/*
 * Runnable whose work is chosen by mode for a MediaSessionImpl. Mode 0 dispatches the pending
 * callback item if one is set, and mode 1 only requires the owner to be non-null. Mode 2 compares
 * the current playback position with the stored snapshot, pushes item updates and a legacy
 * callback when they match, then reschedules. Any other mode only reschedules.
 */
package app.player;

import android.os.RemoteException;

import java.util.List;

public final class ScheduledUpdateTask implements Runnable {
    public final int mode;
    public final MediaSessionImpl owner;

    public ScheduledUpdateTask(MediaSessionImpl mediaSessionImpl, int i) {
        this.mode = i;
        this.owner = mediaSessionImpl;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MediaSessionImpl mediaSessionImpl = this.owner;
                CallbackItem callbackItem = mediaSessionImpl.pendingItem;
                if (callbackItem != null) {
                    mediaSessionImpl.dispatcher.dispatch(callbackItem);
                }
                break;
            case 1:
                this.owner.getClass();
                break;
            case 2:
                MediaSessionImpl mediaSessionImpl2 = this.owner;
                synchronized (mediaSessionImpl2.lock) {
                    // A released session stops mode 2 before any work and without rescheduling, so
                    // the update cycle ends here.
                    if (mediaSessionImpl2.released) {
                        return;
                    }
                }
                PlaybackSnapshot playbackStateSafely = mediaSessionImpl2.dispatcher.getPlaybackStateSafely();
                // When message 1 is already queued on the handler, the comparison and
                // notifications are skipped but the update is still rescheduled.
                if (!mediaSessionImpl2.handler.hasMessages(1)) {
                    PlaybackSnapshot playbackSnapshotCurrentSnapshot = mediaSessionImpl2.sessionState.snapshot;
                    SnapshotFields snapshotFields = playbackStateSafely.fields;
                    SnapshotFields currentFields = playbackSnapshotCurrentSnapshot.fields;
                    // Updates go out only when item, period, group and index-in-group all match
                    // the stored snapshot; any difference skips straight to rescheduling.
                    if (snapshotFields.itemIndex == currentFields.itemIndex
                            && snapshotFields.periodIndex == currentFields.periodIndex
                            && snapshotFields.groupIndex == currentFields.groupIndex
                            && snapshotFields.indexInGroup == currentFields.indexInGroup) {
                        ItemRegistry itemRegistry = mediaSessionImpl2.registry.items;
                        List listN = itemRegistry.list();
                        for (int i = 0; i < listN.size(); i++) {
                            MediaItem mediaItem = (MediaItem) listN.get(i);
                            // Flags 16 and 17 are checked for each item and passed into its
                            // ItemUpdate along with the fresh playback state.
                            boolean enabled16 = itemRegistry.isEnabled(mediaItem, 16);
                            boolean enabled17 = itemRegistry.isEnabled(mediaItem, 17);
                            mediaSessionImpl2.dispatchUpdate(mediaItem, new ItemUpdate(playbackStateSafely, enabled16, enabled17, mediaItem));
                        }
                        try {
                            mediaSessionImpl2.binder.callback.notifyChanged(0, playbackStateSafely, true, true, 0);
                        } catch (Exception e) {
                            // Only RemoteException is logged and swallowed; any other exception
                            // propagates out of run and skips the reschedule.
                            if (!(e instanceof RemoteException)) {
                                throw e;
                            }
                            Logger.warn("Exception in using media1 API", e);
                        }
                    }
                }
                mediaSessionImpl2.scheduleUpdate();
                break;
            default:
                this.owner.scheduleUpdate();
                break;
        }
    }
}
