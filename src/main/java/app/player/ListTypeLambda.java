/*
 * The lazy list's content type by index: LazyListScope.items'
 * default content type, null for every entry of the list.
 */
package app.player;

import java.util.List;

public final class ListTypeLambda implements ActionCallback {
    public final int kind;
    public final List items;

    public ListTypeLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
