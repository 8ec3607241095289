/*
 * Runs one action and then another, in that fixed order, and returns Unit; every caseIndex value
 * takes the same path.
 */
package app.player;

import kotlin.Unit;

public final class SequentialAction implements Action {
    public final int caseIndex;
    public final Action first;
    public final Action second;

    public SequentialAction(Action first, Action second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.first.run();
                this.second.run();
                return Unit.INSTANCE;
            case 1:
                this.first.run();
                this.second.run();
                return Unit.INSTANCE;
            case 2:
                this.first.run();
                this.second.run();
                return Unit.INSTANCE;
            default:
                this.first.run();
                this.second.run();
                return Unit.INSTANCE;
        }
    }
}
