/*
 * The playlist manager's small labels by kind: 1 the add button's icon, 2 the URL dialog's title,
 * 8 the loading overlay's cancel label, 15 the status check's close label. As a dialog slot it is
 * called with (composer, changed); as a button's content with (row scope, composer, changed). Its
 * arity tells Compose which (the button labels 8 and 15 take three arguments): Kotlin's cast of a
 * lambda block to a function type reads the arity, and took a Function2 for two.
 */
package app.player;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

public final class DetailComposable implements Function2, Function3, FunctionBase {
    public final AppSettings2 strings;
    public final AppColors colors;
    public final int kind;

    public DetailComposable(AppSettings2 strings, AppColors colors, int kind) {
        this.strings = strings;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public int getArity() {
        return kind == 8 || kind == 15 ? 3 : 2;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerObject, Object changed) {
        return invoke(composerObject, changed);
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = Composer.of(composerObject);
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PlaylistScreenPartsKt.PlaylistLabel(kind, strings, colors, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
