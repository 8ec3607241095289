/*
 * Zero-size ViewGroup that hands out PooledChildView children, one per Windowable key, and creates
 * at most five of them. obtainChild returns a key's current child if it has one. Otherwise it
 * takes the first recycled child, or it creates a child or reclaims an active one in round-robin
 * order. slots holds two maps, key to view and view to key, which obtainChild keeps as exact
 * inverses.
 */
package app.player;

import android.content.Context;
import android.view.ViewGroup;

import com.eldatec.tv.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ChildPoolLayout extends ViewGroup {
    public final int maxPoolSize = 5;
    public final ArrayList<PooledChildView> activeViews = new ArrayList<>();
    public final ArrayList<PooledChildView> recycledViews = new ArrayList<>();
    public final PortalApi slots = new PortalApi(7);
    /**
     * Position in activeViews to create or reclaim next; it wraps to 0 after 4.
     */
    public int nextIndex;

    public ChildPoolLayout(Context context) {
        super(context);
        setClipChildren(false);
        // The first child is in both lists, so the first obtainChild call gets it from
        // recycledViews without advancing nextIndex.
        PooledChildView firstChild = new PooledChildView(context);
        addView(firstChild);
        this.activeViews.add(firstChild);
        this.recycledViews.add(firstChild);
        this.nextIndex = 1;
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // Reports a 0 by 0 size; since onLayout is empty and requestLayout is ignored, children
        // never start a layout pass through this parent.
        setMeasuredDimension(0, 0);
    }

    @Override // android.view.View
    public final void requestLayout() {
    }

    public final PooledChildView obtainChild(Windowable key) {
        PooledChildView child;
        PortalApi portalApi = this.slots;
        PooledChildView existing = (PooledChildView) ((LinkedHashMap) portalApi.keyToView).get(key);
        if (existing != null) {
            return existing;
        }
        ArrayList<PooledChildView> arrayList = this.recycledViews;
        PooledChildView recycled = null;
        if (!arrayList.isEmpty()) {
            recycled = arrayList.remove(0);
        }
        LinkedHashMap linkedHashMap = (LinkedHashMap) portalApi.keyToView;
        LinkedHashMap linkedHashMap2 = (LinkedHashMap) portalApi.viewToKey;
        if (recycled == null) {
            // While fewer than five children exist, nextIndex runs past the last index and a new
            // child is added. After the fifth, nextIndex wraps and slot 0 is reclaimed.
            if (this.nextIndex > CoroutineUtils2.lastIndex(this.activeViews)) {
                child = new PooledChildView(getContext());
                addView(child);
                this.activeViews.add(child);
            } else {
                child = this.activeViews.get(this.nextIndex);
                Windowable previousKey = (Windowable) linkedHashMap2.get(child);
                // Evicts the child's old key before reuse: releases it, drops both map entries and
                // resets the child.
                if (previousKey != null) {
                    previousKey.release();
                    PooledChildView previousView = (PooledChildView) linkedHashMap.get(previousKey);
                    if (previousView != null) {
                        linkedHashMap2.remove(previousView);
                    }
                    linkedHashMap.remove(previousKey);
                    child.reset();
                }
            }
            int i = this.nextIndex;
            if (i < this.maxPoolSize - 1) {
                this.nextIndex = i + 1;
            } else {
                this.nextIndex = 0;
            }
        } else {
            child = recycled;
        }
        linkedHashMap.put(key, child);
        linkedHashMap2.put(child, key);
        return child;
    }
}
