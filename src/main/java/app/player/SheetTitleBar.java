/*
 * The channel picker's title bar (the bottom sheet's drag-handle slot): title and close button,
 * the button calling onDismiss.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetTitleBar implements Function2<Object, Object, Object> {
    public final Function0 onDismiss;
    public final boolean indonesian;
    public final AppColors colors;
    public final int kind;

    public SheetTitleBar(Function0 onDismiss, boolean indonesian, AppColors colors, int kind) {
        this.onDismiss = onDismiss;
        this.indonesian = indonesian;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MatchPickerPartsKt.PickerTitleBar(onDismiss, indonesian, colors, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
