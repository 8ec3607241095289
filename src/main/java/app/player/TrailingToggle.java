/*
 * Trailing slot of the password field: the show/hide toggle over the visibility holder.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Show/hide toggle for the password field's trailing slot, recomposed with the visibility holder
 * it was built with; kind is stored but invoke does not read it.
 */
public final class TrailingToggle implements Function2 {
    public final int kind;
    public final MutableState visible;

    public TrailingToggle(int kind, MutableState visible) {
        this.kind = kind;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = Composer.of(composerObject);
        // When the two low change bits are 2 and the composer may skip, nothing is emitted.
        // Otherwise PasswordToggle draws over the same holder, with flags 0.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PlaylistEditorPartsKt.PasswordToggle(visible, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
