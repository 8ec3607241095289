/*
 * The delete prompt's cancel button: it takes the focus on TV and clears the delete target.
 */
package app.player;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Cancel slot of the delete prompt: when composed, it draws CloseTargetButton over the shared
 * target holder, passing the focus requester and the TV flag.
 */
public final class DismissContent implements Function2 {
    public final FocusRequester focus;
    public final boolean isTv;
    public final MutableValue target;
    public final AppSettings2 strings;
    public final AppColors colors;
    public final int kind;

    public DismissContent(FocusRequester focus, boolean isTv, MutableValue target, AppSettings2 strings, AppColors colors, int kind) {
        this.focus = focus;
        this.isTv = isTv;
        this.target = target;
        this.strings = strings;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = Composer.of(composerObject);
        // Changed bits 0-1 equal to 2 with a skipping composer mean no argument changed, so the
        // button is not drawn again.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // DialogTitle kind 2 uses the same CloseTargetButton for the URL dialog's OK; here it
            // gets strings.cancelLabel, isTv and the focus requester instead of "OK", false and
            // null.
            PlaylistScreenPartsKt.CloseTargetButton(target, strings.cancelLabel, colors, isTv, focus, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
