/*
 * Callback whose handle reads the Action from the state holder when it is called, so it runs
 * whatever action is stored at that moment.
 */
package app.player;

/** Callback that runs the action held in the state */
public final class ActionTask2 extends SwitchableCallback {
    public final StateHolder4 state;

    public ActionTask2(StateHolder4 state, boolean flag) {
        super(flag);
        this.state = state;
    }

    @Override
    public final void handle() {
        ((Action)((StateHolder4) state).getValue()).perform();
    }
}
