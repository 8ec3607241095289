/*
 * Dismiss slot of the playlist editor dialog: the cancel button, which runs onDismiss.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Dismiss slot of the playlist editor dialog: when composed, it draws EditorDismiss with the
 * stored onDismiss action, strings and colors.
 */
public final class DismissButton implements Function2 {
    public final Action onDismiss;
    public final AppSettings2 strings;
    public final AppColors colors;
    public final int kind;

    public DismissButton(Action onDismiss, AppSettings2 strings, AppColors colors, int kind) {
        this.onDismiss = onDismiss;
        this.strings = strings;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = Composer.of(composerObject);
        // Changed bits 0-1 equal to 2 with a skipping composer mean nothing changed, so the button
        // is not drawn again.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // EditorDismiss gets 0 as its changed bits, so it checks its own arguments for
            // changes.
            PlaylistEditorPartsKt.EditorDismiss(onDismiss, strings, colors, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
