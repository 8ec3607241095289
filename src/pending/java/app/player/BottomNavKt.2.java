/*
 * Part of BottomNavKt that waits on DispatchLambda (kinds 3 and 4, the slot's draw callbacks) and
 * on the RecomposeLambda shape (color, modifier, changed, kind) that no file holds yet; nothing in
 * the build calls these two slots.
 */
package app.player;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public abstract class BottomNavKt2 {
    /**
     * The first parameter is the caller's change mask and uses two slots: color in bits 1 to 3
     * (mask 6) and modifier in bits 4 to 6 (mask 48). A value of 4 in a slot means changed and 2
     * means same.
     */
    public static final void TabIconSlot(int changed, long color, Composer composer, Modifier modifier) {
        int i;
        composer.startRestartGroup(-1501910710);
        // Asks the composer only when the caller left the slot empty; a caller that already knows
        // the state passes it in and this check is skipped.
        if ((changed & 6) == 0) {
            i = changed | (composer.changed(color) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changed(modifier) ? 32 : 16;
        }
        // 19 covers both "same" bits (2 and 16) plus bit value 1, so the body is skipped only when
        // both parameters report unchanged, bit 1 is clear and the composer allows skipping.
        if ((i & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-985943378);
            // True only when the color slot holds 4. The remembered draw callback is then rebuilt
            // so it captures the new color; otherwise the cached one is reused.
            boolean changedInstance = (i & 14) == 4;
            Object it = composer.rememberedValue();
            if (changedInstance || it == ComposerDefaults.EMPTY) {
                it = new DispatchLambda(4, color);
                composer.updateRememberedValue(it);
            }
            ActionCallback drawBlock = (ActionCallback) it;
            composer.endReplaceGroup(false);
            // Shifts the modifier's state from bits 4 to 6 down into bits 1 to 3, the
            // first-parameter slot of TabBox. For example, i = 36 (color changed 4, modifier
            // changed 32) gives (36 >> 3) & 14 = 4.
            ColorFactory.TabBox(modifier, drawBlock, composer, (i >> 3) & 14);
        }
        // A null result means the composer will not restart this scope, so no recompose lambda is
        // attached. The lambda gets the caller's original mask, not the computed one.
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new RecomposeLambda(color, modifier, changed, 2));
        }
    }


    /**
     * Same structure as TabIconSlot, with changed as the first parameter; only the draw callback
     * variant (3) and the restart lambda tag (1) differ.
     */
    public static final void TabRippleSlot(int changed, long color, Composer composer, Modifier modifier) {
        int i;
        composer.startRestartGroup(-1493138549);
        if ((changed & 6) == 0) {
            i = changed | (composer.changed(color) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changed(modifier) ? 32 : 16;
        }
        // Skips when color and modifier both report "same" and bit value 1 is clear.
        if ((i & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1591394154);
            boolean changedInstance = (i & 14) == 4;
            Object it = composer.rememberedValue();
            if (changedInstance || it == ComposerDefaults.EMPTY) {
                // Rebuilt only when the color slot reports changed, as in TabIconSlot.
                it = new DispatchLambda(3, color);
                composer.updateRememberedValue(it);
            }
            ActionCallback drawBlock = (ActionCallback) it;
            composer.endReplaceGroup(false);
            ColorFactory.TabBox(modifier, drawBlock, composer, (i >> 3) & 14);
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new RecomposeLambda(color, modifier, changed, 1));
        }
    }

}
