/*
 * Pairs a key callback with an item renderer. Only the key is exposed through KeyedItem; the
 * factory is read from its public field.
 */
package app.player;

public final class KeyHolder2 implements KeyedItem {
    public final ActionCallback key;
    public final ItemRenderer factory;

    public KeyHolder2(ActionCallback key, ItemRenderer factory) {
        this.key = key;
        this.factory = factory;
    }

    @Override
    public final ActionCallback getKey() {
        return key;
    }
}
