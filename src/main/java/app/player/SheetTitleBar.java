/*
 * The channel picker's close button (the TV dialog's confirm-button slot), calling onDismiss.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda for the picker dialog's confirm-button slot; it draws PickerCloseButton with
 * the stored dismiss callback, language flag and colours.
 */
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
        // The incoming changed value is not forwarded; 0 is passed instead, so the button gets no
        // change hints from this slot.
        MatchPickerPartsKt.PickerCloseButton(onDismiss, indonesian, colors, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
