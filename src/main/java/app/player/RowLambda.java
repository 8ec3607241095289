/*
 * Two items of the track panel (one class): kind 1 the
 * stream stats of the playing stream, kind 0 the header over the online subtitle candidates
 * with their count.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RowLambda implements Function3 {
    public final int kind;
    public final ExoPlayer player;
    public final boolean indonesian;
    public final List candidates;

    public RowLambda(int kind, ExoPlayer player, boolean indonesian) {
        this.kind = kind;
        this.player = player;
        this.indonesian = indonesian;
        this.candidates = null;
    }

    public RowLambda(boolean indonesian, List candidates) {
        this.kind = 0;
        this.player = null;
        this.indonesian = indonesian;
        this.candidates = candidates;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind == 1) {
            TrackPanelRowsKt.StreamStatsRow(player, indonesian, (Composer) composer, 0);
        } else {
            String title = (indonesian ? "SUBTITLE ONLINE (" : "ONLINE SUBTITLES (") + candidates.size() + ")";
            TrackPanelRowsKt.PanelHeaderRow(title, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
