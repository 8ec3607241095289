/*
 * Coroutine body that pushes one settings flag into the player's track selection parameters.
 * invoke creates a fresh copy bound to the given continuation and runs its body once. The body
 * checks the player's thread, and only when the engine's tracker is a ReadyState does it rebuild
 * the parameters with optionEnabled set and apply them.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerStateCollector2 extends SuspendLambdaBase implements SuspendFunction2 {
    public final ExoPlayer player;
    public final StateHolder4 stateFlow;

    public PlayerStateCollector2(ExoPlayer exoPlayer, StateHolder4 stateHolder4, Continuation io) {
        super(2, io);
        this.player = exoPlayer;
        this.stateFlow = stateHolder4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke discards the result of invokeSuspend and always returns Unit.
        PlayerStateCollector2 collector = (PlayerStateCollector2) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation io) {
        return new PlayerStateCollector2(this.player, this.stateFlow, io);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwIfFailure(obj);
        PlayerEngine engine = (PlayerEngine) this.player;
        engine.checkThread();
        PlaybackStateTracker playbackStateTracker = engine.tracker;
        // For any other tracker type nothing is applied and the parameters stay as they were. For
        // example, with optionRequested true and optionBlocked true, optionEnabled becomes false.
        ReadyState readyState = playbackStateTracker instanceof ReadyState ? (ReadyState) playbackStateTracker : null;
        if (readyState != null) {
            RegexPattern regexPattern = LiveTvUseCases.PATTERN;
            MutableState state = this.stateFlow;
            // Enabled only when the setting is requested and not blocked
            boolean enabled = ((AppSettings) state.getValue()).optionRequested && !((AppSettings) state.getValue()).optionBlocked;
            TrackSelectionParams params = readyState.getParameters();
            // Starts from the current parameters, so only optionEnabled differs in the applied
            // copy.
            TrackSelectionBuilder trackSelectionBuilder = new TrackSelectionBuilder(params);
            trackSelectionBuilder.optionEnabled = enabled;
            engine.applyParameters(new TrackSelectionParams(trackSelectionBuilder));
        }
        return Unit.INSTANCE;
    }
}
