/*
 * The close button of the playlist manager's TV dialogs: kind 0 the action menu, kind 1 the refresh
 * prompt; it clears the target that keeps the dialog open.
 */
package app.player;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerContentComposable implements Function2 {
    public final boolean isTv;
    public final MutableValue target;
    public final AppSettings2 strings;
    public final AppColors colors;
    public final int kind;

    public PlayerContentComposable(boolean isTv, MutableValue target, AppSettings2 strings, AppColors colors, int kind) {
        this.isTv = isTv;
        this.target = target;
        this.strings = strings;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = Composer.of(composerObject);
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PlaylistScreenPartsKt.CloseTargetButton(target, strings.cancelLabel, colors, isTv, null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
