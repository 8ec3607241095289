/*
 * The live browser's screen box (ChannelComposables.ChannelScreen): BoxWithConstraints around the
 * browser's content, a BoxWithConstraintsScope block (ChannelListContent).
 */
package app.player;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class Surfaces {
    public static void surface(Modifier modifier, Alignment alignment, boolean propagateMinConstraints, Object content,
            Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, propagateMinConstraints, (Function3) content, composer,
                changed, defaults);
    }
}
