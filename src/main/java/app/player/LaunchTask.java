/*
 * Starts one of three loaders in the given coroutine scope. Before launching, it sets the loading
 * holder to true so it already reads true when the loader runs. The kind picks TaskLoader,
 * ActionLoader or ValueLoader, and every loader receives the action and the error holder.
 * This class holds kind 0 (TaskLoader, PlayerMenuParts.kt: the player's diagnostics run).
 */
package app.player;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchTask implements Action {
    public final int kind;
    public final CoroutineScope scope;
    public final StateHolder4 loading;
    public final ActionCallback action;
    public final StateHolder4 error;

    /**
     * This form always builds kind 1.
     */
    public LaunchTask(CoroutineScope coroutineScope, StateHolder4 blocking, ActionCallback action, StateHolder4 prevTrackable) {
        this.kind = 1;
        this.scope = coroutineScope;
        this.loading = blocking;
        this.action = action;
        this.error = prevTrackable;
    }

    /**
     * Here the third parameter becomes loading and the fourth becomes error.
     */
    public LaunchTask(ActionCallback action, CoroutineScope coroutineScope, StateHolder4 multiFormatReaderState, StateHolder4 blocking, int kind) {
        this.kind = kind;
        this.action = action;
        this.scope = coroutineScope;
        this.loading = multiFormatReaderState;
        this.error = blocking;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = this.scope;
        StateHolder4 blocking = this.error;
        StateHolder4 multiFormatReaderState = this.loading;
        ActionCallback action = this.action;
        switch (this.kind) {
            case 0:
                // A null action makes kind 0 and the default kind a no-op that leaves loading
                // unchanged.
                if (action != null) {
                    multiFormatReaderState.setValue(Boolean.TRUE);
                    CoroutineBuilders.launch(coroutineScope, null, null, new TaskLoader(action, blocking, multiFormatReaderState, null), 3);
                }
                return unit;
            default:
                return unit;
        }
    }
}
