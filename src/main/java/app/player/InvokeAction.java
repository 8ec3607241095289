/*
 * An action that runs another one (kind 3: the playlist manager's "admin login" menu entry runs the
 * caller's onOpenLogin).
 */
package app.player;

import kotlin.Unit;

public final class InvokeAction implements Action {
    public final Action target;
    public final int kind;

    public InvokeAction(Action target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        target.invoke();
        return Unit.INSTANCE;
    }
}
