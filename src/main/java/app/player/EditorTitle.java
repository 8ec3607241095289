/*
 * Title slot of the playlist editor dialog: "Add Playlist" for a new profile, else "Edit Playlist".
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable title slot holding the profile, text set and colours. On invoke it skips when its
 * changed bits report no change and the composer is skipping; otherwise it draws EditorTitleText.
 * The kind field is stored but never read here.
 */
public final class EditorTitle implements Function2 {
    public final PlaylistProfile profile;
    public final AppSettings2 strings;
    public final AppColors colors;
    public final int kind;

    public EditorTitle(PlaylistProfile profile, AppSettings2 strings, AppColors colors, int kind) {
        this.profile = profile;
        this.strings = strings;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = Composer.of(composerObject);
        // Bits 0–1 equal to 2 means the parameters are unchanged, so the whole group can be
        // skipped.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PlaylistEditorPartsKt.EditorTitleText(profile, strings, colors, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
