/*
 * Declares the binder-facing contract for driving a remote media session: transport commands
 * (play, pause, seek, skip, speed), preparing or playing from a media id, URI or search query,
 * queue editing, volume changes, and queries for metadata, playback state, flags and extras. A
 * caller registers a PlaybackService callback with registerCallback and removes it with
 * unregisterCallback. The implementation decides threading and failure behaviour, and nothing here
 * enforces an order of calls.
 */
package app.player;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;
import android.view.KeyEvent;

import java.util.List;

public interface IMediaSessionController extends IInterface {
   void playFromMediaId(String mediaId, Bundle extras);

   void adjustVolume(int direction, int flags);

   MetadataInfo getMetadata();

   void fastForward();

   Bundle getExtras();

   void playFromUri(Uri uri, Bundle extras);

   boolean isActive();

   PendingIntent getSessionActivity();

   /**
    * Inserts at the given queue position; the overload further down takes no index.
    */
   void addQueueItem(DescriptionInfo description, int index);

   int getRepeatMode();

   void setRepeatMode(int repeatMode);

   void setShuffleMode(int shuffleMode);

   int getShuffleMode();

   void playFromSearch(String query, Bundle extras);

   void flushQueue();

   void removeItem(QueueItemInfo item);

   void registerCallback(PlaybackService callback);

   String getPackageName();

   void removeQueueItemWithBundle(QueueItemInfo item, Bundle extras);

   /**
    * Returns a raw List, so the element type is not fixed by this declaration.
    */
   List getQueue();

   void setVolumeTo(int value, int flags);

   boolean dispatchMediaButton(KeyEvent event);

   void pause();

   void skipToQueueItem(int index);

   void play();

   int getFlags();

   PlaybackInfo getPlaybackInfo();

   void seekTo(long position);

   void prepare();

   void setPlaybackSpeed(float speed);

   void rewind();

   CharSequence getErrorMessage();

   void addQueueItem(DescriptionInfo description);

   void prepareFromMediaId(String mediaId, Bundle extras);

   void removeQueueItem(DescriptionInfo description);

   void next();

   void unregisterCallback(PlaybackService callback);

   PlaybackStateInfo getPlaybackState();

   void previous();

   void prepareFromSearch(String query, Bundle extras);

   Bundle getCustomActionExtras();

   String getPlaybackStateName();

   void stop();

   void setCaptioningEnabled(boolean enabled);

   void sendCustomAction(String action, Bundle extras);

   long getActiveItemId();

   void sendCommand(String command, Bundle args, ResultCallbackInfo callback);

   void prepareFromUri(Uri uri, Bundle extras);

   void skipToQueueItemById(long id);
}
