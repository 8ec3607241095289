/*
 * A row's tap handler that runs the action handed in; kind is the merged class's kind id (4 refresh
 * channels, 5 open the Wi-Fi remote) and changes nothing.
 */
package app.player;

import kotlin.Unit;

public final class ActionLambda implements Action {
    public final Action action;
    public final int kind;

    public ActionLambda(Action action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
