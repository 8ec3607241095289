/*
 * Two-argument callable that forwards its captured key, icon, index, track groups, player,
 * settings, action and two callbacks, together with the given Composer, to
 * PlayerUi.showTrackSelector. The second argument's value is not used.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerComposeLambda implements SuspendFunction2 {
    public final String key;
    public final ImageVector state;
    public final int index;
    public final TrackGroups source;
    public final ExoPlayer player;
    public final AppSettings2 options;
    public final Action onAction;
    public final ActionCallback onChange;
    public final ActionCallback onDismiss;
    public final int flags;
    public final int extra;

    public PlayerComposeLambda(String str, ImageVector imageVector, int i, TrackGroups trackGroups, ExoPlayer exoPlayer, AppSettings2 appSettings2, Action action, ActionCallback actionCallback, ActionCallback actionCallback2, int i2, int i3) {
        this.key = str;
        this.state = imageVector;
        this.index = i;
        this.source = trackGroups;
        this.player = exoPlayer;
        this.options = appSettings2;
        this.onAction = action;
        this.onChange = actionCallback;
        this.onDismiss = actionCallback2;
        this.flags = i2;
        this.extra = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flags with the low bit set goes through mixBits as the changed value. extra is passed on
        // unchanged as the final argument.
        PlayerUi.showTrackSelector(this.key, this.state, this.index, this.source, this.player, this.options, this.onAction, this.onChange, this.onDismiss, composer, TvConnectUi.mixBits(this.flags | 1), this.extra);
        return Unit.INSTANCE;
    }
}
