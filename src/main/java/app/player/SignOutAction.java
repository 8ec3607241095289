/*
 * The click of the sign-out card: closes the account sheet and hands the screen's sign-out handler
 * the new session flags (logged in: false, stored account: false), the two flags the settings list
 * shows its account and sign-out groups by.
 */
package app.player;

import kotlin.Unit;

public final class SignOutAction implements Action {
    public final Callback2 onSignOut;
    public final StateHolder4 sheetState;

    public SignOutAction(Callback2 onSignOut, StateHolder4 sheetState) {
        this.onSignOut = onSignOut;
        this.sheetState = sheetState;
    }

    @Override
    public Object invoke() {
        if (this.sheetState != null) {
            this.sheetState.setValue(Boolean.FALSE);
        }
        this.onSignOut.invoke(Boolean.FALSE, Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
