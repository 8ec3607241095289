/*
 * A media source built from child sources, kept in a map from caller-chosen id to LayoutParts
 * (child source, caller and forwarding listener). Enable, disable and release calls are forwarded
 * to every child. prepareChildSource registers a child: it attaches one ForwardingListener to the
 * child's event and DRM dispatchers on this source's handler, then prepares the child with this
 * source's transfer listener and player tag. Subclasses map periods, times and window indices
 * through the abstract and overridable hooks and react when a child's timeline refreshes.
 */
package app.player;

import android.os.Handler;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MediaSourceBase extends MediaSourceCore {
    public TransferObserver transferListener;
    /**
     * Holds at most one entry per id; ids become reusable only after releaseChildren clears it.
     */
    public final HashMap childSources = new HashMap();
    /**
     * Must be set before prepareChildSource runs; the handler.getClass() calls there throw
     * NullPointerException while it is null.
     */
    public Handler handler;

    @Override
    public final void enableInternal() {
        for (LayoutParts child : (Collection<LayoutParts>) childSources.values()) {
            child.contentSource.enable(child.layoutState);
        }
    }

    @Override
    public final void disableInternal() {
        for (LayoutParts child : (Collection<LayoutParts>) childSources.values()) {
            child.contentSource.disable(child.layoutState);
        }
    }

    @Override
    public void releaseInternal() {
        for (LayoutParts child : (Collection<LayoutParts>) childSources.values()) {
            child.contentSource.releaseInternal();
        }
    }

    @Override
    public void releaseChildren() {
        // Each child is released with its own caller, and its listener is removed from both
        // dispatchers before the map is cleared, so the listeners do not stay attached to a
        // released child.
        HashMap hashMap = this.childSources;
        for (LayoutParts child : (Collection<LayoutParts>) hashMap.values()) {
            child.contentSource.releaseSource(child.layoutState);
            ForwardingListener listener = child.measurePolicy;
            MediaSourceCore source = child.contentSource;
            source.removeEventListener(listener);
            source.removeDrmListener(listener);
        }
        hashMap.clear();
    }

    public abstract PeriodId mapPeriod(Object id, PeriodId periodId);

    /**
     * Default is identity, so a child's media time equals the parent's unless a subclass overrides
     * it.
     */
    public long getMediaTimeForChild(long time, Object id) {
        return time;
    }

    /**
     * Default is identity: the window index is returned unchanged.
     */
    public int getWindowIndexForChild(int windowIndex, Object id) {
        return windowIndex;
    }

    public abstract void onChildSourceInfoRefreshed(Object id, MediaSourceCore mediaSource, MediaTimeline timeline);

    public final void prepareChildSource(Object id, MediaSourceCore mediaSource) {
        HashMap hashMap = this.childSources;
        // A duplicate id fails this check before anything is stored or registered.
        Checks.require(!hashMap.containsKey(id));
        SourceCaller caller = new SourceCaller(this, id);
        ForwardingListener listener = new ForwardingListener(this, id);
        // The same listener object serves both the event and DRM dispatchers and is later used by
        // releaseChildren to remove it.
        hashMap.put(id, new LayoutParts(mediaSource, caller, listener));
        Handler handler = this.handler;
        handler.getClass();
        mediaSource.getClass();
        SourceEventDispatcher eventDispatcher = mediaSource.eventDispatcher;
        eventDispatcher.getClass();
        SourceListenerEntry entry = new SourceListenerEntry();
        entry.handler = handler;
        entry.listener = listener;
        ((CopyOnWriteArrayList) eventDispatcher.listeners).add(entry);
        Handler handler1 = this.handler;
        handler1.getClass();
        DrmDispatcher drmDispatcher = mediaSource.drmDispatcher;
        drmDispatcher.getClass();
        DrmListenerEntry drmEntry = new DrmListenerEntry();
        drmEntry.handler = handler1;
        drmEntry.listener = listener;
        drmDispatcher.listeners.add(drmEntry);
        TransferObserver transferListener = this.transferListener;
        PlayerTag playerTag = this.playerId;
        // Preparing a child needs a non-null playerId.
        Checks.requireNonNull(playerTag);
        mediaSource.prepareSource(caller, transferListener, playerTag);
        if (enabledCallers.isEmpty()) {
            mediaSource.disable(caller);
        }
    }
}
