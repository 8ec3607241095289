/*
 * The lazy list's key by index: the key function applied to the
 * list's entry at that index, as LazyListScope.items(list, key) builds it.
 */
package app.player;

import java.util.List;

public final class ItemKeyLambda implements ActionCallback {
    public final ActionCallback keyFn;
    public final int kind;
    public final List items;

    public ItemKeyLambda(ActionCallback keyFn, int kind, List items) {
        this.keyFn = keyFn;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return keyFn.invoke(items.get(((Number) index).intValue()));
    }
}
