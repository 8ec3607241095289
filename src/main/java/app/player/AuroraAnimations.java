/*
 * Supplies the math and drawing entry points for loading indicators. paletteColor eases between
 * four fixed colors, auroraPoint gives rotating 3D point layouts, and spinner, aurora and
 * auroraTinted run under the composer. The draw functions drive infinite float animations from a
 * remembered transition. They cache a draw callback in the composer until those animation states
 * change, then pass it to ColorFactory.drawCanvas. Each one ends by registering a restart callback
 * that holds its arguments, so the composer can rerun it later; auroraTinted only fits its size
 * into a range and delegates to aurora.
 * This class holds spinner.
 */
package app.player;

import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public abstract class AuroraAnimations {
    /**
     * Draws an accent-colored spinner. Its size is clamped to 32..46, so f of 20 becomes 32 and f
     * of 50 becomes 46, and its angle loops from 0 to 360 every 820 ms with linear easing.
     */
    public static final void spinner(LoadingAnimStyle style, float f, Modifier chainable, Composer composer, int i) {
        Modifier chainable2;
        composer.startRestartGroup(-1589637524);
        // Only the change state of f is worked out here: if the caller left bits 16 and 32 of i
        // empty, the composer is asked whether f changed.
        int dirty = (i & 48) == 0 ? (composer.changedFloat(f) ? 32 : 16) | i : i;
        // ORing in 384 keeps bit 128 set, so skipping depends only on bit 16 (f unchanged) being
        // set, bit 1 being clear and the composer allowing a skip.
        if (((dirty | 384) & 145) == 144 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            chainable2 = chainable;
        } else {
            // When the body runs, the size is applied to Modifier.Companion rather than to the
            // passed chainable, and the restart callback captures that same value.
            chainable2 = Modifier.Companion;
            long j = ((AppColors) composer.consume(LocalColors.LOCAL)).accent;
            float size = RangeUtils.clamp(f, 32, 46);
            State rotation = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("simpleNetflixSpinner", composer, 6, 0), 0.0f, 360.0f, SpinnerSpecs.linearLoop(820), "spinnerDeg", composer, 29112, 0);
            Modifier chainableM = androidx.compose.foundation.layout.c.m(chainable2, size);
            composer.startReplaceGroup(-337730360);
            boolean zF = composer.changed(rotation) | composer.changedLong(j);
            Object objK = composer.rememberedValue();
            // The draw callback is rebuilt only when the rotation state or the accent color
            // changes, or on first composition, when nothing is stored yet.
            if (zF || objK == ComposerDefaults.EMPTY) {
                objK = new SpinnerDrawCallback(rotation, j);
                composer.updateRememberedValue(objK);
            }
            ActionCallback onDraw = (ActionCallback) objK;
            composer.endGroup(false);
            ColorFactory.drawCanvas(chainableM, onDraw, composer, 0);
        }
        ScopeUpdateScope scopeUpdateT = composer.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.updateScope(new SpinnerRestartCallback(style, f, chainable2, i));
        }
    }
}
