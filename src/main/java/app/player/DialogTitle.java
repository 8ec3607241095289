/*
 * Kind 1: the action menu's title, the playlist's name (value is the PlaylistProfile). Kind 2: the
 * URL dialog's OK button, which clears the URL target (value is that holder).
 */
package app.player;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogTitle implements Function2 {
    public final Object value;
    public final int kind;
    public final AppColors colors;

    public DialogTitle(Object value, int kind, AppColors colors) {
        this.value = value;
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = Composer.of(composerObject);
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (kind == 1) {
                PlaylistScreenPartsKt.PlaylistTitleText(((PlaylistProfile) value).name, colors, composer, 0);
            } else {
                PlaylistScreenPartsKt.CloseTargetButton((MutableValue) value, "OK", colors, false, null, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
