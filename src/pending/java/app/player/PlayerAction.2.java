/*
 * Kind 3 of the merged PlayerAction (see PlayerAction.java): binds the player and resets pane and
 * loading state. It waits here because LiveTvUseCases.bindPlayer has no body in the first commit.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerAction2 {
    /**
     * Kind 3: the settings state goes into onDone, the pane state into callback and the loading
     * state into context.
     */
    public PlayerAction(boolean unpin, boolean atTop, ExoPlayer player, zp scope,
            StateHolder4 channelState, IptvRepository repository, CounterFlow prefetcher, StateHolder4 settingsState,
            StateHolder4 paneState, StateHolder4 loadingState) {
        kind = 3;
        this.unpin = unpin;
        this.atTop = atTop;
        primary = player;
        input = scope;
        state = channelState;
        model = repository;
        extra = prefetcher;
        onDone = settingsState;
        callback = paneState;
        context = loadingState;
    }


    public final Object execute() {
        switch (kind) {
            default: {
                ExoPlayer exoPlayer = (ExoPlayer) primary;
                StateHolder4 isFullscreen = (StateHolder4) state;
                IptvRepository repo = (IptvRepository) model;
                CounterFlow prefetcher = (CounterFlow) extra;
                zp scope = (zp) input;
                boolean unpin = this.unpin;
                boolean isAdd = this.atTop;

                // The last argument is always true here.
                LiveTvUseCases.bindPlayer(exoPlayer, scope, isFullscreen, repo, prefetcher, true);
                // Fullscreen needs both unpin and tvDirectFullscreen; if either is false, the pane
                // becomes SPLIT instead of NONE.
                boolean isFs = unpin && ((AppSettings) ((StateHolder4) onDone).getValue()).tvDirectFullscreen;

                ((StateHolder4) callback).setValue(isFs ? PaneMode.NONE : PaneMode.SPLIT);
                ((StateHolder4) context).setValue(false);
                // A null current item also counts as not LIVE, so in fullscreen without atTop
                // resumeLive still runs.
                if (isFs && !isAdd) {
                    ChannelItem val = (ChannelItem) isFullscreen.getValue();
                    if ((val != null ? val.mediaType : null) != ContentType.LIVE) {
                        ((LivePlayer) exoPlayer).resumeLive();
                    }
                }
                return EA0.a;
            }
        }
    }
}
