/*
 * More of ApkUpdateAction (src/main/java/app/player/ApkUpdateAction.java): kind 0, the sign-out,
 * whose SessionStore and SignedOutState are in no file. It goes into ApkUpdateAction when they land.
 */
package app.player;

import android.content.Context;

final class ApkUpdateAction2 implements Function0 {
    public final int actionKind;
    public final Context context;
    public final StateHolder errorState;
    public final StateHolder loadingState;

    ApkUpdateAction2(Context context, StateHolder errorState, StateHolder loadingState) {
        this.actionKind = 0;
        this.context = context;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        StateHolder loadingState = this.loadingState;
        StateHolder errorState = this.errorState;
        Context context = this.context;
        switch (actionKind) {
            case 0: {
                // Here errorState holds a running job, if any; it is cancelled and cleared before
                // the stored session is wiped and the state moves to SignedOutState.
                CancellableJob job = (CancellableJob) errorState.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                errorState.setValue(null);
                SessionStore sessionStore = SessionStore.INSTANCE;
                SessionStore.clear(context);
                loadingState.setValue(SignedOutState.INSTANCE);
                return unit;
            }
        }
        return unit;
    }
}
