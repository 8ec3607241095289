/*
 * Creates a media session while enforcing that each session ID is used only once in the process.
 * The ID is checked and registered in a static map under a lock. Only after that is the session
 * implementation built around this holder.
 */
package app.player;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;

public class MediaSessionHolder {
    /**
     * Maps session ID to holder and is shared by every instance; it is guarded by sessionLock.
     */
    public static final HashMap sessionRegistry = new HashMap();
    public static final Object sessionLock = new Object();
    public final MediaSessionImpl session;

    public MediaSessionHolder(Context context, String sessionId, ControlForwardingPlayer player, PendingIntent sessionActivity, Request mediaButtonIntent, Request customLayoutCallback, Request playCallback, DummyDrmAndSubtitleFactory bitmapLoader, Bundle playerCommandConfig, Bundle mediaButtonConfig, MediaCallback callback) {
        // Checking and inserting happen under one lock, so two threads cannot both register the
        // same ID.
        synchronized (sessionLock) {
            if (sessionRegistry.containsKey(sessionId)) {
                throw new IllegalStateException("Session ID must be unique. ID=".concat(sessionId));
            }
            sessionRegistry.put(sessionId, this);
        }
        this.session = new MediaSessionImpl(this, context, sessionId, player, sessionActivity, mediaButtonIntent, customLayoutCallback, playCallback, bitmapLoader, playerCommandConfig, mediaButtonConfig, callback);
    }
}
