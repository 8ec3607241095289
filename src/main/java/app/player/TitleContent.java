/*
 * Texts of the playlist manager's dialogs about one playlist: kind 0 the delete prompt's message,
 * kind 1 the refresh prompt's title, kind 2 the status check's title.
 */
package app.player;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that renders one of three texts about a playlist, chosen by kind and the
 * language flag.
 */
public final class TitleContent implements Function2 {
    public final boolean indonesian;
    public final PlaylistProfile playlist;
    public final AppColors colors;
    public final int kind;

    public TitleContent(boolean indonesian, PlaylistProfile playlist, AppColors colors, int kind) {
        this.indonesian = indonesian;
        this.playlist = playlist;
        this.colors = colors;
        this.kind = kind;
    }
    /**
     * Takes its arguments in a different order and always sets kind 2, so it builds the
     * status-check title.
     */
    public TitleContent(PlaylistProfile playlist, AppColors colors, boolean indonesian) {
        this(indonesian, playlist, colors, 2);
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = Composer.of(composerObject);
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String name = playlist.name;
            // Kind 0 is the only body text; any other kind renders a title. Kind 1 gives the
            // refresh title and every other value the status one. For a playlist named "News":
            // kind 1 in English gives "Refresh News", and kind 2 in Indonesian gives "Status
            // News".
            if (kind == 0) {
                PlaylistScreenPartsKt.PlaylistBodyText(indonesian ? "Playlist \"" + name + "\" beserta salurannya akan dihapus dari perangkat ini." : "Playlist \"" + name + "\" and its channels will be removed from this device.", colors, composer, 0);
            } else {
                PlaylistScreenPartsKt.PlaylistTitleText(kind == 1 ? (indonesian ? "Perbarui " : "Refresh ") + name : (indonesian ? "Status " : "Status of ") + name, colors, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
