/*
 * Applies one chosen audio track (a TrackOption row of TrackListContent) as an override on the
 * player's track selection parameters, may remember its label through saveLanguage, then runs
 * next. It was kind 1 of the merged PlayerAction; the other kinds stay there.
 */
package app.player;

import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Collections;
import java.util.List;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ApplyTrackAction implements Action {
    public final Object primary, state, onDone, input, model, context, extra, callback;
    public final boolean unpin, atTop;

    /**
     * next is stored in onDone and runs after the track override is applied.
     */
    public ApplyTrackAction(Tracks groups, TrackOption selection, ExoPlayer player, boolean unpin, AppSettings settings,
            Function2 saveLanguage, boolean atTop, Triple entry, ChannelItem channel, Function0 next) {
        primary = groups;
        input = selection;
        model = player;
        this.unpin = unpin;
        extra = settings;
        callback = saveLanguage;
        this.atTop = atTop;
        context = entry;
        state = channel;
        onDone = next;
    }

    @Override
    public final Object invoke() {
                Tracks groups = (Tracks) primary;
                TrackOption selection = (TrackOption) input;
                ExoPlayer player = (ExoPlayer) model;
                boolean unpin = this.unpin;
                AppSettings settings = (AppSettings) extra;
                Function2 saveLanguage = (Function2) callback;
                boolean isAdd = this.atTop;
                Triple entry = (Triple) context;
                ChannelItem channel = (ChannelItem) state;
                Function0 next = (Function0) onDone;
                List<Tracks.Group> groupsFlow = groups.getGroups();
                Tracks.Group group = groupsFlow.contains(selection.getGroup()) ? selection.getGroup() : null;
                // If no group matches the selection, nothing changes and next is not run.
                if (group == null) return EA0.a;
                // apply the chosen track as an override on the player's parameters
                TrackSelectionParameters params = player.getTrackSelectionParameters();
                // The builder starts from the current parameters so other settings survive, and
                // only track type 1 is re-enabled before the override replaces any earlier one of
                // that type.
                TrackSelectionParameters.Builder builder = params.buildUpon();
                builder.setTrackTypeDisabled(1, false);
                List trackIds = Collections.singletonList(selection.getTrackIndex());
                builder.setOverrideForType(new TrackSelectionOverride(group.getMediaTrackGroup(), trackIds));
                player.setTrackSelectionParameters(builder.build());
                // The label is saved only when unpin is set, the setting is on and the label is
                // not blank. The key is entry.value when isAdd, otherwise the channel name.
                if (unpin && settings.rememberAudioLanguage && !StringUtils.isBlank(selection.getLabel())) {
                    String catName = isAdd ? (String) entry.getFirst() : channel.name;
                    saveLanguage.invoke(catName, selection.getLabel());
                }
                // next runs whether or not the label was saved.
                next.invoke();
                return EA0.a;
    }
}
