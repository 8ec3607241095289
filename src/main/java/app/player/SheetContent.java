/*
 * The playlist menu's bottom sheet (phones): the playlist's name over its actions.
 */
package app.player;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda for the phone playlist sheet: each time it runs, it either skips or draws
 * SheetBody with the playlist's name, the colours and the given content.
 */
public final class SheetContent implements Function2 {
    public final PlaylistProfile playlist;
    public final AppColors colors;
    public final Object content;
    public final int kind;

    public SheetContent(PlaylistProfile playlist, AppColors colors, Object content, int kind) {
        this.playlist = playlist;
        this.colors = colors;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = Composer.of(composerObject);
        // The low two bits reading 2 means no argument changed, so when the composer is also
        // skipping, the group's earlier output is kept rather than composing SheetBody again.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PlaylistScreenPartsKt.SheetBody(playlist.name, colors, content, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
