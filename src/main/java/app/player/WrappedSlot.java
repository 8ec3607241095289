/*
 * A dialog's text slot that shows another slot's content (kind 3 the playlist's action menu, kind 4
 * the refresh choices); the same content also fills the phone's bottom sheets.
 */
package app.player;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WrappedSlot implements Function2 {
    public final Object content;
    public final int kind;

    public WrappedSlot(Object content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = Composer.of(composerObject);
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PlaylistScreenPartsKt.SlotBody(content, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
