/*
 * Wraps another Action behind a flag: invoke runs the wrapped action only when skipAction is
 * false, and returns Unit either way.
 */
package app.player;

import kotlin.Unit;

public final class GuardedAction implements Action {
    public final int kind;
    public final boolean skipAction;
    public final Action action;

    public GuardedAction(boolean skipAction, Action action, int kind) {
        this.kind = kind;
        this.skipAction = skipAction;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The kind code picks a branch, but all five branches, default included, behave the same,
        // so the result never depends on kind. For example, skipAction=true with kind 7 returns
        // Unit without calling action.
        switch (this.kind) {
            case 0:
                if (!this.skipAction) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (!this.skipAction) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (!this.skipAction) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                if (!this.skipAction) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!this.skipAction) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
