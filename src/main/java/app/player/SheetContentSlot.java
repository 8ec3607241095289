/*
 * The bottom sheet's content slot (a ColumnScope lambda) showing the picker's shared body with the
 * given changed bits.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SheetContentSlot implements Function3<Object, Object, Object, Object> {
    public final Function2 content;
    public final int changed;

    public SheetContentSlot(Function2 content, int changed) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changedArg) {
        content.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
