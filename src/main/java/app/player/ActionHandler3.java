/*
 * Wraps one of four callbacks behind a single invoke(value); the constructor used sets variant and
 * decides how the six shared fields are later cast. Variants 0 to 2 react to input by updating
 * state holders and launching a task in the scope given as argument. Variant 3 registers item
 * content on a LazyColumn scope. Because the fields are typed Object, each branch casts them back
 * to exactly the types its constructor took. What a field holds therefore depends on the variant,
 * and field names do not describe it. Variant 1 (a network change: NetworkSwitchJob, the listener
 * of NetworkMonitor2) is the variant this class holds.
 */
package app.player;

import kotlinx.coroutines.CoroutineScope;

public final class ActionHandler3 implements ActionCallback {
    /**
     * Set only by the constructors to 3, 2, 1 or 0; the default branch serves variant 3.
     */
    public final int variant;
    public final Object argument;
    public final Object stateArg;
    public final Object sideState;
    public final Object callbackArg;
    public final Object extraArg;
    public final StateHolder4 itemState;

    public ActionHandler3(CoroutineScope argument, PinRepository callbackArg, StreamController sideState,
                          CounterFlow extraArg, StateHolder4 itemState, StateHolder4 stateArg) {
        this.variant = 1;
        this.argument = argument;
        this.callbackArg = callbackArg;
        this.sideState = sideState;
        this.extraArg = extraArg;
        this.itemState = itemState;
        this.stateArg = stateArg;
    }

    @Override
    public final Object invoke(Object value) {
        Object unit = EA0.a;
        Object extraArg = this.extraArg;
        Object callbackArg = this.callbackArg;
        Object sideState = this.sideState;
        Object stateArg = this.stateArg;
        Object argument = this.argument;
        switch (variant) {
            case 1: {
                String netLabel = (String) value;
                eK.l(netLabel, "netLabel");
                PinRepository prefs = (PinRepository) callbackArg;
                StateHolder4 itemHolder = this.itemState;
                StateHolder4 stateHolder = (StateHolder4) stateArg;
                StreamController controller = (StreamController) sideState;
                CounterFlow counter = (CounterFlow) extraArg;
                // No condition applies here: the job always starts, with prefs, controller, label,
                // counter and both holders.
                NetworkSwitchJob job = new NetworkSwitchJob(prefs, controller, netLabel, counter, itemHolder, stateHolder, null);
                CoroutineBuilders.launch((CoroutineScope) argument, null, null, job, 3);
                return unit;
            }
            default:
                // Variants 0, 2 and 3 do nothing here.
                return unit;
        }
    }
}
