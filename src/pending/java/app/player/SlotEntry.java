/*
 * Ties a key and a value to the slot cache that owns them, with a mutable index and a composition
 * that is set after construction.
 */
package app.player;

public final class SlotEntry {

    public final SlotCache cache;

    public final Object key;

    public final Object value;

    public SlotComposition slot;

    public int index;

    public SlotEntry(SlotCache slotReusePolicy, int i, Object obj, Object obj2) {
        this.cache = slotReusePolicy;
        this.key = obj;
        this.value = obj2;
        this.index = i;
    }
}
