/*
 * Runnable that adds a batch of items to the owning session's playlist, then applies an update
 * through the given callback.
 */
package app.player;

import android.util.SparseBooleanArray;

import java.util.List;

/** Playlist mutation task */
public final class PlaylistMutationTask implements Runnable {
    public final SessionRef owner;
    public final int index;
    public final List items;
    public final PlaylistCallback callback;

    public PlaylistMutationTask(SessionRef owner, int index, List items, PlaylistCallback callback) {
        this.owner = owner;
        this.index = index;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final void run() {
        SessionHost player = (SessionHost) owner.player;
        // An index of -1 appends the items at the end. Any other value inserts them from that
        // position; for example, 2 puts the first new item at index 2.
        if (index == -1) {
            player.mediaSession.playlist.appendItems(items);
        } else {
            player.mediaSession.playlist.insertItems(index, items);
        }
        HU mediaSession = player.mediaSession;
        new SparseBooleanArray().append(20, true);
        Object noFlags = CommandFlags.NONE;
        // applyUpdate runs only after the items are in the playlist.
        mediaSession.applyUpdate(callback);
    }
}
