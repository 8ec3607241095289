/*
 * A single zero-argument action type whose behaviour is picked by kind, which is fixed by the
 * constructor used. Kind 0 flushes a playlist sync batch, kind 1 handles an update-kind choice
 * from settings (not built here), and kind 2 turns subtitles off on the player. The nine generic fields are reused
 * as slots, and each constructor fills them in its own order. invoke must therefore cast each slot
 * to the type that its kind's constructor stored there.
 */
package app.player;

import android.content.Context;
import android.widget.Toast;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.media3.common.TrackSelectionParameters;

import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerAction2 implements Action {

    public final Object target;

    public final boolean flag;

    public final Object payload;

    public final Object extra;

    public final Object state;

    public final Object option;

    public final Object label;

    public final Object aux;

    public final Object holder;

    /**
     * Set only by the constructors, to 0, 1 or 2, so the default branch of invoke runs only for
     * kind 2.
     */
    public final int kind;

    public PlayerAction2(CoroutineScope coroutineScope, ArrayList arrayList, IptvRepository iptvRepository, Object value, boolean enabled, SyncSession errorHandler, String text, ProgressTracker progressTracker, PlaylistProfile playlistProfile) {
        this.kind = 0;
        this.target = coroutineScope;
        this.payload = arrayList;
        this.extra = iptvRepository;
        this.state = value;
        this.flag = enabled;
        this.option = errorHandler;
        this.label = text;
        this.aux = progressTracker;
        this.holder = playlistProfile;
    }

    public PlayerAction2(ExoPlayer exoPlayer, boolean notifyOff, ActionCallback onModeChange, Action onDismiss, Context context, AppSettings2 appSettings, ActionCallback onSubtitleChange, SubtitleParams subtitleParams, ChannelItem channelItem) {
        this.kind = 2;
        this.target = exoPlayer;
        this.flag = notifyOff;
        this.payload = onModeChange;
        this.extra = onDismiss;
        this.state = context;
        this.option = appSettings;
        this.label = onSubtitleChange;
        this.aux = subtitleParams;
        this.holder = channelItem;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object state = this.state;
        Unit unit = Unit.INSTANCE;
        Object option = this.option;
        Object extra = this.extra;
        Object payload = this.payload;
        Object target = this.target;
        Object label = this.label;
        Object holder = this.holder;
        Object aux = this.aux;
        switch (i) {
            case 0:
                // Hands every kind-0 slot to flushBatch in constructor order, with a fixed false
                // as the last argument.
                PlaylistSyncJob.flushBatch((CoroutineScope) target, (ArrayList) payload, (IptvRepository) extra, state, this.flag, (SyncSession) option, (String) label, (ProgressTracker) aux, (PlaylistProfile) holder, false);
                return unit;
            default:
                ExoPlayer exoPlayer = (ExoPlayer) target;
                SubtitleParams params = (SubtitleParams) aux;
                ChannelItem item = (ChannelItem) holder;
                // The subtitle callback is told first, before the track parameters change.
                PlayerScreens.sendSubtitleUpdate((ActionCallback) label, params, item);
                PlayerEngine engine = PlayerEngine.of(exoPlayer);
                TrackSelectionParameters current = engine.getTrackParameters();
                current.getClass();
                // The current parameters are copied into a builder, track type 3 is disabled, and
                // the rebuilt parameters are applied back to the engine.
                TrackSelectionParameters.Builder paramsBuilder = current.buildUpon();
                // track type 3 is the text track
                paramsBuilder.setTrackTypeDisabled(3, true);
                TrackSelectionParameters params2 = paramsBuilder.build();
                engine.setTrackParameters(params2);
                // The mode callback gets "OFF" only when flag is set. The dismiss action and the
                // short toast with subtitlesOffText run in every case.
                if (this.flag) {
                    ((ActionCallback) payload).invoke("OFF");
                }
                ((Action) extra).invoke();
                String message = ((AppSettings2) option).subtitlesOffText;
                Toast.makeText((Context) state, message, 0).show();
                return unit;
        }
    }
}
