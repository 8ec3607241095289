/*
 * Fade transition that takes the drawable and badge metrics from a result source and builds a
 * FadeAnimation from them.
 */
package app.player;

import android.graphics.drawable.Drawable;

public final class DrawableFadeTransition implements Transition {
    public final int durationMillis;
    public final ImageTarget transitionTarget;
    public final PlaybackIconSource drawableSource;
  public final boolean isCrossFade;

    public DrawableFadeTransition(ImageTarget imageTarget, PlaybackIconSource drawableSource, int durationMillis, boolean isCrossFade) {
        this.transitionTarget = imageTarget;
        this.drawableSource = drawableSource;
        this.durationMillis = durationMillis;
        this.isCrossFade = isCrossFade;
        // Zero or negative durations are rejected at construction.
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public final void apply() {
        // getClass throws NullPointerException if the target is null, so a missing target fails
        // before any other work.
        this.transitionTarget.getClass();

        PlaybackIconSource source = this.drawableSource;
        Drawable startDrawable = source.getIcon();

        BadgeMetrics metrics = source.getBadge().metrics;

        boolean isSuccess = source instanceof SuccessResult;
        // Only a success served from the memory cache skips the starting fade; errors and other
        // successes fade in.
        boolean fadeStart = !isSuccess || !((SuccessResult) source).fromMemoryCache;

        boolean isCrossFade = this.isCrossFade;

        int durationMillis = this.durationMillis;

        FadeAnimation fade = new FadeAnimation(startDrawable, metrics, durationMillis, fadeStart, isCrossFade);

        // Sources that are neither success nor error results end in UnknownSourceException.
        if (!isSuccess && !(source instanceof ErrorResult)) {
            throw new UnknownSourceException(0);
        }
        // The fade is handed to the target as the success or the error drawable.
        if (isSuccess) {
            this.transitionTarget.onSuccess(fade);
        } else {
            this.transitionTarget.onError(fade);
        }
    }
}
