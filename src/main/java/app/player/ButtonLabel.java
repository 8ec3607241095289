/*
 * Content slot of the playlist form's "choose local .m3u file" button: the button's label.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ButtonLabel implements Function3 {
    public final AppSettings2 actions;
    public final int kind;

    public ButtonLabel(AppSettings2 actions, int kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerObject, Object changed) {
        Composer composer = Composer.of(composerObject);
        if ((((Number) changed).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComponents.text(actions.chooseFileLabel, null, 16L, 0L, null, null, null, 0L, null, null, 0L, 1, true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
