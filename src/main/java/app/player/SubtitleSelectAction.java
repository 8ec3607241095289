/*
 * The click of one embedded subtitle row in TrackListContent: drops the applied external subtitle
 * (its cues stop being drawn; candidates, offset and fps stay), turns text tracks on with an
 * override for the row's group and index, remembers the mode "EMBED:<language>" (or "VERCEL" for a
 * track without a language) when remember-subtitle is on, then closes the panel. A row whose group
 * the player no longer reports changes no track. kind is the merged lambda's number (3 here).
 */
package app.player;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubtitleSelectAction implements Action {
    public final Function1 onSubtitleUpdate;
    public final SubtitleParams params;
    public final Tracks tracks;
    public final TrackOption option;
    public final ExoPlayer player;
    public final AppSettings settings;
    public final Function1 onModeChange;
    public final Function0 onClose;
    public final int kind;

    public SubtitleSelectAction(Function1 onSubtitleUpdate, SubtitleParams params, Tracks tracks, TrackOption option, ExoPlayer player,
            AppSettings settings, Function1 onModeChange, Function0 onClose, int kind) {
        this.onSubtitleUpdate = onSubtitleUpdate;
        this.params = params;
        this.tracks = tracks;
        this.option = option;
        this.player = player;
        this.settings = settings;
        this.onModeChange = onModeChange;
        this.onClose = onClose;
        this.kind = kind;
    }

    /* params without the applied external subtitle (mask keeps streamUrl, candidates, offset, fps). */
    static SubtitleParams withoutExternal(SubtitleParams params) {
        return SubtitleParams.copyDefault(params, null, null, null, Collections.emptyList(), "", "", 0L, 0f, 195);
    }

    @Override
    public final Object invoke() {
        Tracks.Group group = option.getGroup();
        if (group == null || !tracks.getGroups().contains(group)) return Unit.INSTANCE;
        onSubtitleUpdate.invoke(withoutExternal(params));
        int index = option.getTrackIndex();
        player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                .setOverrideForType(new TrackSelectionOverride(group.getMediaTrackGroup(), index)).build());
        if (settings.rememberSubtitleTrack) {
            Format format = group.getTrackFormat(index);
            String language = format.language == null ? "" : format.language.trim();
            onModeChange.invoke(language.length() > 0 && !language.equalsIgnoreCase("und") ? "EMBED:" + language : "VERCEL");
        }
        onClose.invoke();
        return Unit.INSTANCE;
    }
}
