/*
 * Deferred no-argument action that starts playback. invoke copies the captured source with the
 * captured window's index through ColorFactory.withIndex. It then hands that copy, together with
 * the window, position, timeline and both play flags, to the captured controller's startPlayback.
 */
package app.player;

public final class PlaybackStarter extends LambdaBase implements Action {
    public final Center this$0;
    public final Transform $source;
    public final PlaybackWindow $window;
    public final long $positionMs;
    public final PlaybackTimeline $timeline;
    public final boolean $playWhenReady;
    public final boolean $autoplay;

    public PlaybackStarter(Center controller, Transform source, PlaybackWindow window, long positionMs, PlaybackTimeline timeline, boolean playWhenReady, boolean autoplay) {
        super(0);
        this.this$0 = controller;
        this.$source = source;
        this.$window = window;
        this.$positionMs = positionMs;
        this.$timeline = timeline;
        this.$playWhenReady = playWhenReady;
        this.$autoplay = autoplay;
    }

    @Override
    public final Object invoke() {
        // index() is read when the action runs, not when it is built.
        Transform copy = ColorFactory.withIndex(this.$source, this.$window.index());
        this.this$0.startPlayback(copy, this.$window, this.$positionMs, this.$timeline, this.$playWhenReady, this.$autoplay);
        return Unit.INSTANCE;
    }
}
