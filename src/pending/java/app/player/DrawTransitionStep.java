/*
 * A draw callback that paints a progress bar as two segments: first the remaining track, from just
 * past the progress point to the end, then the filled part from 0 to progress. After that it hands
 * the same scope to the next drawing step, so later steps draw on top.
 */
package app.player;

public final class DrawTransitionStep extends Lambda implements ActionCallback {
    public final int stepCount;
    public final float startFraction;
    public final Action progressProvider;
    public final long endOffset;
    public final long startOffset;
    public final ActionCallback nextStep;

    public DrawTransitionStep(int stepCount, float startFraction, Action progressProvider, long endOffset, long startOffset,
            ActionCallback nextStep) {
        super(1);
        this.stepCount = stepCount;
        this.startFraction = startFraction;
        this.progressProvider = progressProvider;
        this.endOffset = endOffset;
        this.startOffset = startOffset;
        this.nextStep = nextStep;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        float strokeHeight = SizeUtils.height(scope.i());
        // When stepCount is 0 the stroke height is not added to the gap.
        boolean sameCap = PlayerUiUtils.areEqual(this.stepCount, 0);
        float gap = this.startFraction;
        // The stroke width widens the gap unless the cap is flat or the area is taller than wide.
        float gapFraction = (!sameCap && !(SizeUtils.height(scope.i()) > SizeUtils.width(scope.i())) ? gap + scope.t0(strokeHeight) : gap)
                / scope.t0(SizeUtils.width(scope.i()));
        float progress = ((Number) this.progressProvider.invoke()).floatValue();
        // The track starts at progress plus the gap, and the gap is capped at progress itself.
        // Progress 0.3 with gapFraction 0.05 gives 0.35, and progress 0.02 gives 0.04.
        float trackStart = Math.min(progress, gapFraction) + progress;
        // When the gap pushes the start past 1, as happens near full progress, no track segment is
        // drawn.
        if (trackStart <= 1.0F) {
            ProgressLines.drawSegment(scope, trackStart, 1.0F, this.endOffset, strokeHeight, this.stepCount);
        }
        ProgressLines.drawSegment(scope, 0.0F, progress, this.startOffset, strokeHeight, this.stepCount);
        this.nextStep.invoke(scope);
        return Unit.INSTANCE;
    }
}
