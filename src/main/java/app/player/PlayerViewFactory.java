/*
 * Builds and refreshes a media3 PlayerView for one ExoPlayer. When kind is even, the argument is a
 * Context and a new view is returned; when kind is odd, the argument is an existing view and EA0.a
 * is returned. Pairs 0/1, 2/3 and 4/5 otherwise run the same steps. Every path hands the view to
 * ThumbnailCapture.setPlayerView, applies keepScreenOn, and sets the resize mode from resizeModes
 * at the index given by selectedMode.k(). As a result, the view matches the current settings after
 * either call.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import java.util.List;

public final class PlayerViewFactory implements PD {
    public final int kind;
    public final ExoPlayer player;
    public final boolean keepScreenOn;
    /**
     * Each element's n field holds a Number that is passed to setResizeMode. An index from
     * selectedMode.k() outside the list throws IndexOutOfBoundsException from List.get.
     */
    public final List resizeModes;
    public final CounterFlow selectedMode;

    public PlayerViewFactory(ExoPlayer player, boolean keepScreenOn, List resizeModes, CounterFlow selectedMode, int kind) {
        this.kind = kind;
        this.player = player;
        this.keepScreenOn = keepScreenOn;
        this.resizeModes = resizeModes;
        this.selectedMode = selectedMode;
    }

    // Even kinds create the view, odd kinds update an existing one.
    @Override
    public final Object invoke(Object arg) {
        kotlin.Unit unit = EA0.a;
        List resizeModes = this.resizeModes;
        CounterFlow selectedMode = this.selectedMode;
        boolean keepScreenOn = this.keepScreenOn;
        ExoPlayer player = this.player;
        switch (this.kind) {
            case 0: {
                Context context = (Context) arg;
                PlayerView playerView = new PlayerView(context);
                playerView.setPlayer(player);
                // The built-in controller is switched off, so this view shows no playback controls
                // of its own.
                playerView.setUseController(false);
                playerView.setKeepScreenOn(keepScreenOn);
                Ac0 lambda = PlayerScreenSingletons.lambda;
                playerView.setResizeMode(((Number) ((J20) resizeModes.get(((V20) selectedMode).k())).n).intValue());
                ThumbnailCapture thumbnailCapture = ThumbnailCapture.INSTANCE;
                // Called on creation and again on every update, so ThumbnailCapture is always
                // handed the most recently bound view.
                ThumbnailCapture.setPlayerView(playerView);
                return playerView;
            }
            case 1: {
                PlayerView playerView = (PlayerView) arg;
                ThumbnailCapture thumbnailCapture = ThumbnailCapture.INSTANCE;
                ThumbnailCapture.setPlayerView(playerView);
                // The player is reattached only when the view holds a different one. Setting null
                // first detaches the view from the old player before the new one is set, and
                // skipping both calls when nothing changed leaves an attached view untouched.
                if (playerView.getPlayer() != player) {
                    playerView.setPlayer(null);
                    playerView.setPlayer(player);
                }
                playerView.setKeepScreenOn(keepScreenOn);
                Ac0 lambda = PlayerScreenSingletons.lambda;
                // selectedMode.k() is read again on every update rather than cached at creation.
                playerView.setResizeMode(((Number) ((J20) resizeModes.get(((V20) selectedMode).k())).n).intValue());
                return unit;
            }
            case 2: {
                Context context = (Context) arg;
                PlayerView playerView = new PlayerView(context);
                playerView.setPlayer(player);
                playerView.setUseController(false);
                playerView.setKeepScreenOn(keepScreenOn);
                Ac0 lambda = FullscreenPlayerSingletons.lambda;
                playerView.setResizeMode(((Number) ((J20) resizeModes.get(((V20) selectedMode).k())).n).intValue());
                ThumbnailCapture thumbnailCapture = ThumbnailCapture.INSTANCE;
                ThumbnailCapture.setPlayerView(playerView);
                return playerView;
            }
            case 3: {
                PlayerView playerView = (PlayerView) arg;
                ThumbnailCapture thumbnailCapture = ThumbnailCapture.INSTANCE;
                ThumbnailCapture.setPlayerView(playerView);
                if (playerView.getPlayer() != player) {
                    playerView.setPlayer(null);
                    playerView.setPlayer(player);
                }
                playerView.setKeepScreenOn(keepScreenOn);
                Ac0 lambda = FullscreenPlayerSingletons.lambda;
                playerView.setResizeMode(((Number) ((J20) resizeModes.get(((V20) selectedMode).k())).n).intValue());
                return unit;
            }
            case 4: {
                Context context = (Context) arg;
                PlayerView playerView = new PlayerView(context);
                playerView.setPlayer(player);
                playerView.setUseController(false);
                playerView.setKeepScreenOn(keepScreenOn);
                playerView.setResizeMode(((Number) ((J20) resizeModes.get(((V20) selectedMode).k())).n).intValue());
                ThumbnailCapture thumbnailCapture = ThumbnailCapture.INSTANCE;
                ThumbnailCapture.setPlayerView(playerView);
                return playerView;
            }
            // Reached by kind 5 and by any other unlisted value, which treat the argument as an
            // existing PlayerView.
            default: {
                PlayerView playerView = (PlayerView) arg;
                ThumbnailCapture thumbnailCapture = ThumbnailCapture.INSTANCE;
                ThumbnailCapture.setPlayerView(playerView);
                if (playerView.getPlayer() != player) {
                    playerView.setPlayer(null);
                    playerView.setPlayer(player);
                }
                playerView.setKeepScreenOn(keepScreenOn);
                playerView.setResizeMode(((Number) ((J20) resizeModes.get(((V20) selectedMode).k())).n).intValue());
                return unit;
            }
        }
    }
}
