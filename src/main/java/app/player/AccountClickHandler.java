/*
 * The account row's tap handler: signed out, it starts the sign-in (onAccountClick); with an
 * active session or full admin rights it opens the account sheet through its shown-state.
 */
package app.player;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class AccountClickHandler implements Action {
    public final Action onAccountClick;
    public final MutableState sheetState;
    public final boolean activeSession;
    public final boolean fullAdmin;

    public AccountClickHandler(Action onAccountClick, MutableState sheetState, boolean activeSession, boolean fullAdmin) {
        this.onAccountClick = onAccountClick;
        this.sheetState = sheetState;
        this.activeSession = activeSession;
        this.fullAdmin = fullAdmin;
    }

    @Override
    public Object invoke() {
        if (this.activeSession || this.fullAdmin) {
            this.sheetState.setValue(Boolean.TRUE);
        } else {
            this.onAccountClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
