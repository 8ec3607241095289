/*
 * The category menu dialog's title (TV): the category's name (ChannelComposables.ChannelScreen).
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Title slot of the TV category menu dialog: when composed, it draws the stored title with
 * PlaylistTitleText in the stored colors.
 */
public final class DialogHeader implements Function2 {
    public final AppColors colors;
    public final String title;
    public final int changed;

    public DialogHeader(AppColors colors, String title, int changed) {
        this.colors = colors;
        this.title = title;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedArg) {
        Composer composer = Composer.of(composerObject);
        // Changed bits 0-1 equal to 2 mean no argument changed, so with a skipping composer the
        // group is skipped and the title drawn before stays.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PlaylistScreenPartsKt.PlaylistTitleText(title, colors, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
