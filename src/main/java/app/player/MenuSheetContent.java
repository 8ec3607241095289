/*
 * The category menu's bottom sheet (phones): the category's name over the menu
 * (ChannelComposables.ChannelScreen).
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MenuSheetContent implements Function2 {
    public final AppColors colors;
    public final String title;
    public final Object content;
    /**
     * Kept as passed; invoke reads only colors, title and content.
     */
    public final int kind;

    public MenuSheetContent(AppColors colors, String title, Object content, int kind) {
        this.colors = colors;
        this.title = title;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = Composer.of(composerObject);
        // Skips only when the low two bits equal 2 (bit 0, the forced bit, clear and bit 1 set)
        // and the composer allows skipping; e.g. changed 2 can skip, changed 3 always composes.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passing 0 change bits makes SheetBody compare its arguments itself instead of
            // trusting the caller.
            PlaylistScreenPartsKt.SheetBody(title, colors, content, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
