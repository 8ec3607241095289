/*
 * Reacts to lifecycle events in one of two ways, chosen by kind. Kind 0 keeps a ProviderEntry in a
 * registry's observer list only while a target LifecycleState holds, and runs the registry's
 * runner after each change. Any other kind clears a flag in one boolean state holder, depending on
 * a second, and may run the Action held in a third.
 */
package app.player;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Lifecycle observer whose behaviour is selected by {@code kind}.
 */
public final class LifecycleEventDispatcher implements LifecycleObserverCallback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public LifecycleEventDispatcher(Object a, Object b, Object c, int kind) {
        this.kind = kind;
        this.first = a; this.second = b; this.third = c;
    }

    @Override
    public final void onEvent(AP source, LifecycleEvent event) {
        switch (kind) {
            case 0: {
                // Adds the entry when the given state is reached and removes it when it is left
                ProviderRegistry registry = (ProviderRegistry) first;
                LifecycleState state = (LifecycleState) second;
                int ordinal = state.ordinal();
                // Maps the target state's ordinal to the event that enters it: 2 gives ON_CREATE,
                // 3 gives ON_START and 4 gives ON_RESUME. Any other ordinal gives null, so the
                // entry is never added.
                LifecycleEvent upEvent = ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? null : LifecycleEvent.ON_RESUME : LifecycleEvent.ON_START : LifecycleEvent.ON_CREATE;
                RefreshTask runner = registry.runner;
                CopyOnWriteArrayList copyOnWriteArrayList = registry.observers;
                ProviderEntry entry = (ProviderEntry) third;
                // Example: with a target ordinal of 3, ON_START adds the entry and runs the
                // runner, and the matching down event from EventMapper removes it again.
                // ON_DESTROY removes the provider from the registry entirely. The copy-on-write
                // list allows these changes while it is being iterated.
                if (event == upEvent) {
                    copyOnWriteArrayList.add(entry);
                    runner.run();
                } else if (event == LifecycleEvent.ON_DESTROY) {
                    registry.removeProvider(entry);
                } else if (event == EventMapper.downEvent(state)) {
                    copyOnWriteArrayList.remove(entry);
                    runner.run();
                }
                return;
            }
            default: {
                // Clears the flag and runs the stored action depending on the event
                int eventCase = LifecycleSwitchMap2.eventOrdinals[event.ordinal()];
                Sq0 mutableState = (StateHolder4) second;
                StateHolder4 flagState = (StateHolder4) first;
                switch (eventCase) {
                    // Case 1 clears the flag unless the second holder is true.
                    case 1:
                        if (!((Boolean) mutableState.getValue()).booleanValue()) {
                            flagState.setValue(Boolean.FALSE);
                        }
                        break;
                    case 2:
                        // Case 2 runs the action at most once per setting of the flag: the flag is
                        // cleared before perform, and nothing happens while the second holder is
                        // true.
                        if (((Boolean) flagState.getValue()).booleanValue() && !((Boolean) mutableState.getValue()).booleanValue()) {
                            flagState.setValue(Boolean.FALSE);
                            ((Action)((StateHolder4) third).getValue()).perform();
                        }
                        break;
                    default:
                        break;
                }
                return;
            }
        }
    }
}
