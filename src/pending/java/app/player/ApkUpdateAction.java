/*
 * Click action with two behaviours, chosen by which constructor was used: the first argument order
 * signs the user out, the second opens a download page through a view intent. Both read and write
 * the two state holders passed in.
 */
package app.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class ApkUpdateAction implements Function0 {
    public final int actionKind;
    public final Context context;
    public final StateHolder errorState;
    public final StateHolder loadingState;

    public ApkUpdateAction(Context context, StateHolder errorState, StateHolder loadingState) {
        this.actionKind = 0;
        this.context = context;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    public ApkUpdateAction(StateHolder errorState, StateHolder loadingState, Context context) {
        this.actionKind = 1;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.context = context;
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
            default: {
                // In this mode errorState holds update info; when present the direct download
                // endpoint is used, otherwise the site's home page.
                UpdateInfo updateInfo = (UpdateInfo) errorState.getValue();
                String url = "https://app.example/";
                if (updateInfo != null && !StringExtensions.isBlank("https://app.example/api/download-apk")) {
                    url = "https://app.example/api/download-apk";
                }
                // loadingState is set to false before launching, so it is reset even if no app can
                // handle the intent.
                loadingState.setValue(Boolean.FALSE);
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (Throwable th) {
                    ResultHelpers.createFailure(th);
                }
                return unit;
            }
        }
    }
}
