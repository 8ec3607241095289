/*
 * Collects list items as intervals: the constructor runs the content callback against the scope
 * itself, so every item is added during construction.
 */
package app.player;

public final class ListScope extends IntervalContent {
    /**
     * Initialized before the constructor body runs, so the list is ready when the callback adds
     * items.
     */
    public final IntervalList listContent = new IntervalList(8, (byte) 0);

    public ListScope(ActionCallback content) {
        content.invoke(this);
    }

    // Bit 0 of the mask leaves the item without a key.
    public static void addItem(ListScope listScope, String key, KeyedLambda content, int mask) {
        // For example, mask 2 keeps the key and mask 3 drops it.
        listScope.addItemWithKey((mask & 1) != 0 ? null : key, null, content);
    }

    public final void addItemWithKey(Object key, Object contentType, KeyedLambda content) {
        ValueLambda keyFactory = key != null ? new ValueLambda(2, key) : null;
        // A type factory is always built, even for a null content type, while the key factory is
        // left out when the key is null.
        ValueLambda typeFactory = new ValueLambda(3, contentType);
        ItemContentLambda itemContent = new ItemContentLambda(2, content);
        KeyedLambda wrappedContent = new KeyedLambda(-1010194746, itemContent, true);
        ListInterval interval = new ListInterval(keyFactory, typeFactory, wrappedContent);
        // A single item takes an interval of length 1, while addItems covers count items with
        // shared factories.
        this.listContent.add(1, interval);
    }

    public final void addItems(int count, ActionCallback key, ActionCallback contentType, KeyedLambda content) {
        ListInterval interval = new ListInterval(key, contentType, content);
        listContent.add(count, interval);
    }

    @Override
    public final IntervalList getIntervals() {
        return listContent;
    }
}
