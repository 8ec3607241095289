/*
 * A coroutine body that decides, once per launch, whether to call a navigation callback with a
 * channel item when playback has ended or stopped early. The constructor captures the flags,
 * player, position and two boolean states. create copies them into a fresh instance for each
 * launch, and invokeSuspend tests the condition. It sets rememberedState before invoking the
 * callback, so the callback fires at most once while that state stays true.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerStateWatcher2 extends SuspendLambdaBase implements SuspendFunction2, BiCallback {
    public final boolean autoCleanEnabled;
    public final boolean enabled;
    public final StateHolder4 flagState;
    public final long positionMs;
    public final ExoPlayer playerHandle;
    public final StateHolder4 rememberedState;
    public final ChannelItem settingsRegistry;
    public final ActionCallback setupNavigationControls;
    public final boolean wasPlaying;

    public PlayerStateWatcher2(boolean enabled, boolean autoCleanEnabled, ExoPlayer player, boolean wasPlaying, long positionMs,
            ChannelItem channelItem, ActionCallback navigationCallback, StateHolder4 flagState, StateHolder4 rememberedState,
            Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.autoCleanEnabled = autoCleanEnabled;
        this.playerHandle = player;
        this.wasPlaying = wasPlaying;
        this.positionMs = positionMs;
        this.settingsRegistry = channelItem;
        this.setupNavigationControls = navigationCallback;
        this.flagState = flagState;
        this.rememberedState = rememberedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy through create and runs its body at once; the body's result is
        // dropped and Unit is always returned.
        PlayerStateWatcher2 playerStateWatcher2 = (PlayerStateWatcher2) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playerStateWatcher2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayerStateWatcher2(this.enabled, this.autoCleanEnabled, this.playerHandle, this.wasPlaying, this.positionMs,
                this.settingsRegistry, this.setupNavigationControls, this.flagState, this.rememberedState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The body goes on in two cases. In the first, enabled and autoCleanEnabled are on,
        // neither state is true and the player has ended. In the second, wasPlaying is true and
        // positionMs is at most 1200, so 1200 continues and 1201 returns.
        boolean enabled = this.enabled;
        // playback state 4 means the player has ended
        if ((!enabled || !this.autoCleanEnabled || ((Boolean) this.flagState.getValue()).booleanValue()
                || ((Boolean) this.rememberedState.getValue()).booleanValue()
                || this.playerHandle.getPlaybackState() != 4) && (!this.wasPlaying || this.positionMs > 1200)) {
            return Unit.INSTANCE;
        }
        ChannelItem channelItem = this.settingsRegistry;
        // The second path can arrive with rememberedState already true, so it is checked again
        // here. A null item does nothing.
        if (channelItem != null && !((Boolean) this.rememberedState.getValue()).booleanValue()) {
            this.rememberedState.setValue(true);
            this.setupNavigationControls.invoke(channelItem);
        }
        return Unit.INSTANCE;
    }
}
