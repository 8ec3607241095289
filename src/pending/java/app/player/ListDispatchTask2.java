/*
 * Action that, when called, passes its stored list and target to the dispatcher and returns EA0.a.
 */
package app.player;

import java.util.List;

public final class ListDispatchTask2 implements Action {
    public final int variant;
    public final SuspendFunction2 dispatcher;
    public final List items;
    public final DispatchTarget target;

    public ListDispatchTask2(SuspendFunction2 dispatcher, DispatchTarget target, List items, int variant) {
        this.variant = variant;
        this.dispatcher = dispatcher;
        this.target = target;
        this.items = items;
    }

    @Override
    public final Object call() {
        // Case 0 and every other variant run the same dispatch, so variant never changes what call
        // does.
        switch (this.variant) {
            case 0:
                List items = this.items;
                this.dispatcher.dispatch(this.target, items);
                return EA0.a;
            default:
                List items2 = this.items;
                this.dispatcher.dispatch(this.target, items2);
                return EA0.a;
        }
    }
}
