/*
 * A single callback class that dispatches on kind to one of fifteen unrelated behaviours, and each
 * behaviour treats captured and extra as different types. The behaviours cover item selection,
 * click bookkeeping, streaming JSON from HTTP responses, progress updates, counter stepping, video
 * aspect tracking, saving a preference and launching a retry job. Whoever builds an instance must
 * pair the kind with objects of the matching types, or invoke fails with a cast error. Any
 * throwable, including checked I/O exceptions, is rethrown unchanged through sneakyThrow.
 * This class holds kind 8 (the floating mini-player's drag offset).
 */
package app.player;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ThunkAction implements ActionCallback {
    public final Object captured;
    public final int kind;
    public final Object extra;

    /**
     * kind selects the branch in invoke, and captured and extra must have the types that branch
     * casts them to.
     */
    public ThunkAction(Object captured, int kind, Object extra) {
        this.kind = kind;
        this.captured = captured;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
                case 8:
                    Intrinsics.checkNotNullParameter((Density) obj, "$this$offset");
                    // Both float states are rounded to ints and packed into one offset, the first
                    // from captured and the second from extra.
                    return PixelOffsets.of(PinUiHelpers.roundToInt(((MutableFloatState) this.captured).getFloatValue()),
                            PinUiHelpers.roundToInt(((MutableFloatState) this.extra).getFloatValue()));
                case 9:
                    // The full player's aspect ratio (PlayerUi.PlayerControls' DisposableEffect): the
                    // ratio is written only when both dimensions are positive, so a size of 0 leaves the
                    // state alone; a listener keeps it updated and is removed when the effect leaves.
                    androidx.media3.exoplayer.ExoPlayer exoPlayer = (androidx.media3.exoplayer.ExoPlayer) this.captured;
                    VideoSizeListener listener = new VideoSizeListener((MutableFloatState) this.extra);
                    listener.onVideoSizeChanged(exoPlayer.getVideoSize());
                    exoPlayer.addListener(listener);
                    return new DisposeAction(exoPlayer, 6, listener);
                default:
                    // Kinds 0-7 and 10-14 do nothing here.
                    return Unit.INSTANCE;
        }
    }
}
