/*
 * The event list's Try Again button (ItemContentLambda kind 1): one more on the counter the event
 * refresh is keyed on, so the refresh runs again.
 */
package app.player;

import kotlin.Unit;

public final class CounterFlowAction implements Action {
    private final int kind;
    private final CounterFlow counter;

    public CounterFlowAction(int kind, CounterFlow counter) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public Object invoke() {
        counter.setIntValue(counter.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
