/*
 * Click action with two behaviours, chosen by which constructor was used: the first argument order
 * signs the user out, the second opens a download page through a view intent. Both read and write
 * the two state holders passed in. This class holds kind 1, the download page.
 */
package app.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ApkUpdateAction implements Action {
    public final int actionKind;
    public final Context context;
    public final StateHolder4 errorState;
    public final StateHolder4 loadingState;

    public ApkUpdateAction(StateHolder4 errorState, StateHolder4 loadingState, Context context) {
        this.actionKind = 1;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        StateHolder4 loadingState = this.loadingState;
        StateHolder4 errorState = this.errorState;
        Context context = this.context;
        switch (actionKind) {
            default: {
                // In this mode errorState holds update info; when present the direct download
                // endpoint is used, otherwise the site's home page.
                UpdateInfo updateInfo = (UpdateInfo) errorState.getValue();
                String url = "https://app.example/";
                if (updateInfo != null && !StringsKt.isBlank("https://app.example/api/download-apk")) {
                    url = "https://app.example/api/download-apk";
                }
                // loadingState is set to false before launching, so it is reset even if no app can
                // handle the intent.
                loadingState.setValue(Boolean.FALSE);
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return unit;
            }
        }
    }
}
