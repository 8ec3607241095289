/*
 * Recomposition entry for a PIN confirm dialog: it keeps the dialog's title, subtitle, model and
 * two callbacks, and re-invokes AppHelpers.PinConfirmDialog with them and the composer.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentLambda3 implements SuspendFunction2 {
    public final String title;
    public final String subtitle;
    public final AppSettings2 model;
    public final Function0 onClick;
    public final ActionCallback onChange;
    public final int changedFlags;

    public ContentLambda3(String title, String subtitle, AppSettings2 model, Function0 onClick, ActionCallback onChange, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.model = model;
        this.onClick = onClick;
        this.onChange = onChange;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = Composer.of(obj);
        ((Integer) obj2).intValue();
        // The lowest bit is set on the stored flags before they go through mixBits, the same as in
        // ContentLambdaWrapper, and the mixed value is what the dialog receives.
        int mixBits = TvConnectUi.mixBits(this.changedFlags | 1);
        String str = this.title;
        String str2 = this.subtitle;
        AppSettings2 appSettings2 = this.model;
        Function0 action = this.onClick;
        ActionCallback actionCallback = this.onChange;
        AppHelpers.PinConfirmDialog(str, str2, appSettings2, action, actionCallback, composer, mixBits);
        return Unit.INSTANCE;
    }
}
