/*
 * The track panel's online subtitle candidate rows: the candidate
 * at the item's index; a pick downloads and applies it (SubtitleCandidateRow, ApplySubtitleAction).
 */
package app.player;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * Item content for a Compose lazy list: each call receives the item scope, the row index, the
 * composer and a changed mask, and draws one SubtitleCandidateRow for the candidate at that index.
 */
public final class CandidateRow implements Function4 {
    /**
     * Read by position only, and each element is cast to SubtitleTrack, so every entry must be one
     * and the index must stay below size.
     */
    public final List candidates;
    public final SubtitleParams subtitles;
    /**
     * Cast to MutableState for each row, as is hidden, so both holders must actually be
     * MutableState instances.
     */
    public final StateHolder4 selected;
    public final CoroutineScope scope;
    public final Triple request;
    public final Context context;
    public final ActionCallback onSubtitleUpdate;
    public final ChannelItem channel;
    public final ExoPlayer player;
    public final AppSettings settings;
    public final ActionCallback onTrackMode;
    public final boolean isSeries;
    public final PinRepository store;
    public final Function0 onClose;
    public final StateHolder4 hidden;
    public final boolean indonesian;

    public CandidateRow(List candidates, SubtitleParams subtitles, StateHolder4 selected, CoroutineScope scope, Triple request,
            Context context, ActionCallback onSubtitleUpdate, ChannelItem channel, ExoPlayer player, AppSettings settings,
            ActionCallback onTrackMode, boolean isSeries, PinRepository store, Function0 onClose, StateHolder4 hidden, boolean indonesian) {
        this.candidates = candidates;
        this.subtitles = subtitles;
        this.selected = selected;
        this.scope = scope;
        this.request = request;
        this.context = context;
        this.onSubtitleUpdate = onSubtitleUpdate;
        this.channel = channel;
        this.player = player;
        this.settings = settings;
        this.onTrackMode = onTrackMode;
        this.isSeries = isSeries;
        this.store = store;
        this.onClose = onClose;
        this.hidden = hidden;
        this.indonesian = indonesian;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // The index arrives boxed as a Number. For example, index 2 draws the third candidate.
        SubtitleTrack track = (SubtitleTrack) candidates.get(((Number) index).intValue());
        // The lazy-item scope argument is ignored in favour of the stored coroutine scope. The
        // incoming changed mask is not forwarded, and zeros are passed instead.
        TrackPanelRowsKt.SubtitleCandidateRow(track, subtitles, (MutableState) selected, this.scope, request, context, onSubtitleUpdate,
                channel, player, settings, onTrackMode, isSeries, store, onClose, (MutableState) hidden, indonesian, (Composer) composer, 0, 0);
        // Function4 must return an object, so Kotlin's Unit value stands for no result.
        return Unit.INSTANCE;
    }
}
