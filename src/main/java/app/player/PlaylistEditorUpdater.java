/*
 * Restart block of PlaylistScreens.PlaylistEditor: recomposes the editor with the same arguments.
 */
package app.player;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Every field is final and set once in the constructor, so each invoke calls PlaylistEditor with
 * exactly the values captured here; invoke never reads its second argument.
 */
public final class PlaylistEditorUpdater implements Function2 {
    public final PlaylistProfile profile;
    public final List playlists;
    public final boolean isTv;
    public final int colorIndex;
    public final AppSettings2 strings;
    public final Action onDismiss;
    public final SuspendFunction2 onSave;
    /**
     * The changed flags of the captured call; invoke alters only its own copy of them.
     */
    public final int changed;

    public PlaylistEditorUpdater(PlaylistProfile profile, List playlists, boolean isTv, int colorIndex, AppSettings2 strings, Action onDismiss,
            SuspendFunction2 onSave, int changed) {
        this.profile = profile;
        this.playlists = playlists;
        this.isTv = isTv;
        this.colorIndex = colorIndex;
        this.strings = strings;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The raw composer is wrapped with Composer.of, and changed gets its lowest bit set (4
        // becomes 5) before TvConnectUi.updateChangedFlags adjusts it.
        PlaylistScreens.PlaylistEditor(profile, playlists, isTv, colorIndex, strings, onDismiss, onSave, Composer.of(composer),
                TvConnectUi.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
