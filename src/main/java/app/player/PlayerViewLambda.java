/*
 * Packs five callbacks into one class, chosen by kind. Kinds 0 and 2 build a controller-less
 * PlayerView for the given Context and bind it to the stored ExoPlayer. Kinds 1 and 3 rebind an
 * existing view to that player and refresh its keep-screen-on flag.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

public final class PlayerViewLambda implements ActionCallback {
    public final int kind;
    public final boolean keepScreenOn;
    /**
     * Cast separately in each branch: an ExoPlayer for kinds 0 to 3, a Context (possibly an
     * Activity) for the effect branch.
     */
    public final Object target;

    public PlayerViewLambda(ExoPlayer exoPlayer, boolean z, int i) {
        this.kind = i;
        this.target = exoPlayer;
        this.keepScreenOn = z;
    }

    /**
     * The player surface's shape (ChannelUi.PlayerSurface): kind 2 builds the view, kind 3 rebinds
     * it; the keep-screen-on flag stays off.
     */
    public PlayerViewLambda(ExoPlayer exoPlayer, int i) {
        this(exoPlayer, false, i);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Context context = (Context) obj;
                _UtilKt.checkNotNullParameter(context, "ctx");
                PlayerView playerView = new PlayerView(context);
                ExoPlayer exoPlayer = (ExoPlayer) this.target;
                playerView.setPlayer(exoPlayer);
                playerView.setUseController(false);
                playerView.setKeepScreenOn(this.keepScreenOn);
                playerView.setResizeMode(0);
                return playerView;
            case 1:
                PlayerView playerView2 = (PlayerView) obj;
                _UtilKt.checkNotNullParameter(playerView2, "it");
                // The player is detached and reattached only when it differs from the stored one,
                // so an unchanged binding is left alone on every update.
                if (playerView2.getPlayer() != ((ExoPlayer) this.target)) {
                    playerView2.setPlayer(null);
                    playerView2.setPlayer((ExoPlayer) this.target);
                }
                playerView2.setKeepScreenOn(this.keepScreenOn);
                return UnitValue.INSTANCE;
            case 2:
                Context context2 = (Context) obj;
                _UtilKt.checkNotNullParameter(context2, "ctx");
                PlayerView playerView3 = new PlayerView(context2);
                ExoPlayer exoPlayer2 = (ExoPlayer) this.target;
                playerView3.setPlayer(exoPlayer2);
                playerView3.setUseController(false);
                playerView3.setKeepScreenOn(this.keepScreenOn);
                playerView3.setResizeMode(0);
                return playerView3;
            case 3:
            default:
                PlayerView playerView4 = (PlayerView) obj;
                _UtilKt.checkNotNullParameter(playerView4, "it");
                // Unlike kind 1, this sets the player on every call, even when it is already
                // bound.
                playerView4.setPlayer((ExoPlayer) this.target);
                playerView4.setKeepScreenOn(this.keepScreenOn);
                return UnitValue.INSTANCE;
        }
    }
}
