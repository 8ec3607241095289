/*
 * A dialog's text slot (a () -> Unit composable) showing a shared body (the category menu, the match picker) with the given changed bits.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogBody implements Function2<Object, Object, Object> {
    public final Function2 content;
    public final int changed;

    public DialogBody(Function2 content, int changed) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        content.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
