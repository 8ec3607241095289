/*
 * The PIN field's label: the hint text in the field's label style (such labels share one
 * name; kind 0 is the category PIN's).
 */
package app.player;

import kotlin.Unit;

public final class PinHintContent implements SuspendFunction2 {
    public final String hint;

    public PinHintContent(String hint, int kind, AppSettings2 strings) {
        this.hint = hint;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = Composer.of(composerArg);
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Text.render(this.hint, null, 16L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
