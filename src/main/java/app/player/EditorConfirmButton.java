/*
 * Confirm slot of the playlist editor dialog ("Save & Load"): PlaylistEditorParts.kt's
 * EditorConfirm with the editor's holders; it checks the fields, builds the profile and runs onSave.
 */
package app.player;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content slot for the editor's confirm button, storing the editor's state holders and
 * callbacks and handing them to PlaylistEditorPartsKt.EditorConfirm on each invoke. The composer
 * is passed in as a plain Object, and the changed bits decide whether the slot recomposes or is
 * skipped.
 */
public final class EditorConfirmButton implements Function2 {
    public final AppColors colors;
    public final MutableValue submitting, name, url, selectedFile, error, type, username, password, userAgent;
    public final PlaylistProfile profile;
    public final List playlists;
    public final SuspendFunction2 onSave;
    public final int colorIndex;
    public final AppSettings2 strings;

    public EditorConfirmButton(AppColors colors, MutableValue submitting, MutableValue name, MutableValue url, MutableValue selectedFile,
            PlaylistProfile profile, MutableValue error, List playlists, MutableValue type, MutableValue username, SuspendFunction2 onSave,
            MutableValue password, MutableValue userAgent, int colorIndex, AppSettings2 strings) {
        this.colors = colors;
        this.submitting = submitting;
        this.name = name;
        this.url = url;
        this.selectedFile = selectedFile;
        this.profile = profile;
        this.error = error;
        this.playlists = playlists;
        this.type = type;
        this.username = username;
        this.onSave = onSave;
        this.password = password;
        this.userAgent = userAgent;
        this.colorIndex = colorIndex;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = Composer.of(composerObject);
        // The low two bits of changed equal 2 when nothing this slot depends on has changed. For
        // example, changed = 2 skips if the composer is also skipping, while changed = 0 always
        // calls EditorConfirm again.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The two trailing zeros are the callee's changed and default masks, so every argument
            // counts as uncertain and none falls back to a default.
            PlaylistEditorPartsKt.EditorConfirm(colors, submitting, name, url, selectedFile, profile, error, type, username, onSave,
                    password, userAgent, colorIndex, strings, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
