/*
 * A button's label from the text set (kind 1: the delete button's "Delete").
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LabelContent implements Function3 {
    public final AppSettings2 settings;
    public final int kind;

    public LabelContent(AppSettings2 settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerObject, Object changed) {
        Composer composer = Composer.of(composerObject);
        if ((((Number) changed).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PlaylistScreenPartsKt.PlaylistButtonText(settings.deleteLabel, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
