/*
 * Acts as the create and update callbacks for an embedded PlayerView. Variant 0 builds the view
 * from a Context, and variant 1 refreshes an existing view on later passes. Both keep viewRef and
 * ThumbnailCapture pointing at the current view. Both take the resize mode from the tracks entry
 * at the index indexProvider currently reports. The view is always tied to the given ExoPlayer and
 * its keepScreenOn flag.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import java.util.List;

public final class PlayerViewFactory2 implements ActionCallback {
    public final int variant;
    public final ExoPlayer player;
    public final boolean keepScreenOn;
    public final List tracks;
    public final CounterFlow indexProvider;
    public final StateHolder4 viewRef;

    public PlayerViewFactory2(ExoPlayer player, boolean keepScreenOn, List tracks,
                              CounterFlow indexProvider, StateHolder4 viewRef) {
        this.variant = 0;
        this.player = player;
        this.keepScreenOn = keepScreenOn;
        this.tracks = tracks;
        this.indexProvider = indexProvider;
        this.viewRef = viewRef;
    }

    /**
     * Has the same fields as the first constructor with viewRef and indexProvider swapped in the
     * signature; only variant differs.
     */
    public PlayerViewFactory2(ExoPlayer player, boolean keepScreenOn, List tracks,
                              StateHolder4 viewRef, CounterFlow indexProvider) {
        this.variant = 1;
        this.player = player;
        this.keepScreenOn = keepScreenOn;
        this.tracks = tracks;
        this.viewRef = viewRef;
        this.indexProvider = indexProvider;
    }

    @Override
    public final Object invoke(Object value) {
        List tracks = this.tracks;
        CounterFlow indexProvider = this.indexProvider;
        boolean keepScreenOn = this.keepScreenOn;
        ExoPlayer player = this.player;
        StateHolder4 viewRef = this.viewRef;
        switch (variant) {
            case 0: {
                Context context = (Context) value;
                eK.l(context, "ctx");
                PlayerView view = new PlayerView(context);
                view.setPlayer(player);
                // Turns off PlayerView's built-in controller, so the view shows none of its own
                // controls.
                view.setUseController(false);
                view.setKeepScreenOn(keepScreenOn);
                Console console = PlayerScreens.SEASON_EPISODE_PATTERN;
                // Example: if indexProvider reports 1, tracks.get(1) must be a Pair2 whose value
                // is a Number, and its int becomes the resize mode. An index outside tracks
                // throws.
                view.setResizeMode(((Number) ((Pair2) tracks.get(((CounterValue) indexProvider).current())).value).intValue());
                viewRef.setValue(view);
                ThumbnailCapture capture = ThumbnailCapture.instance;
                ThumbnailCapture.setPlayerView(view);
                return view;
            }
            default: {
                PlayerView view = (PlayerView) value;
                eK.l(view, "it");
                Console console2 = PlayerScreens.SEASON_EPISODE_PATTERN;
                // viewRef is written only when it holds a different view, which avoids a redundant
                // state write.
                if ((PlayerView) viewRef.getValue() != view) {
                    viewRef.setValue(view);
                }
                ThumbnailCapture capture = ThumbnailCapture.instance;
                ThumbnailCapture.setPlayerView(view);
                // Rebinds only when another player is attached; setting null first detaches the
                // view from that player before this one is attached.
                if (view.getPlayer() != player) {
                    view.setPlayer(null);
                    view.setPlayer(player);
                }
                // keepScreenOn and resize mode are applied again on every update, so changes to
                // those inputs reach an existing view.
                view.setKeepScreenOn(keepScreenOn);
                view.setResizeMode(((Number) ((Pair2) tracks.get(((CounterValue) indexProvider).current())).value).intValue());
                return EA0.a;
            }
        }
    }
}
