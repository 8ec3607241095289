/*
 * A button's label from the text set: kind 0 the playlist form's "choose local .m3u file" button
 * (ButtonLabel), kind 1 the refresh dialog's delete button ("Delete").
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class LabelContent implements Function3 {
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
        } else if (kind == 0) {
            TextComponents.text(settings.chooseFileLabel, null, 16L, 0L, null, null, null, 0L, null, null, 0L, 1, true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
        } else {
            PlaylistScreenPartsKt.PlaylistButtonText(settings.deleteLabel, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
