/*
 * Wraps a platform MediaController built from a session holder's token. When the holder has no
 * extra binder yet, it asks the session for one by sending GET_EXTRA_BINDER with a callback that
 * refers back here. processQueue returns early until that binder exists, and clears the queue when
 * it is empty.
 */
package app.player;

import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class MediaControllerCompat {
    public final ArrayList mQueue = new ArrayList();
    public final HashMap mCallbackMap = new HashMap();
    public final Object mLock = new Object();
    public final SessionHolder mSessionHolder;
    public final MediaController mController;

    public MediaControllerCompat(Context context, SessionHolder sessionHolder) {
        this.mSessionHolder = sessionHolder;
        Object token = sessionHolder.token;
        // Fails fast with NullPointerException when the holder has no token, before the controller
        // is built.
        token.getClass();
        mController = new MediaController(context, (MediaSession.Token) token);
        IMediaSessionController iMediaSessionController;
        // The extra binder is read under the holder's lock, the same lock processQueue uses.
        synchronized (sessionHolder.mLock) {
            iMediaSessionController = sessionHolder.mExtraBinder;
        }
        if (iMediaSessionController == null) {
            ExtraBinderCallback extraBinderCallback = new ExtraBinderCallback(null);
            // The callback holds this controller only through a WeakReference, so a pending reply
            // does not keep it reachable.
            extraBinderCallback.owner = new WeakReference(this);
            mController.sendCommand("android.support.v4.media.session.command.GET_EXTRA_BINDER", null, extraBinderCallback);
        }
    }

    public final void processQueue() {
        SessionHolder sessionHolder = this.mSessionHolder;
        IMediaSessionController iMediaSessionController;
        synchronized (sessionHolder.mLock) {
            iMediaSessionController = sessionHolder.mExtraBinder;
        }
        if (iMediaSessionController == null) {
            return;
        }
        ArrayList arrayList = this.mQueue;
        Iterator iterator = arrayList.iterator();
        if (!iterator.hasNext()) {
            arrayList.clear();
            return;
        }
        if (iterator.next() == null) {
            CallbackWrapper callbackWrapper = new CallbackWrapper();
            this.mCallbackMap.put(null, callbackWrapper);
            throw null;
        }
        throw new ClassCastException();
    }
}
