/*
 * Restart lambda of PlayerUi.showProgressText (the subtitle line): re-runs it with the same arguments when
 * the composer recomposes its scope. Kind 0 is the early return for an empty cue list, kind 1 the normal
 * end; both re-run the same call.
 */
package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressTextRestart implements Function2 {
    private final ExoPlayer player;
    private final List cues;
    private final long offsetMs;
    private final float fps;
    private final boolean active;
    private final float fontSizeSp;
    private final float lineHeightSp;
    private final boolean outlineOnly;
    private final float backgroundOpacity;
    private final Modifier modifier;
    private final int changed;
    private final int kind;

    public ProgressTextRestart(ExoPlayer player, List cues, long offsetMs, float fps, boolean active, float fontSizeSp, float lineHeightSp,
            boolean outlineOnly, float backgroundOpacity, Modifier modifier, int changed, int kind) {
        this.player = player;
        this.cues = cues;
        this.offsetMs = offsetMs;
        this.fps = fps;
        this.active = active;
        this.fontSizeSp = fontSizeSp;
        this.lineHeightSp = lineHeightSp;
        this.outlineOnly = outlineOnly;
        this.backgroundOpacity = backgroundOpacity;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        PlayerUi.showProgressText(player, cues, offsetMs, fps, active, fontSizeSp, lineHeightSp, outlineOnly, backgroundOpacity, modifier,
                Composer.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
