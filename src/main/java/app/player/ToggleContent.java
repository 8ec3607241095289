/*
 * The refresh prompt's bottom sheet (phones): its title over the refresh choices.
 */
package app.player;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable sheet content. content is kept as an untyped Object and passed unchanged to
 * SheetBody.
 */
public final class ToggleContent implements Function2 {
    public final boolean indonesian;
    public final PlaylistProfile playlist;
    public final AppColors colors;
    public final Object content;

    public ToggleContent(boolean indonesian, PlaylistProfile playlist, AppColors colors, Object content) {
        this.indonesian = indonesian;
        this.playlist = playlist;
        this.colors = colors;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = Composer.of(composerObject);
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Builds the same refresh title as TitleContent's kind 1. For example, "News" becomes
            // "Perbarui News" when indonesian is set, otherwise "Refresh News". The title is
            // placed above content.
            PlaylistScreenPartsKt.SheetBody((indonesian ? "Perbarui " : "Refresh ") + playlist.name, colors, content, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
