/*
 * Box as the Java files use: measurePolicy (and its other names) is the box
 * measure policy for an alignment (BoxKt.maybeCachedBoxMeasurePolicy, rememberBoxMeasurePolicy
 * when a composer is passed); Box/box is the empty BoxKt.Box(Modifier).
 */
package app.player;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Every name returns what BoxKt gives for the same alignment and flag, so callers that use
 * different names end up with the same policy.
 */
public final class BoxFactory {
    /**
     * maybeCachedBoxMeasurePolicy may hand back a policy that BoxKt keeps for that alignment and
     * flag, rather than building a new one on each call.
     */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy create(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * This overload has no composer, so nothing is remembered; it returns the same result as
     * boxMeasurePolicy.
     */
    public static MeasurePolicy rememberBoxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * With a composer, rememberBoxMeasurePolicy keeps the policy across recompositions of the
     * caller until the alignment or flag changes.
     */
    public static MeasurePolicy rememberBoxPolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed);
    }

    /**
     * An empty Box that takes only its modifier; box below is the same call under another name.
     */
    public static void Box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /* foundation Spacer (the Wi-Fi remote's playing dot). */
    public static void Spacer(Modifier modifier, Composer composer, int changed) {
        // Forwards to foundation's Spacer with the caller's composer and flags unchanged.
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, changed);
    }
}
