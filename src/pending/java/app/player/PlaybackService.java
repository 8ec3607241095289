/*
 * Binder remote interface for the playback service: seek by index, select a channel by index, and
 * register a callback. Every call can throw `RemoteException` when it crosses a process boundary.
 */
package app.player;

import android.os.IInterface;
import android.os.RemoteException;

public interface PlaybackService extends IInterface {
    void seekTo(int index) throws RemoteException;

    void selectChannel(int index) throws RemoteException;

    void registerCallback(PlaybackCallback callback) throws RemoteException;
}
