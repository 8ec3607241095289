/*
 * The click of the "off" row of TrackListContent's subtitle list: drops the applied external
 * subtitle (candidates, offset and fps stay), turns text tracks off, remembers the mode "OFF" when
 * remember-subtitle is on, then closes the panel. kind is the merged lambda's number (3 here).
 */
package app.player;

import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectTrackAction implements Action {
    public final Function1 onSubtitleUpdate;
    public final SubtitleParams params;
    public final ExoPlayer player;
    public final AppSettings settings;
    public final Function1 onModeChange;
    public final Function0 onClose;
    public final int kind;

    public SelectTrackAction(Function1 onSubtitleUpdate, SubtitleParams params, ExoPlayer player, AppSettings settings,
            Function1 onModeChange, Function0 onClose, int kind) {
        this.onSubtitleUpdate = onSubtitleUpdate;
        this.params = params;
        this.player = player;
        this.settings = settings;
        this.onModeChange = onModeChange;
        this.onClose = onClose;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onSubtitleUpdate.invoke(SubtitleSelectAction.withoutExternal(params));
        player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true).build());
        if (settings.rememberSubtitleTrack) onModeChange.invoke("OFF");
        onClose.invoke();
        return Unit.INSTANCE;
    }
}
