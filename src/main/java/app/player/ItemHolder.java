/*
 * Pairs a fixed EventSlot with its own list, which starts empty for each holder.
 * activity's ActivityResultRegistry.LifecycleContainer: the EventSlot is the real Lifecycle, the
 * list its observers.
 */
package app.player;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class ItemHolder {
    public final Lifecycle slot;
    public final ArrayList items;

    public ItemHolder(Lifecycle eventSlot) {
        this.slot = eventSlot;
        this.items = new ArrayList();
    }
}
