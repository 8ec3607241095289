/*
 * Small contents of the Wi-Fi remote (TvRemoteScreen) in the chosen language, by kind: 0 the close
 * button's mark (it runs the dialog's dismiss), 1 the TV address field's placeholder. (LabelContent
 * is the playlist delete button's label, another shape under that name.)
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContent2 implements Function2<Object, Object, Object> {
    public final int kind;
    public final boolean isIndonesian;

    public LabelContent2(int kind, boolean isIndonesian) {
        this.kind = kind;
        this.isIndonesian = isIndonesian;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = Composer.of(composerObject);
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (kind == 0) {
            IconComponents.Icon(CoroutineUtils.closeIcon(), isIndonesian ? "Tutup" : "Close", null, ScopeRunner.onSurfaceColor(), composer, 0, 4);
        } else {
            Text.text(isIndonesian ? "IP TV, mis. 192.168.1.20" : "TV IP, e.g. 192.168.1.20", null, ScopeRunner.disabledColor(),
                    ObserverRegistry.textSize(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        }
        return Unit.INSTANCE;
    }
}
