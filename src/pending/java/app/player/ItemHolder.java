/*
 * Pairs a fixed EventSlot with its own list, which starts empty for each holder.
 */
package app.player;

import java.util.ArrayList;

public final class ItemHolder {
    public final EventSlot slot;
    public final ArrayList items;

    public ItemHolder(EventSlot eventSlot) {
        this.slot = eventSlot;
        this.items = new ArrayList();
    }
}
