/*
 * Captures a duration, SubtitleParams target, transform, start state, scope and direction flag. On
 * invoke it passes them to PlayerUiUtils.seekSubtitleOffset and returns UnitResult.
 */
package app.player;

import kotlin.Triple;

public final class AnimationStartAction implements Action {
    public final long duration;
    public final Triple scope;
    public final ActionCallback transform;
    public final SuspendFunction2 startState;
    public final boolean isReversed;
    public final SubtitleParams target;

    public AnimationStartAction(long duration, SubtitleParams target, ActionCallback transform, SuspendFunction2 startState, Triple scope, boolean isReversed) {
        this.duration = duration;
        this.target = target;
        this.transform = transform;
        this.isReversed = isReversed;
        this.startState = startState;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        long duration = this.duration;
        SubtitleParams target = this.target;
        ActionCallback transform = this.transform;
        boolean isReversed = this.isReversed;
        SuspendFunction2 startState = this.startState;
        Triple scope = this.scope;
        // The argument order differs from the constructor: startState comes before scope and
        // isReversed goes last, so keep this mapping whenever either signature changes.
        PlayerUiUtils.seekSubtitleOffset(duration, target, transform, startState, scope, isReversed);
        return UnitResult.INSTANCE;
    }
}
