/*
 * Builds a draggable modifier by appending a DraggableElement to the given chain, using
 * startDirection as its start callback and letting mask bits override two arguments.
 */
package app.player;

import androidx.compose.foundation.gestures.DraggableElement;

public abstract class DraggableDefaults {
    public static final DragLambda startDirection = new DragLambda(3, null, 0);
    public static final DragLambda endDirection = new DragLambda(3, null, 1);

    public static Chainable draggable(Chainable modifier, Resolver state, TrackSpec orientation, boolean enabled, InteractionTracker interactionSource, boolean immediate, ComposableContent callback, boolean reverse, int mask) {
        boolean reverseValue = false;
        InteractionTracker source;
        // Mask bit 8 forces the interaction source to null, and bit 128 forces reverse to false
        // whatever was passed. For example, mask 136 gives a null source and no reversal.
        if ((mask & 8) != 0) {
            source = null;
        } else {
            source = interactionSource;
        }

        if ((mask & 128) == 0) {
            reverseValue = reverse;
        }

        return modifier.then(new DraggableElement(state, orientation, enabled, source, immediate, startDirection, callback, reverseValue));
    }
}
