/*
 * Resets playback volume to full in a single step, as a suspendable task. invoke builds a fresh
 * copy bound to the given scope and runs invokeSuspend at once. That method first writes 1.0 to
 * the StreamClient state and then to the player.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

public final class VolumeResetContinuation extends BaseCoroutine implements SuspendFunction2 {

    /**
     * Set by create and read as the task scope when the body runs.
     */
    public Object scope;
    public final StreamClient volumeState;
    public final ExoPlayer player;

    public VolumeResetContinuation(StreamClient state, ExoPlayer player, Completion continuation) {
        super(2, continuation);
        volumeState = state;
        this.player = player;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Completion completion = (Completion) p2;
        // A new instance is created on every call, so one invocation never shares its scope with
        // another.
        VolumeResetContinuation continuation = (VolumeResetContinuation) create((TaskScope) p1,
                completion);
        UnitValue unit = UnitValue.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Completion create(Object p1, Completion completion) {
        final VolumeResetContinuation continuation = new VolumeResetContinuation(
                volumeState, player, completion);
        continuation.scope = p1;

        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        // The incoming result is checked first, so a failed resume stops before any volume is
        // written.
        Results.throwOnFailure(p1);
        final TaskScope coroutineScope = (TaskScope) this.scope;
        final List speeds = PlayerUiKt.speeds;
        final StreamClient volumeState = this.volumeState;

        // The state object is updated before the player, so it reads 1.0 even if the player call
        // then fails.
        volumeState.setVolume(1.0f);
        final ExoPlayer player = this.player;

        // The player is cast to LivePlayer, and any error is wrapped by Results.createFailure
        // rather than rethrown.
        try {
            ((LivePlayer) player).setVolume(1.0f);
        } catch (final Throwable t) {
            Results.createFailure(t);
        }

        return UnitValue.INSTANCE;
    }
}
